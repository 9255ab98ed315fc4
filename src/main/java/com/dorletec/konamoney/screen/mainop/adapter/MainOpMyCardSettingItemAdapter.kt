/*
 * Lists card setting entries, each bound by MainOpMyCardSettingItemViewHolder with the presenter
 * and an optional click listener. The contract methods let a caller add, replace or clear entries
 * and trigger full or ranged redraws. Only addItems notifies by itself, so after addItem or
 * removeAllItems the caller must call notifyDataAll or notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMyCardSettingItemViewHolder

class MainOpMyCardSettingItemAdapter(
    private val presenter: MainOpMyCardContract.Presenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MainOpMyCardSettingItemContract.Model,
    MainOpMyCardSettingItemContract.View {

    private val items: ArrayList<MainOpSettingItemData> = arrayListOf()
    /**
     * The listener is read each time a holder is created, so it must be set before rows are first
     * laid out. Holders made earlier keep null.
     */
    private var cardSettingClickListener: MainOpMyCardSettingItemContract.OnCardSettingClickListener? = null

    fun setCardSettingClickListener(listener: MainOpMyCardSettingItemContract.OnCardSettingClickListener) {
        cardSettingClickListener = listener
    }

    override fun addItem(data: MainOpSettingItemData) {
        // Appends without notifying; adding to a list of 3 places the entry at index 3, and it
        // shows only after a notify call.
        items.add(data)
    }

    override fun addItems(list: ArrayList<MainOpSettingItemData>) {
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Delegates to getItemSize so the RecyclerView and contract callers see the same count.
     */
    override fun getItemCount(): Int = getItemSize()

    override fun getItemSize(): Int = items.size

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOpMyCardSettingItemViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MainOpMyCardSettingItemViewHolder(parent, presenter, cardSettingClickListener)
    }

    override fun removeAllItems() {
        items.clear()
    }
}
