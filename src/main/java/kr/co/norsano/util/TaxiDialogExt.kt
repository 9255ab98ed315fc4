package kr.co.norsano.util

import android.content.Context
import com.dorletec.konamoney.dialog.DefaultDialog

/**
 * A one-button message dialog on this screen (UiUtils.showSingleCallbackDialog); callback may be
 * null when closing needs no follow-up.
 */
fun Context.showSingleCallbackDialog(
    title: String,
    message: String,
    cancelable: Boolean,
    callback: DefaultDialog.OnDialogSingleCallback?
) {
    UiUtils.showSingleCallbackDialog(this, title, message, cancelable, callback)
}
