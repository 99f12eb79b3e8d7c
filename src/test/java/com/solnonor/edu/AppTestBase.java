package com.solnonor.edu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellelix.user.ProtocolModels;
import com.solnonor.stub.StandInServer;
import com.solnonor.stub.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;

/** Screens under Robolectric against the server stand-in, whose store is back at its seed for each test. */
@RunWith(StandInRunner.class)
public abstract class AppTestBase {
    protected Store store;

    @Before
    public void resetStandIn() throws Exception {
        store = StandInServer.shared().store();
        store.reset();
    }

    /**
     * Ends the app as the end of its process would: the app's singletons outlive a test in the
     * sandbox, so without this the next test (or the next start in a test) would reuse this
     * test's connection, logged in as its user, and never connect anew.
     */
    @After
    public void quitApp() {
        AppManager.getInstance().setCurrent_netMessageHandler(null);
        AppManager.getInstance().is_dialogshow = false;
        WebSocket webSocket = NetworkManager.getInstance().getWebSocket();
        if (webSocket != null) {
            webSocket.close(1000, null);
            waitUntil(() -> NetworkManager.getInstance().getWebSocket() == null);
        }
        NetworkManager.getInstance().is_init = false;
        GlobalData.getInstance().SetUserInfo(ProtocolModels.User.getDefaultInstance());
    }

    /** Runs the main looper until condition holds (replies arrive on OkHttp's thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for a while, for replies that should change nothing. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that activity started last, created and resumed. */
    protected static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app at LoginActivity and logs in; returns the MainActivity it reaches. */
    protected MainActivity login(String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        waitUntil(() -> NetworkManager.getInstance().getWebSocket() != null);
        ((TextView) activity.findViewById(R.id.txt_username)).setText(phone);
        ((TextView) activity.findViewById(R.id.txt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return startedActivity(activity, MainActivity.class);
    }

    /** The seeded parent most tests log in as. */
    protected MainActivity login() {
        JsonObject user = store.list("users").get(0).getAsJsonObject();
        return login(user.get("phone").getAsString(), user.get("password").getAsString());
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }
}
