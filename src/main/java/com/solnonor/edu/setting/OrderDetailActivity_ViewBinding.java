/*
 * Connects an OrderDetailActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's matching field. It then hooks the back and course-agreement
 * buttons to the activity's onViewClicked through debouncing listeners. unbind reverses every step
 * and may be called only once; after it, the activity's view fields are null.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These two fields keep the back and agreement buttons so that unbind can detach their
   * listeners.
   */
  private View view2131296418;

  private View view2131296429;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first or a
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is absent under
    // source or, for typed lookups, the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnPay = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.payInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'payInfo'", LinearLayout.class);
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.orderTimelist = Utils.findRequiredViewAsType(source, R.id.order_timelist, "field 'orderTimelist'", LinearLayout.class);
    target.textOrderId = Utils.findRequiredViewAsType(source, R.id.text_order_id, "field 'textOrderId'", TextView.class);
    target.textOrderMake = Utils.findRequiredViewAsType(source, R.id.text_order_make, "field 'textOrderMake'", TextView.class);
    target.textOrderPay = Utils.findRequiredViewAsType(source, R.id.text_order_pay, "field 'textOrderPay'", TextView.class);
    target.textOrderOutofdate = Utils.findRequiredViewAsType(source, R.id.text_order_outofdate, "field 'textOrderOutofdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296418 = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_course_protocol, "method 'onViewClicked'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run again.
    this.target = null;

    target.recyclerView = null;
    target.btnPay = null;
    target.payInfo = null;
    target.personalName = null;
    target.textState = null;
    target.orderTimelist = null;
    target.textOrderId = null;
    target.textOrderMake = null;
    target.textOrderPay = null;
    target.textOrderOutofdate = null;

    // Listeners are detached so the buttons no longer hold the activity through their callbacks.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
