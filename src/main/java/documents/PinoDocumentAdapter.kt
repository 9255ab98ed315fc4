package documents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brisalia.BrisaLiaData
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.pino.contract.PinoMainContract.PinoMainListener
import com.dorletec.konamoney.screen.pino.viewholder.PinoMainViewHolder

/**
 * The PINO document list of PinoMainActivity: one PinoMainViewHolder row per document, in the
 * order the pages arrive. The listener hears each received page and each row tap.
 */
class PinoDocumentAdapter(
    private val recyclerView: RecyclerView,
    private val listener: PinoMainListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = mutableListOf<BrisaLiaData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        PinoMainViewHolder(parent, listener)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /** Shows the first page, replacing any rows shown before. */
    fun addItems(list: List<BrisaLiaData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        listener.onReceivedItem()
    }

    /**
     * Appends a further page below the rows already shown. Pages are asked for from a scroll
     * callback, so the insert is posted to run after the list's current layout pass.
     */
    fun addMoreItems(list: List<BrisaLiaData>) {
        recyclerView.post {
            val start = items.size
            items.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }
        listener.onReceivedItem()
    }

    /** Marks the document at position as read (its detail was opened) and redraws that row. */
    fun updateItem(position: Int) {
        if (position !in items.indices) return
        items[position].isRead = true
        notifyItemChanged(position)
    }
}
