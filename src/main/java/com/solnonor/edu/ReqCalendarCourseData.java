/*
 * Plain data holder carrying one user id for its request.
 */
package com.solnonor.edu;

class ReqCalendarCourseData {
    public int user_id;
}
