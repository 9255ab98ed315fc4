/*
 * Shows a fully expanded, non-draggable bottom sheet with customer-center, driver and close
 * buttons. newInstance must be called before showing, because it stores the callback in a static
 * lateinit field that every instance shares, so the latest call wins.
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
import app.binding.DialogTaxiFaqBinding

class TaxiFaqDialog : CustomBottomSheetDialog(DialogTaxiFaqBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogTaxiFaqBinding get() = super.binding as DialogTaxiFaqBinding


    companion object {
        lateinit var callback: OnFaqCallback

        fun newInstance(onFaqCallback: OnFaqCallback): TaxiFaqDialog {
            callback = onFaqCallback
            return TaxiFaqDialog()
        }
    }

    interface OnFaqCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onCallCustomerCenter()
        fun onCallDriver()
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
            // Each action button dismisses first and then notifies the callback; close only
            // dismisses and sends no callback.
            btnCallCenter.setOnClick {
                dismissAllowingStateLoss()
                callback.onCallCustomerCenter()
            }

            btnDriver.setOnClick {
                dismissAllowingStateLoss()
                callback.onCallDriver()
            }

            btnClose.setOnClick {
                dismissAllowingStateLoss()
            }
        }
    }
}
