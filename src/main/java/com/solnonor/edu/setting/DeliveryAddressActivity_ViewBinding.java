/*
 * Binds DeliveryAddressActivity's empty-state view and address list from a root view. Clicks on
 * the back and manage buttons both go to the single onViewClicked method, which tells them apart
 * by view id, and both use debouncing listeners. unbind works at most once: it clears the two
 * fields, detaches both listeners, and throws IllegalStateException on a repeat call.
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

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View view2131296418;

  private View view2131296412;

  @UiThread
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    // Looks up all views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    target.noAddress = Utils.findRequiredView(source, R.id.no_address, "field 'noAddress'");
    // Fails if the address_list view is not an EndlessRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mRecyclerView'", EndlessRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_administration, "method 'onViewClicked'");
    view2131296412 = view;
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
    DeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddress = null;
    target.mRecyclerView = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
