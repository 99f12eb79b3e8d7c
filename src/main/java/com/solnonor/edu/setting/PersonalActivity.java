/*
 * Shows the personal data for the user id held in GlobalData (child and parent fields) and lets
 * each field be edited in a PopupWindowEditProperty. On start the activity registers itself as the
 * network handler and sends a query request from an IO thread. The query response is parsed from
 * JSON into a protobuf, cached, and copied into the text views on the UI thread. Saving in the
 * popup sends an update request, and its response opens a confirmation dialog. Confirming
 * dismisses the popup, and every popup dismissal sends a fresh query so the screen shows the
 * server's current values.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;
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

public class PersonalActivity extends AppCompatActivity implements NetMessageHandler, PopupWindow.OnDismissListener
{
    @BindView(R.id.text_chapter)
    TextView          textChapter;
    @BindView(R.id.china_name_text)
    TextView          chinaNameText;
    @BindView(R.id.eng_name_text)
    TextView          engNameText;
    @BindView(R.id.sex_text)
    TextView          sexText;
    @BindView(R.id.birthday_text)
    TextView          birthdayText;
    @BindView(R.id.teachina_name_text)
    TextView          teachinaNameText;
    @BindView(R.id.tea_mail_text)
    TextView          teaMailText;
    @BindView(R.id.tea_address_text)
    TextView          teaAddressText;

    /**
     * Last parsed query response. It is written on the network callback thread and read by the UI
     * runnable when that runs, so a runnable that runs late shows the newest response. It stays
     * null until the first response arrives.
     */
    Protocols.QueryUserSetUpPersonalDataRes queryUserSetUpPersonalDataResCache;
    /**
     * The edit popup opened most recently, kept so the confirmation dialog can close it. It is
     * null until the first row is tapped, and each new tap replaces it rather than clearing it.
     */
    PopupWindow popupWindowCache = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.setting_personal);

        ButterKnife.bind(this);
    }

    /**
     * Dispatches on message_name, which carries the message type number as a decimal string, so it
     * is compared with Integer.toString of each expected type; other message names fall through
     * both branches.
     */
    @Override
    public void OnNetWorkMessage(String message_name, int errcode, String message)
    {

        if (message_name.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_PERSONAL_DATA_RES.getNumber())))
        {
            Protocols.QueryUserSetUpPersonalDataRes.Builder res = Protocols.QueryUserSetUpPersonalDataRes.newBuilder();
            try
            {
                // If parsing throws, the catch below only logs it, and the cache and views keep
                // their previous values.
                JsonFormat.merge(message, res);
                queryUserSetUpPersonalDataResCache = res.build();
                // Text views may only be changed on the main thread, so the update is posted there
                // instead of running in this callback.
                this.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        chinaNameText.setText(queryUserSetUpPersonalDataResCache.getChildNameZh());
                        // Besides filling the view, the English name is stored in GlobalData as
                        // the user name.
                        GlobalData.getInstance().setUserName(queryUserSetUpPersonalDataResCache.getChildNameEn());
                        engNameText.setText(queryUserSetUpPersonalDataResCache.getChildNameEn());
                        // Sex code 0 shows "男" and any other value shows "女". The popup's save
                        // step maps back the same way, sending "1" for "女" and "0" for any other
                        // text.
                        if (queryUserSetUpPersonalDataResCache.getChildSex() == 0)
                        {
                            sexText.setText("男");
                        }
                        else
                        {
                            sexText.setText("女");
                        }
                        birthdayText.setText(queryUserSetUpPersonalDataResCache.getChildBirthday());
                        teachinaNameText.setText(queryUserSetUpPersonalDataResCache.getParentName());
                        teaMailText.setText(queryUserSetUpPersonalDataResCache.getParentMail());
                        teaAddressText.setText(queryUserSetUpPersonalDataResCache.getParentAddr());
                    }
                });

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (message_name.equals(Integer.toString(ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_PERSONAL_DATA_RES.getNumber())))
        {
            // Any update response of this type, whatever its content, opens the confirmation
            // dialog on the main thread.
            this.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ShowConfirmDialog();
                }
            });
        }
    }

    /**
     * Lets the network layer reach this screen as an Activity through the handler interface.
     */
    @Override
    public Activity GetActivity()
    {
        return this;
    }

    /**
     * Bound to nine views. Each of the seven field rows opens an edit popup for its data type,
     * pre-filled with the row's current text. Back closes the screen, and change_assword opens
     * ModifyPasswordActivity.
     */
    @OnClick({R.id.btn_back, R.id.china_name, R.id.eng_name, R.id.sex, R.id.birthday, R.id.teachina_name, R.id.tea_mail, R.id.tea_address, R.id.change_assword})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.china_name:
                // Each popup is made focusable so its EditText can take keyboard input, and it
                // reports its dismissal to onDismiss here.
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Child_Chinese_Name,chinaNameText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                // showAtLocation uses the anchor view only for its window token, so every case can
                // pass chinaNameText. The popup is placed at the top with a 10 pixel y offset.
                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.eng_name:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Child_English_Name,engNameText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.sex:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Child_Sex,sexText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.birthday:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Child_Birthday,birthdayText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.teachina_name:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Parent_Chinese_Name,teachinaNameText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.tea_mail:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Parent_Email,teaMailText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.tea_address:
                popupWindowCache = new PopupWindowEditProperty(this, GlobalData.PersonalDataType_Parent_Address,teaAddressText.getText().toString());
                popupWindowCache.setFocusable(true);
                popupWindowCache.setOnDismissListener(this);

                popupWindowCache.showAtLocation(chinaNameText, Gravity.TOP,0,10);
                break;
            case R.id.change_assword:
            {
                Intent i = new Intent(this, ModifyPasswordActivity.class);
                // The password screen receives the phone number from GlobalData under the extra
                // key "Phone".
                i.putExtra("Phone", GlobalData.getInstance().getUserPhone());
                startActivity(i);
            }
            break;
        }
    }

    /**
     * Builds a non-cancelable notice dialog from the general_window_reminder layout with fixed
     * title and content text. Back and outside taps do not close it; only its sure button does.
     */
    private void ShowConfirmDialog()
    {
        View view = LayoutInflater.from(PersonalActivity.this).inflate(R.layout.general_window_reminder, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(PersonalActivity.this);
        builder.setCancelable(false);
        TextView text_title = (TextView) view.findViewById(R.id.text_title);
        TextView text_content = (TextView) view.findViewById(R.id.text_content);
        Button   btn_sure     = (Button) view.findViewById(R.id.btn_sure);
        text_title.setText("温馨提示");
        text_content.setText("修改成功");

        // The custom view is set on the dialog window after show(), so it replaces the content the
        // dialog put in place when shown. Clearing the background drawable lets the layout's own
        // background show.
        final AlertDialog dialog = builder.create();
        dialog.show();
        // 设置Dialog的内容view
        Window DialogWindow = dialog.getWindow();
        DialogWindow.setContentView(view);
        DialogWindow.setBackgroundDrawable(null);
        btn_sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing the dialog also closes the edit popup. That triggers onDismiss and a new
                // query, which refreshes the rows with the saved value.
                dialog.dismiss();
                if (popupWindowCache != null)
                    popupWindowCache.dismiss();
            }
        });
    }

    /**
     * Connection state changes are ignored on this screen.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus webSocketStatus)
    {

    }

    /**
     * Runs on every popup dismissal, whether it follows a save or the popup's back button, and
     * re-queries the data.
     */
    @Override
    public void onDismiss()
    {
        ReqPersonalInfo();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Registering in onStart makes this activity the receiver of network messages each time it
        // becomes visible, including on return from the password screen. The query that follows
        // refreshes every row.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        ReqPersonalInfo();
    }

    private void ReqPersonalInfo()
    {
        // The request is built and sent on an RxJava IO thread, so network sending stays off the
        // main thread; the reply comes back through OnNetWorkMessage. The user id is read from
        // GlobalData when the task runs.
        Schedulers.io().scheduleDirect(new Runnable()
        {
            @Override
            public void run()
            {
                Protocols.QueryUserSetUpPersonalDataReq.Builder req = Protocols.QueryUserSetUpPersonalDataReq.newBuilder();
                req.setUserId(GlobalData.getInstance().getUser_id());
                int msg_type = ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_PERSONAL_DATA_REQ.getNumber();
                NetworkManager.getInstance().SendReq(req.build(), Integer.toString(msg_type), 1);
            }
        });
    }
}
