/*
 * Renders the home tab and acts as its MainHomeContract.View. onViewCreated builds the presenter
 * and three pager adapters, then starts the presenter's init chain; each step calls back into the
 * set... methods, which cache data and toggle sections. Because data arrives piece by piece,
 * fields such as userSummaryInfoData, cardList, favoriteCard, aspInfoData and kaName are kept here
 * and combined later by setContents and setNotice. Card and delivery actions go through presenter
 * requests whose callbacks are helper classes of this package. Activity results from the address
 * searches resume those flows, and the companion object exposes private state to those helpers.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.HomeFragmentBinding
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.data.tbos.TBosPopupRoot
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.enums.SettingMenuItem
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.adapter.MainHomeBannerPagerAdapter
import com.dorletec.konamoney.screen.main.adapter.MainHomeContentsPagerAdapter
import com.dorletec.konamoney.screen.main.adapter.MainHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The home tab. MainHomePresenter loads its data step by step (initDataStep1 ...); the pieces in
 * this package (UserInfoCallback, ReissueUserInfoLambda, AutoRechargePolicyListLambda ...) are the
 * bodies of its callbacks.
 */
class MainHomeFragment : BaseFragment<HomeFragmentBinding>(), MainHomeContract.View {

    /**
     * These static accessors let the callback classes of this package read and write private
     * fields of a given fragment. getCardLoss and getUserInfo throw if their lateinit field has
     * not been assigned yet.
     */
    companion object {
        fun newInstance(): MainHomeFragment = MainHomeFragment()

        fun getCardLoss(fragment: MainHomeFragment): CardLossData = fragment.cardLoss

        fun getUserInfo(fragment: MainHomeFragment): UserInfoData = fragment.userInfo

        fun setUserInfo(fragment: MainHomeFragment, userInfo: UserInfoData) {
            fragment.userInfo = userInfo
        }

        fun getHomePresenter(fragment: MainHomeFragment): MainHomePresenter = fragment.homePresenter

        fun getMainView(fragment: MainHomeFragment): MainContract.View = fragment.mainView

        fun onCardStateRefresh(fragment: MainHomeFragment) {
            fragment.onCardStateRefresh()
        }

        fun setCardIssued(fragment: MainHomeFragment, isCardIssued: Boolean) {
            fragment.isCardIssued = isCardIssued
        }

        fun getNoticeAdapter(fragment: MainHomeFragment): MainHomeNoticePagerAdapter = fragment.noticeAdapter

        fun getBannerAdapter(fragment: MainHomeFragment): MainHomeBannerPagerAdapter = fragment.bannerAdapter

        /** Brings the notice pager back to its first page. */
        fun onNoticeIdle(fragment: MainHomeFragment) {
            fragment.binding.viewPagerNotice.setCurrentItem(0, false)
        }

        fun refreshHomeData(fragment: MainHomeFragment) {
            fragment.updateData()
        }

        /** The merchant portal URL of a merchant-owner user; empty for other users. */
        fun getPlaceName2(fragment: MainHomeFragment): String = fragment.merchantPortalUrl
    }

    /**
     * This is assigned in onAttach only when the host implements MainContract.View. onViewCreated
     * reads it right away to build the presenter, so any other host makes that read throw.
     */
    lateinit var mainView: MainContract.View
    /**
     * Created in onViewCreated and used by every later action. It is public so that the callback
     * classes of this package can reach it.
     */
    lateinit var homePresenter: MainHomePresenter

    /** Set while the address dialog of a reissue is shown (UserInfoCallback / AddressSelectionCallback). */
    var autoRechargeEnabled: Boolean = false
    /**
     * Together with selectCardLossData, this holds the choice behind a delivery-address change.
     * onActivityResult reads both for request 1304, so they must be set before that search is
     * launched.
     */
    var selectAddress: AddressForIssueCardData = AddressForIssueCardData()
    var selectCardLossData: CardLossData = CardLossData()
    /**
     * Replaced each time showDeductionPopup runs. The reference keeps the shown dialog reachable
     * after show() returns.
     */
    var deductionPolicyDialog: MainDeductionPolicyDialog? = null

    /**
     * reissueCard sets this from the first reissuable record. onActivityResult passes it to
     * getSimpleServiceInfo for requests 1303 and 1305, so those results need a reissue to have
     * been started first, or the lateinit read throws.
     */
    private lateinit var cardLoss: CardLossData
    /**
     * Written only through the companion's setUserInfo, so reading it before that call throws.
     */
    private lateinit var userInfo: UserInfoData
    private var isCardIssued: Boolean = false
    /**
     * Stays empty until setMerchantUser runs. It is set back to empty when the server sends no
     * URL.
     */
    private var merchantPortalUrl: String = ""

