/*
 * Shows a paged list of inquiries in a RecyclerView, with header actions that open chatbot and FAQ
 * web views or an inquiry detail, and a bottom button that opens the request form. onCreate sets
 * up the toolbar, button and scroll listeners, then calls presenter.init(). The View callbacks
 * setData and setMore fill the adapter: setData replaces the list and setMore appends to it.
 * Scroll state in lastVisibleIndex and the item listener's openedIndex together decide whether a
 * newly opened item is scrolled into view. Returning with RESULT_OK from request codes 4102 or
 * 4105 clears the list and reloads it.
 */
package com.dorletec.konamoney.screen.inquiry

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.InquiryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.inquiry.contract.InquiryContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import inquiry.InquiryAdapter
import com.dorletec.konamoney.screen.inquiry.InquiryItemListener

class InquiryActivity(
) : BaseActivity<InquiryBinding>(), InquiryContract.View {

    private val presenter by lazy { InquiryPresenter(this) }
    /**
     * Lazy, so topListener, which is declared below, is already initialised when the adapter is
     * first built.
     */
    private val adapter by lazy { InquiryAdapter(topListener) }
    private val topListener = object : InquiryItemListener {
        override fun clickChat() {
            FirebaseAnalyticsUtil.logEvent("chat_bot")
            ActivityUtil.openWebView(
                this@InquiryActivity,
                "https://chatbot.example/chat?toolbar=false",
                TransitionType.RIGHT
            )
        }

        override fun clickFaq() {
            // The stored chatbot setting is passed on to the FAQ page as the useChatbot query
            // value.
            val useChatbot = SharedPrefsManager.getBoolean(
                this@InquiryActivity,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting"
            )
            // The result is the FAQ address plus kaId set to the favourite card id, useChatbot set
            // to true or false, and toolbar=false.
            val changeUrl =
                "https://support.example/card/faq" + "?kaId=${FavoriteCardHelper.getFavoriteCardId()}" + "&useChatbot=$useChatbot&toolbar=false"
            ActivityUtil.openWebView(this@InquiryActivity, changeUrl)
        }

        // 상세페이지로 이동
        override fun onDetailInquiry(data: ConsultsInquiryData) {
            ActivityUtil.openInquiryDetail(
                this@InquiryActivity,
                data
            )
        }

        // Position most recently reported as opened; it starts at 0 before any item is opened.
        var openedIndex = 0
        // 열림
        override fun onOpenSelected(position: Int) {
            openedIndex = position
        }

        // data open 가능한 상태가 되었을때 스크롤

        override fun onPageOpened(contentOffset: Int, position: Int) {
            // Scrolls only when the opened item is both the last visible row and the most recently
            // selected one. For example, with lastVisibleIndex 5 and openedIndex 5, position 5
            // scrolls down by contentOffset, while position 4 does nothing.
            if (lastVisibleIndex == position && openedIndex == position) binding.recyclerView.smoothScrollBy(
                0,
                contentOffset
            ) //make sure scroll to selected item bottom
        }


    }

    private var lastVisibleIndex = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstCompletelyVisibleItemPosition =
                linearLayoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = recyclerView.childCount
            // This is an estimate from the first partly visible position plus the attached child
            // count. For example, first position 3 with 4 children gives 6.
            lastVisibleIndex = firstCompletelyVisibleItemPosition + visibleItemCount - 1
        }
    }

    private fun setupBottomButton() {
        setCancelable2(true)
        val textView = binding.tvBtn
        textView.setBackgroundAlphaDefault()

    }

    private fun initListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.tvBtn.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Inquiry_List_Write")
            ActivityUtil.openInquiryRequest(this@InquiryActivity)
        }
        // 스크롤 추가
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // when scrolled to bottom
                if (!binding.recyclerView.canScrollVertically(1)) {
                    if (loadState == 0) {
                        presenter.getMore()
                    }
                }

            }
        })
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): InquiryBinding {
        return InquiryBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    /**
     * Pagination gate read by the bottom-of-list listener. Only the value 0 lets it request more.
     */
    var loadState = 0

    /**
     * The layout manager and adapter are reassigned on each full load. The empty layout is shown
     * only when exactly one item arrives and is hidden for any other count.
     */
    override fun setData(items: List<ConsultsInquiryData>) {
        adapter.cachedItems.clear()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.addItems(items.toMutableList<Any>())
        if (items.size == 1) {
            binding.layoutEmpty.show()

        } else {
            binding.layoutEmpty.hide()
        }

    }

    /**
     * Appends to the existing items without clearing, so repeated pages accumulate.
     */
    override fun setMore(items: List<ConsultsInquiryData>) {
        adapter.addItems(items.toMutableList<Any>())

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled the same way: they clear adapter.items and restart
        // loading from the first page.
        if (requestCode == 4102 && resultCode == RESULT_OK) {
            adapter.items.clear()
            presenter.init()

        } else if (requestCode == 4105 && resultCode == RESULT_OK) {
            adapter.items.clear()
            presenter.init()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getStringRes(R.string.inquiry_01_title))
        setStatusBarColor(R.color.c_f0f4f8)
        setToolbarBackground(R.color.c_f0f4f8)
        setupBottomButton()
        initListener()
        // Listeners and the button are set up before the first load is requested.
        presenter.init()


    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from web views and other screens.
        FirebaseAnalyticsUtil.logEventScreenView("Inquiry_List")

    }

}
