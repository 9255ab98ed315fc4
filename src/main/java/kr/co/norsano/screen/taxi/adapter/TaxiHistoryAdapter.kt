/*
 * Lists call-service history entries one row per entry. The caller drives updates through the
 * contract: clearItem and addItems change the data, then notifyDataAll redraws. Each row gets the
 * shared detail listener.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.screen.taxi.contract.TaxiHistoryAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiHistoryAdapterContract.OnDetailListener
import kr.co.norsano.screen.taxi.viewholder.TaxiHistoryViewHolder

class TaxiHistoryAdapter(
    private val listener: OnDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TaxiHistoryAdapterContract.Model {

    private var items: MutableList<CallServiceEntityData> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends after the existing entries. Nothing is redrawn until notifyDataAll is called.
     */
    override fun addItems(list: List<CallServiceEntityData>) {
        this.items.addAll(list)
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * Empties the data only. The rows stay on screen until notifyDataAll is called.
     */
    override fun clearItem() {
        this.items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiHistoryViewHolder(parent, listener)
    }

    /**
     * The adapter position indexes the list directly, so rows follow insertion order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiHistoryViewHolder).bind(items[position], position)
    }
}
