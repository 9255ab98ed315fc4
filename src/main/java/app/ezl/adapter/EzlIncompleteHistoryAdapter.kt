/*
 * Shows a list of untyped items, each bound by an EzlIncompleteHistoryViewHolder along with its
 * position. The adapter keeps a single listener and passes it into every holder it creates.
 */
package app.ezl.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.ezl.incomplete.viewholder.EzlHistoryListener
import com.dorletec.konamoney.screen.ezl.incomplete.viewholder.EzlIncompleteHistoryViewHolder

class EzlIncompleteHistoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items : MutableList<Any> = ArrayList()

    private var listener: EzlHistoryListener? = null

    /**
     * Replaces the contents without notifying the RecyclerView, so callers follow it with
     * notifyDataAll to redraw.
     */
    fun setItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun setListener(listener: EzlHistoryListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EzlIncompleteHistoryViewHolder).bind(items[position], position)
    }

    /**
     * setListener must run before the first holder is created, or the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EzlIncompleteHistoryViewHolder(parent, listener!!)
    }
}
