/*
 * Backs an editable wallet card list and also serves as the contract's Model. A caller pushes in
 * the cards, the favorite card, the edit mode and the amlEnabled flag, then calls notifyDataAll to
 * redraw. The setters and addCardItems only store values and refresh no rows, so a change shows
 * only after notifyDataAll or a normal rebind. Each holder gets the ItemTouchHelper and the
 * listener when it is created. bindCard receives the whole card list with the position, not a
 * single item.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.contract.MainOpWalletListEditContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpWalletListEditViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpWalletListEditAdapter(private val simpleCallback: ItemTouchHelper, private val listener: MainOpWalletListEditContract.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MainOpWalletListEditContract.Model {
    /**
     * Public and mutable, so code outside the adapter can read or reorder it. getItemCount and
     * binding follow whatever it holds at that moment.
     */
    val cardItems = ArrayList<PrepaidCardDetailInfoData>()

    private var favoriteCard = ""
    private var editMode: Boolean = false
    private var amlEnabled: Boolean = false

    /**
     * Replaces the contents without notifying RecyclerView. Call notifyDataAll afterwards, or the
     * shown rows and the count disagree.
     */
    override fun addCardItems(list: List<PrepaidCardDetailInfoData>) {
        cardItems.clear()
        cardItems.addAll(list)
    }

    override fun getItemCount(): Int = cardItems.size

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * The same favoriteCard, editMode and amlEnabled values go to every row, so a setter change
     * affects all rows on their next bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOpWalletListEditViewHolder).bindCard(cardItems, position, favoriteCard, editMode, amlEnabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOpWalletListEditViewHolder(parent, simpleCallback, listener)
    }

    override fun setFavoriteCard(par: String) {
        favoriteCard = par
    }

    override fun setMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun updateAml(amlEnabled: Boolean) {
        this.amlEnabled = amlEnabled
    }
}
