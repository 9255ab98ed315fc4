/*
 * A RecyclerView adapter for affiliate point history rows, grouped by day. The screen fills the
 * list through addItems and clearItems. Neither method notifies the adapter, so the caller must do
 * that. Binding compares each row's MM/dd date with its neighbours to decide whether the row shows
 * a date header and a connecting line.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointHistoryContract
import com.dorletec.konamoney.screen.affiliatepoint.viewholder.AffiliateHistoryViewHolder
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import java.text.SimpleDateFormat

class AffiliatePointHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AffiliatePointHistoryContract.Model {

    /**
     * The rows in display order; every bind reads this list.
     */
    val items = ArrayList<AffiliatePointHistoryData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AffiliateHistoryViewHolder(parent)
    }

    /**
     * For the dates 03/01, 03/01, 03/02: row 0 gets a header and a line, row 1 gets neither
     * because the next day differs, and row 2 gets a header but no line because it is last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AffiliateHistoryViewHolder)
            .bindItem(items[position],
                       position,
                       isShow = position == 0 || formatUpdatedDate(items[position - 1].updated) != formatUpdatedDate(items[position].updated),
                       date = formatUpdatedDate(items[position].updated),
                       isLineShow = position < items.size-1 && (position == 0 || formatUpdatedDate(items[position + 1].updated) == formatUpdatedDate(items[position].updated))
            )
    }

    override fun getItemCount(): Int = items.size

    override fun getSize(): Int = items.size

    override fun addItems(list: List<AffiliatePointHistoryData>) {
        items.addAll(list)
    }

    override fun clearItems() {
        items.clear()
    }

    /**
     * Parses the server timestamp in the device's default time zone and renders it as MM/dd. The
     * year is dropped, so the same day in different years groups together. A string that doesn't
     * start in this pattern throws ParseException.
     */
    fun formatUpdatedDate(serverTime: String): String {
        return KonaDateUtil.getDateFormatFromTimestamp(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(serverTime).time,
            "MM/dd"
        )
    }
}
