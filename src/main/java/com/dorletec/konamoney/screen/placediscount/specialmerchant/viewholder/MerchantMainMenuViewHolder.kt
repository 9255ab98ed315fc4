/*
 * The main menu section of the merchant detail list, which fills a nested RecyclerView with the
 * merchant's main menu or hides the section header when there is none. Two values are shared with
 * other code. The item's viewHolderHeight stores this row's laid-out height. The owning adapter's
 * scrollOffset grows by the same height whenever it is not -1f. Both writes are posted to run
 * after layout, because itemView.height is 0 until the view has been measured.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.MerchantDetailMenuBinding
import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantDetailOrderMenuListAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.SpecialMerchantDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract

class MerchantMainMenuViewHolder(
    viewGroup: ViewGroup,
    private val adapter: SpecialMerchantDetailAdapter,
    onMerchantInfoSelectListener: SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
) : BaseViewHolder(MerchantDetailMenuBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        with((binding as MerchantDetailMenuBinding)) {

            // merchantMainMenu may be null or empty; both cases take the hide branch below.
            val menuList = (item as MerchantDetailCustomData).merchantMainMenu

            // Store the measured height once the view has been laid out
            itemView.post {
                updateViewHolderHeight(item, this@MerchantMainMenuViewHolder)
            }

            if (menuList.isNullOrEmpty()) {
                hideView(groupMainHeader)
            } else {
                showView(groupMainHeader)
                // A new layout manager and adapter are created on each bind. Nested scrolling is
                // turned off, so the inner list does not take part in the outer list's nested
                // scrolling.
                rvMainMenu.layoutManager = LinearLayoutManager(context)
                rvMainMenu.isNestedScrollingEnabled = false
                rvMainMenu.adapter = MerchantDetailOrderMenuListAdapter(menuList, true)

            }

            // -1f marks an offset that should not be updated. For any other value, each bind
            // queues one addition of this row's height. For example, an offset of 0f and a row
            // height of 480 give 480f after the post runs.
            if (adapter.scrollOffset != -1f) {
                itemView.post {
                    updateAdapterHeight(this@MerchantMainMenuViewHolder)
                }
            }

        }
    }

    companion object {
        /**
         * The height is read when the posted call runs, after layout, and is stored on the item
         * itself.
         */
        private fun updateViewHolderHeight(item: Any, menuViewHolder: MerchantMainMenuViewHolder) {
            (item as MerchantDetailCustomData).viewHolderHeight = menuViewHolder.itemView.height
        }

        private fun updateAdapterHeight(menuViewHolder: MerchantMainMenuViewHolder) {
            // The Int height is added to the Float offset.
            menuViewHolder.adapter.scrollOffset += menuViewHolder.itemView.height
        }
    }
}
