/*
 * Lays out one menu's detail as a list: a header row for the menu, one row per menu option, then a
 * footer row. setItem stores the menu and caches its option count. setPlaceData stores the place
 * and recomputes menuState, which the header and option holders receive at bind time. Neither
 * setter notifies RecyclerView, so notifyDataAll must follow them. Option rows sit one position
 * below their list index because of the header.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder.DeliveryMenuItemViewHolder
import com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder.DeliveryMenuOptionViewHolder
import com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder.DeliverySimpleViewHolder
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

class DeliveryMenuDetailAdapter(
    private val menuDetailListener: DeliveryMenuDetailAdapterContract.OnMenuDetailListener,
    private val isDelivery: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DeliveryMenuDetailAdapterContract.Model,
    DeliveryMenuDetailAdapterContract.View {
    /**
     * Cached by setItem from the option list's size. Row count and option indexing both depend on
     * it, so it must match menuData's current list.
     */
    private var optionCount = 0
    private var menuData = LopMenuData()
    private var placeData = LopPlaceData()
    /**
     * Holds the last result of resolveMenuState. setPlaceData refreshes it, and each bind copies
     * it into the header and option holders.
     */
    private var menuState = MENU_STATE.OPEN

    companion object {
        val TAG = DeliveryMenuDetailAdapter::class.java.simpleName
    }

    enum class MENU_STATE {
        OPEN, PAUSE, TIME_OUT, SOLD_OUT, BREAK_TIME
    }

    /**
     * Starts from OPEN. A paused place, or one whose status is not OPEN, gives PAUSE. Otherwise a
     * delivery or pickup status other than NONE, chosen by isDelivery, gives PAUSE and returns
     * early. Sold out only replaces an OPEN result, so a paused place that is also sold out still
     * reports PAUSE.
     */
    fun resolveMenuState(): MENU_STATE {
        menuState = MENU_STATE.OPEN

        if (placeData.isPause || placeData.status != LopPlaceStatus.OPEN.status) menuState =
            MENU_STATE.PAUSE
        else if (isDelivery) {
            // Returning here skips the sold-out check, although the check would leave PAUSE
            // unchanged anyway.
            if (placeData.delivery.status != LopPlaceStatus.NONE) {
                menuState = MENU_STATE.PAUSE
                return menuState
            }
        } else if (!isDelivery) {
            if (placeData.pickup.status != LopPlaceStatus.NONE) {
                menuState = MENU_STATE.PAUSE
                return menuState
            }
        }

        if (menuData.isSoldOut && menuState == MENU_STATE.OPEN) {
            menuState = MENU_STATE.SOLD_OUT
        }

        return menuState
    }

    // header + option rows + footer
    override fun getItemCount(): Int {
        // With 3 options this gives 5 rows: position 0 is the header, 1 to 3 are options and 4 is
        // the footer. With no options it is 2, so the header and footer never share a position.
        return optionCount + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            itemCount - 1 -> BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            else -> {
                // Option rows fall back to RecyclerView's default view type, which
                // onCreateViewHolder maps to DeliveryMenuOptionViewHolder.
                super.getItemViewType(position)
            }
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                val viewHolder = holder as DeliveryMenuItemViewHolder
                // The state is set before bind, so the holder draws using the state that
                // resolveMenuState produced for the current place.
                viewHolder.menuState = menuState
                viewHolder.bind(menuData, position)
            }
            getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                val viewHolder = holder as DeliverySimpleViewHolder
                viewHolder.apply {
                    viewHolder.bind(menuData, position)
                }
            }
            else -> {
                val viewHolder = holder as DeliveryMenuOptionViewHolder
                viewHolder.menuState = menuState
                // Adapter position 1 maps to option index 0. The non-null assertion throws if that
                // list entry is null.
                menuData.menuOptionList[position - 1]!!.let {
                    viewHolder.bind(it, position - 1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                DeliveryMenuItemViewHolder(parent, menuDetailListener)
            }
            viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                DeliverySimpleViewHolder(parent)
            }
            else -> {
                DeliveryMenuOptionViewHolder(parent, menuDetailListener)
            }
        }
    }

    override fun setItem(data: LopMenuData) {
        menuData = data
        optionCount = data.menuOptionList.size
    }

    /**
     * Recomputes menuState right away, but rows already on screen show it only after
     * notifyDataAll.
     */
    override fun setPlaceData(data: LopPlaceData) {
        placeData = data
        resolveMenuState()
    }
}
