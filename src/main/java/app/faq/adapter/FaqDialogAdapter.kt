/*
 * Lists FAQ entries in a dialog with one FaqDialogViewholder per row. updateList swaps the entries
 * and the selected FAQ sequence together and redraws every row.
 */
package app.faq.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.menu.faq.contract.FaqDialogContract
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqDialogViewholder

class FaqDialogAdapter(private val listener : FaqDialogContract.OnFaqDialogListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var faqs: List<Any> = mutableListOf()
    /**
     * Stays empty until updateList is first called.
     */
    private var selectedFaqSeq  = ""

    fun updateList(list: List<Any> , selectFaqSeq: String) {
        faqs  = list
        selectedFaqSeq  = selectFaqSeq
        // Uses a full refresh because the list and the selection may both change in the same call.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return faqs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder receives the listener and the selected sequence as they are when the holder
        // is created, not when it is bound.
        return FaqDialogViewholder(parent,listener,selectedFaqSeq)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = position
        val itemHolder = holder as FaqDialogViewholder
        // The adapter position is used directly as the list index because this list has no header
        // row.
        itemHolder.bind(faqs[realPosition], realPosition)
    }

}
