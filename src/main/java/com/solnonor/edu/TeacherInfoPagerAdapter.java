/*
 * Shows one ViewPager page per recommended teacher and plays that teacher's intro video on the
 * page in front. The data list comes from SetTeacherMessageList, and instantiateItem builds each
 * page from it with name, hours, follower count, grade stars, remark, age, photo, and follow and
 * booking buttons. One MediaPlayer and one Timer are shared by all pages. setPrimaryItem records
 * the front page and its view and whether it has a video, and the timer task then counts idle
 * time, starts playback on the UI thread and keeps the seek bar and time text current. Destroy
 * releases the player and stops the timer.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TeacherInfoPagerAdapter extends PagerAdapter
implements View.OnClickListener
{
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated page view itself as the key, so a view matches
        // exactly the key it was created as.
        return (view.equals(o));
    }
    /**
     * Set only by SetTeacherMessageList; getCount reports 0 while it is null, and the page code
     * indexes it by ViewPager position.
     */
    private List<ProtocolModels.RecommendTeacherMessage>   recommendTeacherMessageList;
    private Context mContext;
    /**
     * Index of the page last made primary, -1 until the first setPrimaryItem;
     * UpdateFollowButtonState does nothing while it is -1.
     */
    private int currentItemPositionCache = -1;
    /**
     * Root view of the primary page, where the timer task and onClick look up the video controls;
     * the task returns at once while this is null.
     */
    private View currentViewCache = null;
    private static final int STAR_NUM = 5;
    private Drawable fullStarImage, emptyStarImage;
    /**
     * One flag per teacher, true only at the position setPrimaryItem last switched to, so repeated
     * calls for the same page do not stop and restart the player.
     */
    private List<Boolean> positionValue;
    MediaPlayer mediaPlayer;
    TimerTask timerTaskCache;
    Timer timerCache;
    /**
     * Milliseconds the current page has waited without playback. setPrimaryItem sets it to 0 and
     * each tick adds 500 while it is below 5000: ten ticks reach 5000 and the eleventh starts the
     * video, about 5.5 s after the switch.
     */
    int eclapsTimeCache = -1;
    /**
     * False while the timer is counting toward playback, true once it has begun; this picks the
     * timer branch and gates the play and pause clicks.
     */
    boolean is_player_playing = false;
    /**
     * True only while the user drags the seek bar, which pauses the timer's progress writes and
     * lets onProgressChanged seek.
     */
    boolean is_changing_progress = false;
    /**
     * Whether the current page's media list holds a video item; without one the timer never counts
     * or updates progress.
     */
    boolean is_video_exist = false;


    public TeacherInfoPagerAdapter(Context context){
        this.mContext = context;
        // Both star drawables are loaded once here and shared by the star views of every page.
        fullStarImage = this.mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_full,this.mContext.getTheme());
        emptyStarImage = this.mContext.getResources().getDrawable(R.mipmap.common_icon_star_big_empty,this.mContext.getTheme());
        mediaPlayer = new MediaPlayer();

        // Runs on the Timer's background thread, so view visibility and player setup are posted
        // through runOnUiThread, which needs mContext to be an Activity.
        timerTaskCache = new TimerTask()
        {
            @Override
            public void run(){
                if(currentViewCache == null)return;
                // The listener is set again on every tick, so whichever page is currently primary
                // has its seek bar wired to the player.
                final SeekBar tmp_bar = currentViewCache.findViewById(R.id.progressBar_video);
                tmp_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Only user drags seek: the timer's own setProgress calls happen with
                        // is_changing_progress false, so they never feed back into seekTo.
                        if(is_changing_progress && mediaPlayer!=null && mediaPlayer.isPlaying()){
                            mediaPlayer.seekTo(seekBar.getProgress());
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        is_changing_progress = true;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        is_changing_progress = false;
                    }
                });
                if(!is_player_playing && is_video_exist)
                {
                    if(eclapsTimeCache < 5000)
                    {
                        eclapsTimeCache += 500;
                    }
                    else
                    {
                        TextureView tmp_texture_video = currentViewCache.findViewById(R.id.self_video);
                        SurfaceTexture tmp_surface_texture = tmp_texture_video.getSurfaceTexture();
                        // A TextureView gets its SurfaceTexture only after it is shown and drawn,
                        // so the video views are made visible and the counter is left at 5000; the
                        // next tick, 500 ms later, tries again.
                        if(tmp_surface_texture == null)
                        {
                            ((Activity)mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageView tmp_view = currentViewCache.findViewById(R.id.self_image);
                                    tmp_view.setVisibility(View.INVISIBLE);
                                    View tmp_layout = currentViewCache.findViewById(R.id.video_layout);
                                    tmp_layout.setVisibility(View.VISIBLE);
                                    TextureView tmp_texture_video = currentViewCache.findViewById(R.id.self_video);
                                    tmp_texture_video.setVisibility(View.VISIBLE);
                                }
                            });
                            return;
                        }
                        // The counter and flag change before the UI work is posted, so later ticks
                        // take the progress branch and playback is not started twice.
                        eclapsTimeCache = 0;
                        is_player_playing = true;

                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageView tmp_view = currentViewCache.findViewById(R.id.self_image);
                                tmp_view.setVisibility(View.INVISIBLE);
                                View tmp_layout = currentViewCache.findViewById(R.id.video_layout);
                                tmp_layout.setVisibility(View.VISIBLE);

                                TextureView tmp_texture_video = currentViewCache.findViewById(R.id.self_video);
                                tmp_texture_video.setVisibility(View.VISIBLE);

                                // The surface is read again on the UI thread because the view may
                                // have changed since the timer thread checked it.
                                SurfaceTexture tmp_surface_texture = tmp_texture_video.getSurfaceTexture();
                                if(tmp_surface_texture==null)return;
                                mediaPlayer.setSurface(new Surface(tmp_surface_texture));

                                // The first video-type item supplies the URL, the same item whose
                                // presence set is_video_exist.
                                List<ProtocolModels.Picture_video> tmp_picture_video_list =
                                        recommendTeacherMessageList.get(currentItemPositionCache).getPictureVideoList();
                                String tmp_video_url="";
                                for(int i=0;i<tmp_picture_video_list.size();i++)
                                {
                                    if(tmp_picture_video_list.get(i).getPictureVideoType() ==
                                            GlobalData.getInstance().VideoImageType_Video)
                                    {
                                        tmp_video_url = tmp_picture_video_list.get(i).getPictureVideoUrl();
                                        break;
                                    }
                                }

                                try
                                {
                                    // reset returns the player to its idle state so a new data
                                    // source is accepted after another page's video; prepare is
                                    // the synchronous form, so the UI thread waits until the
                                    // source is ready.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(tmp_video_url);
                                    mediaPlayer.prepare(); // must call prepare first
                                    mediaPlayer.start();    // then start

                                    ImageView tmp_btn_play = currentViewCache.findViewById(R.id.btn_play);
                                    ImageView tmp_btn_pause = currentViewCache.findViewById(R.id.btn_pause);
                                    tmp_btn_pause.setVisibility(View.VISIBLE);
                                    tmp_btn_play.setVisibility(View.INVISIBLE);

                                    SeekBar tmp_bar = currentViewCache.findViewById(R.id.progressBar_video);
                                    // The seek bar range is the duration in milliseconds, the same
                                    // unit as getCurrentPosition and seekTo.
                                    tmp_bar.setMax(mediaPlayer.getDuration());

                                    tmp_btn_pause.setOnClickListener(TeacherInfoPagerAdapter.this);
                                    tmp_btn_play.setOnClickListener(TeacherInfoPagerAdapter.this);

                                    TextView tmp_text_time_all = currentViewCache.findViewById(R.id.time_all);
                                    // Until the next tick rewrites it as m:ss, the label shows raw
                                    // milliseconds, for example "0/125000".
                                    tmp_text_time_all.setText(String.format(Locale.CHINESE,"%d/%d",
                                            tmp_bar.getProgress(),tmp_bar.getMax()));
                                    tmp_bar.setProgress(mediaPlayer.getCurrentPosition());
                                }
                                catch (Exception e)
                                {
                                    // Errors are only printed; is_player_playing stays true, so
                                    // the timer does not retry this page until setPrimaryItem
                                    // resets it.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                else if(is_video_exist && !is_changing_progress)
                {
                    // Also runs while the user has paused, when the position stays still and the
                    // text stops changing.
                    tmp_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Millisecond values become whole seconds, then minutes and seconds. A max of
                    // 125000 gives 125 s, shown as 2:05.
                    int video_time_len = tmp_bar.getMax()/1000;
                    int video_time_curlen = tmp_bar.getProgress()/1000;
                    final int tmp_all_min = video_time_len/60;
                    final int tmp_all_sec = video_time_len - tmp_all_min * 60;
                    final int tmp_cur_min = video_time_curlen/60;
                    final int tmp_cur_sec = video_time_curlen - tmp_cur_min * 60;

                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With 42000 ms played of 125000 this reads "0:42/2:05"; %02d keeps
                            // two second digits.
                            TextView tmp_view = currentViewCache.findViewById(R.id.time_all);
                            tmp_view.setText(String.format(Locale.CHINESE,"%d:%02d/%d:%02d",
                                    tmp_cur_min,tmp_cur_sec,tmp_all_min,tmp_all_sec));
                        }
                    });
                }

            }
        };
        // The first tick comes after 1 s, then one every 500 ms, matching the 500 ms step added to
        // eclapsTimeCache.
        timerCache = new Timer();
        timerCache.scheduleAtFixedRate(timerTaskCache,1000,500);
    }

    /**
     * Replaces the list and rebuilds the primary flags, all false, so the next setPrimaryItem
     * treats its page as new; a null list fails at size().
     */
    public void SetTeacherMessageList(List<ProtocolModels.RecommendTeacherMessage> list)
    {
        recommendTeacherMessageList = list;
        positionValue = new ArrayList<Boolean>();
        for(int i=0;i<list.size();i++)
        {
            positionValue.add(false);
        }
    }


    @Override
    public int getCount() {
        if(recommendTeacherMessageList!=null)
            return recommendTeacherMessageList.size();
        return 0;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        final ProtocolModels.RecommendTeacherMessage tmp_message =
                recommendTeacherMessageList.get(position);
        // Inflated without a parent and added by hand; this same view is returned as the page key
        // and later removed by destroyItem.
        final View item_view = View.inflate(mContext, R.layout.recommend_teacher_grid,null);
        container.addView(item_view);

        //--- 教师姓名 ---
        TextView tmp_text = item_view.findViewById(R.id.name_teacher);
        tmp_text.setText(tmp_message.getTeacherName());
        
        //--- 教师课时数 ---
        tmp_text = item_view.findViewById(R.id.course);
        tmp_text.setText(String.format(Locale.CHINESE,"剩余可用课时：%d",tmp_message.getResidueHour()));

        //--- 教师关注数 ---
        final int follow = tmp_message.getAttentionNumber();
        tmp_text = item_view.findViewById(R.id.follow);
        tmp_text.setText(String.format(Locale.CHINESE,"受关注数：%d",follow));

        //--- 教师评价 ---
        tmp_text = item_view.findViewById(R.id.score_text);
        // The grade is shown with one decimal, so 4.25 reads "4.3分".
        tmp_text.setText(String.format(Locale.CHINESE,"%.1f分",tmp_message.getParentGrade()));

        // Star i is full when i is below the grade: a grade of 3.5 fills stars 0 to 3 because 3 <
        // 3.5, while 3.0 fills only three. Missing star views are skipped.
        ImageView[] tmp_star = new ImageView[STAR_NUM];
        for(int i=0;i<STAR_NUM;i++)
        {
            // Index 0 and any unexpected index both use the first star's id.
            int tmp_id = R.id.star_0;;
            switch (i)
            {
                case 1: tmp_id = R.id.star_1;break;
                case 2: tmp_id = R.id.star_2;break;
                case 3: tmp_id = R.id.star_3;break;
                case 4: tmp_id = R.id.star_4;break;
                case 0:
                default:
                    tmp_id = R.id.star_0;
            }
            tmp_star[i] = item_view.findViewById(tmp_id);
            if(tmp_star[i] == null)continue;
            if(i < tmp_message.getParentGrade())
            {
                tmp_star[i].setImageDrawable(fullStarImage);
            }
            else
            {
                tmp_star[i].setImageDrawable(emptyStarImage);
            }
        }

        //--- Pellelix 评语 ---
        tmp_text = item_view.findViewById(R.id.kzmComment);
        tmp_text.setText(tmp_message.getPellelixRemark());

        //--- 教师年龄 ---
        tmp_text = item_view.findViewById(R.id.text_age);
        tmp_text.setText(String.format(Locale.CHINESE,"%d岁",tmp_message.getTeacherAge()));

        //--- 教师头像 图片设定 ---
        String file_url = "";
        List<ProtocolModels.Picture_video> tmp_picture_video_list = tmp_message.getPictureVideoList();
        for(int i=0;i<tmp_picture_video_list.size();i++)
        {
            if(tmp_picture_video_list.get(i).getPictureVideoType() ==
                    GlobalData.getInstance().VideoImageType_Image)
            {
                file_url = tmp_picture_video_list.get(i).getPictureVideoUrl();
                break;
            }
        }
        if(file_url.length() > 1)
        {
            ImageView tmp_image = item_view.findViewById(R.id.self_image);
            tmp_image.setVisibility(View.VISIBLE);
            TextureView tmp_video = item_view.findViewById(R.id.self_video);
            tmp_video.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(file_url).into(tmp_image);
        }

        //--- 教师介绍视频 设定 ---
        file_url = "";
        for(int i=0;i<tmp_picture_video_list.size();i++)
        {
            if(tmp_picture_video_list.get(i).getPictureVideoType() ==
                    GlobalData.getInstance().VideoImageType_Video)
            {
                file_url = tmp_picture_video_list.get(i).getPictureVideoUrl();
                break;
            }
        }
        if(file_url.length() > 1)
        {

        }

        //--- 教师 关注设定 ---
        tmp_text = item_view.findViewById(R.id.text_follow);
        // An attention value of 0 means the parent does not follow this teacher; any other value
        // shows the followed label.
        if(tmp_message.getAttention() == 0)
        tmp_text.setText("关注");
        else
        {
            tmp_text.setText("已关注");
        }

        View tmp_view = item_view.findViewById(R.id.btn_follow);
        // The position goes into the tag so the click reads the list entry for this page when the
        // click happens.
        tmp_view.setTag(position);
        tmp_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = -1;

                Protocols.AddParentAttentionTeacherReq.Builder tmp_builder =
                        Protocols.AddParentAttentionTeacherReq.newBuilder();
                ProtocolModels.RecommendTeacherMessage t_message = recommendTeacherMessageList.get((Integer) v.getTag());
                // Type 1 asks to follow and 0 to unfollow, chosen from the list entry's attention
                // value, which nothing here changes after the click.
                if(t_message.getAttention() == 0)type=1;  else type=0;

                tmp_builder.setUserId(GlobalData.getInstance().getUser_id());
                tmp_builder.setTeacherId(t_message.getTeacherId());
                tmp_builder.setType(type);
                int interest=ProtocolModels.MessageType.Type.ADD_PARENT_ATTENTION_TEACHER_REQ.getNumber();
                // The request is sent with its message-type number as a string key.
                NetworkManager.getInstance().SendReq(tmp_builder.build(), Integer.toString(interest),1);
            }
        });

        tmp_view = item_view.findViewById(R.id.btn_class);
        tmp_view.setTag(position);
        tmp_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolModels.RecommendTeacherMessage t_message = recommendTeacherMessageList.get((Integer) v.getTag());
                // Opens the booking calendar for this teacher, passing the teacher's details as
                // extras; mContext must be an Activity to start it.
                Intent intent = new Intent(mContext,TeacherDateCalendarActivity.class);
                intent.putExtra("TeacherID",t_message.getTeacherId());
                intent.putExtra("TeacherName",t_message.getTeacherName());
                intent.putExtra("TeacherAge",t_message.getTeacherAge());
                intent.putExtra("TeacherExp",t_message.getTeacherExperience());
                intent.putExtra("TeacherScore",t_message.getParentGrade());
                intent.putExtra("HeadIcon",t_message.getTeacherHead());
                ((Activity)mContext).startActivity(intent);
            }
        });

        return item_view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the shared player and currentViewCache are left as they are.
        container.removeView((View)object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Returns early when no list has been set, the list is empty, the position is out of
        // range, or this page is already the one being played.
        if(positionValue==null)return;
        if(positionValue.size()==0)return;
        if(position >= positionValue.size())return;
        if(positionValue.get(position))return;

        // The previous page's video stops and loses its surface before the new page is recorded
        // and the 5 s wait starts over.
        mediaPlayer.stop();
        mediaPlayer.setSurface(null);

        currentItemPositionCache = position;
        currentViewCache = (View)object;
        is_player_playing = false;
        eclapsTimeCache = 0;

        String file_url = "";
        List<ProtocolModels.Picture_video> tmp_picture_video_list =
                recommendTeacherMessageList.get(position).getPictureVideoList();
        for(int i=0;i<tmp_picture_video_list.size();i++)
        {
            if(tmp_picture_video_list.get(i).getPictureVideoType() ==
                    GlobalData.getInstance().VideoImageType_Video)
            {
                file_url = tmp_picture_video_list.get(i).getPictureVideoUrl();
                break;
            }
        }
        if(file_url.length() < 1)
        {
            is_video_exist = false;
        }
        else
        {
            is_video_exist = true;
        }


        // Every other attached page goes back to showing its photo, with its video layout and
        // TextureView hidden.
        for(int i=0; i < container.getChildCount();i++)
        {
            View tmp_view = container.getChildAt(i);
            if(tmp_view == object)continue;
            ImageView tmp_image = tmp_view.findViewById(R.id.self_image);
            tmp_image.setVisibility(View.VISIBLE);
            ImageView tmp_btn_play = currentViewCache.findViewById(R.id.btn_play);
            ImageView tmp_btn_pause = currentViewCache.findViewById(R.id.btn_pause);
            tmp_btn_play.setOnClickListener(null);
            tmp_btn_pause.setOnClickListener(null);

            View tmp_layout = tmp_view.findViewById(R.id.video_layout);
            tmp_layout.setVisibility(View.INVISIBLE);
            TextureView tmp_video = tmp_view.findViewById(R.id.self_video);
            tmp_video.setVisibility(View.INVISIBLE);
        }

        // Only the new position is marked, so returning to an earlier page later counts as a
        // switch again.
        for(int i=0;i<positionValue.size();i++)
        {
            if(i==position)
            {
                positionValue.set(i,true);
            }
            else
            {
                positionValue.set(i,false);
            }
        }

    }

    //=== 返回当前的现实项目 ===
    public int getCurrentItemPosition()
    {
        return currentItemPositionCache;
    }

    //=== 更新 当前 关注按钮 ===
    public void UpdateFollowButtonState(int teacher_id, final int type)
    {
        // Returns when no page is primary, the list is empty, no view is recorded, or the teacher
        // id belongs to a different page; only the primary page's label changes.
        if(currentItemPositionCache == -1)return;
        if(recommendTeacherMessageList.size() < 1)return;
        if(currentViewCache == null)return;

        ProtocolModels.RecommendTeacherMessage tmp_message =
                recommendTeacherMessageList.get(currentItemPositionCache);
        if(tmp_message==null)return;
        if(tmp_message.getTeacherId()!=teacher_id)return;
        TextView tmp_text = currentViewCache.findViewById(R.id.text_follow);
        if(type == 0)
        {
            tmp_text.setText("关注");
        }
        else
        {
            tmp_text.setText("已关注");
        }
        View tmp_view = currentViewCache.findViewById(R.id.btn_follow);
        tmp_view.setTag(currentItemPositionCache);
        // The replacement listener works from the passed type rather than the list entry: after
        // type 0 (unfollowed) a click sends 1 to follow, otherwise it sends 0.
        tmp_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int follow_type = -1;

                Protocols.AddParentAttentionTeacherReq.Builder tmp_builder =
                        Protocols.AddParentAttentionTeacherReq.newBuilder();
                ProtocolModels.RecommendTeacherMessage t_message = recommendTeacherMessageList.get((Integer) v.getTag());
                if(type == 0)follow_type=1;  else follow_type=0;

                tmp_builder.setUserId(GlobalData.getInstance().getUser_id());
                tmp_builder.setTeacherId(t_message.getTeacherId());
                tmp_builder.setType(follow_type);
                int interest=ProtocolModels.MessageType.Type.ADD_PARENT_ATTENTION_TEACHER_REQ.getNumber();
                NetworkManager.getInstance().SendReq(tmp_builder.build(), Integer.toString(interest),1);
            }
        });
    }

    //=== 销毁 ===
    public void Destroy()
    {
        // The player is released and set to null and then the task and timer are cancelled;
        // onClick checks for null, so play and pause do nothing afterward.
        if(mediaPlayer!=null)
        {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(timerTaskCache!=null)
        {
            timerTaskCache.cancel();
            timerTaskCache = null;
        }
        if(timerCache!=null)
        {
            timerCache.cancel();
            timerCache = null;
        }
    }

    @Override
    public void onClick(View v) {
        // These listeners are attached only after the timer starts playback; each click switches
        // the player and shows only the button for the opposite action.
        switch (v.getId()){
            case R.id.btn_play:
                if(is_player_playing &&mediaPlayer!=null)
                {
                    mediaPlayer.start();
                    View view = currentViewCache.findViewById(R.id.btn_play);
                    View view_pause = currentViewCache.findViewById(R.id.btn_pause);
                    view.setVisibility(View.INVISIBLE);
                    view_pause.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_pause:
                if(is_player_playing && mediaPlayer!=null)
                {
                    mediaPlayer.pause();
                    View view = currentViewCache.findViewById(R.id.btn_play);
                    View view_pause = currentViewCache.findViewById(R.id.btn_pause);
                    view.setVisibility(View.VISIBLE);
                    view_pause.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
