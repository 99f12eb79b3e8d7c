/*
 * Shows booked courses in a RecyclerView, one card each with teacher details, date, weekday, a
 * live countdown and three buttons. CourseInfoList holds the rows and countDownTimeList holds each
 * row's remaining seconds at the same index. setTeachers, addAll, remove and clear each change
 * both lists, so bind can read the counter by position. The timer built in the constructor is
 * started only by addAll; each tick lowers every counter by one and rebinds all rows. Course text
 * is looked up by ID in GlobalData's course list, and each button reads its row back from a
 * position tag set at bind time.
 */
package com.solnonor.edu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CourseBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Values compared with item.getFlag() to choose the day label; any other value blanks it.
     */
    private final static int FLAG_TODAY = 0;
    private final static int FLAG_TOMORROW = 1;
    private final static int FLAG_OTHER = 2;

    private LayoutInflater mInflater;
    protected Context mContext;

    List<ProtocolModels.AppointmentCourseTeacherList> CourseInfoList = new ArrayList<ProtocolModels.AppointmentCourseTeacherList>();
    /**
     * Remaining seconds per row, parallel to CourseInfoList. Bind calls get(position), so this
     * list must be at least as long as CourseInfoList.
     */
    List<Integer> countDownTimeList = new ArrayList<Integer>();

    Drawable mImageStarFull;
    Drawable mImageStarEmpty;
    protected int textGrayColor;
    protected int textBlueColor;
    protected int textOrangeColor;
    protected Drawable mipmapBlue;
    protected Drawable mipmapGray;
    protected Drawable mipmapOrange;

    Gson gson = new Gson();
    /**
     * Created once in the constructor; addAll cancels and restarts it, and no other shown method
     * touches it.
     */
    CountDownTimer mTotalCountDownTimer;

    public CourseBaseAdapter(Context context) {
        super();
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        textGrayColor = mContext.getResources().getColor(R.color.colorAccent1, mContext.getTheme());
        textBlueColor = mContext.getResources().getColor(R.color.BlueTextColor, mContext.getTheme());
        textOrangeColor = mContext.getResources().getColor(R.color.colorPrimary1, mContext.getTheme());

        mipmapBlue = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue, mContext.getTheme());
        mipmapGray = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey, mContext.getTheme());
        mipmapOrange = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange, mContext.getTheme());


        mImageStarFull = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full, mContext.getTheme());
        mImageStarEmpty = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty, mContext.getTheme());

        // ticks once a second for a day, counting every item's remaining seconds down
        mTotalCountDownTimer = new CountDownTimer(86400000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Counters keep going below zero; bind shows an empty string for zero or less, so
                // an expired row simply goes blank.
                for (int i = 0; i < countDownTimeList.size(); i++) {
                    countDownTimeList.set(i, countDownTimeList.get(i) - 1);
                }
                // Rebinds every row once a second, which also repeats the course lookup, date
                // parse and image load for each visible row.
                notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent's context is used for inflation, and attachToRoot is false because
        // RecyclerView adds the item view itself.
        CourseShowHolder viewHolder = new CourseShowHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.contracted_courses_detail, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CourseShowHolder itemHolder = (CourseShowHolder) holder;

        ProtocolModels.AppointmentCourseTeacherList item = CourseInfoList.get(position);

        if (item != null) {
            // Course type 1 shows the VR badge. INVISIBLE rather than GONE keeps the badge's
            // space, so the layout does not shift between row types.
            if (item.getCourseType() == 1)
            {
                itemHolder.img_VR.setVisibility(View.VISIBLE);
            } else {
                itemHolder.img_VR.setVisibility(View.INVISIBLE);
            }
            itemHolder.teacher_name.setText(item.getTeacherName());


            // The time shown is the tracked counter, while it is positive. For example, 3725
            // seconds gives 1 hour, 2 minutes and 5 seconds, shown as "1:02:05".
            int countDown = countDownTimeList.get(position);
            // Zero or a negative counter clears the text. Without the else branch, a recycled
            // holder would keep showing the previous row's time.
            if (countDown > 0) {
                int hour = countDown / 3600;
                int min = (countDown - hour * 3600) / 60;
                int sec = countDown - hour * 3600 - min * 60;

                String timeStr = String.format("%d:%02d:%02d", hour, min, sec);

                itemHolder.text_left_time.setText(timeStr);
            } else {
                itemHolder.text_left_time.setText("");
            }

            if (item.getFlag() == FLAG_TODAY) {
                itemHolder.text_state.setText("今天");
            } else if (item.getFlag() == FLAG_TOMORROW) {
                itemHolder.text_state.setText("明天");
            } else {
                itemHolder.text_state.setText("");
            }


            itemHolder.teacher_exp.setText(item.getTeacherExperience() + "年以上教龄");
            // Prints one decimal followed by the score unit, so a score of 4 is shown as "4.0" and
            // then the unit.
            itemHolder.teacher_score.setText(String.format(Locale.CHINESE, "%.1f分", Double.valueOf(item.getTeacherScore())));
            // Star j is full when j < score. A score of 4 fills stars 0 to 3 and leaves star 4
            // empty, and any score above 4 fills all five.
            for (int j = 0; j < 5; j++) {
                if (j < item.getTeacherScore()) {
                    itemHolder.teacher_level[j].setImageDrawable(mImageStarFull);
                } else {
                    itemHolder.teacher_level[j].setImageDrawable(mImageStarEmpty);
                }
            }


            itemHolder.text_time.setText(item.getCourseTime());

            String datestr = item.getCourseDate();
            itemHolder.text_day_in_year.setText(datestr);

            // Dates are parsed as two-digit year, month and day. If parsing fails, the exception
            // is only printed and the weekday text keeps whatever the holder last showed.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(simpleDateFormat.parse(datestr));
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting one gives an index
                // from 0 to 6, so weekDays must start with Sunday and hold seven entries.
                int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
                itemHolder.text_day_in_week.setText(GlobalData.getInstance().weekDays[day_of_week]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int courseID = item.getCourseId();
            CourseInfo selectedCourseInfo = null;

            List<CourseInfo> cl = GlobalData.getInstance().getCourseInfoList();
            // Linear search for the first CourseInfo whose packed ID equals the row's course ID.
            // If none matches, the lesson text views are not updated and keep the recycled
            // holder's earlier values.
            for (int i = 0; i < cl.size(); i++) {
                if (courseID == cl.get(i).GetCourseID()) {
                    selectedCourseInfo = cl.get(i);
                    break;
                }
            }

            if (selectedCourseInfo != null) {
                itemHolder.text_lesson_title.setText(selectedCourseInfo.CourseName);
                itemHolder.text_chapter.setText(selectedCourseInfo.CourseCharacter);
                itemHolder.text_gramma.setText(selectedCourseInfo.CourseGrammer);
                itemHolder.text_sentence.setText(selectedCourseInfo.CourseSentense);
                itemHolder.text_words.setText(selectedCourseInfo.CourseWords);
            }


        }

        // Type 1 rows get no pre-study action. The listener is cleared explicitly because a holder
        // recycled from another type would otherwise keep its old listener.
        if (item.getCourseType() == 1) {
            itemHolder.txt_pre_study.setTextColor(Color.WHITE);
            itemHolder.btn_prestudy.setOnClickListener(null);
            itemHolder.img_pre_study.setBackground(mContext.getResources().getDrawable(R.color.colorAccent, mContext.getTheme()));

        } else {
            itemHolder.img_pre_study.setBackground(mContext.getResources().getDrawable(R.mipmap.course_btn_video, mContext.getTheme()));
            itemHolder.txt_pre_study.setTextColor(Color.WHITE);

            // The position is stored as a tag when the row is bound and read back on click. remove
            // rebinds the following rows so that their tags match the shifted positions.
            itemHolder.btn_prestudy.setTag(position);

            itemHolder.btn_prestudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();

                    {
                        // Builds a comma-joined play list: start URL, then each middle URL in
                        // order, then the end URL. With two middle videos the result is
                        // "start,mid1,mid2,end".
                        ProtocolModels.RoomPreVideo roomVideo = CourseInfoList.get(pos).getRoomPreVideo();

                        StringBuilder urlStringBuilder = new StringBuilder();
                        urlStringBuilder.append(roomVideo.getStartVideoUrl());
                        urlStringBuilder.append(",");

                        for (int i = 0; i < roomVideo.getMiddleVideosList().size(); i++) {
                            ProtocolModels.MiddleVideo mv = roomVideo.getMiddleVideosList().get(i);
                            urlStringBuilder.append(mv.getMidVideoUrl());
                            urlStringBuilder.append(",");
                        }
                        urlStringBuilder.append(roomVideo.getEndVideoUrl());

                        Intent intent = new Intent(mContext, VideoActivity.class);
                        // The continuous video type tells VideoActivity to play the joined URLs as
                        // one sequence.
                        intent.putExtra("VideoType", GlobalData.getInstance().VideoType_Continuous);
                        intent.putExtra("VideoURL", urlStringBuilder.toString());
                        ((ContractedCoursesActivity) mContext).startActivity(intent);
                    }


                }
            });
        }

        itemHolder.btn_cancel_course.setTag(position);

        itemHolder.btn_cancel_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();

                // Sends a cancel request for the row's ApkId together with the current user ID.
                // The handler changes neither list, so the row stays until another call updates
                // the adapter.
                String apkId = CourseInfoList.get(pos).getApkId();

                Protocols.CancelCourseWhetherButtonHourReq.Builder builder = Protocols.CancelCourseWhetherButtonHourReq.newBuilder();
                builder.setApkId(apkId);
                builder.setUserId(GlobalData.getInstance().getUser_id());

                int msgtype = ProtocolModels.MessageType.Type.CANCEL_COURSE_WHETHER_BUTTON_HOUR_REQ.getNumber();
                // The message type is passed as the decimal string of the protocol enum number.
                NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msgtype), 1);
            }
        });

        itemHolder.btn_detail.setTag(position);
        itemHolder.btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The extras put here are the keys that CourseContentDetailActivity reads back in
                // onCreate.
                Intent intent = new Intent(mContext, CourseContentDetailActivity.class);

                ProtocolModels.AppointmentCourseTeacherList acti = CourseInfoList.get(pos);
                intent.putExtra("ApkId", acti.getApkId());
                intent.putExtra("CourseId", acti.getCourseId());
                intent.putExtra("CourseTime", acti.getCourseTime());
                intent.putExtra("CourseDate", acti.getCourseDate());
                intent.putExtra("HeadIcon", acti.getTeacherHead());

                ((ContractedCoursesActivity) mContext).startActivity(intent);

                // Records which row was opened in GlobalData after the launch is requested.
                GlobalData.getInstance().setSelectedCourseIndexCache(pos);
            }
        });


        // An empty head URL skips loading and clears the picture a recycled holder still shows.
        // Both callbacks return false, so Glide still applies its default handling,
        // including setting the image on success.
        if (item.getTeacherHead().length() > 0) {
            try {
                Glide.with(mContext).load(item.getTeacherHead()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(itemHolder.teacher_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(mContext).clear(itemHolder.teacher_icon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload goes to onBindItemHolder, which a
        // subclass can override for partial updates; here it still does a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return CourseInfoList.size();
    }


    /**
     * Returns the live list rather than a copy. Changes made through it skip countDownTimeList and
     * the change notifications.
     */
    public List<ProtocolModels.AppointmentCourseTeacherList> getDataList() {
        return this.CourseInfoList;
    }


    /**
     * Replaces all rows and rebuilds the counters from each item's countdown. This method does not
     * start the timer.
     */
    public void setTeachers(List<ProtocolModels.AppointmentCourseTeacherList> courses) {
        this.CourseInfoList.clear();
        this.CourseInfoList.addAll(courses);

        this.countDownTimeList.clear();

        for (int i = 0; i < this.CourseInfoList.size(); i++) {
            int cd = this.CourseInfoList.get(i).getCountDown();
            this.countDownTimeList.add(cd);
        }

        notifyDataSetChanged();
    }

    /**
     * The insert notification only schedules a layout. The counters appended right after it are
     * therefore in place before any bind reads countDownTimeList. The timer is started anew, so
     * a further page never adds a second tick.
     */
    public void addAll(List<ProtocolModels.AppointmentCourseTeacherList> addedCourses) {
        // The old size is captured before appending, so it is the index of the first new row.
        int insertPosition = this.CourseInfoList.size();

        // addAll returns false for an empty list, and then no insert is announced.
        if (this.CourseInfoList.addAll(addedCourses)) {
            notifyItemRangeInserted(insertPosition, addedCourses.size());
        }

        for (int i = 0; i < addedCourses.size(); i++) {
            countDownTimeList.add(addedCourses.get(i).getCountDown());
        }
        mTotalCountDownTimer.cancel();
        mTotalCountDownTimer.start();
    }

    public void remove(int position) {
        this.CourseInfoList.remove(position);
        // The bounds check keeps removal working even when the counter list is shorter than the
        // data list.
        if (position < this.countDownTimeList.size()) {
            this.countDownTimeList.remove(position);
        }
        notifyItemRemoved(position);
        // The sizes are equal only when the last row was removed. Otherwise the rows after it are
        // rebound so their position tags shift: with five rows, removing position 1 rebinds
        // positions 1 to 3.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, CourseInfoList.size() - position);
        }
    }

    /**
     * Both lists are emptied, but the timer is not cancelled; it keeps ticking over an empty list.
     */
    public void clear() {
        this.CourseInfoList.clear();
        this.countDownTimeList.clear();

        notifyDataSetChanged();
    }

    /**
     * Caches each card's views once, so bind only sets values on them.
     */
    public static class CourseShowHolder extends RecyclerView.ViewHolder {

        public ImageView[] teacher_level = new ImageView[5];
        public TextView teacher_name;
        public TextView teacher_score;
        public TextView teacher_exp;

        public TextView text_state;
        public ImageView teacher_icon;


        public ImageView img_VR;
        public TextView text_chapter;
        public TextView text_lesson_title;
        public TextView text_day_in_week;

        public TextView text_day_in_year;
        public TextView text_time;

        public TextView text_words;
        public TextView text_sentence;
        public TextView text_gramma;

        public View btn_prestudy;
        public View btn_cancel_course;
        public View btn_detail;


        public TextView text_left_time;
        TextView txt_pre_study;
        ImageView img_pre_study;

        public CourseShowHolder(View itemView) {
            super(itemView);


            text_left_time = (TextView) itemView.findViewById(R.id.text_lefttime);
            teacher_exp = (TextView) itemView.findViewById(R.id.teach_year);
            teacher_name = (TextView) itemView.findViewById(R.id.text_teacherName);

            btn_prestudy = itemView.findViewById(R.id.btn_playback);
            btn_cancel_course = itemView.findViewById(R.id.btn_evaluation);
            btn_detail = itemView.findViewById(R.id.btn_detail);

            text_chapter = (TextView) itemView.findViewById(R.id.text_chapter);
            text_lesson_title = (TextView) itemView.findViewById(R.id.text_lessontitle);

            text_state = (TextView) itemView.findViewById(R.id.text_state);
            text_day_in_year = (TextView) itemView.findViewById(R.id.text_year);
            text_day_in_week = (TextView) itemView.findViewById(R.id.text_week);

            text_time = (TextView) itemView.findViewById(R.id.text_time);

            text_words = (TextView) itemView.findViewById(R.id.words);
            text_sentence = (TextView) itemView.findViewById(R.id.Sentence);
            text_gramma = (TextView) itemView.findViewById(R.id.Grammar);
            teacher_score = (TextView) itemView.findViewById(R.id.star_grade);

            for (int j = 0; j < 5; j++) {
                // Reads star0 through star4 by adding j to the first ID, which works only if the
                // five generated IDs are consecutive integers.
                teacher_level[j] = (ImageView) itemView.findViewById(R.id.star0 + j);
            }

            teacher_icon = (ImageView) itemView.findViewById(R.id.head_icon);

            img_VR = (ImageView) itemView.findViewById(R.id.vr);

            txt_pre_study = (TextView) itemView.findViewById(R.id.textView10);
            img_pre_study = (ImageView) itemView.findViewById(R.id.imageView19);

        }
    }


}
