/*
 * Shows a donation campaign and leads the user into joining it. onCreate fires six presenter
 * requests. Each answers through its own setter, which fills the fields the join flow reads later,
 * and several of those setters hide the loading dialog. Joining needs the campaign and terms to be
 * loaded and P001 to be ticked. The presenter then stores the terms, and a dialog picks one-time
 * or periodic giving before NewDonateTypeActivity opens with everything collected. With walk-auto
 * set, the one-time flow opens once as soon as the campaign arrives. A successful donation is
 * forwarded to the opener, and the campaign and plan are reloaded.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DonateDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.CampaignDisplayDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.donate.adapter.DonateDetailAdapter
import com.dorletec.konamoney.screen.donate.contract.DonateDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * 기부 상세: the campaign (title, goal, raised amount, donors), its view cards, the user's periodic
 * plan for it and the donation terms; the join button goes on to NewDonateTypeActivity (4040).
 * Extras (ActivityUtil.openDonateDetail / openDonateDetailWithWalkAuto): "donate_campaign_id",
 * "KA_ID", "TYPE", "donate_provider_entity_data", "donate_walk_auto".
 * A finished donation (RESULT_OK from 4040) is passed back to the opener (4041).
 */
class DonateDetailActivity : BaseActivity<DonateDetailBinding>(), DonateDetailContract.View {

    companion object {
        /**
         * These method codes go to openNewDonateType: 0 for one-time giving and 1 for periodic
         * giving.
         */
        private const val METHOD_ONETIME = 0
        private const val METHOD_PERIODIC = 1
    }

