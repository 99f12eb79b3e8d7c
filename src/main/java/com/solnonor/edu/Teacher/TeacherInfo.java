/*
 * Plain holder for one teacher's age, name, teaching years and flags.
 */
package com.solnonor.edu.Teacher;

public class TeacherInfo {
	public int age;
	public boolean is_marked;
	public boolean is_top;
	public String name;
	public int teach_year;


}
