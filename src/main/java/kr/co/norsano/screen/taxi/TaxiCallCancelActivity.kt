/*
 * Lets the user pick a reason for cancelling a taxi call and returns the outcome to the calling
 * screen. onCreate asks the presenter for the reasons. The presenter answers through
 * setCallCancelReason, which filters them into the shared reasons list shown by the adapter.
 * Adapter events change each reason's isSelect flag. findSelectedIndex reads those flags to gate
 * the confirm button, which sends cancelCall. The presenter then reports the outcome through
 * successCancel, setPenaltyUnpaid or setCallState. Each of these sets RESULT_OK and finishes, with
 * no extra, a shared penalty extra or a call-state extra respectively.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.makeVisible
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import app.binding.ActivityTaxiCallCancelBinding
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.data.mas.CallPenaltyUnpaidInfoData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.taxi.TaxiSharedData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.screen.taxi.adapter.TaxiCallCancelAdapter
import kr.co.norsano.screen.taxi.contract.TaxiCallCancelAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiCallCancelContract
import kr.co.norsano.util.UiUtils

class TaxiCallCancelActivity : BaseActivity<ActivityTaxiCallCancelBinding>(), TaxiCallCancelContract.View {
    /**
     * Falls back to an empty id when the extra is missing; the id is passed on unchecked.
     */
    private val taxiCallId: String by lazy {
        intent.getStringExtra("taxi_call_id") ?: ""
    }
    private val penaltyFeeData: PenaltyFeeData? by lazy {
        intent.getSerializableExtraCompat("taxi_penalty_fee_data", PenaltyFeeData::class.java)
    }
    private val presenter: TaxiCallCancelContract.Presenter by lazy {
        TaxiCallCancelPresenter(this)
    }

    /**
     * Lazy, so the listener property declared further down is already set before the adapter first
     * reads it.
     */
    private val adapter: TaxiCallCancelAdapter by lazy {
        TaxiCallCancelAdapter(onTaxiCallCancelListener)
    }
    /**
     * The only source of selection state; list positions here must match adapter positions, which
     * holds because the adapter gets exactly this list.
     */
    private var reasons: List<CallCancelReasonData> = ArrayList()

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): ActivityTaxiCallCancelBinding {
        return ActivityTaxiCallCancelBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        presenter.getCallCancelReason()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setCallCancelReason(data: List<CallCancelReasonData>) {
        // The list and the confirm button are shown only once reasons have arrived.
        binding.recyclerView.makeVisible()
        binding.btnConfirm.makeVisible()
        // keep reasons without a view position, or those meant for an allocated call
        reasons = data.filter {
            if (!TextUtils.isEmpty(it.viewPosition)) {
                val status = CallServiceStatus.conv(it.viewPosition)
                status == CallServiceStatus.ALLOCATED
            } else {
                true
            }
        }.toList()
        adapter.clearItems()
        adapter.addItems(reasons)
        // The adapter is attached only after it is filled.
        binding.recyclerView.adapter = adapter
    }

    override fun successCancel() {
        UiUtils.showToast(
            this,
            getString(R.string.taxi_call_cancel_confirm)
        )
        setResult(RESULT_OK)
        finish()
    }

    override fun setPenaltyUnpaid(data: CallPenaltyUnpaidInfoData) {
        UiUtils.showToast(
            this,
            getString(R.string.taxi_call_cancel_confirm)
        )
        val intent = Intent()
        // The data goes through TaxiSharedData keyed by TaxiMainActivity's simple name rather than
        // as a plain extra, so the receiver must read it the same way.
        with(TaxiSharedData) {
            intent.putSharedExtra(
                TaxiMainActivity::class.java.simpleName,
                "taxi_call_penalty_unpaid_data",
                data
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setCallState(data: CallServiceEntityData) {
        val intent = Intent()
        intent.putExtra("taxi_call_service_data", data)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initListener() {
        // Back finishes without setResult, so the caller sees no RESULT_OK.
        binding.btnBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnSafeClickListener {
            val idx = findSelectedIndex()
            // This re-check guards the click even if the button was left enabled. For example,
            // selecting an input reason at index 1 with the text "late" sends reasonId with the
            // description "late".
            if (idx > -1) {
                reasons[idx].let {
                    val description = if (it.isInput) it.inputData else ""
                    presenter.cancelCall(taxiCallId, it.reasonId, description, penaltyFeeData)
                }
            }
        }
    }

    private val onTaxiCallCancelListener = object : TaxiCallCancelAdapterContract.OnTaxiCallCancelListener {
        override fun onSelect(position: Int) {
            // Keeps at most one reason selected: only the tapped position gets true, and all
            // others are reset.
            reasons.forEachIndexed { index, taxiCallCancelData -> taxiCallCancelData.isSelect = index == position }
            adapter.notifyDataAll()
            updateConfirmButton()
        }

        override fun onInputTextChange(text: String) {
            // The typed text can change whether the selected input reason counts as complete, so
            // the button is re-evaluated on every change.
            updateConfirmButton()
        }
    }

    /**
     * Returns the first selected reason that needs no input, or that has non-empty inputData;
     * otherwise -1. For example, a selected input reason with an empty text box gives -1.
     */
    private fun findSelectedIndex(): Int {
        reasons.forEachIndexed { index, taxiCallCancelData ->
            if (taxiCallCancelData.isSelect && taxiCallCancelData.isInput && taxiCallCancelData.inputData.isNotEmpty()) {
                return index
            } else if (taxiCallCancelData.isSelect && !taxiCallCancelData.isInput) {
                return index
            }
        }
        return -1
    }

    private fun updateConfirmButton() {
        when (findSelectedIndex()) {
            -1 -> {
                binding.btnConfirm.applyTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                // Both flags are set, so the button neither responds to clicks nor looks enabled.
                binding.btnConfirm.isClickable = false
                binding.btnConfirm.isEnabled = false
            }
            else -> {
                binding.btnConfirm.applyTextStyle(R.style.f_taxi_on_primary_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
                binding.btnConfirm.isClickable = true
                binding.btnConfirm.isEnabled = true
            }
        }
    }
}
