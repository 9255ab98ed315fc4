/*
 * Shows a read-only breakdown of a delivery tip into basic, local and time parts with their total.
 * The Builder writes the amounts, locale name and TimeTipData straight into the dialog's private
 * fields. bindViews copies them into the layout once in onCreate, so values must be set before
 * show(). Either the button or back closes it, and no result is reported.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle

import androidx.core.view.isVisible

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.DeliveryTimeUtil.TimeTipData
import com.dorletec.konamoney.util.MoneyDateFormatter

import app.binding.DialogDeliveryTipDetailSimpleBinding

class DeliveryTipDetailSimpleDialog(context: Context) : BaseDialog(context) {

    private var basicTip = 0L
    private var localeTip = 0L
    private var timeTip = TimeTipData("", 0)
    private var localeName = ""

    private val binding by lazy {
        DialogDeliveryTipDetailSimpleBinding.inflate(layoutInflater)
    }

    private fun bindViews() = with(binding) {
        // The total sums all three parts: basic 3000, local 1000 and time 500 show 4500.
        tvAllAmt.text = MoneyDateFormatter.formatWonLong(basicTip + localeTip + timeTip.amount)
        tvBasicAmt.text = MoneyDateFormatter.formatWonLong(basicTip)
        tvLocale.text =
                String.format(context.getString(R.string.delivery_tip_dialog_locale_title), localeName)
        tvLocaleAmt.text = MoneyDateFormatter.formatWonLong(localeTip)
        tvTime.text =
                String.format(
                        context.getString(R.string.delivery_tip_dialog_time_data_title), timeTip.displayWord)
        tvTimeAmt.text = MoneyDateFormatter.formatWonLong(timeTip.amount)
        // Rows hide only on a zero amount, whatever the name or label holds; a nonzero amount
        // shows even with an empty name.
        groupLocale.isVisible = localeTip != 0L
        groupTime.isVisible = timeTip.amount != 0L
    }

    private fun setupListeners() = with(binding) {
        tvPositive.setOnClickListener { onCloseClick() }
    }

    /**
     * dismiss() closes the dialog on back even when it is not cancelable.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindViews()
        setupListeners()
    }

    class Builder(context: Context) {
        val dialog = DeliveryTipDetailSimpleDialog(context)

        fun setCancelable(isCancel: Boolean) = apply { dialog.setCancelable(isCancel) }

        fun setOnDismiss(l: (DeliveryTipDetailSimpleDialog) -> Unit) = apply {
            dialog.setOnDismissListener { l(dialog) }
        }

        /**
         * The nested Builder assigns the outer class's private fields directly.
         */
        fun setBasic(basic: Long) = apply { dialog.basicTip = basic }

        /**
         * The name defaults to empty, so the locale title is formatted with an empty name unless
         * one is given.
         */
        fun setLocale(
                locale: Long,
                name: String = "",
        ) = apply {
            dialog.localeTip = locale
            dialog.localeName = name
        }

        fun setTime(time: TimeTipData) = apply { dialog.timeTip = time }

        fun show() = dialog.also { it.show() }
    }

    companion object {
        val TAG = DeliveryTipDetailSimpleDialog::class.java.simpleName
    }
}
