/*
 * Keeps a nullable list of Merchant rows and binds each one through IcrPhoneOrderViewHolder. Each
 * bind also passes shared settings: the selectable flag, resource URL, list display type and
 * all-selected flag. The Model methods change the data without refreshing, so callers must follow
 * them with notifyDataAll or notifyDataRangeChanged for the rows to update.
 */
package com.dorletec.konamoney.screen.placediscount.icrphoneorder.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.ListDisplayType
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.viewholder.IcrPhoneOrderViewHolder

class IcrPhoneOrderAdapter(
    private val mOnLocalListListener: IcrPhoneOrderAdapterContract.OnLocalListener,
    private val selectable: Boolean =false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IcrPhoneOrderAdapterContract.Model, IcrPhoneOrderAdapterContract.View {

    companion object {
        val TAG: String      = IcrPhoneOrderAdapter::class.java.simpleName
    }

    /**
     * Stays null until the first addItems call; before then addItem is dropped and the count is 0.
     */
    private var items              : MutableList<Merchant?>? = null
    private var allItemSelected    : Boolean                = false
    private var listType           : ListDisplayType        = ListDisplayType.NONE
    private var resourceUrl        : String                 = ""

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    override fun getItemSize(): Int {
        return items?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IcrPhoneOrderViewHolder(parent,mOnLocalListListener)

    }

    /**
     * A null entry is skipped without rebinding, so a recycled holder keeps the previous row's
     * content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val icrPhoneOrderViewHolder = holder as IcrPhoneOrderViewHolder
        items?.let { items ->
            val item = items[position]
            if (item != null) {
                icrPhoneOrderViewHolder.apply {
                    setupItem(item,position,selectable, resourceUrl,listType,allItemSelected)
                }
            }
        }
    }

    override fun addItem(data: Merchant) {
        items?.let { items->
            items.add(data)
        }
    }

    /**
     * resourceUrl and listType overwrite earlier values and apply to every row on its next bind,
     * including rows added before.
     */
    override fun addItems(list: List<Merchant>, resourceUrl: String, listType: ListDisplayType, ) {
        if(items == null) items = mutableListOf()
        items?.addAll(list)
        this.resourceUrl        = resourceUrl
        this.listType           = listType
    }

    /**
     * Only stored here; visible rows change after a notify call rebinds them.
     */
    override fun allItem(allItem: Boolean) {
        allItemSelected = allItem
    }

    /**
     * Keeps the list object, so addItem still works after clearing.
     */
    override fun clearItems() {
        items?.clear()
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }
}
