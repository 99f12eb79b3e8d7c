/*
 * Runs a three-step password reset for a phone account over the app's network layer. Step one
 * validates the phone number and sends a user check. The CHECKUSER reply stores the returned
 * user_id and shows the second panel, where a verification code is requested and the new password
 * is sent with that id. Replies arrive through OnNetWorkMessage, matched by the decimal string of
 * their message type, and each successful one moves the UI forward on the UI thread. A successful
 * code request starts a 60-second countdown that keeps the request button disabled, with
 * CoolDownTime shared between the reply handler, the timer and the button-label method.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

public class RetrievePasswordActivity extends AppCompatActivity implements NetMessageHandler{

    /**
     * Sent as the user type in the account check request.
     */
    private static final int Type_Parent = 2;
    /**
     * Sent as the action type of the verification code request.
     */
    private static final int Type_Modify_Password = 2;

    /**
     * Set to 2 when the account check succeeds; the visible panel is switched separately.
     */
    int                 current_step = 1;
    View                step1_layout;
    View                step2_layout;
    View                step3_layout;

    Button              btn_check_account;
    Button              btn_back_login;
    Button              btn_complete;
    Button              btn_back;

    EditText            txt_phone;
    Button              btn_req_code;
    EditText            txt_code;
    EditText            txt_password;

    /**
     * Filled from the CHECKUSER reply and sent with the reset request, so the reset depends on
     * step one having succeeded; it stays 0 until then.
     */
    int                 user_id;
    /**
     * Seconds left before another code may be requested; any value above 0 keeps the request
     * button disabled and shows the count on it.
     */
    int                 CoolDownTime = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retrieve_password_main);

        btn_check_account = (Button)findViewById(R.id.btn_next);
        btn_complete = (Button)findViewById(R.id.btn_complete);
        btn_back_login = (Button)findViewById(R.id.btn_back_login);
        btn_back = (Button)findViewById(R.id.btn_back);
        txt_phone = (EditText)findViewById(R.id.txt_phone);
        btn_req_code = (Button)findViewById(R.id.btn_req_code);
        txt_code = (EditText)findViewById(R.id.txt_code);
        txt_password = (EditText)findViewById(R.id.txt_password);

        step1_layout = (View)findViewById(R.id.pwd1);
        step2_layout = (View)findViewById(R.id.pwd2);
        step3_layout = (View)findViewById(R.id.pwd3);


        // Only the first panel shows at start; the other two stay laid out but hidden.
        step1_layout.setVisibility(View.VISIBLE);
        step2_layout.setVisibility(View.INVISIBLE);
        step3_layout.setVisibility(View.INVISIBLE);

        btn_check_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnStepOneNext();
            }
        });
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnStepTwoNext();
            }
        });
        btn_back_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_req_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a code for the phone exactly as typed, with no length check here; the
                // countdown starts only when the server replies with success, not on the click
                // itself.
                Protocols.ObtainPhoneValCodeReq.Builder builder = Protocols.ObtainPhoneValCodeReq.newBuilder();
                builder.setPhone(txt_phone.getText().toString());
                builder.setActionType(Type_Modify_Password);
                int   MessageType = ProtocolModels.MessageType.Type.OBTAIN_PHONE_VAL_CODE_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),
                        java.lang.Integer.toString(MessageType),1);
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Registers this activity as the current network message handler so replies to the
        // requests below reach OnNetWorkMessage.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    /**
     * Validates the phone before any request: an empty field, or any length other than 11
     * characters, shows a prompt and returns, so a 10-character entry never reaches the server;
     * only the length is checked.
     */
    public void OnStepOneNext(){
        String phone = txt_phone.getText().toString();
        if ( phone.isEmpty() ){
            ShowErrorMessage("请输入手机号") ;
            return;
        }
        if ( phone.length() != 11)
        {
            ShowErrorMessage("请输入正确的手机号") ;
            return;
        }
        // The reply comes back later as CHECKUSER_RES and is handled in OnNetWorkMessage.
        Protocols.CheckUserReq.Builder   builder = Protocols.CheckUserReq.newBuilder();
        builder.setUserPhone(phone);
        builder.setUserType(Type_Parent);
        int MessageType = ProtocolModels.MessageType.Type.CHECKUSER_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(),
                java.lang.Integer.toString(MessageType),1);
    }

    /**
     * Checks the code, then the password, in that order, so only the first problem is shown; a
     * 7-character password is rejected while an 8-character one passes.
     */
    public void OnStepTwoNext(){
        String authCode = txt_code.getText().toString();
        String userPassword = txt_password.getText().toString();
        if (authCode.isEmpty()){
            ShowErrorMessage("请输入验证码");
            return;
        }
        if (userPassword.isEmpty()){
            ShowErrorMessage("请输入密码");
            return;
        }
        if (userPassword.length() < 8){
            ShowErrorMessage("请输入8-20位密码");
            return;
        }
        Protocols.ResetUserPasswordReq.Builder builder = Protocols.ResetUserPasswordReq.newBuilder();
        // The id comes from the earlier account check, not from the phone field.
        builder.setUserId(user_id);
        builder.setUserPassword(userPassword);
        builder.setValCode(authCode);
        int   MessageType = ProtocolModels.MessageType.Type.RESETPASSWORD_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(),
                java.lang.Integer.toString(MessageType),1);
    }

    /**
     * Builds a modal prompt from a custom layout; with setCancelable(false) the back key and
     * outside taps do not close it, only its button does.
     */
    public  void ShowErrorMessage(String message){

        View view = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        TextView text_title = (TextView)view.findViewById(R.id.text_title);
        TextView text_content = (TextView)view.findViewById(R.id.text_content);
        Button btn_sure = (Button)view.findViewById(R.id.btn_sure);
        text_title.setText("温馨提示");
        text_content.setText(message);
        final AlertDialog dlg = builder.create();
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        dlg.show();
        // The custom view is set on the window after show(), because the dialog installs its own
        // content when first shown and would replace anything set earlier; clearing the background
        // leaves only the custom view's drawing.
        dlg.getWindow().setContentView(view);
        dlg.getWindow().setBackgroundDrawable(null);


    }

    @Override
    public void OnNetWorkMessage(String message_type,int error_code,String message_content) {
        // Message types are compared as decimal strings because the requests are sent with the
        // type in that form.
        if ( message_type.equals(java.lang.Integer.toString(ProtocolModels.MessageType.Type.CHECKUSER_RES.getNumber())) ){
            if ( error_code == 0 ){
                Protocols.CheckUserRes.Builder builder = Protocols.CheckUserRes.newBuilder();
                // If merging throws, only the trace is printed and the builder's default or partly
                // merged fields are still used, so a user_id of 0 could be stored.
                try {
                    JsonFormat.merge(message_content, builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Protocols.CheckUserRes proto_message = builder.build();
                user_id = proto_message.getUserId();
                current_step = 2;
                // Views may only be changed on the UI thread, so the panel switch is posted there
                // with runOnUiThread.
                new Thread(){
                    @Override
                    public void run() {
                        try{
                            RetrievePasswordActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    step1_layout.setVisibility(View.INVISIBLE);
                                    step2_layout.setVisibility(View.VISIBLE);
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
        else if ( message_type.equals(java.lang.Integer.toString(ProtocolModels.MessageType.Type.OBTAIN_PHONE_VAL_CODE_RES.getNumber())) ){
            if ( error_code == 0 ){
                // Resets the counter before each countdown, so a new code request after the
                // previous timer ended starts again from 60.
                CoolDownTime = 60;
                RetrievePasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The timer is created on the UI thread, so its callbacks run there too
                        // and can change the button directly.
                        StartGetCodeTimer();
                    }
                });
            }
        }
        else if ( message_type.equals(java.lang.Integer.toString(ProtocolModels.MessageType.Type.RESETPASSWORD_RES.getNumber())) ){
            if ( error_code == 0 ){
                new Thread(){
                    @Override
                    public void run() {
                        try{
                            RetrievePasswordActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    step1_layout.setVisibility(View.INVISIBLE);
                                    step2_layout.setVisibility(View.INVISIBLE);
                                    step3_layout.setVisibility(View.VISIBLE);
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers again on every start, so this activity is the current handler whenever it
        // returns to the foreground after another screen registered itself.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    /**
     * Counts 60 seconds in 1-second steps, lowering CoolDownTime by one on each tick; the first
     * tick fires right after start, so the label reads 59s, then 58s and onward.
     */
    public void StartGetCodeTimer(){
        CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                CoolDownTime = CoolDownTime - 1;
                SetReqCodeButtonText();
            }

            @Override
            public void onFinish() {
                // Forces the counter to 0 whatever value the ticks reached, so the button is
                // always re-enabled when the timer ends.
                CoolDownTime = 0;
                SetReqCodeButtonText();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Any value above 0 disables the button and shows the seconds, for example 45 as "45s"; 0 or
     * below enables it and restores the request label.
     */
    public void SetReqCodeButtonText(){
        if ( CoolDownTime > 0 ) {
            btn_req_code.setClickable(false);
            btn_req_code.setText(CoolDownTime + "s");
        }
        else
        {
            btn_req_code.setClickable(true);
            btn_req_code.setText("获取验证码");
        }
    }

    @Override
    public Activity GetActivity() {
        return this;
    }
}
