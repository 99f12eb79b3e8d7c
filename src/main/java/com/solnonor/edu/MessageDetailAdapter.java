/*
 * Holds the accumulated messages and binds each one to a row showing its creation time and
 * content. Rows are appended with addAll or dropped with remove and clear, each followed by the
 * matching RecyclerView notification. Tapping a row looks the message up again by the position
 * stored in the view's tag, then opens MessageDetailSecondaryActivity with its date, content and
 * type. The context passed in must be a MessageDetailActivity, because the click handler casts it
 * to one.
 */
package com.solnonor.edu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ProtocolModels.UserCourseMessage> mMessageList = new ArrayList<ProtocolModels.UserCourseMessage>();
    Context mContext;

    public MessageDetailAdapter(Context context) {
        mContext = context;
    }

    public static class MessageDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView TextViewTime;
        public TextView TextViewMessage;
        public int STAR_NUM = 5;
        public View GlobalView;

        public MessageDetailViewHolder(View v) {
            super(v);

            TextViewTime = (TextView) v.findViewById(R.id.time_text);
            TextViewMessage = (TextView) v.findViewById(R.id.msg_detail);

            GlobalView = v.findViewById(R.id.msg_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_center_secondary_grid, parent, false);
        return new MessageDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MessageDetailViewHolder menuItemHolder = (MessageDetailViewHolder)holder;

        // A null entry leaves the row's text and click listener as they were.
        final ProtocolModels.UserCourseMessage item = mMessageList.get(position);
        if (item != null) {
            menuItemHolder.TextViewMessage.setText(item.getMessageContent());
            menuItemHolder.TextViewTime.setText(item.getCreateAt());

            // The tag records the position at bind time, and the click handler reads it back to
            // find the message.
            menuItemHolder.GlobalView.setTag(position);
            menuItemHolder.GlobalView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProtocolModels.UserCourseMessage item = mMessageList.get((Integer) view.getTag());

                    final MessageDetailActivity act = (MessageDetailActivity)mContext;
                    final Intent intent = new Intent(act, MessageDetailSecondaryActivity.class);
                    intent.putExtra("MessageDate",item.getCreateAt());
                    intent.putExtra("MessageContent",item.getMessageContent());
                    intent.putExtra("MessageType", item.getMessageType());
                    act.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. A non-empty list goes through onBindItemHolder,
        // which also does a full bind.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (mMessageList != null) {
            return mMessageList.size();
        }
        return 0;
    }

    public List<ProtocolModels.UserCourseMessage> getDataList() {
        return mMessageList;
    }


    public void addAll(List<ProtocolModels.UserCourseMessage> list){
        // Insertion starts at the old size. For example, 10 existing rows plus a page of 10
        // notifies positions 10 to 19.
        int position = mMessageList.size();
        // ArrayList.addAll returns false for an empty list, so no notification is sent in that
        // case.
        if (mMessageList.addAll(list)) {
            notifyItemRangeInserted(position, list.size());
        }
    }

    public void remove(int position){
        mMessageList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()){
            // Rows after the removed one shift down by one, so they are marked changed; rebinding
            // refreshes the positions in their tags. For example, removing row 2 of 5 leaves 4
            // rows and refreshes positions 2 and 3.
            notifyItemRangeChanged(position, mMessageList.size() - position);
        }
    }

    public void clear(){
        mMessageList.clear();
        // Every row is gone, so a full data-set change is signalled.
        notifyDataSetChanged();
    }

}
