/*
 * Shows a list of AmlGroupCodeData rows in a RecyclerView, with a blank header row at position 0
 * that appears only when the list is not empty. updateItems replaces the whole list and redraws
 * every row. The click listener is passed into each item view holder when it is created, so it
 * should be set before rows are first laid out.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.CddNationalityListCotract
import com.dorletec.konamoney.adapter.viewholder.AmlGroupViewHolder
import com.dorletec.konamoney.adapter.viewholder.BlankViewHolder2
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData

class CddNationalityAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        CddNationalityListCotract.Model, CddNationalityListCotract.View {

    /**
     * View type 0 marks the header row and 1 marks a data row; onCreateViewHolder relies on these
     * two values being different.
     */
    private var headerViewType = 0
    private val itemViewType = 1

    private var items = mutableListOf<AmlGroupCodeData>()

    /**
     * Only view holders created after this is set receive it; holders that already exist keep the
     * listener they were built with.
     */
    private var onItemClickListener : ObjectPositionListener? = null

    /**
     * The header is counted only when there are items: 3 items give 4 rows, and 0 items give 0
     * rows, so no header is shown on its own.
     */
    override fun getItemCount() = items.size + if (items.size > 0) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            itemCount == 0 -> itemViewType
            position == 0 -> headerViewType
            else -> itemViewType
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder is not bound, and data rows are shifted back by one for the header, so
        // position 1 reads items[0].
        when(holder) {
            is AmlGroupViewHolder -> holder.bind(items[position-1], position-1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> BlankViewHolder2(parent)
            else -> AmlGroupViewHolder(parent, onItemClickListener)
        }
    }

    override fun setOnItemClickListener(itemClickListener: ObjectPositionListener?) {
        this.onItemClickListener = itemClickListener
    }

    override fun updateItems(list: List<AmlGroupCodeData>) {
        items.clear()
        items.addAll(list)
        notifyDataAll()
    }
}
