/*
 * Drives the home tab. The presenter loads data in numbered init steps and calls back here. Some
 * callbacks decide whether loading goes on (checkTss to step 5, checkAmlResult to step 4,
 * checkEtcPolicy to step 7, checkSchemeToMove to step 9) or stops on another screen. Fetched data
 * is kept in fields such as cardDetail and userSummaryInfoData and copied into the notice adapter,
 * whose pages setNotice rebuilds minus those closed today. Card and menu actions go through
 * actionCardEvent and actionUserEvent to ActivityUtil screens or presenter requests.
 * Address-search results return through onActivityResult.
 */
package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.MainOp2HomeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.enums.MainMenuCategory
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2HomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2EtcPolicyDialog
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 메인 > 홈 탭. Shows the favourite card, user cash, incentive, notices and extra services, and
 * routes each card and user action to its screen. Loading runs through the presenter's numbered
 * init steps.
 */
class MainOp2HomeFragment : BaseFragment<MainOp2HomeBinding>(), MainOp2HomeContract.View {

    companion object {
        fun newInstance() = MainOp2HomeFragment()
    }

    /**
     * Set in onAttach only when the host implements MainOp2Contract.View; reading it before that,
     * or under another host, throws.
     */
    lateinit var mainView: MainOp2Contract.View

    /**
     * Lazy: mainView must be set (onAttach) before the first use.
     */
    val presenter: MainOp2HomeContract.Presenter by lazy { MainOp2HomePresenter(this, mainView) }

    /**
     * Built on first use, which is onViewCreated when it is put on the pager.
     */
    internal val noticeAdapter by lazy { MainOp2HomeNoticePagerAdapter(this) }

    /**
     * While true, updateNoticeView does nothing; initListener sets it just before launching
     * initListener5.
     */
    var isListenerAttached = false
    /**
     * Set to true when the deduction popup is shown.
     */
    var noticeVisible = false

    /**
     * The JvmName keeps the generated setter from clashing with the setCardList view method, which
     * has the same JVM signature.
     */
    @set:JvmName("setCardListProperty")
    var cardList: List<PrepaidCardDetailInfoData> = listOf()
    var cardDetail: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
    var userInfoData: UserInfoData = UserInfoData()
    /**
     * Renamed for the same clash with setAspInfoData. Being lateinit, it throws if read before
     * setAspInfoData, for example in setKaPopup.
     */
    @set:JvmName("setAspInfoDataProperty")
    lateinit var aspInfoData: AspInfoData
    /**
     * Not assigned in this class; onActivityResult for 1303 to 1305 and the reissue events read
     * it, and reading it unset throws.
     */
    lateinit var selectCardLossData: CardLossData
    /**
     * Read by the 1304 result for isHomeAddress; the same lateinit rule applies.
     */
    lateinit var selectAddress: AddressForIssueCardData
    /**
     * Holds the resourceUrl from the latest setKaInfo call.
     */
    var lastTabKey: String = ""

    var etcPolicyDialog: MainOp2EtcPolicyDialog? = null
    var deductionPolicyDialog: MainDeductionPolicyDialog? = null

