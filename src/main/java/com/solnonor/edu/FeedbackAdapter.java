/*
 * Binds a list of user feedback records to rows showing each record's problem name, creation time
 * and content, and lets callers append, remove or clear records. The list starts empty and belongs
 * to the adapter. addAll, remove and clear change it and then send the matching RecyclerView
 * change notification, so the view's row count stays in step with getItemCount. A bind that
 * carries payloads falls back to a full rebind.
 */
package com.solnonor.edu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    public FeedbackAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * Starts as an empty list, so getItemCount's null branch applies only if the field is later
     * set to null from within the package.
     */
    List<ProtocolModels.UserFeedback> userFeedbackList = new ArrayList<>();
    Drawable mImageStarEmpty;
    Drawable mImageStarFull;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbacViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_home_feedback_check_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it
        // always makes a FeedbacViewHolder.
        FeedbacViewHolder tholder = (FeedbacViewHolder) holder;
        ProtocolModels.UserFeedback userFeedback = userFeedbackList.get(position);
        // A null entry leaves the recycled row showing the texts of whatever record it held
        // before.
        if (userFeedback != null) {
            tholder.TextTitle.setText(userFeedback.getProblemName());
            tholder.TextTime.setText(userFeedback.getCreateAt());
            tholder.TextDetail.setText(userFeedback.getProblemContent());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    /**
     * Ignores the payloads and rebinds every field, so a payload bind costs the same as a full
     * bind.
     */
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if(userFeedbackList != null)
            return userFeedbackList.size();
        else
            return  0;
    }

    public List<ProtocolModels.UserFeedback> getDataList() {
        return userFeedbackList;
    }

    public void addAll(List<ProtocolModels.UserFeedback> items) {
        // The old size is the first new position: with 5 records and 3 added, positions 5 to 7 are
        // reported as inserted.
        int oldItemCount = userFeedbackList.size();
        // List.addAll returns false when nothing was added, as with an empty input, so no
        // notification is sent then.
        if (userFeedbackList.addAll(items)) {
            notifyItemRangeInserted(oldItemCount, items.size());
        }
    }

    public void remove(int position) {
        userFeedbackList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up and are rebound: removing position 2 of 6 leaves 5
        // records and reports positions 2 to 4 as changed, while removing the last record skips
        // this step.
        if(position != getDataList().size())
            notifyItemRangeChanged(position, userFeedbackList.size()-position);
    }

    public void clear() {
        // The size before clearing is not kept, so the whole data set is reported as changed.
        userFeedbackList.clear();
        notifyDataSetChanged();
    }

    public static class FeedbacViewHolder extends RecyclerView.ViewHolder  {
        public TextView TextTitle;
        public TextView TextTime;
        public TextView TextDetail;

        public FeedbacViewHolder(View itemView) {
            super(itemView);
            TextTitle = (TextView) itemView.findViewById(R.id.feedback_title);
            TextTime = (TextView) itemView.findViewById(R.id.feedback_time);
            TextDetail = (TextView) itemView.findViewById(R.id.feedback_detail);
        }
    }

}
