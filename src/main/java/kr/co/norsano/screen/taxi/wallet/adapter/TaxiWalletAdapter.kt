/*
 * Shows prepaid cards and easy-pay cards as one list in a RecyclerView, with prepaid cards first
 * and easy-pay cards after them. Callers fill the two public lists through the add and clear
 * methods. Each row is a TaxiWalletCardViewHolder that gets the shared listener. The add and clear
 * methods change only the lists, so the caller has to refresh the RecyclerView after using them.
 */
package kr.co.norsano.screen.taxi.wallet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import taxi.wallet.TaxiWalletCardViewHolder

class TaxiWalletAdapter(private val listener: OnTaxiWalletListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val prepaidCards = mutableListOf<PrepaidCardData>()
    val easyCards = mutableListOf<EasyCardInfoData>()


    fun addEasyCards(easyCardInfoList: List<EasyCardInfoData>) {
        if (easyCardInfoList.isNotEmpty()) {
            easyCards.addAll(easyCardInfoList)
        }
    }

    fun addPrepaidCards(prepaidCardList: List<PrepaidCardData>) {
        if (prepaidCardList.isNotEmpty()) {
            prepaidCards.addAll(prepaidCardList)
        }
    }

    fun clearEasyCards() {
        easyCards.clear()
    }

    /**
     * The total is the two list sizes added together; onBindViewHolder splits positions back into
     * the two lists in that order.
     */
    override fun getItemCount(): Int {
        return prepaidCards.size + easyCards.size
    }

    /**
     * Positions below prepaidCards.size bind prepaid cards; later positions bind easy cards
     * shifted down by that size. For example, with 2 prepaid and 3 easy cards, positions 0 and 1
     * are prepaid and position 3 binds easyCards[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiWalletCardViewHolder).apply {
            // Prepaid cards come first, easy-pay cards follow them
            if (prepaidCards.size > 0 && prepaidCards.size > position) {
                bindPrepaidCard(prepaidCards[position])
            } else if (prepaidCards.size == 0) {
                // With no prepaid cards the position indexes easyCards directly, which is the same
                // as the shifted case with an offset of 0.
                bindEasyCard(easyCards[position])
            } else {
                bindEasyCard(easyCards[position - prepaidCards.size])
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiWalletCardViewHolder(parent, listener)
    }


    interface OnTaxiWalletListener {
        fun onSelectedCard()
    }
}
