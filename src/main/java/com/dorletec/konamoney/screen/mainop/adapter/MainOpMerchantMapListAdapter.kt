/*
 * Lists payable merchants, each row bound by MainOpMerchantMapListViewHolder with the item-select
 * listener. updateMerchants diffs the current and new lists by playerId and by whole-object
 * equality. It then swaps the data and dispatches only the resulting inserts, removes, moves and
 * changes to the RecyclerView.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantMapContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMerchantMapListViewHolder

class MainOpMerchantMapListAdapter
constructor(private val onSelectItemListener: MainOpMerchantMapContract.OnSelectItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val merchants: MutableList<PayableMerchant> = mutableListOf()

    fun getMerchants(): List<PayableMerchant> {
        // Returns a copy, so callers cannot change the adapter's list without a notify.
        return merchants.toMutableList()
    }

    fun updateMerchants(newData: List<PayableMerchant>) {
        // The diff is computed before clear because the callback holds a reference to merchants
        // itself; clearing first would diff against an empty old list. Dispatching after addAll
        // lets rebinds read the new data.
        val result = DiffUtil.calculateDiff(MerchantDiffUtil(merchants, newData))
        merchants.clear()
        merchants.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = merchants.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOpMerchantMapListViewHolder).bind(merchants[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOpMerchantMapListViewHolder(parent, onSelectItemListener)
    }

    inner class MerchantDiffUtil(
        private val oldList: List<PayableMerchant>,
        private val newList: List<PayableMerchant>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A matching playerId means the same row, so a merchant whose other fields change is
            // rebound in place rather than removed and reinserted.
            return oldList[oldItemPosition].playerId == newList[newItemPosition].playerId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // PayableMerchant's equals decides whether a matched row needs rebinding.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
