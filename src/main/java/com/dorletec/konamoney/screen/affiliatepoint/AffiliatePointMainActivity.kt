/*
 * Shows a list of partner point programs, the pending affiliate point balance and an ad banner,
 * and starts the partner transfer flows. onCreate builds the views and asks the presenter for the
 * list. The presenter's results come back through the View contract methods setData,
 * showPolicyPopup and policyComplete. Tapping an item goes through the listener: the Zenrovel type
 * opens its ad page directly, while every other type first fetches a policy list for a dialog.
 * When that flow finishes, policyComplete opens the transfer screen.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorletec.konamoney.R
import app.binding.AffiliatePointMainBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setOnClickThrottleFirst
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointMainContract
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliatePolicyDialog
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import ui.callback.DaEventListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.combineStrings
import com.dorletec.konamoney.util.formatPoints
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.affiliate.ui.AffiliateListAdapter

class AffiliatePointMainActivity :
    BaseActivity<AffiliatePointMainBinding>(), AffiliatePointMainContract.View {
    /**
     * Created on first use in setupViews, which configures it before any banner loading depends on
     * it.
     */
    private val daIntegrationManager: DAIntegrationManager by lazy {
        DAIntegrationManager()
    }

    init {
        // Registered in the constructor, so the screen-view event is set up before onCreate runs.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("switch_point")
        }
    }

    private fun setupViews() {
        // The title resource is rendered as HTML, with the two combined currency strings passed in
        // as its argument.
        binding.titleText.setHtmlText(getString(R.string.affiliate_point_main_title_info), combineStrings(getString(R.string.euro), getString(R.string.ro)))

        binding.recyclerView.apply {
            // Reading the lazy adapter here creates it with listener. This works because listener,
            // a plain property, is already set when the constructor ends, before onCreate calls
            // this method.
            adapter = this@AffiliatePointMainActivity.adapter
            // Refuses horizontal scrolling, so the list can only move vertically inside the
            // enclosing scroll view.
            layoutManager = object : LinearLayoutManager(this@AffiliatePointMainActivity) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }

        daIntegrationManager.apply {
            // The manager watches the scroll view, loads on its own, and treats this activity as
            // its owner.
            setDetectView(binding.scrollView)
            setAutoLoad(true)
            setOwnerView(this@AffiliatePointMainActivity)
        }

        binding.cdvBanner.setDAListener(object : DaEventListener {
            override fun onDADataListEmpty(isEmpty: Boolean) {
                if (isEmpty) {
                    binding.cdvBanner.hide()
                } else {
                    // A non-empty banner list gets 24dp top and bottom margins. The params are
                    // assigned back so the view picks up the change.
                    with (binding.cdvBanner.layoutParams as ConstraintLayout.LayoutParams) {
                        setMargins(0, 24.dpToPxInt(), 0, 24.dpToPxInt())
                        binding.cdvBanner.layoutParams = this
                    }
                }
            }
            override fun onFirstBanner(index: Int) {}

            override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {}

            override fun onDAClick(daCreativeInfo: DaCreativeInfo) {}

            override fun onMoreClick() {}

            override fun onTotalDAActivity() {}

        })

        // Requested only after the adapter is attached, so setData always has a list to fill.
        presenter.getAffiliateList()
    }

    private fun setupTransferView() {
        setCancelable(true)
        binding.transferText.setBackgroundAlphaDefault()
    }

    private fun initListener() {

        binding.historyText.setOnClickThrottleFirst {
            ActivityUtil.openAffiliatePointHistory(this)
        }
        binding.transferText.setOnClickThrottleFirst {
            // The WAIT_TRANSFER type marks this as a transfer of pending points, not of a chosen
            // partner.
            val data = AffiliateListData().apply {
                this.affiliateType = AffiliateTransferType.WAIT_TRANSFER
            }

            // The transfer screen opens only if the presenter invokes this callback after its
            // prepaid card check.
            presenter.getPrepaidCard(data) {
                ActivityUtil.openAffiliatePointTransfer(this, data)
            }
        }
    }

    override fun createBinding() = AffiliatePointMainBinding.inflate(layoutInflater)
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU
    override fun getTransitionType() = TransitionType.RIGHT

    private val adapter: AffiliateListAdapter by lazy {
        AffiliateListAdapter(listener)
    }
    private val presenter: AffiliatePointMainContract.Presenter by lazy {
        AffiliatePointMainPresenter(this)
    }

    private val listener = object : AffiliatePointMainContract.Listener {

        override fun onItemClickPolicy(data: AffiliateListData) {
            // Set before the branch, so both the direct Zenrovel path and the policy path carry
            // AFFILIATE_TRANSFER.
            data.affiliateType = AffiliateTransferType.AFFILIATE_TRANSFER
            // Zenrovel goes straight to the web page and skips the policy dialog. Every other
            // partner gets its policy list fetched first.
            if ((data.allianceType?.isNotEmpty() == true) && (data.allianceType == AffiliateAllianceType.ZENROVEL.type)) {
                // Log the partner selection after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    // launch returns at once, so openZenrovelAd below runs without waiting for
                    // this log.
                    delay(500)
                    FirebaseAnalyticsUtil.logEvent("select_partner", "Click_Btn", "partner_Zenrovel")
                }
                ActivityUtil.openZenrovelAd(this@AffiliatePointMainActivity, null, data, null)

            } else {
                // NH_MEMBERS only adds its own analytics event. It still goes through the same
                // policy fetch as the other partners.
                if ((data.allianceType?.isNotEmpty() == true) && (data.allianceType == AffiliateAllianceType.NH_MEMBERS.type)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        FirebaseAnalyticsUtil.logEvent("select_partner", "Click_Btn", "partner_NH")
                    }
                }
                presenter.getAffiliatePolicyList(data)
            }
        }
    }

    override fun setData(
        list: List<AffiliateListData>,
        summaryData: KonaCardSummaryData
    ) {
        binding.scrollView.show()
        // Shows the scroll view and hands the list to the adapter.
        adapter.addItems(list)

        // The pending-points area appears only for a positive amount outside the Play Store build.
        // For example, an amount of 0, or any amount in the Play Store build, hides it.
        if (summaryData.affiliatePointAmount > 0L && !DeviceUtil.isPlayStoreVersion()) {
            binding.waitPointAreaLayout.show()

            binding.waitPointText.text = formatPoints(summaryData.affiliatePointAmount)
        } else {
            binding.waitPointAreaLayout.hide()
        }
    }

    override fun showPolicyPopup(
        affPolicyData: AffiliateListData,
        policyList: List<AffiliatePointTcAgreedInfoData>
    ) {
        AffiliatePolicyDialog.newInstance(policyList, affPolicyData, object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onPositive() {
                // Agreeing with an empty policy list sends nothing to the presenter, so
                // policyComplete is not reached from this dialog.
                if (policyList.isNotEmpty()) {
                    presenter.setAffiliatePolicy(affPolicyData, policyList)
                }
            }
            override fun onNegative() {}

            override fun onCancel() {}

        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.affiliate_point_main_title))
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        setupViews()
        setupTransferView()
        initListener()
    }

    override fun policyComplete(affiliateListData: AffiliateListData) {
        // Opens the transfer screen with the item that went through the policy flow, still typed
        // AFFILIATE_TRANSFER.
        ActivityUtil.openAffiliatePointTransfer(this, affiliateListData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only for request 5001 when the result is RESULT_OK or the custom code
        // 5002. For example, RESULT_CANCELED leaves the current list as it is.
        if (requestCode == 5001 && (resultCode == Activity.RESULT_OK || resultCode == 5002)) {
            presenter.getAffiliateList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only after the base class teardown.
        presenter.detachView()
    }
}
