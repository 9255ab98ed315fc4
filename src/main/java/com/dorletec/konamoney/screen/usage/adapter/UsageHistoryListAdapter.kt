/*
 * Shows a usage history made of header, transaction log, empty and DA_HEADER rows, each a
 * UsageListData with its own type. getItemViewType maps each row type to an index,
 * onCreateViewHolder turns that index into a holder class, and onBindViewHolder casts the holder
 * by the row type, so all three must agree. updateList replaces the whole list and dispatches a
 * diff that matches rows by id.
 */
package com.dorletec.konamoney.screen.usage.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnUsageListSelectListener
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.screen.usage.viewholder.TxLogViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageListEmptyViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageListHeaderSingleViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.UsageListHeaderViewHolder
import usage.UsageType

class UsageHistoryListAdapter(
    private val fActivity: Activity,
    private val singleMode: Boolean,
    private val type: UsageType,
    private val onUsageListSelectListener: OnUsageListSelectListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        DA_HEADER,
        HEADER,
        TXLOG,
        EMPTY,
    }

    /**
     * Renaming the JVM getter avoids a signature clash with getItems(). That function returns a
     * copy made by toList, so later updates do not appear in it.
     */
    @get:JvmName("getItemsProperty")
    val items = mutableListOf<UsageListData>()
    fun getItems(): List<UsageListData> = items.toList()


    /**
     * The indexes are fixed so that getItemViewType and onCreateViewHolder agree. For example,
     * HEADER gives 1 and TXLOG gives 2.
     */
    fun getViewTypeIndex(type: ViewType): Int {
        return when (type) {
            ViewType.HEADER -> 1
            ViewType.EMPTY -> 3
            ViewType.TXLOG -> 2
            ViewType.DA_HEADER -> 0
            else -> {
                4
            }

        }
    }

    fun updateList(refresh: Boolean, usage: List<UsageListData>) {
        // The diff is computed while items still holds the old rows, because the callback keeps a
        // reference to items. After clear and addAll, both sides would hold the new rows.
        val diffCallback = UsageDiffUtil(items, usage)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(usage)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {

        val viewType = when (items[position].type) {

            UsageListData.TYPE.HEADER -> getViewTypeIndex(ViewType.HEADER)
            UsageListData.TYPE.TXLOG ->  getViewTypeIndex(ViewType.TXLOG)
            UsageListData.TYPE.EMPTY ->  getViewTypeIndex(ViewType.EMPTY)
            // DA_HEADER rows share the TXLOG index, so they reuse transaction log holders, and the
            // DA_HEADER index is never returned here.
            UsageListData.TYPE.DA_HEADER -> getViewTypeIndex(ViewType.TXLOG)
            else -> {
                getViewTypeIndex(ViewType.TXLOG)
            }

        }

        return viewType


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (items[position].type) {

            UsageListData.TYPE.HEADER -> {

                // This condition must match the one in onCreateViewHolder; otherwise the cast to
                // the header holder class fails for header rows.
                if(type == UsageType.CARD && !singleMode) {
                    (holder as UsageListHeaderViewHolder).bind(items[position], position)
                } else {
                    (holder as UsageListHeaderSingleViewHolder).bind(items[position], position)
                }


            }

            UsageListData.TYPE.TXLOG ->  (holder as TxLogViewHolder).bind(items[position], position)
            UsageListData.TYPE.EMPTY ->  (holder as UsageListEmptyViewHolder).bind(items[position], position)
            UsageListData.TYPE.DA_HEADER -> (holder as TxLogViewHolder).bind(items[position], position)
            else -> {
                (holder as UsageListEmptyViewHolder).bind(items[position], position)

            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val vh =
            when (viewType) {

                /**
                 * header
                 */
                getViewTypeIndex(ViewType.HEADER) -> {
                   // Card usage outside single mode gets the full header holder. Any other type,
                   // or single mode, gets the single header holder, which is also given
                   // singleMode.
                   val vh = if(type == UsageType.CARD && !singleMode) {
                        UsageListHeaderViewHolder(parent, type, onUsageListSelectListener)
                    } else {
                     UsageListHeaderSingleViewHolder(parent, type, singleMode, onUsageListSelectListener)

                    }

                    vh
                }

                getViewTypeIndex(ViewType.TXLOG), getViewTypeIndex(ViewType.DA_HEADER) -> {
                    TxLogViewHolder(parent, singleMode, type, onUsageListSelectListener)

                }

                getViewTypeIndex(ViewType.EMPTY) -> {

                    val vh = UsageListEmptyViewHolder(parent, fActivity)

                    vh

                }



                else ->  TxLogViewHolder(parent, singleMode, type, onUsageListSelectListener)


            }

        return vh

    }

    inner class UsageDiffUtil(
        private val oldList: List<UsageListData>,
        private val newList: List<UsageListData>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows with the same id are updated in place. A row with a new id becomes an insertion,
         * and an id that disappears becomes a removal.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id ==
                    newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
