package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.holder.DonationCardViewHolder
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

/**
 * Pager adapter of the cards a walk mileage donation can be made from: one card image per page.
 */
class DonationCardAdapter : RecyclerView.Adapter<DonationCardViewHolder>() {

    private val items = mutableListOf<DonationCardInfo>()

    /**
     * Replaces the whole list; the pager redraws every page.
     */
    fun setItems(cardList: List<DonationCardInfo>) {
        items.clear()
        items.addAll(cardList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationCardViewHolder =
        DonationCardViewHolder(parent)

    override fun onBindViewHolder(holder: DonationCardViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
