/*
 * Shows the delivery basket stored for one kaId, recalculates its prices and sends the order on to
 * payment. On creation the basket is read from DeliveryBasketRepository. If it has a place id, the
 * presenter is asked for the place data, and the result comes back through setDeliveryPlaceInfo,
 * and possibly setTip. Those callbacks fill placeData and set isDeliveryMode, and every price view
 * is then rebuilt by updatePriceViews. Item totals, tier tips and pickup discounts are recomputed
 * on each call rather than cached. Basket edits go to the repository first and then refresh the
 * adapter and price views.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDeliveryBasketBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepositoryData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.invisibleView
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter.DeliveryBasketAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryBasketAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryBasketContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopDiscountType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import math.MathUtil

/**
 * Acts as the View side of DeliveryBasketContract: the presenter pushes place data, the tip mode
 * or the empty state into it through the overridden callbacks.
 */
class DeliveryBasketActivity: BaseExActivity<ActivityDeliveryBasketBinding>(), DeliveryBasketContract.View {
    companion object {
        val TAG: String = DeliveryBasketActivity::class.java.simpleName
    }

    /**
     * Casts the base class binding to this screen's binding type on every access.
     */
    private val ui get() = binding as ActivityDeliveryBasketBinding

    /**
     * The presenter is created lazily with this activity as its view and is detached in onDestroy.
     */
    private val presenter: DeliveryBasketContract.Presenter by lazy { DeliveryBasketPresenter(this) }
    /**
     * The adapter reports quantity changes and row deletions back through basketListener.
     */
    private val adapter: DeliveryBasketAdapter by lazy { DeliveryBasketAdapter(basketListener) }

    /**
     * Basket read from the repository in loadDeliveryBasket; stays null when nothing is stored,
     * and every total then evaluates to 0.
     */
    private var deliveryOrder: DeliveryBasketRepositoryData? = null
    /**
     * Starts as an empty LopPlaceData, so tip and discount math before the presenter answers uses
     * its defaults.
     */
    private var placeData: LopPlaceData = LopPlaceData()
    /**
     * Mode stored with the basket itself; used only to ask the presenter for place info.
     */
    private var isDelivery: Boolean = true
    /**
     * Mode currently chosen on screen (delivery when true, pickup when false); it decides which
     * minimum amount, tip or discount and button label apply.
     */
    private var isDeliveryMode = true

    /**
     * Key for DeliveryBasketRepository.getInstance; falls back to an empty string when the intent
     * carries no extra.
     */
    private val kaId: String by lazy {
        intent.getStringExtra("delivery_data_kaid") ?: ""
    }

    private fun showBasketContent() {
        ui.layoutEmpty.hideView()
        ui.scrollView.showView()
        ui.btnDeleteAll.showView()
        ui.layoutFooter.showView()
    }

    /**
     * Called through scrollView.post so the rows and the title and footer are re-measured after
     * the first layout pass.
     */
    private fun refreshBasketLayout() {
        adapter.notifyDataAll()
        ui.layoutTitle.requestLayout()
        ui.layoutFooter.requestLayout()
    }

    /**
     * Besides setting the mode, this is the only place that installs the button and radio
     * listeners, so delete-all, payment and add-menu do nothing until it has run.
     */
    override fun setTip(isDelivery: Boolean, data: LopPlaceData) {
        isDeliveryMode = isDelivery
        placeData = data

        // Listeners must be in place before performClick below, otherwise the radio check would
        // not reach onDeliveryTypeChanged and the prices would not be refreshed.
        initListener()

        if (isDelivery) {
            isDeliveryMode = true
            ui.groupTip.showView()
            ui.groupPickUp.hideView()
            ui.rbDelivery.performClick()
        } else {
            isDeliveryMode = false
            ui.groupTip.hideView()
            ui.groupPickUp.showView()
            ui.rbPickup.performClick()
        }
    }

