/*
 * Shows the merchant-usable cards as ViewPager pages, one card per page, by creating a fresh
 * OnlinePaySelectCardViewHolderNew for each page that inflates, attaches and binds itself. The
 * selected index and suppressAlert are read only when a page is instantiated, so later changes
 * reach only pages created afterwards. Card selection and cnvg tag clicks go straight from the
 * view holder to the listener.
 */
package com.dorletec.konamoney.screen.pay.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.screen.pay.adapter.viewholder.OnlinePaySelectCardViewHolderNew
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.utility.KonaLog

/** 온라인 지불할 Card 선택 리스트 - 카드 UI 는 OnlinePaySelectCardViewHolderNew 로 구성함. */
class OnlinePaySelectCardAdapterNew(
    private val context: Context,
    private val listener: OnCardSelectListener
) : PagerAdapter() {

    private val items: MutableList<MerchantAvailableCardData> = mutableListOf()
    /**
     * -1 matches no position, so no page shows the selected check.
     */
    private var selectedIndex: Int = -1
    var suppressAlert = false

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Replaces the whole list; a null or empty argument leaves it empty, giving zero pages.
     */
    fun addItems(items: List<MerchantAvailableCardData>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
    }

    /**
     * o is the root view returned by instantiateItem, so removing it detaches the page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        try {
            container.removeView(o as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun getCount(): Int = items.size

    /**
     * bind has already added the root to container, so the returned key is an attached view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vh = OnlinePaySelectCardViewHolderNew(context, container, listener)
        vh.bind(items, position, selectedIndex, suppressAlert)
        return vh.binding.root
    }

    /**
     * Works because the page key is the page view itself.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view === o

    interface OnCardSelectListener {
        fun selectCard(item: MerchantAvailableCardData, position: Int)
        fun onCnvgClick(par: String)
    }
}
