/*
 * Holds one city as Gson reads it from the picker's data file; its cityList field holds districts,
 * not cities.
 */
package com.solnonor.edu.CityPicker.bean;

import java.util.List;

/**
 * A city of a province with its districts.
 */
public class CityBean {
    String name;
    List<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
