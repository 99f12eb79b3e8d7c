/*
 * Drives the timetable and the learning-accompany screens under Robolectric against the shared
 * JSON store. Tests add bookings or progress entries to the store, open a screen through login and
 * button clicks, and wait for the asynchronous list before asserting. Cancelling goes through
 * confirmation dialogs and is checked both in the list and in the stored booking's status. Several
 * tests remove or switch rows and then check that a reused row view keeps no button or action of
 * the lesson it showed before.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.solnonor.stub.BookingArea;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Timetable, cancelling a lesson, lesson content, videos, the learning-accompany centre. */
public class TimetableTest extends AppTestBase {

    /**
     * Logs in and opens the timetable directly, skipping the main screen's button.
     */
    private ContractedCoursesActivity timetable() {
        login();
        return Robolectric.buildActivity(ContractedCoursesActivity.class).setup().get();
    }

    /** A booked lesson of user 1 that starts at the given time (test arrangement, as a booking screen makes it). */
    private JsonObject bookAt(LocalDateTime start) {
        // The same object is appended to the bookings list and returned, so a caller's later
        // addProperty, such as a course_type or status change, alters the stored booking itself.
        JsonObject b = new JsonObject();
        b.addProperty("apk_id", "t1");
        b.addProperty("user_id", 1);
        b.addProperty("teacher_id", 3);
        // Date and time are stored as separate fields, and the time keeps only hours and minutes:
        // a start at 14:37:52 is stored as "14:37", so the lesson starts up to a minute earlier
        // than the given time.
        b.addProperty("course_date", start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        b.addProperty("course_time", start.format(DateTimeFormatter.ofPattern("HH:mm")));
        b.addProperty("course_type", 0);
        b.addProperty("course_id", 66049);
        b.addProperty("status", 0);
        store.list("bookings").add(b);
        return b;
    }

    @Test
    public void timetableListsTheBookedLesson() {
        MainActivity main = login();
        main.findViewById(R.id.btn_Timetable).performClick();
        ContractedCoursesActivity table = startedActivity(main, ContractedCoursesActivity.class);
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.text_teacherName).equals(Collections.singletonList("David")));
        View row = rows(list).get(0);
        assertEquals("My Family", text(row.findViewById(R.id.text_lessontitle)));
        // The row shows the booked lesson's title, date and time. The expected date is produced by
        // BookingArea.date(2), the same code the store's bookings come from.
        assertEquals(BookingArea.date(2), text(row.findViewById(R.id.text_year)));
        assertEquals("19:00", text(row.findViewById(R.id.text_time)));

