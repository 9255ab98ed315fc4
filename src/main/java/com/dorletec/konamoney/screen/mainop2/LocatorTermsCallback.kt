/*
 * Handles the locator-terms bottom sheet. Chosen terms are sent to the presenter for update, with
 * LocatorTermsAgreeAction passed as the follow-up, while an empty choice or a cancel shows the
 * filter again and re-initialises data.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

/** 로케이터 약관 다이얼로그 콜백. 선택된 약관이 있으면 약관을 업데이트한다. */
internal class LocatorTermsCallback(
    private val fragment: MainOp2MerchantFragment,
    private val isInit: Boolean,
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onClick(data: Any?) {
        val termsRecodeList = data as List<PolicyData>
        if (termsRecodeList.isNotEmpty()) {
            fragment.presenter.updatePolicy(termsRecodeList, LocatorTermsAgreeAction(fragment))

        } else {
            // An empty selection is handled exactly like onCancel.
            fragment.filterHidden = false
            fragment.selectItemListener?.onInitData(isInit, false)
        }
    }

    override fun onCancel() {
        fragment.filterHidden = false
        fragment.selectItemListener?.onInitData(isInit, false)
    }
}
