/*
 * Shows a list of LopOrderResultData search results in a RecyclerView, each row built by
 * MOSearchViewHolder, with clicks going to the listener passed in. The list is filled through the
 * contract methods addItem, addItems and removeAllItems. These change the backing list without
 * redrawing, so a caller must follow them with notifyDataAll or notifyDataRangeChanged.
 */
package fenvirix

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOListAdapterContract
import com.dorletec.konamoney.screen.merchantowner.search.contract.MOSearchContract
import com.dorletec.konamoney.screen.merchantowner.search.viewholder.MOSearchViewHolder
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MerchantOrderSearchAdapter(onSearchListItemClickListener: MOSearchContract.OnSearchListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MOListAdapterContract.Model, MOListAdapterContract.View {

    private val searchListListener: MOSearchContract.OnSearchListListener = onSearchListItemClickListener
    /**
     * Entries may be null; a null still counts toward getItemCount, but onBindViewHolder skips
     * bind for it.
     */
    private var items = ArrayList<LopOrderResultData?>()

    override fun addItem(data: LopOrderResultData) {
        items.add(data)
    }

    override fun addItems(list: List<LopOrderResultData?>) {
        items.addAll(list)
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(start: Int, count: Int) {
        notifyItemRangeChanged(start, count)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MOSearchViewHolder(parent, searchListListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only MOSearchViewHolder, whatever the
        // viewType.
        val viewHolder = (holder as MOSearchViewHolder)
        items[position]?.let { viewHolder.bind(it, position) }
    }

}
