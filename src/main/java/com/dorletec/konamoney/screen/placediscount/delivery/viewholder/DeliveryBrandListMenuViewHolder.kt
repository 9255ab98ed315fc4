/*
 * Binds one cell of a brand menu strip: a non-null BrandMenuInfoData shows its rounded image and
 * menu name, while a null item turns the cell into the more cell. A reused cell can switch between
 * the two kinds, so each branch sets both view groups' visibility and rewrites the item's
 * RecyclerView layout params. The params are then assigned back to itemView so the new size and
 * margins take effect.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.BrandMenuInfoData
import app.binding.ItemDeliveryBrandListMenuBinding

class DeliveryBrandListMenuViewHolder(
    viewGroup: ViewGroup,
    private val onBrandSelectListener: DeliveryBrandListContract.OnBrandSelectListener,
) : BaseViewHolder(
    ItemDeliveryBrandListMenuBinding.inflate(
    LayoutInflater.from(viewGroup.context),
    viewGroup,
    false)
) {
    companion object {
        val TAG: String = DeliveryBrandListMenuViewHolder::class.java.simpleName
    }

    /**
     * super.bindExtra runs first; item may be null, and null is what selects the more cell below.
     */
    override fun bindExtra(item: Any?, position: Int) {
        super.bindExtra(item, position)

        val currentItem = item as BrandMenuInfoData?
        val binding = binding as ItemDeliveryBrandListMenuBinding

        if (currentItem != null) {
            (binding as ItemDeliveryBrandListMenuBinding).groupMenu.show()
            (binding as ItemDeliveryBrandListMenuBinding).groupMore.invisible()

            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.width = RecyclerView.LayoutParams.WRAP_CONTENT
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            // The first menu cell gets a 20dp left margin and the rest get 8dp, converted to
            // pixels with CommonUtil.dpToPx; the other sides are 0.
            params.setMargins(
                if (position == 0) CommonUtil.dpToPx(context, 20f) else CommonUtil.dpToPx(context, 8f),
                0,
                0,
                0
            )
            itemView.layoutParams = params

            // 이미지
            GlideUtil.displayImageRoundedCorners(context, currentItem.imageUrl, (binding as ItemDeliveryBrandListMenuBinding).ivMenu, CommonUtil.dpToPx(context, 12f))
            (binding as ItemDeliveryBrandListMenuBinding).tvMenu.text = currentItem.menuName
        } else {
            (binding as ItemDeliveryBrandListMenuBinding).groupMenu.invisible()
            (binding as ItemDeliveryBrandListMenuBinding).groupMore.show()
            (binding as ItemDeliveryBrandListMenuBinding).tvMenu.text = context.getString(R.string.nbsp)

            val params = itemView.layoutParams as RecyclerView.LayoutParams
            // The more cell has a fixed 72dp width, with an 8dp margin before it and 20dp after
            // it.
            params.width = CommonUtil.dpToPx(context, 72f)
            params.setMargins(
                CommonUtil.dpToPx(context, 8f),
                0,
                CommonUtil.dpToPx(context, 20f),
                0
            )
            itemView.layoutParams = params
        }
    }
}
