/*
 * Shows one teacher's profile, fetched from the server, and lets the parent follow or pin that
 * teacher, book a lesson, read parent reviews or play intro videos. onCreate binds views and click
 * handlers, registers this screen as the current network message handler and sends the details
 * query. OnNetWorkMessage parses each JSON reply into a protobuf builder and switches on the reply
 * type. It then updates the views inside runOnUiThread. The follow and pin buttons send requests
 * whose replies update the shared is_attention and is_topsetting flags, and
 * UpdateAttentionAndTopsetting turns those flags into the button labels.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;
import java.util.Locale;

public class TeacherDetailActivity extends AppCompatActivity implements NetMessageHandler {
    /**
     * Sizes both star arrays, so the view id loops and the rating loop depend on exactly this many
     * star views in the layout.
     */
    private static final int STAR_NUM = 5;
    View btn_date;
    View btn_parent_comments;
    View btn_attention;
    View btn_topsetting;

    TextView txt_attention;
    TextView txt_topsetting;

    TextView mTeacherName;
    TextView mTeacherAge;
    TextView mTeacherExp;
    TextView mTeacherDegree;
    TextView mTeacherCharacteristic;
    TextView mTeacherFollowNumber;
    TextView mTeacherIntrodution;
    TextView mKZMComment;
    ImageView mHeadIcon;
    ImageView mParentHeadIcon;
    ImageView mCountryIcon;


    TextView mTextScore;
    Drawable mImageFullStar;
    Drawable mImageEmptyStar;

    LinearLayout mViewIntroduce;

    TextView mCommentParentsNum;
    TextView mEvaluateNum;

    TextView mLeftCourse;
    TextView mParentPhone;
    TextView mCourseDate;
    TextView mCourseTime;
    TextView mCourseChapter;
    TextView mParentComment;

    /**
     * Stays -1 when the activity starts without extras; with extras but no TeacherID key,
     * Bundle.getInt gives 0 instead.
     */
    int mTeacherID = -1;

    ImageView mTeacherStars[] = new ImageView[STAR_NUM];
    Button btn_back;


    ImageView mCommentStars[] = new ImageView[STAR_NUM];
    /**
     * Set on the first successful details reply; until then it is null and the booking button does
     * nothing.
     */
    Protocols.QueryTeacherDetailsRes queryTeacherDetailsResCache = null;

    /**
     * Flags are 0 or 1, seeded from the details reply and then overwritten by the follow and pin
     * replies; the click handlers read them to choose what to request.
     */
    int is_attention = 0;
    int is_topsetting = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_detail_main);

        btn_date = findViewById(R.id.btn_now);
        btn_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booking needs the cached name, age, experience, score and head image to pass on,
                // so clicks before the details reply arrives are ignored.
                if (queryTeacherDetailsResCache != null) {
                    Intent intent = new Intent(TeacherDetailActivity.this, TeacherDateCalendarActivity.class);
                    intent.putExtra("TeacherID", mTeacherID);
                    intent.putExtra("TeacherName", queryTeacherDetailsResCache.getTeacherName());
                    intent.putExtra("TeacherAge", queryTeacherDetailsResCache.getTeacherAge());
                    intent.putExtra("TeacherExp", queryTeacherDetailsResCache.getTeacherExperience());
                    intent.putExtra("TeacherScore", queryTeacherDetailsResCache.getTeacherScore());
                    intent.putExtra("HeadIcon", queryTeacherDetailsResCache.getTeacherHead());
                    startActivity(intent);
                }
            }
        });
        mParentHeadIcon = (ImageView)findViewById(R.id.parent_icon_head);

        btn_parent_comments = findViewById(R.id.btn_view_evaluation);
        btn_parent_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ParentCommentsActivity.class);
                intent.putExtra("TeacherID", mTeacherID);
                startActivity(intent);
            }
        });

        mImageFullStar = this.getResources().getDrawable(R.mipmap.common_icon_star_small_full);
        mImageEmptyStar = this.getResources().getDrawable(R.mipmap.common_icon_star_small_empty);

        // getExtras returns null when the starting intent carried no extras, which leaves
        // mTeacherID at -1.
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            mTeacherID = bundle.getInt("TeacherID");
        }

        mCommentParentsNum = (TextView) this.findViewById(R.id.evaluation_num);
        mTeacherName = (TextView) this.findViewById(R.id.text_name);
        mTeacherAge= (TextView) this.findViewById(R.id.text_age);
        mTeacherExp = (TextView) this.findViewById(R.id.teach_year);
        mHeadIcon = (ImageView) this.findViewById(R.id.head_icon);
        mCountryIcon = (ImageView)this.findViewById(R.id.country_icon);
        mTeacherDegree = (TextView) this.findViewById(R.id.teacher_education);
        mTeacherCharacteristic = (TextView) this.findViewById(R.id.teacher_trait);
        mTeacherFollowNumber = (TextView) this.findViewById(R.id.text_follow_desc);
        mTeacherIntrodution = (TextView) this.findViewById(R.id.introduction_comment);
        mKZMComment = (TextView) this.findViewById(R.id.system_comment);
        mLeftCourse = (TextView) this.findViewById(R.id.text_course_num);
        mParentPhone = (TextView) this.findViewById(R.id.parent_phone);
        mCourseDate = (TextView) this.findViewById(R.id.time_year);
        mCourseTime = (TextView) this.findViewById(R.id.time_time);
        mCourseChapter = (TextView) this.findViewById(R.id.course_chapter);
        mParentComment = (TextView) this.findViewById(R.id.parent_comment);
        mTextScore = (TextView) this.findViewById(R.id.text_fraction);
        mEvaluateNum = (TextView) this.findViewById(R.id.evaluate_num);

        btn_back = (Button) this.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds the id by adding i to star0 and evaluation_star0, so the layout's five star ids
        // for each row must sit at consecutive values in R.id starting at those ids.
        for (int i = 0; i < STAR_NUM; i++) {
            mTeacherStars[i] = (ImageView)this.findViewById(R.id.star0 + i);
            mCommentStars[i] = (ImageView)this.findViewById(R.id.evaluation_star0 + i);
        }

        mViewIntroduce = (LinearLayout)this.findViewById(R.id.introduce);

        btn_attention = findViewById(R.id.btn_follow);
        btn_topsetting = findViewById(R.id.btn_set_top);
        txt_attention = (TextView)findViewById(R.id.text_follow);
        txt_topsetting = (TextView)findViewById(R.id.text_set_top);
        btn_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Protocols.AddParentAttentionTeacherReq.Builder builder = Protocols.AddParentAttentionTeacherReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                builder.setTeacherId(mTeacherID);
                // The request type is the opposite of the current state: 1 asks to follow, 0 asks
                // to unfollow; the label only changes when the reply comes back.
                if (is_attention == 1) {
                    builder.setType(0);
                }
                else {
                    builder.setType(1);
                }
                int type = ProtocolModels.MessageType.Type.ADD_PARENT_ATTENTION_TEACHER_REQ_VALUE;
                NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
            }
        });
        btn_topsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Protocols.AddPatriarchTopTeacherReq.Builder builder = Protocols.AddPatriarchTopTeacherReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                builder.setTeacherId(mTeacherID);
                // Unlike the follow request, this sends the current flag itself, so 0 (not pinned)
                // is sent to pin and 1 to unfollow the pin; the reply handler below uses the same
                // inverted encoding.
                builder.setType(is_topsetting);
                int type = ProtocolModels.MessageType.Type.ADD_PATRIARCH_TOP_TEACHER_REQ_VALUE;
                NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
            }
        });

        // Sent last, once every view and listener is bound, with this screen already taking the
        // reply (a quick reply can come before onStart).
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        QueryTeacherDetail();
    }

    /**
     * Asks for the details of mTeacherID on behalf of the logged-in user; the answer arrives
     * asynchronously as a QUERY_TEACHER_DETAILS_RES in OnNetWorkMessage.
     */
    void QueryTeacherDetail() {
        Protocols.QueryTeacherDetailsReq.Builder builder = Protocols.QueryTeacherDetailsReq.newBuilder();
        builder.setTeacherId(mTeacherID);
        builder.setUserId(GlobalData.getInstance().getUser_id());

        int type = ProtocolModels.MessageType.Type.QUERY_TEACHER_DETAILS_REQ_VALUE;
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(type), 1);
    }

    /**
     * Replies come in as a type string (the numeric message type), a result code and a JSON body;
     * only code 0 is handled and any other code is ignored silently. View work is posted with
     * runOnUiThread, so this can be called from a non-UI thread.
     */
    @Override
    public void OnNetWorkMessage(String type, int code, String message) {
        if (type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_DETAILS_RES_VALUE))) {
            if (code == 0) {
                Protocols.QueryTeacherDetailsRes.Builder builder = Protocols.QueryTeacherDetailsRes.newBuilder();
                try {
                    JsonFormat.merge(message, builder);
                    // The cache is assigned before the runnable is posted, so the runnable and
                    // later booking clicks both read this same parsed reply.
                    queryTeacherDetailsResCache = builder.build();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTeacherName.setText(queryTeacherDetailsResCache.getTeacherName());
                            mTeacherAge.setText(String.format(Locale.CHINESE, "%d岁", queryTeacherDetailsResCache.getTeacherAge()));
                            mTeacherExp.setText(String.format(Locale.CHINESE, "%d年教龄", queryTeacherDetailsResCache.getTeacherExperience()));
                            mTeacherDegree.setText(queryTeacherDetailsResCache.getTeacherAcademicDegree());
                            mTeacherFollowNumber.setText(String.format(Locale.CHINESE, "%d人关注", queryTeacherDetailsResCache.getTeacherFollowNumder()));
                            mTeacherIntrodution.setText(queryTeacherDetailsResCache.getTeacherIntroduction());
                            mKZMComment.setText(queryTeacherDetailsResCache.getKZMComment());
                            // Both review counters show the same score count, one bare and one
                            // wrapped as a label.
                            mCommentParentsNum.setText(String.format("%d", queryTeacherDetailsResCache.getTeacherScoreNumder()));
                            mEvaluateNum.setText(String.format(Locale.CHINESE, "(%d人评价)", queryTeacherDetailsResCache.getTeacherScoreNumder()));
                            mLeftCourse.setText(String.format(Locale.CHINESE, "剩余%d课时", queryTeacherDetailsResCache.getSpareTime()));

                            ProtocolModels.ParentalEvaluation parentalEvaluation = queryTeacherDetailsResCache.getParentalEvaluation();
                            mParentPhone.setText(parentalEvaluation.getParentName());
                            mParentComment.setText(parentalEvaluation.getParentContext());
                            mCourseDate.setText(parentalEvaluation.getCourseDate());
                            mCourseTime.setText(parentalEvaluation.getCourseTime());

                            // The chapter text comes from locally held course data; if the course
                            // id is unknown the chapter view keeps whatever it already showed.
                            CourseInfo courseInfo = GlobalData.getInstance().getCourseInfo(parentalEvaluation.getCourseId());
                            if (courseInfo != null) {
                                mCourseChapter.setText(courseInfo.CourseCharacter);
                            }

                            mTextScore.setText(String.format("%.1f分", queryTeacherDetailsResCache.getTeacherScore()));

                            // A star is full when its index is below the score, so partial scores
                            // round up: a score of 3.5 fills indexes 0 to 3 (four stars) and
                            // leaves index 4 empty, while 3.0 fills three.
                            for (int i = 0; i < STAR_NUM; i++) {
                                if (i < queryTeacherDetailsResCache.getTeacherScore()) {
                                    mTeacherStars[i].setImageDrawable(mImageFullStar);
                                }
                                else {
                                    mTeacherStars[i].setImageDrawable(mImageEmptyStar);
                                }
                            }


                            StringBuilder styleText = new StringBuilder();
                            String teacherStyle = queryTeacherDetailsResCache.getTeacherStyle();
                            // Each comma-separated code is 1-based, so "2" maps to index 1 of the
                            // style strings. A code that does not parse, including the single
                            // empty piece that an empty string splits into, or one outside the
                            // array, throws and is skipped.
                            String[] styleCodes = teacherStyle.split(",");
                            for(int i = 0; i < styleCodes.length;i++){
                                try {
                                    int j = Integer.parseInt(styleCodes[i]) - 1;
                                    styleText.append(GlobalData.getInstance().TeacherStyleStrings[j]);
                                    // The trailing comma on the style text is kept so it separates
                                    // the style entries from the personality entries joined after
                                    // it.
                                    styleText.append(",");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            StringBuilder personalityText = new StringBuilder();
                            String teacherPersonality = queryTeacherDetailsResCache.getTeacherPersonality();
                            String[] personalityCodes = teacherPersonality.split(",");
                            for(int i = 0; i < personalityCodes.length;i++){
                                try {
                                    // Same 1-based mapping as the style codes, against the
                                    // personality string table.
                                    int j = Integer.parseInt(personalityCodes[i]) - 1;
                                    personalityText.append(GlobalData.getInstance().TeacherPersonalityStrings[j]);
                                    personalityText.append(",");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Only the last separator is dropped: style "1,3" and personality "2"
                            // give style1,style3,personality2. If no personality code resolves,
                            // the style text keeps its final comma.
                            if (personalityText.length() > 0) {
                                personalityText.deleteCharAt(personalityText.length() - 1);
                            }

                            mTeacherCharacteristic.setText(styleText.toString() + personalityText.toString());

                            // Each picture or video gets its own inflated grid item appended to
                            // the introduction container, in list order.
                            List<ProtocolModels.Picture_video> lists = queryTeacherDetailsResCache.getPictureVideoList();
                            for (int i = 0; i < lists.size(); i++) {
                                View view = getLayoutInflater().inflate(R.layout.teacher_detail_vedio_grid, null);
                                ImageView iv = (ImageView) view.findViewById(R.id.icon);
                                ImageView mask = (ImageView) view.findViewById(R.id.mask);
                                ImageView logoBg = (ImageView) view.findViewById(R.id.logo_bg);
                                View btn_play = view.findViewById(R.id.btn_play);

                                String path = lists.get(i).getPictureVideoUrl();
                                // Images hide the mask, play button and logo background and load
                                // straight into the icon; anything else is treated as a video and
                                // keeps those overlays.
                                if (lists.get(i).getPictureVideoType() == GlobalData.getInstance().VideoImageType_Image) {
                                    mask.setVisibility(View.INVISIBLE);
                                    btn_play.setVisibility(View.INVISIBLE);
                                    logoBg.setVisibility(View.INVISIBLE);
                                    Glide.with(TeacherDetailActivity.this).load(path).into(iv);
                                }
                                else {
                                    // The URL is stored as the button's tag so the shared listener
                                    // reads it back from the clicked view instead of capturing the
                                    // loop variable.
                                    btn_play.setTag(path);
                                    btn_play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(TeacherDetailActivity.this, VideoActivity.class);
                                            intent.putExtra("VideoURL", (String)v.getTag());
                                            startActivity(intent);
                                        }
                                    });
                                }
                                mViewIntroduce.addView(view);
                            }

                            // Server state replaces any local flags, so the labels match what the
                            // server reports for this user.
                            is_attention = queryTeacherDetailsResCache.getTeacherFollow();
                            is_topsetting = queryTeacherDetailsResCache.getTeacherSetTop();

                            UpdateAttentionAndTopsetting();

                            Glide.with(TeacherDetailActivity.this).load(queryTeacherDetailsResCache.getTeacherHead()).into(mHeadIcon);
                            Glide.with(TeacherDetailActivity.this).load(parentalEvaluation.getParentHead()).into(mParentHeadIcon);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (type.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_PARENT_ATTENTION_TEACHER_RES_VALUE))) {
            if (code == 0) {
                Protocols.AddParentAttentionTeacherRes.Builder builder = Protocols.AddParentAttentionTeacherRes.newBuilder();
                try {
                    JsonFormat.merge(message, builder);

                    // A reply type of 1 means the teacher is now followed; any other value means
                    // not followed.
                    if (builder.build().getType() == 1) {
                        is_attention = 1;
                    }
                    else {
                        is_attention = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Posted even when parsing failed, in which case the labels are redrawn from the
                // unchanged flags.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateAttentionAndTopsetting();
                    }
                });
            }
        }
        else if (type.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_PATRIARCH_TOP_TEACHER_RES_VALUE))) {
            if (code == 0) {
                Protocols.AddPatriarchTopTeacherRes.Builder builder = Protocols.AddPatriarchTopTeacherRes.newBuilder();
                try {
                    JsonFormat.merge(message, builder);

                    // Inverse mapping of the follow reply: type 0 means the teacher is now pinned,
                    // any other value means unpinned, matching the current flag that the pin click
                    // sends.
                    if (builder.build().getType() == 0) {
                        is_topsetting = 1;
                    }
                    else {
                        is_topsetting = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateAttentionAndTopsetting();
                    }
                });
            }
        }
    }

    /**
     * Registers again each time the screen becomes visible, so replies are routed here after
     * returning from the booking, review or video screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus socketStatus) {}

    /**
     * Any flag value other than 0 counts as set and shows the cancel label.
     */
    void UpdateAttentionAndTopsetting() {
        if (is_attention == 0) {
            txt_attention.setText("关注");
        }
        else {
            txt_attention.setText("取消关注");
        }
        if (is_topsetting == 0) {
            txt_topsetting.setText("置顶");
        }
        else {
            txt_topsetting.setText("取消置顶");
        }
    }

    /**
     * Exposes this screen as the activity for the network message handler.
     */
    @Override
    public Activity GetActivity() {
        return this;
    }
}
