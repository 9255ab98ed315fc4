/*
 * Shows the coupon shop list as one banner row at the top, the list items, and a footer row at the
 * end unless hidden. Position 0 is the banner, positions 1 to items.size map to items[position -
 * bannerCount], and the last position is the footer while footerCount is 1. addItems,
 * addBannerItems, removeAllItems, setBannerHeight and setFooterHidden only change state; the
 * caller redraws through notifyDataAll or notifyDataRangeChanged. The last banner holder created
 * is kept so showEmptyView can reach it.
 */
package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListBannerAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopListBannerViewHolder
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopListFooterHolder
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopListViewHolder

class CouponShopListAdapter(
    private val onCouponShopListClickListener: CouponShopListAdapterContract.OnCouponShopListClickListener,
    private val onBannerListener: CouponShopListBannerAdapterContract.OnCouponShopBannerListener,
    private val onFooterListener: CouponShopListAdapterContract.OnCouponShopFooterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CouponShopListAdapterContract.Model, CouponShopListAdapterContract.View {

    private var items = mutableListOf<Any>()
    private var bannerItems = mutableListOf<Any>()
    /**
     * Always 1 here: the single banner row at position 0.
     */
    private var bannerCount = 1
    /**
     * 1 while the footer row shows, 0 after setFooterHidden(true); it changes both getItemCount
     * and where the footer sits.
     */
    private var footerCount = 1
    /**
     * Passed to the banner holder on every bind.
     */
    private var bannerHeight = 0
    private var couponBook = false
    /**
     * Null until the banner row's holder is first created; a later creation replaces it.
     */
    private var bannerViewHolder: CouponShopListBannerViewHolder? = null

    // Banner row first, then list items, then an optional footer row
    override fun getItemCount(): Int {
        return items.size + bannerCount + footerCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ItemType.getIntegerViewType(ItemType.VISUAL_BANNER)
        } else if (footerCount == 1 && position == itemCount - footerCount) {
            ItemType.getIntegerViewType(ItemType.FOOTER)
        } else {
            // The base adapter returns 0 for list rows, so the VISUAL_BANNER and FOOTER view types
            // must not be 0 or rows would take the wrong branch.
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.getIntegerViewType(ItemType.VISUAL_BANNER) -> {
                CouponShopListBannerViewHolder(parent, onBannerListener).also {
                    bannerViewHolder = it
                }
            }
            ItemType.getIntegerViewType(ItemType.FOOTER) -> {
                CouponShopListFooterHolder(parent, onFooterListener)
            }
            else -> {
                CouponShopListViewHolder(parent, onCouponShopListClickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == ItemType.getIntegerViewType(ItemType.VISUAL_BANNER)) {
            (holder as CouponShopListBannerViewHolder).bindBanners(bannerItems, position, bannerHeight)
        } else if (viewType == ItemType.getIntegerViewType(ItemType.FOOTER)) {
            (holder as CouponShopListFooterHolder).bindPolicyLinks()
        } else {
            (holder as CouponShopListViewHolder).bind(items[position - bannerCount], position - bannerCount)
        }
    }

    override fun addBannerItems(list: List<Any>) {
        // Replaces the banner list, unlike addItems, which appends.
        bannerItems.clear()
        bannerItems.addAll(list)
    }

    override fun addItems(list: List<Any>) {
        items.addAll(list)
    }

    override fun removeAllItems() {
        // Clears without notifying, so notifyDataAll must follow before the list next lays out.
        items.clear()
    }

    override fun setBannerHeight(height: Int) {
        bannerHeight = height
    }

    override fun getListCount(): Int {
        return items.size
    }

    override fun getItemSize(): Int {
        // Counts the banner and footer rows too, while getListCount counts list items only.
        return items.size + bannerCount + footerCount
    }

    override fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(position: Int, count: Int) {
        super.notifyItemRangeChanged(position, count)
    }

    override fun showEmptyView(isShow: Boolean, searchText: String) {
        // Does nothing while no banner holder has been created yet.
        bannerViewHolder?.showEmptyState(isShow, searchText)
    }

    /**
     * Marks the list as the coupon-book list (set once by the activity from its intent extra).
     */
    fun setCouponBook(isBook: Boolean) {
        couponBook = isBook
    }

    fun setFooterHidden(hidden: Boolean) {
        // This changes getItemCount by one, so a notify must follow before the RecyclerView next
        // lays out.
        footerCount = if (hidden) 0 else 1
    }
}
