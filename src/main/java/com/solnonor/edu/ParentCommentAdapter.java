/*
 * Feeds a RecyclerView with parent evaluations. Each row shows the parent's name, comment, date,
 * time, a five-star score and a head image loaded by Glide, plus chapter text found by matching
 * the evaluation's course id against GlobalData's course list. The adapter owns the list and
 * changes it through addAll, remove and clear, each of which sends the matching RecyclerView
 * notification. Binds that carry payloads also end in a full rebind.
 */
package com.solnonor.edu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class ParentCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getDataList returns this list itself, so changes made through it send no notifications.
     */
    List<ProtocolModels.ParentalEvaluation> mParentCommentInfoList = new ArrayList<>();
    Context mContext;
    /**
     * Loaded once per adapter, so every rebind reuses the same two drawables.
     */
    Drawable mImageStarFull;
    Drawable mImageStarEmpty;


    public ParentCommentAdapter(Context context) {
        mContext = context;
        mImageStarFull = mContext.getResources().getDrawable(R.mipmap.common_icon_star_small_full, context.getTheme());
        mImageStarEmpty = mContext.getResources().getDrawable(R.mipmap.common_icon_star_small_empty, context.getTheme());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_detail_parent_grid, parent, false);

        ParentCommentViewHolder holder = new ParentCommentViewHolder(convertView);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentCommentViewHolder parentHolder = (ParentCommentViewHolder) holder;
        ProtocolModels.ParentalEvaluation parentCommentInfo = mParentCommentInfoList.get(position);
        // A null entry returns early and leaves the recycled row showing its previous content.
        if (parentCommentInfo == null)
            return;
        CourseInfo courseInfo = null;
        int courseId = parentCommentInfo.getCourseId();
        List<CourseInfo> courseInfoList =GlobalData.getInstance().getCourseInfoList();
        // Linear search on every bind where the first course with a matching id wins; with no
        // match the chapter text is cleared so a recycled row does not keep an old value.
        for (int i = 0; i < courseInfoList.size(); ++i) {
            if (courseId == courseInfoList.get(i).GetCourseID()) {
                courseInfo = courseInfoList.get(i);
                break;
            }
        }

        if (courseInfo != null) {
            parentHolder.TextViewChapter.setText(courseInfo.CourseCharacter);
        } else {
            parentHolder.TextViewChapter.setText("");
        }
        parentHolder.TextViewComment.setText(parentCommentInfo.getParentContext());
        parentHolder.TextViewDayInYear.setText(parentCommentInfo.getCourseDate());
        parentHolder.TextViewPhone.setText(parentCommentInfo.getParentName());
        parentHolder.TextViewTime.setText(parentCommentInfo.getCourseTime());

        // Stars below the score are full and the rest empty, e.g. score 3 gives full, full, full,
        // empty, empty; a score above five fills every star and a negative one fills none.
        for (int i = 0; i < parentHolder.STAR_NUM; ++i) {
            if (i < parentCommentInfo.getParentScore()) {
                parentHolder.CommentStars[i].setImageDrawable(mImageStarFull);
            } else {
                parentHolder.CommentStars[i].setImageDrawable(mImageStarEmpty);
            }
        }
        // Glide ties the request to mContext and replaces any earlier load into the recycled
        // ImageView.
        Glide.with(mContext).load(parentCommentInfo.getParentHead())
                .into(parentHolder.ImageViewHeadIcon);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full bind, as RecyclerView expects.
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
        return mParentCommentInfoList != null ? mParentCommentInfoList.size() : 0;
    }

    public List<ProtocolModels.ParentalEvaluation> getDataList() {
        return mParentCommentInfoList;
    }

    public void addAll(List<ProtocolModels.ParentalEvaluation> list) {
        // New items start at the old size, e.g. 10 existing plus 5 new notifies positions 10 to
        // 14; nothing is notified when addAll reports no change.
        int lastIndex = this.mParentCommentInfoList.size();
        if (this.mParentCommentInfoList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * After the removal, rows from positon to the end shift up by one and are rebound, e.g.
     * removing index 2 of 5 leaves 4 items and refreshes positions 2 and 3. Removing the last item
     * skips the refresh, and an out-of-range positon throws from the list.
     */
    public void remove(int positon) {
        mParentCommentInfoList.remove(positon);
        notifyItemRemoved(positon);
        if (positon != getDataList().size()) {
            notifyItemRangeChanged(positon, mParentCommentInfoList.size() - positon);
        }
    }

    public void clear() {
        mParentCommentInfoList.clear();
        // A full refresh, since every row goes at once.
        notifyDataSetChanged();
    }

    //具体界面元素
    public static class ParentCommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Also sets the length of CommentStars, so the two must agree.
         */
        public int STAR_NUM = 5;
        public TextView TextViewPhone;
        public TextView TextViewDayInYear;
        public TextView TextViewTime;
        public TextView TextViewChapter;
        public TextView TextViewComment;
        public ImageView[] CommentStars = new ImageView[STAR_NUM];
        ImageView ImageViewHeadIcon;

        public ParentCommentViewHolder(View itemView) {
            super(itemView);

            TextViewPhone = (TextView) itemView.findViewById(R.id.parent_phone);
            TextViewDayInYear = (TextView) itemView.findViewById(R.id.time_year);
            TextViewTime = (TextView) itemView.findViewById(R.id.time_time);
            TextViewChapter = (TextView) itemView.findViewById(R.id.time_chapter);
            TextViewComment = (TextView) itemView.findViewById(R.id.parent_comment);
            ImageViewHeadIcon = (ImageView ) itemView.findViewById(R.id.parent_icon_head);
            // 星星控件的id是连续的
            for (int i = 0; i < STAR_NUM; ++i) {
                // If an id in that range is not in the row layout, findViewById returns null and
                // binding the stars later throws.
                CommentStars[i] = (ImageView) itemView.findViewById(R.id.parent_star1 + i);
            }
        }
    }
}
