/*
 * Binds MyFeedbackActivity's list and no-data views by id. Debounced clicks on the back view are
 * routed to onViewClicked, which takes no view argument. unbind, allowed only once, clears the two
 * activity fields and detaches the back listener.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.EndlessRecyclerView;
import com.solnonor.edu.R;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  private View view7f0800c2;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackList = Utils.findRequiredViewAsType(source, R.id.feedback_list, "field 'feedbackList'", EndlessRecyclerView.class);
    // Bound as a plain View with no type check, since the activity field is typed View.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0800c2 = view;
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
    MyFeedbackActivity target = this.target;
    // A second unbind fails fast because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackList = null;
    target.noData = null;

    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
  }
}
