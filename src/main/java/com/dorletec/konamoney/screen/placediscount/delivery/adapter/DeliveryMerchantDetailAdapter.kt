/*
 * Renders a merchant detail page as one RecyclerView of mixed rows: header, tab, main menu, group,
 * menu, info, photo, review and footer. In getItemViewType a row's MenuListType becomes an integer
 * through toViewTypeIndex. onCreateViewHolder turns that integer back into a holder class, and
 * onBindViewHolder casts to the same class, so the three mappings must change together.
 * updateItems replaces the rows through a diff, and binding keeps references to the latest tab and
 * footer holders.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData.MenuListType
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailFooterViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailHeaderViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailInfoViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailMainMenuViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailMenuViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailPhotoViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailReviewViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailTabViewHolder

class DeliveryMerchantDetailAdapter(
    private val onHeaderClickListener: OnHeaderClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * GROUP and MENU get separate type numbers but are created and bound with the same holder
     * class.
     */
    enum class ViewType {
        HEADER,
        TAB,
        MAINMENU,
        GROUP,
        MENU,
        INFO,
        PHOTO,
        REVIEW,
        FOOTER,
    }

    /**
     * RecyclerView pools recycled holders by this number, and onCreateViewHolder compares against
     * it. For example, a PHOTO row maps to 6, which creates a
     * DeliveryMerchantDetailPhotoViewHolder.
     */
    fun toViewTypeIndex(viewType: ViewType) = when(viewType){
        ViewType.HEADER -> 0
        ViewType.TAB -> 1
        ViewType.MAINMENU -> 2
        ViewType.GROUP -> 3
        ViewType.MENU -> 4
        ViewType.INFO -> 5
        ViewType.PHOTO -> 6
        ViewType.REVIEW -> 7
        ViewType.FOOTER -> 8
        else -> 9
    }
    /**
     * Null until a FOOTER row is first bound. After that it holds the footer holder bound most
     * recently.
     */
    var footerViewHolder : DeliveryMerchantDetailFooterViewHolder? = null

    /**
     * Public, but replace its contents through updateItems so that RecyclerView receives matching
     * notifications.
     */
    val items = mutableListOf<DeliveryDetailData>()

    // 현재 아이템 목록의 복사본
    val currentList: List<DeliveryDetailData>
        get() = items.toMutableList()

    /**
     * Set on each TAB bind. Reading it before any tab row is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterTabLayout : DeliveryMerchantDetailTabViewHolder

    inner class MenuDiffCallback(
        private val oldList: List<DeliveryDetailData>,
        private val newList: List<DeliveryDetailData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by id, so a row that keeps its id but changes other fields is rebound
         * in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<DeliveryDetailData>) {
        // The diff runs before the clear because the callback holds items itself, not a copy.
        // Clearing first would compare against an empty list and reinsert every row.
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // For example, old ids [1, 2, 3] and new ids [1, 3, 4] dispatch a removal at position 1
        // and an insertion at position 2. The rows with ids 1 and 3 are not rebound when their
        // contents are equal.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a REVIEW row returns 7, which onCreateViewHolder turns into a review holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].type) {
            MenuListType.HEADER -> toViewTypeIndex(ViewType.HEADER)
            MenuListType.TAB -> toViewTypeIndex(ViewType.TAB)
            MenuListType.MAINMENU -> toViewTypeIndex(ViewType.MAINMENU)
            MenuListType.GROUP -> toViewTypeIndex(ViewType.GROUP)
            MenuListType.MENU -> toViewTypeIndex(ViewType.MENU)
            MenuListType.INFO -> toViewTypeIndex(ViewType.INFO)
            MenuListType.PHOTO -> toViewTypeIndex(ViewType.PHOTO)
            MenuListType.REVIEW -> toViewTypeIndex(ViewType.REVIEW)
            MenuListType.FOOTER -> toViewTypeIndex(ViewType.FOOTER)
            else -> toViewTypeIndex(ViewType.INFO)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder having produced the holder
        // class that matches this row's type.
        when(items[position].type) {
            MenuListType.HEADER -> (holder as DeliveryMerchantDetailHeaderViewHolder).bind(items[position], position)
            MenuListType.TAB -> {
                // Keeps the bound tab holder in adapterTabLayout so code outside the adapter can
                // reach it.
                adapterTabLayout = (holder as DeliveryMerchantDetailTabViewHolder).apply {
                    bind(items[position], position)
                }
            }
            MenuListType.MAINMENU -> {(holder as DeliveryMerchantDetailMainMenuViewHolder).bind(items[position], position)}
            MenuListType.GROUP,
            MenuListType.MENU -> {(holder as DeliveryMerchantDetailMenuViewHolder).bind(items[position], position)}
            MenuListType.INFO -> {(holder as DeliveryMerchantDetailInfoViewHolder).bind(items[position], position)}
            MenuListType.PHOTO -> {(holder as DeliveryMerchantDetailPhotoViewHolder).bind(items[position], position)}
            MenuListType.REVIEW -> {(holder as DeliveryMerchantDetailReviewViewHolder).bind(items[position], position)}
            MenuListType.FOOTER -> {(holder as DeliveryMerchantDetailFooterViewHolder).apply{
                    bind(items[position], position)
                    footerViewHolder = this
                }
            }
            else -> {}
        }

    }

    /**
     * Inverse of getItemViewType. Every holder, whatever its kind, is built with the same
     * onHeaderClickListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType==toViewTypeIndex(ViewType.HEADER)) {
            DeliveryMerchantDetailHeaderViewHolder(parent, onHeaderClickListener)
        } else if(viewType==toViewTypeIndex(ViewType.TAB)) {
            DeliveryMerchantDetailTabViewHolder(parent, onHeaderClickListener)
        } else if(viewType==toViewTypeIndex(ViewType.MAINMENU)) {
            DeliveryMerchantDetailMainMenuViewHolder(parent, onHeaderClickListener)
        } else if( (viewType==toViewTypeIndex(ViewType.MENU)) || (viewType==toViewTypeIndex(ViewType.GROUP))) {
            DeliveryMerchantDetailMenuViewHolder(parent, onHeaderClickListener)
        } else if( viewType==toViewTypeIndex(ViewType.INFO)) {
            DeliveryMerchantDetailInfoViewHolder(parent, onHeaderClickListener)
        } else if( viewType==toViewTypeIndex(ViewType.PHOTO)) {
            DeliveryMerchantDetailPhotoViewHolder(parent, onHeaderClickListener)
        } else if( viewType==toViewTypeIndex(ViewType.REVIEW)) {
            DeliveryMerchantDetailReviewViewHolder(parent, onHeaderClickListener)
        } else if(viewType==toViewTypeIndex(ViewType.FOOTER)) {
            DeliveryMerchantDetailFooterViewHolder(parent, onHeaderClickListener)
        } else {
            DeliveryMerchantDetailHeaderViewHolder(parent, onHeaderClickListener)
        }
    }
}
