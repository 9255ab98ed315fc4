/*
 * Shows a brand's delivery menu as one scrolling list: a header, each menu group followed by its
 * menus, and a footer, built from brand detail data looked up in PayloadCache. setupMenuList fills
 * originMenuList with the full list and gives the adapter its first list. When a group row is
 * tapped, the adapter calls visibleChangeListener, which collapses or expands that group by
 * rebuilding the shown list from originMenuList. A scroll listener reports the group at the top of
 * the list to the host's OnGroupListener. scrollToGroup scrolls to a group on the host's request
 * and sets programmaticScroll so that the settling scroll it starts does not report groups back.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryBrandMenuBinding
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.putValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandDetailTotalMenuAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryCustomBrandMenuData
import com.dorletec.konamoney.screen.placediscount.delivery.util.StickyFooterItemDecoration
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import com.dorletec.konaprepaysdk.model.data.BrandMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData

class DeliveryBrandMenuFragment : BaseFragment<DeliveryBrandMenuBinding>() {
    companion object {
        val TAG: String = DeliveryBrandMenuFragment::class.java.simpleName

        /**
         * Stores both values under the keys that the lazy kaId and brandData fields later look up
         * in PayloadCache.
         */
        fun newInstance(kaId: String, brandData: BrandDetailInfoData?): DeliveryBrandMenuFragment {
            return DeliveryBrandMenuFragment().apply {
                val bundle = Bundle().apply {
                    putValue("delivery_brand_data", brandData)
                    putValue("delivery_brand_kaid", kaId)
                }
                arguments = bundle
            }
        }
    }

    /**
     * The adapter calls this on group rows; isForce true comes from scrollToGroup and only ever
     * opens a group, never closes it.
     */
    interface OnVisibleChangeListener {
        fun onChange(groupData: DeliveryCustomBrandMenuData, isForce: Boolean = false)
    }

    private var view: DeliveryBrandDetailContract.View? = null
    private var listener: DeliveryBrandDetailContract.OnGroupListener? = null

    /**
     * Set by scrollToGroup and cleared once the scroll state is idle or dragging; while it is
     * true, settling scrolls do not report the top group.
     */
    private var programmaticScroll: Boolean = false

    private val visibleChangeListener = object : OnVisibleChangeListener {
        /**
         * 그룹 아이템의 메뉴를 펼치거나 접는다.
         */
        override fun onChange(groupData: DeliveryCustomBrandMenuData, isForce: Boolean) {
            // Example: shown [HEADER, G1, M1, M2, G2, FOOTER] with G1 open; collapsing matches G1,
            // M1 and M2, removes M2 and M1, then swaps G1 for a closed copy. Opening it again puts
            // copies of M1 and M2 back right after G1.
            val selGroup = groupData.id
            val isOpen = groupData.isOpenUx
            val isClose = !isOpen

            // 원본이 아닌 현재 노출된 메뉴 리스트를 가져옴
            @Suppress("UNCHECKED_CAST")
            val currentMenuList = (brandMenuAdapter.getMenus() as ArrayList<DeliveryCustomBrandMenuData>).clone() as ArrayList<DeliveryCustomBrandMenuData>
            val groupPos = currentMenuList.indexOf(groupData)

            // 탭 클릭으로 오픈되었자나 && 그룹 아이템이 없음 return
            if (isForce && isOpen || groupPos == -1) {
                return
            }

            // 열거나 닫거나
            if (isClose) {
                // 그룹의 원본 위치에 있는 원본 그룹을 복사해 새로 만듦
                val targetGroup = originMenuList[groupData.originPosition].copy().apply {
                    isOpenUx = if (isForce) true else isClose
                }
                currentMenuList[groupPos] = targetGroup

                val targetMenuList = arrayListOf<DeliveryCustomBrandMenuData>()
                // Menus are taken from originMenuList, so they come back in the priority order set
                // in setupMenuList even after earlier collapses.
                targetMenuList.addAll(originMenuList.filter { data -> data.type == DeliveryCustomBrandMenuData.MenuListType.MENU && data.brandMenuData?.groupId == selGroup })

                var index = groupPos + 1
                targetMenuList.forEach { data ->
                    currentMenuList.add(index, data.copy())
                    index += 1
                }
            } else {
                val targetMenuList = arrayListOf<DeliveryCustomBrandMenuData>()
                targetMenuList.addAll(currentMenuList.filter { data -> (data.type == DeliveryCustomBrandMenuData.MenuListType.GROUP && data.id == selGroup) || (data.type == DeliveryCustomBrandMenuData.MenuListType.MENU && data.brandMenuData?.groupId == selGroup) })
                // Going in reverse removes the group's menus before its own entry is replaced;
                // remove works by equality, not by position.
                targetMenuList.reversed().forEach { data ->
                    if (data.type == DeliveryCustomBrandMenuData.MenuListType.GROUP) {
                        val pos = currentMenuList.indexOf(data)
                        val newData = data.copy().apply {
                            // Without isForce this flips the flag, which closes the open group.
                            isOpenUx = if (isForce) true else !isOpenUx
                        }
                        currentMenuList[pos] = newData
                    } else {
                        currentMenuList.remove(data)
                    }
                }
            }

            // currentMenuList is a clone, so the adapter's current list is never edited before
            // this call replaces it.
            brandMenuAdapter.updateMenus(currentMenuList, true)
        }
    }

    /**
     * Full list in build order, rebuilt only by setupMenuList; expand restores groups and menus
     * from it.
     */
    private val originMenuList by lazy { arrayListOf<DeliveryCustomBrandMenuData>() }
    /**
     * Holds the same entries as originMenuList and is the list first given to the adapter.
     */
    private val insertMenuList by lazy { arrayListOf<DeliveryCustomBrandMenuData>() }

    val brandMenuAdapter: DeliveryBrandDetailTotalMenuAdapter by lazy {
        DeliveryBrandDetailTotalMenuAdapter(visibleChangeListener)
    }

    private val kaId: String by lazy {
        // Falls back to an empty string when there are no arguments or nothing is cached under the
        // key.
        return@lazy if (arguments == null) {
            ""
        } else {
            PayloadCache.getValue<String>("delivery_brand_kaid") ?: ""
        }
    }

    private val brandData: BrandDetailInfoData? by lazy {
        return@lazy if (arguments == null) {
            null
        } else {
            PayloadCache.getValue<BrandDetailInfoData>("delivery_brand_data")
        }
    }

    private val cache: HashMap<String, Any> = HashMap()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryBrandMenuBinding {
        return DeliveryBrandMenuBinding.inflate(inflater, container, false)
    }

    /**
     * 브랜드의 메뉴를 구성한다.
     */
    private fun setupMenuList() {
        // When brandData is null, no adapter or layout manager is set and the list stays empty.
        if (brandData != null) {
            binding.rvMenu.layoutManager = LinearLayoutManager(context)
            binding.rvMenu.adapter = brandMenuAdapter
            binding.rvMenu.addItemDecoration(StickyFooterItemDecoration(CommonUtil.dpToPx(context, 72f)))

            // 브랜드 메인 메뉴
            val headerMenuList = arrayListOf<BrandMenuData>()

            // Header menus follow mainMenuDetails order; every menuList entry with a matching
            // menuId is added, so repeated ids add more than once.
            var mainMenuDetails = brandData?.mainMenuDetails ?: arrayListOf()
            mainMenuDetails.forEach { mainMenu ->
                val targetMenuList = brandData?.menuList?.filter { brandMenu -> brandMenu.menuId == mainMenu.menuId }
                targetMenuList?.let {
                    headerMenuList.addAll(it)
                }
            }
            brandMenuAdapter.setHeaderMenus(headerMenuList)

            // 그룹 리스트를 가져옴
            val groups = arrayListOf<LopMenuGroupData>()
            brandData?.menuList?.run {
                // Keeps the first group seen for each groupId and skips menus with no group; menus
                // in groups A, B, A give [A, B].
                nextMenu@ for (brandMenuData in this) {
                    for (group in groups) {
                        if (brandMenuData.group != null && brandMenuData.group.groupId == group.groupId) {
                            continue@nextMenu
                        }
                    }
                    if (brandMenuData.group != null) groups.add(brandMenuData.group)
                }
            }

            originMenuList.clear()
            insertMenuList.clear()
            // index counts up over every added row: HEADER 0, first group 1, its two menus 2 and
            // 3, next group 4, and so on.
            var index = 0
            addMenuItem(DeliveryCustomBrandMenuData("HEADER", DeliveryCustomBrandMenuData.MenuListType.HEADER, true, index++))
            groups.sortedBy { group -> group.priority }.forEach { group ->
                addMenuItem(DeliveryCustomBrandMenuData(group.groupId.toString(), DeliveryCustomBrandMenuData.MenuListType.GROUP, true, index++, group))
                // Menus are matched by comparing their string groupId with the group id as text;
                // menus that match no group are never listed.
                brandData?.menuList?.filter { brandMenuData -> brandMenuData.groupId == group.groupId.toString() }?.sortedBy { it.priority }
                    ?.forEach { brandMenuData -> addMenuItem(DeliveryCustomBrandMenuData(brandMenuData.menuId, DeliveryCustomBrandMenuData.MenuListType.MENU, true, index++, null, brandMenuData)) }
            }
            addMenuItem(DeliveryCustomBrandMenuData("FOOTER", DeliveryCustomBrandMenuData.MenuListType.FOOTER, true, index++))

            // With no groups the empty view shows and the adapter gets only the header menus, not
            // the row list.
            if (groups.isEmpty()) {
                binding.emptyView.show()
            } else {
                binding.emptyView.hide()
                brandMenuAdapter.updateMenus(insertMenuList)
            }
        }
    }

    /**
     * 리스트를 스크롤했을 때 가장 상단에 있는 아이템의 그룹 명을 이용해 해당 그룹을 선택하도록 한다.
     */
    private fun attachScrollListener() {
        // 마지막으로 전달받은 스크롤 상태
        var scrollState = RecyclerView.SCROLL_STATE_IDLE

        binding.rvMenu.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                //드래그, 세틀링, 아이들 상태가 변화 있을 때마다 호출
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Works out the group of the first visible row: a group row gives its own id,
                    // any other row its menu's groupId, or an empty string when either is missing.
                    if (brandMenuAdapter.getMenus().isNotEmpty()) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val posFirst = layoutManager.findFirstVisibleItemPosition()
                        // 현재 상단 그룹 아이템의 그룹 아이디
                        val selGroup: String = if (brandMenuAdapter.getMenus()[posFirst].type == DeliveryCustomBrandMenuData.MenuListType.GROUP) {
                            brandMenuAdapter.getMenus()[posFirst].lopMenuGroupData?.groupId?.toString() ?: ""
                        } else {
                            brandMenuAdapter.getMenus()[posFirst].brandMenuData?.groupId ?: ""
                        }

                        // Saved so onScrolled can apply the same rule with the latest state.
                        scrollState = newState
                        when (newState) {
                            // Idle or dragging means no programmatic scroll is running any more,
                            // so the flag is cleared and the top group is reported.
                            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                                programmaticScroll = false
                                listener?.onGroup(selGroup)
                            }
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                // A settling scroll from a fling is reported, but one started by
                                // scrollToGroup is not.
                                if (!programmaticScroll) {
                                    listener?.onGroup(selGroup)
                                }
                            }
                        }
                    }
                }

                //스크롤이 이동했을 때마다 호출
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val posFirst = layoutManager.findFirstVisibleItemPosition()

                    val selGroup: String = if (brandMenuAdapter.getMenus()[posFirst].type == DeliveryCustomBrandMenuData.MenuListType.GROUP) {
                        brandMenuAdapter.getMenus()[posFirst].lopMenuGroupData?.groupId?.toString() ?: ""
                    } else {
                        brandMenuAdapter.getMenus()[posFirst].brandMenuData?.groupId ?: ""
                    }

                    // Runs on every scroll step, so the host's selected group follows the top row
                    // while the list moves.
                    when (scrollState) {
                        RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                            programmaticScroll = false
                            listener?.onGroup(selGroup)
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            if (!programmaticScroll) {
                                listener?.onGroup(selGroup)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Adds the same object to both lists, so before any expand or collapse they share entries.
     */
    fun addMenuItem(data: DeliveryCustomBrandMenuData) {
        originMenuList.add(data)
        insertMenuList.add(data)
    }

    fun scrollToGroup(selGroup: String) {
        // Set before the scroll starts so that its settling callbacks skip group reports.
        programmaticScroll = true
        // Looks in the shown list, not originMenuList; a group id that is not shown scrolls back
        // to the top instead.
        val groupData = brandMenuAdapter.getMenus().filter { data -> data.type == DeliveryCustomBrandMenuData.MenuListType.GROUP && data.id == selGroup }
        if (groupData.isNotEmpty()) {
            val target = groupData.first()
            smoothSnapToPosition(binding.rvMenu, brandMenuAdapter.getMenus().indexOf(target))
            // Forces the group open after the scroll starts; the rows it adds go below the group,
            // so the target position stays valid.
            visibleChangeListener.onChange(target, true)
        } else {
            smoothSnapToPosition(binding.rvMenu, 0)
        }
    }

    /**
     * 스크롤 메뉴 리스트를 상단에 붙게하는데 사용하는 함수
     */
    fun smoothSnapToPosition(recyclerView: RecyclerView, position: Int) {
        // SNAP_TO_START lines the target row up with the top of the list instead of scrolling only
        // until it is visible.
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements the contract View supplies the group listener; otherwise
        // group reports go nowhere.
        if (context is DeliveryBrandDetailContract.View) {
            view = context
            listener = context.listener
        }
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_brand_menu")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is built before the scroll listener is attached, so the listener always finds
        // the adapter in place.
        setupMenuList()
        attachScrollListener()
    }
}
