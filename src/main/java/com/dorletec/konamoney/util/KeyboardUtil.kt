package com.dorletec.konamoney.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for a view. */
object KeyboardUtil {
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(view: View) = KeyboardUtil.hideKeyboard(view)
}
