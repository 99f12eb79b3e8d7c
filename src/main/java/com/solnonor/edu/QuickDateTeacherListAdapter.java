/*
 * Extends the shared teacher list adapter with booking for the selected time slot. The fragment
 * stores the slot's id and text here before each teacher query. When a row's booking control is
 * clicked, the row index from the view's tag picks a teacher from the inherited teacherInfoList, a
 * confirmation dialog names the teacher and slot, and confirming sends an appointment request that
 * combines the teacher's course date and id with the cached slot and the user id.
 */
package com.solnonor.edu;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

public class QuickDateTeacherListAdapter extends ListBaseAdapter {
    String courseDateCache="";
    /**
     * Shown in the confirmation text and sent in the booking request, it is set by
     * QuickDateFragment.QueryTeacherList.
     */
    String timeStrCache="";
    int timeIDCache=0;

    public QuickDateTeacherListAdapter(Context context) {
        super(context);
    }

    public void SetCourseDate(String date)
    {
        courseDateCache=date;
    }

    public void SetTimeStr(String timestr)
    {
        timeStrCache=timestr;
    }
    public void SetTimeID(int id)
    {
        timeIDCache=id;
    }

    protected void OnClickTeacherDetail(View v)//点击了老师的详情信息
    {
        super.OnClickTeacherDetail(v);
    }

    protected void OnClickDate(View v)
    {
        // The view's tag is read as the row index into teacherInfoList.
        int tmpIndex=(int)v.getTag();
        ShowDateDialog(tmpIndex);
    }

    private void ShowDateDialog(final int tmpIndex)//点击约课按钮后，确认窗口
    {
        final ProtocolModels.QueryCalendarTimeTeacher teacher=teacherInfoList.get(tmpIndex);
        final View view=LayoutInflater.from(mContext).inflate(R.layout.general_window_confirmation,null);
        final AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        TextView textTitle=(TextView)view.findViewById(R.id.text_title);
        TextView textContent=(TextView)view.findViewById(R.id.text_content);
        Button btnOK=(Button)view.findViewById(R.id.btn_sure);
        Button btnCancel=(Button)view.findViewById(R.id.btn_cancel);
        textTitle.setText("温馨提示");

        // The message shows the teacher's name and the cached slot text.
        String strShow=String.format("你确定要预约%s老师的，\n时间为%s的课程吗？",teacher.getTeacherName(),timeStrCache);
        textContent.setText(strShow);

        final AlertDialog dialog =builder.create();
        dialog.show();
        // The custom layout replaces the window content once the dialog is shown.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);
        btnOK.setText("确定约课");
        btnCancel.setText("再想想");


        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent, and the request is not sent on
                // cancel.
                dialog.dismiss();
                ReqQuickDate(tmpIndex);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    void ReqQuickDate(int tmpIndex)
    {
        ProtocolModels.QueryCalendarTimeTeacher teacher=teacherInfoList.get(tmpIndex);

        Protocols.AddQuickUserAppointmentTeacherCourseReq.Builder builder
                = Protocols.AddQuickUserAppointmentTeacherCourseReq.newBuilder();
        // The course date comes from the teacher record, while the slot id and text come from the
        // cached values.
        builder.setCourseDate(teacher.getCourseDate());
        builder.setTeacherId(teacher.getTeacherId());
        builder.setTimeStr(timeStrCache);
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setTimeId(timeIDCache);
        int reqID = ProtocolModels.MessageType.Type.QUERY_QUICK_TEACHER_TIME_FIELD_REQ_VALUE;
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(reqID), 1);
    }

}
