/*
 * Shows inquiry items in a RecyclerView, with position 0 as a header and every other position as a
 * footer row. Both row types get the same listener. addItems appends items and refreshes the whole
 * list.
 */
package inquiry

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.inquiry.holder.InquiryFooterViewHolder
import com.dorletec.konamoney.screen.inquiry.holder.InquiryTopViewHolder
import com.dorletec.konamoney.screen.inquiry.InquiryItemListener

class InquiryAdapter(private val topListener : InquiryItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs every position, including position 0, whose entry is never bound because the header
     * gets an empty string.
     */
    var items = mutableListOf<Any>()
    var cachedItems = mutableListOf<Any>()

    fun addItems(inquiryList: MutableList<Any>) {
        items.addAll(inquiryList)
        // Redraws all rows, because the appended positions are not reported one by one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type depends only on position, not on the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            else -> BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on onCreateViewHolder building the matching class for the same
        // view type.
        when (getItemViewType(position)) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                (holder as InquiryTopViewHolder).bind("", position)
            }
            else -> {
                (holder as InquiryFooterViewHolder).bind(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                InquiryTopViewHolder(parent, topListener)
            }
            else -> {
                InquiryFooterViewHolder(parent, topListener)
            }
        }
    }

}
