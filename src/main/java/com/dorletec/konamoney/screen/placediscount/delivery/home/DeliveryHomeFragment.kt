/*
 * Builds the delivery/pickup home screen: the saved order address, the category grid, the
 * recommended brand row, the new and previously ordered merchant lists, and a bottom banner pager
 * that scrolls on its own. On start, initView reads the first saved location and asks the
 * presenter for home data. The presenter answers through the contract callbacks
 * getDeliveryInfoData, getNewMerchant and getOrderedMerchant, which fill the views.
 * getDeliveryInfoData must run before getOrderedMerchant can use categoryData, and it also wires
 * the click, tab and pager listeners. The delivery/pickup tab sets isDelivery, which decides which
 * category list is shown and what every list or detail screen opened from here receives.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.home

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.binding.DeliveryHomeFragmentBinding
import app.binding.DeliveryNewMerchantBinding
import app.binding.OrderedMerchantBinding
import app.delivery.adapter.DeliveryCategoryAdapter
import app.delivery.adapter.DeliveryBrandAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomDeliverySearchView
import com.dorletec.konamoney.custom.DeliveryToast
import com.dorletec.konamoney.custom.transformation.RoundedCornersTransformation
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setAllOnClickListener
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.PromotionSelectListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMainBannerAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Fragment for the delivery home. It acts as the presenter's view, and it is the single click
 * listener for the footer, cart, call center, banner counter and close button.
 */
class DeliveryHomeFragment : BaseFragment<DeliveryHomeFragmentBinding>(), DeliveryHomeContract.View, View.OnClickListener{

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        val TAG: String = DeliveryHomeFragment::class.java.simpleName

