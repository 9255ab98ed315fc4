/*
 * Shows delivery brands grouped into category tabs and loads each category's brands a page at a
 * time. onCreate resolves kaId, then builds the tabs either from a category list taken from
 * PayloadCache or from the presenter's getCategory callback. Selecting a tab asks the presenter
 * for that category's brands, and getBrandList either replaces or appends the adapter items.
 * Reaching the bottom of the NestedScrollView requests the next page. The tap listener reads the
 * kaId and categoryList fields to open a brand's detail screen.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryBrandListBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBrandListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.BrandInfoData

class DeliveryBrandListActivity : BaseExActivity<DeliveryBrandListBinding>(), DeliveryBrandListContract.View {

    /**
     * Assigned only in getCategory; selectBrand reads it, so getCategory must run before any brand
     * can be opened.
     */
    private lateinit var categoryList: ArrayList<DeliveryCategory>
    /**
     * Becomes empty when kaIdVerify returns null.
     */
    private var kaId: String = ""

    /**
     * The delegated property produces its own getter, and this name keeps it from clashing on the
     * JVM with the getKaIdArg() function declared below.
     */
    @get:JvmName("getKaIdArgProperty")
    private val kaIdArg by lazy { intent.getStringExtra("KA_ID") ?: "" }
    /**
     * Affects only the screen-view analytics label in onResume.
     */
    private val isRecommListArg by lazy { intent.getBooleanExtra("delivery_category_list_is_recomm", false) }
    @Suppress("UNCHECKED_CAST")
    private val categoryArg by lazy { PayloadCache.get("delivery_category_list") as ArrayList<DeliveryCategory>? }

    private val presenter: DeliveryBrandListContract.Presenter by lazy { DeliveryBrandListPresenter(this) }
    /**
     * Lazy so that brandSelectListener, declared after this line, is already set when the adapter
     * is first built in getCategory.
     */
    private val adapter: DeliveryBrandListAdapter by lazy { DeliveryBrandListAdapter(brandSelectListener) }
    private val brandSelectListener = object : DeliveryBrandListContract.OnBrandSelectListener {
        override fun selectBrand(position: Int) {
            // The position indexes the adapter's current items, so it refers to the list as last
            // set by getBrandList.
            ActivityUtil.openDeliveryBrandDetail(this@DeliveryBrandListActivity, kaId, categoryList, adapter.getItems()[position].brandShopId, false, "")
        }

        override fun selectMore(position: Int) {
            FirebaseAnalyticsUtil.logEvent("delivery_more_menu")
            // Logs its own event and then navigates exactly like a normal brand tap.
            selectBrand(position)
        }
    }

    override fun createBinding(): DeliveryBrandListBinding = DeliveryBrandListBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitialData()
        initListener()
    }

    private fun loadInitialData() {
        setTitle10(getString(R.string.delivery_brand_list_title))
        // Resolved before any data request, because both the category and brand calls pass kaId.
        kaId = DeliveryPolicyRepository.getInstance(this).kaIdVerify(getKaIdArg()) ?: ""

        // A null or empty cached list falls back to a presenter request; otherwise the cached list
        // is used directly without a network call.
        if (getCategoryData().isNullOrEmpty()) {
            presenter.getCategory(kaId)
        } else {
            getCategory(getCategoryData()!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so later responses do not reach a destroyed view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Labels the screen "main" when opened as the recommended list and "etc" otherwise.
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_brand_list", if (isRecommList()) "main" else "etc")
    }

    override fun getCategory(categoryData: ArrayList<DeliveryCategory>) {
        this.categoryList = categoryData
        binding.tabCategoryLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_color))
        binding.tabCategoryLayout.setTabTextColors(ContextCompat.getColor(this, R.color.c_999999), ContextCompat.getColor(this, R.color.main_color))

        if (categoryData.size > 0) {
            // Registered before tabs are added, because TabLayout selects the first added tab, and
            // that selection triggers the first brand list load.
            binding.tabCategoryLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    (((binding.tabCategoryLayout.getChildAt(0) as ViewGroup)).getChildAt(tab?.position!!) as ViewGroup).let {
                        for (j in 0 until it.childCount) {
                            val tabTextView = it.getChildAt(j)
                            if (tabTextView is TextView) {
                                tabTextView.setTypeface(null, Typeface.BOLD)
                            }
                        }
                    }

                    // The tab tag holds the categoryId, so this loads the brands of the selected
                    // category.
                    presenter.getBrandList(kaId, binding.tabCategoryLayout.getTabAt(binding.tabCategoryLayout.selectedTabPosition)?.tag as String)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (((binding.tabCategoryLayout.getChildAt(0) as ViewGroup)).getChildAt(tab?.position!!) as ViewGroup).let {
                        for (j in 0 until it.childCount) {
                            val tabTextView = it.getChildAt(j)
                            if (tabTextView is TextView) {
                                tabTextView.setTypeface(null, Typeface.NORMAL)
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Clears any existing tabs before the list is rebuilt.
            binding.tabCategoryLayout.removeAllTabs()
            for (i in 0 until categoryData.size) {
                categoryData[i].let {
                    // Categories with an empty displayName get no tab, so tab positions can differ
                    // from categoryData indices.
                    if (it.displayName == "") return@let
                    binding.tabCategoryLayout.newTab().let { tab ->
                        tab.text = it.displayName
                        tab.tag = it.categoryId
                        binding.tabCategoryLayout.addTab(tab)
                    }
                }
            }

            // Gives the tabs a 20dp left margin and a 15dp right margin.
            val left = CommonUtil.dpToPx(this, 20f)
            val right = CommonUtil.dpToPx(this, 15f)
            CommonUtil.setTabMargins(binding.tabCategoryLayout, left, right)

        } else {
            binding.tabCategoryLayout.visibility = View.GONE
        }
        binding.rvBrandList.adapter = adapter
        // With no item animator, no animations run when items are replaced or appended.
        binding.rvBrandList.itemAnimator = null

        // Keeps the list from scrolling itself to a focused child
        val linearLayoutManager = object : LinearLayoutManager(this) {
            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean {
                return false
            }

            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean {
                return false
            }
        }
        binding.rvBrandList.layoutManager = linearLayoutManager

        // Paging is driven by the NestedScrollView listener below rather than by scrolling of the
        // RecyclerView; each load uses the selected tab's categoryId.
        val infiniteLoadListener = InfiniteScrollListener({ onInfiniteLoadListener ->
            presenter.getBrandList(kaId, binding.tabCategoryLayout.getTabAt(binding.tabCategoryLayout.selectedTabPosition)?.tag as String, onInfiniteLoadListener)
        }, linearLayoutManager)

        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1) as View?
            if (view != null) {
                // diff is zero only at the exact bottom. For example, with 3000px of content, a
                // 1200px viewport and scrollY 1800, diff is 1800 − 1800 = 0.
                val diff: Int = scrollY - (v.getChildAt(0).measuredHeight - v.measuredHeight)
                if (diff == 0) {
                    // Passes presenter.totalCnt so the listener can decide whether more items
                    // remain.
                    infiniteLoadListener.loadMoreIfNeeded(scrollY, presenter.totalCnt)
                }
            }
        })
    }

    override fun getBrandList(listData: PageInfoData, isNew: Boolean) {
        // A new list jumps back to the top, while an appended page keeps the current position.
        if (isNew) binding.nestedScrollView.scrollTo(0, 0)
        @Suppress("UNCHECKED_CAST")
        val list = listData.data as MutableList<BrandInfoData>
        adapter.setItems(list, isNew)
        // Decided from the list received in this call.
        binding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun isRecommList() = isRecommListArg

    private fun initListener() {}

    private fun getCategoryData() = categoryArg
    private fun getKaIdArg() = kaIdArg

}
