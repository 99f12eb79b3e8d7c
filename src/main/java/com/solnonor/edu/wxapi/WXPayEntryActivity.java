/*
 * Receives the result of a WeChat pay request and shows it in a dialog that cannot be cancelled.
 * Both onCreate and onNewIntent hand the incoming intent to the SDK, which calls back onResp.
 * onResp passes only pay responses to showPayResult, which turns the error code into a message.
 * The dialog's button opens the order screen on success and goes back otherwise.
 */
package com.solnonor.edu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solnonor.edu.GlobalData;
import com.solnonor.edu.R;
import com.solnonor.edu.setting.OrderActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // The api must exist before handleIntent, and onNewIntent reuses this same instance.
        api = WXAPIFactory.createWXAPI(this, GlobalData.APP_ID);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see this newest result, not the
		// one that first launched the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type are ignored, so no dialog appears for them.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			showPayResult(resp.errCode, resp.errStr);
		}
	}

	private void showPayResult(final int errCode, String errStr){
		View reminderView = LayoutInflater.from(this).inflate(
				R.layout.general_window_reminder, null);
		AlertDialog.Builder payResultBuilder = new AlertDialog.Builder(
				WXPayEntryActivity.this);
		payResultBuilder.setCancelable(false);
		TextView titleTextView = (TextView) reminderView
				.findViewById(R.id.text_title);
		TextView contentTextView = (TextView) reminderView
				.findViewById(R.id.text_content);
		Button sureButton = (Button) reminderView.findViewById(R.id.btn_sure);
		titleTextView.setText("支付结果");
		
		String strResult = "%d, :%s";
		// This formatted text stays only for codes other than -1, -2 and 0; for example, errCode 5
		// with errStr "x" shows "5, :x".
		strResult = String.format(strResult, errCode, errStr);
		if (errCode == -1) {
			strResult = "支付失败";
		} else if (errCode == -2) {
			strResult = "用户取消支付";
		} else if (errCode == 0) {
			strResult = "支付成功";
		}

		contentTextView.setText(strResult);
		
		final AlertDialog _dialog = payResultBuilder.create();
		_dialog.show();
		// The custom view is set on the window after show() and replaces the builder's default
		// content.
		_dialog.getWindow().setContentView(reminderView);
		_dialog.getWindow().setBackgroundDrawable(null);
		sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dialog.dismiss();
                // Only errCode 0 counts as success here; every other code goes back instead.
                if (errCode == 0) {
                    Intent intent = new Intent(WXPayEntryActivity.this,OrderActivity.class);
                    startActivity(intent);
                } else {
                    onBackPressed();
                }
            }
        });
	}
    
}
