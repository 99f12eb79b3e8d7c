/*
 * Shows one teacher's parent comments as a paged list with four filter tabs: all, satisfied,
 * average and dissatisfied. On start the activity registers itself as the current message handler
 * and asks the network manager for per-type comment counts. The counts reply updates the tab
 * labels, then requests page 1 of the selected type. Comment replies are parsed from JSON, their
 * page numbers stored, and their items appended on the UI thread. Scrolling to the end asks for
 * the next page until the server's total is reached, and tab clicks reset paging and restart from
 * page 1.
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
import android.widget.Button;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;
import java.util.Locale;

/*
** 家长对老师的评论列表
 */
public class ParentCommentsActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {
    // 查询评论条件---全部
    private static final int TYPE_ALL = 0;

    // 查询评论条件---满意
    private static final int TYPE_GOOD = 1;

    // 查询评论条件---一般
    private static final int TYPE_COMMONLY = 2;

    // 查询评论条件---不满意
    private static final int TYPE_BAD = 3;

    // 每页有多少条记录
    private static final int PAGE_CONTENT_COUNT = 10;

    int SelectedTextColor; // 选中时的评论类型条目文字颜色
    View btn_all;
    View btn_good;
    View btn_commonly;
    View btn_bad;
    TextView textView_all;
    TextView textView_good;
    TextView textView_commonly;
    TextView textView_bad;
    /**
     * Written in the network callback and then read inside the UI-thread runnable that fills the
     * four tab labels.
     */
    Protocols.StatisticsParentCommentTypeNumderRes numberResCache;    // 家长评论条目数目统计请求的返回结果的缓存

