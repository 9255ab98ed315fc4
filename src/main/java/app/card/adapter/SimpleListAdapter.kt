/*
 * Shows a list of any element type, using one card-summary holder per row. Each holder receives
 * the whole list plus its position and picks its own element. setList replaces the backing list
 * and does not notify, so callers must refresh afterwards.
 */
package app.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import card.select.viewholder.CardSummaryViewHolder

class SimpleListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> (){

    private var items  = mutableListOf<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder created for one position is only ever
        // reused at that same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardSummaryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CardSummaryViewHolder
        itemHolder.bind(items, position)
    }

    @Suppress("UNCHECKED_CAST")
    fun setList(data: MutableList<*>){
        // This is a cast, not a copy, so the adapter shares the caller's list and sees any later
        // changes to it.
        items = data as MutableList<Any>
    }


}
