/*
 * Shows a points summary dialog with the total, this month's earned and cancelled points, last
 * month's earned points and an optional holding limit. The month labels come from the current
 * calendar month. The nested Builder creates the dialog at once, and each setter writes straight
 * into the dialog's private fields. Those fields are read only in onCreate, which runs when the
 * dialog is first shown, so every setter has to run before show(). A click on the registered view
 * dismisses the dialog. The positive listener is then called with BUTTON_POSITIVE when the clicked
 * view's id matches.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AccumulatedPointData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.binding.ReserveMyDialogBinding
import java.util.Calendar

/**
 * 적립 포인트 내역 다이얼로그
 */
class MyReserveDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    companion object {
        private val className = MyReserveDialog::class.java.simpleName

        val TAG get() = className
    }

    /**
     * The Builder can assign the dialog's private fields because a Kotlin nested class can reach
     * its outer class's private members.
     */
    class Builder(context: Context) {

        val dialog: MyReserveDialog = MyReserveDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }
        /**
         * Sets the dialog title
         *
         * @param title The title string to set
         */
        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }


        /**
         * Sets the dialog on dismiss listener.
         * when Dialog is dismissed.
         */
        fun setOnDismiss(l: (dialog: MyReserveDialog) -> Unit): Builder {
            // Each call replaces any dismiss listener set before it, and the lambda receives this
            // dialog.
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        /**
         * Sets the positive click listener
         *
         * @param l The listener for the positive button
         */
        fun setPositiveListener(l: (dialog: MyReserveDialog, which: Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * AccumulatedPointData set
         */
        fun setAccumulatedPointData(accumulatedPointData: AccumulatedPointData?): Builder {
            dialog.accumulatedPointData = accumulatedPointData
            return this
        }

        /**
         * UserPointPolicyData set
         */
        fun setPointPolicyData(userPointPolicyData: UserPointPolicyData?): Builder {
            dialog.pointPolicyData = userPointPolicyData
            return this
        }

        /**
         * Immediately displays the dialog.
         *
         * @return the shown dialog
         */
        fun show(): MyReserveDialog {
            // The first show triggers onCreate, which binds the views from whatever the setters
            // stored up to this point.
            dialog.show()
            return dialog
        }
    }

    private var title: String? = null
    private var positiveListener: ((dialog: MyReserveDialog, which: Int) -> Unit)? = null
    private var accumulatedPointData: AccumulatedPointData? = null
    private var pointPolicyData: UserPointPolicyData? = null

    /**
     * The binding is inflated on first access, which happens in onCreate through setContentView.
     */
    val binding by lazy {
        ReserveMyDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindViews()
        bindListeners()
    }

    /**
     * Every click that reaches here dismisses the dialog, whichever view was clicked.
     */
    override fun onClick(v: View) {
        dismiss()

        if (v.id == R.id.positiveTextView) {
            positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    private fun bindViews() {
        // Dialog Title
        title?.let {
            // A null title leaves the text that the layout already holds.
            binding.titleText.text = it
        }

        // 적립 포인트 표시
        accumulatedPointData?.let {
            val point = it
            binding.orderPayText.text = formatPoints(point.totalPoint)
            binding.savePointText.text = formatPoints(point.monthAccumulatePoint)
            binding.cancelPointText.text = formatPoints(point.monthCancelPoint)
            binding.prevMonthPointText.text =formatPoints(point.prevMonthAccumulatePoint)
        }

        // 보유 한도 표시
        pointPolicyData?.let {
            // The limit views are shown only for a limit above zero; at 0 they keep their
            // visibility from the layout.
            if (it.maxAccumulatePoint > 0L) {
                binding.holdLimitText.visibility = View.VISIBLE
                binding.holdLimitMsgLayout.visibility = View.VISIBLE
                val holdLimitStr = context.getString(R.string.reserve_dialog_hold_Limit)
                // The format string receives the already formatted amount, so it has to take a
                // string argument.
                binding.holdLimitText.text = String.format(holdLimitStr,formatPoints(it.maxAccumulatePoint))
            }
        }

        // This hides only the limit text; holdLimitMsgLayout keeps its layout visibility.
        if (pointPolicyData == null) {
            binding.holdLimitText.visibility = View.GONE
        }

        // 이번 달과 지난 달 계산
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0. For example, March gives month 2, nowMonth 3 and prevMonth
        // 2, while January gives month 0, nowMonth 1 and prevMonth 12.
        val month = calendar.get(Calendar.MONTH)
        val nowMonth = month + 1
        val prevMonth = if (nowMonth == 1) 12 else month

        // Each label string is formatted with a plain month number, never with a month name.
        binding.savePointLabelText.text = String.format(context.getString(R.string.reserve_dialog_history),nowMonth)
        binding.cancelLabelPointText.text = String.format(context.getString(R.string.reserve_dialog_cancel_history),nowMonth)
        binding.prevMonthPointLabelText.text = String.format(context.getString(R.string.reserve_dialog_prev_history),prevMonth)
    }

    private fun bindListeners() {
        binding.positiveText.setOnClickListener(this)
    }

    /**
     * Every amount in the dialog goes through this one formatter, so all of them show the same
     * number and currency style.
     */
    fun formatPoints(point: Long): String {
        return MoneyDateFormatter.getStringNumberFormatWithCurreny(point)
    }

}