    /**
     * Shows the current pickup discount and, when no discount applies yet, a hint built from the
     * place's minimum amount and its rate or fixed value.
     */
    private fun updatePickupHint() {
        ui.tvPickUpDiscount.text =
            MoneyDateFormatter.formatDeductionWon(getPickupDiscountAmount())
        // The hint appears when the discount is 0 or the item total is below displayMinAmount; a
        // discount type other than RATE or FIXED gives an empty hint.
        if (getPickupDiscountAmount().toInt() == 0 || getTotalAmount(false) < placeData.pickup.displayMinAmount) {
            ui.tvPickUpHint.showView()
            val hintMessage = when (placeData.pickup.discountValueType) {
                LopDiscountType.RATE -> String.format(
                    getString(R.string.delivery_basket_pickup_rate_hint),
                    MoneyDateFormatter.formatWonLong(placeData.pickup.displayMinAmount),
                    MathUtil.roundValue(placeData.pickup.discountValue).toString(),
                    MoneyDateFormatter.formatWonAmount(placeData.pickup.discountAmountMax)
                )
                LopDiscountType.FIXED -> String.format(
                    getString(R.string.delivery_basket_pickup_fix_hint),
                    MoneyDateFormatter.formatWonLong(placeData.pickup.displayMinAmount),
                    MoneyDateFormatter.formatWonAmount(placeData.pickup.discountValue)
                )
                else -> ""
            }
            ui.tvPickUpHint.text = hintMessage
        } else {
            ui.tvPickUpHint.hideView()
        }
    }

