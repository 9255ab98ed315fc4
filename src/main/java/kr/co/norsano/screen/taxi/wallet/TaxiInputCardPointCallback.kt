/*
 * Takes the amount entered in a bottom sheet for one card, caps it at the shared maxCurrency, adds
 * it to the activity's pointCurrency and shows it on the card view. The Ref holders are read at
 * callback time, so they reflect the creator's latest values. Cancelling adds changeAmount to the
 * total, but only when it is positive.
 */
package kr.co.norsano.screen.taxi.wallet

import android.os.Handler
import android.os.Looper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import kotlin.jvm.internal.Ref
import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletCardPointView

class TaxiInputCardPointCallback(
    private val maxCurrency: Ref.DoubleRef,
    private val activity: TaxiWalletActivity,
    private val childView: CustomWalletCardPointView,
    private val changeAmount: Ref.DoubleRef
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        // data must be a Double; any other type, or null, throws here.
        var currency = data as Double
        // For example, an input of 8000 with a maximum of 5000 shows the notice, hides it two
        // seconds later on the main looper, and applies 5000.
        if (currency > maxCurrency.element) {
            activity.binding.tvSnackbar.text =
                activity.getString(R.string.taxi_wallet_coupon_auto_max_input)
            activity.binding.tvSnackbar.showView()

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                activity.binding.tvSnackbar.hideView()
            }, 2 * 1000L)
            currency = maxCurrency.element
        }

        activity.pointCurrency += currency
        childView.setCardCurrency(currency)
    }

    override fun onCancel() {
        if (changeAmount.element > 0) {
            activity.pointCurrency += changeAmount.element
        }
    }
}
