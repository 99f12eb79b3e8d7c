/*
 * Hosts three interchangeable booking fragments in the id_frame_date container, selected by three
 * tab buttons, and routes network replies to whichever of them is currently shown. On each start
 * it registers itself with AppManager as the network message handler, clears the selected course
 * level, unit and type in GlobalData, and sends a precondition request on an io thread. The first
 * fragment is put into the container only when the precondition reply arrives, and that reply also
 * reveals the tab buttons. Replies are told apart by comparing the type string with each response
 * enum's number, parsed from JSON into protobuf builders, and UI work is posted with
 * runOnUiThread. One reply creates a teacher calendar popup, which later replies and the booking
 * dialog then use, so they depend on it already existing.
 */
package com.solnonor.edu;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Serves as the interaction listener for all three fragments and as the NetMessageHandler that
 * AppManager delivers replies to. The cached fields below carry data from the reply handler into
 * runnables posted to the UI thread.
 */
public class DateActivity extends AppCompatActivity implements TimeDateFragment.OnFragmentInteractionListener, TeacherDateFragment.OnFragmentInteractionListener, QuickDateFragment.OnFragmentInteractionListener,NetMessageHandler {
    Button btn_contractedCourse;
    private Button btn_timeDate;
    private Button btn_teacherDate;
    private Button btn_quickDate;
    private TimeDateFragment timeDateFragment;
    private TeacherDateFragment teacherDateFragment;
    QuickDateFragment quickDateFragment;
    private FragmentManager fragmentManager;
    View viewNoCourse;
    View viewNoevaluation;
    View call_phone;
    TextView course_phone_num;
    /**
     * Teacher calendar statistics from the last appointed-teacher reply, handed to the popup once
     * it is built.
     */
    List<ProtocolModels.StatisticsCalendarCourse> courseInfo_cache;
    /**
     * Course timings from the last timing reply, passed to the popup's OnCalendarClassDataChanged.
     */
    List<ProtocolModels.QueryTeacherCourseTimeing> courseTimeings_cache;
    /**
     * Assigned only by InitPopupWindowTeacherDateCalendar, so it stays null until an
     * appointed-teacher statistics reply succeeds. Timing replies and the dismissal of the booking
     * dialog both call into it.
     */
    PopupWindowTeacherDateCalendar popupWindowTeacherDateCalendar;
    /**
     * Gives the time tab the selected look (res_coursetitle_bg background, colorPrimary1 text) and
     * resets the other two to NoColor with white text. It then shows timeDateFragment and records
     * the choice so the next precondition reply reopens this tab.
     */
    private void OnClickTimeDateButton()
    {
        btn_teacherDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_teacherDate.setTextColor(Color.WHITE);
        btn_timeDate.setBackground(getResources().getDrawable(R.mipmap.res_coursetitle_bg, getTheme()));
        btn_timeDate.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));

        btn_quickDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_quickDate.setTextColor(Color.WHITE);

        fragmentManager.beginTransaction().replace(R.id.id_frame_date, timeDateFragment).commit();
        start_tag_cache=START_WITH_TIME_DATE_FRAGMENT;
    }
    /**
     * Same styling pattern as the time tab, with the teacher button selected and
     * teacherDateFragment shown.
     */
    private void OnClickTeacherDateButton()
    {
        btn_timeDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_timeDate.setTextColor(Color.WHITE);
        btn_teacherDate.setBackground(getResources().getDrawable(R.mipmap.res_coursetitle_bg, getTheme()));
        btn_teacherDate.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
        btn_quickDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_quickDate.setTextColor(Color.WHITE);
        fragmentManager.beginTransaction().replace(R.id.id_frame_date, teacherDateFragment).commit();
        start_tag_cache=START_WITH_TEACHER_DATE_FRAGMENT;
    }
    /**
     * Same styling pattern, with the quick button selected and quickDateFragment put into the
     * container.
     */
    private void OnClickQuickDateButton()
    {
        btn_teacherDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_teacherDate.setTextColor(Color.WHITE);
        btn_timeDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
        btn_timeDate.setTextColor(Color.WHITE);
        btn_quickDate.setBackground(getResources().getDrawable(R.mipmap.res_coursetitle_bg, getTheme()));
        btn_quickDate.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
        fragmentManager.beginTransaction().replace(R.id.id_frame_date, quickDateFragment).commit();
        start_tag_cache=START_WITH_QUICK_DATE_FRAGMENT;
    }
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    /**
     * Raw JSON of the latest calendar statistics reply. The posted runnable reads this field
     * rather than the parameter, so a second reply of the same type arriving before the runnable
     * runs replaces what it parses.
     */
    String data_cache;
    /**
     * Raw JSON of the latest calendar class reply, read by the posted runnable in the same way as
     * data_cache.
     */
    String calenda_time_data_cache;
    List<ProtocolModels.QueryCalendarTimeTeacher> list;
    List<ProtocolModels.QueryConditionTimeTeacher> m_teacherInfos;
    /**
     * Chooses which tab the precondition reply opens. It defaults to the teacher tab and is
     * overwritten by the launching intent's StartTag extra and by every tab click. For example,
     * tapping the quick tab sets it to 2, so after leaving and coming back the precondition reply
     * opens quickDateFragment again.
     */
    int start_tag_cache = START_WITH_TEACHER_DATE_FRAGMENT;
    public static final int START_WITH_TEACHER_DATE_FRAGMENT=0;
    public static final int START_WITH_TIME_DATE_FRAGMENT=1;
    public static final int START_WITH_QUICK_DATE_FRAGMENT=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_class_top);
        //获取父级传递过来启动时是哪个页面的tag
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null) {

            // getInt returns 0 when the extra is absent, and 0 equals
            // START_WITH_TEACHER_DATE_FRAGMENT, so a bundle without StartTag still opens the
            // teacher tab.
            start_tag_cache=bundle.getInt("StartTag");
        }
        //电话查看
        call_phone=findViewById(R.id.call_phone);
        course_phone_num=(TextView)findViewById(R.id.course_phone_num);
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE, this tap only requests the permission with request code 1.
                // No call is placed until a later tap after the permission is granted.
                if (ContextCompat.checkSelfPermission(DateActivity.this,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //如果没有获取拨打电话权限
                    // 请求授权 ，第二个参数是权限数组，第三个参数是请求码便于在onRequestPermissionsResult 方法中根据requestCode进行判断
                    ActivityCompat.requestPermissions(DateActivity.this, new String[] {Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // The number is whatever text course_phone_num shows, trimmed, and it becomes
                    // a tel: URI for a direct ACTION_CALL.
                    String Number = course_phone_num.getText().toString().trim();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Number));
                    // ACTION_CALL needs the permission when it is launched, so the check is
                    // repeated just before startActivity, and the tap ends quietly if the
                    // permission is missing.
                    if (ActivityCompat.checkSelfPermission(DateActivity.this.getBaseContext(), Manifest.permission.CALL_PHONE) !=  PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                }
            }
        });

        viewNoCourse=findViewById(R.id.no_course);
        viewNoevaluation=findViewById(R.id.non_evaluation);
        btn_timeDate = (Button) findViewById(R.id.btn_time_date);
        btn_teacherDate = (Button) findViewById(R.id.btn_teacher_date);
        btn_timeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickTimeDateButton();
            }
        });
        btn_teacherDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickTeacherDateButton();
            }
        });
        btn_quickDate = (Button) findViewById(R.id.btn_Course_quick);
        btn_quickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickQuickDateButton();
            }
        });
        // All three fragments are created once per activity instance and reused by every replace.
        // Nothing is added to the container here; the precondition reply does that.
        timeDateFragment = TimeDateFragment.newInstance("123", "time_date");
        teacherDateFragment = TeacherDateFragment.newInstance("124", "teacher_date");
        fragmentManager=getSupportFragmentManager();
        quickDateFragment = QuickDateFragment.newInstance("123", "quickdate");
        btn_contractedCourse=(Button)findViewById(R.id.btn_AttendedCdourse);
        btn_contractedCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens ContractedCoursesActivity on top of this one. When the user returns,
                // onStart registers this activity again as the message handler and resends the
                // precondition request.
                Intent intent=new Intent(DateActivity.this.getBaseContext(), ContractedCoursesActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void OnWebSocketStatusChanged(com.WebSocketStatus status)
    {

    }
    /**
     * Receives the reply type as a decimal string, an error code and a JSON body. Most branches
     * parse the body into the matching protobuf builder and update a fragment only if
     * getCurrentFragement shows it is the one in the container; otherwise they log and drop the
     * reply.
     */
    @Override
    public void OnNetWorkMessage(String type, int err, String data) {
        // Teacher list replies are handled even when err is non-zero. Parsing, storing into
        // GlobalData and setNum run on the calling thread; only the list refresh is posted to the
        // UI thread.
        if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_CONDITION_TEACHER_COURSE_LIST_RES.getNumber())))
        {
            Protocols.QueryConditionTeacherCourseListRes.Builder builder=Protocols.QueryConditionTeacherCourseListRes.newBuilder();
            try {
                // A parse failure is swallowed, so build() works on whatever was merged before the
                // failure, with unset fields at their defaults. The other swallowed merges below
                // behave the same way.
                JsonFormat.merge(data,builder);

            }catch (Exception ex)
            {

            }
            final Protocols.QueryConditionTeacherCourseListRes tmp=builder.build();
            m_teacherInfos=tmp.getQueryConditionTeacherCourseListList();
            // The page is added to GlobalData whichever tab is shown; only the fragment update
            // depends on the teacher tab being current.
            GlobalData.getInstance().addConditionTimeTeacherInfos(m_teacherInfos);
            if(getCurrentFragement()==teacherDateFragment)
            {
                teacherDateFragment.setNum(tmp.getCurrPageNum(), tmp.getTotalPage());
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        teacherDateFragment.UpateTeacherList(m_teacherInfos);
                    }
                });
            }
            else
                Log.w("DateActivity","No teacherDateFragment");

        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.STATISTICS_CALENDAR_COURSE_RES.getNumber())))
        {
            // Unlike the teacher list, this reply is ignored unless err is 0.
            if(err==0){
                data_cache=data;
                DateActivity.this.runOnUiThread(new Runnable(){
                    public void run() {
                        Protocols.StatisticsCalendarCourseRes.Builder builder=Protocols.StatisticsCalendarCourseRes.newBuilder();
                        try {
                            JsonFormat.merge(data_cache,builder);

                        }catch (Exception ex)
                        {

                        }
                        final Protocols.StatisticsCalendarCourseRes tmp=builder.build();;

                        // Statistics are delivered only while the time fragment is in the
                        // container; otherwise the parsed result is discarded.
                        if(getCurrentFragement()==timeDateFragment) {
                            timeDateFragment.UpdateData(tmp.getStatisticsCalendarCourseList());
                        }
                    }
                });
            }
        }//QUERY_CALENDAR_CLASS_RES
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_CALENDAR_CLASS_RES.getNumber())))
        {
            if(err==0){
                calenda_time_data_cache = data;
                DateActivity.this.runOnUiThread(new Runnable(){
                    public void run() {
                        Protocols.QueryCalendarClassRes.Builder builder=Protocols.QueryCalendarClassRes.newBuilder();
                        try {
                            JsonFormat.merge(calenda_time_data_cache,builder);

                        }catch (Exception ex)
                        {

                        }
                        final List<ProtocolModels.AppointmentCourseManager> list = builder.build().getAppointmentCourseManagerList();
                        // The list is stored globally before the visibility check, so it is kept
                        // even when the time fragment is not current.
                        GlobalData.getInstance().setCalendarClassInfos(list);
                        if(getCurrentFragement()==timeDateFragment) {
                            timeDateFragment.OnCalendarClassDataChanged(builder.build().getAppointmentCourseManagerList());
                        }
                    }
                });
            }
        }else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_RES.getNumber()))){
            if(err == 0){
                //update ui
                //获取已约老师日历数据切页面信息,初始化老师日历页面PopupWindow
                Protocols.StatisticsCalendarCourseRes.Builder builder=Protocols.StatisticsCalendarCourseRes.newBuilder();
                try {
                    JsonFormat.merge(data,builder);

                }catch (Exception ex)
                {

                }
                Protocols.StatisticsCalendarCourseRes tmp=builder.build();
                ProtocolModels.StatisticsCalendarCourse courseInfo = tmp.getStatisticsCalendarCourseList().get(0);
                // The whole list is kept in courseInfo_cache for the posted runnable to hand over.
                courseInfo_cache = tmp.getStatisticsCalendarCourseList();
                runOnUiThread(new Runnable(){
                    public void run() {
                        // This runs on the UI thread, so the runOnUiThread inside
                        // InitPopupWindowTeacherDateCalendar executes immediately instead of
                        // queueing. The popup field is therefore assigned before UpdateData on the
                        // next line.
                        InitPopupWindowTeacherDateCalendar();
                        popupWindowTeacherDateCalendar.UpdateData(courseInfo_cache);
                    }
                });
            }
        }//QUERY_TEACHER_COURSE_TIMEING_RES
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_RES.getNumber()))){
            if(err == 0){
                //update ui
                //require display data
                Protocols.QueryTeacherCourseTimeingRes.Builder builder=Protocols.QueryTeacherCourseTimeingRes.newBuilder();
                try {
                    JsonFormat.merge(data,builder);

                }catch (Exception ex)
                {
                    // Here the failure is printed, but execution continues and builds from
                    // whatever was merged.
                    ex.printStackTrace();
                }
                final Protocols.QueryTeacherCourseTimeingRes tmp=builder.build();
                courseTimeings_cache = tmp.getQueryTeacherCourseTimeingList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //update data
                        popupWindowTeacherDateCalendar.OnCalendarClassDataChanged(courseTimeings_cache);
                    }
                });
            }
        }else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_TEACHER_COURSE_RES.getNumber())))
        {
            // Only a successful booking reply opens the dialog, so the dialog here always shows
            // the success text.
            if(err == 0)
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog_Layout(err);
                    }
                });
            }
        }else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_INIT_DATE_LIST_RES.getNumber())))
        {
            // The body is passed to the teacher fragment as raw JSON, without being parsed here.
            if(getCurrentFragement()==teacherDateFragment) {
                teacherDateFragment.OnInitDateRes(data);
            }
            else
                Log.w("DateActivity","no teacherDateFragment");
        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_QUICK_COURSE_TIME_FIELD_RES.getNumber())))
        {
            // Parsing and the callback sit inside one try block, so a parse failure skips the
            // fragment update instead of delivering defaults. The callback runs on the calling
            // thread and is not posted to the UI thread.
            if(getCurrentFragement()==quickDateFragment) {
                try
                {
                    Protocols.QueryQuickCourseTimeFieldRes.Builder builder=Protocols.QueryQuickCourseTimeFieldRes.newBuilder();
                    JsonFormat.merge(data,builder);

                    quickDateFragment.OnReceiveQuickCourseTimeFieldRes(builder.build().getQueryQuickCourseTimeList());


                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
                Log.w("DateActivity","no teacherDateFragment");
        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_QUICK_COURSE_TIME_FIELD_RES.getNumber())))
        {
            if(getCurrentFragement()==quickDateFragment) {
                try
                {
                    Protocols.QueryQuickCourseTeacherListRes.Builder builder=Protocols.QueryQuickCourseTeacherListRes.newBuilder();
                    JsonFormat.merge(data,builder);

                    quickDateFragment.OnReceiveTeacherList(builder.build());


                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
                Log.w("DateActivity","no quickDateFragment");
        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_QUICK_COURSE_TEACHER_LIST_RES.getNumber())))
        {
            // The whole parsed reply, not just a list, goes to OnReceiveTeacherList, again on the
            // calling thread.
            if(getCurrentFragement()==quickDateFragment) {
                try
                {
                    Protocols.QueryQuickCourseTeacherListRes.Builder builder=Protocols.QueryQuickCourseTeacherListRes.newBuilder();
                    JsonFormat.merge(data,builder);

                    quickDateFragment.OnReceiveTeacherList(builder.build());


                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
                Log.w("DateActivity","no quickDateFragment");

        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_QUICK_TEACHER_TIME_FIELD_RES.getNumber())))
        {
            // The body is not parsed here. Any reply of this type that arrives while the quick tab
            // is shown makes the fragment show its success dialog.
            if(getCurrentFragement()==quickDateFragment) {
                try {
                    Protocols.AddQuickUserAppointmentTeacherCourseRes.Builder builder = Protocols.AddQuickUserAppointmentTeacherCourseRes.newBuilder();

                    //提示操作结果
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            quickDateFragment.ShowDateResultDialog(true);
                        }
                    });
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else
                Log.w("DateActivity","no quickDateFragment");

        }else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_PRECONDITION_RES.getNumber())))
        {
            try
            {
                Protocols.QueryUserPreconditionRes.Builder builder=Protocols.QueryUserPreconditionRes.newBuilder();
                JsonFormat.merge(data,builder);
                // The precondition type is read on the calling thread and captured as a final
                // local for the UI runnable.
                final int tmp_type = builder.build().getType();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a success result places a fragment in the container. The teacher
                        // case swaps in the fragment without restyling the buttons, so they keep
                        // the style they already have.
                        if (tmp_type == GlobalData.PRE_CONDITION_RESULT_SUCCESS) {
                            if (start_tag_cache == START_WITH_TIME_DATE_FRAGMENT) {
                                btn_teacherDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
                                btn_teacherDate.setTextColor(Color.WHITE);
                                btn_timeDate.setBackground(getResources().getDrawable(R.mipmap.res_coursetitle_bg, getTheme()));
                                btn_timeDate.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
                                btn_quickDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
                                btn_quickDate.setTextColor(Color.WHITE);
                                fragmentManager.beginTransaction().replace(R.id.id_frame_date, timeDateFragment).commit();

                            } else if (start_tag_cache == START_WITH_TEACHER_DATE_FRAGMENT) {

                                fragmentManager.beginTransaction().replace(R.id.id_frame_date, teacherDateFragment).commit();
                            }else if(start_tag_cache == START_WITH_QUICK_DATE_FRAGMENT)
                            {
                                btn_teacherDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
                                btn_teacherDate.setTextColor(Color.WHITE);
                                btn_timeDate.setBackground(getResources().getDrawable(R.color.NoColor, getTheme()));
                                btn_timeDate.setTextColor(Color.WHITE);
                                btn_quickDate.setBackground(getResources().getDrawable(R.mipmap.res_coursetitle_bg, getTheme()));
                                btn_quickDate.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
                                fragmentManager.beginTransaction().replace(R.id.id_frame_date, quickDateFragment).commit();
                            }
                        } else if (tmp_type == GlobalData.PRE_CONDITION_RESULT_NO_EVALUATION) {
                            // Other results show the matching notice view instead. A type that
                            // matches none of the three constants shows no notice, but the buttons
                            // below are still hidden.
                            viewNoevaluation.setVisibility(View.VISIBLE);
                        } else if (tmp_type == GlobalData.PRE_CONDITION_RESULT_NO_COURSE_TIME) {
                            viewNoCourse.setVisibility(View.VISIBLE);
                        }
                        // The tab and contracted-course buttons are hidden with INVISIBLE, not
                        // GONE, so they keep their space in the layout.
                        if (tmp_type == GlobalData.PRE_CONDITION_RESULT_SUCCESS) {
                            btn_teacherDate.setVisibility(View.VISIBLE);
                            btn_timeDate.setVisibility(View.VISIBLE);
                            btn_quickDate.setVisibility(View.VISIBLE);
                            btn_contractedCourse.setVisibility(View.VISIBLE);
                        } else {
                            btn_teacherDate.setVisibility(View.INVISIBLE);
                            btn_timeDate.setVisibility(View.INVISIBLE);
                            btn_quickDate.setVisibility(View.INVISIBLE);
                            btn_contractedCourse.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }



        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // The handler is also set in onStart, which follows onRestart in the lifecycle, so it is
        // set twice when the activity restarts.
        AppManager.getInstance().setCurrent_netMessageHandler(DateActivity.this);
    }
    @Override
    protected void onPostResume()
    {
        super.onPostResume();
    }
    @Override
    protected void onStart()
    {
        super.onStart();
        // Registering before the request is scheduled means the precondition reply is routed to
        // this instance.
        AppManager.getInstance().setCurrent_netMessageHandler(DateActivity.this);
        GlobalData.getInstance().SelectedDateCourseLevel=0;
        GlobalData.getInstance().SelectedDateCourseUnit=0;
        GlobalData.getInstance().SelectedDateCourseType=0;
        // The request is built and sent on an RxJava io thread, off the main thread.
        Schedulers.io().scheduleDirect(new Runnable() {

            @Override
            public void run() {
                //First to judge can message send
                Protocols.QueryUserPreconditionReq.Builder builder=Protocols.QueryUserPreconditionReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                int type= ProtocolModels.MessageType.Type.QUERY_USER_PRECONDITION_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(type),1);
            }
        });
    }
    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Inflates about_class_teacher_reserved only to take its Context for the popup, then shows the
     * popup at the top of linearLayout_class_top with zero offsets. Each call creates and shows a
     * new popup and replaces the field.
     */
    void InitPopupWindowTeacherDateCalendar()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 加载弹出窗体的布局
                View view = getLayoutInflater().inflate(R.layout.about_class_teacher_reserved, null);

                popupWindowTeacherDateCalendar = new PopupWindowTeacherDateCalendar(view.getContext());
                View parentView = findViewById(R.id.linearLayout_class_top);
                popupWindowTeacherDateCalendar.showAtLocation(parentView,
                        Gravity.TOP, 0, 0);
            }
        });
    }
    /**
     * Builds a non-cancelable reminder dialog from general_window_reminder, showing the success
     * text for err 0 and the failure text otherwise.
     */
    private void showDialog_Layout( int err) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.general_window_reminder, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 当点击对话框之外的地方时，使dialog不消失，这样在UI线程调用此类时，点击对话框区域就不会使弹出窗口消失
        builder.setCancelable(false);

        final TextView text_title = (TextView)view.findViewById(R.id.text_title);
        final TextView text_content = (TextView)view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);

        text_title.setText("温馨提示");
        if(err == 0)
        {
            text_content.setText("约课成功");
        }
        else
        {
            text_content.setText("约课失败");
        }

        final AlertDialog dialog = builder.create();
        // The dialog is shown first and its window content replaced afterwards, so the custom
        // layout takes the place of the default AlertDialog content. The null background then
        // removes the default frame.
        dialog.show();
        dialog.getWindow().setContentView(view);
        //去掉背景边框
        dialog.getWindow().setBackgroundDrawable(null);

        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismissing, through the sure button, asks the popup to query the day's calendar again,
        // so this dialog depends on the popup having been created.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              popupWindowTeacherDateCalendar.QueryDayCalendar();
            }
        });

    }
    /**
     * Returns the first non-null visible fragment held by the support FragmentManager, logging a
     * warning for each one it skips, or null if none is visible. Reply routing uses
     * getCurrentFragement instead.
     */
    public Fragment getVisibleFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
            else
                Log.w("DateActivity","No VisibleFragment");
        }
        return null;
    }
    /**
     * Finds whatever fragment occupies id_frame_date. The result is null until the precondition
     * reply's first replace, so fragment-bound replies that arrive earlier are logged and dropped.
     */
    public Fragment getCurrentFragement(){
        Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.id_frame_date);
       return fragment;
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

}
