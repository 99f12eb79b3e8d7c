/*
 * Collects a phone number, password, verification code, age, gender and referee phone to register
 * a new account. Tapping the code button sends a request, and only a success reply (reason 0)
 * starts a 60-second countdown that disables the button. Tapping register runs local checks first:
 * a failure shows a dialog that closes itself after two seconds, and a pass sends the registration
 * request. Replies come back through OnNetWorkMessage, and a successful registration shows a
 * dialog whose button returns to the previous screen.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.WebSocketStatus;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends AppCompatActivity implements NetMessageHandler{
    /**
     * Sent as the action type of the code request to mark it as a registration code.
     */
    private static final int Type_Register = 1;
    private static final int Type_ModifyPassWord = 2;

    /**
     * Request type codes passed to SendReq as strings, while replies are matched against the
     * protobuf enum numbers.
     */
    private static final String OBTAIN_PHONE_VAL_CODE_REQ = "596";
    private static final String USERREGIST_REQ = "501";


    EditText txt_password;


    EditText txt_phone_number;
    EditText txt_code;
    Button btn_agreement;
    CheckBox box_contract;
    /**
     * Seconds left before another code can be requested; any value above 0 keeps the button
     * disabled and shows the count.
     */
    int CoolDownTime = 60;
    Button btn_req_code;
    Spinner age_type;
    Spinner sex_type;
    EditText txt_referee;
    int txt_age;
    int txt_sex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        txt_phone_number = (EditText)(this.findViewById(R.id.txt_phone));
        txt_code = (EditText)(this.findViewById(R.id.txt_code));
        txt_password = (EditText)(this.findViewById(R.id.txt_password));
        box_contract = (CheckBox)(this.findViewById(R.id.check_box_save_type));
        age_type = (Spinner)(this.findViewById(R.id.age));
        getResources().getStringArray(R.array.age_list);
        sex_type = (Spinner)(this.findViewById(R.id.sex));
        btn_req_code = (Button) findViewById(R.id.btn_req_code);
        btn_req_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Protocols.ObtainPhoneValCodeReq.Builder msg = Protocols.ObtainPhoneValCodeReq.newBuilder();
                // The number is sent as typed; the 11-digit check in LocalCheckValues applies only
                // to registration.
                msg.setPhone(txt_phone_number.getText().toString());
                msg.setActionType(Type_Register);
                // The button is not disabled here; the countdown starts only when a success reply
                // reaches OnNetWorkMessage.
                NetworkManager.getInstance().SendReq(msg.build(),OBTAIN_PHONE_VAL_CODE_REQ,1);
            }
        });
        this.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns null when every check passes, otherwise the message of the first check
                // that fails.
                String error = LocalCheckValues();
                if (error==null)
                {
                    Protocols.UserRegistReq.Builder msg = Protocols.UserRegistReq.newBuilder();
                    msg.setUserPhone(txt_phone_number.getText().toString());
                    msg.setUserPassword(txt_password.getText().toString());
                    msg.setValCode(txt_code.getText().toString());
                    // Age and gender are sent as zero-based spinner positions, so picking the
                    // third entry sends 2.
                    msg.setAgeConfigId(age_type.getSelectedItemPosition());
                    msg.setGender(sex_type.getSelectedItemPosition());
                    // txt_referee is assigned at the end of onCreate, before any click can reach
                    // this line.
                    msg.setRefereePhone(txt_referee.getText().toString());
                    NetworkManager.getInstance().SendReq(msg.build(),USERREGIST_REQ,1);

                }
                else{

                    AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
                    builder.setMessage(error);
                    builder.setCancelable(true);
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The Timer closes the dialog after 2000 ms and then cancels itself so its
                    // thread ends; because the dialog is cancelable, the user can also close it
                    // sooner.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            alertDialog.dismiss();
                            t.cancel();
                        }
                    },2000);
                }
            }
        });

        this.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_agreement = (Button)(this.findViewById(R.id.btn_agreement));
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(),RegisterAgreementActivity.class);
                intent.putExtra("Title","用户注册协议");
                intent.putExtra("URL","register_agreement.html");
                startActivity(intent);
            }
        });

        txt_referee = (EditText)(this.findViewById(R.id.input_Referral));
        // Registered here and again in onStart, so replies reach this screen even after another
        // screen took the handler.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }






    /**
     * Checks run in a fixed order: agreement box, empty phone, phone length of exactly 11, empty
     * password, password length of at least 8, then an empty code. A 10-digit phone stops at the
     * length message, and a 7-character password fails while an 8-character one passes, whatever
     * it contains.
     */
    String LocalCheckValues()
    {
        if(box_contract.isChecked()==false)
            return "请请阅读并同意用户协议后再进行注册";
            String phone = txt_phone_number.getText().toString();
            if(phone.isEmpty())
                return "请输入手机号";

            if(phone.length()!=11)
                return "请输入正确的手机号";

            String password = txt_password.getText().toString();
            if(password.isEmpty())
                return "请输入密码";
            if(password.length()<8)
                return "密码必须为8位以上数字加字母组合";
            if(txt_code.getText().toString().isEmpty())
                return "请输入验证码";

        return null;
    }




    @Override
    public void OnNetWorkMessage(String strType, int reason, String strResponse) {
        // Only reason 0 is acted on; a reply with any other reason shows nothing.
        if(strType.equals(Integer.toString(ProtocolModels.MessageType.Type.USERREGIST_RES.getNumber())))
        {
            if(reason==0)
                ShowRegisterResult("注册成功","",true);
        }else if(strType.equals(Integer.toString(ProtocolModels.MessageType.Type.OBTAIN_PHONE_VAL_CODE_RES.getNumber()))) {
            if (reason == 0) {
                // Reset to 60 before each countdown so that a second successful request starts
                // counting again from the full time.
                CoolDownTime = 60;
                StartGetCodeTimer();
            }
        }

    }

    /**
     * Posts to the UI thread because the dialog must be built there, while replies may arrive on
     * another thread.
     */
    void ShowRegisterResult(final  String title, final String content, final Boolean bSuccess){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowDialog(title,content,bSuccess);
            }
        });

    }


    void ShowDialog(String title,String content,Boolean success){
        View v = LayoutInflater.from(this).inflate(R.layout.general_window_reminder,null);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        TextView text_title = (TextView)(v.findViewById(R.id.text_title));
        TextView text_content = (TextView)(v.findViewById(R.id.text_content));
        Button btn_sure =(Button)(v.findViewById(R.id.btn_sure));
        text_title.setText(title);
        text_content.setText(content);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(v);

        alertDialog.getWindow().setBackgroundDrawable(null);
        // In both branches the button closes the dialog and then calls onBackPressed to leave the
        // registration screen.
        if(success)
        {
            btn_sure.setText("返回登陆");
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    onBackPressed();

                }
            });

        }else{
            btn_sure.setText("返回登陆");
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    onBackPressed();
                }
            });
        }

    }




    /**
     * Posts to the UI thread because the countdown callbacks call it, and the button must be
     * changed there.
     */
    public void SetReqCodeButtonText(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(CoolDownTime>0){
                    btn_req_code.setClickable(false);
                    btn_req_code.setText(String.valueOf(CoolDownTime)+"s");
                }else{
                    btn_req_code.setClickable(true);
                    btn_req_code.setText("获取验证码");
                }
            }
        });


    }

    public void StartGetCodeTimer(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created on the UI thread because CountDownTimer sends its ticks to the looper of
                // the thread that creates it. It ticks every 1000 ms for 60000 ms, so 60 becomes
                // 59 and shows "59s" on the first tick. onFinish sets the count to 0 so the button
                // is restored even if a tick was skipped.
                new CountDownTimer(60000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        CoolDownTime --;
                        SetReqCodeButtonText();
                    }
                    @Override
                    public void onFinish() {
                        CoolDownTime = 0;
                        SetReqCodeButtonText();
                    }
                }.start();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus ev) {

    }
}
