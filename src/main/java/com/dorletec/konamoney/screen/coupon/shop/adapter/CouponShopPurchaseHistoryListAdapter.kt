/*
 * Shows purchase history as one flat list of date rows and purchase rows, each item a
 * CouponShopItemTypeData whose type picks the row kind. Pages of items are appended with addItems,
 * and getDateKey turns the last item's creationTime into the date string used to request the next
 * page. clearItems and addItems do not notify, so the caller follows them with notifyDataAll or
 * notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.CouponShopItemTypeData
import com.dorletec.konamoney.enums.CouponShopPurchaseType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPurchaseHistoryListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopDateViewHolder
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopPurchaseViewHolder
import com.dorletec.konamoney.util.KonaDateUtil

class CouponShopPurchaseHistoryListAdapter(private val onObjectItemClickListener: ObjectPositionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CouponShopPurchaseHistoryListAdapterContract.Model, CouponShopPurchaseHistoryListAdapterContract.View {

    companion object {
        val TAG: String = CouponShopPurchaseHistoryListAdapter::class.java.simpleName
    }

    private val items = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    // 2: purchase item, 1: date row
    override fun getItemViewType(position: Int): Int {
        // Every item must be a CouponShopItemTypeData, or this cast throws.
        val coupon: CouponShopItemTypeData = items[position] as CouponShopItemTypeData

        return if (coupon.type == CouponShopPurchaseType.COUPONSHOP_PURCHASE_ITEM) {
            2
        } else {
            // Every type other than COUPONSHOP_PURCHASE_ITEM is shown as a date row.
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These values must match those from getItemViewType, or a row would get the wrong holder
        // and fail its cast at bind time.
        return if (viewType == 2) {
            CouponShopPurchaseViewHolder(parent, onObjectItemClickListener)
        } else {
            CouponShopDateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 2) {
            (holder as CouponShopPurchaseViewHolder).bind(items[position], position)
        } else {
            (holder as CouponShopDateViewHolder).bind(items[position], position)
        }
    }

    override fun clearItems() {
        // Clears without notifying the view.
        items.clear()
    }

    override fun addItems(list: List<Any>) {
        items.addAll(list)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    // Date of the last loaded item, used as the key for the next page
    override fun getDateKey(): String {
        // Stays an empty string when no items have been loaded.
        var key = ""

        if (items.isNotEmpty()) {
            // getItemSize() - 1 is the last loaded item, whatever its
            // row type.
            val data: CouponShopItemTypeData = items[getItemSize() - 1] as CouponShopItemTypeData
            // The creationTime timestamp is formatted by KonaDateUtil into the key string.
            key = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(data.couponShopItemData.creationTime)
        }

        return key
    }

    override fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(position: Int, count: Int) {
        // Redraws only count rows starting at position, leaving the rest as they are.
        super.notifyItemRangeChanged(position, count)
    }
}
