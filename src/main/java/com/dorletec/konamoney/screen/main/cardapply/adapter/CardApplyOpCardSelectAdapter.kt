/*
 * Shows one row per CardSelect item and acts as the Model side of CardApplyOpCardSelectContract,
 * so the list and selection are pushed in through that interface. Each row's holder gets the
 * contract Listener for clicks.
 */
package com.dorletec.konamoney.screen.main.cardapply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCardSelectContract
import com.dorletec.konamoney.screen.main.cardapply.viewholder.CardApplyOpCardSelectViewHolder

class CardApplyOpCardSelectAdapter(
    private val listener: CardApplyOpCardSelectContract.Listener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), CardApplyOpCardSelectContract.Model {

    private var list: MutableList<CardSelect> = mutableListOf()
    private var selectPosition = -1
    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only ever builds this holder type; each row gets
     * its own item and index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardApplyOpCardSelectViewHolder).bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardApplyOpCardSelectViewHolder(parent, listener)

    override fun setList(data: MutableList<CardSelect>) {
        this.list = data
    }

    override fun setSelectPosition(position: Int) {
        selectPosition = position
    }
}
