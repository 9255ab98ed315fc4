/*
 * Declares a RecyclerView adapter for transaction log rows. Its item count comes from items, and
 * it also keeps a separate filteredItems list and a connectionType as state. Every view holder is
 * created as the same TxLogViewHolder kind. BrandDiffCallback supplies position-based identity for
 * diffing lists of mixed rows, in which only TransactionLogData entries carry comparable content.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnTxLogSelectListener
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnUsageListSelectListener
import com.dorletec.konamoney.screen.usage.viewholder.TxLogViewHolder
import com.dorletec.konaprepaysdk.enums.ConnectionType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import usage.UsageType

class TransactionLogListAdapter(
    private val onTxLogSelectListener: OnTxLogSelectListener,
    private val onUsageLogSelectListener: OnUsageListSelectListener,
    private val type: UsageType,
    private val displayMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()
    private var filteredItems = ArrayList<Any>()

    private var connectionType = ConnectionType.UNKNOWN


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The default implementation returns the same type for every position. This matches
        // onCreateViewHolder, which ignores viewType.
        return super.getItemViewType(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The holder is always built with false and UsageType.CARD rather than the adapter's own
        // type, and it receives only the usage-list listener.
        return TxLogViewHolder(parent, false, UsageType.CARD, onUsageLogSelectListener)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class BrandDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only transaction logs at the same position, never the last row of either list, count as the same item
            return oldList[oldItemPosition] is TransactionLogData && oldItemPosition == newItemPosition &&
                    oldItemPosition != oldList.size - 1 && newItemPosition != newList.size - 1
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content is compared by nrNumber. A row that is not a TransactionLogData is always
            // reported as changed, so it is rebound on every diff.
            return if (oldList[oldItemPosition] is TransactionLogData) {
                oldList[oldItemPosition].let { it as TransactionLogData }.nrNumber ==
                        newList[newItemPosition].let { it as TransactionLogData }.nrNumber
            } else {
                false
            }
        }
    }
}
