/*
 * Pages through prepaid cards in a ViewPager and builds each page from a WalletCardPagerView,
 * which receives the card data, a corner radius and the border flag. The page's root view serves
 * as its key: isViewFromObject compares it by identity, and destroyItem removes it from the
 * container. Returning POSITION_NONE makes every page rebuild on each notifyDataSetChanged, which
 * is how updateItem redraws a changed card.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.contract.WalletAdapterContract
import com.dorletec.konamoney.adapter.viewholder.WalletCardPagerView
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class WalletCardPagerAdapter(
    private val context: Context,
    private val withBorder: Boolean = false
) : PagerAdapter(), WalletAdapterContract.Model {
    private var cards: MutableList<PrepaidCardDetailInfoData>? = null
    private var cornerRadius: Int = CommonUtil.getDimensionOffset(context, R.dimen.card_image_radius)

    override fun addItems(list: MutableList<PrepaidCardDetailInfoData>?) {
        // Replaces the cards rather than appending, copying them into a new list; a null list
        // leaves zero cards. It does not notify, so the caller must.
        cards = mutableListOf()

        list?.let {
            cards?.addAll(it)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            container.removeView(`object` as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun getCount(): Int = cards?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = cards!![position]
        val wcpvh = WalletCardPagerView(context, container, data, cornerRadius, withBorder)
        wcpvh.attach()
        return wcpvh.binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun updateItem(position: Int, data: PrepaidCardDetailInfoData) {
        cards!![position] = data
        notifyDataSetChanged()
    }
}
