/*
 * Lets a user change their password through phone verification. The phone number comes read-only
 * from the launching intent. The get button sends a verification-code request off the main thread,
 * and the save button checks the code and new password locally before sending a reset request
 * keyed by the GlobalData user id. Server replies arrive in OnNetWorkMessage, which either starts
 * a 60-second cooldown on the code button or shows a notice dialog. CoolDownTime is shared by the
 * reply handler, the timer callbacks and the button-label method.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

public class ModifyPasswordActivity extends AppCompatActivity implements NetMessageHandler {
    /**
     * Taken from the "Phone" extra and sent as-is in code requests; it stays null when the
     * activity starts without extras.
     */
    String txt_phone;
    @BindView(R.id.phone_editText)
    EditText phoneEditText;
    @BindView(R.id.code_editText)
    EditText codeEditText;
    @BindView(R.id.pwd_editText)
    EditText pwdEditText;
    @BindView(R.id.btn_get)
    Button btnGet;
    @BindView(R.id.btn_preservation)
    ConstraintLayout btnPreservation;

    /**
     * Seconds left before another code may be requested; set to 60 when a code reply arrives, then
     * lowered by the timer.
     */
    int CoolDownTime = 60;

    /**
     * Action type sent with the code request to mark it as a password-change code.
     */
    private static final int Type_Modify_Password=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal_pwd);
        ButterKnife.bind(this);
        // Made non-focusable in both modes so the shown number cannot be edited; requests use
        // txt_phone, not the field's text.
        phoneEditText.setFocusable(false);
        phoneEditText.setFocusableInTouchMode(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            txt_phone = bundle.getString("Phone");
        }
        phoneEditText.setText(txt_phone);
    }

    /**
     * A positive count disables the button and shows the seconds, e.g. 59 shows "59s". Zero or
     * below re-enables it with its default label.
     */
    public void SetReqCodeButtonText() {
        if (CoolDownTime >0) {
            btnGet.setClickable(false);
            btnGet.setText(CoolDownTime +"s");
        } else {
            btnGet.setClickable(true);
            btnGet.setText("获取验证码");
        }
    }

    @OnClick({R.id.btn_get, R.id.btn_preservation, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get://获取验证码
                // Built and sent on an RxJava io thread so the network call stays off the main
                // thread; the cooldown starts only once the reply arrives.
                Schedulers.io().scheduleDirect(new Runnable() {@Override
                public void run() {
                    //请求获取验证码
                    Protocols.ObtainPhoneValCodeReq.Builder builder = Protocols.ObtainPhoneValCodeReq.newBuilder();
                    builder.setPhone(txt_phone);
                    builder.setActionType(Type_Modify_Password);//获取验证码类型
                    int type=ProtocolModels.MessageType.Type.OBTAIN_PHONE_VAL_CODE_REQ.getNumber();
                    NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(type),1);
                } }
                );
                break;
            case R.id.btn_preservation://保存
                String pwd = pwdEditText.getText().toString();
                String vcode = codeEditText.getText().toString();
                // Checks run in order and stop at the first failure: empty code, empty password,
                // then a password under 8 characters. E.g. a 7-character password with a code gets
                // the third message, and nothing is sent.
                if (vcode.isEmpty()) {
                    ShowErrorMessage("请输入验证码");
                } else if (pwd.isEmpty()) {
                    ShowErrorMessage("请输入密码");
                } else if (pwd.length()<8) {
                    ShowErrorMessage("请输入八位及以上密码");
                } else {
                    Protocols.ResetUserPasswordReq.Builder resetPasswordReq =Protocols.ResetUserPasswordReq.newBuilder() ;
                    // The reset targets the user id held in GlobalData, not the displayed phone
                    // number.
                    resetPasswordReq.setUserId(GlobalData.getInstance().getUser_id());
                    resetPasswordReq.setUserPassword(pwd);
                    resetPasswordReq.setValCode(vcode);

                    int type=ProtocolModels.MessageType.Type.RESETPASSWORD_REQ.getNumber();
                    NetworkManager.getInstance().SendReq(resetPasswordReq.build(),Integer.toString(type),1);
                }
                break;
            case R.id.btn_back://取消
                onBackPressed();
                break;
        }
    }

    /**
     * The timer is created on the UI thread because CountDownTimer delivers callbacks on the
     * creating thread's Looper, and the button may only be touched there.
     */
    public void StartGetCodeTimer() {
        ModifyPasswordActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                // Runs 60 s with 1 s ticks. Each tick lowers CoolDownTime by one and relabels the
                // button. onFinish forces the count to 0 so the button is re-enabled even if ticks
                // were skipped.
                new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        CoolDownTime--;
                        SetReqCodeButtonText();
                    }
                    public void onFinish() {
                        CoolDownTime = 0;
                        SetReqCodeButtonText();
                    }
                }.start();
            }
        });
    }

    @Override
    public void OnNetWorkMessage(String msgType, int request_id,  String content) {
        // Types are matched as the decimal string of the protocol enum number; the reply content
        // is not read for either type.
        if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.OBTAIN_PHONE_VAL_CODE_RES.getNumber()))) {//获取验证码
            //显示倒计时
            CoolDownTime = 60;
            StartGetCodeTimer();
        }else   if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.RESETPASSWORD_RES.getNumber()))) {
            // The dialog must be built on the UI thread, hence the post.
            ModifyPasswordActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    ShowErrorMessage("修改密码成功");
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Handed to AppManager on every start, so returning to this screen from another makes it
        // the current handler again.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds a non-cancelable dialog from the reminder layout with a fixed title and the given
     * text; only the sure button dismisses it. It is used for validation errors and the success
     * notice alike.
     */
    public void ShowErrorMessage(String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        TextView text_title = (TextView) view.findViewById(R.id.text_title);
        TextView text_content = (TextView) view.findViewById(R.id.text_content);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        text_title.setText("温馨提示");
        text_content.setText(content);
        final AlertDialog dialog = builder.create();
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The custom view is set on the window after show(), replacing the default dialog content;
        // a null background drops the default frame so the layout's own background shows.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    @Override
    public Activity GetActivity() {
        return this;
    }

	@Override
	public void OnWebSocketStatusChanged(WebSocketStatus status) {
	}
}
