/*
 * Shows a list of point settlement entries in a RecyclerView, one PointSettlementViewHolder per
 * entry. Each holder gets the shared ItemTouchHelper so rows can take part in touch drag or swipe
 * handling. Callers replace the data with addPointItems and then call notifyDataAll, since
 * replacing the list alone does not redraw anything.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.contract.MainOpChangePaymentContract
import com.dorletec.konamoney.screen.mainop.viewholder.PointSettlementViewHolder
import com.dorletec.konaprepaysdk.model.data.PointStlmData

class MainOpChangePaymentAdapter(
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MainOpChangePaymentContract.Model {

    var items: MutableList<PointStlmData> = mutableListOf()

    /**
     * Replaces the whole list but sends no change notice, so the view keeps showing old rows until
     * notifyDataAll runs.
     */
    override fun addPointItems(list: List<PointStlmData>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointSettlementViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointSettlementViewHolder(parent, itemTouchHelper)
    }
}
