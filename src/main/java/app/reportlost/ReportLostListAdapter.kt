/*
 * Shows lost-card entries in a RecyclerView and, when hasFooter is true, adds one footer row after
 * them. The position equal to items.size is the footer: it gets the BannerViewType FOOTER view
 * type and a ReportCnvgViewHolder, while the other rows use ReportLostViewHolder. Changes to the
 * list do not notify by themselves, so refreshing goes through notifyDataAll or
 * notifyDataRangeChanged.
 */
package app.reportlost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostListAdapterContract
import com.dorletec.konamoney.screen.menu.reportlost.viewholder.ReportCnvgViewHolder
import com.dorletec.konamoney.screen.menu.reportlost.viewholder.ReportLostViewHolder

class ReportLostListAdapter (
    private val listener: ReportLostListAdapterContract.OnReportLostListener,
    private val hasFooter: Boolean? = false,
    private val editable: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReportLostListAdapterContract.Model, ReportLostListAdapterContract.View {

    private val items: MutableList<CardLossData> = arrayListOf()

    override fun addItem(data: CardLossData) {
        items.add(data)
    }

    /**
     * Replaces the current list rather than appending to it.
     */
    override fun addItems(data: List<CardLossData>) {
        items?.clear()
        items?.addAll(data)
    }

    /**
     * Example: 3 items with a footer give 4 rows; with hasFooter null or false they give 3.
     */
    override fun getItemCount(): Int {
        var size = 0
        takeIf { hasFooter == true }?.also {
            size = 1
        }
        size += items.size

        return size
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return takeIf { position == items.size && hasFooter == true }?.let {
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
        } ?: super.getItemViewType(position)
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(start: Int, count: Int) {
        this.notifyItemRangeChanged(start, count)
    }

    /**
     * The footer has no data item, so it is bound with an empty string.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            (holder as ReportCnvgViewHolder).bind("", position)
        } else {
            (holder as ReportLostViewHolder).bind(this.items[position], position)
        }
    }

    /**
     * Row holders receive the total row count when they are created: items.size plus one if there
     * is a footer, so 4 items with a footer give 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return takeIf { viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER) }
            ?.let<ReportLostListAdapter, RecyclerView.ViewHolder> { ReportCnvgViewHolder(parent, listener) }
            ?: ReportLostViewHolder(parent, listener, items.size + (takeIf { hasFooter == true }?.let { 1 } ?: 0), hasFooter, editable)
    }

}
