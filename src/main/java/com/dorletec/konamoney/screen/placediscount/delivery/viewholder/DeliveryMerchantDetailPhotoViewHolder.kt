/*
 * Renders the merchant photo section as a two-column grid of the place's images, ordered by
 * imageOrder and without entries whose URL is empty. Height reporting works as in the menu row
 * holder, caching the measured height in selectedPosition. It also passes item.isClickable as a
 * force-scroll flag and then clears it, so only one report asks for a scroll. The grid is hidden
 * when no image remains.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.DeliveryDetailPhotoBinding
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryPhotoListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

class DeliveryMerchantDetailPhotoViewHolder(viewGroup : ViewGroup, val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener) :
    BaseViewHolder(
        DeliveryDetailPhotoBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        if (item.selectedPosition == 0) {
            itemView.post {
                // The force-scroll flag is consumed here, so later binds report the height without
                // forcing a scroll.
                onHeaderClickListener.chkHeight(item.id, itemView.height, isForceScroll = item.isClickable)
                item.isClickable = false
                item.selectedPosition = itemView.height
            }
        } else {
            // The flag is cleared on this path too, so it applies to one height report only.
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition, isForceScroll = item.isClickable )
            item.isClickable = false
        }

        (binding as DeliveryDetailPhotoBinding).imageLayout.layoutManager = GridLayoutManager(context, 2)
        (binding as DeliveryDetailPhotoBinding).imageLayout.isNestedScrollingEnabled = false
        (binding as DeliveryDetailPhotoBinding).imageLayout.adapter =  DeliveryPhotoListAdapter(onHeaderClickListener).apply {
            // A null placeData or image list becomes an empty list, which leads to the grid being
            // hidden below.
            var imageList: List<LopPlaceImageData> =
                item.placeData?.imageList ?: arrayListOf()
            // For images with order 2, 1 and 3, where order 3 has an empty URL, the grid shows
            // order 1 then 2.
            imageList = imageList.sortedBy { it.imageOrder }
                .filter { it.url.count() > 0 }
            // A fresh adapter is created on each bind, and its items are cleared before the
            // filtered list is added.
            clearItems()
            addItemsDelivery(arrayListOf<LopPlaceImageData>().apply { addAll(imageList) })
            // Notifies after all items are added, so the grid draws the complete list in one pass.
            notifyDataAll()
            (binding as DeliveryDetailPhotoBinding).imageLayout.visibility = if (imageList.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
