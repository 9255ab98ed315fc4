/*
 * Shows date labels as RecyclerView rows and marks the selected one. The dialog passes the labels
 * and the current selection through updateDates. Each row is drawn by WalkSelectDateViewHolder,
 * which compares its label with that selection and reports taps to the listener.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConversionHistoryItemBinding
import com.dorletec.konamoney.R
import selector.DataSelectionListener

class WalkSelectDateAdapter(private val listener: DataSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var dates : List<String> = mutableListOf()
    /**
     * An empty string means nothing is selected yet, and the view holder then highlights the first
     * row instead.
     */
    private var selectedDate : String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateDates(newDates: List<String>, date: String) {
        dates = newDates
        selectedDate = date
        // Every row is redrawn, because a new selection can change the look of any row, not just
        // the rows whose text changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WalkSelectDateViewHolder).bind(dates[position], position, selectedDate,listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout is inflated as ConversionHistoryItemBinding, the only binding type the
        // view holder fills in.
        val binding: ConversionHistoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_walk_select_date,
            parent,
            false
        )

        return WalkSelectDateViewHolder(binding)
    }
}
