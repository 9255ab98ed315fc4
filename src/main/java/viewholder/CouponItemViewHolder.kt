package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaxiCouponItemBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.norsano.screen.taxi.coupon.adapter.TaxiCouponListAdapter

/**
 * One coupon row of the taxi coupon list: name, discount, expiry, the check of the selected row,
 * the "duplicate" tag of a coupon that combines with others, and the minimum payment of a coupon
 * that the payment does not reach (such a row is dimmed).
 */
class CouponItemViewHolder(
    parent: ViewGroup,
    private val listener: TaxiCouponListAdapter.CouponListAdapterListener?,
    private val binding: TaxiCouponItemBinding2 = TaxiCouponItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(couponData: CouponBoxItemData, position: Int, selectedPosition: Int, maxPayAmount: Long) {
        val context = binding.rootView.context
        val isSelected = position == selectedPosition
        val isUnusable = couponData.minConditionAmount > 0 && couponData.minConditionAmount > maxPayAmount

        binding.couponName.text = couponData.serviceName
        binding.validEndDate.text = context.getString(
            R.string.coupon_purchase_detail_date, KonaDateUtil.formatSlashDate(couponData.validEndDate)
        )
        val discount = couponData.discountInfo?.firstOrNull()
        binding.discountAmount.text = when {
            discount == null -> ""
            discount.discountValueType == DiscountType.RATE -> "${discount.discountValue.toLong()}%"
            else -> formatWonLong(discount.discountValue.toLong())
        }

        binding.duplicate.visibility = if (couponData.isMultiDcntCoupon) View.VISIBLE else View.GONE
        binding.ivCheck.visibility = if (isSelected && !isUnusable) View.VISIBLE else View.GONE

        if (isUnusable) {
            binding.minConditionAmount.text = context.getString(
                R.string.delivery_my_coupon_only_min2, formatWonLong(couponData.minConditionAmount)
            )
            binding.minConditionAmount.visibility = View.VISIBLE
            binding.layoutCoupon.alpha = 0.4f
        } else {
            binding.minConditionAmount.visibility = View.GONE
            binding.layoutCoupon.alpha = 1f
        }

        // The click reports the position captured at bind time.
        binding.rootView.setOnClickListener { listener?.onCouponClick(couponData, position) }
    }
}
