/*
 * Connects the back button in the activity's layout to onBtnBackClicked through a debouncing click
 * listener, and keeps the activity and the button until unbind.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccompanyHistoryActivity_ViewBinding implements Unbinder {
  private AccompanyHistoryActivity target;

  private View view2131296418;

  @UiThread
  public AccompanyHistoryActivity_ViewBinding(AccompanyHistoryActivity target) {
    // Looks up views across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccompanyHistoryActivity_ViewBinding(final AccompanyHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnBackClicked'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. The first one drops the activity and removes the button's listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
