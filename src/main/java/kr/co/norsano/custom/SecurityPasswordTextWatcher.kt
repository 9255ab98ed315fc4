package kr.co.norsano.custom

import android.text.Editable
import android.text.TextWatcher

/**
 * Redraws the PIN dots of the view from the current text length after every edit, including
 * clearing the field.
 */
class SecurityPasswordTextWatcher(private val view: CustomTaxiSecuritySmallView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        view.setDots(s.length)
    }
}
