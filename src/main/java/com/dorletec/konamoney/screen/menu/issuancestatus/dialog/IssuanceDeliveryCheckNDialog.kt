/*
 * Bottom sheet that shows the registered card delivery address when one is given and lets the user
 * either close it or go on to apply for a card. newInstance must run first: it stores the address
 * and callback in the companion, which onCreate and the click handlers read, so the latest call's
 * values apply to every instance.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.IssuanceDeliveryCheckDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible

class IssuanceDeliveryCheckNDialog :
    CustomBottomSheetDialog(IssuanceDeliveryCheckDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: IssuanceDeliveryCheckDialogBinding get() = super.binding as IssuanceDeliveryCheckDialogBinding

    companion object {
        /**
         * lateinit, so tapping tvNegative before newInstance has set it throws.
         */
        lateinit var callback: OnDialogCallback
        private var address: String = ""

        fun newInstance(address: String, onDialogCallback: OnDialogCallback): IssuanceDeliveryCheckNDialog {
            this.callback = onDialogCallback
            this.address = address

            return IssuanceDeliveryCheckNDialog()
        }
    }

    interface OnDialogCallback {
        fun onApplyCard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initClickListeners()
        initPositiveView()

        // 등록된 카드 배송 주소를 노출하는 영역
        if (address.isEmpty()) {
            // An empty address hides the whole content block instead of showing a blank line.
            binding.layoutContent.gone()
        } else {
            binding.layoutContent.visible()
            binding.tvSwitchDialogContents.text = address
        }
    }

    private fun initPositiveView() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initClickListeners() {
        // 창 닫기
        binding.tvPositive.setOnClick {
            dismiss()
        }

        binding.tvNegative.setOnClick {
            dismiss()
            // Dismisses first and then notifies the caller, while tvPositive above only dismisses.
            callback.onApplyCard()
        }
    }

}
