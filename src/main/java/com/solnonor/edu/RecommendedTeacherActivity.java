/*
 * Shows a pager of recommended teachers and handles follow and unfollow replies for them. Each
 * time the screen starts, it registers itself with AppManager as the current network message
 * handler, builds a fresh TeacherInfoPagerAdapter and sends a recommend-teacher query from an
 * RxJava IO thread. Replies arrive through OnNetWorkMessage, which parses the JSON body into a
 * protobuf message and posts the adapter update to the UI thread. onStop and onDestroy release the
 * adapter and set it to null, so a reply that arrives after the screen stops changes nothing.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecommendedTeacherActivity extends AppCompatActivity implements NetMessageHandler {

    /**
     * Set only between onStart and onStop; null means the screen is stopped, and both posted UI
     * runnables check for that before touching it.
     */
    TeacherInfoPagerAdapter pagerAdapter;
    ViewPager viewPagerTeacherList;
    /**
     * Written on the thread that delivers the reply and read later inside the posted runnable, so
     * a newer reply can replace it before that runnable runs.
     */
    Protocols.QueryRecommendTeacherRes recommendTeacherResCache;
    View btn_my_teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_teacher_main);
        // ButterKnife wires only btn_back to onBtnBackClicked; the pager and the my-teacher button
        // below are looked up by hand.
        ButterKnife.bind(this);
        viewPagerTeacherList = (ViewPager) findViewById(R.id.teacher_list);
        btn_my_teacher = findViewById(R.id.my_teacher);
        btn_my_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(),MyteacherActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClicked()
    {
        onBackPressed();
    }


    /**
     * The type arrives as a decimal string, so each branch turns the protobuf enum number into a
     * string before comparing; any other type and the reason code are ignored.
     */
    @Override
    public void OnNetWorkMessage(String strType, int reason, String strResponse) {
        if (strType.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_RECOMMEND_TEACHER_RES.getNumber()))) {
            try {
                Protocols.QueryRecommendTeacherRes.Builder msg =
                        Protocols.QueryRecommendTeacherRes.newBuilder();
                // A body that cannot be parsed throws here; the catch only prints the stack trace,
                // so the pager keeps its old pages.
                com.googlecode.protobuf.format.JsonFormat.merge(strResponse,msg);
                recommendTeacherResCache = msg.build();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onStop drops the adapter; onStart makes a new one and asks again.
                        if (pagerAdapter == null) return;
                        List<ProtocolModels.RecommendTeacherMessage> recommendTeacherMessageList =
                                recommendTeacherResCache.getRecommendTeacherMessageList();
                        // notifyDataSetChanged is needed after replacing the list, or the
                        // ViewPager keeps showing the pages it built before.
                        pagerAdapter.SetTeacherMessageList(recommendTeacherMessageList);
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(strType.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_PARENT_ATTENTION_TEACHER_RES.getNumber())))
        {
            try {
                Protocols.AddParentAttentionTeacherRes.Builder msg =
                        Protocols.AddParentAttentionTeacherRes.newBuilder();
                com.googlecode.protobuf.format.JsonFormat.merge(strResponse,msg);
                Protocols.AddParentAttentionTeacherRes res = msg.build();
                // Copied into final locals so the anonymous runnable can capture them after this
                // method returns.
                final int teacherID = res.getTeacherId();
                final int tmp = res.getType();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pagerAdapter == null) return;
                        pagerAdapter.UpdateFollowButtonState(teacherID,tmp);
                        // The dialog is shown only while the adapter exists, so a reply that
                        // arrives after onStop shows nothing.
                        showDialog_Layout(tmp);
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
        // Done in onStart rather than onCreate so that returning from another screen takes the
        // handler back before the query is sent.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // A new adapter is needed each time because onStop destroyed the previous one.
        pagerAdapter = new TeacherInfoPagerAdapter(this);
        viewPagerTeacherList.setAdapter(pagerAdapter);
        // The request is built and sent on an IO scheduler thread so the UI thread is not blocked;
        // the reply comes back later through OnNetWorkMessage.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.QueryRecommendTeacherReq.Builder msg = Protocols.QueryRecommendTeacherReq.newBuilder();
                msg.setUserId(GlobalData.getInstance().getUser_id());
                int type = ProtocolModels.MessageType.Type.QUERY_RECOMMEND_TEACHER_REQ.getNumber();
                NetworkManager.getInstance().SendReq(msg.build(), Integer.toString(type), 1);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check keeps Destroy from running twice, since onDestroy runs the same release.
        if(pagerAdapter!=null)
        {
            pagerAdapter.Destroy();
            pagerAdapter = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(pagerAdapter!=null)
        {
            pagerAdapter.Destroy();
            pagerAdapter = null;
        }
    }



    /**
     * Builds a dialog that cannot be cancelled from the general reminder layout; type 0 shows the
     * unfollow-success text and any other value shows the follow-success text.
     */
    private void showDialog_Layout(final int type) {
        View v = LayoutInflater.from(this).inflate(R.layout.general_window_reminder,null);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        TextView text_title = (TextView)(v.findViewById(R.id.text_title));
        TextView text_content = (TextView)(v.findViewById(R.id.text_content));
        Button btn_sure =(Button)(v.findViewById(R.id.btn_sure));
        text_title.setText("温馨提示");
        if(type == 0)
        {
            text_content.setText("取消关注成功");
        }else{
            text_content.setText("关注成功");
        }
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        // Set after show so that the dialog's own layout, installed when it is shown, does not
        // cover the custom view.
        alertDialog.getWindow().setContentView(v);
        alertDialog.getWindow().setBackgroundDrawable(null);
        // Because the dialog cannot be cancelled, this button is the only way to close it.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }


    @Override
    public Activity GetActivity() {
        return this;
    }


    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus newStatus) {

    }

}
