/*
 * Shows a delivery brand's detail screen: a header with images, name, coupon summary and expiry
 * badge, above a two-page pager holding a menu page and a list page. onCreate calls loadData,
 * which resolves kaId and then either uses the cached category list or asks the presenter for it.
 * getCategory stores that list and then asks for brand data, so categoryData is set before
 * getBrandData builds the pager, the page tabs and the category tabs. The category tabs and the
 * menu page steer each other through selectedGroup and isTabSelecting. A coupon download goes from
 * the dialog to the presenter, and successDownloadCoupon then refetches the coupons and rebinds
 * both the summary and the open dialog.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.brand.DeliveryBrandDetailListFragment
import com.dorletec.konamoney.screen.placediscount.delivery.brand.DeliveryBrandMenuFragment
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandCouponDownloadAdapterContract.OnBrandCouponDownloadListener
import com.dorletec.konamoney.screen.placediscount.delivery.brand.dialog.DeliveryBrandCouponDownloadDialog
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData
import app.binding.DeliveryBrandDetailBinding

class DeliveryBrandDetailActivity : BaseExActivity<DeliveryBrandDetailBinding>(), DeliveryBrandDetailContract.View {

    /**
     * Stays empty until loadData runs, and becomes "" when kaIdVerify returns null; both pages
     * receive this value when the adapter creates them.
     */
    private var kaId: String = ""
    /**
     * Set to true by onGroup just before it calls tab.select(), so onTabSelected styles the tab
     * without scrolling the menu page back; onTabSelected resets it to false every time it runs.
     */
    private var isTabSelecting: Boolean = false
    /**
     * Keeps the last dialog shown so successDownloadCoupon can push the refreshed coupon list into
     * it.
     */
    var couponDownloadDialog: DeliveryBrandCouponDownloadDialog? = null
    /**
     * Written by setTabs and read when the pager returns to page 0, to decide whether the category
     * strip and the tall toolbar come back.
     */
    private var hasTabs: Boolean = true
    /**
     * Latest coupons from getBrandData or successDownloadCoupon; each new dialog is built from
     * this list.
     */
    private var couponList: List<BrandCouponData> = arrayListOf()
    /**
     * Must be assigned before the pager creates page 1; this holds because getBrandData is only
     * requested from getCategory after the assignment.
     */
    private lateinit var categoryData: ArrayList<DeliveryCategory>


    private val kaIdLazy by lazy { intent.getStringExtra("KA_ID") ?: "" }
    /**
     * Unchecked cast of whatever PayloadCache holds under this key; null when nothing is cached.
     */
    private val categoryLazy by lazy { PayloadCache.get("delivery_category_list") as ArrayList<DeliveryCategory>? }
    private val brandShopIdLazy by lazy { intent.getStringExtra("delivery_brand_shop_id") ?: "" }
    private val isRecommLazy by lazy { intent.getBooleanExtra("delivery_brand_shop_is_recomm", false) }
    /**
     * The value "2" makes getBrandData open on the second page; any other value leaves page 0.
     */
    private val moveTabLazy by lazy { intent.getStringExtra("delivery_brand_shop_tab") ?: "" }
    /**
     * Built on first use and detached in onDestroy.
     */
    private val presenterLazy: DeliveryBrandDetailContract.Presenter by lazy { DeliveryBrandDetailPresenter(this) }


    /**
     * Group id of the category last chosen, either by a tab tap or by onGroup; onGroup ignores a
     * group equal to this value.
     */
    private var selectedGroup = ""

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun createBinding() = DeliveryBrandDetailBinding.inflate(layoutInflater)

    /**
     * Reached either directly from loadData with cached data or from the presenter; it stores the
     * list first and only then requests brand data, which keeps categoryData ready for the pager.
     */
    override fun getCategory(data: ArrayList<DeliveryCategory>) {
        this.categoryData = data
        presenterLazy.getBrandData(brandShopIdLazy)
    }

    /**
     * For the D-day text, any remaining-day count except 1 is formatted into the count string (3
     * gives the formatted string with 3), and exactly 1 uses the separate "now" string. The badge
     * visibility set here can still be hidden by bindCouponSummaryList on the next step, when
     * every coupon is already owned.
     */
    override fun getBrandData(brandDetailInfoData: BrandDetailInfoData, couponData: List<BrandCouponData>) {
            couponList = couponData
            ((binding) as DeliveryBrandDetailBinding).tvDDay.text = if (brandDetailInfoData.remainingDaysOfCoupon != 1) getString(
                R.string.delivery_brand_home_d_day
            ).format(brandDetailInfoData.remainingDaysOfCoupon) else getString(R.string.delivery_brand_home_d_day_now)

            ((binding) as DeliveryBrandDetailBinding).groupDDay.visibility = if (brandDetailInfoData.isDueToExpireOfCoupon) View.VISIBLE else View.GONE

            bindCouponSummaryList(couponData)

            // Thumbnail is drawn as is, and the logo is drawn cropped to a circle.
            GlideUtil.displayImage(this, brandDetailInfoData.thumbImageUrl, ((binding) as DeliveryBrandDetailBinding).ivThumb)
            GlideUtil.displayImageCircle(this, brandDetailInfoData.logoImageUrl, ((binding) as DeliveryBrandDetailBinding).ivLogo)

            ((binding) as DeliveryBrandDetailBinding).tvBrandName.text = brandDetailInfoData.brandShopName


            ((binding) as DeliveryBrandDetailBinding).vpContents.isUserInputEnabled = false

            ((binding) as DeliveryBrandDetailBinding).vpContents.adapter = BrandPagerAdapter(this, brandDetailInfoData)
            ((binding) as DeliveryBrandDetailBinding).vpContents.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                // Page 0 restores the 100dp toolbar and the category strip only when hasTabs is
                // true; without tabs the toolbar height is left as it was. Any other page shrinks
                // the toolbar to 46dp and hides the strip.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        val layoutParams = ((binding) as DeliveryBrandDetailBinding).toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
                        if(hasTabs) {
                            ((binding) as DeliveryBrandDetailBinding).tabGroup.showView()
                            layoutParams.height = CommonUtil.dpToPx(this@DeliveryBrandDetailActivity, 100f)
                            ((binding) as DeliveryBrandDetailBinding).toolbar.layoutParams = layoutParams
                        }
                    } else {
                        val layoutParams = ((binding) as DeliveryBrandDetailBinding).toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
                        layoutParams.height = CommonUtil.dpToPx(this@DeliveryBrandDetailActivity, 46f)
                        ((binding) as DeliveryBrandDetailBinding).toolbar.layoutParams = layoutParams

                        ((binding) as DeliveryBrandDetailBinding).tabGroup.hideView()
                    }
                }
            })

            // This mediator labels the page tabs in layoutTab: position 0 gets the menu label and
            // every other position the merchant label. The category tabs in tabGroup are built
            // separately by setTabs.
            TabLayoutMediator(((binding) as DeliveryBrandDetailBinding).layoutTab, ((binding) as DeliveryBrandDetailBinding).vpContents) { tab, position ->
                tab.text = getString(
                    if (position == 0) R.string.delivery_brand_detail_tab_menu
                    else R.string.delivery_brand_detail_tab_merchant
                )
            }.attach()

            // Runs after the pager is attached, so hasTabs is set before the user can swipe back
            // to page 0.
            setTabs(brandDetailInfoData)

            // Setting the current item to 1 fires onPageSelected(1), which shrinks the toolbar and
            // hides the category strip.
            if (moveTabLazy == "2") {
                ((binding) as DeliveryBrandDetailBinding).vpContents.currentItem = 1
            }
    }

    /**
     * Shows an alert and finishes the activity from the alert's callback.
     */
    override fun brandError() {
        showAlert(
            getString(R.string.alert1_669_title),
            getString(R.string.alert1_669_message)
        ) { finish() }
    }

    /**
     * Finds the tab whose tag equals the given group id and selects it. Nothing happens if no tab
     * matches or if the group is already selectedGroup. The flag is raised before select() so the
     * tab listener only restyles and does not scroll the menu page again.
     */
    override val listener: DeliveryBrandDetailContract.OnGroupListener = object : DeliveryBrandDetailContract.OnGroupListener {
        override fun onGroup(group: String) {
            for (i in 0 until ((binding) as DeliveryBrandDetailBinding).tabGroup.tabCount) {
                val tab = ((binding) as DeliveryBrandDetailBinding).tabGroup.getTabAt(i)

                // Tags are category id strings set in setTabs; the main-menu tab carries "" as its
                // tag.
                if (tab != null &&  group == tab.tag && group != selectedGroup) {
                    selectedGroup = group

                    isTabSelecting = true
                    tab.select()
                    break
                }
            }
        }
    }

    private fun loadData() {
        setTitle10(getString(R.string.delivery_brand_detail_title))

        // The id has to be resolved here, because the presenter category request below uses it.
        kaId = DeliveryPolicyRepository.getInstance(this).kaIdVerify(kaIdLazy) ?: ""

        // A non-empty cached list skips the network request; a missing or empty cache falls
        // through to the presenter.
        if (categoryLazy?.isNotEmpty() == true) {
            getCategory(categoryLazy ?: arrayListOf())
        } else {
            presenterLazy.getCategory(kaId)
        }

    }

    private fun initListener() {
        ((binding) as DeliveryBrandDetailBinding).layoutCoupon.setOnClickListener {
            // Before brand data arrives couponList is still empty, so a tap at that point opens
            // the dialog with no coupons.
            showCouponDialog(it)
        }
    }

    private fun showCouponDialog(view: View) {
        // Each tap builds a new dialog from the current couponList and replaces the stored
        // reference.
        couponDownloadDialog = DeliveryBrandCouponDownloadDialog.Builder(this, couponList, object : OnBrandCouponDownloadListener {
            override fun onDownload(data: BrandCouponData, position: Int) {
                val couponId = data.couponId
                // Only the coupon id is sent on; the result comes back through
                // successDownloadCoupon.
                presenterLazy.downloadCoupon(couponId = couponId)
            }
        }).show()
    }

    /**
     * Builds the tab list from brand data. A main-menu entry with an empty id comes first when
     * mainMenuDetails is non-empty, followed by one entry per distinct menu group ordered by
     * priority. Example: menus in groups A (priority 2), B (1) and A again give tabs main menu, B,
     * A.
     */
    private fun setTabs(brandDetailInfoData: BrandDetailInfoData) {
        val categories: ArrayList<DeliveryCategory> = ArrayList()

        //main menu
        if (!brandDetailInfoData.mainMenuDetails.isNullOrEmpty()) {
            val data = DeliveryCategory()
            data.displayName = getString(R.string.delivery_brand_detail_main_menu)
            data.categoryId = ""

            categories.add(data)
        }

        //일반 메뉴
        if (brandDetailInfoData.menuList != null) {
            val group: ArrayList<LopMenuGroupData> = ArrayList()
            for (menu in brandDetailInfoData.menuList ?: arrayListOf()) {
                //그룹이 이미 존재하면 패스 아니면 추가
                var groupBreak: Boolean = false
                // Linear scan over the groups already collected; a menu whose group id is already
                // present is skipped, and so is a menu with no group.
                for (groupData in group) {
                    if (menu.group != null && menu.group.groupId == groupData.groupId) {
                        groupBreak = true
                        break
                    }
                }
                if (groupBreak || menu.group == null) continue

                group.add(menu.group)
            }

            // sortedBy is stable, so groups with equal priority keep the order in which they were
            // first met.
            group.sortedBy { it.priority }.forEach { 
                val data = DeliveryCategory()
                data.displayName = it.name
                // The numeric group id becomes the tab tag as a string, matching what onGroup
                // compares against.
                data.categoryId = it.groupId.toString()

                categories.add(data)
            }
        }

        ((binding) as DeliveryBrandDetailBinding).tabGroup.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_color))
        ((binding) as DeliveryBrandDetailBinding).tabGroup.setTabTextColors(ContextCompat.getColor(this, R.color.c_999999), ContextCompat.getColor(this, R.color.main_color))
        if (categories.size > 0) {
            hasTabs = true
            ((binding) as DeliveryBrandDetailBinding).tabGroup.showView()
            ((binding) as DeliveryBrandDetailBinding).tabGroup.addOnTabSelectedListener(object : OnTabSelectedListener {
                // Every selection is restyled. Only a user-driven selection (isTabSelecting false)
                // with an attached menu page collapses the app bar and scrolls that page to the
                // tab's group.
                override fun onTabSelected(tab: Tab?) {
                    updateTabStyle(tab, true)
                    // ViewPager2의 현재 Fragment를 가져옵니다.
                    val fragments = supportFragmentManager.fragments
                    val deliveryMenuFragment = fragments.filterIsInstance<DeliveryBrandMenuFragment>()
                    if (deliveryMenuFragment.isNotEmpty() && !isTabSelecting) {
                        ((binding) as DeliveryBrandDetailBinding).appBar.setExpanded(false, true)

                        // The tag is cast to String; tags set in setTabs are always category id
                        // strings.
                        selectedGroup = tab?.tag as String
                        deliveryMenuFragment.first().scrollToGroup(selectedGroup)
                    }
                    isTabSelecting = false
                }

                override fun onTabUnselected(tab: Tab?) {
                    updateTabStyle(tab, false)
                }

                // Tapping the current tab again repeats the scroll, bringing the menu page back to
                // that group.
                override fun onTabReselected(tab: Tab?) {
                    onTabSelected(tab)
                }
            })

            ((binding) as DeliveryBrandDetailBinding).tabGroup.removeAllTabs()
            for (i in categories.indices) {
                // Entries with an empty display name get no tab, but the index still counts them.
                // The selected style goes to the tab for entry 0 only, so if entry 0 is skipped,
                // no tab starts highlighted.
                if (categories[i].displayName != "") {
                    val tab: Tab =
                        ((binding) as DeliveryBrandDetailBinding).tabGroup.newTab().setCustomView(R.layout.item_merchant_category_tag)
                    tab.customView?.findViewById<LinearLayout>(R.id.layout)?.setPadding(
                        CommonUtil.dpToPx(this, 16f),
                        0,
                        CommonUtil.dpToPx(this, 16f),
                        0
                    )
                    // Throws if the tag text view is missing or its parent is not a LinearLayout.
                    val layoutParams = tab.customView?.findViewById<CustomTextView>(R.id.tag_textView)?.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = CommonUtil.dpToPx(this, 38f)
                    tab.customView?.findViewById<CustomTextView>(R.id.tag_textView)?.layoutParams = layoutParams

                    // max width 236
                    tab.customView?.findViewById<CustomTextView>(R.id.tag_textView)?.maxWidth = CommonUtil.dpToPx(this, 236f)
                    tab.customView?.findViewById<CustomTextView>(R.id.tag_textView)?.maxLines = 1
                    tab.customView?.findViewById<CustomTextView>(R.id.tag_textView)?.ellipsize = TextUtils.TruncateAt.END

                    // Both views are required here; a layout without them throws at this point.
                    val tagTextView: CustomTextView = tab.customView!!.findViewById<CustomTextView>(R.id.tag_textView)!!
                    val arrow: ImageView = tab.customView!!.findViewById<ImageView>(R.id.ivArrow)!!
                    tagTextView.text = categories[i].displayName

                    arrow.hideView()

                    // This tag is what onGroup and onTabSelected use to map tabs to menu groups.
                    tab.tag = categories[i].categoryId

                    updateTabStyle(tab, i == 0)

                    ((binding) as DeliveryBrandDetailBinding).tabGroup.addTab(tab)
                }
            }

            // Applied after all tabs exist, so every added tab gets the margins.
            CommonUtil.setTabMargins(((binding) as DeliveryBrandDetailBinding).tabGroup, CommonUtil.dpToPx(this, 20f), CommonUtil.dpToPx(this, 4f))
        } else {
            // With no categories, returning to page 0 keeps the strip hidden and the toolbar
            // height unchanged.
            hasTabs = false
            ((binding) as DeliveryBrandDetailBinding).tabGroup.visibility = View.GONE
        }
    }

    /**
     * Selected tabs get white bold text on the main-colour pill, and others get black normal text
     * on the outlined white pill. A null tab, or a custom view without these ids, throws.
     */
    private fun updateTabStyle(tab: Tab?, isSelect: Boolean) {
        val textView = tab?.customView?.findViewById<CustomTextView>(R.id.tag_textView)!!

        if (isSelect) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff))
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.c_000000))
            textView.setTypeface(null, Typeface.NORMAL)
        }

        val layout = tab?.customView?.findViewById<LinearLayout>(R.id.layout)!!
        if (isSelect) {
            layout.setBackgroundResource(R.drawable.rectangle_main_color_all_100)
        } else {
            layout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_100)
        }
    }

    /**
     * Hides the coupon row first, so an empty list leaves it hidden. Otherwise it counts fixed and
     * rate coupons with their maximum values and picks one summary line. Example: fixed 1000,
     * fixed 3000 and rate 10, none owned, give fixCount 2, rateCount 1 and size 3, which falls to
     * the final branch and shows the fixed-max text with 3000.
     */
    private fun bindCouponSummaryList(data: List<BrandCouponData>) {
            ((binding) as DeliveryBrandDetailBinding).layoutCoupon.hideView()
            if (data.isNotEmpty()) {
                val size = data.size
                var fixCount = 0
                var fixMax: Long = 0
                var rateCount = 0
                var rateMax: Long = 0
                var unOwnerCount = 0
                for (item in data) {
                    // Coupons of any other discount type add to size only, so a list with such
                    // types can never satisfy fixCount == size or rateCount == size.
                    if (item.discountValueType == DiscountType.FIXED) {
                        fixCount++
                        if (fixMax < item.discountValue) {
                            fixMax = item.discountValue.toLong()
                        }
                    } else if (item.discountValueType == DiscountType.RATE) {
                        rateCount++
                        if (rateMax < item.discountValue) {
                            rateMax = item.discountValue.toLong()
                        }
                    }
                    // Counts coupons whose ownedActiveCoupon is Y; when the count equals size, the
                    // "all downloaded" text wins over every discount branch and the D-day badge is
                    // hidden.
                    if (item.ownedActiveCoupon == YnStatus.Y) unOwnerCount++
                }

                ((binding) as DeliveryBrandDetailBinding).layoutCoupon.showView()
                ((binding) as DeliveryBrandDetailBinding).ivCoupon2.showView()

                //전체가 다운받은 상태
                if (unOwnerCount == size) {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text = getString(R.string.merchant_detail_coupon_download_finish_brand)
                    ((binding) as DeliveryBrandDetailBinding).ivCoupon2.hideView()
                    ((binding) as DeliveryBrandDetailBinding).groupDDay.hideView()

                } else if (fixCount == 1 && rateCount == 0) {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text =
                        getString(R.string.merchant_detail_coupon_fixed, MoneyDateFormatter.formatLongNumber(fixMax))
                } else if (fixCount == size) {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text =
                        getString(R.string.merchant_detail_coupon_fixed_max, MoneyDateFormatter.formatLongNumber(fixMax))
                } else if (rateCount == 1 && fixCount == 0) {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text =
                        getString(R.string.merchant_detail_coupon_rate, MoneyDateFormatter.formatLongNumber(rateMax))
                } else if (rateCount == size) {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text =
                        getString(R.string.merchant_detail_coupon_rate_max, MoneyDateFormatter.formatLongNumber(rateMax))
                } else {
                    ((binding) as DeliveryBrandDetailBinding).tvCoupon.text =
                        getString(R.string.merchant_detail_coupon_fixed_max, MoneyDateFormatter.formatLongNumber(fixMax))
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data loading starts before the click listener is attached; both run on each creation of
        // the activity.
        loadData()
        initListener()
    }

    override fun successDownloadCoupon() {
        // Refetches coupons for the same brand shop, then refreshes the stored list, the summary
        // row and the dialog if one was shown.
        presenterLazy.getCouponData(brandShopIdLazy, {
            couponList = it
            bindCouponSummaryList(it)

            if (couponDownloadDialog != null) couponDownloadDialog!!.updateCoupons(couponList)
        })
    }

    /**
     * requestCode is not checked, so any started activity returning RESULT_OK triggers the refresh
     * below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Pages attached to the fragment manager, including restored ones, are checked. Only
            // list pages are refreshed, and only on RESULT_OK.
            for (fragment in supportFragmentManager.fragments) {
                if(fragment is DeliveryBrandDetailListFragment) {
                    fragment.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the superclass teardown.
        presenterLazy.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume; the second value is "main" when the screen was opened with the
        // recommend flag, else "etc".
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_brand_detail", if (isRecommLazy) "main" else "etc")
    }

    /**
     * Always has exactly two pages: page 0 is the menu fragment and page 1 the list fragment. As
     * an inner class it reads kaId and categoryData from the activity when each fragment is
     * created, so both must be set by then.
     */
    inner class BrandPagerAdapter(
        fm: FragmentActivity,
        private val brandDetailInfoData: BrandDetailInfoData
    ) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                DeliveryBrandMenuFragment.newInstance(kaId, brandDetailInfoData)
            } else {
                DeliveryBrandDetailListFragment.newInstance(kaId, brandDetailInfoData, categoryData)
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}
