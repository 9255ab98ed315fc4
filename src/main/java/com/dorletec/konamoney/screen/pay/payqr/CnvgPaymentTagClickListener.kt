/*
 * Click handler, usable as a (View) -> Unit lambda, that picks an alert for the linked prepaid
 * card. The checks run in order, so an AML reject takes priority over any card status. An active
 * card is offered the balance sheet and a suspended one only gets an information alert. Any other
 * status does nothing.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CnvgPaymentTagClickListener(
    private val isCnvgAmlReject: Boolean,
    private val activity: EmvQrResultActivity,
    private val cardInfo: PrepaidCardDetailInfoData,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when {
            // Confirming this alert opens the linked app through OpenCnvgAppCallback.
            isCnvgAmlReject -> {
                activity.showAlert(
                    title = activity.getString(R.string.alert2_308_title),
                    message = activity.getString(R.string.alert2_308_message),
                    negative = activity.getString(R.string.alert2_308_negative),
                    positive = activity.getString(R.string.alert2_308_positive),
                    callback = OpenCnvgAppCallback(activity)
                )
            }
            cardInfo.cnvgCardInfo.cardStatus == CardStatus.ACTIVE -> {
                // The message is formatted with EnvAccess.getEnvValue(), and confirming opens the
                // card balance sheet.
                activity.showAlert(
                    title = activity.getString(R.string.alert2_254_title),
                    message = activity.getString(
                        R.string.alert2_254_message,
                        EnvAccess.getEnvValue()
                    ),
                    negative = activity.getString(R.string.alert2_254_negative),
                    positive = activity.getString(R.string.alert2_254_positive),
                    callback = CardBalanceDialogCallback(cardInfo, activity)
                )
            }
            cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED -> {
                // No callback is passed, so this alert only informs the user; its message names
                // the card's displayServiceName.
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
