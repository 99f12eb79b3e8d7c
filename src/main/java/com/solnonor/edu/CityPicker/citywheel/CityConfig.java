/*
 * Immutable picker settings made through Builder; the only setting is the title, which stays empty
 * unless Builder.title is called.
 */
package com.solnonor.edu.CityPicker.citywheel;

/**
 * Settings of the city picker: only its title.
 */
public class CityConfig {
    private final String title;

    private CityConfig(Builder builder) {
        title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title = "";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
