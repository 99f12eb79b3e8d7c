/*
 * Adapts the list of receive addresses, one row per address, and turns row buttons into server
 * requests. Binding a row fills name, phone and a space-joined address, then sets its controls by
 * the default flag. A non-default row gets a delete button and a clickable radio button that sends
 * an edit request making that address the default; the default row is checked, locked and shows no
 * delete button. Delete asks for confirmation and then sends a request on an I/O thread, and edit
 * opens AddressModifyActivity with the address fields. The adapter never changes its list after
 * sending; rows change only through addAll, remove and clear.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Positions stored in view tags index into this list, so it must not change without notifying
     * the adapter.
     */
    private List<ProtocolModels.UserReceiveAddress> addressList = new ArrayList<>();
    protected Context mContext;

    public DeliveryAddressAdapter(Context context){
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type: every row uses the same layout and viewType is ignored.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_personal_address_grid,parent,false);
        return new DeliveryAddressInfoHolder(v1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Exact class check: only this holder type is bound, and any other holder is left as it
        // was.
        if(holder.getClass() == DeliveryAddressInfoHolder.class){
            DeliveryAddressInfoHolder delivery_holder = (DeliveryAddressInfoHolder) holder;
            ProtocolModels.UserReceiveAddress address = addressList.get(position);
            delivery_holder.txt_name.setText(address.getUserName());
            delivery_holder.txt_tel.setText(address.getUserPhone());
            // Province A, city B, area C and street D give "A B C D"; empty parts still leave
            // their separating spaces.
            String address_desc = address.getUserProvince() + " " + address.getUserCity() + " " + address.getUserArea() + " " + address.getReceiveAddress();
            delivery_holder.txt_adress.setText(address_desc);
            // a recycled holder may still carry the listener of an earlier binding
            delivery_holder.radioButton_default.setOnCheckedChangeListener(null);
            // 0 means not default; any other value is treated as the default address.
            final int defaultState = address.getDefualtFlag();
            if(defaultState == 0){
                // The listener was removed just above, so this setChecked cannot fire a request.
                delivery_holder.radioButton_default.setChecked(false);
                delivery_holder.radioButton_default.setClickable(true);

                // The click reads the position back from this tag, which holds the position from
                // the holder's latest bind.
                delivery_holder.btn_delete.setTag(position);
                delivery_holder.btn_delete.setVisibility(View.VISIBLE);
                delivery_holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer)v.getTag();
                        ProtocolModels.UserReceiveAddress address = addressList.get(position);
                        ShowConfirmDialog(address.getId());
                    }
                });

                delivery_holder.radioButton_default.setTag(position);
                delivery_holder.radioButton_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking sends nothing; only checking does, so defaultFlag below
                        // always ends up 1.
                        if(!isChecked)return;

                        int position = (Integer)buttonView.getTag();
                        ProtocolModels.UserReceiveAddress address = addressList.get(position);

                        Protocols.UpdateUserSetUpReceiveAddressReq.Builder builder  = Protocols.UpdateUserSetUpReceiveAddressReq.newBuilder();
                        // The edit request resends every field of the stored address and changes
                        // only the default flag.
                        builder.setActionType(AddressModifyActivity.ACTION_TYPE_EDIT);
                        builder.setUserId(GlobalData.getInstance().getUser_id());
                        builder.setUserName(address.getUserName());
                        builder.setUserPhone(address.getUserPhone());
                        builder.setUserProvince(address.getUserProvince());
                        builder.setUserCity(address.getUserCity());
                        builder.setUserArea(address.getUserArea());
                        builder.setReceiveAddress(address.getReceiveAddress());
                        int defaultFlag = isChecked ?1:0;
                        builder.setDefualtFlag(defaultFlag);
                        builder.setId(address.getId());

                        int msgType_ID = ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE;
                        // Sent directly from the UI-thread callback, unlike the delete request.
                        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msgType_ID), 1);
                    }
                });
            }
            else {
                // The default row shows as checked and ignores touches, so the default can move
                // only by checking another row.
                delivery_holder.radioButton_default.setChecked(true);
                delivery_holder.radioButton_default.setClickable(false);
                // INVISIBLE hides the delete button but keeps its space in the row.
                delivery_holder.btn_delete.setVisibility(View.INVISIBLE);
            }

            delivery_holder.btn_edit.setTag(position);
            delivery_holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer)v.getTag();
                    ProtocolModels.UserReceiveAddress address = addressList.get(position);
                    // The cast needs the adapter to be built with an Activity context, as
                    // DeliveryAddressActivity does.
                    Activity activity = (Activity)mContext;
                    Intent intent = new Intent(mContext, AddressModifyActivity.class);
                    intent.putExtra("ActionType", AddressModifyActivity.ACTION_TYPE_EDIT);
                    intent.putExtra("AddressID", address.getId());
                    intent.putExtra("UserName", address.getUserName());
                    intent.putExtra("UserPhone", address.getUserPhone());
                    intent.putExtra("Province", address.getUserProvince());
                    intent.putExtra("City", address.getUserCity());
                    // The area travels under the key "Country"; the receiving activity must read
                    // the same keys.
                    intent.putExtra("Country", address.getUserArea());
                    intent.putExtra("Detail", address.getReceiveAddress());
                    intent.putExtra("IsDefault", address.getDefualtFlag());
                    activity.startActivity(intent);
                }
            });
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // An empty payload list means a full bind; a non-empty one goes to onBindItemHolder, which
        // does a full bind as well.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    /**
     * Payloads are ignored here, so any partial update rebinds the whole row.
     */
    public void onBindItemHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public List<ProtocolModels.UserReceiveAddress> getDataList() {
        return addressList;
    }

    public void addAll(List<ProtocolModels.UserReceiveAddress> dataList) {
        // New rows go after the existing ones: with 2 rows and 3 added, positions 2 to 4 are
        // announced as inserted. An empty list makes addAll return false, so nothing is notified.
        int pos = addressList.size();
        if (addressList.addAll(dataList))
            notifyItemRangeInserted(pos, dataList.size());
    }

    /**
     * Removing a row shifts later rows up by one, and their stored tag positions are stale until
     * they are rebound.
     */
    public void remove(int pos) {
        addressList.remove(pos);
        notifyItemRemoved(pos);
        if (pos != getDataList().size()) { // 如果移除的是最后一个，忽略
            // With 4 rows and pos 1, 3 remain, and rows 1 and 2 are rebound so their tags hold the
            // new positions.
            notifyItemRangeChanged(pos, addressList.size() - pos);
        }
    }

    public void clear() {
        addressList.clear();
        // A full refresh, since every row is gone.
        notifyDataSetChanged();
    }

    /**
     * The dialog can't be dismissed by back or outside taps, so one of its two buttons must close
     * it.
     */
    private void ShowConfirmDialog(final String addressId) {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.general_window_confirmation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        TextView text_title = (TextView) outerView.findViewById(R.id.text_title);
        TextView text_content = (TextView) outerView.findViewById(R.id.text_content);
        Button btn_sure = (Button) outerView.findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) outerView.findViewById(R.id.btn_cancel);
        text_title.setText("温馨提示");
        text_content.setText("确定要删除该地址吗？");

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(outerView);

        dialog.getWindow().setBackgroundDrawable(null);

        btn_sure.setText("确定");
        btn_cancel.setText("再想想");

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The delete request carries only the address id and the action type, and is built
                // and sent on an RxJava I/O thread.
                Schedulers.io().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        Protocols.UpdateUserSetUpReceiveAddressReq.Builder builder = Protocols.UpdateUserSetUpReceiveAddressReq.newBuilder();
                        builder.setId(addressId);
                        builder.setActionType(AddressModifyActivity.ACTION_TYPE_DELETE);

                        int msgType_ID = ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE;
                        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msgType_ID), 1);
                    }
                });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Finds the row's views once when the holder is created, so binding does not search the layout
     * again.
     */
    public static class DeliveryAddressInfoHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public TextView txt_tel;
        public TextView txt_adress;
        public View btn_delete;
        public View btn_edit;
        public RadioButton radioButton_default;

        public DeliveryAddressInfoHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.name);
            txt_tel = view.findViewById(R.id.phone);
            txt_adress = view.findViewById(R.id.txt_adress);
            btn_delete = view.findViewById(R.id.btn_delete);
            btn_edit = view.findViewById(R.id.btn_edit);
            radioButton_default = (RadioButton) view.findViewById(R.id.is_default);
        }
    }
}
