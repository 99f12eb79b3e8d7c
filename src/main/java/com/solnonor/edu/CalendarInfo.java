/*
 * Holds one calendar entry's course date, status code and count.
 */
package com.solnonor.edu;

class CalendarInfo {

    String course_date; //上课日期
    int status;
    int count;
}
