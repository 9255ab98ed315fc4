/*
 * Shows the TMS alarm list in a pull-to-refresh RecyclerView and routes taps on its entries.
 * onViewCreated builds the adapter and a TmsAlarmSubPresenter and hands over the host activity's
 * AlarmMainContract.View. The presenter then drives the screen back through the View methods here,
 * such as the empty view, load-more and scrolling. Refresh and load-more gestures go to the
 * presenter. A tapped SYSTEM or EVENT alarm opens an in-app card screen, a landing URL through the
 * presenter, or a route chosen by AlarmTypeUtil.
 */
package com.dorletec.konamoney.screen.alarm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract
import com.dorletec.konamoney.screen.alarm.contract.TmsAlarmSubContract
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.util.ActivityUtil
import app.alarm.adapter.AlarmListAdapter
import app.binding.TmsSubBinding
import com.dorletec.konamoney.screen.alarm.AlarmListType
import ui.list.RefreshHeaderView

class TmsAlarmSubFragment : BaseFragment<TmsSubBinding>(), TmsAlarmSubContract.View, RefreshListener {

    lateinit var presenter: TmsAlarmSubContract.Presenter
    private val listType: AlarmListType = AlarmListType.TMS_ALARM

    /**
     * Assigned in onAttach only when the host is AlarmMainActivity, yet read in onViewCreated and
     * by CARD_REGIST routing, so the host must be that activity.
     */
    lateinit var mainView: AlarmMainContract.View

