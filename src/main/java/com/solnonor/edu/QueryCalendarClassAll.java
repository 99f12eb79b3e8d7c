/*
 * Request body for fetching the class timetable: type, data and version.
 */
package com.solnonor.edu;

//课程表请求网络数据结构
class QueryCalendarClassAll {
    public String type;
    public QueryCalendarClassData data;
    public int version;
}
