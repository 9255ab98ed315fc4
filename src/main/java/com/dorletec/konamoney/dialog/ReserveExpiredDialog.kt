/*
 * Shows a dialog with the points due to expire next, the points that expired last month, and
 * month-numbered headings taken from the device calendar. The nested Builder fills the private
 * fields and then calls show, which triggers onCreate. onCreate inflates the layout and reads
 * those fields, so every setter must run before show. Tapping the positive button dismisses the
 * dialog and then passes it and BUTTON_POSITIVE to the stored listener.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.ReserveExpiredBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ExpirePointData
import java.util.Calendar

class ReserveExpiredDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var title: String? = null
    private var expirePointData: ExpirePointData? = null
    private var positiveListener: ((ReserveExpiredDialog, Int) -> Unit)? = null

    val binding: ReserveExpiredBinding by lazy { ReserveExpiredBinding.inflate(layoutInflater) }

    private fun formatPoints(points: Long): String = MoneyDateFormatter.getStringNumberFormatWithCurreny(points)

    private fun bindExpireInfo() = with(binding) {
        title?.also { titleTextView.text = it }

        // With no ExpirePointData supplied, both amount views keep their layout defaults.
        expirePointData?.also {
            orderPayTv.text = formatPoints(it.nextExpirePoint)
            prevMonthPointTextView.text = formatPoints(it.prevMonthExpiredPoint)
        }

        // Calendar.MONTH is zero-based, so in March month is 2, thisMonth is 3 and previousMonth
        // is 2. In January month is 0, thisMonth is 1 and previousMonth wraps to 12.
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val thisMonth = month + 1
        val previousMonth = if (thisMonth == 1) 12 else month

        // A title set through the Builder wins; otherwise the heading is the formatted string with
        // the current 1-based month.
        titleTextView.text = title ?: String.format(context.getString(R.string.reserve_dialog_expired_history), thisMonth)

        prevMonthPointLabelTextView.text = String.format(context.getString(R.string.reserve_dialog_next_expired_history), previousMonth)
    }

    private fun bindClickListener() {
        binding.positiveTextView.setOnClickListener(this)
    }

    /**
     * Any dismiss listener set through the Builder also fires on a positive tap, because dismissal
     * comes first.
     */
    override fun onClick(v: View) {
        dismiss()

        if (v.id == R.id.positiveTextView) positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        bindExpireInfo()

        bindClickListener()
    }

    companion object {

        val TAG: String = ReserveExpiredDialog::class.java.simpleName
    }

    class Builder(context: Context) {

        /**
         * Created eagerly, so each setter writes straight into the dialog that show later
         * displays.
         */
        val dialog:ReserveExpiredDialog = ReserveExpiredDialog(context)

        fun setCancelable(cancelable: Boolean) = apply {
            dialog.setCancelable(cancelable)
        }

        fun setExpirePointData(expirePointData: ExpirePointData?) = apply {
            dialog.expirePointData = expirePointData
        }

        fun setOnDismiss(l: (ReserveExpiredDialog) -> Unit) = apply {
            dialog.setOnDismissListener { l.invoke(dialog) }
        }

        fun setPositiveListener(l: (ReserveExpiredDialog, Int) -> Unit) = apply {
            dialog.positiveListener = l
        }

        fun setTitle(title: String) = apply {
            dialog.title = title
        }

        fun show(): ReserveExpiredDialog {
            dialog.show()

            return dialog
        }
    }
}
