package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTaxiCouponNoticeBinding

/**
 * The last row of the taxi coupon list: the coupon notice, whose text the layout holds.
 */
class FooterViewHolder(
    parent: ViewGroup,
    private val binding: ItemTaxiCouponNoticeBinding = ItemTaxiCouponNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.rootView) {

    /** The notice text is fixed in the layout, so a bind has nothing to fill in. */
    fun bind() {
    }
}
