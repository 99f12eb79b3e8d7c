/*
 * Payload of a teacher time request: ids, time text, course date, page.
 */
package com.solnonor.edu;

class QueryCalendarTimeTeacher {
    int time_id;
    int user_id;
    String time_str;
    String course_date;
    int page_num;
}
