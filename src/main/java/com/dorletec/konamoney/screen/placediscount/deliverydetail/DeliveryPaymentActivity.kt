/*
 * Shows the form for a delivery or pickup order, filled from the intent extras, the first saved
 * address and the presenter's callbacks, and sends the order to the card screen before it is paid.
 * onCreate reads the extras into orderData, placeData, kaId and isDelivery, and shows or hides the
 * address and rider sections by isDelivery. It then asks the presenter for the place info, and
 * when kaId is set, for the recommender setting and the delivery agency. The payment button copies
 * the typed memos and recommender code into orderData and opens the card screen. When that screen
 * returns OK, payment() sends the order with the card held in DeliveryDataRepository, and a paid
 * result opens the completion screen.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.DeliveryPaymentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.data.source.delivery.DeliveryDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import org.json.JSONObject

/**
 * 배달 주문서: the delivery address (or pickup place), the orderer's phone, the requests to the
 * store and the rider, a recommender code, and the amount. The card and its discounts are chosen
 * in DeliverySelectFavoriteCardActivity (3203); with the order data it returns, the payment is
 * requested here and DeliveryPaymentCompleteActivity follows.
 * Extras (ActivityUtil.openDeliveryPayment / openDeliveryPaymentByLopOrder): "delivery_order_data"
 * (DeliveryPickupOrderData) or "delivery_LopOrderResultDetailData" with "delivery_lopplacedata";
 * "delivery_from_type", "delivery_data_kaid", "delivery_is_delivery".
 * RESULT_OK (request 3203 of the opener) means the order was paid.
 */
class DeliveryPaymentActivity : BaseActivity<DeliveryPaymentBinding>(), DeliveryPaymentContract.View {

    companion object {
        /**
         * Checked in onActivityResult; payment() runs only for this code together with RESULT_OK.
         */
        private const val REQ_SELECT_CARD = 3203
    }

    /**
     * Created on first use by the requests in onCreate and detached in onDestroy.
     */
    private val presenter: DeliveryPaymentContract.Presenter by lazy { DeliveryPaymentPresenter(this) }

    /**
     * The order being filled in. When the opener passed only the Lop result extras it is null, and
     * then showAmount, the payment button and payment() all return without doing anything.
     */
    private var orderData: DeliveryPickupOrderData? = null
    private var orderResultData: LopOrderResultDetailData? = null
    private var placeData: LopPlaceData? = null
    /**
     * Empty when the extra is missing. An empty kaId skips the recommender and agency requests but
     * is still passed to the saved-address lookup.
     */
    private var kaId = ""
    /**
     * Defaults to true, so a missing extra shows the delivery form.
     */
    private var isDelivery = true
    /**
     * Set from the first saved address or by kakaoResult. A delivery order can't be paid while it
     * is null, and its coordinates go to payment().
     */
    private var addressData: DeliveryAddressData? = null

    override fun createBinding() = DeliveryPaymentBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderData = intent.getSerializableExtraCompat("delivery_order_data", DeliveryPickupOrderData::class.java)
        orderResultData = intent.getSerializableExtraCompat("delivery_LopOrderResultDetailData", LopOrderResultDetailData::class.java)
        placeData = intent.getSerializableExtraCompat("delivery_lopplacedata", LopPlaceData::class.java)
        kaId = intent.getStringExtra("delivery_data_kaid") ?: ""
        isDelivery = intent.getBooleanExtra("delivery_is_delivery", true)

        // Pickup hides the address and rider groups and shows the pickup info in their place.
        binding.groupAddress.visibility = if (isDelivery) View.VISIBLE else View.GONE
        binding.groupRider.visibility = if (isDelivery) View.VISIBLE else View.GONE
        binding.tvPickupInfo.visibility = if (isDelivery) View.GONE else View.VISIBLE
        binding.btnPayment.setOnClickListener { onPaymentClicked() }
        showAmount()
        showSavedAddress()

