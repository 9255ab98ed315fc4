/*
 * Shows a bottom sheet with an "all" row and one row per transaction type with its summed amount,
 * and reports the chosen type through a callback. newInstance stores its arguments in companion
 * fields before building the dialog, and onViewCreated later reads those same fields to set the
 * title and add the rows, so newInstance must run first. Tapping a row logs an analytics event,
 * passes null for "all" or the row's type to the callback, and dismisses. Because the fields are
 * shared, a later newInstance call replaces what any existing instance reads.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import app.binding.DialogUsageHistoryOpFilterSelectBinding
import app.binding.UsageHistoryMonthSelectBinding
import usage.model.UsageHeaderData

class UsageHistoryOpFilterSelectDialog: CustomBottomSheetDialog(DialogUsageHistoryOpFilterSelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogUsageHistoryOpFilterSelectBinding get() = super.binding as DialogUsageHistoryOpFilterSelectBinding

    companion object {
        var selectFilter: TxPaymentCode? = null
        var summaryData: MutableList<TransactionSummaryData> = mutableListOf()
        /**
         * Lateinit, so a row tap or cancel before newInstance has assigned it throws.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback
        var usageHeaderData = UsageHeaderData()
        var isBalanceFilter = false

        fun newInstance(
            selectFilter: TxPaymentCode?,
            summaryData: List<TransactionSummaryData>?,
            usageHeaderData: UsageHeaderData,
            isBalanceFilter: Boolean,
            onDialogBaseNullableAnyCallback : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback
        ): UsageHistoryOpFilterSelectDialog {

            callback = onDialogBaseNullableAnyCallback
            this.selectFilter = selectFilter
            // The first entry stands for "all" and is followed by the per-type summaries
            this.summaryData.clear()
            this.summaryData.add(TransactionSummaryData())
            // A null list leaves only the "all" entry, so the sheet shows a single row.
            summaryData?.let { this.summaryData.addAll(it) }
            this.isBalanceFilter = isBalanceFilter
            this.usageHeaderData = usageHeaderData

            return UsageHistoryOpFilterSelectDialog()
        }
    }

    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("USAGE_STATS_FILTER")
        }
    }

    private fun bindSummary() {
        // A positive currentIndex titles the sheet with the min and max dates of the month bar.
        // Zero or below uses the single month from getDate, e.g. currentIndex 0 gives the current
        // month's simple format.
        if (usageHeaderData.currentIndex > 0) {
            binding.tvTitle.text = getString(
                R.string.usage_history_op_period_txt,
                UsageHistoryOpTotalUtil.convertData(usageHeaderData.monthBarMinDate),
                UsageHistoryOpTotalUtil.convertData(usageHeaderData.monthBarMaxDate)
            )
        } else {
            binding.tvTitle.text = getString(
                R.string.usage_history_op_period_month,
                getContext()?.let {
                    UsageHistoryOpTotalUtil.getDate(
                        it,
                        usageHeaderData.currentIndex,
                        isSimpleFormat = true
                    )
                })
        }

        getContext()?.let { safeContext ->
            summaryData.forEachIndexed { index, data ->
                val rowBinding = UsageHistoryMonthSelectBinding.inflate(LayoutInflater.from(safeContext),null,false)
                rowBinding.cbCheck.tintCheckBoxLayers()
                // Only the last row gets 16dp of bottom padding.
                if (index == summaryData.lastIndex)
                    rowBinding.contentLayout.setPadding(0,0,0,dpToPx(getContext(),16f))
                // With selectFilter null only row 0 is checked and bold. With RECHARGE, the row
                // whose typeEnum is RECHARGE is. Row 0 is also compared on its own typeEnum.
                val select = (selectFilter == null && index == 0) || selectFilter == data.typeEnum
                val style = if (select) Typeface.BOLD else Typeface.NORMAL
                rowBinding.tvTitle.apply {
                    text = UsageHistoryOpTotalUtil.getConvertFilterType(safeContext, if (index == 0) null else data.typeEnum)
                    setTypeface(null, style)
                    if (index == 0)
                        applyTextStyle(R.style.f_taxi_000000_16B)
                }
                rowBinding.tvAmt.text = formatWonLong(data.sum)
                // Row 0 still receives formatted text, but it is hidden.
                rowBinding.tvAmt.visibility = if (index == 0) View.GONE else View.VISIBLE
                rowBinding.tvAmt.apply {
                    setTypeface(null, style)
                }
                rowBinding.cbCheck.isChecked = select
                rowBinding.root.setOnSafeClickListener {

                    val code = if (index == 0)
                        "USFClick_All"
                    else
                        when (data.typeEnum) {
                            TxPaymentCode.PAYMENT -> "USFClick_Use"
                            TxPaymentCode.RECHARGE -> "USFClick_Charge"
                            TxPaymentCode.GIVE -> "USFClick_Provision"
                            TxPaymentCode.SAVE -> "USFClick_Save"
                            TxPaymentCode.RECALL -> "USFClick_Withdraw"
                            TxPaymentCode.TRANSFER -> "USFClick_Send"
                            TxPaymentCode.ETC -> "USFClick_Etc"
                            else -> ""
                        }

                    if (code.isNotEmpty()) FirebaseAnalyticsUtil.logEvent(code)
                    // The callback runs before dismiss, while the dialog is still attached.
                    callback.onClick(if (index == 0) null else data.typeEnum)
                    dismiss()
                }
                // When isBalanceFilter is true the SAVE row is built but never added, so it cannot
                // be tapped. All other rows are added in list order.
                if (data.typeEnum != TxPaymentCode.SAVE || !isBalanceFilter)
                    binding.llFilter.addView(rowBinding.root)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs for cancels such as a back press or an outside touch. Row taps, the close icon
        // and layoutMain call dismiss(), so none of those reach onCancel.
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            setTouchOutsideEnabled(true)
            isCancelable = true
            isDraggable = false
        }
        initSubViews()
        // Rows are inflated into llFilter here, after the binding's views exist. Each
        // onViewCreated call appends another set of rows.
        bindSummary()
        initListeners()
    }

    private fun initSubViews() {

    }

    private fun initListeners() {
        binding.apply {

            ivClose.setOnSafeClickListener {
                dismiss()
            }

            // A tap outside the inner clSubMain area closes the sheet.
            layoutMain.setOnSafeClickListener {
                dismiss()
            }

            // Consumes taps on the content so they don't reach clMain
            clSubMain.setOnSafeClickListener {

            }
        }
    }
}
