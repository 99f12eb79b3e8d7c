/*
 * Shows the personalised-make layout and binds its one background image view through ButterKnife;
 * it has no other behaviour.
 */
package com.solnonor.edu.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnonor.edu.R;

public class DIYActivity extends AppCompatActivity {
    @BindView(R.id.imageView_background)
    ImageView imageViewBackground;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_recommend_personality_make);
        // Must follow setContentView, since binding looks up imageView_background in the layout
        // that was just set.
        ButterKnife.bind(this);
    }
}
