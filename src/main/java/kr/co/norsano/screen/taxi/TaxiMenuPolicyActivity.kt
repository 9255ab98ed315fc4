/*
 * Shows the driver's terms-and-conditions list and lets the driver change agreement to the
 * realtime location policy. onCreate binds the adapter and asks the presenter for the list. The
 * presenter then calls setTermAndCondition, which fills the adapter and stores the index of the
 * realtime location item in selectedIndex. A click on that item opens its detail screen with its
 * agreement status and sets policyType, so a later result with request code 4095 sends the
 * returned status through the presenter and reloads the list. Other items open a plain detail
 * screen.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import app.binding.TaxiMenuPolicyBinding2 as TaxiMenuPolicyBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.enums.mas.TcStatus
import kr.co.norsano.screen.taxi.adapter.TaxiMenuPolicyAdapter
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyContract
import kr.co.norsano.util.TaxiNavigator

class TaxiMenuPolicyActivity : BaseActivity<TaxiMenuPolicyBinding>(), TaxiMenuPolicyContract.View {

    /**
     * Created lazily with this activity as its view, and detached in onDestroy.
     */
    private val presenter: TaxiMenuPolicyContract.Presenter by lazy { TaxiMenuPolicyPresenter(this) }
    private val adapter by lazy {
        TaxiMenuPolicyAdapter(policyListener)
    }

    /**
     * Set on each item click and read in onActivityResult, so it reflects only the most recently
     * clicked item.
     */
    private var policyType = POLICY_TYPE_ONANDOFF.NONE
    private var termAndConditions: List<DriverTCInfoData> = ArrayList()
    /**
     * Index in termAndConditions of the realtime location item. It is -1 until a list arrives, and
     * stays -1 when no item matches.
     */
    private var selectedIndex = -1

    enum class POLICY_TYPE_ONANDOFF {
        NONE, REALTIME_LOCATION
    }

    private val policyListener =
        object : TaxiMenuPolicyAdapterContract.OnTaxiMenuPolicyListener {
            // Items without a url are ignored. For example, with selectedIndex 2, clicking
            // position 2 passes true and the item's agreed flag to the detail screen, while
            // clicking position 0 opens it without status.
            override fun onItemClick(position: Int, data: DriverTCInfoData) {
                if (null != data.url) {
                    policyType = if (position == selectedIndex) {
                        POLICY_TYPE_ONANDOFF.REALTIME_LOCATION
                    } else {
                        POLICY_TYPE_ONANDOFF.NONE
                    }

                    if (POLICY_TYPE_ONANDOFF.REALTIME_LOCATION == policyType) {
                        TaxiNavigator.openPolicyDetailWithStatus(
                            this@TaxiMenuPolicyActivity,
                            data,
                            true,
                            data.isAgreed
                        )
                    } else {
                        TaxiNavigator.openPolicyDetailWithStatus(this@TaxiMenuPolicyActivity, data)
                    }
                }
            }

            override fun withdrawal() {
                TaxiNavigator.openSettingWithdraw(this@TaxiMenuPolicyActivity)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initRecyclerView()
        initListener()
        presenter.getTermAndCondition()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("function_user_policy_num")
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createBinding(): TaxiMenuPolicyBinding = TaxiMenuPolicyBinding.inflate(layoutInflater)

    /**
     * 실시간 위치기반 서비스 이용 약관 항목의 index 값 체크 (없으면 -1)
     */
    fun findRealtimePolicyIndex(): Int {
        // Returns the first item whose name contains all five Korean words, so a list with several
        // matches yields the lowest index.
        if (termAndConditions.isNotEmpty()) {
            termAndConditions.forEachIndexed { i, termAndConditionsInfo ->
                if (termAndConditionsInfo.name.contains("실시간")
                    && termAndConditionsInfo.name.contains("위치")
                    && termAndConditionsInfo.name.contains("기반")
                    && termAndConditionsInfo.name.contains("서비스")
                    && termAndConditionsInfo.name.contains("이용")
                ) {
                    return i
                }
            }
        }
        return -1
    }

    override fun setTermAndCondition(data: DriverTCInfoListData) {
        // A null list leaves the stored items and the adapter unchanged. An empty list is stored,
        // but the adapter keeps its old rows.
        if (data.termAndConditionInfos != null) {
            termAndConditions = data.termAndConditionInfos!!
            if (data.termAndConditionInfos!!.isNotEmpty()) {
                adapter.clearItems()
                adapter.addItems(data.termAndConditionInfos!!)
                adapter.notifyDataSetChanged()
            }
        }

        // Recomputed after every load so that the click handler and updateLocationPolicy use the
        // index from the current list.
        selectedIndex = findRealtimePolicyIndex()
    }

    /**
     * 실시간 위치기반 서비스 이용 약관의 동의 여부를 갱신한 뒤 약관 목록을 다시 조회
     */
    fun updateLocationPolicy(status: Boolean) {
        // Requires selectedIndex to point into termAndConditions. A true status is sent as
        // DISAGREED and false as AGREED, together with the item's content and definition ids. When
        // the presenter reports completion, the list is fetched again, which recomputes
        // selectedIndex.
        val bases = ArrayList<DriverTCInfoBaseData>()
        val tcInfo = DriverTCInfoBaseData().apply {
            this.setStatus(if (status) TcStatus.DISAGREED else TcStatus.AGREED)
            this.tcContentId = termAndConditions[selectedIndex].tcContentId
            this.tcDefinitionId = termAndConditions[selectedIndex].tcDefinitionId
        }
        bases.add(tcInfo)

        presenter.updatePolicyOptionalOnAndOff(bases) {
            presenter.getTermAndCondition()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4095 -> {
                // A missing POLICY_STATUS extra reads as false.
                if (policyType == POLICY_TYPE_ONANDOFF.REALTIME_LOCATION && data != null) {
                    val status = data.getBooleanExtra("POLICY_STATUS", false)
                    updateLocationPolicy(status)
                }
            }

            else -> {}
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
