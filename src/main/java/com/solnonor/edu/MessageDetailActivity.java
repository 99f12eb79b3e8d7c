/*
 * Lists the messages of one category, loaded page by page. The category comes from the
 * "MessageType" extra, with course messages as the default. onStart clears the list, resets paging
 * to page 1 and requests that page. Each reply appends its messages to MessageDetailAdapter, which
 * sits behind the endless wrapper, and onLoadMore requests the next page until currentPageNumCache
 * reaches totalPageNumCache. The request builder, the reply handler and onLoadMore all share the
 * paging counters, so the page numbers in each reply decide when loading stops.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;

//消息列表，分页加载
public class MessageDetailActivity  extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener{
    /**
     * Page size sent with each request, and passed to refreshComplete after a page is appended.
     */
    static final int PAGE_CONTENT_COUNT = 10;
    static final int CLIENT_TYPE_USER = 2;

    int CurrentMessageType = GlobalData.getInstance().COURSE_MESSAGE;
    /**
     * Page counters starting at 1. Each non-empty reply overwrites both, and onLoadMore compares
     * them to decide whether another page exists.
     */
    int currentPageNumCache = 1;
    int totalPageNumCache = 1;

    Button btn_back;
    View no_data;

    List<ProtocolModels.UserCourseMessage> userCourseMessageListCache;

    private EndlessRecyclerView mRecyclerView = null;
    private MessageDetailAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds 20 pixels of space below every item and none on the other sides.
            outRect.set(0, 0, 0, 20);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.message_center_secondary);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but lack the key, getInt yields 0 instead of keeping the default.
            CurrentMessageType = extras.getInt("MessageType");
        }

        btn_back = (Button)findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mRecyclerView = (EndlessRecyclerView)findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new MessageDetailAdapter(this);
        // Messages are added to mDataAdapter, while the wrapper is the adapter actually attached
        // to the view.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setOnLoadMoreListener(this);

        no_data = findViewById(R.id.no_data);
    }
    @Override
    public void OnNetWorkMessage(String msg_type, int mSubType, String data) {
        if (msg_type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_COURSE_MESSAGE_RES.getNumber())) && mSubType == 0) {
            final Protocols.QueryUserCourseMessageRes.Builder resultbuilder = Protocols.QueryUserCourseMessageRes.newBuilder();
            try {
                JsonFormat.merge(data, resultbuilder);
                Protocols.QueryUserCourseMessageRes userCourseMessageRes = resultbuilder.build();
                // A reply with a total of 0 only shows the empty view; the paging counters and the
                // list stay unchanged.
                if(userCourseMessageRes.getTotalNum() > 0 )
                {
                    userCourseMessageListCache = userCourseMessageRes.getUserMessageList();

                    // Page numbers come from the reply. For example, currPageNum 2 of totalPage 3
                    // lets onLoadMore request page 3 next.
                    currentPageNumCache = userCourseMessageRes.getCurrPageNum();
                    totalPageNumCache = userCourseMessageRes.getTotalPage();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            no_data.setVisibility(View.INVISIBLE);
                            // New messages are appended rather than replacing the old ones, so
                            // pages accumulate. The list is emptied only in onStart.
                            mDataAdapter.addAll(userCourseMessageListCache);
                            // Reports the finished load to the endless view, passing the page
                            // size.
                            mRecyclerView.refreshComplete(PAGE_CONTENT_COUNT);
                        }
                    });
                }
                else {
                    //没有数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            no_data.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
            catch (Exception e){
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

    @Override
    protected void onStart() {
        super.onStart();

        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // Clearing the list, resetting noMore and returning to page 1 on every start keeps page 1
        // from being appended a second time after coming back from the detail screen.
        mDataAdapter.clear();

        mRecyclerView.setNoMore(false);

        currentPageNumCache = 1;
        totalPageNumCache = 1;

        ReqQueryMessageList();
    }

    @Override
    public void onLoadMore() {
        // With current 1 and total 3, this moves to page 2 and requests it. Once current equals
        // total, the view is marked as having no more pages and no request is sent.
        if (currentPageNumCache < totalPageNumCache) {
            // The counter is advanced before the call because ReqQueryMessageList sends whichever
            // page the counter holds.
            ++currentPageNumCache;

            ReqQueryMessageList();
        }
        else {
            mRecyclerView.setNoMore(true);
        }
    }
    //拉取数据
    void ReqQueryMessageList(){
        //查询消息列表
        Protocols.QueryUserCourseMessageReq.Builder builder = Protocols.QueryUserCourseMessageReq.newBuilder();
        // Sends the page held in currentPageNumCache, so callers must set the counter first.
        builder.setCurrPageNum(currentPageNumCache);
        builder.setMessageType(CurrentMessageType);
        builder.setType(CLIENT_TYPE_USER);
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setMessageSize(PAGE_CONTENT_COUNT);
        int type_value = ProtocolModels.MessageType.Type.QUERY_USER_COURSE_MESSAGE_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type_value), 1);
    }
}
