/*
 * Backs a RecyclerView list of favorites, where callers fill the list with addItems and empty it
 * with clearItem. Each row is a TaxiFavoritesListViewHolder bound to its item and position.
 */
package app.favorites

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.listener.OnItemClickListener

import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.screen.taxi.favorites.viewholder.TaxiFavoritesListViewHolder

class TaxiFavoritesListAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<FavoritesData>()

    /**
     * Neither this nor clearItem calls a notify method, so the caller has to refresh the adapter
     * after changing the list.
     */
    fun addItems(list: List<FavoritesData>){
        this.items.addAll(list)
    }

    fun clearItem(){
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiFavoritesListViewHolder).bindData(this.items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TaxiFavoritesListViewHolder(parent, listener)
    }
}
