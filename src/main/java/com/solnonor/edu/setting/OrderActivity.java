/*
 * Lists the parent's orders in a paged, endlessly scrolling RecyclerView filtered by one of five
 * status tabs. Selecting a tab clears the list, resets paging and requests page 1 on an IO thread.
 * Each reply is appended to the adapter and ends the loading state, and onLoadMore asks for the
 * next page until current_page_num reaches total_page_num. The tab state, paging counters and last
 * reply are shared fields read by ReqOrderList and the reply handler. Replies arrive here because
 * onStart registers this activity as the network handler.
 */
package com.solnonor.edu.setting;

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

public class OrderActivity extends AppCompatActivity implements NetMessageHandler,OnLoadMoreListener{

    /**
     * Number of status tabs, matching the five btn_ views looked up in onCreate.
     */
    private static final int OrderTagNum=5;
    List<View> typeViews;
    View.OnClickListener typeViewsListener;
    int selectedTypeIndexCache=-1;
    int selectedTextColor;
    int unselectedTextColor;

    EndlessRecyclerView mRecyclerView;
    private OrderInfoAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    Protocols.QueryUserSetUpReceiveAddressRes queryUserSetUpReceiveAddressResCache;
    Protocols.ParentQueryOrderRes parentQueryOrderResCache;
    /**
     * Paging counters; both are reset to 1 on a tab change and then overwritten from each reply.
     */
    int current_page_num=1;
    int total_page_num=1;

    /**
     * Page size passed to refreshComplete when a page arrives.
     */
    static final private int SINGLE_PAGE_NUM=10;

    @BindView(R.id.no_data)
    View no_data;

    @BindView(R.id.recycler_view)
    EndlessRecyclerView recyclerView;

    @BindView(R.id.btn_2_count)
    ImageView unpayCountImage;
    @BindView(R.id.btn_2_counttext)
    TextView unpayCountTextView;

