/*
 * Lets the user file feedback: pick an issue type from a server-sent list and enter text. onStart
 * registers the activity as the current network message handler and requests the issue types off
 * the main thread. The reply is parsed into a cached protobuf and turned into a grid of selectable
 * tag views. The submit button is enabled only when both a type is selected and the text is
 * non-empty; the text watcher and the type click handler each check both conditions. Submitting
 * sends the feedback request, and when its reply arrives a success dialog is shown, whose button
 * leaves the screen.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FirstFeedbackActivity extends AppCompatActivity implements TextWatcher,NetMessageHandler
{

    @BindView(R.id.feedback_type)
    GridLayout feedbackType;
    @BindView(R.id.feedback_text)
    TextInputEditText feedbackText;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;


    /**
     * Holds the tag views in the same order as the issue types, so a view's position here equals
     * the index stored in its tag.
     */
    List<View> typeViews;

    /**
     * -1 means no type is selected. Otherwise it is a grid position, and that position is what
     * gets sent as the opinion type.
     */
    int selectedTypeIndexCache=-1;

    View.OnClickListener typeViewsListener;

    Drawable     selectedImageBorder;
    Drawable     unselectedImageBorder;




    int   selectedTextColor;
    int unselectedTextColor;


    Protocols.QueryIssueTypeRes queryIssueTypeResCache;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_class_first_feedback);

        ButterKnife.bind(this);
        typeViews=new ArrayList<>();
        feedbackType=(GridLayout)findViewById(R.id.feedback_type);


        // 设置是否可用
        btnEnabelImage=getResources().getDrawable(R.color.colorPrimary1,getTheme());
        btnDisableImage=getResources().getDrawable(R.color.colorAccent,getTheme());


        btnEnableColor=Color.WHITE;
        btnDisableColor=getResources().getColor(R.color.GrayTextDisable,getTheme());



        typeViewsListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tmp_index=(Integer)v.getTag();
                OnClickTypeGrid(tmp_index);



            }
        };

        selectedImageBorder= getResources().getDrawable(R.mipmap.login_btn_empty,getTheme());
        unselectedImageBorder=getResources().getDrawable(R.mipmap.finished_textbox,getTheme());


        selectedTextColor=getResources().getColor(R.color.colorPrimary1,getTheme());

        unselectedTextColor=Color.GRAY;

        feedbackText.addTextChangedListener(this);


    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus nNewStatus) {

    }

    @Override
    public void OnNetWorkMessage(String strMessageID, int resultCode, String jsonData) {
        // Message ids arrive as strings, so each one is compared with the decimal string of the
        // protocol type number, in the same form SendReq is given.
        if (strMessageID.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_RES.getNumber())))
        {
            //加载分类信息

            try {
                //将字符转化为Protobuffer
                Protocols.QueryIssueTypeRes.Builder RetBuilder = Protocols.QueryIssueTypeRes.newBuilder();

                // The JSON is merged into a protobuf builder. Any parse error is caught and
                // printed, and the grid is left as it was.
                JsonFormat.merge(jsonData, RetBuilder);

                queryIssueTypeResCache=RetBuilder.build();

                //显示在界面上
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Both the grid and typeViews are cleared before rebuilding so that the
                        // positions stored in the tags match the new list.
                        feedbackType.removeAllViews();
                        //清空数据缓存
                        typeViews.clear();

                        List<ProtocolModels.IssueType> issueTypeList= queryIssueTypeResCache.getIssueTypeList();

                        for (int i = 0; i < issueTypeList.size() ; i++) {

                            View tag_view= getLayoutInflater().inflate(R.layout.feedback_tag_grid,null);


                            TextView  textType=(TextView)tag_view.findViewById(R.id.text_type);
                            textType.setText(issueTypeList.get(i).getIssueName());

                            tag_view.setTag(i);
                            tag_view.setOnClickListener(typeViewsListener);

                            feedbackType.addView(tag_view);

                            typeViews.add(tag_view);


                        }

                    }
                });


            }catch (Exception e)
            {
                e.printStackTrace();
            }



        }else if (strMessageID.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_USER_FEEDBACK_RES.getNumber())))
        {
            //提交反馈成功
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    showSuccessDialog();

                }
            });


        }




    }




    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_submit:

                //提交Feedback
                SubmitFeedback();

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // The current field text is checked together with the selected type index; both must be
        // present for the button to be enabled.
        if (feedbackText.getText().length()>0)
        {
            //判断是否有选定
            if (selectedTypeIndexCache>=0)
            {
                //可用
                SetSubmitButtonState(true);
            }else
            {
                SetSubmitButtonState(false);
            }


        }else
        {
            SetSubmitButtonState(false);
        }



    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    // 开启子程序
    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart makes this activity the receiver of network replies whenever it
        // becomes visible, before the type request is sent.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        //获取分类信息
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ReqType();
            }
        });


    }


    //请求提交
    public    void  SubmitFeedback()
    {


        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {


                //创建协议提交用户信息
                Protocols.AddUserFeedbackReq.Builder Req    = Protocols.AddUserFeedbackReq.newBuilder();


                //用户id
                Req.setUserId(GlobalData.getInstance().getUser_id());
                //意见类型
                Req.setOpinionType(selectedTypeIndexCache);
                // 问题内容
                Req.setProblemContent(feedbackText.getText().toString());


                ArrayList<String> arrlist=new ArrayList<>();


                Req.addUrlName("");

                //反馈渠道
                Req.setFeedbackChannel(GlobalData.FEED_BACK_CHANNEL_FIRST);


                Req.build();

                int pk_Type= ProtocolModels.MessageType.Type.ADD_USER_FEEDBACK_REQ.getNumber();

                //创建一个新的发送请求
                NetworkManager.getInstance().SendReq(Req.build(),Integer.toString(pk_Type),1);



            }
        });

    }



    int btnDisableColor;
    int btnEnableColor;

    Drawable btnDisableImage;
    Drawable btnEnabelImage;



    /**
     * The enabled flag, text color and background are changed together so the button's look always
     * matches whether it can be tapped.
     */
    private  void   SetSubmitButtonState(boolean bEnabled)
    {

        if (bEnabled)
        {
            btnSubmit.setEnabled(true);
            btnSubmit.setTextColor(btnEnableColor);


            btnSubmit.setBackground(btnEnabelImage);

        }

        else
        {
            //不可用
            btnSubmit.setEnabled(false);
            btnSubmit.setTextColor(btnDisableColor);

            btnSubmit.setBackground(btnDisableImage);

        }



    }


    private   void    ReqType()
    {

        Protocols.QueryIssueTypeReq.Builder RetReq= Protocols.QueryIssueTypeReq.newBuilder();

        RetReq.setUserId(GlobalData.getInstance().getUser_id());
        RetReq.setChannelType(GlobalData.CHANNEL_TYPE_FIRST_DATE_FEEDBACK);

        int pk_Type= ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_REQ.getNumber();

        //创建一个新的发送请求
        NetworkManager.getInstance().SendReq(RetReq.build(),Integer.toString(pk_Type),1);






    }



    //点击了类型
    private   void    OnClickTypeGrid(int tmp_index)
    {

        // An index outside the current typeViews is ignored, which leaves the selection unchanged.
        if (tmp_index<0||tmp_index>=typeViews.size())
        {
            return;

        }


        selectedTypeIndexCache=tmp_index;


        // Every tag view is restyled so that exactly one looks selected; tapping index 2 of 4
        // highlights view 2 and resets views 0, 1 and 3.
        for (int i = 0; i < typeViews.size(); i++) {

            TextView   textType=typeViews.get(i).findViewById(R.id.text_type);

            View     imageBorder=typeViews.get(i).findViewById(R.id.btn_time);



            if (i==tmp_index)
            {


                textType.setTextColor(selectedTextColor);

                imageBorder.setBackground(selectedImageBorder);




            }else
            {
                textType.setTextColor(unselectedTextColor);

                imageBorder.setBackground(unselectedImageBorder);


            }



        }


        // A type is now selected, so only the text length decides whether submit is enabled.
        if (feedbackText.getText().length()>0)
        {

            SetSubmitButtonState(true);

        }else
        {
            SetSubmitButtonState(false);
        }




    }






    private void showSuccessDialog()
    {

        LayoutInflater inflater=LayoutInflater.from(this);
        View dialogView=inflater.inflate(R.layout.general_window_reminder,null);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setCancelable(false);



        TextView textTitle=dialogView.findViewById(R.id.text_title);
        TextView textContent=dialogView.findViewById(R.id.text_content);
        Button  btnSure=dialogView.findViewById(R.id.btn_sure);


        String      strTitle="温馨提示";
        String   strContent="你的反馈已经提交成功";

        textTitle.setText(strTitle);
        textContent.setText(strContent);


        final AlertDialog  dialog= alertDialogBuilder.create();

        dialog.show();

        dialog.getWindow().setContentView(dialogView);

        dialog.getWindow().setBackgroundDrawable(null);



        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // After dismissing the dialog, confirming also leaves the screen by going back.
                onBackPressed();
            }
        });


    }


}
