/*
 * Drives a merchant detail screen as one RecyclerView whose rows are typed sections: header, tab
 * bar, info, photos, menu headers, menu groups and contents, and a footer. The owner pushes a
 * whole list through updateMenuItems, which diffs it against menuItems with DiffUtil before
 * replacing it. getItemViewType turns each item's MenuListType into an integer through
 * getViewTypeId, onCreateViewHolder builds the holder for that integer, and onBindViewHolder casts
 * back by the item's type. Binding the tab row keeps its holder for outside access, while
 * firstLoad and scrollOffset record whether an update still counts as the initial load.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konamoney.data.MerchantDetailCustomData.MenuListType
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract.TAB_TYPE
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailFooterViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailInfoViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailMenuContentsViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailPhotoViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantMainMenuViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.SpecialMerchantDetailHeaderViewHolder
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.SpecialMerchantDetailTabViewHolder

class SpecialMerchantDetailAdapter(
    val fm: FragmentManager,
    val activity: BaseExActivity<*>,
    val tapType: TAB_TYPE,
    val detailType: Int,
    val intentMerchantData: BenefitMerchantData,
    val merchantData: LocalDetailDataRoot.LocalDetailRoot,
    val channelKaId: String,
    val hasBenefit: Boolean,
    val onMerchantInfoSelectListener: OnMerchantInfoSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only when a TAB row is bound; reading it earlier throws, so callers go through
     * findAdapterTabLayout.
     */
    lateinit var adapterTabLayout :SpecialMerchantDetailTabViewHolder
    /**
     * 0 while updates count as the first load and -1 on every later update, as set in
     * updateMenuItems.
     */
    var scrollOffset = 0f

    var firstLoad = true
    val menuItems = mutableListOf<MerchantDetailCustomData>()
    fun findAdapterTabLayout() :SpecialMerchantDetailTabViewHolder? = if (::adapterTabLayout.isInitialized) adapterTabLayout else null
    /**
     * Returns a new list holding the current items, so later updateMenuItems calls do not change
     * what the caller holds.
     */
    fun getMenuItemsCopy() :List<MerchantDetailCustomData> = menuItems.toMutableList()

    enum class ViewType {
        HEADER, TAB, INFO, MENU_HEADER, MENU_GROUP, MENU_CONTENTS, PHOTO, FOOTER
    }

    /**
     * Gives fixed ids 0 to 7 in enum order; the else branch can only be FOOTER, which gets 7.
     */
    fun getViewTypeId(type: ViewType): Int {
        return when (type) {
            ViewType.HEADER -> 0
            ViewType.TAB    -> 1
            ViewType.INFO     -> 2
            ViewType.MENU_HEADER     -> 3
            ViewType.MENU_GROUP -> 4
            ViewType.MENU_CONTENTS -> 5
            ViewType.PHOTO     -> 6
            else    -> 7
        }
    }

    /**
     * Replaces all rows with newData and tells RecyclerView which rows moved, changed, were
     * inserted or removed.
     */
    fun updateMenuItems(newData: List<MerchantDetailCustomData>) {
        if(firstLoad) {
            scrollOffset = 0f
            // While firstLoad is set, newData must hold at least three items because index 2 is
            // read. Example: [HEADER, TAB, INFO, ...] keeps firstLoad set with offset 0; a list
            // whose third item is MENU_HEADER clears it, still with offset 0 for that call, and
            // the next call sets -1.
            if(newData[2].type == MerchantDetailCustomData.MenuListType.INFO ||
                newData[2].type == MerchantDetailCustomData.MenuListType.PHOTO) {
                // firstLoad stays set while the third item is INFO or PHOTO

            } else {
                firstLoad = false
            }
        } else {
            scrollOffset = -1f
        }
        //DiffUtil 로 데이터를 비교후 업데이트 함
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(menuItems, newData))
        // The diff has to be computed before clearing, because the callback holds menuItems itself
        // as its old list; clearing first would make the old list look empty. Dispatching after
        // the copy lets RecyclerView see the new size.
        menuItems.clear()
        menuItems.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Any type not listed falls to the footer id 7.
     */
    override fun getItemViewType(position: Int): Int {
        return when (menuItems[position].type) {
            MerchantDetailCustomData.MenuListType.HEADER -> getViewTypeId(ViewType.HEADER)
            MerchantDetailCustomData.MenuListType.TAB -> getViewTypeId(ViewType.TAB)
            MerchantDetailCustomData.MenuListType.INFO -> getViewTypeId(ViewType.INFO)
            MerchantDetailCustomData.MenuListType.PHOTO -> getViewTypeId(ViewType.PHOTO)
            MerchantDetailCustomData.MenuListType.MENU_GROUP-> getViewTypeId(ViewType.MENU_GROUP)
            MerchantDetailCustomData.MenuListType.MENU_CONTENTS-> getViewTypeId(ViewType.MENU_CONTENTS)
            MerchantDetailCustomData.MenuListType.MENU_HEADER-> getViewTypeId(ViewType.MENU_HEADER)
            else -> getViewTypeId(ViewType.FOOTER)
        }
    }

    /**
     * Rows count as the same item when their id matches and as unchanged when equals holds, so a
     * row that keeps its id but changes content is rebound rather than removed and inserted.
     */
    inner class MenuDiffCallback(
        private val oldList: List<MerchantDetailCustomData>,
        private val newList: List<MerchantDetailCustomData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for the id that
     * getItemViewType gave this same type; a mismatch throws ClassCastException. A type not listed
     * below binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (menuItems[position].type) {
            MenuListType.HEADER -> (holder as SpecialMerchantDetailHeaderViewHolder).bind(merchantData, position)
            MenuListType.TAB -> {
                // Kept so findAdapterTabLayout can return it; when the TAB row is bound again, the
                // latest holder replaces the earlier one.
                adapterTabLayout = holder as SpecialMerchantDetailTabViewHolder
                adapterTabLayout.bind(Merchant(), position)
            }
            MenuListType.INFO -> (holder as MerchantDetailInfoViewHolder).bindExtra(null, position)
            MenuListType.PHOTO -> (holder as MerchantDetailPhotoViewHolder).bindExtra(null, position)
            // Groups and contents share one holder class, which receives the item itself to tell
            // them apart.
            MenuListType.MENU_GROUP, MenuListType.MENU_CONTENTS -> (holder as MerchantDetailMenuContentsViewHolder).bind(menuItems[position], position)
            MenuListType.MENU_HEADER -> (holder as MerchantMainMenuViewHolder).bind(menuItems[position], position)
            MenuListType.FOOTER -> (holder as MerchantDetailFooterViewHolder).bindExtra(null, position)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch builds the footer and passes telno1 and telno2 joined, with a null part
        // taken as empty text, so two nulls give an empty string.
        return when (viewType) {
            getViewTypeId(ViewType.HEADER) -> SpecialMerchantDetailHeaderViewHolder(parent, activity, intentMerchantData, hasBenefit, onMerchantInfoSelectListener)
            getViewTypeId(ViewType.TAB) -> SpecialMerchantDetailTabViewHolder(parent, tapType, onMerchantInfoSelectListener)
            getViewTypeId(ViewType.INFO) -> MerchantDetailInfoViewHolder(parent, activity, fm, intentMerchantData, merchantData.merchant, channelKaId)
            getViewTypeId(ViewType.MENU_HEADER) -> MerchantMainMenuViewHolder(parent, this, onMerchantInfoSelectListener)
            getViewTypeId(ViewType.MENU_GROUP), getViewTypeId(ViewType.MENU_CONTENTS) -> MerchantDetailMenuContentsViewHolder(parent, activity, this, detailType, onMerchantInfoSelectListener)
            getViewTypeId(ViewType.PHOTO) -> MerchantDetailPhotoViewHolder(parent, activity, detailType, merchantData.merchant, onMerchantInfoSelectListener)
            else -> MerchantDetailFooterViewHolder(parent, activity, this, detailType, "${merchantData.merchant?.telno1 ?: ""}${merchantData.merchant?.telno2 ?: ""}")
        }
    }
}
