/*
 * Fills a RecyclerView with issue entries, each row showing the issue text and an answer button.
 * Data changes go through addAll, remove and clear, and each sends the matching change
 * notification so the list stays in step with issueList. Tapping a row's answer button starts
 * AnswerDetailActivity with the issue text, the question type last set through SetQuestionType and
 * the row position. The context passed to the constructor must be an Activity, because the click
 * handler casts it to start the activity.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until addAll is called.
     */
    private List<ProtocolModels.IssueList> issueList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Copied into every answer intent; stays 0 until SetQuestionType is called.
     */
    private int questionType = 0;

    /**
     * Looks up the text and button once per inflated row, so binding only sets values.
     */
    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView txt_question;
        public View btn_answer;

        public QuestionHolder(View itemView) {
            super(itemView);

            txt_question = (TextView) itemView.findViewById(R.id.detail_text);
            btn_answer = itemView.findViewById(R.id.btn_answer);
        }
    }

    public QuestionAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row inflates the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_personal_feedback_grid, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exact class comparison, so a subclass of QuestionHolder would be skipped and left
        // unbound.
        if (holder.getClass() == QuestionHolder.class) {
            QuestionHolder itemHolder = (QuestionHolder) holder;
            ProtocolModels.IssueList itemData = issueList.get(position);

            itemHolder.txt_question.setText(itemData.getIssueContent());
            // The position is read back from the tag at click time, so the click uses the position
            // from the latest bind; remove rebinds later rows so their tags stay current.
            itemHolder.btn_answer.setTag(position);
            itemHolder.btn_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    ProtocolModels.IssueList issue = issueList.get(position);
                    // Throws ClassCastException if the adapter was built with a non-Activity
                    // context.
                    Activity activity = (Activity) mContext;
                    Intent intent = new Intent(mContext, AnswerDetailActivity.class);
                    intent.putExtra("Question", issue.getIssueContent());
                    intent.putExtra("QuestionType", questionType);
                    // The row index within the current list is sent as QuestionID.
                    intent.putExtra("QuestionID", position);
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads a full bind is done; otherwise onBindItemHolder is called, which by
        // default also does a full bind and ignores the payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }


    @Override
    public int getItemCount() {
        return issueList.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it send no notifications.
     */
    public List<ProtocolModels.IssueList> getDataList() {
        return issueList;
    }

    public void addAll(List<ProtocolModels.IssueList> data) {
        // The old size is taken before adding: with 3 rows and 2 new items, rows 3 and 4 are
        // reported as inserted. An empty list makes addAll return false, so nothing is sent.
        int startIndex = issueList.size();
        if (issueList.addAll(data)) {
            notifyItemRangeInserted(startIndex, data.size());
        }
    }

    /**
     * An out-of-range position makes List.remove throw before any notification is sent.
     */
    public void remove(int position) {
        issueList.remove(position);
        notifyItemRemoved(position);

        // Rows after the removed one shift up by one and need rebinding so their tags match.
        // Example: 5 rows, remove 1 leaves 4, so rows 1 to 3 are reported changed. Removing the
        // last row makes position equal the new size, so nothing is rebound.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, issueList.size() - position);
        }
    }

    public void clear() {
        issueList.clear();
        notifyDataSetChanged();
    }

    /**
     * Package-private; the activity sets it after each list response, using the selected type
     * index.
     */
    void SetQuestionType(int index) {
        questionType = index;
    }
}
