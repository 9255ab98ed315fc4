/*
 * Lists card setting entries, serving as both the adapter and the MainOpMyCardSettingItemContract
 * Model and View for them. Whole-list loads through addItems redraw at once. Single adds and
 * clears change only the backing list, leaving the redraw to notifyDataAll or
 * notifyDataRangeChanged.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MyCardSettingItemViewHolder

class MainOp2MyCardSettingItemAdapter(
    private val presenter: MainOp2MyCardContract.Presenter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MainOpMyCardSettingItemContract.Model,
    MainOpMyCardSettingItemContract.View {

    private val items = arrayListOf<MainOpSettingItemData>()
    /**
     * Read when each holder is created, so a listener set after holders exist does not reach them.
     */
    private var clickListener: MainOpMyCardSettingItemContract.OnCardSettingClickListener? = null

    fun setClickListener(listener: MainOpMyCardSettingItemContract.OnCardSettingClickListener) {
        this.clickListener = listener
    }

    /**
     * Delegates to the contract's getItemSize so both report the same count.
     */
    override fun getItemCount(): Int {
        return getItemSize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOp2MyCardSettingItemViewHolder(parent, presenter, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainOp2MyCardSettingItemViewHolder
        val item = items[position]

        viewHolder.bind(item, position)
    }

    /**
     * Replaces the entire list and redraws every row.
     */
    override fun addItems(list: ArrayList<MainOpSettingItemData>) {
        this.items.clear()
        this.items.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Appends without notifying; pair with notifyDataAll or notifyDataRangeChanged.
     */
    override fun addItem(data: MainOpSettingItemData) {
        this.items.add(data)
    }

    /**
     * Clears without notifying; the RecyclerView keeps its old row count until one of the notify
     * methods runs.
     */
    override fun removeAllItems() {
        this.items.clear()
    }

    override fun getItemSize(): Int {
        return this.items.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }
}
