/*
 * A bottom sheet for choosing a call surcharge, changed in steps of 100 and kept between the car's
 * base fee and maximum fee. The value starts at callOptionCallFee and goes back through
 * onComplete, or onCancel if the user closes the sheet. newInstance must run before the view is
 * created, because bindTaxiCar reads the companion fields with no check. The plus and minus
 * buttons change surgePrice and then call updateSurgePriceView. That method clamps the value and
 * redraws the price, the button states and the badge.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.SurgePriceDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.doOnClick
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.data.taxi.TaxiCarData

class TaxiSelectSurgePriceDialog : CustomBottomSheetDialog(
    SurgePriceDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: SurgePriceDialogBinding get() = super.binding as SurgePriceDialogBinding

    interface OnDialogSelectSurgeCallback : OnDialogBaseCallback {
        fun onComplete(surgePrice: Int)
    }

    companion object {
        /**
         * Overwrites the shared fields, so every instance uses the data from the latest call.
         */
        fun newInstance(targetTaxiCarData: TaxiCarData, onDialogCallback: OnDialogSelectSurgeCallback): TaxiSelectSurgePriceDialog {
            taxiCarData = targetTaxiCarData
            callback = onDialogCallback
            return TaxiSelectSurgePriceDialog()
        }

        lateinit var taxiCarData: TaxiCarData
        lateinit var callback: OnDialogSelectSurgeCallback
    }

    /**
     * This is the current surcharge. After each updateSurgePriceView call it lies between baseFee
     * and maxFee.
     */
    private var surgePrice: Int = 0
    private var baseFee: Int = 0
    private var maxFee: Int = 0

    private fun bindTaxiCar() = with(binding) {
        // The raw starting value may be out of range. The updateSurgePriceView call below clamps
        // it before it is shown.
        surgePrice = taxiCarData.callOptionCallFee
        baseFee = taxiCarData.callOptionBaseFee
        maxFee = taxiCarData.callOptionMaxFee

        GlideUtil.loadImage(context, taxiCarData.imageUrl, ivCarIcon)
        tvServiceName.text = taxiCarData.name

        updateSurgePriceView()

        // Uses the fee of the first call option, or 0 if there are none. For example, with base
        // 1000 and max 3000, a recommended 5000 becomes 3000, and 0 becomes 1000.
        var recommendPrice: Int = taxiCarData.callOptions.firstOrNull()?.callFee ?: 0
        // Clamp the recommended fee to the allowed range before comparing
        if (recommendPrice < baseFee) {
            recommendPrice = baseFee
        } else if (recommendPrice > maxFee) {
            recommendPrice = maxFee
        }
        // Compares against the raw callOptionCallFee, not the clamped surgePrice. A starting fee
        // of 3000 with a clamped recommendation of 3000 shows the badge and the coupon bubble.
        if (recommendPrice == taxiCarData.callOptionCallFee) {
            layoutRecommend.show()
            layoutCouponBubble.show()
            layoutCouponBubble.bringToFront()

            val dialog = this@TaxiSelectSurgePriceDialog

            // Hides the bubble 5 seconds later, whether or not the user already tapped it away.
            MainThreadHandler().postDelayed({
                dialog.binding.layoutCouponBubble.hide()
            }, 5000L)
        } else {
            layoutRecommend.hide()
        }
    }

    private fun setupClickListeners() = with(binding){
        val dialog = this@TaxiSelectSurgePriceDialog

        btnConfirm.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            // Sends the value as clamped by the last update.
            callback.onComplete(surgePrice)
        }
        btnClose.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            callback.onCancel()
        }
        btnSnackbarClose.doOnClick { layoutSnackbar.hide() }
        // Tapping the recommendation badge opens the snackbar layout. Its own close button hides
        // it again.
        layoutRecommend.doOnClick { layoutSnackbar.show() }
        layoutCouponBubble.doOnClick { layoutCouponBubble.hide() }
        layoutMinus.setOnClickListener {
            // Pressing minus at the limit briefly gives 900 when the base is 1000. The update
            // clamps it back to 1000, so the value never leaves the range.
            surgePrice -= 100
            updateSurgePriceView()
        }
        layoutPlus.setOnClickListener {
            surgePrice += 100
            updateSurgePriceView()
        }
    }

    private fun updateSurgePriceView() = with(binding) {
        if (surgePrice < baseFee) {
            surgePrice = baseFee
        } else if (surgePrice > maxFee) {
            surgePrice = maxFee
        }

        // The value always shows with a leading "+" in won format, e.g. "+" followed by the
        // formatted 1000.
        tvPrice.text = "+" + MoneyDateFormatter.formatWonInt(surgePrice)
        // Each button is dimmed at its own limit and restored otherwise. If baseFee equals
        // maxFee, both dim. Any value strictly inside hides the recommendation badge.
        if (surgePrice == baseFee) {
            layoutMinus.alpha = 0.38f
            ivMinus.setBackgroundResource(R.drawable.taxi_img_btn_minus_bk)
        } else {
            layoutMinus.alpha = 1f
            ivMinus.setBackgroundResource(R.drawable.taxi_img_btn_minus)
        }
        if (surgePrice == maxFee) {
            layoutPlus.alpha = 0.38f
            ivPlus.setBackgroundResource(R.drawable.taxi_img_btn_plus_bk)
        } else {
            layoutPlus.alpha = 1f
            ivPlus.setBackgroundResource(R.drawable.taxi_img_btn_plus)
        }
        // This method never shows the badge again, so it stays hidden after the value steps back
        // to a limit.
        if (surgePrice != baseFee && surgePrice != maxFee) {
            layoutRecommend.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        bindTaxiCar()
        setupClickListeners()
    }



}
