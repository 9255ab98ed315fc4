/*
 * Asks the user to confirm a reissue and shows the delivery address with one of two guide
 * messages, chosen by whether the card is a mobile card. newInstance stores the status, address
 * and callback in companion fields that the next instance reads, so it must be called before the
 * dialog is shown. Views are filled and listeners are bound in onCreate, which works because the
 * binding is inflated in the constructor.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogReissueConfirmBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * 재발급 신청 > 재발급 진행 confirm
 *
 */
class ReissueConfirmDialog : CustomBottomSheetDialog(
    DialogReissueConfirmBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    override val binding: DialogReissueConfirmBinding get() = super.binding as DialogReissueConfirmBinding

    companion object {
        val TAG: String = ReissueConfirmDialog::class.java.simpleName
        lateinit var callback: OnDialogCallback
        /**
         * Defaults to N, so without a newInstance call the non-mobile message is shown.
         */
        private var mobileCardStatus = YnStatus.N
        private var address: String? = ""
        fun newInstance(
            isMobileCard: YnStatus,
            address: String?,
            onDialogCallback: OnDialogCallback
        ): ReissueConfirmDialog {
            this.mobileCardStatus = isMobileCard
            this.address = address
            this.callback = onDialogCallback
            return ReissueConfirmDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateMessage()
        setupPositiveButton()
        bindListeners()
    }

    private fun setupPositiveButton() {
        binding.tvPositive.setBackgroundGradientAlpha()
    }

    /**
     * 네거티브 버튼 클릭 시 다이얼로그 종료
     * 포지티브 버튼 클릭 시 다이얼로그 종료 + 콜백 호출
     * */
    private fun bindListeners() {
        binding.tvNegative.setOnClickListener { onCancelClick(this, it) }
        binding.tvPositive.setOnClickListener { onConfirmClick(this, it) }
    }

    private fun updateMessage() {
        // A null address leaves the address text empty, because a TextView shows nothing for null
        // text.
        binding.tvAddress.text = address
        // Only YnStatus.Y picks message8; N and any other value fall through to message7.
        if(mobileCardStatus == YnStatus.Y) {
            binding.tvContents.text = getString(R.string.report_lost_detail_guide_message8)
        } else {
            binding.tvContents.text = getString(R.string.report_lost_detail_guide_message7)
        }
    }

    /**
     * 다이얼로그를 닫습니다.
     * @param view - 클릭된 view 객체
     * */
    private fun onCancelClick(dialog: ReissueConfirmDialog, view: View) {
        // Cancel closes the sheet without calling back, so the caller is not told about the
        // cancel.
        dialog.dismiss()
    }

    /**
     * 다이얼로그를 닫고 넘어온 callback을 실행합니다.
     * */
    private fun onConfirmClick(dialog: ReissueConfirmDialog, view: View) {
        // Dismisses before calling onPositive, so the callback runs while the sheet is already
        // closing.
        dialog.dismiss()
        callback.onPositive()
    }

}
