/*
 * Tests the first-date round screen. openRound logs in the default account and waits for the three
 * seeded slots; tests then book, invite, or open the rules and feedback screens. Each outcome is
 * checked twice. The first check is on the reloaded list through cell, which tolerates rows not
 * yet laid out. The second is in the server's Store, read under its lock: first_date_invitations,
 * feedbacks, or bookings carrying a first_date key.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnonor.stub.BookingArea;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The first-date round, its rules page and its feedback, against the stand-in. */
public class FirstDateTest extends AppTestBase {

    @Test
    public void slotBookedAndShownTaken() {
        FirstDateActivity first = openRound();
        RecyclerView list = first.findViewById(R.id.recycler_view);
        assertTrue(text(first, R.id.count_down_text).startsWith("距离本次预约结束还有：2天"));
        assertEquals("立即预约", text(laidOutRow(list, 0).findViewById(R.id.date_button)));

        laidOutRow(list, 0).findViewById(R.id.date_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "约课成功".equals(shownDialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // After booking, the list reloads. The wait needs all three rows back and row 0's
        // lessons_time ending with the completion text. cell returns "" until the row is laid out,
        // so the check never throws meanwhile.
        waitUntil(() -> rowCount(list) == 3 && cell(list, 0, R.id.lessons_time).endsWith("约课已完成"));
        assertEquals(View.INVISIBLE, laidOutRow(list, 0).findViewById(R.id.date_button).getVisibility());
        // Exactly one booking carries a first_date key, so the tap stored a single booking.
        assertEquals(1, firstDateBookings());
    }

    @Test
    public void laterPagesOfTheRoundLoadOnScroll() {
        synchronized (store) {
            JsonArray slots = store.obj("first_date").getAsJsonArray("slots");
            // Nine extra slots go to teacher 1, two days ahead: i from 0 to 8 gives hours 8 to 16,
            // so 08:30 through 16:30. They raise the round from 3 slots to 12.
            for (int i = 0; i < 9; i++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("teacher_id", 1);
                slot.addProperty("day_offset", 2);
                slot.addProperty("course_time", String.format("%02d:30", 8 + i));
                slot.addProperty("open", 1);
                slots.add(slot);
            }
        }
        login();
        FirstDateActivity first = Robolectric.buildActivity(FirstDateActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.recycler_view);
        // The first page stops at 10 of the 12 slots, and scrolling to the footer fetches the last
        // 2.
        waitUntil(() -> rowCount(list) == 10);
        laidOut(list).scrollBy(0, 100000);
        waitUntil(() -> rowCount(list) == 12);
    }

    @Test
    public void inviteTeacherToOpenIsStored() {
        FirstDateActivity first = openRound();
        RecyclerView list = first.findViewById(R.id.recycler_view);
        // Row 2 offers an invitation instead of a booking, as its button text shows.
        View button = laidOutRow(list, 2).findViewById(R.id.date_button);
        assertEquals("请求开课", text(button));
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "邀请开课成功".equals(shownDialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // Once the invitation is sent, the reloaded row's button reads the requested text and is
        // disabled.
        waitUntil(() -> rowCount(list) == 3 && "已请求".equals(cell(list, 2, R.id.date_button)));
        assertFalse(laidOutRow(list, 2).findViewById(R.id.date_button).isEnabled());
        synchronized (store) {
            JsonObject invitation = store.list("first_date_invitations").get(0).getAsJsonObject();
            // The stored invitation names teacher 5 and the date two days ahead: the slot behind
            // row 2.
            assertEquals(5, invitation.get("teacher_id").getAsInt());
            assertEquals(BookingArea.date(2), invitation.get("course_date").getAsString());
        }
    }

    @Test
    public void childWithoutQualificationIsSentToBookingHub() {
        login("13800000002", "abc12345");
        FirstDateActivity first = Robolectric.buildActivity(FirstDateActivity.class).setup().get();
        // For this seeded account the round shows no_qualification, and its button must start
        // DateActivity, which startedActivity checks.
        waitUntil(() -> first.findViewById(R.id.no_qualification).isShown());
        first.findViewById(R.id.goto_course_btn).performClick();
        startedActivity(first, DateActivity.class);
    }

    @Test
    public void rulesOpen() {
        FirstDateActivity first = openRound();
        first.findViewById(R.id.btn_rule).performClick();
        FirstDateHelpActivity help = startedActivity(first, FirstDateHelpActivity.class);
        help.findViewById(R.id.btn_back).performClick();
        // isFinishing is true once finish has been called, so the check needs no looper run.
        assertTrue(help.isFinishing());
    }

    @Test
    public void feedbackStored() {
        FirstDateActivity first = openRound();
        first.findViewById(R.id.btn_feedback).performClick();
        FirstFeedbackActivity feedback = startedActivity(first, FirstFeedbackActivity.class);
        ViewGroup types = feedback.findViewById(R.id.feedback_type);
        // The three feedback types are awaited before the second one's label is read.
        waitUntil(() -> types.getChildCount() == 3);
        assertEquals("时间不合适", text(types.getChildAt(1).findViewById(R.id.text_type)));

        types.getChildAt(1).performClick();
        ((TextView) feedback.findViewById(R.id.feedback_text)).setText("周末的时间太少");
        assertTrue(feedback.findViewById(R.id.btn_submit).isEnabled());
        feedback.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "你的反馈已经提交成功".equals(shownDialogText()));
        synchronized (store) {
            JsonObject sent = store.list("feedbacks").get(0).getAsJsonObject();
            // Tapping the type at index 1 is stored as opinion_type 1, and this screen sends
            // feedback_channel 0.
            assertEquals(0, sent.get("feedback_channel").getAsInt());
            assertEquals(1, sent.get("opinion_type").getAsInt());
            assertEquals("周末的时间太少", sent.get("problem_content").getAsString());
        }
    }

    /** Logs in the qualified parent and opens the round with its three slots shown. */
    private FirstDateActivity openRound() {
        login();
        FirstDateActivity first = Robolectric.buildActivity(FirstDateActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.recycler_view);
        waitUntil(() -> rowCount(list) == 3);
        return first;
    }

    /** A text of the row at position, "" while the list has not laid it out. */
    private static String cell(RecyclerView list, int position, int id) {
        // Returning "" instead of failing while no holder exists lets cell sit inside waitUntil
        // conditions.
        RecyclerView.ViewHolder row = holder(list, position);
        return row == null ? "" : text(row.itemView.findViewById(id));
    }

    private int firstDateBookings() {
        int n = 0;
        synchronized (store) {
            for (JsonElement e : BookingArea.bookings(store)) {
                if (e.getAsJsonObject().has("first_date")) {
                    n++;
                }
            }
        }
        return n;
    }
}
