/*
 * Shared scaffolding for the screen tests: each test gets the shared StandInServer's Store
 * reseeded before it runs, and the app's singletons are torn down after it. Server replies arrive
 * on another thread, so almost every helper polls through waitUntil, which runs the main looper
 * between checks. The other helpers fall into three groups: launching (login, startedActivity,
 * open), list access (laidOut, rowCount, holder, rows) and dialog reading. The dialog readers all
 * read ShadowDialog's latest dialog.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.WebSocket;

/** Screens under Robolectric against the server stand-in, whose store is back at its seed for each test. */
@RunWith(StandInRunner.class)
public abstract class AppTestBase {
    /**
     * Reassigned before every test from the shared server. Tests that edit it in place lock on it
     * while they do.
     */
    protected Store store;

    @Before
    public void resetStandIn() throws Exception {
        store = StandInServer.shared().store();
        // One server instance serves every test, so its data is reseeded here; otherwise one
        // test's bookings and edits would carry into the next.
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
        // Closing with code 1000, the WebSocket normal-closure code, then waiting until
        // NetworkManager reports no socket, keeps the next login from finding this connection
        // still open.
        WebSocket webSocket = NetworkManager.getInstance().getWebSocket();
        if (webSocket != null) {
            webSocket.close(1000, null);
            waitUntil(() -> NetworkManager.getInstance().getWebSocket() == null);
        }
        NetworkManager.getInstance().is_init = false;
        // The user goes back to the protobuf default instance, so no logged-in identity carries
        // into the next test.
        GlobalData.getInstance().SetUserInfo(ProtocolModels.User.getDefaultInstance());
    }

    /** Runs the main looper until condition holds (replies arrive on OkHttp's thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        // The condition is checked only after a looper run, so it sees the effect of posted
        // callbacks. The deadline is checked after the condition, so a condition that turns true
        // at the last moment still passes. Each round takes at least 20 ms, so ten seconds allow
        // at most about 500 rounds.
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
        // 25 rounds of looper run plus a 20 ms sleep give replies about half a second to arrive
        // before the caller asserts that nothing changed.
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
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be claimed once. A null intent is reported before its component is read.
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
        // Credentials are entered only once NetworkManager reports a socket, so the login request
        // goes out over a live connection.
        waitUntil(() -> NetworkManager.getInstance().getWebSocket() != null);
        ((TextView) activity.findViewById(R.id.txt_username)).setText(phone);
        ((TextView) activity.findViewById(R.id.txt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent queued, so startedActivity can still take it and check that it is
        // MainActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return startedActivity(activity, MainActivity.class);
    }

    /** The seeded parent most tests log in as. */
    protected MainActivity login() {
        // The first entry of the seeded users list is the default account. Its phone and password
        // are read from the store, so they follow whatever the seed holds.
        JsonObject user = store.list("users").get(0).getAsJsonObject();
        return login(user.get("phone").getAsString(), user.get("password").getAsString());
    }

    /** Whether the image view shows the drawable resource (the same resource, as loaded anew). */
    protected static boolean drawn(View image, int drawable) {
        // Drawables loaded from the same resource share a ConstantState, so comparing the states
        // identifies the resource without comparing pixels.
        return ((ImageView) image).getDrawable().getConstantState()
                .equals(image.getContext().getDrawable(drawable).getConstantState());
    }

    /** How many live threads have a name that starts with prefix. */
    protected static long liveThreads(String prefix) {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith(prefix)).count();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the looper has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks buttonId on from (performClick, no looper run) and returns the screen it starts, created and resumed. */
    protected static <T extends Activity> T open(Activity from, int buttonId, Class<T> type) {
        from.findViewById(buttonId).performClick();
        return startedActivity(from, type);
    }

    /** Taps buttonId on from with click and returns the set-up controller of the screen it starts, to bring it back later. */
    protected static <T extends Activity> ActivityController<T> openController(Activity from, int buttonId, Class<T> type) {
        click(from.findViewById(buttonId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The assertion fails the test if another screen started. The set-up controller is
        // returned, so the caller can drive the screen's lifecycle later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lays list out on a phone-sized screen (nothing lays lists out on its own here) and returns it. */
    protected static <T extends ViewGroup> T laidOut(T list) {
        // EXACTLY specs force 1080 by 1920 whatever the list's layout params say. layout then
        // places the children, which is when a RecyclerView binds rows to holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The rows of the list's adapter less its load-more footer; 0 while it has no adapter. */
    protected static int rowCount(RecyclerView list) {
        // The adapter's count includes a load-more footer, so an adapter holding 7 items means 6
        // data rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    /** The holder at position after laying the list out, or null while it has none there. */
    protected static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Layout runs on every call, so each poll through waitUntil lays the list out again after
        // new data may have arrived.
        return laidOut(list).findViewHolderForAdapterPosition(position);
    }

    /** The item view at position, laying the list out until it has a holder there (footer included). */
    protected static View laidOutRow(RecyclerView list, int position) {
        waitUntil(() -> holder(list, position) != null);
        // The holder is looked up again because the one found inside the lambda is not kept.
        return holder(list, position).itemView;
    }

    /** The item view of a data row, once the adapter holds it besides its footer and the list (unforced) shows it. */
    protected static View dataRow(RecyclerView list, int position) {
        // position + 1 accounts for the footer, so position 0 needs at least two items. Unlike
        // laidOutRow, this never lays the list out, so it waits for the list's own layout to bind
        // the row.
        waitUntil(() -> list.getAdapter().getItemCount() > position + 1 && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's rows (without the loading footer), laid out. */
    protected static List<View> rows(ViewGroup list) {
        laidOut(list);
        List<View> out = new ArrayList<>();
        // For a RecyclerView only rows placed within the 1920-pixel height are children, so rows
        // beyond it are not returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildAt(i) instanceof LoadingFooter)) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /** The text of view id in each of the list's rows. */
    protected static List<String> column(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(text(row.findViewById(id)));
        }
        return out;
    }

    /** A text of the latest dialog, showing or dismissed since, or null. */
    protected static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : text(view);
    }

    /** The text_content of the latest dialog while it shows, or null. */
    protected static String shownDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.text_content);
        return view == null ? null : text(view);
    }

    /** Waits for a showing dialog whose text_content is exactly content, and returns it. */
    protected static Dialog dialogSaying(String content) {
        return dialogWhose(content::equals);
    }

    /** Waits for a showing dialog whose text_content starts with prefix, and returns it. */
    protected static Dialog dialogStartingWith(String prefix) {
        return dialogWhose(shown -> shown.startsWith(prefix));
    }

    private static Dialog dialogWhose(Predicate<String> content) {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Each check reads the latest dialog afresh, so a dialog that replaces an earlier one
            // is the one tested. A dialog without text_content never matches.
            return d != null && d.isShowing() && d.findViewById(R.id.text_content) != null
                    && content.test(text(d.findViewById(R.id.text_content)));
        });
        // The dialog is read again after the wait instead of being captured inside the lambda.
        return ShadowDialog.getLatestDialog();
    }
}
