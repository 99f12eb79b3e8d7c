/*
 * Binds RecommandActivity's pager, title text, covers, buttons and rule panel, and routes five
 * buttons' clicks to its onViewClicked, which dispatches by view id. The two WeChat buttons are
 * both fields and click targets, so one lookup serves both. Each clickable view is also kept in a
 * field so unbind can clear its listener. unbind clears everything once and throws if called
 * again.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class RecommandActivity_ViewBinding implements Unbinder {
  private RecommandActivity target;

  /**
   * This field and the four below hold the WeChat, WeChat friend, back, rule and close buttons, in
   * that order, kept only for unbind.
   */
  private View view2131296514;

  private View view2131296515;

  private View view2131296426;

  private View view2131296489;

  private View view2131296432;

  @UiThread
  public RecommandActivity_ViewBinding(RecommandActivity target) {
    // The decor view as root means the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommandActivity_ViewBinding(final RecommandActivity target, View source) {
    this.target = target;

    View view;
    target.pictureList = Utils.findRequiredViewAsType(source, R.id.picture_list, "field 'pictureList'", ViewPager.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.detailTitleText = Utils.findRequiredViewAsType(source, R.id.detail_title_text, "field 'detailTitleText'", TextView.class);
    target.coverWechatFriend = Utils.findRequiredViewAsType(source, R.id.cover_wechat_friend, "field 'coverWechatFriend'", ImageView.class);
    target.coverWechat = Utils.findRequiredViewAsType(source, R.id.cover_wechat, "field 'coverWechat'", ImageView.class);
    // A single lookup serves both uses. castView checks that the view is a ConstraintLayout before
    // assigning it, so a mismatched layout fails here.
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", ConstraintLayout.class);
    view2131296514 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_friend, "field 'btnWechatFriend' and method 'onViewClicked'");
    target.btnWechatFriend = Utils.castView(view, R.id.btn_wechat_friend, "field 'btnWechatFriend'", ConstraintLayout.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutRule has no click handler here; the activity toggles its visibility from btn_rule and
    // btn_close.
    target.layoutRule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layoutRule'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule, "method 'onViewClicked'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131296432 = view;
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
    RecommandActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to views of a layout that is
    // going away.
    target.pictureList = null;
    target.bottomLayout = null;
    target.detailTitleText = null;
    target.coverWechatFriend = null;
    target.coverWechat = null;
    target.btnWechat = null;
    target.btnWechatFriend = null;
    target.layoutRule = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer keep the activity reachable.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
