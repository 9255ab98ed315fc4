/*
 * Lets a rider choose a cancel reason and cancel a taxi boarding, then reports the outcome to the
 * calling screen through the activity result. On create it styles the cancel button from the
 * intent flag, wires the clicks and asks the presenter for reasons. The presenter answers through
 * setBoardingCancelReason, setCallState or successCancel. Selection lives on the reason objects in
 * reasonList, which the adapter listener, findSelectedReasonIndex and the cancel click all share.
 * Back closes with RESULT_CANCELED plus a flag saying whether the driver was called; presenter
 * callbacks close with RESULT_OK.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.TaxiBoardingCancelBinding
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.screen.taxi.adapter.TaxiBoardingCancelAdapter
import kr.co.norsano.screen.taxi.contract.TaxiBoardingCancelAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiBoardingCancelContract
import kr.co.norsano.screen.taxi.dialog.TaxiPhoneNoticeDialog
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.UiUtils

class TaxiBoardingCancelActivity : BaseActivity<TaxiBoardingCancelBinding>(), TaxiBoardingCancelContract.View {

    /**
     * Falls back to an empty string when the extra is absent, and that value is still passed to
     * cancelBoarding.
     */
    private val taxiCallId: String by lazy {
        intent.getStringExtra("taxi_call_id") ?: ""
    }

    private val driverInfo: DriverSimpleInfoData? by lazy {
        intent.getSerializableExtraCompat("taxi_driver_simple_info", DriverSimpleInfoData::class.java)
    }

    /**
     * True when the driver was already called before this screen opened; it drives the button
     * style, the driver row's visibility and the result flag.
     */
    private val callDriverBefore: Boolean by lazy {
        intent.getBooleanExtra("taxi_is_call_driver", false)
    }

    private val presenter: TaxiBoardingCancelContract.Presenter by lazy {
        TaxiBoardingCancelPresenter(this@TaxiBoardingCancelActivity)
    }

    private var phoneNoticeDialog: TaxiPhoneNoticeDialog? = null
    private var reasonList: MutableList<CallCancelReasonData> = mutableListOf()

    // 콜 버튼 클릭 했는지 여부
    private var callRequested: Boolean = false

    /**
     * Built lazily, so the listener declared below is already initialized when the adapter is
     * first created.
     */
    private val adapter: TaxiBoardingCancelAdapter by lazy {
        TaxiBoardingCancelAdapter(listener)
    }

    /**
     * onSelect makes the choice single: with three reasons and position 1, only the second reason
     * gets isSelect true, then the whole list is redrawn. Text changes are not handled here; typed
     * text is read from inputData when cancelling.
     */
    private val listener: TaxiBoardingCancelAdapterContract.OnTaxiBoardingCancelListener = object : TaxiBoardingCancelAdapterContract.OnTaxiBoardingCancelListener {
        override fun onInputTextChange(text: String) {
        }

        override fun onSelect(position: Int) {
            reasonList.forEachIndexed { index, callCancelReasonData ->
                callCancelReasonData.isSelect = index == position
            }
            adapter.notifyDataAll()
        }
    }

    override fun createBinding(): TaxiBoardingCancelBinding = TaxiBoardingCancelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyCancelButtonStyle()
        initListener()

        presenter.getBoardingCancelReason()
    }

    override fun onDestroy() {
        super.onDestroy()
        phoneNoticeDialog?.dismiss()
        // Dismisses any open phone-notice dialog and detaches this view from the presenter.
        presenter.detachView()
    }

    private fun applyCancelButtonStyle() {
        // 기사님 콜전
        if (isCallDriverBefore) {
            binding.btnCancel.apply {
                setBackgroundResource(R.drawable.taxi_btn_enable)
                setTextStyle(R.style.f_taxi_on_primary_14R)
                // Sets 16 dp of top and bottom padding, converted to pixels for the device
                // density.
                setPadding(0, UiUtils.dpToPx(this@TaxiBoardingCancelActivity, 16f), 0, UiUtils.dpToPx(this@TaxiBoardingCancelActivity, 16f))
            }
        }
    }

    private val isCallDriverBefore: Boolean
        get() = callDriverBefore

    private val adapterHolder: TaxiBoardingCancelAdapter
        get() = adapter

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    private fun initListener() {
        binding.btnBack.setOnSafeClickListener {
            val intent = Intent().apply {
                // True if the driver was called either before this screen opened or from it.
                putExtra("taxi_is_call_driver", isCallDriverBefore || callRequested)
            }
            setResult(RESULT_CANCELED, intent)
            finish()
        }
        binding.btnCancel.setOnSafeClickListener {
            val selected = findSelectedReasonIndex()
            // Sends nothing when no usable reason is selected, which includes a selected free-text
            // reason left empty.
            if (selected > -1) {
                val data = reasonList[selected]

                // Free-text reasons send the typed text; other reasons send an empty string.
                val text: String = if (data.isInput) data.inputData else ""

                presenter.cancelBoarding(taxiCallId, data.reasonId, text)
            }
        }

        binding.layoutDriver.setOnClickListener {
            callRequested = true

            FirebaseAnalyticsUtil.logEvent("onboarding_user_cancel_num", "select_call", "")
            fun callAction() {
                // Uri.encode turns '#' into %23 and leaves '*' as is; the mobile number is
                // appended unencoded.
                val encodedNumber = Uri.encode("*23#") + driverInfo!!.mobileNumber
                UiUtils.callPhone(this, encodedNumber)
            }

            // If the notice preference is set, the call is placed at once; otherwise the notice
            // dialog is shown, and only its driver-call button places the call.
            if (PrefUtils.getBoolean2(this, "pref.taxi", "key.phone.call.notice")) {
                callAction()
            } else {
                phoneNoticeDialog = TaxiPhoneNoticeDialog.Builder(this).setPositiveListener {

                }.setNegativeListener {
                }.setDriverCallListener {
                    callAction()
                }.show()
            }
        }
    }

    /**
     * Returns the index of the first selected reason that can be sent: a non-input reason, or an
     * input reason with non-empty text. If the only selected reason is an input reason with empty
     * text, the result is -1.
     */
    private fun findSelectedReasonIndex(): Int {
        reasonList.forEachIndexed { index, callCancelReasonData ->
            if (callCancelReasonData.isSelect && callCancelReasonData.isInput && callCancelReasonData.inputData.isNotEmpty()) {
                return index
            } else if (callCancelReasonData.isSelect && !callCancelReasonData.isInput) {
                return index
            }
        }

        return -1
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("taxi_is_call_driver", isCallDriverBefore || callRequested)
        }
        setResult(RESULT_CANCELED, intent)
        finish()
        // The result is set and finish is called before the default back handling runs.
        super.onBackPressed()
    }

    override fun setBoardingCancelReason(data: List<CallCancelReasonData>) {
        binding.recyclerView.show()
        binding.btnCancel.show()
        // Keeps only reasons whose viewPosition converts to PICKUP, and replaces the previous list
        // so the adapter and the cancel click work on the same objects.
        reasonList = data.filter {
            CallServiceStatus.PICKUP == CallServiceStatus.conv(it.viewPosition)
        }.toMutableList()
        adapterHolder.clearItems()
        adapterHolder.addItems(reasonList)
        binding.recyclerView.adapter = adapterHolder
        if(isCallDriverBefore)
        {
            binding.layoutDriver.hide()
        }
        else
        {
            binding.layoutDriver.show()
            // The snackbar appears only when the driver row is shown.
            runOnUiThread {
                showSnackbar()
            }
        }
    }

    override fun setCallState(callData: CallServiceEntityData) {
        val intent = Intent().apply {
            putExtra("taxi_call_service_data", callData)
        }
        // Returns the presenter's call data to the caller under "taxi_call_service_data".
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun successCancel() {
        // The analytics key is "call_driver" when the driver was called before or on this screen;
        // otherwise it is empty.
        val actionKey = if (isCallDriverBefore || callRequested) {
            "call_driver"
        } else {
            ""
        }

        FirebaseAnalyticsUtil.logEvent("onboarding_user_cancel_num", "cancelled", actionKey)

        UiUtils.showToast(this, this.getString(R.string.taxi_boarding_cancel_confirm))
        setResult(RESULT_OK)
        finish()
    }

    private fun showSnackbar() {
        binding.tvSnackbar.show()
        // Hides the snackbar again after 3000 ms through a main-thread handler.
        Handler(Looper.getMainLooper()).postDelayed({
            hideSnackbar()
        }, 3000L)
    }
    private fun hideSnackbar(){
        binding.tvSnackbar.hide()
    }
}
