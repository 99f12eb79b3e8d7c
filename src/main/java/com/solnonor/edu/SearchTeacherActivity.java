/*
 * Searches teachers by name page by page and shows the results in an endless-scrolling list. Each
 * edit that leaves at least MIN_SEARCH_LENGTH characters resets paging and sends a page-1 request
 * through NetworkManager on an IO thread. Replies come back through OnNetWorkMessage, because
 * onStart registers this activity with AppManager. Each reply is parsed from JSON into a protobuf
 * response and appended on the UI thread only if its page matches current_page_num. onLoadMore
 * advances that page until total_page_num is reached, so both counters are shared between the
 * request, reply and scroll paths.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

public class SearchTeacherActivity extends AppCompatActivity implements NetMessageHandler,OnLoadMoreListener {

    private static final int SINGLE_PAGE_NUM = 10;
    /**
     * Shorter text never searches: typing "ab" only clears any listed results.
     */
    private static final int MIN_SEARCH_LENGTH = 3;
    private EndlessRecyclerView mRecyclerView = null;
    private SearchedTeacherAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    /**
     * Pages are 1-based; this is the page requested next or last requested, and a reply must echo
     * it to be accepted.
     */
    int current_page_num = 1;
    /**
     * Holds the response's getTotalNum, the upper bound onLoadMore checks.
     */
    int total_page_num = 1;
    /**
     * Latest accepted response, read later by the UI-thread runnable that appends its teachers.
     */
    Protocols.UserSearchTeacherRes userSearchTeacherResCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_class_search);
        ButterKnife.bind(this);
        mRecyclerView = findViewById(R.id.endlessView);
        mRecyclerView.addItemDecoration(new ItemDecoration());
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mDataAdapter = new SearchedTeacherAdapter(this);
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        this.mRecyclerView.setAdapter(mRecyclerViewAdapter);
        this.mRecyclerView.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Emptying the field fires afterSearchTextChanged with length 0, which clears the
                // list.
                editTextSearch.setText("");
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @OnTextChanged(value = R.id.editText_search, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @OnTextChanged(value = R.id.editText_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSearchTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnTextChanged(value = R.id.editText_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged(Editable s) {
        // Runs on every edit, so typing "abcd" sends two page-1 requests, one for "abc" and one
        // for "abcd".
        if (editTextSearch.getText().toString().length() >= MIN_SEARCH_LENGTH) {
            // The reset must come before the request so the request carries page 1.
            resetRecyclerView();
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    ReqSearchTeacherByName();
                }
            });
        } else {
            // Clearing only when items exist avoids needless resets while the user types the first
            // characters.
            if(mDataAdapter.getItemCount() > 0){
                resetRecyclerView();
            }
        }
    }

    /**
     * Re-enables load-more and restarts paging at page 1 of 1 until a reply supplies the real
     * total.
     */
    void resetRecyclerView(){
        this.mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        current_page_num = 1;
        total_page_num = 1;
    }

    void ReqSearchTeacherByName() {
        Protocols.UserSearchTeacherReq.Builder builder = Protocols.UserSearchTeacherReq.newBuilder();
        builder.setTeacherName(editTextSearch.getText().toString());
        builder.setCurrPageNum(current_page_num);

        int msg_id = ProtocolModels.MessageType.Type.USER_SEARCH_TEACHER_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msg_id), 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //挂上用于接收网络消息的handler
        AppManager.getInstance().setCurrent_netMessageHandler(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnNetWorkMessage(String msg_id, int msg_res, String msg_content) {
        int USER_SEARCH_TEACHER_RES = ProtocolModels.MessageType.Type.USER_SEARCH_TEACHER_RES.getNumber();

        // Handles only successful (msg_res 0) search responses; every other message id or result
        // code is ignored.
        if (msg_id.equals(Integer.toString(USER_SEARCH_TEACHER_RES)) && msg_res == 0) {
            Protocols.UserSearchTeacherRes.Builder builder = Protocols.UserSearchTeacherRes.newBuilder();
            try {
                JsonFormat.merge(msg_content, builder);
                userSearchTeacherResCache = builder.build();

                //检查页号
                if(userSearchTeacherResCache.getCurrPageNum() == current_page_num){
                    // For example, a total of 3 lets onLoadMore request pages 2 and 3 before
                    // marking the list as complete.
                    total_page_num = userSearchTeacherResCache.getTotalNum();

                    // Adapter and view changes are posted to the UI thread because Android views
                    // may only be touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDataAdapter.addAll(userSearchTeacherResCache.getSearchTeacherList());
                            mRecyclerView.refreshComplete(userSearchTeacherResCache.getSearchTeacherList().size());
                        }
                    });
                }

            } catch (Exception e) {
                // A reply that fails to parse is logged and leaves the list and counters
                // unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // With current 1 and total 3, this requests page 2. Once current equals total, the list
        // shows no more pages.
        if(current_page_num < total_page_num){
            ++current_page_num;
            ReqSearchTeacherByName();
        }else{
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public Activity GetActivity() {
        // Hands the network layer the activity behind this handler.
        return this;
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            // Adds 20 px of space below every item.
            outRect.set(0, 0, 0, 20);
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus n) {}
}
