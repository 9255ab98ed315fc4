/*
 * Shows a list of prepaid card details in a RecyclerView, and every row is built by
 * AffiliateCardListViewHolder with the shared listener. The screen's contract fills the list
 * through addCardItems, and the currently selected card is copied into each holder just before it
 * binds.
 */
package app.affiliate.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointCardSelectContract
import com.dorletec.konamoney.screen.affiliatepoint.viewholder.AffiliateCardListViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class AffiliateCardListAdapter(private val listener: AffiliatePointCardSelectContract.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AffiliatePointCardSelectContract.Model {

    var cardItems: MutableList<PrepaidCardDetailInfoData> = arrayListOf()
    var selectedCard: PrepaidCardDetailInfoData? = null

    /**
     * Replaces the whole list in place but sends no change notification, so rows show the new
     * cards only after the caller refreshes the adapter.
     */
    override fun addCardItems(list: List<PrepaidCardDetailInfoData>) {
        cardItems.clear()
        cardItems.addAll(list)
    }

    override fun getItemCount(): Int = cardItems.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AffiliateCardListViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder) as AffiliateCardListViewHolder).apply {
            // The holder gets the adapter's selection before bind runs, so bind can compare its
            // card against it; a null selection is passed through unchanged.
            this.selectedCard = this@AffiliateCardListAdapter.selectedCard
            bind(cardItems[position], position)
        }
    }
}
