/*
 * Shows teachers in a RecyclerView, one card per QueryConditionTimeTeacher, filling in name, age,
 * experience, score stars, follow and top labels, and the head image. The booking and detail
 * buttons on each card store the item position as a tag and read it back on click to find the
 * teacher. They then start another activity with that teacher's data. The adapter owns its list:
 * setTeachers, addAll, clear and remove change it and send the matching change notifications.
 * Colors and drawables are resolved once in the constructor and shared by all cards.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class VRTeacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; setTeachers copies elements into it, while getDataList exposes this
     * same list to callers.
     */
    List<ProtocolModels.QueryConditionTimeTeacher> teacherInfoList = new ArrayList<>();

    protected Context mContext;
    private LayoutInflater mInflater;

    protected int textGrayColor;
    protected int textBlueColor;
    protected int textOrangeColor;

    protected Drawable mipmapBlue;
    protected Drawable mipmapGray;
    protected Drawable mipmapOrange;

    protected Drawable starFull;
    protected Drawable starEmpty;

    public VRTeacherListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These getColor and getDrawable overloads with a Theme argument need API 23 or later.
        textGrayColor = this.mContext.getResources().getColor(R.color.colorAccent1, this.mContext.getTheme());
        textBlueColor = this.mContext.getResources().getColor(R.color.BlueTextColor, this.mContext.getTheme());
        textOrangeColor = this.mContext.getResources().getColor(R.color.colorPrimary1, this.mContext.getTheme());
        mipmapBlue = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue, this.mContext.getTheme());
        mipmapGray = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey, this.mContext.getTheme());
        mipmapOrange = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange, this.mContext.getTheme());
        starFull = this.mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full, this.mContext.getTheme());
        starEmpty = this.mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty, this.mContext.getTheme());
    }

    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, since RecyclerView attaches the item
        // view itself.
        return new TeacherShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.teachercourse_teacher_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherShowHolder finalHolder = (TeacherShowHolder) holder;
        ProtocolModels.QueryConditionTimeTeacher teacherConditionTime = teacherInfoList.get(position);
        // A null element leaves the recycled card showing its previous data.
        if (teacherConditionTime != null) {
            finalHolder.teacher_name.setText(teacherConditionTime.getTeacherName());
            finalHolder.teacher_age.setText(String.format("%d岁", teacherConditionTime.getTeacherAge()));
            finalHolder.teacher_time.setText(teacherConditionTime.getTeacherExperience() + "年以上教龄");
            // The score is shown to one decimal place, for example 3.5 shows as 3.5 and 4 as 4.0.
            finalHolder.text_teacher_score.setText(String.format("%.1f", teacherConditionTime.getTeacherScore()));
            // Star i is full when i is below the score, so a fractional score rounds up: 3.5 fills
            // stars 0 to 3 and leaves star 4 empty, 0 leaves all five empty, and any score above 4
            // fills all five.
            for (int i = 0; i < 5; i++) {
                if (i < teacherConditionTime.getTeacherScore()) {
                    finalHolder.teacher_level[i].setImageDrawable(starFull);
                } else {
                    finalHolder.teacher_level[i].setImageDrawable(starEmpty);
                }
            }
            // A non-zero flag means set; between the two states only the text color and the label
            // change.
            if (teacherConditionTime.getHasFollow() == 0) {
                finalHolder.imageAttention.setImageDrawable(mipmapGray);
                finalHolder.textAttetion.setTextColor(textGrayColor);
                finalHolder.textAttetion.setText("未关注");
            } else {
                finalHolder.imageAttention.setImageDrawable(mipmapGray);
                finalHolder.textAttetion.setTextColor(textBlueColor);
                finalHolder.textAttetion.setText("已关注");
            }

            if (teacherConditionTime.getTop() == 0) {
                finalHolder.imageTopSetting.setImageDrawable(mipmapGray);
                finalHolder.textTopSetting.setTextColor(textGrayColor);
                finalHolder.textTopSetting.setText("未置顶");

            } else {
                finalHolder.imageTopSetting.setImageDrawable(mipmapGray);
                finalHolder.textTopSetting.setTextColor(textBlueColor);
                finalHolder.textTopSetting.setText("已置顶");
            }
            // The position is stored as a tag at bind time and read back on click, so items that
            // shift must be rebound, as remove does, for the tag to match.
            finalHolder.date_button.setTag(Integer.valueOf(position));
            finalHolder.date_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires this adapter's context to be a DateActivity.
                    DateActivity dateActivity = (DateActivity) mContext;
                    Intent intentCalendar = new Intent(dateActivity, TeacherDateCalendarActivity.class);
                    int index = (Integer) v.getTag();
                    final ProtocolModels.QueryConditionTimeTeacher teacherConditionTime = teacherInfoList.get(index);
                    intentCalendar.putExtra("TeacherID", teacherConditionTime.getTeacherId());
                    intentCalendar.putExtra("TeacherName", teacherConditionTime.getTeacherName());
                    intentCalendar.putExtra("TeacherAge", teacherConditionTime.getTeacherAge());
                    intentCalendar.putExtra("TeacherExp", teacherConditionTime.getTeacherExperience());
                    intentCalendar.putExtra("TeacherScore", teacherConditionTime.getTeacherScore());
                    intentCalendar.putExtra("HeadIcon", teacherConditionTime.getTeacherHead());
                    dateActivity.startActivity(intentCalendar);

                }
            });
            // The head image is loaded only for a non-empty URL, and cleared otherwise.
            if (teacherConditionTime.getTeacherHead().length() > 0) {
                try {
                    // Both listener callbacks return false, so Glide goes on to set the image or
                    // to run its normal failure handling.
                    Glide.with(mContext).load(teacherConditionTime.getTeacherHead()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(finalHolder.teacher_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Clearing cancels any earlier load for this recycled view so another teacher's
                // image does not stay in it.
                Glide.with(mContext).clear(finalHolder.teacher_icon);
            }
            finalHolder.teacher_detail.setTag(Integer.valueOf(position));
            finalHolder.teacher_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ProtocolModels.QueryConditionTimeTeacher teacherConditionTime = teacherInfoList.get((Integer) v.getTag());
                    // The selected index is saved globally before TeacherDetailActivity starts,
                    // alongside the TeacherID extra.
                    GlobalData.getInstance().setSelectedTeacherIndexCache((Integer) v.getTag());
                    // The current network message handler, set by an activity's onStart, is used
                    // as the Activity to launch from.
                    Activity activity = (Activity) AppManager.getInstance().getCurrent_netMessageHandler();
                    Intent intent = new Intent(activity.getBaseContext(), TeacherDetailActivity.class);
                    intent.putExtra("TeacherID", teacherConditionTime.getTeacherId());
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload still leads to a full rebind through onBindItemHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder vh, int position, List<Object> payloads) {
        onBindViewHolder(vh, position);
    }

    public static class TeacherShowHolder extends RecyclerView.ViewHolder {
        public TextView teacher_age;
        public TextView teacher_name;
        public Button date_button;
        public TextView teacher_time;
        /**
         * Fixed at five to match the star loop in onBindViewHolder.
         */
        public ImageView teacher_level[] = new ImageView[5];
        public TextView textTopSetting;
        public ImageView imageTopSetting;
        public TextView textAttetion;
        public ImageView imageAttention;
        public ImageView teacher_icon;
        public View teacher_detail;
        public TextView text_teacher_score;

        public TeacherShowHolder(View v) {
            super(v);
            teacher_age = v.findViewById(R.id.teach_year);
            teacher_name = v.findViewById(R.id.teacher_name);
            date_button = v.findViewById(R.id.date_button);
            teacher_time = v.findViewById(R.id.teacher_time);
            // the five star icons have consecutive ids
            for (int i = 0; i < 5; i++) {
                teacher_level[i] = v.findViewById(R.id.icon_level_0 + i);
            }
            textTopSetting = v.findViewById(R.id.textTopsetting);
            textAttetion = v.findViewById(R.id.textAttention);
            imageTopSetting = v.findViewById(R.id.imageTopsetting);
            imageAttention = v.findViewById(R.id.imageAttention);
            teacher_icon = v.findViewById(R.id.icon_teacher);

            teacher_detail = v.findViewById(R.id.btn_teacherinfo);
            text_teacher_score = v.findViewById(R.id.teacher_score);
        }
    }

    public List<ProtocolModels.QueryConditionTimeTeacher> getDataList() {
        return teacherInfoList;
    }

    /**
     * Replaces the whole list and redraws every card; the passed list must be non-null.
     */
    public void setTeachers(List<ProtocolModels.QueryConditionTimeTeacher> teacherList) {
        this.teacherInfoList.clear();
        this.teacherInfoList.addAll(teacherList);
        notifyDataSetChanged();
    }

    public void addAll(List<ProtocolModels.QueryConditionTimeTeacher> teacherList) {
        int size = teacherInfoList.size();
        // Notifies only when something was added; for example, 10 items plus 5 new ones report an
        // insert of 5 at position 10, and an empty list reports nothing.
        if (teacherInfoList.addAll(teacherList)) {
            notifyItemRangeInserted(size, teacherList.size());
        }
    }

    public void clear() {
        teacherInfoList.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        teacherInfoList.remove(position);
        notifyItemRemoved(position);
        // After removal the size has shrunk, so this is false only when the last item was removed;
        // otherwise the following items are rebound to refresh their position tags, e.g. removing
        // index 1 of 5 rebinds positions 1 to 3.
        if (position != (getDataList().size())) {
            notifyItemRangeChanged(position, teacherInfoList.size() - position);
        }
    }
}
