/*
 * Shows banners in a paging list that wraps around, so that scrolling past the last banner shows
 * the first one again. Each page maps its position back into the banner list with a modulo.
 * setList swaps in the data, and every page shares the one click listener.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.listener.OnItemClickListener
import kr.co.norsano.data.jackson.TaxiBannerData
import kr.co.norsano.screen.taxi.viewholder.TaxiBannerPagerViewHolder

class TaxiBannerPagerAdapter(
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener = onItemClickListener
    private var items: List<TaxiBannerData> = listOf()

    /**
     * Each position is reported as its own view type, so a holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // With more than one banner the count is huge so the banners loop endlessly
    override fun getItemCount(): Int {
        return if (items.size > 1) {
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the view afterwards.
     */
    fun setList(data: List<TaxiBannerData>) {
        this.items = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiBannerPagerViewHolder(parent, listener)
    }

    /**
     * For example, with three banners, page 7 shows banner 7 % 3 = 1. The raw position is still
     * passed on. An empty list reports a count of zero, so this is never reached.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiBannerPagerViewHolder).bindBanner(items[position % items.size], position)
    }
}
