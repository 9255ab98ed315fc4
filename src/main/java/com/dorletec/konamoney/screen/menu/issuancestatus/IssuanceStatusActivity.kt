/*
 * Shows the user's card issuance and shipping list and turns each row action into a dialog, a
 * screen launch or a presenter request. onCreate builds the views and listeners, then loadCardList
 * asks the presenter for the list, and the presenter answers through the View callbacks such as
 * setCardListAndUserInfo and setAccountData. Row callbacks store cardApplyNo, cardPar and tryId in
 * activity fields, so later async callbacks and onActivityResult can use them. Most actions set
 * the changed flag, which onBackPressed reports as RESULT_OK. The boolean launch extra read into
 * cnvgFlag switches the title and banner and blocks several actions.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityIssuanceStatusBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.menu.issuancestatus.adapter.IssuanceStatusAdapter
import com.dorletec.konamoney.screen.menu.issuancestatus.contract.IssuanceStatusAdapterContract
import com.dorletec.konamoney.screen.menu.issuancestatus.contract.IssuanceStatusContract
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceCancelAccountDialog
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceCancelDialog
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceDeliveryCheckDialog
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceDeliveryCheckNDialog
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceDeliveryCheckYDialog
import com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceNoChargeDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class IssuanceStatusActivity : BaseExActivity<ActivityIssuanceStatusBinding>(), IssuanceStatusContract.View {

    companion object {
        val TAG: String = IssuanceStatusActivity::class.java.simpleName
    }

    /**
     * Built on the first getPresenter() call, which is loadCardList during onCreate. onDestroy
     * detaches the view from it.
     */
    private val presenterLazy: IssuanceStatusContract.Presenter by lazy {
        IssuanceStatusPresenter(this@IssuanceStatusActivity)
    }

    /**
     * Lazy, so the listener is read only on first access in setupViews, after the whole object is
     * built. The listener property is declared further down, so an eager initializer here would
     * pass null.
     */
    private val adapterLazy: IssuanceStatusAdapter by lazy {
        IssuanceStatusAdapter(onObjectItemClickListener)
    }

    /**
     * Read once from the launch intent. It is false when the extra is absent, and it stays fixed
     * for the activity's life.
     */
    private val cnvgFlag by lazy {
        intent.getBooleanExtra("intent_issuance_cnvg", false)
    }

    /**
     * Set by most row actions. It is only ever turned on, and onBackPressed converts it into
     * RESULT_OK for the caller.
     */
    private var changed = false

    /**
     * These hold values from the most recent row action, for use by later callbacks and by the
     * 1303 address result. They are empty until a row sets them, and each new action overwrites
     * them.
     */
    private var tryId = ""
    private var cardApplyNo = ""
    private var cardPar = ""

    /**
     * Starts as an empty object until the presenter calls setAccountData. onCancel checks it with
     * a non-zero amount, so a cancel tapped before the account data arrives sees no bank account.
     */
    private var accountData = RechargeBankAccountListData()
    /**
     * Assigned in setCardListAndUserInfo. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardShippingList: IntegratedCardShippingListData
    private var userInfo: UserInfoData? = null
    /**
     * Assigned only in the onReIssue confirm path, before getReturnedIssueCardInfo.
     * setReissuableCardList reads it, so reaching that method without this path throws.
     */
    private lateinit var addressData: AddressForIssueCardData

    /**
     * Receives every row action from the adapter. Each method chooses a dialog or screen from the
     * row's values and the cnvg mode.
     */
    private val onObjectItemClickListener = object : IssuanceStatusAdapterContract.OnIssuanceStatusListener {
        /* 가상카드 전환요청 */
        override fun onRegister(
            isDigitalPreIssue: Boolean,
            cardApplyNo: String,
            receiverName: String,
            cardPar: String,
            isShipping: Boolean
        ) {
            changed = true
            // While the card is shipping, the main screen opens directly and cardApplyNo and
            // cardPar are not stored.
            if (isShipping) {
                // 카드배송중입니다.
                ActivityUtil.startMainOp2(this@IssuanceStatusActivity)
            } else {
                // 전환요청 하시겠습니까?
                this@IssuanceStatusActivity.cardApplyNo = cardApplyNo
                this@IssuanceStatusActivity.cardPar = cardPar

                // The default receiver text is shown as it is, and any real name is masked before
                // it is put into the message.
                val maskingName = if (receiverName == getString(R.string.alert2_214_message_receiver_default)) {
                    receiverName
                } else {
                    MaskingUtil.maskName(receiverName)
                }

                // In cnvg mode no confirmation appears, although changed, cardApplyNo and cardPar
                // have already been set.
                if (!isCnvg()) {
                    // isDigitalPreIssue picks between the 214 and 215 text sets. Both use the same
                    // flow.
                    if (isDigitalPreIssue) {
                        mobileExisted(
                            receiverName,
                            getString(R.string.alert2_214_title),
                            getString(R.string.alert2_214_message, maskingName),
                            getString(R.string.alert2_214_message_2),
                            getString(R.string.alert2_214_negative),
                            getString(R.string.alert2_214_positive)
                        )
                    } else {
                        mobileExisted(
                            receiverName,
                            getString(R.string.alert2_215_title),
                            getString(R.string.alert2_215_message, maskingName),
                            getString(R.string.alert2_215_message_2),
                            getString(R.string.alert2_215_negative),
                            getString(R.string.alert2_215_positive)
                        )
                    }
                }
            }
        }

        // Shows a two-button alert. The unmasked receiverName decides the body: an empty name gets
        // message2, and any other name gets the message that contains the masked name.
        private fun mobileExisted(
            receiverName: String,
            title: String,
            message: String,
            message2: String,
            negative: String,
            positive: String
        ) {
            changed = true
            showAlert(
                title,
                if (receiverName.isNotEmpty()) message else message2,
                negative,
                positive,
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        // Uses the activity field cardApplyNo stored by onRegister, not a
                        // parameter. On success it opens the wallet tab for the stored cardPar
                        // with the recharge popup enabled.
                        getPresenter().requestIssuedCardActivation(cardApplyNo) {
                            showToast(getStringRes(R.string.toast_105))
                            ActivityUtil.openMainTab(
                                this@IssuanceStatusActivity,
                                MainTabReqData().apply {
                                    tabType = TabType.MY_WALLET
                                    par = cardPar
                                    isRechargePopup = true
                                }
                            )
                        }
                    }

                    override fun onNegative() {}
                })
        }

        // Informational bottom sheet only: all three callbacks do nothing.
        override fun onNoCharge() {
            IssuanceNoChargeDialog.newInstance(
                object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {}

                    override fun onNegative() {}

                    override fun onCancel() {}
                }
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // The delivery-check dialog routes "yes" to onDeliveryCheckY and "no" to onDeliveryCheckN.
        // The row's reissue values are passed through unchanged.
        override fun onDeliveryCheck(
            dayAfterDelivery: Int,
            cardApplyNo: String,
            isReissueCost: Boolean,
            kaId: String,
            serviceId: String,
            reIssueServiceId: String,
            address: String,
            isClearing: Boolean
        ) {
            changed = true
            IssuanceDeliveryCheckDialog.newInstance(
                dayAfterDelivery,
                object : IssuanceDeliveryCheckDialog.OnDialogCallback {
                    /* 예 클릭 */
                    override fun onRegisterComplete() {
                        onDeliveryCheckY(cardApplyNo)
                    }

                    /* 아니오 클릭 */
                    override fun onRegisterFail() {
                        onDeliveryCheckN(
                            isReissueCost,
                            kaId,
                            serviceId,
                            reIssueServiceId,
                            address,
                            isClearing
                        )
                    }
                }
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // Shows the delivery address. Applying for a card fetches the selectable card list and
        // then opens card selection with a product preselected when one matches.
        fun onDeliveryCheckN(
            isReissueCost: Boolean,
            kaIdData: String,
            serviceId: String,
            reIssueServiceId: String,
            address: String,
            isClearing: Boolean
        ) {
            IssuanceDeliveryCheckNDialog.newInstance(
                address,
                object : IssuanceDeliveryCheckNDialog.OnDialogCallback {
                    override fun onApplyCard() {
                        // On Incheon devices the kaId is replaced by an empty string, both for the
                        // list request and for the WelcomeCardData.
                        val checkKaId = if (!DeviceUtil.isIncheon()) kaIdData else ""

                        getPresenter().getSelectCardList(checkKaId) {
                            var checkServiceId = ""
                            val products = it.cardSelectRoot.products
                            // A null products list makes both checks false.
                            val isReissue =
                                products?.any { product -> product.productNo == reIssueServiceId } == true
                            val isFound =
                                products?.any { product -> product.productNo == serviceId } == true

                            // A product is preselected only when isReissueCost is true. Example:
                            // reIssueServiceId "B" is in the list, so "B" is used.
                            // reIssueServiceId is empty and serviceId is in the list, so serviceId
                            // is used. In every other case, including isReissueCost false, the id
                            // stays "", meaning no preselection.
                            when { // 재발급
                                isReissueCost -> {
                                    // 재발급이 같을 때
                                    if (isReissue) {
                                        checkServiceId = reIssueServiceId
                                    } else if (isFound && reIssueServiceId.isEmpty()) {
                                        checkServiceId = serviceId
                                    }
                                }
                            }

                            ActivityUtil.startCardApplySelectWithFlag(
                                this@IssuanceStatusActivity, WelcomeCardData().apply {
                                    kaId = checkKaId
                                    this.serviceId = checkServiceId
                                    fromScreen = WalletEntrySource.FROM_ISSUANCE
                                    isMerchantOwnerCard = isClearing
                                },
                                false
                            )
                        }
                    }
                }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // Both buttons first call getCardDeliveryMethod for this cardApplyNo. onFinished then
        // reloads the list in place, and onRegister leaves for the main screen.
        fun onDeliveryCheckY(cardApplyNo: String) {
            IssuanceDeliveryCheckYDialog.newInstance(
                object : IssuanceDeliveryCheckYDialog.OnDialogCallback {
                    override fun onFinished() {
                        getPresenter().getCardDeliveryMethod(cardApplyNo) {
                            loadCardList()
                        }
                    }

                    override fun onRegister() {
                        getPresenter().getCardDeliveryMethod(cardApplyNo) {
                            openMainScreen()
                        }
                    }
                }
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // The inquiry URL is handed to openLinkOrDial as it is, after the screen view is logged.
        override fun onStatusDetail(inquiryUrl: String) {
            changed = true
            FirebaseAnalyticsUtil.logEventScreenView("Issuance_Status_Detail")
            ActivityUtil.openLinkOrDial(this@IssuanceStatusActivity, inquiryUrl)
        }

        // A zero amount goes straight to the cancel confirmation. Any other amount first requires
        // a registered bank account.
        override fun onCancel(cardApplyNo: String, serviceName: String, amount: Int) {
            changed = true
            if (amount == 0) {
                IssuanceCancelDialog.newInstance(amount,
                    object : IssuanceCancelDialog.OnIssuanceCancelListener {
                        override fun cancelCard() {
                            // In cnvg mode a zero-amount cancel does nothing after confirmation.
                            if (!isCnvg()) {
                                this@IssuanceStatusActivity.cardApplyNo = cardApplyNo
                                getPresenter().cancelCard(
                                    tryId = "",
                                    cardApplyNo = cardApplyNo,
                                    cardName = serviceName
                                )
                            }
                        }
                    }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            } else {
                // Without a bank account the only option is account registration. No cancel
                // request is made in this path.
                if (!KonaCardUtil.hasBankAccount(accountData)) {
                    IssuanceCancelAccountDialog.newInstance(
                        object : IssuanceCancelAccountDialog.OnDialogCallback {
                            override fun onStartBankAccount() {
                                ActivityUtil.startAccountRegistration(this@IssuanceStatusActivity)
                            }
                        }
                    ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                } else {
                    IssuanceCancelDialog.newInstance(amount,
                        object : IssuanceCancelDialog.OnIssuanceCancelListener {
                            override fun cancelCard() {
                                // Cnvg mode uses a separate presenter call with a fixed second
                                // argument. The other mode stores cardApplyNo and calls cancelCard
                                // with an empty tryId.
                                if (isCnvg()) {
                                    /* 가상카드 선불 전환전 배송중인 실물카드 발급 취소 */
                                    getPresenter().cancelCnvgCardDeliveryBeingRequested(
                                        cardApplyNo,
                                        "953365000000000"
                                    )
                                } else {
                                    this@IssuanceStatusActivity.cardApplyNo = cardApplyNo
                                    // A successful cancel returns through successCancelCard, which
                                    // shows a toast and reloads the list.
                                    getPresenter().cancelCard(
                                        tryId = "",
                                        cardApplyNo = cardApplyNo,
                                        cardName = serviceName
                                    )
                                }
                            }
                        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            }
        }

        // Both amounts are formatted as won. The message takes the issue cost first and the
        // delivery cost second, the reverse of the parameter order.
        override fun onCostAlert(deliveryCost: Int, issueCost: Int) {
            val issueCostFormat = MoneyDateFormatter.formatWonInt(issueCost)
            val deliveryCostFormat = MoneyDateFormatter.formatWonInt(deliveryCost)
            showAlert(
                getString(R.string.alert1_936_title),
                getString(R.string.alert1_936_message, issueCostFormat, deliveryCostFormat)
            )
        }

        // Stores tryId and cardApplyNo, then starts the address search with request code 1303.
        // onActivityResult reads these fields back when the search returns.
        override fun onAddressChange(tryId: String, cardApplyNo: String) {
            changed = true
            if (!isCnvg()) {
                this@IssuanceStatusActivity.tryId = tryId
                this@IssuanceStatusActivity.cardApplyNo = cardApplyNo
                ActivityUtil.startAddressSearchForResult(this@IssuanceStatusActivity, null, 1303)
            }
        }

        // isPostalType chooses between the 937 and 938 explanation alerts.
        override fun onRouteTypeDialog(isPostalType: Boolean) {
            if (isPostalType) {
                showAlert(
                    getString(R.string.alert1_937_title),
                    getString(R.string.alert1_937_message)
                )
            } else {
                showAlert(
                    getString(R.string.alert1_938_title),
                    getString(R.string.alert1_938_message)
                )
            }
        }

        // On confirm, fetches the user info and builds addressData from the shipment's delivery
        // info. Only then does it ask for the returned-card info, so addressData is ready for
        // setReissuableCardList.
        override fun onReIssue(shippingData: PersonalDeliveryShippingInfoData) {
            changed = true
            showAlert(
                getString(R.string.alert2_216_title),
                getString(R.string.alert2_216_message),
                getString(R.string.alert2_216_negative),
                getString(R.string.alert2_216_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        getPresenter().getUserInfo {
                            userInfo = it
                            // True only when the user's home address is non-empty and equal to the
                            // delivery address. A null home address gives false.
                            val homeAddressFlag = (it.homeAddress?.isNotEmpty(
                            ) == true) && (it.homeAddress == shippingData.deliveryInfo.address)
                            val deliveryInfo = shippingData.deliveryInfo
                            addressData = AddressForIssueCardData().apply {
                                isHomeAddress = homeAddressFlag
                                address = deliveryInfo.address
                                // A null detail address becomes an empty string.
                                detail = deliveryInfo.detailAddress ?: ""
                                zipCode = deliveryInfo.zipcode
                            }
                            getPresenter().getReturnedIssueCardInfo(shippingData = shippingData)
                        }
                    }

                    override fun onNegative() {}
                }
            )
        }

        override fun onReturn() {
            showAlert(
                getString(R.string.alert1_662_title),
                getString(R.string.alert1_662_message)
            )
        }
    }

    /**
     * Code 1303 with OK sends the chosen address to the presenter, together with the tryId and
     * cardApplyNo stored by onAddressChange. Any missing extra becomes "".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /* 배송지 변경하기 버튼 클릭 */
        if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {
            val changeAddress = data?.getStringExtra("address_contents") ?: ""
            val changeDetailAddress = data?.getStringExtra("address_detail_contents") ?: ""
            val changeZipCode = data?.getStringExtra("address_zipcode") ?: ""
            getPresenter().changeAddress(
                tryId,
                changeAddress,
                changeDetailAddress,
                changeZipCode,
                cardApplyNo
            )

        } else if (requestCode == 4023 && resultCode == Activity.RESULT_OK) {
            loadCardList()
        } else if (requestCode == 4070) {
            loadCardList()
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            loadCardList()
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun createBinding() = ActivityIssuanceStatusBinding.inflate(layoutInflater)

    private fun getAdapter() = adapterLazy
    private fun getPresenter() = presenterLazy
    private fun isCnvg() = cnvgFlag

    /**
     * RESULT_OK is set only after a row action. Otherwise the caller gets the default result.
     * super is not called, and finish() is called directly.
     */
    override fun onBackPressed() {
        if (changed) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * The order matters: setupViews attaches the adapter before loadCardList requests data, so the
     * presenter callback always finds the adapter in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        loadCardList()
        enableMenu()
        initChatBot(1000L)
        startChatBotAnimation()
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    /**
     * Detaches the view after super.onDestroy, so the presenter is not left holding this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        getPresenter().detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, and only when the screen is not in cnvg mode.
        if (!isCnvg()) {
            FirebaseAnalyticsUtil.logEventScreenView("Issuance_List_Merge")
        }
    }

    /**
     * A non-empty list shows the list view and feeds the adapter its items, cnvg mode and server
     * time before one full refresh. A null or empty list hides the list and shows the empty view.
     * ivLine is hidden only in the non-empty branch.
     */
    override fun setCardListAndUserInfo(data: IntegratedCardShippingListData) {
        cardShippingList = data

        (cardShippingList.issuedCardList?.isNotEmpty() == true).let { check ->
            if (check) {
                binding.layoutList.show()
                binding.ivLine.hide()
                binding.emptyView.hide()
                getAdapter().addItems(cardShippingList)
                getAdapter().checkCnvg(isCnvg())
                getAdapter().setServerDateTime(data.serverCurrentDateTime)
                getAdapter().notifyDataAll()
            } else {
                binding.layoutList.hide()
                binding.emptyView.show()
            }
        }
        // 실물카드로 전환된 카드가 있으면 코나카드 발급현황에 대한 배너를 노출한다.
        binding.layoutKonaIssuanceStatus.run {
            // The banner appears only when the data reports cnvg cards in shipping and this screen
            // is not already in cnvg mode. Tapping it opens this screen again with the flag set.
            visibility = if (cardShippingList.isExistsCnvgCardsShipping &&
                !isCnvg()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Relies on addressData set in the onReIssue confirm path. The card apply number and digital
     * card attribute come from the shipment data.
     */
    override fun setReissuableCardList(shippingData: PersonalDeliveryShippingInfoData) {
        ActivityUtil.openReissueDeliveryRequest(
            this@IssuanceStatusActivity,
            addressData,
            shippingData.issueInfo.cardApplyNo,
            isCnvg(),
            KonaCardUtil.hasZalbenixAttribute(shippingData.issueInfo.digitalCardInfo)
        )
    }

    /**
     * After a successful cancel, reloads the list in the current mode.
     */
    override fun successCancelCard() {
        showToast(getString(R.string.toast_92))
        getPresenter().getCardListAndUserInfo(isCnvg())
    }

    override fun setAccountData(data: RechargeBankAccountListData) {
        accountData = data
    }
    /**
     * After the address change succeeds, reloads the list so the new address shows.
     */
    override fun successChangeAddress() {
        getPresenter().getCardListAndUserInfo(isCnvg())
    }
    /**
     * The title depends on the cnvg mode. The RecyclerView gets a vertical linear layout and the
     * lazily built adapter.
     */
    private fun setupViews() {
        if (isCnvg()) {
            setTitle10(getString(R.string.issuance_status_kona_title))
        } else {
            setTitle10(getString(R.string.issuance_status_title))
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@IssuanceStatusActivity)
            adapter = this@IssuanceStatusActivity.getAdapter()
        }
        setupNotice()
    }

    fun setupNotice() {
        binding.tvNoticeContents02.setHtmlContentsData(getString(R.string.issuance_status_notice_2))
        // The Incheon-only notice block is shown only on Incheon devices.
        binding.layoutIncheonHide.visibility = if (DeviceUtil.isIncheon()) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        binding.layoutKonaIssuanceStatus.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Xcard_Issuance_List_Button")
            ActivityUtil.openIssuanceStatus(this, true)
        }
        // When the stored chatbot setting is true, the notice area gets 96dp bottom padding
        // instead of 16dp.
        if (SharedPrefsManager.getBoolean(
                this,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting"
            )
        ) {
            binding.layoutNotice.setPadding(
                dpToPxInt(16),
                dpToPxInt(16),
                dpToPxInt(16),
                dpToPxInt(96)
            )
        } else {
            binding.layoutNotice.setPadding(
                dpToPxInt(16),
                dpToPxInt(16),
                dpToPxInt(16),
                dpToPxInt(16)
            )
        }

        // 상단 백버튼 클릭
        baseBinding.baseBackBtn.setOnClickListener {
            // The toolbar back button goes through onBackPressed, so the changed result is applied
            // there as well.
            onBackPressed()
        }
        binding.tvNoticeContents06.setOnClickListener {
            // Opens the web view with three empty string arguments.
            ActivityUtil.openWebView(this@IssuanceStatusActivity, "", "", "")
        }
    }

    /**
     * Also called from onActivityResult and from the delivery-check "finished" path to refresh the
     * list.
     */
    fun loadCardList() {
        getPresenter().getCardListAndUserInfo(isCnvg())
    }

    private fun enableMenu() {
        setCancelable2(true)
    }

    /**
     * Used by the delivery-check "register" path after the delivery method request completes.
     */
    private fun openMainScreen() {
        ActivityUtil.startMainOp2(this)
    }

}
