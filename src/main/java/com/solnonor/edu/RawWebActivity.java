/*
 * Binds the WebView and the loading view with ButterKnife, then loads the URL extra. A
 * WebViewClient hides the loading view when a page finishes and keeps navigation inside the
 * WebView.
 */
package com.solnonor.edu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the web page of a home banner (extra "URL") inside the app; loading is shown until the
 * page has finished.
 */
public class RawWebActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.loading)
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raw_web);
        // bind must come after setContentView, because it looks the views up in that layout.
        ButterKnife.bind(this);

        // Links open in this WebView, not in a browser.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses GONE so the WebView takes the space; no later page load shows the loading
                // view again.
                loading.setVisibility(View.GONE);
            }
        });
        webview.loadUrl(getIntent().getStringExtra("URL"));
    }
}
