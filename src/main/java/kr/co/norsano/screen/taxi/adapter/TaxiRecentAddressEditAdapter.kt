/*
 * Lists recent addresses in an edit mode where each row has a check state. The row data and the
 * selection map are set separately. The map is keyed by adapter position, and a missing key reads
 * as unchecked. Check changes go out through the nested listener, with the row position and the
 * new state.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.screen.taxi.viewholder.TaxiRecentAddressEditViewHolder

class TaxiRecentAddressEditAdapter(
    onTaxiRecentAddressEditListener: OnTaxiRecentAddressEditListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = TaxiRecentAddressEditAdapter::class.java.simpleName
    }

    private val listener = onTaxiRecentAddressEditListener
    private var items: MutableList<TaxiRecentAddressData> = mutableListOf()
    /**
     * Maps a row position to its check state. It is only read during bind.
     */
    private var selections: HashMap<Int, Boolean> = hashMapOf()

    /**
     * Appends without notifying the view.
     */
    fun addItems(list: MutableList<TaxiRecentAddressData>) {
        this.items.addAll(list)
    }

    /**
     * Replaces the map with the caller's object, so the caller's later edits show up on the next
     * bind.
     */
    fun setSelections(list: HashMap<Int, Boolean>) {
        this.selections = list
    }

    /**
     * Reports a check toggle along with the row position it belongs to.
     */
    interface OnTaxiRecentAddressEditListener {
        fun onCheck(position: Int, isCheck: Boolean)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiRecentAddressEditViewHolder(parent, listener)
    }

    /**
     * A position with no entry in the map, for example after an empty map is set, binds as
     * unchecked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiRecentAddressEditViewHolder).bind(items[position], position, selections[position]?:false)
    }
}
