/*
 * Renders a brand's full menu as one RecyclerView. The first row is a header built from
 * headerMenus, the last row is a footer, and the menu rows sit in between. The header and footer
 * take positions inside menus itself, since the item count is menus.size, so the entries at those
 * two positions are never bound as menu rows. updateMenus matches rows by id and rebinds them only
 * when isOpenUx changes. The last footer holder bound is kept in footerViewHolder.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.delivery.brand.DeliveryBrandMenuFragment
import com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder.DeliveryBrandDetailMenuFooterViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder.DeliveryBrandDetailMenuHeaderViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder.DeliveryBrandDetailTotalMenuViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryCustomBrandMenuData
import com.dorletec.konaprepaysdk.model.data.BrandMenuData

class DeliveryBrandDetailTotalMenuAdapter(private val visibleChangeListener: DeliveryBrandMenuFragment.OnVisibleChangeListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val menus = mutableListOf<DeliveryCustomBrandMenuData>()
    private val headerMenus = mutableListOf<BrandMenuData>()

    var footerViewHolder: DeliveryBrandDetailMenuFooterViewHolder? = null

    /**
     * This returns a copy, so callers cannot change the adapter's own list through it.
     */
    fun getMenus(): List<DeliveryCustomBrandMenuData> = menus.toMutableList()

    fun setHeaderMenus(item: List<BrandMenuData>) {
        // The new list is only stored here. It shows up when the header row is next bound.
        headerMenus.clear()
        headerMenus.addAll(item)
    }

    fun updateMenus(newData: List<DeliveryCustomBrandMenuData>, clear : Boolean = true) {
        // The diff is computed before menus is cleared, because menus is the old list. detectMoves
        // is false, so reordered rows show up as removals and insertions rather than moves.
        val result = DiffUtil.calculateDiff(BrandMenuDiffCallback(menus, newData), false)

        if(clear) {
            menus.clear()
            menus.addAll(newData)
        }

        result.dispatchUpdatesTo(this)
    }

    inner class BrandMenuDiffCallback(private val oldList: List<DeliveryCustomBrandMenuData>, private val newList: List<DeliveryCustomBrandMenuData>): DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only the isOpenUx flag counts as content. Other field changes on an entry with the
            // same id do not cause the diff to rebind it.
            return oldList[oldItemPosition].isOpenUx == newList[newItemPosition].isOpenUx
        }
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters here: with a single entry, position 0 is both first and last, and it is
        // treated as the header.
        return when {
            position == 0 -> {
                BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            }
            position == getItemCount() - 1 -> {
                BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Menu rows read menus[position + 1].type. This stays in range because the last position is
     * always the footer. For example, with 6 entries, position 4 reads index 5.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                (holder as DeliveryBrandDetailMenuHeaderViewHolder).bind(headerMenus, position)
            }
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                val footer = holder as DeliveryBrandDetailMenuFooterViewHolder

                footer.bind("", position)
                // This keeps the footer holder bound most recently, so a later bind of a different
                // holder replaces it.
                footerViewHolder = footer
            }
            else -> {
                (holder as DeliveryBrandDetailTotalMenuViewHolder).bindWithNextType(menus[position], position, menus[position + 1].type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                DeliveryBrandDetailMenuHeaderViewHolder(parent)
            }
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                DeliveryBrandDetailMenuFooterViewHolder(parent)
            }
            else -> {
                DeliveryBrandDetailTotalMenuViewHolder(parent, visibleChangeListener)
            }
        }

    }

}