        val place = placeData
        // The order's placeId is used before the passed place's; with neither, an empty id is sent
        // to the presenter.
        val placeId = orderData?.placeId ?: place?.placeId ?: ""
        // With a LopPlaceData already in hand it goes to the presenter together with the id;
        // otherwise the place is asked for by id alone.
        if (place != null) {
            presenter.getDeliveryPlaceInfoNonPlaceData(placeId, place)
        } else {
            presenter.getDeliveryPlaceInfo(placeId)
        }
        if (kaId.isNotEmpty()) {
            presenter.getRecommandInfo(kaId)
            presenter.getDeliveryAgency(kaId, placeId, isDelivery)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun showAmount() {
        val order = orderData ?: return
        binding.tvPrice.text = MoneyDateFormatter.formatWonAmount(order.trAmount.toDouble())
    }

    /** The delivery address is the first address the user saved for this kaId. */
    private fun showSavedAddress() {
        // Only entry 0 is used. It is turned into a string and parsed again as a JSONObject before
        // parseAddress, and any later entries are ignored.
        val saved = OrderAddrUtil.getSavedLocations(this, kaId)
        if (saved.length() > 0) {
            val address = OrderAddrUtil.parseAddress(JSONObject(saved[0].toString()))
            addressData = address
            binding.tvAddress.text = address.address
            binding.tvOldAddress.text = address.jibunAddress
            binding.etAddrDetail.setText(address.detailAddress)
        }
    }

    private fun onPaymentClicked() {
        val order = orderData ?: return
        // A delivery order can't go on without an address, and the alert uses the address field's
        // hint as its message. Pickup orders skip this check.
        if (isDelivery && addressData == null) {
            showAlert(getString(R.string.alert_fail_title), binding.tvAddress.hint?.toString() ?: "")
            return
        }
        // The typed texts are written into orderData before it is passed on, so the order sent to
        // the card screen carries them: etMemo goes to memo and the rider field to memoData.
        order.memo = binding.etMemo.text.toString()
        order.memoData = binding.etRiderMemo.text.toString()
        order.recommenderCode = binding.etRecommend.text.toString()

        // Summary for the card screen. A null placeId becomes an empty string, and the type
        // follows isDelivery.
        val info = DeliveryPaymentInfoData().apply {
            deliveryPay = order.trAmount
            pickupDiscount = order.discountAmountPickup
            type = if (isDelivery) LopDeliveryType.DELIVERY else LopDeliveryType.PICKUP
            deliveryPlaceId = order.placeId ?: ""
        }
        ActivityUtil.openDeliverySelectFavoriteCard(this, info, order)
    }

    override fun setDeliveryPlaceInfo(lopPlaceData: LopPlaceData?, userInfoData: UserInfoData?, memoData: List<LopMemoPolicyData>) {
        // A null place keeps the one already held, so the title can still show the name from the
        // extra.
        if (lopPlaceData != null) placeData = lopPlaceData
        binding.tvCeoTitle.text = placeData?.name ?: ""
        // One number fills both the editable phone field and the orderer label; with a null user
        // both are left empty.
        binding.etPhone.setText(userInfoData?.mobileNumber ?: "")
        binding.tvOrdererInfo.text = userInfoData?.mobileNumber ?: ""
        binding.layoutMemo.visibility = if (memoData.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun clearBasket() {
        // Clearing the shared card means a later payment() finds no card and sends nothing; the
        // opener gets RESULT_CANCELED.
        DeliveryDataRepository.getInstance().setSelectedCardData(null)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun setAddressSearch(data: SearchAddressDataRoot.Result?) {}

    override fun kakaoResult(addressData: DeliveryAddressData) {
        // Only the road address label changes here; the old-address and detail fields keep their
        // text.
        this.addressData = addressData
        binding.tvAddress.text = addressData.address
    }

    override fun getLawHangData(addrData: DeliveryAddressData?) {
        // Nothing is stored while no address is held. Otherwise only the two law fields are
        // copied, and a null argument leaves them as they were.
        val address = addressData ?: return
        if (addrData != null) {
            address.lawAdmCode = addrData.lawAdmCode
            address.lawAdmName = addrData.lawAdmName
        }
    }

    override fun setRecommandInfo(isSetting: Boolean) {
        binding.layoutRecommend.visibility = if (isSetting) View.VISIBLE else View.GONE
    }

    override fun resultDeliveryPayment(data: LopPaymentResultData?, par: String) {
        setResult(Activity.RESULT_OK)
        ActivityUtil.openDeliveryPaymentComplete(this, data, par)
        finish()
    }

    override fun setDeliveryAgency(deliveryAgency: String?) {
        binding.tvTag.text = deliveryAgency ?: ""
        // The tag is hidden for a null name and for an empty one.
        binding.tvTag.visibility = if (deliveryAgency.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getDeliveryTip(data: LopTipAmountData) {}

    override fun setEmptyView() {
        // Payment is turned off as well, so the button can't start an order.
        binding.vEmpty.visibility = View.VISIBLE
        binding.btnPayment.isEnabled = false
    }

    /** Pays with the card chosen on the card screen at the given delivery coordinates. */
    override fun payment(latitude: Double, longitude: Double) {
        val order = orderData ?: return
        // The card is read from the shared repository, not from the intent. With no card chosen,
        // nothing is sent.
        val card = DeliveryDataRepository.getInstance().selectedCardData ?: return
        presenter.requestDeliveryPayment(order, card, isDelivery)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_SELECT_CARD && resultCode == Activity.RESULT_OK) {
            // When the card screen returns an order it replaces orderData before paying; otherwise
            // the order held here is paid.
            data?.getSerializableExtraCompat("delivery_payment_order_data", DeliveryPickupOrderData::class.java)?.let { orderData = it }
            // With no address (for example on pickup) both coordinates are sent as 0.0.
            payment(addressData?.latitude ?: 0.0, addressData?.longitude ?: 0.0)
        }
    }
}
