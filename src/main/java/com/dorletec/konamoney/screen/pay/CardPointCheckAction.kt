/*
 * Guards entry to card point input by checking the card's balance, then the policy's redeem
 * minimum, then the policy's payment minimum. The first check that fails shows its alert and
 * stops. If all checks pass, the point data is stored on the activity and the input sheet opens.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

class CardPointCheckAction(
    private val pointInfoData: KonaPointInfoData,
    private val activity: OnlinePayPurchaseNewActivity,
    private val pointPolicyData: CardPointPolicyData,
    private val childView: CustomNewOnlinePayPointView
) : () -> Unit {
    override fun invoke() {
        // A zero balance is checked first, so an empty card never reaches the minimum checks.
        if (pointInfoData.remainingPoint == 0) {
            activity.showAlert(
                title = activity.getString(R.string.alert1_314_title),
                message = activity.getString(R.string.alert1_314_message)
            )
        } else if (pointPolicyData.minRedeemPoint != 0L &&
            pointPolicyData.minRedeemPoint > pointInfoData.remainingPoint
        ) {
            // A minimum of 0 means no minimum. Otherwise, for example, minRedeemPoint 1000 with
            // 500 points remaining blocks input and shows the minimum formatted as won.
            val msg = String.format(
                activity.getString(R.string.alert1_350_message),
                MoneyDateFormatter.formatWonLong(pointPolicyData.minRedeemPoint)
            )
            activity.showAlert(
                title = activity.getString(R.string.alert1_350_title),
                message = msg
            )
        } else if (pointPolicyData.minConditionPaymentPoint != 0L &&
            pointPolicyData.minConditionPaymentPoint > activity.cardPayableAmount
        ) {
            // This compares against the card-payable amount, not the point balance. For example,
            // minConditionPaymentPoint 10000 with cardPayableAmount 8000 blocks input.
            val msg = String.format(
                activity.getString(R.string.alert1_348_message),
                MoneyDateFormatter.formatWonLong(pointPolicyData.minConditionPaymentPoint)
            )
            activity.showAlert(
                title = activity.getString(R.string.alert1_348_title),
                message = msg
            )
        } else {
            // CardPointInputCallback later reads policyName and remainingPoint from
            // konaPointInfoData on the activity, so this must be set before input opens.
            activity.konaPointInfoData = pointInfoData
            activity.cardPointPolicy = pointPolicyData
            activity.inputCardPoint(childView)
        }
    }
}
