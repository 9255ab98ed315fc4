/*
 * Handles a tap on the cnvg payment tag by choosing one of three alerts. The AML-reject flag is
 * checked first; if set, the alert offers registration through CnvgRegisterCallback. Otherwise the
 * cnvg card's status decides between offering its balance sheet and reporting that it is
 * suspended.
 */
package com.dorletec.konamoney.screen.pay

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CnvgPaymentTagClickListener(
    private val isCnvgAmlReject: Boolean,
    private val activity: OnlinePayPurchaseNewActivity,
    private val cardInfo: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (isCnvgAmlReject) {
            true -> {
                // The rejection case ignores card status entirely. Confirming opens the linked app
                // through CnvgRegisterCallback.
                activity.showAlert(
                    title = activity.getString(R.string.alert2_308_title),
                    message = activity.getString(R.string.alert2_308_message),
                    negative = activity.getString(R.string.alert2_308_negative),
                    positive = activity.getString(R.string.alert2_308_positive),
                    callback = CnvgRegisterCallback(activity)
                )
            }
            false -> {
                // For an ACTIVE card, the message is filled with EnvAccess.getEnvValue(), and
                // confirming opens the balance sheet via CnvgCardInfoCallback.
                if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                    activity.showAlert(
                        title = activity.getString(R.string.alert2_254_title),
                        message = activity.getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        negative = activity.getString(R.string.alert2_254_negative),
                        positive = activity.getString(R.string.alert2_254_positive),
                        callback = CnvgCardInfoCallback(cardInfo, activity)
                    )
                } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    // For a SUSPENDED card, a message-only alert names the service. Any other
                    // status produces no alert at all.
                    activity.showAlert(
                        title = activity.getString(R.string.alert1_912_title),
                        message = activity.getString(
                            R.string.alert1_912_message,
                            cardInfo.cnvgCardInfo.displayServiceName
                        )
                    )
                }
            }
        }
    }
}
