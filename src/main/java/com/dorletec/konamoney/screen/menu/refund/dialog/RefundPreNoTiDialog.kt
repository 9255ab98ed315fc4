/*
 * Shows a non-draggable, fully expanded bottom sheet of refund guide text. Its wording depends on
 * two YnStatus flags in the AspInfoDataRoot stored by newInstance and on two strings fetched from
 * StringsDataRepository. That data lives in a companion lateinit field, so newInstance must be
 * called before the view is created, and every instance reads whatever the latest call stored.
 * onViewCreated fixes the sheet state, fills the text, styles the positive button and wires it to
 * dismiss the sheet.
 */
package com.dorletec.konamoney.screen.menu.refund.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogRefPreNotiBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onSafeClick
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.show
import com.dorletec.konaprepaysdk.enums.YnStatus

class RefundPreNoTiDialog : CustomBottomSheetDialog(
    DialogRefPreNotiBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Casts the binding given to the superclass constructor back to its concrete type; that
     * constructor inflates it from the application context.
     */
    override val binding: DialogRefPreNotiBinding get() = super.binding as DialogRefPreNotiBinding

    companion object {
        private lateinit var aspInfoDatad: AspInfoDataRoot

        fun newInstance(
            aspInfoData: AspInfoDataRoot
        ): RefundPreNoTiDialog {
            aspInfoDatad = aspInfoData
            return RefundPreNoTiDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? yields null when dialog is not a BottomSheetDialog; the ?. chain then skips the
        // behavior settings while the binding steps still run.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        bindContents()
        applyPositiveStyle()
        setPositiveClickListener()
    }

    private fun bindContents() {
        binding.tvSwitchDialogTitle.text = getString(R.string.ref_pre_noti_title_op)
        binding.tvGuideTitle.text = getString(R.string.ref_pre_noti_guide_title_op)
        binding.tvExpiredGuideContent.setContentsData(getString(R.string.ref_pre_noti_guide_expire_content_op))
        binding.tvSubContent02.setHtmlContentsData(getString(R.string.ref_pre_noti_sub_content_02_op))

        // Example: balaMntPsblYn Y with rmtPsblYn Y picks the remittance string, and Y with N
        // picks switch_balance_2. A balaMntPsblYn other than Y gives an empty string whatever
        // rmtPsblYn is. The trailing space separates the word from the text it is formatted into.
        val isBalanceTransferable = aspInfoDatad.data.balaMntPsblYn == YnStatus.Y
        val isRemittanceAvailable = aspInfoDatad.data.rmtPsblYn == YnStatus.Y

        // 1. remittanceStr 설정
        val remittanceStr = when {
            isBalanceTransferable && isRemittanceAvailable -> getString(R.string.remittance) + " "
            isBalanceTransferable -> getString(R.string.switch_balance_2) + " "
            else -> ""
        }

        // 2. spDocCmtt 값 처리
        val spDocCmtt1 = StringsDataRepository.getInstance().getString("refund_guide_04_message_1")
        val spDocCmtt2 = StringsDataRepository.getInstance().getString("refund_guide_04_message_2")

        // 3. 조건에 따라 텍스트 및 visibility 설정
        if (!TextUtils.isEmpty(spDocCmtt1)) {
            binding.tvGuideContent01info01.show()
            binding.tvGuideContent01info02.show()
            binding.tvGuideContent01info01.setContentsData(getString(R.string.ref_pre_noti_guide_content_01_info_1))
            binding.tvGuideContent01info02.setContentsData(spDocCmtt1)
            binding.tvGuideContent01.setContentsData(
                getString(R.string.ref_pre_noti_guide_content_01_op, remittanceStr)
            )
        } else {
            binding.tvGuideContent01info01.hide()
            binding.tvGuideContent01info02.hide()
            binding.tvGuideContent01.setContentsData(
                getString(R.string.ref_pre_noti_guide_content_01_other_op, remittanceStr)
            )
        }

        // When the second string is empty, tvGuideContent02 keeps whatever state the layout gives
        // it, because nothing here hides it.
        if (!TextUtils.isEmpty(spDocCmtt2)) {
            binding.tvGuideContent02.show()
            binding.tvGuideContent02.setContentsData(spDocCmtt2)
        }
    }

    private fun applyPositiveStyle() = with(binding) {
        setBackgroundGradientAlpha(tvPositive)
    }

    /**
     * The positive button only dismisses; this dialog passes no result back.
     */
    private fun setPositiveClickListener() = with(binding) {
        tvPositive.onSafeClick {
            dismiss()
        }
    }
}
