/*
 * RecyclerView adapter that shows BenefitItem rows through BcBenefitDetailNewViewHolder and is
 * filled through its contract methods. The list stays null until addItems creates it, so an
 * addItem call before that is silently dropped. addItems also stores the prefix that each view
 * holder receives on creation, so it must run before the RecyclerView lays out rows.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.BcBenefitDetailNewViewHolder
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.screen.product.contract.BcBenefitDetialListNewAdapterContract
import com.dorletec.konaprepaysdk.utility.KonaLog

class BcBenefitDetailListNewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BcBenefitDetialListNewAdapterContract.Model,
    BcBenefitDetialListNewAdapterContract.View
{

    companion object {
        val TAG = BcBenefitDetailListNewAdapter::class.java.simpleName
    }

    private var items: ArrayList<BenefitItem>? = null
    // Set only by addItems; onCreateViewHolder reads it, so creating a holder before addItems
    // throws UninitializedPropertyAccessException.
    private lateinit var prefix: String
    // Count reported while items is null; nothing here changes it, so an adapter that never got
    // addItems reports 0 rows.
    private var fallbackSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BcBenefitDetailNewViewHolder(parent, prefix)
    }

    override fun getItemCount(): Int = items?.size ?: fallbackSize

    override fun getItemSize(): Int = items?.size ?: fallbackSize

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items!!
        (holder as BcBenefitDetailNewViewHolder).itemCount = item.size
        items?.get(position)?.also { _item ->
            holder.bind(_item, position)
        }

    }

    // Empties the list without notifying, so callers must follow with notifyDataAll for the screen
    // to update.
    override fun clearItems() {
        items?.clear()
    }

    override fun addItem(data: BenefitItem) {
        items?.add(data)
    }

    // Appends rather than replaces, so two calls with 3 and 2 items give 5 rows, and the later
    // prefix overwrites the earlier one.
    override fun addItems(list: ArrayList<BenefitItem>, prefix: String) {
        if(this.items == null) this.items = ArrayList()
        this.items?.addAll(list)
        this.prefix = prefix
        this.items?.forEach {
            KonaLog.d(TAG, "addItems it : "+it)
        }
    }
}
