/*
 * Connects SettingMainActivity's annotated fields and click methods to views found under a source
 * view; the one-argument constructor uses the window's decor view as that source. Each clickable
 * view gets a DebouncingOnClickListener that forwards to onViewClicked, onAddressButtonClicked or
 * onMyOrderClicked. The view is kept in a field so that unbind can later detach its listener.
 * unbind may run only once: it nulls the target's bound fields, removes every stored listener and
 * drops the stored views.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private SettingMainActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove its click listener.
   */
  private View view7f080059;

  private View view7f080058;

  private View view7f080057;

  private View view7f080045;

  private View view7f080040;

  private View view7f080043;

  private View view7f080047;

  private View view7f080049;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // With the decor view as source, lookups search the whole window, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_personal, "field 'btnPersonal' and method 'onViewClicked'");
    // castView checks that the found view is a ConstraintLayout before assigning it to the target
    // field.
    target.btnPersonal = Utils.castView(view, R.id.btn_personal, "field 'btnPersonal'", ConstraintLayout.class);
    view7f080059 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap sends one request or opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_wechat, "field 'buttonWechat' and method 'onViewClicked'");
    target.buttonWechat = Utils.castView(view, R.id.button_wechat, "field 'buttonWechat'", ImageView.class);
    view7f080058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_message, "field 'buttonMessage' and method 'onViewClicked'");
    target.buttonMessage = Utils.castView(view, R.id.button_message, "field 'buttonMessage'", ImageView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields have no click handler, so they are looked up and cast in one step and not
    // stored here.
    target.courseNum = Utils.findRequiredViewAsType(source, R.id.course_num, "field 'courseNum'", TextView.class);
    target.huanghuaNum = Utils.findRequiredViewAsType(source, R.id.huanghua_num, "field 'huanghuaNum'", TextView.class);
    target.zuanshiNum = Utils.findRequiredViewAsType(source, R.id.zuanshi_num, "field 'zuanshiNum'", TextView.class);
    target.honghuaNum = Utils.findRequiredViewAsType(source, R.id.honghua_num, "field 'honghuaNum'", TextView.class);
    // btn_address has no field on the target; only its click listener is installed.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onAddressButtonClicked'");
    view7f080045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    view7f080040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    view7f080043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_express, "method 'onViewClicked'");
    view7f080047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onMyOrderClicked'");
    view7f080049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMainActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this binder set are cleared; views the activity found itself with
    // findViewById are left alone.
    target.btnPersonal = null;
    target.buttonWechat = null;
    target.buttonMessage = null;
    target.courseNum = null;
    target.huanghuaNum = null;
    target.zuanshiNum = null;
    target.honghuaNum = null;

    // Removing each listener breaks the view's reference to the target through the anonymous
    // listener.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080045.setOnClickListener(null);
    view7f080045 = null;
    view7f080040.setOnClickListener(null);
    view7f080040 = null;
    view7f080043.setOnClickListener(null);
    view7f080043 = null;
    view7f080047.setOnClickListener(null);
    view7f080047 = null;
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
  }
}
