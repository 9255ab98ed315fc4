/*
 * Shows a mixed list of merchant-screen rows (benefit, title, merchant, detail, empty, error) in
 * one RecyclerView. Each row's ListType is mapped to an integer view type and to a matching view
 * holder. The screen state and select listener passed in are handed to the holders that take them.
 * Rows are replaced or appended through updateItems, and the single detailExpanded flag is applied
 * to every detail row when it is bound.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantBenefitListViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantDetailViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListEmptyViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListErrorViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantTitleViewHolder

class MainOp2MerchantListAdapter(
    private val screenState: Op2MerchantStateManager.ScreenState,
    private val selectListener: MainOp2MerchantContract.OnSelectItemListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<MainOp2MerchantListData>()
    /**
     * Shared by all DETAIL_MERCHANT rows; changing it rebinds the whole list.
     */
    private var detailExpanded = false

    /**
     * MAP_MERCHANT and FILTERED_MERCHANT share view type 2 and therefore the same holder. Any
     * other type yields -1, which onCreateViewHolder meets with its default merchant holder.
     */
    fun toViewType(listType: MainOp2MerchantListData.ListType): Int {
        return when (listType) {
            MainOp2MerchantListData.ListType.BENEFIT -> 0
            MainOp2MerchantListData.ListType.MERCHANT_TITLE -> 1
            MainOp2MerchantListData.ListType.MAP_MERCHANT, MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> 2
            MainOp2MerchantListData.ListType.DETAIL_MERCHANT -> 3
            MainOp2MerchantListData.ListType.EMPTY -> 4
            MainOp2MerchantListData.ListType.ERROR -> 5
            else -> -1
        }
    }

    /**
     * When isReset is false, the argument is treated as the full list so far, and only entries
     * beyond the current size are appended. Example: holding 10 items, a list of 15 appends its
     * last 5 and notifies an insert of 5 at index 10, while a list of 8 appends nothing and
     * notifies an empty range.
     */
    fun updateItems(isReset: Boolean, items: List<MainOp2MerchantListData>) {
        if(isReset){
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }else {
            val startIndex = this.items.size
            val addedItems = items.drop(this.items.size)
            this.items.addAll(addedItems)
            notifyItemRangeInserted(startIndex, addedItems.size)
        }
    }

    fun setDetailExpanded(expanded: Boolean) {
        detailExpanded = expanded
        notifyDataSetChanged()
    }

    /**
     * The branches compare against toViewType results, so the type-to-number mapping lives only in
     * toViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            toViewType(MainOp2MerchantListData.ListType.BENEFIT) -> MainOp2MerchantBenefitListViewHolder(parent, selectListener)
            toViewType(MainOp2MerchantListData.ListType.MERCHANT_TITLE) -> MainOp2MerchantTitleViewHolder(parent, screenState, selectListener)
            toViewType(MainOp2MerchantListData.ListType.MAP_MERCHANT), toViewType(MainOp2MerchantListData.ListType.FILTERED_MERCHANT) -> MainOp2MerchantListViewHolder(
                parent,
                screenState,
                selectListener
            )
            toViewType(MainOp2MerchantListData.ListType.DETAIL_MERCHANT) -> MainOp2MerchantDetailViewHolder(parent, screenState, selectListener)
            toViewType(MainOp2MerchantListData.ListType.EMPTY) -> MainOp2MerchantListEmptyViewHolder(parent)
            toViewType(MainOp2MerchantListData.ListType.ERROR) -> MainOp2MerchantListErrorViewHolder(parent, selectListener)
            else -> MainOp2MerchantListViewHolder(parent, screenState, selectListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return toViewType(items[position].listType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].listType) {
            MainOp2MerchantListData.ListType.BENEFIT -> {
                (holder as MainOp2MerchantBenefitListViewHolder).bind(items[position], position)
            }
            MainOp2MerchantListData.ListType.MERCHANT_TITLE -> {
                (holder as MainOp2MerchantTitleViewHolder).bind(items[position], position)
            }
            MainOp2MerchantListData.ListType.MAP_MERCHANT, MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> {
                // The whole list is scanned on every bind to find the first map or filtered
                // merchant row, and only that row is bound as first. Example: for [TITLE, MAP,
                // MAP] the first index is 1, so position 1 gets true and position 2 gets false.
                val mapItemIndex = items.indexOfFirst { 
                    it.listType == MainOp2MerchantListData.ListType.MAP_MERCHANT || 
                    it.listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT 
                }
                (holder as MainOp2MerchantListViewHolder).bindWithFirst(items[position], position, mapItemIndex == position)
            }
            // Every detail row receives the current detailExpanded value, and the last flag is
            // always false from this adapter.
            MainOp2MerchantListData.ListType.DETAIL_MERCHANT -> {
                (holder as MainOp2MerchantDetailViewHolder).bindWithFlags(items[position], position, detailExpanded, false)
            }
            MainOp2MerchantListData.ListType.EMPTY -> {
                (holder as MainOp2MerchantListEmptyViewHolder).bind(items[position], position)
            }
            MainOp2MerchantListData.ListType.ERROR -> {
                (holder as MainOp2MerchantListErrorViewHolder).bind(items[position], position)
            }
        }
    }
}
