/*
 * Dialog callback in which the positive button finishes the activity and the negative button does
 * nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog

class PolicyDialogCancelCallback(
    private val activity: TaxiMainActivity
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() = activity.finish()

    override fun onNegative() {
    }
}
