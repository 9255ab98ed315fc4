/*
 * Pages a list of card display items in a ViewPager. addItems replaces the whole list and
 * refreshes the pager. instantiateItem binds the item at a position into a new view holder and
 * returns the holder's root view as the page key. isViewFromObject matches that key to the view by
 * identity, and destroyItem removes the view from the container.
 */
package dorletro

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.screen.ezl.switchselect.adapter.DorleTroSelectAdapterContract
import com.dorletec.konamoney.screen.ezl.switchselect.adapter.viewholder.DorleTroSelectViewHolder
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlin.runCatching

class DorleTroSelectPagerAdapter : PagerAdapter(), DorleTroSelectAdapterContract.Model {
    private val items = arrayListOf<DisplayCardInfoData>()

    override fun addItems(list: List<DisplayCardInfoData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        runCatching {
            // Any failure here, such as a key that isn't a View, is logged and not thrown.
            container.removeView(any as View)
        }.onFailure {
            KonaLog.e(it, "")
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return DorleTroSelectViewHolder(container).run {
            onBind(items[position])
            binding.root
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
