/*
 * Feeds banner pages to a pager, mapping each adapter position onto the banner list by remainder
 * so that a very large item count wraps around the banners.
 */
package app.main.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.main.contract.MainMenuContract
import com.dorletec.konamoney.screen.main.viewholder.MainMenuBannerPagerViewHolder
import com.dorletec.konamoney.data.tbos.BannerData

class MainMenuBannerPagerAdapter(val view: MainMenuContract.View): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<BannerData> = mutableListOf()

    fun getItems() = items

    // With more than one banner the pager scrolls endlessly
    override fun getItemCount(): Int {
        // Zero banners give a count of 0 and one banner gives 1, so the remainder in
        // onBindViewHolder only runs with a non-empty list.
        return if (items.size > 1) Int.MAX_VALUE else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a pooled holder is only reused for the same
        // position.
        return position
    }

    /**
     * With 3 banners, position 7 binds banner 1, since 7 % 3 = 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainMenuBannerPagerViewHolder).bindBanners(items, position % items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainMenuBannerPagerViewHolder(parent, view)
    }

    fun setList(data: List<BannerData>) {
        this@MainMenuBannerPagerAdapter.items = data
    }
}
