/*
 * Shows prepaid card detail records in a RecyclerView, one PrepaidCardViewHolder per record, and
 * reports the record count to the screen's Model contract. Records only accumulate through
 * addItems, which does not refresh the list, so callers call notifyDataAll afterwards.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoContract
import prepaidcard.PrepaidCardViewHolder

class BizCardInfoStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BizCardInfoContract.Model {

    companion object {
        val TAG: String = BizCardInfoStatusAdapter::class.java.simpleName
    }

    private var items : MutableList<PrepaidCardDetailInfoData>? = mutableListOf()

    fun addItems(items : MutableList<PrepaidCardDetailInfoData>) {
        this.items?.addAll(items)
    }

    override fun getItemSize(): Int = items!!.size // for Model
    override fun getItemCount(): Int = if(items != null) items!!.size else 0 // for RecyclerView

    fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    /**
     * Binds nothing if the list is null; the cast holds because onCreateViewHolder makes only
     * PrepaidCardViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrepaidCardViewHolder).bind(items?.get(position) ?: return, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrepaidCardViewHolder(parent)
    }
}
