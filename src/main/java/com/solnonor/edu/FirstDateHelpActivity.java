/*
 * Shows the first-date rules screen from the about_class_first_explain layout; ButterKnife binds
 * the back button after setContentView, and tapping it returns to the previous screen.
 */
package com.solnonor.edu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class FirstDateHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_class_first_explain);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
