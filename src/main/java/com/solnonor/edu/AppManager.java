/*
 * Keeps one app-wide instance that routes network events to whichever NetMessageHandler is
 * registered and shows dialogs on that handler's activity. A WebSocket status change goes to the
 * handler first. A closed or failed socket then raises a single error dialog, while other statuses
 * re-login a signed-in user from saved credentials or send them to LoginActivity. Share pictures
 * are downloaded on RxJava's io scheduler into GlobalData's share list, where templates (entries
 * with no achievement image) sit in front of achievement pictures. Each download kind replaces
 * only its own entries, under the list's lock.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.WebSocketStatus;
import com.pellelix.user.ProtocolModelsV2;
import com.pellelix.user.ProtocolsV2;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppManager {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only access.
     */
    private static final AppManager ourInstance = new AppManager();
    /**
     * Set by the screen that should receive network callbacks and host dialogs;
     * OnWebSocketStatusChangged and ShowNetErrorDialog do nothing while it is null.
     */
    private NetMessageHandler current_netMessageHandler;
    LoginActivity saActivity;
    /**
     * True while the network error dialog is up, so repeated failures don't stack dialogs; only
     * the reconnect button clears it.
     */
    boolean is_dialogshow = false;

    public static AppManager getInstance() {
        return ourInstance;
    }

    private AppManager() {
    }

    public NetMessageHandler getCurrent_netMessageHandler() {
        return current_netMessageHandler;
    }

    public void setCurrent_netMessageHandler(NetMessageHandler current_netMessageHandler) {
        this.current_netMessageHandler = current_netMessageHandler;
    }

    /**
     * The handler hears every status first; the rest needs its activity, both to post to the UI
     * thread and to read the saved login details.
     */
    public void OnWebSocketStatusChangged(WebSocketStatus nstatus)
    {
        if(current_netMessageHandler == null)
            return;
        current_netMessageHandler.OnWebSocketStatusChanged(nstatus);

        Activity activity = current_netMessageHandler.GetActivity();
        if(activity == null)
            return;
        // runOnUiThread lets the dialog be built on the UI thread, whatever thread reports the
        // status.
        if(nstatus == WebSocketStatus.closed || nstatus == WebSocketStatus.failed){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowNetErrorDialog();
                }
            });
        }
        else{
            //如果已经登陆了，连接服务器。要直接登陆
            if(GlobalData.getInstance().getUser_id() > 0)
            {
                // A user id above 0 marks a signed-in session. If both account and password are
                // saved in the private login_info preferences, NetworkManager logs in again after
                // save type 1 is set. If either is missing, the user info is cleared and
                // LoginActivity opens.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
                String mm_account = sharedPreferences.getString("account", null);
                String mm_password = sharedPreferences.getString("password", null);
                if (mm_account != null && mm_password != null){
                    GlobalData.getInstance().setSaveType(1);
                    NetworkManager.getInstance().ReqLogin(mm_account, mm_password);
                }
                else{
                    //需要跳到登陆界面
                    GlobalData.getInstance().SetUserInfo(null);
                    Intent mIntent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(mIntent);
                }

            }
        }
    }

    /**
     * Returns early while a dialog is showing or when no handler or activity is available; the
     * flag itself is set inside the UI runnable, just before show.
     */
    void ShowNetErrorDialog()
    {
        if(is_dialogshow)
            return;

        if(current_netMessageHandler == null)
            return;
        Activity activity = current_netMessageHandler.GetActivity();
        if(activity == null)
            return;
        LayoutInflater.from(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity is fetched again at run time, so the dialog attaches to whichever
                // activity is registered when the runnable executes.
                Activity current_activity = current_netMessageHandler.GetActivity();
                View view = LayoutInflater.from(current_activity).inflate(R.layout.general_window_reminder, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(current_activity);
                // Not cancelable, so only the button can close it.
                builder.setCancelable(false);
                TextView tv_title = (TextView) view.findViewById(R.id.text_title);
                TextView tv_content = (TextView) view.findViewById(R.id.text_content);
                Button btn_sure = (Button) view.findViewById(R.id.btn_sure);


                tv_title.setText("错误");

                final AlertDialog dialog = builder.create();
                is_dialogshow = true;
                dialog.show();
                // The custom layout replaces the dialog's content after show, and the window
                // background is cleared so only the layout's own drawing shows.
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(null);

                // isNetworkOK picks the outcome: with a network the button reconnects and clears
                // the flag before dismissing; without one the button exits the app through
                // MyApplication and the flag stays set.
                if(NetworkManager.getInstance().isNetworkOK())
                {
                    tv_content.setText("网络出现异常，正在重新链接");

                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NetworkManager.getInstance().reconnect();
                            is_dialogshow = false;
                            dialog.dismiss();
                        }
                    });

                }
                else{
                    tv_content.setText("网络出现错误，请检查网络情况并重新启动程序");

                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().exit();
                        }
                    });
                }
            }
        });
    }


    /**
     * typeCache 0 shows a one-button reminder, and any other value shows a confirmation whose
     * confirm and cancel buttons both only dismiss. current_netMessageHandler must be non-null
     * here because it is read without a check.
     */
    void ShowDialog(final int typeCache, final  String titleCache ,final  String contentCache)
    {
        Activity activity = current_netMessageHandler.GetActivity();
        if(activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity current_activity = current_netMessageHandler.GetActivity();
                LayoutInflater _inflater = LayoutInflater.from(current_activity);
                if(typeCache == 0)
                {
                    View view = _inflater.inflate(R.layout.general_window_reminder, null);
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(current_activity);
                    builder.setCancelable(false);
                    TextView tv_title = (TextView) view.findViewById(R.id.text_title);
                    TextView tv_content = (TextView) view.findViewById(R.id.text_content);
                    Button btn_sure = (Button) view.findViewById(R.id.btn_sure);


                    final Dialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    tv_title.setText(titleCache);
                    tv_content.setText(contentCache);

                    dialog.getWindow().setBackgroundDrawable(null);

                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }
                else{
                    View view = _inflater.inflate(R.layout.general_window_confirmation, null);
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(current_activity);
                    builder.setCancelable(false);
                    TextView tv_title = (TextView) view.findViewById(R.id.text_title);
                    TextView tv_content = (TextView) view.findViewById(R.id.text_content);
                    Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
                    Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);


                    final Dialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    tv_title.setText(titleCache);
                    tv_content.setText(contentCache);

                    dialog.getWindow().setBackgroundDrawable(null);

                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                }
            }
        });
    }

    /**
     * One OkHttp client for all picture downloads, so the calls share its connection pool.
     */
    private final OkHttpClient pictureClient = new OkHttpClient();

    /**
     * Downloads the achievement pictures of the referral-award answer, off the calling thread, into
     * GlobalData's share list after the template pictures (replacing those of an earlier answer),
     * then marks the share pictures downloaded. A picture that fails to load keeps a null bitmap.
     */
    public void HandleRecommendPictures(final ProtocolsV2.QueryRecommendAwardRes res) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // Every download finishes before the lock is taken, so slow requests never hold
                // the shared list; pictures keep the order of the answer's list.
                List<GlobalData.ShareBitmapInfo> infos = new ArrayList<>();
                for (ProtocolModelsV2.UserAchieveImage image : res.getUserAchieveImageList()) {
                    GlobalData.ShareBitmapInfo info = new GlobalData.ShareBitmapInfo();
                    info.bitmap = DownloadBitmap(image.getAchieveImageName());
                    info.userAchieveImage = image;
                    infos.add(info);
                }
                List<GlobalData.ShareBitmapInfo> list = GlobalData.getInstance().getShareBitmapListCache();
                synchronized (list) {
                    // Entries with an achievement image come from an earlier answer and are
                    // dropped; template entries, whose achievement image is null, stay in front.
                    for (Iterator<GlobalData.ShareBitmapInfo> it = list.iterator(); it.hasNext(); ) {
                        if (it.next().userAchieveImage != null) it.remove();
                    }
                    list.addAll(infos);
                }
                // The finished flag is raised only after the list holds the new entries.
                GlobalData.getInstance().setIs_DownloadShareBitmapFinished(true);
            }
        });
    }

    /**
     * Downloads the share template pictures, off the calling thread, to the front of GlobalData's
     * share list (replacing those of an earlier answer), then marks the templates downloaded.
     */
    public void HandleTemplatePictures(final List<ProtocolModelsV2.UserDefinedTemplate> templates) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                List<GlobalData.ShareBitmapInfo> infos = new ArrayList<>();
                for (ProtocolModelsV2.UserDefinedTemplate template : templates) {
                    GlobalData.ShareBitmapInfo info = new GlobalData.ShareBitmapInfo();
                    info.bitmap = DownloadBitmap(template.getImageName());
                    infos.add(info);
                }
                List<GlobalData.ShareBitmapInfo> list = GlobalData.getInstance().getShareBitmapListCache();
                synchronized (list) {
                    // Template entries are recognised by a null achievement image; inserting at
                    // index 0 keeps them ahead of any achievement pictures.
                    for (Iterator<GlobalData.ShareBitmapInfo> it = list.iterator(); it.hasNext(); ) {
                        if (it.next().userAchieveImage == null) it.remove();
                    }
                    list.addAll(0, infos);
                }
                GlobalData.getInstance().setIs_DownloadShareTemplateFinished(true);
            }
        });
    }

    /** The picture at url, or null if it can't be loaded. */
    private Bitmap DownloadBitmap(String url) {
        try {
            // execute runs the request synchronously, which is why both callers use the io
            // scheduler. A malformed URL makes Request.Builder.url throw and a network failure
            // makes execute throw; both land in the catch and give null.
            Response response = pictureClient.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-2xx response gives null, as does a body BitmapFactory can't decode; the
                // finally closes the response in every case.
                return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
