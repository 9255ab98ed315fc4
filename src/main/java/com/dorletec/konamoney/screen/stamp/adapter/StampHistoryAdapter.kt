/*
 * Holds both stamp and mileage history lists and shows only the one that matches the current type,
 * creating the matching stamp or mileage view holder. It serves as the Model of
 * StampHistoryContract. Callers set the type with isType, clear and append items, then call
 * notifyDataAll to redraw. isType must run before the RecyclerView asks for a count or a holder,
 * because reading the unset type throws. The hidden list keeps its items.
 */
package com.dorletec.konamoney.screen.stamp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.screen.stamp.contract.StampHistoryContract
import com.dorletec.konamoney.screen.stamp.viewholder.MileageHistoryViewHolder
import com.dorletec.konamoney.screen.stamp.viewholder.StampHistoryViewHolder
import com.dorletec.konaprepaysdk.model.data.MileageHistoryData
import com.dorletec.konaprepaysdk.model.data.StampHistoryData

class StampHistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), StampHistoryContract.Model {
    /**
     * Because this is lateinit, it throws UninitializedPropertyAccessException if it is read
     * before isType assigns it.
     */
    private lateinit var type: StampMileageType

    private var stampItems: MutableList<StampHistoryData> = mutableListOf()
    private var mileageItems: MutableList<MileageHistoryData> = mutableListOf()

    override fun getItemCount(): Int {
        // Only the list for the current type is counted. Any other type value shows no rows.
        return when(type) {
            StampMileageType.STAMP -> {
                stampItems.size
            }
            StampMileageType.MILEAGE -> {
                mileageItems.size
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type) {
            StampMileageType.STAMP -> {
                StampHistoryViewHolder(parent)
            }
            StampMileageType.MILEAGE -> {
                MileageHistoryViewHolder(parent)
            }
            else -> {
                StampHistoryViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class and passes the whole list plus the position, so
        // the holder picks its own entry.
        if(holder is StampHistoryViewHolder) {
            holder.bind(stampItems, position)
        } else if(holder is MileageHistoryViewHolder) {
            holder.bind(mileageItems, position)
        }
    }

    /**
     * Both lists are emptied whatever the current type is. Nothing redraws until notifyDataAll.
     */
    override fun clearItems() {
        stampItems.clear()
        mileageItems.clear()
    }

    override fun addStampItems(stampData: List<StampHistoryData>) {
        // Items are appended, so successive pages accumulate. For a refresh, call clearItems
        // first.
        stampItems.addAll(stampData)
    }

    override fun addMileageItems(mileageData: List<MileageHistoryData>) {
        mileageItems.addAll(mileageData)
    }

    override fun isType(type: StampMileageType) {
        this.type = type
    }

    override fun notifyDataAll() {
        // Every row is redrawn. There are no fine-grained insert notifications.
        notifyDataSetChanged()
    }
}
