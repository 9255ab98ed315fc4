/*
 * Shows a merchant's details in a full-height bottom sheet that holds a single RecyclerView, and
 * swaps that list's items for each tab. newInstance puts the activity, ids and merchant data in
 * companion fields, and the instance reads them from there. onStart asks the presenter for data,
 * and the presenter answers through getMerchantData. That method picks the tab layout, works out
 * the free height, creates the adapter and calls initData to fill originMenuList and
 * insertMenuList. Tab taps and adapter callbacks reach infoSelectListener, which rebuilds the list
 * and scrolls the tab row to the top. updateFooterPadding pads the footer so a short menu still
 * fills the sheet.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantDetailFooterBinding
import app.binding.SpecialMerchantDetailDialogBinding
import app.binding.SpecialMerchantDetailTabBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konamoney.data.MerchantDetailMenuData
import com.dorletec.konamoney.data.MerchantDetailOrderMenuListData
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.data.tbos.CouponBenefitCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.SpecialMerchantDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder.MerchantDetailFooterViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.MerchantReqData

/**
 * The binding is inflated with the application context when the instance is constructed, so the
 * view hierarchy exists before any fragment lifecycle call.
 */
class SpecialMerchantDetailDialog : CustomBottomSheetDialog(SpecialMerchantDetailDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))), SpecialMerchantDetailDialogContract.View {
    /**
     * Narrows the base class binding to this dialog's own binding type so its views can be reached
     * directly.
     */
    override val binding: SpecialMerchantDetailDialogBinding get() = super.binding as SpecialMerchantDetailDialogBinding

