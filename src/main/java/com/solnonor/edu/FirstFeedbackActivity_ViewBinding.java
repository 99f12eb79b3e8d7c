/*
 * Connects a FirstFeedbackActivity to its layout: it finds the feedback text field, submit button
 * and type grid under a root view and stores them in the activity's fields. Clicks on the submit
 * and back buttons both go to the activity's onViewClicked. unbind reverses this work, and it may
 * run only once per binding.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstFeedbackActivity_ViewBinding implements Unbinder {
  private FirstFeedbackActivity target;

  private View btnSubmitView;
  private View btnBackView;

  @UiThread
  public FirstFeedbackActivity_ViewBinding(FirstFeedbackActivity target) {
    // With no explicit root, the search starts at the window's decor view. That covers the
    // activity's whole content, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstFeedbackActivity_ViewBinding(final FirstFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener passes a click on to onViewClicked only when it is not part of a
    // rapid repeat, so a double tap does not submit the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackType = Utils.findRequiredViewAsType(source, R.id.feedback_type, "field 'feedbackType'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    FirstFeedbackActivity target = this.target;
    // Nulling target first lets a second unbind fail at once instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackText = null;
    target.btnSubmit = null;
    target.feedbackType = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
