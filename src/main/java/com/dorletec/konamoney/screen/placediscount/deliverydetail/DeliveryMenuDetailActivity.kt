/*
 * Shows one delivery or pickup menu and lets the user choose sub-items, options and a quantity,
 * then either add the menu to the basket or go straight to payment. onCreate sets up the list and
 * asks the presenter to load the place and menu, and the presenter answers through
 * setDeliveryPlaceAndMenuInfo, which builds the footer from the adapter's menu state. Taps on rows
 * come back through menuDetailListener, which flips isDefaultSelect flags on the presenter's menu
 * data and then redraws the row and the total. The same flags drive calculateTotalPrice,
 * buildOrderData, the required-option check and the sold-out check, so every result reflects the
 * current selection. The footer buttons are wired only after data has loaded and the menu is
 * purchasable.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.DeliveryMenuDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter.DeliveryMenuDetailAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryOptionData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuOptionItemData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuSubItemData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

/**
 * View half of DeliveryMenuDetailContract: the presenter loads data and checks deliverability,
 * while this class owns selection state, price display and navigation.
 */
class DeliveryMenuDetailActivity : BaseExActivity<DeliveryMenuDetailBinding>(), DeliveryMenuDetailContract.View {

    /**
     * Quantity chosen in the footer, starting at 1; it multiplies the unit price in
     * calculateTotalPrice and becomes the history entry's count in buildOrderData.
     */
    private var amount: Long = 1
    private var lopMenuData: LopMenuData = LopMenuData()
    /**
     * Empty until getDeliveryImageOf has run once; after that, image taps reuse it and skip the
     * presenter call.
     */
    private var imageUrl: String = ""

    /**
     * The adapter is passed in two parameter positions of the presenter's constructor.
     */
    private val presenter: DeliveryMenuDetailContract.Presenter by lazy {
        DeliveryMenuDetailPresenter(this, adapter, adapter)
    }

    /**
     * Hides the footer while there is no menu to show.
     */
    override fun setEmptyView() {
        invisible(binding.layoutFooter)
    }

    /**
     * Built lazily, so it reads the isDelivery intent extra the first time it is used.
     */
    private val adapter: DeliveryMenuDetailAdapter by lazy { DeliveryMenuDetailAdapter(menuDetailListener, isDelivery) }

    /**
     * Missing extras fall back to an empty string here and for placeId and incomingCatId.
     */
    private val menuId: String by lazy { intent.getStringExtra("delivery_menu_id") ?: "" }

    private val placeId: String by lazy { intent.getStringExtra("delivery_place_id") ?: "" }

    /**
     * Key used to pick the DeliveryBasketRepository instance, and passed on to the delivery main
     * and payment screens.
     */
    private val displayKaId: String by lazy { DeliveryPolicyRepository.getInstance(this).getDisplayKaId() }

    private val incomingCatId: String by lazy { intent.getStringExtra("delivery_incoming_cat_id") ?: "" }

    /**
     * Defaults to delivery when the extra is missing; false switches price minimums and the order
     * path to pickup.
     */
    private val isDelivery: Boolean by lazy { intent.getBooleanExtra("delivery_is_delivery", true) }

