/*
 * Holds one teacher's id, name, head image, experience, score, has_follow value and age.
 */
package com.solnonor.edu;

public class CalendarTimeTeacherInfo {
    public int teacher_id;
    public String teacher_name;
    public String teacher_head;
    public int teacher_experience;
    public double teacher_score;
    public int has_follow;
    public int teacher_age;
}
