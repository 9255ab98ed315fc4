/*
 * Spinner adapter over SpinnerData that shows each entry's title, using one layout for the closed
 * spinner and another for the dropdown rows. Both view methods reuse convertView when given and
 * inflate otherwise, and an item's id is simply its position.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.SpinnerData

class BenefitSpinnerAdapter(
    private val context: Context,
    private val data: ArrayList<SpinnerData>)
    : BaseAdapter() {

    /**
     * Fetched from the context on the first view request and then kept.
     */
    private val inflater by lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        var view = convertView
        // A recycled view is used as is, so it must still hold a spinnerText TextView for the cast
        // below.
        if(view==null) view = inflater.inflate(R.layout.spinner_benefit_item, parent, false)

        (view?.findViewById<View>(R.id.spinnerText) as TextView).text = data[position].title

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {

        var view = convertView
        // Dropdown rows inflate their own layout, but they look up the same spinnerText id.
        if(view==null) view = inflater.inflate(R.layout.spinner_benefit_dropdown, parent, false)

        (view?.findViewById<View>(R.id.spinnerText) as TextView).text = data[position].title

        return view
    }
}
