/*
 * Shows the user's lost, reissuable and in-delivery cards and routes each row action to reissue,
 * cancel, address change or card registration flows. onCreate asks the presenter for the list, and
 * the presenter hands it back through setReissuableCardList, which filters, merges and sorts it
 * into a new adapter. Row taps reach onReportLostListener, which usually calls the presenter with
 * a callback and then opens another screen through ActivityUtil. Screens that return through
 * onActivityResult mostly trigger refresh. selectCardLossData and userInfoData are filled inside
 * listener callbacks and must be set before requestReissue or requestCameraPermission reads them.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReportLostBinding
import app.reportlost.ReportLostListAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostListAdapterContract
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.card.ReissuableCardDataManager
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class ReportLostMainActivity : BaseExActivity<ReportLostBinding>(), ReportLostMainContract.View {

    /**
     * Built on first use with this activity as its view, and detached again in onDestroy.
     */
    private val presenter by lazy { ReportLostMainPresenter(this) }

    /**
     * Stays null until the first list arrives, because setReissuableCardList creates a new adapter
     * on every load.
     */
    var listAdapter: ReportLostListAdapter? = null
    /**
     * Overwritten with the server's latest delivery info on every list load.
     */
    var latestDeliveryInfo: DeliveryInfoData? = null
    /**
     * Set only inside the getUserInfo callback of onReissueRequest; requestReissue reads realName
     * and mobileNumber from it, so reaching requestReissue before that callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfoData: UserInfoData
    /**
     * Set by onReissueRequest and onCardRegister before the flows that read it (requestReissue,
     * requestCameraPermission, the address selection result) can run.
     */
    lateinit var selectCardLossData: CardLossData

    override fun createBinding() = ReportLostBinding.inflate(layoutInflater)

    private fun setupViews() {
        setTitle10(getString(R.string.report_lost_title))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // listAdapter is still null at this point; the real adapter is attached once the presenter
        // delivers data.
        binding.recyclerView.adapter = listAdapter
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views and the refresh listener are wired before the list request, so the response finds
        // a ready RecyclerView.
        setupViews()
        setupBackNavigation()
        setupRefreshLayout()

        presenter.getReissuableCardList()
        initChatBot(1000)
        startChatBotAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chat bot is set up again when coming back from another screen and it is not visible.
        if(baseBinding.ltChatBot.isVisible.not()) {
            initChatBot(1000)
        }
        when (requestCode) {
            // address selection result
            1303 -> {
                // Only a confirmed pick is used. Missing extras become empty strings through
                // orEmpty, and the second argument true marks the address as home. This relies on
                // selectCardLossData and userInfoData having been set by onReissueRequest before
                // the address screen opened.
                if (resultCode == RESULT_OK) {
                    requestReissue(AddressForIssueCardData().apply {
                        isHomeAddress = true
                        address = data?.getStringExtra("address_contents").orEmpty()
                        detail = data?.getStringExtra("address_detail_contents").orEmpty()
                        zipCode = data?.getStringExtra("address_zipcode").orEmpty()
                    }, true)
                }
            }

            4020,
            4021,
            4022 -> {
                // These three request codes reload the list whether the user finished or backed
                // out. Any other result code leaves the list unchanged.
                if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                    refresh()
                }
            }

            // Reloads for every result code, including canceled.
            4072 -> {
                refresh()
            }

            // Reloads only on success. A canceled result keeps the current list.
            4025 -> {
                if (resultCode == RESULT_OK) {
                    refresh()
                }
            }

        }
    }

    /**
     * Reloads the whole list from the presenter; there is no partial update path.
     */
    override fun refresh() {
        presenter.getReissuableCardList()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onLoadMore() {
            }

            // Starts the reload, then shows the refreshing indicator.
            override fun onRefresh() {
                refresh()
                binding.refreshLayout.setRefreshing(true)
            }

        })
    }

    private fun setupBackNavigation() {
        setCancelable2(true)
    }

    /**
     * Passed to every adapter built in setReissuableCardList; each callback handles one kind of
     * row action for a CardLossData.
     */
    private val onReportLostListener = object : ReportLostListAdapterContract.OnReportLostListener {

        override fun onCnvgKonaReportList() {
            ActivityUtil.openReportKonaLost(this@ReportLostMainActivity)

        }

        override fun onIssuanceStatus() {
            ActivityUtil.openIssuanceStatus(this@ReportLostMainActivity)
        }

        override fun onCardBalance(data: CardLossData) {
            CnvgCardBalanceDialog.newInstance(data)
                                 .show(supportFragmentManager,
                                       CustomBottomSheetDialog.TAG)
        }

        override fun onReissueRequest(data: CardLossData) {
            // Only cards flagged as reissuable start a reissue. The card is fetched again by par
            // first, so the in-progress checks use its current state.
            if (data.reissuableCardData?.isReissuanceYn == true) {

                presenter.getPrepaidCard(data.par) {

                    // remittance or recharge cancellation still in progress
                    if (it.isRemittanceInProgress || (it.displayCardStatus != CardStatus.EXPIRED && it.isRechargeCancelInProgress)) {
                        showAlert(getString(R.string.alert1_329_title), getString(R.string.alert1_329_message))
                    } else if (data.reissuableCardData!!.conditionGracePeriod > 0 && data.reissuableCardData!!.remainingGraceDays != null && data.reissuableCardData!!.remainingGraceDays!!.toInt() <= 7) {
                        // grace period ends within 7 days
                        showAlert(getString(R.string.alert1_328_title), getString(R.string.alert1_328_message))
                    } else {
                        // Stored before the user info request because requestReissue and the
                        // address selection result both read it later.
                        selectCardLossData = data
                        presenter.getUserInfo {
                            userInfoData = it
                            // With a stored home address the reissue opens at once using that
                            // address. The second requestReissue argument keeps its default false
                            // here, while the address selection result passes true.
                            if (it.homeAddress.isNullOrEmpty().not()) {
                                requestReissue(AddressForIssueCardData().apply {
                                    isHomeAddress = true
                                    address = it.homeAddress
                                    detail = it.homeDetailAddress.orEmpty()
                                    zipCode = it.homeZipcode
                                })
                            } else {
                                // Without a home address the user picks one first, and the chosen
                                // address comes back through onActivityResult.
                                ActivityUtil.openAddressSelect(this@ReportLostMainActivity)
                            }
                        }
                    }
                }
            } else if (data.isAffiliateCo || data.isAffiliateWf || data.isAffiliateAf) {
                // Non-reissuable affiliate cards (CO, WF or AF) get an alert built from the
                // environment value and URL instead of a reissue.
                showAlert(getString(R.string.alert1_327_title), getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))
            } else {
                // Other non-reissuable cards get a two-button dialog on tablets, whose positive
                // button opens the card magazine. Phones get the same alert that affiliate cards
                // get.
                if(DeviceUtil.isTablet()){
                    showAlert(
                        getString(R.string.alert2_250_title),
                        getString(R.string.alert2_250_message).format(EnvAccess.getEnvValue(),
                            getString(R.string.call_center)
                        ),
                        getString(R.string.alert2_250_negative),
                        getString(R.string.alert2_250_positive),
                        object : DefaultDialog.OnDialogCallback{
                            override fun onPositive() {
                                ActivityUtil.openEumCardMagazine(this@ReportLostMainActivity);
                            }

                            override fun onNegative() {

                            }
                        })
                } else {
                    showAlert(getString(R.string.alert1_327_title), getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))
                }
            }
        }

        override fun onRequest(data: CardLossData) {
            // CO affiliate cards are blocked with alert 460. All other cards open the reissue
            // request screen with no address, service or user details.
            if (data.isAffiliateCo) {
                showAlert(getString(R.string.alert1_460_title), getString(R.string.alert1_460_message))
            } else {
                ActivityUtil.openReissueRequest(this@ReportLostMainActivity, data, null, null, null, null, null, ReissueRequestType.NONE)
            }
        }

        override fun onAddressChange(data: CardLossData) {
            // An empty home address becomes a blank address with isHomeAddress false, so the
            // change screen starts with nothing filled in. Otherwise the stored home address is
            // passed on, with a null detail turned into an empty string.
            presenter.getUserInfo {
                val addressData = AddressForIssueCardData()

                if (it.homeAddress.isNullOrEmpty()) {
                    addressData.isHomeAddress = false
                    addressData.address = ""
                    addressData.detail = ""
                    addressData.zipCode = ""
                } else {
                    addressData.isHomeAddress = true
                    addressData.address = it.homeAddress
                    addressData.detail = it.homeDetailAddress.orEmpty()
                    addressData.zipCode = it.homeZipcode
                }

                ActivityUtil.openReissueChangeDefault(this@ReportLostMainActivity, data, addressData)
            }
        }

        override fun onCancel(data: CardLossData) {
            // Resumes the original card using the reissuable card's par and cardId. If
            // reissuableCardData is null, nothing is sent.
            data.reissuableCardData?.let {
                presenter.cardLossCancel(ChangeCardStatusReqData().apply {
                    par = it.par
                    cardId = it.cardId
                    statusChangeType = CardStatusType.RESUME
                })
            }
        }

        override fun onCancelExtension(data: CardLossData) {
            // Same RESUME request as onCancel, but it takes par and cardId from the reissued card.
            // If reIssuedCardData is null, nothing is sent.
            data.reIssuedCardData?.let {
                presenter.cardLossCancel(ChangeCardStatusReqData().apply {
                    par = it.par
                    cardId = it.cardId
                    statusChangeType = CardStatusType.RESUME
                })
            }
        }

        override fun onCardRegister(data: CardLossData) {
            // Stored first because requestCameraPermission opens registration with this row's
            // delivery info.
            selectCardLossData = data

            // Rows without reissuance delivery info do nothing when tapped.
            data.reissuanceDeliveryInfoData?.let { deliveryInfo ->

                val deliveryStatus = deliveryInfo.issueDeliveryStatusEnum
                val deliveryRoute = deliveryInfo.routeTypeEnum
                val deliveryPerson = deliveryInfo.personalDeliveryTypeEnum

                // The route picks the action. POSTAL always opens the camera. PERSONAL depends on
                // the delivery type and status, and any other route opens it only at LAUNCHED. For
                // example, a PERSONAL route with a REGISTERED delivery at ELSE_ARRIVED shows the
                // receiver alert, while the same delivery at any other status opens the camera.
                when (deliveryRoute) {
                    ShippingRouteType.POSTAL -> {
                        requestCameraPermission()
                    }

                    ShippingRouteType.PERSONAL -> {
                        when (deliveryPerson) {
                            PersonalDeliveryType.PERSONAL,
                            PersonalDeliveryType.REGISTERED -> {
                                // PERSONAL, REGISTERED의 경우 deliveryStatus가 ELSE_ARRIVED 일때 receiverAlert 띄우기
                                // deliveryStatus가 ELSE_ARRIVED 아닌 경우 카메라 띄우기
                                if (deliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                                    showReceiverAlert(deliveryInfo)
                                } else {
                                    requestCameraPermission()
                                }
                            }

                            PersonalDeliveryType.UNKNOWN -> {
                                requestCameraPermission()
                            }

                            else -> {
                                // Other personal delivery types do nothing unless the status is
                                // one of these three.
                                if (deliveryStatus == CamsIssueDeliveryStatus.LAUNCHED ||
                                    deliveryStatus == CamsIssueDeliveryStatus.OWNER_ARRIVED ||
                                    deliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED
                                ) {
                                    // LAUNCHED, ELSE_ARRIVED, OWNER_ARRIVED 인 경우 카메라 띄우기
                                    requestCameraPermission()
                                }
                            }
                        }
                    }

                    else -> {
                        // 특이 라우트의 경우 LAUNCHED 일 때만 카메라 띄우기
                        if (deliveryStatus == CamsIssueDeliveryStatus.LAUNCHED) {
                            requestCameraPermission()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm receipt of a card someone else received. Digitally pre-issued cards
     * use the 214 texts and others use the 215 texts, and the choice is passed to activation as
     * the boolean flag. An empty receiverName uses the _2 message. A receiverName equal to the
     * default receiver string is shown unmasked, and any other name goes through
     * MaskingUtil.maskName. Only the positive button activates the card.
     */
    fun showReceiverAlert(deliveryInfo: ReissuanceDeliveryInfoData) {
        val receiverDefaultName = getString(R.string.alert2_214_message_receiver_default)

        if (deliveryInfo.isDigitalPreIssued) {
            val message =
                if (deliveryInfo.receiverName.isNullOrEmpty()) {
                    getString(R.string.alert2_214_message_2)
                } else if (deliveryInfo.receiverName == receiverDefaultName) {
                    getString(R.string.alert2_214_message, receiverDefaultName)
                } else {
                    getString(R.string.alert2_214_message, MaskingUtil.maskName(deliveryInfo.receiverName))
                }

            showAlert(
                getString(R.string.alert2_214_title),
                message,
                getString(R.string.alert2_214_negative),
                getString(R.string.alert2_214_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        registerDeliveryReissueCard(deliveryInfo.cardApplyNo, true)
                    }

                    override fun onNegative() {

                    }
                })
        } else {
            val message =
                if (deliveryInfo.receiverName.isNullOrEmpty()) {
                    getString(R.string.alert2_215_message_2)
                } else if (deliveryInfo.receiverName == receiverDefaultName) {
                    getString(R.string.alert2_215_message, receiverDefaultName)
                } else {
                    getString(R.string.alert2_215_message, MaskingUtil.maskName(deliveryInfo.receiverName))
                }

            showAlert(
                getString(R.string.alert2_215_title),
                message,
                getString(R.string.alert2_215_negative),
                getString(R.string.alert2_215_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        registerDeliveryReissueCard(deliveryInfo.cardApplyNo, false)
                    }

                    override fun onNegative() {

                    }
                })
        }
    }

    override fun setReissuableCardList(data: ReissuableCardListData) {
        // Counts only active cards that pass the token/partner filter, not suspended, expired or
        // delivery rows. For example, two such active cards plus one suspended card show 2.
        var count = 0

        var hasCardNumber = false
        // hasCardNumber is true when any returned card, whatever its status, has a non-empty
        // cnvgCardInfoList. A null list throws because of !!. When it is true the count layout is
        // hidden.
        data.reIssuableCardData.forEach {
            if (it.cnvgCardInfoList!!.isNotEmpty()) {
                hasCardNumber = true
            }
        }
        binding.layoutCount.visibility = if (hasCardNumber) View.GONE else View.VISIBLE

        // A new adapter replaces the previous one on every load, so rows from an earlier load are
        // not reused.
        listAdapter = ReportLostListAdapter(onReportLostListener, hasCardNumber)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ReportLostMainActivity)
        binding.recyclerView.adapter = listAdapter
        latestDeliveryInfo = data.latestDeliveryInfo

        val lostCardList = ArrayList<CardLossData>()

        // A delivery is kept when the mobile pre-issue flag is N or a reissued card exists for it.
        // Deliveries are added first, but the priority sort below decides the final order.
        lostCardList.addAll(
            data.deliveryInfo.filter { item ->
                item.mobilePreIssueYn == YnStatus.N || item.reIssuedCardData != null
            }
                .map { item ->
                    CardLossData(reissuanceDeliveryInfoData = item)
                }
        )

        // Cards whose status is not ACTIVE, SUSPENDED or EXPIRED never reach the list.
        val reissuableCardData = data.reIssuableCardData.filter { it.displayCardStatus == CardStatus.ACTIVE }

        val suspendedOrExpiredCardData = data.reIssuableCardData.filter {
            it.displayCardStatus == CardStatus.SUSPENDED || it.displayCardStatus == CardStatus.EXPIRED
        }

        // Only active cards are ordered by favorite. Suspended and expired cards keep server
        // order.
        val reIssuableResult = ReissuableCardDataManager.getInstance().sortCardsByFavorite(reissuableCardData.toMutableList())

        // Because && binds tighter than ||, a card passes if it has a non-empty talvaRixToken, or
        // if it matches the bank prepaid policy type and the partner name together.
        reIssuableResult.filter {
            !it.talvaRixToken.isNullOrEmpty()
                    || it.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && it.partnerName == "KBCARD"
        }
                        .map { item ->
                            CardLossData(item)
                        }
                        .let {
                            lostCardList.addAll(it)
                            count += it.size
                        }

        suspendedOrExpiredCardData.filter {
            !it.talvaRixToken.isNullOrEmpty()
                    || it.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && it.partnerName == "KBCARD"
        }.forEach {
            // Every kept suspended or expired card gets its own row.
            when {
                it.displayCardStatus == CardStatus.SUSPENDED -> lostCardList.add(CardLossData(it))
                it.displayCardStatus == CardStatus.EXPIRED -> lostCardList.add(CardLossData(it))
                it.displayCardStatus == CardStatus.ACTIVE -> lostCardList.add(CardLossData(it))
            }
        }

        // The empty view is hidden before each rebuild and shown again only when no rows remain.
        binding.emptyView.hideView()

        if (lostCardList.isEmpty()) {
            binding.emptyView.showView()
        } else {
            // Collects active or suspended cards whose reissue status is EXPIRED. Delivery rows
            // with the same par are then removed, so no finished delivery is shown next to such a
            // card.
            val removeFilterPredicate: MutableList<CardLossData> = lostCardList.filter {
                (it.reissuableCardData?.displayCardStatus == CardStatus.ACTIVE && it.reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED)
                        || (it.reissuableCardData?.displayCardStatus == CardStatus.SUSPENDED && it.reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED)
            }.toMutableList()


            removeFilterPredicate.forEach { filter ->
                lostCardList.removeIf { item-> item.reissuanceDeliveryInfoData?.par == filter.par }
            }

            // Lower priority sorts first: par "-1", then SEND_START, REISSUE_PROCESSING, CARDLOSS,
            // NORMAL, then expired cards, and everything else last. cardLossStatus is checked
            // before cardStatus, so an expired card whose loss status is NORMAL ranks 5. The sort
            // is stable, so the favorite order survives within a priority. For example, NORMAL,
            // SEND_START and an expired card with no matching status end up as SEND_START, NORMAL,
            // expired.
            lostCardList.sortWith { lhs, rhs ->
                val getPriority = { item: CardLossData ->
                    when {
                        item.par == "-1" -> 1
                        item.cardLossStatus == "SEND_START" -> 2
                        item.cardLossStatus == "REISSUE_PROCESSING" -> 3
                        item.cardLossStatus == "CARDLOSS" -> 4
                        item.cardLossStatus == "NORMAL" -> 5
                        item.cardStatus == CardStatus.EXPIRED -> 6
                        else -> Int.MAX_VALUE
                    }
                }

                getPriority(lhs).compareTo(getPriority(rhs))
            }
        }
        // Rows are added to the fresh adapter, then the whole list is redrawn.
        listAdapter?.addItems(lostCardList)
        listAdapter?.notifyDataAll()

        // The text is the count followed by the unit string, for example 2 and the unit.
        binding.tvCount.text = count.toString() + getString(R.string.count_unit)
    }

    /**
     * Fetches the service name and image for the selected card, then opens the reissue request
     * with the user's real name and mobile number. Both selectCardLossData and userInfoData must
     * already be set.
     */
    private fun requestReissue(homeAddressData: AddressForIssueCardData, isHomeAddress: Boolean = false) {
        presenter.getSimpleServiceInfo(selectCardLossData) { serviceName, imgUrl ->
            ActivityUtil.openReissueRequest(this@ReportLostMainActivity,
                                            selectCardLossData,
                                            homeAddressData,
                                            serviceName,
                                            imgUrl,
                                            userInfoData.realName,
                                            userInfoData.mobileNumber,
                                            ReissueRequestType.NONE,
                                            isHomeAddress)
        }
    }

    private fun requestCameraPermission() {
        // Registration opens only after camera permission is granted, using the delivery info of
        // the row stored in selectCardLossData.
        requestPermission(Manifest.permission.CAMERA) {
            ActivityUtil.openCardRegistrationForReissue(this@ReportLostMainActivity, selectCardLossData.reissuanceDeliveryInfoData, false)

        }
    }

    private fun registerDeliveryReissueCard(cardApplyNo: String, isDigitalPreIssued: Boolean) {
        // After activation a toast appears and the wallet tab opens with the recharge popup. A
        // non-empty clone card par selects that card; an empty one makes the wallet use
        // cardApplyNo instead.
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued) { cloneCardPar ->
            showToast(getStringRes(R.string.toast_105))

            if (cloneCardPar.isNotEmpty()) {
                MainTabReqData().apply {
                    this.tabType = TabType.MY_WALLET
                    this.par = cloneCardPar
                    this.isRechargePopup = true
                }.let {
                    ActivityUtil.openMainTab(this@ReportLostMainActivity, it)
                }
            } else {
                MainTabReqData().apply {
                    this.tabType = TabType.MY_WALLET
                    this.cardApplyNo = cardApplyNo
                    this.isRechargePopup = true
                }.let {
                    ActivityUtil.openMainTab(this@ReportLostMainActivity, it)
                }
            }
        }
    }

}
