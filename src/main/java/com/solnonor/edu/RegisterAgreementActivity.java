/*
 * Loads the HTML asset named by the URL extra into a WebView under the given title; the back
 * button acts like the system back key.
 */
package com.solnonor.edu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows an agreement page from the app's assets. Extras: "Title", and "URL" the asset file name
 * (register_agreement.html, course_agreement.html).
 */
public class RegisterAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_agreement);

        TextView text_title = (TextView) findViewById(R.id.text_title);
        WebView webview = (WebView) findViewById(R.id.webview);
        text_title.setText(getIntent().getStringExtra("Title"));
        webview.loadUrl("file:///android_asset/" + getIntent().getStringExtra("URL"));

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
