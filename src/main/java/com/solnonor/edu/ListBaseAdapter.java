/*
 * Binds a list of QueryCalendarTimeTeacher records to RecyclerView rows. Each row shows name, age,
 * experience, a five-star score, follow and pin labels, and an avatar fetched with Glide. The
 * adapter owns the list it shows, and setTeachers, addAll, remove and clear change it and send the
 * matching notify calls. Tapping a row's detail area opens TeacherDetailActivity for that teacher.
 * Tapping its date button stores the row position in GlobalData and shows a confirmation dialog,
 * and confirming sends an appointment request through NetworkManager, reading the teacher,
 * calendar slot and user from GlobalData rather than from the adapter's list.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.pellelix.user.Protocols;

import java.util.ArrayList;
import java.util.List;

public class ListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Context used for resources, Glide requests and the confirmation dialog, so it has to be one
     * that can host an AlertDialog.
     */
    protected Context mContext;
    /**
     * Text colors are resolved once in the constructor against the context's theme. Binding uses
     * gray for an unset follow or pin flag and blue for a set one.
     */
    protected int textGrayColor;
    protected int textBlueColor;
    protected int textOrangeColor;
    /**
     * Drawables are loaded once, and the same instances are assigned to every row that is bound.
     */
    protected Drawable mipmapBlue;
    protected Drawable mipmapGray;
    protected Drawable mipmapOrange;

    /**
     * Filled and empty star images for the five rating slots.
     */
    protected Drawable starFull;
    protected Drawable starEmpty;

    private LayoutInflater mInflater;

    /**
     * Backing list the adapter owns, and its indexes are the positions RecyclerView binds.
     * getDataList returns this same list, so a change made through it needs its own notify call.
     */
    List<ProtocolModels.QueryCalendarTimeTeacher> teacherInfoList = new ArrayList<ProtocolModels.QueryCalendarTimeTeacher>();

    /**
     * Holds a row's child views so binding does not repeat findViewById.
     */
    public static class TeacherShowHolder extends RecyclerView.ViewHolder {
        public TextView teacher_age;
        public TextView teacher_name;
        public Button date_button;
        public TextView teacher_time;
        /**
         * Five star slots, one per point of score.
         */
        public ImageView[] teacher_level = new ImageView[5];
        public TextView text_teacher_score;

        public ImageView imageAttention;
        public ImageView imageTopSetting;
        public TextView textAttetion;
        public TextView textTopSetting;
        public View btn_attention;
        public View btn_top_setting;

        public ImageView teacher_icon;
        public View teacher_detail;

        public TeacherShowHolder(View v) {
            super(v);
            teacher_age = (TextView) v.findViewById(R.id.teach_year);
            teacher_name = (TextView) v.findViewById(R.id.teacher_name);
            date_button = (Button) v.findViewById(R.id.date_button);
            teacher_time = (TextView) v.findViewById(R.id.teacher_time);
            // Finds the stars as teacher_one plus 0 to 4, which needs the five star ids to be
            // consecutive integers in R.
            for(int i = 0;i < 5;i++)
                teacher_level[i] = (ImageView)v.findViewById(R.id.teacher_one + i);

            textTopSetting = (TextView) v.findViewById((R.id.textTopsetting));
            textAttetion = (TextView) v.findViewById((R.id.textAttention));

            imageTopSetting = (ImageView) v.findViewById(R.id.imageTopsetting);
            imageAttention = (ImageView) v.findViewById(R.id.imageAttention);

            teacher_icon = (ImageView) v.findViewById(R.id.icon_teacher);
            teacher_detail = v.findViewById(R.id.btn_teacherinfo);
            text_teacher_score = (TextView)v.findViewById(R.id.teacher_score);

            btn_attention = v.findViewById(R.id.Attention);
            btn_top_setting = v.findViewById(R.id.Topsetting);
        }
    }

    /**
     * Resolves every color and drawable up front with the context's theme, so binding only has to
     * assign them.
     */
    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        textGrayColor = mContext.getResources().getColor(R.color.colorAccent1,mContext.getTheme());
        textBlueColor = mContext.getResources().getColor(R.color.BlueTextColor,mContext.getTheme());
        textOrangeColor = mContext.getResources().getColor(R.color.colorPrimary1,mContext.getTheme());
        mipmapBlue = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue,mContext.getTheme());
        mipmapGray = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey,mContext.getTheme());
        mipmapOrange = mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange,mContext.getTheme());
        starFull = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full,mContext.getTheme());
        starEmpty = mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty,mContext.getTheme());
    }

    /**
     * Every row uses the same grid item layout, and viewType is not consulted. Inflating with
     * attachToRoot false keeps the parent's layout params and lets RecyclerView attach the view
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.teachercourse_teacher_grid, parent, false);
        return new TeacherShowHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TeacherShowHolder instances.
        TeacherShowHolder listItemHolder = (TeacherShowHolder) holder;
        ProtocolModels.QueryCalendarTimeTeacher teacher_info = teacherInfoList.get(position);
        if(teacher_info != null)
        {
            listItemHolder.teacher_name.setText(teacher_info.getTeacherName());
            // Age and experience get their unit suffix appended, e.g. age 30 gives "30岁".
            listItemHolder.teacher_age.setText(String.format("%d岁",teacher_info.getTeacherAge()));
            listItemHolder.teacher_time.setText( teacher_info.getTeacherExperience() + "年以上教龄");

            // The score is shown with one decimal and a plus sign, e.g. 3.2 gives "3.2+".
            listItemHolder.text_teacher_score.setText(String.format("%.1f+",teacher_info.getTeacherScore()));
            // Star i is full when i is below the score. A score of 3.2 fills stars 0 to 3 (3 <
            // 3.2) and leaves star 4 empty, while 4.5 fills all five.
            for(int i = 0;i < 5; i++)
            {
                if(i < teacher_info.getTeacherScore())
                {
                    listItemHolder.teacher_level[i].setImageDrawable(starFull);
                }
                else
                {
                    listItemHolder.teacher_level[i].setImageDrawable(starEmpty);
                }
            }
            // A follow flag of 0 means not followed. Any other value is treated as followed and
            // turns the label blue.
            if(teacher_info.getHasFollow() == 0)
            {
                listItemHolder.imageAttention.setImageDrawable(mipmapGray);
                listItemHolder.textAttetion.setTextColor(textGrayColor);
                listItemHolder.textAttetion.setText("未关注");
            }
            else
            {
                listItemHolder.imageAttention.setImageDrawable(mipmapGray);
                listItemHolder.textAttetion.setTextColor(textBlueColor);
                listItemHolder.textAttetion.setText("已关注");
            }
            // The pin flag follows the same rule: 0 gives the gray unpinned label, and any other
            // value gives the blue pinned one.
            if(teacher_info.getTop() == 0)
            {
                listItemHolder.imageTopSetting.setImageDrawable(mipmapGray);
                listItemHolder.textTopSetting.setTextColor(textGrayColor);
                listItemHolder.textTopSetting.setText("未置顶");
            }
            else
            {
                listItemHolder.imageTopSetting.setImageDrawable(mipmapGray);
                listItemHolder.textTopSetting.setTextColor(textBlueColor);
                listItemHolder.textTopSetting.setText("已置顶");
            }
        }

        if(teacher_info != null)
        {
            listItemHolder.teacher_name.setText(teacher_info.getTeacherName());
            listItemHolder.teacher_age.setText(String.format("%d岁",teacher_info.getTeacherAge()));

            // The adapter position goes into the tag so the shared click handler knows which row
            // was tapped. The tag changes only when the row is bound again.
            listItemHolder.date_button.setTag(Integer.valueOf(position));
            listItemHolder.date_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListBaseAdapter.this.OnClickDate(v);
                }
            });

            // Same position tag for the detail area, read back by OnClickTeacherDetail.
            listItemHolder.teacher_detail.setTag(Integer.valueOf(position));
            listItemHolder.teacher_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListBaseAdapter.this.OnClickTeacherDetail(v);
                }
            });
        }

        // The avatar is loaded only when the head URL is non-empty, and cleared otherwise. Both
        // listener callbacks return false, so Glide keeps its default handling of success and failure.
        if(teacher_info.getTeacherHead().length() > 0)
        {
            try {
                Glide
                        .with(mContext)
                        .load(teacher_info.getTeacherHead())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(listItemHolder.teacher_icon);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // Clearing cancels any request still loading into a recycled icon and removes the
            // image left from the row it showed before.
            Glide.with(mContext).clear(listItemHolder.teacher_icon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. A non-empty one goes to onBindItemHolder,
        // which a subclass can override for partial updates and which here also does a full bind.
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
        // Row count is the size of the backing list.
        return teacherInfoList.size();
    }


    //获取数据
    public List<ProtocolModels.QueryCalendarTimeTeacher> getDataList() {
        return teacherInfoList;
    }

    /**
     * Replaces the contents in place by copying the given items into the adapter's own list, then
     * redraws every row.
     */
    public void setTeachers(List<ProtocolModels.QueryCalendarTimeTeacher> teachers) {
        teacherInfoList.clear();
        teacherInfoList.addAll(teachers);
        notifyDataSetChanged();
    }

    public void addAll(List<ProtocolModels.QueryCalendarTimeTeacher> teachers) {
        // The old size is the first new position, e.g. 10 items plus 3 gives inserts at 10 to 12.
        // List.addAll returns false for an empty argument, so nothing is notified then.
        int lastIndex = this.teacherInfoList.size();
        if (this.teacherInfoList.addAll(teachers)) {
            notifyItemRangeInserted(lastIndex, teachers.size());
        }
    }

    /**
     * The position has to be in range, or List.remove throws before anything is notified.
     */
    public void remove(int position) {
        teacherInfoList.remove(position);
        notifyItemRemoved(position);
        // Removing index 2 from 5 rows leaves 4, so rows 2 and 3 are marked changed and rebound,
        // which refreshes the position tags their click handlers read. When the last row was
        // removed, no row shifted and the call is skipped.
        if(position != getDataList().size()){ // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, teacherInfoList.size()-position);
        }
    }

    public void clear() {
        teacherInfoList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the teacher by the position tag set during binding, then starts
     * TeacherDetailActivity with the teacher id as the "TeacherID" extra.
     */
    protected void OnClickTeacherDetail(View v)
    {
        ProtocolModels.QueryCalendarTimeTeacher teacher = teacherInfoList.get((int)v.getTag());
        // The current handler from AppManager is cast to Activity, so it has to be one when a row
        // is tapped.
        Activity activity = (Activity) AppManager.getInstance().getCurrent_netMessageHandler();
        Intent intent = new Intent(activity.getBaseContext(), TeacherDetailActivity.class);
        intent.putExtra("TeacherID", teacher.getTeacherId());
        activity.startActivity(intent);
    }

    protected void OnClickDate(View v)
    {
        // Saves the tapped position in GlobalData, where OnClickTimeDateButton and ReqDate read it
        // back.
        GlobalData.getInstance().setSelectedTeacherIndexCache((int)v.getTag());
        OnClickTimeDateButton();
    }

    /**
     * Shows a confirmation dialog built from GlobalData's selected teacher and calendar indexes.
     * Confirming dismisses the dialog and calls ReqDate, and cancelling only dismisses it.
     */
    public void OnClickTimeDateButton()
    {
        // With no current handler, it returns before any GlobalData lookup or dialog work.
        if (AppManager.getInstance().getCurrent_netMessageHandler() == null) return;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        final int selectedTeacherIndex = GlobalData.getInstance().getSelectedTeacherIndexCache();
        final int selectedCalendarIndex = GlobalData.getInstance().getSelectedCalendarIndexCache();
        List<ProtocolModels.AppointmentCourseManager> calendards = GlobalData.getInstance().getCalendarClassInfos();

        View view = layoutInflater.inflate(R.layout.general_window_confirmation, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Not cancelable, so back and outside taps do not close the dialog and one of the two
        // buttons has to be pressed.
        builder.setCancelable(false);
        TextView text_title = (TextView)view.findViewById(R.id.text_title);
        TextView text_content = (TextView)view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        Button btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        // Both indexes are used directly on GlobalData's lists, so they have to be in range there.
        ProtocolModels.QueryCalendarTimeTeacher teacher_info = GlobalData.getInstance().getCalendarTimeTeacherInfos().get(selectedTeacherIndex);
        ProtocolModels.AppointmentCourseManager calendar = calendards.get(selectedCalendarIndex);
        String strcontent = String.format("你是否要预约%s老师的，\n日期为%s,\n时间为%s的课程？", teacher_info.getTeacherName(), calendar.getCourseDate(), calendar.getTimeStr());
        text_title.setText("温馨提示");
        text_content.setText(strcontent);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The custom view is set after show(), once the dialog has built its window content, so it
        // replaces the default layout. The null background then drops the default window frame.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ListBaseAdapter.this.ReqDate();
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
     * Sends an appointment request for the selected teacher and calendar slot. It returns without
     * sending when the teacher index is past the end of GlobalData's teacher list.
     */
    void ReqDate()
    {
        int selectedTeacherIndex = GlobalData.getInstance().getSelectedTeacherIndexCache();
        if(selectedTeacherIndex >= GlobalData.getInstance().getCalendarTimeTeacherInfos().size())
            return;

        Protocols.AddUserAppointmentTeacherCourseReq.Builder reqBuilder = Protocols.AddUserAppointmentTeacherCourseReq.newBuilder();
        ProtocolModels.QueryCalendarTimeTeacher teacherInfo = GlobalData.getInstance().getCalendarTimeTeacherInfos().get(selectedTeacherIndex);
        ProtocolModels.AppointmentCourseManager  timeInfo= GlobalData.getInstance().getCalendarClassInfos().get(GlobalData.getInstance().getSelectedCalendarIndexCache());
        reqBuilder.setCourseDate(timeInfo.getCourseDate());
        reqBuilder.setTeacherId(teacherInfo.getTeacherId());
        reqBuilder.setTimeId(timeInfo.getTimeId());
        reqBuilder.setTimeStr(timeInfo.getTimeStr());
        reqBuilder.setUserId(GlobalData.getInstance().getUser_id());

        Protocols.AddUserAppointmentTeacherCourseReq req =reqBuilder.build();

        // The message type's enum number, written as a decimal string, serves as the request URI.
        String uri = Integer.toString(ProtocolModels.MessageType.Type.ADD_USER_APPOINTMENT_TEACHER_COURSE_REQ.getNumber());
        NetworkManager.getInstance().SendReq(req, uri, 1);
    }
}
