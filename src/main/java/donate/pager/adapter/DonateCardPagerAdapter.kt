/*
 * Feeds a ViewPager with one page per DonationCardInfo. Each page is built by DonateCardPagerView,
 * and its root view serves as the page's key object. The presenter-facing contract methods replace
 * the list and trigger a refresh. POSITION_NONE makes the pager rebuild every page on each
 * refresh, so new data always shows.
 */
package donate.pager.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.donate.contract.DonateAdapterContract
import com.dorletec.konamoney.screen.donate.viewholder.DonateCardPagerView
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.utility.KonaLog

class DonateCardPagerAdapter(private val mContext: Context) : PagerAdapter(), DonateAdapterContract.Model,
    DonateAdapterContract.View {
    private var items: List<DonationCardInfo> = mutableListOf()
    private val itemCount: Int
        get() = items.size

    override fun addItems(list: List<DonationCardInfo>) {
        // The list reference is stored as given, not copied. Pages only change after notifyDataAll
        // is called.
        this.items = list
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun setOnItemClickListener(listener: OnItemClickListener) {

    }

    override fun getCount(): Int = itemCount

    /**
     * This identity check works because instantiateItem returns the page's root view itself as the
     * key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            // Any failure while removing the page, such as a key that is not a View, is logged and
            // swallowed instead of crashing the pager.
            container.removeView(`object` as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): DonationCardInfo {
        return items[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // getItem throws IndexOutOfBoundsException if position is not below the current list size.
        return DonateCardPagerView(
            mContext,
            container,
            getItem(position)
        ).binding.root
    }
}
