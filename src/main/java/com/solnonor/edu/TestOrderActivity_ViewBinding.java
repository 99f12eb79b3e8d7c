/*
 * Binds TestOrderActivity's imageView130 field to the view with that id, searched in the window's
 * decor view or in a given root, and sets the field back to null on unbind.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestOrderActivity_ViewBinding implements Unbinder {
  private TestOrderActivity target;

  @UiThread
  public TestOrderActivity_ViewBinding(TestOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestOrderActivity_ViewBinding(TestOrderActivity target, View source) {
    this.target = target;

    target.imageView130 = Utils.findRequiredViewAsType(source, R.id.imageView130, "field 'imageView130'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView130 = null;
  }
}
