/*
 * Binds the main-menu section of a delivery merchant detail: it reports the row height, filters
 * and orders the main menus, toggles the menu label, origin memo and main-menu blocks, and fills a
 * nested menu list. The height is measured once after layout and cached in selectedPosition, so
 * later binds report it directly.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryDetailMainMenuBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMenuListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData

class DeliveryMerchantDetailMainMenuViewHolder(
    viewGroup: ViewGroup,
    val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener
) : BaseViewHolder(
    DeliveryDetailMainMenuBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val itemData = item as DeliveryDetailData

        // Zero means not yet measured. The post waits for layout so height is real, and storing it
        // spares rebinds from measuring again.
        if (itemData.selectedPosition == 0) {
            itemView.post {
                onHeaderClickListener.chkHeight(itemData.id, itemView.height)
                itemData.selectedPosition = itemView.height
            }
        } else {
            onHeaderClickListener.chkHeight(
                itemData.id,
                itemData.selectedPosition
            )
        }

        (binding as DeliveryDetailMainMenuBinding).apply {
            val newMainMenuList =
                itemData.menuList.orEmpty().filter {
                    it.isMainMenu
                }.toMutableList()

            if (newMainMenuList.size > 1) {
                // The sort is ascending and stable, so priorities 3, 1, 2 become 1, 2, 3 and ties
                // keep their input order.
                newMainMenuList.sortBy { it.mainPriority }
            }

            // This label follows the full menuList, not the filtered one, so it can be visible
            // while clMainMenu is gone.
            itemData.menuList.isNullOrEmpty().let {
                if (it) {
                    tvMenu.visibility = View.GONE
                } else {
                    tvMenu.visibility = View.VISIBLE
                }
            }

            val ivMade = itemData.madeInMemo?.madeInMemo
            clMadeInMemo.visibility = if (ivMade.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The memo block is tinted when main menus sit above it and white when they don't.
            clMadeInMemo.setBackgroundColor(
                ContextCompat.getColor(context, if(newMainMenuList.isNotEmpty()){R.color.c_f4f6f8}else{R.color.c_ffffff}))

            // A null memo is sent as an empty string.
            vMadeTouchArea.setOnSafeClickListener { onHeaderClickListener.onSelectMadeInMeno(itemData.madeInMemo?.madeInMemo ?: "") }

            clMainMenu.visibility = if (newMainMenuList.isEmpty()) View.GONE else View.VISIBLE

            rvMainMenu.layoutManager = LinearLayoutManager(rvMainMenu.context)

            // A new adapter is made on each bind from placeData. Without placeData the adapter is
            // cleared, so a recycled holder shows no earlier item's menus.
            itemData.placeData?.let {
                val adapter = DeliveryMenuListAdapter(
                    it,
                    onHeaderClickListener
                )
                adapter.updateMenus(newMainMenuList, true)
                rvMainMenu.adapter = adapter
            } ?: run { rvMainMenu.adapter = null }

        }


    }
}
