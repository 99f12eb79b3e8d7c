/*
 * Shows a comment already submitted for a teacher, with no editing. onCreate reads the teacher
 * from the intent and finds the header, the three five-star rows and three grids. onStart
 * registers the activity as the network handler and sends QueryTeacherCommentReq, so the query
 * repeats each time the screen starts. The QUERY_TEACHER_COMMENT_RES reply is parsed from JSON
 * into teacherCommentCache, and UpdateShow then fills in the comment text, the stars and level
 * texts, and one chip per number in the comma-separated style strings.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

public class EvaluatedCheckActivity  extends AppCompatActivity implements NetMessageHandler {
    /**
     * Holds the last comment received; it is set before UpdateShow is posted and is read only by
     * UpdateShow.
     */
    ProtocolModels.TeacherComment teacherCommentCache ;

    String mHeadIcon,mTeacherName;
    private final static int StarNum=5;
    String mApkId;
    int mTeacherId;
    TextView mTextComment;
    TextView mTextTeacherStar,mTextCourseWareStar,mTextNetStar;
    TextView mTextTeacherName;
    Drawable mEmptyStar,mFullStar;
    ImageView[] mTeacherStars,mCourseWareStars,mNetStars;
    ImageView mImageViewHeadIcon;
    GridLayout mTeacherGrid,mNetGrid,mCourseWareGrid;

    Button btn_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aready_course_evaluation_detail);

        // Expects ApkId, Name, HeadIcon and TeacherId, the keys FinishedCourseAdapter writes and
        // EvaluateActivity reads.
        Bundle bundle = getIntent().getExtras();
        mApkId = bundle.getString("ApkId");
        mTeacherName = bundle.getString("Name");
        mHeadIcon = bundle.getString("HeadIcon");
        this.mTeacherId = bundle.getInt("TeacherId");

        mTextTeacherName = (TextView)findViewById(R.id.text_name);
        mTextTeacherName.setText(mTeacherName);
        mImageViewHeadIcon = (ImageView)findViewById(R.id.head_icon);
        Glide.with(this)
                .load(this.mHeadIcon)
                .into(mImageViewHeadIcon);


        mTextComment = (TextView)findViewById(R.id.text_comment);
        mTextTeacherStar = (TextView)findViewById(R.id.text_teacher);
        mTextNetStar = (TextView)findViewById(R.id.text_net);
        mTextCourseWareStar = findViewById(R.id.text_courseware);

        mTeacherStars = new ImageView[StarNum];
        mNetStars= new ImageView[StarNum];
        mCourseWareStars = new ImageView[StarNum];
        for(int i=0;i<StarNum;i++)
        {
            // Uses the same consecutive id ranges as the rating screen: icon_star1 onward for the
            // teacher row, icon_star6 onward for network and icon_star11 onward for courseware.
            mTeacherStars[i]=(ImageView)findViewById(R.id.icon_star1+i);
            mCourseWareStars[i] = (ImageView)findViewById(R.id.icon_star11+i);
            mNetStars[i]=(ImageView)findViewById(R.id.icon_star6+i);
        }
        mTeacherGrid =(GridLayout)this.findViewById(R.id.teacher_gridLayout);
        mNetGrid = (GridLayout)this.findViewById(R.id.net_gridlayout);
        mCourseWareGrid = (GridLayout)this.findViewById(R.id.course_gridlayout);

        mEmptyStar = getResources().getDrawable(R.mipmap.common_icon_star_bigger_empty,getTheme());
        mFullStar = getResources().getDrawable(R.mipmap.common_icon_star_bigger_full,getTheme());
        btn_back  = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // The handler is registered before the query is sent, so the reply is routed to this
        // activity.
        QueryTeacherComment();
    }

    void QueryTeacherComment()
    {
        Protocols.QueryTeacherCommentReq.Builder builder = Protocols.QueryTeacherCommentReq.newBuilder();
        builder.setApkId(this.mApkId);
        builder.setTeacherId(this.mTeacherId);
        int protoType = ProtocolModels.MessageType.Type.QUERY_TEACHER_COMMENT_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(protoType), 1);
    }

    @Override
    public void OnNetWorkMessage(String name, int Error, final String messageData) {
        // Replies of other types, and replies with a non-zero Error, are ignored, so the screen
        // keeps its layout defaults.
        if(name.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_COMMENT_RES.getNumber())))
        {
            if( Error==0)
            {
                Protocols.QueryTeacherCommentRes.Builder builder = Protocols.QueryTeacherCommentRes.newBuilder();
                try
                {
                    // messageData is JSON text merged into the builder; any exception is caught
                    // and printed, which leaves the cache and the screen unchanged.
                    JsonFormat.merge(messageData,builder);
                    Protocols.QueryTeacherCommentRes res = builder.build();
                    teacherCommentCache =res.getTeacherComment();
                    // UpdateShow changes views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UpdateShow();
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    public void UpdateShow()
    {
        this.mTextComment.setText(this.teacherCommentCache.getTeahcerComment());
        int tempLevel =0;
        // The score is cast to int; the level text changes only for 1 to 5, while the star loop
        // fills stars for any value, e.g. 0 leaves all five empty and 7 fills all five.
        tempLevel = (int)this.teacherCommentCache.getTeacherScore();
        if(tempLevel>=1&&tempLevel<=StarNum)
            this.mTextTeacherStar.setText(GlobalData.getInstance().TeacherCommentLevelString[tempLevel] );
        for (int i=0;i<StarNum;i++)
        {
            if(i<teacherCommentCache.getTeacherScore())
            {
                this.mTeacherStars[i].setImageDrawable(this.mFullStar);
            }
            else {
                this.mTeacherStars[i].setImageDrawable(this.mEmptyStar);
            }
        }



        tempLevel =0;
        tempLevel = (int)this.teacherCommentCache.getCourseScore();
        if(tempLevel>=1&&tempLevel<=StarNum)
            this.mTextCourseWareStar.setText(GlobalData.getInstance().TeacherCommentLevelString[tempLevel] );
        for (int i=0;i<StarNum;i++)
        {
            if(i<teacherCommentCache.getCourseScore())
            {
                this.mCourseWareStars[i].setImageDrawable(this.mFullStar);
            }
            else {
                this.mCourseWareStars[i].setImageDrawable(this.mEmptyStar);
            }
        }


        tempLevel =0;
        tempLevel = (int)this.teacherCommentCache.getNetworkScore();
        if(tempLevel>=1&&tempLevel<=StarNum)
            this.mTextNetStar.setText(GlobalData.getInstance().TeacherCommentLevelString[tempLevel] );
        for (int i=0;i<StarNum;i++)
        {
            if(i<teacherCommentCache.getNetworkScore())
            {
                this.mNetStars[i].setImageDrawable(this.mFullStar);
            }
            else {
                this.mNetStars[i].setImageDrawable(this.mEmptyStar);
            }
        }

        String teacher = teacherCommentCache.getTeacherStyle();
        // Each reply shows its tags anew, so the last reply's tags go first.
        mTeacherGrid.removeAllViews();
        mCourseWareGrid.removeAllViews();
        mNetGrid.removeAllViews();
        if(teacher.length()>0)
        {
            // Each number is the tag+1 value written by the rating screen, so index-1 is the label
            // slot: "1,4" shows labels 0 and 3, and 11 shows slot 10 from the second label set.
            String[] values = teacher.split(",");
            for (int i =0;i<values.length;i++)
            {
                int index = Integer.parseInt(values[i]);

                // Each number gets its own inflated evaluate_grid view, and that view's button
                // carries the label.
                View view = getLayoutInflater().inflate(R.layout.evaluate_grid,null);
                Button button = view.findViewById(R.id.btn_style);
                button.setText(GlobalData.getInstance().TeacherEvaluateString[index-1]);
                mTeacherGrid.addView(view);
            }
        }

        // Courseware numbers are read the same way against TeacherCourseWareString.
        String course = teacherCommentCache.getCourseStyle();
        if(course.length()>0)
        {
            String[] values = course.split(",");
            for (int i =0;i<values.length;i++)
            {
                int index = Integer.parseInt(values[i]);

                View view = getLayoutInflater().inflate(R.layout.evaluate_grid,null);
                Button button = view.findViewById(R.id.btn_style);
                button.setText(GlobalData.getInstance().TeacherCourseWareString[index-1]);
                mCourseWareGrid.addView(view);
            }
        }
        // Network numbers are read the same way against TeacherNetStateString.
        String net = teacherCommentCache.getNetworkStyle();
        if(net.length()>0)
        {
            String[] values = net.split(",");
            for (int i =0;i<values.length;i++)
            {
                int index = Integer.parseInt(values[i]);

                View view = getLayoutInflater().inflate(R.layout.evaluate_grid,null);
                Button button = view.findViewById(R.id.btn_style);
                button.setText(GlobalData.getInstance().TeacherNetStateString[index-1]);
                mNetGrid.addView(view);
            }
        }
    }
}
