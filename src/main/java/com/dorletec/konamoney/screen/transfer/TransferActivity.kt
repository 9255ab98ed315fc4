/*
 * Hosts the transfer screen as a ViewPager2 with a remittance page and a history page, plus a
 * custom tab bar driven by presenter state. onCreate hands the launch extras to the presenter,
 * styles the tabs, wires the clicks and requests the ASP management list; initViews then sets the
 * title, tab bar and pager from the ASP flags. Every tab switch goes through updateTab, which
 * writes presenter.pageType and restyles both tabs. Results from the amount screens come back
 * through launchers or onActivityResult and refresh the fragments held by TransferPagerAdapter.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.ActivityTransferBinding
import transfer.adapter.TransferPagerAdapter
import com.dorletec.konamoney.screen.transfer.PageType
import com.dorletec.konamoney.screen.transfer.PageSubType as TabSubType

class TransferActivity : BaseActivity<ActivityTransferBinding>(), TransferContract.View {

    /**
     * Lazy, so the presenter exists before the pager adapter that receives it.
     */
    private val presenter: TransferContract.Presenter by lazy { TransferPresenter(this) }
    /**
     * Shares the same presenter with the pages, so they see the same pageType and transferData as
     * this activity.
     */
    private val pagerAdapter by lazy { TransferPagerAdapter(supportFragmentManager, lifecycle, presenter) }

    override fun createBinding() = ActivityTransferBinding.inflate(layoutInflater)

    /**
     * Reads the presenter's current tab, so the value changes whenever updateTab runs.
     */
    override fun getTabType(): PageType = presenter.pageType

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch extras are kept across recreation, so they always initialise the presenter.
        presenter.init(intent.extras)
        initRemittanceTab()
        initListener()
        // Views that depend on the ASP flags are set up later in initViews, not here.
        presenter.getAspManagementList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only this request code with RESULT_OK leaves the screen; it opens the basic card
            // main screen and finishes this one.
            requestCode == 4058 && resultCode == Activity.RESULT_OK -> {
                ActivityUtil.openBasicCardMain(this)
                finish()
            }
            else -> { binding.viewPager.adapter?.run { (this as? TransferPagerAdapter)?.getFragment(0)?.let { (it as? TransferFragment)?.refreshData(false) } } }
        }
    }

    override fun initViews() {
        // Does nothing while the presenter has no ASP info, so the title, tabs and pager adapter
        // stay unset until it arrives.
        presenter.aspInfoDataRoot?.run {
            val isBalMnPsb = data.balaMntPsblYn == YnStatus.Y    // 잔액권 이체 가능 여부
            val isRmtPsb   = data.rmtPsblYn     == YnStatus.Y    // 송금 이체 가능 여부

            // Without remittance the history tab is hidden, so only the single transfer page is
            // reachable.
            binding.tabLayout.visibility  = if (isRmtPsb) View.VISIBLE else View.GONE
            binding.titleText.text        = when {
                isRmtPsb && isBalMnPsb -> getStringRes(R.string.transfer_tab_remittance_and_switch)
                isRmtPsb               -> getStringRes(R.string.transfer_tab_remittance_and_switch)
                isBalMnPsb             -> getStringRes(R.string.transfer_tab_remittance_only_switch)
                else                   -> getStringRes(R.string.transfer_tab_remittance_only_expired_switch)
            }
            // Swiping is disabled so pages change only through updateTab; the offscreen limit is 2
            // when the history page exists and 1 otherwise.
            binding.viewPager.apply { isUserInputEnabled = false; adapter = pagerAdapter; offscreenPageLimit = if (isRmtPsb) 2 else 1 }
            // Forced, so the tabs are styled even when presenter.pageType already equals the
            // target.
            updateTab(presenter.pageType, true)

            // The history badge count is requested only when remittance is allowed.
            if (isRmtPsb) { presenter.reqHistoryCount() }
        }
    }

    /**
     * 송금 탭 초기화
     */
    private fun initRemittanceTab() {
        binding.tabRemittanceText.applyMainTextColor()
        binding.tabRemittanceView.setBackgroundAlphaDefault()
        // Presumably asks for dark status-bar icons; BaseActivity's meaning of the flag is not
        // shown.
        setLightStatusBars(true)
    }

    /**
     * 리스너 초기화
     */
    private fun initListener() {
        binding.backButtonLayout.setOnClick { finish() }
        // Not forced, so tapping the tab that is already active does nothing.
        binding.tabRemittanceLayout.setOnClick { updateTab(PageType.TRANSFER, false) }
        binding.tabHistoryLayout.setOnClick { updateTab(PageType.TRANSFER_HISTORY, false) }

        binding.infoLayout.setOnClick {
            // Logs an analytics event before opening the guide page in a web view.
            FirebaseAnalyticsUtil.logEvent("TTClick_Noti")
            ActivityUtil.openWebView(activity, "https://guide.example/guide/transfer-remittance?aspId=000140000000000", TransitionType.RIGHT, -1)
        }
    }

    override fun startTransferAmountSelfCashActivity(toCard:PrepaidCardDetailInfoData) {
        // Precondition: presenter.transferData.selectedData must be a PrepaidCardDetailInfoData,
        // or the cast throws ClassCastException. The result returns through
        // transferResultLauncher.
        ActivityUtil.launchTransferAmountSelfCash(this@TransferActivity, presenter.transferData.selectedData as PrepaidCardDetailInfoData, toCard, transferResultLauncher)
    }

    override fun startTransferAmountOtherActivity() {
        // Its result returns through historyResultLauncher, which moves to the history tab on
        // success.
        ActivityUtil.openTransferAmountOthers(this, presenter.transferData, historyResultLauncher)
    }

    override fun updateHistoryCount(count: Int) {
        // A count of zero or less hides the badge; for example, 3 shows the formatted text "3".
        binding.historyCountText.visibility = if (count > 0) { View.VISIBLE } else { View.GONE }
        binding.historyCountText.text = count.formatNumber()
    }

    override fun updateSubTab(tabSubType: TabSubType, isForced: Boolean): Boolean {
        // Returns true and stores the new sub-tab when it differs from the current one or when
        // forced. For example, current A with A unforced returns false and stores nothing, while A
        // forced returns true.
        return (isForced || tabSubType != presenter.pageSubType).apply { if (this) presenter.pageSubType = tabSubType }
    }

    /**
     * 탭 변경
     */
    override fun updateTab(tabType: PageType, isForced: Boolean) {
        // Unforced calls return when tabType already equals pageType. Forced calls compare against
        // NONE instead, so any real tab proceeds; for example, forcing TRANSFER while on TRANSFER
        // still restyles the tabs.
        if (tabType == if (isForced) PageType.NONE else presenter.pageType) { return }
        presenter.pageType = tabType

        // Reads the flag through transferData, not the presenter.aspInfoDataRoot used by
        // initViews; a null chain counts as not allowed.
        val isRmtPsb = presenter.transferData.aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y    // 송금 이체 가능 여부

        if (isRmtPsb) {
            when (tabType) {
                PageType.TRANSFER -> {
                    // The page change is animated only while the tab bar is visible.
                    binding.viewPager.setCurrentItem(0, binding.tabLayout.visibility == View.VISIBLE)
                    setRemittanceTabActive(true)
                    setHistoryTabActive(false)
                }
                PageType.TRANSFER_HISTORY -> {
                    binding.viewPager.setCurrentItem(1, binding.tabLayout.visibility == View.VISIBLE)
                    setRemittanceTabActive(false)
                    setHistoryTabActive(true)
                }
                else -> {}
            }
        } else {
            // Without remittance every request shows page 0 with the remittance tab active,
            // whatever tabType was passed.
            binding.viewPager.setCurrentItem(0, false)
            setRemittanceTabActive(true)
            setHistoryTabActive(false)
        }
    }

    override fun viewFinish() { finish() }

    private fun setRemittanceTabActive(isActive: Boolean) {
        if (isActive) {
            binding.tabRemittanceText.setTextStyle(R.style.f_005dab_16B)
            binding.tabRemittanceView.show()
            binding.tabRemittanceText.applyMainTextColor()
            binding.tabRemittanceView.setBackgroundAlphaDefault()
        } else {
            binding.tabRemittanceText.setTextStyle(R.style.f_999999_16R)
            binding.tabRemittanceView.hide()
        }
    }

    private fun setHistoryTabActive(isActive: Boolean) {
        if (isActive) {
            binding.tabHistoryText.setTextStyle(R.style.f_005dab_16B)
            binding.tabHistoryView.show()
            binding.tabHistoryText.applyMainTextColor()
            binding.tabHistoryView.setBackgroundAlphaDefault()
        } else {
            binding.tabHistoryText.setTextStyle(R.style.f_999999_16R)
            binding.tabHistoryView.hide()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    private val historyResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            (pagerAdapter.getFragment(1) as? TransferHistoryFragment)?.resetInitFlag()
            // Forced so the history tab is applied even if it is already current, after the
            // history fragment's init flag is reset.
            updateTab(PageType.TRANSFER_HISTORY, true)
            presenter.reqHistoryCount()
            (pagerAdapter.getFragment(0) as? TransferFragment)?.refreshData(true)
        }
    }

    /**
     * On success only the transfer page reloads, with refreshData(false); the tabs and the history
     * count are not touched.
     */
    private val transferResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            (binding.viewPager.adapter as? TransferPagerAdapter)?.getFragment(0)?.let { (it as? TransferFragment)?.refreshData(false) }
        }
    }
}
