/*
 * Feeds a RecyclerView with one fixed spacer row at the top, followed by one row per stored alarm
 * entry. Callers use the contract's model side to add or clear entries and its view side to
 * refresh. The mutating methods never notify on their own, so notifyDataAll or
 * notifyDataRangeChanged must follow them. Every adapter position is shifted by headerCount, so
 * position n maps to items[n - 1].
 */
package app.alarm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import com.dorletec.konamoney.screen.alarm.adapter.viewholder.AlarmListViewHolder
import com.dorletec.konamoney.screen.alarm.adapter.viewholder.AlarmSpaceViewHolder

internal class AlarmListAdapter(private val mOnAlarmClickListener: AlarmListContract.OnAlarmClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AlarmListContract.Model, AlarmListContract.View {

    private val headerCount = 1
    private var headerViewType = 0
    private val itemViewType = 1

    private var items = mutableListOf<AlarmData>()

    /**
     * Returns the same total as getItemCount, including the header row.
     */
    override fun getItemSize(): Int = items.count() + headerCount

    override fun addItem(data: AlarmData) {
        items.add(data)
    }

    override fun addItems(list: List<AlarmData>) {
        items.addAll(list)
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    /**
     * With three alarms the positions run 0 to 3; only position 0 gets the spacer type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerViewType else itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> AlarmSpaceViewHolder(parent)
            else -> AlarmListViewHolder(parent, mOnAlarmClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlarmSpaceViewHolder -> return // 空ヘッダーは材料要らない
            is AlarmListViewHolder -> {
                // Position 2 binds items[1] and passes 1 as its index, so the holder sees list
                // indexes, not adapter positions.
                holder.bind(items[position - headerCount], position - headerCount)
            }
        }
    }

    override fun notifyDataAll() {
        this@AlarmListAdapter.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(
        positionStart: Int,
        count: Int
    ) {
        this@AlarmListAdapter.notifyItemRangeChanged(positionStart, count)
    }
}
