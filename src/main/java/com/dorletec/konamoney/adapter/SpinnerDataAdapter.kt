/*
 * Shows SpinnerData titles in a spinner, with each row built as a plain TextView. addItems appends
 * and redraws, and each item id is its position.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.data.SpinnerData
import com.dorletec.konamoney.util.CommonUtil

/**
 * Spinner adapter over SpinnerData: each row shows the title, rowHeightDp tall.
 */
class SpinnerDataAdapter(
    private val context: Context,
    private val rowHeightDp: Int
) : BaseAdapter() {

    private val items = mutableListOf<SpinnerData>()

    /**
     * Earlier items stay in place.
     */
    fun addItems(list: List<SpinnerData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): SpinnerData = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView is reused; any other view is replaced. A new row gets a minimum
        // height converted from rowHeightDp and 12dp side padding. BaseAdapter also uses this view
        // for the drop-down rows.
        val view = convertView as? TextView ?: TextView(context).apply {
            minHeight = CommonUtil.dpToPx(context, rowHeightDp.toFloat())
            gravity = Gravity.CENTER_VERTICAL
            val padding = CommonUtil.dpToPx(context, 12f)
            setPadding(padding, 0, padding, 0)
        }
        view.text = items[position].title
        return view
    }
}
