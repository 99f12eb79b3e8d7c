/*
 * Shows one teacher's profile and a booking calendar, and books a lesson slot by exchanging
 * request and response messages with the server. onStart registers the activity as the network
 * message handler and asks for the teacher's day list. The reply fills a row of day buttons, and
 * selecting a day (by a tap, or again after each refresh) requests that day's time slots, which
 * are drawn as a 26-cell grid. Tapping a bookable slot opens a confirm dialog whose accept button
 * sends the booking; the reply opens a result dialog, and dismissing it requests the day list
 * again, which restarts the chain. The steps share state through the cache fields: the day list,
 * the day strings, the selected day and slot indices, and the slot list.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the NetMessageHandler that onStart registers with AppManager; OnNetWorkMessage,
 * OnWebSocketStatusChanged and GetActivity are its callbacks.
 */
public class TeacherDateCalendarActivity  extends AppCompatActivity implements NetMessageHandler {
    TextView txt_teacher_name;
    TextView txt_teacher_age;
    TextView txt_teach_year;
    Button btn_back;
    ImageView[] image_stars = null;
    TextView mTextViewTeacherScore;
    LinearLayout m_day_button_list;
    /**
     * Holds one inflated day-button view per day entry, in list order; index i matches
     * realDayStrings[i] and the tag on the view, so a click's tag indexes both arrays.
     */
    private View[] btn_days;
    /**
     * Holds the course-date strings of the day entries, sent as the date in slot queries and
     * stored in GlobalData as the last selected day.
     */
    private String[] realDayStrings;
    GridLayout timeDateGrid;
    /**
     * The slot grid is drawn only when a reply has exactly this many entries; at four per row they
     * fill rows 0 to 5 and the first two cells of row 6.
     */
    private static final int DATE_GRID_NUM = 26;
    /**
     * Stays zero when the intent carries no extras, and QueryDaylist sends nothing unless this is
     * positive.
     */
    int mTeacherID = 0;
    String mTeacherName = "";
    int mTeacherAge = 0;
    /**
     * Compared against each star index in InitView and printed with one decimal.
     */
    Double mTeacherScore = 0.0;
    int mTeacherExp = 0;
    String mHeadIconURL = "";
    String mCountryFlag = "";
    /**
     * Highlight colour of the selected day button. It is set in onCreate after InitView and is
     * first used when a day-list reply builds the buttons.
     */
    int orange_text_color;
    /**
     * Holds the latest day list, replaced on each day-list reply; DefaultSelectDay reads entry 0.
     */
    List<ProtocolModels.StatisticsCalendarCourse>     courseInfo_cache;      // 缓存的日期信息
    /**
     * Index of the selected day in btn_days and realDayStrings. It starts at 0 and is kept across
     * UpdateData calls, so a refresh reselects the same position instead of the first day.
     */
    int select_day_index_cache = 0;
    /**
     * Index of the tapped bookable slot in courseTimeings_cache; it is set just before the confirm
     * dialog opens and read again by SendTeacherDateReq.
     */
    int select_time_index_cache;
    /**
     * Holds the latest slot list. Click listeners and the dialogs read it at click time, not at
     * the time the grid was built.
     */
    List<ProtocolModels.QueryTeacherCourseTimeing> courseTimeings_cache;
    /**
     * Day status codes are compared with getStatus() of each day entry; any other value leaves the
     * state label as inflated.
     */
    private static final int DAY_STATE_NONE = 0;// 无安排
    private static final int DAY_STATE_DATED = 1;// 已预约
    private static final int DAY_STATE_FULL = 2;// 已满
    /**
     * Slot status values.
     */
    private static final int TIME_STATE_CAN_DATE = 0;// 可预约
    private static final int TIME_STATE_DATED = 1;// 已预约
    private static final int TIME_STATE_CAN_NOT_DATE = 2;// 不可预约

