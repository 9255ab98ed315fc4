/*
 * Shows a fully expanded, non-draggable bottom sheet offering to call the driver, cancel boarding
 * or close. newInstance must be called before showing, since it sets the static lateinit callback
 * that all instances share, so a later call replaces an earlier one.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import app.binding.TaxiFaqNightDialogBinding

class TaxiFaqNightDialog : CustomBottomSheetDialog(TaxiFaqNightDialogBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: TaxiFaqNightDialogBinding get() = super.binding as TaxiFaqNightDialogBinding


    companion object {
        lateinit var callback: OnFaqNightCallback

        fun newInstance(onFaqNightCallback: OnFaqNightCallback): TaxiFaqNightDialog {
            callback = onFaqNightCallback
            return TaxiFaqNightDialog()
        }
    }

    interface OnFaqNightCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onCallDriver()
        fun onCancelBoarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 펼친 상태로 고정하고 드래그 비활성화
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupButtons()
    }

    private fun setupButtons() {
        binding.apply {
            // Action buttons dismiss before calling back, which lets the callback open other
            // screens; close dismisses without any callback.
            btnDriver.setOnClick {
                dismissAllowingStateLoss()
                callback.onCallDriver()
            }

            btnCancel.setOnClick {
                dismissAllowingStateLoss()
                callback.onCancelBoarding()
            }

            btnClose.setOnClick {
                dismissAllowingStateLoss()
            }
        }
    }
}
