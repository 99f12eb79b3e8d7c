/*
 * Supplies KuaiDiInfo rows to a RecyclerView from a single list. ExpressActivity fills that list
 * page by page through addAll and empties it through clear. Each row shows the goods name,
 * receiver and address, plus the shipper and logistic code when a code exists. Tapping a row's
 * trace view opens ExpressDetailActivity with that record as JSON. The context must be an
 * Activity, because the click handler casts it to start the detail screen.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.R;

import java.util.ArrayList;
import java.util.List;

public class ExpressInfoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Changed only through addAll, remove and clear, each of which makes the matching notify call.
     */
    private List<ProtocolModels.KuaiDiInfo> kuaiDiInfoList = new ArrayList<>();
    private LayoutInflater mInflater;
    protected Context mContext;

    public ExpressInfoAdapter(Context context)
    {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ExpressInfoHolder extends RecyclerView.ViewHolder  {


        public TextView express_title;
        public TextView txt_shouhuoren;
        public TextView txt_dizhi;
        public TextView txt_desc;
        public TextView txt_express_id;
        public View btn_trace;


        public ExpressInfoHolder(View itemView) {
            super(itemView);
            express_title = itemView.findViewById(R.id.express_title);
            txt_shouhuoren = itemView.findViewById(R.id.shouhuoren_detail);
            txt_dizhi = itemView.findViewById(R.id.dizhi_detail);
            txt_desc = itemView.findViewById(R.id.desc_info);
            txt_express_id = itemView.findViewById(R.id.express_id);
            btn_trace = itemView.findViewById(R.id.btn_trace);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row gets the same holder whatever the viewType. attachToRoot is false because
            // the RecyclerView adds the view itself.
            return new ExpressInfoAdapter.ExpressInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_personal_express_grid, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ExpressInfoHolder instances are bound; any other holder is left unchanged.
        if(holder.getClass() == ExpressInfoHolder.class)
        {
            ExpressInfoHolder itemHolder = (ExpressInfoHolder) holder;
           ProtocolModels.KuaiDiInfo info = kuaiDiInfoList.get(position);
           itemHolder.express_title.setText(info.getGoodsName());
           itemHolder.txt_shouhuoren.setText(info.getReceiveUser());
           itemHolder.txt_dizhi.setText(info.getReceiveAddress());

           // Holders are reused, so both branches set both text views. Without the empty string in
           // the else branch, a recycled row would keep the previous record's code.
           if(info.hasLogisticCode() && (info.getLogisticCode().length() > 0))
           {
               itemHolder.txt_desc.setText(info.getShipperName()+"：");
               itemHolder.txt_express_id.setText(info.getLogisticCode());
           }
           else
           {
               itemHolder.txt_desc.setText("尚未发货");
               itemHolder.txt_express_id.setText("");
           }

           // The position is stored in the tag and read at click time. Each rebind overwrites both
           // the tag and the listener.
           itemHolder.btn_trace.setTag(position);
           itemHolder.btn_trace.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Example: a row bound at position 3 opens the detail screen for
                   // kuaiDiInfoList.get(3).
                   int index = (Integer) v.getTag();
                   ProtocolModels.KuaiDiInfo kuaidi_info = kuaiDiInfoList.get(index);

                   Intent intent = new android.content.Intent(mContext, ExpressDetailActivity.class);
                   // The record travels as JSON text under "KuaidiInfo", which
                   // ExpressDetailActivity reads and merges back into a KuaiDiInfo.
                   intent.putExtra("KuaidiInfo",JsonFormat.printToString(kuaidi_info));
                   ((Activity)mContext).startActivity(intent);
               }
           });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind. Non-empty payloads go to onBindItemHolder, which also
        // does a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads)
    {
        onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return kuaiDiInfoList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Checks position + 1 against the list: inside the list it returns 0, otherwise it returns
        // the base adapter's type for that position.
        if((position + 1)>=0 && (position+1) < kuaiDiInfoList.size())
        {

            if (kuaiDiInfoList.size() > 0) {
                ProtocolModels.KuaiDiInfo order = kuaiDiInfoList.get(position + 1);
                return 0;
            }
            else {
                return super.getItemViewType(position + 1);
            }
        }
        else {
            return super.getItemViewType(position + 1);
        }
    }
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public List<ProtocolModels.KuaiDiInfo> getDataList() {
        return kuaiDiInfoList;
    }

    /**
     * Example: with 10 rows present, adding 10 more reports 10 rows inserted at index 10. Adding
     * an empty list makes addAll return false, and no notification is sent.
     */
    public void addAll(List<ProtocolModels.KuaiDiInfo> list) {
        int lastIndex = this.kuaiDiInfoList.size();
        if (this.kuaiDiInfoList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * Rows after the removed one shift down, so their bound positions and trace tags are
     * refreshed. Example: with 5 rows, removing position 2 refreshes positions 2 and 3. Removing
     * the last row skips the refresh because no rows follow it.
     */
    public void remove(int position) {
        this.kuaiDiInfoList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, this.kuaiDiInfoList.size() - position);
        }
    }

    /**
     * notifyDataSetChanged rebinds the whole list; ExpressActivity calls this method each time a
     * tab is selected.
     */
    public void clear() {
        this.kuaiDiInfoList.clear();
        notifyDataSetChanged();
    }
}
