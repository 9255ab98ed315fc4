/*
 * Feeds a ViewPager with one page per prepaid card. addItems loads the cards and
 * setSelectedPosition records which page is marked as chosen. instantiateItem builds a
 * RemittanceSelectCardViewHolder for each page, which renders the card and forwards taps to
 * OnCardSelectListener. Each page is keyed by its root View, which isViewFromObject matches by
 * identity and destroyItem removes from the container.
 */
package com.dorletec.konamoney.screen.remittance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.remittance.adapter.viewholder.RemittanceSelectCardViewHolder
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class RemittanceSelectCardAdapter(
    val context: Context,
    val cardSelectListener: OnCardSelectListener
) : PagerAdapter() {

    /**
     * Resolved once from resources and handed to every page's holder.
     */
    private val cardImageRadius = CommonUtil.getDimensionOffset(context, R.dimen.card_image_radius)

    private var cards = mutableListOf<PrepaidCardDetailInfoData>()

    /**
     * -1 means no card is selected. The value is only read when a page is instantiated, and
     * nothing here triggers a redraw, so pages that already exist keep their old selection.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * A null or empty list leaves the adapter empty. Like setSelectedPosition, this does not call
     * notifyDataSetChanged.
     */
    fun addItems(list: List<PrepaidCardDetailInfoData>?) {
        cards.clear()
        if (list.isNullOrEmpty()) {
            return
        }
        cards.addAll(list)
    }

    /**
     * Removal failures are logged, not rethrown, so paging continues.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            container.removeView(obj as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun getCount(): Int {
        return cards.size
    }

    /**
     * Each page gets a fresh copy of the whole card list plus its own index, so later addItems
     * calls do not change lists already handed to holders. The returned root view is the page key
     * used by isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = RemittanceSelectCardViewHolder(context, container).apply {
            bind(cards.toMutableList<Any>(), position, selectedPosition, cardImageRadius, cardSelectListener)
        }
        return holder.binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    interface OnCardSelectListener {
        fun selectCard(data: PrepaidCardDetailInfoData, position: Int)
    }
}
