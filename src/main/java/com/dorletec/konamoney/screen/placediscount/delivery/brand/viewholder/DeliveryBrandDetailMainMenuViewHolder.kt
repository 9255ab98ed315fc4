/*
 * Binds one brand menu entry into a row showing its name, an optional description, an optional
 * rounded image and a nested list of sub-items. Each bind sets every view's visibility again from
 * the data, because a recycled row keeps whatever the previous item set. The nested RecyclerView
 * reuses one option adapter per holder. That adapter gets the sub-items sorted by priority along
 * with the item's sold-out flag.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemDeliveryBrandDetailMainMenuBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandDetailMenuOptionAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.BrandMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData

class DeliveryBrandDetailMainMenuViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemDeliveryBrandDetailMainMenuBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Built on the first bind and kept for the holder's life, so rebinding to another menu
     * replaces the adapter's data instead of creating a new adapter.
     */
    private val adapter: DeliveryBrandDetailMenuOptionAdapter by lazy {
        DeliveryBrandDetailMenuOptionAdapter()
    }
    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val binding = binding as ItemDeliveryBrandDetailMainMenuBinding
        val data = item as BrandMenuData
        (binding as ItemDeliveryBrandDetailMainMenuBinding).apply {
            // 첫 번째 항목이 아니면 구분선 표시
            borderView.visibility = if (position != 0) View.VISIBLE else View.GONE

            menuTextView.text = data.name
            tvMenuDesc.text = data.desc
            tvMenuDesc.visibility = if (data.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            data.imageUrl?.let { imageUrl ->
                GlideUtil.displayImageRoundedCorners(context, imageUrl, menuImageView, CommonUtil.dpToPx(context, 12f))
            }
            menuImageView.visibility = if (data.imageUrl != null && data.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
            optionRecyclerView.layoutManager = LinearLayoutManager(context)
            optionRecyclerView.isNestedScrollingEnabled = false
            optionRecyclerView.adapter = adapter
            // With a null or empty sub-item list, the adapter is not updated below and keeps its
            // last rows, but the list is hidden, so those rows are not shown.
            optionRecyclerView.visibility = if (data.menuSubItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
            data.menuSubItemList?.let { list ->
                if (list.isNotEmpty()) {
                    // Sorted in ascending priority, so priorities 3, 1, 2 are shown as 1, 2, 3.
                    adapter.updateData(list.sortedBy { it.priority } as MutableList<LopMenuSubData>, data.isSoldOut)
                }
            }
        }
    }

    companion object {
        val TAG: String = DeliveryBrandDetailMainMenuViewHolder::class.java.simpleName
    }
}
