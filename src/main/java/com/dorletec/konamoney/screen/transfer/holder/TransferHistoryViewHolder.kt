/*
 * Binds one gift-money transfer history entry into a list row. inquiryStatus decides the visible
 * action buttons, the amount sign, the icon and the color. For finished entries the nested
 * giftMoneyData.status adds the strikethrough, icon variant, color and status label. Cancel,
 * reject and accept taps are forwarded with the item to the OnActionListener. Every view property
 * is set explicitly on each bind, because rows are recycled.
 */
package com.dorletec.konamoney.screen.transfer.holder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemTransferHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.formatNegativeWon
import com.dorletec.konamoney.ext.formatPositiveWon
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.transfer.contract.TransferHistoryAdapterContract
import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftMoneyTransactionStatus
import com.dorletec.konamoney.screen.transfer.PageSubType

class TransferHistoryViewHolder
    (
    viewGroup: ViewGroup,
    private val transferSubPageType: PageSubType,
    private val onActionListener: TransferHistoryAdapterContract.OnActionListener

) : BaseViewHolder(
    ItemTransferHistoryBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
) {
    // Narrows the base holder's binding to the history item layout, casting again on each access.
    override val binding: ItemTransferHistoryBinding get() = super.binding as ItemTransferHistoryBinding
    override fun bind(`object`: Any, pos: Int) {
        // The cast assumes the adapter only supplies TransferHistoryData. Any other object throws
        // ClassCastException here.
        val item = `object` as TransferHistoryData

        binding.tvTransferDate.text = item.historyDate
        binding.ivTransferStatus.setBackgroundResource(this.getStatusIcon(item))
        binding.tvName.text = item.displayName
        // The new-item dot is hidden by default and shown again only for entries awaiting
        // acceptance.
        binding.vNew.hide()

        //금액 (취소 시 취소선 표시)
        val amountColor = getStatusColor(item)
        var amountText = ""

        //금액 부호
        val isMinus = when (item.inquiryStatus) {
            GiftMoneyInquiryStatus.BEING_RECEIVED -> {
                binding.tvCancel.visibility = View.GONE
                binding.clRejectAccept.visibility = View.VISIBLE

                binding.vNew.show() // 수락 대기 상태 표시
                var message = getStringRes(R.string.transfer_history_item_accept)
                binding.tvAccept.apply {
                    // The accept label shows the remaining days only when more than one day is
                    // left. For example, remainDate 3 fills the template with the message and "3".
                    // A value of 0 uses the zero-day template. A value of 1 or a negative value
                    // keeps the plain accept text.
                    if (item.remainDate > 1) {
                        message = java.lang.String.format(
                            getStringRes(R.string.transfer_history_item_accept_remain_date),
                            message, item.remainDate.toString()
                        )
                    } else if (item.remainDate == 0L) {
                        message = java.lang.String.format(
                            getStringRes(R.string.transfer_history_item_accept_remain_date_zero),
                            message
                        )
                    }
                    text = message
                    setBackgroundAlphaDefault()
                }
                false
            }
            GiftMoneyInquiryStatus.TRANSFER -> {
                binding.tvCancel.visibility = View.VISIBLE
                binding.clRejectAccept.visibility = View.GONE
                true
            }
            else -> {
                binding.tvCancel.visibility = View.GONE
                binding.clRejectAccept.visibility = View.GONE
                item.isSender
            }
        }

        amountText = if (isMinus) {
            // Spaces produced by the won formatters are stripped, so the sign and the number stay
            // together.
            item.amount.formatNegativeWon().replace(" ", "")
        } else {
            item.amount.formatPositiveWon().replace(" ", "")
        }

        //송금 취소일 시 금액 취소선 표시
        var mAmountPaintFlags = 0
        // Strikethrough applies only to finished entries whose transaction did not end in ACCEPT.
        // Cancelled, rejected, failed and recovered transfers are struck out.
        when (item.inquiryStatus) {
            GiftMoneyInquiryStatus.BEING_RECEIVED, GiftMoneyInquiryStatus.TRANSFER -> Unit
            else -> {
                if (item.giftMoneyData.status != GiftMoneyTransactionStatus.ACCEPT) {
                    mAmountPaintFlags = mAmountPaintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

        binding.tvAmount.apply {
            // The flag is cleared explicitly when not needed. Otherwise a recycled row would keep
            // the strikethrough from an earlier item.
            paintFlags = if (mAmountPaintFlags != 0) paintFlags or mAmountPaintFlags else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            setTextColor(amountColor)
            text = amountText
        }

        binding.tvMobilenumber.text = item.displayMobileNumber
        binding.tvMethodName.text = item.displayMethodName
        binding.tvTransferStatus.text = getStatusLabel(item.giftMoneyData.status)

        // The divider separates method name and status label, so it appears only when both are
        // non-empty. An unmapped status yields "" and hides it.
        binding.vSecondDivider.visibility =
            if (item.displayMethodName.isNotEmpty() && getStatusLabel(item.giftMoneyData.status)
                    .isNotEmpty()
            ) View.VISIBLE else View.GONE

        // Listeners are reassigned on every bind so each captures the current item. The cancel
        // listener is attached even while its button is hidden.
        binding.tvCancel.setOnSafeClickListener {
            onActionListener.onClickCancel(item)
        }
        binding.tvReject.setOnSafeClickListener {
            onActionListener.onClickReject(item)
        }
        binding.tvAccept.setOnSafeClickListener {
            onActionListener.onClickReceive(item)
        }
    }

    /**
     * @param   item 상태
     * @return  상태 색상
     */
    fun getStatusColor(item: TransferHistoryData): Int {
        // Pending receipts use the blue color and outgoing transfers use black. Finished entries
        // are black when sent and blue when received, provided the transaction was accepted. Any
        // other finished status is grey.
        return when (item.inquiryStatus) {
            GiftMoneyInquiryStatus.BEING_RECEIVED -> {
                getColor2(R.color.c_589cf6)
            }
            GiftMoneyInquiryStatus.TRANSFER -> {
                getColor2(R.color.c_000000)
            }
            else -> {
                when (item.giftMoneyData.status) {
                    GiftMoneyTransactionStatus.ACCEPT -> {
                        if (item.isSender) {
                            getColor2(R.color.c_000000)
                        } else {
                            getColor2(R.color.c_589cf6)
                        }
                    }
                    else -> getColor2(R.color.c_999999)
                }
            }
        }
    }

    /**
     * @param   item 상태
     * @return  상태 아이콘
     */
    fun getStatusIcon(item: TransferHistoryData): Int {
        // Finished entries count as in progress when the transaction is TRANSFER or ACCEPT, which
        // keeps the normal icon. Any other status switches to the cancel icon for a sender or the
        // grey coin icon for a receiver.
        return when (item.inquiryStatus) {
            GiftMoneyInquiryStatus.BEING_RECEIVED -> {
                R.drawable.icn_solid_usage_details_coin_20
            }
            GiftMoneyInquiryStatus.TRANSFER -> {
                R.drawable.icn_solid_usage_details_remittance_withdrawal_20
            }
            else -> {
                val isProgress = item.giftMoneyData.status == GiftMoneyTransactionStatus.TRANSFER || item.giftMoneyData.status == GiftMoneyTransactionStatus.ACCEPT
                if (item.isSender) {
                    if (isProgress) R.drawable.icn_solid_usage_details_remittance_withdrawal_20
                    else R.drawable.icn_solid_usage_details_remittance_withdrawal_cancel_20
                } else {
                    if (isProgress) R.drawable.icn_solid_usage_details_coin_20
                    else R.drawable.icn_solid_usage_details_coin_gray_20
                }
            }
        }
    }

    fun getStatusLabel(status: GiftMoneyTransactionStatus): String {
        // FAIL and RECOVERY share one label. Any other status maps to -1, which takeIf drops, so
        // the method returns "" rather than resolving a resource.
        return when (status) {
            GiftMoneyTransactionStatus.TRANSFER -> R.string.transfer_history_log_item_transfer
            GiftMoneyTransactionStatus.ACCEPT -> R.string.transfer_history_log_item_complete
            GiftMoneyTransactionStatus.CANCEL -> R.string.transfer_history_log_item_cancel
            GiftMoneyTransactionStatus.REJECT -> R.string.transfer_history_log_item_reject
            GiftMoneyTransactionStatus.FAIL,
            GiftMoneyTransactionStatus.RECOVERY -> R.string.transfer_history_log_item_recover
            else -> -1
        }.takeIf { it >= 0 }?.let { getStringRes(it) } ?: ""
    }
}
