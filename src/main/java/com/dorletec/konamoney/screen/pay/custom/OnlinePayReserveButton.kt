/*
 * A payment button that also serves as the view side of an online reserve-pay contract. The
 * constructors apply a bold or normal typeface read from the textStyle attribute. Results from the
 * presenter come back as callbacks: success runs the payment lambda, and failures open dialogs.
 * The presenter is set from outside and detached when the button leaves the window.
 */
package com.dorletec.konamoney.screen.pay.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.pay.custom.contract.OnlinePayReserveContract
import com.dorletec.konamoney.util.CommonUtil

class OnlinePayReserveButton : AppCompatButton, OnlinePayReserveContract.View {
    lateinit var presenter: OnlinePayReserveContract.Presenter
    var payment: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Any exception while building the typeface is swallowed, so construction goes on with the
        // inherited typeface.
        try {
            val typeface = Typeface.create(this.typeface, Typeface.NORMAL)
            if (typeface != null) {
                setTypeface(typeface)
            }
        } catch (e: Exception) {
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.TextView)

        setTypeface(typedArray)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyleAttr, 0)

        setTypeface(typedArray)

    }

    private fun setTypeface(typedArray: TypedArray) {
        // textStyle is read as a string: "bold" in any case gives BOLD, while a missing or other
        // value gives NORMAL. The array is recycled only after the read.
        val typefaceIndex = typedArray.getString(R.styleable.TextView_textStyle)
        val typeface = if (typefaceIndex != null && typefaceIndex.equals("bold", ignoreCase = true))
            Typeface.create(this.typeface, Typeface.BOLD)
        else
            Typeface.create(this.typeface, Typeface.NORMAL)
        setTypeface(typeface)
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // presenter is lateinit and may never have been assigned; the check prevents an
        // uninitialized-property exception on detach.
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
    }

    /**
     * Passes an empty string to payment and returns Unit when no payment lambda is set.
     */
    override fun onSuccess() = payment?.invoke("") ?: Unit

    override fun showErrorAlert(errorCode: String, errorMsg: String) {
        val title = context.getString(R.string.reserve_error_02_title)
        val confirmBtn = context.getString(R.string.text_confirm)
        CommonUtil.showDialogWithSubtitle(context, title, errorMsg,
            confirmBtn, true, null)
    }

    /**
     * The dialog is not cancelable and its buttons go to the given callback, so the caller decides
     * whether to retry.
     */
    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback) {
        val title = context.getString(R.string.alert_network_title)
        val contents = context.getString(R.string.alert_network_message)
        val cancelBtn = context.getString(R.string.cancel)
        val confirmBtn = context.getString(R.string.text_retry)
        CommonUtil.showDialogWithSubtitles(context, title, contents, cancelBtn,
            confirmBtn, false, callback)
    }
}
