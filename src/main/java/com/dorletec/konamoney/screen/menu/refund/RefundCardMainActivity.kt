/*
 * Shows the user's card refund history list. On create, it first shows a guide alert whose message
 * combines stored strings, string resources and ASP info fetched by the presenter. The list's
 * first load, presenter.initData, runs only from that alert's button callback. The presenter
 * pushes pages into setData. Pull-to-refresh reloads through initData, and load-more asks for the
 * next page through getRefundData. Back navigation depends on two intent extras and on whether a
 * detail screen returned RESULT_OK.
 */
package com.dorletec.konamoney.screen.menu.refund

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.RefundHistoryAdapter
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.refund.contract.RefundCardMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import app.binding.ActivityRefundCardMainBinding

class RefundCardMainActivity : BaseActivity<ActivityRefundCardMainBinding>(),
    RefundCardMainContract.View {
    /**
     * Set only when request 1041 returns RESULT_OK. It makes back finish with RESULT_OK so the
     * caller can refresh.
     */
    private var refreshNeeded = false

    /**
     * Any nonzero value from the intent makes back open the main tab on MY_WALLET. That check
     * comes before the isRequest and refreshNeeded checks.
     */
    private val walletCount: Int by lazy {
        intent.getIntExtra(
            "intent_after_request_refund_to_wallet",
            0
        )
    }
    private val isRequest: Boolean by lazy {
        intent.getBooleanExtra(
            "intent_after_request_refund_COMPLETE",
            false
        )
    }

    private var adapter = RefundHistoryAdapter()

    private val presenter: RefundCardMainPresenter by lazy { RefundCardMainPresenter(this) }

    override fun createBinding(): ActivityRefundCardMainBinding = ActivityRefundCardMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.ref_list_01_title_op)) // 컨텐츠 타이틀 명
        setStatusBarColor(R.color.c_f0f4f8)
        setToolbarBackground(R.color.c_f0f4f8)
        showLoading()
        init()
        initListener()
        setupRecyclerView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    /**
     * @desc: 데이터 초기화
     * @method: init
     * @return void
     */
    private fun init() {
        // Starts empty and is assigned inside the getAspInfoData callback before the alert is
        // built.
        var remittanceTv = ""
        var refund = StringsDataRepository.getInstance()
            .getString("refund_guide_04_message_1")

        // A non-empty message gets a blank line and a leading dash, so "abc" becomes "\n\n-abc".
        // An empty one stays empty, so the alert shows no stray dash.
        if (!TextUtils.isEmpty(refund)) {
            refund = """

-$refund"""
        }
        var refundFeeTv = StringsDataRepository.getInstance()
            .getString("refund_guide_04_message_2")

        if (!TextUtils.isEmpty(refundFeeTv)) {
            refundFeeTv = """

-$refundFeeTv"""
        }

        // Applies the same blank-line-and-dash prefix to the resource text.
        var refund2 =
            getString(R.string.guide_04_contents_03_04_op)

        if (!TextUtils.isEmpty(refund2)) {
            refund2 = """

-$refund2"""
        }

        presenter.getAspInfoData {
        // Both flags Y gives the remittance label plus ", ". Only balaMntPsblYn Y gives the
        // balance-switch label. rmtPsblYn Y alone, or neither flag, gives an empty string.
        remittanceTv = if (it.data.rmtPsblYn == YnStatus.Y && it.data.balaMntPsblYn == YnStatus.Y) {
            getString(R.string.remittance) + ", "
        } else if (it.data.balaMntPsblYn == YnStatus.Y) {
            getString(R.string.switch_balance_2) + ", "
        } else {
            ""
        }
        var freeCharged = ""
        // The free-charge label, with its trailing space, is passed twice into the alert format,
        // at the second and fifth arguments.
        if (DeviceUtil.isFreeCharged()) {
            freeCharged = getString(R.string.guide_04_contents_free) + " "
        }
            // The seven format arguments fill alert1_192_message_op in this order, so the
            // resource's placeholders must match this count and order.
            showAlert(
                getString(R.string.alert1_192_title),
                getString(
                    R.string.alert1_192_message_op,
                    remittanceTv,
                    freeCharged,
                    refund,
                    refundFeeTv,
                    freeCharged,
                    refund2,
                    EnvAccess.getEnvValue()
                )
            ) {
                // The first load of the list happens only when the user answers this alert, so the
                // list stays empty until then.
                presenter.initData()
            }
        }
        // Load-more is disabled here, so only pull-to-refresh is active at start.
        binding.refreshLayout.setLoadEnable(false)
    }

    /**
     * @desc: 로딩창 보여주기
     * @method: showLoading
     * @return void
     */
    private fun showLoading() {
        // Loading here only sets the cancelable flag to true through setCancelable2.
        setCancelable2(true)
    }

    /**
     * @desc: 리사이클러뷰 설정
     * @method: setupRecyclerView
     * @return void
     */
    private fun setupRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
    }

    /**
     * @desc: 리스너 초기화
     * @method: initListener
     * @return void
     */
    private fun initListener() {
        baseBinding.baseBackBtn.setOnClick {
            onBackPressed()
        }
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // A refresh reruns the first load through the presenter.
                presenter.initData()
            }

            override fun onLoadMore() {
                // Load-more asks the presenter for the next page, which arrives through setData.
                presenter.getRefundData()
            }
        })

        adapter.setOnHistoryClickListener(onHistoryClickListener)
        adapter.setListType(RefundHistoryListContract.LIST_TYPE.CARD_HISTORY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1041 with RESULT_OK marks the list as changed and reloads it. Every
        // other result goes to the base class.
        if (requestCode == 1041 && resultCode == RESULT_OK) {
            refreshNeeded = true
            presenter.initData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Priority runs wallet tab first, then returning RESULT_OK when a refund was just
        // requested or a reload happened, and only then the default back.
        if (walletCount != 0) {
            val reqData = MainTabReqData()
            reqData.tabType = TabType.MY_WALLET
            ActivityUtil.openMainTab(this, reqData)
        } else if (isRequest || refreshNeeded) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after destruction stops the presenter from calling back into this finished
        // activity.
        presenter.detachView()
    }

    override fun setData(size: Int, list: List<RefundHistoryData>) {
        // Emptiness is judged by the list passed in this call, while size is handed to the adapter
        // as its count. An empty page therefore shows the empty frame even when size is nonzero.
        binding.emptyFrameLayout.visibility = if (list.size == 0) View.VISIBLE else View.GONE
        adapter.setCount(size)
        adapter.addItems(list)
        adapter.notifyDataAll()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the activity resumes, not only on first creation.
        FirebaseAnalyticsUtil.logEventScreenView("scr_refund_card")
    }

    private var onHistoryClickListener =
        object : RefundHistoryListContract.OnHistoryClickListener {
            override fun onClicked(refundHistoryData: RefundHistoryData) {
                // Opens the detail screen for the tapped refund item.
                ActivityUtil.openRefundCardDetail(this@RefundCardMainActivity, refundHistoryData)
            }
        }
}
