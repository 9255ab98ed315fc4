/*
 * Shows the FAQ screen: a row of category tabs above a paged list of questions that expand one at
 * a time, plus a search box that hands off to a separate search screen. onCreate sets up views and
 * listeners and asks the presenter for categories. onCategoriesLoaded then builds the tabs,
 * registers the tab listener and requests the first category's list, whose answers arrive through
 * onFaqListLoaded to fill the adapter and set the next page. categorySeq, searchText and page are
 * the state that tab changes, pull-to-refresh and load-more read to build each request. The
 * category dialog stays in step with the tabs because picking a category there just selects the
 * matching tab.
 */
package com.dorletec.konamoney.screen.menu.faq

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.ChatBotPosition
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.AnalyticsUtil
import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konamoney.util.KeyboardUtil
import com.dorletec.konamoney.PreferenceUtil
import com.dorletec.konamoney.R
import base.BaseDonateActivity
import contract.FaqPresenter
import contract.FaqToggleListener
import contract.FaqView
import databinding.ActivityFaqBinding
import databinding.ItemFaqCategoryBinding as ItemFaqCategoryTagBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.FaqTabDialog
import com.dorletec.konamoney.util.DimensionUtil
import extension.ViewEffectUtils
import kr.co.norsano.ext.ResourceUtils
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import list.FaqAdapter
import presenter.FaqPresenterImpl
import com.dorletec.konamoney.custom.refresh.RefreshListener as OnRefreshLoadMoreListener

/**
 * Serves as both the presenter's view and the refresh layout's listener: the presenter calls back
 * onCategoriesLoaded and onFaqListLoaded, and the layout calls onRefresh and onLoadMore.
 */
class FaqActivity : BaseDonateActivity<ActivityFaqBinding>(), FaqView, OnRefreshLoadMoreListener {

    private var firstVisiblePosition = 0

    /**
     * Replaced only by onCategoriesLoaded; its order matches the tab order, so an index here is
     * also a tab position.
     */
    var category: MutableList<FaqCategoryData> = mutableListOf()
        private set
    /**
     * Category sent with every list request; the tab whose seq is "0" is sent as an empty string.
     */
    var categorySeq = ""
    /**
     * Next page to request. onFaqListLoaded sets it to the loaded page plus one, so after page 1
     * arrives it is 2.
     */
    private var page = 1
    override fun createBinding(): ActivityFaqBinding {
        return ActivityFaqBinding.inflate(layoutInflater)
    }

    var searchText = ""
    /**
     * Category the dialog marks as current; it follows categorySeq on each tab selection.
     */
    private var lastCategorySeq = ""

    fun showLoading() {
        setProgressVisible(true)
    }

    override fun onRefresh() {
        searchText = ""
        // A refresh always reloads page 1 with no search term, and later load-more calls reuse
        // it. Searching is done on the search screen.
        viewModel.requestFaqList(categorySeq, "", searchText, 1)
        getBinding().refreshLayout.finishRefresh(true)
    }

    override fun onLoadMore() {
        // page++ sends the current value and then increments it: with page at 2 the request is for
        // page 2 and page becomes 3, which onFaqListLoaded sets again as 2 + 1 when the answer
        // arrives.
        viewModel.requestFaqList(categorySeq, "", searchText, page++)
    }

    val viewModel: FaqPresenter by lazy { FaqPresenterImpl(this) }
    /**
     * Lazy, so toggleListener, declared below, is already assigned when the adapter is first built
     * in setupViews.
     */
    val adapter: FaqAdapter by lazy { FaqAdapter(toggleListener) }

    // Keeps at most one FAQ item expanded at a time
    private val toggleListener: FaqToggleListener = object : FaqToggleListener {
        // With item 3 open, tapping item 5 closes 3 and opens 5; tapping 5 again closes it and
        // leaves none open. Only rows whose state changes are redrawn.
        override fun onToggle(position: Int, isToggleClick: Boolean) {
            adapter.getItems().forEachIndexed { idx, _ ->
                if (idx != position) {
                    if (adapter.getItem(idx).isOpen) {
                        adapter.getItem(idx).isOpen = false
                        adapter.notifyItemChanged(idx)
                    }
                }
            }
            adapter.getItem(position).isOpen = !adapter.getItem(position).isOpen
            adapter.notifyItemChanged(position)
        }
    }

