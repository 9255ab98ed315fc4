/*
 * Header row that holds the brand's main menus in a nested RecyclerView by passing the whole list
 * to a main-menu adapter. The item it receives is the list itself, not a single menu, and that
 * list decides whether the main-menu group is shown.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryBrandDetailMenuHeaderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandDetailMainMenuAdapter
import com.dorletec.konaprepaysdk.model.data.BrandMenuData

class DeliveryBrandDetailMenuHeaderViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DeliveryBrandDetailMenuHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    private val adapter: DeliveryBrandDetailMainMenuAdapter by lazy {
        DeliveryBrandDetailMainMenuAdapter()
    }
    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val binding = binding as DeliveryBrandDetailMenuHeaderBinding
        // A null item leaves the views exactly as the last bind left them, including the group's
        // visibility.
        val data = item as MutableList<BrandMenuData>?

        data?.let {
            // An empty list hides the whole main-menu group instead of showing an empty nested
            // list.
            if (it.isEmpty()) {
                (binding as DeliveryBrandDetailMenuHeaderBinding).groupMainMenu.gone()
            } else {
                (binding as DeliveryBrandDetailMenuHeaderBinding).groupMainMenu.visible()
                (binding as DeliveryBrandDetailMenuHeaderBinding).recyclerView.layoutManager = LinearLayoutManager(context)
                (binding as DeliveryBrandDetailMenuHeaderBinding).recyclerView.isNestedScrollingEnabled = false
                (binding as DeliveryBrandDetailMenuHeaderBinding).recyclerView.adapter = adapter
                // The same lazily created adapter is reused on every bind, so each call swaps its
                // contents.
                adapter.updateData(it)
            }
        }
    }

    companion object {
        val TAG: String = DeliveryBrandDetailMenuHeaderViewHolder::class.java.simpleName
    }
}
