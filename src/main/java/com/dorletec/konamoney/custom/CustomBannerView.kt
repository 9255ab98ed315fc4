/*
 * Shows banners in a ViewPager and moves them forward on a three-second timer. startAutoScroll
 * queues message 1001 on a main-thread handler. Handling that message moves the pager one page
 * forward, or back to the first page. When the pager's scroll state returns to idle, the page
 * listener queues the next message, so the loop keeps itself going. Dragging removes the pending
 * message, and stopAutoScroll does the same.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.binding.CustomBannerBinding
import com.dorletec.konamoney.listener.PromotionSelectListener
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.lang.ref.WeakReference

class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: CustomBannerBinding by lazy {
        CustomBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        val TAG: String = CustomBannerView::class.java.simpleName
    }

    private var promotionClickListener: PromotionSelectListener? = null
    /**
     * Holds the view only weakly, so a delayed message still pending does not keep a detached view
     * alive; once the view has been collected, a message that arrives does nothing.
     */
    class CustomBannerViewHandler(bannerView: CustomBannerView) : MainThreadHandler() {
        private val bannerViewWeakReference: WeakReference<CustomBannerView> = WeakReference(bannerView)

        override fun handleMessage(msg: Message) {
            val view = bannerViewWeakReference.get()
            view?.advanceBanner()
        }
    }

    private val handler: CustomBannerViewHandler = CustomBannerViewHandler(this)

    init {
        initBinding()

        setupPageListener()
    }

    fun stopAutoScroll() {
        handler.removeMessages(1001)
    }

    fun startAutoScroll() {
        // Removing first keeps at most one advance queued, so repeated idle callbacks never stack
        // up into faster advances.
        handler.removeMessages(1001)
        handler.sendEmptyMessageDelayed(1001, 3000L)
    }

    private fun setupPageListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // 현재 페이지 번호만 로깅
                KonaLog.d(TAG, "onPageSelected position : $position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // IDLE 상태일 때만 startAutoScroll 호출
                        startAutoScroll()
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        // 드래그 시작시 stopAutoScroll 호출
                        stopAutoScroll()
                    }
                }
            }
        })
    }

    private fun initBinding() {
        // Reading the lazy property forces the layout to inflate during construction, before
        // setupPageListener reaches the pager.
        binding
    }

    private fun advanceBanner() {
        handler.removeMessages(1001)
        val currentItem = binding.viewPager.currentItem
        val adapterCount = binding.viewPager.adapter?.count ?: 0
        // Wraps to the first page at the end. With three pages, item 1 goes to 2, but item 2 goes
        // to 0. With no adapter the count is 0, so the pager is set to 0.
        if (adapterCount - 1 > currentItem) {
            binding.viewPager.currentItem = currentItem + 1
        } else {
            binding.viewPager.currentItem = 0
        }
    }

    fun setOnPromotionClickListener(listener: PromotionSelectListener) {
        promotionClickListener = listener
    }
}
