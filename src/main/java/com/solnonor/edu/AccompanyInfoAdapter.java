/*
 * Binds a list of AccompanyCenterCourse records to cards in a RecyclerView. Each card's course
 * name and chapter come from GlobalData's CourseInfo for the course id, and its labels, icons and
 * buttons are chosen from the course, pre-study and homework status codes. The constructor
 * resolves theme colors and drawables once, so binding only reuses them. onCreateViewHolder always
 * builds an AccompanyInfoHolder, and onBindViewHolder branches on the holder's exact class.
 * Buttons store their adapter position as a view tag, and their click handlers read it back to
 * fetch the course and start VideoActivity with video URLs.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccompanyInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Gson gson = new Gson();


    /**
     * The context must be an Activity: the click handlers cast it to start VideoActivity, and
     * Glide loads the teacher images with it.
     */
    public AccompanyInfoAdapter(Context context) {

        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Colors and drawables are resolved against the context's theme once here, so each bind
        // only assigns ready objects; the getColor(int, Theme) overload needs API level 23 or
        // later.
        textGrayColor = this.mContext.getResources().getColor(R.color.colorAccent1, this.mContext.getTheme());
        textBlueColor = this.mContext.getResources().getColor(R.color.BlueTextColor, this.mContext.getTheme());
        textOrangeColor = this.mContext.getResources().getColor(R.color.colorPrimary1, this.mContext.getTheme());

        mipmapBlue = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue, this.mContext.getTheme());
        mipmapGray = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey, this.mContext.getTheme());
        mipmapOrange = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange, this.mContext.getTheme());

        mipmapFinishedIcon = this.mContext.getResources().getDrawable(R.mipmap.accompany_icon_finished, this.mContext.getTheme());
        mipmapUnfinishedIcon = this.mContext.getResources().getDrawable(R.mipmap.accompany_icon_unfinished, this.mContext.getTheme());
    }

    private LayoutInflater mInflater;
    protected Context mContext;
    protected Drawable mipmapBlue;
    protected Drawable mipmapGray;
    protected Drawable mipmapOrange;
    protected Drawable mipmapFinishedIcon;
    protected Drawable mipmapUnfinishedIcon;


    protected int textGrayColor;
    protected int textBlueColor;
    protected int textOrangeColor;
    /**
     * Status codes compared against the course fields: a course status of 2 means finished, while
     * homework and pre-study both use 1 for done and 0 for not done.
     */
    public static final int UNFINISHED_COURSE=0;
    public static final int FINISHED_COURSE =2;
    public static final int FINISHED_HOMEWORK =1;
    public static final int UNFINISHED_HOMEWORK =0;
    public static final int FINISHED_PRESTUDY =1;
    public static final int UNFINISH_PRESTUDY =0;


    public static final int NORMAL_COURSE =0;
    public static final int TEACHING_COURSE =1;
    public static final int VR_COURSE =1;


    public static class AccompanyInfoVRHolder extends RecyclerView.ViewHolder {
        public TextView TextViewCourseChapter;
        public TextView TextViewCourseName;

        public TextView TextViewCourseDate;

        public ImageView ImageViewPreviewVideoImage;

        public ImageView ImageTeacher;

        public TextView TextTotalState;
        public View btn_course;

        public TextView courseExtraTextView;

        public ImageView courseIcon;

        public ImageView img_VR;

        public AccompanyInfoVRHolder(final View itemView) {
            super(itemView);
            TextViewCourseChapter = (TextView)itemView.findViewById(R.id.lesson);
            TextViewCourseName = (TextView)itemView.findViewById(R.id.title_text);

            TextViewCourseDate = (TextView)itemView.findViewById(R.id.text_date);

            ImageTeacher = (ImageView)itemView.findViewById(R.id.headicon);

            TextTotalState = (TextView)itemView.findViewById(R.id.state_text);

            courseIcon = (ImageView)itemView.findViewById(R.id.icon_course);


            courseExtraTextView = (TextView)itemView.findViewById(R.id.text_course_state);


            img_VR = (ImageView)itemView.findViewById(R.id.vr);
            btn_course = (View)itemView.findViewById(R.id.btn_course);


        }
    }


    /**
     * Holds every view of the accompany_history_grid card, looked up once per inflated item so
     * binding avoids repeated findViewById calls.
     */
    public static class AccompanyInfoHolder extends RecyclerView.ViewHolder {
        public TextView TextViewCourseChapter;
        public TextView TextViewCourseName;

        public TextView TextViewCourseDate;

        public TextView TextViewPreview;
        public TextView TextViewPreviewDoneNum;
        public ImageView ImageViewPreviewVideoImage;

        public ImageView ImageTeacher;
        public ImageView img_VR;

        public TextView TextViewHomeWorkSate;
        public TextView TextViewHomeWorkDoneNum;
        public TextView TextTotalState;
        public View btn_course;

        public TextView courseExtraTextView;
        public View btn_play_prestudy;

        public ImageView courseIcon;
        public ImageView prestudyIcon;
        public ImageView homeworkIcon;



        public AccompanyInfoHolder(final View itemView) {
            super(itemView);
            TextViewCourseChapter = (TextView)itemView.findViewById(R.id.lesson);
            TextViewCourseName = (TextView)itemView.findViewById(R.id.title_text);
            TextViewPreview = (TextView)itemView.findViewById(R.id.text_preview);
            TextViewPreviewDoneNum = (TextView)itemView.findViewById(R.id.text_pre_num);
            ImageViewPreviewVideoImage = (ImageView)itemView.findViewById(R.id.image_preview_video);

            TextViewCourseDate = (TextView)itemView.findViewById(R.id.text_date);

            ImageTeacher = (ImageView)itemView.findViewById(R.id.headicon);

            TextViewHomeWorkSate = (TextView)itemView.findViewById(R.id.state_desc);
            TextViewHomeWorkDoneNum = (TextView)itemView.findViewById(R.id.text_homework_num);
            TextTotalState = (TextView)itemView.findViewById(R.id.state_text);

            courseIcon = (ImageView)itemView.findViewById(R.id.icon_course);
            prestudyIcon = (ImageView)itemView.findViewById(R.id.icon_prestudy);
            homeworkIcon = (ImageView)itemView.findViewById(R.id.icon_homework);

            courseExtraTextView = (TextView)itemView.findViewById(R.id.text_course_state);

            btn_play_prestudy = (View)itemView.findViewById(R.id.btn_play);
            img_VR = (ImageView)itemView.findViewById(R.id.vr);
            btn_course = (View)itemView.findViewById(R.id.btn_course);

        }
    }



    /**
     * Ignores viewType and always inflates accompany_history_grid into an AccompanyInfoHolder;
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AccompanyInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.accompany_history_grid, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Compares exact classes rather than using instanceof, so a subclass of either holder
        // would match neither branch and stay unbound.
        if(holder.getClass() == AccompanyInfoHolder.class)
        {
            final AccompanyInfoHolder accompanyholder = (AccompanyInfoHolder)holder;

            final ProtocolModels.AccompanyCenterCourse course =  CourseInfoList.get(position);
            // The texts below dereference the returned CourseInfo, so the course id must be one
            // GlobalData knows.
            CourseInfo courseInfo = GlobalData.getInstance().getCourseInfo(course.getCourseId());
            // img_VR is hidden for every course bound through this holder.
            accompanyholder.img_VR.setVisibility(View.INVISIBLE);
            accompanyholder.TextViewCourseChapter.setText(courseInfo.CourseCharacter);
            accompanyholder.TextViewCourseName.setText(courseInfo.CourseName);

            accompanyholder.TextViewCourseDate.setText(course.getCourseDate()+" 开始上课");


            // Both done-rate texts are filled from the course's rate values; the homework one is
            // rewritten or hidden again by the homework block further down.
            accompanyholder.TextViewHomeWorkDoneNum.setText(String.format(Locale.CHINESE,"%s的同级别宝贝已完成",course.getHomeWorkRate()));
            accompanyholder.TextViewPreviewDoneNum.setText(String.format(Locale.CHINESE,"%s的同级别宝贝已完成",course.getPreVideoRate()));

            // Glide loads the teacher head image asynchronously into ImageTeacher, bound to
            // mContext's lifecycle.
            Glide.with(mContext).load(course.getTeacherHead()).into(accompanyholder.ImageTeacher);



            // Overall state: all three finished shows the completed label and hides replay; a
            // finished course with homework or pre-study outstanding shows the attended label and
            // the replay button; otherwise only a finished pre-study earns a label. Example:
            // course 2, homework 0, pre-study 1 takes the second branch.
            if(course.getCourseStatus() == FINISHED_COURSE && course.getHomeworkStatus() == FINISHED_HOMEWORK && course.getPreStatus() == FINISHED_PRESTUDY)
            {
                accompanyholder.TextTotalState.setText("已完成");
                accompanyholder.btn_course.setVisibility(View.INVISIBLE);
            }
            else if(course.getCourseStatus() == FINISHED_COURSE)
            {
                accompanyholder.TextTotalState.setText("已上课");
                accompanyholder.btn_course.setVisibility(View.VISIBLE);
                // The position goes into the tag and the listener reads it back at click time
                // instead of capturing it; remove() re-binds later items so these tags stay in
                // step with the list.
                accompanyholder.btn_course.setTag(position);
                accompanyholder.btn_course.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag's position indexes CourseInfoList directly, and the class replay
                        // URL is passed under the VideoURL extra.
                        int position = (Integer)v.getTag();
                        ProtocolModels.AccompanyCenterCourse course =  CourseInfoList.get(position);
                        Intent intent = new Intent(mContext , VideoActivity.class);
                        intent.putExtra("VideoURL",course.getClassVideoUrl());
                        ((Activity)mContext).startActivity(intent);
                    }
                });
            }
            else
            {
                accompanyholder.btn_course.setVisibility(View.INVISIBLE);
                if(course.getPreStatus() ==FINISHED_PRESTUDY)
                {
                    accompanyholder.TextTotalState.setText("已预习");
                }
                else
                {
                    accompanyholder.TextTotalState.setText("");
                }

            }



            // Course icon and extra text: finished (2) shows the finished icon and replay caption;
            // any status other than 1 or 2 shows a countdown or a not-started caption; status 1
            // matches neither branch and leaves both views as they were.
            if(course.getCourseStatus() == FINISHED_COURSE)
            {
                accompanyholder.courseIcon.setImageDrawable(mipmapFinishedIcon);
                accompanyholder.courseExtraTextView.setText("课程回放");
            }
            else if(course.getCourseStatus() != 1)
            {
                // getDownTime is treated as whole seconds: 3725 gives h=1, m=125/60=2,
                // s=3725-3600-120=5, shown as 1 hour 2 minutes 5 seconds. Zero or a negative value
                // falls through to the not-started caption.
                int total_second = course.getDownTime();
                if(total_second > 0){
                    String vtime = "距离上课还有%d小时%d分%d秒";
                    int h = total_second/3600;
                    int m = total_second%3600/60;
                    int s = total_second - h*3600-m*60;
                    accompanyholder.courseExtraTextView.setText(String.format(Locale.CHINESE,vtime,h, m, s));
                }
                else{
                    accompanyholder.courseExtraTextView.setText("监课未开始");
                }

                accompanyholder.courseIcon.setImageDrawable(mipmapUnfinishedIcon);
            }


            if(course.getPreStatus() == FINISHED_PRESTUDY)
            {
                accompanyholder.prestudyIcon.setImageDrawable(mipmapFinishedIcon);
            }
            else
            {
                accompanyholder.prestudyIcon.setImageDrawable(mipmapUnfinishedIcon);
            }

            // Only the unfinished branch sets TextViewHomeWorkSate visible; the finished branch
            // leaves its visibility unchanged.
            if(course.getHomeworkStatus() == FINISHED_HOMEWORK)
            {
                accompanyholder.homeworkIcon.setImageDrawable(mipmapFinishedIcon);
            }
            else
            {
                accompanyholder.homeworkIcon.setImageDrawable(mipmapUnfinishedIcon);
                accompanyholder.TextViewHomeWorkSate.setVisibility(View.VISIBLE);
            }



            // Homework texts depend first on the course: before it is finished the prompt says
            // homework waits for class and the done-rate is hidden; after it, finished homework
            // shows the rate again and unfinished homework shows a reminder.
            if(course.getCourseStatus() != FINISHED_COURSE)
            {
                accompanyholder.TextViewHomeWorkSate.setText("上课后才能完成作业");
                accompanyholder.TextViewHomeWorkDoneNum.setVisibility(View.INVISIBLE);
            }
            else
            {
                if(course.getHomeworkStatus() == FINISHED_HOMEWORK)
                {
                    accompanyholder.TextViewHomeWorkSate.setText("宝贝作业已完成");
                    accompanyholder.TextViewHomeWorkDoneNum.setVisibility(View.VISIBLE);
                    accompanyholder.TextViewHomeWorkDoneNum.setText(String.format(Locale.CHINESE,"%s的同级宝贝已完成",course.getHomeWorkRate()));
                }
                else
                {
                    accompanyholder.TextViewHomeWorkSate.setText("快去完成课后作业吧");
                    accompanyholder.TextViewHomeWorkDoneNum.setVisibility(View.INVISIBLE);
                }

            }



            // Pre-study playback also keeps the position in the tag, and the button gets this
            // listener whatever the pre-study status is.
            accompanyholder.btn_play_prestudy.setTag(position);
            accompanyholder.btn_play_prestudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position =(Integer)v.getTag();

                    ProtocolModels.AccompanyCenterCourse course =  CourseInfoList.get(position);
                    // getStudentVideo and its middle-video list are used without checks, so a
                    // course that reaches this click needs them set.
                    ProtocolModels.RoomPreVideo studentVideo = course.getStudentVideo();
                    // Comma-separated list: start video, middle videos, end video
                    StringBuilder sb = new StringBuilder();
                    sb.append(studentVideo.getStartVideoUrl());
                    sb.append(",");
                    for (int i=0;i<studentVideo.getMiddleVideosList().size();i++)
                    {
                        ProtocolModels.MiddleVideo middleVideo = studentVideo.getMiddleVideosList().get(i);
                        sb.append(middleVideo.getMidVideoUrl());
                        sb.append(",");
                    }
                    // With two middle videos the result is start,mid1,mid2,end; with none it is
                    // start,end.
                    sb.append(studentVideo.getEndVideoUrl());

                    Intent intent = new Intent(mContext,VideoActivity.class);
                    intent.putExtra("VideoType",GlobalData.getInstance().VideoType_Continuous);
                    intent.putExtra("VideoURL",sb.toString());
                    ((Activity)mContext).startActivity(intent);

                }
            });
        }
        else if(holder.getClass() == AccompanyInfoVRHolder.class)
        {
            // Sets the same title, date and teacher fields as the other holder, but this card has
            // no pre-study or homework views, so only the course status drives its state.
            final AccompanyInfoVRHolder accompanyholder = (AccompanyInfoVRHolder)holder;

            final ProtocolModels.AccompanyCenterCourse course =  CourseInfoList.get(position);
            CourseInfo courseInfo = GlobalData.getInstance().getCourseInfo(course.getCourseId());
            accompanyholder.TextViewCourseChapter.setText(courseInfo.CourseCharacter);
            accompanyholder.TextViewCourseName.setText(courseInfo.CourseName);

            accompanyholder.TextViewCourseDate.setText(course.getCourseDate()+" 开始上课");

            Glide.with(mContext).load(course.getTeacherHead()).into(accompanyholder.ImageTeacher);



            // A finished course here sets the completed label and replay button but neither the
            // course icon nor the extra text; status 1 again matches neither branch.
            if(course.getCourseStatus() == FINISHED_COURSE)
            {
                accompanyholder.TextTotalState.setText("已完成");
                accompanyholder.btn_course.setVisibility(View.VISIBLE);
                accompanyholder.btn_course.setTag(position);
                accompanyholder.btn_course.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer)v.getTag();
                        ProtocolModels.AccompanyCenterCourse course =  CourseInfoList.get(position);
                        Intent intent = new Intent(mContext , VideoActivity.class);
                        intent.putExtra("VideoURL",course.getClassVideoUrl());
                        ((Activity)mContext).startActivity(intent);
                    }
                });
            }
            else if(course.getCourseStatus() != 1)
            {
                int total_second = course.getDownTime();
                if(total_second > 0){
                    String vtime = "距离上课还有%d小时%d分%d秒";
                    int h = total_second/3600;
                    int m = total_second%3600/60;
                    int s = total_second - h*3600-m*60;
                    accompanyholder.courseExtraTextView.setText(String.format(Locale.CHINESE,vtime,h, m, s));
                }
                else{
                    accompanyholder.courseExtraTextView.setText("课程未开始");
                }

                accompanyholder.courseIcon.setImageDrawable(mipmapUnfinishedIcon);
                accompanyholder.btn_course.setVisibility(View.INVISIBLE);
                accompanyholder.TextTotalState.setText("");

            }



        }

    }


    /**
     * With no payloads this does a full bind; with payloads it goes to onBindItemHolder, which
     * ignores them and also does a full bind, so payloads never narrow an update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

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
        return CourseInfoList.size();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it bypass the notify calls.
     */
    public List<ProtocolModels.AccompanyCenterCourse> getDataList() {
        return CourseInfoList;
    }

    /**
     * Backing list shared by the bind code, click handlers and mutation methods; positions stored
     * in view tags index into it.
     */
    List<ProtocolModels.AccompanyCenterCourse> CourseInfoList = new ArrayList<>();
    /**
     * Copies into the existing list rather than replacing it, so a reference taken from
     * getDataList stays valid; notifyDataSetChanged then re-binds every card.
     */
    public void setTeachers(List<ProtocolModels.AccompanyCenterCourse> newCourses)
    {
        CourseInfoList.clear();
        CourseInfoList.addAll(newCourses);
        notifyDataSetChanged();

    }

    /**
     * The old size is the start of the inserted range: 5 items plus 3 gives
     * notifyItemRangeInserted(5, 3). An empty addlist makes addAll return false, so nothing is
     * notified.
     */
    public void addAll(List<ProtocolModels.AccompanyCenterCourse> addlist) {
        int sizebeforeadd=CourseInfoList.size();
        if (CourseInfoList.addAll(addlist)) {
            notifyItemRangeInserted(sizebeforeadd, addlist.size());
        }
    }


    /**
     * index must lie in 0..size-1 or ArrayList.remove throws. Later items shift down by one, so
     * unless the removed item was last the tail is re-bound to refresh its position tags: removing
     * index 2 of 6 notifies range (2, 3).
     */
    public void remove(int index) {
        CourseInfoList.remove(index);
        notifyItemRemoved(index);
        if (index != getDataList().size()) {
            notifyItemRangeChanged(index, CourseInfoList.size() - index);
        }
    }

    /**
     * Empties the list and redraws every card.
     */
    public void clear() {
        CourseInfoList.clear();
        notifyDataSetChanged();
    }
}
