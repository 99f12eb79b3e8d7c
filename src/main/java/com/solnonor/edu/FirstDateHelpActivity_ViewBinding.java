/*
 * Connects FirstDateHelpActivity's back button to its onViewClicked method and undoes that link on
 * unbind. The one-argument constructor binds against the activity's decor view. The two-argument
 * constructor finds btn_back, keeps it in a field and attaches a debouncing click listener. unbind
 * clears the listener and both references, and throws if it is called twice.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstDateHelpActivity_ViewBinding implements Unbinder {
    private FirstDateHelpActivity target;

    private View view2131296418;

    @UiThread
    public FirstDateHelpActivity_ViewBinding(FirstDateHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstDateHelpActivity_ViewBinding(final FirstDateHelpActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the layout has no btn_back; the text names the bound method for that error
        // message.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
