/*
 * Shows the course and system message counts fetched from the server, and opens the message list
 * for either category. onCreate binds the views and click handlers and reads the last saved counts
 * from the "message_info" preferences. onStart makes this activity the current network handler and
 * sends the count query. OnNetWorkMessage parses the JSON reply into numberInfoCache and updates
 * both labels on the UI thread. Tapping a category saves that category's total from
 * numberInfoCache to preferences, then starts MessageDetailActivity with the matching type.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

//消息中心
public class MessageCenterActivity extends AppCompatActivity implements NetMessageHandler{

    TextView mTextViewCourseNum;
    TextView mTextViewMessageNum;

    View btnCourseMessageDetail;
    View btnSystemMessageDetail;

    /**
     * Latest count reply from the server. It stays null until the first reply is parsed, which is
     * why both click handlers check it before saving.
     */
    Protocols.ParentQueryMessageNumderRes numberInfoCache;

    View course_num;
    View sys_num;

    /**
     * Counts saved the last time a category was opened, read in onCreate with 0 when nothing was
     * stored yet.
     */
    int courseNumCache;
    int noticeNumCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.message_center_main);

        mTextViewCourseNum = (TextView)findViewById(R.id.text_num);
        mTextViewMessageNum = (TextView)findViewById(R.id.sysnum);

        btnCourseMessageDetail = findViewById(R.id.course_message);
        btnSystemMessageDetail = findViewById(R.id.sys_message);

        course_num = findViewById(R.id.course_num);
        sys_num = findViewById(R.id.sys_num);

        btnCourseMessageDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消息数目尚未返回时不保存
                if (numberInfoCache != null) {
                    // The server's current course total becomes the saved value under
                    // "course_message", which is read back into courseNumCache the next time
                    // onCreate runs. commit writes synchronously on the UI thread.
                    SharedPreferences settingInfo= getSharedPreferences("message_info",MODE_PRIVATE);
                    SharedPreferences.Editor ee = settingInfo.edit();
                    ee.putInt("course_message",numberInfoCache.getCourseTotalNum());
                    ee.commit();
                }

                final Intent intent = new Intent(getBaseContext(), MessageDetailActivity.class);
                // The extra selects the category that MessageDetailActivity queries; that activity
                // reads it in onCreate.
                intent.putExtra("MessageType", GlobalData.getInstance().COURSE_MESSAGE);
                startActivity(intent);
            }
        });
        btnSystemMessageDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消息数目尚未返回时不保存
                if (numberInfoCache != null) {
                    SharedPreferences settingInfo= getSharedPreferences("message_info",MODE_PRIVATE);
                    SharedPreferences.Editor ee = settingInfo.edit();
                    ee.putInt("notice_message",numberInfoCache.getSystemTotalNum());
                    ee.commit();
                }

                final Intent intent = new Intent(getBaseContext(), MessageDetailActivity.class);
                intent.putExtra("MessageType", GlobalData.getInstance().SYSMTEM_MESSAGE);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On a first launch both caches start at 0. If the course list was last opened with a
        // total of 7, courseNumCache becomes 7 here.
        SharedPreferences settingInfo= getSharedPreferences("message_info",MODE_PRIVATE);
        courseNumCache = settingInfo.getInt("course_message",0);
        noticeNumCache = settingInfo.getInt("notice_message",0);

    }
    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart rather than in onCreate means that returning from the list
        // screen, which registers itself in its own onStart, makes this screen the receiver of
        // replies again.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        //查询消息数目
        Protocols.ParentQueryMessageNumderReq.Builder build_msg = Protocols.ParentQueryMessageNumderReq.newBuilder();
        build_msg.setUserId(GlobalData.getInstance().getUser_id());
        int type_value = ProtocolModels.MessageType.Type.PARENT_QUERY_MESSAGE_NUMDER_REQ.getNumber();
        // The count request is resent on every onStart, so the totals refresh each time the screen
        // becomes visible. The reply arrives later through OnNetWorkMessage.
        NetworkManager.getInstance().SendReq(build_msg.build(), Integer.toString(type_value), 1);
    }


    @Override
    public void OnNetWorkMessage(String msg_type, int mSubType, String data) {
        // Only a count reply with sub-type 0 is handled; every other message delivered to this
        // handler is ignored.
        if (msg_type.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_MESSAGE_NUMDER_RES.getNumber())) && mSubType == 0) {
            final Protocols.ParentQueryMessageNumderRes.Builder resultbuilder = Protocols.ParentQueryMessageNumderRes.newBuilder();
            try {
                JsonFormat.merge(data, resultbuilder);
                // The field is assigned before the runnable is posted, and the runnable reads the
                // field, so the labels show the latest parsed reply.
                numberInfoCache = resultbuilder.build();

                // Label updates are posted to the UI thread with runOnUiThread rather than set
                // directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTextViewCourseNum.setText(String.format("%d", numberInfoCache.getCourseTotalNum()));
                        mTextViewMessageNum.setText(String.format("%d", numberInfoCache.getSystemTotalNum()));
                    }
                });

            } catch (Exception e) {
                // A malformed reply is only logged. numberInfoCache and the labels keep their
                // previous values because the assignment is skipped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }
}
