/*
 * Shows the courses of one order in a RecyclerView, one row per course with its name, a count such
 * as "x2" and a gift marker. The list comes in through setCourseList and is read directly at bind
 * time; until it is set, the adapter reports zero items. Every row uses the same layout and
 * holder, created in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.solnonor.edu.setting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.R;

import java.util.List;

public class OrderCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setCourseList is called. setCourseList sends no change notification, so set the
     * list before attaching the adapter, as OrderDetailActivity does.
     */
    List<ProtocolModels.OrderCourse> orderCourseList;
    protected Context mContext;
    private LayoutInflater mInflater;

    class CouresViewHolder extends RecyclerView.ViewHolder {
        public TextView couresName;
        public TextView courseCount;
        public View viewGift;

        CouresViewHolder(View view) {
            super(view);
            this.couresName = (TextView) view.findViewById(R.id.course_type_name);
            this.courseCount = (TextView) view.findViewById(R.id.course_type_count);
            this.viewGift = view.findViewById(R.id.layout_gift);
        }
    }

    public OrderCourseListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouresViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_order_course_count_grid, parent, false));
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of exactly this class are filled, and onCreateViewHolder never makes any
        // other kind.
        if (holder.getClass() == CouresViewHolder.class) {
            CouresViewHolder couresHolder = (CouresViewHolder) holder;
            ProtocolModels.OrderCourse orderCouresInfo = this.orderCourseList.get(position);
            couresHolder.couresName.setText(orderCouresInfo.getCourseName());
            // For a course count of 3 the text reads "x3".
            couresHolder.courseCount.setText(String.format("x%d", orderCouresInfo.getCourseCount()));
            if (orderCouresInfo.getIsGift() == 0) {
                // Invisible rather than gone, so the gift marker keeps its layout space. Both
                // branches are needed because holders are reused.
                couresHolder.viewGift.setVisibility(View.INVISIBLE);
            } else {
                couresHolder.viewGift.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getItemCount() {
        // An unset list counts as empty, so RecyclerView can lay out before data arrives.
        if (this.orderCourseList == null) {
            return 0;
        }
        return this.orderCourseList.size();
    }

    public void setCourseList(List<ProtocolModels.OrderCourse> couresList) {
        this.orderCourseList = couresList;
    }
}
