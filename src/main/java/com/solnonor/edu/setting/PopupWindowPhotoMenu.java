/*
 * A popup window subclass that adds nothing to PopupWindow.
 */
package com.solnonor.edu.setting;

import android.widget.PopupWindow;

public class PopupWindowPhotoMenu extends PopupWindow {
}
