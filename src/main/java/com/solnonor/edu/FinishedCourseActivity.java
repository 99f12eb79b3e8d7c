/*
 * Shows the user's finished courses in an endless-scrolling list and fetches them one page at a
 * time over the app's network connection. onStart resets the list and the paging state, registers
 * this activity as the current network message handler and requests page 1. onLoadMore requests
 * the next page while pages remain. Replies arrive in OnNetWorkMessage, which parses the JSON into
 * the protobuf response, takes the page counters from the server's values and appends the courses
 * on the UI thread. A button opens the homework screen.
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

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;

public class FinishedCourseActivity extends AppCompatActivity implements OnLoadMoreListener, NetMessageHandler {
    /**
     * Passed to refreshComplete after each page is appended; it is not sent in the request.
     */
    final int REQUEST_COUNT = 10;
    /**
     * Both counters start at 1 and are reset in onStart; each reply overwrites them with the
     * server's current page and total page count.
     */
    int mCurrentPageNum = 1;
    int mMaxPageNum = 1;
    /**
     * Written on the thread that delivers the reply and read inside the UI runnable posted right
     * after it.
     */
    List<ProtocolModels.AboveCourseMessage> mAboveCourseMessageListCache;
    private EndlessRecyclerView mRecyclerView=null;
    private FinishedCourseAdapter mDataAdapter = null;
    View btn_homework;
    View no_data;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aready_course_main);
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation( RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new FinishedCourseAdapter(this);
        // The course adapter is wrapped, and the wrapper, not the course adapter, is the one set
        // on the list.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        btn_homework = findViewById(R.id.btn_homework);
        btn_homework.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), HomeWorkActivity.class);
                startActivity(intent);
            }

        });
        no_data = (View) findViewById(R.id.no_data);

    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Leaves 20 pixels below every item and none on the other sides.
            outRect.set(0, 0, 0, 20);
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public void OnNetWorkMessage(String type, int resultCode, String message) {
        if( type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ABOVE_COURSE_LIST_RES.getNumber()))){
            // Only a resultCode of 0 is handled. Any other value is ignored.
            if( resultCode == 0 ) {
                Protocols.QueryAboveCourseListRes.Builder queryAboveCourseListRes = Protocols.QueryAboveCourseListRes.newBuilder();
                try {
                    // Fills the builder from the JSON text; a parse failure is caught below, and
                    // the message is then dropped without touching the list.
                    JsonFormat.merge(message, queryAboveCourseListRes);
                    Protocols.QueryAboveCourseListRes tqueryAboveCourseListRes = queryAboveCourseListRes.build();
                    mCurrentPageNum = tqueryAboveCourseListRes.getCurrPageNum();
                    mMaxPageNum =  tqueryAboveCourseListRes.getTotalPage();
                    // The count is copied into a final local here so the runnable uses this
                    // reply's value.
                    final int  count =  tqueryAboveCourseListRes.getAboveCourseMessageCount();
                    mAboveCourseMessageListCache = tqueryAboveCourseListRes.getAboveCourseMessageList();
                    // Android views may only be changed on the UI thread, so the adapter update is
                    // posted there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // update ui
                            if( count > 0  ) {
                                no_data.setVisibility(View.INVISIBLE);
                                mDataAdapter.addAll(mAboveCourseMessageListCache);
                                mRecyclerView.refreshComplete(REQUEST_COUNT);
                            }else{
                                no_data.setVisibility(View.VISIBLE);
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
    public void onLoadMore() {
        // With both counters at 1 and a total of 3, the first call asks for page 2 and the second
        // for page 3; once the reply for page 3 sets the current page to 3, the next call marks
        // the list as having no more data.
        if( mCurrentPageNum < mMaxPageNum ) {
            // The page number is advanced before any reply arrives, and the reply's currPageNum
            // later replaces it.
            mCurrentPageNum++;
            Protocols.QueryAboveCourseListReq.Builder queryAboveCourseListReq = Protocols.QueryAboveCourseListReq.newBuilder();
            queryAboveCourseListReq.setCurrPageNum(mCurrentPageNum);
            queryAboveCourseListReq.setUserId(GlobalData.getInstance().getUser_id());
            int msgType = ProtocolModels.MessageType.Type.QUERY_ABOVE_COURSE_LIST_REQ.getNumber();
            NetworkManager.getInstance().SendReq(queryAboveCourseListReq.build(), Integer.toString(msgType), 1);
        }else{
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered before the request is sent, so the reply for page 1 reaches this activity.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // Clearing the adapter and resetting the paging state makes each return to the activity
        // reload from page 1 instead of appending the same courses again.
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        mMaxPageNum = 1;
        mCurrentPageNum = 1;

        Protocols.QueryAboveCourseListReq.Builder queryAboveCourseListReq =  Protocols.QueryAboveCourseListReq.newBuilder();
        queryAboveCourseListReq.setCurrPageNum(mCurrentPageNum);
        queryAboveCourseListReq.setUserId(GlobalData.getInstance().getUser_id());
        int msgType = ProtocolModels.MessageType.Type.QUERY_ABOVE_COURSE_LIST_REQ.getNumber();
        NetworkManager.getInstance().SendReq(queryAboveCourseListReq.build(), Integer.toString(msgType), 1);
    }

    @Override
    public Activity GetActivity() {
        return this;
    }
}
