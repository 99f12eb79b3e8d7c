/*
 * Connects an OrderActivity to the views under a root view. The constructor looks up each required
 * view by id, stores it in the activity's matching field, and hooks the back button to the
 * activity's onViewClicked through a debouncing listener. unbind undoes every step: it nulls the
 * fields and detaches the listener. It may run only once per binding.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.EndlessRecyclerView;
import com.solnonor.edu.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131296418;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is absent under
    // source or the view is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EndlessRecyclerView.class);
    target.unpayCountImage = Utils.findRequiredViewAsType(source, R.id.btn_2_count, "field 'unpayCountImage'", ImageView.class);
    target.unpayCountTextView = Utils.findRequiredViewAsType(source, R.id.btn_2_counttext, "field 'unpayCountTextView'", TextView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296418 = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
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
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call hit the check above instead of nulling the fields
    // again.
    this.target = null;

    target.recyclerView = null;
    target.unpayCountImage = null;
    target.unpayCountTextView = null;
    target.no_data = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
