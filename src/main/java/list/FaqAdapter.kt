/*
 * Shows FAQ rows from a list that grows page by page. Binding sets the title and applies the open
 * or closed setup according to the item's isOpen flag. A tap on the title sends the row's index to
 * the holder's listener, which is the onFaqListener passed in at creation, and that passes it on
 * to toggleListener. The adapter never flips isOpen or refreshes rows itself, so the listener has
 * to do both.
 */
package list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFaqListBinding
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.screen.menu.faq.contract.FaqAdapterContract
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqViewHolder
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqViewHolderSetClose
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqViewHolderSetOpen
import contract.FaqToggleListener

/** The FAQ list: a tap on a row's title asks the listener to open or close it. */
class FaqAdapter(private val toggleListener: FaqToggleListener) : RecyclerView.Adapter<FaqViewHolder>() {

    private val items = mutableListOf<FaqData>()
    /**
     * Holds the total that was passed to addItems, not items.size. Each call replaces it rather
     * than adding to it.
     */
    var totalCount = 0
        private set

    private val onFaqListener = object : FaqAdapterContract.OnFaqListener {
        override fun onOpenSelected(position: Int, isUpdateView: Boolean) {
            toggleListener.onToggle(position, isUpdateView)
        }
    }

    fun getItems(): List<FaqData> = items

    fun getItem(position: Int): FaqData = items[position]

    fun clearItems() = items.clear()

    /**
     * Appends without notifying the RecyclerView. A fresh load needs clearItems first, and the
     * caller has to refresh the view afterwards.
     */
    fun addItems(data: List<FaqData>, total: Int) {
        items.addAll(data)
        totalCount = total
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FaqViewHolder(parent, onFaqListener, viewType)

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val data = items[position]
        val itemBinding = holder.binding as ItemFaqListBinding
        itemBinding.tvTitle.text = data.faqTitle
        if (data.isOpen) FaqViewHolderSetOpen(itemBinding, holder, data) else FaqViewHolderSetClose(holder, itemBinding)
        itemBinding.layoutTitle.setOnClickListener {
            // The position is read when the tap happens instead of being captured at bind time, so
            // a row that has moved since binding reports its current index.
            holder.onFaqListener.onOpenSelected(holder.bindingAdapterPosition, true)
        }
    }
}
