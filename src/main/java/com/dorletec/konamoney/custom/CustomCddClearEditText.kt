/*
 * Edit text that, on each text change, only toggles its clear icon.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import com.dorletec.konamoney.screen.member.signup.custom.CustomSignupClearEditText

class CustomCddClearEditText : CustomSignupClearEditText {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Shows the clear icon through setClearIconVisible while any text is present, and hides it for
     * null or empty text.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val enable = text != null && !text.isNullOrEmpty()
        setClearIconVisible(enable)
    }
}
