/*
 * Runs the FAQ search screen. A keyword from the intent or the search field goes to the presenter,
 * and its result callback rebuilds the category tabs and the result list. Each tab is one category
 * and maps by index to the first list row of that category, so choosing a tab scrolls the outer
 * scroll view to that row. The searchPending flag, shared by requestSearch, setCategories and
 * selectCategoryTab, makes the first tab selection after each search skip that scroll. The adapter
 * and the toggle listener work together so that each toggle closes every other expanded answer.
 */
package com.dorletec.konamoney.screen.menu.faq

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.ChatBotPosition as ChatbotPosition
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.KeyboardUtils
import base.BaseDonateActivity
import base.UiHandler
import databinding.FaqSearchBinding
import databinding.ItemFaqCategoryBinding
import com.dorletec.konamoney.dialog.FaqTabDialog
import com.dorletec.konamoney.util.DimensionUtil
import kr.co.norsano.ext.ResourceUtils
import extension.ViewEffectUtils
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.PreferenceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.R
import presenter.FaqSearchPresenter
import adapter.FaqSearchAdapter
import contract.FaqSearchView
import com.dorletec.konamoney.screen.menu.faq.ItemToggleListener

class FaqSearchActivity : BaseDonateActivity<FaqSearchBinding>(), FaqSearchView {
    // 통신 결과로 받아온 FAQ 카테고리 포지션 담는 리스트
    private var categoryPositions = mutableListOf<Int>()
    // 검색 요청 직후 첫 탭 선택 시 자동 스크롤을 건너뛰기 위한 상태
    private var searchPending = true

    // 통신 결과로 받아온 FAQ 카테고리 담는 변수(탭 카테고리 비교시 필요)
    var categories: List<FaqCategoryData> = mutableListOf()
        /**
         * Written only by setCategories, which builds the tabs in this same order, so a tab index
         * is also an index into this list.
         */
        private set
    /** 카테고리 키 */
    var categoryKey: String = ""
    // 검색 요청 시 전달하는 구분 값
    private val searchType = 1
    // 통신요청시 필요
    var searchKeyword = ""

    // 탭 선택 상태
    private var selectedTabKey: String = ""
    // 현재 등록된 탭 선택 리스너
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private val presenter by lazy { FaqSearchPresenter(this) }
    /**
     * Falls back to an empty string when the extra is absent, and requestSearch in onCreate then
     * refuses it as too short.
     */
    private val intentSearchKey by lazy { intent.getStringExtra("intent_faq_search_key") ?: "" }

    // 마지막 위치 스크롤 인덱스
    private var lastScrollIndex = -1

    /**
     * Lazy, so the adapter is built on first use, after itemToggleListener below has been
     * assigned. An eager initializer here would run before that field is set.
     */
    private val adapter: FaqSearchAdapter by lazy { FaqSearchAdapter(itemToggleListener) }
    private val itemToggleListener: ItemToggleListener = object : ItemToggleListener {
        // Closes every other expanded row and flips the tapped one. At most one answer stays open,
        // and tapping the open one leaves all of them closed. Only rows whose state changed are
        // redrawn.
        override fun toggleItem(position: Int, isOpen: Boolean) {
            for ((idx, item) in adapter.currentItems().withIndex()) {
                // 자신 제외한 나머지 닫기. 모두 닫을 수 있도록
                if (idx != position) {
                    if (adapter.getItemAt(idx).isOpen) {
                        adapter.getItemAt(idx).apply {
                            this.isOpen = false
                            isShowTag = isShowTag
                        }
                        adapter.notifyItemChanged(idx)
                    }
                }
            }
            adapter.getItemAt(position).apply {
                this.isOpen = !adapter.getItemAt(position).isOpen
                isShowTag = isShowTag
            }
            adapter.notifyItemChanged(position)
        }
    }

    override fun createBinding() = FaqSearchBinding.inflate(layoutInflater)
    override fun getHeaderType() = HeaderType.INCLUDE_MENU
    override fun getActionSide() = ActionSide.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchKeyword = intentSearchKey
        // The text is set before initListener attaches the TextWatcher, so the watcher does not
        // run for it. showDeleteButton shows the clear button directly instead.
        binding.etSearch.setText(searchKeyword)
        showDeleteButton()
        
        showChatBotDelayed(1000L)
        startScreenTimer()