    private val menuDetailListener = object : DeliveryMenuDetailAdapterContract.OnMenuDetailListener {
        // Row 0 holds the sub-item list, and option group N sits at row N + 1, which is why option
        // changes notify groupPosition + 1 and sub-item changes notify 0.
        override fun onCheckClick(isOption: Boolean, isSingle: Boolean, groupPosition: Int, position: Int) {
            val updateUI = {
                adapter.notifyItemChanged(groupPosition + 1) // 가격이 변할 수 있기 때문에 노티
                updateTotalPrice() // 총합도 다시 계산
            }

            if (isOption) {
                val menuOptionData = presenter.getLopMenuData().menuOptionList[groupPosition]
                val optionItemList = menuOptionData.menuOptionItemList

                // Single-choice group: the old value is saved before all items are cleared, so
                // tapping the selected item leaves nothing selected, and tapping another moves the
                // selection to it.
                if (isSingle) {
                    val value = optionItemList[position].isDefaultSelect
                    optionItemList.forEach { it.isDefaultSelect = false }
                    optionItemList[position].isDefaultSelect = !value
                    updateUI()
                } else {
                    // Counted before the tapped item changes, so the limit check below compares
                    // the count the selection would reach.
                    val select = optionItemList.filter { it.isDefaultSelect }
                    // A selectCount of 0 means no limit. Deselecting is always allowed.
                    if (optionItemList[position].isDefaultSelect || menuOptionData.selectCount == 0) { // 이미 선택하고 있다면 체크 해제를 해야하거나, 제한이 없는 경우
                        optionItemList[position].isDefaultSelect = !optionItemList[position].isDefaultSelect
                        updateUI()
                    } else if (select.size + 1 > menuOptionData.selectCount) { // 더이상 선택 못함
                        // 최대 max건까지 선택할 수 있습니다.
                        showAlert(getString(R.string.alert1_444_title), java.lang.String.format(getString(R.string.alert1_444_message), menuOptionData.selectCount))
                    } else {
                        // Reached only below the limit: with selectCount 2 and one item chosen, 1
                        // + 1 = 2 is not above 2, so the item is selected. With two already
                        // chosen, 3 > 2 shows the alert instead.
                        optionItemList[position].isDefaultSelect = true
                        updateUI()
                    }
                }
            } else {
                // Sub-items act like radio buttons: exactly one stays selected, and tapping the
                // selected one keeps it selected.
                val menuSubItemList = presenter.getLopMenuData().menuSubItemList
                menuSubItemList.forEach { it.isDefaultSelect = false }
                menuSubItemList[position].isDefaultSelect = true
                adapter.notifyItemChanged(0) // 가격이 변할 수 있기 때문에 노티
                updateTotalPrice() // 총합도 다시 계산
            }
        }

        // The first tap asks the presenter to load the image. Later taps reuse the URL cached by
        // getDeliveryImageOf.
        override fun onImageClick(data: LopMenuData) {
            if (imageUrl.isEmpty()) {
                presenter.getDeliveryImageOf(data.menuId, data.imageUrl)
            } else {
                getDeliveryImageOf(imageUrl)
            }
        }
    }

    /**
     * The list and adapter must be attached before loading, because the presenter's results are
     * shown through the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initRecyclerView()

        // 레스토랑 정보와 메뉴 정보 가져오기
        presenter.getDeliveryPlaceAndMenuInfo(placeId, menuId)
    }

    /**
     * Detaches the presenter before the activity is torn down, so pending results no longer reach
     * this view.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * Called by the presenter with the loaded menu and place. A null menuId means there is no
     * menu, and the footer stays hidden.
     */
    override fun setDeliveryPlaceAndMenuInfo(data: LopMenuData, place: LopPlaceData) {
        lopMenuData = data

        if (data.menuId != null) {
            show(binding.layoutFooter)
            // Each quantity change goes through onAmountChanged, which stores the amount and
            // reprices the order.
            binding.amountView.setOnAmountChangeListener {
                onAmountChanged(it)
            }
            updateTotalPrice()

            // The minimum order shown comes from the place's delivery or pickup settings, matching
            // the minimum enforced in checkAndGoToOrder.
            if (isDelivery) {
                binding.tvMinPrice.text = String.format(
                    getString(R.string.delivery_menu_detail_price_min),
                    MoneyDateFormatter.formatLongNumber(place.delivery.minAmount)
                )
            } else {
                // 얼마이상 주문해주세요.
                binding.tvMinPrice.text = String.format(
                    getString(R.string.delivery_menu_detail_price_min),
                    MoneyDateFormatter.formatLongNumber(place.pickup.minAmount)
                )
            }

            // All three footer controls are hidden first, and only the ones that fit the current
            // state are shown again below, so a repeated call leaves no stale control.
            hide(binding.btnBasketAdd)
            hide(binding.btnPayment)
            hide(binding.tvSoldOut)

            when (adapter.resolveMenuState()) {
                DeliveryMenuDetailAdapter.MENU_STATE.SOLD_OUT -> {
                    // 이 메뉴는 품절입니다.
                    show(binding.tvSoldOut)
                    binding.tvSoldOut.text = getString(R.string.delivery_menu_detail_sold_out)
                    // The quantity stepper is locked for a menu that can't be bought.
                    binding.amountView.setClick(false)
                }

                DeliveryMenuDetailAdapter.MENU_STATE.PAUSE -> {
                    // 판매 중단된 메뉴입니다.
                    show(binding.tvSoldOut)
                    binding.tvSoldOut.text = getString(R.string.delivery_menu_detail_time_out)
                    binding.amountView.setClick(false)
                }

                else -> {
                    // 구매 가능
                    binding.amountView.setClick(true)
                    show(binding.btnBasketAdd)
                    show(binding.btnPayment)
                    // Basket and payment handlers are attached only in the purchasable branch.
                    binding.btnBasketAdd.setOnClickListener {
                        onBasketAddClick(it)
                    }
                    binding.btnPayment.setOnClickListener {
                        onPaymentClick(it)
                    }
                }
            }
        } else {
            hide(binding.layoutFooter)
        }
    }

