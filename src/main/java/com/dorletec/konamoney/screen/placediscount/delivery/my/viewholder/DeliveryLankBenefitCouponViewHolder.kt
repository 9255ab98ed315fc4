/*
 * Draws one coupon row from a list of LopCouponBookData. The row is styled by whether the coupon
 * can still be issued, titled by its discount type, and given an info line picked from its
 * one-time limit and minimum order amount. bind receives the whole list plus the row position and
 * indexes into it. A tap on the row goes to the Listener passed in at construction.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeliveryLankBenefitCouponBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyTierContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopCouponBookData

class DeliveryLankBenefitCouponViewHolder
/**
 * The listener is kept to forward row taps; the binding is inflated with viewGroup as parent but
 * not attached to it.
 */
constructor(viewGroup: ViewGroup, private val mListener : DeliveryMyTierContract.Listener) :
        BaseViewHolder(DeliveryLankBenefitCouponBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    // When issuableYn is Y, the row uses the active backgrounds and shows userAllocateCount; when
    // it is N, it uses the inactive ones and shows a count of "0"; any other value leaves these
    // views as last bound. FIXED titles format discountValue as won, and RATE passes it in
    // unformatted. Info line cases: limit 5000 with minimum 15000 shows both; limit 0 with minimum
    // 15000 shows only the minimum; both 0 hides it; limit 5000 with minimum 0 shows only the
    // limit. A negative minimum matches no case, so the info line keeps its previous state.
    override fun bind(item: Any, position: Int) {
        // The unchecked cast assumes item is a list of LopCouponBookData; if it holds other
        // elements, reading their fields fails.
        item as List<LopCouponBookData>
        // position is both the index here and the lookup key used later on click, so it must be in
        // range for the list.
        val data = item[position]
        binding as DeliveryLankBenefitCouponBinding

        // 쿠폰 받기 가능한 상태일떄
        if(data.issuableYn == YnStatus.Y) {
            (binding as DeliveryLankBenefitCouponBinding).layoutCoupon.setBackgroundResource(R.drawable.rectangle_3dc595_all_14)
            (binding as DeliveryLankBenefitCouponBinding).ivCouponBg.setBackgroundResource(R.drawable.ic_cp_bg)
            (binding as DeliveryLankBenefitCouponBinding).btnDownload.setBackgroundResource(R.drawable.btn_cp_download)
            (binding as DeliveryLankBenefitCouponBinding).tvCount.text = context.getString(R.string.delivery_my_coupon_count, data.userAllocateCount.toString())

            // 쿠폰 받기 불가능한 상태일때
        }else if(data.issuableYn == YnStatus.N) {
            (binding as DeliveryLankBenefitCouponBinding).layoutCoupon.setBackgroundResource(R.drawable.rectangle_f4f6f8_all_14)
            (binding as DeliveryLankBenefitCouponBinding).ivCouponBg.setBackgroundResource(R.drawable.ic_cp_noen_bg)
            (binding as DeliveryLankBenefitCouponBinding).btnDownload.setBackgroundResource(R.drawable.btn_cp_none_download)
            (binding as DeliveryLankBenefitCouponBinding).tvCount.text = context.getString(R.string.delivery_my_coupon_count, "0")
        }


        // 지정금액 할인일때
        if(data.discountValueType.equals("FIXED")){
            (binding as DeliveryLankBenefitCouponBinding).tvTitle.text = context.getString(R.string.delivery_my_coupon_fixed_title, MoneyDateFormatter.formatWonLong(data.discountValue))
        }
        // 퍼센트 할인일때
        else if(data.discountValueType.equals("RATE")){
            (binding as DeliveryLankBenefitCouponBinding).tvTitle.text = context.getString(R.string.delivery_my_coupon_rate_title, data.discountValue)
        }

        // 최대 최소 금액이 둘다 있을떄
        if(data.onetimeDiscountLimit != 0L && data.minConditionAmount > 0L){
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.text = context.getString(R.string.delivery_my_coupon_min_max, MoneyDateFormatter.formatWonLong(data.minConditionAmount),MoneyDateFormatter.formatWonLong(data.onetimeDiscountLimit))
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.visible()
        }

        // 1회 할인 한도가 0 이고 최소주문금액이 있을때
        else if(data.onetimeDiscountLimit == 0L && data.minConditionAmount > 0L){
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.text = context.getString(R.string.delivery_my_coupon_only_min2, MoneyDateFormatter.formatWonLong(data.minConditionAmount))
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.visible()
        }

        // 1회할인 한도가 0 이고 최소주문금액도 0 일때
        else if(data.onetimeDiscountLimit == 0L && data.minConditionAmount == 0L){
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.gone()
        }
        // 1회할인 한도가 0 이 아니고 최소주문금액이 0 일때
        else if(data.onetimeDiscountLimit != 0L && data.minConditionAmount == 0L){
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.text = context.getString(R.string.delivery_my_coupon_only_max,MoneyDateFormatter.formatWonLong(data.onetimeDiscountLimit))
            (binding as DeliveryLankBenefitCouponBinding).tvInfo.visible()

        }

        (binding as DeliveryLankBenefitCouponBinding).root.setOnClickListener { onCouponItemClick(item, position, it) }

    }



    // Reads the coupon at click time from the list captured in bind and passes it to the listener.
    private fun onCouponItemClick(item : List<LopCouponBookData>, position: Int, v: View?) {
        mListener.onItemClickCoupon(item[position])

    }


}// ViewHolder class end
