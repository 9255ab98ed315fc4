/*
 * Backs a spinner with SpinnerData items and shows each item's title, using one layout for the
 * closed spinner and another for the open drop-down list. Both paths share one inflater that is
 * created the first time it is needed.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.SpinnerData

class DeliveryMonthSpinnerAdapter (
    private val context: Context,
    private val data: ArrayList<SpinnerData>,
    private var selectedPosition: Int,
) : BaseAdapter() {
    private val inflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Reuses convertView when one is given and otherwise inflates the drop-down row; the !! throws
     * if that layout has no title_textView.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val data = this.data[position]
        val view = convertView ?: inflater.inflate(R.layout.item_default_spinner, parent, false)
        val titleText = view.findViewById<TextView>(R.id.title_textView)!!
        titleText.text = data.title

        return view
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The id is just the position, so item 2 has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Builds the closed view with the selected item's title, reusing convertView when the spinner
     * passes one in.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val data = this.data[position]
        val view = convertView ?: inflater.inflate(R.layout.spinner_delivery_my_month, parent, false)
        val itemTextView = view.findViewById<TextView>(R.id.tvItemText)!!
        itemTextView.text = data.title

        return view
    }
}
