/*
 * Runs the login screen: onCreate loads four raw resource files into GlobalData, restores the
 * saved account or auto-login flag, wires the buttons and starts NetworkManager. A login click or
 * auto-login sends ReqLogin and covers the screen with a popup. The server's answer comes back
 * through OnNetWorkMessage, which either saves preferences and opens MainActivity or clears
 * auto-login and removes the popup. Auto-login waits for OnWebSocketStatusChanged to report a
 * connection, because a request can't go out before then.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.WebSocketStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellelix.user.ProtocolModels;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public class LoginActivity extends Activity implements NetMessageHandler, DialogInterface.OnDismissListener {
	/**
	 * Anchor for the full-screen popup; it must be set in onCreate before ShowPopupWindow runs.
	 */
	View ParentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalData.getInstance().regToWx(this);
		final Context context = getBaseContext();
		setContentView(R.layout.login_main);
		// Runs before any network setup, so GlobalData already has the server address and error
		// texts when NetworkManager.Init is called below.
		LoadCourseConfig();
		txt_username = (TextView) this.findViewById(R.id.txt_username);
		txt_password = (TextView) this.findViewById(R.id.txt_password);
		save_type = (CheckBox) this.findViewById(R.id.check_box_save_type);
		ParentView = this.findViewById(R.id.linearLayout2);
		SharedPreferences read = this.getSharedPreferences("login_info", MODE_PRIVATE);

		// With auto_login set, the request is not sent here; needAutoLogin defers it until the
		// socket reports connected. Otherwise only the account is prefilled, and focus moves to
		// the password field.
		boolean auto_login = read.getBoolean("auto_login", false);
		if (auto_login) {
			needAutoLogin = true;
			save_type.setChecked(true);
		} else {
			save_type.setChecked(false);
			String account = read.getString("account", null);
			if (account != null && !account.isEmpty()) {
				txt_username.setText(account);
				txt_password.requestFocus();
			}
		}

		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String _userName = txt_username.getText().toString();
				String _password = txt_password.getText().toString();
				// Save type 1 means the password is kept after a successful login;
				// OnNetWorkMessage reads this back from GlobalData.
				if (save_type.isChecked())
					GlobalData.getInstance().setSaveType(1);
				else
					GlobalData.getInstance().setSaveType(0);
				// The popup goes up before the request, so it is already showing if the response
				// arrives quickly.
				ShowPopupWindow();
				NetworkManager.getInstance().ReqLogin(_userName, _password);
			}
		});

		findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(LoginActivity.this, RegisterActivity.class);
				LoginActivity.this.startActivity(mIntent);
			}
		});

		findViewById(R.id.btn_forget_password).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(LoginActivity.this, RetrievePasswordActivity.class);
				LoginActivity.this.startActivity(mIntent);
			}
		});

		if (popupWindow_login != null) {
			popupWindow_login.dismiss();
			popupWindow_login = null;
		}

		// Registers this screen before Init, so status callbacks from the network start are
		// delivered here.
		AppManager.getInstance().setCurrent_netMessageHandler(this);
		Boolean bInit = NetworkManager.getInstance().Init(context);
		if (!bInit) {
			// The dialog's only button ends the process, so a failed Init never reaches the login
			// form.
			showDialog_InitFail("初始化网络失败。请检查手机的网络状况并重试。");
		}
	}

	PopupWindow popupWindow_login = null;
	/**
	 * Set from the auto_login preference in onCreate and cleared on the first connected status, so
	 * the automatic login is tried only once per activity.
	 */
	private boolean needAutoLogin = false;
	private TextView txt_username;
	private TextView txt_password;
	CheckBox save_type;

	public void ChangeToMain() {
		Intent mIntent = new Intent(LoginActivity.this, MainActivity.class);
		startActivity(mIntent);
	}

	private void showDialog_InitFail(String message) {
		final LayoutInflater factory = LayoutInflater.from(this);
		final View window_tip = factory.inflate(R.layout.general_window_reminder, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so back or outside touches can't close it; only the button does.
		builder.setCancelable(false);

		TextView text_title = (TextView) window_tip.findViewById(R.id.text_title);
		TextView text_content = (TextView) window_tip.findViewById(R.id.text_content);
		Button btn_sure = (Button) window_tip.findViewById(R.id.btn_sure);
		text_title.setText("错误");
		text_content.setText(message);
		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.exit(0);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
		// The custom layout is installed after show(), replacing the alert's own content in the
		// window that show() set up.
		dialog.getWindow().setContentView(window_tip);
		dialog.getWindow().setBackgroundDrawable(null);

	}

	@Override
	public void OnNetWorkMessage(String Type, int Status, String message) {
		// Type is the message type number written in decimal, so it is compared with the string
		// form of the enum number. Status 0 is success; any other value counts as a failed login.
		if(Type.equals(Integer.toString(ProtocolModels.MessageType.Type.USERLOGIN_RES.getNumber()))){
			if(Status == 0)
			{
				if(GlobalData.getInstance().getSaveType() == 1)
				{
					// Keeps the account, the password and auto_login=true, so the next onCreate
					// takes the auto-login path.
					SharedPreferences.Editor editor = getSharedPreferences("login_info", MODE_PRIVATE).edit();
					editor.putString("account", GlobalData.getInstance().getLastLoginUserAccount());
					editor.putString("password", GlobalData.getInstance().getLastLoginPassword());
					editor.putBoolean("auto_login", true);
					editor.commit();
				}
				else
				{
					// Keeps only the account for prefilling, turns auto-login off and clears the
					// password held in GlobalData.
					SharedPreferences.Editor editor = getSharedPreferences("login_info", MODE_PRIVATE).edit();
					editor.putString("account", GlobalData.getInstance().getLastLoginUserAccount());
					editor.putBoolean("auto_login", false);
					editor.commit();
					GlobalData.getInstance().setLastLoginPassword("");
				}

				Intent mIntent = new Intent(this.getBaseContext(),MainActivity.class);
				// The raw response text is passed through so MainActivity can read the user data
				// from it.
				mIntent.putExtra("UserData", message);
				startActivity(mIntent);
				}
			else
			{
				//取消自动登录。
				SharedPreferences.Editor editor = getSharedPreferences("login_info", MODE_PRIVATE).edit();
				editor.putBoolean("auto_login", false);
				editor.commit();
				// This callback may run off the UI thread, so the popup is dismissed through
				// runOnUiThread; the field is nulled there so later code doesn't dismiss it twice.
				if (popupWindow_login != null) {
					this.runOnUiThread(new Runnable() {
						public void run() {
							popupWindow_login.dismiss();
							popupWindow_login = null;
						}
					});

				}


			}
		}
	}

	/**
	 * Refills the form from the saved preferences and sends the request with save type 1, so a
	 * successful auto-login stores the same values again.
	 */
	void DoAutoLogin(){
		save_type.setChecked(true);

		SharedPreferences read = getSharedPreferences("login_info", MODE_PRIVATE);
		String account = read.getString("account", null);
		String password = read.getString("password", null);
		if (account.isEmpty() || password.isEmpty())
			return;
		// prepare for login
		txt_username.setText(account);
		txt_password.setText(password);
		GlobalData.getInstance().setSaveType(1);
		NetworkManager.getInstance().ReqLogin(account, password);
	}

	void ShowPopupWindow(){
		View contentView = getLayoutInflater().inflate(R.layout.popup_window, null);

		PopupWindow popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Stored so the failure path and onDismiss can close it later; each call replaces the
		// reference with a new window.
		popupWindow_login = popupwindow;
		popupwindow.setFocusable(true);
		popupwindow.setOutsideTouchable(true);
		popupwindow.showAtLocation(ParentView, Gravity.TOP, 0, 0);
	}

	@Override
	public void OnWebSocketStatusChanged(final WebSocketStatus status) {

		// Only the connected state does anything. The flag is cleared before posting, so a second
		// connected event won't send another login.
		if (status == WebSocketStatus.connected) {
			if (needAutoLogin) {
				needAutoLogin = false;
				// DoAutoLogin changes views, so it and the popup are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DoAutoLogin();
						ShowPopupWindow();
					}
				});
			}
		} else if (status == WebSocketStatus.closed) {

		} else if (status == WebSocketStatus.failed) {

		}

	}

	@Override
	public void onBackPressed(){
	}

	@Override
	public Activity GetActivity() {
		return this;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registers again on every start because other screens, such as MainHomeFragment.onResume,
		// call the same setter and take over the callbacks.
		AppManager.getInstance().setCurrent_netMessageHandler(this);
	}

	void LoadCourseConfig()
	{
		//课程配置文件
		InputStream inputStream  = getResources().openRawResource(R.raw.course);
		Reader reader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(reader);
		String line;
		StringBuffer stringBuffer = new StringBuffer("");
		try {
			while((line = bufferedReader.readLine())!=null){
				stringBuffer.append(line);
				stringBuffer.append("\n");
			}
			inputStream.close();
			reader.close();
		} catch(Exception e) {
			e.printStackTrace();
		}

		// The course file is read as a JSON array of CourseInfo; any read error above only prints
		// a trace and leaves the buffer with what was read.
		List<CourseInfo> courseInfoList_temp = new Gson().fromJson(stringBuffer.toString(), new TypeToken<List<CourseInfo>>(){}.getType());
		int count = courseInfoList_temp.size();
		GlobalData.getInstance().setCourseInfoList(courseInfoList_temp);
		//错误码配置文件
		inputStream  = getResources().openRawResource(R.raw.errorcode);
		reader = new InputStreamReader(inputStream);
		bufferedReader = new BufferedReader(reader);
		try
		{
			// Each line looks like prefix.number=text, for example err.12=Bad input, which gives
			// key 12 and value Bad input. A line with no = or no numeric suffix throws, and the
			// catch ends the loop, so later lines are not loaded.
			while((line = bufferedReader.readLine()) != null) {
				String errorInfo_key = line.substring(0, line.indexOf("="));
				String errorInfo_value = line.substring(line.indexOf("=") + 1, line.length());
				int startPos = errorInfo_key.indexOf(".");
				int keyNum = Integer.parseInt(errorInfo_key.substring(startPos+1 , errorInfo_key.length()));
				GlobalData.getInstance().ErrorCodeMap.put(keyNum, errorInfo_value);

			}
			inputStream.close();
			reader.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		//服务器IP配置文件
		inputStream  = getResources().openRawResource(R.raw.serveradress);
		reader = new InputStreamReader(inputStream);
		bufferedReader = new BufferedReader(reader);
		try
		{
			// Every line overwrites the server address, so the value of the last line wins; the
			// part before = is ignored.
			while((line = bufferedReader.readLine()) != null) {
				String serveradress_key = line.substring(0, line.indexOf("="));
				String serveradress_value = line.substring(line.indexOf("=") + 1, line.length());
				GlobalData.getInstance().setServerIPAdress(serveradress_value);
			}
			inputStream.close();
			reader.close();
		}catch (Exception e){
			e.printStackTrace();
		}

		inputStream  = getResources().openRawResource(R.raw.version);
		reader = new InputStreamReader(inputStream);
		bufferedReader = new BufferedReader(reader);
		try
		{
			// Only the first line is read as the version; an empty file leaves the stored version
			// unchanged.
			String version_value = bufferedReader.readLine();
			if(version_value != null) {
				GlobalData.getInstance().setAppVersion(version_value);
			}
			inputStream.close();
			reader.close();
		}catch (Exception e){
			e.printStackTrace();
		}



	}



	@Override
	protected void onStop() {
		super.onStop();

	}


	@Override
	public void onDismiss(DialogInterface dialog) {
		// Closes the login popup when a dialog this activity listens to is dismissed.
		if (popupWindow_login != null) {
			popupWindow_login.dismiss();
		}
	}

}
