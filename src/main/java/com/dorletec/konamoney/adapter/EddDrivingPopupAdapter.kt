/*
 * Single-choice string list for a popup, where each row is a LocationCodeViewHolder told whether
 * its position is the selected index. selectedIndex starts at -1, so no row is highlighted at
 * first. A tap records the position, redraws every row and then reports the chosen string to the
 * listener.
 */
package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.EddDrivingPopupAdapterContract
import com.dorletec.konamoney.adapter.viewholder.LocationCodeViewHolder
import com.dorletec.konamoney.screen.aml.edd.dialog.EddItemSelectListener

class EddDrivingPopupAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    EddDrivingPopupAdapterContract.Model, EddDrivingPopupAdapterContract.View {

    private var items = mutableListOf<String>()
    private var selectedIndex = -1
    private var itemClickListener: EddItemSelectListener? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Selection is updated before the listener runs, so the highlight has already moved when
        // itemSelected is called.
        return LocationCodeViewHolder(parent) { position ->
            updateViewHolder(position)
            itemClickListener?.itemSelected(items[position])

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationCodeViewHolder) {
            holder.bindLocation(
                `object` = items[position],
                position = position,
                isSelected = selectedIndex == position
            )
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun updateViewHolder(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    /**
     * indexOf gives -1 for a string not in the list, which removes any highlight.
     */
    override fun updateSelectedIdx(licenseLocation: String) {
        val idx = items.indexOf(licenseLocation)

        updateViewHolder(idx)
    }

    /**
     * selectedIndex is left unchanged, so it now marks whatever string sits at that position in
     * the new list.
     */
    override fun updateItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataAll()
    }

    override fun setOnItemClickListener(listener: EddItemSelectListener) {
        itemClickListener = listener
    }
}
