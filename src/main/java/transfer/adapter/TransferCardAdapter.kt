/*
 * Lists cards to pick from for a transfer, each shown by a TransferCardViewHolder that reports a
 * choice to the given OnSelectListener. setItems replaces the whole list and redraws every row.
 */
package transfer.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.transfer.contract.TransferToCardSelectContract
import com.dorletec.konamoney.screen.transfer.holder.TransferCardViewHolder

class TransferCardAdapter(listener: TransferToCardSelectContract.OnSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener: TransferToCardSelectContract.OnSelectListener = listener
    private var items = mutableListOf<Any>()


    override fun getItemCount() = items.size

    @SuppressLint("NotifyDatasetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TransferCardViewHolder(parent, this.listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TransferCardViewHolder
        holder.bind(items[position], position)
    }

    fun setItems(newItems: List<Any>) {
        // Copies the given elements into the adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again.
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }


}
