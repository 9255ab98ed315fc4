/*
 * Shows a list of CallCancelReasonData rows, each bound by a TaxiBoardingCancelViewHolder that
 * receives the adapter's listener. clearItems and addItems change the backing list without
 * notifying RecyclerView, so notifyDataAll must follow before the list redraws.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.screen.taxi.contract.TaxiBoardingCancelAdapterContract
import kr.co.norsano.screen.taxi.viewholder.TaxiBoardingCancelViewHolder

class TaxiBoardingCancelAdapter(private val listener: TaxiBoardingCancelAdapterContract.OnTaxiBoardingCancelListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
        , TaxiBoardingCancelAdapterContract.Model
        , TaxiBoardingCancelAdapterContract.View {
    companion object {
        val TAG: String = TaxiBoardingCancelAdapter::class.java.simpleName
    }

    private val items = mutableListOf<CallCancelReasonData>()

    override fun addItems(items: List<CallCancelReasonData>) {
        this.items.addAll(items)
    }

    override fun clearItems() {
        items.clear()
    }

    // The position must lie in 0 until getItemCount, or the list access throws
    // IndexOutOfBoundsException.
    override fun getItem(position: Int): CallCancelReasonData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    // Passes the row index with the reason so the holder can tell rows apart; the cast holds
    // because onCreateViewHolder only creates TaxiBoardingCancelViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiBoardingCancelViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiBoardingCancelViewHolder(parent, listener)
    }
}
