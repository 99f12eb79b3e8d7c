/*
 * Shows a paged list of KuaiDiInfo records for the current user, filtered by one of three tabs.
 * onStart registers the activity as the network message handler and selects tab 1. Selecting a tab
 * restyles the tabs, clears the adapter and resets paging, then ReqExpressList sends a query for
 * the current page from an RxJava io thread. Replies arrive in OnNetWorkMessage, which parses the
 * JSON and, when the reply's page matches currentPageNum, appends its rows on the UI thread.
 * onLoadMore, called by the EndlessRecyclerView, requests the next page until totalPageNum is
 * reached.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ExpressActivity extends AppCompatActivity implements NetMessageHandler,View.OnClickListener, OnLoadMoreListener {
    View btn_back;
    View btn_wait;
    View btn_on_the_way;
    View btn_over;
    TextView btn_1_text;
    ImageView btn_1_underline;
    TextView btn_2_text;
    ImageView btn_2_underline;
    TextView btn_3_text;
    ImageView btn_3_underline;
    RecyclerView express_list;
    ImageView btn_1_countbg;
    TextView btn_1_count_text;
    ImageView btn_2_countbg;
    TextView btn_2_count_text;
    ImageView btn_3_countbg;
    TextView btn_3_count_text;
    EndlessRecyclerView mRecyclerView;
    View no_data;
    /**
     * Tab label colors set in onCreate: SelectedColor comes from colorPrimary1 and UnselectedColor
     * is black.
     */
    int SelectedColor;
    int UnselectedColor;
    /**
     * currentPageNum is the 1-based page last requested, and totalPageNum comes from the latest
     * accepted reply. Both are reset to 1 whenever a tab is chosen.
     */
    int currentPageNum = 1;
    int totalPageNum = 1;
    /**
     * Holds the chosen tab, 1 to 3. It stays 0 until onStart selects tab 1, and the request sends
     * it minus one as the status.
     */
    int selectedTypeCache = 0;


    /**
     * Last parsed reply; the UI-thread runnable reads its rows from this field.
     */
    Protocols.QueryKuaiDiRes queryKuaiDiResCache ;

    /**
     * Passed to refreshComplete after each page of rows is added.
     */
    private static final int SINGLE_PAGE_NUM = 10;

    private ExpressInfoAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal_express);
        btn_back = findViewById(R.id.btn_back);
        btn_wait = findViewById(R.id.btn_1);
        btn_on_the_way = findViewById(R.id.btn_2);
        btn_over  = findViewById(R.id.btn_3);
        btn_1_text = (TextView) findViewById(R.id.btn_1_text);
        btn_1_underline =  (ImageView) findViewById(R.id.btn_1_select);
        btn_1_countbg = (ImageView) findViewById(R.id.btn_1_count);
        btn_1_count_text = (TextView) findViewById(R.id.btn_1_counttext);
        btn_2_text = (TextView) findViewById(R.id.btn_2_text);
        btn_2_underline = (ImageView) findViewById(R.id.btn_2_select);
        btn_2_countbg = (ImageView) findViewById(R.id.btn_2_count);
        btn_2_count_text = (TextView) findViewById(R.id.btn_2_counttext);
        btn_3_text= (TextView) findViewById(R.id.btn_3_text);
        btn_3_underline = (ImageView) findViewById(R.id.btn_3_select);
        btn_3_countbg = (ImageView) findViewById(R.id.btn_3_count);
        btn_3_count_text = (TextView) findViewById(R.id.btn_3_counttext);
        SelectedColor = getResources().getColor(R.color.colorPrimary1,getTheme());
        UnselectedColor = Color.BLACK;
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        // Reuses OrderActivity's item decoration for the spacing between rows.
        mRecyclerView.addItemDecoration(new OrderActivity.ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new ExpressInfoAdapter(this);
        // The recycler view uses the EndlessRecyclerViewAdapter wrapper, but rows are added and
        // cleared through mDataAdapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        btn_back.setOnClickListener(this);

        btn_wait.setOnClickListener(this);
        btn_on_the_way.setOnClickListener(this);
        btn_over.setOnClickListener(this);

        no_data = findViewById(R.id.no_data);
    }

    @Override
    public void onClick(View v) {
        // Maps the three tab views to types 1, 2 and 3 and the back view to onBackPressed. Any
        // other id is ignored.
        switch (v.getId())
        {
            case R.id.btn_1:    {
                OnClickPressType(1);
                break;
            }
            case R.id.btn_2:    {
                OnClickPressType(2);
                break;
            }
            case R.id.btn_3:   {
                OnClickPressType(3);
                break;
            }
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnNetWorkMessage(String msgType, int errorCode, String message) {


        // Message types are compared as decimal strings of the protobuf enum number, the same form
        // ReqExpressList sends.
        String sType = Integer.toString(ProtocolModels.MessageType.Type.QUERY_KUAI_DI_RES.getNumber());
        if (msgType.equals(sType))
        {
            try {
                Protocols.QueryKuaiDiRes.Builder builder = Protocols.QueryKuaiDiRes.newBuilder();
                // Fills the builder from the JSON text. A parse failure goes to the catch below,
                // so that reply is dropped and only a stack trace is printed.
                JsonFormat.merge(message, builder);
                this.queryKuaiDiResCache = builder.build();
                // Replies for any other page are ignored. For example, after a tab switch resets
                // currentPageNum to 1, a late reply with CurrPageNum 2 is discarded.
                if(this.currentPageNum == this.queryKuaiDiResCache.getCurrPageNum())
                {


                    // onLoadMore compares currentPageNum against this value to decide whether
                    // another page can be requested.
                    this.totalPageNum = this.queryKuaiDiResCache.getTotalNum();

                    // The adapter and views may only be touched on the UI thread, so the rows are
                    // appended inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDataAdapter.addAll(queryKuaiDiResCache.getKuaiDiInfoList());
                            mRecyclerView.refreshComplete(SINGLE_PAGE_NUM);

                            // Visibility depends on this reply's count alone: a page with rows
                            // hides no_data, and an empty page shows it.
                            if(queryKuaiDiResCache.getKuaiDiInfoCount() > 0)
                                no_data.setVisibility(View.INVISIBLE);
                            else
                                no_data.setVisibility(View.VISIBLE);
                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public Activity GetActivity() {
        // Gives the network layer the activity that handles its messages.
        return this;
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus newStatus) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering here makes this activity the receiver of network replies each time it
        // becomes visible. Selecting tab 1 here means that returning to the screen always reloads
        // the list from tab 1, page 1.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        OnClickPressType(1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Styles the chosen tab with the selected color and a visible underline, and the other two as
     * unselected, then restarts paging. A pressType outside 1 to 3 changes no styling but is still
     * stored and still sends a request.
     */
    private void OnClickPressType(int pressType)
    {
        if(pressType == 1)
        {
            btn_1_text.setTextColor(SelectedColor);
            btn_1_underline.setVisibility(View.VISIBLE);
            btn_2_text.setTextColor(UnselectedColor);
            btn_2_underline.setVisibility(View.INVISIBLE);
            btn_3_text.setTextColor(UnselectedColor);
            btn_3_underline.setVisibility(View.INVISIBLE);
        } else if(pressType == 2)
        {
            btn_1_text.setTextColor(UnselectedColor);
            btn_1_underline.setVisibility(View.INVISIBLE);
            btn_2_text.setTextColor(SelectedColor);
            btn_2_underline.setVisibility(View.VISIBLE);
            btn_3_text.setTextColor(UnselectedColor);
            btn_3_underline.setVisibility(View.INVISIBLE);
        } else if(pressType == 3)
        {
            btn_1_text.setTextColor(UnselectedColor);
            btn_1_underline.setVisibility(View.INVISIBLE);
            btn_2_text.setTextColor(UnselectedColor);
            btn_2_underline.setVisibility(View.INVISIBLE);
            btn_3_text.setTextColor(SelectedColor);
            btn_3_underline.setVisibility(View.VISIBLE);
        }
        selectedTypeCache = pressType;

        // The list and counters are reset before the request is sent, so the reply for page 1
        // matches currentPageNum and lands in an empty adapter.
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        currentPageNum = 1;
        totalPageNum = 1;
        ReqExpressList();
    }
    private void ReqExpressList()
    {
        // Builds and sends the request on an RxJava io thread so the UI thread does not wait on
        // the send. The fields it reads are their values at the moment the task runs.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.QueryKuaiDiReq.Builder builder = Protocols.QueryKuaiDiReq.newBuilder();
                // Tabs 1, 2 and 3 are sent as status 0, 1 and 2.
                builder.setStatus((selectedTypeCache-1));
                builder.setUserId(GlobalData.getInstance().getUser_id());
                builder.setPageNum(currentPageNum);

                int proto_type = ProtocolModels.MessageType.Type.QUERY_KUAI_DI_REQ.getNumber();

                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(proto_type),1);
            }
        });
    }
    @Override
    public void onLoadMore() {
        if(this.currentPageNum < this.totalPageNum)
        {
            this.currentPageNum ++;
            ReqExpressList();
        }
        else
            mRecyclerView.setNoMore(true);
    }


}
