/*
 * Acts as the deduction popup's callback, clearing the fragment's alert state before handing
 * control to the presenter.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.ConsentPrefs

// showDeductionPopup 의 팝업 콜백.
//   · fragment.alertShowing = false
//   · deductionPolicyDialog 닫기
//   · ConsentPrefs.setAutoDeductionChecked(hostActivity)
//   · presenter.initDataStep4() 호출
class DeductionPopupCallback(private val fragment: MainOpHomeFragment) : Function0<Unit> {
    /**
     * Implementing Function0<Unit> lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        fragment.alertShowing = false
        // The safe call skips dismissal when no dialog is held.
        fragment.deductionPolicyDialog?.dismiss()
        ConsentPrefs.setAutoDeductionChecked(fragment.hostActivity)
        fragment.presenter.initDataStep4()
    }
}
