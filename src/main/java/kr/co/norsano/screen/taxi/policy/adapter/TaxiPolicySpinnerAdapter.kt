package kr.co.norsano.screen.taxi.policy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.KonaDateUtil
import kr.co.norsano.data.mas.DriverTCVersionInfoData

/**
 * Spinner adapter of the taxi policy versions, each shown by its effective date. The list is
 * held by reference, so changes the caller makes to it appear on the next redraw.
 */
class TaxiPolicySpinnerAdapter(
    private val context: Context,
    private val data: MutableList<DriverTCVersionInfoData>
) : BaseAdapter() {
    private val inflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): DriverTCVersionInfoData = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.item_policy_spinner, parent, false)
        view.findViewById<TextView>(R.id.tvItemText)?.text = KonaDateUtil.formatDotDate(data[position].effectiveDate)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.policy_item_spinner_dropdown, parent, false)
        view.findViewById<TextView>(R.id.tvItemText)?.text = KonaDateUtil.formatDotDate(data[position].effectiveDate)
        return view
    }
}
