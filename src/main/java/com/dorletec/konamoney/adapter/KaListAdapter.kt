/*
 * Shows KA entries in a RecyclerView and gives every row the same card list and selected KA id
 * alongside its own entry, so each row can compare itself against them. Taps go to the listener
 * that is passed to each holder. The three setters only swap in new data and never refresh the
 * view, so the caller must notify the adapter afterwards.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.KaListViewHolder
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyKASelectContract
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class KaListAdapter(
    private val view: CardApplyKASelectContract.View,
    private val listener: CardApplyKASelectContract.Listener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
   CardApplyKASelectContract.Model
{
    private var kaList: List<KaList> = emptyList()
    private var cardList: List<PrepaidCardDetailInfoData> = arrayListOf()
    private var kaId: String = ""

    override fun getItemCount(): Int = kaList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return KaListViewHolder(parent, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as KaListViewHolder).bindKaList(kaList[position], cardList, kaId)
    }

    override fun setCardList(cardList: MutableList<PrepaidCardDetailInfoData>) {
        // Keeps the caller's list itself, so later changes to it show up on the next bind.
        this.cardList = cardList
    }

    override fun setKaId(kaId: String) {
        this.kaId = kaId.orEmpty()
    }

    override fun setKaList(kaList: List<KaList>) {
        this.kaList = kaList
    }
}
