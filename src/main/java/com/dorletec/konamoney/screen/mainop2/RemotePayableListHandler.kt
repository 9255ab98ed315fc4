/*
 * Chooses the remote-pay path from how many cards can pay at the merchant. With none, a dialog
 * offers card application; with exactly one, remote pay opens directly with that card; with more
 * than one, card selection opens using the purchase data.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import app.pay.model.RemotePayMerchantData

/** 원격 결제 가능 카드 목록 응답을 처리하는 람다. */
internal class RemotePayableListHandler(
    private val fragment: MainOp2MerchantFragment,
    private val merchant: Op2PayableMerchant,
) : (List<MerchantAvailableCardData>, RPGPurchaseData) -> Unit {
    override fun invoke(
        payableCardList: List<MerchantAvailableCardData>,
        remotePayData: RPGPurchaseData,
    ) {
        when (payableCardList.size) {
            0 -> {
                // kaList가 초기화되지 않았으면 예외가 발생한다
                fragment.kaList
                CommonUtil.showDialogWithSubtitles(
                    fragment.hostContext,
                    fragment.getString(R.string.alert2_322_title),
                    fragment.getString(R.string.alert2_322_message),
                    getStringRes(R.string.alert2_322_negative),
                    getStringRes(R.string.alert2_322_positive),
                    true,
                    RemotePayableDialogCallback(fragment),
                )
            }

            1 -> {
                // The first card's par is the only one in this branch; the outcome comes back
                // through the fragment's resultLauncher.
                ActivityUtil.startRemotePay(
                    fragment.hostActivity,
                    RemotePayMerchantData().apply {
                        // Name and address prefer the intro info, then the merchant's own fields,
                        // then an empty string; a missing konaMctId also becomes empty.
                        merchantName = merchant.merchantIntroInfo?.viewingPlayerNm
                            ?: merchant.simpleNm ?: ""
                        merchantAddress = merchant.merchantIntroInfo?.addr1 ?: merchant.addr1
                                ?: ""
                        merchantId = merchant.konaMctId ?: ""
                    },
                    payableCardList.first().par,
                    fragment.resultLauncher
                )
            }

            else -> {
                // Stores the merchant on the fragment before leaving, because only the purchase
                // data and an empty string are passed to card selection.
                fragment.selectedMerchant = merchant
                ActivityUtil.startOnlinePaySelectCard(fragment.hostActivity, remotePayData, "")
            }
        }
    }
}
