/*
 * Shows government-support point balances for each card. onCreate reads the "card_par" extra and
 * asks the presenter for summaries, and the presenter answers through setPointGovSummaryInfo. That
 * method filters the cards and picks a layout for zero, one or several cards. With several cards
 * each one becomes a custom tab, and selectCard records selectedIndex, restyles every tab and
 * passes that card's govInfos to setGovInfos, which orders them into four groups for the adapter.
 * The adapter listener always reads cardSummaries[selectedIndex], so selectedIndex must match the
 * card on screen. Detail results come back through setPointGovInfoDetail as a bottom-sheet dialog.
 */
package com.dorletec.konamoney.screen.main.jalleza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.JalleZaBinding
import app.binding.JalleZaTabBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.toResString
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.jalleza.adapter.JalleZaAdapter
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaAdapterContract
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryCashExpiryDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.PointGovInfoData
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 정부지원금 화면
 *
 */
class JalleZaActivity : BaseActivity<JalleZaBinding>(), JalleZaContract.View {

    /** 현재 선택된 탭(카드)의 인덱스 */
    private var selectedIndex = 0

    /** 카드 요약 리스트 */
    private var cardSummaries: List<PointGovSummaryData> = ArrayList()

    /** 처음 진입시 자동으로 선택할 카드의 PAR 값 */
    private var cardPar = ""

    /** Adapter listener */
    private val listener: JalleZaAdapterContract.OnJalleZaListener = object : JalleZaAdapterContract.OnJalleZaListener {
        override fun onPointInfo(data: PointGovInfoData) {
            // Uses the par of the currently selected card, so the detail request matches the tab
            // the user is viewing; the answer arrives in setPointGovInfoDetail.
            presenter.getPointGovInfoDetail(cardSummaries[selectedIndex].par, data.policyId)
        }

        override fun onPointHistory(data: PointGovInfoData) {
            // Opens usage history for the selected card, filtered to the GOV type and this item's
            // policyId.
            ActivityUtil.openUsageFilter(
                this@JalleZaActivity,
                cardSummaries[selectedIndex].par,
                UsageFilterData(UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV, data.policyId)
            )
        }

        override fun onMore(type: Int) {
            // Footer state 1 becomes 2 and state 2 becomes 1; any other type leaves the state
            // unchanged, but the list is still refreshed below.
            when (type) {
                1 -> adapter.setFooterState(2)
                2 -> adapter.setFooterState(1)
            }

            adapter.notifyDataSetChanged()
        }

        override fun onExpiredInfo() {
            showAlert("", R.string.my_gov_money_expired_info.toResString())
        }
    }

    /**
     * Lazy, so the presenter is first created in onCreate when the summary request is made.
     */
    private val presenter: JalleZaContract.Presenter by lazy { JalleZaPresenter(this) }

    /** Adapter */
    private val adapter by lazy { JalleZaAdapter(listener) }

    override fun createBinding(): JalleZaBinding = JalleZaBinding.inflate(layoutInflater)

    /**
     * 헤더 설정
     */
    private fun setupHeader() {
        setTitle(getString(R.string.my_gov_money_title))
        setToolbarBackground(R.color.c_f0f4f8)

        // A missing extra becomes an empty string. setPointGovSummaryInfo compares this value with
        // each card's par and clears it after the first match, so the preselection happens only
        // once.
        cardPar = intent.getStringExtra("card_par") ?: ""
    }

    /**
     * 뒤로가기 버튼 활성화
     */
    private fun enableBackButton() {
        setCancelable(true)
    }

