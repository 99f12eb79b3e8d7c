/*
 * Shows a popup that lets the user pick one of a teacher's course days and then book a time slot
 * on it. UpdateData builds one button per day, marks the first as selected and asks the server for
 * that day's slots; clicking another day recolours the row and sends the same query for it.
 * OnCalendarClassDataChanged fills the grid with 26 slots, where a free slot opens a confirm
 * dialog that sends a booking request and a booked slot opens ContractedCoursesActivity. The
 * selected teacher, the user id and the selected day are shared through the GlobalData singleton.
 * The cached lists and selected indices tie each click back to its list entry, so UpdateData must
 * run before day clicks and a slot list must arrive before slot clicks.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Constructed from a Context that must also be an Activity, and a DateActivity if a booked slot is
 * to be opened, because both casts below depend on it.
 */
public class PopupWindowTeacherDateCalendar extends PopupWindow {

    LayoutInflater    m_layoutInflater;
    GridLayout timeDateGrid;
    LinearLayout m_day_button_list;
    /**
     * Day buttons in the same order as courseInfo_cache; each button's tag is its index here.
     */
    private View[] btn_days;
    /**
     * Course date string for each day button, at the same index as btn_days.
     */
    private String[] realDayStrings;
    /**
     * Day list last passed to UpdateData; DefaultSelectDay reads its first entry.
     */
    List<ProtocolModels.StatisticsCalendarCourse> courseInfo_cache;
    /**
     * Slot list last accepted by OnCalendarClassDataChanged; slot tags index into it.
     */
    List<ProtocolModels.QueryTeacherCourseTimeing> courseTimeings_cache;
    Context m_context;
    ImageView mHeadIcon;
    TextView txt_teacher_name;
    TextView txt_teacher_age;
    TextView txt_teach_year;
    ImageView image_stars[];

    Button btn_back;
    /**
     * Number of slots the grid expects per day; any other list size is rejected.
     */
    private static final int DATE_GRID_NUM = 26;

    /**
     * Index into realDayStrings of the day last clicked; QueryDayCalendar sends that date.
     */
    int select_day_index_cache;
    /**
     * Index into courseTimeings_cache of the free slot last clicked, read by the confirm dialog
     * and by SendTeacherDateReq.
     */
    int select_time_index_cache;

    View mContentView;
    /**
     * Slot drawables and label colours are loaded once here rather than for each of the 26 cells
     * at every refresh.
     */
    private Drawable backgroundImageBase;
    private Drawable backgroundImageDone;
    private Drawable backgroundImageClose;
    private int colorBase;
    private int colorDone;
    private int colorClose;
    int orange_text_color;

