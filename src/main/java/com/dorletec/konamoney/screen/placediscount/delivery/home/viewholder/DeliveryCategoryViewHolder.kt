/*
 * Binds one category cell in a grid. It sets the cell's top margin from its position, loads the
 * category icon and name, and sends taps on the cell background to an OnCategorySelectListener. A
 * null item becomes an empty filler cell, and this bind sets no click handler for it.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemDeliveryCategoryBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class DeliveryCategoryViewHolder internal constructor(
    viewGroup: ViewGroup,
    private val onCategorySelectListener: DeliveryHomeContract.OnCategorySelectListener
) : BaseViewHolder(
    ItemDeliveryCategoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bindExtra(data: Any?, position: Int) {
        super.bindExtra(data, position)
        val category = data as DeliveryCategory?
        val params = (binding as ItemDeliveryCategoryBinding).rootLayout.layoutParams as GridLayoutManager.LayoutParams
        // The first row (positions 0-4) gets a larger top margin
        if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
            // Both branches write a margin on every bind because holders are recycled. Without the
            // else, a holder reused from the first row would keep its 16dp gap at, say, position
            // 7.
            params.setMargins(0, CommonUtil.dpToPx(context, 16f), 0, 0)
        } else {
            params.setMargins(0, CommonUtil.dpToPx(context, 8f), 0, 0)
        }
        (binding as ItemDeliveryCategoryBinding).rootLayout.layoutParams = params

        val imgParams = (binding as ItemDeliveryCategoryBinding).ivIcon.layoutParams as LinearLayout.LayoutParams
        // The icon is fixed at 50dp wide, but the params are assigned back to the icon only when a
        // category is present.
        imgParams.width = CommonUtil.dpToPx(context, 50f)


        if (category != null) {
            // The name is shown again here because a holder recycled from a null item had it made
            // invisible. A null displayName becomes empty text.
            show((binding as ItemDeliveryCategoryBinding).tvName)
            (binding as ItemDeliveryCategoryBinding).tvName.text = if (category.displayName != null) category.displayName else ""
            GlideUtil.displayImage(context, category.imageUrl, (binding as ItemDeliveryCategoryBinding).ivIcon)
            (binding as ItemDeliveryCategoryBinding).ivIcon.layoutParams = imgParams

            (binding as ItemDeliveryCategoryBinding).layoutBg.setOnClickListener { view ->
                onCategoryClick(
                    category,
                    view
                )
            }
        } else {
            (binding as ItemDeliveryCategoryBinding).ivIcon.setPadding(0, 0, 0, 0)
            (binding as ItemDeliveryCategoryBinding).ivIcon.setBackgroundResource(0)
            invisible((binding as ItemDeliveryCategoryBinding).tvName)
        }
    }

    private fun onCategoryClick(category: DeliveryCategory, view: View) {
        onCategorySelectListener.selectItem(category)
    }

    companion object {
        val TAG: String = DeliveryCategoryViewHolder::class.java.simpleName
    }
}
