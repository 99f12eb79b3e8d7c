/*
 * Callback of CityPickerView: onSelected gets the items at the checked list positions when confirm
 * is pressed, and onCancel follows the cancel button.
 */
package com.solnonor.edu.CityPicker.Interface;

import com.solnonor.edu.CityPicker.bean.CityBean;
import com.solnonor.edu.CityPicker.bean.DistrictBean;
import com.solnonor.edu.CityPicker.bean.ProvinceBean;

/**
 * Told what the city picker's confirm button chose, or that it was cancelled.
 */
public interface OnCityItemClickListener {
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
