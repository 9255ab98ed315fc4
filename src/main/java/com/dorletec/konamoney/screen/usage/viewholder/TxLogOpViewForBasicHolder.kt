/*
 * Binds one row of the usage history list to a transaction item layout. It unwraps the row model
 * into history data, shows or hides an ad banner, draws an optional date header, and fills the
 * icon, amount, title, type and balance from a TransactionLogV3Data. UsageHistoryOpTotalUtil first
 * maps the log to a payment type, then to the amount text, style and cancel state. Holders are
 * reused, so most view states are set on both branches to keep a previous row's state from
 * carrying over.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TxLogOpBasicItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewHeight
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryForBasicContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data

class TxLogOpViewForBasicHolder(
    viewGroup: ViewGroup,
    private val onUsageListSelectListener: UsageOpHistoryForBasicContract.OnUsageListSelectListener
) : BaseViewHolder(
    TxLogOpBasicItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * This cast holds because the constructor always inflates TxLogOpBasicItemBinding.
     */
    override val binding: TxLogOpBasicItemBinding get() = super.binding as TxLogOpBasicItemBinding

    companion object {
        val TAG: String = TxLogOpViewForBasicHolder::class.java.simpleName
    }

    override fun bind(model: Any, position: Int) {
        super.bind(model, position)

        // The model must be a UsageOpListData wrapping UsageOpHistoryData, and its usageData must
        // be a TransactionLogV3Data (cast below); otherwise a ClassCastException is thrown.
        val usageOpHistoryData = (model as UsageOpListData).data as UsageOpHistoryData
        val data = usageOpHistoryData.usageData
        val totalCnt = usageOpHistoryData.totalCnt
        val txDate = usageOpHistoryData.date.first
        val isLast = usageOpHistoryData.date.second
        // When the filter bar is shown, the bottom spacer gets 76 dp, which is converted to pixels
        // further down.
        val dummyHeight = if (usageOpHistoryData.isShowFilter) 76f else 0f
        val daData = usageOpHistoryData.daData

        // The banner is shown only for a non-null, non-empty creative list; a null daData or a
        // null list hides it, and the bottom padding follows the banner.
        binding.cdvOpenBanner.visibility =
            if (daData?.creativesInfoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.vBottomPadding.visibility =
            if (binding.cdvOpenBanner.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        if (binding.cdvOpenBanner.visibility == View.VISIBLE) {
            // Scale the banner height to the creative's aspect ratio
            daData!!.creativesInfoList.firstOrNull()?.let {
                // Height is width times vertical over horizontal length; e.g. width 1080 with a
                // 1080x360 creative gives 360.
                // Measured after layout so the width is known.
                binding.cdvOpenBanner.post {
                    binding.cdvOpenBanner.setViewHeight(
                        (binding.cdvOpenBanner.width * (it.verticalLength.toDouble() / it.horizontalLength.toDouble())).toInt()
                    )
                }
            }

            // The inventory id is set before the area is loaded, and the creative list is passed
            // in last.
            binding.cdvOpenBanner.setDAInventoryId(DAInventoryId.USAGE_CARD_TOP_1)
            binding.cdvOpenBanner.loadDaArea(binding.cdvOpenBanner.context)
            binding.cdvOpenBanner.afterLoadDaList(daData)
        } else {
            // This clears banner content left by a recycled row that had one.
            binding.cdvOpenBanner.resetContent()
        }

        // The spacer appears only on the row whose position equals totalCnt; for example, with
        // totalCnt 10 only position 10 shows it.
        binding.vDummyView.visibility = if (totalCnt == position) View.VISIBLE else View.GONE
        binding.vDummyView.setViewHeight(CommonUtil.dpToPx(context, dummyHeight))
        binding.clTxView.visible()

        val txInfoItem = data as TransactionLogV3Data
        if (txDate.isNotEmpty()) {
            binding.tvDate.visible()
            binding.tvDate.text = txDate
            // For the last entry of a date the border ends up INVISIBLE, so it is hidden but keeps
            // its space; otherwise it is VISIBLE.
            binding.vBorder.visibility = if (isLast) View.GONE else View.VISIBLE
            if (isLast) {
                binding.vBorder.invisible()
            }
        } else {
            binding.tvDate.gone()
            binding.vBorder.gone()
        }

        val paymentTypeItem =
            UsageHistoryOpTotalUtil.convertPaymentTypeOp(txLogData = txInfoItem, true)
        val paymentTypeData = UsageHistoryOpTotalUtil.convertAmtResourceOp(
            context,
            paymentTypeItem,
            txInfoItem
        )
        with(paymentTypeData) {
            GlideUtil.loadResourceCenterCrop(context, paymentTypeItem.iconRes, binding.ivIcon)
            binding.tvPayment.text = amt
            binding.tvPayment.setTextStyle(amtStyle)
            // Cancelled amounts get strike-through. Otherwise only that bit is cleared, and the
            // other paint flags are kept.
            binding.tvPayment.paintFlags =
                if (isCancel) binding.tvPayment.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else binding.tvPayment.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // The title uses transFrom when it is non-empty, else the payment-type label. The type
        // line shows the label only in the first case, so the label never appears twice.
        binding.tvTitle.text = txInfoItem.transFrom.takeIf { it.isNullOrEmpty().not() }
            ?: context.getString(paymentTypeItem.paymentType)
        binding.tvType.text =
            if (txInfoItem.transFrom.isNullOrEmpty()) "" else context.getString(paymentTypeItem.paymentType)
        binding.tvExtraCash.text = ""
        binding.tvAfterAmt.visible()
        binding.llBenefit.gone()
        binding.tvAfterAmt.text = txInfoItem.afterBalance.formatWonLong()
        // tvExtraCash was just set to empty, so vInfoBorder stays GONE, and clInfo shows only when
        // tvType has text.
        binding.vInfoBorder.visibility =
            if (binding.tvType.text.isNotEmpty() && binding.tvExtraCash.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.clInfo.visibility =
            if (binding.tvType.text.isNotEmpty() || binding.tvExtraCash.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The click passes the log captured in this bind call.
        binding.clTxView.setOnClick {
            onUsageListSelectListener.onTxLogSelectListener(txInfoItem)
        }
    }
}
