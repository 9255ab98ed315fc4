/*
 * ViewPager adapter that shows one card page per entry in its list, building a fresh page view in
 * instantiateItem and removing it in destroyItem. The page key is the page's root view. addItems
 * only swaps the list contents and does not notify the pager itself.
 */
package app.zalbenix.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.zalbenix.adapter.contract.ZalbenixAdapterContract
import com.dorletec.konamoney.screen.zalbenix.adapter.viewholder.ZalbenixCardPagerView
import com.dorletec.konamoney.util.getDimensionOffset
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

internal class ZalbenixCardPagerAdapter(
    private val context: Context
) : PagerAdapter(), ZalbenixAdapterContract.Model {
    private val cards: MutableList<MerchantAvailableCardData> = mutableListOf()
    /**
     * Resolved once from resources at construction and reused for every page.
     */
    private val cardImageRadius: Int = context.getDimensionOffset(R.dimen.card_image_radius)

    override fun getCount(): Int = cards.size

    /**
     * instantiateItem returns the root view as the key, so a view matches only its own object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ZalbenixCardPagerView(context, container)
        // bindCard gets the whole list and a position rather than a single card.
        view.bindCard(cards, position, cardImageRadius)
        return view.binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            // The cast relies on instantiateItem returning a View; any failure is logged and
            // swallowed so page teardown does not throw.
            container.removeView(obj as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun addItems(list: List<MerchantAvailableCardData>) {
        // Clearing first means an empty input leaves the adapter with zero pages.
        cards.clear()
        if(list.isNotEmpty()) {
            cards.addAll(list)
        }
    }
}
