/*
 * Shows a bottom sheet listing upcoming expiry entries, one row per item in the shared expList,
 * with a guide area and a confirm button that dismisses it. The list reaches the dialog through a
 * companion field that newInstance sets before building the instance. onViewCreated expands the
 * sheet and locks dragging, then addExpiry inflates a row for each entry. Rows whose expiry falls
 * in the same year and month as that entry's server time are restyled.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatMillis
import com.dorletec.konamoney.ext.setOnClickBackgroundAlpha
import com.dorletec.konamoney.ext.setSafeOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatWonString
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import app.binding.CashExpiryItemBinding
import app.binding.UsageHistoryCashExpiryDialogBinding
import java.util.Calendar

class UsageHistoryCashExpiryDialog : CustomBottomSheetDialog(
    UsageHistoryCashExpiryDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: UsageHistoryCashExpiryDialogBinding get() = super.binding as UsageHistoryCashExpiryDialogBinding

    companion object {
        /**
         * Held in the companion, so every instance shares the last list passed in. Reading it
         * before newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var expList: List<ExpiryPointData>
        fun newInstance(
            expList: List<ExpiryPointData>,
        ): UsageHistoryCashExpiryDialog {
            this.expList = expList
            return UsageHistoryCashExpiryDialog()
        }
    }

    /**
     * Expiry Data 추가
     */
    private fun addExpiry() = binding.run {
        setTouchOutsideEnabled(true) // true 바깥영역 터치 시 Dialog 종료
        isCancelable = true // true 뒤로가기 버튼 클릭 시 Dialog 종료

        // Expiry Add
        var compDate = false
        // Rows are appended to selectLayout without clearing it, so this must run once per binding
        // or the rows repeat.
        expList.forEach {
            // 년월이 같은지 체크 O 처리
            val baseDate = Calendar.getInstance().apply { timeInMillis = it.serverCurrentDateTime }
            // expiryDay is read as a yyyyMMdd number turned into text, then parsed to millis for a
            // Calendar.
            val cmpDate = Calendar.getInstance().apply { timeInMillis = KonaDateUtil.parseToMillis(it.expiryDay.toString(), "yyyyMMdd") }

            // Only year and month are compared, not the day. An expiry on the last day of the
            // current server month is highlighted, but one on the first day of the next month is
            // not.
            compDate = run {
                (baseDate[Calendar.YEAR] == cmpDate[Calendar.YEAR] &&
                        baseDate[Calendar.MONTH] == cmpDate[Calendar.MONTH])
            }

            // Inflated with no parent and no attach. The later addView call is what puts the row
            // on screen.
            val item = CashExpiryItemBinding.inflate(LayoutInflater.from(context),null, false)

            item.tvTitle.text = formatMillis(KonaDateUtil.parseToMillis(it.expiryDay.toString(), "yyyyMMdd"), "yyyy.MM.dd")
            item.tvAmt.text = it.expiryAmount.formatWonString()

            if (compDate) {
                // 년월 같은 경우
                item.tvTitle.setTextStyle(R.style.f_ff364b_14R)
                item.tvAmt.setTextStyle(R.style.f_ff364b_16R)
            }

            selectLayout.addView(item.root)
        }

        // The guide shows only when there are five or more entries. An empty list or up to four
        // rows hides it.
        guideLayout.visibility = when (expList.size) {
             in 0..4 -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun UsageHistoryCashExpiryDialogBinding.setupConfirmText() {
        confirmText.setOnClickBackgroundAlpha()
    }

    private fun UsageHistoryCashExpiryDialogBinding.setupConfirmClick() {
        confirmText.setSafeOnClick { dismiss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded and cannot be dragged, so it closes only by outside
            // touch, back press or confirm.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        addExpiry()
        binding.apply {
            setupConfirmText()
            setupConfirmClick()
        }
    }
}