    /**
     * Builds the full-screen popup, inflates its layout and binds the teacher header before any
     * day data arrives.
     */
    public PopupWindowTeacherDateCalendar(Context context) {
        super(context);
        this.m_context = context;
        m_layoutInflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = m_layoutInflater.inflate(R.layout.about_class_teacher_reserved, null);
        setContentView(mContentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(android.R.style.Animation_Translucent);
        // InitView only looks up views and teacher data, so it can run before the colours and
        // drawables below are loaded.
        InitView();

        orange_text_color = m_context.getResources().getColor(R.color.colorPrimary1, m_context.getTheme());

        backgroundImageBase = m_context.getResources().getDrawable(R.mipmap.res_btn_date_light, m_context.getTheme());
        backgroundImageDone = m_context.getResources().getDrawable(R.mipmap.res_btn_date_done, m_context.getTheme());
        backgroundImageClose = m_context.getResources().getDrawable(R.mipmap.res_btn_date_grey, m_context.getTheme());
        colorBase = m_context.getResources().getColor(R.color.colorPrimary1, m_context.getTheme());
        colorDone = Color.WHITE;
        colorClose = m_context.getResources().getColor(R.color.GrayTextDisable, m_context.getTheme());
    }

    /**
     * Binds the header views to the teacher at GlobalData's selected index and hooks the back
     * button to close the popup.
     */
    void InitView(){
        mHeadIcon = mContentView.findViewById(R.id.icon_teacher);

        m_day_button_list = mContentView.findViewById(R.id.day_button_list);

        timeDateGrid = mContentView.findViewById(R.id.grid_TD);

        btn_back = mContentView.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_teacher_name = mContentView.findViewById(R.id.teacher_name);
        txt_teacher_age = mContentView.findViewById(R.id.teach_year);
        txt_teach_year = mContentView.findViewById(R.id.teacher_time);

        // Reads the teacher through the selected index, so that index must be valid for the
        // condition list when the popup is built.
        ProtocolModels.QueryConditionTimeTeacher teacher = GlobalData.getInstance().getConditionTimeTeacherInfos().get(GlobalData.getInstance().getSelectedTeacherIndexCache());

        txt_teacher_name.setText(teacher.getTeacherName());
        txt_teacher_age.setText(teacher.getTeacherAge() + "岁");
        txt_teach_year.setText(teacher.getTeacherExperience() + "年教学经验");

        int totalStars = 5;
        image_stars = new ImageView[totalStars];
        // A star is filled when its index is below the score; a score of 3 fills indices 0 to 2
        // and leaves 3 and 4 empty.
        for (int i = 0; i < totalStars; i++) {
            // the star views have consecutive ids
            image_stars[i] = mContentView.findViewById(R.id.imageView9 + i);
            if (i >= teacher.getTeacherScore()) {
                image_stars[i].setImageDrawable(mContentView.getResources().getDrawable(R.mipmap.common_icon_star_big_empty, null));
            } else {
                image_stars[i].setImageDrawable(mContentView.getResources().getDrawable(R.mipmap.common_icon_star_big_full, null));
            }
        }

        // Glide loads the head image asynchronously into the icon view.
        Glide.with(m_context).load(teacher.getTeacherHead()).into(mHeadIcon);

    }

    /**
     * Replaces all day buttons with one per entry of the list, then selects the first day and
     * requests its slots.
     */
    public void UpdateData(List<ProtocolModels.StatisticsCalendarCourse> courseInfo_cache) {
        this.courseInfo_cache = courseInfo_cache;
        LinearLayout linearLayout = m_day_button_list.findViewById(R.id.day_button_list);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        // Arrays are rebuilt at the list size, so a list passed earlier leaves no stale buttons in
        // them.
        int datenum = courseInfo_cache.size();
        btn_days = new View[datenum];
        realDayStrings = new String[datenum];
        for(int i = 0; i < datenum; i++){
            btn_days[i] = m_layoutInflater.inflate(R.layout.calendarcourse_week_grid, null);
            final View tempview = btn_days[i];
            // The tag carries the button's index, letting one shared listener find its day in
            // realDayStrings.
            tempview.setTag(i);
            realDayStrings[i] = courseInfo_cache.get(i).getCourseDate();

            tempview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag read back here is the index set when the button was built.
                    select_day_index_cache = (int)v.getTag();
                    ConstraintLayout constraintLayout = v.findViewById(R.id.button_layout);

                    // Records the chosen date in GlobalData, highlights this button and requests
                    // the slots for that date.
                    GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[select_day_index_cache]);
                    OnBtnViewClicked(v);
                    QueryDayCalendar();
                }
            });

            TextView txt_day_of_week = tempview.findViewById(R.id.text_day_in_week);

            TextView txt_day_of_year = tempview.findViewById(R.id.text_day_in_year);

            SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(df.parse(realDayStrings[i]));
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                // gives a 0-based index into weekDays; a Monday gives 2 - 1 = 1.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                txt_day_of_week.setText(GlobalData.getInstance().weekDays[day]);

                String date_yymmdd = realDayStrings[i];
                // Takes the two characters at positions 5 to 6 and 8 to 9 of the date string and
                // joins them with a dot, so the string needs at least 10 characters.
                txt_day_of_year.setText(date_yymmdd.substring(5, 7) + "." + date_yymmdd.substring(8, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }

            linearLayout.addView(tempview);
        }
        Activity activity = (Activity) getContentView().getContext();
        // Posts the default selection to the UI thread; if the caller is already on it, Activity
        // runs the code at once.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                DefaultSelectDay();
            }
        });
    }

    /**
     * Highlights the first day button and sends the slot query for its date, as if it had been
     * clicked; it reads index 0, so the day list needs at least one entry.
     */
    public void DefaultSelectDay(){
        ConstraintLayout constraintLayout = btn_days[0].findViewById(R.id.button_layout);
        constraintLayout.setBackgroundColor(orange_text_color);

        TextView txt_day_of_week = btn_days[0].findViewById(R.id.text_day_in_week);
        txt_day_of_week.setTextColor(Color.WHITE);

        TextView txt_day_of_year = btn_days[0].findViewById(R.id.text_day_in_year);
        txt_day_of_year.setTextColor(Color.WHITE);

        GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[0]);

        Protocols.QueryTeacherCourseTimeingReq.Builder builder = Protocols.QueryTeacherCourseTimeingReq.newBuilder();
        // courseInfo_cache entry 0 holds the same date as realDayStrings[0], so the query and the
        // GlobalData cache agree.
        builder.setCourseDate(courseInfo_cache.get(0).getCourseDate());
        builder.setTeacherId(GlobalData.getInstance().getSelect_Teacher_ID_Cache_In_TeacherDate());
        builder.setUserId(GlobalData.getInstance().getUser_id());
        int type = ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
    }

    /**
     * Gives the clicked button orange fill with white text and gives every other button white fill
     * with orange text, so exactly one day appears selected.
     */
    public void OnBtnViewClicked(View v){
        if (btn_days != null) {
            for (int i = 0; i < btn_days.length; i ++) {
                if (btn_days[i] == v) {
                    ConstraintLayout constraintLayout = btn_days[i].findViewById(R.id.button_layout);
                    constraintLayout.setBackgroundColor(orange_text_color);

                    TextView txt_day_of_week = btn_days[i].findViewById(R.id.text_day_in_week);
                    txt_day_of_week.setTextColor(Color.WHITE);

                    TextView txt_day_of_year = btn_days[i].findViewById(R.id.text_day_in_year);
                    txt_day_of_year.setTextColor(Color.WHITE);
                } else {
                    ConstraintLayout constraintLayout = btn_days[i].findViewById(R.id.button_layout);
                    constraintLayout.setBackgroundColor(Color.WHITE);

                    TextView txt_day_of_week = btn_days[i].findViewById(R.id.text_day_in_week);
                    txt_day_of_week.setTextColor(orange_text_color);

                    TextView txt_day_of_year = btn_days[i].findViewById(R.id.text_day_in_year);
                    txt_day_of_year.setTextColor(orange_text_color);
                }
            }
        }
    }

    /**
     * Rebuilds the slot grid from a day's slot list; the grid is cleared first, so a null list or
     * one whose size is not 26 leaves it empty and keeps the previous cache.
     */
    public void OnCalendarClassDataChanged(List<ProtocolModels.QueryTeacherCourseTimeing> QueryTeacherCourseTimeings) {
        timeDateGrid.removeAllViews();
        if (QueryTeacherCourseTimeings == null) {
            return;
        }
        if (QueryTeacherCourseTimeings.size() != DATE_GRID_NUM) {
            return;
        }

        courseTimeings_cache = QueryTeacherCourseTimeings;

        for (int i = 0; i < DATE_GRID_NUM; i ++) {
            // Lays slots out in four columns, row i / 4 and column i % 4; slot 9 lands in row 2,
            // column 1, and slots 24 and 25 fill the first two cells of row 6.
            GridLayout.Spec spec_row= GridLayout.spec(i / 4, 1f);
            GridLayout.Spec spec_column= GridLayout.spec(i % 4, 1f);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(spec_row, spec_column);
            // A zero size with weight 1 lets every cell share the grid's space equally instead of
            // sizing to its content.
            layoutParams.width = 0;
            layoutParams.height = 0;

            View v_dateTime = m_layoutInflater.inflate(R.layout.calendarcourse_date_grid, null);
            ImageView btn = v_dateTime.findViewById(R.id.img_btn);
            TextView stateTxt = v_dateTime.findViewById(R.id.state_text);
            TextView timeTxt = v_dateTime.findViewById(R.id.text_time);

            v_dateTime.setTag(i);

            int date_status = QueryTeacherCourseTimeings.get(i).getStatus();

            // Only status 0 (free) and status 2 (booked) get click handlers; statuses 1 and 3 stay
            // inert.
            switch (date_status) {
                case 0: {
                    v_dateTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag holds the slot's index in courseTimeings_cache for the
                            // confirm dialog and the booking request.
                            select_time_index_cache = (int) v.getTag();
                            ShowConfirmDateReq();
                        }
                    });
                } break;
                case 1: break;
                case 2: {
                    v_dateTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int tag = (int) v.getTag();
                            // Passes the slot's date and time string as the "Date" and "Time"
                            // extras.
                            Intent _intent = new Intent(m_context, com.solnonor.edu.ContractedCoursesActivity.class);
                            _intent.putExtra("Date", courseTimeings_cache.get(tag).getCourseDate());
                            _intent.putExtra("Time", courseTimeings_cache.get(tag).getTimeStr());
                            ((DateActivity)m_context).startActivity(_intent);
                        }
                    });
                } break;
                case 3: break;
            }

            timeDateGrid.addView(v_dateTime, layoutParams);

            // Status 0 gets the light drawable and the bookable label, status 2 the done drawable
            // in white, and statuses 1 and 3 the grey drawable with the unavailable label; any
            // other status keeps the layout's default image and state text.
            if (date_status == 0) {
                btn.setImageDrawable(backgroundImageBase);
                stateTxt.setText("可预约");
                stateTxt.setTextColor(colorBase);
            } else if (date_status != 1 && date_status != 3) {
                if (date_status == 2) {
                    btn.setImageDrawable(backgroundImageDone);
                    stateTxt.setText("已预约");
                    stateTxt.setTextColor(colorDone);
                } else if (date_status == 3) {
                    stateTxt.setText("已完成");
                }
            } else {
                btn.setImageDrawable(backgroundImageClose);
                stateTxt.setTextColor(colorClose);
                stateTxt.setText("不可约");
            }

            // Every slot shows its time string whatever its status.
            timeTxt.setText(QueryTeacherCourseTimeings.get(i).getTimeStr());

        }
    }

    /**
     * Builds a non-cancelable confirm dialog for the slot at select_time_index_cache; confirming
     * sends the booking and cancelling just closes it.
     */
    private void ShowConfirmDateReq() {
        View parent = m_layoutInflater.inflate(R.layout.general_window_confirmation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContentView().getContext());
        builder.setCancelable(false);

        TextView m_title = parent.findViewById(R.id.text_title);
        TextView message = parent.findViewById(R.id.text_content);
        Button sureBtn = parent.findViewById(R.id.btn_sure);
        Button cancelBtn = parent.findViewById(R.id.btn_cancel);

        ProtocolModels.QueryConditionTimeTeacher teacher = GlobalData.getInstance().getConditionTimeTeacherInfos().get(GlobalData.getInstance().getSelectedTeacherIndexCache());
        String msgStr = "";
        // Course type 0 shows teacher, date and time, type 1 also adds level and unit from
        // GlobalData; any other type leaves the message empty.
        int courseType = GlobalData.getInstance().SelectedDateCourseType;
        if (courseType == 0) {
            msgStr = String.format("你是否要预约%s老师的，\n日期为%s,\n时间为%s的课程？", teacher.getTeacherName(), courseTimeings_cache.get(select_time_index_cache).getCourseDate(),
                    courseTimeings_cache.get(select_time_index_cache).getTimeStr());
        } else if (GlobalData.getInstance().SelectedDateCourseType == 1) {
            msgStr = String.format("你是否要预约%s老师的，\n日期为%s,\n时间为%s,\n章节为Level%d Unit%d的课程？", teacher.getTeacherName(), courseTimeings_cache.get(select_time_index_cache).getCourseDate(),
                    courseTimeings_cache.get(select_time_index_cache).getTimeStr(),
                    GlobalData.getInstance().SelectedDateCourseLevel,
                    GlobalData.getInstance().SelectedDateCourseUnit);
        }

        m_title.setText("温馨提示");
        message.setText(msgStr);

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The custom view replaces the dialog's window content after show(), and clearing the
        // background leaves only that view visible.
        dialog.getWindow().setContentView(parent);
        dialog.getWindow().setBackgroundDrawable(null);

        // Listeners are attached to the buttons of the custom view, since the dialog has no
        // buttons of its own.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is closed before the request goes out, so it cannot be confirmed
                // twice.
                SendTeacherDateReq();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Books the slot at select_time_index_cache on that slot's own course date, the one the
     * confirm dialog showed.
     */
    void SendTeacherDateReq() {
        Protocols.AddTeacherCourseReq.Builder builder = Protocols.AddTeacherCourseReq.newBuilder();
        builder.setCourseDate(courseTimeings_cache.get(select_time_index_cache).getCourseDate());
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setTimeStr(courseTimeings_cache.get(select_time_index_cache).getTimeStr());
        builder.setTimeId(courseTimeings_cache.get(select_time_index_cache).getTimeId());
        // The teacher id comes from the selected condition teacher, not from the teacher id cached
        // for the day query.
        builder.setTeacherId(GlobalData.getInstance().getConditionTimeTeacherInfos().get(GlobalData.getInstance().getSelectedTeacherIndexCache()).getTeacherId());
        int type = ProtocolModels.MessageType.Type.ADD_TEACHER_COURSE_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
    }

    /**
     * Requests the slot list for the clicked day, for the teacher and user held in GlobalData.
     */
    public void QueryDayCalendar() {
        Protocols.QueryTeacherCourseTimeingReq.Builder builder = Protocols.QueryTeacherCourseTimeingReq.newBuilder();
        builder.setCourseDate(realDayStrings[select_day_index_cache]);
        builder.setTeacherId(GlobalData.getInstance().getSelect_Teacher_ID_Cache_In_TeacherDate());
        builder.setUserId(GlobalData.getInstance().getUser_id());
        int type = ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
    }
}
