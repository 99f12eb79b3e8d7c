/*
 * Request body for fetching teacher time data: type, data and version.
 */
package com.solnonor.edu;

//课程表请求老师时间data的网络数据结构
class QueryCalendarTimeTeacherAll {
    public String type;
    public QueryCalendarTimeTeacher data;
    public int version;
}
