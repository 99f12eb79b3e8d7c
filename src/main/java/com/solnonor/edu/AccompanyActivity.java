/*
 * Shows the user's name, join day, avatar and a list of courses from the server's accompany-center
 * reply, plus a button that opens AccompanyHistoryActivity. Each onStart registers the activity as
 * the current network handler, empties the list and sends a request from an io thread. The reply
 * reaches OnNetWorkMessage, is parsed from JSON into a protocol message, cached in a field and
 * applied to the views on the UI thread. The list has a single page.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class AccompanyActivity extends AppCompatActivity implements NetMessageHandler,OnLoadMoreListener{
    TextView mTextViewJoinDay;
    TextView mTextViewUserName;
    ImageView mImageUserHeadIcon;
    /**
     * Last parsed reply, written by the network callback and read later by the UI runnable that
     * the same callback posts.
     */
    Protocols.ParentAccompanyCenterRes parentAccompanyCenterResCache;
    private EndlessRecyclerView mRecyclerView = null;
    private AccompanyInfoAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    View no_qualification;
    View btn_accompany_history;

    /**
     * Leaves a 20-pixel gap below every row and adds no other spacing.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration
    {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            outRect.set(0,0,0, 20);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_accompany);

        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        // Uses the history screen's decoration class, which gives the same 20-pixel bottom gap as
        // the class declared here.
        mRecyclerView.addItemDecoration(new AccompanyHistoryActivity.ItemDecoration());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new AccompanyInfoAdapter(this);

        // Rows are kept in mDataAdapter, and the recycler view gets the wrapping adapter; later
        // row updates go to mDataAdapter directly.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);

        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        mTextViewJoinDay = (TextView)findViewById(R.id.join_day);
        mTextViewUserName = (TextView)findViewById(R.id.user_name);
        mImageUserHeadIcon = (ImageView)findViewById(R.id.head_icon);

        btn_accompany_history = findViewById(R.id.btn_accompany_history);
        btn_accompany_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccompanyActivity.this,AccompanyHistoryActivity.class);
                startActivity(intent);
            }
        });

        no_qualification = findViewById(R.id.no_qualification);
    }

    @Override
    public void OnNetWorkMessage(String messageType, int iError, String Message) {
        // Message types arrive as decimal strings of the protocol enum number, so the reply type
        // is matched the same way; every other type is ignored.
        if(messageType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_RES.getNumber())))
        {
            try {
                // A JSON parse failure in merge is caught below and only printed, so the screen
                // stays as it was.
                Protocols.ParentAccompanyCenterRes.Builder builder = Protocols.ParentAccompanyCenterRes.newBuilder();
                JsonFormat.merge(Message,builder);
                parentAccompanyCenterResCache = builder.build();//把返回的JSON转换为protocol的返回值
                // Posting keeps every view change on the UI thread, whatever thread delivers the
                // message.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With three courses, say, the notice is hidden, three rows are appended
                        // and refreshComplete gets 3; with none only the notice is shown, and the
                        // header fields below are filled either way.
                        if(parentAccompanyCenterResCache.getCenterCourseCount()>0)
                        {
                            no_qualification.setVisibility(View.INVISIBLE);
                            mDataAdapter.addAll(parentAccompanyCenterResCache.getCenterCourseList());
                            mRecyclerView.refreshComplete(parentAccompanyCenterResCache.getCenterCourseList().size());
                        }
                        else
                        {
                            no_qualification.setVisibility(View.VISIBLE);
                        }
                        mTextViewUserName.setText(parentAccompanyCenterResCache.getUserName());
                        // The join-day number is put into a fixed Chinese sentence, formatted with
                        // the Chinese locale.
                        mTextViewJoinDay.setText(String.format(Locale.CHINESE,"在YOYOCAT的第%d天",parentAccompanyCenterResCache.getJoinDay()));
                        // Glide loads the avatar from the reply's head value into the image view.
                        Glide.with(AccompanyActivity.this).load(parentAccompanyCenterResCache.getUserHead()).into(mImageUserHeadIcon);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity becomes the current network message handler before the request goes out.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // Replies only append rows, so the list is emptied and setNoMore reset here; otherwise
        // each return to this screen would list the courses again.
        mDataAdapter.clear();
        mRecyclerView.setNoMore(false);
        // The request is sent from an io-scheduler thread, keeping the send off the UI thread.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.ParentAccompanyCenterReq.Builder builder = Protocols.ParentAccompanyCenterReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                int MessageType = ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(MessageType),1); // Not in UI thread.
            }
        });
    }

    @Override
    public void onLoadMore() {
        mRecyclerView.setNoMore(true);
    }
}