        // The countdown is driven by the main looper's clock. Idling it for 3 seconds must lower
        // the shown time by exactly 3.
        int left = secondsLeft(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, secondsLeft(rows(list).get(0)));
    }

    /** The countdown a timetable row shows ("h:mm:ss"), in seconds. */
    private static int secondsLeft(View row) {
        // Expects exactly three colon-separated numbers, or parsing fails. For example "2:05:09"
        // gives 2 * 3600 + 5 * 60 + 9 = 7509 seconds, and an hour field above 23 is read as is.
        String[] hms = text(row.findViewById(R.id.text_lefttime)).split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void cancelRemovesTheLesson() {
        ContractedCoursesActivity table = timetable();
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 1);
        rows(list).get(0).findViewById(R.id.btn_evaluation).performClick();
        // A cancel more than a day ahead asks for confirmation and then reports success, with both
        // dialogs closed through their sure buttons.
        dialogStartingWith("确定要取消本节课程吗").findViewById(R.id.btn_sure).performClick();
        dialogStartingWith("取消成功").findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> table.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list).size());
        // The stored booking with apk_id "2" must now have status 2, and the empty-list view must
        // be shown.
        assertEquals(2, store.find("bookings", "apk_id", "2").get("status").getAsInt());
    }

    @Test
    public void vrLessonMovedUpARowHasNoPreStudyOfTheLessonBefore() {
        // A VR lesson (course_type 1) three days ahead sorts after the existing lesson. Cancelling
        // the first row moves it up into the row view the cancelled lesson used.
        bookAt(LocalDateTime.now().plusDays(3)).addProperty("course_type", 1);
        ContractedCoursesActivity table = timetable();
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 2);
        rows(list).get(0).findViewById(R.id.btn_evaluation).performClick();
        dialogStartingWith("确定要取消本节课程吗").findViewById(R.id.btn_sure).performClick();
        dialogStartingWith("取消成功").findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> column(list, R.id.text_teacherName).equals(Collections.singletonList("Sophia")));
        // Its playback button must start nothing. The row must not keep the pre-study action of
        // the lesson it showed before.
        rows(list).get(0).findViewById(R.id.btn_playback).performClick();
        assertNull(shadowOf(table).getNextStartedActivity());
    }

    @Test
    public void lessonContentShownFromTheCourseList() {
        ContractedCoursesActivity table = timetable();
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 1);
        // The detail button opens the content screen, which shows the lesson's title, words,
        // sentence, grammar and goal.
        rows(list).get(0).findViewById(R.id.btn_detail).performClick();
        CourseContentDetailActivity content = startedActivity(table, CourseContentDetailActivity.class);
        assertEquals("My Family", text(content, R.id.text_lessontitle));
        assertEquals("mother, father, sister, brother", text(content, R.id.text_words_detail));
        assertEquals("This is my mother.", text(content, R.id.text_senntence_detail));
        assertEquals("This is ...", text(content, R.id.text_grammar_detail));
        assertEquals("能介绍自己的家庭成员", text(content, R.id.text_target_detail));
    }

    @Test
    public void preStudyVideosPlayOneAfterAnother() {
        ContractedCoursesActivity table = timetable();
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 1);
        rows(list).get(0).findViewById(R.id.btn_playback).performClick();
        VideoView video = startedActivity(table, VideoActivity.class).findViewById(R.id.videoView);
        ShadowVideoView player = shadowOf(video);
        List<String> played = new ArrayList<>();
        // Each pass records the current URI and then fires the completion listener by hand. The
        // player must move from the start video through mid2 to the end video, in that order.
        for (int i = 0; i < 3; i++) {
            played.add(player.getVideoURIString());
            player.getOnCompletionListener().onCompletion(null);
        }
        assertEquals(Arrays.asList("http://127.0.0.1:18765/files/prestudy_start.mp4",
                "http://127.0.0.1:18765/files/prestudy_mid2.mp4",
                "http://127.0.0.1:18765/files/prestudy_end.mp4"), played);
    }

    @Test
    public void accompanyCentreShowsDaysAndCourseCards() {
        MainActivity main = login();
        main.findViewById(R.id.btn_accompany).performClick();
        AccompanyActivity centre = startedActivity(main, AccompanyActivity.class);
        ViewGroup list = centre.findViewById(R.id.recycler_view);
        // The centre lists Unit1's two lessons, with the user's name and day count above them.
        waitUntil(() -> column(list, R.id.title_text).equals(Arrays.asList("Hello!", "My Family")));
        assertEquals("Tommy", text(centre, R.id.user_name));
        assertEquals("在YOYOCAT的第41天", text(centre, R.id.join_day));
        // The first, finished lesson shows its finished state, the homework prompt and the
        // completion rate. Its course button opens the class replay URL in the "VideoURL" extra.
        View done = rows(list).get(0);
        assertEquals("已上课", text(done.findViewById(R.id.state_text)));
        assertEquals("快去完成课后作业吧", text(done.findViewById(R.id.state_desc)));
        assertEquals("100%的同级别宝贝已完成", text(done.findViewById(R.id.text_pre_num)));
        // The second lesson has not started yet, so it shows a countdown and a note that homework
        // waits for the class.
        View next = rows(list).get(1);
        assertTrue(text(next.findViewById(R.id.text_course_state)).startsWith("距离上课还有"));
        assertEquals("上课后才能完成作业", text(next.findViewById(R.id.state_desc)));

        done.findViewById(R.id.btn_course).performClick();
        Intent replay = shadowOf(centre).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18765/files/class_replay.mp4", replay.getStringExtra("VideoURL"));
    }

    /** Logs in, opens the accompany history from the centre and waits for Unit1's lessons. */
    private AccompanyHistoryActivity openHistory() {
        // Returns only after Unit1's two lessons are listed, so callers start from a loaded
        // history.
        MainActivity main = login();
        main.findViewById(R.id.btn_accompany).performClick();
        AccompanyActivity centre = startedActivity(main, AccompanyActivity.class);
        centre.findViewById(R.id.btn_accompany_history).performClick();
        AccompanyHistoryActivity history = startedActivity(centre, AccompanyHistoryActivity.class);
        ViewGroup list = history.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.title_text).equals(Arrays.asList("Hello!", "My Family")));
        return history;
    }

    /** Opens the history's unit picker and returns its list. */
    private static ListView unitList(AccompanyHistoryActivity history) {
        // Clicking the unit spinner opens a popup. Its list is read from the application's latest
        // popup window, so no other popup may open in between.
        history.findViewById(R.id.spinner_unit).performClick();
        return shadowOf(history.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
    }

    @Test
    public void historyShowsTheLessonsOfAChosenUnit() {
        // A finished booking from ten days ago is added, and the first progress entry is marked as
        // homework done.
        JsonObject past = bookAt(LocalDateTime.now().minusDays(10));
        past.addProperty("status", 1);
        store.obj("accompany").getAsJsonArray("progress").get(0).getAsJsonObject().addProperty("homework_status", 1);
        AccompanyHistoryActivity history = openHistory();
        ViewGroup list = history.findViewById(R.id.recycler_view);
        assertEquals("Level1", text(history, R.id.spinner_level));
        assertEquals("Unit1", text(history, R.id.spinner_unit));

        ListView units = unitList(history);
        // The same unit is picked twice in a row. After the first result, settle() lets any second
        // reply land, and the list must still hold Colours exactly once.
        units.performItemClick(null, 1, 1);
        units.performItemClick(null, 1, 1);
        waitUntil(() -> column(list, R.id.title_text).equals(Collections.singletonList("Colours")));
        settle();
        assertEquals(Collections.singletonList("Colours"), column(list, R.id.title_text));
        assertEquals("Unit2", text(history, R.id.spinner_unit));
        // The edited progress entry must not mark Colours' homework as done: its icon stays
        // unfinished.
        assertTrue(drawn(rows(list).get(0).findViewById(R.id.icon_homework), R.mipmap.accompany_icon_unfinished));
    }

    @Test
    public void historyLessonDoneInEveryWayShowsNoReplayButtonOfTheRowBefore() {
        // Booking "t1" is finished, and a progress entry for "t1" marks both pre-study and
        // homework as done.
        bookAt(LocalDateTime.now().minusDays(10)).addProperty("status", 1);
        JsonObject done = new JsonObject();
        done.addProperty("apk_id", "t1");
        done.addProperty("pre_status", 1);
        done.addProperty("homework_status", 1);
        store.obj("accompany").getAsJsonArray("progress").add(done);
        AccompanyHistoryActivity history = openHistory();
        ViewGroup list = history.findViewById(R.id.recycler_view);
        // Unit1's first row shows its replay button. Switching units reuses that row view for
        // Colours.
        assertEquals(View.VISIBLE, rows(list).get(0).findViewById(R.id.btn_course).getVisibility());

        ListView units = unitList(history);
        units.performItemClick(null, 1, 1);
        waitUntil(() -> column(list, R.id.title_text).equals(Collections.singletonList("Colours")));
        // A lesson finished in every way shows the finished state, and its replay button must be
        // invisible rather than keep the visible state of the previous row.
        assertEquals("已完成", text(rows(list).get(0).findViewById(R.id.state_text)));
        assertEquals(View.INVISIBLE, rows(list).get(0).findViewById(R.id.btn_course).getVisibility());
    }

    @Test
    public void cancelWithinADayWarnsFirst() {
        // A lesson three hours ahead sorts before David's. Cancelling it must first show the
        // under-24-hours warning instead of the usual confirmation, and then succeed.
        bookAt(LocalDateTime.now().plusHours(3));
        ContractedCoursesActivity table = timetable();
        ViewGroup list = table.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.text_teacherName).equals(Arrays.asList("Sophia", "David")));
        rows(list).get(0).findViewById(R.id.btn_evaluation).performClick();
        dialogStartingWith("本节课距离开课不足24小时").findViewById(R.id.btn_sure).performClick();
        dialogStartingWith("取消成功").findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> column(list, R.id.text_teacherName).equals(Collections.singletonList("David")));
    }

}
