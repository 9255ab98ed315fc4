/*
 * Shows one delivery order's detail and its transaction log in a list, loading them through a
 * presenter on creation and again on every later resume, and lets the user cancel a waiting order
 * or open a pickup map. The order id and kaId come from intent extras. The presenter calls back
 * setData with the order and its transactions, and getMerchantData with merchant locations.
 * setData stores the delivery type and status that the cancel dialog checks later, and sets
 * RESULT_OK when the loaded status differs from the one passed in. The presenter is detached in
 * onDestroy.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.adapter.DeliveryHistoryDetailAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import app.binding.DeliveryHistoryDetailBinding

class DeliveryHistoryDetailActivity : BaseActivity<DeliveryHistoryDetailBinding>(), DeliveryHistoryDetailContract.View {
    companion object {
        val TAG: String = DeliveryHistoryDetailActivity::class.java.simpleName
    }

    /**
     * Lazy, so kaId is read from the intent only when initRecyclerView first builds the adapter;
     * the adapter forwards map and cancel clicks to the listener below.
     */
    val listAdapter by lazy { DeliveryHistoryDetailAdapter(onObjectItemClickListener, kaId) }
    private fun initRecyclerView() = getBinding().recyclerView.run {
        layoutManager = LinearLayoutManager(this@DeliveryHistoryDetailActivity)
        adapter = listAdapter
        itemAnimator = DefaultItemAnimator()
    }

    val presenter: DeliveryHistoryDetailContract.Presenter by lazy { DeliveryHistoryDetailPresenter(this) }
    override fun createBinding() = DeliveryHistoryDetailBinding.inflate(layoutInflater)

    /**
     * A missing extra becomes an empty string rather than null, so the presenter then receives ""
     * as the id.
     */
    private val orderId: String by lazy { intent.getStringExtra("delivery_order_id").orEmpty() }
    private val kaId: String by lazy { intent.getStringExtra("delivery_data_kaid").orEmpty() }
    /**
     * Nullable; when the extra is absent, setData skips the status comparison and sets no result
     * from it.
     */
    val orderStatusFromIntent by lazy {
        intent.getSerializableExtraCompat(
            "delivery_order_status",
            DeliveryOrderStatus::class.java
        )
    }
    /**
     * Holds this default until setData runs, so a cancel confirmed before the data loads is still
     * treated as WAIT.
     */
    private var orderStatus: DeliveryOrderStatus = DeliveryOrderStatus.WAIT
    /**
     * Passed to cancelDeliveryPayment; stays true until setData sees a type other than DELIVERY.
     */
    private var isDelivery = true

    private val onObjectItemClickListener = object : DeliveryHistoryDetailContract.OnClickListener {
        override fun onMapBtn() {
            presenter.getLopData(kaId)
        }

        override fun onCancel() {
            showAlert(
                getString(R.string.alert2_162_title),
                getString(R.string.alert2_162_message),
                getString(R.string.close),
                getString(R.string.text_confirm),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        // Only a WAIT order is cancelled; for any other status the confirm button
                        // does nothing. RESULT_OK is set before the presenter call, whatever that
                        // call's outcome.
                        when (orderStatus) {
                            DeliveryOrderStatus.WAIT -> {
                                setResult(RESULT_OK)
                                presenter.cancelDeliveryPayment(isDelivery)
                            }
                            else -> {}
                        }
                    }

                    override fun onNegative() {}

                }
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.delivery_history_title))
        initRecyclerView()
        initListener()
        // Initial load; onResume skips its first call because of it.
        presenter.initDeliveryResultDetailAndTxData(orderId)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    // Data is already loaded in onCreate, so only later resumes refresh it
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        // Example: opening the screen loads in onCreate and the first onResume only clears the
        // flag; coming back from the map triggers the second onResume, which calls refreshData.
        if (!isFirstResume)
            presenter.refreshData()
        else
            isFirstResume = false
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun initListener() {

    }


    override fun setData(
        data: LopOrderResultDetailData,
        txData: List<TransactionLogData>
    ) {
        // Any delivery type other than DELIVERY makes isDelivery false.
        isDelivery = data.deliveryType == LopDeliveryType.DELIVERY
        orderStatus = data.status
        // Both lists are set before a single full refresh of the adapter.
        listAdapter.setOrderDetail(data)
        listAdapter.setTxDataList(txData)
        listAdapter.notifyDataAll()
        orderStatusFromIntent?.let {
            // Example: opened with WAIT and loaded as a different status gives RESULT_OK; an equal
            // status leaves the result unchanged.
            if (orderStatus != it)
                setResult(RESULT_OK)
        }
    }

    override fun getMerchantData(merchantData: DeliveryMerchantListForUserData) {
        with(merchantData) {
            // With at least one merchant, opens the pickup map with an ArrayList copy and the
            // resource URL. With none, shows an alert whose confirm opens the delivery gate list
            // for kaId with true.
            if (orderMcts.isNotEmpty())
                ActivityUtil.openPickUpMap(
                    this@DeliveryHistoryDetailActivity,
                    ArrayList(orderMcts),
                    resourceUrl
                )
            else
                showAlert(
                    title = getString(R.string.alert2_164_title),
                    message = getString(R.string.alert2_164_message),
                    callback = object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.startDeliveryGateList(
                                this@DeliveryHistoryDetailActivity,
                                kaId,
                                true
                            )
                        }

                        override fun onNegative() {}
                    }
                )
        }
    }

}
