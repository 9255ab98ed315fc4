/*
 * Shows a dialog listing penalty fees from a policy the caller sets, with an optional message
 * above the list. The caller assigns penaltyFeePolicy before showing the dialog. onStart then
 * fills the message and fee text and binds the confirm button, which only dismisses.
 * buildPenaltyText and hasPenalties are public, so a caller can also inspect the policy before
 * showing the dialog.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.Context
import android.os.Bundle
import app.binding.DialogTaxiPenaltyFeeInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.ext.FormatUtils

class TaxiPenaltyFeeInfoDialog(context: Context) : BaseDialog(context) {
    companion object {
        fun newInstance(context: Context): TaxiPenaltyFeeInfoDialog {
            return TaxiPenaltyFeeInfoDialog(context)
        }
    }

    val binding by lazy { DialogTaxiPenaltyFeeInfoBinding.inflate(layoutInflater) }

    /**
     * This is read on every onStart, so a change made before a later show is picked up.
     */
    var penaltyFeePolicy: PenaltyFeePolicyData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        updatePenaltyView()
        // setOnClickListener replaces the earlier listener, so binding again on each start leaves
        // only one.
        bindClickListeners()
    }

    private fun updatePenaltyView() {
        // Only the literal "NONE" hides the message. Any other value, including a null policy or
        // description, shows the message view with that text.
        if (penaltyFeePolicy?.penaltyPopupDesc == "NONE") {
            binding.tvMessage.gone()
        } else {
            binding.tvMessage.visible()
            binding.tvMessage.text = penaltyFeePolicy?.penaltyPopupDesc
        }
        binding.tvPenaltyFee.text = buildPenaltyText()
    }

    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener { onCloseClicked(this) }
    }

    private fun onCloseClicked(dialog: TaxiPenaltyFeeInfoDialog) {
        dialog.dismiss()
    }

    // Entries without a start time or with no positive fee are skipped.
    fun buildPenaltyText(): String {
        // For example, entries (start 10, fee 1000), (no start, fee 500), (start 30, fee 0) and
        // (start 60, fee 3000) yield two formatted entries joined as "first/second". A null policy
        // or list yields an empty string.
        return buildString {
            penaltyFeePolicy?.penaltys?.forEachIndexed { index, item ->
                item.applyTimeStart?.let { applyTimeStart ->
                    val percentMin = FormatUtils.formatMinutes(applyTimeStart.toInt())
                    item.penaltyFee?.let { charge ->
                        if (charge > 0) {
                            // "/" is placed before each appended entry except the first one
                            // appended, so skipped entries leave no dangling separator.
                            if (isNotEmpty()) {
                                append("/")
                            }
                            append(context.getString(R.string.taxi_dialog_penalty_fee_info_message, percentMin, MoneyDateFormatter.formatWonInt(charge)))
                        }
                    }
                }
            }
        }
    }

    /**
     * This is true whenever the list has any entry, even if buildPenaltyText would skip all of
     * them.
     */
    fun hasPenalties(): Boolean {
        return penaltyFeePolicy?.penaltys?.isNotEmpty() == true
    }
}
