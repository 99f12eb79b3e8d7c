/*
 * Drives the booking screens end to end. Each test logs in and opens DateActivity on one of its
 * tabs, or the VR or calendar screens. It acts on lists and grids once their data has arrived,
 * then checks both what the screen shows and what the server's Store recorded. The store is edited
 * under its lock, before or during a test, to set up a case such as a slot booked by another user
 * or extra teachers. Filter choices live in GlobalData and survive between tests, so resetFilters
 * clears them before each one. booking reads the store back to find what a confirmation produced.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnonor.edu.Teacher.TeacherInfoActivity;
import com.solnonor.stub.BookingArea;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Eligibility, booking by teacher, by time, quick booking and VR lessons, against the stand-in. */
public class BookingTest extends AppTestBase {
    /**
     * BookingArea.date(1) yields an ISO date that LocalDate.parse accepts. Tests match it against
     * store fields and day check box labels, and substring(5) drops its year and dash.
     */
    private static final String TOMORROW = BookingArea.date(1);

    @Before
    public void resetFilters() {
        // quitApp leaves these GlobalData filter fields alone, so without this a filter chosen in
        // one test would narrow the lists in the next.
        GlobalData g = GlobalData.getInstance();
        g.ResetTeacherCondition();
        g.TimeConditionSelectedIndexCache = "";
        g.TimeConditionThisWeekAllSelectCache = 1;
        g.TimeConditionNextWeekAllSelectCache = 1;
    }

    @Test
    public void childWithoutLevelTestSeesEvaluationPanel() {
        login("13800000002", "abc12345");
        DateActivity date = Robolectric.buildActivity(DateActivity.class).setup().get();
        // The panel appears only after the server's reply, hence the wait before the visibility
        // checks.
        waitUntil(() -> date.findViewById(R.id.non_evaluation).isShown());
        assertEquals(View.GONE, date.findViewById(R.id.no_course).getVisibility());
        assertEquals(View.INVISIBLE, date.findViewById(R.id.btn_teacher_date).getVisibility());
        assertTrue(date.findViewById(R.id.call_phone).isShown());
    }

    @Test
    public void childWithoutHoursSeesNoCoursePanel() {
        login("13800000003", "abc12345");
        DateActivity date = Robolectric.buildActivity(DateActivity.class).setup().get();
        waitUntil(() -> date.findViewById(R.id.no_course).isShown());
        assertEquals(View.GONE, date.findViewById(R.id.non_evaluation).getVisibility());
        assertNull(date.getCurrentFragement());
    }

    @Test
    public void filterNarrowsTeacherListAndBookingByTeacherLands() {
        // teacher 1's teacher_head is cleared before the list loads. The filtered row that opens
        // teacher 1's info is later asserted to have no icon drawable.
        store.find("teachers", "teacher_id", 1).addProperty("teacher_head", "");
        DateActivity date = openDate(DateActivity.START_WITH_TEACHER_DATE_FRAGMENT);
        RecyclerView list = view(date, R.id.recycler_view);
        // All six seeded rows must be in before filtering, so the drop to three shows that the
        // filter took effect.
        waitUntil(() -> rowCount(list) == 6);

        date.findViewById(R.id.btn_teacherCondition).performClick();
        // The filter popup's views are not in the activity's hierarchy, so they are reached
        // through the fragment's popup field.
        View filter = ((TeacherDateFragment) date.getCurrentFragement()).popupWindowTeacherCondition.getContentView();
        filter.findViewById(R.id.radioButton_sex3).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> rowCount(list) == 3);
        assertEquals("Emma", text(laidOutRow(list, 0).findViewById(R.id.teacher_name)));
        assertNull(((ImageView) laidOutRow(list, 0).findViewById(R.id.icon_teacher)).getDrawable());
        laidOutRow(list, 0).findViewById(R.id.btn_teacherinfo).performClick();
        // getNextStartedActivity also removes the info intent from the queue, so the calendar
        // intent started next is the one startedActivity sees.
        assertEquals(1, shadowOf(date).getNextStartedActivity().getIntExtra("TeacherID", 0));

