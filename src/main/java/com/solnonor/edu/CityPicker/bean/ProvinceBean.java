/*
 * Top-level entry that Gson fills from the JSON array; its cityList nests cities, and each city
 * nests its districts.
 */
package com.solnonor.edu.CityPicker.bean;

import java.util.List;

/**
 * A province of assets/china_city_data.json with its cities.
 */
public class ProvinceBean {
    String name;
    List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
