/*
 * Binds an EnsureOrderActivity to its layout. The constructor looks up each required view by id,
 * stores some of them in the activity's fields, and sends clicks from five views to the activity's
 * single onViewClicked(View), which must tell them apart by the view it receives. The view...
 * fields keep those five clickable views so that unbind can detach their listeners later. unbind
 * clears the bindings and can run only once, because a second call throws.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class EnsureOrderActivity_ViewBinding implements Unbinder {
  private EnsureOrderActivity target;

  private View view2131296526;

  private View view2131296463;

  private View view2131296471;

  private View view2131297261;

  private View view2131296418;

  @UiThread
  public EnsureOrderActivity_ViewBinding(EnsureOrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsureOrderActivity_ViewBinding(final EnsureOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, using this description string
    // in the error. A layout change that drops one of these ids therefore fails at bind time
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.radioButton_weixin, "field 'radioButtonWeixin' and method 'onViewClicked'");
    target.radioButtonWeixin = Utils.castView(view, R.id.radioButton_weixin, "field 'radioButtonWeixin'", RadioButton.class);
    view2131297261 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on pay reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkBox_agree, "field 'checkBoxAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    // btnPay is stored as a plain View, so no cast is needed, unlike the other fields.
    target.btnPay = view;
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_order, "field 'btnPayOrder' and method 'onViewClicked'");
    target.btnPayOrder = Utils.castView(view, R.id.btn_pay_order, "field 'btnPayOrder'", TextView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.textOderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'textOderPrice'", TextView.class);
    // btn_back and btn_protocol give the activity no field; only their clicks are wired, and the
    // reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onViewClicked'");
    view2131296471 = view;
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
    EnsureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the guard above.
    this.target = null;

    target.radioButtonWeixin = null;
    target.checkBoxAgree = null;
    target.btnPay = null;
    target.btnPayOrder = null;
    target.orderNumber = null;
    target.textOderPrice = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target.
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
