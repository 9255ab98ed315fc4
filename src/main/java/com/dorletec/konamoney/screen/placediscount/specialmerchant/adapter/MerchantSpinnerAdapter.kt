/*
 * Feeds a list of strings to a spinner, using one layout for the selected view and another for the
 * drop-down rows. The inflater is created lazily from the context the first time a view is built.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView

class MerchantSpinnerAdapter(
    val context: Context,
    private val data: List<String>
    ) : BaseAdapter() {
    //실제 넣어줄 때
    override fun getCount(): Int = data.size

    private val inflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    //드롭다운 되었을 때
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Drop-down rows reuse convertView when one is given, so recycling only changes the text.
        val view = convertView
            ?: inflater.inflate(R.layout.spinner_welfarepoint_history_dropdown, parent, false)
        val welfarepointHistorySpinnerTypeText =
            view.findViewById<View>(R.id.spinnerText) as TextView
        welfarepointHistorySpinnerTypeText.text = data[position]

        return view
    }

    //선택한 것 가져올 때
    override fun getItem(position: Int): Any = data[position]

    //보여줄 것
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Unlike the drop-down, the selected view inflates a fresh layout on every call and
        // ignores convertView.
        val view = inflater.inflate(R.layout.item_benefit_merchant_spinner, parent, false)
        val tvText = view.findViewById<View>(R.id.tvText) as CustomTextView
        tvText.text = data[position]
        return view
    }

    /**
     * The position serves as the id, so ids follow list order rather than the strings themselves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
