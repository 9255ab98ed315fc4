/*
 * Hosts the delivery service as one tab body whose fragment is swapped by four bottom buttons.
 * onCreate reads the intent, wires the buttons, the back key and the ad button, then hands the
 * display kaId to DeliveryPolicyRepository. If the repository has no policy data, the presenter
 * loads it, and getPolicy stores it and only then shows the pending tab; fail closes the screen.
 * The ad button stays hidden until the presenter calls one of the toggle, update or SDK init
 * hooks.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.binding.DeliveryMainBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.ZenrovelAdUtil
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.DeliveryBookMarkListFragment
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryFragment
import com.dorletec.konamoney.screen.placediscount.delivery.home.DeliveryHomeFragment
import com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryMyFragment
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LopCountData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * 배달 메인: the host of the home (store list), like (bookmarks), order history and my tabs.
 * Extras (ActivityUtil.openDeliveryMain / openDeliveryMain2): "KA_ID", "delivery_tab" (TAB, null =
 * HOME), "delivery_tab_data" (passed to the history tab). Started with CLEAR_TOP|SINGLE_TOP, an
 * existing instance gets the new tab in onNewIntent.
 * The delivery policies are loaded into DeliveryPolicyRepository first when it holds none.
 */
class DeliveryMainActivity : BaseActivity<DeliveryMainBinding>(), DeliveryMainContract.View {

    /**
     * HOME_LIST opens the same home fragment with other flags and lights the home button; no
     * button leads to it, only the delivery_tab extra.
     */
    enum class TAB {
        HOME, HOME_LIST, LIKE, HISTORY, MY
    }

    /**
     * Created on first use, which is always inside onCreate, so onDestroy's detachView never
     * builds a fresh presenter.
     */
    private val presenter: DeliveryMainContract.Presenter by lazy { DeliveryMainPresenter(this) }

    /**
     * Kept across intents: a new intent without KA_ID leaves the previous id in place.
     */
    private var kaId = ""
    /**
     * Handed only to the history fragment and cleared by showTab, so it reaches just the first tab
     * shown after the intent that carried it.
     */
    private var tabData = ""
    /**
     * Stays null while the policies load; the back handler treats null like home and offers to
     * finish.
     */
    private var currentTab: TAB? = null
    private var pendingTab = TAB.HOME

    override fun createBinding() = DeliveryMainBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntent(intent)

        binding.ivHome.setOnClickListener { showTab(TAB.HOME) }
        binding.tvHome.setOnClickListener { showTab(TAB.HOME) }
        binding.ivLike.setOnClickListener { showTab(TAB.LIKE) }
        binding.tvLike.setOnClickListener { showTab(TAB.LIKE) }
        binding.ivHistory.setOnClickListener { showTab(TAB.HISTORY) }
        binding.tvHistory.setOnClickListener { showTab(TAB.HISTORY) }
        binding.ivMy.setOnClickListener { showTab(TAB.MY) }
        binding.tvMy.setOnClickListener { showTab(TAB.MY) }
        // The button asks the presenter with true, while the start of the screen asks with false
        // below.
        binding.clZenrovelAd.setOnClickListener { presenter.getAffiliatePointPolicy(true) }
        binding.clZenrovelAd.visibility = View.GONE

