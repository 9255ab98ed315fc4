/*
 * Shows EzlCardCashData entries in a RecyclerView using a single holder type. addItems replaces
 * the whole list and refreshes the view itself. Each row is bound to its item and position, and
 * every holder receives the same action listener.
 */
package talririo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.ezl.recharge.adapter.contract.EzlCardCashListAdapterContract
import com.dorletec.konamoney.screen.ezl.recharge.adapter.viewholder.EzlCardCashListViewHolder
import java.util.ArrayList
import app.ezl.EzlCardCashData

class EzlCardCashListAdapter(onActionListener: EzlCardCashListAdapterContract.OnActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(),
    EzlCardCashListAdapterContract.View, EzlCardCashListAdapterContract.Model {
    private var items = ArrayList<Any>()
    private val actionListener: EzlCardCashListAdapterContract.OnActionListener
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    init {
        actionListener = onActionListener
    }

    /**
     * Unlike addItems in the coupon adapter, this one notifies right away, so callers need no
     * separate refresh.
     */
    override fun addItems(objects: List<EzlCardCashData>) {
        items.clear()
        items.addAll(objects)
        notifyDataAll()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, since every row uses this holder.
        return EzlCardCashListViewHolder(parent, actionListener)
    }

    /**
     * The cast holds because onCreateViewHolder builds only EzlCardCashListViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as EzlCardCashListViewHolder).bind(items[position], position)
    }
}
