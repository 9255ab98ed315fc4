/*
 * Shows a dialog, built through its Builder, with the user's total affiliate points and the
 * accumulated points for the current and previous month. The dialog works out both months from the
 * server time. Builder setters write straight into the dialog's fields, and onCreate reads the
 * lateinit data, so setPointTxLogData must be called before show. Months are matched by month
 * number only (1–12), computed from the server time and each entry's yyyyMM period. Tapping the
 * positive button dismisses the dialog and then calls the positive listener.
 */
package com.dorletec.konamoney.screen.allianceHistory.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogAllianceAccuDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("SetTextI18n")
class AllianceDetailAccuDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    companion object {
        val TAG = AllianceDetailAccuDialog::class.java.simpleName
    }

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView.
     */
    private val binding: DialogAllianceAccuDetailBinding by lazy { DialogAllianceAccuDetailBinding.inflate(layoutInflater) }
    private var positiveListener: ((dialog: AllianceDetailAccuDialog, which: Int) -> Unit)? = null

    private var title: String? = null
    private lateinit var data: List<AffiliatePointAccumulatedData>
    /**
     * Stays 0 unless the Builder sets it, so both month labels would then come from time 0.
     */
    private var serverCurrentDateTime: Long = 0

    class Builder(context: Context) {
        /**
         * The Builder creates the dialog up front, and each setter changes that same instance.
         */
        private val dialog: AllianceDetailAccuDialog = AllianceDetailAccuDialog(context)

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * apply returns the Builder, so calls can keep chaining.
         */
        fun setPositiveListener(listener: (dialog: AllianceDetailAccuDialog, which: Int) -> Unit) = apply { dialog.positiveListener = listener }


        fun setOnDismiss(onDismiss: (dialog: AllianceDetailAccuDialog) -> Unit): Builder {
            dialog.setOnDismissListener { onDismiss(dialog) }
            return this
        }

        fun setServerCurrentDateTime(serverCurrentDateTime: Long) = apply { dialog.serverCurrentDateTime = serverCurrentDateTime }

        fun setPointTxLogData(data: List<AffiliatePointAccumulatedData>) = apply { dialog.data = data }

        fun getDialog(): AllianceDetailAccuDialog {
            return dialog
        }

        fun show(): AllianceDetailAccuDialog {
            dialog.show()
            return dialog
        }
    }

    // Shows the accumulated points of the current and the previous month
    private fun updateAmounts() {
        // The total comes from the wallet repository singleton's card summary, not from data.
        binding.orderPayTextView.text = MoneyDateFormatter.formatPoints(WalletCardDataRepository.getInstance().konaCardSummary.affiliatePointAmount)
        val nowMonth = getMonth(serverCurrentDateTime)
        val preMonth = getPreviousMonth(serverCurrentDateTime)
        var preViewAmount = 0L
        var nextViewAmount = 0L
        // The entry count picks the branch. Zero entries or more than two show both months with 0
        // points.
        when (data.size) {
            2 -> {
                // Example: with the server time in March, nowMonth is 3 and preMonth is 2. For
                // entries [202402 with 50, 202403 with 70], the first sets nextViewAmount to 50
                // and getMonth3 to 2. The second sets preViewAmount to 70. The call then becomes
                // showAmounts(3, 70, 2, 50).
                val date = parsePeriodToMillis(data.first().period)
                val date2 = parsePeriodToMillis(data[1].period)
                var getMonth1 = getMonth(date)
                var getMonth2 = getMonth(date2)
                // Month numbers are 1–12, so 0 marks "no month found" and triggers a fallback
                // below.
                var getMonth3 = 0

                // preViewAmount holds the current month's amount for the first row, and
                // nextViewAmount holds the previous month's amount for the second row.
                if (getMonth1 == nowMonth) {
                    preViewAmount = data.first().amount
                } else if (getMonth1 == preMonth) {
                    nextViewAmount = data.first().amount
                    getMonth3 = getMonth1
                    getMonth1 = 0
                } else {
                    // Clears getMonth1 for a month that is neither current nor previous, so the
                    // second entry cannot copy it.
                    getMonth1 = 0
                }
                if (getMonth2 == nowMonth) {
                    preViewAmount = data[1].amount
                } else if (getMonth2 == preMonth) {
                    nextViewAmount = data[1].amount
                    getMonth3 = getMonth2
                    // Copies getMonth1, which is non-zero only if the first entry matched the
                    // current month.
                    getMonth2 = getMonth1
                } else {
                    getMonth2 = getMonth1
                }
                // When no entry matched, nowMonth and preMonth are used as labels, so both rows
                // always have a month.
                showAmounts(if (getMonth2 != 0) getMonth2 else nowMonth, preViewAmount, if (getMonth3 != 0) getMonth3 else preMonth, nextViewAmount)
            }
            1 -> {
                val date = parsePeriodToMillis(data.first().period)
                val compareMonth = getMonth(date)
                if (compareMonth == nowMonth) {
                    // A single entry fills only its matching row, and the other row shows 0.
                    showAmounts(compareMonth, data.first().amount, preMonth, 0L)
                } else if (compareMonth == preMonth) {
                    showAmounts(nowMonth, 0L, compareMonth, data.first().amount)
                } else
                    showAmounts(nowMonth, 0L, preMonth, 0L)
            }
            else -> {
                showAmounts(nowMonth, 0L, preMonth, 0L)
            }
        }
    }

    private fun bindListeners() {
        binding.positiveTextView.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateAmounts()
        bindListeners()
    }

    /**
     * Parses to the first day of that month in the default time zone.
     */
    private fun parsePeriodToMillis(period: String): Long = SimpleDateFormat("yyyyMM", Locale.KOREA).parse(period).time

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1–12.
     */
    private fun getMonth(date: Long): Int = Calendar.getInstance().apply { timeInMillis = date }.get(Calendar.MONTH) + 1

    /**
     * Calendar.add rolls the year back, so a January time gives 12.
     */
    private fun getPreviousMonth(date: Long): Int = Calendar.getInstance().apply {
        timeInMillis = date
        add(Calendar.MONTH, -1)
    }.get(Calendar.MONTH) + 1

    private fun showAmounts(nowMonth: Int, nowAmount: Long, preMonth: Int, preAmount: Long) {
        // The resource string is a format pattern that takes the month number.
        binding.firstAccuTitleView.text = context.getString(R.string.alliance_point_dialog_accu_title).format(nowMonth)
        binding.firstAccuPointView.text = MoneyDateFormatter.formatPoints(nowAmount)

        binding.secondAccuTitleView.text = context.getString(R.string.alliance_point_dialog_accu_title).format(preMonth)
        binding.secondAccuPointView.text = MoneyDateFormatter.formatPoints(preAmount)
    }

    /**
     * Only positiveTextView is registered, and the dialog is already dismissed when the listener
     * runs.
     */
    override fun onClick(v: View) {
        dismiss()

        when (v.id) {
            R.id.positiveTextView -> positiveListener?.invoke(this, Dialog.BUTTON_POSITIVE)
        }
    }
}
