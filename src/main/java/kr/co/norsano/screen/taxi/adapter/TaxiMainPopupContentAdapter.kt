/*
 * Feeds notice-popup pages to a ViewPager and wraps the paging around when there is more than one
 * notice. Each page is built from the notice at position modulo the data count. The page's root
 * view is returned as the page key, and destroyItem removes that same view. addItems replaces the
 * whole list, and getItem and getDataCount read from it.
 */
package kr.co.norsano.screen.taxi.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.logging.AppLogger
import com.dorletec.konamoney.listener.OnItemClickListener
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.screen.taxi.viewholder.TaxiMainPopupContentPagerView

class TaxiMainPopupContentAdapter(
    private val context: Context,
    onItemClickListener: OnItemClickListener,
) : PagerAdapter() {

    private val listener = onItemClickListener
    private var items: MutableList<TaxiNoticePopupData> = mutableListOf()

    /**
     * The modulo folds the huge virtual position back into the list. For example, position 7 with
     * three notices shows notice 1. The root view returned here is later compared by identity in
     * isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return TaxiMainPopupContentPagerView(
            context,
            container,
            getItem(position % getDataCount()),
            position,
            listener
        ).binding.root
    }

    // With more than one item the pager reports a huge count so paging loops endlessly
    override fun getCount(): Int {
        return if (getDataCount() > 1) Int.MAX_VALUE else getDataCount()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * POSITION_NONE marks every page as changed, so a data-set change rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * A failure to remove a page is logged, so paging goes on.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            container.removeView(`object` as View)
        } catch (e: java.lang.Exception) {
            AppLogger.logException(e, "")
        }
    }

    /**
     * Keeps the caller's list object rather than appending to it. Later changes to that list show
     * up here.
     */
    fun addItems(list: MutableList<TaxiNoticePopupData>) {
        items = list
    }

    fun getItem(position: Int): TaxiNoticePopupData {
        return items[position]
    }

    fun getDataCount(): Int {
        return items.size
    }
}