        // From a non-home tab, back returns to HOME; from HOME, HOME_LIST or before any tab it
        // asks whether to leave.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentTab == TAB.HOME || currentTab == TAB.HOME_LIST || currentTab == null) showFinishAlert() else showTab(TAB.HOME)
            }
        })

        // Must follow readIntent so the repository gets this intent's kaId before the policy check
        // and any fragment reads it.
        DeliveryPolicyRepository.getInstance(this).setDisplayKaId(kaId)
        // With no stored policy, the tab waits for getPolicy. A failed load ends in fail(), which
        // closes the screen without ever showing a tab.
        if (DeliveryPolicyRepository.getInstance(this).dataIsEmpty) {
            presenter.getPolicy()
        } else {
            showTab(pendingTab)
        }
        // Runs in both branches, independent of the policy load.
        presenter.getAffiliatePointPolicy(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so later reads of intent see the extras that just
        // arrived.
        setIntent(intent)
        readIntent(intent)
        // Shows the tab at once, without the policy check done in onCreate.
        showTab(pendingTab)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun readIntent(intent: Intent?) {
        // Example: a new intent with only delivery_tab=HISTORY keeps the old kaId, resets tabData
        // to "" and sets pendingTab to HISTORY. With no delivery_tab, the tab falls back to HOME.
        kaId = intent?.getStringExtra("KA_ID") ?: kaId
        tabData = intent?.getStringExtra("delivery_tab_data") ?: ""
        pendingTab = intent?.getSerializableExtraCompat("delivery_tab", TAB::class.java) ?: TAB.HOME
    }

    /**
     * Always builds a new fragment and replaces the body, so choosing the tab already shown
     * reloads it from scratch.
     */
    private fun showTab(tab: TAB) {
        currentTab = tab
        val fragment: Fragment = when (tab) {
            TAB.HOME -> DeliveryHomeFragment.newInstance(kaId, true)
            TAB.HOME_LIST -> DeliveryHomeFragment.newInstance(kaId, false, true)
            TAB.LIKE -> DeliveryBookMarkListFragment.newInstance()
            TAB.HISTORY -> DeliveryHistoryFragment.newInstance(kaId, tabData)
            TAB.MY -> DeliveryMyFragment.newInstance(kaId)
        }
        // Cleared after the history fragment took it, so a later visit to HISTORY starts without
        // the passed data.
        tabData = ""
        val isHome = tab == TAB.HOME || tab == TAB.HOME_LIST
        binding.ivHome.isSelected = isHome
        binding.tvHome.isSelected = isHome
        binding.ivLike.isSelected = tab == TAB.LIKE
        binding.tvLike.isSelected = tab == TAB.LIKE
        binding.ivHistory.isSelected = tab == TAB.HISTORY
        binding.tvHistory.isSelected = tab == TAB.HISTORY
        binding.ivMy.isSelected = tab == TAB.MY
        binding.tvMy.isSelected = tab == TAB.MY
        // commitAllowingStateLoss lets the switch happen even after the state is saved, for
        // example when the policy answer arrives while paused. Such a switch is not restored with
        // the state.
        supportFragmentManager.beginTransaction().replace(R.id.tabBody, fragment).commitAllowingStateLoss()
    }

    /** Asks before leaving the delivery service. */
    fun showFinishAlert() {
        showAlert(getString(R.string.delivery_finish_title), getString(R.string.delivery_finish_message), object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                closeDelivery()
            }

            override fun onNegative() {}
        })
    }

    fun closeDelivery() {
        finish()
    }

    /** The bookmark tab's close button goes back to the home tab. */
    fun closeBookMarkList() {
        showTab(TAB.HOME)
    }

    /**
     * Stores the loaded policies with the repository's current recId, then shows the tab read from
     * the intent.
     */
    override fun getPolicy(data: Triple<*, *, *>) {
        DeliveryPolicyRepository.getInstance(this).setPolicyANDRecData(data, DeliveryPolicyRepository.getInstance(this).recId)
        showTab(pendingTab)
    }

    /** The policies could not be loaded: the service cannot be used. */
    override fun fail() {
        finish()
    }

    // The DA popup, the statistics and the wait count are loaded by the tabs themselves; this
    // screen does not request them.
    override fun afterDALoadData(daCreativeItemData: DaCreativeItemData?) {}

    override fun setData(data: LopMyStatisticsData, userInfoData: UserInfoData) {}

    override fun getWaitCnt(lopCountData: LopCountData) {}

    /**
     * Acts only while the bookmark tab is in the body; otherwise the result is dropped.
     */
    override fun createLopFolder(placeId: String, lopFolderInfoData: LopFolderInfoData) {
        (supportFragmentManager.findFragmentById(R.id.tabBody) as? DeliveryBookMarkListFragment)?.resetFolderList()
    }

    /**
     * Same rule: only a bookmark list in the body reloads its selected folder.
     */
    override fun getLopFolderRegisteredList(placeId: String, lopFolderInfoData: List<LopFolderInfoData>) {
        (supportFragmentManager.findFragmentById(R.id.tabBody) as? DeliveryBookMarkListFragment)?.reloadSelectedFolder()
    }

    /** The ad screen asks for the terms itself. */
    override fun showZenrovelAdTermsDialog(affiliateListData: AffiliateListData, affiliatePointTcInfoData: AffiliatePointTcInfoData) {
        // The terms data is not used here.
        ActivityUtil.openZenrovelAd(this, null, affiliateListData, null)
    }

    override fun startZenrovelAdPointHome() {
        // Opens the ad screen with the list data the presenter holds.
        ActivityUtil.openZenrovelAd(this, null, presenter.getAffiliateListData(), null)
    }

    override fun toggleZenrovelAdBtn(isShow: Boolean) {
        binding.clZenrovelAd.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun updateZenrovelAdBtnInfo() {
        toggleZenrovelAdBtn(true)
    }

    /**
     * The SDK is set up with debug mode off before the button appears.
     */
    override fun initZenrovelSDK() {
        ZenrovelAdUtil.instance.run {
            initSdk(application)
            enableDebugMode(false)
        }
        toggleZenrovelAdBtn(true)
    }
}
