/*
 * Undoes user point use by hiding the user point row, zeroing the amount and setting its mode to
 * NONE. It then refreshes the card point buttons, locks the price field and recomputes the payable
 * total.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.view.View
import app.binding.EmvQrResultBinding
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import point.PointSourceType

class UserPointPolicyReset(
    private val viewBinding: EmvQrResultBinding,
    private val activity: EmvQrResultActivity,
) : () -> Unit {

    override fun invoke() {
        viewBinding.useUserPointTv.setPriceVisibility(View.GONE)
        EmvQrResultActivity.setUserPointUsed(activity, 0.0)
        EmvQrResultActivity.setUserPointPriceMode(activity, PointSourceType.NONE)

        // The user point button is re-enabled only when the environment allows user points;
        // otherwise its state is left as it was.
        if (EnvAccess.isUserPointEnabled()) {
            viewBinding.useUserPointTv.setBtnEnable(true)
        }

        EmvQrResultActivity.refreshCardPointButtons(activity)
        activity.lockPriceEditText()
        activity.binding.totalCashPriceTv.text = MoneyDateFormatter.formatAmountRoundUp(
            EmvQrResultActivity.getAmountAfterCouponOf(
                activity,
                EmvQrResultActivity.getPaymentAmountOf(activity)
            )
        )
    }
}
