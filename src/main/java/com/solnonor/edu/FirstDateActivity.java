/*
 * Lists teachers page by page for priority first-lesson booking and shows how long the current
 * booking round has left. onStart registers the activity as the current network message handler,
 * resets paging to page 1 and sends a query. OnNetWorkMessage parses each JSON reply into a
 * protobuf message, then appends the teachers and restarts the countdown on the UI thread.
 * Scrolling to the end calls onLoadMore, which requests further pages until the reply's page limit
 * is reached. Booking and invitation replies open a notice dialog, and dismissing it clears the
 * list and reloads it from page 1.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.Locale;

/**
 * Implements NetMessageHandler to receive protocol replies once onStart registers it, and
 * OnLoadMoreListener for end-of-list paging.
 */
public class FirstDateActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {

    private EndlessRecyclerView mRecyclerView = null;
    private FirstDateTeacherListAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    /**
     * 1-based page number of the last teacher-list request; replies that carry any other page
     * number are ignored.
     */
    int current_teacher_list_num;
    /**
     * Page limit from the latest accepted reply. It starts at 1, so while it stays 1, onLoadMore
     * marks the list as ended instead of requesting page 2.
     */
    int total_teacher_list_page_num;
    /**
     * Last parsed reply; the UI-thread runnables read it from this field rather than from a local.
     */
    Protocols.ParentPriorityQueryTeacherListRes parentPriorityQueryTeacherListResCache;

    View btn_back;

    View btn_feedback;

    View btn_help;

    TextView txt_count_down;

    /**
     * Shown when a reply reports a page count of zero, hidden otherwise.
     */
    View no_qualification;
    View goto_course_btn;

