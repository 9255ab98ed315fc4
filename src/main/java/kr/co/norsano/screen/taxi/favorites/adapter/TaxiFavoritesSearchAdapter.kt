/*
 * Backs a RecyclerView of TaxiAddressData search results. Callers change the list through addItems
 * and clearItems and must then call notifyDataAll, because neither change notifies the view. Each
 * row is a TaxiFavoritesSearchViewHolder that shares the listener given at construction and is
 * bound with the current selectedPosition.
 */
package kr.co.norsano.screen.taxi.favorites.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesSearchAdapterContract
import kr.co.norsano.screen.taxi.favorites.viewholder.TaxiFavoritesSearchViewHolder

/**
 * 검색 리스트 Adapter
 */
class TaxiFavoritesSearchAdapter(
    onTaxiFavoritesSearchListener: TaxiFavoritesSearchAdapterContract.OnTaxiAddressSearchListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TaxiFavoritesSearchAdapterContract.Model,
    TaxiFavoritesSearchAdapterContract.View {
    companion object {
        val TAG: String = TaxiFavoritesSearchAdapter::class.java.simpleName
    }

    private val listener = onTaxiFavoritesSearchListener
    private val items: MutableList<TaxiAddressData> = mutableListOf()
    /**
     * Passed unchanged to every bind and starts at 0; changing it redraws nothing until a notify
     * call.
     */
    var selectedPosition: Int = 0


    /**
     * Appends after existing items, so results pile up unless clearItems runs first.
     */
    override fun addItems(list: List<TaxiAddressData>) {
        items.addAll(list)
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


    /**
     * The cast holds because onCreateViewHolder builds this holder type for every viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as TaxiFavoritesSearchViewHolder).bind(items[position], position, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiFavoritesSearchViewHolder(parent, listener)
    }
}