    /**
     * 선택한 탭의 카드 정보를 설정
     * @param position 탭의 인덱스 값
     */
    private fun selectCard(position: Int) {
        // This is set before setGovInfos runs so that adapter callbacks read the newly chosen
        // card.
        selectedIndex = position

        for (i in 0 until binding.tabCard.tabCount) {
            // Every tab is built in setPointGovSummaryInfo with a custom view, and the !!
            // operators depend on that. A tab without a custom view would throw here.
            val tabBinding = JalleZaTabBinding.bind(binding.tabCard.getTabAt(i)!!.customView!!)

            // The selected tab gets the filled main-colour background with white bold text. Every
            // other tab goes back to the outlined white background with black regular text.
            if (i == position) {
                tabBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_main_color_all_100)
                tabBinding.layoutCard.setBackgroundAlphaDefault()
                tabBinding.tvCardName.setTextStyle(R.style.f_ffffff_16B)
                tabBinding.tvCardNumber.setTextStyle(R.style.f_ffffff_16B)
            } else {
                tabBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_100)
                tabBinding.tvCardName.setTextStyle(R.style.f_000000_16R)
                tabBinding.tvCardNumber.setTextStyle(R.style.f_000000_16R)
            }
        }

        // position must be a valid index into cardSummaries. Tab positions line up with it because
        // tabs are added in the same order as the list.
        setGovInfos(cardSummaries[position].govInfos)
    }

    /**
     * 카드의 정부지원금 정보 설정
     * @param data     정부지원금 정보 리스트
     */
    private fun setGovInfos(data: List<PointGovInfoData>) {
        val items: ArrayList<PointGovInfoData> = ArrayList()

        // An empty list shows the empty layout and leaves the adapter and recycler view untouched.
        if (data.isEmpty()) {
            binding.recyclerView.hideView()
            binding.layoutEmpty.showView()
        } else {
            binding.recyclerView.showView()
            binding.layoutEmpty.hideView()

            val newExpiringItems: ArrayList<PointGovInfoData> = ArrayList()  // New + YES
            val newOthersItems: ArrayList<PointGovInfoData> = ArrayList()    // New + NO
            val yesItems: ArrayList<PointGovInfoData> = ArrayList()          // NO + YES
            val otherItems: ArrayList<PointGovInfoData> = ArrayList()        // NO + NO

            // Only items with a positive holdingPoint can go into the first three groups. For
            // example, an item with newTag Y that is about to expire but has holdingPoint 0 falls
            // into otherItems.
            data.forEach {
                // New 이면서 보유금액이 있는 내역은 소멸예정 여부에 따라 분류
                if (it.newTag == YnStatus.Y && it.holdingPoint > 0) {
                    if (it.isToExpireYn) {
                        newExpiringItems.add(it)
                    } else {
                        newOthersItems.add(it)
                    }
                } else {
                    if (it.isToExpireYn && it.holdingPoint > 0) {
                        yesItems.add(it)
                    } else {
                        otherItems.add(it)
                    }
                }
            }

            // New & Yes 리스트를 보유 금액 내림차순으로 정렬
            if (newExpiringItems.isNotEmpty() && newExpiringItems.size > 1) {
                // Example: holdings 500, 2000 and 1000 become 2000, 1000 and 500. sortByDescending
                // is stable, so items with equal holdings keep their arrival order.
                newExpiringItems.sortByDescending { it.holdingPoint }
            }

            // New & No 리스트를 보유 금액 내림차순으로 정렬
            if (newOthersItems.isNotEmpty() && newOthersItems.size > 1) {
                newOthersItems.sortByDescending { it.holdingPoint }
            }

            // No & Yes 리스트를 보유 금액 내림차순으로 정렬
            if (yesItems.isNotEmpty() && yesItems.size > 1) {
                yesItems.sortByDescending { it.holdingPoint }
            }

            // No & No 리스트를 보유 금액 내림차순으로 정렬
            if (otherItems.isNotEmpty() && otherItems.size > 1) {
                otherItems.sortByDescending { it.holdingPoint }
            }

            // The final order is: new and expiring, then new and not expiring, then not new but
            // expiring with a balance, then everything else.
            items.addAll(newExpiringItems)
            items.addAll(newOthersItems)
            items.addAll(yesItems)
            items.addAll(otherItems)

            // The ordered list goes to the adapter, and the adapter is then attached to the
            // recycler view.
            adapter.addItems(items)

            binding.recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)

        setupHeader()
        enableBackButton()
        initListener()

        // Starts the load; the results come back through setPointGovSummaryInfo.
        presenter.getPointGovSummaryInfo()
    }

    /**
     * Listener 등록
     */
    private fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the screen is first created.
        FirebaseAnalyticsUtil.logEventScreenView("scr_gov_money")
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * 정부지원금 상세 정보 설정
     * @param data 정부지원금 상세 정보
     */
    override fun setPointGovInfoDetail(data: List<ExpiryPointData>) {
        // Logged each time a detail result arrives, just before the dialog is shown.
        FirebaseAnalyticsUtil.logEventScreenView("popup_end_gov_money")

        UsageHistoryCashExpiryDialog.newInstance(data).show(this.supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 정부지원금 요약 정보 설정
     * @param govSummaryData     정부지원금 카드 요약 리스트
     */
    override fun setPointGovSummaryInfo(govSummaryData: List<PointGovSummaryData>) {
        // The filtered list is stored, not the raw argument, so tab positions, selectedIndex and
        // the listener lookups all index this same list.
        val data = CardInfoManager.getInstance().filterPointGovSummaries(govSummaryData)
        cardSummaries = data

        when (data.count()) {
            // With no cards, the card header is hidden as well as the list, and only the empty
            // layout is shown.
            0 -> {
                // 보유한 카드가 없는 경우
                binding.layoutCard.hideView()
                binding.recyclerView.hideView()
                binding.layoutEmpty.showView()
            }
            // With a single card, its name and number are shown as plain text instead of tabs.
            // selectedIndex stays 0, which points at this card.
            1 -> {
                // 보유한 카드가 1개인 경우
                binding.apply {
                    tvCardName.showView()
                    tvCardNumber.showView()

                    tabCard.hideView()

                    val item = data.first()

                    tvCardName.text = item.displayServiceName
                    // Example: a displayTokenFour of 1234 is shown as (1234).
                    tvCardNumber.text = "(${item.displayTokenFour})"

                    setGovInfos(item.govInfos)
                }
            }
            else -> {
                // 보유한 카드가 다수인 경우
                binding.apply {
                    tvCardName.hideView()
                    tvCardNumber.hideView()

                    tabCard.showView()
                }

                val length = data.count()

                var defaultIndex = 0

                data.forEachIndexed { index, it ->
                    // view binding 초기화
                    val tabBinding = JalleZaTabBinding.inflate(LayoutInflater.from(this), null, false)

                    // The first tab gets a start margin and the last tab gets an end margin. The
                    // branch for length - 1 is only reached here with two or more cards, so the
                    // two branches never refer to the same tab.
                    when(index) {
                        0 -> {
                            tabBinding.vMarginStart.showView()
                        }

                        length - 1 -> {
                            tabBinding.vMarginEnd.showView()
                        }
                    }

                    // 카드 이름과 마지막 카드 번호 네자리 표시
                    tabBinding.tvCardName.text = it.displayServiceName
                    tabBinding.tvCardNumber.text = "(${it.displayTokenFour})"

                    // 새로운 정부지원금이 있는 카드인 경우에만 NEW 사각형 보여주기
                    tabBinding.ivNew.visibility = if (it.existPointNewTag()) View.VISIBLE else View.GONE

                    // 아이템 설정
                    val tab = binding.tabCard.newTab().setCustomView(tabBinding.root)
                    binding.tabCard.addTab(tab)

                    // 해당 카드 값이 지정되어 있다면 처음으로 해당 카드 선택하도록 인덱스 저장
                    if (it.par == cardPar) {
                        defaultIndex = index
                        cardPar = ""
                    }
                }

                // The listener is registered after all tabs are added, so TabLayout's automatic
                // selection of the first added tab does not call selectCard; the explicit call
                // below does that instead.
                binding.tabCard.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The tab position is used directly as the index into cardSummaries.
                        selectCard(tab!!.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

                // 지정된 카드(없으면 첫번째 카드)로 selectedIndex 값 설정 및 View 설정
                selectCard(defaultIndex)

                // 스크롤 이벤트
                if (defaultIndex > 0) {
                    // Dispatched to the main thread, so this runs after the current method
                    // returns. selectTab then fires onTabSelected, which runs selectCard again for
                    // the same index.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tabCard.setScrollPosition(defaultIndex, 0f, true)
                        binding.tabCard.selectTab(binding.tabCard.getTabAt(defaultIndex))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds the simple class name.
         */
        val TAG: String = JalleZaActivity::class.java.simpleName
    }
}
