/*
 * Shows a dialog about an unpaid cancellation penalty, with its date, type and amount, plus a
 * subtitle whose call-center text can be tapped to start a phone call. setPenaltyUnpaidInfo must
 * be called before the dialog is first shown, because onCreate fills the views once from that
 * data. The layout's back button and the system back both dismiss the dialog and then run the
 * optional back callback.
 */
package kr.co.norsano.screen.taxi.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.DialogTaxiPenaltyUnpaidBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData
import kr.co.norsano.ext.FormatUtils
import kr.co.norsano.util.TextFormatUtil
import kr.co.norsano.util.UiUtils

class TaxiPenaltyUnpaidDialog(val activity: Activity) : BaseDialog(activity) {
    companion object {
        fun newInstance(activity: Activity): TaxiPenaltyUnpaidDialog {
            return TaxiPenaltyUnpaidDialog(activity)
        }
    }

    val binding by lazy { DialogTaxiPenaltyUnpaidBinding.inflate(layoutInflater) }

    private var penaltyUnpaidInfo: CallPenaltyUnpaidInfoData? = null
    private var backCallback: (() -> Unit)? = null

    /**
     * Returns the same dialog so the call can be chained after newInstance. Calling it after
     * onCreate does not refresh the views.
     */
    fun setPenaltyUnpaidInfo(
        penaltyUnpaidInfo: CallPenaltyUnpaidInfoData,
        backCallback: (() -> Unit)?
    ): TaxiPenaltyUnpaidDialog {
        this.penaltyUnpaidInfo = penaltyUnpaidInfo
        this.backCallback = backCallback

        return this
    }

    /**
     * The dialog is dismissed before the callback is invoked, so the callback runs with the dialog
     * already closing.
     */
    override fun onBackPressed() {
        dismiss()
        backCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {
        bindClickListeners()
        fillViews()
    }

    private val callCenterSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Spaces are removed from the call-center string before it is used as the number to
            // dial.
            UiUtils.callPhone(activity, getStringRes(R.string.taxi_call_center).replace(" ", ""))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(activity, R.color.taxi_c_353c44)
            ds.isUnderlineText = true
        }
    }

    private fun fillViews() {
        binding.tvSubTitle.apply {
            val text = context.getString(
                R.string.taxi_cancel_outstanding_amount_sub_title,
                context.getString(R.string.taxi_call_center)
            )
            val clickable = context.getString(R.string.taxi_call_center)

            // SPANNABLE keeps the span attached to the text. LinkMovementMethod routes taps on the
            // text to the ClickableSpan, and without it the call-center text would not respond.
            setText(TextFormatUtil.highlightClickableText(text, clickable, callCenterSpan), TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // With no info set, only the subtitle is filled. The date is converted from the pattern
        // with a literal T to slashes and minutes, which drops the seconds. A null date leaves the
        // date text empty.
        penaltyUnpaidInfo?.let { penaltyUnpaidInfo ->
            binding.tvDate.text = penaltyUnpaidInfo.callPenaltyDt?.let { date ->
                FormatUtils.convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm")
            }
            binding.tvOutstandingTypValue.text = context.getString(R.string.taxi_cancel_outstanding_amount_type_value)
            binding.tvUnpaidAmt.apply {
                val unpaidPenalty = MoneyDateFormatter.formatWonInt(penaltyUnpaidInfo.callPenalty)
                text = "-$unpaidPenalty"
            }
        }
    }

    private fun bindClickListeners() {
        binding.btnSnackbarClose.setOnClickListener { onInfoClicked(this) }
        binding.btnBack.setOnClickListener { onBackClicked(this) }
    }

    private fun onInfoClicked(dialog: TaxiPenaltyUnpaidDialog) {
        dialog.binding.layoutSnackbar.gone()
    }

    private fun onBackClicked(dialog: TaxiPenaltyUnpaidDialog) {
        dialog.onBackPressed()
    }
}
