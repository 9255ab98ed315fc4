/*
 * Shows one row per entry in the basket's menuHistoryList, each drawn by a
 * DeliveryBasketViewHolder that forwards row events to the OnBasketListener given to the
 * constructor. setBasketData only swaps the stored reference, so the caller has to call
 * notifyDataAll afterwards for the list to redraw. While no data is set, or the list inside it is
 * null, the adapter reports zero rows and binds nothing.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepositoryData
import com.dorletec.konamoney.screen.placediscount.delivery.history.adapter.DeliveryHistoryDetailAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryBasketAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder.DeliveryBasketViewHolder

class DeliveryBasketAdapter(
    private val basketListener: DeliveryBasketAdapterContract.OnBasketListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DeliveryBasketAdapterContract.Model,
    DeliveryBasketAdapterContract.View {

    private var basketData: DeliveryBasketRepositoryData? = null

    companion object {
        val TAG = DeliveryHistoryDetailAdapter::class.java.simpleName
    }

    /**
     * Stores the reference without notifying RecyclerView, so already visible rows keep their old
     * content until notifyDataAll runs.
     */
    fun setBasketData(data: DeliveryBasketRepositoryData) {
        basketData = data
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return if (basketData != null && basketData!!.menuHistoryList != null) {
            basketData!!.menuHistoryList!!.size
        } else 0
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only DeliveryBasketViewHolder,
        // whatever the view type.
        val viewHolder = holder as DeliveryBasketViewHolder

        basketData?.menuHistoryList?.get(position)?.let { basket ->
            viewHolder.apply {
                // Hands over the row count, not the last index, so with three items the holder
                // receives 3.
                setLastPosition(itemCount)
                bind(basket, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return DeliveryBasketViewHolder(parent, basketListener)
    }
}
