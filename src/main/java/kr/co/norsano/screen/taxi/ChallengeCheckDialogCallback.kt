/*
 * Dialog callback whose confirm button runs the challenge check again through the presenter with
 * the same callback; dismissing it does nothing.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.ChallengeCheckListData

class ChallengeCheckDialogCallback(private val presenter: TaxiCallingPresenter, private val func: (ChallengeCheckListData) -> Unit) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getChallengeCheck(func)
    }

    override fun onNegative() {
    }
}
