/*
 * Binds one usage-history row either to an inline ad banner or to a transaction line, and switches
 * which parts of the row layout are visible. bind handles the banner case first and returns early.
 * For a transaction it resets every view that the branches below may change, because recycled rows
 * keep state from their previous item. It then fills the merchant, time and amount from a card or
 * cash log, and finally installs a tap listener that reports the raw log.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TxLogBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import usage.UsageType

/**
 * One row of the (non-Op) usage history list. A UsageListData row carries a card transaction
 * (TransactionLogData), a cash transaction (PointTxLogData) or the inline ad creatives
 * (a list of DaCreativeInfo). A tap on a transaction reports it to the listener.
 * singleMode is the adapter's single-card layout flag; the row looks the same in both modes.
 */
class TxLogViewHolder(
    viewGroup: ViewGroup,
    singleMode: Boolean,
    private val type: UsageType,
    private val listener: UsageHistoryContract.OnUsageListSelectListener
) : BaseViewHolder(TxLogBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: TxLogBinding get() = super.binding as TxLogBinding
    /**
     * Read once at construction from the layout, so a reused row that showed a cash entry's own
     * icon can be restored to the layout's icon.
     */
    private val defaultIcon = binding.ivIcon.drawable

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        // An item that is not a UsageListData leaves the row untouched, still showing its previous
        // content.
        val item = `object` as? UsageListData ?: return
        val data = item.data

        if (data is List<*>) {
            // 목록 중간 광고
            binding.clTxView.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.cdvBanner.visibility = View.VISIBLE
            // Only DaCreativeInfo elements reach the banner; any other elements in the list are
            // dropped.
            binding.cdvBanner.addItems(data.filterIsInstance<DaCreativeInfo>())
            // Clearing the listener stops a recycled transaction row's tap handler from firing on
            // the ad.
            binding.root.setOnClickListener(null)
            return
        }

        binding.cdvBanner.visibility = View.GONE
        binding.clTxView.visibility = View.VISIBLE
        binding.tvDate.visibility = if (item.date.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDate.text = item.date
        binding.vBorder.visibility = if (item.notShowingBorder) View.GONE else View.VISIBLE
        // This holder never shows the after-amount field; it hides it on every bind so a reused
        // view cannot keep it visible.
        binding.tvAfterAmt.visibility = View.GONE
        binding.ivIcon.setImageDrawable(defaultIcon)

        when (data) {
            is TransactionLogData -> {
                binding.tvMerchant.text = data.merchantName ?: data.displayServiceName ?: ""
                // Here approvalDate is a string and is parsed to a long first; an unparsable value
                // passes null to formatDate.
                binding.tvTime.text = KonaDateUtil.formatDate(data.approvalDate?.toLongOrNull(), "HH:mm")
                binding.tvPayment.text = MoneyDateFormatter.formatWonLong(data.amount)
            }
            is PointTxLogData -> {
                // USERCASH lists use the mode-aware builder and other types use the plain one.
                // Either may return null, and then the merchant and amount fall back to empty text
                // and the icon stays the default set above.
                val pointLog = if (type == UsageType.USERCASH) {
                    CommonTransactionUtil.buildPointLogByMode(context, data)
                } else {
                    CommonTransactionUtil.buildPointLog(context, data)
                }
                binding.tvMerchant.text = pointLog?.listMerchantName ?: ""
                binding.tvTime.text = KonaDateUtil.formatDate(data.approvalDate, "HH:mm")
                // The amount text is the sign mark followed by the formatted amount, and each part
                // is empty when missing.
                binding.tvPayment.text = "${pointLog?.amtMark ?: ""}${pointLog?.detailContents3 ?: ""}"
                pointLog?.iconResource?.let { binding.ivIcon.setImageResource(it) }
            }
        }

        // data is captured here, so a tap reports the log of this bind, not of any later one.
        binding.root.setOnClickListener { data?.let { listener.onTxLogSelectListener(it) } }
    }
}
