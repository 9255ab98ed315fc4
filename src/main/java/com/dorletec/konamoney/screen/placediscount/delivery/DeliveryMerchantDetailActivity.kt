/*
 * Shows one delivery store as a single RecyclerView whose rows are rebuilt from screen state by
 * buildItems. The rows are header, tab row, the rows of the chosen tab and footer. onCreate reads
 * the extras, and loadMerchant loads either from the merchant passed in or from a bare place id.
 * The presenter answers through setMerchantData, which stores everything and selects the starting
 * tab, and that rebuilds the list. Clicks inside the rows come back through the
 * OnHeaderClickListener methods. A like runs onLike, then remarkLopFolder, then isMerchantLike and
 * the folder list, and may end in the folder change dialog.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryMerchantDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMerchantDetailAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData.MenuListType
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryBookMarkFolderChangeDialog
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryBookMarkFolderEditDialog
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryCouponDownloadDialog
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryDetailMerchantPolicyDialog
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryTipDetailDialog
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailFooterViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konaprepaysdk.model.data.LopCouponData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.LopTipData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import kotlin.jvm.internal.Ref

/**
 * 배달 가맹점 상세: one list holding the store header, the tab row (menu / info / photo / review),
 * the rows of the selected tab and the footer.
 * Extras (ActivityUtil.openDeliveryMerchantDetail): "intent_location_merchant" (the merchant of a
 * list), "delivery_is_delivery", "delivery_incoming_cat_id", "delivery_is_only_like" (opened
 * through a launcher: RESULT_OK tells the opener that the like state changed);
 * (ActivityUtil.openDeliveryMerchantDetailPage): "placeid", "delivery_move_page" (a tab index)
 * instead of the merchant.
 */
