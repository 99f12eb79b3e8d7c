/*
 * Robolectric tests for the screens that follow a lesson, all reached from the home screen through
 * FinishedCourseActivity. They cover the finished-lesson list, the replay video, rating a teacher
 * and viewing that rating, the lesson report and its share button, homework levels and
 * voice-homework playback. Many tests first change the seeded data in store, removing a row,
 * adding a copy or editing a field. They then open a screen to check how it handles the changed
 * reply. The helpers open each screen along the same click path, so every test begins with a fresh
 * login.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** Finished lessons, replay, rating, report, homework, voice homework. */
public class AfterClassTest extends AppTestBase {
    /**
     * The base URL for media files; the replay and voice urls the tests expect or plant are built
     * from it.
     */
    private static final String FILES = "http://127.0.0.1:18765/files/";

    @Test
    public void finishedLessonsShowARowOfEachState() {
        // Row 0 is a normal lesson. Row 1 is a broken-off one, whose row layout has no replay
        // button.
        RecyclerView list = openFinished().get().findViewById(R.id.recycler_view);
        View normal = dataRow(list, 0);
        assertEquals("Emma", text(normal.findViewById(R.id.text_name)));
        assertEquals("评价得", text(normal.findViewById(R.id.text_evaluate_button)));
        assertEquals("课后作业:完成 Hello! 游戏作业和跟读", text(normal.findViewById(R.id.text_job)));
        View brokenOff = dataRow(list, 1);
        assertEquals("Olivia", text(brokenOff.findViewById(R.id.text_name)));
        // findViewById returns null when the row's layout lacks the view, and that missing button
        // is what marks the broken-off state here.
        assertNull(brokenOff.findViewById(R.id.btn_playback));
    }

