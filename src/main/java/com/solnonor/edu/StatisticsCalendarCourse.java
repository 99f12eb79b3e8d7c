/*
 * Holds an array of CalendarInfo entries and has no behaviour of its own.
 */
package com.solnonor.edu;

class StatisticsCalendarCourse
{
	CalendarInfo[] statistics_calendar_course;
}
