/*
 * Shows one booked course in full: schedule, weekday, lesson text, learning target and teacher
 * photo. onCreate reads CourseId, CourseDate, CourseTime and HeadIcon from the extras that the
 * adapter's detail button puts on the Intent. It looks up the course text by matching the ID
 * against GlobalData's course list. The ApkId extra is put on the Intent but not read here.
 */
package com.solnonor.edu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CourseContentDetailActivity extends AppCompatActivity {

    public Button btn_back;
    public View btn_prestudy;
    public View btn_cancel_course;
    public View btn_detail;
    public ImageView[] teacher_level = new ImageView[5];

    public TextView text_chapter;
    public TextView text_lesson_title;
    public TextView text_day_in_week;

    public TextView text_day_in_year;
    public TextView text_time;

    public TextView text_words;
    public TextView text_sentence;
    public TextView text_gramma;
    public TextView text_target;

    public ImageView teacher_icon;

    String mHeadIcon;
    String mCourseTime;
    String mCourseDate;
    int mCourseID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contracted_course_content_detail);

        Bundle bundle = getIntent().getExtras();
        // getInt yields 0 when the key is absent, and no CourseInfo packs to 0 unless all three of
        // its parts are 0.
        mCourseID = bundle.getInt("CourseId");

        mHeadIcon = bundle.getString("HeadIcon");
        mCourseDate = bundle.getString("CourseDate");
        mCourseTime = bundle.getString("CourseTime");

        btn_prestudy = findViewById(R.id.btn_playback);
        btn_cancel_course = findViewById(R.id.btn_evaluation);
        btn_detail = findViewById(R.id.btn_detail);
        text_chapter = (TextView) findViewById(R.id.text_chapter);
        text_lesson_title = (TextView) findViewById(R.id.text_lessontitle);
        text_day_in_year = (TextView) findViewById(R.id.year_text);
        text_day_in_week = (TextView) findViewById(R.id.week_text);
        text_time = (TextView) findViewById(R.id.time_text);
        text_words = (TextView) findViewById(R.id.text_words_detail);
        text_sentence = (TextView) findViewById(R.id.text_senntence_detail);
        text_gramma = (TextView) findViewById(R.id.text_grammar_detail);

        text_target = (TextView) findViewById(R.id.text_target_detail);

        for (int j = 0; j < 5; j++) {
            teacher_level[j] = (ImageView) findViewById(R.id.star0 + j);
        }

        teacher_icon = (ImageView) findViewById(R.id.head_icon);

        text_time.setText(mCourseTime);

        String datestr = mCourseDate;
        text_day_in_year.setText(datestr);
        // Same parsing as the list card: two-digit year, month and day, with Sunday mapped to
        // weekDays[0]. A parse failure is printed and leaves the weekday view empty.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(simpleDateFormat.parse(datestr));
            int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
            text_day_in_week.setText(GlobalData.getInstance().weekDays[day_of_week]);
        } catch (Exception e) {
            e.printStackTrace();
        }


        CourseInfo selectedCourseInfo = null;

        List<CourseInfo> cl = GlobalData.getInstance().getCourseInfoList();
        // The first course whose packed ID matches wins. If none matches, all lesson views stay at
        // their layout defaults.
        for (int i = 0; i < cl.size(); i++) {
            if (mCourseID == cl.get(i).GetCourseID()) {
                selectedCourseInfo = cl.get(i);
                break;
            }
        }

        if (selectedCourseInfo != null) {
            text_lesson_title.setText(selectedCourseInfo.CourseName);
            text_chapter.setText(selectedCourseInfo.CourseCharacter);
            text_gramma.setText(selectedCourseInfo.CourseGrammer);
            text_sentence.setText(selectedCourseInfo.CourseSentense);
            text_words.setText(selectedCourseInfo.CourseWords);

            // The learning target is shown only on this screen; the list card has no view for it.
            text_target.setText(selectedCourseInfo.InstructionalObjectives);
        }

        btn_back = (Button) findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled as a system back press, so the activity finishes and the course list
                // shows again.
                CourseContentDetailActivity.this.onBackPressed();
            }
        });

        // An empty URL skips loading, and the icon keeps its layout image. Both callbacks return
        // false, so Glide sets the image itself on success.
        if (mHeadIcon.length() > 0) {
            try {
                Glide.with(this).load(mHeadIcon).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(teacher_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