        // 챗봇 설정 확인
        if (PreferenceUtil.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")) {
            // The chatbot is moved above the button only when the saved preference flag is true.
            setChatBotPosition(ChatbotPosition.ABOVE_BTN)
        }

        // 총 건 수 표기
        showResultCount()
        // 리스너 등록
        initListener()
        // FAQ 검색 요청
        requestSearch()

        // 화면 이름 로그
        val faqScreenName = getString(R.string.menu_faqinfo)
        sendScreenName(faqScreenName)
    }

    /** 이벤트 리스너 */
    fun initListener() {
        // 돋보기 버튼
        binding.btnSearch.setOnClickListener {
            requestSearch()
        }
        // Only the keyboard's search action starts a search and reports the event as handled. Any
        // other action returns false, so default handling proceeds.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    requestSearch()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // 상단 이동 버튼
        baseBinding.layoutTopMove.setOnSingleClickListener {
            scrollToTop()
        }
        // 더보기 버튼
        binding.ivMore.setOnSingleClickListener {
            // The dialog gets the current selectedTabKey and category list. A choice comes back
            // through CategorySelectListener, which selects the matching tab on this screen.
            FaqTabDialog.newInstance(this, selectedTabKey, categories, CategorySelectListener(this)).show(supportFragmentManager, FaqTabDialog.TAG)
        }

        // edit text border 체크
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // The focused field gets the accent border plus the focus effect, and losing focus
                // restores the grey border. isSelected mirrors focus in both cases.
                binding.layoutSearch.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                ViewEffectUtils.applyFocusEffect(binding.layoutSearch)
            } else {
                binding.layoutSearch.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }
            binding.layoutSearch.isSelected = hasFocus
        }
        // X삭제버튼
        binding.btnDelete.setOnClickListener {
            // Clearing the text also fires the TextWatcher, which hides this button. No new search
            // is made, so the current results stay on screen.
            binding.etSearch.setText("")
            KeyboardUtils.hideKeyboard(binding.etSearch)
            // UI 업데이트 -> 상단으로 이동
            scrollToTop()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The delete button shows only while the field has text, and a null sequence counts as
            // empty. Both branches reset the typeface to normal.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 판별 조건) edit text에 글자 유무
                if ((s?.length ?: 0) > 0) {
                    binding.btnDelete.show()
                    binding.etSearch.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.btnDelete.hide()
                    binding.etSearch.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 상단 숨김 이동 버튼
            val hideTopMove = !v.canScrollVertically(-1)
            if (hideTopMove) {
                hideTopMoveButton()
            } else {
                // showTopMoveButton still does nothing until setTopMoveEnabled(true) has run.
                showTopMoveButton()
            }
        })
    }

    /** 상단 이동 */
    fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Reads the field, not searchKeyword, so the text on screen is what gets searched. Keywords of
     * 0 or 1 characters only show an alert: "a" is refused and "ab" is sent. The two leading
     * string arguments are passed empty, with searchType 1.
     */
    fun requestSearch() {
        val keyword = binding.etSearch.text.toString()
        if (keyword.length in 0 .. 1) {
            showAlert(ResourceUtils.getString(R.string.alert1_781_title), ResourceUtils.getString(R.string.alert1_781_message))
        } else {
            // 다음 첫 탭 선택 시 자동 스크롤 생략
            searchPending = true
            // FAQ 검색 api 호출
            presenter.requestFaqSearch("", "", keyword, searchType)
        }
    }

    /** FAQ 검색 결과 표시 */
    override fun onFaqSearchResult(faqDataRoot: FaqDataRoot, faqCategoryDataRoot: List<FaqCategoryData>, firstItemPositionOfCategory: MutableList<Int>) {
        // 카테고리 별 탭의 첫번째 아이템 포지션 값 담아오기
        categoryPositions.clear()
        // Entry i must be the first row of category i, in the same order as faqCategoryDataRoot,
        // because the tabs built from that list index into it.
        this.categoryPositions = firstItemPositionOfCategory

        // 데이터 초기화
        // 총 건 수 표기
        binding.tvTotalCount.text = getString(R.string.faq_category_search_result_count, faqDataRoot.totalCount.toString())
        // 카테고리 탭
        binding.tabCategory.removeAllTabs()
        // 카테고리 아이템
        adapter.clearItems()

        // 타이틀 (총 *건)
        binding.layoutTotalCount.show()

        // 탭
        // 리스트 아이템
        if (faqDataRoot.data.isNotEmpty()) {
            // Tabs are built only when there are results. In this branch setCategories also
            // decides whether the more button shows.
            setCategories(faqCategoryDataRoot)
            binding.tabCategory.show()

            // 리스트 아이템(카테고리 탭 > 카테고리 아이템)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            // 어댑터 데이터 추가
            adapter.addItems(faqDataRoot.data, faqDataRoot.totalCount)
            // 목록 갱신
            adapter.notifyDataSetChanged()
            // 빈 화면
            binding.emptyView.hide()
            binding.recyclerView.show()
        } else {
            // With no results, the tabs, list and more button are hidden and the empty view is
            // shown, while the total count line stays visible.
            binding.tabCategory.hide()
            binding.recyclerView.hide()

            // 빈 화면
            binding.emptyView.show()

            binding.ivMore.hide()
        }
    }

    /**
     * Rebuilds the tab row from s and rewires tab selection. It expects at least one category,
     * since the first one becomes the starting key. It also expects categoryPositions to hold one
     * entry per tab before any tab is selected.
     */
    fun setCategories(s: List<FaqCategoryData>) {
        categories = s

        // NOTE: 카테고리 5개 이상일 때 더보기 활성화
        if (categories.size >= 5) {
            // The more button appears from 5 categories up: 4 hides it and 5 shows it.
            binding.ivMore.show()
        } else {
            binding.ivMore.hide()
        }

        // NOTE: 카테고리 아이템(탭 헤더) 추가
        for (item: FaqCategoryData in categories) {
            val tab: TabLayout.Tab = binding.tabCategory.newTab().setCustomView(R.layout.item_faq_category_tag)

            val tvTag = tab.customView!!.findViewById<TextView>(R.id.tvTag)!!
            val ivLine = tab.customView!!.findViewById<ImageView>(R.id.ivLine)!!

            tvTag.text = item.categoryName

            ViewEffectUtils.applyAccent(tvTag)
            ViewEffectUtils.showWithEffect(ivLine)

            // The content description carries the category seq as text, and the tab listener reads
            // it back as the category key.
            tab.contentDescription = item.seq.toString()
            binding.tabCategory.addTab(tab)
        }

        // With two or more tabs, the last tab gets 40dp end padding and all the others get none. A
        // single tab keeps its default padding.
        if (binding.tabCategory.tabCount > 1) {
            for (i in 0 until binding.tabCategory.tabCount) {
                val tab = binding.tabCategory.getTabAt(i)
                when (i) {
                    binding.tabCategory.tabCount - 1 -> {
                        tab?.view?.setPadding(tab.view.paddingLeft, tab.view.paddingTop, DimensionUtil.dpToPx(this@FaqSearchActivity, 40f), tab.view.paddingBottom)
                    }
                    else -> {
                        tab?.view?.setPadding(tab.view.paddingLeft, tab.view.paddingTop, 0, tab.view.paddingBottom)
                    }
                }

            }
        }

        // The first category's seq is the key before any tab event. Unlike onTabSelected, no "0"
        // check is applied here.
        categoryKey = categories.first().seq.toString()
        selectedTabKey = categoryKey
        // Removes the listener from the previous result so that repeated searches do not stack
        // callbacks. The new listener is attached only after all tabs are added, so adding tabs
        // does not call it.
        tabSelectedListener?.let { binding.tabCategory.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            // Runs for user taps and for selectTab from CategorySelectListener. It scrolls through
            // selectCategoryTab and turns the tab's description into categoryKey. A "0" or
            // non-String description becomes an empty key.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 카테고리 포커스
                binding.scrollView.requestFocus()

                // 선택 UI
                selectCategoryTab(tab.position)

                // 카테고리 키 값 저장
                categoryKey = tab.contentDescription as? String ?: ""
                // seq 가 "0" 인 탭은 빈 키로 저장
                if (tab.contentDescription == "0") {
                    categoryKey = ""
                }
                // 검색어 초기화
                searchKeyword = ""
                // 선택된 탭 저장
                selectedTabKey = categoryKey
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // categoryPositions must hold an entry for every tab position here.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // 같은 탭을 다시 선택한 경우 해당 카테고리 위치로 스크롤
                scrollToCategory(categoryPositions[tab.position])
            }
        }
        binding.tabCategory.addOnTabSelectedListener(tabSelectedListener!!)

        // 초기 선택
        selectCategoryTab(0)
    }

    /** 카테고리 위치로 스크롤 (200ms 지연 후) */
    fun scrollToCategory(position: Int) {
        // A new target waits for the next layout pass and reads that row's y inside the
        // RecyclerView. 200ms later it smooth-scrolls the outer NestedScrollView there and removes
        // the layout listener. Repeating the same target skips the layout wait and only scrolls
        // after 200ms. For example, reselecting the tab whose first row is 7 takes the first path
        // and then the second.
        if (lastScrollIndex != position) {
            binding.recyclerView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // position is used as a child index, so the row must be among the
                        // RecyclerView's laid-out children. The y is captured here and reused in
                        // the delayed scroll.
                        val startY = binding.recyclerView.getChildAt(position).y.toInt()
                        val handler = UiHandler()
                        handler.postDelayed({
                            binding.scrollView.smoothScrollTo(0, startY)
                            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }, 200L)
                    }
                })
            // Recorded right away, before the layout listener fires, so a quick repeat takes the
            // plain delayed path.
            lastScrollIndex = position
        } else {
            val handler = UiHandler()
            handler.postDelayed({
                val startY = binding.recyclerView.getChildAt(lastScrollIndex).y.toInt()
                binding.scrollView.smoothScrollTo(0, startY)
            }, 200L)
        }
    }

    /** 카테고리 선택(탭 자동 이동(O)) */
    fun selectCategoryTab(position: Int) {
        // 자동 이동 필요여부
        if (!searchPending) {
            // Skipped only on the first call after a search, which is setCategories'
            // selectCategoryTab(0). Later calls scroll, so a user tapping tab 2 scrolls to
            // categoryPositions[2].
            scrollToCategory(categoryPositions[position])
        }
        // 검색 요청 후 첫 호출에서만 스크롤을 건너뛰고 이후에는 스크롤
        searchPending = false
        // 현재 선택한 탭만 볼드체 적용, 나머지는 기본
        for (tabIndex in 0 until binding.tabCategory.tabCount) {
            val tab = binding.tabCategory.getTabAt(tabIndex)
            // Each tab's custom view is bound as ItemFaqCategoryBinding. The selected tab gets
            // bold, accented text and its line effect, and the rest get normal text in the
            // f_999999_16R style.
            val hBinding = ItemFaqCategoryBinding.bind(tab!!.customView!!)
            if (tabIndex == position) {
                hBinding.tvTag.setTypeface(null, Typeface.BOLD)
                ViewEffectUtils.applyAccent(hBinding.tvTag)
                ViewEffectUtils.showWithEffect(hBinding.ivLine)
            } else {
                hBinding.tvTag.setTypeface(null, Typeface.NORMAL)
                hBinding.tvTag.setTextStyle(R.style.f_999999_16R)
            }
        }
    }

    fun showDeleteButton() {
        binding.btnDelete.show()
    }

    fun showResultCount() {
        // Enables the top-move button, so later scroll events away from the top may show it.
        setTopMoveEnabled(true)
        ViewEffectUtils.applyAccent(binding.tvTotalCount)
    }

    /** Starts the session timer from now. */
    private fun startScreenTimer() = SessionManager.getInstance().setSessionTime(System.currentTimeMillis())

    private fun sendScreenName(name: String) = FirebaseAnalyticsUtil.logEventScreenView(name)

    // The top-move button shows on scroll only once enabled.
    private var topMoveEnabled = false

    /**
     * Disabling also hides the button at once, while enabling shows nothing until the next scroll
     * event.
     */
    private fun setTopMoveEnabled(enabled: Boolean) {
        topMoveEnabled = enabled
        if (!enabled) hideTopMoveButton()
    }

    private fun showTopMoveButton() {
        if (topMoveEnabled) baseBinding.layoutTopMove.show()
    }

    /** 챗봇이 보이지 않으면 다시 표시 예약 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the same 1000ms delay as onCreate, and nothing is scheduled when the chatbot is
        // already visible.
        if (baseBinding.ltChatBot.visibility != View.VISIBLE) {
            showChatBotDelayed(1000L)
        }
    }
}
