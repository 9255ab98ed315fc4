/*
 * Supplies SupplementData rows for editing favorites, building each row as an
 * ExtraServiceEditFavoriteViewHolder. Every holder gets this adapter's listener, so a delete tap
 * in any row reaches onDelete with that row's data.
 */
package com.dorletec.konamoney.screen.mainop2.extraservice.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.screen.mainop2.extraservice.viewholder.ExtraServiceEditFavoriteViewHolder

class ExtraServiceEditFavoriteAdapter(private val onFavoriteListener: OnFavoriteListener) : RecyclerView.Adapter< RecyclerView.ViewHolder >() {
    interface OnFavoriteListener {
        fun onDelete(data: SupplementData)
    }
    var items = mutableListOf< SupplementData >()
        private set

    /** 아이템 비우기 */
    fun clearItems() = items.clear()
    /**
     * Keeps the caller's list itself rather than a copy. This method makes no notify call, so the
     * list on screen changes only when something else refreshes it.
     */
    fun setList(data: MutableList< SupplementData >) { items = data }

    override fun getItemCount() = items.size
    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as ExtraServiceEditFavoriteViewHolder).bind(items[position]) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ExtraServiceEditFavoriteViewHolder(parent, onFavoriteListener)
}
