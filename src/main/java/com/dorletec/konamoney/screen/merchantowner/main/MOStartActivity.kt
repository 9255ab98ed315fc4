/*
 * Hosts four tabs for one delivery place given in the intent, and swaps a freshly built fragment
 * into tabBody each time a tab is chosen. On create it stores the place id in shared preferences
 * and builds the tabs. It then asks the presenter for the place detail (only when an id was given)
 * and for the acceptable staff list; the order tab is first drawn when that list arrives. The
 * presenter hands results back through the setters, whose fields the tabs and dialogs read, and
 * getDeliveryLocalDetailData then starts the vroong connect popups, which walk their list one
 * entry at a time.
 */
package com.dorletec.konamoney.screen.merchantowner.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.MoStartBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.main.dialog.MOVroongConnectDialog
import com.dorletec.konamoney.screen.merchantowner.more.MOMoreFragment
import com.dorletec.konamoney.screen.merchantowner.order.MOOrderManagementFragment
import com.dorletec.konamoney.screen.merchantowner.review.MOReviewFragment
import com.dorletec.konamoney.screen.merchantowner.setting.MOSettingFragment
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongData
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData
import com.google.android.material.tabs.TabLayout
import service.error.ServiceException

/**
 * Merchant-owner main screen: the host of the order, review, setting and more tabs.
 * Extras (ActivityUtil.startMerchantOwnerMain): "delivery_place_id", "delivery_place_name",
 * "delivery_place_type". The place id is stored under "merchant.owner"/"place.id", where the tabs
 * read it.
 */
class MOStartActivity : BaseActivity<MoStartBinding>(), MOStartContract.View {

    private val presenter: MOStartContract.Presenter by lazy { MOStartPresenter(this) }

    private var placeId = ""
    private var placeName = ""
    private var placeType = ""

    /**
     * Null until getOrderAcceptable first answers; showTab passes an empty list in that case.
     */
    private var lopCeoSimpleData: List<LopCeoSimpleData>? = null
    private var lopPlaceData = LopPlaceData()
    private var levelPolicy = LopPlaceRankPolicyData()
    private var reviewPolicy = LopPlaceReviewPolicyListData()

    override fun createBinding() = MoStartBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and an empty id skips the detail request below.
        placeId = intent?.getStringExtra("delivery_place_id") ?: ""
        placeName = intent?.getStringExtra("delivery_place_name") ?: ""
        placeType = intent?.getStringExtra("delivery_place_type") ?: ""
        // Saved before the tabs are built, so any tab fragment created afterwards finds the
        // current place id.
        SharedPrefsManager.saveString(this, "merchant.owner", "place.id", placeId)

        binding.detailTitle.text = placeName
        binding.merchantOwnerClose.setOnClickListener { finish() }
        binding.merchantOwnerSearch.setOnClickListener { ActivityUtil.openMoSearch(this, lopPlaceData) }

        setupTabs()

        if (placeId.isNotEmpty()) presenter.getDeliveryLocalDetailData(placeId)
        // The order tab needs the manager's acceptable places, so it is shown once they arrive.
        presenter.getOrderAcceptable { list ->
            setLopCeoSimpleData(list)
            // TabLayout selects the first added tab without calling the listener, which is
            // attached after the tabs, so nothing is shown until this line runs.
            // selectedTabPosition is then 0, or -1 with no selection. If the user has already
            // picked another tab, that tab stays.
            if (binding.layoutTab.selectedTabPosition <= 0) showTab(0)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupTabs() {
        val tab = binding.layoutTab
        tab.addTab(tab.newTab().setText(R.string.mo_start_tab_order))
        tab.addTab(tab.newTab().setText(R.string.mo_start_tab_review))
        tab.addTab(tab.newTab().setText(R.string.mo_start_tab_setting))
        tab.addTab(tab.newTab().setText(R.string.mo_start_tab_more))
        // Only a newly selected tab rebuilds its fragment; reselecting the current tab does
        // nothing.
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showTab(position: Int) {
        setTitleColor(getColor(android.R.color.white))
        val fragment: Fragment = when (position) {
            // toMutableList copies the list. A later setLopCeoSimpleData therefore does not reach
            // an order fragment already on screen; the new list is used only when the tab is shown
            // again.
            0 -> MOOrderManagementFragment.newInstance(placeId, placeName, placeType, (lopCeoSimpleData ?: emptyList()).toMutableList())
            1 -> MOReviewFragment()
            2 -> MOSettingFragment()
            else -> MOMoreFragment()
        }
        // commitAllowingStateLoss lets the swap go ahead even after the state has been saved, but
        // that change can be lost if the activity is recreated.
        supportFragmentManager.beginTransaction().replace(R.id.tabBody, fragment).commitAllowingStateLoss()
    }

    /**
     * Asks for the connect data of list[position]; after a successful connect the next entry
     * follows.
     */
    override fun showVroongPopup(list: List<LopPlaceVroongData>?, position: Int) {
        // This check ends the chain: a null list or a position past the end shows no further
        // dialog. Example: with two entries, position 2 stops.
        if (list == null || position !in list.indices) return
        MOVroongConnectDialog.Builder(this)
            .setCancelable(false)
            .setMerchantName(placeName)
            .setPositiveListener { dialog, _, _ ->
                presenter.updateVroongConnect(placeId, MappingVroongReqData()) {
                    // The dialog closes only in the presenter's success callback, and the next
                    // entry follows after it.
                    dialog.dismiss()
                    showVroongPopup(list, position + 1)
                }
            }
            .setNegativeListener { showVroongPopup(list, position + 1) }
            .show()
    }

    override fun setTitleColor(color: Int) {
        binding.detailTitle.setTextColor(color)
    }

    override fun getLopCeoSimpleData(): List<LopCeoSimpleData>? = lopCeoSimpleData

    override fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>) {
        this.lopCeoSimpleData = lopCeoSimpleData
    }

    override fun getLopPlaceData(): LopPlaceData = lopPlaceData

    override fun setLopPlaceData(lopPlaceData: LopPlaceData) {
        this.lopPlaceData = lopPlaceData
    }

    override fun setLevelPolicy(levelPolicy: LopPlaceRankPolicyData) {
        this.levelPolicy = levelPolicy
    }

    override fun getLevelPolicy(): LopPlaceRankPolicyData = levelPolicy

    override fun setReviewPolicy(reviewPolicy: LopPlaceReviewPolicyListData) {
        this.reviewPolicy = reviewPolicy
    }

    override fun getReviewPolicy(): LopPlaceReviewPolicyListData = reviewPolicy

    /** The place data has been stored: the vroong connections of the manager are checked next. */
    override fun getDeliveryLocalDetailData() {
        presenter.getVroongList()
    }

    /** Reloads the acceptable places that the order tab shows. */
    override fun startTimer() {
        // Only the stored field changes; no tab is redrawn here.
        presenter.getOrderAcceptable { setLopCeoSimpleData(it) }
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData) {
        pageInfoData = data
    }

    override fun inquiryDeliveryResultHistoryByStaffOrder(resultCode: Int, data: PageInfoData) {
        pageInfoData = data
    }

    private var pageInfoData: PageInfoData? = null

    override fun <T> errorHandle(it: Throwable, body: (() -> T)?) {
        if (it is ServiceException) {
            // Only a ServiceException reaches handleNetworkError. A null body makes the retry do
            // nothing.
            handleNetworkError(Triple(this, it, this)) { body?.invoke() }
        }
    }
}
