/*
 * Shows a bottom sheet with a business card's reference date and masked token number, and lets the
 * user close it or tap the info row to notify the caller. newInstance stores the card data and
 * callback in companion fields shared by every instance, so it must run before the dialog's view
 * is created. onViewCreated then binds the text, styles the confirm button and attaches the click
 * handlers.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCardBusinessInfoBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SettingCardBusinessInfoDialog : CustomBottomSheetDialog(
    DialogCardBusinessInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    override val binding: DialogCardBusinessInfoBinding get() = super.binding as DialogCardBusinessInfoBinding

    companion object {
        /**
         * These fields are static, so a later newInstance call replaces the data that any instance
         * still open will read.
         */
        private lateinit var cardInfo: PrepaidCardDetailInfoData
        private lateinit var callback: OnDialogBaseAnyCallback
        fun newInstance(cardInfo: PrepaidCardDetailInfoData, callback: OnDialogBaseAnyCallback): SettingCardBusinessInfoDialog {
            this.cardInfo = cardInfo
            this.callback = callback
            return SettingCardBusinessInfoDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCardInfo()
        applyConfirmStyle()
        bindClickListeners()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this@SettingCardBusinessInfoDialog.dismiss()
    }

    private fun bindCardInfo() {
        // 등록일 기준 날짜, 카드번호 설정
        if (cardInfo.businessCardRegisteredDate != null) {
            // 등록일 전월 1일 계산
            val businessCardRegisteredDate = cardInfo.businessCardRegisteredDate!!
            val inputFormat = SimpleDateFormat("yyyyMMddHHmmss")
            var registerDate = Date()
            // If parsing throws, registerDate keeps its initial value of the current time, so the
            // shown date is then derived from now.
            try {
                registerDate = inputFormat.parse(businessCardRegisteredDate)
            } catch (e: Exception) {
                KonaLog.e(e, "SettingCardBusinessInfoDialog")
            }
            val calendar = Calendar.getInstance()
            calendar.time = registerDate
            // The month is moved back before the day is set to 1. A March registration shows the
            // first of February, and January rolls back to December of the previous year.
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)

            val outputFormat = SimpleDateFormat("yyyy/MM/dd")
            binding.businessDateText.text = outputFormat.format(calendar.time)
        }
        // This is set even without a registration date, in which case businessDateText keeps its
        // layout text.
        binding.cardNoText.text = KonaCardUtil.getMaskedToken(cardInfo.talvaRixToken)
    }

    private fun applyConfirmStyle() {
        binding.confirmText.setBackgroundAlphaDefault()
    }

    private fun bindClickListeners() {
        binding.infoLayout.setOnClick {
            this@SettingCardBusinessInfoDialog.dismiss()
            // The sheet is dismissed first, and then the tap is reported with an empty string.
            callback.onClick("")
        }
        binding.confirmText.setOnClick {
            this@SettingCardBusinessInfoDialog.dismiss()
        }
    }
}