    fun setupViews() {
        val title = getString(R.string.menu_faqinfo)
        setHeaderTitle(title)
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FaqActivity)
            adapter = this@FaqActivity.adapter
            (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
            firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            showChatBotDelayed(1000)
        }
        initFloatingButtons()
        // When the stored chatbot flag is set, the chatbot is placed above the button.
        if (PreferenceUtil.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")) setChatBotPosition(
            ChatBotPosition.ABOVE_BTN)
    }

    fun initListener() {
        getBinding().refreshLayout.setOnRefreshListener(this)
        // Clearing the text also fires onTextChanged below, which hides this delete button.
        getBinding().btnDelete.setOnClickListener {
            getBinding().etSearch.setText("")
            KeyboardUtil.hideKeyboard(getBinding().etSearch)
            scrollToTop()
        }
        getBinding().btnSearch.setOnClickListener {
            onSearch()
        }
        getBinding().etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The delete button shows only while the box holds text; the typeface is reset to
                // normal either way.
                if ((s?.length ?: 0) > 0) {
                    getBinding().btnDelete.visible()
                    getBinding().etSearch.setTypeface(null, 0)
                } else {
                    getBinding().btnDelete.gone()
                    getBinding().etSearch.setTypeface(null, 0)
                }

            }
        })
        getBinding().etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
        // The focus effect runs only when focus is gained; losing focus just restores the plain
        // background.
        getBinding().etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                getBinding().layoutSearch.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                ViewEffectUtils.applyFocusEffect(getBinding().layoutSearch)
            } else {
                getBinding().layoutSearch.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }
            getBinding().layoutSearch.isSelected = hasFocus
        }
        getBinding().ivMore.setOnSingleClickListener {
            FaqTabDialog.newInstance(
                this,
                lastCategorySeq,
                category,
                object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onClick(data: Any?) {
                        // The cast throws if the dialog passes anything other than a
                        // FaqCategoryData.
                        data as FaqCategoryData
                        // Select the tab of the chosen category, the first tab if none matches
                        var idx = 0
                        category.forEachIndexed { index, item ->
                            if (item.seq == data.seq) idx = index
                        }
                        val tab = getBinding().tabLayout.getTabAt(idx)
                        // Picking a different tab fires onTabSelected, which reloads the list;
                        // picking the current tab fires only onTabReselected, which does nothing.
                        getBinding().tabLayout.selectTab(tab)
                    }
                    override fun onCancel() {
                    }

                }).show(supportFragmentManager, FaqTabDialog.TAG)
        }
        getBinding().scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(!v.canScrollVertically(-1))
                hideTopMoveButton()
            else
                showTopMoveButton()
        })

        getBaseBinding().layoutTopMove.setOnSingleClickListener {
            scrollToTop()
        }
    }

    fun onSearch() {
        // The event is logged before the length check, so rejected searches are counted too.
        AnalyticsUtil.logEvent("Faq_Search")
        // Fewer than two characters, an empty box included, shows an alert instead of opening the
        // search screen.
        if (getBinding().etSearch.text.toString().length < 2) {
            showAlert(
                ResourceUtils.getString(R.string.alert1_781_title),
                ResourceUtils.getString(R.string.alert1_781_message)
            )
        } else {
            DialogUtil.moveToFaqSearch(
                this, getBinding().etSearch.text.toString()
            )
        }
    }

    /**
     * Every tab must carry the custom view set in onCategoriesLoaded, or the !! calls throw. With
     * 5 tabs and highlight 2, tab 2 turns bold, accented and underlined, and the other four turn
     * grey and lose the line.
     */
    fun updateTabStyle(highlight: Int) {
        repeat(getBinding().tabLayout.tabCount) { i ->
            val tab = getBinding().tabLayout.getTabAt(i)!!
            val customView = tab.customView!!
            val view = ItemFaqCategoryTagBinding.bind(customView)

            val isActive = (i == highlight)
            if (isActive) {
                view.tvTag.setTypeface(null, Typeface.BOLD)
                ViewEffectUtils.applyAccent(view.tvTag)
                ViewEffectUtils.showWithEffect(view.ivLine)
            } else {
                view.tvTag.setTypeface(null, Typeface.NORMAL)
                view.tvTag.setTextStyle(R.style.f_999999_16R)
                view.ivLine.gone()
            }
        }
    }

    fun scrollToTop() {
        getBinding().scrollView.scrollTo(0,0)
    }

    override fun onCategoriesLoaded(data: MutableList<FaqCategoryData>) {
        category = data

        // The more button opens the category dialog; it is shown from five categories up and is
        // not hidden again here.
        if(category.size >= 5){
            getBinding().ivMore.visible()
        }

        category.forEach { vo ->
            val tab = getBinding().tabLayout.newTab()
            tab.setCustomView(R.layout.item_faq_category_tag)
            val ivLine = tab.customView!!.findViewById<ImageView>(R.id.ivLine)!!
            // Every new tab starts out styled as active; updateTabStyle(0) at the end resets all
            // tabs except the first.
            tab.customView!!.findViewById<TextView>(R.id.tvTag)!!.apply {
                text = vo.categoryName
                ViewEffectUtils.applyAccent(this)
            }
            ViewEffectUtils.showWithEffect(ivLine)
            tab.contentDescription = vo.seq.toString()
            getBinding().tabLayout.addTab(tab)
        }
        // With two or more tabs the last one gets 40 dp of right padding; a single tab keeps its
        // own padding.
        if (getBinding().tabLayout.tabCount > 1) {
            val lastTab = getBinding().tabLayout.getTabAt(getBinding().tabLayout.tabCount - 1)
            lastTab?.view?.setPadding(
                lastTab.view.paddingLeft,
                lastTab.view.paddingTop,
                DimensionUtil.dpToPx(this, 40f),
                lastTab.view.paddingBottom)
        }

        // At least one category arrives here (with no FAQ at all the presenter sends the empty list
        // instead). The first list request is for the first tab, the one selected below.
        categorySeq = category.first().seq.toString()
        lastCategorySeq = category.first().seq.toString()
        // The listener is registered only after all tabs are added, so adding them fires no
        // selection callback, and the first list is requested explicitly below.
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                getBinding().refreshLayout.requestFocus()
                val pos = tab.position
                updateTabStyle(pos)
                // contentDescription holds the tab's seq as text, set when the tab was built; "0"
                // becomes an empty category.
                categorySeq = tab.contentDescription as? String ?: ""
                if(tab.contentDescription == "0") categorySeq = ""
                // Clearing both the box and searchText makes the new category load unfiltered from
                // page 1.
                getBinding().etSearch.setText("")
                searchText = ""
                viewModel.requestFaqList(categorySeq, "", searchText, 1)
                lastCategorySeq = categorySeq
            }
            override fun onTabUnselected(tab:  TabLayout.Tab) {
            }
            override fun onTabReselected(tab:  TabLayout.Tab) {
            }
        })

        // page is still 1 here unless a list answer has already arrived.
        viewModel.requestFaqList(categorySeq, "", getBinding().etSearch.text.toString(), page)
        updateTabStyle(0)
    }

    override fun onFaqListLoaded(data: FaqDataRoot, page: Int) {
        getBinding().refreshLayout.requestFocus()
        // Page 1 empties the adapter and sets it on the RecyclerView again, so a refresh or tab
        // change starts from a clean list.
        if (page == 1) {
            adapter.clearItems()
            getBinding().recyclerView.adapter = adapter
        }

        // The empty view appears only for an empty first page; an empty later page goes through
        // the else branch.
        if (page == 1 && data.data.isNullOrEmpty()) {
            getBinding().emptyView.visible()
            getBinding().recyclerView.gone()
        } else {
            getBinding().emptyView.gone()
            getBinding().recyclerView.visible()
            this.page = page + 1
            adapter.addItems(data.data, data.totalCount)
            adapter.notifyDataSetChanged()

            // True while items remain: totalCount 25 with 20 loaded keeps load-more on, and 25 of
            // 25 turns it off.
            val isLoadAllItem = data.totalCount > adapter.getItemCount()
            getBinding().refreshLayout.setLoadEnable(isLoadAllItem)
            getBinding().refreshLayout.finishLoadMore(true)
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from another screen, the chatbot is shown again after one second if it is
        // hidden.
        if (getBaseBinding().ltChatBot.visibility != View.VISIBLE) {
            showChatBotDelayed(1000)
        }
    }

    /**
     * Views and listeners are set up before getCategory, whose answer leads to the first list
     * request through onCategoriesLoaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        showLoading()
        initListener()
        viewModel.getCategory()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.logScreen("scr_faq")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter that was created lazily with this activity as its view.
        viewModel.release()
    }

    override fun getActionSide(): ActionSide {
        return ActionSide.RIGHT
    }

    override fun getHeaderType(): HeaderType {
        return HeaderType.INCLUDE_MENU
    }

    /** The loading dialog; the presenter hides it when its answer arrives. */
    private fun setProgressVisible(visible: Boolean) = showLoadingDialog(visible)

    /** The top-move button starts hidden; scrolling away from the top shows it. */
    private fun initFloatingButtons() = hideTopMoveButton()

    /**
     * Called by the scroll listener whenever the page is scrolled away from the top.
     */
    private fun showTopMoveButton() = getBaseBinding().layoutTopMove.visible()
}
