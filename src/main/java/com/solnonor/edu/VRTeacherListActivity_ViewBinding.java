/*
 * Binds the activity's textUnit field to the text_unit view, searching the window's decor view
 * unless a source view is given, and clears the field again on unbind.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VRTeacherListActivity_ViewBinding implements Unbinder {
  private VRTeacherListActivity target;

  @UiThread
  public VRTeacherListActivity_ViewBinding(VRTeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRTeacherListActivity_ViewBinding(VRTeacherListActivity target, View source) {
    this.target = target;

    target.textUnit = Utils.findRequiredViewAsType(source, R.id.text_unit, "field 'textUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRTeacherListActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUnit = null;
  }
}
