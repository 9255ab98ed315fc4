/*
 * Shows one merchant delivery order and one action button whose label and behaviour follow the
 * order's current state. On create, the presenter loads the order result and place data, and
 * setData copies them into requestData and the status fields, fills the adapter and picks the
 * button binder. Button clicks and adapter callbacks first fetch fresh detail from the presenter,
 * so an order cancelled elsewhere shows an alert and refresh instead of running a stale action.
 * Child screens report back through onActivityResult, which fetches and rebinds again. Back press
 * turns the last stored statuses into a tab position saved in shared prefs.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantOwnerDetailHeaderBinding
import app.binding.MoDetailBinding
import app.callback.OrderActionListener
import app.lop.LopOrderInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.detail.adapter.MODetailAdapter
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MODetailContract
import com.dorletec.konamoney.screen.merchantowner.detail.viewholder.MODetailHeaderViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.formatMaskedPhone
import com.dorletec.konamoney.util.formatPhoneWithDashes
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.DeliveryResultType
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopDeliveryStatusData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

class MODetailActivity : MORxBusBaseActivity<MoDetailBinding>(), MODetailContract.View {

    /**
     * Lazy because detailListener is declared further down; a plain initializer would run before
     * that property is set and would hand the adapter a null listener.
     */
    private val listAdapter by lazy {
        MODetailAdapter(detailListener)
    }

    /**
     * Set only from a child screen's result extra and never reset, so once true every later
     * setData also scrolls to the bottom.
     */
    private var scrollUpOnResult = false

    private val presenter: MODetailContract.Presenter by lazy {
        MODetailPresenter(this)
    }

    /**
     * Falls back to an empty string when the extra is missing, and that empty id is then passed to
     * every presenter call.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("delivery_order_id") ?: ""
    }

    /**
     * A default instance is used when the extra is absent. setupRecyclerView and setData mutate
     * it, and it is handed to child screens, so they receive the latest loaded detail.
     */
    private val requestData: LopOrderInfo by lazy {
        intent.getSerializableExtraCompat(
            "delivery_MORequestDeliveryData", LopOrderInfo::class.java
        ) ?: LopOrderInfo()
    }

    /**
     * Written by setData and completeDeliveryDirectSelf; in this screen they are read only by
     * onBackPressed to choose the saved tab.
     */
    private var orderStatus = DeliveryOrderStatus.UNKNOWN
    private var ridingStatus = DeliveryRidingStatus.UNKNOWN
    /**
     * Holds either the rider's number or the agency-empty text, and is re-formatted as masked or
     * dashed whenever the masking toggle changes.
     */
    private var riderPhone = ""

    private var addr = ""
    private var addrDetail = ""

    private var oldAddr = ""
    private var oldAddrDetail = ""

    private val detailListener = object : OrderActionListener {
        // Re-fetches the detail before acting. An already cancelled order gets the alert matching
        // its detail status and a refresh when it closes; any other state opens the cancel-reason
        // screen with requestData.
        override fun onOrderCancelClick() {
            presenter.getDeliveryResultDetail(orderId) {
                with(it.first) {
                    when {
                        status == DeliveryOrderStatus.CANCEL && statusDetails == DeliveryOrderDetailStatus.CANCEL_MANUAL -> {
                            showAlert(getString(R.string.alert1_514_title), getString(R.string.alert1_514_message)) {
                                refreshData(it.first, it.second)
                            }
                        }
                        status == DeliveryOrderStatus.CANCEL && statusDetails == DeliveryOrderDetailStatus.CANCEL_CRM -> {
                            showAlert(getString(R.string.alert1_612_title), getString(R.string.alert1_612_message)) {
                                refreshData(it.first, it.second)
                            }
                        }
                        // Catches every cancel detail not matched above, so it must stay after the
                        // manual and CRM branches.
                        status == DeliveryOrderStatus.CANCEL -> {
                            showAlert(getString(R.string.alert1_491_title), getString(R.string.alert1_491_message)) {
                                refreshData(it.first, it.second)
                            }
                        }
                        else -> {
                            ActivityUtil.openMOSetCancelReason(this@MODetailActivity, requestData)
                        }
                    }
                }
            }
        }

        // Asks for confirmation first. On positive it re-fetches so deliveryMenual gets the
        // order's current deliveryType; negative does nothing.
        override fun onMenualComplete() {
            showAlert(getString(R.string.alert2_236_title), getString(R.string.alert2_236_message), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.getDeliveryResultDetail(orderId) {
                        presenter.deliveryMenual(orderId, deliveryType = it.first.deliveryType)
                    }
                }
                override fun onNegative() {}
            })
        }

        // Calls the same presenter action as the main button's pickup-packing branch, but with
        // refresh = false.
        override fun onRemindPickupAlarmClick() {
            //포장 완료
            presenter.deliveryPickupReady(orderId, refresh = false)
        }

        // Turning masking on needs a password check, answered in onActivityResult under request
        // code 1010; turning it off re-masks at once.
        override fun onCheckMasking(isChecked: Boolean) {
            if (isChecked) {
                ActivityUtil.openCheckPassword(this@MODetailActivity, 1010)
            } else {
                updateRiderPhoneVisibility(false)
            }
        }
    }

    override fun createBinding(): MoDetailBinding {
        return MoDetailBinding.inflate(layoutInflater)
    }

    private fun setupRecyclerView() {
        // Called again after child results, so the note is only filled with the order id when it
        // is still empty.
        if (requestData.note.isEmpty()) {
            requestData.note = orderId
        }

        // This block runs in onCreate and again after a successful child result, replacing the
        // layout manager and adapter each time.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MODetailActivity)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun initListener() = with(this) {
        baseBinding.baseBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Fetches fresh detail, then takes the first matching branch. Example: PICKUP, status OK,
        // riding REGISTERED skips the cancel, WAIT and delivery branches and calls
        // deliveryPickupDone. When no branch matches, the screen just refreshes to the fetched
        // state.
        binding.btnOrderAccept.setOnClickListener {
            presenter.getDeliveryResultDetail(orderId) {
                with(it.first) {
                    when {
                        status == DeliveryOrderStatus.CANCEL -> {
                            // Uses the same cancel-detail mapping as onOrderCancelClick: manual
                            // gives 514, CRM gives 612, anything else gives 491.
                            val titleRes = when (statusDetails) {
                                DeliveryOrderDetailStatus.CANCEL_MANUAL -> getString(R.string.alert1_514_title)
                                DeliveryOrderDetailStatus.CANCEL_CRM -> getString(R.string.alert1_612_title)
                                else -> getString(R.string.alert1_491_title)
                            }

                            val messageRes = when (statusDetails) {
                                DeliveryOrderDetailStatus.CANCEL_MANUAL -> getString(R.string.alert1_514_message)
                                DeliveryOrderDetailStatus.CANCEL_CRM -> getString(R.string.alert1_612_message)
                                else -> getString(R.string.alert1_491_message)
                            }

                            showAlert(titleRes, messageRes) { refreshData(it.first, it.second) }
                        }

                        status == DeliveryOrderStatus.WAIT -> {
                            //접수 하기
                            openDeliveryTracking()
                        }

                        // goDelivery only acts when requestData's method is AGENCY, so for other
                        // methods this branch does nothing.
                        deliveryType == LopDeliveryType.DELIVERY && status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.NONE -> {
                            //지금 배달
                            goDelivery()
                        }

                        deliveryType == LopDeliveryType.DELIVERY && status == DeliveryOrderStatus.OK && delivery.type == DeliveryResultType.MANUAL && delivery.status == DeliveryRidingStatus.REGISTERED -> {
                            //즉시배송 완료
                            presenter.doneDeliveryDirect(orderId)
                        }

                        deliveryType == LopDeliveryType.PICKUP && status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.NONE -> {
                            //포장 완료
                            presenter.deliveryPickupReady(orderId)
                        }

                        deliveryType == LopDeliveryType.PICKUP && status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.REGISTERED -> {
                            //픽업 완료
                            presenter.deliveryPickupDone(orderId)
                        }

                        else -> {
                            refreshData(it.first, it.second)
                        }
                    }
                }
            }
        }
    }

    /**
     * PICKUP orders, and MANUAL, AGENCY and AGENCY_AUTO methods, all open the arrival-time screen.
     * Any other method opens nothing.
     */
    fun openDeliveryTracking() {
        val data = requestData.orderResultDetail
        when {
            data?.deliveryType == LopDeliveryType.PICKUP -> {
                ActivityUtil.openMoSetArrivalTime(this, requestData)
            }
            requestData.deliveryMethod == DeliveryMethodType.MANUAL -> {
                ActivityUtil.openMoSetArrivalTime(this, requestData)
            }
            requestData.deliveryMethod == DeliveryMethodType.AGENCY || requestData.deliveryMethod == DeliveryMethodType.AGENCY_AUTO -> {
                ActivityUtil.openMoSetArrivalTime(this, requestData)
            }
        }
    }

    //즉시배송 완료
    override fun completeDeliveryDirectSelf(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData) {
        // Stores the final statuses before leaving so onBackPressed saves the matching tab
        // position.
        orderStatus = data.status
        ridingStatus = data.delivery.status
        onBackPressed()
    }

    /**
     * Mirrors the click handler's delivery branches: WAIT shows accept, OK with riding NONE shows
     * delivery, and OK with MANUAL type and riding REGISTERED shows direct-delivery complete.
     * Every other combination hides the button.
     */
    private fun bindAgencyButton(status: DeliveryOrderStatus, delivery: LopDeliveryStatusData) {
        when {
            status == DeliveryOrderStatus.WAIT -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_accept)
                    isClickable = true
                }
            }
            status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.NONE -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_delivery)
                    isClickable = true
                }
            }
            status == DeliveryOrderStatus.OK && delivery.type == DeliveryResultType.MANUAL && delivery.status == DeliveryRidingStatus.REGISTERED -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_direct_delivery_complete)
                    isClickable = true
                }
            }
            else -> {
                binding.btnOrderAccept.hide()
            }
        }
    }

    /**
     * Only the AGENCY method opens the delivery-info screen; every other method is a no-op.
     */
    override fun goDelivery() {
        when (requestData.deliveryMethod) {
            DeliveryMethodType.AGENCY -> {
                ActivityUtil.openMOSetDeliveryInfo(this, requestData)
            }
            else -> {
                //PASS
            }
        }
    }

    /**
     * Used for MANUAL and AGENCY_AUTO places, where the only action offered here is accepting a
     * waiting order.
     */
    private fun bindWaitButton(status: DeliveryOrderStatus) {
        when (status) {
            DeliveryOrderStatus.WAIT -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_accept)
                    isClickable = true
                }
            }
            else -> {
                binding.btnOrderAccept.hide()
            }
        }
    }

    /**
     * Labels follow the click handler's pickup branches: accept, send packing alarm, then pickup
     * complete.
     */
    private fun bindPickupButton(status: DeliveryOrderStatus, delivery: LopDeliveryStatusData) {
        when {
            status == DeliveryOrderStatus.WAIT -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_accept)
                    isClickable = true
                }
            }

            status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.NONE -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_pickup_send_packing_alarm)
                    isClickable = true
                }
            }

            status == DeliveryOrderStatus.OK && delivery.status == DeliveryRidingStatus.REGISTERED -> {
                binding.btnOrderAccept.apply {
                    show()
                    setBackgroundColor(ContextCompat.getColor(context, R.color.mo_color))
                    text = getString(R.string.merchant_owner_pickup_complete)
                    isClickable = true
                }
            }
            else -> {
                binding.btnOrderAccept.hide()
            }
        }
    }

    /**
     * Request code 1010 is the password check started by the masking toggle; a cancelled or failed
     * check re-masks the number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1010 -> {
                if (resultCode == RESULT_OK) {
                    updateRiderPhoneVisibility(true)
                } else {
                    updateRiderPhoneVisibility(false)
                }
            }
            // These are results from child screens. On success, result 3510 is passed to this
            // screen's caller, and the list is rebuilt from freshly fetched data.
            3508,
            3505,
            3506 -> {
                if (resultCode == RESULT_OK) {
                    setResult(3510)
                    // A null intent or a missing extra both give false.
                    scrollUpOnResult = data?.getBooleanExtra("merchant_owner_scroll_up", false) ?: false
                    setupRecyclerView()
                    // NOTE : 화면에 필요한 data 를 다시 조회해 반영한다.
                    presenter.getDeliveryResultDetail(orderId) { data ->
                        setData(data.first, data.second)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Cancel is tested first, so a cancelled order maps to 99 even if its riding status is
     * DROP_FINISHED. Example: OK with DROP_FINISHED gives 2. Before any data loads, both statuses
     * are UNKNOWN, which gives 1.
     */
    override fun onBackPressed() {
        val position = when {
            orderStatus == DeliveryOrderStatus.CANCEL -> 99
            orderStatus == DeliveryOrderStatus.WAIT -> 0
            ridingStatus == DeliveryRidingStatus.DROP_FINISHED -> 2
            else -> 1
        }

        SharedPrefsManager.saveInt(this, "merchant.owner", "tab.position", position)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.merchant_owner_detail_title))
        setupRecyclerView()
        initListener()
        listenRxBus()

        // The first load goes through getInfo with the launching intent, not
        // getDeliveryResultDetail.
        presenter.getInfo(orderId, intent) { data ->
            setData(data.first, data.second)
        }
    }

    /**
     * The presenter is detached before the activity is torn down so its callbacks stop targeting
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
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * The adapter's enabled flag is the inverse of the toggle. The header is edited directly only
     * when position 0 is laid out, and that item is assumed to be an MODetailHeaderViewHolder. The
     * last item is always notified.
     */
    private fun updateRiderPhoneVisibility(isChecked: Boolean) {
        listAdapter.enabled = !isChecked

        if (isChecked) {
            binding.recyclerView.findViewHolderForLayoutPosition(0)?.let {
                val binding = (it as MODetailHeaderViewHolder).binding as MerchantOwnerDetailHeaderBinding
                binding.tvRiderPhone.text = riderPhone.formatPhoneWithDashes()
                binding.btnRiderPhone.show()
                binding.ivRiderPhone.show()
            }
            listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
        } else {
            binding.recyclerView.findViewHolderForLayoutPosition(0)?.let {
                val binding = (it as MODetailHeaderViewHolder).binding as MerchantOwnerDetailHeaderBinding
                // Resets the switch so a rejected password check does not leave it showing as on.
                binding.btnMasking.isChecked = false
                binding.tvRiderPhone.text = riderPhone.formatMaskedPhone()
                binding.btnRiderPhone.hide()
                binding.ivRiderPhone.hide()
            }
            listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
        }
    }

    private fun scrollToBottom(recyclerView: RecyclerView) {

        // SNAP_TO_END lines the target item's bottom up with the list's bottom instead of its top.
        val smoothScroller = object : androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        }
        smoothScroller.targetPosition = listAdapter.itemCount - 1
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Same as setData, but always scrolls to the last item, whatever scrollUpOnResult says.
     */
    override fun refreshData(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData) {
        setData(data, lopPlaceData)
        scrollToBottom(binding.recyclerView)
    }

    /**
     * Writes the detail and place into requestData first so any child screen opened later gets
     * current data. PICKUP delivery type wins over the place's method. Example: DELIVERY type,
     * AGENCY method, status OK, riding NONE uses bindAgencyButton and shows the delivery label.
     */
    override fun setData(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData) {
        requestData.orderResultDetail = data

        requestData.place = lopPlaceData
        requestData.deliveryMethod = lopPlaceData.deliveryMethodType
        orderStatus = data.status
        ridingStatus = data.delivery.status
        // A null or empty rider phone is replaced with the agency-empty text, which the phone
        // formatters then receive as-is.
        riderPhone = if (data.delivery.rider?.riderPhone.isNullOrEmpty()) {
            getString(R.string.merchant_owner_delivery_agency_empty)
        } else {
            data.delivery.rider?.riderPhone ?: ""
        }

        addr = data.orderer.addr
        addrDetail = data.orderer.addrDetail ?: ""
        oldAddr = data.orderer.oldAddr ?: ""
        oldAddrDetail = data.orderer.oldAddrDetail ?: ""

        // The adapter is refreshed with all items before the button is bound.
        listAdapter.apply {
            setData(data, lopPlaceData)
            notifyDataAll()
        }

        when {
            data.deliveryType == LopDeliveryType.PICKUP -> {
                bindPickupButton(data.status, data.delivery)
            }
            lopPlaceData.deliveryMethodType == DeliveryMethodType.MANUAL || lopPlaceData.deliveryMethodType == DeliveryMethodType.AGENCY_AUTO -> {
                bindWaitButton(data.status)
            }
            lopPlaceData.deliveryMethodType == DeliveryMethodType.AGENCY -> {
                bindAgencyButton(data.status, data.delivery)
            }
            else -> binding.btnOrderAccept.hide()
        }

        if (scrollUpOnResult) {
            scrollToBottom(binding.recyclerView)
        }
    }
}
