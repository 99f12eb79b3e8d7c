/*
 * Payload of the timetable request: a user id and a query date.
 */
package com.solnonor.edu;

class QueryCalendarClassData {
    int user_id;
    String query_date;
}