    /**
     * Receives row events from the adapter; each change is written to the repository before the UI
     * is refreshed.
     */
    val basketListener = object : DeliveryBasketAdapterContract.OnBasketListener {
        override fun onAmountChange(position: Int, amount: Long) {
            // The count is stored per row position, then only that row is redrawn and all totals
            // are recomputed.
            DeliveryBasketRepository.getInstance(kaId).updateMenuCount(position, amount)
            adapter.notifyItemChanged(position)
            updatePriceViews()
        }

        override fun onDelete(position: Int) {
            showAlert(getString(R.string.alert2_137_title),
                getString(R.string.alert2_137_message),
                getString(R.string.cancel),
                getString(R.string.text_confirm),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        DeliveryBasketRepository.getInstance(kaId).delete(position)
                        // After the repository delete, an empty menu list on the held order clears
                        // the whole stored basket and switches to the empty layout; otherwise the
                        // list and prices are redrawn.
                        if (deliveryOrder!!.menuHistoryList.size == 0) {
                            DeliveryBasketRepository.getInstance(kaId).deleteAll()
                            setEmptyView()
                        } else {
                            adapter.notifyDataAll()
                            updatePriceViews()
                        }
                    }

                    override fun onNegative() {

                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.delivery_basket_title))

        // Must run after super.onCreate so that the binding behind ui is available.
        loadDeliveryBasket()
    }

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down so it no longer calls back into
        // a finished view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_basket")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun createBinding(): ActivityDeliveryBasketBinding {
        return ActivityDeliveryBasketBinding.inflate(layoutInflater)
    }

    /**
     * Without a stored basket or with an empty placeId, no network request is made and the empty
     * view is shown directly.
     */
    private fun loadDeliveryBasket() {
        ui.btnBack.setOnClickListener { view -> onBackClick(view) }

        deliveryOrder = DeliveryBasketRepository.getInstance(kaId).getList()
        // A missing basket counts as delivery.
        isDelivery = deliveryOrder?.isDelivery ?: true
        if (deliveryOrder != null && !TextUtils.isEmpty(deliveryOrder?.placeId)) {
            presenter.getDeliveryPlaceInfo(deliveryOrder!!.placeId, kaId, isDelivery)
        } else {
            setEmptyView()
        }
    }

    // 뒤로가기
    private fun onBackClick(view: View) {
        finish()
    }

    // 목록 삭제
    private fun onDeleteAllClick(view: View) {
        showAlert(getString(R.string.alert2_138_title),
            getString(R.string.alert2_138_message),
            getString(R.string.cancel),
            getString(R.string.text_confirm),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    DeliveryBasketRepository.getInstance(kaId).deleteAll()
                    setEmptyView()
                }

                override fun onNegative() {

                }
            })
    }

    /**
     * Sums the prices of each line's sub items and option items, then multiplies by the line
     * count. For example, sub items 8000 and 1000 plus one option at 500 with count 2 gives 19000.
     * It also toggles the age-restriction hint on each call.
     */
    fun getTotalAmount(isAddTip: Boolean): Long {
        var totalPrice = 0L
        deliveryOrder?.menuHistoryList?.let { menuHistoryList ->
            for (menuData in menuHistoryList) {
                var menuPrice = 0L
                for (subData in menuData.menuHistorySubItemList) {
                    menuPrice += subData.price
                }
                (menuData.menuHistoryOptionList)?.let { menuHistoryOptionList ->
                    for (optionData3 in menuHistoryOptionList) {
                        for (subData3 in optionData3.menuHistoryOptionItemList) {
                            menuPrice += subData3.price
                        }
                    }
                }

                menuPrice *= menuData.count
                totalPrice += menuPrice
            }
        }
        // A line counts for the hint when its under19Type is set to anything other than UNKNOWN.
        val under19list = deliveryOrder?.menuHistoryList?.filter {
            val type = it.under19Type
            type != null && type != DeliveryUnder19Type.UNKNOWN
        }
        ui.tv19Hint.visibility = if (!under19list.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The tip is added only when isAddTip is true; callers in this screen pass false and add
        // the tip themselves.
        return if (isAddTip) (totalPrice + getTipAmount2()) else totalPrice
    }

    /**
     * Returns the tip of the last grade whose baseAmount does not exceed the item total. This
     * relies on the ascending sort done in setDeliveryPlaceInfo. For grades 0→3000, 15000→2000 and
     * 30000→0, a total of 19000 yields 2000. An empty grade list yields 0.
     */
    fun getTipAmount2(): Long {
        var tipPrice = 0L
        val tipGradeList = placeData.delivery.tip.tipGradeList

        // getTotalAmount is re-evaluated, hint toggle included, for every grade.
        for (i in tipGradeList.indices) {
            if (tipGradeList[i].baseAmount <= getTotalAmount(false)) {
                tipPrice = tipGradeList[i].tipAmount
            }
        }

        return tipPrice
    }

    /**
     * Rebuilds the minimum-amount label, the payment button state and the total price for the
     * current mode.
     */
    fun updatePriceViews() {
        val totalAmount = getTotalAmount(false)
        val minAmount = if (isDeliveryMode) placeData.delivery.minAmount else placeData.pickup.minAmount

        // A minimum of 0 only hides the label; since every total is at least 0, the button passes
        // the minimum check.
        if (minAmount == 0L) {
            ui.tvMinPrice.invisibleView()
        } else {
            ui.tvMinPrice.showView()
            ui.tvMinPrice.text = String.format(getString(R.string.delivery_menu_detail_price_min), SessionManager2.formatDate(minAmount))
        }

        // The badge shows the item quantity, the sum of line counts, not the number of lines.
        var count = 0
        deliveryOrder?.menuHistoryList?.let { menuHistoryList ->
            for (menuData in menuHistoryList) {
                count += menuData.count
            }
        }
        // The checks run in order, and each later check overrides the button: first the minimum
        // amount, then delivery range, then the place-availability message. A later failure
        // disables the button even after this block enabled it.
        if (minAmount <= totalAmount) {
            ui.tvBtnPayment.setTextStyle(R.style.f_ffffff_16B)
            val msg = String.format(
                getString(R.string.delivery_basket_btn_payment),
                if (isDeliveryMode) getString(R.string.delivery_basket_btn_delivery) else getString(
                    R.string.delivery_basket_btn_pickup
                )
            )
            ui.tvBtnPayment.text = msg
            ui.layoutBtnPayment.setBackgroundResource(R.color.main_color)
            ui.layoutBtnPayment.isEnabled = true
            ui.tvBtnPaymentCount.showView()
            ui.tvBtnPaymentCount.text = count.toString()
        } else {
            ui.tvBtnPayment.setTextStyle(R.style.f_000000_16B)
            ui.tvBtnPayment.text = getString(R.string.delivery_basket_not_min_noti)
            ui.layoutBtnPayment.setBackgroundResource(R.color.c_dcdcdc)
            ui.layoutBtnPayment.isEnabled = false
            ui.tvBtnPaymentCount.hideView()
        }
        // The range check applies only in delivery mode; pickup ignores it.
        if (isDeliveryMode && !presenter.isDeliverable()) {
            ui.tvBtnPayment.setTextStyle(R.style.f_000000_16B)
            ui.tvBtnPayment.text = getString(R.string.delivery_basket_out_of_range)
            ui.layoutBtnPayment.setBackgroundResource(R.color.c_dcdcdc)
            ui.layoutBtnPayment.isEnabled = false
            ui.tvBtnPaymentCount.hideView()
        }

        // A non-empty message from DeliveryTimeUtil takes over the button text and disables it in
        // either mode.
        val message = DeliveryTimeUtil.getDeliveryPlaceEmptyMessage(this, placeData, isDeliveryMode)
        if (message.isNullOrEmpty().not()) {
            ui.tvBtnPayment.setTextStyle(R.style.f_000000_16B)
            ui.tvBtnPayment.text = DeliveryTimeUtil.getDeliveryPlaceEmptyMessage(this, placeData, isDeliveryMode)
            ui.layoutBtnPayment.setBackgroundResource(R.color.c_dcdcdc)
            ui.layoutBtnPayment.isEnabled = false
            ui.tvBtnPaymentCount.hideView()
        }
        ui.tvTip.text = SessionManager2.formatDate(getTipAmount2())

        // The extra-charge note is hidden first and shown again only when a tip (delivery) or
        // discount (pickup) is above 0.
        ui.tvIncludeExtra.hideView()
        if (isDeliveryMode) {
            ui.tvPrice.text = SessionManager2.formatDate(totalAmount + getTipAmount2())
            if (getTipAmount2() > 0) {
                ui.tvIncludeExtra.text = getString(R.string.delivery_include_extra_delivery)
                ui.tvIncludeExtra.showView()
            }
        } else {
            updatePickupHint()
            // The pickup price is the item total minus the discount returned as a Double and
            // converted to Long.
            ui.tvPrice.text = SessionManager2.formatDate(totalAmount - getPickupDiscountAmount().toLong())
            if (getPickupDiscountAmount() > 0) {
                ui.tvIncludeExtra.text = getString(R.string.delivery_include_extra_pickup)
                ui.tvIncludeExtra.showView()
            }
        }
    }

    /**
     * ANDs every flag in the repository's restrict list; a null or empty list leaves the result
     * true, the same as all items restricted.
     */
    fun isAllRestricted(): Boolean {
        val restrictList = DeliveryBasketRepository.getInstance(kaId).getRestrictList()
        var result = true
        restrictList?.let {
            for (item in it) {
                result = result and item
            }
        }
        return result
    }

    /**
     * Splits the basket's value between lines marked SINGLE and all other lines, using the same
     * price sum as getTotalAmount.
     */
    fun hasUnder19Only(): Boolean {
        var under19Price = 0L
        var otherPrice   = 0L

        deliveryOrder?.menuHistoryList?.forEach { menuData ->
            var itemPrice = menuData.menuHistorySubItemList.sumOf { it.price }
            menuData.menuHistoryOptionList?.forEach { option ->
                itemPrice += option.menuHistoryOptionItemList.sumOf { it.price }
            }
            val lineTotal = itemPrice * menuData.count

            if (menuData.under19Type == DeliveryUnder19Type.SINGLE) {
                under19Price += lineTotal
            } else {
                otherPrice += lineTotal
            }
        }
        // True only when the SINGLE share is strictly larger; for example 12000 against 10000
        // blocks payment, while 10000 against 10000 does not.
        return under19Price > otherPrice
    }

    // 딜리버리 방식 선택
    private fun onDeliveryTypeChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than the two mode buttons leaves the mode unchanged, but prices are
        // still refreshed.
        if (checkedId == R.id.rbDelivery) {
            isDeliveryMode = true
            ui.groupTip.showView()
            ui.groupPickUp.hideView()
        } else if (checkedId == R.id.rbPickup) {
            isDeliveryMode = false
            ui.groupTip.hideView()
            ui.groupPickUp.showView()
        }
        updatePriceViews()
    }

    // 딜리버리 결제하기
    private fun onPaymentClick(view: View) {
        // Below the current mode's minimum the click does nothing; the button is normally disabled
        // in that state anyway.
        if ((if (isDeliveryMode) placeData.delivery.minAmount else placeData.pickup.minAmount)
            <= getTotalAmount(false)) {
            deliveryOrder?.let {
                // The recorded transaction amount is the item total without tip or pickup
                // discount.
                it.trAmount = getTotalAmount(false)
                if (!isAllRestricted()) {
                    // Payment is refused with an alert when age-restricted lines outweigh the
                    // rest; the restricted-list alert below covers the all-restricted case.
                    if (hasUnder19Only()) {
                        showAlert(
                            getString(R.string.alert1_665_title),
                            getString(R.string.alert1_665_message),
                        )
                        return
                    }
                    FirebaseAnalyticsUtil.logEvent("delivery_order", "location", "basket")
                    ActivityUtil.openDeliveryPayment(
                        this,
                        it,
                        0,
                        kaId,
                        isDeliveryMode
                    )
                } else {
                    showAlert(
                        getString(R.string.alert1_490_title),
                        getString(R.string.alert1_490_message),
                    )
                }
            }
        }
    }

    // 메뉴 추가하기
    private fun onAddMenuClick(view: View) {
        FirebaseAnalyticsUtil.logEvent("delivery_add_menu")
        if (isDeliveryMode) {
            val placeId = deliveryOrder?.placeId
            ActivityUtil.openDeliveryMerchantDetailPage(this, placeId, isDeliveryMode, "", deliveryOrder?.incomingCategoryId)
        } else {
            // Pickup mode opens the first merchant the presenter holds instead of looking it up by
            // place id.
            val merchantData = presenter.getMerchant().first()
            ActivityUtil.openDeliveryMerchantDetail(this, merchantData, isDeliveryMode, deliveryOrder?.incomingCategoryId, null)
        }

        // The basket closes after starting the merchant screen, whichever branch ran.
        finish()
    }

    /**
     * Configures the mode buttons from the place's delivery type, then binds the basket, stores
     * the tip on the order and draws the prices.
     */
    override fun setDeliveryPlaceInfo(data: LopPlaceData) {
        placeData = data

        when (data.deliveryType) {
            LopDeliveryType.ANY -> {
                // With both modes offered, the pickup button gets a 20dp top margin under the
                // delivery button.
                val params = ui.rbPickup.layoutParams as RadioGroup.LayoutParams
                params.setMargins(0, CommonUtil.dpToPx(this, 20f), 0, 0)
                ui.rbPickup.layoutParams = params
                if (placeData.pickup.discountValue > 0) {
                    ui.tvPickupDiscount.showView()
                    when (placeData.pickup.discountValueType) {
                        LopDiscountType.RATE -> ui.tvPickupDiscount.text =
                            String.format(
                                getString(R.string.delivery_basket_pickup_rate_info),
                                MathUtil.roundValue(placeData.pickup.discountValue).toString(),
                                MoneyDateFormatter.formatWonAmount(placeData.pickup.discountAmountMax),
                            )
                        LopDiscountType.FIXED -> ui.tvPickupDiscount.text =
                            String.format(
                                getString(R.string.delivery_basket_pickup_fix_info),
                                MoneyDateFormatter.formatWonAmount(placeData.pickup.discountValue),
                            )
                        else -> {}
                    }
                }
                // Any mode status other than NONE greys out and disables that mode's button, and a
                // place that is not OPEN disables both.
                if (data.delivery.status != LopPlaceStatus.NONE) {
                    ui.rbDelivery.isEnabled = false
                    ui.rbDelivery.alpha = 0.5f
                }
                if (data.pickup.status != LopPlaceStatus.NONE) {
                    ui.rbPickup.isEnabled = false
                    ui.rbPickup.alpha = 0.5f
                }
                if (data.status != LopPlaceStatus.OPEN.status) {
                    ui.rbDelivery.isEnabled = false
                    ui.rbPickup.isEnabled = false
                    ui.rbDelivery.alpha = 0.5f
                    ui.rbPickup.alpha = 0.5f
                }
            }

            LopDeliveryType.PICKUP -> {
                ui.rbDelivery.hideView()
                // With a single mode, the remaining button loses its radio indicator and padding
                // so it reads as a label, and the mode is forced to match.
                ui.rbPickup.setButtonDrawable(null)
                ui.rbPickup.setPadding(0, 0, 0, 0)
                if (placeData.pickup.discountValue > 0) {
                    ui.tvPickupDiscount.showView()
                    when (placeData.pickup.discountValueType) {
                        LopDiscountType.RATE -> ui.tvPickupDiscount.text =
                            String.format(
                                getString(R.string.delivery_basket_pickup_rate_info),
                                MathUtil.roundValue(placeData.pickup.discountValue).toString(),
                                MoneyDateFormatter.formatWonAmount(placeData.pickup.discountAmountMax),
                            )
                        LopDiscountType.FIXED -> ui.tvPickupDiscount.text =
                            String.format(
                                getString(R.string.delivery_basket_pickup_fix_info),
                                MoneyDateFormatter.formatWonAmount(placeData.pickup.discountValue),
                            )
                        else -> {}
                    }
                }
                isDeliveryMode = false
            }

            LopDeliveryType.DELIVERY -> {
                ui.rbPickup.hideView()
                ui.rbDelivery.setButtonDrawable(null)
                ui.rbDelivery.setPadding(0, 0, 0, 0)
                isDeliveryMode = true
            }

            else -> {
                ui.radioGroup.hideView()
            }
        }

        deliveryOrder?.let {
            // Only the visibility switch is wrapped in runOnUiThread; the remaining view work here
            // runs on the calling thread.
            runOnUiThread {
                showBasketContent()
            }

            adapter.setBasketData(it)

            val tipGradeList = placeData.delivery.tip.tipGradeList

            // Sorting ascending by baseAmount is required before getTipAmount2, which keeps the
            // last grade reached.
            if (tipGradeList.size > 1)
                tipGradeList.sortBy { tipGrade -> tipGrade.baseAmount }

            val minAmount = if (isDeliveryMode) placeData.delivery.minAmount else placeData.pickup.minAmount
            // The tip is computed here from the item total and written into the order along with a
            // zero extra amount, so the payment screen receives them.
            val tip : Long = getTipAmount2()
            it.tipGradeAmount = tip
            it.tipExtraDongAmount = 0L

            ui.recyclerView.layoutManager = LinearLayoutManager(this)
            ui.recyclerView.adapter = adapter
            ui.tvPlaceName.text = placeData.name

            ui.tvTip.text = SessionManager2.formatDate(tip)

            updatePriceViews()

            // Posting defers the refresh until the scroll view has been laid out.
            ui.scrollView.post {
                refreshBasketLayout()
            }
        }

        // Pickup mode redraws the hint even when no basket is held.
        if (!isDeliveryMode) {
            updatePickupHint()
        }
    }

    /**
     * Hides the basket body, footer and mode selector and shows only the empty layout.
     */
    override fun setEmptyView() {
        ui.layoutEmpty.showView()
        ui.scrollView.hideView()
        ui.btnDeleteAll.hideView()
        ui.layoutFooter.hideView()
        ui.radioGroup.hideView()
    }

    override fun setOutOfRange() {
    }

    /**
     * Called from setTip on each call; setting a listener again replaces the previous one.
     */
    private fun initListener() {
        ui.btnDeleteAll.setOnClickListener { view -> onDeleteAllClick(view) }
        ui.layoutBtnPayment.setOnClickListener { view -> onPaymentClick(view) }
        ui.btnAdd.setOnClickListener { view -> onAddMenuClick(view) }
        ui.rgRadio.setOnCheckedChangeListener { group, checkedId -> onDeliveryTypeChanged(group, checkedId) }
    }

    /**
     * Returns the pickup discount for the current item total: the fixed value, or a rounded
     * percentage for RATE, and 0 below displayMinAmount.
     */
    fun getPickupDiscountAmount() : Double {
        val discountMax = placeData.pickup.discountAmountMax
        val discountVal = placeData.pickup.discountValue
        var discount = when(placeData.pickup.discountValueType) {
            LopDiscountType.FIXED -> discountVal
            LopDiscountType.RATE -> {
                // The trailing multiply and divide by 100 cancel out, so this is total times rate
                // divided by 100. For example, 23450 at 5 gives 1172.5, which Math.round turns
                // into 1173.
                val dcAmount = getTotalAmount(false) * discountVal / 100.0 * 100 / 100.0
                Math.round(dcAmount).toDouble()
            }
            LopDiscountType.NONE ->  0.0
        }
        // Only RATE discounts are capped at discountAmountMax; with a cap of 1000 the 1173 above
        // becomes 1000, while FIXED values are returned uncapped.
        if (discount >= discountMax && placeData.pickup.discountValueType == LopDiscountType.RATE) {
            discount = discountMax
        }

        // The displayMinAmount threshold applies after capping, so the result is either the full
        // discount or 0.
        return if (getTotalAmount(false) >= placeData.pickup.displayMinAmount) discount else 0.0
    }

}