    /**
     * Only one countdown runs at a time: each accepted reply cancels the previous timer before
     * replacing it, and onDestroy cancels the last one.
     */
    CountDownTimer count_down_timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about_class_first);

        mRecyclerView = (EndlessRecyclerView)findViewById(R.id.recycler_view);
        // Adds a 20-pixel gap below every row; see ItemDecoration.
        mRecyclerView.addItemDecoration(new FirstDateActivity.ItemDecoration());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Reaching the end of the list calls onLoadMore.
        mRecyclerView.setOnLoadMoreListener(this);

        mDataAdapter = new FirstDateTeacherListAdapter(this);
        // The recycler view is given the wrapper, while rows are added and cleared through
        // mDataAdapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);

        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        //返回按钮点击事件绑定
        btn_back = findViewById(R.id.btn_back);
        if (btn_back != null) {
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        //倒数文字绑定
        txt_count_down = (TextView)findViewById(R.id.count_down_text);

        //意见反馈栏按钮绑定
        btn_feedback = findViewById(R.id.btn_feedback);
        btn_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent feedback_intent = new Intent(FirstDateActivity.this, FirstFeedbackActivity.class);

                startActivity(feedback_intent);
            }
        });

        //规则按钮绑定
        btn_help = findViewById(R.id.btn_rule);
        btn_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent help_intent = new Intent(FirstDateActivity.this, FirstDateHelpActivity.class);

                startActivity(help_intent);
            }
        });

        //无资格栏绑定
        no_qualification = findViewById(R.id.no_qualification);
        goto_course_btn = findViewById(R.id.goto_course_btn);
        goto_course_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), DateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnNetWorkMessage(String msgType, int resultCode, String msgBody) {
        //优先约课教师列表协议回复
        if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_PRIORITY_QUERY_TEACHER_LIST_RES.getNumber()))) {
            //使用JSON的方式来解析
            try {
                Protocols.ParentPriorityQueryTeacherListRes.Builder builder = Protocols.ParentPriorityQueryTeacherListRes.newBuilder();
                // A malformed body throws here and is caught below, so the cached reply and the
                // list stay unchanged.
                JsonFormat.merge(msgBody, builder);
                parentPriorityQueryTeacherListResCache = builder.build();

                // Drops replies for a page other than the one last requested, e.g. a page-2 reply
                // that arrives after onStart or a dialog dismissal has reset paging to page 1.
                if (parentPriorityQueryTeacherListResCache.getCurrPageNum()!=current_teacher_list_num) return;
                // getTotalNum is the round's page count, the limit that onLoadMore compares against.
                total_teacher_list_page_num = parentPriorityQueryTeacherListResCache.getTotalNum();

                // A count of zero shows only the no-qualification panel; the list, its loading
                // state and the countdown are left as they are.
                if (parentPriorityQueryTeacherListResCache.getTotalNum()==0) {
                    // View changes are posted with runOnUiThread so they run on the UI thread,
                    // whichever thread delivers the message.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            no_qualification.setVisibility(View.VISIBLE);
                        }
                    });
                } else {

                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            no_qualification.setVisibility(View.INVISIBLE);

                            mDataAdapter.addAll(parentPriorityQueryTeacherListResCache.getPriorityQueryTeacherListList());
                            // Reports this page's row count to the recycler view after the rows
                            // are appended.
                            mRecyclerView.refreshComplete(parentPriorityQueryTeacherListResCache.getPriorityQueryTeacherListCount());

                            if (count_down_timer!=null) {
                                count_down_timer.cancel();
                            }
                            // Counts down from the reply's remaining time in milliseconds and
                            // ticks once a second; every accepted page reply starts it afresh.
                            count_down_timer = new CountDownTimer(parentPriorityQueryTeacherListResCache.getCountDown(), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Seconds are dropped. Example: 93,784,000 ms gives 1563
                                    // minutes, hour 26 and day 1, shown as 1 day, 2 hours (26-24)
                                    // and 3 minutes (1563-1560).
                                    int minute = (int)(millisUntilFinished / 1000 / 60);

                                    int hour = minute / 60;
                                    int day = hour / 24;

                                    txt_count_down.setText(String.format(Locale.CHINESE,
                                            "距离本次预约结束还有：%d天%d小时%d分", day, hour-day*24, minute-hour*60));
                                }

                                // Nothing happens at zero; the text keeps its last tick value.
                                @Override
                                public void onFinish() {
                                }
                            };
                            count_down_timer.start();

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else  if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_PRIORITY_ADD_TEACHER_COURSE_RES.getNumber()))) {
            try {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog_Layout(0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else  if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_INVITATION_TEACHER_COURSE_RES.getNumber()))) {
            try {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showInviteDialog_Layout(0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Done in onStart, so it runs again each time this screen becomes visible.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // Clears the rows and restarts paging from page 1, so each return to this screen reloads
        // the list.
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();

        current_teacher_list_num = 1;
        total_teacher_list_page_num = 1;
        QueryTeacherList();
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {}

    @Override
    public void onLoadMore() {
        // Example: with a page limit of 3, the first two calls load pages 2 and 3, and the third
        // sets the no-more state.
        if (current_teacher_list_num < total_teacher_list_page_num) {
            LoadMoreData();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Requests page current_teacher_list_num for the logged-in user; the reply comes back through
     * OnNetWorkMessage.
     */
    void QueryTeacherList() {
        Protocols.ParentPriorityQueryTeacherListReq.Builder builder = Protocols.ParentPriorityQueryTeacherListReq.newBuilder();
        builder.setCurrPageNum(current_teacher_list_num);
        builder.setUserId(GlobalData.getInstance().getUser_id());

        int msg_type = ProtocolModels.MessageType.Type.PARENT_PRIORITY_QUERY_TEACHER_LIST_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msg_type), 1);
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Bottom offset only, in pixels: 20 below each row.
            outRect.set(0, 0, 0, 20);
        }
    }

    /**
     * Advances the page before sending, so the reply's page number matches and passes the check in
     * OnNetWorkMessage.
     */
    public void LoadMoreData() {
        if (current_teacher_list_num < total_teacher_list_page_num) {
            current_teacher_list_num++;

            QueryTeacherList();
        }
    }

    /**
     * Returns this activity to NetMessageHandler callers.
     */
    @Override
    public Activity GetActivity() {
        return this;
    }

    /**
     * Notice for a booking reply: type 0 shows the success text and any other value the failure
     * text; the only caller passes 0.
     */
    private void showDialog_Layout(int type) {
        // 利用LayoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.general_window_reminder, null);

        // 自定义的AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through its button, which then fires the
        // dismiss listener.
        builder.setCancelable(false);
        final TextView title = (TextView) view.findViewById(R.id.text_title);
        final TextView text_content = (TextView) view.findViewById(R.id.text_content);
        Button des_btn_exit = (Button) view.findViewById(R.id.btn_sure);

        title.setText("温馨提示");
        if (type == 0)
            text_content.setText("约课成功");
        else
            text_content.setText("约课失败");

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The inflated layout replaces the dialog's content after show(), and the window
        // background is then cleared.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);

        // 给按钮设置监听器
        des_btn_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 当AlertDialog被取消的时候
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal resets paging and reloads from page 1 so the list reflects the
                // booking.
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();

                current_teacher_list_num = 1;
                total_teacher_list_page_num = 1;
                QueryTeacherList();
            }

        });
    }

    /**
     * Same flow as showDialog_Layout with invitation texts; dismissal likewise reloads the list
     * from page 1.
     */
    private void showInviteDialog_Layout(int type) {
        // 利用LayoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.general_window_reminder, null);

        // 自定义的AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final TextView title = (TextView) view.findViewById(R.id.text_title);
        final TextView text_content = (TextView) view.findViewById(R.id.text_content);
        Button des_btn_exit = (Button) view.findViewById(R.id.btn_sure);

        title.setText("温馨提示");
        if (type == 0)
            text_content.setText("邀请开课成功");
        else
            text_content.setText("邀请开课失败");

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);

        // 给按钮设置监听器
        des_btn_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 当AlertDialog被取消的时候
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();

                current_teacher_list_num = 1;
                total_teacher_list_page_num = 1;
                QueryTeacherList();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer updates txt_count_down after the activity is destroyed.
        if (count_down_timer != null) {
            count_down_timer.cancel();
            count_down_timer = null;
        }
    }
}
