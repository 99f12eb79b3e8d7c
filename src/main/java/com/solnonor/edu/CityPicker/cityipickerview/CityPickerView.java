/*
 * Loads the province tree once in init, and each showCityPicker builds a new popup whose three
 * single-choice lists follow the indices mProvince, mCity and mDistrict. A province click refills
 * cities and districts, a city click refills districts, and a district click only moves mDistrict.
 * Confirm then reads the tree at those three indices. init must run before showCityPicker, and the
 * context given to init must be an Activity, because the popup is anchored to that Activity's
 * window.
 */
package com.solnonor.edu.CityPicker.cityipickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnonor.edu.CityPicker.Interface.OnCityItemClickListener;
import com.solnonor.edu.CityPicker.bean.CityBean;
import com.solnonor.edu.CityPicker.bean.DistrictBean;
import com.solnonor.edu.CityPicker.bean.ProvinceBean;
import com.solnonor.edu.CityPicker.citywheel.CityConfig;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.R;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province/city/district picker: a popup with three lists at the bottom of the activity given to
 * init, filled from assets/china_city_data.json. Confirm reports the chosen three.
 */
public class CityPickerView {
    private Context mContext;
    /**
     * Stays empty until init runs; showCityPicker checks for null as well as empty, so a failed or
     * empty read shows no popup.
     */
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    /**
     * Until setConfig replaces it, the title is empty.
     */
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    /**
     * These positions index mProvinces and its nested lists, and the confirm button reads them.
     */
    private int mProvince;
    private int mCity;
    private int mDistrict;

    public void init(Context context) {
        mContext = context;
        // try-with-resources closes the asset reader; a read or parse error is printed and keeps
        // the previous list.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(GlobalData.CITY_DATA), "UTF-8")) {
            mProvinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mProvinces == null || mProvinces.isEmpty()) {
            return;
        }
        // The layout is inflated again on each call, so no views or listeners carry over between
        // openings.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_city_picker, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ((TextView) view.findViewById(R.id.city_title)).setText(mConfig.getTitle());
        final ListView provinceList = view.findViewById(R.id.province_list);
        final ListView cityList = view.findViewById(R.id.city_list);
        final ListView districtList = view.findViewById(R.id.district_list);

        // Each opening starts at the first province, city and district, whatever was chosen the
        // last time.
        mProvince = 0;
        mCity = 0;
        mDistrict = 0;
        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : mProvinces) {
            provinceNames.add(province.getName());
        }
        fill(provinceList, provinceNames, 0);
        // Shows the cities of province 0 and, through fillCities, the districts of city 0.
        fillCities(cityList, districtList);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                mProvince = position;
                // The city resets to 0 before the refill, because the old city index may not exist
                // in the new province; fillDistricts resets the district.
                mCity = 0;
                fillCities(cityList, districtList);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                mCity = position;
                // Only the districts depend on the city, so the province list stays as it is.
                fillDistricts(districtList);
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                mDistrict = position;
            }
        });

        view.findViewById(R.id.btn_city_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, whether or not a listener is set.
                popupWindow.dismiss();
                if (mListener != null) {
                    // Example: positions 2, 0, 3 give the third province, its first city and that
                    // city's fourth district.
                    ProvinceBean province = mProvinces.get(mProvince);
                    CityBean city = province.getCityList().get(mCity);
                    mListener.onSelected(province, city, city.getCityList().get(mDistrict));
                }
            }
        });
        view.findViewById(R.id.btn_city_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        // The cast relies on init having been given an Activity; the popup sits at the bottom of
        // that Activity's whole window.
        View anchor = ((Activity) mContext).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the cities of the current province with mCity checked, then refills the districts so
     * they match the checked city.
     */
    private void fillCities(ListView cityList, ListView districtList) {
        List<String> names = new ArrayList<>();
        for (CityBean city : mProvinces.get(mProvince).getCityList()) {
            names.add(city.getName());
        }
        fill(cityList, names, mCity);
        fillDistricts(districtList);
    }

    private void fillDistricts(ListView districtList) {
        // Any province or city change starts again at the first district.
        mDistrict = 0;
        List<String> names = new ArrayList<>();
        for (DistrictBean district : mProvinces.get(mProvince).getCityList().get(mCity).getCityList()) {
            names.add(district.getName());
        }
        fill(districtList, names, 0);
    }

    /**
     * Each call sets a new single-choice adapter, which replaces the old rows, and then checks the
     * given position.
     */
    private void fill(ListView list, List<String> names, int checked) {
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(checked, true);
    }
}
