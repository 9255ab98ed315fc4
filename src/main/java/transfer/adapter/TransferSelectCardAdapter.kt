/*
 * Lists selectable cards with TransferSelectCardViewHolder. The constructor's viewType and extra
 * go to every holder, and the RecyclerView's viewType argument is not used.
 */
package transfer.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.transfer.contract.TransferSelectAdapterContract
import com.dorletec.konamoney.screen.transfer.holder.TransferSelectCardViewHolder

class TransferSelectCardAdapter(
    private val viewType: Int,
    private val extra: Any?,
    listener: TransferSelectAdapterContract.OnSelectListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener: TransferSelectAdapterContract.OnSelectListener = listener
    private var items = mutableListOf<Any>()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =    // item view 새로 생성하여 반환
        TransferSelectCardViewHolder(parent, this.viewType, extra, listener)

    /**
     * item view 와 item data 연결, holder.bind()
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TransferSelectCardViewHolder
        holder.bind(items[position], position)
    }

    fun setItems(newItems: MutableList<Any>) {
        // The old list is emptied only when a different list is passed; passing the current list
        // again keeps its contents.
        if (this.items !== newItems) this.items.clear()
        // The adapter keeps the caller's list itself rather than a copy, so later edits to that
        // list show up after the next notify.
        this.items = newItems
        notifyDataSetChanged()
    }


}
