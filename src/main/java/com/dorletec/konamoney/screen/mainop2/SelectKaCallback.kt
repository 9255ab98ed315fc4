/*
 * Reacts to a choice in the KA selection sheet by switching the fragment's KA id, reloading
 * merchants for it and showing the chosen name in a toast. Cancelling does nothing.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.EnvAccess

/** KA 선택 다이얼로그에서 항목 선택 시 KA ID 갱신 및 가맹점 목록 재요청. */
internal class SelectKaCallback(
    private val fragment: MainOp2MerchantFragment,
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onClick(data: Any?) {
        // Data of any other type is ignored, leaving the KA id and the merchant list unchanged.
        if (data is KaList) {
            fragment.kaId = data.kaId

            fragment.reloadMerchants(
                isKa = true,
            )

            val kaName = data.kaName

            // The name is formatted by EnvAccess.formatBody together with the euro and ro strings
            // before it is inserted into the toast text.
            fragment.getMainView().showToast(
                fragment.getString(
                    R.string.toast_205,
                    EnvAccess.formatBody(
                        kaName,
                        getStringRes(R.string.euro),
                        getStringRes(R.string.ro)
                    )
                )
            )
        }
    }

    override fun onCancel() {}
}
