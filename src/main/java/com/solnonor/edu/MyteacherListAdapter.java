/*
 * Holds a list of teacher messages and binds each one to a row of the my_teacher_grid layout:
 * name, age, experience, score, remaining hours, a five-star rating and a head icon loaded with
 * Glide. Callers change the data through clear, addAll, setTeachers and remove, and each of these
 * sends the matching notification to the RecyclerView. Each row's appointment and detail buttons
 * store the row position in their tag. On click they read that teacher from the list and start
 * TeacherDateCalendarActivity or TeacherDetailActivity.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyteacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the row's child views once, so binding needs no further lookups.
     */
    public static class MyteacherShowHolder extends RecyclerView.ViewHolder {
        public TextView teacher_age;
        public TextView teacher_name;
        public TextView teacher_time;
        public ImageView teacher_icon;
        public Button date_button;
        public TextView text_teacher_score;
        public ImageView[] teacher_level = new ImageView[5];
        public View teacher_detail;
        public TextView txt_coures_time;

        public MyteacherShowHolder(View itemView) {
            super(itemView);

            teacher_age = (TextView) itemView.findViewById(R.id.text_age);
            teacher_name = (TextView) itemView.findViewById(R.id.text_name);
            date_button = (Button) itemView.findViewById(R.id.btn_appointment);
            teacher_time = (TextView) itemView.findViewById(R.id.text_teaAge);

            // the five star views have consecutive ids
            for (int i = 0; i < teacher_level.length; i ++)
                teacher_level[i] = (ImageView)itemView.findViewById(R.id.my_teacher_star0 + i);
            teacher_icon = (ImageView) itemView.findViewById(R.id.icon_teacher);
            teacher_detail = (View) itemView.findViewById(R.id.btn_teacherinfo);
            text_teacher_score = (TextView) itemView.findViewById(R.id.text_score);
            txt_coures_time = (TextView) itemView.findViewById(R.id.left_course_time);
        }
    }

    /**
     * getDataList returns this same list, so changes made through it bypass the adapter's
     * notifications.
     */
    List<ProtocolModels.TeacherMessage> teacherInfoList = new ArrayList<ProtocolModels.TeacherMessage>();
    private LayoutInflater mInflater;
    protected Context mContext;

    protected Drawable mipmapBlue;
    protected Drawable mipmapOrange;
    protected Drawable mipmapGray;

    protected Drawable starFull;
    protected Drawable starEmpty;
    protected int textOrangeColor;
    protected int textBlueColor;
    protected int textGrayColor;

    /**
     * Colors and drawables are resolved once here and shared by every row rather than looked up on
     * each bind. mContext must be an Activity, because the appointment button casts it to one.
     */
    public MyteacherListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        textGrayColor = mContext.getResources().getColor(R.color.colorAccent1, mContext.getTheme());
        textBlueColor = mContext.getResources().getColor(R.color.BlueTextColor, mContext.getTheme());
        textOrangeColor =  mContext.getResources().getColor(R.color.colorPrimary1, mContext.getTheme());

        mipmapBlue = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue, mContext.getTheme());
        mipmapGray = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey, mContext.getTheme());
        mipmapOrange = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange, mContext.getTheme());

        starFull = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full, mContext.getTheme());
        starEmpty = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty, mContext.getTheme());
    }

    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        MyteacherShowHolder showHolder = new MyteacherShowHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_teacher_grid, parent, false));

        return showHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyteacherShowHolder showHolder = (MyteacherShowHolder) holder;
        ProtocolModels.TeacherMessage item = teacherInfoList.get(position);

        // A null entry skips binding entirely, so the row keeps whatever it last showed.
        if (item != null) {
            showHolder.teacher_name.setText(item.getTeacherName());

            // An age of 30 is shown as "30岁" and an experience of 5 below becomes "5年以上教龄". The
            // score keeps one decimal place, so 4 is shown as 4.0.
            showHolder.teacher_age.setText(String.format(Locale.CHINESE, "%d岁", item.getTeacherAge()));

            showHolder.teacher_time.setText(item.getTeacherExperience() + "年以上教龄");
            showHolder.text_teacher_score.setText(String.format("%.1f", item.getTeacherGrade()));

            showHolder.txt_coures_time.setText(String.format(Locale.CHINESE, "课时剩余: %d", item.getCourseHour()));

            // A star is full while its index is below the grade. A grade of 3.5 fills stars 0 to 3
            // and leaves star 4 empty; a grade of 0 leaves all five empty.
            for (int i = 0; i < 5; i ++)
            {
                if (i < item.getTeacherGrade())
                    showHolder.teacher_level[i].setImageDrawable(starFull);
                else
                    showHolder.teacher_level[i].setImageDrawable(starEmpty);
            }

            // The position goes in the tag and the listener reads it back at click time, so a
            // reused row opens the teacher it currently shows.
            showHolder.date_button.setTag(position);
            showHolder.date_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mContext is cast to Activity to start the calendar screen, which receives
                    // the teacher's id, name, age, experience, score and head URL as extras.
                    Activity ActivityContext = (Activity)mContext;
                    Intent intent = new Intent(ActivityContext, TeacherDateCalendarActivity.class);

                    int teacher_index = (int) view.getTag();
                    ProtocolModels.TeacherMessage item = teacherInfoList.get(teacher_index);

                    intent.putExtra("TeacherID", item.getTeacherId());
                    intent.putExtra("TeacherName", item.getTeacherName());
                    intent.putExtra("TeacherAge", item.getTeacherAge());
                    intent.putExtra("TeacherExp", item.getTeacherExperience());
                    intent.putExtra("TeacherScore", item.getTeacherGrade());
                    intent.putExtra("HeadIcon", item.getTeacherHead());
                    ActivityContext.startActivity(intent);
                }
            });

            // The icon is loaded only when the head URL is non-empty, and cleared otherwise.
            if (item.getTeacherHead().length() > 0) {
                try {
                    Glide.with(mContext)
                            .load(item.getTeacherHead())
                            .into(showHolder.teacher_icon);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            } else {
                // Holders are reused, so without this clear a row with no head URL would keep the
                // image of the teacher last bound to it.
                Glide.with(mContext).clear(showHolder.teacher_icon);
            }

            showHolder.teacher_detail.setTag(position);
            showHolder.teacher_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProtocolModels.TeacherMessage item = teacherInfoList.get((int)view.getTag());
                    // The selected index is also stored globally before TeacherDetailActivity
                    // starts, and that screen receives only the teacher id.
                    GlobalData.getInstance().setSelectedTeacherIndexCache((int)view.getTag());

                    // The activity comes from the current network message handler, which is
                    // MyteacherActivity once its onStart has run.
                    Activity ActivityContext = (Activity)AppManager.getInstance().getCurrent_netMessageHandler();
                    Intent intent = new Intent(ActivityContext.getBaseContext(), TeacherDetailActivity.class);
                    intent.putExtra("TeacherID", item.getTeacherId());
                    ActivityContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Partial updates get no special handling: both paths end in the full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        //当有自定义的payload的时候调用
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else
            onBindItemHolder(holder, position, payloads);
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public List<ProtocolModels.TeacherMessage> getDataList() {
        return teacherInfoList;
    }

    /**
     * Replaces the list contents in place and redraws every row.
     */
    public void setTeachers(List<ProtocolModels.TeacherMessage> teachers) {
        teacherInfoList.clear();
        teacherInfoList.addAll(teachers);
        this.notifyDataSetChanged();
    }

    /**
     * List.addAll returns false for an empty input, so no notification is sent in that case.
     * Otherwise, with 2 items already present and 3 added, rows 2 to 4 are reported as inserted.
     */
    public void addAll(List<ProtocolModels.TeacherMessage> teachers) {
        int originSize = this.teacherInfoList.size();

        if (this.teacherInfoList.addAll(teachers))
            this.notifyItemRangeInserted(originSize, teachers.size());
    }

    public void clear() {
        this.teacherInfoList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * After the removal, rows that shifted up are reported as changed so they rebind and their
     * button tags match their new positions. For example, removing position 1 of 5 leaves 4 rows
     * and refreshes positions 1 to 3. Removing the last row skips this step because nothing
     * shifted.
     */
    public void remove(int position) {

        this.teacherInfoList.remove(position);
        notifyItemRemoved(position);

        if (position != getDataList().size()) {
            this.notifyItemRangeChanged(position, this.teacherInfoList.size() - position);
        }
    }

}
