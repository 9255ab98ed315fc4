/*
 * Lists prepaid cards with a register footer after the last card, and both holders are built with
 * the wallet presenter. addItems replaces the list and notifyDataAll redraws it, so callers call
 * them in that order.
 */
package com.dorletec.konamoney.screen.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract
import com.dorletec.konamoney.screen.main.contract.MainMyWalletListAdapterContract
import com.dorletec.konamoney.screen.main.viewholder.MainMyWalletListViewHolder
import com.dorletec.konamoney.screen.main.viewholder.MainMyWalletRegisterViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainMyWalletListAdapter(private val presenter: MainMyWalletContract.Presenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MainMyWalletListAdapterContract.Model{

    companion object {
        val TAG: String = MainMyWalletListAdapter::class.java.simpleName
    }

    /**
     * Owned by the adapter, and addItems copies the caller's entries in, so later changes to that
     * list are not seen here.
     */
    private val items: MutableList<PrepaidCardDetailInfoData> = ArrayList<PrepaidCardDetailInfoData>()

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_FOOTER = 2

    fun getSize(): Int {
        return items.size
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun addItems(list: List<PrepaidCardDetailInfoData>) {
        items.clear()
        // There is no notify call here, so notifyDataAll must follow for the change to be drawn.
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            MainMyWalletListViewHolder(parent, presenter)
        } else {
            MainMyWalletRegisterViewHolder(parent, presenter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == VIEW_TYPE_ITEM) {
            val data = items[position]
            val viewHolder: MainMyWalletListViewHolder = holder as MainMyWalletListViewHolder
            // Card position equals list index, since the footer is only ever the last position.
            viewHolder.bind(data, position)
        } else if (itemViewType == VIEW_TYPE_FOOTER) {
            val viewHolder: MainMyWalletRegisterViewHolder = holder as MainMyWalletRegisterViewHolder
            viewHolder.bindRegisterClick()
        }
    }

    // One extra row at the end for the register footer
    override fun getItemCount(): Int {
        return getSize() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 2 cards give 3 rows, where positions 0 and 1 are cards and position 2 is the
        // footer; with no cards the footer is the only row.
        return if (position == getSize()) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }
}
