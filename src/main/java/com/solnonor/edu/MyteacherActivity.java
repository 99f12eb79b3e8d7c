/*
 * Shows the signed-in user's teachers in a scrolling list with two tabs, followed and recommended,
 * and fills each tab with a request to the server. onStart registers the activity as the current
 * network message handler and then selects the follow tab, which sends the first query. Tab clicks
 * send their queries on an io worker thread. Replies reach OnNetWorkMessage, are parsed from JSON
 * into protobuf builders, stored in the cache fields and pushed into the list adapter on the UI
 * thread. Both tabs share one adapter, so each reply replaces whatever the other tab showed.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class MyteacherActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {

    /**
     * These fields are package-visible rather than private because the view binding class assigns
     * them directly.
     */
    @BindView(R.id.btn_recommend)
    View btn_recommend;
    @BindView(R.id.btn_follow)
    View btn_follow;
    @BindView(R.id.text_game)
    TextView txt_follow;
    @BindView(R.id.text_actor)
    TextView txt_recommend;
    @BindView(R.id.select_game)
    ImageView img_follow;
    @BindView(R.id.select_actor)
    ImageView img_recommend;
    @BindView(R.id.no_qualification)
    View no_qualification;

    private EndlessRecyclerView mRecyclerView=null;
    private MyteacherListAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * Holds the last parsed reply for each tab; it is written on the thread that delivers the
     * reply and read by the UI-thread runnable that thread posts.
     */
    Protocols.QueryUserAttentionTeacherRes queryUserAttentionTeacherResCache = null;
    Protocols.QueryUserRecommendTeacherRes queryUserRecommendTeacherResCache = null;

    /**
     * Adds a 20-pixel gap below every row and no other offsets.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int right = 0;
            int left = 0;
            int top = 0;
            int bottom = 20;
            outRect.set(left, top, right, bottom);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_teacher_main);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        RecyclerView.ItemDecoration itemDecoration = new MyteacherActivity.ItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mDataAdapter= new MyteacherListAdapter(this);
        // The list adapter is wrapped for the endless view, while mDataAdapter is kept so the data
        // can be changed directly.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * Highlights the follow tab and asks the server for page 1 of the user's followed teachers;
     * the reply arrives later through OnNetWorkMessage.
     */
    @OnClick(R.id.btn_follow)
    public void onClickFollow()
    {
        txt_follow.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
        txt_recommend.setTextColor(Color.BLACK);
        img_follow.setVisibility(View.VISIBLE);
        img_recommend.setVisibility(View.INVISIBLE);

        // Each click gets a fresh io worker, which sends the request off the UI thread and is
        // disposed right after the request is handed to NetworkManager.
        Scheduler.Worker work = Schedulers.io().createWorker();
        work.schedule(() -> {
            Protocols.QueryUserAttentionTeacherReq.Builder builder = Protocols.QueryUserAttentionTeacherReq.newBuilder();
            builder.setUserId(GlobalData.getInstance().getUser_id());
            builder.setCurrPageNum(1);

            int nProtocolType = ProtocolModels.MessageType.Type.QUERY_USER_ATTENTION_TEACHER_REQ.getNumber();
            NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(nProtocolType), 1);
            work.dispose();
        });
    }

    /**
     * Works like onClickFollow but for recommended teachers; this request carries no page number.
     */
    @OnClick(R.id.btn_recommend)
    public void onClickRecommend()
    {
        txt_recommend.setTextColor(getResources().getColor(R.color.colorPrimary1, getTheme()));
        txt_follow.setTextColor(Color.BLACK);
        img_recommend.setVisibility(View.VISIBLE);
        img_follow.setVisibility(View.INVISIBLE);

        Scheduler.Worker work = Schedulers.io().createWorker();
        work.schedule(() -> {
            Protocols.QueryUserRecommendTeacherReq.Builder builder = Protocols.QueryUserRecommendTeacherReq.newBuilder();
            builder.setUserId(GlobalData.getInstance().getUser_id());

            int nProtocolType = ProtocolModels.MessageType.Type.QUERY_USER_RECOMMEND_TEACHER_REQ.getNumber();
            NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(nProtocolType), 1);
            work.dispose();
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Registration comes before onClickFollow, so this activity is already the current handler
        // when its query is sent.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // Every start reselects the follow tab and reloads it, so returning to this screen shows
        // followed teachers.
        onClickFollow();
    }

    /**
     * Connection status changes leave this screen unchanged.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus Status) {

    }

    /**
     * Dispatches on the reply type, compared as the decimal string of the response message number.
     * nResultStatus is not consulted and other types are ignored. A parse failure is printed and
     * leaves the list as it was.
     */
    @Override
    public void OnNetWorkMessage(String ProtocolTypeString, int nResultStatus, String protobufMessage) {

        if (ProtocolTypeString.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_ATTENTION_TEACHER_RES.getNumber())))
        {
            Protocols.QueryUserAttentionTeacherRes.Builder resBuilder = Protocols.QueryUserAttentionTeacherRes.newBuilder();
            try {
                JsonFormat.merge(protobufMessage, resBuilder);
                queryUserAttentionTeacherResCache = resBuilder.build();

                // View changes must run on the UI thread, so the update is posted there.
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      // With zero followed teachers the empty-state view is shown;
                                      // with one or more it is hidden.
                                      if (queryUserAttentionTeacherResCache.getTeacherMessageCount() > 0)
                                        no_qualification.setVisibility(View.INVISIBLE);
                                      else
                                          no_qualification.setVisibility(View.VISIBLE);

                                      //更新界面
                                      mDataAdapter.clear();
                                      // The list is cleared first, so each reply replaces the rows
                                      // rather than appending to them and the two tabs never mix.
                                      mDataAdapter.addAll(queryUserAttentionTeacherResCache.getTeacherMessageList());
                                      mRecyclerView.refreshComplete(queryUserAttentionTeacherResCache.getTeacherMessageCount());
                                  }
                                });
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else if (ProtocolTypeString.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_RECOMMEND_TEACHER_RES.getNumber())))
        {
            Protocols.QueryUserRecommendTeacherRes.Builder resBuilder = Protocols.QueryUserRecommendTeacherRes.newBuilder();
            try {
                JsonFormat.merge(protobufMessage, resBuilder);
                queryUserRecommendTeacherResCache = resBuilder.build();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The recommended tab always hides the empty-state view, even when the
                        // reply holds no teachers.
                        no_qualification.setVisibility(View.INVISIBLE);
                        //更新界面
                        mDataAdapter.clear();
                        mDataAdapter.addAll(queryUserRecommendTeacherResCache.getTeacherMessageList());
                        mRecyclerView.refreshComplete(queryUserRecommendTeacherResCache.getTeacherMessageCount());
                    }
                });
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Lets code that holds only the NetMessageHandler reach the activity behind it.
     */
    @Override
    public Activity GetActivity() {
        return this;
    }

    @OnClick(R.id.btn_back)
    public void onbtnBackClicked()
    {
        onBackPressed();
    }

    /**
     * Only the first page is ever requested, so any load-more request just marks the list as
     * finished.
     */
    @Override
    public void onLoadMore() {
        mRecyclerView.setNoMore(true);
    }
}
