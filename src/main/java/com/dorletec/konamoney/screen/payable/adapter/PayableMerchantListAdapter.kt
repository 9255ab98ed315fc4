/*
 * Feeds a RecyclerView with payable merchants, shown between a header row and, once there are
 * items, a trailing footer row. Callers push data through addItems, whose effect depends on the
 * mode set beforehand, and set selection through setSelectable. Neither setter refreshes the list
 * itself. getItemViewType maps each position to header, merchant or footer, and both
 * onCreateViewHolder and onBindViewHolder branch on that type. Merchant rows are offset by one to
 * make room for the header.
 */
package com.dorletec.konamoney.screen.payable.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.PayableMerchantDetailCustomData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnSelectListener
import com.dorletec.konamoney.screen.payable.viewholder.PayableMerchantListFooterViewHolder
import com.dorletec.konamoney.screen.payable.viewholder.PayableMerchantListHeaderViewHolder
import com.dorletec.konamoney.screen.payable.viewholder.PayableMerchantListViewHolder

class PayableMerchantListAdapter(
    private val mOnSelectListener: OnSelectListener,
    private val mOnHeaderClickListener: OnHeaderClickListener,
    private val footerEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to each merchant row when it is bound, so a change shows only on the next bind; the
     * setter does not notify the list.
     */
    private var selectable = false
    private var mode = 1
    /**
     * Shared by the header and footer rows; while it is null both get an empty placeholder marked
     * isNull.
     */
    private var headerData: PayableMerchantDetailCustomData? = null
    val items: ArrayList<PayableMerchant> = ArrayList()

    fun addItems(
        data: PayableMerchantDetailCustomData? = null,
        list: List<PayableMerchant>,
        clear: Boolean = false
    ) {
        // Overwritten on every call, so calling addItems without data puts the header back to the
        // placeholder.
        headerData = data
        // Mode 1 replaces the current items instead of appending to them
        if (mode == 1 || clear) {
            items.clear()
        }

        // In any mode other than 1, new items are appended to the current ones unless clear is
        // set.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * With no items only the header row exists, giving a count of 1. Otherwise there is a header,
     * n merchants and a footer, so 3 items give 5 rows.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            items.size + 1
        } else {
            items.size + 2
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mOnHeaderClickListener == null) {
            if (position == itemCount - 1) {
                return BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            } else {
                return super.getItemViewType(position)
            }
        } else {
            // The header test comes first, so with an empty list position 0 is a header even
            // though it is also the last position. With 3 items, position 4 is the footer.
            return if (position == 0) {
                BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            } else if (position == itemCount - 1) {
                BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            } else {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Merchant rows read items[position - 1] to skip the header, so position 1 shows items[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as PayableMerchantListHeaderViewHolder).bind(
                headerData ?: PayableMerchantDetailCustomData().apply { isNull = true },
                position
            )
        } else if (itemViewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            (holder as PayableMerchantListFooterViewHolder).bind(
                headerData ?: PayableMerchantDetailCustomData().apply { isNull = true },
                position
            )
        } else {
            (holder as PayableMerchantListViewHolder).bindWithDistance(
                items[position - 1],
                position,
                selectable
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            PayableMerchantListHeaderViewHolder(parent, mOnHeaderClickListener)
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            PayableMerchantListFooterViewHolder(parent, footerEnabled)
        } else {
            PayableMerchantListViewHolder(parent, footerEnabled, mOnSelectListener)
        }
    }

    companion object {
        val TAG = PayableMerchantListAdapter::class.java.simpleName
    }
}
