/*
 * Shows a notice after a taxi call is canceled. The title, subtitle and extra controls depend on
 * the cancel type passed in the intent, and the call's service data comes from the same intent.
 * Network work goes through the presenter, and results come back through the contract's View
 * callbacks. For driver cancels, the presenter is told on create with init true. Closing before
 * any confirm has succeeded sends it again with false, and only that success finishes the
 * activity. Half a second after create, the activity requests coupons issued for the canceled call
 * and shows the returned one in a banner once its details arrive.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.binding.TaxiCancelNoticeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.custom.TaxiCouponBannerView
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.taxi.TaxiMainCouponData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.contract.TaxiCancelNoticeContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.util.UiUtils

/**
 * 취소 공지
 */
class TaxiCancelNoticeActivity : BaseActivity<TaxiCancelNoticeBinding>(), TaxiCancelNoticeContract.View {

    enum class TYPE {
        AUTO,
        CALL_CENTER,
        DRIVER
    }

    /**
     * Both extras are unwrapped with !!, so starting the activity without them throws on first
     * access, which is applyTypeTexts in onCreate.
     */
    val type by lazy { intent.getSerializableExtraCompat(EXTRA_INFO, TYPE::class.java)!! }
    val callServiceData by lazy {
        intent.getSerializableExtraCompat(
            EXTRA_CALL_SERVICE_DATA,
            CallServiceEntityData::class.java
        )!!
    }
    val presenter: TaxiCancelNoticeContract.Presenter by lazy { TaxiCancelNoticePresenter(this) }
    private val couponBanner by lazy { binding.viewTaxiCouponBanner }
    /**
     * Main-looper handler used only for the delayed coupon request; onDestroy clears it so the
     * request cannot run after the activity is gone.
     */
    private val couponRequestHandler = Handler(Looper.getMainLooper())
    /**
     * Set only by the presenter's success callback; once true, tapping the driver-cancel layout
     * shows a toast instead of the dialog.
     */
    var isComplained = false
    /**
     * Set when either confirm call succeeds; close checks it to decide between notifying the
     * presenter and finishing directly.
     */
    var isDriverConfirmed = false

    override fun createBinding(): TaxiCancelNoticeBinding {
        return TaxiCancelNoticeBinding.inflate(layoutInflater)
    }

    /**
     * Routed through close so a pending driver-cancel confirmation is sent before the screen goes
     * away.
     */
    override fun onBackPressed() {
        close()
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun applyTypeTexts() {
        when (type) {
            TYPE.AUTO -> {
                binding.tvTitle.text = getStringRes(R.string.taxi_cancel_notice_auto_title)
                binding.tvSubTitle.text = getStringRes(R.string.taxi_cancel_notice_auto_message)
            }

            TYPE.CALL_CENTER -> {
                binding.tvTitle.text =
                    getStringRes(R.string.taxi_cancel_notice_call_center_title)
                binding.tvSubTitle.text =
                    getStringRes(R.string.taxi_cancel_notice_call_center_message)
            }

            TYPE.DRIVER -> {
                binding.tvTitle.text = getStringRes(R.string.taxi_cancel_notice_driver_title)
                binding.tvSubTitle.text =
                    getStringRes(R.string.taxi_cancel_notice_driver_message)
                binding.layoutDriverCancel.visible()
            }

            else -> {

            }
        }

        // Independent of the cancel type: the snackbar appears for either auto-payment method,
        // compared by its type code.
        if (callServiceData.paymentMethod == TaxiPaymentMethod.KONA_AUTO.type || callServiceData.paymentMethod == TaxiPaymentMethod.CREDIT_AUTO.type) {
            binding.layoutSnackbar.visible()
        }

    }

    private fun onCloseButtonClick(view: View) {
        close()
    }

    private fun onBackButtonClick(view: View) {
        close()
    }

    private fun onSnackbarCloseClick(view: View) {
        binding.layoutSnackbar.gone()
    }

    private fun initListener() {
        binding.btnHome.setOnClickListener { onCloseButtonClick(it) }
        binding.btnBack.setOnClickListener { onBackButtonClick(it) }
        binding.btnSnackbarClose.setOnClickListener { onSnackbarCloseClick(it) }

        // This layout is made visible only for the DRIVER type, so the complaint flow is reachable
        // only there.
        binding.layoutDriverCancel.onClick {

            if (isComplained) {
                UiUtils.showToast(this, getString(R.string.taxi_toast_163))
            } else {
                val title = getString(R.string.taxi_alert2_228_title)
                val message = getString(R.string.taxi_alert2_228_message)
                val negative = getString(R.string.cancel)
                val positive = getString(R.string.taxi_alert2_228_btn)

                // The positive button sends the complaint. isComplained changes only when success
                // is reported, so taps made before then reopen the dialog.
                TaxiAlertDialog.Builder(this).setTitle(title).setMessage(message)
                    .setNegative(negative).setNegativeListener { _, _ -> }
                    .setPositive(positive).setPositiveListener { _, _ ->
                        presenter.complainByPassenger(callServiceData.callId)
                    }.show()
            }


        }
    }

    /**
     * Asks for coupons issued under the driver-canceled condition for this call id; the result
     * arrives in setCouponsIssued.
     */
    private fun requestIssuedCoupons() {
        val data = IssuedCouponInfoReqData()
        data.conditionType = CouponConditionType.D_CANCELED
        data.callId = callServiceData.callId
        presenter.getCouponsIssued(data)
    }

    /**
     * A null result leaves the banner hidden. Otherwise the coupon's details are fetched by id,
     * and the callback value becomes the banner description.
     */
    override fun setCouponsIssued(data: IssuedCouponInfoData?) {
        data?.let { entity->
            presenter.getRxCouponDetailData(entity.couponId) {
                val banner = TaxiMainCouponData().apply {
                    couponId = entity.couponId
                    couponNo = entity.couponNo
                    description = it
                }
                couponBanner.show(banner, TaxiCouponBannerView.ScreenType.ETC)
            }
        }
    }

    fun close() {
        // For DRIVER, an unconfirmed close asks the presenter with init false; the activity then
        // finishes in successConfirmCancelByDriver, not here.
        if (type == TYPE.DRIVER && !isDriverConfirmed) {
            presenter.confirmCancelByDriver(callServiceData.callId, false)
        } else {
            finish()
        }
    }

    companion object {
        private const val EXTRA_INFO = "TYPE"
        private const val EXTRA_CALL_SERVICE_DATA = "taxi_call_service_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTypeTexts()
        initListener()

        // Initial confirmation with init true; its success only sets the flag and keeps the screen
        // open.
        if (type == TYPE.DRIVER) {
            presenter.confirmCancelByDriver(callServiceData.callId, true)
        }
        // Coupon lookup is delayed 500 ms after creation rather than run immediately.
        couponRequestHandler.postDelayed({
            requestIssuedCoupons()
        }, 500)
    }

    override fun onDestroy() {
        // Pending callbacks are dropped first, then the view is detached from the presenter after
        // the base teardown.
        couponRequestHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        presenter.detachView()
    }

    override fun successConfirmCancelByDriver(isInit: Boolean) {
        isDriverConfirmed = true
        // Only the close-triggered confirmation (init false) finishes the activity.
        if (!isInit) {
            finish()
        }
    }

    /**
     * Marks the complaint as done so later taps only show a toast.
     */
    override fun successComplainByPassenger() {
        isComplained = true
        UiUtils.showToast(this, getString(R.string.taxi_toast_158))
    }
}
