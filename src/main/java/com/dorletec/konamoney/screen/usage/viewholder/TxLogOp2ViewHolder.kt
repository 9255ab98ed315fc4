/*
 * Binds one row of a usage history list, fed either by a main card item (MainOpMyCardData holding
 * MainOpUsageHistoryData) or by a usage list item (UsageOpListData holding UsageOpHistoryData).
 * bind first pulls the display data, header date, total count and policy id out of the item and
 * sets up the optional top ad banner. It then draws either a transaction row
 * (TransactionLogV3Data) or an inline banner of creatives (ArrayList), and finally sets the row's
 * click listener. A policy id of "-1" marks the main card path, which shows benefit tags and extra
 * cash instead of the balance after the transaction.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.data.UsageOpHistoryData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setHeight
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.contract.UsageOpLostCardContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.TxLogTagName
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import app.binding.TxLogOpBinding
import usage.UsageType

class TxLogOp2ViewHolder(
    viewGroup: ViewGroup,
    private val type: UsageType,
    private val usageListener: UsageOpHistoryContract.OnUsageListSelectListener? = null,
    private val lostCardListener: UsageOpLostCardContract.OnUsageListSelectListener? = null,
    private val presenter: MainOp2MyCardContract.Presenter? = null,
) :
    BaseViewHolder(
        TxLogOpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    ) {
    /**
     * Narrows the base binding to the inflated TxLogOpBinding; the cast holds because the
     * constructor always inflates that type.
     */
    override val binding: TxLogOpBinding get() = super.binding as TxLogOpBinding

    companion object {
        val TAG: String = TxLogOpViewHolder::class.java.simpleName
    }

    /**
     * Each target that was passed in gets the tap; any mix of them may be null, and the presenter
     * receives only the data, not the policy id.
     */
    private fun onTxLogClick(usageData: Any?, policyId: String) {
        usageListener?.onTxLogSelectListener(usageData, policyId)
        lostCardListener?.onTxLogSelectListener(usageData, policyId)
        presenter?.logDetail(usageData)
    }

    private fun onEmptyClick(view: View) {
        // Nothing to do.
    }

    /**
     * Called for each item the row shows; every branch sets views both ways (visible and gone,
     * flag on and off) so nothing from an earlier item stays on screen.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Defaults for an item of an unmatched type: displayData stays null, so no row content is
        // drawn and a no-op click listener is set; totalItem -1 never equals a non-negative
        // position, so no bottom spacing is added.
        var displayData: Any? = null
        var policyId = ""
        var totalItem = -1
        var lastBottomMargin = 0f
        var date = ""
        var isLast = false

        when (item) {
            is MainOpMyCardData -> {
                when (val data = item.data) {
                    is MainOpUsageHistoryData -> {
                        displayData = data.usageData
                        totalItem = data.totalCnt
                        date = data.date.first
                        isLast = data.date.second
                        policyId = "-1"
                        // With the filter shown the last row gets 76 dp of extra bottom space,
                        // otherwise none.
                        lastBottomMargin = if (data.isShowFilter) 76f else 0f

                        val daData = data.daData
                        // The top banner shows only when the creatives list is non-null and
                        // non-empty, and the bottom padding view always follows its visibility.
                        binding.cdvOpenBanner.isVisible = !daData?.creativesInfoList.isNullOrEmpty()
                        binding.vBottomPadding.isVisible = binding.cdvOpenBanner.isVisible

                        if (binding.cdvOpenBanner.isVisible) {
                            binding.cdvOpenBanner.run {
                                // The `!!` holds because the banner is visible only when daData
                                // and its list are non-null.
                                daData!!.creativesInfoList.firstOrNull()?.let {
                                    // Height keeps the first creative's aspect ratio against the
                                    // current width. For example, a width of 1000 with vertical
                                    // 300 and horizontal 1000 gives 300. It is measured after layout
                                    // so the width is known.
                                    post {
                                        setHeight(
                                            (width * (it.verticalLength.toDouble() / it.horizontalLength.toDouble())).toInt()
                                        )
                                    }
                                }
                                // This path always uses the card inventory id, whatever the
                                // holder's type.
                                setDAInventoryId(DAInventoryId.USAGE_CARD_TOP_1)
                                loadDaArea(context)
                                afterLoadDaList(daData)
                            }
                        } else {
                            // With no creatives, the banner content is cleared.
                            binding.cdvOpenBanner.resetContent()
                        }
                    }
                }
            }
            is UsageOpListData -> {
                val data = item
                val usageData = data.data as UsageOpHistoryData
                displayData = usageData.usageData
                totalItem = usageData.totalCnt
                date = usageData.date.first
                isLast = usageData.date.second
                policyId = data.policyId
                lastBottomMargin = if (usageData.isShowFilter) 76f else 0f

                val daData = usageData.daData
                binding.cdvOpenBanner.isVisible = !daData?.creativesInfoList.isNullOrEmpty()
                binding.vBottomPadding.isVisible = binding.cdvOpenBanner.isVisible

                if (binding.cdvOpenBanner.isVisible) {
                    binding.cdvOpenBanner.run {
                        daData!!.creativesInfoList.firstOrNull()?.let {
                            // Same aspect-ratio sizing as the card path, posted until layout has
                            // given the banner a width.
                            post {
                                setHeight(
                                    (width * (it.verticalLength.toDouble() / it.horizontalLength.toDouble())).toInt()
                                )
                            }
                        }

                        // USERCASH and CARD map to their own top inventory ids; any other type
                        // gets NONE.
                        val daInventoryId = when (type) {
                            UsageType.USERCASH -> DAInventoryId.USAGE_USERCASH_TOP_1
                            UsageType.CARD -> DAInventoryId.USAGE_CARD_TOP_1
                            else -> DAInventoryId.NONE
                        }

                        setDAInventoryId(daInventoryId)
                        loadDaArea(context)
                        afterLoadDaList(daData)
                    }
                } else {
                    binding.cdvOpenBanner.resetContent()
                }
            }
        }

        when (displayData) {
            is TransactionLogV3Data -> {
                // The spacer shows only on the row whose position equals the total count, e.g.
                // totalCnt 12 at position 12; its height is lastBottomMargin, so 76 dp when the
                // filter is shown.
                binding.vDummyView.isVisible = totalItem == position
                binding.vDummyView.setHeight(CommonUtil.dpToPx(context, lastBottomMargin))

                binding.clTxView.visible()
                binding.cdvBanner.gone()

                val data = displayData

                // Header
                when (date.isNotEmpty()) {
                    true -> {
                        binding.tvDate.visible()
                        binding.tvDate.text = date
                        // The date header's border is hidden when the date pair marks this as the
                        // last entry of its date.
                        binding.vBorder.isVisible = !isLast
                    }
                    false -> {
                        binding.tvDate.gone()
                        binding.vBorder.gone()
                    }
                }

                // Icon
                val convertPaymentTypeOp =
                    UsageHistoryOpTotalUtil.convertPaymentTypeOp(data)
                // The amount text, its style and the cancel flag all come from this result and
                // drive the payment line and the benefit tags below.
                val convertAmtResourceOp =
                    UsageHistoryOpTotalUtil.convertAmtResourceOp(context, convertPaymentTypeOp, data)

                GlideUtil.loadResourceCenterCrop(
                    context,
                    convertPaymentTypeOp.iconRes,
                    binding.ivIcon,
                )

                // item
                binding.tvPayment.text = convertAmtResourceOp.amt
                binding.tvPayment.setTextStyle(convertAmtResourceOp.amtStyle)
                // Strikethrough is turned off as well as on, so a view drawn earlier for a
                // cancelled entry doesn't keep it.
                binding.tvPayment.paintFlags =
                    if (convertAmtResourceOp.isCancel) binding.tvPayment.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.tvPayment.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                // The title is transFrom when it is non-empty, otherwise the payment type label.
                binding.tvTitle.text = data.transFrom.orEmpty()
                    .ifEmpty { context.getString(convertPaymentTypeOp.paymentType) }

                // The type line shows the payment label only when the title took transFrom, so the
                // label is never shown twice.
                binding.tvType.text = if (data.transFrom.isNullOrEmpty()) {
                    ""
                } else {
                    context.getString(convertPaymentTypeOp.paymentType)
                }

                // Extra cash text is built only on the main card path; elsewhere it is empty,
                // which also affects the info line below.
                binding.tvExtraCash.text = if (policyId == "-1") {
                    UsageHistoryOpTotalUtil.getExtraCash(context, data.transByEnum, data.complexCount)
                } else {
                    ""
                }


                // On the main card path the benefit tags replace the balance after the
                // transaction; on other paths the balance is shown and the tags are hidden.
                when(policyId == "-1") {
                    true -> {
                        binding.tvAfterAmt.gone()
                        binding.llBenefit.visible()

                        // Old tag views are removed first so tags from an earlier bind don't pile
                        // up.
                        binding.llBenefit.removeAllViews()
                        data.tags.forEach { item ->
                            val textView = TextView(context)
                            // A discount is written with the minus format, while incentive and
                            // cashback use the plus format; in each case a cancelled entry takes
                            // the cancel text style instead.
                            when (item.getagNameEnum()) {
                                TxLogTagName.DISCOUNT -> {
                                    textView.setTextStyle(if (convertAmtResourceOp.isCancel) R.style.f_999999_12R else R.style.f_ff364b_12R)
                                    textView.text = textView.context.getString(
                                        R.string.usage_history_op_benefit_minus,
                                        textView.context.getString(R.string.usage_history_op_benefit_discount),
                                        MoneyDateFormatter.formatWonLong(item.tagAmount),
                                    )
                                }
                                TxLogTagName.INCENTIVE -> {
                                    textView.setTextStyle(if (convertAmtResourceOp.isCancel) R.style.f_999999_12R else R.style.f_589cf6_12R)
                                    textView.text = textView.context.getString(
                                        R.string.usage_history_op_benefit_plus,
                                        textView.context.getString(R.string.usage_history_op_benefit_incentive),
                                        MoneyDateFormatter.formatWonLong(item.tagAmount),
                                    )
                                }
                                TxLogTagName.CASHBACK -> {
                                    textView.setTextStyle(if (convertAmtResourceOp.isCancel) R.style.f_999999_12R else R.style.f_589cf6_12R)
                                    textView.text = textView.context.getString(
                                        R.string.usage_history_op_benefit_plus,
                                        textView.context.getString(R.string.usage_history_op_benefit_cashback),
                                        MoneyDateFormatter.formatWonLong(item.tagAmount),
                                    )
                                }
                                else -> {}
                            }

                            textView.paintFlags =
                                if (convertAmtResourceOp.isCancel) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            textView.layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            )

                            // Only UNKNOWN tags are left out of the layout.
                            if (item.getagNameEnum() != TxLogTagName.UNKNOWN) {
                                binding.llBenefit.addView(textView)
                            }
                        }
                    }
                    false -> {
                        binding.tvAfterAmt.visible()
                        binding.llBenefit.gone()
                        binding.tvAfterAmt.text = MoneyDateFormatter.formatWonLong(data.afterBalance)
                    }
                }

                // Line
                binding.vInfoBorder.isVisible = (binding.tvType.text.isNotEmpty()) && (binding.tvExtraCash.text.isNotEmpty())
                binding.clInfo.isVisible = (binding.tvType.text.isNotEmpty() || binding.tvExtraCash.text.isNotEmpty())
            }
            else -> {
                // A list is treated as banner creatives. It gets 16 dp side margins, and
                // lastBottomMargin as bottom margin only on the row whose position equals the
                // total count.
                if (displayData is ArrayList<*>) {
                    binding.cdvBanner.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(
                                CommonUtil.dpToPx(context, 16f),
                                0,
                                CommonUtil.dpToPx(context, 16f),
                                if (totalItem == position) CommonUtil.dpToPx(context, lastBottomMargin) else 0,
                            )
                        }
                    }

                    // The transaction view and date header are hidden, the banner shown, and the
                    // border kept visible.
                    binding.clTxView.gone()
                    binding.cdvBanner.visible()
                    binding.tvDate.gone()
                    binding.vBorder.visible()

                    binding.cdvBanner.run {
                        loadDaArea(context)
                        // An unchecked cast: the list elements are assumed to be DaCreativeInfo.
                        addItems(displayData as ArrayList<DaCreativeInfo>)
                    }
                }
            }
        }

        // Set last, and in both cases, so that a row drawn before as a transaction doesn't keep
        // its earlier click target.
        when (displayData) {
            is TransactionLogV3Data -> {
                binding.clTxView.setOnClickListener { onTxLogClick(displayData, policyId) }
            }
            else -> {
                // Taps on anything other than a transaction go to a handler that does nothing.
                binding.clTxView.setOnClickListener { onEmptyClick(it) }
            }
        }
    }
}
