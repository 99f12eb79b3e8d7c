/*
 * Drives the teacher screens end to end under Robolectric. Each test logs in and edits the shared
 * JSON store whose records the screens display. It then opens an activity, either from an intent
 * or by clicking through, and waits for the asynchronous reply before it asserts on view text,
 * drawables, started intents and the store's records. Store edits are made before the screen that
 * reads them opens, so the first load already reflects them. Several tests check that recycled
 * rows or reopened screens keep no state from an earlier item or request.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import java.util.Arrays;
import java.util.Collections;

/** Teacher profile, parents' reviews, recommended teachers, my teachers, search. */
public class TeachersTest extends AppTestBase {

    /**
     * Puts the id under the "TeacherID" extra, the same key the booking and my-teachers assertions
     * read back. setup() then runs the activity through create, start and resume before the
     * instance is returned.
     */
    private static <T extends Activity> T openWithTeacher(Class<T> type, int teacherId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("TeacherID", teacherId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Looks up the teacher record by teacher_id and checks its JSON array under key for the user
     * id. JsonPrimitive compares integral numbers by value, so an int 1 added by the app or the
     * test matches. The record must already have that array, since getAsJsonArray returns null for
     * a missing member.
     */
    private boolean holds(int teacherId, String key, int userId) {
        return store.find("teachers", "teacher_id", teacherId).getAsJsonArray(key).contains(new JsonPrimitive(userId));
    }

    @Test
    public void profileShowsDetailsPlaysIntroAndAFollowIsListedInMyTeachers() {
        login();
        // A 2.5 score is set before the screen opens. The star checks below then require the
        // second star full and the third empty, so the half point is not rounded up.
        store.find("teachers", "teacher_id", 4).addProperty("teacher_score", 2.5);
        TeacherDetailActivity detail = openWithTeacher(TeacherDetailActivity.class, 4);
        // The name arriving marks that the reply has been applied, so the following plain asserts
        // read settled views.
        waitUntil(() -> text(detail, R.id.text_name).equals("Michael"));
        assertTrue(drawn(detail.findViewById(R.id.star2), R.mipmap.common_icon_star_small_full));
        assertTrue(drawn(detail.findViewById(R.id.star3), R.mipmap.common_icon_star_small_empty));
        assertEquals("41岁", text(detail, R.id.text_age));
        assertEquals("教育学博士", text(detail, R.id.teacher_education));
        assertEquals("0人关注", text(detail, R.id.text_follow_desc));
        ViewGroup media = detail.findViewById(R.id.introduce);
        // The intro container holds two children, and the play button is looked up inside the
        // second one.
        assertEquals(2, media.getChildCount());

        // The video screen must receive the intro file URL exactly as the detail screen holds it.
        media.getChildAt(1).findViewById(R.id.btn_play).performClick();
        VideoView video = startedActivity(detail, VideoActivity.class).findViewById(R.id.videoView);
        assertEquals("http://127.0.0.1:18765/files/teacher_intro.mp4", shadowOf(video).getVideoURIString());

        detail.findViewById(R.id.btn_now).performClick();
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(TeacherDateCalendarActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(4, book.getIntExtra("TeacherID", 0));

        // Following must change both the button label and the stored record: user 1 is added to
        // teacher 4's followers.
        detail.findViewById(R.id.btn_follow).performClick();
        waitUntil(() -> text(detail, R.id.text_follow).equals("取消关注"));
        assertTrue(holds(4, "followers", 1));

        // Emma is listed first and Michael second, which is the order without a pin;
        // pinIsStoredShownAgainAndPutsTheTeacherFirst expects the reverse.
        MyteacherActivity mine = Robolectric.buildActivity(MyteacherActivity.class).setup().get();
        ViewGroup list = mine.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.text_name).equals(Arrays.asList("Emma", "Michael")));
    }

    @Test
    public void reviewsCountedByRatingAndOneRatingListed() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentCommentsActivity.class).putExtra("TeacherID", 1);
        ActivityController<ParentCommentsActivity> controller = Robolectric.buildActivity(ParentCommentsActivity.class, intent).setup();
        ParentCommentsActivity reviews = controller.get();
        ViewGroup list = reviews.findViewById(R.id.recycler_view);
        // Four reviews of teacher 1 are counted as 4 in total, split 2 satisfied, 1 average and 1
        // dissatisfied, and each tab label shows its count.
        waitUntil(() -> column(list, R.id.parent_phone).equals(Arrays.asList("李女士", "张先生", "王女士", "赵先生")));
        assertEquals("全部（4）", text(reviews, R.id.text_all));
        assertEquals("满意（2）", text(reviews, R.id.text_satisfied));
        assertEquals("一般（1）", text(reviews, R.id.text_commonly));
        assertEquals("不满意（1）", text(reviews, R.id.text_dissatisfied));

