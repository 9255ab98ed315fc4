/*
 * Renders one gift-money history row and routes accept, reject and cancel taps to the adapter
 * contract's listener. bind picks the row's direction and action buttons from the inquiry status.
 * BEING_RECEIVED offers reject and accept, TRANSFER offers a single cancel, and any other status
 * hides the actions and uses isUsed to choose sender or receiver styling. In each branch,
 * applyAmountColor and updateHistoryLog style the amount and the status badge from the nested
 * transaction status, and getStatusTextRes decides whether badge text exists.
 */
package com.dorletec.konamoney.screen.remittance.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RemittanceUserPointHistoryBinding
import app.model2.GiftMoneyInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftMoneyTransactionStatus

class RemittanceUserPointHistoryViewHolder(viewGroup: ViewGroup, private val onClickListener: RemittanceHistoryAdapterContract.OnClickListener) : BaseViewHolder(RemittanceUserPointHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: RemittanceUserPointHistoryBinding get() = super.binding as RemittanceUserPointHistoryBinding

    // Label of acceptTv as inflated from the layout.
    private val acceptDefaultText: CharSequence = binding.acceptText.text

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The adapter must pass a GiftMoneyInfo; any other type makes this cast throw.
        val remittanceGiftData = `object` as GiftMoneyInfo
        with(binding as RemittanceUserPointHistoryBinding) {
            dateText.text = remittanceGiftData.giftMessage
            nameText.text = MaskingUtil.maskName(remittanceGiftData.phoneNumber)
            amountText.text = MoneyDateFormatter.formatWonAmount(remittanceGiftData.expiryMillis.toDouble())
            phoneNumberText.text = MoneyDateFormatter.formatMaskedPhone(remittanceGiftData.senderName)
            // The badge is hidden and the accept background reset at the top of every bind, so
            // nothing from an earlier item stays; only BEING_RECEIVED turns the badge back on.
            gone(newBadgeIcon)
            acceptText.setBackgroundAlphaDefault()
            when (remittanceGiftData.status) {
                GiftMoneyInquiryStatus.BEING_RECEIVED -> {
                    historyIcon.setBackgroundResource(R.drawable.ic_receive_24)
                    historyText.text = context.getString(R.string.remittance_history_item_history_receiver_cash, EnvAccess.getEnvName())
                    fromToText.text = context.getString(R.string.remittance_history_item_receiver_header)
                    visible(newBadgeIcon)
                    // This is the receiver side. updateHistoryLog gets isReceiver true, so a
                    // transaction status without badge text shows amountAlertText instead.
                    applyAmountColor(false, remittanceGiftData.giftMoneyData.status)
                    updateHistoryLog(true, remittanceGiftData.giftMoneyData.status)
                    visible(actionLayout)
                    cancelText.text = context.getString(R.string.remittance_history_item_reject)
                    visible(cancelText)
                    // acceptText gets back its inflated label because the TRANSFER branch puts the
                    // cancel label on this same view.
                    acceptText.text = acceptDefaultText
                    cancelText.setOnClickListener { onRejectClick(remittanceGiftData, it) }
                    acceptText.setOnClickListener { onAcceptClick(remittanceGiftData, it) }
                }

                GiftMoneyInquiryStatus.TRANSFER -> {
                    historyIcon.setBackgroundResource(R.drawable.ic_send_24)
                    historyText.text = context.getString(R.string.remittance_history_item_history_sender_cash, EnvAccess.getEnvName())
                    fromToText.text = context.getString(R.string.remittance_history_item_sender_header)
                    applyAmountColor(true, remittanceGiftData.giftMoneyData.status)
                    updateHistoryLog(false, remittanceGiftData.giftMoneyData.status)
                    visible(actionLayout)
                    // The accept view doubles as the cancel button. cancelText is hidden and its
                    // listener cleared, so a reject listener set by an earlier BEING_RECEIVED bind
                    // cannot fire.
                    acceptText.text = context.getString(R.string.remittance_history_item_cancel)
                    gone(cancelText)
                    acceptText.setOnClickListener { onCancelClick(remittanceGiftData, it) }
                    cancelText.setOnClickListener(null)
                }

                else -> {
                    // isUsed true gets sender styling and false gets receiver styling. Both paths
                    // pass isReceiver false below, so amountAlertText never shows for these
                    // statuses.
                    if (remittanceGiftData.isUsed) {
                        historyIcon.setBackgroundResource(R.drawable.ic_send_24)
                        historyText.text = context.getString(R.string.remittance_history_item_history_sender_cash, EnvAccess.getEnvName())
                        fromToText.text = context.getString(R.string.remittance_history_item_sender_header)
                        applyAmountColor(true, remittanceGiftData.giftMoneyData.status)
                    } else {
                        historyIcon.setBackgroundResource(R.drawable.ic_receive_24)
                        historyText.text = context.getString(R.string.remittance_history_item_history_receiver_cash, EnvAccess.getEnvName())
                        fromToText.text = context.getString(R.string.remittance_history_item_receiver_header)
                        applyAmountColor(false, remittanceGiftData.giftMoneyData.status)
                    }
                    updateHistoryLog(false, remittanceGiftData.giftMoneyData.status)
                    gone(actionLayout)
                }
            }
        }
    }

    /**
     * Both texts are hidden first, and then at most one is shown. The badge appears when
     * getStatusTextRes finds a string; otherwise amountAlertText appears, but only for a receiver.
     * For example, REJECT shows the reject label on the rectangle_ffeded_all_12 background. A
     * status mapped to -1 with isReceiver false shows neither text.
     */
    fun updateHistoryLog(isReceiver: Boolean, giftMoneyTransactionStatus: GiftMoneyTransactionStatus) {
        with(binding as RemittanceUserPointHistoryBinding) {
            gone(amountAlertText)
            gone(historyLogText)
            val textRes = getStatusTextRes(giftMoneyTransactionStatus)
            if (textRes == -1) {
                if (isReceiver) visible(amountAlertText)
            } else {
                visible(historyLogText)
                applyHistoryLogStyle(giftMoneyTransactionStatus)
                historyLogText.text = context.getString(textRes)
            }
        }
    }

    /**
     * CANCEL and REJECT use c_000000 and FAIL and RECOVERY use c_999999. Every other status uses
     * c_ff364b for the sender and c_000000 for the receiver.
     */
    private fun applyAmountColor(isSender: Boolean, status: GiftMoneyTransactionStatus) {
        with(binding as RemittanceUserPointHistoryBinding) {
            when (status) {
                GiftMoneyTransactionStatus.CANCEL, GiftMoneyTransactionStatus.REJECT -> amountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> amountText.setTextColor(ContextCompat.getColor(context, R.color.c_999999))
                else -> {
                    if (isSender) amountText.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    else amountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                }
            }
        }
    }

    /**
     * This sets the badge's text color and background per transaction status. Cancelled and
     * rejected entries share one style, and failed and recovered entries share another.
     */
    private fun applyHistoryLogStyle(status: GiftMoneyTransactionStatus) {
        with(binding as RemittanceUserPointHistoryBinding) {
            when (status) {
                GiftMoneyTransactionStatus.CANCEL, GiftMoneyTransactionStatus.REJECT -> {
                    visible(historyLogText)
                    historyLogText.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    historyLogText.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                }

                GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> {
                    visible(historyLogText)
                    historyLogText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                    historyLogText.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }

                else -> {
                    gone(historyLogText)
                }
            }
        }
    }

    // -1 when the status has no history log text
    private fun getStatusTextRes(status: GiftMoneyTransactionStatus): Int = when (status) {
        GiftMoneyTransactionStatus.CANCEL -> R.string.remittance_history_log_item_cancel
        GiftMoneyTransactionStatus.REJECT -> R.string.remittance_history_log_item_reject
        // FAIL and RECOVERY share one label, matching their shared style in applyHistoryLogStyle.
        GiftMoneyTransactionStatus.FAIL, GiftMoneyTransactionStatus.RECOVERY -> R.string.remittance_history_log_item_recover
        else -> -1
    }

    /**
     * Each handler forwards the GiftMoneyInfo captured when bind set the listener, so the callback
     * gets the item itself, not a position.
     */
    private fun onAcceptClick(remittanceGiftData: GiftMoneyInfo, view: View) {
        onClickListener.onAccept(remittanceGiftData)
    }

    private fun onRejectClick(remittanceGiftData: GiftMoneyInfo, view: View) {
        onClickListener.onReject(remittanceGiftData)
    }

    private fun onCancelClick(remittanceGiftData: GiftMoneyInfo, view: View) {
        onClickListener.onCancel(remittanceGiftData)
    }

}
