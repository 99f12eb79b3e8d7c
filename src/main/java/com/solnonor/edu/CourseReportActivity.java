/*
 * Shows a teacher's report for one finished lesson and lets the user share it as a WeChat web-page
 * link. onCreate reads the lesson's extras, binds the views, and fills in the title, chapter, date
 * and weekday from local data. onStart registers this screen as the current network handler, then
 * sends the report query. OnNetWorkMessage parses the matching JSON reply into
 * queryTeacherClassReportCache and posts UpdateShow to the UI thread to draw stars, bars and
 * indicators. WXShare reads the same cache, so sharing does nothing until a reply has arrived.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CourseReportActivity extends AppCompatActivity implements NetMessageHandler {

    Button btn_back;
    Button btn_share;

    View btn_detail;

    ImageView mImageViewHeadIcon;
    TextView mTextViewDetail;
    TextView mTextViewChapter;
    TextView mTextViewTitle;

    TextView mTextViewDayInYear;
    TextView mTextViewDayInWeek;
    TextView mTextViewTime;

    /**
     * Number of star views bound in onCreate and redrawn in UpdateShow; the teacher score is
     * compared against indexes 0 to StarNum-1.
     */
    private static final int StarNum = 5;
    ImageView[] mImageViewStars;
    ProgressBar pbKnowledge;
    ProgressBar pbListen;
    ProgressBar pbSocial;
    ProgressBar pbGrammar;
    ProgressBar pbReadAndWrite;

    TextView textViewKnowledge;
    TextView textViewListen;
    TextView textViewSocial;
    TextView textViewGrammar;
    TextView textReadAndWrite;

    ImageView mImageViewConcentration;
    ImageView mImageViewExpression;
    ImageView mImageViewReaction;
    ImageView mImageViewInterAction;

    /**
     * Each indicator has its own grey, green and red image set, numbered 1 to 4 in the order
     * concentration, expression, reaction, interaction; all are loaded once in onCreate and reused
     * by UpdateShow.
     */
    Drawable mImageGray1;
    Drawable mImageGreen1;
    Drawable mImageRed1;
    Drawable mImageGray2;
    Drawable mImageGreen2;
    Drawable mImageRed2;
    Drawable mImageGray3;
    Drawable mImageGreen3;
    Drawable mImageRed3;
    Drawable mImageGray4;
    Drawable mImageGreen4;
    Drawable mImageRed4;

    Drawable mImageFlowerEmpty;
    Drawable mImageFlowerFull;


    private static final int Low = 0;
    private static final int Average = 1;
    private static final int High = 2;


    int mCourseID;
    String mCourseDate;
    String mCourseTime;
    String mTeacherIcon;
    String mTeacherName;
    String mApkId;


    /**
     * Stays null until a successful reply arrives; it is written in OnNetWorkMessage and read by
     * UpdateShow and WXShare.
     */
    ProtocolModels.QueryTeacherClassReport queryTeacherClassReportCache;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_report_main);

        btn_share = (Button)findViewById(R.id.btn_shared);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXShare();

            }
        });

        btn_back = (Button)findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // With no extras, mCourseID stays 0 and the string fields stay null, so the course lookup
        // and the date parse below find nothing to show.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null)
        {
            mApkId = bundle.getString("ApkId");
            mTeacherIcon = bundle.getString("TeacherIcon");
            mCourseID = bundle.getInt("CourseID");
            mCourseDate = bundle.getString("CourseDate");
            mCourseTime = bundle.getString("CourseTime");
            mTeacherName = bundle.getString("TeacherName");
        }

        mImageViewHeadIcon = (ImageView)findViewById(R.id.head_icon);
        Glide.with(CourseReportActivity.this).load(mTeacherIcon).into(mImageViewHeadIcon);

        mTextViewDetail = (TextView)findViewById(R.id.text_target_detail);
        mTextViewChapter = (TextView)findViewById(R.id.text_chapter);
        mTextViewTitle = (TextView)findViewById(R.id.text_lessontitle);
        mTextViewDayInYear = (TextView)findViewById(R.id.year_text);
        mTextViewDayInWeek = (TextView)findViewById(R.id.week_text);
        mTextViewTime = (TextView)findViewById(R.id.time_text);

        // the star views have consecutive ids
        mImageViewStars = new ImageView[StarNum];
        for (int i=0;i<StarNum;i++)
        {
            mImageViewStars[i] = (ImageView)findViewById(R.id.star_1 + i);
        }

        pbKnowledge = (ProgressBar)findViewById(R.id.progressBar_knowledge);
        pbGrammar = (ProgressBar)findViewById(R.id.progressBar_grammar);
        pbListen = (ProgressBar)findViewById(R.id.progressBar_speak_listen);
        pbSocial = (ProgressBar)findViewById(R.id.progressBar_social);
        pbReadAndWrite = (ProgressBar) findViewById(R.id.progressBar_r_a_w);

        textViewKnowledge = (TextView)findViewById(R.id.num_knowledge);
        textViewListen = (TextView)findViewById(R.id.num_speak_listen);
        textViewGrammar = (TextView)findViewById(R.id.num_grammar);
        textViewSocial = (TextView)findViewById(R.id.num_social);
        textReadAndWrite = (TextView) findViewById(R.id.num_r_a_w);

        mImageViewConcentration = (ImageView)findViewById(R.id.concentration_bg);
        mImageViewExpression = (ImageView)findViewById(R.id.expression_bg);
        mImageViewInterAction = (ImageView)findViewById(R.id.interaction_bg);
        mImageViewReaction = (ImageView)findViewById(R.id.reaction_bg);

        mImageFlowerFull = getResources().getDrawable(R.mipmap.common_icon_flower_big_full, getTheme());
        mImageFlowerEmpty = getResources().getDrawable(R.mipmap.common_icon_flower_big_empty,getTheme());
        mImageGray1 = getResources().getDrawable(R.mipmap.report_expression_1_grey,getTheme());
        mImageGreen1 = getResources().getDrawable(R.mipmap.report_expression_1_green,getTheme());
        mImageRed1 = getResources().getDrawable(R.mipmap.report_expression_1_red,getTheme());
        mImageGray2 = getResources().getDrawable(R.mipmap.report_expression_2_grey,getTheme());
        mImageGreen2 = getResources().getDrawable(R.mipmap.report_expression_2_green,getTheme());
        mImageRed2 = getResources().getDrawable(R.mipmap.report_expression_2_red,getTheme());
        mImageGray3 = getResources().getDrawable(R.mipmap.report_expression_3_grey,getTheme());
        mImageGreen3 = getResources().getDrawable(R.mipmap.report_expression_3_green,getTheme());
        mImageRed3 = getResources().getDrawable(R.mipmap.report_expression_3_red,getTheme());
        mImageGray4 = getResources().getDrawable(R.mipmap.report_expression_4_grey,getTheme());
        mImageGreen4 = getResources().getDrawable(R.mipmap.report_expression_4_green,getTheme());
        mImageRed4 = getResources().getDrawable(R.mipmap.report_expression_4_red,getTheme());

        {
            // Linear search of the global course list, where the first entry with a matching id
            // wins; if none matches, the title and chapter keep whatever the layout set.
            CourseInfo info = null;
            List<CourseInfo> infoList = GlobalData.getInstance().getCourseInfoList();
            for (int i = 0; i < infoList.size(); i++) {
                int id = infoList.get(i).GetCourseID();
                if (mCourseID == id) {
                    info = infoList.get(i);
                    break;
                }
            }
            if (info != null) {
                mTextViewTitle.setText(info.CourseName);
                mTextViewChapter.setText(info.CourseCharacter);
            }
        }

        mTextViewDayInYear.setText(mCourseDate);
        mTextViewTime.setText(mCourseTime);

        // Course dates are expected as two-digit year, month and day separated by dashes; a null
        // or non-matching string makes parse throw, which is caught below and leaves the weekday
        // text unset.
        DateFormat format = new SimpleDateFormat("yy-MM-dd", Locale.CHINESE);
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = format.parse(mCourseDate);
            calendar.setTime(date);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives 0..6 and
            // weekDays must start with Sunday; for example, a Monday gives 2 - 1 = 1.
            int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            String temp = GlobalData.getInstance().weekDays[day];
            mTextViewDayInWeek.setText(temp);

        } catch (Exception e) {
            e.printStackTrace();
        }




        // Forwards the lesson's identifiers to the detail screen under the keys that screen reads,
        // including "CourseId", which differs in case from the "CourseID" extra read above.
        btn_detail = findViewById(R.id.btn_detail);
        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), CourseContentDetailActivity.class);
                intent.putExtra("HeadIcon", mTeacherIcon);
                intent.putExtra("CourseDate", mCourseDate);
                intent.putExtra("CourseTime", mCourseTime);
                intent.putExtra("CourseId", mCourseID);
                intent.putExtra("ApkId", mApkId);
                startActivity(intent);
            }
        });
    }



    @Override
    public void OnNetWorkMessage(String cmdCode, int errorCode, String data) {
        // Command codes arrive as the decimal string of the enum number, so the reply number is
        // converted the same way before comparing; other commands and non-zero error codes are
        // ignored.
        if (cmdCode.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_TEACHER_CLASS_REPORT_RES.getNumber())) && errorCode == 0)
        {
            Protocols.QueryTeacherClassReportRes.Builder builder = Protocols.QueryTeacherClassReportRes.newBuilder();
            try {
                // Malformed JSON throws here and is only printed, so the cache keeps its previous
                // value and nothing is redrawn.
                JsonFormat.merge(data,builder);
                Protocols.QueryTeacherClassReportRes response = builder.build();
                queryTeacherClassReportCache = response.getTeacherClassReport();
                // Views may only be touched on the main thread, so the redraw is posted there
                // rather than run from the network callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateShow();
                    }
                });

            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connection status changes are ignored on this screen.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public Activity GetActivity() {
        return CourseReportActivity.this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered before the request is sent, so the reply is routed here; because this runs on
        // every start, returning from the detail screen queries and redraws again.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        Protocols.QueryTeacherClassReportReq.Builder builder = Protocols.QueryTeacherClassReportReq.newBuilder();
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setApkId(mApkId);
        int cmdcode =  ProtocolModels.MessageType.Type.QUERY_TEACHER_CLASS_REPORT_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(cmdcode), 1);
    }


    /**
     * Requires queryTeacherClassReportCache to be non-null; its only caller here runs it right
     * after the cache is set.
     */
    public void UpdateShow()
    {
        mTextViewDetail.setText(queryTeacherClassReportCache.getTeacherComment());
        for(int i=0;i<StarNum;i++)
        {
            // Fills one flower per point of teacher score; for example, a score of 3 fills indexes
            // 0, 1 and 2 and empties 3 and 4, a score of 5 or more fills all, and 0 or less fills
            // none.
            if(i<queryTeacherClassReportCache.getTeacherScore())
            {
                mImageViewStars[i].setImageDrawable(mImageFlowerFull);
            }
            else
            {
                mImageViewStars[i].setImageDrawable(mImageFlowerEmpty);
            }
        }

        // Each bar is given the raw score, and the ProgressBar clamps it to its own range.
        pbKnowledge.setProgress(queryTeacherClassReportCache.getStudentKnowledge());
        pbListen.setProgress(queryTeacherClassReportCache.getStudentSpeakListent());
        pbGrammar.setProgress(queryTeacherClassReportCache.getStudentGrammer());
        pbSocial.setProgress(queryTeacherClassReportCache.getStudentStudiesScience());
        pbReadAndWrite.setProgress(queryTeacherClassReportCache.getStudentReadWrite());

        // Shows the same raw score with a literal percent sign from %%; for example, 85 becomes
        // "85%" even if the bar was clamped.
        textViewKnowledge.setText(String.format(Locale.CHINESE,"%d%%",queryTeacherClassReportCache.getStudentKnowledge()));
        textViewListen.setText(String.format(Locale.CHINESE,"%d%%",queryTeacherClassReportCache.getStudentSpeakListent()));
        textViewGrammar.setText(String.format(Locale.CHINESE,"%d%%",queryTeacherClassReportCache.getStudentGrammer()));
        textViewSocial.setText(String.format(Locale.CHINESE,"%d%%",queryTeacherClassReportCache.getStudentStudiesScience()));
        textReadAndWrite.setText(String.format(Locale.CHINESE,"%d%%",queryTeacherClassReportCache.getStudentReadWrite()));


        // Each indicator maps 0 to grey and 1 to green, and any other value, including negatives,
        // falls through to red.
        if(queryTeacherClassReportCache.getStudentConcentrate()==0)
        {
            mImageViewConcentration.setImageDrawable(mImageGray1);
        }
        else if(queryTeacherClassReportCache.getStudentConcentrate()==1)
        {
            mImageViewConcentration.setImageDrawable(mImageGreen1);
        }
        else
        {
            mImageViewConcentration.setImageDrawable(mImageRed1);
        }

        if(queryTeacherClassReportCache.getStudentExpression()==0)
        {
            mImageViewExpression.setImageDrawable(mImageGray2);
        }
        else if(queryTeacherClassReportCache.getStudentExpression()==1)
        {
            mImageViewExpression.setImageDrawable(mImageGreen2);
        }
        else
        {
            mImageViewExpression.setImageDrawable(mImageRed2);
        }

        if(queryTeacherClassReportCache.getStudenReaction()==0)
        {
            mImageViewReaction.setImageDrawable(mImageGray3);
        }
        else if(queryTeacherClassReportCache.getStudenReaction()==1)
        {
            mImageViewReaction.setImageDrawable(mImageGreen3);
        }
        else
        {
            mImageViewReaction.setImageDrawable(mImageRed3);
        }
        if(queryTeacherClassReportCache.getStudentInteraction()==0)
        {
            mImageViewInterAction.setImageDrawable(mImageGray4);
        }
        else if(queryTeacherClassReportCache.getStudentInteraction()==1)
        {
            mImageViewInterAction.setImageDrawable(mImageGreen4);
        }
        else
        {
            mImageViewInterAction.setImageDrawable(mImageRed4);
        }
    }

    /**
     * Builds a WeChat web-page message for a chat session: a link carrying mApkId, a title and
     * description built from the user name, star count and teacher name, and a thumbnail from a
     * bundled icon.
     */
    private void WXShare() {
        // nothing to share until the report has arrived
        if (queryTeacherClassReportCache == null)
            return;

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = String.format("https://www.portal.example/dist/H5/index.html?apkId=%s", this.mApkId);


        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        // The cast drops any fractional part of the score, so the shared count can differ from the
        // flowers drawn by UpdateShow's direct comparison.
        int starScore = (int) queryTeacherClassReportCache.getTeacherScore();
        localWXMediaMessage.title = String.format(Locale.CHINESE, "我家%s宝贝在YOYOCAT课堂获得了%d颗星", GlobalData.getInstance().getUserName(), starScore);
        localWXMediaMessage.description = String.format(Locale.CHINESE, "%s老师非常喜欢%s,来看看老师都说了什么",this.mTeacherName,GlobalData.getInstance().getUserName());


        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon40);
        // The bitmap is converted to the byte array that WXMediaMessage takes as its thumbnail;
        // the second argument is passed as GlobalData defines it.
        byte[] thumbData = GlobalData.bmpToByteArray(bmp, true);
        localWXMediaMessage.thumbData =thumbData;

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // The transaction string lets a later response from WeChat be matched to this request.
        localReq.transaction = GlobalData.buildTransaction("img");
        localReq.message = localWXMediaMessage;

        localReq.scene = SendMessageToWX.Req.WXSceneSession;

        // If no WeChat API object has been stored globally, the share is silently dropped.
        if(GlobalData.getInstance().getMyWXAPI() !=null)
            GlobalData.getInstance().getMyWXAPI().sendReq(localReq);
    }



}
