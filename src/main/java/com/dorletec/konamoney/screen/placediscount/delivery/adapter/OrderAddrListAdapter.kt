/*
 * Shows delivery addresses held in a JSONArray, one AddressViewHolder per element, bound with that
 * element's string form.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.AddressViewHolder
import org.json.JSONArray

class OrderAddrListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = OrderAddrListAdapter::class.java.simpleName
    }

    private var itemClickListener: OnItemClickListener? = null
    private var addresses: JSONArray = JSONArray()

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    /**
     * Swaps the array reference without notifying, so callers must call notifyDataAll afterwards.
     */
    fun updateAddresses(list: JSONArray) {
        addresses = list
    }

    /**
     * The listener is handed to each holder when it is created, so it must be set before the list
     * is first laid out. A later change does not reach existing holders.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return addresses.length()
    }

    fun notifyDataAll(){
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = addresses.get(position) ?: return
        with(holder as AddressViewHolder){
            bind(item.toString(), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressViewHolder(parent, itemClickListener)
    }
}
