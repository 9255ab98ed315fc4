/*
 * Backs a ViewPager with one DonationCardView page per DonationCardInfo, returning each page's
 * root view as its key object. addItems swaps in a new list, and notifyDataAll tells the pager to
 * redraw. Removing a page casts the key object back to a View and detaches it from the container.
 */
package donate.pager.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.donate.contract.DonateAdapterContract
import com.dorletec.konamoney.screen.donate.viewholder.DonationCardView
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class DonateSimplePagerAdapter(private val mContext: Context) : PagerAdapter(), DonateAdapterContract.Model,
    DonateAdapterContract.View {

    private var items: List<DonationCardInfo> = mutableListOf()

    private val itemCount: Int
        get() = items.size

    override fun addItems(list: List<DonationCardInfo>) {
        // The list reference is stored as given, without a copy. Changes appear only after
        // notifyDataAll triggers notifyDataSetChanged.
        this.items = list
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun setOnItemClickListener(listener: OnItemClickListener) {
    }

    /**
     * getItemPosition returns POSITION_NONE, so existing pages are recreated when data
     * changes.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getCount(): Int {
        return itemCount
    }

    /**
     * The identity comparison holds because instantiateItem hands back the same root view that it
     * inflates.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // There is no exception handling here, so an object that is not a View makes this cast
        // throw.
        container.removeView(`object` as View)
    }

    override fun getItem(position: Int): DonationCardInfo = items[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each call builds a fresh DonationCardView for the item at position. Its binding root is
        // the page's view and also the object the pager tracks.
        return DonationCardView(
            mContext,
            container,
            items[position]
        ).binding.root
    }
}
