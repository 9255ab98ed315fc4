/*
 * Backs a RecyclerView list of TaxiAddressData, creating one TaxiAddressSearchViewHolder per row
 * and handing each the shared listener. Callers replace the rows with clearItems and addItems, set
 * the highlighted row, then call notifyDataAll, because none of these mutators redraw the list on
 * their own.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.contract.TaxiAddressSearchAdapterContract
import kr.co.norsano.screen.taxi.viewholder.TaxiAddressSearchViewHolder

class TaxiAddressSearchAdapter(private val listener: TaxiAddressSearchAdapterContract.OnTaxiAddressSearchListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
        , TaxiAddressSearchAdapterContract.Model
        , TaxiAddressSearchAdapterContract.View {
    companion object {
        val TAG: String = TaxiAddressSearchAdapter::class.java.simpleName
    }

    private val items = mutableListOf<TaxiAddressData>()

    // Highlighted row index, passed to every bind so each holder can compare it with its own
    // position; starts at the first row.
    private var selectedIndex: Int = 0

    override fun addItems(items: List<TaxiAddressData>) {
        this.items.addAll(items)
    }

    // Only stores the index; rows repaint after notifyDataAll.
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun clearItems() {
        items.clear()
    }

    override fun getItem(position: Int): TaxiAddressData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiAddressSearchViewHolder).bindAddress(items[position], position, selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiAddressSearchViewHolder(parent, listener)
    }
}
