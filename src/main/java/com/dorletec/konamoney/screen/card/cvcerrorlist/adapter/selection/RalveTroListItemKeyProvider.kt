/*
 * Converts between selection keys and adapter positions for the card list, using the adapter's
 * item ids as the keys.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.selection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import app.card.selection.SelectableCardViewHolder

class RalveTroListItemKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    /**
     * Only holders currently bound in the RecyclerView are found. An id with no bound holder, or
     * with a holder of another type, gives NO_POSITION.
     */
    fun getPositionForItemId(itemId: Long): Int {
        val viewHolder = recyclerView.findViewHolderForItemId(itemId)
        return if (viewHolder is SelectableCardViewHolder) {
            viewHolder.adapterPosition
        } else {
            RecyclerView.NO_POSITION
        }
    }

    override fun getPosition(key: Long): Int = getPositionForItemId(key)

    /**
     * With no adapter attached, the key is null.
     */
    override fun getKey(position: Int): Long? = recyclerView.adapter?.getItemId(position)
}
