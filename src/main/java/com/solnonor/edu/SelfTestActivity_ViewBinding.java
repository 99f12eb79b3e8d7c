/*
 * Connects SelfTestActivity's annotated fields and back-button handler to views in its layout, and
 * releases them again. The constructor looks each view up by id under the given root and fails
 * with an exception naming the field or method if one is missing. unbind clears every bound field
 * and the click listener.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class SelfTestActivity_ViewBinding implements Unbinder {
  private SelfTestActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View view7f0900a2;

  @UiThread
  public SelfTestActivity_ViewBinding(SelfTestActivity target) {
    // Uses the window's decor view as the root, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfTestActivity_ViewBinding(final SelfTestActivity target, View source) {
    this.target = target;

    View view;
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_Name, "field 'textName'", TextView.class);
    target.textTestresult = Utils.findRequiredViewAsType(source, R.id.text_testresult, "field 'textTestresult'", TextView.class);
    target.textTesttime = Utils.findRequiredViewAsType(source, R.id.text_testtime, "field 'textTesttime'", TextView.class);
    target.central = Utils.findRequiredViewAsType(source, R.id.central, "field 'central'", ConstraintLayout.class);
    target.nonEvaluation = Utils.findRequiredView(source, R.id.non_evaluation, "field 'nonEvaluation'");
    target.textDetail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0900a2 = view;
    // The debouncing listener drops a quick second tap, so a double tap calls onViewClicked once.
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
    SelfTestActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.textName = null;
    target.textTestresult = null;
    target.textTesttime = null;
    target.central = null;
    target.nonEvaluation = null;
    target.textDetail = null;

    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
