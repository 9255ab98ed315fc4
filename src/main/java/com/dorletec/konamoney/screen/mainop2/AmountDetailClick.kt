/*
 * Shows the amount-detail bottom sheet for one card when a view is tapped, first logging an
 * analytics event and then building the dialog from the card data and bank-account flag captured
 * at construction.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.mainop.dialog.MainOpAmountDetailDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** 금액 상세 보기 Bottom Sheet 표시 */
internal class AmountDetailClick(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val isBankAccount: Boolean,
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_Card_Amount_2")
        // The two false arguments are fixed literals, so only the card data and isBankAccount
        // change between displays; the child fragment manager ties the sheet to the home fragment.
        MainOpAmountDetailDialog.newInstance(cardInfo, false, isBankAccount, false)
            .show(fragment.childFragmentManager, CustomBottomSheetDialog.TAG)
    }
}
