/*
 * Shows a non-cancelable bottom sheet with the ARS auth number and the phone number to call, the
 * latter formatted by MoneyDateFormatter.formatPhoneWithDashes. newInstance stores both values in
 * companion properties that every instance shares, and updateViews reads them when the view is
 * created. So newInstance must run before the dialog's view is built, or the lateinit read throws.
 * The sheet opens fully expanded and cannot be dragged.
 */
package com.dorletec.konamoney.screen.account.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.PhoneCallRenewalBinding

class PhoneCallDialog : CustomBottomSheetDialog(
    PhoneCallRenewalBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: PhoneCallRenewalBinding get() = super.binding as PhoneCallRenewalBinding

    companion object {
        lateinit var phoneNumber: String
        lateinit var arsAuthNumber: String

        fun dismiss(): PhoneCallDialog {
            return PhoneCallDialog()
        }

        /**
         * The values live in the companion rather than in fragment arguments, so a later call
         * overwrites what any existing instance shows on its next view creation.
         */
        fun newInstance(phoneNumber: String, arsAuthNumber: String): PhoneCallDialog {
            this.phoneNumber = phoneNumber
            this.arsAuthNumber = arsAuthNumber
            return PhoneCallDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 바깥 터치 혹은 백버튼에 의한 다이얼로그 dismiss 안되도록
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 드래그 안되도록
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false    // 드래그 방지
            }
        }
        updateViews()
    }

    /**
     * Runs from onViewCreated, after the sheet behaviour is set, and reads the companion values
     * stored by newInstance.
     */
    private fun updateViews() = with(binding as PhoneCallRenewalBinding) {
        tvAuthNumber.text = arsAuthNumber
        tvPhoneNumber.text = MoneyDateFormatter.formatPhoneWithDashes(phoneNumber)
    }
}
