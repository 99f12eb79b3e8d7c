/*
 * Plain data holder grouping a type string, a version and its payload.
 */
package com.solnonor.edu;

class ReqCalendarCourseAll {
    public String type;
    public int version;
    public ReqCalendarCourseData data;
}
