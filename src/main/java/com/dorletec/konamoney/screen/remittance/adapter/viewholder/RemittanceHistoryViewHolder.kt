/*
 * Renders one gift-money history row. bind casts the item to GiftMoneyInfo, fills the common text
 * fields, then picks a layout by inquiry status. A pending incoming gift gets reject and accept
 * buttons, an outgoing transfer gets a cancel button, and every other status shows a read-only
 * sent or received row chosen by isUsed. The private helpers all write into the same binding:
 * applyStatusTextColor colours the amount, bindCardInfo shows or hides the card lines, and
 * bindAlerts picks between the amount alert and the history log using getLogTextRes and the two
 * style helpers.
 */
package com.dorletec.konamoney.screen.remittance.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RemittanceHistoryItemBinding
import app.model2.GiftMoneyInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftMoneyTransactionStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType

class RemittanceHistoryViewHolder(
    viewGroup: ViewGroup,
    private val listener: RemittanceHistoryAdapterContract.OnClickListener
) : BaseViewHolder(
    RemittanceHistoryItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Narrows the base binding to this row's type; the cast only holds because the constructor
     * inflates a RemittanceHistoryItemBinding.
     */
    override val binding: RemittanceHistoryItemBinding get() = super.binding as RemittanceHistoryItemBinding
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The item must be a GiftMoneyInfo or this cast throws ClassCastException.
        val data = item as GiftMoneyInfo
        with(binding as RemittanceHistoryItemBinding) {
            dateTv.text = data.giftMessage
            nameTv.text = MaskingUtil.maskName(data.phoneNumber)
            amountTv.text = MoneyDateFormatter.formatWonAmount(data.expiryMillis.toDouble())
            phoneNumberTv.text = MoneyDateFormatter.formatMaskedPhone(data.senderName)
            // Reset first because holders are recycled: only the BEING_RECEIVED branch turns the
            // badge back on.
            newBadgeIv.hide()
            acceptTv.setBackgroundAlphaDefault()
            when (data.status) {
                // Incoming gift awaiting a decision. Passing a null code with isReceived true lets
                // bindAlerts show either the status text or the default receiver prompt in
                // amountAlertTv. The null card name and number hide both card lines.
                GiftMoneyInquiryStatus.BEING_RECEIVED -> {
                    historyIv.setBackgroundResource(R.drawable.ic_receive_24)
                    historyTv.text =
                        context.getString(R.string.remittance_history_item_history_receiver)
                    fromToTv.text =
                        context.getString(R.string.remittance_history_item_receiver_header)
                    newBadgeIv.visibility = View.VISIBLE
                    applyStatusTextColor(false, data.giftMoneyData.status)
                    bindAlerts(true, null, data.giftMoneyData.status)
                    bindCardInfo(null, null, PrepaidServiceType.OPTION)
                    actionLayout.show()
                    cancelTv.show()
                    cancelTv.text =
                        context.getString(R.string.remittance_history_item_reject)
                    // Reject and accept both hand the whole GiftMoneyInfo to the listener.
                    cancelTv.setOnClickListener {
                        listener.onReject(data)
                    }
                    acceptTv.show()
                    acceptTv.text =
                        context.getString(R.string.remittance_history_item_accept)
                    acceptTv.setOnClickListener {
                        listener.onAccept(data)
                    }
                }
                // Outgoing transfer that can still be cancelled. The reject slot is hidden and its
                // listener cleared, while the accept slot is relabelled and wired to onCancel.
                GiftMoneyInquiryStatus.TRANSFER -> {
                    historyIv.setBackgroundResource(R.drawable.ic_send_24)
                    historyTv.text =
                        context.getString(R.string.remittance_history_item_history_sender)
                    fromToTv.text =
                        context.getString(R.string.remittance_history_item_sender_header)
                    // isSender true gives a non-final amount the c_ff364b colour.
                    applyStatusTextColor(true, data.giftMoneyData.status)
                    // With a non-empty code, bindAlerts can only use the history log line, never
                    // the amount alert.
                    bindAlerts(false, data.giftCode, data.giftMoneyData.status)
                    bindCardInfo(
                        data.giftCode,
                        data.giftName,
                        data.giftMoneyData.senderCard.prepaidType
                    )
                    actionLayout.show()
                    cancelTv.hide()
                    cancelTv.setOnClickListener(null)
                    acceptTv.show()
                    acceptTv.text =
                        context.getString(R.string.remittance_history_item_cancel)
                    acceptTv.setOnClickListener {
                        listener.onCancel(data)
                    }
                }
                else -> {
                    // isUsed picks the sent layout, otherwise the received one. A sent row shows
                    // the sender's card, while a received row shows the receiver's card only once
                    // the status is ACCEPT.
                    if (data.isUsed) {
                        historyIv.setBackgroundResource(R.drawable.ic_send_24)
                        historyTv.text =
                            context.getString(R.string.remittance_history_item_history_sender)
                        fromToTv.text =
                            context.getString(R.string.remittance_history_item_sender_header)
                        applyStatusTextColor(true, data.giftMoneyData.status)
                        bindCardInfo(
                            data.giftCode,
                            data.giftName,
                            data.giftMoneyData.senderCard.prepaidType
                        )
                        bindAlerts(false, data.giftCode, data.giftMoneyData.status)
                    } else {
                        historyIv.setBackgroundResource(R.drawable.ic_receive_24)
                        historyTv.text =
                            context.getString(R.string.remittance_history_item_history_receiver)
                        fromToTv.text =
                            context.getString(R.string.remittance_history_item_receiver_header)
                        applyStatusTextColor(false, data.giftMoneyData.status)
                        // Any status other than ACCEPT clears the card lines and passes a null
                        // code, so bindAlerts routes any status text to amountAlertTv instead of
                        // the log line.
                        when (data.giftMoneyData.status) {
                            GiftMoneyTransactionStatus.ACCEPT -> {
                                bindCardInfo(
                                    data.giftCode,
                                    data.giftName,
                                    data.giftMoneyData.receiverCard.prepaidType
                                )
                                bindAlerts(false, data.giftCode, data.giftMoneyData.status)
                            }
                            else -> {
                                bindCardInfo(null, null, PrepaidServiceType.OPTION)
                                bindAlerts(false, null, data.giftMoneyData.status)
                            }
                        }
                    }
                    // Every row in this branch hides the action area, so accept or cancel buttons
                    // left from a reused holder are not shown.
                    actionLayout.hide()
                }
            }
        }
    }

    /**
     * Returns -1 as a sentinel for statuses with no log text; bindAlerts checks for it before
     * calling getString. FAIL and RECOVERY share one message.
     */
    private fun getLogTextRes(status: GiftMoneyTransactionStatus): Int {
        return when (status) {
            GiftMoneyTransactionStatus.CANCEL -> {
                R.string.remittance_history_log_item_cancel
            }
            GiftMoneyTransactionStatus.REJECT -> {
                R.string.remittance_history_log_item_reject
            }
            GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> {
                R.string.remittance_history_log_item_recover
            }
            else -> -1
        }
    }

    /**
     * Same status groups as applyAmountAlertStyle: c_ff364b on rectangle_ffeded_all_12 for
     * CANCEL/REJECT, and c_000000 on rectangle_f2f2f2_all_12 for FAIL/RECOVERY. Any other status
     * hides the log line.
     */
    private fun applyHistoryLogStyle(status: GiftMoneyTransactionStatus) {
        with(binding as RemittanceHistoryItemBinding) {
            when (status) {
                GiftMoneyTransactionStatus.CANCEL, GiftMoneyTransactionStatus.REJECT -> {
                    historyLogTv.show()
                    historyLogTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    historyLogTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                }
                GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> {
                    historyLogTv.show()
                    historyLogTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                    historyLogTv.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }
                else -> {
                    historyLogTv.hide()
                }
            }
        }
    }

    /**
     * Unlike the log style, the fallback keeps a style (c_589cf6 on rectangle_eef5fe_all_12).
     * bindAlerts relies on this by passing UNKNOWN for the receiver prompt.
     */
    private fun applyAmountAlertStyle(status: GiftMoneyTransactionStatus) {
        with(binding as RemittanceHistoryItemBinding) {
            when (status) {
                GiftMoneyTransactionStatus.CANCEL, GiftMoneyTransactionStatus.REJECT -> {
                    amountAlertTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_ff364b
                        )
                    )
                    amountAlertTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                }
                GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> {
                    amountAlertTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_000000
                        )
                    )
                    amountAlertTv.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }
                else -> {
                    amountAlertTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_589cf6
                        )
                    )
                    amountAlertTv.setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
                }
            }
        }
    }

    /**
     * Final statuses override the role: CANCEL/REJECT use c_000000 and FAIL/RECOVERY use c_999999
     * whatever isSender is. Only other statuses give a sender c_ff364b and a receiver c_000000.
     */
    private fun applyStatusTextColor(
        isSender: Boolean,
        status: GiftMoneyTransactionStatus
    ) {
        with(binding as RemittanceHistoryItemBinding) {
            when (status) {
                GiftMoneyTransactionStatus.CANCEL, GiftMoneyTransactionStatus.REJECT -> {
                    amountTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                }
                GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> {
                    amountTv.setTextColor(ContextCompat.getColor(context, R.color.c_999999))
                }
                else -> {
                    if (isSender) {
                        amountTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    } else {
                        amountTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                    }
                }
            }
        }
    }

    /**
     * Shows at most one of the two alert views. Both start hidden. An empty giftCode routes text
     * to amountAlertTv, and a non-empty one routes it to historyLogTv. Example: a null code with
     * REJECT shows the reject string in amountAlertTv in the CANCEL/REJECT style, while the same
     * status with a code shows it in historyLogTv.
     */
    private fun bindAlerts(
        isReceived: Boolean,
        giftCode: String?,
        status: GiftMoneyTransactionStatus
    ) {
        with(binding as RemittanceHistoryItemBinding) {
            amountAlertTv.hide()
            historyLogTv.hide()
            val logTextRes = getLogTextRes(status)
            if (TextUtils.isEmpty(giftCode)) {
                // No status text applies, so only a received row gets the default receiver prompt,
                // styled through the UNKNOWN fallback.
                if (logTextRes == -1) {
                    if (isReceived) {
                        amountAlertTv.show()
                        applyAmountAlertStyle(GiftMoneyTransactionStatus.UNKNOWN)
                        amountAlertTv.text =
                            context.getString(R.string.remittance_history_item_history_receiver_alert)
                    } else {
                        amountAlertTv.hide()
                    }
                } else {
                    amountAlertTv.show()
                    applyAmountAlertStyle(status)
                    amountAlertTv.text =
                        context.getString(logTextRes)
                }
            } else {
                if (logTextRes == -1) {
                    historyLogTv.hide()
                } else {
                    historyLogTv.show()
                    applyHistoryLogStyle(status)
                    historyLogTv.text =
                        context.getString(logTextRes)
                }
            }
        }
    }

    /**
     * The name line shows whenever cardName is non-empty. The number line also needs a non-BASIC
     * service type and is masked before display. bind passes null for both with OPTION to hide
     * both lines.
     */
    private fun bindCardInfo(
        cardName: String?,
        cardNumber: String?,
        prepaidServiceType: PrepaidServiceType
    ) {
        with(binding as RemittanceHistoryItemBinding) {
            if (TextUtils.isEmpty(cardName)) {
                cardNameTv.hide()
            } else {
                cardNameTv.show()
                cardNameTv.text = cardName
            }
            // TextUtils.isEmpty treats null as empty, so the !! below is only reached with a
            // non-null cardNumber.
            if (prepaidServiceType == PrepaidServiceType.BASIC || TextUtils.isEmpty(cardNumber)) {
                cardNumberTv.hide()
            } else {
                cardNumberTv.show()
                cardNumberTv.text =
                    MoneyDateFormatter.maskCardNumber(
                        cardNumber!!
                    )
            }
        }
    }
}
