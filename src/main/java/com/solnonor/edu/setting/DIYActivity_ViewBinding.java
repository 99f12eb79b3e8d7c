/*
 * Binds DIYActivity's background image field to its view and clears it again on unbind. A second
 * unbind throws.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class DIYActivity_ViewBinding implements Unbinder {
  private DIYActivity target;

  @UiThread
  public DIYActivity_ViewBinding(DIYActivity target) {
    // The decor view as root means the lookup covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYActivity_ViewBinding(DIYActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not an ImageView.
    target.imageViewBackground = Utils.findRequiredViewAsType(source, R.id.imageView_background, "field 'imageViewBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBackground = null;
  }
}
