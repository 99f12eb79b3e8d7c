/*
 * Butter Knife binding that finds the webview and loading views in the activity's decor view, or a
 * given root, and assigns them to the activity's fields. unbind nulls both fields, and a second
 * unbind throws IllegalStateException.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RawWebActivity_ViewBinding implements Unbinder {
    private RawWebActivity target;

    @UiThread
    public RawWebActivity_ViewBinding(RawWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RawWebActivity_ViewBinding(RawWebActivity target, View source) {
        this.target = target;

        // Fails with a message naming the field if the view is missing or not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RawWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.loading = null;
    }
}
