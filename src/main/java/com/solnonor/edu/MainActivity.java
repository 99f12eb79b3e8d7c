/*
 * Main screen after login. onCreate parses the login reply's JSON into a User protobuf and stores
 * it in GlobalData before inflating the layout. It adds MainHomeFragment once and wires four
 * buttons that open the accompany, finished-course, settings and teacher search screens. A parse
 * error is printed and leaves the user in GlobalData unchanged.
 */
package com.solnonor.edu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;

/**
 * The main screen after login. It takes the logged-in user from the "UserData" extra (the data of
 * the login reply), shows MainHomeFragment and opens the top-level screens from its buttons.
 */
public class MainActivity extends AppCompatActivity implements MainHomeFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user is set before the fragment is made, as it shows the user's name and head.
        Bundle extras = getIntent().getExtras();
        // Without the extra, no user is set here and GlobalData keeps whatever user it already
        // holds.
        if (extras != null && extras.getString("UserData") != null) {
            try {
                ProtocolModels.User.Builder builder = ProtocolModels.User.newBuilder();
                // JsonFormat merges the JSON fields into the builder; text that does not parse
                // throws before SetUserInfo runs.
                JsonFormat.merge(extras.getString("UserData"), builder);
                GlobalData.getInstance().SetUserInfo(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setContentView(R.layout.activity_main);

        // After a restart the fragment manager puts the fragment back itself.
        if (savedInstanceState == null) {
            // Adding the fragment on every create would place a second fragment over the restored
            // one.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, new MainHomeFragment()).commit();
        }

        findViewById(R.id.btn_accompany).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button starts a new screen on top, and MainActivity stays beneath it.
                startActivity(new Intent(MainActivity.this, AccompanyActivity.class));
            }
        });
        findViewById(R.id.btn_finished_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FinishedCourseActivity.class));
            }
        });
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingMainActivity.class));
            }
        });
        findViewById(R.id.btn_search_teacher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SearchTeacherActivity.class));
            }
        });
    }

    /**
     * Required by MainHomeFragment.OnFragmentInteractionListener; the fragment's callbacks are
     * ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
