/*
 * Connects NormalFeedBackActivity to its layout. The constructor looks up each required view under
 * the given root and stores it in the activity's field. It routes clicks on the record count, the
 * submit control and the back button to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class NormalFeedBackActivity_ViewBinding implements Unbinder {
  private NormalFeedBackActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297514;

  private View view2131297121;

  private View view2131296418;

  @UiThread
  public NormalFeedBackActivity_ViewBinding(NormalFeedBackActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalFeedBackActivity_ViewBinding(final NormalFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, and
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.my_feedback_num, "field 'myFeedbackNum' and method 'onViewClicked'");
    target.myFeedbackNum = Utils.castView(view, R.id.my_feedback_num, "field 'myFeedbackNum'", TextView.class);
    view2131297121 = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the previous one has been
    // handled, then forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackType = Utils.findRequiredViewAsType(source, R.id.feedback_type, "field 'feedbackType'", GridLayout.class);
    target.editTextDetail = Utils.findRequiredViewAsType(source, R.id.editText_detail, "field 'editTextDetail'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.textView_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.textView_submit, "field 'btnSubmit'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296418 = view;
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
    NormalFeedBackActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFeedbackNum = null;
    target.feedbackType = null;
    target.editTextDetail = null;
    target.btnSubmit = null;

    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
