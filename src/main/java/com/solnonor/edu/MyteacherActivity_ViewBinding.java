/*
 * Connects MyteacherActivity to its layout. Each constructor looks up the required views, stores
 * them in the activity's fields and attaches click listeners that call the matching handler
 * methods. unbind reverses this once: it nulls the fields and detaches the listeners so the views
 * stop referring to the activity.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyteacherActivity_ViewBinding implements Unbinder {
  private MyteacherActivity target;

  private View btnRecommendView;
  private View btnFollowView;
  private View btnBackView;

  @UiThread
  public MyteacherActivity_ViewBinding(MyteacherActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyteacherActivity_ViewBinding(final MyteacherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btn_recommend' and method 'onClickRecommend'");
    target.btn_recommend = view;
    btnRecommendView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onClickFollow'");
    target.btn_follow = view;
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollow();
      }
    });
    target.txt_follow = Utils.findRequiredViewAsType(source, R.id.text_game, "field 'txt_follow'", TextView.class);
    target.txt_recommend = Utils.findRequiredViewAsType(source, R.id.text_actor, "field 'txt_recommend'", TextView.class);
    target.img_follow = Utils.findRequiredViewAsType(source, R.id.select_game, "field 'img_follow'", ImageView.class);
    target.img_recommend = Utils.findRequiredViewAsType(source, R.id.select_actor, "field 'img_recommend'", ImageView.class);
    target.no_qualification = Utils.findRequiredView(source, R.id.no_qualification, "field 'no_qualification'");
    // The back button has no field, only a handler, so just its view is kept for detaching the
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onbtnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyteacherActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_recommend = null;
    target.btn_follow = null;
    target.txt_follow = null;
    target.txt_recommend = null;
    target.img_follow = null;
    target.img_recommend = null;
    target.no_qualification = null;

    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
