/*
 * Lists challenge cards under a header row that shows a swap amount. Position 0 is always the
 * header and positions 1 to n show cards[position - 1]. The contract feeds the adapter through
 * intent for the amount and addCardItems for the list, then notifyDataAll redraws it. The selected
 * card is kept in cardInfo and given to each card holder through selectCard before bind.
 */
package app.eco

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.eco.contract.EcoMileageCardSelectContract
import com.dorletec.konamoney.screen.eco.viewholder.EcoMileageCardListHolder
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData

import app.swap.SwapAmountViewHolder

class EcoMileageCardAdapter(private val listener: EcoMileageCardSelectContract.Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), EcoMileageCardSelectContract.Model {
    private var swapAmount: String = ""
    private var cardInfo: ChallengeCardInfoData? = null
    /**
     * Holds only cards; the header is not stored, which is why the count and the indexes are
     * offset by one.
     */
    private val cards = mutableListOf<ChallengeCardInfoData>()
    private val headerViewType = 0
    private val cardViewType = 1

    fun getCardInfo() = this.cardInfo

    /**
     * Does not notify, so a new selection shows only after the next bind, for example after
     * notifyDataAll.
     */
    fun setCardInfo(cardInfo: ChallengeCardInfoData?) {
        this.cardInfo = cardInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == headerViewType) SwapAmountViewHolder(parent)
        else EcoMileageCardListHolder(parent, listener)

    /**
     * Adds one row for the header, so an empty list still shows it: 0 cards gives 1 row, 3 cards
     * give 4.
     */
    override fun getItemCount(): Int = cards.size + 1

    override fun intent(swapAmount: String?) {
        // Null becomes an empty string, so the header always binds a non-null value.
        this.swapAmount = swapAmount ?: ""
    }

    override fun addCardItems(data : List<ChallengeCardInfoData>?) {
        // Replaces the list rather than appending to it; null data leaves it empty.
        cards.clear()
        data?.let { cards.addAll(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerViewType
        else cardViewType
    }

    override fun notifyDataAll() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SwapAmountViewHolder -> holder.bindSwapAmount(swapAmount)
            is EcoMileageCardListHolder -> {
                holder.selectCard(cardInfo)
                // Shifts by one to skip the header: position 1 binds cards[0].
                holder.bind(cards[position - 1], position)
            }
        }

    }
}
