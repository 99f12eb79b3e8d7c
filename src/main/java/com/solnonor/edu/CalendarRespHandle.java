/*
 * Parses the given JSON text into a StatisticsCalendarCourse with Gson and prepares a formatter
 * for dates with two-digit years.
 */
package com.solnonor.edu;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;

public class CalendarRespHandle {

    public void Handle(String content){
        Gson gson = new Gson();
        StatisticsCalendarCourse cals= gson.fromJson(content,StatisticsCalendarCourse.class);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");

    }
}
