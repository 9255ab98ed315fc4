/*
 * Confirmation popup for stopping the mobile display of a delivery place. onCreate reads the place
 * id, name and type from the launching intent, and the non-null name is used to fill in the
 * message. On confirm, the presenter first fetches the place's pause state and only requests a
 * pause if the place is not already paused. The activity implements the contract's View and passes
 * itself to the presenter. Closing sets RESULT_OK only when the intent carried the refresh flag.
 */
package com.dorletec.konamoney.screen.merchantowner.main

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.MoPopupStopBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStopPopupContract
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus

class MOStopPopupActivity : MORxBusBaseActivity<MoPopupStopBinding>(), MOStopPopupContract.View {

    companion object {
        val TAG: String = MOStopPopupActivity::class.java.simpleName
    }

    private val presenter: MOStopPopupContract.Presenter by lazy { MOStopPopupPresenter(this) }
    /**
     * Read lazily, at the first finishActivity call, defaulting to false when the extra is absent.
     */
    private val isRefreshPopup by lazy { intent.getBooleanExtra("delivery_place_popup", false) }
    /**
     * These are nullable because getStringExtra returns null for a missing extra, replacing the ""
     * defaults.
     */
    private var deliveryPlaceId: String? = ""
    private var deliveryPlaceName: String? = ""
    private var deliveryPlaceType: String? = ""

    override fun createBinding() = MoPopupStopBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()

        initListener()

        listenRxBus()
    }

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.NONE

    private fun readIntentExtras() {
        intent?.let {
            deliveryPlaceId = it.getStringExtra("delivery_place_id")
            deliveryPlaceName = it.getStringExtra("delivery_place_name")
            deliveryPlaceType = it.getStringExtra("delivery_place_type")
        }

        // A null name skips this call and leaves the popup's container in its default state, while
        // an empty name reaches getMerchantDetail and closes the popup.
        deliveryPlaceName?.let { getMerchantDetail(it) }
    }

    private fun initListener() = with(binding as MoPopupStopBinding) {
        tvNegative.setOnClickListener { onCloseClick(it) }
        tvPositive.setOnClickListener { onPauseClick(it) }
    }

    // 중단 팝업 닫기 클릭
    private fun onCloseClick(view: View) {
        finishActivity()
    }

    // 모바일 내역 노출 중지 버튼 클릭
    private fun onPauseClick(view: View) = deliveryPlaceId?.let { placeId ->
        // 배송지 pause 여부 확인 후, 이미 중지 상태면 종료하고 아니면 노출 중지 요청
        presenter.getPauseData(placeId) {
            // 1: 이미 중지 상태, 0: 중지 요청 필요
            val action = when {
                it?.isPause == true -> 1
                // For example, if isPause is false but pickup.status is PAUSE, action is 1 and the
                // popup closes without sending a request.
                it.delivery.status == LopPlaceStatus.PAUSE || it.pickup.status == LopPlaceStatus.PAUSE -> 1
                else -> 0
            }

            when(action) {
                1 -> finishActivity()
                // The type string goes through the same conv mapping used to build the message
                // text.
                0 -> presenter.pauseService(placeId, LopDeliveryType.conv(deliveryPlaceType))
            }
        }
    }

    override fun finishActivity() {
        if (isRefreshPopup) {
            // Without the flag no result is set, so the caller receives Android's default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    override fun getMerchantDetail(merchantName: String) {
        if (!TextUtils.isEmpty(merchantName)) {
            with(binding as MoPopupStopBinding) {
                container.show()
                // Any value other than DELIVERY or PICKUP shows both labels joined by a comma.
                val type = when (LopDeliveryType.conv(deliveryPlaceType)) {
                    LopDeliveryType.DELIVERY -> getString(R.string.merchant_owner_type_delivery)
                    LopDeliveryType.PICKUP -> getString(R.string.merchant_owner_type_pickup)
                    else -> "${getString(R.string.merchant_owner_type_delivery)}, ${getString(R.string.merchant_owner_type_pickup)}"
                }
                // The name is passed first and the type label second, so the resource's
                // placeholders must take them in that order.
                tvContents.text = String.format(getString(R.string.merchant_owner_stop_popup_contents), merchantName, type)
            }
        } else {
            // This calls finish directly instead of finishActivity, so no RESULT_OK is set here
            // even when the refresh flag is on.
            finish()
        }
    }
}
