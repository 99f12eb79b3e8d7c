/*
 * Shows the recommendation share pictures in a pager and shares the selected one to WeChat.
 * onStart makes this activity the current network handler and, while either GlobalData download
 * flag is false, sends a recommend-award query on an IO thread. The JSON reply arrives in
 * OnNetWorkMessage and is handed to AppManager. Meanwhile a 100 ms timer polls GlobalData and,
 * once both flags are true, fills the adapter from the shared bitmap cache on the UI thread. The
 * share buttons read the same cache at the adapter's current position.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolMessageTypeCodeV2;
import com.pellelix.user.ProtocolsV2;
import me.relex.circleindicator.CircleIndicator;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecommandActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, NetMessageHandler {
    ShowPictureAdapter pictureAdapter;

    /**
     * The timer and its task poll for the cached pictures. The Timer is cancelled in onDestroy so
     * its thread does not outlive the activity.
     */
    Timer timerCache;
    TimerTask timerTaskCache;

    /**
     * Created in onCreate with GlobalData.APP_ID; WXShareBitMap sends every share request through
     * it.
     */
    IWXAPI iwxapi; //微信分享的消息通道

    @BindView(R.id.picture_list)
    ViewPager pictureList;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.detail_title_text)
    TextView detailTitleText;
    @BindView(R.id.cover_wechat_friend)
    ImageView coverWechatFriend;
    @BindView(R.id.cover_wechat)
    ImageView coverWechat;
    @BindView(R.id.btn_wechat)
    ConstraintLayout btnWechat;
    @BindView(R.id.btn_wechat_friend)
    ConstraintLayout btnWechatFriend;
    @BindView(R.id.layout_rule)
    ConstraintLayout layoutRule;

    /**
     * Lets the network layer reach the activity behind this handler.
     */
    @Override
    public Activity GetActivity(){
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_recommend);
        ButterKnife.bind(this);
        // Must be created before any share click, since WXShareBitMap calls it directly.
        iwxapi = WXAPIFactory.createWXAPI(this, GlobalData.APP_ID);

        pictureAdapter = new ShowPictureAdapter(this);
        pictureList.setAdapter(pictureAdapter);

        // Runs on the Timer thread, so here it only checks flags and the adapter count and leaves
        // every view change to runOnUiThread.
        timerTaskCache = new TimerTask(){
            @Override
            public void run() {
                // The zero-count check keeps the list from being set again once the adapter has
                // items.
                if(GlobalData.getInstance().getIs_DownloadShareBitmapFinished() && GlobalData.getInstance().getIs_DownloadShareTemplateFinished() && pictureAdapter.getCount() == 0)
                {
                    RecommandActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<GlobalData.ShareBitmapInfo> templateList = GlobalData.getInstance().getShareBitmapListCache();
                            pictureAdapter.SetShowPictureList(templateList);
                            pictureAdapter.notifyDataSetChanged();
                            // The indicator and page listener are attached only after the list is
                            // set, so page events reach onPageSelected only once there is data.
                            CircleIndicator defaultIndicator = (CircleIndicator) findViewById(R.id.indicator);
                            defaultIndicator.setViewPager(pictureList);
                            pictureList.addOnPageChangeListener(RecommandActivity.this);
                            // Inside this Runnable, cancel() resolves to the enclosing TimerTask,
                            // so polling stops once the list is set.
                            cancel();
                        }
                    });
                }
            }
        };

        timerCache = new Timer();
        // A delay of 0 and a period of 100 ms: the first check runs at once, then every 100 ms
        // until the task cancels itself.
        timerCache.scheduleAtFixedRate(timerTaskCache, 0, 100);
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Registering here is what routes the reply to the query below into OnNetWorkMessage.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // The query is sent only while a download is unfinished, and it runs on the RxJava IO
        // scheduler so the network send stays off the main thread.
        if(!GlobalData.getInstance().getIs_DownloadShareBitmapFinished() || !GlobalData.getInstance().getIs_DownloadShareTemplateFinished()){
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    ProtocolsV2.QueryRecommendAwardReq.Builder builder = ProtocolsV2.QueryRecommendAwardReq.newBuilder();
                    int messageType = ProtocolMessageTypeCodeV2.MessageTypeV2.Type.QUERY_RECOMMEND_AWARD_REQ.getNumber();
                    // The type goes out as the decimal string of the enum number, the same string
                    // form OnNetWorkMessage compares against.
                    NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(messageType), 1);
                }
            });
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops the Timer thread even if the polling task never reached its own cancel.
        timerCache.cancel();

        if(pictureAdapter != null){
            pictureAdapter.Destroy();
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_wechat, R.id.btn_wechat_friend, R.id.btn_rule, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_wechat: {
                // The index is checked only against the cache size. For example, position 3 with 3
                // cached items shares nothing.
                int selectedPos = pictureAdapter.getCurrentItemPosition();
                List<GlobalData.ShareBitmapInfo> list = GlobalData.getInstance().getShareBitmapListCache();
                if (selectedPos < list.size()) {
                    GlobalData.ShareBitmapInfo bitmapInfo = list.get(selectedPos);
                    if (bitmapInfo != null && bitmapInfo.bitmap != null) {
                        // Flag 0 selects a chat session in WXShareBitMap; flag 1 below selects the
                        // timeline.
                        WXShareBitMap(bitmapInfo.bitmap, 0);
                    }
                }
                break;
            }
            case R.id.btn_wechat_friend: {
                int selectedPos = pictureAdapter.getCurrentItemPosition();
                List<GlobalData.ShareBitmapInfo> list = GlobalData.getInstance().getShareBitmapListCache();
                if (selectedPos < list.size()) {
                    GlobalData.ShareBitmapInfo bitmapInfo = list.get(selectedPos);
                    if (bitmapInfo != null && bitmapInfo.bitmap != null) {
                        WXShareBitMap(bitmapInfo.bitmap, 1);
                    }
                }
                break;
            }
            case R.id.btn_rule:
                // INVISIBLE hides the rule panel but keeps its space in the layout.
                layoutRule.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_close:
                layoutRule.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<GlobalData.ShareBitmapInfo> list = GlobalData.getInstance().getShareBitmapListCache();
        // The title changes only when the entry has a userAchieveImage; otherwise the previous
        // title stays.
        if(position < list.size()){
            GlobalData.ShareBitmapInfo bitmapInfo = list.get(position);
            if(bitmapInfo != null && bitmapInfo.userAchieveImage != null)
            {
                detailTitleText.setText(bitmapInfo.userAchieveImage.getAchieveShowDescribe());
            }
        }

        // On page 0 the covers are shown and both share buttons stop taking clicks, so sharing
        // works only from page 1 onward.
        if(position == 0){
            coverWechatFriend.setVisibility(View.VISIBLE);
            coverWechat.setVisibility(View.VISIBLE);
            btnWechat.setClickable(false);
            btnWechatFriend.setClickable(false);
        }
        else {
            coverWechatFriend.setVisibility(View.INVISIBLE);
            coverWechat.setVisibility(View.INVISIBLE);
            btnWechat.setClickable(true);
            btnWechatFriend.setClickable(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void OnNetWorkMessage(String messageType, int messageID, String content) {
        // Any other message type is ignored.
        if(messageType.equals(Integer.toString(ProtocolMessageTypeCodeV2.MessageTypeV2.Type.QUERY_RECOMMEND_AWARD_RES.getNumber())))
        {
            try {
                ProtocolsV2.QueryRecommendAwardRes.Builder builder = ProtocolsV2.QueryRecommendAwardRes.newBuilder();
                //解析对应的Protobuf消息实例
                JsonFormat.merge(content, builder);
                ProtocolsV2.QueryRecommendAwardRes res = builder.build();

                AppManager.getInstance().HandleRecommendPictures(res);
                AppManager.getInstance().HandleTemplatePictures(res.getUserDefinedTemplateList());
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {
    }

    private void WXShareBitMap(Bitmap bitmap, int flag) {

        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 64, 64, true);
        msg.thumbData = GlobalData.bmpToByteArray(thumbBmp, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = GlobalData.buildTransaction("img");
        req.message = msg;
        // Any flag other than 0 goes to the timeline.
        if (flag == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        //调用api接口发送数据到微信
        iwxapi.sendReq(req);
    }
}
