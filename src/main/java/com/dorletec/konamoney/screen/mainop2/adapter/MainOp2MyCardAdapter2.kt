/*
 * Shows the card list in one holder type, MyCardViewHolder, which gets the shared presenter and
 * each untyped item together with its position. The list is replaced through addItems.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.mainop2.viewholder.MyCardViewHolder

class MainOp2MyCardAdapter2(
    private val presenter: MainOp2MyCardContract.Presenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<Any>()

    /**
     * Clears the list and refills it without notifying the RecyclerView, so the caller must
     * request the redraw.
     */
    fun addItems(list: List<Any>) {
        this.items.clear()
        this.items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyCardViewHolder(parent, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyCardViewHolder
        val item = items[position]

        viewHolder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