class DeliveryMerchantDetailActivity : BaseActivity<DeliveryMerchantDetailBinding>(),
    DeliveryMerchantDetailContract.View, DeliveryMerchantDetailContract.OnHeaderClickListener {

    /**
     * Indices of the detail tabs; the delivery_move_page extra is read as one of these values.
     */
    companion object {
        const val TAB_MENU = 0
        const val TAB_INFO = 1
        const val TAB_PHOTO = 2
        const val TAB_REVIEW = 3
    }

    val presenter: DeliveryMerchantDetailPresenter by lazy { DeliveryMerchantDetailPresenter(this) }
    val adapter: DeliveryMerchantDetailAdapter by lazy { DeliveryMerchantDetailAdapter(this) }

    /** The kaId the folders and the like belong to. */
    val defaultKaId: String by lazy { DeliveryPolicyRepository.getInstance(this).getDisplayKaId() }

    /** Measured height of the header row: past it the sticky tab bar shows. */
    var headerHeight = 0
    /** Measured height of the basket bar at the bottom. */
    var basketHeight = 0
    /** The selected tab (TAB_*); -1 before the data arrives. */
    var currentTab = -1
    /** Set while a group tab is selected by scrolling, so the selection does not scroll again. */
    var scrollTabFlag = false
    /** Set while the list scrolls to a chosen group, so scrolling does not pick another one. */
    var isMenuGroupSelecting = false
    /**
     * Loaded the first time the review tab is chosen and kept afterwards, so later visits reuse it
     * without a new request.
     */
    var reviewData: LopPlaceReviewDetailListData? = null

    /**
     * Null when opened by place id, until setMerchantDetailData or setMerchantData supplies it.
     */
    private var merchant: DeliveryMerchantListForUser? = null
    private var placeId = ""
    private var isDelivery = true
    private var incomingCatId = ""
    private var isOnlyLike = false
    private var isLike = false

    private var placeData: LopPlaceData? = null
    private var menuData: List<LopMenuData> = emptyList()
    private var madeInMemo: LopMadeInMemoData? = null
    private var couponList: List<LopCouponData> = emptyList()
    private var stampData: LopStampData? = null
    /**
     * Starts as an empty instance so the header row never receives null stamp policy data.
     */
    private var stampPolicyData = StampPolicyInfoData()
    private var folderList: List<LopFolderInfoData> = emptyList()
    /** Groups the user has folded. */
    private val foldedGroups = HashSet<Long>()

    override fun createBinding() = DeliveryMerchantDetailBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        merchant = intent.getSerializableExtraCompat("intent_location_merchant", DeliveryMerchantListForUser::class.java)
        // The merchant's orderMctId wins over the "placeid" extra; with neither, the id is "".
        placeId = merchant?.orderMctId ?: intent.getStringExtra("placeid") ?: ""
        isDelivery = intent.getBooleanExtra("delivery_is_delivery", true)
        incomingCatId = intent.getStringExtra("delivery_incoming_cat_id") ?: ""
        isOnlyLike = intent.getBooleanExtra("delivery_is_only_like", false)
        // A non-numeric page leaves currentTab at -1, which later means the menu tab. Example: "3"
        // opens the review tab once the data arrives.
        intent.getStringExtra("delivery_move_page")?.toIntOrNull()?.let { currentTab = it }

        binding.rvMerchant.layoutManager = LinearLayoutManager(this)
        binding.rvMerchant.adapter = adapter
        binding.rvMerchant.addOnScrollListener(MerchantDetailScrollListener(Ref.IntRef(), this))
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDeliveryCart.setOnClickListener { ActivityUtil.openDeliveryBasket(this, defaultKaId, isDelivery) }
        binding.clBasket.setOnClickListener { ActivityUtil.openDeliveryBasket(this, defaultKaId, isDelivery) }
        binding.customTab.setOnCustomTabListener(object : com.dorletec.konamoney.custom.CustomTab.OnCustomTabListener {
            override fun onSelect(position: Int) {
                onTabSelect(position, true)
            }
        })
        // Read after layout, since the bar has no height before it is measured; until then
        // basketHeight is 0.
        binding.clBasket.post { basketHeight = binding.clBasket.height }

        loadMerchant()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Both paths get the same request with this place id and the display kaId. Only a known
     * merchant uses getMerchantData.
     */
    private fun loadMerchant() {
        val req = LopFolderReqData().apply {
            this.placeId = this@DeliveryMerchantDetailActivity.placeId
            this.incomingKaId = defaultKaId
        }
        val m = merchant
        if (m != null) presenter.getMerchantData(m, req) else presenter.getMerchantInfoForApplink(req)
    }

    // region list

    private fun buildItems(): List<DeliveryDetailData> {
        val items = ArrayList<DeliveryDetailData>()
        // -1 (no data yet) is built as the menu tab.
        val tab = if (currentTab < 0) TAB_MENU else currentTab
        items.add(DeliveryDetailData("HEADER", MenuListType.HEADER, placeData = placeData, merchant = merchant,
            isSelected = isLike, menuList = menuData, madeInMemo = madeInMemo, couponList = couponList,
            stampData = stampData, stampPolicyData = stampPolicyData))
        // The tab row's photoCount receives the selected tab index (0 to 3), and reviewCount is
        // always 0.
        items.add(DeliveryDetailData("TAB", MenuListType.TAB, placeData = placeData, menuList = menuData,
            photoCount = tab, reviewCount = 0))
        // A tab value outside 0..3 adds no body row, leaving only header, tab row and footer.
        when (tab) {
            TAB_MENU -> addMenuRows(items)
            TAB_INFO -> items.add(DeliveryDetailData("INFO", MenuListType.INFO, placeData = placeData, merchant = merchant, madeInMemo = madeInMemo))
            TAB_PHOTO -> items.add(DeliveryDetailData("PHOTO", MenuListType.PHOTO, placeData = placeData))
            TAB_REVIEW -> items.add(DeliveryDetailData("REVIEW", MenuListType.REVIEW, placeData = placeData, extra = reviewData))
        }
        items.add(DeliveryDetailData("FOOTER", MenuListType.FOOTER, placeData = placeData, merchant = merchant))
        return items
    }

    /** Main menus first, then each group (by priority) with its menus (by priority) unless folded. */
    private fun addMenuRows(items: ArrayList<DeliveryDetailData>) {
        // Main menus get their own row only when there are any. They are still listed again inside
        // their groups below.
        val mainMenus = menuData.filter { it.isMainMenu }.sortedWith(LopMenuPriorityComparator())
        if (mainMenus.isNotEmpty()) {
            items.add(DeliveryDetailData("MAINMENU", MenuListType.MAINMENU, placeData = placeData, menuList = mainMenus))
        }
        // groupBy keeps first-seen order, so groups follow GroupPriorityComparator. Example: menus
        // A(g1), B(g2), C(g1) with g1 folded give GROUP_g1 (closed), GROUP_g2 and MENU_B.
        menuData.sortedWith(GroupPriorityComparator()).groupBy { it.group.groupId }.forEach { (groupId, menus) ->
            val group = menus.first().group
            val open = groupId !in foldedGroups
            // The id "GROUP_<id>" is what setMenuGroupSelect searches for. isEnabled carries
            // whether the group is open.
            items.add(DeliveryDetailData("GROUP_$groupId", MenuListType.GROUP, placeData = placeData, extra = group, isEnabled = open))
            if (open) {
                menus.sortedWith(MenuPriorityComparator()).forEach { menu ->
                    items.add(DeliveryDetailData("MENU_${menu.menuId}", MenuListType.MENU, placeData = placeData, extra = menu))
                }
            }
        }
    }

    private fun refreshList() {
        // Every change rebuilds all rows and hands the whole list to the adapter.
        adapter.updateItems(buildItems())
    }

    /** Shows the given tab; with isForceScroll the tab row is brought to the top. */
    fun updateTabAndScroll(position: Int, isForceScroll: Boolean = false) {
        currentTab = position
        // The listener is taken off while the tab is selected in code, so selectTab cannot call
        // onTabSelect again and loop. It is set again afterwards.
        binding.customTab.clearListener()
        binding.customTab.selectTab(position)
        binding.customTab.setOnCustomTabListener(object : com.dorletec.konamoney.custom.CustomTab.OnCustomTabListener {
            override fun onSelect(position: Int) {
                onTabSelect(position, true)
            }
        })
        refreshList()
        if (isForceScroll) {
            // Brings the tab row to the very top of the list.
            val tabIndex = adapter.items.indexOfFirst { it.id == "TAB" }
            if (tabIndex >= 0) (binding.rvMerchant.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tabIndex, 0)
        }
    }

    /** The row at the top of the list decides the selected group tab of the menu list. */
    fun handleGroupOrMenuSelect(topMenu: Any?) {
        // Rows that are neither a group nor a menu, such as the header or footer, leave the group
        // tab unchanged.
        val group: LopMenuGroupData = when (topMenu) {
            is LopMenuGroupData -> topMenu
            is LopMenuData -> topMenu.group
            else -> return
        }
        val tabLayout = binding.tabGroup
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // Tags hold the group id as a string. Selecting only an unselected tab sets
            // scrollTabFlag, so the setMenuGroupSelect call this causes returns without scrolling.
            if (tab.tag == group.groupId.toString() && !tab.isSelected) {
                scrollTabFlag = true
                tab.select()
                return
            }
        }
    }

    // endregion

    // region View

    override fun setMerchantDetailData(data: DeliveryMerchantListForUser) {
        // Only stores the merchant; the list is rebuilt by the later setMerchantData.
        merchant = data
    }

    override fun setMerchantData(
        merchant: DeliveryMerchantListForUser, lopData: LopPlaceData, isLike: Boolean, menuData: List<LopMenuData>,
        madeInMemo: LopMadeInMemoData, couponData: LopCouponListData, stampData: LopStampData, stampPolicyData: StampPolicyInfoData
    ) {
        this.merchant = merchant
        this.placeData = lopData
        this.isLike = isLike
        this.menuData = menuData
        this.madeInMemo = madeInMemo
        this.couponList = couponData.couponList ?: emptyList()
        this.stampData = stampData
        this.stampPolicyData = stampPolicyData
        binding.detailTitle.text = lopData.name
        // With no tab from the extras the menu tab opens unscrolled. A page of 1 to 3 opens that
        // tab scrolled to the tab row, while a page of 0 does not scroll.
        onTabSelect(if (currentTab < 0) TAB_MENU else currentTab, currentTab > 0)
    }

    override fun isMerchantLike(isLike: Boolean, isAnimPlay: Boolean, isSuccess: Boolean) {
        this.isLike = isLike
        // The opener gets RESULT_OK only when it asked for the like state and the change
        // succeeded.
        if (isSuccess && isOnlyLike) setResult(Activity.RESULT_OK)
        // The rows need the place data, so nothing is rebuilt before it has arrived.
        if (placeData != null) refreshList()
    }

    override fun isRequestLikeSetSuccess(isSuccess: Boolean) {
        if (!isSuccess) showToast(getString(R.string.toast_90))
    }

    override fun emptyMerchant() {
        showAlert(getString(R.string.alert_fail_title), getString(R.string.delivery_place_empty_contents))
        // The screen stays open after the alert, with the list hidden.
        emptyMerchantFinish()
    }

    override fun emptyMerchantFinish() {
        binding.rvMerchant.visibility = View.GONE
    }

    override fun successDownloadCoupon() {
        // Reloads the whole store, so the header shows the coupons as downloaded. Without a
        // merchant nothing is reloaded.
        val m = merchant ?: return
        presenter.getMerchantData(m, LopFolderReqData().apply {
            this.placeId = this@DeliveryMerchantDetailActivity.placeId
            this.incomingKaId = defaultKaId
        })
    }

    override fun createLopFolder(lopFolderInfoData: LopFolderInfoData) {
        // A new folder triggers a reload of the folder list, which reopens the change dialog while
        // the store is liked.
        presenter.getLopFolderRegisteredList(defaultKaId)
    }

    /** The folders arrive after a like (or a new folder): the user may move the store to another folder. */
    override fun getLopFolderRegisteredList(lopFolderInfoData: List<LopFolderInfoData>) {
        folderList = lopFolderInfoData
        // Only a store that is still liked is offered the folder move.
        if (isLike) showFolderChangeDialog()
    }

    // endregion

    // region OnHeaderClickListener

    override fun onSelectMadeInMeno(madeInMemo: String) {
        ActivityUtil.openDeliveryMadeInMemo(this, madeInMemo)
    }

    override fun onSelectDeliveryFlag(isDelivery: Boolean) {
        // Choosing the mode already active causes no rebuild.
        if (this.isDelivery == isDelivery) return
        this.isDelivery = isDelivery
        refreshList()
    }

    override fun onCouponDialog(couponListData: List<LopCouponData>) {
        DeliveryCouponDownloadDialog.Builder(this, couponListData, CouponDownloadListener(this)).show()
    }

    /** Folds or unfolds a group of the menu list. */
    override fun onGroupSelect(groupData: LopMenuGroupData) {
        // remove returns true when the group was folded, so one call unfolds it; otherwise the add
        // folds it.
        if (!foldedGroups.remove(groupData.groupId)) foldedGroups.add(groupData.groupId)
        refreshList()
    }

    /** Scrolls the menu list to the group chosen in the group tab bar. */
    override fun setMenuGroupSelect(groupId: String?, isScroll: Boolean) {
        // Consumes the flag set by handleGroupOrMenuSelect. A tab selected by scrolling must not
        // scroll the list a second time.
        if (scrollTabFlag) {
            scrollTabFlag = false
            return
        }
        // A null groupId looks for "GROUP_null", finds no row and does nothing.
        val index = adapter.items.indexOfFirst { it.id == "GROUP_$groupId" }
        if (index >= 0) {
            // The offset of the group tab bar's height puts the group row just below that bar, not
            // under it.
            isMenuGroupSelecting = true
            (binding.rvMerchant.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, binding.clTabGroup.height)
        }
    }

    override fun onTipDialog(lopTipData: LopTipData, minAmount: Long) {
        DeliveryTipDetailDialog.Builder(this)
            .setKaId(defaultKaId)
            .setTipData(lopTipData)
            .setMinAmount(minAmount)
            .show()
    }

    override fun onMerchantPolicyDialog() {
        DeliveryDetailMerchantPolicyDialog.Builder(this).show()
    }

    override fun onPhotoSelect(position: Int) {
        // The position is an index into the images as ordered by ImageOrderComparator; a place
        // without images opens nothing.
        val images = placeData?.imageList?.sortedWith(ImageOrderComparator()) ?: return
        ActivityUtil.openPlacePhotoDetail(this, position, ArrayList(images))
    }

    override fun onMenuSelect(lopMenuData: LopMenuData, deliveryData: LopPlaceData) {
        // Passes the current delivery mode and the incoming category id on to the menu screen.
        ActivityUtil.openDeliveryMenuDetail(this, deliveryData.placeId, lopMenuData.menuId, isDelivery, incomingCatId)
    }

    override fun onShare(shareUrl: String) {
        ShareUtil.shareText(this, shareUrl)
    }

    override fun onCall(num: String) {
        (getString(R.string.tel_colon) + num).dial(this, false)
    }

    /** A like puts the store into the basic folder; an unlike takes it out of its folder. */
    override fun onLike(isLike: Boolean) {
        val req = LopFolderSetReqData().apply {
            // A like is marked into folder "BASIC"; an unlike is a REMOVE that names no folder.
            // Both carry the basic folder's label for the presenter.
            setActionType(if (isLike) LopFolderActionType.REMARK else LopFolderActionType.REMOVE)
            if (isLike) folderId = "BASIC"
            incomingKaId = defaultKaId
            placeId = this@DeliveryMerchantDetailActivity.placeId
        }
        presenter.remarkLopFolder(req, getString(R.string.delivery_bookmark_folder_basic), true)
    }

    /** Moves the store to another folder, or first creates one. */
    private fun showFolderChangeDialog() {
        DeliveryBookMarkFolderChangeDialog.newInstance(folderList, object : CustomBottomSheetDialog.OnDialogCallbackForDelivery {
            override fun onAddFolder() {
                // The folder edit dialog is opened with 0 and null, and AddFolderCallback receives
                // its result.
                DeliveryBookMarkFolderEditDialog.newInstance(0, null, AddFolderCallback(this@DeliveryMerchantDetailActivity))
                    .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }

            override fun onClickFolder(id: String, label: String) {
                val req = LopFolderSetReqData().apply {
                    setActionType(LopFolderActionType.REMARK)
                    folderId = id
                    incomingKaId = defaultKaId
                    placeId = this@DeliveryMerchantDetailActivity.placeId
                }
                // The chosen folder's label goes with the request, as the basic label does in
                // onLike.
                presenter.remarkLopFolder(req, label, true)
            }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onTabSelect(position: Int, isForceScroll: Boolean) {
        // The first visit to the review tab waits for the reviews and switches in the callback.
        // The early return keeps the tab from showing before they arrive.
        if (position == TAB_REVIEW && reviewData == null) {
            presenter.getDeliveryPlaceReview(placeId) { review ->
                if (review is LopPlaceReviewDetailListData) {
                    reviewData = review
                    updateTabAndScroll(position, isForceScroll)
                }
            }
            return
        }
        updateTabAndScroll(position, isForceScroll)
    }

    /** Row heights reported by the holders: the header's height is where the tab bar sticks. */
    override fun chkHeight(id: String, height: Int, isFooter: Boolean, isFooterView: DeliveryMerchantDetailFooterViewHolder?, isForceScroll: Boolean) {
        // Only the header's height is kept, since the tab bar sticks past it. A forced scroll is
        // repeated here because measured rows can shift the tab row after the first scroll.
        if (id == "HEADER") headerHeight = height
        if (isForceScroll) {
            val index = adapter.items.indexOfFirst { it.id == "TAB" }
            if (index >= 0) (binding.rvMerchant.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun moveTabPhoto() {
        // Goes through onTabSelect like a tab click, scrolling the tab row to the top.
        onTabSelect(TAB_PHOTO, true)
    }

    override fun stampDetail(stampId: String, stampType: StampMileageType) {
        ActivityUtil.openStampDetail(this, stampId, stampType)
    }

    // endregion
}
