/*
 * Shows the signed-in user's level test result. Views are bound in onCreate, where the avatar and
 * name are filled from GlobalData. Each onStart registers the activity as the network message
 * handler and sends the level-test query from an IO scheduler thread. The reply is parsed in
 * OnNetWorkMessage, kept in parentQueryUserLevelTestResCache, and drawn on the UI thread as either
 * the result panel or the not-tested panel.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SelfTestActivity extends AppCompatActivity implements NetMessageHandler {

    @BindView(R.id.head_icon)
    RoundedImageView headIcon;
    @BindView(R.id.text_Name)
    TextView textName;
    @BindView(R.id.text_testresult)
    TextView textTestresult;
    @BindView(R.id.text_testtime)
    TextView textTesttime;
    @BindView(R.id.central)
    ConstraintLayout central;
    @BindView(R.id.non_evaluation)
    View nonEvaluation;


    /**
     * Holds the last parsed reply so the UI-thread runnable can read it after the network callback
     * returns.
     */
    Protocols.ParentQueryUserLevelTestRes  parentQueryUserLevelTestResCache;
    @BindView(R.id.text_detail)
    TextView textDetail;

    /**
     * Sent as the user type in the level-test query.
     */
    private static final int TYPE_PARENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_test);
        // Binding must follow setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        getIntent().getExtras();
        Glide.with(this).load(GlobalData.getInstance().getUserHead()).into(headIcon);
        textName.setText(GlobalData.getInstance().getUserName());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering before sending lets the reply find this activity as the handler; the query
        // runs on every start, so returning to the screen refreshes the result.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.ParentQueryUserLevelTestReq.Builder builder = Protocols.ParentQueryUserLevelTestReq.newBuilder();
                builder.setUserType(TYPE_PARENT);
                builder.setUserId(GlobalData.getInstance().getUser_id());
                int MessageType = ProtocolModels.MessageType.Type.PARENT_QUERY_USER_LEVEL_TEST_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(MessageType), 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void OnNetWorkMessage(String message_type, int error_code, String message_content) {
        if (message_type.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_USER_LEVEL_TEST_RES.getNumber()))){

            Protocols.ParentQueryUserLevelTestRes.Builder builder = Protocols.ParentQueryUserLevelTestRes.newBuilder();
            // If parsing throws, the trace is printed and the screen keeps its previous state,
            // because the cache assignment and UI update come after the merge inside the same try.
            try {
                JsonFormat.merge(message_content, builder);

                parentQueryUserLevelTestResCache = builder.build();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A type of 0 selects the tested layout; any other value shows the
                        // not-tested panel.
                        if (parentQueryUserLevelTestResCache.getType() == 0){//已测试
                            central.setVisibility(View.VISIBLE);
                            nonEvaluation.setVisibility(View.INVISIBLE);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The create date is read as epoch milliseconds and printed in the
                            // default time zone as year-month-day and 24-hour time.
                            String  string_data = simpleDateFormat.format(new Long(parentQueryUserLevelTestResCache.getCreateDate()) );
                            textTesttime.setText(String.format(Locale.CHINESE, "测试时间： %s", string_data));
                            String fulltestresult = parentQueryUserLevelTestResCache.getTestResult();
                            // The result is expected as level and unit joined by an underscore:
                            // "3_5" gives Level3-Unit5 and the level 3 description, while any
                            // other part count, such as "3", leaves both texts unchanged.
                            String[] s = fulltestresult.split("_");
                            if (s.length == 2){
                                textTestresult.setText(String.format(Locale.CHINESE, "测试结果： Level%s-Unit%s", s[0], s[1]));
                                String detail = "";
                                // Levels 1 to 6 map to string resources; any other level, such as
                                // "7", leaves the detail empty.
                                if (s[0].equals("1")){
                                    detail = getString(R.string.self_test_level_1);
                                }else if (s[0].equals("2")){
                                    detail  = getString(R.string.self_test_level_2);
                                }else if (s[0].equals("3")){
                                    detail  = getString(R.string.self_test_level_3);
                                }else if (s[0].equals("4")){
                                    detail  = getString(R.string.self_test_level_4);
                                }else if (s[0].equals("5")){
                                    detail  = getString(R.string.self_test_level_5);
                                }else if (s[0].equals("6")){
                                    detail  = getString(R.string.self_test_level_6);
                                }
                                textDetail.setText(detail);
                            }
                        }else {//未测试
                            central.setVisibility(View.INVISIBLE);
                            nonEvaluation.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
