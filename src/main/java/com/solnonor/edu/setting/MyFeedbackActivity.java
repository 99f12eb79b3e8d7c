/*
 * Shows the signed-in user's feedback entries as a paged list that loads more on scroll. Each
 * start resets paging to page 1, clears the adapter and sends the first page request on an io
 * thread; later pages are requested from onLoadMore. Replies arrive in OnNetWorkMessage, where
 * they are parsed from JSON into a protobuf, cached in a field and appended to the adapter on the
 * UI thread. A zero total reveals the no-data view instead. current_page_num and total_page_num
 * are shared by the request, reply and load-more paths.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.EndlessRecyclerView;
import com.solnonor.edu.EndlessRecyclerViewAdapter;
import com.solnonor.edu.FeedbackAdapter;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.OnLoadMoreListener;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

public class MyFeedbackActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {
    @BindView(R.id.feedback_list)
    EndlessRecyclerView feedbackList;
    @BindView(R.id.no_data)
    View noData;
    /**
     * The same view as feedbackList, fetched again with findViewById; this reference drives layout
     * and paging.
     */
    private EndlessRecyclerView mRecyclerView = null;
    private FeedbackAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    /**
     * Page size passed to refreshComplete after each appended page.
     */
    private static final int SINGLE_PAGE_NUM = 10;
    int current_page_num = 1;//默认第一页
    int total_page_num = 1;//总页数  默认1
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home_feedback_check);
        ButterKnife.bind(this);
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.feedback_list);
        // Adds a 20 px gap below each item; see ItemDecoration.
        mRecyclerView.addItemDecoration(new MyFeedbackActivity.ItemDecoration());
        // 使用线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new FeedbackAdapter(this);
        // The list gets the wrapper, while rows are added and cleared through mDataAdapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void OnNetWorkMessage(String msgType, int request_id,  String content) {
        if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_FEEDBACK_RES.getNumber()))) {
            Protocols.QueryUserFeedbackRes.Builder builder= Protocols.QueryUserFeedbackRes.newBuilder();
            try {
                // Reply content is JSON text merged into a protobuf builder. A parse error lands
                // in the catch, and the reply is dropped with only a stack trace.
                JsonFormat.merge(content, builder);
                // Stored in a field that the posted runnable reads when it runs on the UI thread,
                // not when it is posted.
                queryUserFeedbackResCache = builder.build();
                if (queryUserFeedbackResCache.getTotalNum()>0){
                    // Only a reply for the page last requested is applied; e.g. a late page-1
                    // reply after the count moved to 2 is ignored.
                    if (queryUserFeedbackResCache.getCurrPageNum()==current_page_num){
                        // The reply's total number becomes the limit that onLoadMore compares the
                        // current page against.
                        total_page_num=queryUserFeedbackResCache.getTotalNum();
                        MyFeedbackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDataAdapter.addAll(queryUserFeedbackResCache.getUserFeedbackList());
                                // Tells the list the load finished, passing the page size of 10.
                                mRecyclerView.refreshComplete(SINGLE_PAGE_NUM);
                            }
                        });
                    }
                }else{
                    //显示无数据提示
                    MyFeedbackActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reached when the reply's total is zero or less.
                            noData.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The last parsed feedback reply; written on the delivering thread, read on the UI thread.
     */
    Protocols.QueryUserFeedbackRes queryUserFeedbackResCache;
    @Override
    protected void onStart() {
        super.onStart();
        // Paging is reset and the adapter cleared on every start, so returning to the screen
        // reloads from page 1 instead of appending duplicates.
        current_page_num = 1;//默认第一页
        total_page_num = 1;//总页数  默认1
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // The first-page request is sent on an RxJava io thread, after the handler is set.
        Schedulers.io().scheduleDirect(new Runnable() {@Override
        public void run() {
            QueryUserFeedbackReq();
        } }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a request for current_page_num with the GlobalData user id, so callers must set the
     * page first.
     */
    private void QueryUserFeedbackReq() {
        Protocols.QueryUserFeedbackReq.Builder queryUserFeedbackReq = Protocols.QueryUserFeedbackReq.newBuilder();
        queryUserFeedbackReq.setUserId(GlobalData.getInstance().getUser_id());
        queryUserFeedbackReq.setCurrPageNum(current_page_num);

        int type=ProtocolModels.MessageType.Type.QUERY_USER_FEEDBACK_REQ.getNumber();
        NetworkManager.getInstance().SendReq(queryUserFeedbackReq.build(),Integer.toString(type),1);
    }

    @Override
    public void onLoadMore() {
        // Advances only while below the total. E.g. current 1, total 3 requests page 2; current 3,
        // total 3 marks the list as having no more.
        if(current_page_num<total_page_num) {
            current_page_num++;
            QueryUserFeedbackReq();
        }else{
            mRecyclerView.setNoMore(true);
        }
    }


    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only a 20 px bottom gap, with no left, top or right offset.
            outRect.set(0, 0, 0, 20);// 设置item间距离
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
