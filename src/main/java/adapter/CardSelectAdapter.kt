package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.holder.ChallengeCardViewHolder
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData

/**
 * Pager adapter of the cards a walk challenge can convert to: one card image per page.
 */
class CardSelectAdapter : RecyclerView.Adapter<ChallengeCardViewHolder>() {

    private val items = mutableListOf<ChallengeCardInfoData>()

    /**
     * Replaces the whole list; the pager redraws every page.
     */
    fun setItems(cardList: List<ChallengeCardInfoData>) {
        items.clear()
        items.addAll(cardList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeCardViewHolder =
        ChallengeCardViewHolder(parent)

    override fun onBindViewHolder(holder: ChallengeCardViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
