/*
 * Shows one merchant photo in a two-column grid. bind casts the item to LopPlaceImageData and
 * loads its url into menuImage with rounded corners. It then sets the grid margins by column and
 * sends taps to the header click listener with the row position. The view lookups are lazy, so
 * findViewById runs once per holder.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemDeliveryPhotoListHolderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData

class DeliveryMerchantPhotoViewHolder(
    viewGroup: ViewGroup,
    private val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener
) : BaseViewHolder(
    ItemDeliveryPhotoListHolderBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
){
    private lateinit var photoData: LopPlaceImageData

    companion object {
        val TAG: String = DeliveryMerchantPhotoViewHolder::class.java.simpleName
    }

    val menuImage: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.menuImage)!!
    }

    val containerLayout: LinearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.containerLayout)!!
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        photoData = item as LopPlaceImageData

        GlideUtil.displayImageRoundedCorners(context,
            photoData.url,
            menuImage,
            CommonUtil.getDimensionOffset(context, R.dimen.common_size_15)
        )

        // The cast assumes the holder sits in a GridLayoutManager, and it fails under any other
        // layout manager. Every item gets a 10dp top margin. Even positions get a 5dp right margin
        // and odd positions a 5dp left margin, which leaves a 10dp gap between the two columns.
        // For example, position 4 gets margins (0,10,5,0) and position 5 gets (5,10,0,0).
        var param = containerLayout.layoutParams as GridLayoutManager.LayoutParams

        if(position % 2 == 0) {
            param.setMargins(0, CommonUtil.dpToPx(context, 10f), CommonUtil.dpToPx(context, 5f), 0)
        }else {
            param.setMargins(CommonUtil.dpToPx(context, 5f),CommonUtil.dpToPx(context, 10f), 0, 0)
        }

        containerLayout.layoutParams = param

        (binding as ItemDeliveryPhotoListHolderBinding).root.setOnClickListener {
            // The position passed is the one captured at bind time, not the adapter position at
            // the moment of the click.
            onHeaderClickListener.onPhotoSelect(position)
        }
    }
}
