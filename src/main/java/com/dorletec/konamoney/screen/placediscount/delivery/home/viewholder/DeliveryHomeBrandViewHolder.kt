/*
 * Binds one cell of the brand list. A BrandRecommendedData item fills the merchant card, and a
 * null item turns the cell into a "more" tile. The merchant card shows a circular thumbnail, an
 * end-date label, the brand name, a coupon summary and a new badge. The card and the tile swap
 * visibility on every bind, so a recycled holder never shows both. Taps on the root view go to an
 * OnBrandSelectListener with the brand's shop id, or with null for the more tile.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryHomeBrandBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData

class DeliveryHomeBrandViewHolder internal constructor(
    viewGroup: ViewGroup,
    private val onBrandSelectListener: DeliveryHomeContract.OnBrandSelectListener
) : BaseViewHolder(
    DeliveryHomeBrandBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bindExtra(data: Any?, position: Int) {
        super.bindExtra(data, position)
        val brandData = data as BrandRecommendedData?
        if (brandData != null) {
            show((binding as DeliveryHomeBrandBinding).clMerchant)
            hide((binding as DeliveryHomeBrandBinding).clMore)

            val params = (binding as DeliveryHomeBrandBinding).clMerchant.layoutParams as ConstraintLayout.LayoutParams
            // The first cell gets a 20dp left margin and the others get 8dp. For example, position
            // 0 gets 20dp and position 3 gets 8dp.
            params.setMargins(
                if (position == 0) CommonUtil.dpToPx(context, 20f) else CommonUtil.dpToPx(
                    context,
                    8f
                ), 0, 0, 0
            )
            (binding as DeliveryHomeBrandBinding).clMerchant.layoutParams = params
            // The end-date label below uses the "now" string when remainingDays is 1. Otherwise it
            // formats the count into the d-day string, so 3 fills that template with 3. The label
            // is visible only while isDueToExpire holds.
            GlideUtil.displayImageCircle(
                context, brandData.thumbImageUrl,
                (binding as DeliveryHomeBrandBinding).iconImage
            )
            (binding as DeliveryHomeBrandBinding).tvEndDate.text =
                if (brandData.remainingDays != 1) String.format(
                    context.getString(R.string.delivery_brand_home_d_day),
                    brandData.remainingDays
                ) else context
                    .getString(R.string.delivery_brand_home_d_day_now)
            (binding as DeliveryHomeBrandBinding).tvEndDate.visibility = if (brandData.isDueToExpire) View.VISIBLE else View.GONE
            (binding as DeliveryHomeBrandBinding).nameText.text = brandData.brandShopName
            // A null coupon list and an empty one both hide the discount line. The ivNew badge
            // below is hidden only when isNew equals false.
            if (brandData.couponInfos != null && brandData.couponInfos!!.isNotEmpty()) {
                show((binding as DeliveryHomeBrandBinding).tvDiscount)
                MoneyDateFormatter.setHtmlText(
                    (binding as DeliveryHomeBrandBinding).tvDiscount,
                    DeliveryTotalUtil.getCouponSummary(context, brandData.couponInfos)
                )
            } else {
                hide((binding as DeliveryHomeBrandBinding).tvDiscount)
            }
            (binding as DeliveryHomeBrandBinding).ivNew.visibility = if (brandData.isNew == false) View.GONE else View.VISIBLE
        } else {
            hide((binding as DeliveryHomeBrandBinding).clMerchant)
            show((binding as DeliveryHomeBrandBinding).clMore)

            // The more tile takes an 8dp margin on the left and 20dp on the right.
            val params = (binding as DeliveryHomeBrandBinding).clMore.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                CommonUtil.dpToPx(context, 8f), 0, CommonUtil.dpToPx(
                    context, 20f
                ), 0
            )
            (binding as DeliveryHomeBrandBinding).clMore.layoutParams = params
        }
        (binding as DeliveryHomeBrandBinding).root.setOnClickListener { v: View? -> onBrandClick(brandData, v) }
    }

    private fun onBrandClick(data: BrandRecommendedData?, view: View?) {
        onBrandSelectListener.selectBrand(data?.brandShopId)

    }

    companion object {
        val TAG: String = DeliveryHomeBrandViewHolder::class.java.simpleName
    }
}
