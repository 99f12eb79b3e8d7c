/*
 * Feeds a RecyclerView with a list of past course records, choosing per row between a full layout
 * with replay, evaluation and report buttons and a reduced layout without them. getItemViewType
 * reads each record's course status, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills the cached views from the record, from the shared GlobalData course
 * catalogue and weekday names, and loads the teacher's head image with Glide. The record list
 * belongs to the adapter and is changed through setTeachers, addAll, remove and clear, each of
 * which sends the matching change notice. Click handlers read the row position from the view tag,
 * look the record up in the list at click time, then start activities through the context, which
 * they cast to an Activity or FinishedCourseActivity.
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
import com.google.gson.Gson;
import com.pellelix.user.ProtocolModels;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FinishedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the views of the full row layout, looked up once when the holder is created so binding
     * does not search the view tree again.
     */
    public static class FinishedCourseHolder extends RecyclerView.ViewHolder {
        public TextView text_day_in_year, text_day_in_week;
        public TextView text_time;
        public TextView text_chapter, teacher_name;
        public TextView text_evaluate_button;
        public TextView text_detail, text_job;
        public TextView teacher_exp;
        public TextView text_state, text_lesson_title;
        public ImageView teacher_level[] = new ImageView[5];
        public View btn_report, btn_replay, btn_evaluate;
        public Button btn_first_date;
        public ImageView teacher_icon, img_VR;

        public FinishedCourseHolder(View itemLayoutView) {
            super(itemLayoutView);
            teacher_exp = (TextView) itemLayoutView.findViewById(R.id.text_age);
            teacher_name = (TextView) itemLayoutView.findViewById(R.id.text_name);
            btn_report = (View) itemLayoutView.findViewById(R.id.course_report);
            btn_replay = (View) itemLayoutView.findViewById(R.id.btn_playback);
            btn_evaluate = (View) itemLayoutView.findViewById(R.id.btn_evaluation);
            text_evaluate_button = (TextView) itemLayoutView.findViewById(R.id.text_evaluate_button);

            text_chapter = (TextView) itemLayoutView.findViewById(R.id.text_chapter);
            text_lesson_title = (TextView) itemLayoutView.findViewById(R.id.text_chapter);
            text_state = (TextView) itemLayoutView.findViewById(R.id.text_state);
            text_day_in_year = (TextView) itemLayoutView.findViewById(R.id.text_year);
            text_day_in_week = (TextView) itemLayoutView.findViewById(R.id.text_week);
            text_time = (TextView) itemLayoutView.findViewById(R.id.text_time);

            text_detail = (TextView) itemLayoutView.findViewById(R.id.text_detail);
            text_job = (TextView) itemLayoutView.findViewById(R.id.text_job);

            // The five level stars are found by adding i to R.id.level0, so the layout's level ids
            // must be five consecutive resource ids starting there; star index j is used again
            // when binding the teacher score.
            for (int i = 0; i < 5; i++) {
                teacher_level[i] = (ImageView) itemLayoutView.findViewById(R.id.level0 + i);
            }
            teacher_icon = (ImageView) itemLayoutView.findViewById(R.id.head_icon);
            btn_first_date = (Button) itemLayoutView.findViewById(R.id.first_date_button);
            img_VR = (ImageView) itemLayoutView.findViewById(R.id.vr);
        }
    }

    /**
     * Holds the views of the reduced row layout, used for any course whose status is not 2; it has
     * no buttons, stars, detail or homework text, so binding skips those.
     */
    public static class ErrorFinishedCourseHolder extends RecyclerView.ViewHolder {
        public TextView text_day_in_year, text_day_in_week;
        public TextView text_time;
        public TextView text_chapter, teacher_name;
        public TextView teacher_exp;
        public TextView text_state, text_lesson_title;
        public ImageView teacher_icon, img_VR;


        public ErrorFinishedCourseHolder(View itemLayoutView) {
            super(itemLayoutView);
            teacher_exp = (TextView) itemLayoutView.findViewById(R.id.text_age);
            teacher_name = (TextView) itemLayoutView.findViewById(R.id.text_name);

            text_chapter = (TextView) itemLayoutView.findViewById(R.id.text_chapter);
            text_lesson_title = (TextView) itemLayoutView.findViewById(R.id.text_chapter);
            text_state = (TextView) itemLayoutView.findViewById(R.id.text_state);
            text_day_in_year = (TextView) itemLayoutView.findViewById(R.id.text_year);
            text_day_in_week = (TextView) itemLayoutView.findViewById(R.id.text_week);
            text_time = (TextView) itemLayoutView.findViewById(R.id.text_time);

            teacher_icon = (ImageView) itemLayoutView.findViewById(R.id.head_icon);
            img_VR = (ImageView) itemLayoutView.findViewById(R.id.vr);
        }
    }

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any other
     * value, including the default one for an out-of-range position, gets the reduced layout.
     */
    private static final int FINISHED_COURSE = 20001;
    private static final int UNFINISHED_COURSE = 20002;


    private LayoutInflater mInflater;

    protected int textGrayColor, textBlueColor, textOrangeColor;
    protected Drawable mipmapBlue, mipmapGray, mipmapOrange;

    Gson gson = new Gson();
    List<ProtocolModels.AboveCourseMessage> CourseInfoList = new ArrayList<>();

    /**
     * The context is kept for resources, Glide and starting activities; click handlers cast it to
     * Activity and FinishedCourseActivity, so the adapter must be created with such an activity or
     * those clicks throw ClassCastException.
     */
    public FinishedCourseAdapter(Context context) {
        super();
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Colours and border images are resolved once here with the theme-aware getColor and
        // getDrawable overloads, which need API 23 and API 21 respectively.
        textGrayColor = this.mContext.getResources().getColor(R.color.colorAccent1, this.mContext.getTheme());
        textBlueColor = this.mContext.getResources().getColor(R.color.BlueTextColor, this.mContext.getTheme());
        textOrangeColor = this.mContext.getResources().getColor(R.color.colorPrimary1, this.mContext.getTheme());

        mipmapBlue = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_blue, this.mContext.getTheme());
        mipmapGray = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_grey, this.mContext.getTheme());
        mipmapOrange = this.mContext.getResources().getDrawable(R.mipmap.res_teacher_stateborder_orange, this.mContext.getTheme());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // Only FINISHED_COURSE gets the full layout; every other type falls to the reduced one.
        // The holder class chosen here is what onBindViewHolder tests to pick its branch.
        if (viewType == FINISHED_COURSE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aready_course_detail1, parent, false);
            viewHolder = new FinishedCourseHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aready_course_detail2, parent, false);
            viewHolder = new ErrorFinishedCourseHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {

        // Compares exact classes, so the branch always matches the holder created in
        // onCreateViewHolder for this row's view type.
        if (holder.getClass() == FinishedCourseHolder.class) {
            final FinishedCourseHolder viewHolder = (FinishedCourseHolder) holder;

            final ProtocolModels.AboveCourseMessage message = CourseInfoList.get(position);

            if (message != null) {
                // Course type 1 shows the VR marker; INVISIBLE rather than GONE keeps the row's
                // layout the same in both cases.
                if (message.getCourseType() == 1) {
                    viewHolder.img_VR.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_VR.setVisibility(View.INVISIBLE);
                }

                // The first-date button appears only when the record carries a flag and that flag
                // is 0; its click opens FirstDateActivity.
                if (message.hasFlag() && message.getFlag() == 0) {
                    viewHolder.btn_first_date.setVisibility(View.VISIBLE);
                    viewHolder.btn_first_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((Activity) mContext).startActivity(new Intent(mContext, FirstDateActivity.class));
                        }
                    });
                } else {
                    viewHolder.btn_first_date.setVisibility(View.INVISIBLE);
                }

                // A comment value of 1 means not yet evaluated and puts the diamond icon on the
                // right of the label; otherwise the label asks to view the evaluation and the icon
                // is removed, so a recycled row does not keep it.
                if (message.getComment() == 1) {
                    viewHolder.text_evaluate_button.setText("评价得");
                    Drawable drawable = this.mContext.getDrawable(R.mipmap.common_icon_diamond);
                    viewHolder.text_evaluate_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    viewHolder.text_evaluate_button.setText("查看评价");
                    viewHolder.text_evaluate_button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                viewHolder.teacher_name.setText(message.getTeacherName());
                viewHolder.teacher_exp.setText( message.getTeacherExperience() + "年以上教龄");

                viewHolder.text_detail.setText(message.getCourseComment());
                viewHolder.text_job.setText("课后作业:" + message.getCourseJob());

                // Shows one star per point of teacher score, capped at five: a score of 3 shows
                // stars 0 to 2 and hides 3 and 4, a score of 0 hides all, a score above 5 shows
                // all five.
                for (int j = 0; j < 5; j++) {
                    if (j < message.getTeacherScore()) {
                        viewHolder.teacher_level[j].setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.teacher_level[j].setVisibility(View.INVISIBLE);
                    }
                }

                viewHolder.text_time.setText(message.getCourseTime());
                String dateString = message.getCourseDate();
                viewHolder.text_day_in_year.setText(dateString);

                // Parses the date as two-digit year, month and day. DAY_OF_WEEK runs from 1 for
                // Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6 as the index into
                // GlobalData's weekDays: a Sunday gives index 0, a Saturday index 6.
                DateFormat sdf = new SimpleDateFormat("yy-MM-dd");
                Calendar c = Calendar.getInstance();
                // A parse failure is only logged, leaving the weekday text as it was from any
                // earlier binding of this view.
                try {
                    c.setTime(sdf.parse(dateString));
                    int weeknum = c.get(Calendar.DAY_OF_WEEK) - 1;
                    viewHolder.text_day_in_week.setText(GlobalData.getInstance().weekDays[weeknum]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Linear search of the shared course catalogue for the first entry with this
                // course id; when none matches, the title and chapter keep their previous text.
                CourseInfo lessonInfo = null;
                int courseId = message.getCourseId();
                List<CourseInfo> alllessons = GlobalData.getInstance().getCourseInfoList();
                for (int i = 0; i < alllessons.size(); i++) {
                    if (courseId == (alllessons.get(i).GetCourseID())) {
                        lessonInfo = alllessons.get(i);
                        break;
                    }
                }

                if (lessonInfo != null) {
                    viewHolder.text_lesson_title.setText(lessonInfo.CourseName);
                    viewHolder.text_chapter.setText(lessonInfo.CourseCharacter);
                }
            }


            // The position is stored as the tag so the listener reads the record from
            // CourseInfoList when clicked, not when bound.
            viewHolder.btn_replay.setTag(position);
            viewHolder.btn_replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();

                    ProtocolModels.AboveCourseMessage message = CourseInfoList.get(pos);

                    // A replay URL shorter than 3 characters counts as not uploaded yet and shows
                    // a notice dialog instead of opening VideoActivity; a null URL would throw
                    // here.
                    if (message.getCourseReplayVideoUrl().length() < 3) {
                        AppManager.getInstance().ShowDialog(0, "温馨提示", "老师还没有上传课堂回放视频，等会儿再来看看吧");
                    } else {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("VideoURL", message.getCourseReplayVideoUrl());
                        ((FinishedCourseActivity) mContext).startActivity(intent);
                    }
                }
            });

            viewHolder.btn_evaluate.setTag(position);
            // The listener is chosen at bind time from the comment value: 1 opens EvaluateActivity
            // to write an evaluation, anything else opens EvaluatedCheckActivity to view it. Both
            // pass the same teacher and apk extras.
            if (message.getComment() == 1) {
                //没有评价
                viewHolder.btn_evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int) view.getTag();
                        ProtocolModels.AboveCourseMessage message = CourseInfoList.get(pos);
                        Intent intent = new Intent(mContext, EvaluateActivity.class);
                        intent.putExtra("HeadIcon", message.getTeacherHead());
                        intent.putExtra("Name", message.getTeacherName());
                        intent.putExtra("TeacherId", message.getTeacherId());
                        intent.putExtra("ApkId", message.getApkId());
                        ((FinishedCourseActivity) mContext).startActivity(intent);
                    }
                });

            } else {
                //评价过了
                viewHolder.btn_evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int) view.getTag();
                        ProtocolModels.AboveCourseMessage message = CourseInfoList.get(pos);
                        Intent intent = new Intent(mContext, EvaluatedCheckActivity.class);
                        intent.putExtra("HeadIcon", message.getTeacherHead());
                        intent.putExtra("Name", message.getTeacherName());
                        intent.putExtra("TeacherId", message.getTeacherId());
                        intent.putExtra("ApkId", message.getApkId());
                        ((FinishedCourseActivity) mContext).startActivity(intent);
                    }
                });
            }

            viewHolder.btn_report.setTag(position);
            viewHolder.btn_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    ProtocolModels.AboveCourseMessage message = CourseInfoList.get(pos);
                    // Report status 0 opens CourseReportActivity with the course and teacher
                    // details; any other value shows a notice that the report is not uploaded yet.
                    if (message.getReportAfterClassStatus() == 0) {
                        Intent intent = new Intent(mContext, CourseReportActivity.class);

                        intent.putExtra("ApkId", message.getApkId());
                        intent.putExtra("TeacherIcon", message.getTeacherHead());
                        intent.putExtra("CourseID", message.getCourseId());
                        intent.putExtra("CourseDate", message.getCourseDate());
                        intent.putExtra("CourseTime", message.getCourseTime());
                        intent.putExtra("TeacherName", message.getTeacherName());

                        ((FinishedCourseActivity) mContext).startActivity(intent);
                    } else {
                        AppManager.getInstance().ShowDialog(0, "温馨提示", "老师还没有上传课后报告，等会儿再来看看吧");
                    }
                }
            });

            // Only a non-empty head URL is loaded, and the URL must not be null. An empty one
            // clears the image.
            if (message.getTeacherHead().length() > 0) {
                // Exceptions thrown while starting the request are logged and the image view is
                // left as it was.
                try {
                    // Both listener callbacks return false, so Glide still performs its default
                    // handling of putting the loaded image or the failure result into the target.
                    Glide.with(mContext)
                            .load(message.getTeacherHead())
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
                            .into(viewHolder.teacher_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Clearing cancels any pending load for this view and removes its image, so a
                // recycled row does not show another teacher's head.
                Glide.with(mContext).clear(viewHolder.teacher_icon);
            }
        } else {
            // Reduced row: the same header fields as the full row, with no buttons, stars, detail
            // or homework to bind.
            final ErrorFinishedCourseHolder viewHolder = (ErrorFinishedCourseHolder) holder;

            ProtocolModels.AboveCourseMessage message = CourseInfoList.get(position);

            if (message != null) {
                if (message.getCourseType() == 1) {
                    viewHolder.img_VR.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_VR.setVisibility(View.INVISIBLE);
                }

                viewHolder.teacher_name.setText( message.getTeacherName());
                viewHolder.teacher_exp.setText(message.getTeacherExperience() + "年以上教龄");

                viewHolder.text_time.setText(message.getCourseTime());
                String dateString = message.getCourseDate();
                viewHolder.text_day_in_year.setText(dateString);

                DateFormat sdf = new SimpleDateFormat("yy-MM-dd");
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(sdf.parse(dateString));
                    int weeknum = c.get(Calendar.DAY_OF_WEEK) - 1;

                    viewHolder.text_day_in_week.setText(GlobalData.getInstance().weekDays[weeknum]);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                CourseInfo lessonInfo = null;
                int courseId = message.getCourseId();
                List<CourseInfo> alllessons = GlobalData.getInstance().getCourseInfoList();
                for (int i = 0; i < alllessons.size(); i++) {
                    if (courseId == (alllessons.get(i).GetCourseID())) {
                        lessonInfo = alllessons.get(i);
                        break;
                    }
                }

                if (lessonInfo != null) {
                    viewHolder.text_lesson_title.setText(lessonInfo.CourseName);
                    viewHolder.text_chapter.setText(lessonInfo.CourseCharacter);
                }
            }

            // Head image handling matches the full row: load when the URL is non-empty, clear the
            // view otherwise.
            if (message.getTeacherHead().length() > 0) {
                try {
                    Glide.with(mContext)
                            .load(message.getTeacherHead())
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
                            .into(viewHolder.teacher_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(mContext).clear(viewHolder.teacher_icon);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads RecyclerView expects a full bind; with payloads the work is handed to
        // onBindItemHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    /**
     * Ignores the payloads and does a full bind; a subclass can override it to apply partial
     * updates instead.
     */
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }


    @Override
    public int getItemCount() {
        return CourseInfoList.size();
    }

    protected Context mContext;


    /**
     * Returns the adapter's own list, not a copy; changes made through it send no change notice,
     * so the caller must notify the adapter itself.
     */
    public List<ProtocolModels.AboveCourseMessage> getDataList() {
        return CourseInfoList;
    }

    /**
     * Replaces the contents with the given items and redraws every row; the items are copied into
     * the adapter's list, so the caller's list object is not kept. A null list throws.
     */
    public void setTeachers(List<ProtocolModels.AboveCourseMessage> items) {
        CourseInfoList.clear();
        CourseInfoList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends and reports the new rows as inserted after the old end: with 10 existing rows and 5
     * new ones it reports 5 rows inserted from position 10. ArrayList.addAll returns false for an
     * empty list, so nothing is notified then.
     */
    public void addAll(List<ProtocolModels.AboveCourseMessage> newDataList) {
        int preSize = CourseInfoList.size();

        if (CourseInfoList.addAll(newDataList)) {
            notifyItemRangeInserted(preSize, newDataList.size());
        }

    }

    /**
     * Removes the record and animates its removal. Rows after it are rebound because their button
     * tags still hold their old positions: removing position 2 from 5 rows leaves 4, and positions
     * 2 and 3 are rebound so their tags match the shifted records.
     */
    public void remove(int position) {
        CourseInfoList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, CourseInfoList.size() - position); // 更新被删除的位置
        }
    }

    /**
     * Empties the list and redraws every row.
     */
    public void clear() {
        CourseInfoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list get the default view type, which onCreateViewHolder maps to
        // the reduced layout.
        if (position < 0 || position >= this.CourseInfoList.size()) {
            return super.getItemViewType(position);
        }

        if (this.CourseInfoList.size() > 0) {
            ProtocolModels.AboveCourseMessage message = CourseInfoList.get(position);
            // Course status 2 selects the full layout; every other status selects the reduced one.
            if (message.getCourseStatus() == 2) {
                return FINISHED_COURSE;
            } else {
                return UNFINISHED_COURSE;
            }
        }

        return super.getItemViewType(position);
    }

}
