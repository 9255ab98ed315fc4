/*
 * Fills the footer of a delivery order detail list with the tip, address, phone numbers, memos,
 * cancel button, customer-center number and a discount breakdown ending in the final amount. The
 * adapter passes a LopOrderResultDetailData item. The transaction logs must be stored in
 * transactionLogs, through the three-argument bind or bindWithTransactionLogs, before bind runs,
 * because bind reads them to build the discount rows. Each bind clears and rebuilds those rows and
 * replaces every click listener, so a recycled holder acts only on the order it last bound. Cancel
 * taps go to the contract listener, and phone taps go to the dial extension.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.binding.DeliveryHistoryDetailFooterBinding
import app.binding.DiscountTextItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryTipDetailSimpleDialog
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryDetailContract
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

class DeliveryHistoryDetailFooterViewHolder(
    viewGroup: ViewGroup,
    private val listener: DeliveryHistoryDetailContract.OnClickListener?
) : BaseViewHolder(
    DeliveryHistoryDetailFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    /**
     * Each view is looked up lazily from the binding, cast to the footer binding type. The cast
     * holds because the constructor inflates exactly that binding. Some of these views are public,
     * so code outside this holder can reach them.
     */
    private val tvTipAmount: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvTipAmount }
    private val tvTotalAmount: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).totalAmount }
    private val tvAddress: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvAddress }
    private val tvOldAddress: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvOldAddress }
    private val tvPhone: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvPhone }
    val tvSafePhone: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvSafePhone }
    private val tvMemoCeo: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvMemoCeo }
    private val tvMemoRider: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvMemoRider }
    private val groupRider: Group by lazy { (binding as DeliveryHistoryDetailFooterBinding).groupRider }
    private val tvTipDetail: CustomTextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvTipDetail }
    val btnCancelOrder: CustomTextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).btnCancelOrder }
    val layoutBottomPhone: LinearLayout by lazy { (binding as DeliveryHistoryDetailFooterBinding).layoutBottomPhone }
    val tvBottomPhone: CustomTextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).tvBottomPhone }
    private val groupTip: Group by lazy { (binding as DeliveryHistoryDetailFooterBinding).groupTip }
    val groupAddress: Group by lazy { (binding as DeliveryHistoryDetailFooterBinding).groupAddress }
    val llDiscountLayout: LinearLayout by lazy { (binding as DeliveryHistoryDetailFooterBinding).llDiscountLayout }
    val tvTotalDiscountAmount: TextView by lazy { (binding as DeliveryHistoryDetailFooterBinding).totalDiscountAmount }
    val groupDiscount: Group by lazy { (binding as DeliveryHistoryDetailFooterBinding).groupDiscount }
    private val tvTipDetailBtn: TextView by lazy {(binding as DeliveryHistoryDetailFooterBinding).tvTipDetailBtn}


    /**
     * Logs for the current order. Only the first entry is ever read, and a null or empty list
     * means no discount rows are built.
     */
    private var transactionLogs: MutableList<TransactionLogData>? = null

    /**
     * Keeps the order's transaction logs (for the discount rows) before binding the order itself.
     */
    fun bind(item: Any, position: Int, txData: List<TransactionLogData>?) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach this
        // holder.
        transactionLogs = txData?.toMutableList()
        bind(item, position)
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // The cast throws ClassCastException if the adapter passes any other item type.
        val d = item as LopOrderResultDetailData

        // Pickup orders hide both the tip and address groups, and every other type shows them.
        if (d.type == LopDeliveryType.PICKUP.type) {
            hide(groupTip)
            hide(groupAddress)
        } else {
            show(groupTip)
            show(groupAddress)
        }

        //배달비
        tvTipAmount.text = MoneyDateFormatter.formatWonLong(d.payment.tipAmount)

        // The detail button appears only when the extra-hour or extra-dong tip is positive. When
        // both are zero, the dialog cannot be opened.
        tvTipDetailBtn.visibility = if(d.payment.tipExtraHourAmount > 0 || d.payment.tipExtraDongAmount > 0){
            View.VISIBLE
        }else{
            View.GONE
        }
        tvTipDetailBtn.setOnClickListener {
            // The dialog is built on each tap from the captured order. It gets the grade, dong and
            // hour tip amounts, and the time entry gets an empty label.
            DeliveryTipDetailSimpleDialog.Builder(context)
                .setCancelable(false)
                .setBasic(d.payment.tipGradeAmount)
                .setLocale(d.payment.tipExtraDongAmount)
                .setTime(DeliveryTimeUtil.TimeTipData("", d.payment.tipExtraHourAmount))
                .show()
        }

        //고객센터
        tvBottomPhone.text = if(DeliveryPolicyRepository.getInstance(context).getDisplayKaId() == FavoriteCardManager.getInstance().getKaIdAspYn()){
            // The number shown depends on whether the policy repository's display id equals the
            // favorite card manager's value. The chosen text is what layoutBottomPhone later
            // dials.
            context.getString(R.string.merchant_owner_customer_center_num)
        }else{
            context.getString(R.string.merchant_owner_customer_center_num_seogu)
        }

        //고객정보
        if(d.orderer != null){
            // The address joins addr and addrDetail with a space. When the detail is null or
            // empty, the text ends with a trailing space.
            tvAddress.text = "${d.orderer.addr} ${if (d.orderer.addrDetail.isNullOrEmpty()) "" else d.orderer.addrDetail.toString() }"
            if (d.orderer.oldAddr.isNullOrEmpty()) {
                hide(tvOldAddress)
            } else {
                show(tvOldAddress)
                // The old address line reuses the same addrDetail as the new address.
                tvOldAddress.text = String.format(context.getString(R.string.delivery_history_detail_old_address), "${d.orderer.oldAddr} ${if (d.orderer.addrDetail.isNullOrEmpty()) "" else d.orderer.addrDetail.toString() }")
            }

            // A mobile number starting with "050" shows the formatted plainMobileNumber and
            // reveals tvSafePhone. Any other number, or an empty one, shows mobileNumber and hides
            // tvSafePhone.
            if (!d.orderer.mobileNumber.isNullOrEmpty() && d.orderer.mobileNumber.startsWith("050")) {
                tvPhone.text = MoneyDateFormatter.formatPhoneWithDashes(d.orderer.plainMobileNumber)
                show(tvSafePhone)
            } else {
                tvPhone.text = MoneyDateFormatter.formatPhoneWithDashes(d.orderer.mobileNumber)
                hide(tvSafePhone)
            }

        }

        //가맹점 메세지
        tvMemoCeo.text = if (d.memo.isNullOrEmpty()) context.getString(R.string.delivery_history_detail_add_info_empty) else d.memo
        // The rider memo group appears only for the delivery type, so pickup orders hide it.
        groupRider.visibility = if(d.type == LopDeliveryType.DELIVERY.type) View.VISIBLE else View.GONE
        tvMemoRider.text = if (d.memoRider.isNullOrEmpty()) context.getString(R.string.delivery_history_detail_add_info_empty) else d.memoRider

        // Only WAIT gets the active cancel text and style. Every other status shows the finished
        // text on a grey background.
        when(d.status){
            DeliveryOrderStatus.WAIT -> {
                btnCancelOrder.text = btnCancelOrder.context.getString(R.string.delivery_history_detail_btn_cancel)
                setTextStyle(btnCancelOrder, R.style.f_main_color_16B)
                btnCancelOrder.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1)
            }
            else -> {
                btnCancelOrder.text = btnCancelOrder.context.getString(R.string.delivery_history_detail_btn_cancel_finish)
                setTextStyle(btnCancelOrder, R.style.f_ffffff_16B)
                btnCancelOrder.setBackgroundResource(R.color.c_eeeeee)
            }
        }

        layoutBottomPhone.setOnClickListener {
            (context.getString(R.string.tel_colon) + tvBottomPhone.text).dial(context, false)
        }
        // A tap calls onCancel only while the bound status is WAIT. Other statuses return from the
        // lambda and do nothing, and so does a null listener.
        btnCancelOrder.setOnClickListener {
            when (d.status) {
                DeliveryOrderStatus.WAIT -> {
                    listener?.onCancel()
                }
                else -> {
                    return@setOnClickListener
                }
            }

        }
        // Clearing first stops rows from a previous bind from piling up when the holder is
        // recycled.
        llDiscountLayout.removeAllViews()
        // Each added row adds its amount here. With no logs the total stays 0.0, and the final
        // amount becomes orgAmount plus discountAmountPickup.
        var totalDiscount = 0.0
        if (!transactionLogs.isNullOrEmpty()) {
            var cdDiscountAmt = 0
            var odDiscountAmt = 0
            var odDiscount = 0
            // Sums over the first log's discountInfos. Amounts are truncated to Int, and each
            // settle rate is scaled by 100 before summing, so rates 0.1 and 0.2 give odDiscount 10
            // + 20 = 30.
            for (d in transactionLogs!!.first().discountInfos) {
                cdDiscountAmt += d.couponDiscountAmt.toInt()
                d.couponDiscountSettleRate
                odDiscountAmt += d.onSiteDiscountAmt.toInt()
                odDiscount += (d.onSiteDiscountSettleRate * 100).toInt()
            }
            // The lopInfo null check comes first, so the && short-circuits before the payment is
            // read. The row is added only for a nonzero pickup discount.
            if (transactionLogs!!.first().lopInfo != null && transactionLogs!!.first().lopInfo.payment.discountAmountPickup != 0L) {
                addDiscountRow(
                    llDiscountLayout,
                    context.getString(R.string.delivery_payment_discount_pick_up),
                    MoneyDateFormatter.formatDeductionWon(transactionLogs!!.first().lopInfo.payment.discountAmountPickup.toDouble())
                )
                totalDiscount += transactionLogs!!.first().lopInfo.payment.discountAmountPickup.toDouble()
            }
            // The merchant row's label is formatted with the summed percentage odDiscount.
            if (odDiscountAmt > 0) {
                addDiscountRow(
                    llDiscountLayout,
                    String.format(context.getString(R.string.delivery_payment_complete_discount_merchant), odDiscount),
                    MoneyDateFormatter.formatDeductionWon(odDiscountAmt.toDouble())
                )
                totalDiscount += odDiscountAmt.toDouble()
            }
            if (cdDiscountAmt > 0) {
                addDiscountRow(
                    llDiscountLayout,
                    context.getString(R.string.delivery_payment_complete_discount_coupon),
                    MoneyDateFormatter.formatDeductionWon(cdDiscountAmt.toDouble())
                )
                totalDiscount += cdDiscountAmt.toDouble()
            }
            // The point-usage label is prefixed with EnvAccess.envName, and any nonzero
            // userUsedPoint adds a row.
            if (transactionLogs!!.first().userUsedPoint != 0L) {
                addDiscountRow(
                    llDiscountLayout,
                    EnvAccess.envName + context.getString(R.string.delivery_history_detail_extra_pay_use),
                    MoneyDateFormatter.formatDeductionWon(transactionLogs!!.first().userUsedPoint.toDouble())
                )
                totalDiscount += transactionLogs!!.first().userUsedPoint.toDouble()
            }
            tvTotalDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(totalDiscount)
            // The discount group hides when no row added anything, for example when all four
            // amounts are zero.
            groupDiscount.visibility = if (totalDiscount == 0.0) View.GONE else View.VISIBLE
        }
        // The final amount is orgAmount plus the order's discountAmountPickup, minus every listed
        // discount. For example, 20000 + 1000 - (1000 pickup + 2000 coupon) shows 18000.
        tvTotalAmount.text = MoneyDateFormatter.formatWonAmount((d.payment.orgAmount + d.payment.discountAmountPickup) - totalDiscount)
    }

    /**
     * Rows are inflated without a parent and appended in call order, so they always appear as
     * pickup, merchant, coupon, then points.
     */
    private fun addDiscountRow(layout: LinearLayout, label: String, value: String) {
        val row = DiscountTextItemBinding.inflate(LayoutInflater.from(context), null, false)
        row.tvDiscountTitle.text = label
        row.tvDiscountAmount.text = value
        layout.addView(row.root)
    }


    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up on the
     * next bind.
     */
    fun bindWithTransactionLogs(item: Any, position: Int, transactionLogs: MutableList<TransactionLogData>?) {
        this.transactionLogs = transactionLogs
        bind(item, position)
    }
}
