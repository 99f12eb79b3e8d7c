/*
 * Binds an AnswerDetailActivity to its views: the constructor finds the question and answer text
 * views under the given root and stores them in the activity's fields. It also routes back-button
 * clicks to the activity's onViewClicked through a debouncing listener. unbind undoes this once by
 * clearing the fields and the listener, and a second call throws IllegalStateException.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
  private AnswerDetailActivity target;

  /**
   * Back button, kept only so unbind can detach its click listener.
   */
  private View view2131296418;

  @UiThread
  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
    // Searches the whole activity window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.questionDetail = Utils.findRequiredViewAsType(source, R.id.question_detail, "field 'questionDetail'", TextView.class);
    target.textAnswer = Utils.findRequiredViewAsType(source, R.id.text_answer, "field 'textAnswer'", TextView.class);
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
    AnswerDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionDetail = null;
    target.textAnswer = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
