package com.solnonor.edu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnonor.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.Socket;

/**
 * The program's start in its host here, not a test: Robolectric creates, starts and resumes
 * LoginActivity (the launcher) against the stand-in on 127.0.0.1 (the running one, or one started
 * here when none runs) and prints what the screen shows. Kept out of the test run; README names
 * its command.
 */
@RunWith(StandInRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A successful connect on the port counts as running, so a server already listening is
        // reused. A refused or failed connect starts the shared in-process one.
        if (!standInRunning()) {
            StandInServer.shared();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // The socket opens off the main thread, so the loop alternates looper runs with 20 ms
        // sleeps. A timeout does not fail the start; the line below just reports NOT connected.
        while (NetworkManager.getInstance().getWebSocket() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("LoginActivity started; server " + GlobalData.getInstance().getServerIPAdress()
                + (NetworkManager.getInstance().getWebSocket() != null ? " connected" : " NOT connected"));
        print(login.getWindow().getDecorView());
    }

    private static boolean standInRunning() {
        try (Socket socket = new Socket("127.0.0.1", StandInServer.PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The visible texts of the screen, one view a line. */
    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so only what a user could see
        // is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Text wins over hint. An empty field with a hint prints the hint in parentheses, and
            // one with neither prints nothing after the class name.
            String text = textView.getText().length() > 0 ? textView.getText().toString()
                    : textView.getHint() != null ? "(" + textView.getHint() + ")" : "";
            System.out.println(view.getClass().getSimpleName() + ": " + text);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
