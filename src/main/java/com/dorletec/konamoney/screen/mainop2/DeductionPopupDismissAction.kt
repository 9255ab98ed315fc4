package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.ConsentPrefs

/** 차감 팝업을 닫고 다음 초기 데이터 로딩 단계 진행 */
internal class DeductionPopupDismissAction(
    private val fragment: MainOp2HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.noticeVisible = false
        fragment.deductionPolicyDialog?.dismiss()
        // The consent is stored before loading resumes, so initDataStep5 runs with it already
        // recorded.
        ConsentPrefs.setAutoDeductionChecked(fragment.hostActivity)
        fragment.presenter.initDataStep5()
    }
}
