/*
 * Pages banner Content items inside a ViewPager, inflating one view per page, loading its image
 * with GlideUtil and passing clicks to the banner listener. Each page's root view is also the key
 * object returned to the pager, so isViewFromObject compares it with the view and destroyItem
 * removes it. Because every page reports POSITION_NONE, notifyDataAll after removeAllItems and
 * addItems rebuilds every page from the new list.
 */
package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.CouponShopBannerItemBinding
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListBannerAdapterContract
import com.dorletec.konamoney.util.GlideUtil

class CouponShopListBannerAdapter(
    val context: Context,
    private val onCouponShopBannerListener: CouponShopListBannerAdapterContract.OnCouponShopBannerListener
) : PagerAdapter(), CouponShopListBannerAdapterContract.View, CouponShopListBannerAdapterContract.Model {

    private val items = mutableListOf<Any>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes the pager treat every existing page as gone on each notifyDataSetChanged, so all
        // pages are instantiated again.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, since the view is added to the container by hand further
        // down.
        val binding = CouponShopBannerItemBinding .inflate(LayoutInflater.from(context), container, false)

        // Every item must be a Content, or this cast throws.
        val content = items[position] as Content

        // With no image, the page shows without a picture but still responds to clicks.
        content.image?.let {
            GlideUtil.displayImage(
                context,
                it.url,
                binding.ivBanner
            )
        }

        binding.root.setOnClick {
            onCouponShopBannerListener.onObjectClick(content)
        }

        container.addView(binding.root)

        // The root view doubles as the page key that isViewFromObject and destroyItem receive.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun addItems(list: List<Any>) {
        items.addAll(list)
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

}
