/*
 * Shows affiliate entries in a RecyclerView, and every row is an AffiliateListViewHolder built
 * with the shared listener. The contract hands in a new list through addItems, which replaces the
 * old one and redraws every row.
 */
package app.affiliate.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointMainContract
import com.dorletec.konamoney.screen.affiliatepoint.viewholder.AffiliateListViewHolder
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData

class AffiliateListAdapter(private val listener: AffiliatePointMainContract.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AffiliatePointMainContract.Model {

    /**
     * Typed as Any, but addItems only ever puts AffiliateListData in, and each element goes to the
     * holder's bind as is.
     */
    var items: MutableList<Any> = arrayListOf()
    override fun addItems(list: List<AffiliateListData>) {
        items.clear()
        items.addAll(list)
        // A full refresh, so every visible row is rebound even if only one entry changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AffiliateListViewHolder(parent, listener)
    }

    /**
     * The cast always holds because onCreateViewHolder ignores viewType and only makes
     * AffiliateListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AffiliateListViewHolder).bind(items[position], position)
    }
}
