/*
 * Adapter for a merchant menu list whose row count and bound data come from the public
 * displayItems list, while the constructor's menuData is kept but not read here. getItemViewType
 * chooses the HEADER view type for position 999999 and the default type otherwise.
 * onBindViewHolder branches on that same choice: a header position binds a
 * MerchantMainMenuViewHolder with null data, and every other position binds a
 * MerchantDetailMenuContentsViewHolder with its displayItems entry. MenuDiffCallback compares
 * MerchantDetailMenuData lists, matching rows by menuGroupId and their contents by equals.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konamoney.data.MerchantDetailMenuData
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailMenuContentsViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantMainMenuViewHolder

class MerchantMenuDetailAdapter(
    private val menuData: ArrayList<MerchantDetailCustomData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val displayItems: ArrayList<MerchantDetailCustomData> = ArrayList()

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only that exact position maps to HEADER; every other position falls through to the base
        // type, which RecyclerView.Adapter returns as 0.
        return if (position == 999999) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER)
        } else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The header branch passes null because the header row binds no displayItems entry.
        if (viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as MerchantMainMenuViewHolder).bindExtra(null, position)
        } else {
            (holder as MerchantDetailMenuContentsViewHolder).bindExtra(
                displayItems[position],
                position
            )
        }
    }

    inner class MenuDiffCallback(
        private val oldList: List<MerchantDetailMenuData>,
        private val newList: List<MerchantDetailMenuData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows with equal menuGroupId are treated as the same item, and areContentsTheSame
            // then decides whether that row needs rebinding.
            return oldList[oldItemPosition].menuGroupId == newList[newItemPosition].menuGroupId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