    /**
     * The JVM getter is renamed because the private getHandler() below would otherwise clash with
     * this property's getter signature.
     */
    @get:JvmName("getLazyHandler")
    private val handler: Handler by lazy {
        MainThreadHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onAlarmClickListener = object : AlarmListContract.OnAlarmClickListener {
            override fun onClicked(alarmData: AlarmData) {
                routeAlarm(alarmData)
            }
        }

        val listAdapter = AlarmListAdapter(onAlarmClickListener)

        setupRecyclerView(listAdapter)

        val mainContractView = mainView
        // The adapter fills two presenter parameters. The first load passes true to initData,
        // while pull-to-refresh passes false.
        presenter = TmsAlarmSubPresenter(this, listAdapter, listAdapter, mainContractView)
        presenter.initData(listType, true)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AlarmMainActivity) {
            mainView = context
        }
    }

    override fun onDestroy() {
        // The presenter is created only in onViewCreated, so a fragment destroyed before its view
        // existed has nothing to detach.
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TmsSubBinding {
        return TmsSubBinding.inflate(inflater, container, false)
    }

    private fun setupRecyclerView(listAdapter: AlarmListAdapter) {
        with(binding.mainContentRecyclerView) {
            this.layoutManager = LinearLayoutManager(activity)
            this.adapter = listAdapter
            this.itemAnimator = DefaultItemAnimator()
        }

        with(binding.refreshLayout) {
            this.setHeaderView(RefreshHeaderView(requireActivity()))
            // this@ passes the fragment as the listener, since a bare this inside with is the
            // refresh layout.
            this.setOnRefreshListener(this@TmsAlarmSubFragment)
        }

        // 안심혜택 받기 (요청 코드 5003)
        binding.benefitBtn.setOnSafeClick {
            // The same request code is matched in onActivityResult, so the empty view is refreshed
            // on return from settings.
            activity?.let { ActivityUtil.openSettingMainForResult(it, 5003) }
        }

        // The screen starts in its empty state until setEmptyView(false) is called.
        setEmptyView(true)
    }

    override fun onRefresh() {
        if (activity != null) {
            if (::presenter.isInitialized) {
                presenter.initData(listType, false)
                binding.refreshLayout.isRefreshing = true
            }
        }
    }

    override fun onLoadMore() {
        if (activity != null) {
            presenter.getData(false)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 5003 is handled; any other result just goes to super.
        when (requestCode) {

            // 안심혜택 설정 화면에서 돌아온 경우
            5003 -> presenter.updateEmptyView()

        }
    }

    /**
     * Only SYSTEM and EVENT alarms lead anywhere, and an alarm with no type does nothing. A
     * non-empty landing URL wins over a deep link: with both set, handleDeepLink returns false and
     * the URL goes to presenter.startEntryResult. A deep link of CARD_HISTORY opens its screen and
     * stops here, while an unknown deep link value falls through to AlarmTypeUtil.
     */
    private fun routeAlarm(alarmData: AlarmData) {
        activity?.let { activity ->

            val type = alarmData.alarmType ?: return
            when (type) {

                AlarmType.SYSTEM, AlarmType.EVENT -> {

                    // eventLinkType, value 값 확인
                    val eventLinkType: String
                    val linkTypeValue: String
                    val landingUrl = alarmData.landingUrl
                    if (landingUrl.isNullOrEmpty().not()) {
                        eventLinkType = "EVENT_LINK_TYPE_LANDING_URL"
                        linkTypeValue = landingUrl!!
                    } else {
                        val deeplink = alarmData.deepLink
                        if (deeplink.isNullOrEmpty().not()) {
                            eventLinkType = "EVENT_LINK_TYPE_DEEPLINK"
                            linkTypeValue = deeplink!!
                        } else {
                            // 둘다 빈 값이면 바로 리턴한다.
                            return
                        }
                    }

                    if (handleDeepLink(eventLinkType, linkTypeValue)) {
                        return
                    }

                    if (eventLinkType == "EVENT_LINK_TYPE_LANDING_URL") {

                        presenter.startEntryResult(linkTypeValue)

                    } else {

                        // 알림 타입과 링크 값으로 라우팅한다.
                        AlarmTypeUtil.navigateByAlarmType(activity, type.name, eventLinkType, linkTypeValue)

                    }

                }

                else -> {

                }

            }

        }
    }

    /**
     * Returns true only for the three known deep link values, which tells routeAlarm to stop. For
     * the card cases it returns true right after requesting the card list, whether or not the
     * callback has run yet, and opens nothing if the activity is gone.
     */
    private fun handleDeepLink(eventLinkType: String, value: String?): Boolean {
        if (value.isNullOrEmpty()
            || "EVENT_LINK_TYPE_DEEPLINK" != eventLinkType
        ) {
            return false
        }
        when (value) {
            "CARD_CHARGE" -> {

                // 카드 충전
                activity?.let { activity ->
                    presenter.getPrepaidCardDetailList {
                        if (it != null) {
                            // Only an ACTIVE card opens the recharge screen; an inactive card or
                            // no card opens the wallet instead.
                            if (it.displayCardStatus == CardStatus.ACTIVE) {
                                ActivityUtil.openRechargeOpGate(activity, it)
                            } else {
                                ActivityUtil.openMyWallet(activity)
                            }
                        } else {
                            ActivityUtil.openMyWallet(activity)
                        }
                    }
                }

                return true
            }

            "CARD_HISTORY" -> {

                // 사용내역
                activity?.let { activity ->
                    presenter.getPrepaidCardDetailList {
                        if (it != null) {
                            ActivityUtil.openUsageFilter(activity, it.par)
                        } else {
                            ActivityUtil.openMyWallet(activity)
                        }
                    }
                }

                return true
            }

            "CARD_REGIST" -> {

                // 카드 등록
                mainView.startCardRegistration()

                return true
            }

            else -> {}
        }
        return false
    }

    override fun enableLoadMore(loadmore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadmore)
    }

    override fun setEmptyView(visible: Boolean) {
        // Loading is ended first, whichever way the visibility then goes.
        binding.refreshLayout.finishLoading(true)
        if (visible) {
            binding.refreshLayout.hide()
            binding.emptyViewLayout.show()

            // 안심혜택 수신동의
            val isPushAlwaysAgree = activity?.let {
                SharedPrefsManager.getBoolean(it, "name.setting", "key.pushSubscription")
            } ?: false

            binding.message2Tv.visibility = if (isPushAlwaysAgree.not()) View.VISIBLE else View.GONE
            binding.benefitBtn.visibility = if (isPushAlwaysAgree) View.GONE else View.VISIBLE


        } else {
            binding.refreshLayout.show()
            binding.emptyViewLayout.hide()
        }
    }

    /**
     * Unlike setEmptyView(true), this leaves the benefit message and button as they were and does
     * not end loading.
     */
    override fun setNetworkError() {
        binding.refreshLayout.visibility = View.GONE
        binding.emptyViewLayout.show()
    }

    override fun getFragmentActivity(): Activity? = activity

    private fun getHandler(): Handler {
        return handler
    }

    override fun smoothScrollToPosition() {
        // The scroll runs 500 ms later on the lazily created handler.
        getHandler().postDelayed({
            indexScrollBySpacing(this)
        }, 500)

    }

    override fun stopLoadMore() {
        binding.refreshLayout.finishLoading(true)
    }

    companion object {
        /**
         * The instance is passed in explicitly. isAdded is checked because the fragment may leave
         * its activity during the 500 ms delay. It scrolls down by the common_size_196 dimension,
         * in pixels.
         */
        private fun indexScrollBySpacing(instance: TmsAlarmSubFragment) {
            if (instance.isAdded) {
                val spacingBottom = instance.resources.getDimensionPixelOffset(R.dimen.common_size_196)
                instance.binding.mainContentRecyclerView.smoothScrollBy(0, spacingBottom)
            }
        }
    }
}
