/*
 * Builds a RecyclerView list of teacher course slots and lets the parent book a slot or ask a
 * teacher to open one. addAll and clear own the list and send the matching change notices.
 * onBindViewHolder fills each row and stores the row position in the tags of its detail view and
 * action button; the click handlers read the position back from the tag. A click on the action
 * button opens a confirmation dialog, and the dialog's confirm button sends the matching request
 * through NetworkManager.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FirstDateTeacherListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Caches each row's child views so binding does not repeat the lookups. The five star views
     * are found as R.id.teacher_level1 + i, so the code depends on those five ids being
     * consecutive.
     */
    public  static class FirstTeacherShowHolder  extends RecyclerView.ViewHolder{
        public TextView teacher_age;
        public TextView teacher_name;
        public TextView teacher_time;
        public ImageView[] teacher_level=new ImageView[5];
        public TextView textTopSetting;
        public TextView textAttetion;
        public ImageView imageTopSetting;
        public ImageView imageAttention;
        public Button   date_button;
        public ImageView teacher_icon;
        public View teacher_detail;
        public TextView text_teacher_score;
        public TextView text_lesson_time;

        public FirstTeacherShowHolder(View itemView) {
            super(itemView);
            teacher_age = (TextView) itemView.findViewById(R.id.teach_year);
            teacher_name = (TextView) itemView.findViewById(R.id.teacher_name);
            date_button= (Button) itemView.findViewById(R.id.date_button);
            teacher_time = (TextView) itemView.findViewById(R.id.teacher_time);
            for (int i = 0; i < 5; i++) {
                teacher_level[i] = (ImageView) itemView.findViewById(R.id.teacher_level1+i);
            }
            textTopSetting= (TextView) itemView.findViewById(R.id.textTopsetting);
            textAttetion= (TextView) itemView.findViewById(R.id.textAttention);
            imageTopSetting= (ImageView) itemView.findViewById(R.id.imageTopsetting);
            imageAttention= (ImageView) itemView.findViewById(R.id.imageAttention);

            teacher_icon= (ImageView) itemView.findViewById(R.id.icon_teacher);
            teacher_detail=itemView.findViewById(R.id.btn_teacherinfo);

            text_teacher_score= (TextView) itemView.findViewById(R.id.teacher_score);
            text_lesson_time= (TextView) itemView.findViewById(R.id.lessons_time);
        }


    };

    /**
     * Backing list for every row, indexed by adapter position; only addAll and clear change it,
     * and both notify the adapter.
     */
    List<ProtocolModels.PriorityQueryTeacherList>   teacherInfoList=new ArrayList<>();
    protected Context mContext;


    protected Drawable starFull;
    protected Drawable starEmpty;
    //Constructor
    public FirstDateTeacherListAdapter(Context context) {
        this.mContext=context;

        // Both star drawables are loaded once here and shared by every row instead of being loaded
        // on each bind.
        starFull= mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full,mContext.getTheme());
        starEmpty= mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty,mContext.getTheme());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder ;

        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.about_class_first_grid, parent, false);


        viewHolder = new FirstTeacherShowHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FirstTeacherShowHolder Viewholder =(FirstTeacherShowHolder) holder;

        // A null entry returns early, so the holder keeps whatever the row showed when it was last
        // bound.
        ProtocolModels.PriorityQueryTeacherList infoTemp=teacherInfoList.get(position);
        if (infoTemp==null)
        {
            return;
        }
        Viewholder.teacher_name.setText(infoTemp.getTeacherName());
        Viewholder.teacher_age.setText(String.format("%d岁",infoTemp.getTeacherAge()));
        Viewholder.teacher_time.setText(infoTemp.getTeacherExperience()+"年以上教龄");

        // The score is shown with one decimal, for example 4.56 becomes "4.6".
        Viewholder.text_teacher_score.setText(String.format("%.1f",infoTemp.getTeacherScore()));

        StringBuilder builder=new StringBuilder();

        String strDate=infoTemp.getCourseDate();

        builder.append("放课时间 ");
        builder.append(strDate);

        try {
            // The course date is parsed as two-digit year, month and day. If parsing fails, the
            // exception is caught and only the weekday and its surrounding spaces are left out;
            // the date and time are still shown.
            DateFormat df=new SimpleDateFormat("yy-MM-dd");
            Calendar  calcCurrent=Calendar.getInstance();

            calcCurrent.setTime(df.parse(strDate));

            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives an index from 0 to
            // 6; a Monday (2) gives index 1 into the weekDays array.
            int nDayIndex = calcCurrent.get(Calendar.DAY_OF_WEEK)-1;

            builder.append("  ");
            builder.append(GlobalData.getInstance().weekDays[nDayIndex]);
            builder.append("  ");
        } catch (Exception e) {
            e.printStackTrace();
        }


        builder.append(infoTemp.getCourseTime());
        // The same button code picks the label suffix: 0 adds none, 2 adds the booking-completed
        // note, and any other value adds the not-yet-opened note.
        if (infoTemp.getButton()==0)
        {
            Viewholder.text_lesson_time.setText(builder.toString());
        }else if (infoTemp.getButton()==2)
        {
            Viewholder.text_lesson_time.setText(builder.toString()+" 约课已完成");

        }else
        {
            Viewholder.text_lesson_time.setText(builder.toString()+" 老师未放课");
        }


        //设置显示角标
        for (int i = 0; i < 5; i++) {
            // The score is a decimal while i counts whole stars, so a score of 3.5 fills stars 0
            // to 3 (four stars, since 3 < 3.5) and leaves one empty.
            if (i<infoTemp.getTeacherScore())
            {
                Viewholder.teacher_level[i].setImageDrawable(starFull);
            }else
            {
                Viewholder.teacher_level[i].setImageDrawable(starEmpty);
            }

        }


        // Storing the position in the tag lets the listener find the row's entry when it is
        // clicked rather than when it is bound.
        Viewholder.teacher_detail.setTag(position);
        Viewholder.teacher_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tmp_index=(int)v.getTag();
                ProtocolModels.PriorityQueryTeacherList   infoTemp=teacherInfoList.get(tmp_index);


                // The detail screen is started from the activity that AppManager currently
                // registers as the network message handler, not from mContext.
                final  Activity activity=(Activity)AppManager.getInstance().getCurrent_netMessageHandler();

                Intent  intentDetail=new Intent(activity.getBaseContext(),TeacherDetailActivity.class);
                intentDetail.putExtra("TeacherID",infoTemp.getTeacherId());

                activity.startActivity(intentDetail);

            }
        });




        //设置按钮的显示

        Viewholder.date_button.setTag(position);

        // A button code of 0 offers direct booking. A code of 1 offers a request to open the
        // course unless the status shows one was already sent, in which case the button is
        // disabled. Any other code hides the button but keeps its space in the layout.
        if (infoTemp.getButton()==0)
        {
            Viewholder.date_button.setVisibility(View.VISIBLE);
            Viewholder.date_button.setEnabled(true);

            Viewholder.date_button.setText("立即预约");
            Viewholder.date_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tmp_index=(Integer)v.getTag();
                    ShowConfirmDateReq(tmp_index);

                }
            });


        }else if (infoTemp.getButton()==1)
        {
            Viewholder.date_button.setVisibility(View.VISIBLE);
            //判断自己是否请求过开课
            if (infoTemp.getStatus()==0)
            {
                ///未请求过开课
                Viewholder.date_button.setEnabled(true);
                Viewholder.date_button.setText("请求开课");
                Viewholder.date_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tmp_index=(Integer)v.getTag();
                        ShowReqOpenCourseReq(tmp_index);

                    }
                });


            }else
            {
                //已经请求
                Viewholder.date_button.setText("已请求");

                // In this branch no new listener is set; the button is disabled, so it does not
                // respond to taps.
                Viewholder.date_button.setEnabled(false);


            }


        }else
        {
            Viewholder.date_button.setVisibility(View.INVISIBLE);

        }






        //显示头像
        if (infoTemp.getTeacherHead().length()>0)
        {
            try {
                // The listener's callbacks both return false, which leaves Glide's default
                // handling in place so the image or the failure is still delivered to the
                // ImageView.
                Glide.with(mContext).load(infoTemp.getTeacherHead()).listener(new RequestListener<Drawable> (){

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(Viewholder.teacher_icon);

            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            // Clearing the target cancels any load still pending from an earlier bind and empties
            // the icon on a recycled row.
            Glide.with(mContext).clear(Viewholder.teacher_icon);
        }








    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // An empty payload list means a full rebind. Otherwise onBindItemHolder handles the
        // change, and it also performs a full rebind.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else
            onBindItemHolder(holder, position, payloads);
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {

        onBindViewHolder(holder, position);
    }



    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }



    //增加信息列表
    public  void   addAll(List<ProtocolModels.PriorityQueryTeacherList> items)
    {

        // The old size is read before appending, so the inserted range starts where the list used
        // to end; 10 existing items plus 5 new ones give notifyItemRangeInserted(10, 5). An empty
        // list makes addAll return false, so no notice is sent.
        final int oldSize = getItemCount();

        if (this.teacherInfoList.addAll(items))
        {

            notifyItemRangeInserted(oldSize, items.size());

        }


    }
    //全部清除
    public void clear() {
        this.teacherInfoList.clear();

        // Every row is removed at once, so the whole data set is reported as changed.
        notifyDataSetChanged();

    }


    //申请上课Dialog
    protected   void    ShowConfirmDateReq(int   tmp_index)
    {
        // The index is copied into a final local so the anonymous confirm listener can use it; the
        // entry is read again from the list when the button is clicked.
        final  int   curr_index=tmp_index;
        ProtocolModels.PriorityQueryTeacherList   infoTemp=teacherInfoList.get(tmp_index);

        // mContext is cast to Activity here, so the adapter must be constructed with an Activity
        // for this dialog to open.
        LayoutInflater inflater=((Activity)mContext).getLayoutInflater();
        View dialogView=inflater.inflate(R.layout.general_window_confirmation,null);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        // With cancel disabled, back and outside taps do not close the dialog; only the two
        // buttons dismiss it.
        alertDialogBuilder.setCancelable(false);

        TextView textTitle=dialogView.findViewById(R.id.text_title);
        TextView textContent=dialogView.findViewById(R.id.text_content);
        Button  btnSure=dialogView.findViewById(R.id.btn_sure);
        Button  btnCancel=dialogView.findViewById(R.id.btn_cancel);

        String      strContent=String.format("你是否要预约%s老师的，\n日期为%s,\n时间为%s的课程？",
                infoTemp.getTeacherName(),infoTemp.getCourseDate(),infoTemp.getCourseTime());


        textTitle.setText("温馨提示");
        textContent.setText(strContent);

        final AlertDialog  dialog= alertDialogBuilder.create();
        dialog.show();

        // The custom layout replaces the window content after show(), when the dialog has already
        // installed its default content; the null background removes the default dialog frame.
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(null);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


                ProtocolModels.PriorityQueryTeacherList   infoTemp=teacherInfoList.get(curr_index);

                //申请上课
                Protocols.ParentPriorityAddTeacherCourseReq.Builder   retBuilder=
                        Protocols.ParentPriorityAddTeacherCourseReq.newBuilder();

                // The booking request carries the teacher id, course date and time from the list
                // entry, plus the user id from GlobalData. The message type number is sent as a
                // string.
                retBuilder.setTeacherId(infoTemp.getTeacherId());
                retBuilder.setCourseDate(infoTemp.getCourseDate());
                retBuilder.setTimeStr(infoTemp.getCourseTime());
                retBuilder.setUserId(GlobalData.getInstance().getUser_id());

                int pk_Type= ProtocolModels.MessageType.Type.PARENT_PRIORITY_ADD_TEACHER_COURSE_REQ.getNumber();

                NetworkManager.getInstance().SendReq(retBuilder.build(),Integer.toString(pk_Type),1);



            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }


    //请求开课
    private  void   ShowReqOpenCourseReq(int   tmp_index)
    {

        final  int   curr_index=tmp_index;
        ProtocolModels.PriorityQueryTeacherList   infoTemp=teacherInfoList.get(tmp_index);

        LayoutInflater inflater=((Activity)mContext).getLayoutInflater();
        View dialogView=inflater.inflate(R.layout.general_window_confirmation,null);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setCancelable(false);

        TextView textTitle=dialogView.findViewById(R.id.text_title);
        TextView textContent=dialogView.findViewById(R.id.text_content);
        Button  btnSure=dialogView.findViewById(R.id.btn_sure);
        btnSure.setText("确定");
        Button  btnCancel=dialogView.findViewById(R.id.btn_cancel);

        // This mirrors ShowConfirmDateReq but sends an invitation request, which also carries the
        // entry's up-course date and time, with the user id set as the parent id.
        String      strContent=String.format("你是否要邀请%s老师，开放\n日期为%s,\n时间为%s的课程？",
                infoTemp.getTeacherName(),infoTemp.getCourseDate(),infoTemp.getCourseTime());


        textTitle.setText("温馨提示");
        textContent.setText(strContent);

        final AlertDialog  dialog= alertDialogBuilder.create();
        dialog.show();

        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(null);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


                ProtocolModels.PriorityQueryTeacherList   infoTemp=teacherInfoList.get(curr_index);

                //邀请老师开课
                Protocols.ParentInvitationTeacherCourseReq.Builder   retBuilder=
                        Protocols.ParentInvitationTeacherCourseReq.newBuilder();

                retBuilder.setTeacherId(infoTemp.getTeacherId());
                retBuilder.setCourseDate(infoTemp.getCourseDate());
                retBuilder.setCourseTime(infoTemp.getCourseTime());
                retBuilder.setUpCourseDate(infoTemp.getUpCourseDate());
                retBuilder.setUpCourseTime(infoTemp.getUpCourseTime());
                retBuilder.setParentId(GlobalData.getInstance().getUser_id());

                int pk_Type= ProtocolModels.MessageType.Type.PARENT_INVITATION_TEACHER_COURSE_REQ.getNumber();

                NetworkManager.getInstance().SendReq(retBuilder.build(),Integer.toString(pk_Type),1);



            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }




}
