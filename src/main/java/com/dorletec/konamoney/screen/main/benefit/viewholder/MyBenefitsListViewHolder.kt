/*
 * Binds one row of a benefits history list, where each row is either a point transaction entry or
 * a coupon or discount record. bindBenefit checks the item's runtime type and passes it to
 * bindPointTxLog or bindCoupon. Both paths set the bottom padding, the divider, the date and time,
 * the amount, a plus or minus icon, the card and merchant names, and the tvBenefit label. Point
 * entries build their label through bindPolicyLabel and then bindBenefitText. Since holders are
 * recycled, each bind sets every view it might have changed on a previous item again.
 */
package com.dorletec.konamoney.screen.main.benefit.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MyBenefitsItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.BenefitCouponData
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData

class MyBenefitsListViewHolder(
    viewGroup: ViewGroup,
) : BaseViewHolder(MyBenefitsItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * The cast always holds, because the constructor only ever inflates MyBenefitsItemBinding into
     * the base class.
     */
    private val itemBinding get() = binding as MyBenefitsItemBinding

    private fun resetState() {
    }

    /**
     * Callers must pass either PointTxLogData or BenefitCouponData; any other type throws
     * ClassCastException at the cast below. Here position and dataSize only serve to find the last
     * row, and nextDate decides whether the day label is shown.
     */
    fun bindBenefit(item: Any, position: Int, nextDate: Boolean, dataSize: Int) {
        super.bind(item, position)

        if (item is PointTxLogData) {
            bindPointTxLog(item, nextDate, dataSize, position)
        } else {
            bindCoupon(item as BenefitCouponData, nextDate, dataSize, position)
        }

        resetState()
    }

    fun bindPointTxLog(
        data: PointTxLogData,
        nextDate: Boolean,
        dataSize: Int,
        position: Int
    ) {

        // The condition is true for the last row, for example position 4 when dataSize is 5, and
        // only when the preference read here is true. The else branch is needed so that a recycled
        // holder drops any extra bottom padding left from an earlier last row.
        if (position >= dataSize - 1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) {
            // 챗봇 설정이 켜져 있으면 마지막 아이템에 하단 여백 추가
            itemBinding.rootContainer.setPadding(16.dpToPxInt(),0, 16.dpToPxInt(), 103.dpToPxInt())
        } else {
            // 여백 없이 원래 크기
            itemBinding.rootContainer.setPadding(16.dpToPxInt(), 0, 16.dpToPxInt(), 0)
        }

        // These views are shown again here because a previous bind of this holder may have hidden
        // them in the merchant check below.
        itemBinding.itemLayout.show()
        itemBinding.tvMerchantName.show()
        itemBinding.midLine.show()
        // Only the last row hides its divider: with dataSize 3, position 2 hides it and positions
        // 0 and 1 show it.
        if (dataSize == position + 1) {
            itemBinding.viewLine.hide()
        } else {
            itemBinding.viewLine.show()
        }
        itemBinding.tvDate.text = KonaDateUtil.formatDate(data.approvalDate, "MM/dd")
        // When nextDate is false the day label is GONE, so it takes no space in the row; the time
        // below is always set.
        itemBinding.tvDate.visibility = if (nextDate) View.VISIBLE else View.GONE
        itemBinding.tvPayDate.text = KonaDateUtil.formatDate(data.approvalDate, "HH:mm")
        itemBinding.tvBalance.text = MoneyDateFormatter.formatWonLong(data.pointAmount)
        // An inOutType of exactly "I" gets the plus icon; every other value, including a lowercase
        // one, gets the minus icon.
        if (data.inOutType == "I") GlideUtil.loadResourceCenterCrop(context, R.drawable.ic_plus_40, itemBinding.ivImage) else GlideUtil.loadResourceCenterCrop(context, R.drawable.ic_minus_40, itemBinding.ivImage)
        // CRS_ADMIN_ACCUMULATION entries always show the etc label. Other entries show the
        // nickname, or serviceName when the nickname is null.
        itemBinding.tvCardName.text = if (data.pointTranType == PointTxType.CRS_ADMIN_ACCUMULATION) context.getString(R.string.home_benefit_etc) else data.nickname ?: data.serviceName
        // Both the merchant text and its separator are hidden only when both names are null. If
        // only serviceName exists, the default merchant string is shown instead.
        if (data.serviceName == null && data.merchantName == null) {
            itemBinding.tvMerchantName.hide()
            itemBinding.midLine.hide()
        } else if (data.merchantName == null) {
            itemBinding.tvMerchantName.text = context.getString(R.string.benefit_main_default_merchant)
        } else {
            itemBinding.tvMerchantName.text = data.merchantName
        }
        bindPolicyLabel(data.policyType, data.inOutType)
    }

    fun bindCoupon(
        data: BenefitCouponData,
        nextDate: Boolean,
        dataSize: Int,
        position: Int
    ) {

        if (position >= dataSize - 1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) {
            // 챗봇 설정이 켜져 있으면 마지막 아이템에 하단 여백 추가
            itemBinding.rootContainer.setPadding(16.dpToPxInt(),0, 16.dpToPxInt(), 103.dpToPxInt())
        } else {
            // 여백 없이 원래 크기
            itemBinding.rootContainer.setPadding(16.dpToPxInt(), 0, 16.dpToPxInt(), 0)
        }

        itemBinding.itemLayout.show()
        itemBinding.tvMerchantName.show()
        itemBinding.midLine.show()
        if (dataSize == position + 1) {
            itemBinding.viewLine.hide()
        } else {
            itemBinding.viewLine.show()
        }
        itemBinding.tvDate.text = KonaDateUtil.formatDate(data.approvalDate, "MM/dd")
        itemBinding.tvDate.visibility = if (nextDate) View.VISIBLE else View.GONE
        itemBinding.tvPayDate.text = KonaDateUtil.formatDate(data.approvalDate, "HH:mm")
        // Fallback order: nickName, then serviceName, then the etc string, so this text is never
        // null.
        itemBinding.tvCardName.text = data.nickName ?: (data.serviceName ?: context.getString(R.string.home_benefit_etc))
        if (data.serviceName == null && data.merchantName == null) {
            itemBinding.tvMerchantName.hide()
            itemBinding.midLine.hide()
        } else if (data.merchantName == null) {
            itemBinding.tvMerchantName.text = context.getString(R.string.benefit_main_default_merchant)
        } else {
            itemBinding.tvMerchantName.text = data.merchantName
        }
        itemBinding.tvBalance.text = MoneyDateFormatter.formatWonInt(data.discountAmt.toInt())
        // The second character of paymentType sets the direction. For example, "A1" yields "1",
        // which gives the plus icon and the f_589cf6_12B label. A string shorter than two
        // characters yields "", which is treated like a cancel.
        val paymentType = if (data.paymentType.length >= 2) data.paymentType[1].toString() else ""
        if (paymentType == "1") GlideUtil.loadResourceCenterCrop(context, R.drawable.ic_plus_40, itemBinding.ivImage) else GlideUtil.loadResourceCenterCrop(context, R.drawable.ic_minus_40, itemBinding.ivImage)
        // A trType of "COUPON" picks the coupon strings and any other trType picks the discount
        // strings. The cancel variants use the f_ff364b_12B style.
        if (data.trType == "COUPON") {
            if (paymentType == "1") {
                itemBinding.tvBenefit.text = context.getString(R.string.home_benefit_coupon)
                itemBinding.tvBenefit.setTextStyle(R.style.f_589cf6_12B)
            } else {
                itemBinding.tvBenefit.text = context.getString(R.string.home_benefit_coupon_cancel)
                itemBinding.tvBenefit.setTextStyle(R.style.f_ff364b_12B)
            }
        } else {
            if (paymentType == "1") {
                itemBinding.tvBenefit.text = context.getString(R.string.home_benefit_discount)
                itemBinding.tvBenefit.setTextStyle(R.style.f_589cf6_12B)
            } else {
                itemBinding.tvBenefit.text = context.getString(R.string.home_benefit_discount_cancel)
                itemBinding.tvBenefit.setTextStyle(R.style.f_ff364b_12B)
            }
        }
    }

    /**
     * Policy types not listed here fall to the home_benefit_empty label. The styling still depends
     * on inOutType.
     */
    fun bindPolicyLabel(type: PointPolicyType, inOutType: String) {
        val label = when (type) {
            PointPolicyType.USER -> context.getString(R.string.home_benefit_cashback)
            PointPolicyType.ALLOWANCE -> context.getString(R.string.home_benefit_allowance)
            PointPolicyType.INCENTIVE -> context.getString(R.string.home_benefit_incentive)
            PointPolicyType.AFFILIATE -> context.getString(R.string.home_benefit_affiliate)
            PointPolicyType.CORPORATION_CASH -> context.getString(R.string.home_benefit_co)
            else -> context.getString(R.string.home_benefit_empty)
        }
        bindBenefitText(label, inOutType)
    }

    /**
     * For any inOutType other than "I", the label becomes text, a space, and the cancel string,
     * for example the cashback label followed by the cancel word.
     */
    fun bindBenefitText(text: String, inOutType: String) {
        if (inOutType == "I") {
            itemBinding.tvBenefit.text = text
            itemBinding.tvBenefit.setTextStyle(R.style.f_589cf6_12B)
        } else {
            itemBinding.tvBenefit.text = text + " " + context.getString(R.string.home_benefit_cancel)
            itemBinding.tvBenefit.setTextStyle(R.style.f_ff364b_12B)
        }
    }
}
