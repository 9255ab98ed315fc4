/*
 * Shows driving-preference options, one row per option. On each bind the row is told whether
 * exactly three options are currently selected. The caller changes the data with clearItem and
 * addItems, then calls notifyDataAll to redraw.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.mas.PreferenceDrivingData
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceAdapterContract.OnPreferredListener
import kr.co.norsano.screen.taxi.viewholder.TaxiPreferenceViewHolder

class TaxiPreferenceAdapter(
    private val listener: OnPreferredListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TaxiPreferenceAdapterContract.Model {

    private var items: MutableList<PreferenceDrivingData> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends without notifying.
     */
    override fun addItems(list: List<PreferenceDrivingData>) {
        this.items.addAll(list)
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * Clears the data only. The rows update on the next notifyDataAll.
     */
    override fun clearItem() {
        this.items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiPreferenceViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The whole list is counted again on every bind. With three items selected the flag is
        // true, and with two or four it is false. A change in one selection only reaches other
        // rows after they are rebound.
        val isAllCheck = items.count { it.isSelectedItem }
        (holder as TaxiPreferenceViewHolder).bindPreference(
            items[position], position, isAllCheck == 3
        )
    }
}
