/*
 * On confirm, subtracts this card view's currency from the activity's pointCurrency total and puts
 * the view back in its use state. The dialog and button arguments are ignored.
 */
package kr.co.norsano.screen.taxi.wallet

import android.app.Dialog
import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletCardPointView

class PointCancelConfirmListener(
    private val childView: CustomWalletCardPointView,
    private val activity: TaxiWalletActivity
) : Function2<Dialog?, Int?, Unit> {
    override fun invoke(dialog: Dialog?, which: Int?) {
        activity.pointCurrency -= childView.currency
        childView.showUseState()
    }
}
