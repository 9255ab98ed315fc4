/*
 * Holds favourite taxi addresses for the main screen and acts as both the Model and the View side
 * of its contract. The caller changes the data with clearItems and addItems, reads entries back
 * with getItem, and then calls notifyDataAll. Every row holder gets the same favourites listener.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.contract.TaxiMainFavoritesAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiMainFavoritesAdapterContract.OnTaxiMainFavoritesListener
import kr.co.norsano.screen.taxi.viewholder.TaxiMainFavoritesViewHolder

class TaxiMainFavoritesAdapter(
    onTaxiMainFavoritesListener: OnTaxiMainFavoritesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TaxiMainFavoritesAdapterContract.Model, TaxiMainFavoritesAdapterContract.View {

    companion object {
        /**
         * Class-name tag for logging.
         */
        val TAG: String = TaxiMainFavoritesAdapter::class.java.simpleName
    }

    private val listener = onTaxiMainFavoritesListener
    private var items: MutableList<TaxiAddressData> = mutableListOf()

    /**
     * Adds to the end of the list without redrawing. Calling clearItems first gives a full
     * replace.
     */
    override fun addItems(list: List<TaxiAddressData>) {
        this.items.addAll(list)
    }

    override fun clearItems() {
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads the entry at an adapter position. The position must be below getItemCount.
     */
    override fun getItem(position: Int): TaxiAddressData {
        return items[position]
    }

    /**
     * Redraws every row, because the data methods never notify by themselves.
     */
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same holder type. The listener is passed by parameter name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiMainFavoritesViewHolder(
            parent,
            onTaxiMainFavoritesListener = listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiMainFavoritesViewHolder).bindItem(items[position], position)
    }
}