        laidOutRow(list, 0).findViewById(R.id.date_button).performClick();
        TeacherDateCalendarActivity calendar = startedActivity(date, TeacherDateCalendarActivity.class);
        ViewGroup grid = calendar.findViewById(R.id.grid_TD);
        // The grid is complete at 26 cells. Cell 0 is the slot that the store check below finds at
        // 09:00 tomorrow.
        waitUntil(() -> grid.getChildCount() == 26);
        assertEquals("可预约", text(grid.getChildAt(0).findViewById(R.id.state_text)));
        grid.getChildAt(0).performClick();
        // The first dialog asks for confirmation and its btn_sure sends the booking. The second
        // dialog, with the success text, is dismissed the same way.
        latestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "约课成功".equals(shownDialogText()));
        latestDialog().findViewById(R.id.btn_sure).performClick();

        // The grid is rebuilt after the booking, so the wait needs both the full cell count and
        // the new state text on cell 0.
        waitUntil(() -> grid.getChildCount() == 26 && "已预约".equals(text(grid.getChildAt(0).findViewById(R.id.state_text))));
        assertNotNull(booking(1, TOMORROW, "09:00"));
    }

    @Test
    public void bookingASlotTakenMeanwhileIsRefused() {
        DateActivity date = openDate(DateActivity.START_WITH_TEACHER_DATE_FRAGMENT);
        RecyclerView list = view(date, R.id.recycler_view);
        waitUntil(() -> rowCount(list) == 6);
        laidOutRow(list, 1).findViewById(R.id.date_button).performClick();
        TeacherDateCalendarActivity calendar = startedActivity(date, TeacherDateCalendarActivity.class);
        ViewGroup grid = calendar.findViewById(R.id.grid_TD);
        waitUntil(() -> grid.getChildCount() == 26);

        // A booking by user 2 for the same slot enters the store after the grid has loaded. The
        // cell therefore still offers the slot when tapped, and only the server can refuse it.
        JsonObject other = new JsonObject();
        other.addProperty("apk_id", "99");
        other.addProperty("user_id", 2);
        other.addProperty("teacher_id", 1);
        other.addProperty("course_date", TOMORROW);
        other.addProperty("course_time", "09:00");
        other.addProperty("course_type", 0);
        other.addProperty("status", 0);
        synchronized (store) {
            BookingArea.bookings(store).add(other);
        }
        grid.getChildAt(0).performClick();
        latestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "该时间已被预约".equals(shownDialogText()));
        // The slot still belongs to user 2, so the refused request stored nothing over it.
        assertEquals("2", booking(1, TOMORROW, "09:00").get("user_id").getAsString());
    }

    @Test
    public void timeFilterKeepsTeachersFreeAtThatHour() {
        // Without a time filter every half-hour counts, 21:30 too.
        JsonArray late = new JsonArray();
        late.add("21:30");
        // Teacher 6's first slot is narrowed to 21:30 alone. The time option chosen below then
        // leaves a single teacher out of six.
        store.find("teachers", "teacher_id", 6).getAsJsonArray("slots").get(0).getAsJsonObject().add("times", late);
        DateActivity date = openDate(DateActivity.START_WITH_TEACHER_DATE_FRAGMENT);
        RecyclerView list = view(date, R.id.recycler_view);
        waitUntil(() -> rowCount(list) == 6);
        date.findViewById(R.id.btn_time_condition).performClick();
        PopupWindow popup = ((TeacherDateFragment) date.getCurrentFragement()).popupWindowTimeCondition;
        popup.getContentView().findViewById(R.id.radio_theclass03).performClick();
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> rowCount(list) == 1);
        assertEquals("Michael", text(laidOutRow(list, 0).findViewById(R.id.teacher_name)));
    }

    @Test
    public void laterPagesKeepTheChosenDay() {
        // 19 teachers: 13 free on the first bookable day, the 6 seeded ones only on the day after.
        int weekday = LocalDate.parse(TOMORROW).getDayOfWeek().getValue();
        synchronized (store) {
            JsonArray teachers = store.list("teachers");
            for (JsonElement t : teachers) {
                openOn(t.getAsJsonObject(), weekday % 7 + 1);
            }
            for (int i = 0; i < 13; i++) {
                // deepCopy keeps openOn on the copy from rewriting teacher 0's slots. Ids 100 to
                // 112 keep the copies distinct.
                JsonObject t = teachers.get(0).getAsJsonObject().deepCopy();
                t.addProperty("teacher_id", 100 + i);
                openOn(t, weekday);
                teachers.add(t);
            }
        }
        DateActivity date = openDate(DateActivity.START_WITH_TEACHER_DATE_FRAGMENT);
        RecyclerView list = view(date, R.id.recycler_view);
        // All 19 teachers are free on some day, yet only 10 rows come back: the size of the first
        // page.
        waitUntil(() -> rowCount(list) == 10);
        date.findViewById(R.id.btn_time_condition).performClick();
        View popup = ((TeacherDateFragment) date.getCurrentFragement()).popupWindowTimeCondition.getContentView();
        // In each week box, child 0's box is unchecked and every other day box is checked only
        // when its label equals TOMORROW, so the filter names a single day.
        for (ViewGroup week : new ViewGroup[] {popup.findViewById(R.id.thisweek), popup.findViewById(R.id.nextweek)}) {
            ((CheckBox) week.getChildAt(0).findViewById(R.id.checkBox_day)).setChecked(false);
            for (int i = 1; i < week.getChildCount(); i++) {
                CheckBox day = week.getChildAt(i).findViewById(R.id.checkBox_day);
                day.setChecked(text(day).equals(TOMORROW));
            }
        }
        popup.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> rowCount(list) == 10);
        // Scrolling far past the end reaches the footer, which asks for the next page.
        laidOut(list).scrollBy(0, 100000);
        waitUntil(() -> rowCount(list) >= 13);
        // settle gives any further page time to arrive. Had the next page dropped the day, the six
        // seeded teachers would push the count to 19.
        settle();
        assertEquals(13, rowCount(list));
    }

    /** Opens each of the teacher's slots on that weekday alone. */
    private static void openOn(JsonObject teacher, int weekday) {
        // Replacing weekdays on every slot makes the teacher bookable on that weekday alone,
        // whatever the seed listed.
        for (JsonElement slot : teacher.getAsJsonArray("slots")) {
            JsonArray days = new JsonArray();
            days.add(weekday);
            slot.getAsJsonObject().add("weekdays", days);
        }
    }

    @Test
    public void bookingByTimeLands() {
        DateActivity date = openDate(DateActivity.START_WITH_TIME_DATE_FRAGMENT);
        ViewGroup grid = view(date, R.id.grid_TD);
        waitUntil(() -> grid.getChildCount() == 26);
        // Cell 20 leads to the teacher list for the slot that the store check below finds at 19:00
        // tomorrow.
        grid.getChildAt(20).performClick();
        TeacherInfoActivity teachers = startedActivity(date, TeacherInfoActivity.class);
        RecyclerView list = teachers.findViewById(R.id.recycler_view);
        waitUntil(() -> rowCount(list) > 1);

        ((CheckBox) teachers.findViewById(R.id.checkBox_follow)).setChecked(true);
        waitUntil(() -> rowCount(list) == 1);
        assertEquals("Emma", text(laidOutRow(list, 0).findViewById(R.id.teacher_name)));
        laidOutRow(list, 0).findViewById(R.id.date_button).performClick();
        latestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "约课成功".equals(shownDialogText()));
        assertNotNull(booking(1, TOMORROW, "19:00"));
    }

    @Test
    public void quickBookingLands() {
        DateActivity date = openDate(DateActivity.START_WITH_QUICK_DATE_FRAGMENT);
        ViewGroup times = view(date, R.id.time_linear_layout);
        RecyclerView list = view(date, R.id.recycler_view);
        waitUntil(() -> times.getChildCount() > 0 && rowCount(list) > 0);
        // The first time chip reads 09:00, and the booking made from row 0 lands at that time.
        assertEquals("09:00", text(times.getChildAt(0).findViewById(R.id.text_time)));

        laidOutRow(list, 0).findViewById(R.id.date_button).performClick();
        latestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "约课成功".equals(shownDialogText()));
        assertNotNull(booking(1, TOMORROW, "09:00"));
    }

    @Test
    public void vrUnitBookedShowsAsBooked() {
        login();
        VRDateActivity vr = Robolectric.buildActivity(VRDateActivity.class).setup().get();
        ViewGroup units = vr.findViewById(R.id.gridLayout_VRUnit);
        waitUntil(() -> units.getChildCount() == 8);
        laidOut((ViewGroup) vr.getWindow().getDecorView());
        // With the whole window laid out, unit 3 spans a quarter of the grid's width and unit 4
        // starts below it. The eight units therefore sit four to a row.
        assertEquals(units.getWidth() / 4, units.getChildAt(3).getWidth());
        assertTrue(units.getChildAt(4).getTop() >= units.getChildAt(3).getBottom() && units.getChildAt(4).getHeight() > 0);
        // Before anything is booked, unit 0 shows its class name and unit 2 its lock.
        assertTrue(units.getChildAt(0).findViewById(R.id.class_name).isShown());
        assertTrue(units.getChildAt(2).findViewById(R.id.locking).isShown());
        units.getChildAt(1).performClick();

        VRTeacherListActivity teachers = startedActivity(vr, VRTeacherListActivity.class);
        assertEquals("Unit2", text(teachers, R.id.text_unit));
        RecyclerView list = view(teachers, R.id.recycler_view);
        waitUntil(() -> rowCount(list) > 0);
        laidOutRow(list, 0).findViewById(R.id.date_button).performClick();
        TeacherDateCalendarActivity calendar = startedActivity(teachers, TeacherDateCalendarActivity.class);
        ViewGroup grid = calendar.findViewById(R.id.grid_TD);
        waitUntil(() -> grid.getChildCount() == 26);
        int free = 0;
        // Cells are scanned from 0 up to the first one with the bookable state text, so the test
        // does not depend on which early cells are free.
        while (!"可预约".equals(text(grid.getChildAt(free).findViewById(R.id.state_text)))) {
            free++;
        }
        grid.getChildAt(free).performClick();
        latestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "约课成功".equals(shownDialogText()));

        // A fresh VRDateActivity asks the server again, so its table reflects the new booking.
        // Unit 1 shows as booked with the lesson's month and day, and unit 2, locked before, now
        // shows its appointment view.
        VRDateActivity again = Robolectric.buildActivity(VRDateActivity.class).setup().get();
        ViewGroup table = again.findViewById(R.id.gridLayout_VRUnit);
        waitUntil(() -> table.getChildCount() == 8 && table.getChildAt(1).findViewById(R.id.appointmented).isShown());
        assertTrue(text(table.getChildAt(1).findViewById(R.id.time)).startsWith(TOMORROW.substring(5)));
        assertTrue(table.getChildAt(2).findViewById(R.id.appointment).isShown());
    }

    /** Logs in the eligible parent and opens the booking hub on a tab. */
    private DateActivity openDate(int startTag) {
        login();
        // StartTag picks the tab DateActivity opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateActivity.class).putExtra("StartTag", startTag);
        return Robolectric.buildActivity(DateActivity.class, intent).setup().get();
    }

    /** A view of a fragment that the screen places later (the hub: once the stand-in allows it). */
    private static <T extends View> T view(android.app.Activity screen, int id) {
        // The hub places its fragment only after the server answers, so the view is awaited before
        // it is returned.
        waitUntil(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The active booking of the teacher's slot in the store, or null. */
    private JsonObject booking(int teacherId, String date, String time) {
        // Rows with status 2 are skipped, so a slot whose only booking has that status reads as
        // unbooked.
        synchronized (store) {
            for (JsonElement e : BookingArea.bookings(store)) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("teacher_id").getAsInt() == teacherId && b.get("course_date").getAsString().equals(date)
                        && b.get("course_time").getAsString().equals(time) && b.get("status").getAsInt() != 2) {
                    return b;
                }
            }
        }
        return null;
    }
}
