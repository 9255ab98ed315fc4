/*
 * Shows terms-consent entries, each bound with a shared allChecked flag so one switch can set
 * every row's checked state. Both addItems and setAllChecked redraw all rows at once.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.contract.MainOpTermsConsentDialogContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpTermsConsentViewHolder

class MainOpTermsConsentAdapter(
    private val listener: MainOpTermsConsentDialogContract.OnTermsConsentDialogListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<Any> = mutableListOf()
    /**
     * Starts false and is passed to every row on each bind. Changing it through setAllChecked
     * rebinds all rows, so none keeps the old value.
     */
    private var allChecked: Boolean = false

    fun setAllChecked(checked: Boolean) {
        allChecked = checked
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainOpTermsConsentViewHolder).bindWithChecked(items[position], position, allChecked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainOpTermsConsentViewHolder(parent, listener)
    }
}