    /**
     * Adds 20 pixels of space below every list item.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 20);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal_order);
        ButterKnife.bind(this);

        selectedTextColor=this.getResources().getColor(R.color.colorPrimary1,this.getTheme());
        unselectedTextColor= Color.BLACK;
        typeViews=new ArrayList<>();
        typeViewsListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index=(int)v.getTag();
                OnClickTypeGrid(index);
            }
        };

        for(int i=0;i<OrderTagNum;i++){
            View convertView=null;
            if(i==0){
                convertView=findViewById(R.id.btn_1);
            }else if(i==1){
                convertView=findViewById(R.id.btn_2);
            }else if(i==2){
                convertView=findViewById(R.id.btn_3);
            }else if(i==3){
                convertView=findViewById(R.id.btn_4);
            }else if(i==4){
                convertView=findViewById(R.id.btn_5);
            }
            // Each tab's tag is its position minus one, so btn_1 carries -1 and btn_5 carries 3;
            // this value is both the selection index and the order status sent to the server.
            convertView.setTag(i-1);
            convertView.setOnClickListener(typeViewsListener);
            typeViews.add(i,convertView);
        }


        //region 设置RecycleView
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter=new OrderInfoAdapter(this);
        // The order adapter is wrapped in EndlessRecyclerViewAdapter for the list, while rows are
        // added through the inner mDataAdapter.
        mRecyclerViewAdapter=new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        //endregion

    }

    @Override
    protected void onStart() {
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // Each start reselects tag value 0, which is btn_2 because tags are shifted by one; this
        // clears the list and reloads page 1.
        OnClickTypeGrid(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnNetWorkMessage(String key, int code, String json ) {


        // The key is the decimal string of the order reply type number, matching the header form
        // used in ReqOrderList.
        if(key.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_ORDER_RES.getNumber()))){
            Protocols.ParentQueryOrderRes.Builder builder= Protocols.ParentQueryOrderRes.newBuilder();
            try{
                // A parse failure is caught below, so nothing is appended and refreshComplete is
                // not called for that reply.
                JsonFormat.merge(json,builder);
                parentQueryOrderResCache=builder.build();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // The empty-state view is shown only when the reply's total count is 0.
                        if(parentQueryOrderResCache.getTotalNum()>0){
                            no_data.setVisibility(View.INVISIBLE);
                        }else{
                            no_data.setVisibility(View.VISIBLE);
                        }
                        current_page_num=parentQueryOrderResCache.getCurrPageNum();
                        // total_page_num takes the reply's total count, which onLoadMore compares
                        // with the page number; a total of 3 lets pages up to 3 be requested.
                        total_page_num=parentQueryOrderResCache.getTotalNum();
                        // Rows are appended, not replaced; the list is cleared only in
                        // OnClickTypeGrid.
                        mDataAdapter.addAll(parentQueryOrderResCache.getOrderDetailList());
                        mRecyclerView.refreshComplete(SINGLE_PAGE_NUM);


                        // The unpaid badge is updated only while the unpaid filter is selected and
                        // the first returned order is itself unpaid. It shows the number of orders
                        // in this reply, and this handler only ever makes it visible.
                        if(selectedOrderStatusCache==GlobalData.ORDER_TYPE_UNPAY && parentQueryOrderResCache.getOrderDetailCount()>0){
                            if(parentQueryOrderResCache.getOrderDetail(0).getOrderStatus()==GlobalData.ORDER_TYPE_UNPAY){
                                unpayCountImage.setVisibility(View.VISIBLE);
                                unpayCountTextView.setVisibility(View.VISIBLE);
                                unpayCountTextView.setText(String.format("%d",parentQueryOrderResCache.getOrderDetailCount()));
                            }
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus s ) {

    }

    @Override
    public void onLoadMore() {
        // Once the current page reaches the total, loading stops. Otherwise the page number is
        // advanced before ReqOrderList reads it, and the request is sent on the calling thread,
        // unlike the IO-thread send in OnClickTypeGrid.
        if (current_page_num >= total_page_num) {
            mRecyclerView.setNoMore(true);
        } else {
            current_page_num++;
            ReqOrderList();
        }
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    /**
     * Accepts tag values -1 to 3, the range produced in onCreate. Rows are cleared and paging is
     * reset first so the new filter starts at page 1, then the tabs are restyled and the request
     * is sent on an IO thread.
     */
    private void OnClickTypeGrid(int index){
        if(index>=-1&&index<typeViews.size()-1){
            mDataAdapter.clear();
            current_page_num=1;
            total_page_num=1;
            mRecyclerView.setNoMore(false);
            selectedTypeIndexCache=index;
            // Position i carries tag i-1, so the tab at i is highlighted when i-1 equals index.
            for(int i=0;i<typeViews.size();i++){
                TextView t=null;
                ImageView selectImg=null;
                if(i==0){
                    t=(TextView)typeViews.get(i).findViewById(R.id.btn_1_text);
                    selectImg=(ImageView) typeViews.get(i).findViewById(R.id.btn_1_select);
                }else if(i==1){
                    t=(TextView)typeViews.get(i).findViewById(R.id.btn_2_text);
                    selectImg=(ImageView) typeViews.get(i).findViewById(R.id.btn_2_select);
                }else if(i==2){
                    t=(TextView)typeViews.get(i).findViewById(R.id.btn_3_text);
                    selectImg=(ImageView) typeViews.get(i).findViewById(R.id.btn_3_select);
                }else if(i==3){
                    t=(TextView)typeViews.get(i).findViewById(R.id.btn_4_text);
                    selectImg=(ImageView) typeViews.get(i).findViewById(R.id.btn_4_select);
                }else if(i==4){
                    t=(TextView)typeViews.get(i).findViewById(R.id.btn_5_text);
                    selectImg=(ImageView) typeViews.get(i).findViewById(R.id.btn_5_select);
                }
                if(i-1==index){
                    t.setTextColor(selectedTextColor);
                    selectImg.setVisibility(View.VISIBLE);
                }else{
                    t.setTextColor(unselectedTextColor);
                    selectImg.setVisibility(View.INVISIBLE);
                }
            }
            // The tag value becomes the status filter that ReqOrderList sends.
            selectedOrderStatusCache=index;
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    ReqOrderList();
                }
            });
        }
    }


    /**
     * Status filter sent with each order request; it is set from the tapped tab's tag and compared
     * with the unpaid constant in the reply handler.
     */
    int selectedOrderStatusCache=0;
    /**
     * Builds the query from the current page, user and status filter, so callers must update those
     * fields before calling.
     */
    void ReqOrderList(){
        Protocols.ParentQueryOrderReq.Builder builder= Protocols.ParentQueryOrderReq.newBuilder();
        builder.setPageNum(current_page_num);
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setStatus(selectedOrderStatusCache);
        int header= ProtocolModels.MessageType.Type.PARENT_QUERY_ORDER_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(header),1);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
