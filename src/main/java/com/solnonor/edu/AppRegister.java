/*
 * Broadcast receiver that, on every intent it receives, creates a WeChat API handle for the given
 * context and registers the app id from GlobalData with it.
 */
package com.solnonor.edu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp(GlobalData.APP_ID);
    }
}