    /**
     * Read from the intent on first use, and a missing extra becomes an empty string. The
     * presenter's first access resolves both IDs.
     */
    private val campaignId by lazy { intent.getStringExtra("donate_campaign_id") ?: "" }
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "" }
    private val isWalkAuto by lazy { intent.getBooleanExtra("donate_walk_auto", false) }

    private val presenter: DonateDetailContract.Presenter by lazy { DonateDetailPresenter(this, campaignId, kaId) }
    private val adapter by lazy { DonateDetailAdapter() }

    /**
     * Starts from the intent extra. setUserInfoAndTitle fills it only if it is still null, so a
     * value passed in by the opener is kept.
     */
    private var providerEntityData: ProviderEntityData? = null
    private var campaignData: DonateCampaignData? = null
    /**
     * Set by setTermsAndConditions. The join button does nothing until it is set.
     */
    private var tcInfoData: DonateTcInfoData? = null
    private var userName: String? = null
    /**
     * Holds the result that setUserAuth reports.
     */
    private var hasBankAccount = false
    /**
     * Keeps the walk-auto shortcut to one launch, even when setDonateCore runs again after a
     * finished donation.
     */
    private var walkAutoOpened = false

    override fun createBinding() = DonateDetailBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providerEntityData = intent?.getSerializableExtraCompat("donate_provider_entity_data", ProviderEntityData::class.java)
        setToolbarTitle(getString(R.string.donate_title))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnRight.setOnClickListener { onJoinClicked() }
        binding.layoutShare.setOnClickListener { presenter.getShareUrl() }

        // Each request answers through its own setter below. The join flow stays inert until both
        // setDonateCore and setTermsAndConditions have run.
        presenter.getUserInfoAndTitle()
        presenter.getDonateCore()
        presenter.getDonatePortal()
        presenter.getDonatePlanList()
        presenter.getTermsAndConditions()
        presenter.getUserAuth()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * The terms the user ticked are stored first (P001; the receipt terms with the social number),
     * then the donation method is chosen.
     */
    private fun onJoinClicked() {
        val tc = tcInfoData
        // A click before the campaign or the terms have loaded is dropped without any message.
        if (campaignData == null || tc == null) return
        // The P001 terms must be ticked; the alert uses the P001 label's own text as its message.
        if (!binding.checkP001.isChecked) {
            showAlert(getString(R.string.donate_title), binding.tvP001.text.toString())
            return
        }
        val receipt = binding.checkReceipt.isChecked
        // P001 agreement is sent as true, together with the receipt choice and the social number.
        // The method dialog opens only if storing the terms succeeds.
        presenter.updateTermsAndConditions(tc, true, receipt, socialNumber()) { isSuccess ->
            if (isSuccess) showMethodDialog()
        }
    }

    /**
     * The shown front part and the typed back part are joined with no separator.
     */
    private fun socialNumber(): String =
        binding.tvSocialNumber1.text.toString() + binding.etSocialNumber2.text.toString()

    private fun openDonateType(method: Int) {
        // The receipt checkbox is read at the moment of launch, so the walk-auto path uses its
        // initial state.
        val receiptYn = if (binding.checkReceipt.isChecked) YnStatus.Y else YnStatus.N
        ActivityUtil.openNewDonateType(this, kaId, receiptYn, campaignData, providerEntityData, method, tcInfoData, socialNumber(), userName)
    }

    override fun setTermsAndConditions(tcInfoData: DonateTcInfoData) {
        this.tcInfoData = tcInfoData
        binding.layoutPolicy.visibility = View.VISIBLE
    }

    override fun setUserAuth(isSuccess: Boolean) {
        hasBankAccount = isSuccess
    }

    override fun setDonateCore(campaignData: DonateCampaignData) {
        this.campaignData = campaignData
        binding.tvTitle.text = campaignData.campaignName
        binding.tvLocation.text = campaignData.organizationName
        binding.tvRaiseMoney.text = getString(R.string.donate_raise_money, MoneyDateFormatter.formatIntNumber(campaignData.totalDonations))
        binding.tvGoal.text = getString(R.string.donate_goal, MoneyDateFormatter.formatIntNumber(campaignData.goalDonations))
        // Example: 1,500,000 raised toward a 2,000,000 goal gives 75. A goal of zero or less shows
        // 0 instead of being used as a divisor.
        val percent = if (campaignData.goalDonations > 0) campaignData.totalDonations * 100 / campaignData.goalDonations else 0
        binding.tvRaiseMoneyPercent.text = getString(R.string.donate_raise_money_percent, percent.toString())
        binding.tvUsersCount.text = MoneyDateFormatter.formatIntNumber(campaignData.users)
        binding.tvDonateEndDate.text = getString(R.string.donate_list_info_end_date_value, campaignData.endDate ?: "")
        showLoadingDialog(false)
        // In walk-auto mode the type screen opens as one-time giving, skipping the terms check and
        // the method dialog.
        if (isWalkAuto && !walkAutoOpened) {
            walkAutoOpened = true
            openDonateType(METHOD_ONETIME)
        }
    }

    override fun setUserInfoAndTitle(userInfoData: UserInfoData, providerEntityData: ProviderEntityData) {
        userName = userInfoData.userName
        // A provider passed in the intent takes priority over the one the presenter returns.
        if (this.providerEntityData == null) this.providerEntityData = providerEntityData
        showLoadingDialog(false)
    }

    /** The user's active or suspended periodic plan for this campaign, with its paying card. */
    override fun setDonatePlanList(donatePlan: DonatePlanData?, prepaidCardData: PrepaidCardData?) {
        showLoadingDialog(false)
        // Without both a plan and its paying card, the plan section is hidden.
        if (donatePlan == null || prepaidCardData == null) {
            binding.layoutSetting.visibility = View.GONE
            return
        }
        binding.layoutSetting.visibility = View.VISIBLE
        binding.tvSettingCardName.text = donatePlan.displayServiceName
        binding.tvSettingAmountValue.text = donatePlan.value
        binding.tvSettingPeriodicDateValue.text = donatePlan.donateDay
        binding.tvSettingStartDateValue.text = donatePlan.created
    }

    override fun setDonatePortal(campaignDisplayData: CampaignDisplayDataRoot.CampaignDisplayData) {
        // The items are cleared first, so a repeated portal load replaces the view cards instead
        // of adding to them.
        adapter.clearItems()
        adapter.setResourceUrl(campaignDisplayData.resourceUrl)
        campaignDisplayData.campaignDisplay?.viewCards?.let { adapter.addItems(it) }
        adapter.notifyDataAll()
    }

    override fun setShareUrl(url: String) {
        ShareUtil.shareText(this, url)
    }

    /**
     * Positive picks periodic giving and negative picks one-time giving, matching the two button
     * labels.
     */
    override fun showMethodDialog() {
        showAlert(getString(R.string.donate_title), getString(R.string.donate_check_cost),
            getString(R.string.donate_type_onetime), getString(R.string.donate_type_periodic),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    openDonateType(METHOD_PERIODIC)
                }

                override fun onNegative() {
                    openDonateType(METHOD_ONETIME)
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4040 && resultCode == Activity.RESULT_OK) {
            // The opener gets the donation result, but this screen does not finish. It reloads the
            // campaign totals and the plan so the new donation shows.
            setResult(Activity.RESULT_OK, data)
            presenter.getDonateCore()
            presenter.getDonatePlanList()
        }
    }
}
