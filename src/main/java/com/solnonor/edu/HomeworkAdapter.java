/*
 * Binds homework result records to list rows, showing each record's course title, completion
 * state, result text and time used. The activity replaces the rows by calling clear and then
 * addAll. remove and the payload overload keep the row notifications in step with the backing
 * list.
 */
package com.solnonor.edu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for the rows. Each add, remove or clear below is followed by the matching
     * notify call so the view stays in step.
     */
    List<ProtocolModels.PatriarcQueryUserHomeWork> mHomeWorkInfoList = new ArrayList<ProtocolModels.PatriarcQueryUserHomeWork>();

    Context mContext;

    public HomeworkAdapter(Context context)
    {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View categoryView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homework_game_grid, parent, false);

        return new HomeworkViewHolder(categoryView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeworkViewHolder mViewHolder = (HomeworkViewHolder)holder;

        ProtocolModels.PatriarcQueryUserHomeWork info = mHomeWorkInfoList.get(position);

        if(info != null)
        {

            // Finds the title by a linear scan of the global course list, taking the first course
            // whose id matches. With no match, the title text is left unchanged.
            int CourseId = info.getCourseId();
            CourseInfo courseInfo = null;

            List<CourseInfo> courseInfoList = GlobalData.getInstance().getCourseInfoList();

            for(int i=0; i<courseInfoList.size();i++)
            {
                if(CourseId == courseInfoList.get(i).GetCourseID()) {
                    courseInfo = courseInfoList.get(i);
                    break;
                }
            }

            if(courseInfo != null)
                mViewHolder.text_title.setText(courseInfo.CourseCharacter);

            mViewHolder.text_achievement.setText(info.getReslutStr());

            // Status 0 shows the first label; any other status shows the second.
            if(info.getStatus() == 0)
                mViewHolder.text_state.setText("未完成");
            else
                mViewHolder.text_state.setText("已完成");

            // Splits the time in seconds into minutes and seconds. A time of 125 gives 2 and 5,
            // formatted as "02分05秒".
            int minuter = info.getUseTime()/60;
            int second = info.getUseTime()%60;

            String tiemStr = String.format("%02d分%02d秒",minuter, second);

            mViewHolder.text_time.setText(tiemStr);
        }


    }

    /**
     * Payloads never produce a partial update: both paths end in a full rebind of the row.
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

        if(mHomeWorkInfoList != null)
            return mHomeWorkInfoList.size();
        else
            return 0;
    }

    public List<ProtocolModels.PatriarcQueryUserHomeWork> getDataList() {
        return mHomeWorkInfoList;
    }

    /**
     * New items go after the existing ones, so the inserted range starts at the old size. An empty
     * list changes nothing, and no notification is sent.
     */
    public void addAll(List<ProtocolModels.PatriarcQueryUserHomeWork> list) {
        int lastIndex = this.mHomeWorkInfoList.size();
        if (this.mHomeWorkInfoList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * With 5 items, removing position 2 leaves a size of 4. The two rows that moved up, positions
     * 2 and 3, are then marked changed.
     */
    public void remove(int position) {
        this.mHomeWorkInfoList.remove(position);
        notifyItemRemoved(position);

        if (position != getDataList().size()) // 如果移除的是最后一个，忽略
        {
            notifyItemRangeChanged(position, mHomeWorkInfoList.size() - position);
        }
    }

    /**
     * Requests a full refresh, since every row is gone.
     */
    public void clear()
    {
        mHomeWorkInfoList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the four text views of one row, looked up once when the row is created.
     */
    public static class HomeworkViewHolder extends RecyclerView.ViewHolder
    {
        public TextView text_title;
        public TextView text_state;
        public TextView text_achievement;
        public TextView text_time;

        public HomeworkViewHolder(View v) {
            super(v);

            text_title = (TextView) v.findViewById(R.id.text_chapter);
            text_state = (TextView) v.findViewById(R.id.text_state);
            text_achievement = (TextView) v.findViewById(R.id.text_achieve);
            text_time = (TextView) v.findViewById(R.id.text_time);

        }
    }


}
