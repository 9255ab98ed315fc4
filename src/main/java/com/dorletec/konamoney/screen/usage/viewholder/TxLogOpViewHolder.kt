/*
 * Binds one row of a usage list, which shows either a strip of ad creatives or a single
 * transaction log entry. `bind` first unpacks the item into local values: the payload, total
 * count, date header, policy id and filter margin. The item can be `MainOpMyCardData` wrapping
 * `MainOpUsageHistoryData`, or `UsageOpListData` wrapping `UsageOpHistoryData`. While unpacking,
 * it also sets up an optional top ad banner whose height follows the first creative's aspect
 * ratio. It then branches on the payload: an `ArrayList` fills the ad banner, and a
 * `TransactionLogV3Data` fills the icon, amount, titles and either benefit tags or the balance
 * after the transaction. Taps on the transaction area go to whichever listeners and presenter were
 * passed in.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TxLogOpBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewHeight
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.CommonUtil.dpToPx
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.TxLogTagName
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import usage.UsageType

/**
 * `type` chooses the ad inventory id in the `UsageOpListData` path. The two listeners and the
 * presenter are all optional, and a tap only reaches the ones that are non-null.
 */
class TxLogOpViewHolder(
    viewGroup: ViewGroup,
    private val type: UsageType,
    private val historyListener: UsageOpHistoryContract.OnUsageListSelectListener? = null,
    private val lostCardListener: UsageOpLostCardContract.OnUsageListSelectListener? = null,
    private val presenter: MainOpMyCardContract.Presenter? = null,
) : BaseViewHolder(TxLogOpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * The cast holds because the constructor always inflates a `TxLogOpBinding` for the base
     * class.
     */
    override val binding: TxLogOpBinding get() = super.binding as TxLogOpBinding

    companion object {
        val TAG: String = TxLogOpViewHolder::class.java.simpleName
    }

    /**
     * A holder is reused across rows, so views that one row type changes are set back explicitly
     * in the other paths. Examples are the banner content, the strike-through flags, the benefit
     * tag views and the click listener.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // These defaults remain if the item matches neither type, or if a `MainOpMyCardData` wraps
        // something else. In that case neither payload branch runs and the click listener becomes
        // a no-op.
        var usageData: Any? = null
        // Starts at -1 so it cannot match a non-negative adapter position when the item supplies
        // no count.
        var totalCnt = -1
        var date: Pair<String, Boolean> = "" to false
        var policyId = ""
        var filterMargin = 0F
        when (item) {
            is MainOpMyCardData -> {
                // A `MainOpMyCardData` whose data is not usage history leaves every local at its
                // default.
                if (item.data is MainOpUsageHistoryData) {
                    (item.data as MainOpUsageHistoryData).let {
                        usageData = it.usageData
                        totalCnt = it.totalCnt
                        date = it.date
                        // "-1" is the marker that later selects the card layout with benefit tags
                        // and extra cash instead of the after-balance text.
                        policyId = "-1"
                        // The 76 dp is only applied to the row whose position equals `totalCnt`.
                        // For example, with `totalCnt` 10 and the filter shown, row 10 gets 76 dp
                        // below it and every other row gets 0.
                        filterMargin = if (!it.isShowFilter) 0F else 76F
                        val daData = it.daData

                        // The top banner appears only when ad data exists and has at least one
                        // creative. The bottom padding view copies its visibility.
                        binding.cdvOpenBanner.visibility =
                            if (daData != null && !daData.creativesInfoList.isNullOrEmpty()) View.VISIBLE else View.GONE

                        binding.vBottomPadding.visibility =
                            if (binding.cdvOpenBanner.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                        // The `!!` below cannot fail here, because `VISIBLE` was set only when
                        // `daData` was non-null.
                        if (binding.cdvOpenBanner.visibility == View.VISIBLE) {
                            binding.cdvOpenBanner.let { banner ->
                                daData!!.creativesInfoList.firstOrNull()?.let {
                                    // The ratio is height over width of the first creative. For
                                    // example, 300/1000 gives 0.3, so a 1080 px wide banner
                                    // becomes 324 px tall.
                                    val ratio = it.verticalLength.toDouble() / it.horizontalLength.toDouble()
                                    // Before the first layout the width is 0, so the height cannot
                                    // be computed yet.
                                    if (banner.width > 0) {
                                        setViewHeight(banner, (banner.width * ratio).toInt())
                                    } else {
                                        banner.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                            override fun onLayoutChange(
                                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                            ) {
                                                // The listener ignores layouts that still have no
                                                // width and waits for the first real one.
                                                if (v.width <= 0) return
                                                // The listener removes itself before resizing, so
                                                // the height is set once and not again on every
                                                // later layout.
                                                v.removeOnLayoutChangeListener(this)
                                                setViewHeight(banner, (v.width * ratio).toInt())
                                            }
                                        })
                                    }
                                }
                                // This path always uses the card inventory id, whatever `type` is.
                                banner.setDAInventoryId(DAInventoryId.USAGE_CARD_TOP_1)
                                banner.loadDaArea(banner.context)
                                banner.afterLoadDaList(daData)
                            }
                        } else {
                            // Clears ads loaded for an earlier row when this reused holder now has
                            // none.
                            binding.cdvOpenBanner.resetContent()
                        }
                    }
                }
            }
            is UsageOpListData -> {
                (item.data as UsageOpHistoryData).let {
                    usageData = it.usageData
                    totalCnt = it.totalCnt
                    date = it.date
                    // The policy id comes from the item here, so it selects the card layout only
                    // when the item itself carries "-1".
                    policyId = item.policyId
                    filterMargin = if (!it.isShowFilter) 0F else 76F
                    val daData = it.daData

                    binding.cdvOpenBanner.visibility =
                        if (daData != null && !daData.creativesInfoList.isNullOrEmpty()) View.VISIBLE else View.GONE

                    binding.vBottomPadding.visibility =
                        if (binding.cdvOpenBanner.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                    if (binding.cdvOpenBanner.visibility == View.VISIBLE) {
                        binding.cdvOpenBanner.let { banner ->
                            daData!!.creativesInfoList.firstOrNull()?.let {
                                // Measured after layout so the width is known.
                                banner.post {
                                    // Uses the same height-over-width ratio as the other path, but
                                    // reads the width in a posted runnable instead of through a
                                    // layout listener.
                                    val height = banner.width * (it.verticalLength.toDouble() / it.horizontalLength.toDouble())
                                    setViewHeight(banner, height.toInt())
                                }
                            }
                            // `CARD` and `USERCASH` each have their own top inventory id, and
                            // every other `type` gets `NONE`.
                            banner.setDAInventoryId(
                                when (type) {
                                    UsageType.CARD -> DAInventoryId.USAGE_CARD_TOP_1
                                    UsageType.USERCASH -> DAInventoryId.USAGE_USERCASH_TOP_1
                                    else -> DAInventoryId.NONE
                                }
                            )
                            banner.loadDaArea(banner.context)
                            banner.afterLoadDaList(daData)
                        }
                    } else {
                        binding.cdvOpenBanner.resetContent()
                    }
                }
            }
        }

        // `usageData` is untyped, so the branch is chosen by runtime type: an `ArrayList` means ad
        // creatives and `TransactionLogV3Data` means one transaction.
        when(usageData) {
            is ArrayList<*> -> {
                binding.cdvBanner.apply {
                    // The ad strip always gets 16 dp side margins. It gets the filter margin at
                    // the bottom only when it is the row at position `totalCnt`.
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            dpToPx(this@TxLogOpViewHolder.context, 16F), 0, dpToPx(this@TxLogOpViewHolder.context, 16F),
                            if (totalCnt == position) {
                                dpToPx(this@TxLogOpViewHolder.context, filterMargin)
                            } else 0
                        )
                    }
                }

                // An ad row hides the transaction content and the date header but keeps the border
                // line.
                hideView(binding.clTxView)
                showView(binding.cdvBanner)
                hideView(binding.tvDate)
                showView(binding.vBorder)
                // The ad area is loaded before the creatives are added. The list elements are cast
                // to `DaCreativeInfo` without a check.
                binding.cdvBanner.let { banner ->
                    banner.loadDaArea(banner.context)
                    (usageData as ArrayList<DaCreativeInfo>).let(banner::addItems)
                }
            }
            is TransactionLogV3Data -> {
                // The dummy spacer plays the same role as the ad row's bottom margin. It shows
                // only on the row at position `totalCnt` and takes the filter margin as its
                // height, which is 0 when the filter is hidden.
                binding.vDummyView.visibility = if (totalCnt == position) View.VISIBLE else View.GONE

                setViewHeight(binding.vDummyView, dpToPx(context, filterMargin))

                showView(binding.clTxView)
                hideView(binding.cdvBanner)

                (usageData as TransactionLogV3Data).let {
                    // A non-empty date means this row heads a date group. In that case
                    // `date.second` being true hides the border.
                    if (date.first.isNotEmpty()) {
                        showView(binding.tvDate)
                        binding.tvDate.text = date.first
                        binding.vBorder.visibility = if (!date.second) View.VISIBLE else View.GONE
                    } else {
                        hideView(binding.tvDate)
                        hideView(binding.vBorder)
                    }

                    // `iconData` supplies the icon and the payment-type string. `amtRes` supplies
                    // the amount text, its style and whether the transaction counts as cancelled.
                    val iconData = UsageHistoryOpTotalUtil.convertPaymentTypeOp(it)
                    val amtRes = UsageHistoryOpTotalUtil.convertAmtResourceOp(context, iconData, it)

                    GlideUtil.loadResourceCenterCrop(context, iconData.iconRes, binding.ivIcon)

                    binding.tvPayment.let { v ->
                        v.text = amtRes.amt
                        setTextStyle(v, amtRes.amtStyle)
                        // The strike-through is both added and cleared, so a reused view does not
                        // keep the flag from a cancelled row.
                        v.paintFlags = if (amtRes.isCancel) {
                            v.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else v.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    // The payment-type label appears exactly once. It is the title when
                    // `transFrom` is empty; otherwise `transFrom` is the title and the payment
                    // type moves to `tvType`.
                    var title = ""
                    if (it.transFrom.isNullOrEmpty()) {
                        title = context.getString(iconData.paymentType)
                    } else {
                        title = it.transFrom ?: ""
                    }

                    binding.tvTitle.text = title
                    binding.tvType.text = if (it.transFrom.isNullOrEmpty()) "" else context.getString(iconData.paymentType)

                    // The extra-cash line is computed only on the card path and is empty
                    // otherwise.
                    binding.tvExtraCash.text = if (policyId == "-1") {
                        UsageHistoryOpTotalUtil.getExtraCash(context, it.transByEnum, it.complexCount)
                    } else ""

                    if (policyId == "-1") { // 카드
                        hideView(binding.tvAfterAmt)
                        showView(binding.llBenefit)
                        // Old tag views are removed first, so a reused row does not stack tags
                        // from an earlier bind.
                        binding.llBenefit.removeAllViews()
                        // One `TextView` is built per tag. Discount reads as a minus amount, while
                        // incentive and cashback read as plus amounts.
                        it.tags.forEach { tag ->
                            val tv = TextView(context)
                            when (tag.getagNameEnum()) {
                                TxLogTagName.DISCOUNT -> {
                                    // A cancelled transaction turns every tag grey, and its
                                    // strike-through follows the amount's.
                                    val color = if(amtRes.isCancel) R.style.f_999999_12R else R.style.f_ff364b_12R
                                    setTextStyle(tv, color)
                                    tv.text = tv.context.getString(
                                        R.string.usage_history_op_benefit_minus,
                                        tv.context.getString(R.string.usage_history_op_benefit_discount),
                                        tag.tagAmount.formatWonLong()
                                    )
                                }
                                TxLogTagName.INCENTIVE -> {
                                    val color = if(amtRes.isCancel) R.style.f_999999_12R else R.style.f_589cf6_12R
                                    setTextStyle(tv, color)
                                    tv.text = tv.context.getString(
                                        R.string.usage_history_op_benefit_plus,
                                        tv.context.getString(R.string.usage_history_op_benefit_incentive),
                                        tag.tagAmount.formatWonLong()
                                    )
                                }
                                TxLogTagName.CASHBACK -> {
                                    val color = if(amtRes.isCancel) R.style.f_999999_12R else R.style.f_589cf6_12R
                                    setTextStyle(tv, color)
                                    tv.text = tv.context.getString(
                                        R.string.usage_history_op_benefit_plus,
                                        tv.context.getString(R.string.usage_history_op_benefit_cashback),
                                        tag.tagAmount.formatWonLong()
                                    )
                                }
                                else -> {}
                            }
                            tv.paintFlags = if (amtRes.isCancel) {
                                tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            tv.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Tags with the `UNKNOWN` name are built but never added to the
                            // layout.
                            if (tag.getagNameEnum() != TxLogTagName.UNKNOWN) {
                                binding.llBenefit.addView(tv)
                            }
                        }
                    } else {
                        showView(binding.tvAfterAmt)
                        hideView(binding.llBenefit)
                        // Non-card rows show the balance left after the transaction instead of
                        // benefit tags.
                        binding.tvAfterAmt.text = "${it.afterBalance.formatWonLong()}"
                    }

                    // The divider sits between the type and the extra cash, so it appears only
                    // when both texts are present. The info block appears when either one is
                    // present.
                    binding.vInfoBorder.visibility = if (binding.tvType.text.isNotEmpty() &&
                        binding.tvExtraCash.text.isNotEmpty()) View.VISIBLE else View.GONE

                    binding.clInfo.visibility = if (binding.tvType.text.isNotEmpty() ||
                        binding.tvExtraCash.text.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        // A tap notifies the history listener, then the lost-card listener, then the presenter,
        // skipping any that are null. The tap passes the transaction and the policy id.
        if (usageData is TransactionLogV3Data) {
            binding.clTxView.setOnClickListener {
                historyListener?.onTxLogSelectListener(usageData, policyId)
                lostCardListener?.onTxLogSelectListener(usageData, policyId)
                presenter?.logDetail(usageData)
            }
        } else {
            // The empty listener replaces any listener left from an earlier bind of this reused
            // holder, so an ad row does not fire an old transaction's tap.
            binding.clTxView.setOnClickListener {

            }
        }
    }
}
