/*
 * Reuses the teacher date calendar screen, except that ShowConfirmDateReq is overridden to do
 * nothing.
 */
package com.solnonor.edu;

import android.os.Bundle;

public class VRTeacherDateCalendarActivity extends TeacherDateCalendarActivity {
    @Override
    protected void ShowConfirmDateReq() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
