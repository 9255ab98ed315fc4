/*
 * Lists FAQ search results. The caller fills the list with addItems, which also records a total
 * count, and must send its own change notices, since neither addItems nor clearItems sends one.
 * Binding sets the title, a category tag shown only when the entry's isShowTag is set, and the
 * open or closed body. A tap on the title passes the row's position and its isOpen value to the
 * ItemToggleListener, and the listener decides what changes.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFaqSearchBinding
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.screen.menu.faq.ItemToggleListener
import com.dorletec.konamoney.screen.menu.faq.contract.FaqSearchAdapterContract
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqSearchSetClose
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqSearchSetOpen
import com.dorletec.konamoney.screen.menu.faq.viewholder.FaqSearchViewHolder

/** The FAQ search results: a tap on a row's title asks the listener to open or close it. */
class FaqSearchAdapter(private val itemToggleListener: ItemToggleListener) : RecyclerView.Adapter<FaqSearchViewHolder>() {

    private val items = mutableListOf<FaqData>()
    /**
     * Only addItems sets this, and clearItems leaves it alone, so it holds the last total given
     * until the next add.
     */
    var totalCount = 0
        private set

    private val onFaqListener = object : FaqSearchAdapterContract.OnFaqListener {
        override fun onOpenSelected(position: Int, isUpdateView: Boolean) {
            itemToggleListener.toggleItem(position, items[position].isOpen)
        }
    }

    fun currentItems(): List<FaqData> = items

    fun getItemAt(position: Int): FaqData = items[position]

    fun clearItems() = items.clear()

    fun addItems(data: List<FaqData>, total: Int) {
        items.addAll(data)
        totalCount = total
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FaqSearchViewHolder(parent, onFaqListener, viewType)

    override fun onBindViewHolder(holder: FaqSearchViewHolder, position: Int) {
        val data = items[position]
        val itemBinding = holder.binding as ItemFaqSearchBinding
        itemBinding.tvTitle.text = data.faqTitle
        itemBinding.tvCategoryTag.text = data.categoryName
        itemBinding.tvCategoryTag.visibility = if (data.isShowTag) View.VISIBLE else View.GONE
        if (data.isOpen) FaqSearchSetOpen(itemBinding, holder, data) else FaqSearchSetClose(holder, itemBinding)
        itemBinding.layoutTitle.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so a row that has moved since it was
            // bound still reports where it is now.
            holder.onFaqListener.onOpenSelected(holder.bindingAdapterPosition, true)
        }
    }
}
