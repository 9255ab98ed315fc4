/*
 * Shows merchant rows in a RecyclerView, where each item's list type picks one of three holders: a
 * search header wired to onSearch, an empty-state holder, or a merchant row. updateData replaces
 * or appends items and animates the change with a DiffUtil pass that matches items by playerId.
 * The empty-state holder is stretched after layout to fill the space below the header.
 */
package com.dorletec.konamoney.screen.product.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchant
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.product.contract.SpecialBenefitMerchantListContract
import com.dorletec.konamoney.screen.product.viewholder.SpecialBenefitMerchantListDefaultViewHolder
import com.dorletec.konamoney.screen.product.viewholder.SpecialBenefitMerchantListSearchViewHolder
import com.dorletec.konamoney.screen.product.viewholder.SpecialBenefitMerchantListViewHolder

class SpecialBenefitMerchantListAdapter(
    private val onSearch: SpecialBenefitMerchantListContract.OnSearch,
    private val rvContents: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<SpecialBenefitMerchant> = arrayListOf()
        private set

    companion object {
        val TAG: String = SpecialBenefitMerchantListAdapter::class.java.simpleName
    }

    /**
     * The fill height is the RecyclerView height minus the height of the holder at position 0 if
     * it is laid out, e.g. 1600 - 400 = 1200. If no holder is found at position 0, the full height
     * is used. A result of zero or less leaves the holder unchanged.
     */
    private fun stretchHolderToFill(holder: RecyclerView.ViewHolder) {
        val recyclerViewHeight = rvContents.height
        val headerHeight =
            rvContents.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0
        val stretchHeight = recyclerViewHeight - headerHeight

        if (stretchHeight > 0) {
            holder.itemView.layoutParams.height = stretchHeight
            holder.itemView.requestLayout()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any type other than HEADER or EMPTY falls back to the adapter's default view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            SpecialBenefitMerchant.ListType.HEADER -> BannerViewType.getIntegerViewType(
                BannerViewType.HEADER
            )

            SpecialBenefitMerchant.ListType.EMPTY -> BannerViewType.getIntegerViewType(
                BannerViewType.FOOTER
            )

            else -> super.getItemViewType(position)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Header and footer holders bind a new blank SpecialBenefitMerchant, not the item at
            // this position.
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                (holder as SpecialBenefitMerchantListSearchViewHolder).bind(
                    SpecialBenefitMerchant(), position
                )
            }

            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                (holder as SpecialBenefitMerchantListDefaultViewHolder).bind(
                    SpecialBenefitMerchant(), position
                )
                holder.apply {
                    // Posting defers the stretch until after the current layout pass, when the
                    // RecyclerView and header heights are measured.
                    itemView.post {
                        stretchHolderToFill(this)
                    }
                }
            }

            else -> {
                (holder as SpecialBenefitMerchantListViewHolder).bind(items[position], position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                SpecialBenefitMerchantListSearchViewHolder(parent, onSearch)
            }

            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                SpecialBenefitMerchantListDefaultViewHolder(parent)
            }

            else -> {
                SpecialBenefitMerchantListViewHolder(parent)
            }
        }
    }

    fun updateData(isEmpty: Boolean, newData: List<SpecialBenefitMerchant>) {
        // before is the same list object as items, not a copy, so the diff must be computed before
        // items is changed below.
        val before = this.items

        // The target list is newData alone when isEmpty is true; otherwise it is the current items
        // followed by newData. For example, 20 current rows and 10 new ones give a 30-row target.
        val list = mutableListOf<SpecialBenefitMerchant>().apply {
            if (isEmpty.not()) {
                addAll(this@SpecialBenefitMerchantListAdapter.items)
            }
            addAll(newData.toList())
        }

        val diffResult = DiffUtil.calculateDiff(BenefitMerchantDiffCallback(before, list))

        // items is brought to the target's contents before dispatching, so the adapter's size
        // matches what DiffUtil reports.
        if (isEmpty) {
            this.items.clear()
        }
        this.items.addAll(newData)

        diffResult.dispatchUpdatesTo(this)
    }

    inner class BenefitMerchantDiffCallback(
        private val oldList: List<SpecialBenefitMerchant>,
        private val newList: List<SpecialBenefitMerchant>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        // old, new 아이템이 동일한지 여부
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].playerId == newList[newItemPosition].playerId
        }

        // old, new 아이템이 동일한 경우 데이터가 같은지 여부
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