    /**
     * Null until setUserSummaryInfoData runs; until then setNotice builds no notices and the
     * balance-transfer event sees an empty list.
     */
    private var userSummaryInfoData: UserSummaryInfoData? = null
    /**
     * chatBotReady and isInitCompleted together gate initChatBot: whichever of markChatBotReady
     * and completeInit runs second starts it. For example, if init finishes first,
     * markChatBotReady starts the chat bot.
     */
    private var chatBotReady = false
    private var isInitCompleted = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainOp2HomeBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Under any other host, mainView stays unset.
        if (context is MainOp2Contract.View) {
            mainView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is put on the pager before initDataStep1, so the setters that init triggers
        // already update the attached adapter.
        binding.noticeViewPager.adapter = noticeAdapter
        initListener()
        // Starts the init chain; the later steps are triggered from the view callbacks below.
        presenter.initDataStep1()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1303: reissue, 1305: expired-card reissue, each after an address search.
            1303, 1305 -> if (resultCode == Activity.RESULT_OK) {
                // Built from the search result as a home address; any missing extra becomes an
                // empty string.
                val address = AddressForIssueCardData().also {
                    it.isHomeAddress = true
                    it.address = data?.getStringExtra("address_contents") ?: ""
                    it.detail = data?.getStringExtra("address_detail_contents") ?: ""
                    it.zipCode = data?.getStringExtra("address_zipcode") ?: ""
                }
                // The service info is fetched first. The request code is passed on with the
                // address, so the follow-up action can tell 1303 from 1305.
                presenter.getSimpleServiceInfo(selectCardLossData, ReissueAfterAddressAction(requestCode, this, address))
            }
            // 1304: the card delivery address was searched anew (ActionCardEventCallback).
            1304 -> if (resultCode == Activity.RESULT_OK) {
                // The new address keeps the home or other choice from selectAddress. A missing
                // apply number or try id is sent as empty. The trailing block reloads the cards.
                presenter.changeAddress(
                    data?.getStringExtra("address_contents") ?: "",
                    data?.getStringExtra("address_detail_contents") ?: "",
                    data?.getStringExtra("address_zipcode") ?: "",
                    selectAddress.isHomeAddress,
                    selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
                    selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
                ) { reloadCards() }
            }
            // Reloads the cards without the loading dialog, whatever the result code is.
            3006 -> reloadCards(false)
        }
    }

    private fun initListener() {
        // The refresh indicator is finished right away, not when reloadHome's data arrives.
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                reloadHome()
                binding.refreshLayout.finishRefresh(true, 0)
            }

            override fun onLoadMore() {}
        })
        // Each click builds a fresh action object and calls it with the clicked view.
        binding.userCashText.setOnClickListener { UserCashHistoryClick(this)(it) }
        binding.userCashUseText.setOnClickListener { UserCashAlertAction(this)(it) }
        binding.onlyUserCashUseText.setOnClickListener { UserCashAlertAction(this)(it) }
        binding.walkLayout.setOnClickListener { actionUserEvent(MainMenuCategory.LIFE) }
        binding.extraServiceEditButton.setOnClickListener { actionUserEvent(MainMenuCategory.EXTRA_SERVICE) }
        binding.callCenterButton.setOnClickListener { actionUserEvent(MainMenuCategory.CUSTOMER_CENTER) }
        // While the listener is attaching, notice refreshes wait until it settles.
        isListenerAttached = true
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { initListener5() }
    }

    /** Reloads the whole home from step 1 of the update chain. */
    fun reloadHome() {
        presenter.updateDataStep1()
    }

    /** Reloads the card list and the favourite card; before the tab is attached, its own load does it. */
    fun reloadCards(isLoading: Boolean = true) {
        // Skipped when the fragment is not added, because the callback uses mainView and the
        // views.
        if (!isAdded) return
        if (isLoading) mainView.showLoadingDialog(true)
        // The loading dialog is shown and hidden only when isLoading is true, so the 3006 result
        // reloads silently.
        presenter.getPrepaidCardDetailList { list ->
            if (isLoading) mainView.showLoadingDialog(false)
            setCardList(list)
            // The favourite card is applied only if the list has one; otherwise the previously
            // shown cardDetail stays.
            list.firstOrNull { it.isFavoriteCard }?.let { setFavoriteCard(it) }
        }
    }

    /** Called by the activity when the home tab is shown again: the chat bot may start. */
    fun markChatBotReady() {
        chatBotReady = true
        // Starts the chat bot now only if init has finished; otherwise completeInit starts it.
        if (isInitCompleted) mainView.initChatBot(0L, false)
    }

    /** Shows the notice pager only when it holds notices. */
    fun updateNoticeView() {
        if (isListenerAttached) return
        noticeAdapter.notifyDataSetChanged()
        // Example: three notices show the pager and the indicator, one notice shows only the
        // pager, and none hides both.
        binding.noticeViewPager.visibility = if (noticeAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.noticeIndicatorLayout.visibility = if (noticeAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }

    private fun isNoticeClosed(type: MainOp2HomeNoticePagerAdapter.Type): Boolean {
        // The stored list has the form [date, type, type, …], where each type is the Type number
        // as text.
        val list = SharedPrefsManager.getStringArrayPref(hostActivity, "name.main", "key.main.user.notice.close.no")
        // The first entry is the date the list was written; entries of other days no longer count.
        return list.firstOrNull() == KonaDateUtil.getToday() && list.drop(1).contains(type.type.toString())
    }

    private fun saveNoticeClose(type: MainOp2HomeNoticePagerAdapter.Type) {
        val today = KonaDateUtil.getToday()
        val list = SharedPrefsManager.getStringArrayPref(hostActivity, "name.main", "key.main.user.notice.close.no")
        // Example: a stored [yesterday, 3] with 5 closed today writes [today, 5], while a stored
        // [today, 3] writes [today, 3, 5]. Closing the same type twice stores a duplicate, which
        // contains ignores.
        val saved = if (list.firstOrNull() == today) list.drop(1) else listOf()
        SharedPrefsManager.saveStringList(hostActivity, "name.main", "key.main.user.notice.close.no",
            listOf(today) + saved + type.type.toString())
    }

    //==============================================================================================
    // MainOp2HomeContract.View
    //==============================================================================================

    override fun completeInit() {
        isInitCompleted = true
        // Turns the tab back on; checkKaPopup turns it off while a KA popup is being fetched.
        mainView.setTabActive(true)
        if (chatBotReady) mainView.initChatBot(0L, false)
    }

    override fun setContents() {
        binding.contentsLayout.visibility = View.VISIBLE
        updateNoticeView()
    }

    override fun setCardList(cardList: List<PrepaidCardDetailInfoData>) {
        this.cardList = cardList
        // Only the empty-state layout depends on this list; the favourite card is set separately.
        binding.cardEmptyLayout.visibility = if (cardList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setFavoriteCard(card: PrepaidCardDetailInfoData) {
        cardDetail = card
        noticeAdapter.setDisplayCard(card)
        binding.cardEmptyLayout.visibility = View.GONE
        binding.cardFavoriteLayout.visibility = View.VISIBLE
        // Uses the nickname, then the service name, then an empty text.
        binding.cardNameText.text = card.nickName ?: card.serviceName ?: ""
        // Amounts use grouped digits. Example: balance 50000 with holdingAmt 12000 shows 50,000 as
        // the balance and 38,000 as available.
        binding.cardBalanceText.text = String.format("%,d", card.balance)
        // Held amounts are not available for use.
        binding.cardAvailableAmountText.text = String.format("%,d", card.balance - card.holdingAmt)
        // The listeners are replaced on each call and capture this card, so they always act on the
        // latest favourite.
        binding.cardPaymentButton.setOnClickListener { PayButtonClick(card, this)(it) }
        binding.cardAction1Layout.setOnClickListener { TopupButtonClick(this, card)(it) }
        binding.cardAction2Layout.setOnClickListener { ManageButtonClick(this, card)(it) }
        binding.cardDetailBalanceButton.setOnClickListener {
            AmountDetailClick(card, card.cnvgCardInfo != null, this)(it)
        }
    }

    override fun actionCardEvent(
        type: CardRequestType,
        data: PrepaidCardDetailInfoData?,
        selectCardPar: String,
        selectCnvgCardPar: String,
        isCnvgCard: Boolean
    ) {
        // A null card keeps the one shown on home.
        val card = data ?: cardDetail
        when (type) {
            CardRequestType.APPLY, CardRequestType.ADD_APPLY -> ActivityUtil.openCardApplyGate(hostActivity, null)
            CardRequestType.REGISTER, CardRequestType.REGISTER_ONBOARDING, CardRequestType.REGISTER_ELSE_ARRIVED,
            CardRequestType.REISSUE_REGISTER -> ActivityUtil.openSignupCardRegist(hostActivity, null, 0)
            CardRequestType.RECHARGE, CardRequestType.CNVG_RECHARGE -> {
                // A card the user cannot recharge gets an alert instead of the recharge screen.
                if (card.isPersonalRechargeable) {
                    ActivityUtil.openRechargeOpGate(hostActivity, card)
                } else {
                    mainView.showAlert(getString(R.string.alert1_211_title), getString(R.string.alert1_211_message))
                }
            }
            CardRequestType.PAYMENT_QR -> ActivityUtil.openPayQrReader(hostActivity, card, false)
            CardRequestType.PAYMENT_BAR -> ActivityUtil.openBarcodePayment(hostActivity, card.par ?: "")
            CardRequestType.PAYMENT_REMOTE -> mainView.setTab(TabType.MERCHANT)
            CardRequestType.CARD_HISTORY, CardRequestType.CNVG_CARD_HISTORY,
            CardRequestType.SETTING, CardRequestType.CNVG_SETTING -> {
                val reqData = MainTabReqData()
                reqData.tabType = TabType.MY_WALLET
                reqData.par = card.par ?: ""
                // The CNVG variants open the wallet with isCnvg set; only the two history types
                // also select the usage sub-tab.
                reqData.isCnvg = type == CardRequestType.CNVG_CARD_HISTORY || type == CardRequestType.CNVG_SETTING
                if (type == CardRequestType.CARD_HISTORY || type == CardRequestType.CNVG_CARD_HISTORY) {
                    reqData.myCardTabType = CardOperationType.USAGE
                }
                ActivityUtil.openMainTab(hostActivity, reqData)
            }
            CardRequestType.CARD_USE_AMOUNT -> ActivityUtil.openAutomaticUseAmount(hostActivity, card, false)
            CardRequestType.CNVG_CARD_USE_AMOUNT -> ActivityUtil.openAutomaticUseAmount(hostActivity, card, true)
            // Deleting a card reloads the whole home rather than only the card list.
            CardRequestType.CARD_DELETE -> presenter.removeTalvaRix(card) { reloadHome() }
            CardRequestType.REPORT_LOST, CardRequestType.CNVG_REPORT_LOST -> ActivityUtil.startReportLostMain(hostActivity)
            // The flag is true only for the CNVG cancel, and the cards reload afterwards.
            CardRequestType.REPORT_LOST_CANCEL, CardRequestType.CNVG_REPORT_LOST_CANCEL ->
                presenter.cancelCardLoss(card, type == CardRequestType.CNVG_REPORT_LOST_CANCEL) { reloadCards() }
            // Reissues to the home address from freshly fetched user info, with null address
            // fields sent as empty strings; this needs selectCardLossData to be set.
            CardRequestType.REISSUE_REQUEST -> presenter.getUserInfoData { userInfo ->
                userInfoData = userInfo
                val address = AddressForIssueCardData().also {
                    it.address = userInfo.homeAddress ?: ""
                    it.detail = userInfo.homeDetailAddress ?: ""
                    it.zipCode = userInfo.homeZipcode ?: ""
                    it.isHomeAddress = true
                }
                presenter.getSimpleServiceInfo(
                    selectCardLossData,
                    ReissueRequestAction(false, this, selectCardLossData, address, userInfo)
                )
            }
            // This also reads selectCardLossData, so it must be set before this event.
            CardRequestType.REISSUE_ADDRESS_CHANGE ->
                presenter.getUserInfoData(ActionCardEventUserInfo(this, selectCardLossData))
            CardRequestType.ISSUANCE_STATUS -> ActivityUtil.openIssuanceStatus(hostActivity, isCnvgCard)
            // Fetches the cards that can be extended and opens the consent screen with that list.
            CardRequestType.EXPIRED_EXTENSION, CardRequestType.SETTING_AND_EXPIRED_EXTENSION ->
                presenter.getExpandableCardList { list -> ActivityUtil.openExtendConsentCard(hostActivity, list) }
            CardRequestType.EXPIRED_BALANCE_TRANSFER, CardRequestType.EXPIRED_BALANCE_TRANSFER_AND_REISSUE -> {
                // Exactly one expired card loads the card list for ActionCardEvent15. Otherwise
                // the transfer screen opens, with the flag true only when the list is not empty:
                // no cards gives false, three cards give true.
                val expiredList = userSummaryInfoData?.notifyInfo?.balanceTransferExpiredCardList ?: listOf()
                if (expiredList.size == 1) {
                    presenter.getPrepaidCardDetailList(ActionCardEvent15(expiredList, this))
                } else {
                    ActivityUtil.openTransferWithFlag(hostActivity, expiredList.isNotEmpty())
                }
            }
            // A null card par falls back to the par the caller selected.
            CardRequestType.CARD_EXTENSION, CardRequestType.CARD_REISSUE_EXPIRY_DATE ->
                ActivityUtil.openCardReissueExpiryNotice(hostActivity, card.par ?: selectCardPar)
            CardRequestType.REMITTANCE -> ActivityUtil.openRemittanceCardBalance(hostActivity, card.par ?: "")
            CardRequestType.CARD_POINT -> ActivityUtil.openAffiliatePointMain(hostActivity)
            CardRequestType.CNVG_REPORT_LOST_NOTICE -> ActivityUtil.openIssuanceStatus(hostActivity, true)
            CardRequestType.CNVG_AML_REJECT -> ActivityUtil.startCddReject(hostActivity, StartScreenType.MAIN_SCREEN, null, null)
        }
    }

    override fun setUserSummaryInfoData(data: UserSummaryInfoData) {
        // Kept for setNotice and the balance-transfer event, and passed to the notice adapter.
        userSummaryInfoData = data
        noticeAdapter.setUserSummaryInfo(data)
        binding.userCashNameText.text = data.realName ?: ""
    }

    override fun setUserOnboardingData(data: UserOnboardingData, pointBenefitInfosOnboardingData: PointBenefitInfosData?) {
        noticeAdapter.setUserOnboarding(data)
        // A null benefit set leaves the adapter's previous one in place.
        pointBenefitInfosOnboardingData?.let { noticeAdapter.setPointBenefitInfos(it) }
    }

    override fun setExtraService(data: List<SupplementData>) {
        binding.extraServiceLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        // Example: two services named A and B show as "A, B"; an empty list hides the section.
        binding.extraServiceTitleText.text = data.joinToString(", ") { it.dtlSppsNm }
    }

    override fun setAspInfoData(data: AspInfoData) {
        aspInfoData = data
    }

    override fun setMerchantUser(data: MerchantOwnerCheckData) {
        // The click listener is set even while hidden, and a null portal URL makes the click do
        // nothing.
        binding.merchantPortalLayout.visibility = if (data.ownerCheck) View.VISIBLE else View.GONE
        binding.merchantPortalLayout.setOnClickListener {
            data.merchantPortalUrl?.let { url -> ActivityUtil.openLinkOrDial(hostActivity, url) }
        }
    }

    override fun setIncentive(data: PointBenefitInfosData) {
        binding.incentiveLayout.visibility = View.VISIBLE
        binding.incentiveDiscountRateText.text = data.discountRate.toString()
        binding.incentiveText.text = String.format("%,d", data.remainAmt)
        // IntRef carries the case code to IncentiveClick: 1 when a reward is available, otherwise
        // 0.
        val gaCase = Ref.IntRef()
        gaCase.element = if (data.isAvailableReward) 1 else 0
        binding.incentiveLayout.setOnClickListener { IncentiveClick(gaCase, this)(it) }
    }

    override fun setIncentivePopupData(data: PointBenefitInfosData, nextData: PointBenefitInfosData, isNext: Boolean) {
        // The popup for this KA is shown once; the next policy's figures are shown when isNext.
        val shown = if (isNext) nextData else data
        binding.incentiveTipText.text = String.format("%,d", shown.remainAmt)
        binding.incentiveTipLayout.visibility = View.VISIBLE
    }

    override fun setNotice() {
        // Copied to a local so the null check holds for the whole build.
        val summary = userSummaryInfoData
        val list = mutableListOf<MainOp2HomeNoticePagerAdapter.Type>()
        if (summary != null) {
            // The checks run in a fixed order, which becomes the page order, and each adds at most
            // one page.
            val info = summary.notifyInfo
            if (info.isNotifyExpiry) list.add(MainOp2HomeNoticePagerAdapter.Type.EXPIRED_EXTENSION)
            if (!info.balanceTransferExpiredCardList.isNullOrEmpty()) list.add(MainOp2HomeNoticePagerAdapter.Type.EXPIRED_BALANCE_TRANSFER)
            if (!info.lostCardList.isNullOrEmpty() || !info.cnvgLostCardList.isNullOrEmpty()) list.add(MainOp2HomeNoticePagerAdapter.Type.LOST_CARD)
            if (!info.govAlarmList.isNullOrEmpty()) list.add(MainOp2HomeNoticePagerAdapter.Type.GOV_MONEY)
            if (info.totalExpireGovMoney > 0) list.add(MainOp2HomeNoticePagerAdapter.Type.GOV_MONEY_EXPIRED)
            if (info.isHaveAcceptGiftMoney) list.add(MainOp2HomeNoticePagerAdapter.Type.TRANSFER_CHECK)
            if (info.affiliatePointHoldingAmt > 0) list.add(MainOp2HomeNoticePagerAdapter.Type.AFFILIATE_POINT_HOLDING_AMOUNT)
            // Reissued cards are split by route: a postal one adds REISSUE_CARD_POSTAL, while a
            // personal one shares CARD_APPLY_COMPLETE_PERSONAL with issued cards.
            if (info.reissuedCardList.orEmpty().any { it.routeTypeEnum == ShippingRouteType.POSTAL }) list.add(MainOp2HomeNoticePagerAdapter.Type.REISSUE_CARD_POSTAL)
            if (!info.postalIssuedCardList.isNullOrEmpty()) list.add(MainOp2HomeNoticePagerAdapter.Type.CARD_APPLY_COMPLETE_POSTAL)
            if (!info.issuedCardList.isNullOrEmpty() || info.reissuedCardList.orEmpty().any { it.routeTypeEnum == ShippingRouteType.PERSONAL }) {
                list.add(MainOp2HomeNoticePagerAdapter.Type.CARD_APPLY_COMPLETE_PERSONAL)
            }
        }
        // Notices closed today are dropped; with no summary the list is empty and updateNoticeView
        // hides the pager.
        noticeAdapter.setList(list.filterNot { isNoticeClosed(it) })
        updateNoticeView()
    }

    override fun actionUserEvent(type: MainMenuCategory) {
        when (type) {
            MainMenuCategory.USER_CASH_HISTORY -> ActivityUtil.openUserCashGuide(hostActivity)
            MainMenuCategory.COUPON -> ActivityUtil.openCouponBox(hostActivity)
            MainMenuCategory.REMITTANCE -> ActivityUtil.openCardBalanceHistoryDefault(hostActivity)
            MainMenuCategory.ACCOUNT_CONNECT -> ActivityUtil.startAccountRegistration(hostActivity)
            // Reloads the home after the presenter's check-up request.
            MainMenuCategory.MY_GOV_MONEY_CONFIRM -> presenter.getPointGovAlarmCheckup { reloadHome() }
            MainMenuCategory.MY_GOV_MONEY, MainMenuCategory.MY_LOCAL_CHANGE -> ActivityUtil.openAlarmMain(hostActivity, 0)
            MainMenuCategory.MERCHANT -> mainView.setTab(TabType.MERCHANT)
            // Both of these categories open the LIFE tab.
            MainMenuCategory.EXTRA_SERVICE, MainMenuCategory.LIFE -> mainView.setTab(TabType.LIFE)
            MainMenuCategory.CUSTOMER_CENTER -> ActivityUtil.openFaq(hostActivity)
            MainMenuCategory.AFFILIATE_POINT -> ActivityUtil.openAffiliatePointMain(hostActivity)
        }
    }

    override fun checkKaSelect() {
        ActivityUtil.openKaSelect(hostActivity, true)
    }

    override fun checkKaPopup(isCheck: Boolean) {
        // The popup is asked for only when no popup ASP id is held yet.
        if (isCheck && mainView.getKaPopupAspId().isEmpty()) {
            mainView.setTabActive(false)
            // The tab stays inactive until setKaPopup or completeInit turns it back on.
            presenter.getKaPopup(mainView.getKaPopupKaId(), false)
        } else {
            // Without a popup request, the notices are built straight away.
            setNotice()
        }
    }

    override fun setKaPopup(data: DaCreativeData, kaId: String) {
        mainView.setTabActive(true)
        ActivityUtil.openMainKaPopup(hostActivity, kaId, data, aspInfoData)
    }

    override fun setKaInfo(resourceUrl: String, kaData: KaList?, kaCount: Int) {
        lastTabKey = resourceUrl
        // The logo acts as a KA selector only when there is more than one KA; with a single KA its
        // click does nothing.
        binding.logoMoreIcon.visibility = if (kaCount > 1) View.VISIBLE else View.GONE
        binding.logoLayout.setOnClickListener { if (kaCount > 1) checkKaSelect() }
    }

    override fun checkIncentivePopup() {
        val kaId = mainView.getIncentivePopupKaId()
        // Used once: the id is cleared after the provider screen opens.
        if (kaId.isNotEmpty()) {
            ActivityUtil.openProviderByKaId(hostActivity, kaId, "")
            mainView.setIncentivePopupKaId("")
        }
    }

    override fun actionUserNoticeClose(type: MainOp2HomeNoticePagerAdapter.Type) {
        // Saves first and then rebuilds, so the closed notice disappears at once.
        saveNoticeClose(type)
        setNotice()
    }

    override fun checkTss(data: ExtTradeInfoData?) {
        if (data != null) {
            // Saved for any non-null answer, before the branch.
            putPreferenceValue("tss.kt", "key.is.tss.kt.member", data.isPrevUserYn == YnStatus.Y)
            // A previous user whose transfer is not complete goes to the guide and init stops here.
            if (data.isPrevUserYn == YnStatus.Y && data.allTransferYn == YnStatus.N) {
                setLoading(false)
                val memberData = TssKtMemberData()
                memberData.extTradeInfoData = data
                ActivityUtil.startTssMemberGuide(hostActivity, memberData)
            } else {
                // The completion flag is set only on the path that continues to step 5.
                putPreferenceValue("tss.kt", "key.complete.tss.v2", true)
                presenter.initDataStep5()
            }
        } else {
            setLoading(false)
            // A null answer stops init with an alert.
            mainView.showAlert(getString(R.string.alert1_593_title), getString(R.string.alert1_593_message))
        }
    }

    override fun checkAmlResult(data: CddResultData?) {
        // A suspicious rejection stops init on the reject screen; every other result continues.
        if (data?.amlStatusEnum == AmlStatus.REJECT_SUSPICIOUS) {
            setLoading(false)
            ActivityUtil.startCddReject(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
        } else {
            presenter.initDataStep4()
        }
    }

    override fun actionDeliveryShipping(
        issueDeliveryStatus: CamsIssueDeliveryStatus?,
        receiverName: String?,
        isDigitalPreIssued: Boolean,
        cardApplyNo: String?,
        inquiryUrl: String?,
        isCardRegister: Boolean
    ) {
        // An inquiry URL takes precedence over every delivery status.
        if (!inquiryUrl.isNullOrEmpty()) {
            ActivityUtil.openLinkOrDial(hostActivity, inquiryUrl)
            return
        }
        // Any status other than ELSE_ARRIVED only opens card registration, and only when
        // isCardRegister is true; ELSE_ARRIVED asks about activation.
        if (issueDeliveryStatus != CamsIssueDeliveryStatus.ELSE_ARRIVED) {
            if (isCardRegister) ActivityUtil.openSignupCardRegist(hostActivity, null, 0)
            return
        }
        val defaultReceiver = getString(R.string.alert2_214_message_receiver_default)
        val name = receiverName ?: ""
        // With no receiver name the generic message is used, the default receiver label is shown
        // as is, and any other name is masked.
        val message = when {
            name.isEmpty() -> getString(R.string.alert2_215_message_2)
            name == defaultReceiver -> getString(R.string.alert2_215_message, defaultReceiver)
            else -> getString(R.string.alert2_215_message, MaskingUtil.maskName(name))
        }
        mainView.showAlert(
            getString(R.string.alert2_215_title), message,
            getString(R.string.alert2_215_negative), getString(R.string.alert2_215_positive),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    // Activates with an empty apply number when none was given, then reloads the
                    // cards.
                    presenter.requestIssuedCardActivation(cardApplyNo ?: "", isDigitalPreIssued) { reloadCards() }
                }

                override fun onNegative() {}
            })
    }

    override fun checkSchemeToMove() {
        // Step 8 ends here; the KA info and the favourite card follow from step 9.
        presenter.initDataStep9(false)
    }

    override fun checkEtcPolicy(data: List<PolicyData>) {
        // With no policy to agree to, loading goes on with step 7.
        if (data.isEmpty()) {
            presenter.initDataStep7()
            return
        }
        // Sends 1 only when the stored phishing flag is true; a missing value reads as false and
        // gives 0.
        val phishingState = if (getPreferenceValue("name.phishing", "key.phishing.policy_status", false) == true) 1 else 0
        // The dialog cannot be cancelled. Declining goes straight to step 7, while accepting saves
        // the chosen policies and then runs CheckEtcPolicyAlert1.
        etcPolicyDialog = MainOp2EtcPolicyDialog.Builder(hostActivity)
            .setCancelable(false)
            .setData(data.toMutableList(), phishingState)
            .setPositiveListener { _, list, isPhishingEyes ->
                presenter.updatePolicy(list) { CheckEtcPolicyAlert1(isPhishingEyes, this)() }
            }
            .setNegativeListener { dialog ->
                dialog.dismiss()
                presenter.initDataStep7()
            }
            .show()
    }

    override fun showDeductionPopup(list: List<PolicyData>) {
        noticeVisible = true
        // Accepting saves the chosen policies first; both buttons end in
        // DeductionPopupDismissAction.
        deductionPolicyDialog = MainDeductionPolicyDialog.Builder(hostActivity)
            .setList(list)
            .setCancelable(false)
            .setPositiveListener { _, accepted ->
                presenter.updatePolicy(accepted) { DeductionPopupDismissAction(this)() }
            }
            .setNegativeListener { DeductionPopupDismissAction(this)() }
            .show()
    }

    override fun setWalk(participationStatusData: EMParticipationStatusForIntroData) {
        // Visible when either participation flag is set.
        binding.walkLayout.visibility =
            if (participationStatusData.isPossibleParticipationChallenge || participationStatusData.isExistParticipationChallenge) View.VISIBLE else View.GONE
    }

    override fun checkFuDa() {
        binding.localHomeCenterView1.visibility = View.VISIBLE
    }

    override fun initFuDaView() {
        binding.localHomeCenterView1.visibility = View.GONE
    }
}
