/*
 * Feeds a RecyclerView with payable merchants and no header, adding a trailing footer row only
 * when there are two or more items. Data enters through addItems, whose effect depends on the
 * mode. getItemCount and getItemViewType agree on where the footer sits, so onCreateViewHolder and
 * onBindViewHolder can branch on the row type. The footer is given a fresh placeholder that
 * carries the height stored by setSearchViewHeight.
 */
package com.dorletec.konamoney.screen.payable.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.PayableMerchantDetailCustomData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnSelectListener
import com.dorletec.konamoney.screen.payable.viewholder.PayableMerchantListFooterViewHolder
import com.dorletec.konamoney.screen.payable.viewholder.PayableMerchantListViewHolder

class PayableMerchantMapAdapter(
    private val mOnSelectListener: OnSelectListener,
    private val footerEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerEnabled = false

    private var searchViewHeight = 0
    private var mode = 1

    private var selectable = false

    /**
     * This list is nullable and can be assigned from outside; addItems recreates it if it was set
     * to null.
     */
    var items: ArrayList<PayableMerchant>? = ArrayList()

    fun addItems(list: List<PayableMerchant>, clear: Boolean) {
        if (items == null) {
            items = ArrayList()
        }

        // Mode 1 replaces the current items instead of appending to them
        if (mode == 1 || clear) {
            items?.clear()
        }

        items?.addAll(list)
        // The setters for mode, selectable and height do not notify, so their changes only show
        // after a refresh such as this one.
        notifyDataSetChanged()
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setHeaderEnabled(headerEnabled: Boolean) {
        this.headerEnabled = headerEnabled
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setSearchViewHeight(searchViewHeight: Int) {
        this.searchViewHeight = searchViewHeight
    }

    override fun getItemCount(): Int {
        // A single item is shown without a footer
        if (items?.size == 1) {
            return 1
        }

        // A null or empty list gives 0 rows. Otherwise there are n items plus the footer, so 3
        // items give 4 rows.
        return if (items.isNullOrEmpty()) {
            0
        } else {
            items!!.size + 1
        }
    }

    fun getItemSize(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // With one item the count is 1, so position 0 is also the last position; the size check
        // keeps that row a merchant rather than a footer.
        return if (position == itemCount - 1) {
            if (getItemSize() == 1) {
                super.getItemViewType(position)
            } else {
                BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
            }
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            (holder as PayableMerchantListFooterViewHolder).bind(
                PayableMerchantDetailCustomData().apply {
                    // The height is read at bind time, so a new value from setSearchViewHeight
                    // reaches the footer only when the footer is next bound.
                    this.searchViewHeight = this@PayableMerchantMapAdapter.searchViewHeight
                    isNull = true
                },
                position
            )
        } else {
            val merchantHolder = holder as PayableMerchantListViewHolder
            // There is no header offset here, so the position indexes items directly, and a null
            // list binds nothing.
            items?.get(position)?.let {
                merchantHolder.bindWithDistance(
                    it,
                    position,
                    selectable
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            PayableMerchantListFooterViewHolder(parent, footerEnabled)
        } else {
            PayableMerchantListViewHolder(parent, footerEnabled, mOnSelectListener)
        }
    }

    companion object {
        val TAG = PayableMerchantMapAdapter::class.java.simpleName
    }
}
