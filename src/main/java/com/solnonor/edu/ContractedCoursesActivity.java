/*
 * Shows the user's booked courses with their teachers and lets the user cancel one. onStart makes
 * this activity the current network message handler and sends the list query. Replies arrive in
 * OnNetWorkMessage as a message-type string, a return code and JSON. The JSON is merged into a
 * protobuf builder, and the UI work is posted to the UI thread. A list reply fills the adapter and
 * scrolls to the course matching the Date and Time extras. A cancel-check reply opens a
 * confirmation dialog whose confirm button sends the cancel request, and a successful cancel reply
 * opens a notice whose button reloads the list.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;

public class ContractedCoursesActivity extends AppCompatActivity implements OnLoadMoreListener, NetMessageHandler {

    /**
     * Read from the "Date" and "Time" extras, or set to empty strings when there are no extras;
     * each course's date and time are compared with these to choose the scroll target.
     */
    String mDateString;
    String mTimeString;
    /**
     * 绑定recyclerView控制器
     */
    private EndlessRecyclerView mRecyclerView;
    /**
     * 数据适配器
     */
    private CourseBaseAdapter mDataAdapter;
    /**
     * recyclerView适配器
     */
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Adds 20 pixels of space below every item and none on the other sides, which acts as the
     * divider between rows.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 20);
        }
    }

    /**
     * No further page is ever requested; the whole list comes from one query response, so
     * load-more just marks the list as finished.
     */
    @Override
    public void onLoadMore() {
        mRecyclerView.setNoMore(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contracted_courses_main);

        // If the bundle exists but lacks a key, getString gives null, no course matches, and the
        // scroll target falls back to index 0.
        Bundle bd = this.getIntent().getExtras();
        if (bd != null) {
            mDateString = bd.getString("Date");
            mTimeString = bd.getString("Time");
        } else {
            mDateString = "";
            mTimeString = "";
        }

        InitView();
    }

    View no_data;
    /**
     * Must run before onStart, because QueryContractedCourse uses mRecyclerView and mDataAdapter.
     */
    private void InitView() {

        no_data = (View) this.findViewById(R.id.no_data);
        /**
         * 列表
         */
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);

        //自定义divider
        mRecyclerView.addItemDecoration(new ItemDecoration());

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置加载更多
        mRecyclerView.setOnLoadMoreListener(this);

        /**
         * 返回按钮
         */
        btn_back = (Button) this.findViewById(R.id.btn_back);
        // The back button is optional in the layout, so a listener is attached only when it is
        // found.
        if (btn_back != null) {
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


        //创建数据适配器
        mDataAdapter = new CourseBaseAdapter(this);

        //创建recyclerView适配器
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        // Rows go into mDataAdapter, and the recycler view shows them through the
        // EndlessRecyclerViewAdapter wrapper.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }
    /**
     * Passed to refreshComplete as the page size for the endless list.
     */
    final int REQUEST_COUNT = 10;

    /**
     * Written on the thread that delivers the network callback and read inside the Runnable posted
     * to the UI thread; holds the latest list response.
     */
    List<ProtocolModels.AppointmentCourseTeacherList> courseListCache;

    @Override
    public void OnNetWorkMessage(String strMsgType, int nreturn, String strContent) {
        // Message types are matched as the decimal string of the enum number; replies with a
        // nonzero return code are ignored in every branch.
        if (strMsgType.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_APPOINTMENT_COURSE_TEACHER_LIST_RES.getNumber()))) {
            if (nreturn == 0) {
                Protocols.QueryAppointmentCourseTeacherListRes.Builder builder = Protocols.QueryAppointmentCourseTeacherListRes.newBuilder();
                try {
                    // A parse failure is only printed, and execution continues to build() with
                    // whatever was merged.
                    JsonFormat.merge(strContent, builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Protocols.QueryAppointmentCourseTeacherListRes response = builder.build();

                courseListCache = response.getAppointmentCourseTeacherListList();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (courseListCache.size() > 0) {
                            no_data.setVisibility(View.INVISIBLE);

                            mDataAdapter.addAll(courseListCache);
                            mRecyclerView.refreshComplete(REQUEST_COUNT);


                            // Defaults to the first row when no course has both the same date and
                            // the same time as the extras.
                            int iNeedScrollerIndex = 0;

                            for (int i = 0; i < courseListCache.size(); i++) {
                                if (courseListCache.get(i).getCourseDate().equals(mDateString) && courseListCache.get(i).getCourseTime().equals(mTimeString)) {
                                    iNeedScrollerIndex = i;
                                    break;
                                }
                            }

                            // Keeps the target off the last row; for example, with 5 courses and a
                            // match at index 4, the target becomes 3, while a match at index 2
                            // stays 2.
                            if (iNeedScrollerIndex >= (courseListCache.size() -1)) {
                                iNeedScrollerIndex = courseListCache.size() - 2;
                            }

                            // scrollToPositionWithOffset with offset 0 then places the target row
                            // at the top of the list.
                            mRecyclerView.scrollToPosition(iNeedScrollerIndex);
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(iNeedScrollerIndex, 0);
                        } else {
                            // An empty response shows the no-data view and adds no rows.
                            no_data.setVisibility(View.VISIBLE);
                        }


                    }
                });
            }
        } else if (strMsgType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_CANCLE_COURSE_APPOINMENT_RES.getNumber()))) {
            if (nreturn == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowConfirmDialog();
                    }
                });
            }
        } else if (strMsgType.equals(Integer.toString(ProtocolModels.MessageType.Type.CANCEL_COURSE_WHETHER_BUTTON_HOUR_RES.getNumber()))) {
            if (nreturn == 0) {
                Protocols.CancelCourseWhetherButtonHourRes.Builder builder = Protocols.CancelCourseWhetherButtonHourRes.newBuilder();
                try {
                    // Building and the dialog are inside the try, so a parse failure here shows no
                    // dialog at all.
                    JsonFormat.merge(strContent, builder);

                    Protocols.CancelCourseWhetherButtonHourRes response = builder.build();

                    // Type 0 opens the plain cancel prompt; any other value opens the prompt
                    // warning that the lesson hour is still deducted.
                    final int type = response.getType();
                    final String apkId = response.getApkId();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 0) {
                                ShowPreCancelDialog(false, apkId);
                            } else {
                                ShowPreCancelDialog(true, apkId);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen registers the handler again and reloads
        // the list.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        QueryContractedCourse();
    }

    private void ShowPreCancelDialog(boolean lessThan24Hours, final String apkId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.general_window_confirmation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed with back or an outside touch; the user must press one of
        // its two buttons.
        builder.setCancelable(false);

        TextView title_tv = (TextView) view.findViewById(R.id.text_title);
        TextView content_tv = (TextView) view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        title_tv.setText("温馨提示");

        if (lessThan24Hours) {
            content_tv.setText("本节课距离开课不足24小时，\n取消后依然会扣除当前课时，\n确定要取消吗？");
        } else {
            content_tv.setText("确定要取消本节课程吗？\n(取消课程可能会影响孩子的学习计划)");
        }

        final AlertDialog dialog = builder.create();
        dialog.show();//显示对话框
        // The custom layout replaces the dialog's content only after show() has created the
        // window, and the null background removes the default frame.
        dialog.getWindow().setContentView(view);//为确认框设置内容
        dialog.getWindow().setBackgroundDrawable(null);
        btn_sure.setText("确定取消");
        btn_cancel.setText("再想想");

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The reply to this request, PARENT_CANCLE_COURSE_APPOINMENT_RES with return code
                // 0, leads to ShowConfirmDialog.
                QueryRealCancelCourse(apkId);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the cancel request from the course's apkId and the current user id and sends it under
     * the PARENT_CANCLE_COURSE_APPOINMENT_REQ type.
     */
    void QueryRealCancelCourse(String apkId) {
        Protocols.ParentCancelTeacherAppointmentCourseReq.Builder builder = Protocols.ParentCancelTeacherAppointmentCourseReq.newBuilder();

        builder.setApkId(apkId);
        builder.setUserId(GlobalData.getInstance().getUser_id());
        int msg_type = ProtocolModels.MessageType.Type.PARENT_CANCLE_COURSE_APPOINMENT_REQ.getNumber();

        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msg_type), 1);
    }

    /**
     * Tells the user that the cancellation succeeded; it is built the same way as the pre-cancel
     * dialog, but with one button.
     */
    private void ShowConfirmDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.general_window_reminder, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        TextView text_title = (TextView) view.findViewById(R.id.text_title);
        TextView text_content = (TextView) view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);

        text_title.setText("温馨提示");
        text_content.setText("取消成功");

        final AlertDialog dialog = builder.create();
        dialog.show();//显示对话框
        dialog.getWindow().setContentView(view);//为确认框设置内容
        dialog.getWindow().setBackgroundDrawable(null);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reloads the list so that the cancelled course is no longer shown.
                QueryContractedCourse();
            }
        });
    }

    Button btn_back;

    @Override
    public Activity GetActivity() {
        return this;
    }

    /**
     * Connection status changes have no effect on this screen.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    /**
     * Clears the old rows and resets the no-more flag set by onLoadMore before the request goes
     * out, so the response fills an empty list.
     */
    void QueryContractedCourse() {
        //按用户ID查询已预约的课程列表
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();


        Protocols.QueryAppointmentCourseTeacherListReq.Builder builder = Protocols.QueryAppointmentCourseTeacherListReq.newBuilder();

        builder.setUserId(GlobalData.getInstance().getUser_id());

        int msg_type = ProtocolModels.MessageType.Type.QUERY_APPOINTMENT_COURSE_TEACHER_LIST_REQ.getNumber();

        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msg_type), 1);
    }
}