    /**
     * Holds the image and text colour for each of the three slot states: Base for bookable, Done
     * for booked, Close for not bookable.
     */
    private Drawable backgroundImageBase;
    private Drawable backgroundImageDone;
    private Drawable backgroundImageClose;
    private int colorBase;
    private int colorDone;
    private int colorClose;
    ImageView mHeadIcon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_class_teacher_reserved);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTeacherID = bundle.getInt("TeacherID");
            mTeacherName = bundle.getString("TeacherName");
            mTeacherAge = bundle.getInt("TeacherAge");
            mTeacherExp = bundle.getInt("TeacherExp");
            mTeacherScore = bundle.getDouble("TeacherScore");
            mHeadIconURL = bundle.getString("HeadIcon");
            mCountryFlag = bundle.getString("Country");
        }

        InitView();

        orange_text_color = getResources().getColor(R.color.colorPrimary1,this.getTheme());
        backgroundImageBase =  getResources().getDrawable(R.mipmap.res_btn_date_light,this.getTheme());
        backgroundImageDone =  getResources().getDrawable(R.mipmap.res_btn_date_done,this.getTheme());
        backgroundImageClose =  getResources().getDrawable(R.mipmap.res_btn_date_grey,this.getTheme());
        colorBase = getResources().getColor(R.color.colorPrimary1,this.getTheme());
        colorDone = Color.WHITE;
        colorClose = getResources().getColor(R.color.GrayTextDisable,this.getTheme());
    }



    /**
     * Binds the views, fills in name, age, experience, stars and score from the fields, and loads
     * the head image from its URL into mHeadIcon with Glide.
     */
    void InitView(){
        mHeadIcon = (ImageView) findViewById(R.id.icon_teacher);

        m_day_button_list = (LinearLayout) findViewById(R.id.day_button_list);
        timeDateGrid = (GridLayout) findViewById(R.id.grid_TD);
        btn_back = (Button)findViewById(R.id.btn_back);
        // The back button does the same as the system back action.
        btn_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txt_teacher_name = (TextView) findViewById(R.id.teacher_name);
        txt_teacher_age = (TextView)findViewById(R.id.teach_year);
        txt_teach_year = (TextView)findViewById(R.id.teacher_time);
        txt_teacher_name.setText(mTeacherName);
        txt_teacher_age.setText(mTeacherAge + "岁");
        txt_teach_year.setText(String.format("%d年教学经验",mTeacherExp));

        image_stars = new ImageView[5];
        // Star i is full when i is below the score. With a score of 3.5, indices 0 to 3 are below
        // it and index 4 is not, giving four full stars and one empty. Each star view is looked up
        // as R.id.star1 plus i.
        for(int i = 0; i < 5; i++) {
            image_stars[i] = (ImageView) findViewById(R.id.star1 + i );
            if(i >= mTeacherScore) {
                image_stars[i].setImageDrawable(getResources().getDrawable(R.mipmap.finished_icon_star_empty,null));
            } else {
                image_stars[i].setImageDrawable(getResources().getDrawable(R.mipmap.finished_icon_star_full,null));
            }
        }
        mTextViewTeacherScore = (TextView)findViewById(R.id.teacher_score);
        mTextViewTeacherScore.setText(String.format("%.1f",mTeacherScore));

        Glide.with(this).load(mHeadIconURL).into(mHeadIcon);
    }


    /**
     * Rebuilds the day row from a day list. It clears the old buttons, inflates one per entry and
     * labels each with weekday, month.day and status, then reselects the remembered day and
     * requests its slots.
     */
    public void UpdateData(List<ProtocolModels.StatisticsCalendarCourse> statisticsCalendarCourseList) {

        courseInfo_cache = statisticsCalendarCourseList;
        // This local shadows the field; a view's findViewById also matches the view itself when
        // the ids are equal.
        LinearLayout m_day_button_list = (LinearLayout) this.m_day_button_list.findViewById(R.id.day_button_list);
        if (m_day_button_list != null) m_day_button_list.removeAllViews();

        int buttonCount = statisticsCalendarCourseList.size();
        btn_days = new View[buttonCount];
        realDayStrings = new String[buttonCount];
        for (int i = 0; i < buttonCount; i++) {
            View btn = getLayoutInflater().inflate(R.layout.calendarcourse_week_grid, null);
            btn_days[i] = btn;
            // The position tag is how the click listener finds its day; it is stored as a boxed
            // Integer and unboxed on click.
            btn.setTag(i);

            realDayStrings[i] = statisticsCalendarCourseList.get(i).getCourseDate();
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    select_day_index_cache = (int) v.getTag();
                    ConstraintLayout mainLayout = v.findViewById(R.id.button_layout);

                    // Records the chosen date in GlobalData before restyling the buttons and
                    // querying that day's slots.
                    GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[select_day_index_cache]);
                    OnBtnViewClicked(v);
                    QueryDayCalendar();


                }
            });

            TextView text_day_in_week = (TextView) btn.findViewById(R.id.text_day_in_week);
            TextView text_day_in_year = (TextView) btn.findViewById(R.id.text_day_in_year);
            TextView text_state = (TextView) btn.findViewById(R.id.text_state);

            // The date is parsed only to find the weekday; the month and day labels come from the
            // raw string.
            DateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(sdf.parse(realDayStrings[i]));
                // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the decrement
                // gives an index from 0 to 6 into weekDays, Sunday first.
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                --day;
                text_day_in_week.setText(GlobalData.getInstance().weekDays[day]);

                String d = realDayStrings[i];
                // Characters 5–6 and 8–9 are taken as month and day and joined with a dot, so a
                // string with a four-digit year and dash separators shows as MM.DD.
                d = d.substring(5, 7) + "." + d.substring(8, 10);
                text_day_in_year.setText(d);

                if (statisticsCalendarCourseList.get(i).getStatus() == DAY_STATE_NONE){
                    text_state.setText("");
                }else if (statisticsCalendarCourseList.get(i).getStatus() == DAY_STATE_DATED) {
                    text_state.setText("已约");
                }else if (statisticsCalendarCourseList.get(i).getStatus() == DAY_STATE_FULL){
                    text_state.setText("约满");

                }
            }catch (Exception e){
                // A parse or substring failure is only printed. The button is still added, with
                // whatever labels were set before the failure.
                e.printStackTrace();
            }

            m_day_button_list.addView(btn);


        }

        //默认选中已选的日期
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reselects select_day_index_cache and queries its slots. runOnUiThread runs the
                // task at once when called on the UI thread, which is where OnNetWorkMessage posts
                // UpdateData.
                GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[select_day_index_cache]);
                OnBtnViewClicked(btn_days[select_day_index_cache]);
                QueryDayCalendar();
            }
        });

    }

    /**
     * Highlights the first day button, stores its date in GlobalData and requests the slots for
     * courseInfo_cache entry 0. It leaves select_day_index_cache and the other buttons' styles
     * unchanged, and needs btn_days to have been filled by UpdateData first.
     */
    public void DefaultSelectDay()
    {

        ConstraintLayout mainLayout = btn_days[0].findViewById(R.id.button_layout);
        mainLayout.setBackgroundColor(orange_text_color);

        TextView text_day_in_week = (TextView) btn_days[0].findViewById(R.id.text_day_in_week);
        TextView text_day_in_year = (TextView) btn_days[0].findViewById(R.id.text_day_in_year);
        TextView text_state = (TextView) btn_days[0].findViewById(R.id.text_state);
        text_day_in_week.setTextColor(Color.WHITE);
        text_day_in_year.setTextColor(Color.WHITE);
        text_state.setTextColor(Color.WHITE);

        GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[0]);

        Protocols.QueryTeacherCourseTimeingReq.Builder builder = Protocols.QueryTeacherCourseTimeingReq.newBuilder();
        builder.setCourseDate(courseInfo_cache.get(0).getCourseDate());
        builder.setTeacherId(mTeacherID);
        builder.setUserId(GlobalData.getInstance().getUser_id());

        int MessageTypeInt = ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_REQ.getNumber();
        String msgName = Integer.toString(MessageTypeInt);
        // The message name is the request type's number as a decimal string; OnNetWorkMessage
        // routes the reply by the matching response type's number.
        NetworkManager.getInstance().SendReq(builder.build(), msgName, 1);

    }

    /**
     * Styles the buttons by identity. The button equal to view gets the highlight background and
     * white labels; every other button gets a white background and highlight-coloured labels. A
     * view not in btn_days leaves all buttons unselected, and a null btn_days changes nothing.
     */
    public void OnBtnViewClicked(View view) {

        if (btn_days!=null){
            for(int i =0;i<btn_days.length;i++)
            {
                if (btn_days[i]==view){

                    ConstraintLayout mainLayout = btn_days[i].findViewById(R.id.button_layout);
                    mainLayout.setBackgroundColor(orange_text_color);

                    TextView text_day_in_week = (TextView) btn_days[i].findViewById(R.id.text_day_in_week);
                    TextView text_day_in_year = (TextView) btn_days[i].findViewById(R.id.text_day_in_year);
                    TextView text_state = (TextView) btn_days[i].findViewById(R.id.text_state);
                    text_day_in_week.setTextColor(Color.WHITE);
                    text_day_in_year.setTextColor(Color.WHITE);
                    text_state.setTextColor(Color.WHITE);

                }
                else {
                    ConstraintLayout mainLayout = btn_days[i].findViewById(R.id.button_layout);
                    mainLayout.setBackgroundColor(Color.WHITE);

                    TextView text_day_in_week = (TextView) btn_days[i].findViewById(R.id.text_day_in_week);
                    TextView text_day_in_year = (TextView) btn_days[i].findViewById(R.id.text_day_in_year);
                    TextView text_state = (TextView) btn_days[i].findViewById(R.id.text_state);
                    text_day_in_week.setTextColor(orange_text_color);
                    text_day_in_year.setTextColor(orange_text_color);
                    text_state.setTextColor(orange_text_color);

                }
            }
        }

    }

    /**
     * Rebuilds the slot grid. Because the grid is cleared first, a null or wrong-sized list leaves
     * it empty.
     */
    public void OnCalendarClassDataChanged(List<ProtocolModels.QueryTeacherCourseTimeing> queryTeacherCourseTimeingList) {
        timeDateGrid.removeAllViews();
        if (queryTeacherCourseTimeingList == null) return;
        if(queryTeacherCourseTimeingList.size()!= DATE_GRID_NUM) return;

        courseTimeings_cache = queryTeacherCourseTimeingList;

        for(int i=0;i<DATE_GRID_NUM;i++)
        {

            // Cell i goes to row i/4 and column i%4, each with weight 1. For example, i=9 lands in
            // row 2, column 1, and all rows and columns share the space evenly.
            GridLayout.Spec row = GridLayout.spec(i/4,1.0f);
            GridLayout.Spec col = GridLayout.spec(i%4,1.0f);
            // 当指定了控件的宽/高后，由于权重作用，控件的宽/高无效；所以这里把control的宽/高设为0
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(row,col);
            layoutParams.width = 0 ;
            layoutParams.height = 0;
            // 把子view添加到GridLayout中

            View btn = null;
            ImageView imgView = null;
            TextView state_text=null;
            TextView text_time=null;
            btn = getLayoutInflater().inflate(R.layout.calendarcourse_date_grid, null);
            imgView = (ImageView)btn.findViewById(R.id.img_btn);
            state_text = (TextView)btn.findViewById(R.id.state_text);
            text_time = (TextView)btn.findViewById(R.id.text_time);

            // The tag is the slot's index in the list; listeners use it to read
            // courseTimeings_cache at click time.
            btn.setTag(i);
            final int state =queryTeacherCourseTimeingList.get(i).getStatus();
            // Only TIME_STATE_CAN_DATE opens the booking dialog, and TIME_STATE_DATED opens the
            // booked-course screen. Slots in state 2 get no click listener.
            if (state==TIME_STATE_CAN_DATE)
            {
                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        int index = (Integer) v.getTag();


                        select_time_index_cache = index;
                        ShowConfirmDateReq();
                    }
                });

            }
            else if (state==TIME_STATE_DATED){

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        int index = (Integer) v.getTag();

                        Intent intent_UI = new Intent(getBaseContext(), ContractedCoursesActivity.class);
                        // Passes the booked slot's date and time strings to
                        // ContractedCoursesActivity.
                        intent_UI.putExtra("Date",courseTimeings_cache.get(index).getCourseDate());
                        intent_UI.putExtra("Time",courseTimeings_cache.get(index).getTimeStr());
                        startActivity(intent_UI);

                    }
                });

            }



            timeDateGrid.addView(btn, layoutParams);

            // A status outside 0–2 leaves the cell's image and state text as inflated; only its
            // time label is set.
            if (state==TIME_STATE_CAN_DATE)
            {
                imgView.setImageDrawable(backgroundImageBase);
                state_text.setText("可预约");
                state_text.setTextColor(colorBase);
            }
            else if (state==TIME_STATE_DATED){
                imgView.setImageDrawable(backgroundImageDone);
                state_text.setTextColor(colorDone);
                state_text.setText("已预约");
            }
            else if (state==TIME_STATE_CAN_NOT_DATE){
                imgView.setImageDrawable(backgroundImageClose);
                state_text.setText("不可约");
                state_text.setTextColor(colorClose);

            }
            text_time.setText(queryTeacherCourseTimeingList.get(i).getTimeStr());
        }
    }

    /**
     * Builds a non-cancelable confirm dialog for the slot at select_time_index_cache. Accept
     * dismisses the dialog and sends the booking; cancel only dismisses it.
     */
    protected void  ShowConfirmDateReq() {//弹框
        //获取LayoutInflater对象
        LayoutInflater mLayoutInflater = getLayoutInflater();
        //第一个参数是dialog布局的id
        View layout = mLayoutInflater.inflate(R.layout.general_window_confirmation, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        TextView mTitle = (TextView) layout.findViewById(R.id.text_title);
        TextView mText = (TextView) layout.findViewById(R.id.text_content);
        Button mButtonSure = (Button) layout.findViewById(R.id.btn_sure);
        Button mButtonCancel = (Button) layout.findViewById(R.id.btn_cancel);
        String messageString = "";

        // Type 0 names the teacher, date and time; type 1 adds the level and unit from GlobalData;
        // any other type leaves the message empty.
        if (GlobalData.getInstance().SelectedDateCourseType==0)
            messageString = String.format(
                    "你是否要预约%s老师的，\n日期为%s,\n时间为%s的课程？"
                    ,mTeacherName
                    ,courseTimeings_cache.get(select_time_index_cache).getCourseDate()
                    ,courseTimeings_cache.get(select_time_index_cache).getTimeStr());

        else if (GlobalData.getInstance().SelectedDateCourseType==1)
            messageString = String.format(
                    "你是否要预约%s老师的，\n日期为%s,\n时间为%s,\n章节为Level%d Unit%d的课程？"
                    ,mTeacherName
                    ,courseTimeings_cache.get(select_time_index_cache).getCourseDate()
                    ,courseTimeings_cache.get(select_time_index_cache).getTimeStr()
                    ,GlobalData.getInstance().SelectedDateCourseLevel
                    ,GlobalData.getInstance().SelectedDateCourseUnit);


        mTitle.setText("温馨提示");
        mText.setText(messageString);

        final AlertDialog dialog = builder.create();

        dialog.show();
        // The content view is replaced after show(), and the window background is cleared so only
        // the layout's own background shows.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(null);
        mButtonSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                SendTeacherDateReq();
            }
        });
        mButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the booking for the selected slot with the teacher, the user and GlobalData's course
     * type; the reply arrives as ADD_TEACHER_COURSE_RES and opens the result dialog.
     */
    void SendTeacherDateReq()
    {
        Protocols.AddTeacherCourseReq.Builder builder = Protocols.AddTeacherCourseReq.newBuilder();
        // The booked date is the slot's own course date, the one the confirm dialog showed.
        builder.setCourseDate(courseTimeings_cache.get(select_time_index_cache).getCourseDate());
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setTimeStr(courseTimeings_cache.get(select_time_index_cache).getTimeStr());
        builder.setTimeId(courseTimeings_cache.get(select_time_index_cache).getTimeId());
        builder.setTeacherId(mTeacherID);
        builder.setCourseType(GlobalData.getInstance().SelectedDateCourseType);
        // Level and unit are sent only for course type 1, matching what the confirm dialog showed.
        if (GlobalData.getInstance().SelectedDateCourseType==1)
        {
            builder.setCourseLevel(GlobalData.getInstance().SelectedDateCourseLevel);
            builder.setCourseUnit(GlobalData.getInstance().SelectedDateCourseUnit);
        }
        int MessageTypeInt = ProtocolModels.MessageType.Type.ADD_TEACHER_COURSE_REQ.getNumber();
        String msgName = Integer.toString(MessageTypeInt);
        NetworkManager.getInstance().SendReq(builder.build(), msgName, 1);
    }

    /**
     * Requests the slots for the selected day; the reply is routed through OnNetWorkMessage to
     * OnCalendarClassDataChanged.
     */
    public void QueryDayCalendar()
    {
        Protocols.QueryTeacherCourseTimeingReq.Builder builder = Protocols.QueryTeacherCourseTimeingReq.newBuilder();
        builder.setCourseDate(realDayStrings[select_day_index_cache]);
        builder.setTeacherId(mTeacherID);
        builder.setUserId(GlobalData.getInstance().getUser_id());

        int MessageTypeInt = ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_REQ.getNumber();
        String msgName = Integer.toString(MessageTypeInt);
        NetworkManager.getInstance().SendReq(builder.build(), msgName, 1);

    }

    @Override
    public void OnNetWorkMessage(String msgName, int networkError, String json) {
        if(msgName.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_RES.getNumber()))) {
            if(networkError == 0) {
                Protocols.StatisticsCalendarCourseRes.Builder builder = Protocols.StatisticsCalendarCourseRes.newBuilder();
                try {
                    // A parse failure is swallowed here, and the builder is built with whatever
                    // fields were merged.
                    JsonFormat.merge(json, builder);
                } catch(Exception e) {

                }
                // 此时就获取到了message数据
                Protocols.StatisticsCalendarCourseRes msg = builder.build();
                final ProtocolModels.StatisticsCalendarCourse firstDay = msg.getStatisticsCalendarCourseList().get(0);
                // The day list is stored before the update is posted, so UpdateData receives the
                // cached list.
                courseInfo_cache =msg.getStatisticsCalendarCourseList() ;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        UpdateData(courseInfo_cache);

                    }
                });

            }

        } else if(msgName.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_RES.getNumber()))) {
            if (networkError == 0) {
                Protocols.QueryTeacherCourseTimeingRes.Builder builder = Protocols.QueryTeacherCourseTimeingRes.newBuilder();
                try {
                    JsonFormat.merge(json, builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 此时就获取到了message数据
                final Protocols.QueryTeacherCourseTimeingRes msg = builder.build();
                // The cache is replaced here, before OnCalendarClassDataChanged checks the list's
                // size.
                courseTimeings_cache = msg.getQueryTeacherCourseTimeingList();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        OnCalendarClassDataChanged(courseTimeings_cache);

                    }
                });



            }
        } else if(msgName.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_TEACHER_COURSE_RES.getNumber()))) {
            // networkError is copied into a final local for the runnable; 0 shows the success
            // text.
            final int errorCode = networkError;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        showDialog_Layout(errorCode);
                    }


            });

        }
    }

    @Override
    protected void onStart() {
        // onStart runs each time the activity becomes visible, for example after returning from
        // ContractedCoursesActivity, so the handler is set again and the day list is refreshed.
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        QueryDaylist();
    }

    /**
     * Asks for the current user's day list with this teacher. It sends nothing when there is no
     * positive teacher id, which leaves the day row empty.
     */
    void QueryDaylist() {
        if(mTeacherID > 0) {
            Protocols.StatisticsUserCalendarCourseReq.Builder builder = Protocols.StatisticsUserCalendarCourseReq.newBuilder();
            builder.setUserId(GlobalData.getInstance().getUser_id());
            builder.setTeacherId(mTeacherID);
            int MessageTypeInt = ProtocolModels.MessageType.Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_REQ.getNumber();
            String msgName = Integer.toString(MessageTypeInt);
            NetworkManager.getInstance().SendReq(builder.build(), msgName, 1);
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {
    }

    @Override
    public Activity GetActivity() {
        return this;
    }


    /**
     * Shows a non-cancelable result dialog: errorCode 0 gives the success text and any other value
     * the failure text. Dismissing it requests the day list again, so the day row and, through the
     * reselect in UpdateData, the slot grid show the new booking.
     */
    private void showDialog_Layout(int errorCode) {


        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        //第一个参数是dialog布局的id
        View layout = mLayoutInflater.inflate(R.layout.general_window_reminder, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        TextView mTitle = (TextView) layout.findViewById(R.id.text_title);
        TextView mText = (TextView) layout.findViewById(R.id.text_content);
        Button mButtonSure = (Button) layout.findViewById(R.id.btn_sure);

        mTitle.setText("温馨提示");
        if(errorCode == 0) {
            mText.setText("约课成功");
        } else {
            mText.setText("约课失败");
        }

        final AlertDialog dialog = builder.create();

        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(null);
        mButtonSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                QueryDaylist();
            }
        });

    }
}
