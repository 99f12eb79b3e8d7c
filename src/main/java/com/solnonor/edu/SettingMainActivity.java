/*
 * Shows the settings screen: the user's name and head image, rows that open other activities, two
 * notification switches and a few totals. On each onStart the activity registers itself with
 * AppManager as the current NetMessageHandler and sends a QueryUserSetUpReq on an io scheduler
 * thread. The reply reaches OnNetWorkMessage, which parses the JSON and, on the UI thread, updates
 * the switch images, the cached switch states and the counters. Clicking a switch sends an
 * UpdateUserSetUpMessageStatusReq asking for the opposite of its cached state; the click itself
 * changes no image, and the update response redraws it. The exit button turns off auto login and
 * opens LoginActivity.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.setting.DeliveryAddressActivity;
import com.solnonor.edu.setting.ExpressActivity;
import com.solnonor.edu.setting.OrderActivity;
import com.solnonor.edu.setting.PersonalActivity;
import com.solnonor.edu.setting.QuestionAndAnswerActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class SettingMainActivity extends AppCompatActivity implements NetMessageHandler {

    View btn_exit;
    TextView mTextViewUserName;
    ImageView mImageViewUserHeadIcon;

    /**
     * Status codes that are compared with the server's switch values, where 0 means on: a switch
     * reported as 0 shows imageSwitchOn and 1 shows imageSwitchOff.
     */
    final static private int SWITCH_ON = 0;
    final static private int SWITCH_OFF = 1;

    @BindView(R.id.button_wechat)
    ImageView buttonWechat;
    @BindView(R.id.button_message)
    ImageView buttonMessage;

    /**
     * Loaded at the end of onCreate and swapped into the switch ImageViews by the response
     * handlers.
     */
    Drawable imageSwitchOn;
    Drawable imageSwitchOff;

    /**
     * Holds the last parsed query response. It is assigned before runOnUiThread so the UI runnable
     * can read it, and each later response overwrites it.
     */
    Protocols.QueryUserSetUpRes queryUserSetUpResCache;
    @BindView(R.id.course_num)
    TextView courseNum;
    @BindView(R.id.huanghua_num)
    TextView huanghuaNum;
    @BindView(R.id.zuanshi_num)
    TextView zuanshiNum;
    @BindView(R.id.honghua_num)
    TextView honghuaNum;

    /**
     * Message type codes set in update requests and matched against update responses; the click
     * handler sends only WECHAT (1) and MESSAGE (2).
     */
    final static private int SET_UP_MESSAGE_TYPE_APP = 0;
    final static private int SET_UP_MESSAGE_TYPE_WECHAT = 1;
    final static private int SET_UP_MESSAGE_TYPE_MESSAGE = 2;

    /**
     * These caches start at SWITCH_ON until the first query or update response arrives, so a click
     * before then requests SWITCH_OFF (1).
     */
    int app_switch_status_catch = SWITCH_ON;
    int we_chat_switch_status_catch = SWITCH_ON;
    int message_switch_status_catch = SWITCH_ON;

    @BindView(R.id.btn_personal)
    ConstraintLayout btnPersonal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.setting_main);
        // Binding must follow setContentView because it looks up views in the inflated layout; the
        // @BindView fields stay null until this call.
        ButterKnife.bind(this);
        btn_exit = this.findViewById(R.id.btn_exit);
        mTextViewUserName = this.findViewById(R.id.user_name);
        mImageViewUserHeadIcon = this.findViewById(R.id.head_icon);
        // Also refreshed in onStart, so a name changed on another screen shows when the user
        // returns.
        mTextViewUserName.setText(GlobalData.getInstance().getUserName());

        String userHeadUrl = GlobalData.getInstance().getUserHead();
        // Glide loads the URL asynchronously and sets the head image when it is ready.
        Glide.with(this).load(userHeadUrl).into(mImageViewUserHeadIcon);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalData.getInstance().setSaveType(0);
                SharedPreferences sharedPreferences = getSharedPreferences("login_info", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Stores auto_login=false under login_info; commit writes synchronously, so the
                // value is saved before LoginActivity starts.
                edit.putBoolean("auto_login", false);
                edit.commit();

                Intent intent = new Intent(getBaseContext(),LoginActivity.class);
                SettingMainActivity.this.startActivity(intent);
            }
        });

        // Both drawables have to exist before any response handler runs; onStart, which sends the
        // query, always follows onCreate.
        imageSwitchOff = this.getResources().getDrawable(R.mipmap.settings_btn_close, this.getTheme());
        imageSwitchOn = this.getResources().getDrawable(R.mipmap.settings_btn_open, this.getTheme());

    }

    @OnClick(R.id.btn_address)
    public void onAddressButtonClicked() {

        Intent intent = new Intent(this,DeliveryAddressActivity.class);

        startActivity(intent);

    }

    /**
     * Four of the bound views open an activity. The two switch buttons build and send an update
     * request off the UI thread.
     */
    @OnClick({R.id.btn_express, R.id.btn_feedback, R.id.btn_order, R.id.btn_personal, R.id.button_message, R.id.button_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_express:
                Intent intent = new Intent(this,ExpressActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_feedback:
                Intent intent_question = new Intent(this,QuestionAndAnswerActivity.class);
                startActivity(intent_question);
                break;
            case R.id.btn_order:
                Intent intent_order = new Intent(this,OrderActivity.class);
                startActivity(intent_order);
                break;
            case R.id.btn_personal:
                Intent intent_personal = new Intent(this,PersonalActivity.class);
                startActivity(intent_personal);


                break;
            case R.id.button_message:

                // Request the opposite of the cached switch state
                Schedulers.io().scheduleDirect(
                        new Runnable() {
                            @Override
                            public void run() {
                                Protocols.UpdateUserSetUpMessageStatusReq.Builder upBuilder =
                                        Protocols.UpdateUserSetUpMessageStatusReq.newBuilder();

                                upBuilder.setUserId(GlobalData.getInstance().getUser_id());
                                // The send runs on an io scheduler thread rather than the UI
                                // thread.
                                upBuilder.setMessageType(SET_UP_MESSAGE_TYPE_MESSAGE);
                                // Any cached value other than SWITCH_OFF requests SWITCH_OFF. For
                                // example, a cache of 0 (on) sends status 1, and a cache of 1
                                // sends 0.
                                if(message_switch_status_catch == SWITCH_OFF)
                                {
                                    upBuilder.setMessageStatus(SWITCH_ON);
                                }
                                else
                                {
                                    upBuilder.setMessageStatus(SWITCH_OFF);
                                }


                                int updateMessageTypeNumber =
                                        ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_MESSAGE_STATUS_REQ.getNumber();
                                // The message type is sent as the decimal string of the enum
                                // number, the same form that OnNetWorkMessage compares against.
                                NetworkManager.getInstance().SendReq(upBuilder.build(), Integer.toString(updateMessageTypeNumber),1);

                            }
                        }
                );

                break;
            case R.id.button_wechat:
                // Same flow as the button_message branch, but it reads we_chat_switch_status_catch
                // and sends type SET_UP_MESSAGE_TYPE_WECHAT (1).
                Schedulers.io().scheduleDirect(
                        new Runnable() {
                            @Override
                            public void run() {
                                Protocols.UpdateUserSetUpMessageStatusReq.Builder upBuilder =
                                        Protocols.UpdateUserSetUpMessageStatusReq.newBuilder();

                                upBuilder.setUserId(GlobalData.getInstance().getUser_id());
                                upBuilder.setMessageType(SET_UP_MESSAGE_TYPE_WECHAT);
                                if(we_chat_switch_status_catch == SWITCH_OFF)
                                {
                                    upBuilder.setMessageStatus(SWITCH_ON);
                                }
                                else
                                {
                                    upBuilder.setMessageStatus(SWITCH_OFF);
                                }


                                int updateMessageTypeNumber =
                                        ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_MESSAGE_STATUS_REQ.getNumber();
                                NetworkManager.getInstance().SendReq(upBuilder.build(), Integer.toString(updateMessageTypeNumber),1);

                            }
                        }
                );
                break;
        }
    }


    /**
     * Builds a query for the current user id and sends it. onStart calls it on an io thread, and
     * the reply is handled in the QUERY_USER_SET_UP_RES branch of OnNetWorkMessage.
     */
    private void QueryUserSetUpReq()
    {
        Protocols.QueryUserSetUpReq.Builder queryBuilder = Protocols.QueryUserSetUpReq.newBuilder();
        queryBuilder.setUserId(GlobalData.getInstance().getUser_id());
        int messageTypeNumber = ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_REQ.getNumber();
        NetworkManager.getInstance().SendReq(queryBuilder.build(), Integer.toString(messageTypeNumber),1);

    }

    @Override
    protected void onStart() {
        super.onStart();
        mTextViewUserName.setText(GlobalData.getInstance().getUserName());
        // The handler is set before the query is scheduled, so the registration comes before any
        // reply to it.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // The query runs on every onStart, so returning from a sub-activity refreshes the switches
        // and counters.
        Schedulers.io().scheduleDirect(
                new Runnable() {
                    @Override
                    public void run() {
                        QueryUserSetUpReq();
                    }
                }
        );

    }

    @Override
    public void OnNetWorkMessage(String messageType, int sn, String message) {
        // Responses are dispatched by comparing messageType with the decimal string of each enum
        // number; any other type is ignored.
        if (messageType.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_USER_SET_UP_RES.getNumber()))) {

            try {
                Protocols.QueryUserSetUpRes.Builder queryResBuilder = Protocols.QueryUserSetUpRes.newBuilder();
                // A JSON parse failure throws here and is caught below, which leaves the UI and
                // caches as they were.
                JsonFormat.merge(message, queryResBuilder);
                queryUserSetUpResCache = queryResBuilder.build();
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Only the weixin and short-message switches have images here; the
                                // app status is only cached.
                                if(queryUserSetUpResCache.getWeixinMessage() == SWITCH_ON)
                                {
                                    buttonWechat.setImageDrawable(imageSwitchOn);
                                }
                                else
                                {
                                    buttonWechat.setImageDrawable(imageSwitchOff);
                                }

                                if(queryUserSetUpResCache.getShortMessage() == SWITCH_ON)
                                {
                                    buttonMessage.setImageDrawable(imageSwitchOn);
                                }
                                else
                                {
                                    buttonMessage.setImageDrawable(imageSwitchOff);
                                }
                                // The caches take the server's values, so the next click toggles
                                // from the state the server reported.
                                app_switch_status_catch = queryUserSetUpResCache.getAppMessage();
                                we_chat_switch_status_catch = queryUserSetUpResCache.getWeixinMessage();
                                message_switch_status_catch = queryUserSetUpResCache.getShortMessage();

                                honghuaNum.setText(String.format("%s", queryUserSetUpResCache.getTotalStar()));
                                huanghuaNum.setText(String.format("%d", queryUserSetUpResCache.getTotalBadge()));
                                zuanshiNum.setText(String.format("%d", queryUserSetUpResCache.getTotalGem()));
                                // Locale.CHINESE fixes how the number is formatted, whatever the
                                // device locale is.
                                courseNum.setText(String.format(Locale.CHINESE,"剩余课时：%d", queryUserSetUpResCache.getResiduePeriod()));
                            }
                        }
                );
            } catch (Exception ex) {
                // The failure is only printed, with no retry, and the screen keeps its previous
                // values.
                ex.printStackTrace();
            }

        } else if (messageType.equals(Integer.toString(ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_MESSAGE_STATUS_RES.getNumber()))) {


            try {
                // Parses the result of a toggle request; the built message is captured by the UI
                // runnable below.
                Protocols.UpdateUserSetUpMessageStatusRes.Builder updateResBuilder = Protocols.UpdateUserSetUpMessageStatusRes.newBuilder();
                JsonFormat.merge(message, updateResBuilder);
                Protocols.UpdateUserSetUpMessageStatusRes updateUserSetUpMessageStatusRes = updateResBuilder.build();

                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Type 0 updates only its cache, types 1 and 2 update both the
                                // cache and the matching image, and any other type changes
                                // nothing.
                                if(updateUserSetUpMessageStatusRes.getMessageType() == SET_UP_MESSAGE_TYPE_APP)
                                {
                                    app_switch_status_catch = updateUserSetUpMessageStatusRes.getMessageStatus();
                                }
                                else if(updateUserSetUpMessageStatusRes.getMessageType() == SET_UP_MESSAGE_TYPE_WECHAT)
                                {
                                    we_chat_switch_status_catch = updateUserSetUpMessageStatusRes.getMessageStatus();

                                    if(updateUserSetUpMessageStatusRes.getMessageStatus() == SWITCH_ON)
                                    {
                                        buttonWechat.setImageDrawable(imageSwitchOn);
                                    }
                                    else
                                    {
                                        buttonWechat.setImageDrawable(imageSwitchOff);
                                    }
                                }
                                else if(updateUserSetUpMessageStatusRes.getMessageType() == SET_UP_MESSAGE_TYPE_MESSAGE)
                                {
                                    message_switch_status_catch = updateUserSetUpMessageStatusRes.getMessageStatus();

                                    if(updateUserSetUpMessageStatusRes.getMessageStatus() == SWITCH_ON)
                                    {
                                        buttonMessage.setImageDrawable(imageSwitchOn);
                                    }
                                    else
                                    {
                                        buttonMessage.setImageDrawable(imageSwitchOff);
                                    }
                                }
                            }
                        }
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @OnClick(R.id.my_order)
    public void onMyOrderClicked() {

        Intent intent_order = new Intent(this,OrderActivity.class);
        startActivity(intent_order);
    }



    /**
     * This screen does nothing when the connection status changes.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus webSocketStatus) {

    }

    /**
     * Returns this activity to callers that hold it as a NetMessageHandler, for example so they
     * can post work to its UI thread.
     */
    @Override
    public Activity GetActivity() {
        return this;
    }
}