        /**
         * Stores the arguments under the keys that the lazy kaId, showPopup and directList
         * properties read back. When directList is true, initView opens the merchant list straight
         * away.
         */
        fun newInstance(kaId: String, isChkPopup: Boolean, directList: Boolean = false): DeliveryHomeFragment {
            return DeliveryHomeFragment().apply {
                arguments = bundleOf(
                    "delivery_set_ka_id" to kaId,
                    "delivery_show_popup" to isChkPopup,
                    "delivery_direct_list" to directList
                )
            }
        }
    }

    /**
     * Falls back to an empty string when no arguments were set. Every repository, saved-location
     * lookup and screen launch in this fragment is keyed by this value.
     */
    private val kaId: String by lazy { arguments?.getString("delivery_set_ka_id") ?: "" }
    /**
     * When false, initView shows the delivery toast as soon as the view is set up.
     */
    private val showPopup: Boolean by lazy { arguments?.getBoolean("delivery_show_popup", false) ?: false }
    /**
     * When true, initView opens the merchant list immediately after setting up the view.
     */
    private val directList: Boolean by lazy { arguments?.getBoolean("delivery_direct_list", false) ?: false }

    /**
     * Set in onAttach only when the host activity implements the main contract view. It must be
     * set before the lazy presenter is first built, because the presenter captures it.
     */
    private var mainView: DeliveryMainContract.View? = null

    /**
     * Handler whose handleMessage ignores the message content, so any message it receives advances
     * the bottom banner one page.
     */
    private val handler = DeliveryHomeHandler()
    /**
     * Kept so setupListeners can remove the previous tab listener before adding a new one.
     * Otherwise repeated data loads would stack duplicate listeners.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Kept so setupListeners can remove the previous pager listener before adding a new one, for
     * the same reason as the tab listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Created in initView. onDestroy calls cancel on it, so initView must have run before the
     * fragment is destroyed.
     */
    private lateinit var customToast: DeliveryToast

    /**
     * Delivery categories (first) and pickup categories (second), assigned only in
     * getDeliveryInfoData. getOrderedMerchant and updateCategoryList read it and fail if it has
     * not been assigned yet.
     */
    private lateinit var categoryData: Pair<List<DeliveryCategory>, List<DeliveryCategory>>

    /**
     * True while the first tab is selected. It picks the category list and banner, and it is
     * passed to every basket, list and detail screen opened from here.
     */
    private var isDelivery: Boolean = true

    //Manager
    private val daIntegrationManager by lazy{DAIntegrationManager()}
    //Presenter
    private val presenter: DeliveryHomeContract.Presenter by lazy{DeliveryHomePresenter(this,  mainView)}
    //Adapter
    private val categoryAdapter: DeliveryCategoryAdapter by lazy{DeliveryCategoryAdapter(categoryListener)}
    /**
     * Shown in a horizontal row only when the brand list is not empty.
     */
    private val brandAdapter: DeliveryBrandAdapter by lazy{DeliveryBrandAdapter(brandListener)}
    /**
     * Assigned in setBannerContents only when the bottom banner has at least one item. The counter
     * click in onClick reads it, and that counter is visible only when there are two or more
     * banners.
     */
    private lateinit var bottomBannerAdapter: DeliveryMainBannerAdapter

    /**
     * Inflates without attaching, so the base fragment can return the root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryHomeFragmentBinding {
        return DeliveryHomeFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Sets up the view before applying tab colors. initView also fires the first data request when
     * a saved address exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        applyTabColors()
    }

    /**
     * Captures the host as the main view before the lazily created presenter is first used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DeliveryMainContract.View) {
            mainView = context
        }
    }

    /**
     * Dispatches by comparing the clicked view with the binding's views. Views not listed here do
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.ivArrow) {
            // Toggles the footer details and swaps the arrow image to match. For example, a
            // visible footer becomes gone and gets the open arrow.
            when(binding.llFooterContents.visibility) {
                View.VISIBLE -> {
                    binding.llFooterContents.gone()
                    GlideUtil.displayImage(context, R.drawable.list_arrow_open_nor, binding.footerArrow)
                }
                View.GONE ->{
                    binding.llFooterContents.visible()
                    GlideUtil.displayImage(context, R.drawable.list_arrow_close_nor, binding.footerArrow)
                }
            }
        } else if (v == binding.tvFooter) {
            ActivityUtil.openWebView(context as Activity, "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=1234567890", " ")
        } else if (v == binding.tvFooter2) {
            ActivityUtil.startPolicy(context as Activity)
        } else if (v == binding.clBannerCntBottom) {
            val list = ArrayList<Content>()
            list.addAll(bottomBannerAdapter.getItems().filterIsInstance<Content>())
            ActivityUtil.openDeliveryBannerList(context as Activity, list, "B")
        } else if (v == binding.ibCart) {
            ActivityUtil.openDeliveryBasket(context as Activity, kaId, isDelivery)
        } else if (v == binding.tvCallCenter) {
            ActivityUtil.openInquiry(context as Activity)
        } else if (v == binding.ibClose) {
            (context as DeliveryMainActivity).closeDelivery()
        }
    }

    /**
     * Clears the incoming category id, set by search and category taps, so a later visit does not
     * inherit it. It then detaches the presenter, cancels the toast and stops the pending banner
     * auto-scroll message.
     */
    override fun onDestroy() {
        super.onDestroy()

        context?.let {
            DeliveryPolicyRepository.getInstance(it).incomingCategoryId = null
        }
        presenter.detachView()
        customToast.cancel()
        stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each time the screen returns, clears the search text and refreshes the cart badge from the
     * basket repository for this kaId.
     */
    override fun onResume() {
        super.onResume()

        binding.customSearchView.clearSearch()

        if (DeliveryBasketRepository.getInstance(kaId).getListCount() > 0) {
            binding.tvCartCnt.setText(DeliveryBasketRepository.getInstance(kaId).getListCount().toString())
            binding.tvCartCnt.visibility = View.VISIBLE

            // Single-digit counts use the round badge with no padding. From 10 up, 8dp side
            // padding and the wider background are used. For example, 12 items show "12" on the
            // wide badge.
            if (DeliveryBasketRepository.getInstance(kaId).getListCount() < 10) {
                binding.tvCartCnt.setPadding(0, 0, 0, 0)
                binding.tvCartCnt.setBackgroundResource(R.drawable.ac_noti)
            } else {
                binding.tvCartCnt.setPadding(
                    CommonUtil.dpToPx(context,8f),
                    0,
                    CommonUtil.dpToPx(context,8f),
                    0)
                binding.tvCartCnt.setBackgroundResource(R.drawable.ac_noti_02)
            }
        } else {
          // An empty basket hides the badge completely.
          binding.tvCartCnt.visibility = View.GONE
        }
    }

    /**
     * Releases the search view when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        releaseSearch()
    }

    /**
     * Hides the brand section for an empty list. Otherwise it attaches the adapter with a
     * horizontal layout and adds only the BrandRecommendedData entries.
     */
    override fun setBrandList(brandList: List<*>) {
        if (brandList.isEmpty()) {
            binding.clBrandList.gone()
        } else {
            binding.clBrandList.visible()
            binding.rvBrand.adapter = brandAdapter
            binding.rvBrand.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            brandAdapter.addItems(brandList.filterIsInstance<BrandRecommendedData>())
        }
    }

    /**
     * Receives the home data bundle: the banner data (first), the delivery categories (second),
     * the pickup categories (third) and the brands (fourth). The first element is cast to
     * ProductBannerData.
     */
    override fun getDeliveryInfoData(infoData: Tuple4<Any?, List<DeliveryCategory>, List<DeliveryCategory>, List<*>>) {
        setBrandList(infoData.fourth)
        // The banner is bound only for the bottom ("B") slot.
        bindBanner(infoData.first as ProductBannerRoot.ProductBannerData, "B")
        categoryData = Pair(
            infoData.second,
            infoData.third
        )

        // Fills the category grid for the current tab, then starts the 3-second banner timer and
        // wires listeners. Because this runs on every data load, setupListeners removes the old
        // tab and pager listeners first.
        updateCategoryList()
        startAutoScroll()
        setupListeners()
    }

    /**
     * Shows the new-merchant section only when there are at least three merchants. The "more" link
     * appears only when the total count is above 10. For example, 3 merchants with a total of 8
     * show the section without the link.
     */
    override fun getNewMerchant(merchant: DeliveryMerchantListForUserData) {
        binding.clNewMerchant.visibility = if (merchant.orderMcts.isNotEmpty() && merchant.orderMcts?.size!! > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvNewMerchantMore.visibility = if (merchant.totalCount?.toInt()!! > 10) View.VISIBLE else View.GONE

        // The "more" link opens the list with a fixed category code and YnStatus.Y. It passes only
        // categories whose ids are not empty.
        binding.tvNewMerchantMore.setOnSingleClickListener {
            ActivityUtil.openDeliveryList(
                context as Activity,
                kaId,
                "",
                "CC9999",
                ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) },
                isDelivery,
                YnStatus.Y
            )
        }

        // Clears earlier rows so a repeated callback does not duplicate the cards.
        binding.llNewMerchant.removeAllViews()

        if (merchant.orderMcts.isNotEmpty() && merchant.orderMcts?.size!! > 2) {
            for (user in merchant.orderMcts) {
                var v = DeliveryNewMerchantBinding.inflate(LayoutInflater.from(context), null, false)

                // One or two images show the first image alone, rounded on top. Three or more fill
                // three slots with the first three images. For example, 5 images use images 0, 1
                // and 2 for the top-left, top-right and bottom slots.
                if (user.mctImgList != null) {
                    if (user.mctImgList.isNotEmpty() && user.mctImgList.size < 3) {
                        v.ivOnly.visible()
                        GlideUtil.displayImageRoundedWithCorner(context,user.mctImgList.first().imageUrl, v.ivOnly, CommonUtil.dpToPx(context,16f), RoundedCornersTransformation.CornerType.TOP)
                    } else if (user.mctImgList.size > 2) {
                        v.clMoreImage.visible()

                        user.mctImgList.slice(0..2).forEachIndexed { index, imgItem ->
                            when (index) {
                                0 -> GlideUtil.displayImageRoundedWithCorner(context,imgItem.imageUrl, v.ivOne, CommonUtil.dpToPx(context,16f), RoundedCornersTransformation.CornerType.TOP_LEFT)
                                1 -> GlideUtil.displayImageRoundedWithCorner(context,imgItem.imageUrl, v.ivTwo, CommonUtil.dpToPx(context,16f), RoundedCornersTransformation.CornerType.TOP_RIGHT)
                                2 -> GlideUtil.displayImageRoundedWithCorner(context,imgItem.imageUrl, v.ivThree, CommonUtil.dpToPx(context,0f), RoundedCornersTransformation.CornerType.ALL)
                            }
                        }
                    }
                }

                // Discount text is hidden when the discount name is null or empty.
                v.tvCate.text = user.orderCategoryName
                v.tvMerchantName.text = user.simpleNm
                v.tvDiscount.text = user.discountNm ?: ""
                v.tvDiscount.visibility = if (v.tvDiscount.text.isNotEmpty()) View.VISIBLE else View.GONE

                // Formats the minimum order amount, using 0 when it is missing.
                v.tvMinAmt.text = java.lang.String.format(getString(R.string.delivery_list_min_amt), MoneyDateFormatter.formatAmount(user.orderMinAmount?.toInt() ?: 0))

                // The tip group is shown only for orders that are not pickup. The view is not
                // hidden again here, so it keeps its layout default for pickup merchants.
                if (user.orderType != LopDeliveryType.PICKUP.type) {
                    v.groupTip.visible()
                    v.tvTip.text = java.lang.String.format(getString(R.string.delivery_list_tip), MoneyDateFormatter.formatAmount(user.orderMinTipGradeAmount?.toInt() ?: 0))
                }
                
                // Logs the curation event and opens the merchant detail with the whole merchant
                // object.
                v.root.setOnSingleClickListener {
                    FirebaseAnalyticsUtil.logEvent("delivery_new_curation")
                    ActivityUtil.openDeliveryMerchantDetail(baseActivity, user, isDelivery, user.orderCategoryId, null)
                }
                
                binding.llNewMerchant.addView(v.root)
            }
        }
    }

    /**
     * Rebuilds the previously ordered merchant rows. The section is hidden when the list is empty.
     */
    override fun getOrderedMerchant(orderedMerchant: DeliveryMerchantListForUserData) {
        binding.clOrderedMerchant.visibility = if (orderedMerchant.orderMcts.isNotEmpty()) View.VISIBLE else View.GONE

        binding.llOrderedMerchant.removeAllViews()
        for (user in orderedMerchant.orderMcts) {
            var v = OrderedMerchantBinding.inflate(LayoutInflater.from(context), null, false)

            v.discount.text = user.discountNm ?: ""
            v.discount.visibility = if (v.discount.text.isNotEmpty()) View.VISIBLE else View.GONE

            v.category.text = user.orderCategoryName ?: ""
            v.merchantName.text = user.simpleNm ?: ""

            // With no menu name, the print name is shown. With a menu name and a count of 0, the
            // print name is still shown and the "etc" label is hidden. A count above 0 shows the
            // menu name and the "etc" label with that count.
            if (user.printMenuName.isNullOrEmpty()) {
                v.orderMenu.text = user.printName ?: ""
            } else {
                v.orderMenu.text = if (user.printMenuCount == 0) user.printName else user.printMenuName
                v.orderMenuEtc.visibility = if (user.printMenuCount != 0) View.VISIBLE else View.GONE
                v.orderMenuEtc.text = String.format(getString(R.string.delivery_history_count_other), user.printMenuCount)
            }

            // A merchant logo URL is built from the response's resource URL plus the logo path.
            // Without a logo, the matching category image is used, and a delivery category image
            // is preferred over a pickup one.
            if (user.logoImg != null) {
                GlideUtil.displayImageRounded(context,orderedMerchant.resourceUrl + user.logoImg?.url, v.logo, CommonUtil.dpToPx(context, 17f))
            } else {
                var categoryUrl = ""
                var pickUpCategoryUrl = ""

                // Needs categoryData, so getDeliveryInfoData must have run first. When neither
                // list has the category id, the logo view is left unchanged.
                if (categoryData.first.any { it.categoryId  == user.orderCategoryId }) {
                    val category = categoryData.first.first { it.categoryId == user.orderCategoryId }
                    categoryUrl = category.imageUrl ?: ""
                }

                if (categoryData.second.any { it.categoryId == user.orderCategoryId }) {
                    val pickupCategory = categoryData.second.first { it.categoryId == user.orderCategoryId }
                    pickUpCategoryUrl = pickupCategory.imageUrl ?: ""
                }

                if (categoryUrl.isNotEmpty()) {
                    GlideUtil.displayImageRounded(context, categoryUrl, v.logo, CommonUtil.dpToPx(context, 17f))
                } else if (pickUpCategoryUrl.isNotEmpty()) {
                    GlideUtil.displayImageRounded(context, pickUpCategoryUrl, v.logo, CommonUtil.dpToPx(context, 17f))
                }
            }

            v.root.setOnSingleClickListener {
                FirebaseAnalyticsUtil.logEvent("delivery_order_curation")
                ActivityUtil.openDeliveryMerchantDetailPage(baseActivity,user.orderMctId,isDelivery, "", user.orderCategoryId)
            }

            binding.llOrderedMerchant.addView(v.root)
        }
    }

    /**
     * Shows the given address and reloads the home data from the first saved location for this
     * kaId. getSavedLocations must hold at least one entry.
     */
    @Throws(JSONException::class)
    fun setAddress(addr: String) {
        if (binding != null) {
            binding.tvAddress.text = addr
            val data = OrderAddrUtil.parseAddress(JSONObject(OrderAddrUtil.getSavedLocations(context, kaId)[0].toString()))
            presenter.getDeliveryInfoData(kaId, data.latitude, data.longitude)
        }
    }

    /**
     * Shows the delivery toast from outside the fragment.
     */
    fun showToast() {
        customToast.showMessage(0)
    }

    /**
     * Logs the screen view, naming the delivery or takeout screen and a region label chosen from
     * kaId. It then adds the category list that matches the current tab to the grid adapter.
     */
    private fun updateCategoryList() {
        FirebaseAnalyticsUtil.logEventScreenView(
            if(isDelivery) "scr_delivery_home"
            else "scr_takeout_home",
            if (kaId == "410137830044000") "seogu"
            else if (kaId == "410131830251400") "yeonsu"
            else "all"
        )

        val list: MutableList<DeliveryCategory> = mutableListOf()
        list.addAll(
            if(isDelivery) categoryData.first
            else categoryData.second
        )

        categoryAdapter.addItems(list)
    }

    /**
     * Sets the normal and selected tab text colors. This is skipped when the fragment has no
     * context.
     */
    private fun applyTabColors() {
        context?.let { ctx ->
            val normalColor = ContextCompat.getColor(ctx, R.color.c_000000)
            val selectedColor = ContextCompat.getColor(ctx, R.color.main_color)
            binding.tabDeliveryType.setTabTextColors(normalColor, selectedColor)
        }
    }

    /**
     * The delivery tab shows the card banner and hides the pickup banner. The pickup tab does the
     * reverse.
     */
    private fun updateBannerVisibility() {
        if (isDelivery) {
            binding.cdvBanner.visible()
            binding.clPickupBanner.gone()
        } else {
            binding.cdvBanner.gone()
            binding.clPickupBanner.visible()
        }
    }

    /**
     * Adds the resource URL as a prefix to banner image and link-image paths, but only when the
     * first item has an image with positive width and height. It then sizes the pager by screen
     * width. An empty content list goes to setBannerContents with height 0, which hides the bottom
     * pager.
     */
    private fun bindBanner(it: ProductBannerRoot.ProductBannerData, viewCase: String) {
        val prevLink = it.resourceUrl
        if (it.viewCard != null && it.viewCard!!.contents != null) {
            if (it.viewCard!!.contents?.size!! == 0) {
                setBannerContents(it.viewCard!!.contents, 0, viewCase)
            } else {
                val firstContent = it.viewCard?.contents!!.first()
                if (firstContent.image != null && firstContent.image!!.height > 0 &&
                    firstContent.image!!.width > 0) {

                    (it.viewCard!!.contents as List<Content>).forEach {
                        it.image?.setPreFix(prevLink)
                        it.linkImage?.setPreFix(prevLink)
                    }
                }

                if (viewCase == "T") {
                    // For the top banner, 150dp at a 360dp-wide screen is scaled by width. A 360dp
                    // screen gives 150.
                    val height = (150 * (CommonUtil.getScreenWidthDp(context) / 360f)).toInt()
                    setBannerContents(it.viewCard!!.contents as List<Content>, height, viewCase)
                } else if (viewCase == "B") {
                    // For the bottom banner, 110 is scaled for a 320dp-wide screen. For example, a
                    // 360dp screen gives 110 × 1.125 = 123.75, which truncates to 123.
                    val height = (110 * (CommonUtil.getScreenWidthDp(context) / 320f)).toInt()
                    setBannerContents(it.viewCard!!.contents as List<Content>, height, viewCase)
                }
            }
        }
    }

    /**
     * Acts only for the "B" case. It applies the height, hides the pager and border when the list
     * is empty, and otherwise installs a new adapter and resets the counter to 1 of the total.
     */
    private fun setBannerContents(
        content: List<Content>?,
        height: Int,
        viewCase: String
    ) {
        if (viewCase == "B") {
            val lp = binding.vpBottom.getLayoutParams()

            lp.height = height
            binding.vpBottom.setLayoutParams(lp)

            if (content?.isEmpty() == true) {
                binding.vpBottom.gone()
                binding.vBannerBorder.gone()
            } else {
                // The counter, which also opens the banner list, is hidden when there is only one
                // banner.
                if (content!!.size == 1) {
                    binding.clBannerCntBottom.gone()
                } else {
                    binding.clBannerCntBottom.visible()
                }

                binding.vpBottom.visible()
                binding.vBannerBorder.visible()
                val bottomBannerAdapter = DeliveryMainBannerAdapter(context, true, popupListener, "below")
                bottomBannerAdapter.addItems(content)
                bottomBannerAdapter.notifyDataAll()
                bottomBannerAdapter.setOnPromotionClickListener(promotionListener)
                binding.vpBottom.adapter = bottomBannerAdapter
                // Stores the new adapter in the field so the counter click in onClick can read its
                // items.
                this.bottomBannerAdapter = bottomBannerAdapter
                MoneyDateFormatter.setHtmlText(
                    binding.tvCntBottom,
                    java.lang.String.format(
                        getString(R.string.delivery_banner_count),
                        1,
                        content.size
                    )
                )
            }
        }
    }

    /**
     * Sizes the pickup banner with the same 150dp-at-360dp scaling as the top banner case.
     */
    private fun adjustPickupBannerHeight() {
        val height = (150 * (CommonUtil.getScreenWidthDp(context) / 360f)).toInt()
        val lp = binding.clPickupBanner.layoutParams as ConstraintLayout.LayoutParams
        lp.height = height
        binding.clPickupBanner.layoutParams = lp
    }

    /**
     * Sets up the search view. Only the search action is handled; value changes, IME next and
     * option clicks do nothing.
     */
    private fun setupSearchView() {
        binding.customSearchView.initBinding()
        binding.customSearchView.setonEditTextListener(object : CustomDeliverySearchView.OnEditTextListener {
            override fun onValueChanged(view: CustomDeliverySearchView) {}

            override fun onImeActionNext(view: CustomDeliverySearchView) {}

            override fun onActionSearch(view: CustomDeliverySearchView) {
                // Uses the first non-null category's id, or an empty string when the grid has
                // none. That id becomes the incoming category id and is passed to the list screen
                // together with the search text.
                val categoryId = if(categoryAdapter.categories.filterNotNull().isEmpty()) "" else categoryAdapter.categories.filterNotNull().first().categoryId

                context?.let {
                    DeliveryPolicyRepository.getInstance(it).incomingCategoryId = categoryId
                }

                ActivityUtil.openDeliveryList(
                    context as Activity,
                    kaId,
                    binding.customSearchView.getSearchTextString(),
                    categoryId,
                    ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) },
                    isDelivery,
                    null
                )
            }

            override fun onOptionClick(view: CustomDeliverySearchView, data: Any) {}

        })
        // Leaves the search view released once setup is done.
        binding.customSearchView.releaseSearch()
    }

    /**
     * Converts the selected promotion to JSON. A DCBG link type opens the card background benefit
     * view; every other type opens the other benefit view.
     */
    private val promotionListener: PromotionSelectListener = object : PromotionSelectListener {
        override fun onVideoClick(videoUrl: String) {}

        override fun onItemSelect(promotions: Promotions) {
            val json = Gson().toJson(promotions)

            if (promotions.linkType == BannerViewType.DCBG) {
                activity?.let { ActivityUtil.startBenefitViewCardBg(it, json, "") }
            } else {
                activity?.let { ActivityUtil.startBenefitViewCardBi(it, json, "") }
            }
        }

        override fun onMapSelect(contents: List<Content>) {}
    }

    /**
     * A category with an empty id is a link tile. Its appLink's leading id of 33 or 34 triggers
     * presenter.appLinkSet with true or false; any other value opens the category through
     * DeliveryTotalUtil. A category with an id is stored as the incoming category and opens the
     * merchant list filtered to it.
     */
    private val categoryListener = object : DeliveryHomeContract.OnCategorySelectListener {
        override fun selectItem(category: DeliveryCategory) {
            if (category.categoryId.isNullOrEmpty()) {
                if(DeliveryTotalUtil.parseLeadingId(category.appLink ?: "") == 33) {
                    popupListener.selectPopup(true)
                } else if(DeliveryTotalUtil.parseLeadingId(category.appLink ?: "") == 34) {
                    popupListener.selectPopup(false)
                } else {
                    DeliveryTotalUtil.openCategory(
                        context as Activity,
                        category,
                        ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) }
                    )
                }
            } else {
                FirebaseAnalyticsUtil.logEvent("deli_Cate")

                context?.let {
                    DeliveryPolicyRepository.getInstance(it).incomingCategoryId = category.categoryId
                }

                ActivityUtil.openDeliveryList(
                    context as Activity,
                    kaId,
                    "",
                    category.categoryId,
                    ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) },
                    isDelivery,
                    null
                )

                // Flags the search view after opening a category list.
                binding.customSearchView.setEmptyFlag = true
            }
        }
    }

    /**
     * A null brand id means the "more" tile, which opens the full brand list. Any other id opens
     * that brand's detail. Both receive only categories whose ids are not empty.
     */
    private val brandListener = object : DeliveryHomeContract.OnBrandSelectListener {
        override fun selectBrand(brandShopId: String?) {
            if (brandShopId == null) {
                FirebaseAnalyticsUtil.logEvent("delivery_more_brand")
                ActivityUtil.openDeliveryBrandList(context as Activity, kaId, ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) }, true)

            } else {
                ActivityUtil.openDeliveryBrandDetail(context as Activity, kaId, ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) }, brandShopId, true, "")
            }
        }
    }

    /**
     * Hands both popup requests, from banners and from category link tiles, to the presenter.
     */
    private val popupListener = object : DeliveryMainContract.OnPopupSelectListener {
        override fun selectPopup(isMerchantOwner: Boolean) {
            presenter.appLinkSet(isMerchantOwner)
        }
    }

    /**
     * Removes any pending tick before queuing a new one 3 seconds out, so only one message with id
     * 3340 is ever pending.
     */
    private fun startAutoScroll() {
        handler.removeMessages(3340)
        handler.sendEmptyMessageDelayed(3340, 3000L)
    }

    /**
     * Drops the pending tick. It is called while the user drags the pager and in onDestroy.
     */
    private fun stopAutoScroll() {
        handler.removeMessages(3340)
    }

    private fun releaseSearch() {
        binding.customSearchView.releaseSearch()
    }

    /**
     * Moves to the next page, wrapping to 0 after the last, and updates the counter. For example,
     * with 3 pages, page 2 goes to 0 and the counter shows "1" of 3. No new tick is posted here;
     * the pager listener restarts the timer when scrolling returns to idle.
     */
    private fun advanceBanner() {
        handler.removeMessages(3340)

        val current = binding.vpBottom.currentItem
        val count = binding.vpBottom.adapter?.count ?: 0

        if (count - 1 > current) {
            binding.vpBottom.currentItem = current + 1
        } else {
            binding.vpBottom.currentItem = 0
        }

        MoneyDateFormatter.setHtmlText(
            binding.tvCntBottom,
            java.lang.String.format(
                getString(R.string.delivery_banner_count),
                binding.vpBottom.currentItem + 1,
                count
            )
        )
    }

    /**
     * Message handler for the auto-scroll timer, declared as an inner class so it can reach the
     * fragment's banner pager.
     */
    inner class DeliveryHomeHandler : MainThreadHandler() {
        override fun handleMessage(msg: Message) {
            advanceBanner()
        }
    }

    /**
     * Wires every click target to onClick. It then replaces the tab and pager listeners, selects
     * the first tab, and makes the address group open the address screen.
     */
    private fun setupListeners() {
        binding.ivArrow.setOnClickListener(this)
        binding.tvFooter.setOnClickListener(this)
        binding.tvFooter2.setOnClickListener(this)
        binding.clBannerCntBottom.setOnClickListener(this)
        binding.ibCart.setOnClickListener(this)
        binding.tvCallCenter.setOnClickListener(this)
        binding.ibClose.setOnClickListener(this)

        tabSelectedListener?.let { binding.tabDeliveryType.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is delivery and any other position is pickup. The banners and the
                // category grid switch accordingly.
                isDelivery = tab?.position == 0
                updateBannerVisibility()
                updateCategoryList()

                // 버튼 모양 기본구조 탭으로 사용
                var vgTab = (binding.tabDeliveryType.getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as ViewGroup
                // Reaches the tab view through the TabLayout's first child, its tab strip, at the
                // tab's position, so this depends on that child structure.
                vgTab.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_20)

                // 텍스트 두께 설정
                for (index in 0 until vgTab.childCount) {
                    val tabChildAt = vgTab.getChildAt(index)
                    if (tabChildAt is TextView) {
                        tabChildAt.setTypeface(null, Typeface.BOLD)
                    }
                }
            }

            // Clears the background and returns the label text to normal weight for the tab being
            // left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var vgTab = (binding.tabDeliveryType.getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as ViewGroup
                vgTab.setBackgroundColor(ContextCompat.getColor(context!!, R.color.transparent))

                for (index in 0 until vgTab.childCount) {
                    val tabChildAt = vgTab.getChildAt(index)
                    if (tabChildAt is TextView) {
                        tabChildAt.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }.also { binding.tabDeliveryType.addOnTabSelectedListener(it) }

        // 초기 배경 설정
        if (binding.tabDeliveryType != null) {
            (context as Activity).runOnUiThread { selectFirstTab() }
        }

        // The counter shows position + 1 of the adapter count. Going idle restarts the auto-scroll
        // timer and dragging cancels it, so the user's swipe is not overridden.
        pageChangeListener?.let { binding.vpBottom.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                MoneyDateFormatter.setHtmlText(
                    binding.tvCntBottom,
                    java.lang.String.format(
                        getString(R.string.delivery_banner_count),
                        position + 1, binding.vpBottom.adapter?.count
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                when(state) {
                    ViewPager.SCROLL_STATE_IDLE -> startAutoScroll()
                    ViewPager.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        }.also { binding.vpBottom.addOnPageChangeListener(it) }

        binding.groupAddress.setAllOnClickListener {
            ActivityUtil.openOrderAddress(context as Activity, kaId)
        }
    }

    /**
     * Gives the first tab the selected background, then selects it, which runs onTabSelected for
     * position 0.
     */
    private fun selectFirstTab() {
        var vgTab = (binding.tabDeliveryType.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        vgTab.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_20)
        binding.tabDeliveryType.getTabAt(0)?.select()
    }

    /**
     * Sets the brand title, the call center name, the scroll-tracking manager and the toast. When
     * a saved address exists, it shows that address and requests home data. It then sets up the
     * category grid, the service number, the search view and the pickup banner height, and opens
     * the list straight away if directList is true.
     */
    private fun initView() {

        binding.tvBrandTitle.text = EnvAccess.getBrandTitle()
        binding.tvCallCenterNm.text = getString(R.string.delivery_callcenter_nm, EnvAccess.getCallCenterName())

        // Gives the integration manager the scroll view to watch and this fragment as its owner,
        // with auto loading turned on.
        daIntegrationManager.apply {
            setDetectView(binding.nsScrollView) // view Scroll Set
            if (DeviceUtil.isDebugMode()) setKaId(kaId)
            setUserKaId(kaId)
            setAutoLoad(true)                                      // 자동 호출 여부
            setOwnerView(this@DeliveryHomeFragment)
        }

        customToast = DeliveryToast(context, R.string.delivery_toast_message)
        if (!showPopup) customToast.showMessage(0)

        if (OrderAddrUtil.getSavedLocations(context, kaId).length() > 0) {
            val data = OrderAddrUtil.parseAddress(JSONObject(OrderAddrUtil.getSavedLocations(context, kaId)[0].toString()))
            // Builds the displayed address from the lot-number form or the road form, followed by
            // the detail address, then trims it for display.
            val strAddr = if (data.jibun) {
                data.jibunAddress + " " + data.detailAddress
            } else {
                data.address + " " + data.detailAddress
            }

            binding.tvAddress.text = context?.let { OrderAddrUtil.trimAddressAfterCut(it, strAddr) }
            presenter.getDeliveryInfoData(kaId, data.latitude, data.longitude)
        }

        // Shows five category tiles per row. Nested scrolling is off because the grid sits inside
        // the scroll view.
        binding.rvCategory.layoutManager = GridLayoutManager(context, 5)
        binding.rvCategory.adapter = categoryAdapter
        binding.rvCategory.itemAnimator = DefaultItemAnimator()
        binding.rvCategory.setHasFixedSize(true)
        binding.rvCategory.isNestedScrollingEnabled = false

        // Picks which customer center number string to show by comparing the repository's display
        // kaId with the favorite card's kaId.
        binding.tvServiceNumber.text = if (context?.let {
                DeliveryPolicyRepository.getInstance(it).getDisplayKaId()
            }.equals(FavoriteCardManager.getInstance().getFavoriteCardKaId())) {
            getString(com.dorletec.konamoney.R.string.merchant_owner_customer_center_num)
        } else {
            getString(com.dorletec.konamoney.R.string.merchant_owner_customer_center_num_seogu)
        }

        setupSearchView()
        adjustPickupBannerHeight()

        // Opens the list with an empty category id and whatever search text and categories are
        // present at this point.
        if (directList) {
            ActivityUtil.openDeliveryList(
                context as Activity,
                kaId,
                binding.customSearchView.getSearchTextString(),
                "",
                ArrayList<DeliveryCategory>().apply { addAll(categoryAdapter.categories.filterNotNull().filter { !it.categoryId.isNullOrEmpty() }) },
                isDelivery,
                null
            )
        }
    }
}