    /**
     * Presenter callback for the deliverability check started by onPaymentClick.
     */
    override fun getDeliverable(isDeliverable: Boolean) {
        if (isDeliverable) {
            // 바로 결제 화면 이동
            checkAndGoToOrder()
        } else {
            // 이 매장은 지금 가게 문을 닫았어요.
            showAlert(
                getString(R.string.alert2_154_title),
                getString(R.string.alert2_154_message),
                object : DefaultDialog.OnDialogCallback {
                    // Sends the user to the delivery main screen's home list.
                    override fun onPositive() {
                        // 다른 매장 구경하러 가기
                        ActivityUtil.openDeliveryMain(
                            this@DeliveryMenuDetailActivity,
                            displayKaId,
                            DeliveryMainActivity.TAB.HOME_LIST
                        )
                    }

                    // Dismissing the dialog just closes it.
                    override fun onNegative() { }
                }
            )
        }
    }

    /**
     * Caches the URL, wraps it in a one-item list, and opens the photo viewer at index 0.
     */
    public override fun getDeliveryImageOf(imgUrl: String) {
        imageUrl = imgUrl
        val merchantImageItems = ArrayList<MerchantImageItem>()
        val merchantImageItem = MerchantImageItem()
        merchantImageItem.setImageUrl(imgUrl)
        merchantImageItems.add(merchantImageItem)

        ActivityUtil.openLocalPhotoDetail(
            this@DeliveryMenuDetailActivity,
            0,
            merchantImageItems,
            false
        )
    }

    /**
     * Delivery orders first ask the presenter whether the place is deliverable, and the order
     * continues in getDeliverable. Pickup orders go straight to the checks.
     */
    private fun onPaymentClick(view: View) {
        if (isDelivery) {
            // 점포가 배달 가능한지 확인
            presenter.getDeliverable(placeId, displayKaId)
        } else {
            checkAndGoToOrder()
        }
    }

    /**
     * Adding to the basket requires every required option group to be satisfied.
     * checkRequiredOptions also highlights and scrolls to the first group that is not.
     */
    private fun onBasketAddClick(view: View) {
        if (checkRequiredOptions()) {
            addToBasket()
        } else {
            showAlert(getString(R.string.alert1_585_title), getString(R.string.alert1_585_message))
        }
    }

