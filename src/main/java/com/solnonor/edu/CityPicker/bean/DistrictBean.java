/*
 * Holds one district as Gson reads it; only the name is kept.
 */
package com.solnonor.edu.CityPicker.bean;

/**
 * A district of a city.
 */
public class DistrictBean {
    String name;

    public String getName() {
        return name;
    }
}
