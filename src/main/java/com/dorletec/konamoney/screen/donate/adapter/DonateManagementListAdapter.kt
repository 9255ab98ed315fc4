/*
 * Lists donation plans in a RecyclerView with DonateManagementViewHolder rows, and adds a footer
 * row drawn by DonateViewHolder when footerCount is 1. getItemCount adds footerCount to the number
 * of plans, and getItemViewType marks the last position as FOOTER. onCreateViewHolder and
 * onBindViewHolder choose the holder class by that view type. Call setType before the list is
 * shown, or follow it with notifyDataAll, because it changes the row count.
 */
package com.dorletec.konamoney.screen.donate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.screen.donate.viewholder.DonateManagementViewHolder
import com.dorletec.konamoney.screen.donate.viewholder.DonateViewHolder
import com.dorletec.konaprepaysdk.model.data.DonatePlanData

class DonateManagementListAdapter : RecyclerView.Adapter<ViewHolder>() {
    companion object{
        val TAG : String
            get() = DonateManagementListAdapter::class.java.simpleName
    }

    private val items = mutableListOf<DonatePlanData?>()

    private var itemClickListener : ObjectPositionListener? = null

    private var type = DonateManagementActivity.TYPE.ACTIVE

    // Only the ACTIVE list shows a trailing footer row
    private var footerCount = 1

    fun setType(type : DonateManagementActivity.TYPE){
        this.type = type
        // Example: with 3 plans, ACTIVE gives 4 rows with the footer at position 3, and any other
        // type gives 3 rows and no footer.
        footerCount = if(type == DonateManagementActivity.TYPE.ACTIVE) 1 else 0
    }

    fun removeAllItems(){
        items.clear()
    }

    fun appendItems(list : List<DonatePlanData?>){
        items.addAll(list)
    }

    fun notifyDataAll(){
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ObjectPositionListener?){
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size + footerCount
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount - footerCount equals items.size. When footerCount is 0 that position lies past
        // the last row, so every row gets the default type.
        return if(position == itemCount - footerCount) BannerViewType.getIntegerViewType(BannerViewType.FOOTER) else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER))
            (holder as DonateViewHolder).release()
        else {
            val managementHolder = holder as DonateManagementViewHolder
            // A null plan still takes a row but is left unbound.
            items[position]?.let { managementHolder.bind(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if(viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER))
            DonateViewHolder(parent)
        else DonateManagementViewHolder(parent, itemClickListener)
    }
}
