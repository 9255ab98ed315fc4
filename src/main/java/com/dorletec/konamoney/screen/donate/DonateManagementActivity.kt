/*
 * Shows donation plans in two tabs, active and suspended, and leaves the loading, paging and
 * deleting to DonateManagementPresenter through the contract view callbacks. onCreate sets up the
 * RecyclerView and refresh layout, takes the starting tab from the intent and forces a tab
 * selection. That selection restyles the tabs and asks the presenter to load page 0 for KA_ID. The
 * presenter answers with clearAdapterItem, then setData or setEmptyView, then enableLoadMore, and
 * load-more adds later pages to the same adapter. Tapping a row asks for confirmation before
 * deleting it, and finishDelete sets RESULT_OK and reloads the current tab.
 */
package com.dorletec.konamoney.screen.donate

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDonateManagementBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.donate.adapter.DonateManagementListAdapter
import com.dorletec.konamoney.screen.donate.contract.DonateManagementContract
import com.dorletec.konaprepaysdk.model.data.DonatePlanData

class DonateManagementActivity : BaseActivity<ActivityDonateManagementBinding>(),
    DonateManagementContract.View, RefreshListener, ObjectPositionListener {

    companion object {
        val TAG: String = DonateManagementActivity::class.java.simpleName
    }

    // 탭 구분
    enum class TYPE {
        ACTIVE,     // 기부 중
        SUSPENDED   // 기부 중지
    }

    // 인텐트 구분 타입
    private val type by lazy {
        // A missing extra falls back to ACTIVE. The value is read once, on first access in
        // setupRecyclerView.
        intent.getSerializableExtraCompat("donate_management_type", TYPE::class.java) ?: TYPE.ACTIVE
    }

    // 선언 변수
    private var currentType: TYPE = TYPE.ACTIVE // 현재 선택 탭
    private val listAdapter by lazy { DonateManagementListAdapter() } // 기부 리스트 어댑터
    private val presenter: DonateManagementContract.Presenter by lazy { DonateManagementPresenter(this) } // 기부 관리 프레젠터
    /**
     * A missing extra becomes an empty string, which is still passed to the presenter.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID").orEmpty() }

    /**
     * 뷰 바인딩
     */
    override fun createBinding(): ActivityDonateManagementBinding {
        return ActivityDonateManagementBinding.inflate(layoutInflater)
    }

    /**
     * 트랜지션 타입
     */
    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * 툴바 타입
     */
    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 타이틀
        setToolbarTitle(getString(R.string.donate_management_title))

        // 설정
        setupRecyclerView()
        showLoading()
        setupTabListeners()
        // force is needed here because setupRecyclerView has already copied the intent tab into
        // currentType. Without it, the equality guard in selectTab would return early and nothing
        // would load.
        selectTab(currentType, true)
    }

    /**
     * RecyclerView 설정
     */
    private fun setupRecyclerView() {
        binding.apply {
            refreshLayout.setOnRefreshListener(this@DonateManagementActivity)
            recyclerView.layoutManager = LinearLayoutManager(this@DonateManagementActivity)
            recyclerView.adapter = listAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Must run before selectTab in onCreate, so the first forced selection uses the tab
            // from the intent.
            currentType = type
        }
    }

    /**
     * 로딩
     */
    private fun showLoading() = setCancelable(true)

    /**
     * 탭 클릭 리스너
     */
    private fun setupTabListeners() {
        binding.apply {
            tvTabActive.setOnClickListener {
                selectTab(TYPE.ACTIVE)
            }

            tvTabSuspended.setOnClickListener {
                selectTab(TYPE.SUSPENDED)
            }
        }
    }

    /**
     * (강제) 탭 변경
     * (force) 강제 초기화
     */
    fun selectTab(currentTab: TYPE, force: Boolean = false) {
        binding.apply {
            // Tapping the tab that is already selected does nothing; force bypasses this guard so
            // the same tab reloads.
            if (currentType == currentTab && !force) return

            currentType = currentTab

            if (currentTab == TYPE.ACTIVE) {
                // 진행 중 선택
                tvTabActive.applyMainTextColor()
                tvTabSuspended.setTextStyle(R.style.f_999999_15R)
                viewLineActive.show()
                viewLineActive.setBackgroundGradientAlpha()
                viewLineSuspend.hide()
            } else {
                // 중지 선택
                tvTabActive.setTextStyle(R.style.f_999999_15R)
                tvTabSuspended.applyMainTextColor()
                viewLineActive.hide()
                viewLineSuspend.show()
                viewLineSuspend.setBackgroundGradientAlpha()
            }

            // The presenter resets to page 0 and cancels any pending list request, so pages from
            // two tabs never mix.
            presenter.initTransactionHistory(kaId, currentTab)
        }
    }

    override fun onRefresh() {

    }

    /**
     * 더보기
     */
    override fun onLoadMore() {
        // The presenter increments its shared page before requesting, so after the first load this
        // asks for page 1.
        presenter.loadMore(currentType)
        // Stops the loading indicator at once; enableLoadMore later decides whether more loading
        // stays possible.
        binding.refreshLayout.finishLoading(true)
    }

    /**
     * 기부 관리 어댑터 클릭 이벤트 처리
     */
    override fun onObjectPosition(obj: Any?, position: Int) {
        // Null items are ignored. Any other item is cast to DonatePlanData and deleted only if the
        // user confirms; the negative button does nothing.
        obj?.let {
            val donatePlanData = obj as DonatePlanData
            showAlert(
                title = getString(R.string.alert2_140_title),
                message = getString(R.string.alert2_140_message),
                callback = object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.deleteDonatePlanObServer(donatePlanData)
                    }

                    override fun onNegative() {}
                }
            )
        }
    }

    override fun onDestroy() {
        // Clears both disposable sets in the presenter before destruction, so no pending request
        // calls back into this view.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * 삭제 완료
     */
    override fun finishDelete() {
        showToast(getString(R.string.toast_86))
        // Reports the deletion to the caller while the screen stays open and reloads the current
        // tab from page 0.
        setResult(RESULT_OK) // 결과 전달
        presenter.initTransactionHistory(kaId, currentType)
    }

    /**
     * 빈 화면
     */
    override fun setEmptyView() {
        binding.apply {
            refreshLayout.finishLoading(true)
            recyclerView.hide()
            emptyView.show()

            // The empty message depends on the tab being shown.
            if(currentType == TYPE.ACTIVE) {
                // 빈 화면
                tvEmpty.text = getString(R.string.donate_management_empty_active)
            } else {
                // 빈 화면
                tvEmpty.text = getString(R.string.donate_management_empty_suspended)
            }
        }
    }

    /**
     * 데이터 설정
     */
    override fun setData(list: MutableList<DonatePlanData>) {
        binding.apply {
            recyclerView.show()
            emptyView.hide()
            // Re-registers this activity as the click listener each time a page arrives.
            listAdapter.setItemClickListener(this@DonateManagementActivity)
            // Appends rather than replaces: the presenter calls clearAdapterItem first for page 0,
            // so later pages add below earlier ones.
            listAdapter.appendItems(list)
            listAdapter.notifyDataAll()
            refreshLayout.finishLoading(true)
        }
    }

    /**
     * 기존 리스트 제거 처리
     */
    override fun clearAdapterItem() {
        listAdapter.removeAllItems()
        // Tells the adapter which tab the coming rows belong to, right after emptying it.
        listAdapter.setType(currentType)
    }

    /**
     * 더보기 활성 / 비활성
     */
    override fun enableLoadMore(enable: Boolean) {
        binding.refreshLayout.finishLoading(true)
        // The presenter enables this only while the server total exceeds the rows already
        // requested.
        binding.refreshLayout.setLoadEnable(enable)
    }
}
