package com.netflix.mediaclient.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard (missing from the first commit; written where the sign-in forms call it). */
object KeyboardUtils {
    /** Hides the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
