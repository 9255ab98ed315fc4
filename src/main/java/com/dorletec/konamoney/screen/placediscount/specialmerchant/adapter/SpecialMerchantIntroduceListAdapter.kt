/*
 * Holds a growable list of introduce items for a RecyclerView and exposes add, clear and notify
 * operations through the contract's Model and View interfaces. Adding or clearing does not refresh
 * the screen, so callers follow with notifyDataAll or notifyDataRangeChanged. Until the first
 * addItems call, items is null and the adapter reports zero rows.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.IntroduceItem
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantIntroduceListAdapterContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.SpecialMerchantIntroduceListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData

class SpecialMerchantIntroduceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SpecialMerchantIntroduceListAdapterContract.Model, SpecialMerchantIntroduceListAdapterContract.View {

    companion object {
        private val tag = SpecialMerchantIntroduceListAdapter::class.java.simpleName
        val TAG get() = tag
    }

    var items: ArrayList<IntroduceItem>? = null

    override val itemSize: Int
        get() = items?.size ?: 0

    override fun addItems(list: ArrayList<IntroduceItem>) {
        if (this.items == null) {
            this.items = arrayListOf()
        }
        // The list was created just above if it was missing, so the non-null assertion holds here.
        this.items!!.addAll(list)
    }
    override fun addItem(data: IntroduceItem) {
        // While items is still null, the safe call drops data silently; only addItems creates the
        // list.
        this.items?.add(data)
    }

    override fun addDeliveryItems(list: ArrayList<LopPlaceIntroData>) {
    }

    override fun clearItems() {
        if (this.items != null) {
            // Empties the existing list instead of setting it to null, so later addItem calls
            // still land.
            this.items!!.clear()
        }
    }

    override fun getItemCount(): Int {
        if (items != null) {
            return items!!.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        val eHolder = holder as SpecialMerchantIntroduceListViewHolder
        if (items != null) {
            val item = items!![position]
            item?.let { item ->
                with(eHolder) {
                    bind(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpecialMerchantIntroduceListViewHolder(parent)
    }


    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * Only repaints the given range; inserted or removed rows outside it are not reported.
     */
    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }
}
