/*
 * Shows a question-and-answer screen, with a grid of issue types above a list of issues for the
 * selected type. On each start it registers itself with AppManager as the current network message
 * handler and sends an issue-type request from an I/O thread. The type response rebuilds the grid
 * and selects the first type, which sends an issue-list request; the list response then refills
 * the adapter. Each response arrives as a message ID plus a JSON body, is merged into a protobuf
 * builder, cached in a field and applied on the UI thread. selectedTypeIndexCache ties the chosen
 * grid cell to the list request and to the question type handed to the adapter.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.EndlessRecyclerView;
import com.solnonor.edu.EndlessRecyclerViewAdapter;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.OnLoadMoreListener;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QuestionAndAnswerActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {

    /**
     * Highlight and normal looks for type cells, loaded once in onCreate and applied by
     * OnClickTypeGrid.
     */
    Drawable selectedImageBorder;
    Drawable unselectedImageBorder;
    int selectedTextColor;
    int unselectedTextColor;

    /**
     * -1 until a type cell is selected; OnClickTypeGrid sets it to the chosen grid index.
     */
    int selectedTypeIndexCache = -1;

    EndlessRecyclerView mRecyclerView;

    GridLayout typeGrid;

    /**
     * Holds the type cells in grid order; each cell's tag is its index here and in the issue type
     * list.
     */
    List<View> typeViews;
    View.OnClickListener typeViewsListener;

    /**
     * Data changes go to mDataAdapter, while the RecyclerView is given the wrapping adapter.
     */
    private QuestionAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * Written on the network thread and read by the UI-thread runnables posted right after
     * parsing.
     */
    Protocols.QueryIssueListRes queryIssueListResCache;
    Protocols.QueryIssueTypeRes queryIssueTypeResCache;
    Protocols.QueryUserSetUpReceiveAddressRes queryUserSetUpReceiveAddressResCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_personal_feedback);
        // Binding connects the back and feedback buttons to onViewClicked.
        ButterKnife.bind(this);

        selectedImageBorder = getResources().getDrawable(R.mipmap.login_btn_empty, this.getTheme());
        unselectedImageBorder = getResources().getDrawable(R.mipmap.finished_textbox, this.getTheme());

        selectedTextColor = getResources().getColor(R.color.colorPrimary1, this.getTheme());
        unselectedTextColor = Color.GRAY;

        typeViews = new ArrayList<>();
        // One listener is shared by every type cell; it tells cells apart by the tag set when each
        // cell was created.
        typeViewsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                OnClickTypeGrid(index);
            }
        };

        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        // Adds a 20-pixel gap below each row.
        mRecyclerView.addItemDecoration(new QuestionAndAnswerActivity.ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnLoadMoreListener(this);

        mDataAdapter = new QuestionAdapter(this);
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        typeGrid = findViewById(R.id.button_layout);
    }


    @OnClick({R.id.btn_back, R.id.btn_feedback})
    public void onViewClicked(View view) {
        // Both bound buttons come here and are told apart by id; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(this, NormalFeedBackActivity.class));
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart so that network responses can reach OnNetWorkMessage while this
        // screen is shown.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // The request is sent on an I/O scheduler thread rather than the main thread. It runs on
        // every start, so returning to the screen reloads the types and resets the selection to
        // the first type.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ReqType();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    public void OnNetWorkMessage(String messageID, int connectID, String data) {
        // Message IDs are compared as decimal strings of the enum numbers, the same form used when
        // the requests are sent.
        if (messageID.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_RES.getNumber()))) {
            try {
                Protocols.QueryIssueTypeRes.Builder builder = Protocols.QueryIssueTypeRes.newBuilder();
                // A JSON parse failure throws, is printed below and leaves the grid unchanged.
                JsonFormat.merge(data, builder);
                queryIssueTypeResCache = builder.build();
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so a repeated type response replaces the cells instead of
                        // adding duplicates.
                        typeGrid.removeAllViews();
                        typeViews.clear();

                        List<ProtocolModels.IssueType> issueTypeList = queryIssueTypeResCache.getIssueTypeList();
                        for (int i = 0; i < issueTypeList.size(); ++i) {
                            View typeView = getLayoutInflater().inflate(R.layout.feedback_tag_grid, null);
                            TextView text = typeView.findViewById(R.id.text_type);
                            text.setText(issueTypeList.get(i).getIssueName());

                            // The tag i is the index OnClickTypeGrid checks and sends as the issue
                            // type.
                            typeView.setTag(i);
                            typeView.setOnClickListener(typeViewsListener);

                            typeGrid.addView(typeView);
                            typeViews.add(typeView);
                        }

                        // Selects the first type and requests its issues; with zero types
                        // OnClickTypeGrid returns without sending a request.
                        OnClickTypeGrid(0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (messageID.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ISSUE_LIST_RES.getNumber()))) {
            Protocols.QueryIssueListRes.Builder builder = Protocols.QueryIssueListRes.newBuilder();
            try {
                JsonFormat.merge(data, builder);
                queryIssueListResCache = builder.build();
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces all rows: clear reports a full change, then addAll reports the
                        // new range as inserted.
                        mDataAdapter.clear();
                        mDataAdapter.addAll(queryIssueListResCache.getIssueListList());
                        // The adapter reads the type only when a row is clicked, so setting it
                        // after the rows are added still applies to them.
                        mDataAdapter.SetQuestionType(selectedTypeIndexCache);
                        mRecyclerView.refreshComplete(queryIssueListResCache.getIssueListCount());
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus state) {

    }

    @Override
    public void onLoadMore() {
        // All issues come in a single response, so a load-more request only marks that no more
        // data exists.
        mRecyclerView.setNoMore(true);
    }

    private void ReqType() {
        Protocols.QueryIssueTypeReq.Builder builder = Protocols.QueryIssueTypeReq.newBuilder();
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setChannelType(GlobalData.CHANNEL_TYPE_QA);
        int id = ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(id), 1);
    }

    private void OnClickTypeGrid(int index) {
        // Out-of-range indexes, including any call made before the types are loaded, are ignored.
        if (index < 0 || index >= typeViews.size()) {
            return;
        }

        selectedTypeIndexCache = index;
        // Every cell is repainted so that only the chosen one stays highlighted.
        for (int i = 0; i < typeViews.size(); ++i) {
            TextView text = typeViews.get(i).findViewById(R.id.text_type);
            View btnTime = typeViews.get(i).findViewById(R.id.btn_time);
            if (i == index) {
                text.setTextColor(selectedTextColor);
                btnTime.setBackground(selectedImageBorder);
            } else {
                text.setTextColor(unselectedTextColor);
                btnTime.setBackground(unselectedImageBorder);
            }
        }

        Protocols.QueryIssueListReq.Builder builder = Protocols.QueryIssueListReq.newBuilder();
        // The grid index is sent as the issue type: tapping the third cell (tag 2) requests issue
        // type 2.
        builder.setIssueType(selectedTypeIndexCache);
        int id = ProtocolModels.MessageType.Type.QUERY_ISSUE_LIST_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(id), 1);
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, giving 20 pixels of space under each row and none on
            // the other sides.
            outRect.set(0, 0, 0, 20);
        }
    }
}
