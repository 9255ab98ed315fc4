/*
 * Binds a list header that combines an auto-advancing banner carousel with page indicators, a
 * search bar and an empty-state view. A main-thread handler that holds this holder weakly receives
 * the AUTO_SLIDE_WHAT message and moves the pager one page forward, wrapping back to the first
 * page. Auto-scrolling is cancelled while the user drags the pager and is rescheduled 3 seconds
 * after the pager goes idle. bindBanners can be called again on a recycled holder: it builds a
 * fresh adapter and swaps out its earlier page listener.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.content.Context
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopListBannerAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListBannerAdapterContract.OnCouponShopBannerListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.ItemCouponshopListBannerBinding
import java.lang.ref.WeakReference

class CouponShopListBannerViewHolder(
    viewGroup: ViewGroup,
    private val onCouponShopBannerListener: OnCouponShopBannerListener
) : BaseViewHolder(
    ItemCouponshopListBannerBinding
        .inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
) {

    /**
     * Holds the view holder only through a WeakReference, so a pending delayed message does not
     * keep the holder alive.
     */
    class WeakHandler(
        viewHolder: CouponShopListBannerViewHolder
    ) : MainThreadHandler() {
        private val weakViewHolder =
            WeakReference(viewHolder)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the holder has been garbage-collected, get() returns null and the message is
            // dropped.
            weakViewHolder.get()?.scrollToNextPage()
        }
    }


    private val views: ItemCouponshopListBannerBinding
        get() = binding as ItemCouponshopListBannerBinding
    /**
     * Every scheduling call goes through this one handler and AUTO_SLIDE_WHAT, so removeMessages
     * clears any slide that is still pending.
     */
    private val handler: WeakHandler = WeakHandler(this@CouponShopListBannerViewHolder)
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun cancelAutoScroll() {
        handler.removeMessages(AUTO_SLIDE_WHAT)
    }

    private fun scheduleAutoScroll() {
        // Removing first keeps at most one slide message queued, even when binds or idle events
        // repeat.
        handler.removeMessages(AUTO_SLIDE_WHAT)
        handler.sendEmptyMessageDelayed(AUTO_SLIDE_WHAT, SLIDE_DELAY_MS)
    }

    fun bindBanners(
        list: List<Any>,
        positionStart: Int,
        height: Int
    ) {

        // The height comes from the caller, and the layout params are replaced on every bind.
        views.layoutBanner.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )

        // Passing autoRefresh as true makes the tabs rebuild from the pager adapter. That way
        // tabCount matches the number of pages once the adapter is set below.
        views.tabBanner.setupWithViewPager(
            views.viewPagerBanner,
            true
        )
        val adapter = CouponShopListBannerAdapter(
            context,
            onCouponShopBannerListener
        )

        adapter.addItems(list)
        adapter.notifyDataAll()
        views.viewPagerBanner.adapter = adapter

        // With zero or one banner, the indicator row is hidden.
        if (views.tabBanner.tabCount > 1) {
            views.tabBanner.visibility = View.VISIBLE
            for (i in 0 until views.tabBanner.tabCount) {
                val tab =
                    views.tabBanner.getTabAt(i)!!
                tab.setIcon(R.drawable.visual_indicator)
            }
        } else {
            views.tabBanner.visibility = View.GONE
        }


        // Removing the previous listener on rebind stops duplicate listeners from each
        // rescheduling auto-scroll.
        pageChangeListener?.let { views.viewPagerBanner.removeOnPageChangeListener(it) }
        views.viewPagerBanner.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {}

                // scrollToNextPage does not reschedule itself. The next slide depends on the pager
                // reporting SCROLL_STATE_IDLE after a page change.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            cancelAutoScroll()
                        }
                        ViewPager.SCROLL_STATE_IDLE -> {
                            scheduleAutoScroll()
                        }
                    }
                }
            }.also { pageChangeListener = it }
        )

        // Starts the first timer as soon as the banners are bound.
        scheduleAutoScroll()


        // bind search bar
        views.layoutSearch.visibility = View.VISIBLE

        views.btnPlaceSearch.setOnClick {
            // The trim predicate strips leading and trailing spaces and control characters before
            // the term is reported.
            onCouponShopBannerListener.onSearchClick(views.etPlaceSearch.text.toString().trim { it <= ' ' })
        }

        // Only the IME search action is consumed and returns true. Other actions return false, so
        // default handling still runs.
        views.etPlaceSearch.setOnEditorActionListener {
                _: TextView?,
                actionId: Int,
                _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val imm =
                    context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                // Hides the soft keyboard before the search is reported.
                imm.hideSoftInputFromWindow(
                    views.etPlaceSearch
                        .windowToken, 0
                )

                onCouponShopBannerListener.onSearchClick(views.etPlaceSearch.text.toString().trim { it <= ' ' })

                return@setOnEditorActionListener true
            }
            false
        }
    }


    private fun scrollToNextPage() {
        handler.removeMessages(AUTO_SLIDE_WHAT)

        val currentPosition =
            views.viewPagerBanner.currentItem
        val pagerAdapter =
            views.viewPagerBanner.adapter!!

        // With 4 pages, position 2 moves to 3, and position 3 wraps to 0.
        if (pagerAdapter.count - 1 > currentPosition) {
            views.viewPagerBanner.currentItem =
                currentPosition + 1
        } else {
            views.viewPagerBanner.currentItem = 0
        }
    }

    fun showEmptyState(
        isEmpty: Boolean,
        searchWord: String?
    ) {
        // A non-empty search word selects the no-results-for-search logo and message; otherwise
        // the general empty-contents ones are used. Both are set even when the view ends up
        // hidden.
        if (!MoneyDateFormatter.isNullOrEmpty(searchWord )) {
            views.emptyView.setLogo(R.drawable.ic_search_empty)
            views.emptyView.setMessage(context.getString(R.string.mcoupon_02_empty_search))
        } else {
            views.emptyView.setLogo(R.drawable.ic_list_emtpy)
            views.emptyView.setMessage(context.getString(R.string.mcoupon_02_emptycontents))
        }

        if (isEmpty) {
            views.emptyView.show()
        } else {
            views.emptyView.visibility = View.GONE
        }
    }
    
    companion object {
        /**
         * AUTO_SLIDE_WHAT identifies slide messages, and SLIDE_DELAY_MS is the wait between
         * automatic page changes.
         */
        private val AUTO_SLIDE_WHAT = 1001
        private val SLIDE_DELAY_MS: Long = 3000
    }
}
