/*
 * Routes clicks on the back and feedback buttons of QuestionAndAnswerActivity to its
 * onViewClicked, passing the clicked view so the activity can switch on its id. The one-argument
 * constructor searches from the window's decor view. unbind removes both listeners and can be
 * called only once.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class QuestionAndAnswerActivity_ViewBinding implements Unbinder {
    private QuestionAndAnswerActivity target;

    /**
     * Buttons that were given listeners, kept so unbind can remove them.
     */
    private View view2131296418;
    private View view2131296439;

    @UiThread
    public QuestionAndAnswerActivity_ViewBinding(QuestionAndAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAndAnswerActivity_ViewBinding(final QuestionAndAnswerActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the button id is not found under the source view.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
    }
}
