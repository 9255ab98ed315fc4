/*
 * Maps a touch event to selection details for the card list. It finds the child view under the
 * touch point and takes that view's holder. It then reports the holder's adapter position, and its
 * item id as the Long selection key.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.selection

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import app.card.selection.SelectableCardViewHolder

class RalveTroListItemDetailsLookUp(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)

        return view?.let {
            val holder = recyclerView.findContainingViewHolder(it)
            if (holder is SelectableCardViewHolder) {
                object : ItemDetails<Long>() {
                    override fun getPosition(): Int = holder.adapterPosition

                    override fun getSelectionKey(): Long = holder.itemId
                }
            } else {
                // A view whose holder is not a SelectableCardViewHolder yields null, so a touch on
                // it starts no selection.
                null
            }
        }
    }
}
