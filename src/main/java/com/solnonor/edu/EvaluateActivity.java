/*
 * Collects a student's rating of a teacher and sends it to the server. Three rows of five stars
 * set the teacher, network and courseware scores, each from 1 to 5 and starting at 5. Each row
 * also has toggle chips (eight, four and four) whose labels and tags switch to a second label set
 * once that row's score is 3 or lower. Pressing the submit view packs the three scores, the
 * free-text comment and comma-separated numbers of the selected chips into an AddTeacherCommentReq
 * sent through NetworkManager. onStart registers the activity as the current message handler, so
 * the ADD_TEACHER_COMMENT_RES reply reaches OnNetWorkMessage, which on result 0 shows a dialog
 * that closes the screen.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

public class EvaluateActivity extends AppCompatActivity implements NetMessageHandler {
    /**
     * Stars per row; it is also the upper bound the three star setters accept and the starting
     * score of every row.
     */
    private final static int MaxStarNum =5;
    ImageView mHeadImage;
    /**
     * Current score of each row, kept between 1 and MaxStarNum by the setters, which are the only
     * methods that change them; the submit handler reads them at click time.
     */
    int mTeacherStar=MaxStarNum,mNetStateStar=MaxStarNum,mCourseWareStar=MaxStarNum;
    /**
     * Chip backgrounds for the selected and unselected states, loaded in onCreate before any chip
     * can be clicked.
     */
    Drawable mUnselectedBG,mSelectedBG;
    int SelectedTextColor,UnselectedTextColor;
    TextView mTextName;
    TextView mTextViewScoreText,mTextViewNetText,mTextViewCoursewareText;
    EditText mTextComment;
    //One
    ImageView[] BaseStars;
    /**
     * BaseButtonState[i] is 1 when teacher chip i is selected and 0 otherwise, matched to
     * BaseButtons by array slot rather than by tag.
     */
    Button[] BaseButtons;
    int[] BaseButtonState;
    //Two
    ImageView[] NetStars;
    /**
     * Same pairing of views and 0/1 states for the network row's four chips; the courseware row
     * below follows it too.
     */
    Button[] NetButtons;
    int[] NetButtonState;
    //Three
    ImageView[] CourseWareStars;
    Button[] CourseWareButtons;
    int[] CourseWareButtonState;
    View btn_evaluate;
    String mTeacherName,mApkId;
    String mTeacherHeadIcon;
    int mTeahcerId;
    Drawable mStarFull,mStarEmpty ;
    Button btn_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aready_course_evaluation);
        this.mTextViewScoreText = (TextView)findViewById(R.id.starlv_text_score);
        this.mTextViewCoursewareText = (TextView)findViewById(R.id.starlv_text_course);
        this.mTextViewNetText = (TextView)findViewById(R.id.starlv_text_net);

        btn_back  = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras() is used without a null check, so the launching intent must carry these four
        // keys; they fill the header and supply the ids sent with the comment.
        Bundle bundle = getIntent().getExtras();
        mTeacherHeadIcon=  bundle.getString("HeadIcon");
        mTeacherName = bundle.getString("Name");
        mTeahcerId = bundle.getInt("TeacherId");
        mApkId = bundle.getString("ApkId");



        mTextComment = (EditText)findViewById(R.id.text_comment);
        mTextName = findViewById(R.id.text_name);
        mTextName.setText(mTeacherName);
        this.BaseStars =new ImageView[MaxStarNum];
        this.NetStars = new ImageView[MaxStarNum];
        this.CourseWareStars = new ImageView[MaxStarNum];
        for (int i=0;i<MaxStarNum;i++)
        {
            // Each row's stars are found by offsetting from its first id, so icon_star1 to
            // icon_star5, icon_star6 to icon_star10 and icon_star11 to icon_star15 must be
            // consecutive ids in that order.
            BaseStars[i]=(ImageView)findViewById(R.id.icon_star1+i);
            // The tag holds the 1-based star number, so clicking the third star passes 3 to the
            // setter, which fills stars 1 to 3 and empties 4 and 5.
            BaseStars[i].setTag(i+1);
            BaseStars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetBaseStarsNum((int)v.getTag());
                }
            });
            NetStars[i]=(ImageView)findViewById(R.id.icon_star6+i);
            NetStars[i].setTag(i+1);
            NetStars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetNetStarNum((int)v.getTag());
                }
            });
            CourseWareStars[i]=(ImageView)findViewById(R.id.icon_star11+i);
            CourseWareStars[i].setTag(i+1);
            CourseWareStars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetCourseWareNum((int)v.getTag());
                }
            });
        }
        // Chip counts: eight in the teacher row and four in each of the other two rows; the
        // setters and the click handlers rely on the same sizes.
        final int UnSelectedNumMax= 8;
        final  int UnSelectedNumHalf  =4;
        this.BaseButtons = new Button[UnSelectedNumMax];
        this.NetButtons = new Button[UnSelectedNumHalf];
        this.CourseWareButtons = new Button[UnSelectedNumHalf];
        this.BaseButtonState = new int[UnSelectedNumMax];
        this.CourseWareButtonState = new int[UnSelectedNumHalf];
        this.NetButtonState = new int[UnSelectedNumHalf];
        for (int i=0;i<UnSelectedNumMax;i++)
        {
            this.BaseButtonState[i] =0;
            // No tag is set here; SetBaseStarsNum assigns the tags and runs before onCreate
            // returns, so the cast to int in the listener always finds an Integer.
            BaseButtons[i]=(Button)findViewById(R.id.btn_evaluate_1+i);
            BaseButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int)v.getTag();
                    // Tags are i when the score is above 3 and i+8 otherwise; subtracting 8 maps
                    // both back to the array slot, e.g. tag 10 becomes slot 2.
                    if(index >=UnSelectedNumMax)
                    {
                        index -=UnSelectedNumMax;
                    }
                    // Each click flips the slot between 0 and 1 and restyles the chip to match, so
                    // two clicks return it to unselected.
                    if(BaseButtonState[index]==0)
                    {
                        BaseButtonState[index] = 1;
                        Button b = (Button)v;
                        b.setTextColor(SelectedTextColor);
                        b.setBackground(mSelectedBG);
                    }
                    else
                    {
                        Button b = (Button)v;
                        BaseButtonState[index]=0;
                        b.setTextColor(UnselectedTextColor);
                        b.setBackground(mUnselectedBG);
                    }
                }
            });
        }
        // Both arrays are allocated again with the same size before they are filled, so the
        // earlier allocations are never used.
        this.NetButtons = new Button[UnSelectedNumHalf];
        this.CourseWareButtons = new Button[UnSelectedNumHalf];
        for (int i=0;i<UnSelectedNumHalf;i++)
        {
            this.NetButtonState[i] =0;
            this.CourseWareButtonState[i] =0;
            // Network chips start at R.id.btn_no_network, and the four ids must be consecutive.
            NetButtons[i]=(Button)findViewById(R.id.btn_no_network+i);
            NetButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int)v.getTag();
                    // Same mapping with an offset of 4: tag 6 becomes slot 2.
                    if(index >=UnSelectedNumHalf)
                    {
                        index -=UnSelectedNumHalf;
                    }
                    if(NetButtonState[index]==0)
                    {
                        NetButtonState[index] = 1;
                        Button b = (Button)v;
                        b.setTextColor(SelectedTextColor);
                        b.setBackground(mSelectedBG);
                    }
                    else
                    {
                        Button b = (Button)v;
                        NetButtonState[index]=0;
                        b.setTextColor(UnselectedTextColor);
                        b.setBackground(mUnselectedBG);
                    }
                }
            });



            // Courseware chips start at R.id.btn_still_for_you, and the four ids must be
            // consecutive.
            CourseWareButtons[i]=(Button)findViewById(R.id.btn_still_for_you+i);
            CourseWareButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int)v.getTag();
                    if(index >=UnSelectedNumHalf)
                    {
                        index -=UnSelectedNumHalf;
                    }
                    if(CourseWareButtonState[index]==0)
                    {
                        CourseWareButtonState[index] = 1;
                        Button b = (Button)v;
                        b.setTextColor(SelectedTextColor);
                        b.setBackground(mSelectedBG);
                    }
                    else
                    {
                        Button b = (Button)v;
                        CourseWareButtonState[index]=0;
                        b.setTextColor(UnselectedTextColor);
                        b.setBackground(mUnselectedBG);
                    }
                }
            });
        }

        // These are loaded before the three setters below run, because the setters paint the stars
        // with mStarFull and mStarEmpty.
        this.mStarFull = getResources().getDrawable(R.mipmap.common_icon_star_bigger_full,getTheme());
        this.mStarEmpty = getResources().getDrawable(R.mipmap.common_icon_star_bigger_empty ,getTheme());
        mHeadImage = findViewById(R.id.head_icon);
        mSelectedBG = getResources().getDrawable(R.mipmap.login_btn_register,getTheme());
        mUnselectedBG =getResources().getDrawable(R.mipmap.finished_textbox,getTheme());
        SelectedTextColor = getResources().getColor(R.color.colorPrimary1,getTheme());
        UnselectedTextColor = Color.BLACK;


        // Paints every row with five filled stars and gives the chips their first label set and
        // tags 0 to n-1, matching the starting scores.
        SetBaseStarsNum(MaxStarNum);
        SetCourseWareNum(MaxStarNum);
        SetNetStarNum(MaxStarNum);
        // The view with id feedback_type serves as the submit control.
        btn_evaluate = findViewById(R.id.feedback_type);
        btn_evaluate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from the state at click time with no checks, so an empty
                // comment or a row with no selected chips is sent as an empty string.
                Protocols.AddTeacherCommentReq.Builder builder = Protocols.AddTeacherCommentReq.newBuilder();
                builder.setApkId(mApkId);
                builder.setTeacherId(mTeahcerId);
                builder.setTeahcerComment(mTextComment.getText().toString());
                builder.setCourseScore(mCourseWareStar);
                builder.setNetworkScore(mNetStateStar);
                builder.setTeacherScore(mTeacherStar);
                StringBuilder stringBuilder = new StringBuilder();
                //第一组
                for (int i=0;i<BaseButtonState.length;i++)
                {
                    if (BaseButtonState[i]>0)
                    {
                        // The value sent is tag+1: above 3 stars chip 2 has tag 2 and is sent as
                        // 3; at 3 stars or fewer it has tag 10 and is sent as 11, which the detail
                        // screen turns back into label slot 10.
                        int index = (int)(BaseButtons[i].getTag())+1;
                        stringBuilder.append(index);
                        stringBuilder.append(",");
                    }
                }
                // Drops the trailing comma, so selected slots 0 and 3 give "1,4"; with nothing
                // selected the string stays empty.
                if (stringBuilder.length()>0)
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                builder.setTeacherStyle(stringBuilder.toString());
                // Cleared so the network row starts from an empty buffer.
                stringBuilder.delete(0,stringBuilder.length());
                //第二组
                for (int i=0;i<NetButtonState.length;i++)
                {
                    if (NetButtonState[i]>0)
                    {
                        int index = (int)(NetButtons[i].getTag())+1;
                        stringBuilder.append(index);
                        stringBuilder.append(",");
                    }
                }
                if (stringBuilder.length()>0)
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                builder.setNetworkStyle(stringBuilder.toString());
                stringBuilder.delete(0,stringBuilder.length());
                //第三组
                for (int i=0;i<CourseWareButtonState.length;i++)
                {
                    if (CourseWareButtonState[i]>0)
                    {
                        int index = (int)(CourseWareButtons[i].getTag())+1;
                        stringBuilder.append(index);
                        stringBuilder.append(",");
                    }
                }
                if (stringBuilder.length()>0)
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                builder.setCourseStyle(stringBuilder.toString());
                // The message type number, written as a decimal string, names the request for
                // NetworkManager; OnNetWorkMessage matches the reply by the same kind of string.
                int protoType = ProtocolModels.MessageType.Type.ADD_TEACHER_COMMENT_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(protoType), 1);
            }
        });
        // Glide loads the head icon from the string passed in the extras and shows it in
        // mHeadImage.
        Glide.with(this)
                .load(this.mTeacherHeadIcon)
                .into(mHeadImage);
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public void OnNetWorkMessage(String name, int result, String messageData) {
        // Only the ADD_TEACHER_COMMENT_RES reply is handled, and a non-zero result leaves the
        // screen as it is with no message.
        if(name.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_TEACHER_COMMENT_RES.getNumber())))
        {
            if(result == 0)
            {
                // Runs on the UI thread because the dialog creates and shows views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passing true makes the dialog's button also leave this screen after it
                        // closes the dialog.
                        showDialog_Layout("评论成功",true);
                    }
                });

            }
        }
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    /**
     * Ignores scores outside 1 to MaxStarNum, stores the score, fills stars 1 to starNum, and sets
     * the chips to entries 0-7 of TeacherEvaluateString above 3 stars or to entries 8-15 at 3 or
     * fewer.
     */
    public void SetBaseStarsNum(int starNum)
    {
        if(starNum<1||starNum>MaxStarNum)
            return;
        mTeacherStar=starNum;
        // TeacherCommentLevelString is indexed directly by the score from 1 to 5, so its slot 0 is
        // never read here.
        this.mTextViewScoreText.setText(GlobalData.getInstance().TeacherCommentLevelString[mTeacherStar]);
        for (int i=0;i<MaxStarNum;i++)
        {
            if(i<starNum)
            {
                this.BaseStars[i].setImageDrawable(this.mStarFull);
            }
            else {
                this.BaseStars[i].setImageDrawable(this.mStarEmpty);
            }
        }
        // Must equal the eight teacher chips created in onCreate.
        int totalNum = 8;
        if(starNum>3)
        {
            for (int i=0;i<totalNum;i++)
            {
                this.BaseButtons[i].setTag(i);
                this.BaseButtons[i].setText(GlobalData.getInstance().TeacherEvaluateString[i]);
            }
        }
        else
        {
            for (int i=0;i<totalNum;i++)
            {
                // BaseButtonState is not touched here, so a chip selected before the score crosses
                // 3 stays selected under its new label and is sent with its new tag.
                BaseButtons[i].setTag(i+totalNum);
                BaseButtons[i].setText(GlobalData.getInstance().TeacherEvaluateString[i+totalNum]);
            }
        }

    }
    /**
     * Same scheme for the network row: four chips that use entries 0-3 or 4-7 of
     * TeacherNetStateString.
     */
    public void SetNetStarNum(int starNum)
    {
        if(starNum<1||starNum>MaxStarNum)
            return;
        this.mNetStateStar=starNum;
        this.mTextViewNetText.setText(GlobalData.getInstance().TeacherCommentLevelString[mNetStateStar]);
        for (int i=0;i<MaxStarNum;i++)
        {
            if(i<starNum)
            {
                this.NetStars[i].setImageDrawable(this.mStarFull);
            }
            else {
                this.NetStars[i].setImageDrawable(this.mStarEmpty);
            }
        }
        int totalNum = 4;

        if(starNum>3) {
            for (int i=0;i<totalNum;i++)
            {
                this.NetButtons[i].setTag(i);
                this.NetButtons[i].setText(GlobalData.getInstance().TeacherNetStateString[i]);
            }
        }
        else {
            for (int i=0;i<totalNum;i++)
            {
                this.NetButtons[i].setTag(i+totalNum);
                this.NetButtons[i].setText(GlobalData.getInstance().TeacherNetStateString[i+totalNum]);
            }
        }

    }
    /**
     * Same scheme for the courseware row: four chips that use entries 0-3 or 4-7 of
     * TeacherCourseWareString.
     */
    public void SetCourseWareNum(int starNum)
    {
        if(starNum<1||starNum>MaxStarNum)
            return;
        this.mCourseWareStar=starNum;
        this.mTextViewCoursewareText.setText(GlobalData.getInstance().TeacherCommentLevelString[mCourseWareStar]);
        for (int i=0;i<MaxStarNum;i++)
        {
            if(i<starNum)
            {
                this.CourseWareStars[i].setImageDrawable(this.mStarFull);
            }
            else {
                this.CourseWareStars[i].setImageDrawable(this.mStarEmpty);
            }
        }

        int totalNum = 4;
        if(starNum>3) {
            for (int i=0;i<totalNum;i++)
            {
                this.CourseWareButtons[i].setTag(i);
                this.CourseWareButtons[i].setText(GlobalData.getInstance().TeacherCourseWareString[i]);
            }
        }
        else {
            for (int i=0;i<totalNum;i++)
            {
                this.CourseWareButtons[i].setTag(i+totalNum);
                this.CourseWareButtons[i].setText(GlobalData.getInstance().TeacherCourseWareString[i+totalNum]);
            }
        }
    }
    /**
     * Shows a reminder dialog with the given text; isFinish decides whether its button also leaves
     * the activity.
     */
    private void showDialog_Layout(String content,boolean isFinish) {
        View view = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps do not close it, so btn_sure is the only way to close it.
        builder.setCancelable(false);
        TextView title = (TextView) view.findViewById(R.id.text_title);
        TextView text = (TextView) view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);

        title.setText("温馨提示");
        text.setText(content);

        // The custom view is set on the window after show(), replacing the AlertDialog's own
        // content, and the window's default background is removed.
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(null);
        if (isFinish) {
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Leaves the screen once the comment has been saved.
                    onBackPressed();
                }
            });
        } else {
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registered each time the activity starts, so replies such as ADD_TEACHER_COMMENT_RES are
        // routed to this activity's OnNetWorkMessage.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }
}
