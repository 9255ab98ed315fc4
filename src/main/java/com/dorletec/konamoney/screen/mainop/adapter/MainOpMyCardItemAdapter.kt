/*
 * Shows a list of untyped items, each bound by a MainOpCardViewHolder that also gets the my-card
 * presenter.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpCardViewHolder

class MainOpMyCardItemAdapter(
    private val presenter: MainOpMyCardContract.Presenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is typed Any, so the holder's bind must cope with whatever kinds the caller passes.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must request a redraw
     * afterwards.
     */
    fun addItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOpCardViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOpCardViewHolder(
            parent,
            presenter
        )
    }
}
