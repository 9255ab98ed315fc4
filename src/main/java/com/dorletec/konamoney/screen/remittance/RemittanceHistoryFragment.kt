/*
 * Hosts the remittance history screen as a pager with a card page and, when the remittance tabs
 * flag is on, a cash page. onActivityCreated hides the tab strip if tabs are off, then initTabs
 * attaches the adapter, wires both tab headers and clicks the header that currentTab names. The
 * adapter builds the child history fragments on demand and hands each one the presenter stored by
 * setPresenter, so setPresenter must run before the pages are built. Sub-tab requests update
 * currentTab and may also reload and select a page. Activity results for one request code are
 * routed to a child page by money type.
 */
package com.dorletec.konamoney.screen.remittance

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.RemittanceHistoryGateBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.remittance.contract.RemittanceHistoryContract
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.enums.MoneyType
import remittance.RemittanceFlags

class RemittanceHistoryFragment : BaseFragment<RemittanceHistoryGateBinding>(),
    RemittanceHistoryContract.View {

    private var presenter: RemittanceMainContract.Presenter? = null

    // 카드,현금화 탭 개수
    private val tabCount = if (RemittanceFlags.isTabsEnabled()) 2 else 1

    // 송금내역 카드탭 프래그먼트
    private lateinit var historyCardFragment: RemittanceCardHistoryFragment

    // 송금내역 현금탭 프래그먼트
    private lateinit var historyCashFragment: RemittanceCashHistoryFragment

    private var currentTab = 0
    /**
     * The card and cash indices serve both as ViewPager positions and as the cases in the
     * adapter's getItem.
     */
    private var cardTabIndex = 0
    private val cashTabIndex = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RemittanceHistoryGateBinding = RemittanceHistoryGateBinding.inflate(inflater, container, false)

    /**
     * 서브탭 이동 — UI 탭도 동기화
     */
    fun navigateToSubTab(subTap: Int) {
        // Without tabs only the card page exists, so any sub-tab request falls back to the card
        // page and reloads it.
        if (RemittanceFlags.isTabsEnabled()) {
            applySubTab(subTap, moveTab = true)
        } else {
            currentTab = cardTabIndex
            historyCardFragment.initData()
            binding.cardTabLayout.performClick()
        }
    }

    /**
     * 내부 처리 — UI 동기화 없이 내부 상태만
     */
    fun resetSubTab(subTap: Int) {
        // Only currentTab changes, so calling this before onActivityCreated makes initTabs select
        // the requested page.
        applySubTab(subTap, moveTab = false)
    }

    /**
     * 내부 상태 + 탭 UI 처리
     * @param moveTab true: 탭 UI 이동 포함, false: 상태만
     */
    fun applySubTab(subTap: Int, moveTab: Boolean) {
        // Values other than CARD_SUB_TAB and CASH_SUB_TAB leave everything unchanged. For example,
        // CASH_SUB_TAB with moveTab true sets currentTab to 1, reloads the cash fragment and
        // clicks its header, which moves the pager to page 1.
        if (subTap == RemittanceFlags.CARD_SUB_TAB) {
            currentTab = cardTabIndex
            if (moveTab) {
                // initData runs on the fragment the adapter created, so getItem must already have
                // built this page.
                historyCardFragment.initData()
                binding.cardTabLayout.performClick()
            }
        } else if (subTap == RemittanceFlags.CASH_SUB_TAB) {
            currentTab = cashTabIndex
            if (moveTab) {
                historyCashFragment.initData()
                binding.cashTabLayout.performClick()
            }
        }
    }

    private fun initTabs() {
        // childFragmentManager makes the history pages children of this fragment.
        binding.viewPager.adapter = MainPagerAdapter(childFragmentManager)
        binding.cashTabItemText.text = EnvAccess.getEnvName()

        // 탭 클릭 리스너 set
        binding.cardTabLayout.setOnClickListener { onCardTabClick(it) }
        // The listeners must be set before the performClick below, which runs them to apply header
        // styling and the pager position in one step.
        binding.cashTabLayout.setOnClickListener { onCashTabClick(it) }

        // 초기 탭 활성화 (applySubTab에서 설정된 currentTab 기반)
        if (currentTab == cashTabIndex) binding.cashTabLayout.performClick()
        else binding.cardTabLayout.performClick()
    }

    /**
     * 탭 UI 노출 제어
     * 탭 비활성 시 탭 숨김
     */
    private fun updateTabLayoutVisibility() {
        if (!RemittanceFlags.isTabsEnabled()) {
            binding.tabLayout.hide()
        }
    }

    // 송금내역 카드탭 클릭
    private fun onCardTabClick(view: View) {
        // The selected state, white bold text and the other header's black normal text mark the
        // active tab; onCashTabClick does the same with the roles swapped.
        binding.cardTabLayout.isSelected = true
        binding.cashTabLayout.isSelected = false
        binding.cardTabItemText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_ffffff
            )
        )
        binding.cashTabItemText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_000000
            )
        )
        binding.cardTabItemText.setTypeface(null, Typeface.BOLD)
        binding.cashTabItemText.setTypeface(null, Typeface.NORMAL)
        binding.viewPager.currentItem = cardTabIndex
    }

    // 송금내역 현금탭 클릭
    private fun onCashTabClick(view: View) {
        binding.cardTabLayout.isSelected = false
        binding.cashTabLayout.isSelected = true
        binding.cardTabItemText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_000000
            )
        )
        binding.cashTabItemText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_ffffff
            )
        )
        binding.cardTabItemText.setTypeface(null, Typeface.NORMAL)
        binding.cashTabItemText.setTypeface(null, Typeface.BOLD)
        binding.viewPager.currentItem = cashTabIndex
    }

    /**
     * Behavior value 1 resumes only the visible page, so off-screen pages stay in a lower
     * lifecycle state.
     */
    inner class MainPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * With the flag off this is 1, so getItem is never asked for cashTabIndex and
         * historyCashFragment is not assigned.
         */
        override fun getCount(): Int = tabCount
        override fun getItem(position: Int): Fragment {
            return when (position) {
                cardTabIndex -> {
                    // Each getItem call builds a new fragment and overwrites the field, so the
                    // field holds the page instance created last. The presenter is attached only
                    // if setPresenter ran earlier.
                    historyCardFragment = RemittanceCardHistoryFragment()
                    presenter?.run { historyCardFragment.setPresenter(this) }
                    historyCardFragment
                }
                cashTabIndex -> {
                    historyCashFragment = RemittanceCashHistoryFragment()
                    presenter?.run { historyCashFragment.setPresenter(this) }
                    historyCashFragment
                }
                else -> Fragment()
            }
        }
    }
    override fun setPresenter(mainPresenter: RemittanceMainContract.Presenter) {
        presenter = mainPresenter
    }
    override fun setCount(count: Int) {
        TODO("Not yet implemented")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Visibility is settled before initTabs clicks the initial header.
        updateTabLayoutVisibility()
        initTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Only this request code is handled here; every other code goes to the base fragment.
            1096 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra defaults to BALANCE, which falls into the else
                    // branch and goes to the card page. For example, POINT_USER goes to the cash
                    // page and POINT_CARD is dropped.
                    when (data?.getSerializableExtraCompat("transfer_money_type", MoneyType::class.java) ?: MoneyType.BALANCE) {
                        MoneyType.POINT_CARD -> { } // 별도 처리 없음
                        MoneyType.POINT_USER -> historyCashFragment.onActivityResult(requestCode, resultCode, data)
                        else -> historyCardFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun checkTransfer(giftMoneyUseSubData: GiftMoneyUseData?) {
        TODO("Not yet implemented")
    }

    override fun enableLoadMore(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showAcceptDialog(cardName: String?, before: Long, remittance: Long, moneyType: MoneyType) {
        TODO("Not yet implemented")
    }
}
