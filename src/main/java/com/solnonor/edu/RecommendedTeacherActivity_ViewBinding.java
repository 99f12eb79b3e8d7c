/*
 * Connects the activity's back button to onBtnBackClicked through a debouncing click listener,
 * which ignores a second click that comes too soon after the first. unbind clears the listener and
 * both references, and a second call throws IllegalStateException.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecommendedTeacherActivity_ViewBinding implements Unbinder {
  private RecommendedTeacherActivity target;

  /**
   * Keeps the bound back-button view so that unbind can remove its listener.
   */
  private View view2131296418;

  @UiThread
  public RecommendedTeacherActivity_ViewBinding(RecommendedTeacherActivity target) {
    // With no root view given, the activity's window decor view is used to find the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedTeacherActivity_ViewBinding(final RecommendedTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_back is missing from the layout; the text names the method in that error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
