/*
 * Decides whether the user's cash points may be applied, using three checks in order: a zero
 * total, then the policy's minimum redemption, then its minimum payment amount. The first check
 * that fails shows its alert. If all pass, the activity opens the cash input dialog with the point
 * data and policy.
 */
package kr.co.norsano.screen.taxi.wallet

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.norsano.util.showSingleCallbackDialog

class UserCashAvailableAction(
    private val availablePointData: AvailablePointData,
    private val activity: TaxiWalletActivity,
    private val userPointPolicyData: UserPointPolicyData
) : Function0<Unit> {
    override fun invoke() {
        // A zero total stops here, before any policy check.
        if (availablePointData.totalPoint == 0L) {
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_212_title),
                message = activity.getString(R.string.alert1_212_message),
                true,
                null
            )
        }
        else if (userPointPolicyData.minRedeemPoint != 0L && userPointPolicyData.minRedeemPoint > availablePointData.totalPoint) {
            // A minRedeemPoint of 0 means no minimum. For example, a 1000 minimum with 600 total
            // points shows this alert, with the minimum formatted by formatWonLong.
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_349_title),
                message = String.format(
                    activity.getString(R.string.alert1_349_message),
                    userPointPolicyData.minRedeemPoint.formatWonLong()
                ),
                true,
                null
            )
        }
        else if (userPointPolicyData.minConditionPaymentPoint != 0L && userPointPolicyData.minConditionPaymentPoint > activity.payAmount) {
            // The limit is checked against activity.payAmount, not against the available points.
            activity.showSingleCallbackDialog(
                title = activity.getString(R.string.alert1_348_title),
                message = String.format(
                    activity.getString(R.string.alert1_348_message),
                    userPointPolicyData.minConditionPaymentPoint.formatWonLong()
                ),
                true,
                null
            )
        }
        else {
            // Reached only when all three checks pass.
            activity.showInputUserCashDialogOf(availablePointData, userPointPolicyData)
        }
    }
}
