/*
 * Wires the album screen's views and click handlers into an Image_album_showActivity, and later
 * detaches them. The constructor looks up five views by id and stores them straight into the
 * activity's fields. It then finds six buttons and gives each a debouncing listener that forwards
 * to the activity's single onViewClicked method. Each button is also kept in a field of its own so
 * that unbind can remove its listener. unbind may run only once after construction, because it
 * clears the target and throws if called again.
 */
package com.solnonor.edu.mapscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class Image_album_showActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private Image_album_showActivity target;

  /**
   * This field and the five below each hold one clickable button: back, hide tips, make, again,
   * WeChat and WeChat friend, in that order. They are kept only so unbind can clear each listener.
   */
  private View view2131296426;

  private View view2131296521;

  private View view2131296463;

  private View view2131296419;

  private View view2131296514;

  private View view2131296515;

  @UiThread
  public Image_album_showActivity_ViewBinding(Image_album_showActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Image_album_showActivity_ViewBinding(final Image_album_showActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the typed form also checks the
    // class. A layout missing any of these views therefore fails at bind time instead of leaving a
    // null field.
    target.tips = Utils.findRequiredView(source, R.id.tips, "field 'tips'");
    target.templateGrid = Utils.findRequiredViewAsType(source, R.id.template_grid, "field 'templateGrid'", GridLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ConstraintLayout.class);
    target.imageViewCombined = Utils.findRequiredViewAsType(source, R.id.imageView_combined, "field 'imageViewCombined'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296426 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched. All six buttons reach the same onViewClicked, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hide_tips, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onViewClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onViewClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_friend, "method 'onViewClicked'");
    view2131296515 = view;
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
    Image_album_showActivity target = this.target;
    // Clearing target before the rest of the work is what makes a second unbind hit this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to views of a layout that is
    // going away.
    target.tips = null;
    target.templateGrid = null;
    target.detail = null;
    target.imageViewCombined = null;
    target.shareView = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer keep the activity reachable.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
