/*
 * Hosts a single-page, non-swipeable ViewPager2 that shows the usage list fragment for the
 * requested UsageType. onCreate asks the presenter for initial data. The presenter answers either
 * with the full card list, which builds a normal list fragment, or through initLostCardView, which
 * builds a lost-card one.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.UsageHistoryBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import usage.UsageType

/**
 * 이용내역 화면 (ActivityUtil 의 이용내역 열기, request 1020).
 * 카드 목록을 받아 intent 의 param_tab 종류(기본 CARD)의 이용내역 목록(UsageHistoryListFragment)을 보여준다.
 */
class UsageHistoryActivity : BaseActivity<UsageHistoryBinding>(), UsageHistoryContract.View {

    private val presenter: UsageHistoryContract.Presenter by lazy { UsageHistoryPresenter(this) }

    /**
     * An absent or unreadable param_tab extra means the card tab.
     */
    private val usageType: UsageType by lazy {
        intent?.getSerializableExtraCompat("param_tab", UsageType::class.java) ?: UsageType.CARD
    }

    override fun createBinding(): UsageHistoryBinding = UsageHistoryBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With only one page, the tab strip is hidden and swiping is disabled.
        binding.layoutTab.hide()
        binding.vpContents.isUserInputEnabled = false
        presenter.getInitData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getPrepaidCardDetailInfoList(allCardList: List<PrepaidCardDetailInfoData>) {
        showLoadingDialog(false)
        setupPager(UsageHistoryListFragment.newInstance(usageType, allCardList))
    }

    override fun initLostCardView() {
        setupPager(UsageHistoryListFragment.newInstance(usageType, isLostCard = true))
    }

    /**
     * Each call installs a new adapter, replacing any page built by an earlier callback; the
     * adapter always returns the same fragment instance.
     */
    private fun setupPager(fragment: Fragment) {
        binding.vpContents.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int) = fragment
        }
    }
}
