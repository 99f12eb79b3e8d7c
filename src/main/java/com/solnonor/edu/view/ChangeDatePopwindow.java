/*
 * A popup holding a DatePicker. setDate turns a 1-12 month string into the picker's 0-11 month,
 * for example "5" becomes 4. The confirm button closes the popup and passes the picked date to
 * OnBirthListener with the month turned back to 1-12, so callers only ever see 1-based months as
 * strings.
 */
package com.solnonor.edu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.solnonor.edu.R;

/**
 * Birthday picker: a DatePicker in a popup. Confirm hands year, month (1-12) and day to the
 * listener as plain number strings and closes the popup.
 */
public class ChangeDatePopwindow extends PopupWindow {
    private final DatePicker mDatePicker;
    private OnBirthListener mListener;

    public ChangeDatePopwindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_change_date, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events, including back.
        setFocusable(true);
        mDatePicker = view.findViewById(R.id.date_picker);
        view.findViewById(R.id.btn_date_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes even when no listener is set; the picker keeps its values after
                // dismiss, so the reads below still work.
                dismiss();
                if (mListener != null) {
                    mListener.onClick(Integer.toString(mDatePicker.getYear()),
                            Integer.toString(mDatePicker.getMonth() + 1),
                            Integer.toString(mDatePicker.getDayOfMonth()));
                }
            }
        });
    }

    public void setDate(String year, String month, String day) {
        // Integer.parseInt throws NumberFormatException on any non-numeric string; there is no
        // fallback date.
        mDatePicker.updateDate(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
    }

    public void setBirthdayListener(OnBirthListener listener) {
        mListener = listener;
    }

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }
}
