/*
 * Feeds a RecyclerView with voice homework items and picks one of three row layouts from each
 * item's voice status. getItemViewType maps status 2 to finished, status 1 to unlocked and
 * anything else to locked. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it, finding the course by id in the global course list. Finished and
 * unlocked rows get a play button that opens VoiceVideoActivity with a video URL and an audio URL
 * from the item. addAll, remove and clear change the list and send the matching RecyclerView
 * notifications.
 */
package com.solnonor.edu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class VoiceHomeworkAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder. Any type
     * other than the locked and unlocked codes, including the default 0, inflates the finished
     * layout.
     */
    private static final int VOICE_LOCKED = 20001;
    private static final int VOICE_UNLOCKED = 20002;
    private static final int VOICE_FINISHED = 20003;

    /**
     * Holder for a finished row: course labels, three score texts and the play button.
     */
    public static class VoiceHomeworkViewHolder extends RecyclerView.ViewHolder{
        public TextView txt_correct;
        public TextView txt_fluent;
        public TextView txt_total;
        public TextView text_chapter;
        public TextView text_title;
        public View btn_play;
        public int Level_Num = 5;

        public VoiceHomeworkViewHolder(View view){
            super(view);
            txt_total = (TextView)view.findViewById(R.id.grade);
            txt_correct = (TextView)view.findViewById(R.id.correct);
            txt_fluent = (TextView)view.findViewById(R.id.fluet);
            text_chapter = (TextView) view.findViewById(R.id.text_chapter);
            text_title = (TextView) view.findViewById(R.id.text_title);
            btn_play = view.findViewById(R.id.detail);
        }
    }

    /**
     * Holder for a locked row, which shows only the course labels and has no play button.
     */
    public static class VoiceHomeworkLockedViewHolder extends RecyclerView.ViewHolder{
        public TextView text_chapter;
        public TextView text_title;
        public VoiceHomeworkLockedViewHolder(View view){
            super(view);
            text_chapter = (TextView) view.findViewById(R.id.text_chapter);
            text_title = (TextView) view.findViewById(R.id.text_title);
        }
    }

    /**
     * Holder for an unlocked row: course labels plus the play button, but no scores.
     */
    public static class VoiceHomeworkUnlockedViewHolder extends RecyclerView.ViewHolder{
        public TextView text_chapter;
        public TextView text_title;
        public View btn_play;
        public VoiceHomeworkUnlockedViewHolder(View view){
            super(view);
            text_chapter = (TextView) view.findViewById(R.id.text_chapter);
            text_title = (TextView) view.findViewById(R.id.text_title);
            btn_play = view.findViewById(R.id.detail);
        }
    }

    /**
     * Backing list owned by the adapter, where adapter position i is index i. getDataList returns
     * this same list, so changes made through it send no notification to the RecyclerView.
     */
    List<ProtocolModels.VoiceHomeWork> mVoiceHomeWorkInfoList = new ArrayList<ProtocolModels.VoiceHomeWork>();
    private static final int MAX_NUM = 5;
    Context mContext;
    Drawable FlowerEmpty;
    Drawable FlowerFull;

    /**
     * Keeps the context, which is used later to build the player intent and to launch it, and
     * loads the two flower drawables with the context's theme.
     */
    public VoiceHomeworkAdapter(Context context)
    {
        mContext = context;
        FlowerEmpty = context.getResources().getDrawable(R.mipmap.common_icon_flower_big_empty,context.getTheme());
        FlowerFull = context.getResources().getDrawable(R.mipmap.common_icon_flower_big_full,context.getTheme());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Here i is the view type from getItemViewType, not a position. Each branch inflates with
        // attachToRoot false so the RecyclerView can attach the view itself.
        if(i == VOICE_LOCKED) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.homework_actor_grid, viewGroup, false);
            return new VoiceHomeworkLockedViewHolder(itemView);
        }
        else if(i == VOICE_UNLOCKED) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.homework_actor_viewed_grid, viewGroup, false);
            return new VoiceHomeworkUnlockedViewHolder(itemView);
        }
        else{
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.homework_actor_done_grid, viewGroup, false);
            return new VoiceHomeworkViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProtocolModels.VoiceHomeWork  voiceHomeWork = mVoiceHomeWorkInfoList.get(i);
        // Linear scan of the global course list in which the first matching id wins. If no course
        // matches, courseInfo stays null and the chapter and title views keep whatever text a
        // recycled holder last showed.
        final int CourseId = voiceHomeWork.getCourseId();
        CourseInfo courseInfo = null;
        List<CourseInfo> courseInfoList = GlobalData.getInstance().getCourseInfoList();
        for(int j = 0; j < courseInfoList.size(); j++) {
            if (CourseId == courseInfoList.get(j).GetCourseID()) {
                courseInfo = courseInfoList.get(j);
                break;
            }
        }
        // The exact class test picks the branch, and holder classes come only from
        // onCreateViewHolder, so the branch follows the item's view type.
        if(viewHolder.getClass() == VoiceHomeworkViewHolder.class ){
            VoiceHomeworkViewHolder voiceHomeworkViewHolder = (VoiceHomeworkViewHolder)viewHolder;
            if(courseInfo != null){
                voiceHomeworkViewHolder.text_chapter.setText(courseInfo.CourseCharacter);
                voiceHomeworkViewHolder.text_title.setText(courseInfo.CourseName);
            }
            // Each score is shown as an integer with the 分 suffix, so a pronunciation score of 85
            // shows "85分".
            voiceHomeworkViewHolder.txt_total.setText(String.format("%d分",voiceHomeWork.getPronunciationScore()));
            voiceHomeworkViewHolder.txt_correct.setText(String.format("%d分",voiceHomeWork.getCorrectScore()));
            voiceHomeworkViewHolder.txt_fluent.setText(String.format("%d分",voiceHomeWork.getFluentScore()));
            // The bind-time position is stored as the tag and read back on click, so the listener
            // looks up the item then. remove() rebinds shifted rows so these tags follow the new
            // positions.
            voiceHomeworkViewHolder.btn_play.setTag(i);
            voiceHomeworkViewHolder.btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VoiceVideoActivity.class);
                    ProtocolModels.VoiceHomeWork wc = mVoiceHomeWorkInfoList.get((int)view.getTag());
                    intent.putExtra("VideoURL",wc.getOriginalVideoUrl());
                    // Finished rows send the complete voice URL as the audio, while unlocked rows
                    // send the voice file URL instead.
                    intent.putExtra("AudioURL",wc.getCompletVoiceUrl());
                    // mContext must be a HomeWorkActivity, because any other context makes this
                    // click throw ClassCastException.
                    HomeWorkActivity activity = (HomeWorkActivity)mContext;
                    activity.startActivity(intent);
                }
            });

        }else if(viewHolder.getClass() == VoiceHomeworkUnlockedViewHolder.class){
            VoiceHomeworkUnlockedViewHolder voiceHomeworkUnlockedViewHolder = (VoiceHomeworkUnlockedViewHolder)viewHolder;
            if(courseInfo != null){
                voiceHomeworkUnlockedViewHolder.text_chapter.setText(courseInfo.CourseCharacter);
                voiceHomeworkUnlockedViewHolder.text_title.setText(courseInfo.CourseName);
            }
            voiceHomeworkUnlockedViewHolder.btn_play.setTag(i);
            voiceHomeworkUnlockedViewHolder.btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VoiceVideoActivity.class);
                    ProtocolModels.VoiceHomeWork wc = mVoiceHomeWorkInfoList.get((int)view.getTag());
                    intent.putExtra("VideoURL",wc.getOriginalVideoUrl());
                    // The audio here is the item's voice file URL, not the complete voice URL used
                    // for finished rows.
                    intent.putExtra("AudioURL",wc.getVoiceFileUrl());
                    HomeWorkActivity activity = (HomeWorkActivity)mContext;
                    activity.startActivity(intent);
                }
            });
        }else
        {
            // Any holder that matches neither class above is treated as locked, gets only course
            // labels and gets no listener.
            VoiceHomeworkLockedViewHolder voiceHomeworkLockedViewHolder = (VoiceHomeworkLockedViewHolder)viewHolder;
            if(courseInfo != null){
                voiceHomeworkLockedViewHolder.text_chapter.setText(courseInfo.CourseCharacter);
                voiceHomeworkLockedViewHolder.text_title.setText(courseInfo.CourseName);
            }
        }
    }

    /**
     * With no payloads this does a full bind. With payloads it goes to onBindItemHolder, which
     * also does a full bind, so payload contents are ignored.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> payloads)
    {
        if (payloads.isEmpty())
        {
            onBindViewHolder(viewHolder, i);
        }
        else {
            onBindItemHolder(viewHolder, i, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> payloads)
    {
        onBindViewHolder(viewHolder, i);
    }

    @Override
    public int getItemCount()
    {
        if (mVoiceHomeWorkInfoList != null)
        {
            return mVoiceHomeWorkInfoList.size();
        }
        else
        {
            return 0;
        }
    }

    public List<ProtocolModels.VoiceHomeWork> getDataList()
    {
        return mVoiceHomeWorkInfoList;
    }

    public void addAll(List<ProtocolModels.VoiceHomeWork> voiceHomeWorks)
    {
        // startIndex is taken before adding, so the new rows are announced at the old end: with 3
        // items and 2 added, this calls notifyItemRangeInserted(3, 2). Nothing is notified when
        // addAll returns false, as it does for an empty argument list.
        int startIndex = mVoiceHomeWorkInfoList.size();
        if (mVoiceHomeWorkInfoList.addAll(voiceHomeWorks))
        {
            notifyItemRangeInserted(startIndex, voiceHomeWorks.size());
        }
    }

    public void remove(int i)
    {
        // An out-of-range i throws from the list before any notification. Later items shift down
        // by one, so those rows are rebound. For example, with 5 items remove(1) notifies removal
        // at 1, then a change for 3 rows starting at 1.
        mVoiceHomeWorkInfoList.remove(i);
        notifyItemRemoved(i);
        if (i != getDataList().size())
        {
            notifyItemRangeChanged(i, mVoiceHomeWorkInfoList.size() - i);
        }
    }

    public void clear()
    {
        mVoiceHomeWorkInfoList.clear();
        // Every row goes at once, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    /**
     * The type is read from the item at position. An index out of range returns the default
     * type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // For example, status 2 gives VOICE_FINISHED, status 1 gives VOICE_UNLOCKED, and status 0
        // or any other value gives VOICE_LOCKED.
        int localposition = position;
        if (localposition < 0 || localposition >= mVoiceHomeWorkInfoList.size())
        {
            return super.getItemViewType(localposition);
        }
        else if (mVoiceHomeWorkInfoList.size() > 0)
        {
            ProtocolModels.VoiceHomeWork item = mVoiceHomeWorkInfoList.get(localposition);
            if(item.getVoiceStatus() == 2) {
                return VOICE_FINISHED;
            }
            else if(item.getVoiceStatus() == 1){
                return VOICE_UNLOCKED;
            }
            else {
                return VOICE_LOCKED;
            }
        }
        else
        {
            return super.getItemViewType(localposition);
        }
    }
}
