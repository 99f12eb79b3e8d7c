/*
 * Robolectric tests that drive the account screens through their views. Each test starts
 * LoginActivity and waits until NetworkManager holds a web socket. It then fills fields, clicks
 * buttons and waits for a dialog text, a started activity or filled rows. Expected values come
 * from the seeded data in store, so the tests can also check what the server side saved, or did
 * not save, after a request. The helpers at the end start the app, open the register form, request
 * an SMS code and log in with the remember box ticked.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/** The start, log in, register and the forgotten password, against the stand-in. */
public class AccountTest extends AppTestBase {

    @Test
    public void startLoadsConfigConnectsAndShowsLogin() {
        LoginActivity login = startApp();
        // Config loaded at start: the server address, the app version, a course name and an
        // error-code text must all match the loaded files.
        assertEquals("ws://127.0.0.1:18765", GlobalData.getInstance().getServerIPAdress());
        assertEquals("1.0.0", GlobalData.getInstance().getAppVersion());
        assertEquals("Hello!", GlobalData.getInstance().getCourseInfo(65793).CourseName);
        assertEquals("密码错误", GlobalData.getInstance().ErrorCodeMap.get(1003));
        assertTrue(login.findViewById(R.id.txt_username).isShown());
        assertEquals("登录", text(login, R.id.btn_login));
    }

    @Test
    public void loginShowsHomeFromStandIn() {
        MainActivity main = login();
        JsonArray teachers = store.list("teachers");
        JsonArray banners = store.list("banners");
        ViewPager pager = main.findViewById(R.id.viewPager);
        LinearLayout strip = main.findViewById(R.id.recommended_teacher);
        // The banner pager and the teacher strip both fill asynchronously, so the test waits until
        // each holds as many entries as the seeded lists before comparing.
        waitUntil(() -> pager.getAdapter().getCount() == banners.size() && strip.getChildCount() == teachers.size());

        assertEquals("Tommy", text(main, R.id.user_name));
        // Only the first banner's url is compared, read through the adapter's
        // shoePictureAndUrlList field.
        assertEquals(banners.get(0).getAsJsonObject().get("url").getAsString(),
                ((EventsPagerAdapter) pager.getAdapter()).shoePictureAndUrlList.get(0).getUrl());
        for (int i = 0; i < teachers.size(); i++) {
            assertEquals(teachers.get(i).getAsJsonObject().get("teacher_name").getAsString(),
                    text(strip.getChildAt(i).findViewById(R.id.teacher_name)));
        }
    }

