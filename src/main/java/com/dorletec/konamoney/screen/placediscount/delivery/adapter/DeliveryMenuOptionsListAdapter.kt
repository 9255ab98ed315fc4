/*
 * Shows a fixed list of LopMenuSubData options in a RecyclerView and passes the enabled flag given
 * at construction to each row holder. A tap on any row calls the same func callback, which gets
 * neither the row's position nor its item.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.ext.setOnViewClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMenuOptionsListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData

class DeliveryMenuOptionsListAdapter(
    private val data : List<LopMenuSubData>,
    private val enabled: Boolean,
    private val func: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ItemClickListener {
        fun onClick()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeliveryMenuOptionsListViewHolder
        val item = data[position]

        // Attached on every bind, so holders reused for other positions also carry it.
        viewHolder.itemView.setOnViewClickListener {
            func.invoke()
        }

        viewHolder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMenuOptionsListViewHolder(parent, enabled)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