    View underline_all, underline_good, underline_commonly, underline_bad;
    Button btn_back;
    /**
     * Holds only the items of the latest comment reply, so the UI-thread runnable can append them;
     * each reply replaces it rather than merging.
     */
    List<ProtocolModels.ParentalEvaluation> parentalEvaluationListCache;
    /**
     * Sent as the comment type of every list request; only the tab handlers change it, so
     * statistics replies and load-more keep the chosen tab.
     */
    int currentTypeCache = TYPE_ALL; // 当前查询的评论类型
    private EndlessRecyclerView mRecyclerView = null;
    private ParentCommentAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * Sent in both the statistics request and the list request.
     */
    int teacherIDCache = -1; // 老师的ID
    /**
     * Pre-incremented by onLoadMore before its request is sent, then overwritten by the page
     * number in the reply.
     */
    int currentPageNumCache = 1; // 评论的当前页数
    /**
     * Reset to 1 before each fresh load, so onLoadMore treats the list as finished until a reply
     * reports the real total.
     */
    int totalPageNumCache = 1; // 评论的总页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获得跳转源传过来的老师ID
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so an extras bundle without
            // TeacherID gives 0, not -1.
            teacherIDCache = bundle.getInt("TeacherID");
        }
        // The two-argument getColor needs API level 23 or higher.
        SelectedTextColor = getResources().getColor(R.color.colorPrimary1, getTheme());

        setContentView(R.layout.teacher_detail_parent);
        mRecyclerView = (EndlessRecyclerView) this.findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new ItemDecoration());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDataAdapter = new ParentCommentAdapter(this);
        // The endless view is given the wrapping adapter, while rows are added and cleared through
        // mDataAdapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setOnLoadMoreListener(this);

        btn_all = findViewById(R.id.btn_all);
        // The listeners read the text and underline views assigned further down; this works
        // because clicks can only arrive after onCreate returns.
        btn_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView_all.setTextColor(SelectedTextColor); // 选中“全部”按钮
                textView_good.setTextColor(Color.BLACK);
                textView_commonly.setTextColor(Color.BLACK);
                textView_bad.setTextColor(Color.BLACK);

                underline_all.setVisibility(View.VISIBLE); // 选中“全部”按钮的下划线
                underline_good.setVisibility(View.INVISIBLE);
                underline_commonly.setVisibility(View.INVISIBLE);
                underline_bad.setVisibility(View.INVISIBLE);

                // Each tab switch restarts paging: counters go back to 1, setNoMore(false) lets
                // load-more fire again, and old rows are cleared before page 1 of the new type is
                // requested.
                currentPageNumCache = 1;
                totalPageNumCache = 1;
                currentTypeCache = TYPE_ALL;
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                ReqQueryParentComments(currentTypeCache, currentPageNumCache);
            }
        });

        btn_good = findViewById(R.id.btn_satisfied);
        btn_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView_all.setTextColor(Color.BLACK);
                textView_good.setTextColor(SelectedTextColor);
                textView_commonly.setTextColor(Color.BLACK);
                textView_bad.setTextColor(Color.BLACK);

                underline_all.setVisibility(View.INVISIBLE);
                underline_good.setVisibility(View.VISIBLE);
                underline_commonly.setVisibility(View.INVISIBLE);
                underline_bad.setVisibility(View.INVISIBLE);

                // Same reset as the all tab, with comment type 1.
                currentPageNumCache = 1;
                totalPageNumCache = 1;
                currentTypeCache = TYPE_GOOD;
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                ReqQueryParentComments(currentTypeCache, currentPageNumCache);
            }
        });

        btn_commonly = findViewById(R.id.btn_commonly);
        btn_commonly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView_all.setTextColor(Color.BLACK);
                textView_good.setTextColor(Color.BLACK);
                textView_commonly.setTextColor(SelectedTextColor);
                textView_bad.setTextColor(Color.BLACK);

                underline_all.setVisibility(View.INVISIBLE);
                underline_good.setVisibility(View.INVISIBLE);
                underline_commonly.setVisibility(View.VISIBLE);
                underline_bad.setVisibility(View.INVISIBLE);

                // Same reset, with comment type 2.
                currentPageNumCache = 1;
                totalPageNumCache = 1;
                currentTypeCache = TYPE_COMMONLY;
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                ReqQueryParentComments(currentTypeCache, currentPageNumCache);
            }
        });

        btn_bad = findViewById(R.id.btn_dissatisfied);
        btn_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView_all.setTextColor(Color.BLACK);
                textView_good.setTextColor(Color.BLACK);
                textView_commonly.setTextColor(Color.BLACK);
                textView_bad.setTextColor(SelectedTextColor);

                underline_all.setVisibility(View.INVISIBLE);
                underline_good.setVisibility(View.INVISIBLE);
                underline_commonly.setVisibility(View.INVISIBLE);
                underline_bad.setVisibility(View.VISIBLE);

                // Same reset, with comment type 3.
                currentPageNumCache = 1;
                totalPageNumCache = 1;
                currentTypeCache = TYPE_BAD;
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                ReqQueryParentComments(currentTypeCache, currentPageNumCache);
            }
        });

        textView_all = (TextView) findViewById(R.id.text_all);
        textView_good = (TextView) findViewById(R.id.text_satisfied);
        textView_commonly = (TextView) findViewById(R.id.text_commonly);
        textView_bad = (TextView) findViewById(R.id.text_dissatisfied);

        underline_all = findViewById(R.id.select);
        underline_good = findViewById(R.id.select_satisfied);
        underline_commonly = findViewById(R.id.select_commonly);
        underline_bad = findViewById(R.id.select_dissatisfied);

        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The back button behaves like the system back key.
                onBackPressed();
            }
        });

        // select_all按钮作为初始选中
        textView_all.setTextColor(SelectedTextColor);
        // Matches the initial currentTypeCache of TYPE_ALL, so the highlighted tab agrees with the
        // first list request.
        textView_good.setTextColor(Color.BLACK);
        textView_commonly.setTextColor(Color.BLACK);
        textView_bad.setTextColor(Color.BLACK);

        underline_all.setVisibility(View.VISIBLE);
        underline_good.setVisibility(View.INVISIBLE);
        underline_commonly.setVisibility(View.INVISIBLE);
        underline_bad.setVisibility(View.INVISIBLE);
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds 20 pixels of space below every item and none on the other sides.
            outRect.set(0, 0, 0, 20);// (l,t,r,b)
        }
    }

    /**
     * The call returns at once; the reply arrives later through OnNetWorkMessage as
     * PARENT_QUERY_TEACHER_COMMENT_RES, and page numbers start at 1.
     */
    public void ReqQueryParentComments(int commentType, int req_pageNum) {
        Protocols.ParentQueryTeacherCommentReq.Builder ptr = Protocols.ParentQueryTeacherCommentReq.newBuilder();
        ptr.setTeacherId(teacherIDCache);
        ptr.setCommentType(commentType);
        ptr.setCurrPageNum(req_pageNum);

        int message_id = ProtocolModels.MessageType.Type.PARENT_QUERY_TEACHER_COMMENT_REQ.getNumber();
        // The message id travels as its decimal string, the same form OnNetWorkMessage compares
        // against.
        NetworkManager.getInstance().SendReq(ptr.build(), Integer.toString(message_id), 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set before the request is sent so the reply has a handler to reach.
        AppManager.getInstance().setCurrent_netMessageHandler(this); // 设置默认消息处理回调
        mRecyclerView.setNoMore(false);
        // Clearing on every start means returning to the screen rebuilds the list from page 1
        // instead of appending to the old rows.
        mDataAdapter.clear();
        {
            // Only the counts are requested here; the list load waits for their reply.
            Protocols.StatisticsParentCommentTypeNumderReq.Builder ptr = Protocols.StatisticsParentCommentTypeNumderReq.newBuilder();
            ptr.setTeacherId(teacherIDCache);
            int message_id = ProtocolModels.MessageType.Type.STATISTICS_PARENT_COMMENT_TYPE_NUMDER_REQ.getNumber();
            NetworkManager.getInstance().SendReq(ptr.build(), Integer.toString(message_id), 1);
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
    public void OnNetWorkMessage(String message_id, int error_code, String message_body) {
        // Replies are matched by comparing message_id with the decimal string of each response
        // type; other ids fall through both branches and are ignored.
        if (message_id.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_TEACHER_COMMENT_RES.getNumber()))) {
            // A nonzero error code is dropped without any change to the list or the counters.
            if (error_code == 0) {
                // 消息解析成功，开始消息处理
                Protocols.ParentQueryTeacherCommentRes.Builder builder = Protocols.ParentQueryTeacherCommentRes.newBuilder();
                try {
                    // JsonFormat.merge fills the builder from the JSON body; a malformed body
                    // throws into the catch, so nothing is appended.
                    JsonFormat.merge(message_body, builder);
                    Protocols.ParentQueryTeacherCommentRes parentQueryTeacherCommentRes = builder.build();

                    parentalEvaluationListCache = parentQueryTeacherCommentRes.getQueryTeacherCommentList();
                    // Server page numbers replace the local ones, so onLoadMore compares against
                    // what the server reports; for example, page 2 of 5 allows three more
                    // requests.
                    currentPageNumCache = parentQueryTeacherCommentRes.getCurrPageNum();
                    totalPageNumCache = parentQueryTeacherCommentRes.getTotalPage();

                    // Adapter changes must happen on the UI thread, and this callback wraps them
                    // in runOnUiThread for that reason.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDataAdapter.addAll(parentalEvaluationListCache);
                            // Ends the load in progress, passing the page size of 10.
                            mRecyclerView.refreshComplete(PAGE_CONTENT_COUNT);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (message_id.equals(Integer.toString(ProtocolModels.MessageType.Type.STATISTICS_PARENT_COMMENT_TYPE_NUMDER_RES.getNumber()))) {
            if (error_code == 0) {
                // 消息解析成功，开始消息处理
                Protocols.StatisticsParentCommentTypeNumderRes.Builder builder = Protocols.StatisticsParentCommentTypeNumderRes.newBuilder();
                try {
                    JsonFormat.merge(message_body, builder);
                    numberResCache = builder.build();

                    runOnUiThread(new Runnable() {
                        public void run() {
                            int value_all = numberResCache.getAllNumder();
                            // Counts below 999 are shown exactly, 999 and above as 999+: 998 gives
                            // 全部（998）, while 999 and 1200 both give 全部（999+）.
                            if (value_all < 999)
                                textView_all.setText(String.format(Locale.CHINESE, "全部（%d）", value_all));
                            else
                                textView_all.setText("全部（999+）");

                            // The same 999 cap applies to the satisfied, average and dissatisfied
                            // tabs.
                            int value_satisfied = numberResCache.getSatisfactionNumder();
                            if (value_satisfied < 999)
                                textView_good.setText(String.format(Locale.CHINESE, "满意（%d）", value_satisfied));
                            else
                                textView_good.setText("满意（999+）");

                            int value_commonly = numberResCache.getGeneralNumder();
                            if (value_commonly < 999)
                                textView_commonly.setText(String.format(Locale.CHINESE, "一般（%d）", value_commonly));
                            else
                                textView_commonly.setText("一般（999+）");

                            int value_dissatisfied = numberResCache.getYawpNumder();
                            if (value_dissatisfied < 999)
                                textView_bad.setText(String.format(Locale.CHINESE, "不满意（%d）", value_dissatisfied));
                            else
                                textView_bad.setText("不满意（999+）");

                            // 刷新评论列表内容
                            currentPageNumCache = 1;
                            totalPageNumCache = 1;
                            // Paging is reset here too, so each onStart ends with page 1 of the
                            // current tab once the counts arrive.
                            mRecyclerView.setNoMore(false);
                            mDataAdapter.clear();
                            // The statistics reply is what starts the first list load, on the
                            // chosen tab.
                            ReqQueryParentComments(currentTypeCache, currentPageNumCache);
                        }
                    });
                } catch (Exception e) {
                    // A parse failure here leaves the labels unchanged and also skips the list
                    // request, so the list stays empty.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Example: after a reply with page 2 of 3, this sends page 3 and the field reads 3; the
        // next call finds 3 < 3 false and marks the list as having no more.
        if (currentPageNumCache < totalPageNumCache) {
            ReqQueryParentComments(currentTypeCache, ++currentPageNumCache);
        } else {
            // Also reached while both counters sit at 1 after a reset, so a one-page result stops
            // load-more on the first scroll to the end.
            mRecyclerView.setNoMore(true);
        }
    }


}
