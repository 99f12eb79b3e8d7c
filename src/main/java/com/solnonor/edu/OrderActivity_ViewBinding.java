/*
 * Binds OrderActivity's image field to its view and clears it again later. The one-argument
 * constructor searches the window's decor view. unbind sets the field to null and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the source view or the view found is not an ImageView.
    target.imageView130 = Utils.findRequiredViewAsType(source, R.id.imageView130, "field 'imageView130'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView130 = null;
  }
}
