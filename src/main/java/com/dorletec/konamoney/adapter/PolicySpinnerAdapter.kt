/*
 * Lists policy versions in a spinner and labels each entry with its effective date, formatted by
 * KonaDateUtil.formatDotDate. The closed spinner and its drop-down rows use separate layouts, and
 * both layouts hold a tvItemText view. Recycled views are refilled rather than inflated again.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.PolicyVersionInfo

/**
 * The data list is held by reference, so edits to the caller's list change what the spinner shows
 * once it is refreshed.
 */
class PolicySpinnerAdapter(
    private var context: Context,
    private var data: MutableList<PolicyVersionInfo>
): BaseAdapter() {
    /**
     * Created on first use from the context passed to the constructor.
     */
    private val inflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): PolicyVersionInfo {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val convertView =
            convertView ?: inflater.inflate(R.layout.item_policy_spinner, parent, false)
        // The safe call leaves the row unlabelled if the layout has no tvItemText view.
        convertView.findViewById<TextView>(R.id.tvItemText)?.apply {
            this.text = KonaDateUtil.formatDotDate(data[position].effectiveDate)
        }
        return convertView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val convertView =
            convertView ?: inflater.inflate(R.layout.policy_item_spinner_dropdown, parent, false)
        convertView.findViewById<TextView>(R.id.tvItemText)?.apply {
            this.text = KonaDateUtil.formatDotDate(data[position].effectiveDate)
        }
        return convertView
    }
}
