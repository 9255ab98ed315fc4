/*
 * Decides whether card points may be applied when invoked. It checks the remaining balance, then
 * the policy's minimum redeemable points, then the policy's minimum payment amount, and shows the
 * alert for the first check that fails. Only if none fails does it pass the card view, point data
 * and policy to the activity's applyPointCancelOf.
 */
package kr.co.norsano.screen.taxi.wallet

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletCardPointView
import kr.co.norsano.util.showSingleCallbackDialog

class CardPointAvailableAction(
    private val pointInfoData: KonaPointInfoData,
    private val activity: TaxiWalletActivity,
    private val pointPolicyData: CardPointPolicyData,
    private val childView: CustomWalletCardPointView
) : Function0<Unit> {
    override fun invoke() {
        // A zero balance is caught first, so no policy check runs for an empty card.
        if (pointInfoData.remainingPoint == 0) {
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_314_title),
                message = activity.getString(R.string.alert1_314_message),
                true,
                null
            )
        }
        else if (pointPolicyData.minRedeemPoint != 0L && pointPolicyData.minRedeemPoint > pointInfoData.remainingPoint) {
            // A minRedeemPoint of 0 turns this check off. For example, a minimum of 1000 with 700
            // remaining blocks use, and the alert text is formatted with the minimum.
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_350_title),
                message = String.format(
                    activity.getString(R.string.alert1_350_message),
                    pointPolicyData.minRedeemPoint.formatWonLong()
                ),
                true,
                null
            )
        }
        else if (pointPolicyData.minConditionPaymentPoint != 0L && pointPolicyData.minConditionPaymentPoint > activity.payAmount) {
            // This compares against the activity's payAmount, not the points, so a 5000 minimum
            // with a 3000 payAmount shows this alert.
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_348_title),
                message = String.format(
                    activity.getString(R.string.alert1_348_message),
                    pointPolicyData.minConditionPaymentPoint.formatWonLong()
                ),
                true,
                null
            )
        }
        else {
            // Reached only when every check above passes.
            activity.applyPointCancelOf(childView, pointInfoData, pointPolicyData)
        }
    }
}