    @Test
    public void replayOpensVideoWithItsUrl() {
        FinishedCourseActivity finished = openFinished().get();
        dataRow(finished.findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_playback).performClick();
        VideoActivity video = startedActivity(finished, VideoActivity.class);
        // The video view must receive the replay URL unchanged.
        assertEquals(FILES + "class_replay.mp4",
                shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void lessonWithoutReplayShowsNotice() {
        // Removing the url from the first lesson's progress entry makes its replay button show a
        // notice instead of opening the video.
        progress("1").remove("class_video_url");
        FinishedCourseActivity finished = openFinished().get();
        dataRow(finished.findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_playback).performClick();
        waitUntil(() -> "老师还没有上传课堂回放视频，等会儿再来看看吧".equals(dialogText(R.id.text_content)));
        assertNull(shadowOf(finished).getNextStartedActivity());
    }

    @Test
    public void ratingStoredThenViewedWithTeacherName() {
        ActivityController<FinishedCourseActivity> controller = openFinished();
        // Leaves the rating screen with 3 stars, tag 1 and a comment, and sends the rating.
        rate(controller.get());
        waitUntil(() -> "评论成功".equals(dialogText(R.id.text_content)));
        JsonObject stored = store.find("teacher_comments", "apk_id", "1");
        // The 3 stars are stored as teacher_score 3. Tag 1 is stored as style 9 and is shown below
        // from TeacherEvaluateString[8], so the stored number is one above the string index.
        assertEquals(3, stored.get("teacher_score").getAsInt());
        assertEquals("9", stored.get("teacher_style").getAsString());

        // Running the controller through pause, stop, restart and resume makes the list load
        // again, and the button text then changes once the rating is known.
        FinishedCourseActivity finished = controller.pause().stop().restart().resume().get();
        RecyclerView list = finished.findViewById(R.id.recycler_view);
        waitUntil(() -> "查看评价".equals(text(dataRow(list, 0).findViewById(R.id.text_evaluate_button))));
        dataRow(list, 0).findViewById(R.id.btn_evaluation).performClick();
        // The controller is kept instead of using startedActivity, so the check screen can be run
        // through the same lifecycle cycle below.
        ActivityController<EvaluatedCheckActivity> checkScreen = Robolectric.buildActivity(EvaluatedCheckActivity.class,
                shadowOf(finished).getNextStartedActivity()).setup();
        EvaluatedCheckActivity check = checkScreen.get();
        assertEquals("Emma", text(check, R.id.text_name));
        waitUntil(() -> "老师很有耐心".equals(text(check, R.id.text_comment)));
        // 3 stars are shown with TeacherCommentLevelString[3].
        assertEquals(GlobalData.getInstance().TeacherCommentLevelString[3], text(check, R.id.text_teacher));
        ViewGroup tags = check.findViewById(R.id.teacher_gridLayout);
        assertEquals(GlobalData.getInstance().TeacherEvaluateString[8], text(tags.getChildAt(0).findViewById(R.id.btn_style)));

        ((TextView) check.findViewById(R.id.text_comment)).setText("");
        checkScreen.pause().stop().restart().resume();
        waitUntil(() -> "老师很有耐心".equals(text(check, R.id.text_comment)));
        // Still exactly one tag after the reload, so loading again does not append tags twice.
        assertEquals(1, tags.getChildCount());
    }

    @Test
    public void reportShowsItsValuesAndLessonDetail() {
        CourseReportActivity report = openReport();
        // The report loads asynchronously; once the first value appears, the rest are read at
        // once.
        waitUntil(() -> "85%".equals(text(report, R.id.num_knowledge)));
        assertEquals("Tommy 今天表现很棒，能主动用 Hello 和老师打招呼。", text(report, R.id.text_target_detail));
        assertEquals("Hello!", text(report, R.id.text_lessontitle));
        assertEquals("80%", text(report, R.id.num_speak_listen));
        assertEquals(75, ((ProgressBar) report.findViewById(R.id.progressBar_grammar)).getProgress());
        // Star 4 is full and star 5 empty. Each image is compared by the resource it was created
        // from.
        assertEquals(R.mipmap.common_icon_flower_big_full, drawableOf(report, R.id.star_4));
        assertEquals(R.mipmap.common_icon_flower_big_empty, drawableOf(report, R.id.star_5));
        assertEquals(R.mipmap.report_expression_2_red, drawableOf(report, R.id.expression_bg));

        report.findViewById(R.id.btn_detail).performClick();
        Intent detail = shadowOf(report).getNextStartedActivity();
        assertEquals(CourseContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the lesson's course id as the CourseId extra.
        assertEquals(65793, detail.getIntExtra("CourseId", 0));
    }

    @Test
    public void shareToWeChatIsDeclinedWithoutWeChat() {
        CourseReportActivity report = openReport();
        waitUntil(() -> "85%".equals(text(report, R.id.num_knowledge)));
        // Robolectric has no WeChat app, so registration fails and no API object is kept. The
        // share button must then start nothing.
        assertFalse(WXAPIFactory.createWXAPI(report, GlobalData.APP_ID, true).isWXAppInstalled());
        assertFalse(GlobalData.getInstance().regToWx(report));
        assertNull(GlobalData.getInstance().getMyWXAPI());
        report.findViewById(R.id.btn_shared).performClick();
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void reportNotUploadedShowsNotice() {
        // With the first report row removed, the first lesson's report button must show a notice
        // and start nothing.
        store.list("class_reports").remove(0);
        FinishedCourseActivity finished = openFinished().get();
        dataRow(finished.findViewById(R.id.recycler_view), 0).findViewById(R.id.course_report).performClick();
        waitUntil(() -> "老师还没有上传课后报告，等会儿再来看看吧".equals(dialogText(R.id.text_content)));
        assertNull(shadowOf(finished).getNextStartedActivity());
    }

    @Test
    public void homeworkOfAUnit() {
        HomeWorkActivity homework = openHomework();
        View first = dataRow(homework.findViewById(R.id.recycler_view), 0);
        assertEquals(GlobalData.getInstance().getCourseInfo(65793).CourseCharacter, text(first.findViewById(R.id.text_chapter)));
        assertEquals("1/3关 30分", text(first.findViewById(R.id.text_achieve)));
        assertEquals("未完成", text(first.findViewById(R.id.text_state)));
        assertEquals("02分05秒", text(first.findViewById(R.id.text_time)));
    }

    @Test
    public void homeworkOpensAtTheCurrentLevel() {
        // A copy of the first homework row at level 2 makes level 2 the newest. The screen must
        // open on it and list only its single row.
        JsonObject latest = store.list("homework").get(0).getAsJsonObject().deepCopy();
        latest.addProperty("level", 2);
        latest.addProperty("unit", 3);
        latest.addProperty("reslut_str", "2/3关 60分");
        store.list("homework").add(latest);
        HomeWorkActivity homework = openHomework();
        RecyclerView list = homework.findViewById(R.id.recycler_view);
        // One row with the copied result shows that the level-1 rows are filtered out.
        waitUntil(() -> rowCount(list) == 1 && "2/3关 60分".equals(text(dataRow(list, 0).findViewById(R.id.text_achieve))));
        assertEquals("Level 2", ((Spinner) homework.findViewById(R.id.spinner_lesson)).getSelectedItem());

        // The same is checked for voice homework: a level-2 copy adds a second spinner entry, and
        // the voice tab selects Level 2 as well.
        JsonObject voice = store.list("voice_homework").get(0).getAsJsonObject().deepCopy();
        voice.addProperty("level_id", 2);
        store.list("voice_homework").add(voice);
        homework.findViewById(R.id.btn_actor).performClick();
        waitUntil(() -> ((Spinner) homework.findViewById(R.id.spinner_lesson)).getCount() == 2);
        assertEquals("Level 2", ((Spinner) homework.findViewById(R.id.spinner_lesson)).getSelectedItem());
    }

    @Test
    public void noVoiceHomeworkShowsNoDataAndNoLevelsOfTheOtherTab() {
        // With no voice homework, the voice tab must show no_data with an empty spinner rather
        // than keep the other tab's levels.
        store.list("voice_homework").remove(0);
        HomeWorkActivity homework = openHomework();
        Spinner levels = homework.findViewById(R.id.spinner_lesson);
        // Waits for the first tab's single level, so the switch below starts from a loaded
        // spinner.
        waitUntil(() -> levels.getCount() == 1);
        homework.findViewById(R.id.btn_actor).performClick();
        waitUntil(() -> homework.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, levels.getCount());
    }

    @Test
    public void voiceHomeworkDownloadedToFilesAndPlayed() throws Exception {
        HomeWorkActivity homework = openHomework();
        homework.findViewById(R.id.btn_actor).performClick();
        RecyclerView list = homework.findViewById(R.id.recycler_view);
        waitUntil(() -> "90分".equals(text(dataRow(list, 0).findViewById(R.id.grade))));
        dataRow(list, 0).findViewById(R.id.detail).performClick();

        // The voice file is expected in the app's files dir under its url's file name.
        // ShadowMediaPlayer must know that path before the player opens it: 1000 ms long, no
        // preparation delay.
        File audio = new File(homework.getFilesDir(), "voice_hello_done.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VoiceVideoActivity voice = startedActivity(homework, VoiceVideoActivity.class);
        // The hidden progress bar marks the end of loading.
        waitUntil(() -> voice.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE);

        // The download must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/files/voice_hello_done.mp3").toPath()), Files.readAllBytes(audio.toPath()));
        File video = new File(homework.getFilesDir(), "voice_hello.mp4");
        assertTrue(video.isFile());
        // The video view plays the downloaded mp4 from its local path, not from the URL.
        assertEquals(video.getAbsolutePath(), shadowOf((VideoView) voice.findViewById(R.id.videoView)).getVideoPath());
        waitUntil(() -> voice.mediaPlayer.isPlaying());
    }

    @Test
    public void missingVoiceFileIsNotPlayed() {
        // Points the first voice homework at the url of a file that is not downloaded.
        store.list("voice_homework").get(0).getAsJsonObject().addProperty("complet_voice_url", FILES + "no_such_voice.mp3");
        HomeWorkActivity homework = openHomework();
        homework.findViewById(R.id.btn_actor).performClick();
        RecyclerView list = homework.findViewById(R.id.recycler_view);
        waitUntil(() -> "90分".equals(text(dataRow(list, 0).findViewById(R.id.grade))));
        dataRow(list, 0).findViewById(R.id.detail).performClick();

        VoiceVideoActivity voice = startedActivity(homework, VoiceVideoActivity.class);
        // The video is still downloaded. settle lets any pending work finish before checking that
        // the voice was neither saved nor played.
        waitUntil(() -> new File(homework.getFilesDir(), "voice_hello.mp4").isFile());
        settle();
        assertEquals(View.VISIBLE, voice.findViewById(R.id.progressBar).getVisibility());
        assertFalse(new File(homework.getFilesDir(), "no_such_voice.mp3").exists());
        assertNull(shadowOf((VideoView) voice.findViewById(R.id.videoView)).getVideoPath());
    }

    private ActivityController<FinishedCourseActivity> openFinished() {
        MainActivity main = login();
        main.findViewById(R.id.btn_finished_course).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FinishedCourseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FinishedCourseActivity.class, intent).setup();
    }

    /** Rates the first lesson: 3 teacher stars, the first tag, a comment. */
    private static EvaluateActivity rate(FinishedCourseActivity finished) {
        dataRow(finished.findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_evaluation).performClick();
        EvaluateActivity evaluate = startedActivity(finished, EvaluateActivity.class);
        assertEquals("Emma", text(evaluate, R.id.text_name));
        evaluate.findViewById(R.id.icon_star100).performClick();
        evaluate.findViewById(R.id.btn_evaluate_1).performClick();
        ((TextView) evaluate.findViewById(R.id.text_comment)).setText("老师很有耐心");
        // This click sends the rating; callers wait for the success dialog.
        evaluate.findViewById(R.id.feedback_type).performClick();
        return evaluate;
    }

    private CourseReportActivity openReport() {
        FinishedCourseActivity finished = openFinished().get();
        dataRow(finished.findViewById(R.id.recycler_view), 0).findViewById(R.id.course_report).performClick();
        return startedActivity(finished, CourseReportActivity.class);
    }

    private HomeWorkActivity openHomework() {
        FinishedCourseActivity finished = openFinished().get();
        finished.findViewById(R.id.btn_homework).performClick();
        return startedActivity(finished, HomeWorkActivity.class);
    }

    private JsonObject progress(String apkId) {
        for (JsonElement e : store.obj("accompany").getAsJsonArray("progress")) {
            if (e.getAsJsonObject().get("apk_id").getAsString().equals(apkId)) {
                return e.getAsJsonObject();
            }
        }
        // Fails the test outright when the seeded progress has no entry for that apk_id.
        throw new AssertionError("no progress for " + apkId);
    }

    private static int drawableOf(Activity activity, int id) {
        // Compares drawables by the resource id they were created from, read through the
        // drawable's shadow.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
