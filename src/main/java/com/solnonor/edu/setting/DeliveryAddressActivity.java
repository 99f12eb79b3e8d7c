/*
 * Shows the user's delivery addresses in an endless list and reacts to server replies. onStart
 * makes the activity the current network message handler and sends the address query on an I/O
 * thread. OnNetWorkMessage parses the JSON reply into a protobuf, then on the UI thread replaces
 * the adapter's rows or shows the empty-state view. An update reply, such as one caused by the
 * adapter's delete or set-default requests, shows a notice dialog whose confirm button queries the
 * list again; load-more requests only mark the list as having nothing more.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

public class DeliveryAddressActivity extends AppCompatActivity implements NetMessageHandler, OnLoadMoreListener {

    @BindView(R.id.no_address)
    View noAddress;
    @BindView(R.id.address_list)
    EndlessRecyclerView mRecyclerView;
    /**
     * The list view is given the wrapping mRecyclerViewAdapter, while rows are added to and
     * cleared from mDataAdapter.
     */
    private DeliveryAddressAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * Assigned on the network callback thread and read by the UI runnable that follows it.
     */
    Protocols.QueryUserSetUpReceiveAddressRes queryUserSetUpReceiveAddressResCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_personal_address);
        ButterKnife.bind(this);

        // Each row gets a 20-pixel gap below it.
        mRecyclerView.addItemDecoration(new ItemDecoration());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new DeliveryAddressAdapter(this);
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public Activity GetActivity() {
        return DeliveryAddressActivity.this;
    }

    @OnClick({R.id.btn_administration, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_administration:
                Intent intent = new Intent(this, AddressModifyActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnNetWorkMessage(String type, int status, String msg) {
        // Message types arrive as the decimal string of the protocol enum value, so the enum value
        // is turned into the same string before comparing.
        if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE))) {
            Protocols.QueryUserSetUpReceiveAddressRes.Builder builder = Protocols.QueryUserSetUpReceiveAddressRes.newBuilder();

            try {
                // merge fills the builder from the JSON text; malformed text throws, is only
                // printed, and leaves the list as it was.
                JsonFormat.merge(msg, builder);
                queryUserSetUpReceiveAddressResCache = builder.build();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes a repeated query replace rows instead of appending
                        // them: with 3 addresses returned, the list ends with exactly those 3
                        // rows.
                        mDataAdapter.clear();
                        int additionalListCount = queryUserSetUpReceiveAddressResCache.getUserAddressCount();
                        if (additionalListCount > 0) {
                            // INVISIBLE hides the empty-state view but keeps its space in the
                            // layout.
                            noAddress.setVisibility(View.INVISIBLE);
                            mDataAdapter.addAll(queryUserSetUpReceiveAddressResCache.getUserAddressList());
                            mRecyclerView.refreshComplete(additionalListCount);
                        } else {
                            // The adapter was just cleared, so only the empty-state view shows.
                            noAddress.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE))) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowNotifyDialog();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus webSocketStatus) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart also runs on returning from AddressModifyActivity, so the handler is set again
        // and the list reloads after an edit.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // The query is sent on an RxJava I/O thread, keeping network sending off the UI thread.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ReqAddressList();
            }
        });
    }

    private void ReqAddressList(){
        Protocols.QueryUserSetUpReceiveAddressReq.Builder builder = Protocols.QueryUserSetUpReceiveAddressReq.newBuilder();

        // The query asks only for the signed-in user's addresses.
        builder.setUserId(GlobalData.getInstance().getUser_id());

        int msgType_ID = ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE;
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msgType_ID), 1);
    }

    @Override
    public void onLoadMore() {
        // Paging is not used: any load-more request just tells the list there is nothing more.
        mRecyclerView.setNoMore(true);
    }

    /**
     * The dialog can't be cancelled by back or outside taps, so its confirm button is the only way
     * out, and that button reloads the address list on an I/O thread.
     */
    private void ShowNotifyDialog() {
        View outerView = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        TextView text_title = (TextView) outerView.findViewById(R.id.text_title);
        TextView text_content = (TextView) outerView.findViewById(R.id.text_content);
        Button btn_sure = (Button) outerView.findViewById(R.id.btn_sure);
        text_title.setText("温馨提示");
        text_content.setText("修改成功");

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Done after show so the custom layout replaces the content the dialog built when shown.
        dialog.getWindow().setContentView(outerView);

        // Removing the window background leaves only the custom layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(null);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Schedulers.io().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        ReqAddressList();
                    }
                });
            }
        });
    }

    /**
     * Bottom-only spacing: every row gets a 20-pixel bottom offset and no left, top or right
     * offset.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state) {
            int space = 20;
            outRect.set(0, 0, 0, space);
        }
    }
}
