/*
 * Backs the address search list. The Model side adds, clears and reads items, and the View side
 * refreshes every row. Binding hands each address, with the selected index, to one holder type
 * that reports clicks to the listener.
 */
package kr.co.norsano.screen.taxi.event.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveySearchAdapterContract
import kr.co.norsano.screen.taxi.event.viewholder.TaxiSurveySearchViewHolder

class TaxiSurveySearchAdapter(val onTaxiAddressSearchListener: TaxiSurveySearchAdapterContract.OnTaxiAddressSearchListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TaxiSurveySearchAdapterContract.Model, TaxiSurveySearchAdapterContract.View {
    var items: MutableList<TaxiAddressData?>
    /**
     * Starts at 0, the first row. Changing it redraws nothing until notifyDataAll runs.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    override fun addItems(list: List<TaxiAddressData?>) {
        items.addAll(list)
    }

    override fun clearItems() {
        items.clear()
    }

    override fun getItem(position: Int): TaxiAddressData? {
        return items[position]
    }

    /**
     * This is the only method that notifies, so call it after addItems, clearItems or
     * setSelectedPosition.
     */
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list accepts null entries, but binding asserts non-null, so every entry that gets bound
     * must be set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiSurveySearchViewHolder).onBind(items[position]!!, position, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiSurveySearchViewHolder(parent, onTaxiAddressSearchListener)
    }

    companion object {
        val TAG = TaxiSurveySearchAdapter::class.java.simpleName
    }

    init {
        items = ArrayList()
    }
}
