/*
 * Displays the feedback check screen from its layout, with no data loading or event handling.
 */
package com.solnonor.edu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FeedbackDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home_feedback_check);
    }
}
