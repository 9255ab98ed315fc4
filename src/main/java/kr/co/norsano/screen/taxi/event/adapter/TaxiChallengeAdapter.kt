/*
 * Holds a growing list of untyped challenge items and binds each one, with the current selection
 * index, into a single view holder type whose clicks go to the listener.
 */
package kr.co.norsano.screen.taxi.event.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.screen.taxi.event.viewholder.TaxiChallengeViewHolder

class TaxiChallengeAdapter(val listener: OnTaxiChallengeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<Any>
    /**
     * Starts at -1, which equals no row's position. setSelectedPosition and addItems do not
     * notify, so the caller must.
     */
    private var selectedPosition = -1
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun addItems(list: List<Any>) {
        items.addAll(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiChallengeViewHolder).bindItem(items[position], position, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiChallengeViewHolder(parent, listener)
    }

    interface OnTaxiChallengeListener {
        fun onItemClick(position: Int)
    }

    init {
        items = ArrayList()
    }
}
