/*
 * Hosts a teacher-list fragment for the level and unit passed in the launch extras. While started,
 * the activity is registered as the network message handler, so server responses arrive in
 * OnNetWorkMessage. That method dispatches each response by its message-type number. Teacher pages
 * go to the fragment, and calendar statistics open a popup calendar and fill it. Timing lists
 * refresh that popup, and a booking result shows a dialog whose dismissal asks the popup to query
 * the day again. The popup must exist before timing results or a dismissal arrive, because those
 * steps use it without creating it.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;

public class VRTeacherListActivity extends AppCompatActivity implements NetMessageHandler, TeacherDateFragment.OnFragmentInteractionListener
{
    @BindView(R.id.text_unit)
    TextView textUnit;
    
    /**
     * Latest teacher page parsed from a list response; it is also pushed into the global cache.
     */
    List<ProtocolModels.QueryConditionTimeTeacher> m_teacherInfos;
    /**
     * Calendar statistics and per-day timings from the last matching responses, kept in fields so
     * the posted UI runnables can read them.
     */
    List<ProtocolModels.StatisticsCalendarCourse> courseInfo_cache;
    List<ProtocolModels.QueryTeacherCourseTimeing> courseTimeings_cache;
    PopupWindowTeacherDateCalendar popupWindowTeacherDateCalendar;
    View btn_back;

    /**
     * Level and unit IDs from the launch extras; they stay 0 when the activity starts without
     * extras, and Bundle.getInt also returns 0 for a missing key.
     */
    int levelCache =0;
    int unitCache=0;

    private TeacherDateFragment teacherDateFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vr_reservations);
        ButterKnife.bind(this);
        
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            levelCache = bundle.getInt("LevelID");
            unitCache = bundle.getInt("UnitID");
            // For example, UnitID 3 shows as Unit3.
            textUnit.setText(String.format("Unit%d", unitCache));
        }

        // The fragment is kept in a field so later responses can check, by identity, that it is
        // still the one in the frame before updating it.
        teacherDateFragment = TeacherDateFragment.newInstance("VR", "VR");
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.id_frame_teacherlist, teacherDateFragment).commit();


        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        
    }

    @Override
    public Activity GetActivity()
    {
        return VRTeacherListActivity.this;
    }
    
    public int GetLevelID()
    {
        return levelCache;
    }
    
    public int GetUnitID()
    {
        return unitCache;
    }
    
    @Override
    public void onFragmentInteraction(Uri uri)
    {
    
    }

    @Override
    public void OnNetWorkMessage(String flag, int error, String msg)
    {
        // flag carries the message type as its decimal number, so each branch compares it against
        // the enum value converted to a string.
        if (flag.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_CONDITION_TEACHER_COURSE_LIST_RES.getNumber())))
        {
            Protocols.QueryConditionTeacherCourseListRes.Builder builder = Protocols.QueryConditionTeacherCourseListRes.newBuilder();
            try
            {
                // A parse failure is ignored here; build() then returns whatever fields were
                // merged before the failure, or defaults.
                JsonFormat.merge(msg, builder);
            } catch (Exception ex)
            {
            }
            
            Protocols.QueryConditionTeacherCourseListRes response = builder.build();
            m_teacherInfos = response.getQueryConditionTeacherCourseListList();

            //保存全局缓存
            GlobalData.getInstance().addConditionTimeTeacherInfos(m_teacherInfos);

            // The fragment is updated only while the frame still holds this exact instance;
            // otherwise the page is just logged, though it was already cached globally.
            if(getCurrentFragement() == teacherDateFragment) {
                teacherDateFragment.setNum(response.getCurrPageNum(), response.getTotalPage());
                // The list refresh is posted with runOnUiThread so it runs on the main thread
                // whichever thread delivers the message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        teacherDateFragment.UpateTeacherList(m_teacherInfos);
                    }
                });
            } else {
                Log.w("DateActivity", "No teacherDateFragment");
            }

        } else if (flag.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_RES.getNumber())))
        {
            if (error == 0)
            {
                Protocols.StatisticsCalendarCourseRes.Builder builder = Protocols.StatisticsCalendarCourseRes.newBuilder();
                try
                {
                    JsonFormat.merge(msg, builder);
                } catch (Exception ex)
                {
                }

                Protocols.StatisticsCalendarCourseRes response = builder.build();
                ProtocolModels.StatisticsCalendarCourse course = response.getStatisticsCalendarCourseList().get(0);
                courseInfo_cache = response.getStatisticsCalendarCourseList();
                
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // InitPopupWindowTeacherDateCalendar calls runOnUiThread, which runs at
                        // once when already on the main thread, so the new popup exists before
                        // UpdateData is called on it.
                        InitPopupWindowTeacherDateCalendar();
                        popupWindowTeacherDateCalendar.UpdateData(courseInfo_cache);
                    }
                });
            }
        } else if (flag.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_TIMEING_RES.getNumber())))
        {
            if (error == 0)
            {
                Protocols.QueryTeacherCourseTimeingRes.Builder builder = Protocols.QueryTeacherCourseTimeingRes.newBuilder();
                try
                {
                    JsonFormat.merge(msg, builder);
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                Protocols.QueryTeacherCourseTimeingRes response = builder.build();
                courseTimeings_cache = response.getQueryTeacherCourseTimeingList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Uses the popup created by an earlier statistics response.
                        popupWindowTeacherDateCalendar.OnCalendarClassDataChanged(courseTimeings_cache);
                    }
                });
            }
        } else if (flag.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_TEACHER_COURSE_RES.getNumber())))
        {
            if (error == 0)
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // This branch only runs when error is 0, so the dialog always shows the
                        // success text.
                        showDialog_Layout(error);
                    }
                });
            }
        }
        else if( flag.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_INIT_DATE_LIST_RES.getNumber())) ){
            if(getCurrentFragement() == teacherDateFragment) {
                // The raw JSON is handed to the fragment unparsed and without checking error.
                teacherDateFragment.OnInitDateRes(msg);
            } else {
                Log.w("DateActivity", "no teacherDateFragment");
            }
        }
    }
    
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status)
    {
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // Registering in onStart makes this activity the receiver of network messages each time it
        // starts; the adapter also reads it back as the current Activity.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }
    
    /**
     * Returns whatever fragment the frame holds now, which may be another instance or null.
     */
    public Fragment getCurrentFragement()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.id_frame_teacherlist);
        return fragment;
    }

    /**
     * Creates and shows a new popup on every call, replacing the field, and anchors it at the top
     * of linearLayout_class_top.
     */
    void InitPopupWindowTeacherDateCalendar()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                View contentView = getLayoutInflater().inflate(R.layout.about_class_teacher_reserved, null);
                popupWindowTeacherDateCalendar = new PopupWindowTeacherDateCalendar(contentView.getContext());
                View rootview = findViewById(R.id.linearLayout_class_top);
                popupWindowTeacherDateCalendar.showAtLocation(rootview, Gravity.TOP, 0, 0);
            }
        });
        
    }
    
    private void showDialog_Layout(int iResult)
    {
        View dialog_layout = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only the button closes the dialog, and closing it triggers the
        // dismiss listener below.
        builder.setCancelable(false);
        final TextView text_title = (TextView) dialog_layout.findViewById(R.id.text_title);
        final TextView text_content = (TextView) dialog_layout.findViewById(R.id.text_content);
        final Button btn_sure = (Button) dialog_layout.findViewById(R.id.btn_sure);
        text_title.setText("温馨提示");
        if (iResult == 0)
        {
            text_content.setText("约课成功");
        } else
        {
            text_content.setText("约课失败");
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The custom layout is set on the window after show() so it replaces the dialog's default
        // content; the null background removes the default window frame.
        dialog.getWindow().setContentView(dialog_layout);
        dialog.getWindow().setBackgroundDrawable(null);
        btn_sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // After the booking dialog closes, the popup re-queries the day calendar so it
                // reflects the new booking.
                popupWindowTeacherDateCalendar.QueryDayCalendar();
            }
        });
        
    }

}
