/*
 * Holds one course's catalogue data, identified by a code packed from level, character and class
 * hour.
 */
package com.solnonor.edu;

public class CourseInfo {
    public int Level;
    public int Character;
    public int ClassHour;

    public int MaxDocPage;
    public String TalkName;
    public int CourseType;
    public String CourseName;
    public String CourseCharacter;
    public String CourseDoc;
    public String PreVideo;

    public String CourseWords;
    public String CourseSentense;
    public String CourseGrammer;
    public String InstructionalObjectives;

    public int SceneL;
    public int SceneD;
    public int SceneG;

    public int CourseWordsNum;
    public int HomeworkID;

    /**
     * Places Level in the bits above 16 and Character and ClassHour in one byte each. For example,
     * 2, 3 and 4 give 131844.
     */
    public int GetCourseID() {
        return Level << 16 | Character << 8 | ClassHour;
    }
}
