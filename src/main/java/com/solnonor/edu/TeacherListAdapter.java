/*
 * Shows a list of teachers as grid rows in a RecyclerView, filling each row from a
 * QueryConditionTimeTeacher record in the adapter's own list. Callers replace, append to, clear or
 * remove from that list through the adapter's methods, each of which sends the matching
 * RecyclerView change notification. On bind, each row gets its text, stars, follow and top labels,
 * and head image loaded with Glide. The row's position is stored as a tag on its two buttons, so
 * click handlers read the current record from the list. The date button opens
 * TeacherDateCalendarActivity and the detail area opens TeacherDetailActivity.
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

/**
 * Colours and drawables are resolved once in the constructor against the context's theme, and the
 * same instances are shared by every bound row.
 */
public class TeacherListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected int textGrayColor;//灰色
    protected int textBlueColor;
    protected int textOrangeColor;
    protected Drawable mipmapBlue;
    protected Drawable mipmapGray;
    protected Drawable mipmapOrange;
    protected Drawable starFull;
    protected Drawable starEmpty;

    private LayoutInflater mInflater;


    /**
     * The context must be an Activity, because the date button's click handler casts mContext to
     * Activity when it starts the calendar screen.
     */
    public TeacherListAdapter (Context context) {

        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        textGrayColor = mContext.getResources().getColor(R.color.colorAccent1,mContext.getTheme() );
        textBlueColor= mContext.getResources().getColor(R.color.BlueTextColor,mContext.getTheme());
        textOrangeColor= mContext.getResources().getColor(R.color.colorPrimary1,mContext.getTheme());
        mipmapBlue = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue,mContext.getTheme());
        mipmapGray = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey,mContext.getTheme());
        mipmapOrange = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange,mContext.getTheme());
        starFull = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full,mContext.getTheme());
        starEmpty = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty,mContext.getTheme());

    }


    /**
     * The adapter owns this list and mutates it in place. getDataList hands out the live list, so
     * changes made through it skip the change notifications.
     */
    List<ProtocolModels.QueryConditionTimeTeacher> teacherInfoList = new ArrayList<ProtocolModels.QueryConditionTimeTeacher>();

    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder looks up its child views once, and later binds reuse those references.
        return new TeacherShowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teachercourse_teacher_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherShowHolder item = (TeacherShowHolder)holder;
        ProtocolModels.QueryConditionTimeTeacher teacher = teacherInfoList.get(position);

        // A null record leaves the recycled row showing whatever an earlier bind put there.
        if (teacher != null) {
            item.teacher_name.setText(teacher.getTeacherName());
            item. teacher_age.setText(String.format("%d岁",teacher.getTeacherAge()));
            item.teacher_time.setText( teacher.getTeacherExperience() +"年以上教龄");
            // One decimal place is shown; a score of 4.5 displays as "4.5".
            item.text_teacher_score.setText( String.format("%.1f",teacher.getTeacherScore()));
            // A star is full when its index is below the score. For a score of 3.5, indices 0 to 3
            // satisfy i < 3.5, so four stars are full and the fifth is empty.
            for (int i = 0; i < 5; i++) {
                if (i < teacher.getTeacherScore()) {
                    item.teacher_level[i].setImageDrawable(starFull);
                } else {
                    item.teacher_level[i].setImageDrawable(starEmpty);
                }
            }
            // Any value other than 0 counts as followed.
            if (teacher.getHasFollow() == 0) {
                item.imageAttention.setImageDrawable(mipmapGray);
                item.textAttetion.setTextColor(textGrayColor);
                item.textAttetion.setText("未关注");

            } else {
                item.imageAttention.setImageDrawable(mipmapGray);
                item.textAttetion.setTextColor(textBlueColor);
                item.textAttetion.setText("已关注");
            }

            // Any value other than 0 counts as pinned to the top.
            if (teacher.getTop() == 0) {
               item.imageTopSetting.setImageDrawable(mipmapGray);
                item.textTopSetting.setTextColor(textGrayColor);
                item.textTopSetting.setText("未置顶");
            } else {
                item.imageTopSetting.setImageDrawable(mipmapGray);
                item.textTopSetting.setTextColor(textBlueColor);
                item.textTopSetting.setText("已置顶");
            }

            // The position is kept in the tag so the handler looks up the record when clicked.
            // remove() rebinds the rows after a removal, which refreshes these tags.
            item.date_button.setTag(position);
            item.date_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = (Activity)mContext;
                    Intent intent = new Intent(activity, TeacherDateCalendarActivity.class);
                    int index = (int)v.getTag();
                    // The record is read again at click time by the tagged index, not captured
                    // from the bind.
                    ProtocolModels.QueryConditionTimeTeacher teacher = teacherInfoList.get(index);
                    intent.putExtra("TeacherID", teacher.getTeacherId());
                    intent.putExtra("TeacherName", teacher.getTeacherName());
                    intent.putExtra("TeacherAge", teacher.getTeacherAge());
                    intent.putExtra("TeacherExp", teacher.getTeacherExperience());
                    intent.putExtra("TeacherScore", teacher.getTeacherScore());
                    intent.putExtra("HeadIcon", teacher.getTeacherHead());
                    activity.startActivity(intent);
                }
            });


            // Rows with an empty head URL get no image load, and their image is cleared.
            if (teacher.getTeacherHead().length()>0) {
                // Errors thrown while building or starting the load are printed and the row is
                // left as it was.
                try {
                    Glide.with(mContext)
                            .load(teacher.getTeacherHead())
                            .listener(new RequestListener<Drawable>() {
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(item.teacher_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(mContext).clear(item.teacher_icon);
            }

            item.teacher_detail.setTag(position);
            item.teacher_detail.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    ProtocolModels.QueryConditionTimeTeacher selectTeacher;
                    selectTeacher = teacherInfoList.get((int)v.getTag());

                    // The selected index is stored in GlobalData before the detail screen starts.
                    GlobalData.getInstance().setSelectedTeacherIndexCache((int)v.getTag());
                    // The Activity used to start the detail screen is the current network message
                    // handler from AppManager, not mContext, so that handler must be an Activity.
                    Activity activity = (Activity)AppManager.getInstance().getCurrent_netMessageHandler();
                    Intent intent = new Intent(activity.getBaseContext(), TeacherDetailActivity.class);
                    intent.putExtra("TeacherID", selectTeacher.getTeacherId());
                    activity.startActivity(intent);
                }
            });
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the row gets a full bind. Otherwise onBindItemHolder runs, and it also
        // performs a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder,int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public List<ProtocolModels.QueryConditionTimeTeacher> getDataList() {
        return teacherInfoList;
    }

    /**
     * The list's contents are replaced rather than the reference, so the list handed out by
     * getDataList stays the same object.
     */
    public void setTeachers(List<ProtocolModels.QueryConditionTimeTeacher> teacherList) {
        teacherInfoList.clear();
        teacherInfoList.addAll(teacherList);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when addAll reports a change. For example, with 10 rows, adding 5 inserts
     * positions 10 to 14, and an empty list sends nothing.
     */
    public void addAll(List<ProtocolModels.QueryConditionTimeTeacher> teacherList) {
        int old_size = teacherInfoList.size();
        if (teacherInfoList.addAll(teacherList)) {
            int add_size = teacherList.size();
            notifyItemRangeInserted(old_size, add_size);
        }
    }
    public void clear() {
        teacherInfoList.clear();
        notifyDataSetChanged();
    }

    /**
     * With 6 rows, removing position 2 leaves 5. Positions 2 to 4 are then rebound, so their
     * button tags match their new indices. Removing the last row skips the range update because
     * position equals the new size.
     */
    public void remove(int position) {
        teacherInfoList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()) {
            int size = teacherInfoList.size() - position;
            notifyItemRangeChanged(position, size);
        }
    }

    /**
     * Holds the views of one inflated grid row, looked up once when the holder is created.
     */
    public  static class TeacherShowHolder extends RecyclerView.ViewHolder {
        public TextView teacher_name;
        public TextView teacher_age;
        public View teacher_detail;
        public ImageView[] teacher_level;
        public TextView teacher_time;
        public TextView text_teacher_score;
        public ImageView teacher_icon;
        public Button date_button;
        public TextView textAttetion;
        public TextView textTopSetting;
        public ImageView imageAttention;
        public ImageView imageTopSetting;
        public TeacherShowHolder(View view) {
            super(view);
            teacher_level = new ImageView[5];

            teacher_age = (TextView) view.findViewById(R.id.teach_year);
            teacher_name = (TextView) view.findViewById(R.id.teacher_name);
            date_button =  (Button) view.findViewById(R.id.date_button);
            teacher_time = (TextView) view.findViewById(R.id.teacher_time);
            for (int i = 0; i < 5; i++) {
                // The five stars are found by adding i to R.id.star_1, so this relies on the five
                // star ids being consecutive.
                teacher_level[i] = (ImageView) view.findViewById(R.id.star_1 + i);
            }
            textTopSetting=(TextView) view.findViewById(R.id.textTopsetting);
            textAttetion = (TextView) view.findViewById(R.id.textAttention);
            imageTopSetting=(ImageView) view.findViewById(R.id.imageTopsetting);
            imageAttention = (ImageView) view.findViewById(R.id.imageAttention);

            teacher_icon = (ImageView) view.findViewById(R.id.icon_teacher);
            teacher_detail = (View) view.findViewById(R.id.btn_teacherinfo);
            text_teacher_score = (TextView) view.findViewById(R.id.teacher_score) ;
        }
    }


}
