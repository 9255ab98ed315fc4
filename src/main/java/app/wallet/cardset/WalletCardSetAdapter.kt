/*
 * Feeds prepaid card details to a RecyclerView and shows each row in a WalletCardViewHolder, which
 * gets the drag helper and the contract listener. Callers replace the list with addCardItems and
 * set the favorite with setFavoriteCard. Neither method tells the RecyclerView about the change,
 * so notifyDataAll must follow them. When binding, the adapter passes the whole list, the row
 * position and the favorite's par to the holder.
 */
package app.wallet.cardset

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.wallet.cardset.contract.WalletCardSetContract
import app.wallet.ui.WalletCardViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class WalletCardSetAdapter(
    private val simpleCallback: ItemTouchHelper,
    private val listener: WalletCardSetContract.Listener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), WalletCardSetContract.Model {

    private val cardItems = mutableListOf<PrepaidCardDetailInfoData>()

    private var favoriteCard: String = ""

    override fun addCardItems(list: List<PrepaidCardDetailInfoData>) {
        cardItems.clear()
        cardItems.addAll(list)
    }

    /**
     * Returns the backing list itself, not a copy, so changes made by the caller alter what the
     * adapter shows.
     */
    fun getCardItems(): MutableList<PrepaidCardDetailInfoData> {
        return cardItems
    }

    override fun getItemCount(): Int {
        return cardItems.size
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WalletCardViewHolder)
            .bindCardItem(cardItems, position, favoriteCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WalletCardViewHolder(parent, simpleCallback, listener)
    }

    override fun setFavoriteCard(par: String) {
        favoriteCard = par
    }
}
