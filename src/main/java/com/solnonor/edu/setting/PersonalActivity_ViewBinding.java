/*
 * Connects PersonalActivity's annotated fields and click handler to its view hierarchy. The
 * constructor looks up eight TextViews by id and stores them in the activity's fields, then
 * attaches debouncing click listeners to nine views that all forward to onViewClicked. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind also nulls the
 * activity's view fields and may run only once.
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

public class PersonalActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
     */
    private PersonalActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept only so unbind
     * can remove its listener and drop the reference.
     */
    private View view2131296418;
    private View view2131296565;
    private View view2131296703;
    private View view2131297321;
    private View view2131296361;
    private View view2131297456;
    private View view2131297426;
    private View view2131297419;
    private View view2131296521;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target)
    {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, as PersonalActivity.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the source or the view is not a
        // TextView; the quoted field name is used in that error message.
        target.textChapter = Utils.findRequiredViewAsType(source, R.id.text_chapter, "field 'textChapter'", TextView.class);
        target.chinaNameText = Utils.findRequiredViewAsType(source, R.id.china_name_text, "field 'chinaNameText'", TextView.class);
        target.engNameText = Utils.findRequiredViewAsType(source, R.id.eng_name_text, "field 'engNameText'", TextView.class);
        target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
        target.birthdayText = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'birthdayText'", TextView.class);
        target.teachinaNameText = Utils.findRequiredViewAsType(source, R.id.teachina_name_text, "field 'teachinaNameText'", TextView.class);
        target.teaMailText = Utils.findRequiredViewAsType(source, R.id.tea_mail_text, "field 'teaMailText'", TextView.class);
        target.teaAddressText = Utils.findRequiredViewAsType(source, R.id.tea_address_text, "field 'teaAddressText'", TextView.class);
        // A single local holds each clickable view while its listener is attached, before it is
        // stored in its own field.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296418 = view;
        // DebouncingOnClickListener suppresses a click that arrives before its posted reset runs,
        // so a fast double tap reaches onViewClicked once. The clicked view is passed on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.china_name, "method 'onViewClicked'");
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eng_name, "method 'onViewClicked'");
        view2131296703 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex, "method 'onViewClicked'");
        view2131297321 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday, "method 'onViewClicked'");
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teachina_name, "method 'onViewClicked'");
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tea_mail, "method 'onViewClicked'");
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tea_address, "method 'onViewClicked'");
        view2131297419 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_assword, "method 'onViewClicked'");
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is read and cleared first, so a second call finds null and throws
        // IllegalStateException instead of touching the views again.
        PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the bound views.
        target.textChapter = null;
        target.chinaNameText = null;
        target.engNameText = null;
        target.sexText = null;
        target.birthdayText = null;
        target.teachinaNameText = null;
        target.teaMailText = null;
        target.teaAddressText = null;

        // Removing each listener breaks the link from the view back to the target, which the
        // anonymous listener holds.
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131297321.setOnClickListener(null);
        view2131297321 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
    }
}
