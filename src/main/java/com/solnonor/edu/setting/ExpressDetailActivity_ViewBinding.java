/*
 * Binds ExpressDetailActivity's fields to views found by id in the given source view and sends
 * btn_back clicks to onViewClicked(). unbind nulls those fields and detaches the click listener,
 * and it can run only once.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class ExpressDetailActivity_ViewBinding implements Unbinder {
  private ExpressDetailActivity target;

  private View view2131296418;

  @UiThread
  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
    // Uses the decor view, so setContentView must already have run; ExpressDetailActivity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDetailActivity_ViewBinding(final ExpressDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw at bind time, using this string in the error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    // Kept so that unbind can remove the listener.
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.expresstitle = Utils.findRequiredViewAsType(source, R.id.express_title, "field 'expresstitle'", TextView.class);
    target.shouhuorenDetail = Utils.findRequiredViewAsType(source, R.id.shouhuoren_detail, "field 'shouhuorenDetail'", TextView.class);
    target.kuaidiDetail = Utils.findRequiredViewAsType(source, R.id.kuaidi_detail, "field 'kuaidiDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LinearLayout.class);
    target.descDizhi = Utils.findRequiredViewAsType(source, R.id.desc_dizhi, "field 'descDizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDetailActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.expresstitle = null;
    target.shouhuorenDetail = null;
    target.kuaidiDetail = null;
    target.recyclerView = null;
    target.descDizhi = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
