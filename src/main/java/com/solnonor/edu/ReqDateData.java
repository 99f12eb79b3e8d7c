/*
 * Plain data holder for user, teacher and time ids plus two strings.
 */
package com.solnonor.edu;

public class ReqDateData {
    public int user_id;
    public int teacher_id;
    public int time_id;
    public String time_str;
    public String course_date;
}
