/*
 * Binds SearchTeacherActivity to its views in the ButterKnife style. The constructor looks up each
 * view by id, stores the search field on the activity, and attaches a TextWatcher that forwards
 * all three text callbacks. It also attaches debounced click listeners on the cancel and back
 * buttons that both call onViewClicked. unbind undoes every attachment and may run only once.
 */
package com.solnonor.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchTeacherActivity_ViewBinding implements Unbinder {
  private SearchTeacherActivity target;

  private View editTextSearchView;
  private TextWatcher editTextSearchTextWatcher;
  private View cancelButtonView;
  private View backButtonView;

  @UiThread
  public SearchTeacherActivity_ViewBinding(SearchTeacherActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeacherActivity_ViewBinding(final SearchTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and these methods if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.editText_search, "field 'editTextSearch', method 'beforeTextChanged', method 'afterSearchTextChanged', and method 'onSearchTextChanged'");
    target.editTextSearch = Utils.castView(view, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    // Kept so unbind can detach the watcher from the same view.
    editTextSearchView = view;
    editTextSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSearchTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        target.beforeTextChanged(text, start, count, after);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterSearchTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editTextSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelButtonView = view;
    // Debounced, so rapid repeated taps do not invoke onViewClicked more than once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeacherActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;

    ((TextView) editTextSearchView).removeTextChangedListener(editTextSearchTextWatcher);
    editTextSearchTextWatcher = null;
    editTextSearchView = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
