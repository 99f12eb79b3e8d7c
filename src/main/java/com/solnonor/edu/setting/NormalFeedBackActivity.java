/*
 * Shows a feedback form for the current user. On each start it asks the server for the list of
 * issue types. When the reply arrives, it fills a grid with one tappable cell per type and shows
 * the user's past feedback count. Tapping a cell highlights it and records its position. The
 * submit control is enabled only while a type is chosen and the detail text is non-empty, and both
 * the text watcher and the cell handler recheck this rule. Submitting sends the chosen position
 * and the text on an IO thread, and the success reply opens a modal dialog that closes the screen.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Intent;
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
import com.solnonor.edu.AppManager;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NormalFeedBackActivity extends AppCompatActivity implements NetMessageHandler {


    @BindView(R.id.my_feedback_num)
    TextView myFeedbackNum;
    @BindView(R.id.feedback_type)
    GridLayout feedbackType;
    @BindView(R.id.editText_detail)
    TextInputEditText editTextDetail;
    @BindView(R.id.textView_submit)
    TextView btnSubmit;


    /**
     * Cells currently in the feedbackType grid, in the same order as the issue types of the last
     * reply; each cell's tag holds its index into this list.
     */
    List<View> typeViews;
    View.OnClickListener typeViewsListener;
    /**
     * Last issue-type reply; it is written on the calling thread of OnNetWorkMessage and then read
     * inside the UI runnable posted right after.
     */
    Protocols.QueryIssueTypeRes queryIssueTypeResCache;

    /**
     * Position of the selected grid cell, -1 until the user taps one; the same value is sent as
     * the opinion type on submit.
     */
    int selectedTypeIndexCache=-1;

    /**
     * Look resources for selected and unselected cells and for the enabled and disabled submit
     * control, loaded once in onCreate so each tap only swaps references.
     */
    Drawable selectedImageBorder;
    Drawable unselectedImageBorder;
    int selectedTextColor;
    int unselectedTextColor;
    int btnEnableColor;
    int btnDisableColor;
    Drawable btnEnabelImage;
    Drawable btnDisableImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home_feedback);
        // bind must run after setContentView, since it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);

        typeViews=new ArrayList<>();
        selectedImageBorder= this.getResources().getDrawable(R.mipmap.login_btn_empty,this.getTheme());
        unselectedImageBorder=this.getResources().getDrawable(R.mipmap.finished_textbox,this.getTheme());
        selectedTextColor=this.getResources().getColor(R.color.colorPrimary1,this.getTheme());
        unselectedTextColor= Color.GRAY;
        // Color resources are loaded as drawables so they can be set as the submit control's
        // background.
        btnEnabelImage= this.getResources().getDrawable(R.color.colorPrimary1,this.getTheme());
        btnDisableImage=this.getResources().getDrawable(R.color.colorAccent,this.getTheme());
        btnEnableColor=Color.WHITE;
        btnDisableColor=this.getResources().getColor(R.color.GrayTextDisable,this.getTheme());


        // One listener is shared by all grid cells and reads the Integer tag set when the grid is
        // built, so a cell needs its tag before it is clickable.
        typeViewsListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               int index=(int)v.getTag();
               OnClickTypeGrid(index);
            }
        };



        // Rechecks the submit state on every edit: deleting the last character disables it even
        // with a type chosen, and typing one character enables it only if selectedTypeIndexCache
        // is 0 or more.
        editTextDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editTextDetail.getText().length()>0){
                    if(selectedTypeIndexCache>=0){
                        SetSubmitButtonState(true);
                    }else{
                        SetSubmitButtonState(false);
                    }

                }else{
                    SetSubmitButtonState(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });




    }

    @Override
    public void OnNetWorkMessage(String key, int code, String json) {
        // The key is the decimal string of the message type number, the same form ReqType uses for
        // the request header.
        if(key.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_RES.getNumber()))){
            try{
                Protocols.QueryIssueTypeRes.Builder builder = Protocols.QueryIssueTypeRes.newBuilder();
                // Parses the JSON text into the protobuf builder; a parse failure lands in the
                // catch below and leaves the grid and cache as they were.
                JsonFormat.merge(json, builder);
                queryIssueTypeResCache=builder.build();

                // Views may only be changed on the main thread, so the grid rebuild is posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        /**
                         * 添加反馈类型grid
                         */
                        feedbackType.removeAllViews();
                        // Old cells are removed first, so a reply after a later onStart replaces
                        // the grid rather than appending to it.
                        typeViews.clear();
                        myFeedbackNum.setText(String.format(Locale.CHINESE, "%d条记录", queryIssueTypeResCache.getFeedbackNum()));
                        List<ProtocolModels.IssueType>issueTypeList= queryIssueTypeResCache.getIssueTypeList();
                        for(int i=0;i<issueTypeList.size();i++){
                            View convertView=getLayoutInflater().inflate(R.layout.feedback_tag_grid,null);
                            ((TextView)convertView.findViewById(R.id.text_type)).setText(issueTypeList.get(i).getIssueName());
                            // Each cell's tag is its position i, so tapping the third type calls
                            // OnClickTypeGrid(2).
                            convertView.setTag(i);
                            convertView.setOnClickListener(typeViewsListener);
                            feedbackType.addView(convertView);
                            typeViews.add(convertView) ;
                        }
                    }
                });
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        else if(key.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_USER_FEEDBACK_RES.getNumber()))){
            // Any reply with the add-feedback key opens the success dialog; code and json are not
            // inspected.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSuccessDialog();
                }
            });
        }

    }

    /**
     * Ignores indices outside the current cell list. Otherwise it restyles every cell so only the
     * tapped one shows the selected color and border, then rechecks the submit state against the
     * detail text.
     */
    private void OnClickTypeGrid(int index){
        if(index>=0&&index<typeViews.size()){
            selectedTypeIndexCache=index;
            for(int i=0;i<typeViews.size();i++){
                TextView t=(TextView)typeViews.get(i).findViewById(R.id.text_type);
                View background = typeViews.get(i).findViewById(R.id.btn_time);
                if(i==index){
                    t.setTextColor(selectedTextColor);
                    background.setBackground(selectedImageBorder);
                }else{
                    t.setTextColor(unselectedTextColor);
                    background.setBackground(unselectedImageBorder);

                }
            }

            if(editTextDetail.getText().length()>0){
                SetSubmitButtonState(true);
            }else{
                SetSubmitButtonState(false);
            }

        }
    }




    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity as the receiver for network replies before the request goes out,
        // so the type-list reply is routed to OnNetWorkMessage.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // The request runs on an RxJava IO thread to keep network work off the main thread; it
        // repeats on every start, so returning from MyFeedbackActivity refetches the types and the
        // count.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ReqType();
            }
        });
    }

    /**
     * Builds the issue-type query for the current user on the feedback channel and sends it with
     * the request type number as a string header.
     */
    private void ReqType(){
        Protocols.QueryIssueTypeReq.Builder builder= Protocols.QueryIssueTypeReq.newBuilder();
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.setChannelType(GlobalData.CHANNEL_TYPE_FEEDBACK);
        int header= ProtocolModels.MessageType.Type.QUERY_ISSUE_TYPE_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(header),1);
    }


    @OnClick({R.id.btn_back, R.id.my_feedback_num, R.id.textView_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.my_feedback_num:
                // Tapping the record count opens the feedback history screen.
                Intent i=new Intent(this,MyFeedbackActivity.class);
                startActivity(i);
                break;
            case R.id.textView_submit:
                    // The request is built off the main thread from the selected position and the
                    // detail text at the moment it runs.
                    Schedulers.io().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            Protocols.AddUserFeedbackReq.Builder builder=Protocols.AddUserFeedbackReq.newBuilder();
                            builder.setUserId(GlobalData.getInstance().getUser_id());
                            // The grid position of the chosen cell is sent as the opinion type;
                            // with three types listed and the second tapped, this is 1.
                            builder.setOpinionType(selectedTypeIndexCache);
                            builder.setProblemContent(editTextDetail.getText().toString());
                            List<String>strings=new ArrayList<>();
                            builder.addUrlName("");
                            builder.setFeedbackChannel(GlobalData.FEED_BACK_CHANNEL_NORMAL);
                            builder.build();
                            int header= ProtocolModels.MessageType.Type.ADD_USER_FEEDBACK_REQ.getNumber();
                            NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(header),1);
                        }
                    });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared listener from each cell and empties the grid when the activity is
        // destroyed.
        for(int i=0;i<typeViews.size();i++) {
            typeViews.get(i).setOnClickListener(null);
        }
        feedbackType.removeAllViews();
    }



    /**
     * Keeps the enabled flag, text color and background of the submit control in step; callers
     * pass true only when a type is chosen and the text is non-empty.
     */
    private void SetSubmitButtonState(boolean enable){
        if(enable){
            btnSubmit.setEnabled(true);
            btnSubmit.setTextColor(btnEnableColor);
            btnSubmit.setBackground(btnEnabelImage);
        }else{
            btnSubmit.setEnabled(false);
            btnSubmit.setTextColor(btnDisableColor);
            btnSubmit.setBackground(btnDisableImage);
        }
    }


    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus s) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }


    /**
     * Builds a modal reminder from a custom layout. It cannot be cancelled by back or by outside
     * taps, so its button is the only way out, and that button both dismisses it and leaves the
     * activity.
     */
    private void showSuccessDialog(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        TextView title=(TextView) dialogView.findViewById(R.id.text_title);
        TextView content=(TextView)dialogView.findViewById(R.id.text_content);
        Button btn=(Button)dialogView.findViewById(R.id.btn_sure);
        title.setText("温馨提示");
        content.setText("你的反馈已经提交成功");
        // The window content is replaced only after show(), because the dialog sets up its own
        // content when first shown; the null background removes the default window frame around
        // the custom view.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(null);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                NormalFeedBackActivity.this.onBackPressed();

            }
        });

    }

}
