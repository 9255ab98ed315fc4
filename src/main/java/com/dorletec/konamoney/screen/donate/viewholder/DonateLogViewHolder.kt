/*
 * Binds one donation history row: a type label taken from the transaction type, a description of
 * how the donation was paid, the amount in won, the campaign name and the creation date in slash
 * format. Row taps go to an optional listener with the item and its bound position.
 * buildDonationLabel builds the description by picking text from the means type and adding a
 * cancel suffix to reversed transactions.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DonateHistoryListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.UserPointName
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData

class DonateLogViewHolder(
    viewGroup: ViewGroup,
    private val listener: ObjectPositionListener?
) : BaseViewHolder(
    DonateHistoryListItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Each view is looked up from the binding on first use and then cached for the life of this
     * holder.
     */
    private val detailsTextView by lazy {
        (binding as DonateHistoryListItemBinding).detailsTextView
    }
    private val amountTextView by lazy {
        (binding as DonateHistoryListItemBinding).amountTextView
    }
    private val typeTextView by lazy {
        (binding as DonateHistoryListItemBinding).tvDonateType
    }
    private val organizationNameTextView by lazy {
        (binding as DonateHistoryListItemBinding).organizationNameTextView
    }
    private val approvalDateTextView by lazy {
        (binding as DonateHistoryListItemBinding).approvalDateTextView
    }

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val item = obj as DonationTransactionData
        // Transaction types other than the three handled here get an empty label, so a recycled
        // row does not keep the previous type.
        when (item.transactionType) {
            DonateTrType.ONETIME -> {
                typeTextView.text = context.getString(R.string.donate_type_onetime)
            }

            DonateTrType.PERIODIC -> {
                typeTextView.text = context.getString(R.string.donate_type_periodic)
            }

            DonateTrType.REALTIME -> {
                typeTextView.text = context.getString(R.string.donate_type_realtime_2)
            }
            else -> typeTextView.text = ""
        }
        detailsTextView.text = buildDonationLabel(item)
        amountTextView.text = MoneyDateFormatter.formatWonLong(item.amount)
        organizationNameTextView.text = item.campaignName
        approvalDateTextView.text = KonaDateUtil.toSlashFormat(item.created)

        (binding as DonateHistoryListItemBinding).root.setOnClickListener { onItemClicked(item, position, it) }
    }

    /**
     * Passes the position captured at bind time. Without a listener the tap does nothing.
     */
    private fun onItemClicked(data: DonationTransactionData, position: Int, view: View) {
        listener?.onObjectPosition(data, position)
    }

    private fun buildDonationLabel(item: DonationTransactionData): String {
        // Only the status APPROVAL_REVERSAL adds a space and the cancel string to whichever label
        // is chosen below.
        val cancelMessage = if (item.tranStatus == "APPROVAL_REVERSAL") {
            " " + context.getString(R.string.cancel)
        } else {
            ""
        }

        // USER_CASH and USER_CASH_AFTER_BALANCE share the label built from the name loaded through
        // UserPointName. BALANCE and BALANCE_AFTER_USER_CASH share the card label.
        return when (item.donationMeansType) {
            DonationMeansType.USER_CASH, DonationMeansType.USER_CASH_AFTER_BALANCE -> {
                "${UserPointName().cachedOrLoadedName} ${context.getString(R.string.donate_title)}" +
                        cancelMessage
            }

            DonationMeansType.BALANCE, DonationMeansType.BALANCE_AFTER_USER_CASH -> {
                "${context.getString(R.string.donate_history_card)}" + cancelMessage
            }

            DonationMeansType.CARD_POINT -> {
                // The first point detail decides the label. An ALLOWANCE policy type gives the
                // allowance text, and any other type gives the incentive text. This branch
                // compares the raw policyType with ALLOWANCE.type rather than comparing enums.
                if (item.pointDetails.first().policyType == PointPolicyType.ALLOWANCE.type) {
                    "${context.getString(R.string.donate_type_pa)} ${context.getString(R.string.donate_title)}" +
                            cancelMessage

                } else {
                    "${context.getString(R.string.incentive_balance)} ${context.getString(R.string.donate_title)}" +
                            cancelMessage
                }
            }

            DonationMeansType.BALANCE_WITH_USER_CASH -> {
                "${
                    String.format(
                        context.getString(R.string.donate_history_type4),
                        UserPointName().cachedOrLoadedName
                    )
                }" + cancelMessage
            }

            // When point details are present, the enum of the first one picks the allowance or
            // incentive text, and a policy that is neither leaves display empty. With null or
            // empty details the card label is used. For example, no details plus a reversed status
            // gives the card label, a space and the cancel string.
            DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                var display = ""
                if (!item.pointDetails.isNullOrEmpty()) {
                    if (item.pointDetails.first().policyTypeEnum == PointPolicyType.ALLOWANCE) {
                        display =
                            context.getString(R.string.donate_popup_type6) + " " + context.getString(
                                R.string.donate_title
                            ) + cancelMessage
                    } else if (item.pointDetails.first().policyTypeEnum == PointPolicyType.INCENTIVE) {
                        display =
                            context.getString(R.string.donate_popup_type5) + " " + context.getString(
                                R.string.donate_title
                            ) + cancelMessage
                    }
                } else {
                    display = context.getString(R.string.donate_history_card) + cancelMessage
                }
                display
            }

            else -> context.getString(R.string.donate_history_card) + cancelMessage
        }
    }
}
