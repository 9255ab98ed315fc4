/*
 * Receives the cards a merchant accepts and either starts remote payment or shows an alert. If any
 * returned card's par equals the fragment's current card par, it launches remote pay with the
 * merchant's name, address and id taken from data. Otherwise it shows the alert1_941 message.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData

import app.pay.model.RemotePayMerchantData

internal class RemotePayableCardCallback(
    private val fragment: PayRemoteMerchantFragment,
    private val data: Op2PayableMerchant,
) : (List<MerchantAvailableCardData>, RPGPurchaseData) -> Unit {

    override fun invoke(list: List<MerchantAvailableCardData>, reqData: RPGPurchaseData) {
        val cardPar = PayRemoteMerchantFragment.getCardData(fragment).par
        if (list.any { it.par == cardPar }) {
            ActivityUtil.startRemotePay(
                activity = fragment.hostActivity,
                merchantData = RemotePayMerchantData().apply {
                    // The name prefers the intro info's viewing name, then simpleNm, then an empty
                    // string. The address falls back in the same way, from the intro info's addr1
                    // to data's addr1.
                    merchantName = data.merchantIntroInfo?.viewingPlayerNm ?: data.simpleNm ?: ""
                    merchantAddress = data.merchantIntroInfo?.addr1 ?: data.addr1 ?: ""
                    merchantId = data.konaMctId ?: ""
                },
                par = cardPar,
                launcher = PayRemoteMerchantFragment.getResultLauncher(fragment),
            )
            // Returning here keeps the alert from also showing after a launch.
            return
        }
        // No alert appears if getParentView returns null, and a missing context leaves the title
        // and message empty.
        PayRemoteMerchantFragment.getParentView(fragment)?.showAlert(
            title = fragment.context?.getString(R.string.alert1_941_title) ?: "",
            message = fragment.context?.getString(R.string.alert1_941_message) ?: "",
        )
    }
}
