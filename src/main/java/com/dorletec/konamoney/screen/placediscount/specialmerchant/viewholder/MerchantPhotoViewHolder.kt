/*
 * Draws one photo cell of a two-column grid. bind loads the image, sets the cell's margins by
 * column, and forwards taps with the cell's position to photoListener.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SpecialMerchantPhotoListHolderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

/**
 * 특가매장 사진 ViewHolder
 */
class MerchantPhotoViewHolder(
    viewGroup: ViewGroup,
    private val photoListener: MerchantDetailPhotoViewHolder.OnPhotoListener?
) : BaseViewHolder(
    SpecialMerchantPhotoListHolderBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    companion object {
        val TAG: String = MerchantPhotoViewHolder::class.java.simpleName
    }

    /**
     * Set in bind, and reading it before the first bind throws.
     */
    private lateinit var photoData: MerchantImageItem

    /**
     * Looked up once on first access and then cached. The !! fails if the layout lacks this id.
     */
    private val menuImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.menuImage)!! }
    private val containerLayout: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.containerLayout)!! }

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        photoData = data as MerchantImageItem

        GlideUtil.displayImage(context, photoData.imageUrl, menuImage)

        val inset: ViewGroup.LayoutParams = containerLayout.layoutParams
        // The holder must sit in a RecyclerView using GridLayoutManager, because other layout
        // params throw at this cast.
        val insetmp = inset as GridLayoutManager.LayoutParams
        // Even positions are treated as the left column and odd positions as the right. Both get a
        // 10dp top margin, left cells get 5dp on their right and right cells 5dp on their left,
        // which leaves a 10dp gap. Example: position 4 is laid out as a left cell.
        if (position % 2 == 0) {
            insetmp.setMargins(0, CommonUtil.dpToPx(context, 10f), CommonUtil.dpToPx(context, 5f), 0)
        } else {
            insetmp.setMargins(CommonUtil.dpToPx(context, 5f), CommonUtil.dpToPx(context, 10f), 0, 0)
        }
        containerLayout.layoutParams = insetmp

        // The listener is replaced on every bind, so it carries the latest bound position. A null
        // photoListener makes taps do nothing.
        itemView.setOnClickListener { onPhotoClick(this, position, it) }
    }

    private fun onPhotoClick(holder: MerchantPhotoViewHolder, position: Int, unused: View?) {
        holder.photoListener?.onItemClick(position)
    }
}
