/*
 * Shows driver badges in a RecyclerView. setBadgeList fills the adapter's own list, and each bound
 * row reads its badge from that list by position.
 */
package badgeadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import kr.co.norsano.data.mas.DriverBadgeInfoData

/**
 * One row per driver badge: its title and description.
 */
class BadgeListAdapter : RecyclerView.Adapter<BadgeListAdapter.BadgeViewHolder>() {

    /**
     * This is a separate list that the adapter owns. A later change to the caller's list shows
     * only after setBadgeList runs again.
     */
    private val badges = mutableListOf<DriverBadgeInfoData>()

    /** Replaces the rows; items that are not DriverBadgeInfoData are skipped. */
    fun setBadgeList(data: List<*>) {
        badges.clear()
        badges.addAll(data.filterIsInstance<DriverBadgeInfoData>())
        // The row count can change in any way here, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = badges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
        BadgeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_taxi_badge, parent, false))

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges[position]
        holder.textBadgeTitle.text = badge.title
        holder.textBadgeDescription.text = badge.description
    }

    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must be TextViews in item_taxi_badge, or these casts throw when the holder is
         * created.
         */
        val textBadgeTitle: TextView = itemView.findViewById<View>(R.id.textBadgeTitle) as TextView
        val textBadgeDescription: TextView = itemView.findViewById<View>(R.id.textBadgeDescription) as TextView
    }
}
