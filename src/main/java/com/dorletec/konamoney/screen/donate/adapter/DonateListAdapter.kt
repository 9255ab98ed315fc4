/*
 * Lists donation campaigns in a RecyclerView in one of two layouts, chosen by the ongoing flag
 * given at construction: DonateListIngViewHolder when it is true, DonateCampaignViewHolder
 * otherwise. The flag is fixed, so onCreateViewHolder and onBindViewHolder always pick the same
 * holder class and the cast in binding matches. Items are added through the contract methods and
 * appear after a notify call.
 */
package com.dorletec.konamoney.screen.donate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract.OnDonateLinkListener
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract.OnDonateListener
import com.dorletec.konamoney.screen.donate.viewholder.DonateCampaignViewHolder
import com.dorletec.konamoney.screen.donate.viewholder.DonateListIngViewHolder
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData

class DonateListAdapter(
    private val donateListener: OnDonateListener?,
    private val linkListener : OnDonateLinkListener?,
    private val ongoing : Boolean
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DonateListAdapterContract.Model,
    DonateListAdapterContract.View {

    private val items = mutableListOf<DonateCampaignData>()
    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        this.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    /**
     * Appends to the items already held, so call clearItems first to replace the list.
     */
    override fun addItems(list: MutableList<DonateCampaignData>) {
        this.items.addAll(list)
    }

    override fun addItem(data: DonateCampaignData) {
        this.items.add(data)
    }

    /**
     * Affects only holders created after this call, because the value goes into the
     * DonateCampaignViewHolder constructor. Ongoing holders never receive it.
     */
    fun setLayoutParam(w: Int){
        layoutParam = w
    }

    override fun clearItems() {
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemSize() = this.items.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    companion object {
        val TAG : String
            get() = DonateListAdapter::class.java.simpleName
    }

    /**
     * Stays 0 until setLayoutParam is called, and holders created before that call get 0.
     */
    private var layoutParam : Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(ongoing){
            (holder as DonateListIngViewHolder).bind(items[position], position)
        }
        else{
            (holder as DonateCampaignViewHolder).bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(ongoing){
            DonateListIngViewHolder(parent, donateListener)
        }else {
            DonateCampaignViewHolder(parent, donateListener, linkListener, layoutParam)
        }
    }

}
