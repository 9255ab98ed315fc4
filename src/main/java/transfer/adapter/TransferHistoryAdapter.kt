/*
 * Shows transfer history rows with TransferHistoryViewHolder, passing each holder the page sub
 * type and the action listener. addItems either starts the list over or appends a page, and each
 * call redraws every row.
 */
package transfer.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.transfer.contract.TransferHistoryAdapterContract
import com.dorletec.konamoney.screen.transfer.holder.TransferHistoryViewHolder
import com.dorletec.konamoney.screen.transfer.PageSubType
import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData

class TransferHistoryAdapter(
    private val transferSubPageType: PageSubType,
    private val onActionListener: TransferHistoryAdapterContract.OnActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TransferHistoryAdapterContract.View,
    TransferHistoryAdapterContract.Model {

    private var items = mutableListOf<Any>()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun addItems(objects: List<TransferHistoryData>, isPaging: Boolean) {
        // A non-paging call replaces the list: with 20 rows shown, 15 new items give 15 rows,
        // while a paging call appends them for 35 rows.
        if (!isPaging) {
            this.items.clear()
        }
        this.items.addAll(objects)
        // Every row is rebound here, including rows that were already on screen before an appended
        // page.
        notifyDataAll()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =    // item view 새로 생성하여 반환
        TransferHistoryViewHolder(parent, transferSubPageType, onActionListener)

    /**
     * item view 와 item data 연결, holder.bind()
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TransferHistoryViewHolder
        holder.bind(items[position], position)
    }

}
