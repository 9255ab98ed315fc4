/*
 * Wraps the secure keypad base class so that it opens and closes with an edit text's focus and
 * tells an optional listener when it does. The canShowKeypad flag ties the methods together:
 * onFocusChangeKeypad sets it, closeKeyPad clears it, and showKeyPadInternal reads it before it
 * shows the keypad.
 */
package kr.co.norsano.screen.taxi.easypaycard.keyboard

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.dorletec.konaprepaysdk.NFilterSecurityKeypad
import com.melvivio.nfilter.NFilter

class TaxiSecureKeypadView(
    mContext: Context?,
    val anchorView: View?,
    val listener: onShowSeKeyboardListener?
) : NFilterSecurityKeypad() {

    /**
     * Callback for keypad visibility; onShow receives the anchor view's bottom coordinate.
     */
    interface onShowSeKeyboardListener {
        fun onClose()
        fun onShow(bottom: Int)
    }

    init {
        this.mContext = mContext
        // mContext is assigned first, so it is already set when initNFilter runs.
        initNFilter()
    }

    override fun getNFilter(): NFilter {
        return mNFilter
    }

    override fun setEditText(editText: EditText): Boolean {
        val result = super.setEditText(editText)
        // With an anchor view, this reports success whatever the base class returned; without one,
        // the base result is passed through.
        return if (anchorView != null) true else result
    }

    override fun showKeyPadInternal(): Boolean = when {
        // Returns false without showing when the activity is finishing or the keypad view is
        // already visible; a null activity does not block, because null == true is false.
        activity?.isFinishing == true || mNFilter.isNFilterViewVisibility() == View.VISIBLE -> {
            false
        }

        else -> {
            if (mIsDummyPublicKey) {
                //더미 공개키인 경우 공개키를 다시 가져옴
                getPublicKey()
            }

            // A focus loss before the posted show runs clears this flag, so nothing is shown, yet
            // true is still returned.
            if (canShowKeypad) {
                if (activity?.isFinishing != true) {
                    mNFilter.onViewNFilter(-2516352365369848050L)
                    // When a listener is set, anchorView must be non-null here.
                    if (listener != null) listener.onShow(anchorView!!.bottom)
                }
            }
            true
        }
    }

    override fun closeKeyPad(): Boolean = when {
        // Any state other than GONE counts as open. Both branches clear canShowKeypad, so a show
        // that is still pending is cancelled either way; a NullPointerException from the listener
        // or the close call is swallowed and true is still returned.
        mNFilter.isNFilterViewVisibility() != View.GONE -> {
            canShowKeypad = false
            try {
                if (listener != null) listener.onClose()
                mNFilter.nFilterClose(View.GONE)
            } catch (ignore: NullPointerException) {
            }
            true
        }

        else -> {
            canShowKeypad = false
            false
        }
    }

    override fun onDestroy() {
        mSecurityEditText = null

    }

    override fun onFocusChangeKeypad(
        editText: EditText,
        view: View,
        canShowKeypad: Boolean
    ) {
        //포커스 여부에 따라 SE Keypad 호출 여부를 정의함.
        this.canShowKeypad = canShowKeypad
        // On gaining focus, the field is hidden from the soft keyboard, cleared and masked, and
        // then the show runnable is posted, delayed when an activity exists and delayMillis > 0.
        // On losing focus, the pending runnable is removed before closing, so a queued show cannot
        // reopen the keypad.
        if (canShowKeypad) {
            hideSoftInputFromWindow(view)

            mSecurityEditText = editText
            editText.setText("")
            mSecurityEditText.setTransformationMethod(PasswordTransformationMethod())
            //키패드 호출 딜레이

            if (activity != null && delayMillis > 0) {
                handler.postDelayed(runnable, delayMillis)
            } else {
                handler.post(runnable)
            }

        } else {
            handler.removeCallbacks(runnable)
            closeKeyPad()
        }
    }
}
