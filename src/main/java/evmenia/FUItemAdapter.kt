/*
 * RecyclerView adapter for one list of untyped items, each bound by an FUViewHolder built with the
 * shared manager; addItems swaps the whole list and forces a full refresh.
 */
package evmenia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.da.fu.adapter.viewholder.FUViewHolder
import com.dorletec.konamoney.screen.da.fu.interfaces.FULayoutInterface

class FUItemAdapter(private val manager: FULayoutInterface.Manager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<Any> = mutableListOf()

    fun addItems(list: List<Any>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FUViewHolder {
        return FUViewHolder(parent, manager)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // viewType is ignored, so every holder this adapter creates is an FUViewHolder and the
        // cast holds for them.
        val item = items[position]
        (holder as FUViewHolder).bind(item, position)
    }

}
