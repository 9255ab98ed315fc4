/*
 * Shows prepaid cards in a ViewPager. setCardList replaces the cards, setSelectedIndex stores
 * which page is marked, and each built page reports taps to the listener. getItemPosition answers
 * POSITION_NONE for every page, so each notifyDataSetChanged rebuilds all pages; that is how a new
 * index reaches pages that were already built.
 */
package cardadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

/**
 * One page per prepaid card (its display name); tapping a page picks that card.
 * The page at the selected index is marked selected.
 */
class CardListAdapter(
    private val context: Context,
    private val listener: OnCardSelectListener
) : PagerAdapter() {

    private val cards = mutableListOf<PrepaidCardData>()

    /** -1: no card is selected. */
    private var selectedIndex = -1

    fun setCardList(list: List<PrepaidCardData>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only stores the index. Nothing is redrawn until refresh or setCardList runs.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /** Redraws every page, so a changed selection shows. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = cards.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = cards[position]
        val page = LayoutInflater.from(context).inflate(R.layout.item_taxi_pay_select_card, container, false)
        (page.findViewById<View>(R.id.textCardName) as TextView).text =
            card.displayServiceName
        // Set only when the page is built. For example, selectedIndex 2 marks the third page, and
        // -1 marks none.
        page.isSelected = position == selectedIndex
        // Reports the card and position that this page was built with.
        page.setOnClickListener { listener.onCardSelected(card, position) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    interface OnCardSelectListener {
        fun onCardSelected(data: PrepaidCardData, position: Int)
    }
}