        // The satisfied tab narrows the list to the two satisfied reviews, in the same order as in
        // the full list.
        reviews.findViewById(R.id.btn_satisfied).performClick();
        waitUntil(() -> column(list, R.id.parent_comment).equals(Arrays.asList("老师很有耐心，孩子很喜欢", "发音很标准")));

        // Back from another app, with a review written meanwhile, the chosen rating is listed again.
        synchronized (store) {
            // deepCopy gives the new review its own objects, so changing its text leaves the first
            // stored review as it was. The copy keeps that review's teacher and rating, which is
            // why it is expected under the satisfied tab.
            JsonObject review = store.list("comments").get(0).getAsJsonObject().deepCopy();
            review.addProperty("parent_context", "每节课都很开心");
            review.addProperty("course_date", "2024-11-01");
            store.list("comments").add(review);
        }
        // The full pause, stop, restart and resume cycle stands for returning from another app.
        // The list must be fetched again with the satisfied filter still applied, so the new
        // review appears third.
        controller.pause().stop().restart().resume();
        waitUntil(() -> column(list, R.id.parent_comment).equals(Arrays.asList("老师很有耐心，孩子很喜欢", "发音很标准", "每节课都很开心")));
    }

    @Test
    public void reviewOfAnUnknownLessonShowsNoChapterOfAnotherReview() {
        login();
        // Review 2 is pointed at course 1, a course id the test treats as having no chapter.
        store.list("comments").get(2).getAsJsonObject().addProperty("course_id", 1);
        ParentCommentsActivity reviews = openWithTeacher(ParentCommentsActivity.class, 1);
        ViewGroup list = reviews.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.parent_phone).size() == 4);
        // The first row shows the chapter of its own course, taken from GlobalData, which gives a
        // non-empty value to compare against.
        assertEquals(GlobalData.getInstance().getCourseInfo(65793).CourseCharacter, text(rows(list).get(0).findViewById(R.id.time_chapter)));
        // After filtering, the single row reuses a view that showed another review's chapter. It
        // must show an empty chapter, not the stale one.
        reviews.findViewById(R.id.btn_commonly).performClick();
        waitUntil(() -> column(list, R.id.parent_phone).equals(Collections.singletonList("王女士")));
        assertEquals("", text(rows(list).get(0).findViewById(R.id.time_chapter)));
    }

    @Test
    public void reviewsPastTheFirstPageLoadOnScroll() {
        synchronized (store) {
            // Eight copies of the first review are added to teacher 1's four, giving 12 reviews.
            // The copies are made under the store's monitor so they go in as one step for other
            // code that locks it.
            for (int day = 1; day <= 8; day++) {
                JsonObject review = store.list("comments").get(0).getAsJsonObject().deepCopy();
                review.addProperty("course_date", "2024-10-0" + day);
                store.list("comments").add(review);
            }
        }
        login();
        RecyclerView list = openWithTeacher(ParentCommentsActivity.class, 1).findViewById(R.id.recycler_view);
        // The first page holds 10 rows. Waiting for more than one laid-out child ensures the list
        // has content to scroll.
        waitUntil(() -> rowCount(list) == 10 && list.getChildCount() > 1);
        // Scrolling far past the end must request the next page, which brings the last 2 reviews
        // for a total of 12.
        list.scrollBy(0, 100000);
        waitUntil(() -> rowCount(list) == 12);
    }

    @Test
    public void recommendedPagesFollowAndGoToMyTeachers() {
        MainActivity main = login();
        main.findViewById(R.id.btn_Recommend).performClick();
        // The intent the main screen started is used to build the activity, so any extras it
        // carries reach the recommended screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<RecommendedTeacherActivity> controller =
                Robolectric.buildActivity(RecommendedTeacherActivity.class, intent).setup();
        RecommendedTeacherActivity recommended = controller.get();
        ViewPager pager = recommended.findViewById(R.id.teacher_list);
        // Six teachers give six pages. The first page is Michael's, with 20 hours left.
        waitUntil(() -> pager.getAdapter().getCount() == 6);
        View first = rows(pager).get(0);
        assertEquals("Michael", text(first.findViewById(R.id.name_teacher)));
        assertEquals("剩余可用课时：20", text(first.findViewById(R.id.course)));

        // The page's 125 s intro video plays by itself once its view has a surface, as a device's renderer gives it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18765/files/teacher_intro.mp4"),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        // The video view only becomes visible once the page has loaded. Giving it a surface
        // afterwards is what starts playback, shown by the pause button appearing.
        TextureView video = first.findViewById(R.id.self_video);
        waitUntil(() -> video.getVisibility() == View.VISIBLE);
        video.setSurfaceTexture(new SurfaceTexture(0));
        waitUntil(() -> first.findViewById(R.id.btn_pause).getVisibility() == View.VISIBLE);
        // Seven seconds of main-looper time advance the shadow player's position. Against the
        // registered 125000 ms duration the label reads 0:07/2:05, since 125 s is 2 min 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        waitUntil(() -> text(first.findViewById(R.id.time_all)).equals("0:07/2:05"));

        // The follow on a recommended page confirms with a dialog. It also updates the label and
        // teacher 4's stored followers.
        first.findViewById(R.id.btn_follow).performClick();
        dialogStartingWith("关注成功");
        assertEquals("已关注", text(first.findViewById(R.id.text_follow)));
        assertTrue(holds(4, "followers", 1));

        recommended.findViewById(R.id.my_teacher).performClick();
        assertEquals(MyteacherActivity.class.getName(), shadowOf(recommended).getNextStartedActivity().getComponent().getClassName());
        // Drives the activity to destroyed before the test ends, so its looper tasks and player do
        // not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void recommendedLeftBeforeItsReplyLoadsAgainOnReturn() {
        // The first load starts in setup(), and the activity is stopped before its reply is
        // handled. settle() lets that reply arrive while stopped. Resuming must load again, or the
        // pager would stay empty.
        login();
        ActivityController<RecommendedTeacherActivity> controller = Robolectric.buildActivity(RecommendedTeacherActivity.class).setup();
        controller.pause().stop();
        settle();
        controller.restart().resume();
        ViewPager pager = controller.get().findViewById(R.id.teacher_list);
        waitUntil(() -> pager.getAdapter().getCount() == 6);
    }

    @Test
    public void myTeachersFollowedAndRecommendedTabsWithHoursAndStars() {
        login();
        // Emma's photo is blanked to check that a teacher without a head image is still listed
        // normally.
        store.find("teachers", "teacher_id", 1).addProperty("teacher_head", "");
        MyteacherActivity mine = Robolectric.buildActivity(MyteacherActivity.class).setup().get();
        ViewGroup list = mine.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.text_name).equals(Collections.singletonList("Emma")));
        View emma = rows(list).get(0);
        assertEquals("课时剩余: 20", text(emma.findViewById(R.id.left_course_time)));
        // The fourth big star is full for Emma, and her info button passes teacher id 1 to the
        // next screen.
        assertTrue(drawn(emma.findViewById(R.id.my_teacher_star4), R.mipmap.common_icon_star_big_full));
        emma.findViewById(R.id.btn_teacherinfo).performClick();
        assertEquals(1, shadowOf(mine).getNextStartedActivity().getIntExtra("TeacherID", 0));

        // The recommend tab replaces the followed list in the same recycler with five teachers in
        // a fixed order. Olivia's row, the fifth, shows three full stars and an empty fourth.
        mine.findViewById(R.id.btn_recommend).performClick();
        waitUntil(() -> column(list, R.id.text_name).equals(Arrays.asList("Michael", "David", "Sophia", "James", "Olivia")));
        View olivia = rows(list).get(4);
        assertTrue(drawn(olivia.findViewById(R.id.my_teacher_star3), R.mipmap.common_icon_star_big_full));
        assertTrue(drawn(olivia.findViewById(R.id.my_teacher_star4), R.mipmap.common_icon_star_big_empty));
    }

    @Test
    public void searchFindsASeededTeacherOpensItAndNotAnUnknownName() {
        MainActivity main = login();
        main.findViewById(R.id.btn_search_teacher).performClick();
        SearchTeacherActivity search = startedActivity(main, SearchTeacherActivity.class);
        EditText box = search.findViewById(R.id.editText_search);
        ViewGroup list = search.findViewById(R.id.endlessView);

        // An unknown name leaves the list empty. settle() stands in for waitUntil because there is
        // no change to wait for.
        box.setText("Zorro");
        settle();
        assertEquals(0, rows(list).size());

        // "oph" matches inside the name, so only Sophia is found, and her detail button opens the
        // profile of that teacher.
        box.setText("oph");
        waitUntil(() -> column(list, R.id.text_teachername).equals(Collections.singletonList("Sophia")));
        rows(list).get(0).findViewById(R.id.btn_detail).performClick();
        TeacherDetailActivity detail = startedActivity(search, TeacherDetailActivity.class);
        waitUntil(() -> text(detail, R.id.text_name).equals("Sophia"));
    }

    @Test
    public void searchedTeacherWithoutPhotoOpensAndDropsTheRowsLastPhoto() {
        login();
        // Olivia, teacher 5, has no photo. Her row must still open her profile, with id 5 in the
        // intent.
        store.find("teachers", "teacher_id", 5).addProperty("teacher_head", "");
        SearchTeacherActivity search = Robolectric.buildActivity(SearchTeacherActivity.class).setup().get();
        EditText box = search.findViewById(R.id.editText_search);
        ViewGroup list = search.findViewById(R.id.endlessView);
        box.setText("Oli");
        waitUntil(() -> column(list, R.id.text_teachername).equals(Collections.singletonList("Olivia")));
        rows(list).get(0).findViewById(R.id.btn_detail).performClick();
        assertEquals(5, shadowOf(search).getNextStartedActivity().getIntExtra("TeacherID", 0));

        // Searching Sophia waits until her photo is actually drawn in the row's image view.
        // Searching Olivia again then reuses that view, which must end with no drawable rather
        // than keep Sophia's photo.
        box.setText("Sop");
        waitUntil(() -> column(list, R.id.text_teachername).equals(Collections.singletonList("Sophia"))
                && ((ImageView) rows(list).get(0).findViewById(R.id.icon_teacher)).getDrawable() != null);
        box.setText("Oli");
        waitUntil(() -> column(list, R.id.text_teachername).equals(Collections.singletonList("Olivia")));
        assertNull(((ImageView) rows(list).get(0).findViewById(R.id.icon_teacher)).getDrawable());
    }

    @Test
    public void searchTextShorterThanThreeIsNotSent() {
        login();
        SearchTeacherActivity search = Robolectric.buildActivity(SearchTeacherActivity.class).setup().get();
        EditText box = search.findViewById(R.id.editText_search);
        ViewGroup list = search.findViewById(R.id.endlessView);
        // Two characters send no search, so the list stays empty. Three characters, "Emm", return
        // Emma.
        box.setText("Em");
        settle();
        assertEquals(0, rows(list).size());
        box.setText("Emm");
        waitUntil(() -> column(list, R.id.text_teachername).equals(Collections.singletonList("Emma")));
    }

    @Test
    public void pinIsStoredShownAgainAndPutsTheTeacherFirst() {
        login();
        // User 1 is added to the followers directly, so the profile opens already followed; the
        // pin button is shown for a followed teacher.
        store.find("teachers", "teacher_id", 4).getAsJsonArray("followers").add(1);
        TeacherDetailActivity detail = openWithTeacher(TeacherDetailActivity.class, 4);
        waitUntil(() -> text(detail, R.id.text_follow).equals("取消关注"));
        assertEquals("置顶", text(detail, R.id.text_set_top));
        detail.findViewById(R.id.btn_set_top).performClick();
        // Pinning must change the label and put user 1 into teacher 4's top_users.
        waitUntil(() -> text(detail, R.id.text_set_top).equals("取消置顶"));
        assertTrue(holds(4, "top_users", 1));

        // A fresh profile screen must read the pin back from the server. The my-teachers list then
        // puts the pinned Michael before Emma.
        TeacherDetailActivity again = openWithTeacher(TeacherDetailActivity.class, 4);
        waitUntil(() -> text(again, R.id.text_set_top).equals("取消置顶"));
        MyteacherActivity mine = Robolectric.buildActivity(MyteacherActivity.class).setup().get();
        ViewGroup list = mine.findViewById(R.id.recycler_view);
        waitUntil(() -> column(list, R.id.text_name).equals(Arrays.asList("Michael", "Emma")));
    }

}
