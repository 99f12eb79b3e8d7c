/*
 * Drives the home screen's side features end to end under Robolectric: each test logs in through
 * the shared base, clicks a button to open a screen, waits for data that loads asynchronously, and
 * checks the views against records held in the base's store. Screens opened by a click are taken
 * with startedActivity, so each follow-up action runs on the activity the previous click launched.
 * Several assertions read store.list after the click, so they depend on the store's seeded
 * records. Tests that add records must do so before the screen loads.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solnonor.edu.setting.AnswerDetailActivity;
import com.solnonor.edu.setting.MyFeedbackActivity;
import com.solnonor.edu.setting.NormalFeedBackActivity;
import com.solnonor.edu.setting.QuestionAndAnswerActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;

/** Banner page, message centre, self-test, feedback, FAQ. */
public class HomeExtrasTest extends AppTestBase {

    @Test
    public void bannerOpensItsPage() {
        MainActivity main = login();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager fills asynchronously, so the wait covers both a page existing and its image
        // having a click listener; performClick on a view without a listener does nothing and no
        // activity would start.
        waitUntil(() -> pager.getChildCount() > 0 && pager.getChildAt(0).findViewById(R.id.imageView).hasOnClickListeners());
        View banner = pager.getChildAt(0).findViewById(R.id.imageView);
        banner.performClick();

        RawWebActivity web = startedActivity(main, RawWebActivity.class);
        // The image's tag is used as an index into the stored banner list, so the expected address
        // is the url of whichever banner the first page shows rather than a fixed entry.
        String url = store.list("banners").get((Integer) banner.getTag()).getAsJsonObject().get("url").getAsString();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void messageCentreCountsAndAMessageRead() {
        MessageCenterActivity centre = open(login(), R.id.btn_news, MessageCenterActivity.class);
        // Both counters are awaited because they are filled after loading; they reach two and one
        // only once the user's messages have arrived.
        waitUntil(() -> text(centre, R.id.text_num).equals("2") && text(centre, R.id.sysnum).equals("1"));

        MessageDetailActivity list = open(centre, R.id.course_message, MessageDetailActivity.class);
        // Opening the course list records a count under the message_info preferences, and the
        // check requires it to match the counter shown before, two.
        assertEquals(2, centre.getSharedPreferences("message_info", Context.MODE_PRIVATE).getInt("course_message", 0));
        View first = dataRow(list.findViewById(R.id.recycler_view), 0);
        // The first row holds the newest message, with its time shown to the minute.
        assertEquals("2025-06-03 18:00", text(first.findViewById(R.id.time_text)));

        // The click goes to the row's inner msg_layout, the view checked here to open the message
        // detail.
        first.findViewById(R.id.msg_layout).performClick();
        MessageDetailSecondaryActivity message = startedActivity(list, MessageDetailSecondaryActivity.class);
        assertEquals(store.list("messages").get(0).getAsJsonObject().get("message_content").getAsString(),
                text(message, R.id.msg_detail));
        // A course message offers a detail button leading to the contracted courses; the
        // system-message test below checks that this button is hidden there.
        message.findViewById(R.id.btn_detail).performClick();
        assertEquals(ContractedCoursesActivity.class.getName(),
                shadowOf(message).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullFirstPageOpensAtTheNewestMessage() {
        // The eight records are added while holding the store's monitor, so other code
        // synchronizing on store sees the list either before or after all of them.
        synchronized (store) {
            for (int day = 1; day <= 8; day++) {
                JsonObject message = new JsonObject();
                message.addProperty("user_id", 1);
                message.addProperty("message_type", 0);
                // Day runs from 1 to 8, so the literal zero keeps a two-digit day in each
                // timestamp.
                message.addProperty("create_at", "2025-05-0" + day + " 08:00");
                message.addProperty("message_content", "Tommy 完成了第" + day + "课。");
                store.list("messages").add(message);
            }
        }
        MessageCenterActivity centre = open(login(), R.id.btn_news, MessageCenterActivity.class);
        RecyclerView list = open(centre, R.id.course_message, MessageDetailActivity.class).findViewById(R.id.recycler_view);
        // Ten rows are the user's two course messages plus the eight added, so the whole set has
        // loaded; the top row must still be the newest seeded message, showing the list opens at
        // the newest entry and not scrolled to the end.
        waitUntil(() -> rowCount(list) == 10 && list.getChildCount() > 1);
        assertEquals("2025-06-03 18:00", text(list.getChildAt(0).findViewById(R.id.time_text)));
    }

    @Test
    public void systemMessageOffersNoTimetable() {
        MessageCenterActivity centre = open(login(), R.id.btn_news, MessageCenterActivity.class);
        MessageDetailActivity list = open(centre, R.id.sys_message, MessageDetailActivity.class);
        dataRow(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.msg_layout).performClick();
        MessageDetailSecondaryActivity message = startedActivity(list, MessageDetailSecondaryActivity.class);
        // The check is for INVISIBLE exactly, not GONE.
        assertEquals(View.INVISIBLE, message.findViewById(R.id.btn_detail).getVisibility());
    }

    @Test
    public void userWithoutMessagesSeesNoData() {
        // This second account has no messages, so the counter settles at zero and the list shows
        // its no-data view.
        MessageCenterActivity centre = open(login("13800000003", "abc12345"), R.id.btn_news, MessageCenterActivity.class);
        waitUntil(() -> text(centre, R.id.text_num).equals("0"));
        MessageDetailActivity list = open(centre, R.id.course_message, MessageDetailActivity.class);
        waitUntil(() -> list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void selfTestShowsLevelAndUnit() {
        SelfTestActivity test = open(login(), R.id.btn_Selftest, SelfTestActivity.class);
        waitUntil(() -> test.findViewById(R.id.central).getVisibility() == View.VISIBLE);
        // The result line joins the stored level and unit into one label, and the detail text is
        // the string resource for level 1.
        assertEquals("测试结果： Level1-Unit2", text(test, R.id.text_testresult));
        assertEquals(test.getString(R.string.self_test_level_1), text(test, R.id.text_detail));
        // SimpleDateFormat formats in the JVM's default time zone, so this expectation matches the
        // screen only if the screen also formats in that default zone.
        assertEquals("测试时间： " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1733100000000L),
                text(test, R.id.text_testtime));
        assertEquals(View.INVISIBLE, test.findViewById(R.id.non_evaluation).getVisibility());
    }

    @Test
    public void untestedChildSeesNotTestedPanel() {
        // An account with no test record shows only the not-tested panel while the result panel
        // stays INVISIBLE.
        SelfTestActivity test = open(login("13800000002", "abc12345"), R.id.btn_Selftest, SelfTestActivity.class);
        waitUntil(() -> test.findViewById(R.id.non_evaluation).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, test.findViewById(R.id.central).getVisibility());
    }

    @Test
    public void feedbackSentThenListed() {
        NormalFeedBackActivity feedback = openFeedback();
        ViewGroup types = feedback.findViewById(R.id.feedback_type);
        // Chooses the second of the four feedback types; the stored record then names that type
        // and carries feedback_channel 1.
        types.getChildAt(1).performClick();
        ((TextView) feedback.findViewById(R.id.editText_detail)).setText("希望增加周末的课程");
        feedback.findViewById(R.id.textView_submit).performClick();
        // The success dialog appears only after the submission completes, so the store is read
        // after this wait; feedbacks index 0 is this entry because openFeedback checked there were
        // none.
        waitUntil(() -> "你的反馈已经提交成功".equals(dialogText(R.id.text_content)));
        JsonObject stored = store.list("feedbacks").get(0).getAsJsonObject();
        assertEquals("课程内容", stored.get("problem_name").getAsString());
        assertEquals(1, stored.get("feedback_channel").getAsInt());

        // The record-count view also opens the user's own feedback list, whose first row repeats
        // the type and the text just sent.
        MyFeedbackActivity mine = open(feedback, R.id.my_feedback_num, MyFeedbackActivity.class);
        View first = dataRow(mine.findViewById(R.id.feedback_list), 0);
        assertEquals("课程内容", text(first.findViewById(R.id.feedback_title)));
        assertEquals("希望增加周末的课程", text(first.findViewById(R.id.feedback_detail)));
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreen() {
        NormalFeedBackActivity feedback = openFeedback();
        View submit = feedback.findViewById(R.id.textView_submit);
        ((ViewGroup) feedback.findViewById(R.id.feedback_type)).getChildAt(0).performClick();
        // A chosen type alone leaves submit disabled; any non-empty detail, even one character,
        // enables it, and clearing the text disables it again.
        assertFalse(submit.isEnabled());
        TextView detail = feedback.findViewById(R.id.editText_detail);
        detail.setText("好");
        assertTrue(submit.isEnabled());
        detail.setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void questionAnswerShown() {
        MainActivity main = login();
        SettingMainActivity settings = open(main, R.id.btn_setting, SettingMainActivity.class);
        QuestionAndAnswerActivity faq = open(settings, R.id.btn_feedback, QuestionAndAnswerActivity.class);
        ViewGroup types = faq.findViewById(R.id.button_layout);
        // The three category buttons are built from loaded data; the third is chosen, and its
        // first question is then awaited in the list.
        waitUntil(() -> types.getChildCount() == 3);
        types.getChildAt(2).performClick();
        RecyclerView questions = faq.findViewById(R.id.recycler_view);
        waitUntil(() -> "忘记密码怎么办？".equals(text(dataRow(questions, 0).findViewById(R.id.detail_text))));

        dataRow(questions, 0).findViewById(R.id.btn_answer).performClick();
        AnswerDetailActivity answer = startedActivity(faq, AnswerDetailActivity.class);
        assertEquals("忘记密码怎么办？", text(answer, R.id.question_detail));
        // The answer loads after the screen opens, so only the start of its text is awaited and
        // checked.
        waitUntil(() -> text(answer, R.id.text_answer).startsWith("在登录页点击"));
    }

    /**
     * Waits until all four type buttons exist and checks the account starts with zero records, so
     * later reads of the first stored feedback refer to the one just submitted.
     */
    private NormalFeedBackActivity openFeedback() {
        NormalFeedBackActivity feedback = open(login(), R.id.btn_Opinion, NormalFeedBackActivity.class);
        waitUntil(() -> ((ViewGroup) feedback.findViewById(R.id.feedback_type)).getChildCount() == 4);
        assertEquals("0条记录", text(feedback, R.id.my_feedback_num));
        return feedback;
    }
}
