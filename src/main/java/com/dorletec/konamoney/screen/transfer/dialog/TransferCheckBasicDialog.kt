/*
 * Shows a bottom-sheet confirmation for a transfer to a card, built from the card name and balance
 * given to newInstance. newInstance stores those values and the callback in companion fields, and
 * onCreate reads them to fill the title and content, dims the positive button and wires the close
 * and positive clicks. Because the values live in the companion, every instance shares them:
 * newInstance must run before the dialog is created, and a later call replaces what an open dialog
 * reads.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.TransferCheckBasicDialogBinding
import cardfilter.formatLabel
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 간편(기본)카드 이체 확인 다이얼로그
 */
class TransferCheckBasicDialog : CustomBottomSheetDialog(
    TransferCheckBasicDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: TransferCheckBasicDialogBinding get() = super.binding as TransferCheckBasicDialogBinding
    companion object {
        private val tag = TransferCheckBasicDialog::class.java.simpleName
        val TAG: String
            get() = tag
        /**
         * Shared by all instances and set only in newInstance, so a click handled before any
         * newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogCallback
        private var toCardName: String = ""
        private var balance: Double = 0.0

        fun newInstance(
            toCardName: String,
            balance: Double,
            onDialogCallback: OnDialogCallback
        ): TransferCheckBasicDialog {
            callback = onDialogCallback
            Companion.toCardName = toCardName
            Companion.balance = balance
            // The constructor takes no arguments, so the card name, balance and callback reach the
            // dialog only through the companion fields set above.
            return TransferCheckBasicDialog()
        }
    }

    init {
        // Passes repeatOnResumed a block that logs the "TRANSFER_CONFIRM_SELF" screen view.
        repeatOnResumed { FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_CONFIRM_SELF") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 컨텐츠 업데이트
        updateContent()
        // Runs after updateContent and before the click listeners are attached.
        dimPositiveButton()
        // 버튼 클릭 리스너 설정
        setupClickListeners()
    }

    private fun updateContent() {
        // 타이틀 업데이트
        val cardLabelResult = Triple(
                toCardName,
                getString(R.string.euro),
                getString(R.string.ro)
            ).formatLabel()
        // The balance is formatted by formatAmountRoundUp and then placed in the title string
        // together with the card label.
        val balanceText = MoneyDateFormatter.formatAmountRoundUp(balance)
        
        (binding as TransferCheckBasicDialogBinding).tvTitle.text = getString(
            R.string.transfer_check_basic_title,
            cardLabelResult,
            balanceText
        )
        (binding as TransferCheckBasicDialogBinding).tvContent2.setContentsData(
            getString(R.string.transfer_check_basic_content2_op)
        )
    }

    private fun dimPositiveButton() {
        (binding as TransferCheckBasicDialogBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        (binding as TransferCheckBasicDialogBinding).ivClose.setOnSafeClickListener {
            // The dialog is dismissed before the callback runs, so the callback reacts with the
            // sheet already closing.
            dismiss()
            callback.onNegative()
        }
        (binding as TransferCheckBasicDialogBinding).tvPositive.setOnSafeClickListener {
            dismiss()
            callback.onPositive()
        }
    }
}
