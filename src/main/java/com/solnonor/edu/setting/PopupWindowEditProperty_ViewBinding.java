/*
 * Connects a PopupWindowEditProperty to views found under a source view. It fills the target's
 * chapter text, edit field and save-button fields, and routes clicks on the edit field, save
 * button and back button to the target's handler methods. The views that got listeners are kept so
 * that unbind can detach those listeners and clear the target's fields. unbind can be called only
 * once; after that the binding holds no references.
 */
package com.solnonor.edu.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnonor.edu.R;

public class PopupWindowEditProperty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private PopupWindowEditProperty target;

    /**
     * Views that were given click listeners, kept only so unbind can remove those listeners; each
     * is nulled after its listener is removed.
     */
    private View view2131296693;
    private View view2131296470;
    private View view2131296418;

    @UiThread
    public PopupWindowEditProperty_ViewBinding(PopupWindowEditProperty target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the source view or the view is not a
        // TextView, so a layout change fails at bind time instead of later.
        target.textChapter = Utils.findRequiredViewAsType(source, R.id.text_chapter, "field 'textChapter'", TextView.class);
        // The edit field is both a field and a click source, so it is looked up once and then
        // cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onEditTextClicked'");
        target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
        view2131296693 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // onEditTextClicked runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditTextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preservation, "field 'btnPreservation' and method 'onPreservationClicked'");
        target.btnPreservation = Utils.castView(view, R.id.btn_preservation, "field 'btnPreservation'", ConstraintLayout.class);
        view2131296470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreservationClicked();
            }
        });
        // The back button has no field on the target; only its view is stored so the listener can
        // be removed later.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a second unbind finds
        // null and throws.
        PopupWindowEditProperty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textChapter = null;
        target.editText = null;
        target.btnPreservation = null;

        // Removing the listeners drops the views' references to the target; the stored views are
        // then released too.
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