    @Test
    public void wrongPasswordShowsErrorText() {
        LoginActivity login = startApp();
        ((TextView) login.findViewById(R.id.txt_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.txt_password)).setText("wrongpass1");
        login.findViewById(R.id.btn_login).performClick();
        // The error arrives in a dialog. A wrong password must leave the user on the login screen,
        // so no activity may be started.
        waitUntil(() -> "密码错误".equals(dialogText(R.id.text_content)));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void rememberMeLogsInByItselfOnNextStart() {
        logInRemembered();
        // The next start must log in with nothing typed, using what logInRemembered saved with the
        // box ticked.
        quitApp();
        LoginActivity next = startApp();
        // The test waits for any started activity, then builds it and checks that it is
        // MainActivity showing the seeded child's name.
        waitUntil(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals("Tommy", text(startedActivity(next, MainActivity.class), R.id.user_name));
    }

    @Test
    public void droppedConnectionIsTakenUpAgain() {
        // Without 记住密码, the new connection sends the parent back to the login form.
        MainActivity main = login("13800000003", "abc12345");
        main.findViewById(R.id.btn_Timetable).performClick();
        ContractedCoursesActivity table = startedActivity(main, ContractedCoursesActivity.class);
        dropAndReconnect();
        // After the reconnect, the open timetable screen must start LoginActivity and the stored
        // user id must be reset to 0.
        waitUntil(() -> shadowOf(table).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, GlobalData.getInstance().getUser_id());

        // With it, the parent is signed in again on the new connection, from the home screen.
        quitApp();
        MainActivity home = startedActivity(logInRemembered(), MainActivity.class);
        dropAndReconnect();
        home.findViewById(R.id.btn_Timetable).performClick();
        ViewGroup list = startedActivity(home, ContractedCoursesActivity.class).findViewById(R.id.recycler_view);
        // The timetable request is only sent after the reconnect, so David's row proves the
        // session was restored on the new socket.
        waitUntil(() -> column(list, R.id.text_teacherName).equals(Collections.singletonList("David")));
    }

    /** Drops the connection as a lost network does, then takes the dialog's reconnect button. */
    private static void dropAndReconnect() {
        // cancel drops the socket without a close handshake, the way a lost network does, and the
        // app then shows its reconnect dialog.
        NetworkManager.getInstance().getWebSocket().cancel();
        click(dialogSaying("网络出现异常，正在重新链接").findViewById(R.id.btn_sure));
        // The reconnect is done once NetworkManager holds a socket again.
        waitUntil(() -> NetworkManager.getInstance().getWebSocket() != null);
    }

    /** Logs the first seeded parent in through the form with 记住密码 ticked; returns the login screen. */
    private LoginActivity logInRemembered() {
        LoginActivity login = startApp();
        ((TextView) login.findViewById(R.id.txt_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.txt_password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.check_box_save_type)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Returns as soon as any activity has been started; callers pick it out with
        // startedActivity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        RegisterActivity register = openRegister();
        String phone = "13900000009";
        // requestCode also types the sent code into txt_code; the wrong-code try below overwrites
        // it first.
        String code = requestCode(register, phone);
        ((TextView) register.findViewById(R.id.txt_password)).setText("abcd1234");
        ((CheckBox) register.findViewById(R.id.check_box_save_type)).setChecked(true);

        ((TextView) register.findViewById(R.id.txt_code)).setText(code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> "验证码错误".equals(dialogText(R.id.text_content)));
        // A rejected code must not create the user record.
        assertNull(store.find("users", "phone", phone));

        ((TextView) register.findViewById(R.id.txt_code)).setText(code);
        register.findViewById(R.id.btn_register).performClick();
        // Success is matched on the dialog's title rather than its content.
        waitUntil(() -> "注册成功".equals(dialogText(R.id.text_title)));
        int userId = store.find("users", "phone", phone).get("user_id").getAsInt();
        login(phone, "abcd1234");
        // Logging in with the new phone must yield the user id that was stored at registration.
        assertEquals(userId, GlobalData.getInstance().getUser_id());
    }

    @Test
    public void registerRefusesTakenPhone() {
        RegisterActivity register = openRegister();
        // The second seeded phone is already registered.
        String code = requestCode(register, "13800000002");
        ((TextView) register.findViewById(R.id.txt_password)).setText("abcd1234");
        ((TextView) register.findViewById(R.id.txt_code)).setText(code);
        ((CheckBox) register.findViewById(R.id.check_box_save_type)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> "该手机号已注册".equals(dialogText(R.id.text_content)));
        // The count stays at the three seeded users, so nothing was added.
        assertEquals(3, store.list("users").size());
    }

    @Test
    public void registerOpensUserAgreement() {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.btn_agreement).performClick();
        RegisterAgreementActivity agreement = startedActivity(register, RegisterAgreementActivity.class);
        assertEquals("用户注册协议", text(agreement, R.id.text_title));
        // The agreement is a bundled asset loaded into the WebView.
        assertEquals("file:///android_asset/register_agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void forgotPasswordThenLogInWithNewOne() {
        LoginActivity login = startApp();
        login.findViewById(R.id.btn_forget_password).performClick();
        RetrievePasswordActivity retrieve = startedActivity(login, RetrievePasswordActivity.class);
        ((TextView) retrieve.findViewById(R.id.txt_phone)).setText("13800000002");
        retrieve.findViewById(R.id.btn_next).performClick();
        // pwd2 becoming visible marks the form's second step, reached once the phone is accepted.
        waitUntil(() -> retrieve.findViewById(R.id.pwd2).getVisibility() == View.VISIBLE);

        String code = requestCode(retrieve, "13800000002");
        ((TextView) retrieve.findViewById(R.id.txt_password)).setText("newpass123");
        retrieve.findViewById(R.id.btn_complete).performClick();
        // pwd3 visible means the new password was accepted; the login below then proves it
        // replaced the old one.
        waitUntil(() -> retrieve.findViewById(R.id.pwd3).getVisibility() == View.VISIBLE);
        assertEquals("Lily", text(login("13800000002", "newpass123"), R.id.user_name));
    }

    @Test
    public void forgotPasswordRefusesUnknownPhone() {
        LoginActivity login = startApp();
        login.findViewById(R.id.btn_forget_password).performClick();
        RetrievePasswordActivity retrieve = startedActivity(login, RetrievePasswordActivity.class);
        ((TextView) retrieve.findViewById(R.id.txt_phone)).setText("13900000000");
        retrieve.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> "该手机号尚未注册".equals(dialogText(R.id.text_content)));
        // An unknown phone keeps the form on its first step.
        assertEquals(View.INVISIBLE, retrieve.findViewById(R.id.pwd2).getVisibility());
    }

    /** Starts the app at its launcher screen and waits for its connection. */
    private LoginActivity startApp() {
        // setup runs create, start and resume, so the activity is on screen and has begun
        // connecting before the wait.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> NetworkManager.getInstance().getWebSocket() != null);
        return login;
    }

    private RegisterActivity openRegister() {
        LoginActivity login = startApp();
        login.findViewById(R.id.btn_register).performClick();
        return startedActivity(login, RegisterActivity.class);
    }

    /** Enters phone on the screen, asks for a code and returns the one the stand-in sent. */
    private String requestCode(android.app.Activity screen, String phone) {
        ((TextView) screen.findViewById(R.id.txt_phone)).setText(phone);
        screen.findViewById(R.id.btn_req_code).performClick();
        // sentCode returns null until the request has written the phone's code into sms_codes.
        waitUntil(() -> sentCode(phone) != null);
        String code = sentCode(phone);
        ((TextView) screen.findViewById(R.id.txt_code)).setText(code);
        return code;
    }

    private String sentCode(String phone) {
        // Locks on store, so the read cannot overlap other code that locks store while writing.
        synchronized (store) {
            JsonObject codes = store.obj("sms_codes");
            return codes.has(phone) ? codes.get(phone).getAsString() : null;
        }
    }
}