    companion object {
        /**
         * These companion fields are shared by every instance. newInstance must set them before
         * the dialog is created, because the instance reads them in place of fragment arguments.
         */
        var mainView: BaseExActivity<*>? = null
        var playerId: String = ""
        var channelKaId: String = ""
        var intentMerchantData: BenefitMerchantData = BenefitMerchantData()
        fun newInstance(mainView: BaseExActivity<*>, playerId: String, channelKaId:String, intentMerchantData: BenefitMerchantData): SpecialMerchantDetailDialog {
            this.mainView = mainView
            // Each call registers a new observer. The identity check clears mainView only when the
            // destroyed owner is still the activity stored here, so a later newInstance call for
            // another activity keeps its value.
            mainView.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (this@Companion.mainView === owner) {
                        this@Companion.mainView = null
                    }
                }
            })
            this.playerId = playerId
            this.channelKaId = channelKaId
            this.intentMerchantData = intentMerchantData
            return SpecialMerchantDetailDialog()
        }
    }

    var deliveryClicked = false
    lateinit var merchantAdapter : SpecialMerchantDetailAdapter
    /**
     * Built on first use from the companion playerId. The same object goes to the presenter
     * request and to the coupon search screen.
     */
    private val merchantReqData : MerchantReqData by lazy {
        MerchantReqData().apply {
            merchantId = playerId
        }
    }
    /**
     * originMenuList and insertMenuList receive the same row instances from addMenuItem.
     * onMenuGroupClick clones rows from originMenuList, so the rows stored in both lists are never
     * flipped open or closed in place.
     */
    val originMenuList: ArrayList<MerchantDetailCustomData> by lazy { ArrayList() }
    val insertMenuList: ArrayList<MerchantDetailCustomData> by lazy { ArrayList() }
    /**
     * Uses the companion channelKaId when it is not empty, and otherwise falls back to the id from
     * FavoriteCardManager. It is created on the first request.
     */
    val presenterLazy: SpecialMerchantDetailDialogContract.Presenter by lazy {
        SpecialMerchantDetailDialogPresenter(mainView, this@SpecialMerchantDetailDialog, channelKaId.ifEmpty { FavoriteCardManager.getInstance().getKaIdAspYn() })
    }
    /**
     * Stays INFO until getMerchantData has seen the response. It decides which tabs exist, whether
     * the floating tab row can appear, and what tab position 1 shows.
     */
    private var tabType : SpecialMerchantDetailDialogContract.TAB_TYPE = SpecialMerchantDetailDialogContract.TAB_TYPE.INFO
    /**
     * Height in pixels left for list rows, computed in getMerchantData. updateFooterPadding fills
     * up to this height.
     */
    private var availableHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoneDim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom Sheet 설정
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view only exists once the dialog is shown, so the full-height setup waits for
        // the show callback.
        bottomSheetDialog.setOnShowListener { expandBottomSheet(it) }
        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // merchantAdapter is assigned only in getMerchantData. Until the response arrives, each
        // start sends the request again and adds another scroll listener and close handler.
        if(!this@SpecialMerchantDetailDialog::merchantAdapter.isInitialized) {
            requestMerchantData()
            bindListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED  // 화면전체로 뜨게
            skipCollapsed = true                        // 중간에 멈추는 것 제거
            isCancelable = true                         // 화면 밖 터치 시 팝업 종료
        }

        // The companion activity is cleared when that activity is destroyed. Without it the
        // presenter and the adapter cannot be built, so the dialog closes itself.
        if(mainView == null) {
            dismiss()
        }

        // Sizing follows the system bars, so the content view gets its height and bottom padding
        // each time insets are applied to the decor view.
        dialog?.window?.decorView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                applyWindowInsets(view, this, insets)
            }
        }
    }

    /**
     * Creates a new scroller on every call; the lazy delegate is local to this call. SNAP_TO_START
     * lines the target up with the top edge. The default target 1 is the TAB row that
     * buildHeaderItems always puts second.
     */
    fun getSmoothScroller(targetPosition: Int = 1): RecyclerView.SmoothScroller {
        val smoothScroller: RecyclerView.SmoothScroller by lazy {
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = targetPosition
        return smoothScroller
    }

    private fun requestMerchantData() {
        // Joins the ids of the visible tags with the merchant_comma string. For example, visible
        // tags A and B with a hidden tag C give "A", then the separator, then "B".
        var tagName = StringBuilder()
        intentMerchantData.tagDataList?.filter { it.isVisible() }?.forEach {
            it.tagId?.let { id ->
                if(tagName.toString().isNotEmpty()) {
                    tagName.append(getString(R.string.merchant_comma))
                }
                tagName.append(id)
            }
        }
        // A missing placeNo is sent as an empty string. The result comes back through
        // getMerchantData.
        presenterLazy.getMerchantData(playerId, intentMerchantData.placeNo.orEmpty(), tagName.toString(), merchantReqData)
    }

    private fun bindListeners() {

        binding.rvMerchant.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved off its top. Only then
                // does the toolbar show the merchant name, because the header row shows it
                // otherwise.
                binding.tvTitle.text = if(recyclerView.canScrollVertically(-1)) intentMerchantData.simpleNm  else ""
                // Shows the floating tab row only when tabs exist and the first attached child is
                // not adapter position 0, the HEADER row. This stands in for the in-list tab row
                // once it scrolls away.
                binding.tabMerchant.visibility = if(tabType != SpecialMerchantDetailDialogContract.TAB_TYPE.INFO && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) != 0) View.VISIBLE else View.GONE
            }
        })

        binding.ivClose.setOnClick {
            dismiss()
        }
    }

    /**
     * Receives callbacks from the adapter's rows and from the tab row. Every list change goes
     * through merchantAdapter.updateMenuItems with a freshly built list.
     */
    private val infoSelectListener = object : SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener {

        override fun onMenuGroupClick(menuGroupData: MerchantDetailCustomData, position: Int) {
            // Clicks that arrive before getMerchantData has created the adapter are ignored.
            if(!this@SpecialMerchantDetailDialog::merchantAdapter.isInitialized) {
                return
            }

            // Matches the id that initData gives each MENU_GROUP row, so the group row and its
            // MENU_CONTENTS rows can be found by the same string.
            val groupId = menuGroupData.merchantMenuGroupData?.menuGroupId.toString()
            val isOpenState = menuGroupData.isOpenUx
            val toggledState = !isOpenState
            // Works on a copy of the adapter's current items, so the adapter still holds its old
            // list until updateMenuItems receives the new one.
            val currentList = (merchantAdapter.getMenuItemsCopy() as ArrayList<MerchantDetailCustomData>).clone() as ArrayList<MerchantDetailCustomData>
            val groupIndex = currentList.indexOf(menuGroupData)

            // The clicked row must be in the shown list. A stale row from an earlier list is
            // ignored.
            if (groupIndex == -1) return

            if (toggledState) {
                // Clone 후 open 상태로 설정
                val clonedGroup = originMenuList[menuGroupData.originPosition].clone().apply {
                    isOpenUx = toggledState
                }
                // Replaces the group row with the open clone at the same index.
                currentList[groupIndex] = clonedGroup

                // 같은 그룹에 속한 하위 item들을 닫힌 상태로 다시 추가
                val groupItems = mutableListOf<MerchantDetailCustomData>()
                // Takes the group's rows from originMenuList, which always holds every row from
                // initData, rather than from the shown list, which has none of them while the
                // group is closed.
                originMenuList.forEach { groupItem ->
                    if (groupItem.type == MerchantDetailCustomData.MenuListType.MENU_CONTENTS && groupItem.merchantMenuData?.menuGroupId == groupId) {
                        groupItems.add(groupItem)
                    }
                }
                // Inserts the rows right after the group. With the group at index 3 and two rows,
                // the clones land at 4 and 5 in their original order.
                groupItems.forEachIndexed { inx, item ->
                    // 닫힌 상태로 초기화
                    currentList.add(inx + groupIndex + 1, item.clone())
                }

            } else {
                // 닫을 때: 그룹은 상태만 바꾸고 하위 아이템은 제거
                if (isOpenState) {
                    // 열려 있던 상태에서 닫을 때
                    val itemsToRemove = currentList.filter {
                        (it.type == MerchantDetailCustomData.MenuListType.MENU_GROUP && it.id == groupId) ||
                                (it.type == MerchantDetailCustomData.MenuListType.MENU_CONTENTS && it.merchantMenuData?.menuGroupId == groupId)
                    }

                    // Works backwards over the matches. The group row is replaced by a clone with
                    // its open flag flipped, and each MENU_CONTENTS row is removed, so the group
                    // stays at its place.
                    itemsToRemove.asReversed().forEach { item ->
                        // 그룹을 찾은 경우 해당 그룹을 그대로 유지하고 상태만 변경
                        if (item.type == MerchantDetailCustomData.MenuListType.MENU_GROUP) {
                            val index = currentList.indexOf(item)
                            currentList[index] = item.clone().apply { isOpenUx = !isOpenUx }
                        } else {
                            // 하위 아이템들은 닫기 위해 제거
                            currentList.remove(item)
                        }
                    }
                }
            }
            // Runs on the new list before the adapter gets it, so the footer padding matches the
            // rows about to be shown.
            updateFooterPadding(currentList)
            merchantAdapter.updateMenuItems(currentList)
        }

        // INFO_PHOTO and ALL go to position 2, which selectTab always renders as the photo list.
        // Every other type falls back to the info list at position 0.
        override fun onPhotoTabMove() {
            when(tabType) {
                SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_PHOTO,
                SpecialMerchantDetailDialogContract.TAB_TYPE.ALL -> selectTab(2)
                else -> selectTab(0)
            }
        }

        override fun onShowCoupon() {
            // Assumes the dialog's context is an Activity and passes the same request object that
            // holds the merchant id.
            ActivityUtil.openCouponShopSearch(context as Activity, merchantReqData)
        }

        override fun selectTab(position: Int) {
            // The floating tab row exists only when tabType is not INFO. The tab row inside the
            // list is synced too, so both show the same selection.
            if(tabType != SpecialMerchantDetailDialogContract.TAB_TYPE.INFO) {
                binding.tabMerchant.selectTab(position)
            }

            val merchantAdapter = binding.rvMerchant.adapter as SpecialMerchantDetailAdapter
            (merchantAdapter.findAdapterTabLayout()?.binding as? SpecialMerchantDetailTabBinding)?.tabMerchant?.selectTab(position)

            val merchantAdapter2 = binding.rvMerchant.adapter as SpecialMerchantDetailAdapter

            // Each branch logs a screen view and replaces the whole list with HEADER and TAB plus
            // the tab's content. Position 1 shows photos for INFO_PHOTO, because that type has no
            // menu, and shows the menu rows with a FOOTER for every other type.
            when(position) {
                1 -> {
                    if(tabType == SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_PHOTO) {
                        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_photo")
                        mutableListOf<MerchantDetailCustomData>().apply {
                            addAll(buildHeaderItems())
                            add(MerchantDetailCustomData("PHOTO", MerchantDetailCustomData.MenuListType.PHOTO, false))
                        }.let {
                            merchantAdapter2.updateMenuItems(it)
                        }
                    }else {
                        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_menu")
                        mutableListOf<MerchantDetailCustomData>().apply {
                            addAll(buildHeaderItems())
                            // insertMenuList keeps the rows as initData built them, so choosing
                            // the menu tab again brings back its first layout and undoes groups
                            // opened or closed before.
                            addAll(insertMenuList)
                            add(MerchantDetailCustomData("FOOTER", MerchantDetailCustomData.MenuListType.FOOTER, false))
                        }.let {
                            merchantAdapter2.updateMenuItems(it)
                        }
                    }
                }
                2 -> {
                    FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_photo")
                    mutableListOf<MerchantDetailCustomData>().apply {
                        addAll(buildHeaderItems())
                        add(MerchantDetailCustomData("PHOTO", MerchantDetailCustomData.MenuListType.PHOTO, false))
                    }.let {
                        merchantAdapter2.updateMenuItems(it)
                    }
                }
                else -> {
                    FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_info")
                    mutableListOf<MerchantDetailCustomData>().apply {
                        addAll(buildHeaderItems())
                        add(MerchantDetailCustomData("INFO", MerchantDetailCustomData.MenuListType.INFO, false))
                    }.let {
                        merchantAdapter2.updateMenuItems(it)
                    }
                }
            }

            // For menu layouts, the scroll and the footer padding wait for the next layout pass
            // through post, because updateFooterPadding needs the new FOOTER view holder to be
            // bound. The other tabs scroll to the tab row straight away.
            if((tabType == SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_MENU || tabType == SpecialMerchantDetailDialogContract.TAB_TYPE.ALL) && position == 1) {
                binding.rvMerchant.post {
                    binding.rvMerchant.layoutManager?.startSmoothScroll(getSmoothScroller())
                    updateFooterPadding()
                }
            }else {
                binding.rvMerchant.layoutManager?.startSmoothScroll(getSmoothScroller())
            }
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = (di as BottomSheetDialog)
        // design_bottom_sheet is the container inside the Material BottomSheetDialog. Setting its
        // height to MATCH_PARENT and turning off dragging keeps the sheet fully open; it closes
        // only through ivClose or dismissal.
        val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    private fun applyWindowInsets(target: View, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Uses the full screen height from the system resources. For example, a 2400 px screen
        // with an 80 px status bar gives the content 2320 px, and a 120 px navigation bar becomes
        // its bottom padding.
        val displayMetrics = Resources.getSystem().displayMetrics
        val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val bottomHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        target.layoutParams = target.layoutParams.apply {
            height = displayMetrics.heightPixels - statusHeight
        }
        target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, bottomHeight)
        // The insets are returned as they came, so child views still receive them.
        return insets
    }

    /**
     * Always returns HEADER at index 0 and TAB at index 1. The scroll target 1 and the header
     * check in the scroll listener rely on this order.
     */
    fun buildHeaderItems(): List<MerchantDetailCustomData> {
        mutableListOf<MerchantDetailCustomData>().apply {
            add(MerchantDetailCustomData("HEADER", MerchantDetailCustomData.MenuListType.HEADER, false))
            add(MerchantDetailCustomData("TAB", MerchantDetailCustomData.MenuListType.TAB, false))
            return this
        }
    }

    /**
     * The same row instance goes into both lists.
     */
    fun addMenuItem(data: MerchantDetailCustomData) {
        originMenuList.add(data)
        insertMenuList.add(data)
    }

    /**
     * Builds the menu rows from the merchant item and then shows the info list. It needs
     * merchantAdapter to be attached to rvMerchant already and originMenuList to be empty, so
     * getMerchantData calls it last.
     */
    fun initData(data: LocalDetailItem) {

        // Collects the items marked mainMenuYn "Y" from every group for the MENU_HEADER row. Each
        // one gets the shared resourceUrl, or an empty string when there is none.
        val mainMenus = arrayListOf<MerchantDetailOrderMenuListData>()
        for (group in data.orderMenuInfo?.orderMenuGroupList ?: ArrayList<MerchantDetailMenuData>()) {
            for(item in group.orderMenuList ?: ArrayList<MerchantDetailOrderMenuListData>()) {
                if (item.mainMenuYn == "Y") {
                    item.resourceUrl = data.orderMenuInfo?.resourceUrl ?: ""
                    mainMenus.add(item)
                }
            }
        }
        if (mainMenus.size > 1) {
            // 우선순위 순서로 정렬
            mainMenus.sortBy { it.mainPriority }
        }
        // Keeps the first group for each menuGroupId and orders groups by displayOrder. Rows from
        // groups that share an id are still merged under that single group below.
        val groupList: List<MerchantDetailMenuData> = mutableListOf<MerchantDetailMenuData>().apply {
            data.orderMenuInfo?.orderMenuGroupList?.forEach { menu ->
                if (none { it.menuGroupId == menu.menuGroupId }) {
                    add(menu)
                }
            }
        }.sortedBy { it.displayOrder }

        // The counter starts at 1 because the MENU_HEADER row takes 0. For example, header 0,
        // group A 1, its two rows 2 and 3, group B 4. Each value equals the row's index in
        // originMenuList.
        val merchantSize = 1
        var tempCount = merchantSize

        // Add MenuHeader
        addMenuItem(MerchantDetailCustomData("MENU_HEADER", MerchantDetailCustomData.MenuListType.MENU_HEADER, true, 0, merchantMainMenu = mainMenus))

        groupList.forEach { group ->
            addMenuItem(MerchantDetailCustomData(group.menuGroupId.toString(), MerchantDetailCustomData.MenuListType.MENU_GROUP, true, tempCount++, merchantMenuGroupData = group))
            // Rows are sorted by displayOrder within each source group. When groups share an id,
            // their rows follow one another in the order the groups came.
            data.orderMenuInfo?.orderMenuGroupList?.filter { it.menuGroupId == group.menuGroupId }?.forEach { itemGroup ->
                itemGroup.orderMenuList?.sortedBy { it.displayOrder }?.forEach { item ->
                    addMenuItem(MerchantDetailCustomData(item.menuId ?: "", MerchantDetailCustomData.MenuListType.MENU_CONTENTS, true, tempCount++, merchantMenuData = item))
                }
            }
        }

        // Show the info tab first
        val merchantAdapter2 = binding.rvMerchant.adapter as SpecialMerchantDetailAdapter

        // The info tab is shown first whatever tabType is. The menu rows appear only when tab 1 is
        // chosen.
        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_info")
        mutableListOf<MerchantDetailCustomData>().apply {
            addAll(buildHeaderItems())
            add(MerchantDetailCustomData("INFO", MerchantDetailCustomData.MenuListType.INFO, false))
        }.let {
            merchantAdapter2.updateMenuItems(it)
        }
    }

    /**
     * Adds up the stored heights of the menu rows until they reach availableHeight. When no rows
     * are given, it reads them from the adapter.
     */
    fun updateFooterPadding(copyList: ArrayList<MerchantDetailCustomData>? = null){
        val menuList = copyList ?: merchantAdapter.getMenuItemsCopy()
        var pass = 0
        for (item in menuList) {
            if (item.type == MerchantDetailCustomData.MenuListType.MENU_GROUP || item.type == MerchantDetailCustomData.MenuListType.MENU_HEADER || item.type == MerchantDetailCustomData.MenuListType.MENU_CONTENTS) {
                pass += item.viewHolderHeight
            }
            // Stopping early is enough, since any total of at least availableHeight gives zero
            // padding.
            if(pass >= availableHeight)
                break
        }
        // When no stored height is known, it adds the measured heights of the bound view holders
        // instead. Rows that are not bound count as 0.
        if(pass == 0) {
            // no item height known: use the heights of the bound views instead
            for (inx in 0 until merchantAdapter.getMenuItemsCopy().size) {
                merchantAdapter.getMenuItemsCopy()[inx].type.let {
                    if(it == MerchantDetailCustomData.MenuListType.MENU_GROUP || it == MerchantDetailCustomData.MenuListType.MENU_HEADER || it == MerchantDetailCustomData.MenuListType.MENU_CONTENTS) {
                        val view = binding.rvMerchant.findViewHolderForAdapterPosition(inx)
                        pass += view?.itemView?.height ?: 0
                    }
                }
            }
        }
        // Takes the adapter's last position as the footer and casts it to the footer holder. This
        // suits the menu list, which always ends with FOOTER. If that holder is not bound, nothing
        // changes.
        binding.rvMerchant.findViewHolderForAdapterPosition(merchantAdapter.getMenuItemsCopy().size - 1)?.let {
            val footerHolder = it as MerchantDetailFooterViewHolder
            // pad the footer so the menu list fills the available height
            (footerHolder.binding as MerchantDetailFooterBinding).layoutMain.setPadding(0, if(pass >= availableHeight) {
                0
            }else {
                availableHeight - pass - CommonUtil.dpToPx(context, 118f)
            }, 0, 0)
        }
    }

    /**
     * Presenter callback. The pair holds the merchant root and a list from which only the
     * CouponBenefitCardData entries are kept.
     */
    override fun getMerchantData(pair: Pair<*, *>) {
        val data = Pair(pair.first as LocalDetailDataRoot.LocalDetailRoot, (pair.second as List<*>).filterIsInstance<CouponBenefitCardData>())

        // Both lists are cleared because initData only appends and this callback can run more than
        // once.
        originMenuList.clear()
        insertMenuList.clear()

        data.first.merchant?.apply {
            // No menu groups and no images gives INFO, with no tab labels set. Menu only gives
            // INFO_MENU, images only gives INFO_PHOTO, and both give ALL. Tab 1 is always labelled
            // info, with tab 2 for the menu and tab 3 for photos.
            if (orderMenuInfo.orderMenuGroupList.isNullOrEmpty() && merchantImageList.isNullOrEmpty()) {
                tabType = SpecialMerchantDetailDialogContract.TAB_TYPE.INFO
            } else {
                if (!orderMenuInfo.orderMenuGroupList.isNullOrEmpty() && merchantImageList.isNullOrEmpty()) {
                    tabType = SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_MENU

                } else if (orderMenuInfo.orderMenuGroupList.isNullOrEmpty() && !merchantImageList.isNullOrEmpty()) {
                    tabType = SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_PHOTO

                } else {
                    tabType = SpecialMerchantDetailDialogContract.TAB_TYPE.ALL
                }
                binding.tabMerchant.setTab1(R.string.merchant_detail_tab1)
                if (!orderMenuInfo.orderMenuGroupList.isNullOrEmpty()) {
                    binding.tabMerchant.setTab2(R.string.merchant_detail_tab2)
                }
                if (!merchantImageList.isNullOrEmpty()) {
                    binding.tabMerchant.setTab3(R.string.merchant_detail_tab3)
                }
            }

            // Taps on the floating tab row go to the same selectTab as the tab row inside the
            // list.
            binding.tabMerchant.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
                override fun onSelect(position: Int) {
                    infoSelectListener.selectTab(position)
                }
            })

            // PICKUP and DELIVERY get their own labels, and any other value that is not empty gets
            // the general label. A null or empty orderType leaves the button text as it is.
            if (!this.orderType.isNullOrEmpty()) {
                val typeName = when(this.orderType) {
                    "PICKUP" -> getString(R.string.merchant_detail_delivery_pickup)
                    "DELIVERY" -> getString(R.string.merchant_detail_delivery_delivery)
                    else -> {
                        getString(R.string.merchant_detail_delivery_any)
                    }
                }
                binding.tvDeliveryBtn.text = typeName
            }

            // The button is shown only when lopPlaceId is not empty. It must be set before
            // availableHeight is worked out, because that reads this visibility.
            binding.tvDeliveryBtn.isVisible = !this.lopPlaceId.isNullOrEmpty()
            binding.tvDeliveryBtn.setOnClick {
                deliveryClicked = true
                FirebaseAnalyticsUtil.logEvent("local_delivery", "page", "benefit_merchant")
                // Opens the delivery gate from the companion activity for this merchant's
                // lopPlaceId.
                ActivityUtil.openDeliveryGate(mainView as Activity, "delivery_gate_detail_for_merchant", this.lopPlaceId, "", "")
            }
        }

        // Takes 56 dp from the content height, 46 dp more when tabs exist, and 72 dp for the
        // delivery button. For example, 2000 px at density 3 with both gives 2000 - 168 - 138 -
        // 216 = 1478.
        availableHeight = binding.contentLayout.height - CommonUtil.dpToPx(context, 56f) - if(tabType != SpecialMerchantDetailDialogContract.TAB_TYPE.INFO) CommonUtil.dpToPx(context, 46f) else 0
        availableHeight -= if(binding.tvDeliveryBtn.visibility == View.VISIBLE) CommonUtil.dpToPx(context, 72f) else 0

        // Creating the adapter here marks the data as loaded for onStart. The last flag passed
        // tells whether any coupon card came back.
        merchantAdapter = SpecialMerchantDetailAdapter(childFragmentManager, mainView!!, tabType, availableHeight, intentMerchantData, data.first, channelKaId, data.second.isNotEmpty(), infoSelectListener)

        binding.rvMerchant.apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layoutManager = LinearLayoutManager(activity)
            adapter = merchantAdapter
            // With no item animator, each full replacement of the list shows at once and is not
            // animated.
            itemAnimator = null
        }
        // Runs after the adapter is attached, because initData reads rvMerchant.adapter to show
        // the first list.
        data.first.merchant?.let { initData(it) }
    }
}
