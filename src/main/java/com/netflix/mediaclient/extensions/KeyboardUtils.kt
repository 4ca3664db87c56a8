/*
 * Asks the input method manager to hide the soft keyboard for this field's window and returns
 * whether it did.
 */
package com.netflix.mediaclient.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard(): Boolean {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(windowToken, 0)
}
