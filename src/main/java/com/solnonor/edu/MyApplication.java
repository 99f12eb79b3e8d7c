/*
 * Sets the static instance and the application context in onCreate, which runs before any activity
 * is created. It also registers lifecycle callbacks that add an activity to activityList on
 * creation and remove it on destruction. exit() uses that list to finish every activity and then
 * ends the process.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It keeps the activities that are alive, so exit() can close them all.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * The application context lets static code reach app storage; MyDownLoadManager reads
     * getFilesDir() from it.
     */
    public static Context sContext;

    /**
     * Holds activities in creation order, from onActivityCreated to onActivityDestroyed.
     */
    private List<Activity> activityList = new ArrayList<Activity>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sContext = getApplicationContext();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
    }

    /**
     * Closes every open screen and ends the process, so the next start begins with a new
     * connection (the net error dialog asks the user to restart the program).
     */
    public void exit() {
        // Loops over a copy, so removals made by onActivityDestroyed cannot change the list being
        // looped over.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            activity.finish();
        }
        activityList.clear();
        // The process ends here, so the next launch creates the Application and its state anew.
        Process.killProcess(Process.myPid());
    }
}
