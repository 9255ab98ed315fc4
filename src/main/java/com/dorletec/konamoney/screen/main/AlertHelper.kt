/*
 * Builds and shows DefaultDialog alerts from string resources. Each public function passes its own
 * title, message and button texts to show, which wraps the caller's action in the dialog's
 * positive callback. Nothing is kept between calls, and every call creates and shows a new dialog.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog

/**
 * The main menu's two-button alerts 203, 310 and 311. The negative button only closes the alert;
 * the positive button runs the given action.
 */
object AlertHelper {

    /**
     * Unlike 310 and 311, this alert uses the shared close text for its negative button.
     */
    fun alert203(activity: Activity, onPositive: () -> Unit) =
        show(activity, R.string.alert2_203_title, R.string.alert2_203_message, R.string.close, R.string.alert2_203_btn, onPositive)

    fun alert310(activity: Activity, onPositive: () -> Unit) =
        show(activity, R.string.alert2_310_title, R.string.alert2_310_message, R.string.alert2_310_negative, R.string.alert2_310_positive, onPositive)

    fun alert311(activity: Activity, onPositive: () -> Unit) =
        show(activity, R.string.alert2_311_title, R.string.alert2_311_message, R.string.alert2_311_negative, R.string.alert2_311_positive, onPositive)

    private fun show(activity: Activity, title: Int, message: Int, negative: Int, positive: Int, action: () -> Unit) {
        DefaultDialog(
            activity,
            activity.getString(title),
            activity.getString(message),
            activity.getString(negative),
            activity.getString(positive),
            true,
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    action()
                }

                override fun onNegative() {}
            }
        ).show()
    }
}