    /**
     * Logs the event, inserts the current menu with the quantity and category, and closes the
     * screen.
     */
    private fun addToBasket() {
        val insertMenu = {
            FirebaseAnalyticsUtil.logEvent("delivery_basket")
            // 장바구니 담기
            DeliveryBasketRepository.getInstance(displayKaId).insert(presenter.getLopMenuData(), placeId, amount, incomingCatId, isDelivery)
            finish()
        }

        // An empty or missing basket yields "", which counts as no conflict.
        val basketPlaceId = DeliveryBasketRepository.getInstance(displayKaId).getList()?.placeId ?: ""
        // Asks for confirmation only when the basket holds another place's items. Confirming
        // clears the basket before inserting, so one basket never mixes places.
        if (basketPlaceId.isNotEmpty() && basketPlaceId != presenter.getLopMenuData().placeId && basketPlaceId != placeId) {
            showAlert(getString(R.string.alert2_139_title), getString(R.string.alert2_139_message), getString(R.string.cancel), getString(R.string.text_confirm), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    DeliveryBasketRepository.getInstance(displayKaId).deleteAll()
                    insertMenu()
                }

                override fun onNegative() {}
            })
        } else {
            insertMenu()
        }
    }

    /**
     * Stores the new quantity, pushes it back to the stepper, and reprices.
     */
    private fun onAmountChanged(amount: Long) {
        this.amount = amount
        binding.amountView.setAmount(amount)
        updateTotalPrice()
    }

    /**
     * Shows 0 unless the adapter reports the menu as OPEN, so sold-out or paused menus never show
     * a price.
     */
    private fun updateTotalPrice() {
        binding.tvPrice.text = MoneyDateFormatter.formatLongNumber(
            if (adapter.resolveMenuState() == DeliveryMenuDetailAdapter.MENU_STATE.OPEN) {
                calculateTotalPrice()
            } else {
                0
            }
        )
    }

    /**
     * For each option group with requiredCount > 0, the selected items in a freshly built order
     * are counted. The group passes when that count is at least requiredCount; for example,
     * requiredCount 2 with one item selected fails.
     */
    private fun checkRequiredOptions(): Boolean {
        // 필수 옵션 체크
        val requiredIds = ArrayList<String>()
        val requiredCheckMap = HashMap<String, Boolean>()
        presenter.getLopMenuData().menuOptionList.forEach {
            if (it.requiredCount > 0) {
                requiredIds.add(it.id)
                requiredCheckMap[it.id] = false

                // 현재 선택된 것 중 필수 옵션 선택한게 있는지 확인
                buildOrderData().menuHistoryList.first().menuHistoryOptionList.forEach { item ->
                    if (it.id == item.menuOptionId) {
                        // 필수 옵션 항목중 선택된 개수로 비교
                        if (it.requiredCount <= item.menuHistoryOptionItemList.size) {
                            // Groups with nothing selected are left out of buildOrderData, so they
                            // never match here and stay false.
                            requiredCheckMap[it.id] = true
                        }
                    }
                }
            }
        }
        // Groups are checked in menu order. The first failing one is highlighted and scrolled to,
        // and the method returns at once. Earlier passing groups have their highlight cleared.
        requiredIds.forEach { id ->
            lopMenuData.menuOptionList.forEachIndexed { index, item ->
                if (item.id == id) {
                    if (requiredCheckMap[id] == false) {
                        // The scroll target is index + 1 because row 0 is the sub-item row.
                        lopMenuData.menuOptionList[index].setHighLight(true)
                        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + 1, 0)
                        adapter.setItem(lopMenuData)
                        adapter.notifyDataSetChanged()
                        return false
                    } else {
                        lopMenuData.menuOptionList[index].setHighLight(false)
                    }
                }
            }
        }

        // Reached only when all required groups pass; refreshes the list so earlier highlights
        // disappear.
        adapter.setItem(lopMenuData)
        adapter.notifyDataSetChanged()
        return true
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: the age restriction,
     * then sold-out selections, then the minimum amount, then required options.
     */
    private fun checkAndGoToOrder() {
        // Menus restricted to under-19 buyers are blocked unless their under-19 type is SET.
        if (lopMenuData.group.isRestrictUnder19 && lopMenuData.group.under19TypeEnum != DeliveryUnder19Type.SET) {
            // 이 메뉴를 구매할 수 없습니다.
            showAlert(getString(R.string.alert1_490_title), getString(R.string.alert1_490_message))
        } else if (hasSoldOutMenu() ) {
            // 품절된 메뉴를 선택하였습니다.
            showToast(getString(R.string.toast_132))
        } else if (calculateTotalPrice() < if (isDelivery) presenter.getLopPlaceData().delivery.minAmount else presenter.getLopPlaceData().pickup.minAmount) {
            // %s원 이상 주문해주세요.
            showToast(String.format(getString(R.string.toast_84), SessionManager2.formatWonAmount(if (isDelivery) presenter.getLopPlaceData().delivery.minAmount else presenter.getLopPlaceData().pickup.minAmount)))
        } else if (!checkRequiredOptions()) { // 필수 옵션 선택 안한 경우
            // Reached when a required option group is not satisfied; checkRequiredOptions has
            // already highlighted and scrolled to it.
            showAlert(getString(R.string.alert1_585_title), getString(R.string.alert1_585_message))
        } else {
            // Logged as a direct order, then payment opens with an order built from the current
            // selection.
            FirebaseAnalyticsUtil.logEvent("delivery_order", "location", "direct")
            ActivityUtil.openDeliveryPayment(this@DeliveryMenuDetailActivity, buildOrderData(), 2, displayKaId, isDelivery)
        }
    }

    /**
     * Compares the IDs selected in the built order with the menu's sold-out flags. Only selected
     * sub-items or option items that are sold out count.
     */
    private fun hasSoldOutMenu(): Boolean {
        // SubItem 품절 항목이 있는가?
        presenter.getLopMenuData().menuSubItemList.forEach { menuSubItem ->
            buildOrderData().menuHistoryList.first().menuHistorySubItemList.forEach { menuHistorySubItem ->
                if (menuSubItem.id == menuHistorySubItem.menuSubItemId && menuSubItem.isSoldOut) {
                    // Any one selected sold-out sub-item is enough to stop the order.
                    return true
                }
            }
        }

        // Option 품절 항목이 있는가?
        presenter.getLopMenuData().menuOptionList.forEach { menuOption ->
            menuOption.menuOptionItemList.forEach { menuOptionItem ->
                buildOrderData().menuHistoryList.first().menuHistoryOptionList.forEach { menuHistoryOption ->
                    menuHistoryOption.menuHistoryOptionItemList.forEach { menuHistoryOptionItem ->
                        if (menuOptionItem.id == menuHistoryOptionItem.menuOptionItemId && menuOptionItem.isSoldOut) {
                            // Any one selected sold-out option item is enough to stop the order.
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Turns the current selection into an order with exactly one history entry. The entry's count
     * is the quantity, and each selected sub-item or option item has count 1.
     */
    private fun buildOrderData(): DeliveryPickupOrderData {
        val orderData = DeliveryPickupOrderData()
        // The stored total already includes the quantity, since calculateTotalPrice multiplies by
        // amount.
        orderData.trAmount = calculateTotalPrice()
        orderData.placeId = presenter.getLopPlaceData().placeId
        orderData.memo = ""
        // The category is set only when the screen was opened with one.
        if (incomingCatId.isNotEmpty()) {
            orderData.incomingCategoryId = incomingCatId
        }

        // 주문이력
        val listOflopOrderHistoryData = ArrayList<LopOrderHistoryData>()
        val lopOrderHistoryData = LopOrderHistoryData()
        lopOrderHistoryData.menuId = presenter.getLopMenuData().menuId
        lopOrderHistoryData.groupName = presenter.getLopMenuData().group.name
        lopOrderHistoryData.name = presenter.getLopMenuData().name
        lopOrderHistoryData.version = presenter.getLopMenuData().version
        // Narrowed from Long to Int for the history count.
        lopOrderHistoryData.count = amount.toInt()

        //주문이력 아이템(MenuHistorySubItem)
        // 주문이력(MenuHistory) - 주문이력 아이템
        val lopOrderMenuSubItemDataList = ArrayList<LopOrderMenuSubItemData>()
        presenter.getLopMenuData().menuSubItemList
            .filter { it.isDefaultSelect }
            .forEach { item ->
                val lopOrderMenuSubItemData = LopOrderMenuSubItemData()
                lopOrderMenuSubItemData.menuSubItemId = item.id
                lopOrderMenuSubItemData.name = item.name
                lopOrderMenuSubItemData.price = item.price
                lopOrderMenuSubItemData.count = 1
                lopOrderMenuSubItemDataList.add(lopOrderMenuSubItemData)
            }
        lopOrderHistoryData.menuHistorySubItemList = lopOrderMenuSubItemDataList

        // 주문이력(MenuHistory) - 주문이력 옵션
        val orderHistoryOptionList = ArrayList<LopOrderHistoryOptionData>()
        presenter.getLopMenuData().menuOptionList.forEach { item ->
            val menuOpts = ArrayList<LopOrderMenuOptionItemData>()
            // 이력 옵션
            val historyOpt = LopOrderHistoryOptionData()
            historyOpt.menuOptionId = item.id
            historyOpt.name = item.name
            item.menuOptionItemList
                .filter { it.isDefaultSelect }
                .forEach { menuOpt ->
                    val opt = LopOrderMenuOptionItemData()
                    opt.menuOptionItemId = menuOpt.id
                    opt.name = menuOpt.name
                    opt.price = menuOpt.price
                    opt.count = 1
                    menuOpts.add(opt)
                }
            // Option groups with no selected item are left out of the order entirely.
            if (menuOpts.isNotEmpty()) {
                historyOpt.menuHistoryOptionItemList = menuOpts
                orderHistoryOptionList.add(historyOpt)
            }
        }

        lopOrderHistoryData.menuHistoryOptionList = orderHistoryOptionList
        listOflopOrderHistoryData.add(lopOrderHistoryData)
        orderData.menuHistoryList = listOflopOrderHistoryData

        return orderData
    }

    /**
     * Adds the prices of the selected sub-item and option items, then multiplies by the quantity.
     * For example, a 8000 sub-item with options of 500 and 1000 at quantity 2 gives (8000 + 1500)
     * × 2 = 19000.
     */
    private fun calculateTotalPrice(): Long {
        var price = 0L
        lopMenuData.menuSubItemList.filter { it.isDefaultSelect }.forEach { item -> price += item.price }
        lopMenuData.menuOptionList.forEach { menuOption ->
            menuOption.menuOptionItemList.filter { it.isDefaultSelect }.forEach { item ->
                price += item.price
            }
        }
        return price * amount
    }

    /**
     * Change animations are off, so the frequent notifyItemChanged calls after each tap redraw in
     * place without the cross-fade.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * TAG exposes the class's simple name.
     */
    companion object {
        private val SIMPLE_NAME = DeliveryMenuDetailActivity::class.java.simpleName
        val TAG: String get() = SIMPLE_NAME
    }

    /**
     * Inflates the view binding that the base activity uses as `binding`.
     */
    override fun createBinding()  = DeliveryMenuDetailBinding.inflate(layoutInflater)
}