    private lateinit var noticeAdapter: MainHomeNoticePagerAdapter
    private lateinit var bannerAdapter: MainHomeBannerPagerAdapter
    private lateinit var contentsAdapter: MainHomeContentsPagerAdapter

    /**
     * Starts as an empty card, so card actions and setContents can run before the presenter
     * supplies a real favorite.
     */
    private var favoriteCard: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
    private var cardList: List<PrepaidCardDetailInfoData> = emptyList()
    /**
     * Null until the summary arrives. While it is null, setContents returns early and
     * setFavoriteCard leaves the contents adapter alone, because the contents pages need the
     * summary.
     */
    private var userSummaryInfoData: UserSummaryInfoData? = null
    private var aspInfoData: AspInfoData? = null
    private var kaName: String = ""
    private var isApply: Boolean = false
    /**
     * Kept so that setContents can unregister the previous callback before registering a new one.
     * Without that, each rebuild of the contents would add one more listener to the pager.
     */
    private var contentsPageChangeCallback: ContentsPageChangeCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainContract.View) {
            mainView = context
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter and adapters are created before initListener and before initDataStep1,
        // because the chain's callbacks fill these adapters and the listeners call the presenter.
        homePresenter = MainHomePresenter(this, mainView)
        noticeAdapter = MainHomeNoticePagerAdapter(this)
        contentsAdapter = MainHomeContentsPagerAdapter(this)
        bannerAdapter = MainHomeBannerPagerAdapter(object : MainHomeBannerPagerAdapter.OnBannerListener {
            override fun onFirstBanner(position: Int) {
                // The position passed in is ignored; the pager always returns to page 0 with
                // animation.
                binding.viewPagerBanner.setCurrentItem(0, true)
            }

            override fun onTotalBannerActivity() {}

            override fun onBanner(data: BannerData) {}
        })
        binding.viewPagerNotice.adapter = noticeAdapter
        binding.viewPagerContents.adapter = contentsAdapter
        binding.viewPagerBanner.adapter = bannerAdapter
        initListener()
        // The init chain starts last, once all three pagers have their adapters.
        homePresenter.initDataStep1()
    }

    override fun onDestroyView() {
        // Clearing the presenter's disposables before the view goes away stops pending responses
        // from reaching the destroyed binding.
        homePresenter.detachView()
        super.onDestroyView()
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // The refresh runs in lifecycleScope, so its work is cancelled together with the
                // fragment's lifecycle.
                lifecycleScope.launch { refreshAfterInitDelay(this@MainHomeFragment) }
            }

            override fun onLoadMore() {}
        })
        binding.btnMerchantPortal.setOnClickListener {
            // The merchant portal button first fetches an external-login token;
            // InitListenerTokenLambda receives that token.
            homePresenter.getExternalLogin(InitListenerTokenLambda(this))
        }
    }

    fun scrollTop() {
        // MainActivity selects the home tab once before this page has its view.
        if (view == null) return
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /** Reloads the whole home tab. */
    fun updateData() {
        // updateDataStep1 reloads the user, KA list, cards and monthly benefit in one zipped
        // request and then the home contents. Unlike the init chain, it does not run the AML,
        // deduction-policy or marketing steps.
        homePresenter.updateDataStep1()
    }

    /** Reloads the cards after a card's state (policy, billing plan, loss) changed. */
    fun onCardStateRefresh() {
        // Passing true makes initDataStep6 continue with updateDataStep2 instead of initDataStep7,
        // so completeInit and the marketing check are not repeated.
        homePresenter.initDataStep6(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is checked for the address searches but not for 3006.
        when (requestCode) {
            // An address was searched for the reissue (1303) or the expired-card reissue (1305).
            1303, 1305 -> if (resultCode == Activity.RESULT_OK) {
                // Addresses returned by these searches are always marked as the home address.
                val addressData = AddressForIssueCardData().apply {
                    isHomeAddress = true
                    // Each missing extra becomes an empty string, never null.
                    address = data?.getStringExtra("address_contents") ?: ""
                    detail = data?.getStringExtra("address_detail_contents") ?: ""
                    zipCode = data?.getStringExtra("address_zipcode") ?: ""
                }
                // The request code is passed along, so ActivityResultReissueLambda knows whether
                // this result belongs to the 1303 reissue or the 1305 expired-card reissue.
                homePresenter.getSimpleServiceInfo(cardLoss, ActivityResultReissueLambda(requestCode, this, addressData))
            }
            // A new delivery address was searched (AddressSelectionCallback).
            1304 -> if (resultCode == Activity.RESULT_OK) {
                // The new address is sent with the cardApplyNo and tryId of the record picked
                // earlier. When that record has no delivery info, both go as empty strings.
                // Completion runs NoOpAddressChangeAction.
                homePresenter.changeAddress(
                    data?.getStringExtra("address_contents") ?: "",
                    data?.getStringExtra("address_detail_contents") ?: "",
                    data?.getStringExtra("address_zipcode") ?: "",
                    selectAddress.isHomeAddress,
                    selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
                    selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: "",
                    NoOpAddressChangeAction
                )
            }
            // Any return from request 3006 reloads the whole home tab, whatever its result code.
            3006 -> updateData()
        }
    }

    /** Reissue of a lost (or, with isExpired, an expired) card. */
    private fun reissueCard(card: PrepaidCardDetailInfoData, isExpired: Boolean) {
        // Only the first reissuable record is used. An empty list ends the flow silently and
        // leaves cardLoss unchanged.
        homePresenter.getReissuableCardList(card.par) { list ->
            val lossData = list.firstOrNull() ?: return@getReissuableCardList
            // cardLoss is stored before the user-info load, so that a later 1303 or 1305 address
            // result can read it.
            cardLoss = lossData
            // ReissueUserInfoLambda receives the fresh user together with isExpired and the chosen
            // record.
            homePresenter.getUserInfoData(ReissueUserInfoLambda(this, isExpired, lossData))
        }
    }

    /**
     * Rebuilds the contents pages from cached data. For example, with no cards the pages are
     * CARD_REGISTER then BENEFIT; with any card they are CARD_INFO then BENEFIT.
     */
    override fun setContents() {
        val summary = userSummaryInfoData ?: return
        val types = ArrayList<MainHomeContentsPagerAdapter.TYPE>()
        types.add(if (cardList.isEmpty()) MainHomeContentsPagerAdapter.TYPE.CARD_REGISTER else MainHomeContentsPagerAdapter.TYPE.CARD_INFO)
        types.add(MainHomeContentsPagerAdapter.TYPE.BENEFIT)
        // Missing ASP info is replaced by an empty AspInfoData.
        contentsAdapter.setData(types, summary, aspInfoData ?: AspInfoData(), favoriteCard, favoriteCard.isFavoriteCard, kaName)
        // The previous page callback is removed first, because it holds the old types list.
        contentsPageChangeCallback?.let { binding.viewPagerContents.unregisterOnPageChangeCallback(it) }
        contentsPageChangeCallback = ContentsPageChangeCallback(types, this).also { binding.viewPagerContents.registerOnPageChangeCallback(it) }
    }

    override fun completeInit() {
        // finishRefresh(true) stops a pull-to-refresh spinner once the init chain has ended.
        binding.refreshLayout.finishRefresh(true)
        // The tab-activation popup check runs afterwards in lifecycleScope.
        lifecycleScope.launch { showPopupTabActivation() }
    }

    override fun setNotice() {
        val types = ArrayList<MainHomeNoticePagerAdapter.TYPE>()
        // CARD_APPLY is the only page this can add. With isApply false the list is empty and the
        // notice pager is hidden.
        if (isApply) types.add(MainHomeNoticePagerAdapter.TYPE.CARD_APPLY)
        noticeAdapter.setList(types)
        binding.viewPagerNotice.visibility = if (types.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setFavoriteCard(card: PrepaidCardDetailInfoData) {
        favoriteCard = card
        noticeAdapter.setPrepaidCard(card)
        // Before the summary arrives, the card update is left to setContents, which reads
        // favoriteCard itself.
        if (userSummaryInfoData != null) contentsAdapter.setFavoriteCard(card)
    }

    override fun setPayAndBenefitStore() {
        binding.layoutPayAndBenefitStore.visibility = View.VISIBLE
    }

    override fun setCashBack(homeCashBackData: HomeCashBackData) {
        binding.layoutCashBack.visibility = View.VISIBLE
    }

    override fun setKaInfo(resourceUrl: String, kaData: KaList, kaCount: Int) {
        // The KA name is kept for the contents pages built in setContents; a null name becomes an
        // empty string.
        kaName = kaData.kaName ?: ""
    }

    /**
     * Each cash setting, like the user one below, ends in a full reload of the home tab.
     */
    override fun successCardCashSetting() {
        updateData()
    }

    override fun successUserCashSetting() {
        updateData()
    }

    override fun setAspInfoData(data: AspInfoData) {
        aspInfoData = data
    }

    override fun setBanner(bannerDataRoot: BannerDataRoot) {
        // An empty banner list hides the banner pager.
        bannerAdapter.setList(bannerDataRoot.data)
        binding.viewPagerBanner.visibility = if (bannerDataRoot.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setIncentive(pointBenefitInfoData: PointBenefitInfosData) {
        binding.layoutIncentive.visibility = View.VISIBLE
    }

    override fun setPopup(popupRoot: TBosPopupRoot, kaId: String) {
        val popups = popupRoot.data
        if (!popups.isNullOrEmpty()) {
            // The popup gets the cached ASP info, or an empty one if step 5 has not supplied it
            // yet.
            ActivityUtil.openPopup(hostActivity, popups, false, aspInfoData ?: AspInfoData())
        }
    }

    override fun setCardList(cardList: List<PrepaidCardDetailInfoData>) {
        this.cardList = cardList
    }

    override fun setCardApplyInfo(isApply: Boolean) {
        // Storing the flag and then calling setNotice refreshes the notice pages right away.
        this.isApply = isApply
        setNotice()
    }

    /** The deduction consent; its agreement stores the policies and goes on with the init chain. */
    override fun showDeductionPopup(list: List<PolicyData>?) {
        // The dialog cannot be cancelled, so the user must agree or refuse. Both paths run
        // DeductionResetAction; on agreement it runs only after updatePolicy succeeds.
        deductionPolicyDialog = MainDeductionPolicyDialog.Builder(hostActivity)
            .setList(list ?: emptyList())
            .setCancelable(false)
            .setPolicyDetailListener(PolicyDetailCallback(this))
            .setPositiveListener { _, policies -> homePresenter.updatePolicy(policies, DeductionResetAction(this)) }
            .setNegativeListener { DeductionResetAction(this)() }
            .show()
    }

    /**
     * The auto-recharge consent: agreeing submits the policies (AutoRechargePolicyListLambda),
     * refusing asks whether to withdraw them (AutoRechargePolicyAlertLambda).
     */
    override fun checkAutoRechargePolicy() {
        homePresenter.checkAutoRechargePolicy { plans, policies, accounts ->
            val isPolicyAccepted = Ref.BooleanRef()
            // The flag is true only when the list is non-empty and every policy is accepted. For
            // example, two policies with one unaccepted give false, and an empty list also gives
            // false. The same BooleanRef is handed to both listeners below.
            isPolicyAccepted.element = policies.isNotEmpty() && policies.all { it.isAccepted }
            // The auto-recharge account is preferred, then the normal recharge account, then an
            // empty one. Whether an auto-recharge account existed is passed separately as the
            // first argument of AutoRechargePolicyListLambda.
            val bankAccountData = accounts.bankAccForAutoRcg ?: accounts.bankAccForNormalRcg ?: BankAccountData()
            // The refusal listener also gets whether any auto-recharge plan exists, taken from
            // existPlans().
            MainDeductionPolicyDialog.Builder(hostActivity)
                .setList(policies)
                .setPolicyDetailListener(PolicyDetailCallback(this))
                .setPositiveListener(AutoRechargePolicyListLambda(accounts.bankAccForAutoRcg != null, this, isPolicyAccepted, bankAccountData))
                .setNegativeListener(AutoRechargePolicyAlertLambda(this, isPolicyAccepted, policies, plans.existPlans()))
                .show()
        }
    }

    /** A suspicious AML rejection stops the init chain on the CDD reject screen; otherwise it goes on. */
    override fun checkAmlResult(data: CddResultData) {
        if (data.amlStatusEnum == AmlStatus.REJECT_SUSPICIOUS) {
            // The loading dialog is closed here because the chain stops at this point and no later
            // step would close it.
            setLoading(false)
            ActivityUtil.startCddReject(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
        } else {
            // Any other AML status continues with the deduction-policy step.
            homePresenter.initDataStep3()
        }
    }

    /** A card on its way: the delivery address may still be changed (UserInfoCallback). */
    override fun actionDeliveryShipping(issueDeliveryStatus: CamsIssueDeliveryStatus, receiverName: String, isDigitalPreIssued: Boolean, cardApplyNo: String, inquiryUrl: String) {
        // A digitally pre-issued card is activated directly and the tab is reloaded. The
        // delivery-address flow below is skipped.
        if (isDigitalPreIssued) {
            // The string that activation hands to the callback is ignored; only the reload
            // follows.
            homePresenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued) { updateData() }
            return
        }
        // The favorite card's reissuable records are searched for the one whose delivery
        // cardApplyNo matches. If none matches, the flow ends without a dialog.
        homePresenter.getReissuableCardList(favoriteCard.par) { list ->
            selectCardLossData = list.firstOrNull { it.reissuanceDeliveryInfoData?.cardApplyNo == cardApplyNo }
                ?: return@getReissuableCardList
            // UserInfoCallback gets the matched record, which is also kept in selectCardLossData
            // for the 1304 result.
            homePresenter.getUserInfoData(UserInfoCallback(this, selectCardLossData))
        }
    }

    override fun actionCardEvent(type: CardActionType, data: PrepaidCardDetailInfoData?, selectCardPar: String) {
        // Notice and register pages send no card: their actions concern the favourite card shown on the home page.
        val card = data ?: favoriteCard
        when (type) {
            CardActionType.REISSUE_REQUEST -> reissueCard(card, false)
            CardActionType.CARD_REISSUE_EXPIRY_DATE -> reissueCard(card, true)
            CardActionType.REISSUE_ADDRESS_CHANGE -> homePresenter.getReissuableCardList(card.par) { list ->
                selectCardLossData = list.firstOrNull() ?: return@getReissuableCardList
                homePresenter.getUserInfoData(UserInfoCallback(this, selectCardLossData))
            }
            // CardAlertCallback receives whether the resumed card is active again.
            CardActionType.REPORT_LOST_CANCEL -> homePresenter.cancelCardLoss(card, CardAlertCallback(this, card))
            // After the removal, RefreshCardStateAction runs.
            CardActionType.CARD_DELETE -> homePresenter.removeTalvaRix(card, RefreshCardStateAction(this))
            CardActionType.EXPIRED_BALANCE_TRANSFER -> {
                // This needs the summary. Before the summary arrives, or when it lists no expired
                // cards, nothing happens.
                val expiredCardList = userSummaryInfoData?.notifyInfo?.balanceTransferExpiredCardList ?: emptyList()
                if (expiredCardList.isNotEmpty()) {
                    homePresenter.getPrepaidCardDetailList(ExpiredCardListCallback(expiredCardList, this))
                }
            }
            else -> ActivityUtil.openMainTab(
                hostActivity,
                MainTabReqData().apply { tabType = TabType.MY_WALLET; par = card.par }
            )
        }
    }

    override fun actionUserEvent(type: SettingMenuItem) {
        // The item type does not change the target: every setting item opens the menu tab.
        ActivityUtil.openMainTab(hostActivity, MainTabReqData().apply { tabType = TabType.MENU })
    }

    override fun updateUserBenefitInfo() {
        // Passing false continues into initDataStep7, so this path ends in completeInit and the
        // marketing check, like the first load.
        homePresenter.initDataStep6(false)
    }

    override fun initDaView() {
        binding.cdvHomeBanner.visibility = View.VISIBLE
    }

    override fun setJalleZa(isGovMoney: Boolean, isLatestGovMoney: Boolean) {
        // The section follows isGovMoney and its new badge follows isLatestGovMoney, independently
        // of each other.
        binding.layoutJalleZa.visibility = if (isGovMoney) View.VISIBLE else View.GONE
        binding.ivJalleZaNew.visibility = if (isLatestGovMoney) View.VISIBLE else View.GONE
    }

    override fun setUserSummaryInfoData(data: UserSummaryInfoData) {
        userSummaryInfoData = data
        noticeAdapter.setUserSummary(data)
    }

    override fun setExtraService(data: List<ExtraServiceData>) {
        // An empty list hides the extra-service list.
        binding.recyclerExtraService.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setUserBenefitInfoData(data: UserBenefitInfoData) {
        binding.layoutTotalBenefit.visibility = View.VISIBLE
    }

    override fun actionExtraServiceEvent(data: ExtraServiceData) {
        ActivityUtil.openLink(hostActivity, data.linkContentType, data.linkData)
    }

    override fun checkCoachMarkPopup() {
        homePresenter.checkMarketingPopup()
    }

    override fun checkSchemeToMove() {
        homePresenter.startOpenbankInfoActivity()
    }

    override fun setMerchantUser(data: MerchantOwnerCheckData) {
        merchantPortalUrl = data.merchantPortalUrl ?: ""
        // The portal section is shown only for owners. The URL is stored even when the section is
        // hidden.
        binding.layoutMerchantPortal.visibility = if (data.ownerCheck) View.VISIBLE else View.GONE
    }
}
