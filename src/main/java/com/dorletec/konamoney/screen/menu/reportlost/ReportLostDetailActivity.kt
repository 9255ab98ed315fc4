/*
 * Shows the detail screen for reporting a card lost, cancelling that report, or starting a
 * reissue, using the CardLossData, reissue request type and boolean flag passed in the intent.
 * setupViews draws the card and notice texts once. The two button states are then switched by
 * showRequestState and showCancelLossState. Button taps go through the lazily created presenter,
 * whose callbacks either update this view through finishComplete and cancelLost or open address,
 * reissue-request or web screens. Those screens report back through onActivityResult, keyed by
 * request code, which decides whether to finish with RESULT_OK. shouldSetResultOk remembers
 * whether a plain back press should also return RESULT_OK.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ReportLostDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setTextAppearanceStyle
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class ReportLostDetailActivity: BaseActivity<ReportLostDetailBinding>(),
    ReportLostDetailContract.View {
    /**
     * Built on first access with this activity as its view, so the first button tap or onDestroy
     * creates it.
     */
    val presenter: ReportLostDetailContract.Presenter by lazy {
        ReportLostDetailPresenter(this)
    }

    override fun createBinding(): ReportLostDetailBinding =
        ReportLostDetailBinding.inflate(layoutInflater)

    /**
     * Required extra: the !! throws on first access if "cardloss_data" is missing. setupViews
     * reads it in onCreate, so a missing extra fails at startup.
     */
    private val cardLossData: CardLossData by lazy {
        intent.getSerializableExtraCompat("cardloss_data", CardLossData::class.java)!!
    }

    /**
     * A missing extra falls back to NONE, which requestReissue and the report-lost button treat as
     * the non-wallet path.
     */
    private val reissueRequestType: ReissueRequestType by lazy {
        intent.getSerializableExtraCompat("reissue_come_type", ReissueRequestType::class.java) ?: ReissueRequestType.NONE
    }

    private val isCnvgCard: Boolean by lazy {
        intent.getBooleanExtra("cnvg_cardloss", false)
    }

    /**
     * Overwritten once in setupViews from the intent data and not updated afterwards, so
     * finishComplete and cancelLost compare against the status the screen opened with.
     */
    private var cardStatus = CardStatus.ACTIVE
    private lateinit var userInfoData: UserInfoData
    /**
     * Set by finishComplete when the card started ACTIVE, or by cancelLost when it started
     * SUSPENDED. It is never cleared, so a report followed by a cancel still returns RESULT_OK on
     * back.
     */
    var shouldSetResultOk = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initButtonState()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("src_lost_card")
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code maps to a screen opened from this activity. Only some branches check
        // resultCode before finishing.
        when (requestCode) {
            // address chosen for the reissued card
            1303 -> {
                // requestReissue reads userInfoData, which reissueCard assigns in its getUserInfo
                // callback before opening the address selector.
                if (resultCode == RESULT_OK) {
                    val addressData = AddressForIssueCardData().apply {
                        this.isHomeAddress = true
                        this.address = data?.getStringExtra("address_contents").orEmpty()
                        this.detail = data?.getStringExtra("address_detail_contents").orEmpty()
                        this.zipCode = data?.getStringExtra("address_zipcode").orEmpty()
                    }
                    requestReissue(addressData, isHomeAddress = true)
                }
            }
            // Finishes with RESULT_OK whatever result code the child screen returned.
            4070 -> {
                setResult(RESULT_OK)
                finish()
            }
            4020,
            4021,
            4022 -> {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            // back from the reissue web page: close unless the card is still suspended
            4024 -> {
                // With no reissuable data nothing happens and the screen stays open. Otherwise the
                // reissuable list is fetched again and matched by par.
                cardLossData.reissuableCardData?.let { reissuableCardData ->
                    presenter.getReissuableCardListByKona {
                        val confirmKonaReissuableCardData =
                            it.reIssuableCardData.find { card ->
                                card.par == reissuableCardData.par
                            }

                        // Finishes when the matched card is no longer SUSPENDED, or when no card
                        // with that par is in the list. It stays only if the card is still
                        // SUSPENDED.
                        confirmKonaReissuableCardData?.let { cardData ->
                            if (cardData.displayCardStatus != CardStatus.SUSPENDED) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        } ?: run {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Lets the caller refresh after a state change even when the user leaves through back
        // instead of a result-bearing flow.
        if (shouldSetResultOk) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun setupViews() {
        setTitle10(getString(R.string.report_lost_detail_title))

        binding.apply {

            layoutAfContents.hide()

            // Picks the image in priority order: the reissued card's non-empty custom URL; then
            // the URL KonaCardUtil derives from the reissued card, or serviceImageUrl when that is
            // null; and serviceImageUrl when there is no reissued card at all.
            val imageUrl = (cardLossData.reIssuedCardData?.customImageUrl?.takeIf { it.isNotEmpty() }
                ?: cardLossData.reIssuedCardData?.let {
                    KonaCardUtil.getServiceImageUrl2(it) ?: cardLossData.serviceImageUrl
                }?: cardLossData.serviceImageUrl
            )

            cardStatus = cardLossData.cardStatus ?: CardStatus.ACTIVE

            GlideUtil.displayImageBlurredWithFallback(
                this@ReportLostDetailActivity,
                imageUrl,
                binding.ivCard,
                90f,
                CommonUtil.getDimensionOffset(this@ReportLostDetailActivity, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            // The name prefers the nickname and falls back to the display service name. Without
            // reissuable data the text is left as laid out.
            cardLossData.reissuableCardData?.let {
                tvCardName.text = it.nickname ?: it.displayServiceName
            }
            // The initial button state comes from this status string: "CARDLOSS" means the card is
            // already reported, so cancel and reissue are shown instead of report.
            if(cardLossData.cardLossStatus == "CARDLOSS") {
                showCancelLossState()
            } else {
                showRequestState()
            }
            tvExpiryDate.text = KonaDateUtil.formatCardExpiryShort(cardLossData.cardExpiryDate)
            tvCardBalance.text = MoneyDateFormatter.formatWon(WalletDisplayCardData(cardLossData).totalAmt)
            tvNoticeCnvg2.setContentsData("")
            // The flag swaps the whole notice area: the flagged card shows only its own contents
            // block, and the other notices below are filled only in the else branch.
            if (isCnvgCard) {
                tvNoticeImportTitle.hide()
                layoutReportContents.hide()
                layoutCnvgContents.show()
                tvNoticeCnvg4.setContentsData(String.format(getString(R.string.report_cnvg_lost_detail_guide_message4), EnvAccess.getEnvValue()))
            } else {
                tvNoticeImportTitle.show()
                layoutReportContents.show()
                layoutCnvgContents.hide()
                // && binds tighter than ||. So the block shows when eparList is non-empty, or when
                // the payment policy is PREPAID_BY_CHECKBIN_WITH_BANK together with that partner
                // name. For example, an empty eparList with a different partner keeps it hidden.
                if(!cardLossData.eparList.isEmpty() || cardLossData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK && cardLossData.partnerName == "KBCARD") {
                    layoutAfContents.show()
                    tvNoticeAf.setContentsData(getStringRes(R.string.report_lost_detail_guide_message6_1))
                }
                // Only YnStatus.Y selects message 8. N and any other value, including null, fall
                // to message 7.
                when(cardLossData.mobilePreIssueYn){
                    YnStatus.Y ->  tvNotice2.setContentsData(getString(R.string.report_lost_detail_guide_message8))
                    else ->  tvNotice2.setContentsData(getString(R.string.report_lost_detail_guide_message7))
                }
                tvAfNotice.setContentsData("")
                val reissuableCardData = cardLossData.reissuableCardData
                if (reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED) {
                    tvExpiredStatus.show()
                }
                tvNotice4.setHtmlContentsData(getString(R.string.report_lost_detail_guide_message4))
            }

            // Runs for both card kinds, after the branch above. The icon is only ever shown here;
            // it is not hidden in the other case.
            if(KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) {
                ivZalbeNix.show()
                tvNotice3.setContentsData(String.format(getString(R.string.report_lost_detail_guide_message3), EnvAccess.getEnvValue()))
            } else {
                tvNotice3.setContentsData("")
            }
        }
    }

    override fun setReissuableCardList(data: ReissuableCardListData) {
    }

    private fun initButtonState() {
        setToolbarVisible(true)
        binding.tvRequest.setBackgroundGradientAlpha()
        binding.tvReisssue.setBackgroundGradientAlpha()
        binding.tvRequest.setBackgroundGradientAlpha()
    }

    private fun initListener() {
        binding.layoutCardBalance.setOnClickListener {
            // A null par counts as length 0, so the balance dialog opens only for a card with a
            // non-empty par.
            if((cardLossData?.par?.length ?: 0) > 0 ) {
                CnvgCardBalanceDialog.newInstance(cardLossData).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }

        binding.tvRequest.setOnClickListener {
            // Affiliate cards get an informational alert only, and no lost report is sent.
            if (cardLossData.isAffiliateCo) {
                showAlert(
                    getString(R.string.alert1_460_title),
                    getString(R.string.alert1_460_message)
                )
            } else {
                showAlert(
                    getString(R.string.alert2_35_title),
                    getString(R.string.alert2_35_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // A wallet-originated, suspended card is re-read from the reissuable
                            // list by par, and a fresh CardLossData is built from the match before
                            // reporting. firstOrNull gives null when no entry matches.
                            if (reissueRequestType == ReissueRequestType.WALLET && cardLossData.cardStatus == CardStatus.SUSPENDED) {
                                presenter.getReissuableCardList { card ->
                                    val confirmWalletData =
                                        card.reIssuableCardData.firstOrNull {
                                            it.par == cardLossData.par
                                        }
                                    presenter.requestLost(CardLossData(confirmWalletData))
                                }
                            } else {
                                presenter.requestLost(cardLossData)
                            }
                        }

                        override fun onNegative() {
                        }
                    }
                )
            }
        }

        binding.tvCancelLoss.setOnSafeClickListener {
            val changeCardStatusReqData = ChangeCardStatusReqData()
            changeCardStatusReqData.par = cardLossData.par
            changeCardStatusReqData.cardId = cardLossData.cardId
            changeCardStatusReqData.statusChangeType = CardStatusType.RESUME
            // Without reissuable data the tap builds the request but sends nothing.
            if (cardLossData.reissuableCardData != null) {
                presenter.cardLossCancel(changeCardStatusReqData)
            }
        }

        binding.tvReisssue.setOnSafeClickListener {
            reissueCard()
        }

        baseBinding.baseBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Has three paths. A flagged card with reissuable data opens a reissue web page under request
     * code 4024. Reissuable data marked reissuable goes through presenter checks, then user info
     * and the address. Everything else only shows guidance alerts.
     */
    override fun reissueCard() {
        if (cardLossData.reissuableCardData != null && isCnvgCard) {
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            // The par and the 30-day extension flag are formatted as %s into the query string.
            val reissueUrl = String.format(
                "https://card-service.example/cardx/reissue?aspId=ASP_ID_PLACEHOLDER&par=%s&isExpired=%s&toolbar=false",
                cardLossData.reissuableCardData?.par, cardLossData.reissuableCardData?.isExtensionRequired30Day
            )
            ActivityUtil.openWebView(this, reissueUrl, TransitionType.RIGHT, 4024)
        } else if (cardLossData.reissuableCardData != null && cardLossData.reissuableCardData?.isReissuanceYn == true) {
            presenter.getPrepaidCard(cardLossData.par) { cardData ->
                if(!cardData.isRemittanceInProgress && (cardData.displayCardStatus == CardStatus.EXPIRED || !cardData.isRechargeCancelInProgress)) {
                    // Blocks reissue inside a grace period when seven or fewer days remain. With
                    // conditionGracePeriod 30, a remainingGraceDays of 7 shows the alert and
                    // returns, while 8 continues.
                    if( cardLossData.reissuableCardData!!.conditionGracePeriod > 0 &&
                        cardLossData.reissuableCardData!!.remainingGraceDays != null &&
                        cardLossData.reissuableCardData!!.remainingGraceDays!!.toInt() <= 7) {
                        showAlert(
                            getString(R.string.alert1_328_title),
                            getString(R.string.alert1_328_message)
                        )
                        return@getPrepaidCard
                    }

                    presenter.getUserInfo { userInfoData ->
                        this.userInfoData = userInfoData
                        // With no stored home address the user picks one, and the result comes
                        // back through onActivityResult. Otherwise the stored home address is used
                        // directly.
                        if (userInfoData.homeAddress.isNullOrEmpty()) {
                            ActivityUtil.openAddressSelect(this)
                        } else {
                            val addressData = AddressForIssueCardData().apply {
                                this.isHomeAddress = true
                                this.address = userInfoData.homeAddress
                                this.detail = userInfoData.homeDetailAddress ?: ""
                                this.zipCode = userInfoData.homeZipcode
                            }
                            requestReissue(addressData, isHomeAddress = false)
                        }
                    }
                } else {
                    showAlert(
                        getString(R.string.alert1_329_title),
                        getString(R.string.alert1_329_message)
                    )
                }
            }
        } else {
            // Any of the three affiliate flags gets the same guidance alert, with the environment
            // value and URL filled in.
            if (cardLossData.isAffiliateCo ||
                cardLossData.isAffiliateWf ||
                cardLossData.isAffiliateAf) {
                showAlert(
                    getString(R.string.alert1_327_title),
                    getString(
                        R.string.alert1_327_message,
                        EnvAccess.getEnvValue(),
                        EnvAccess.getEnvUrl()
                    )
                )
            } else {
                // On a supported device the user is offered a choice, and only the positive button
                // opens the next screen. An unsupported device gets the same alert as affiliates.
                if (DeviceUtil.isDeviceSupported()) {
                    showAlert(
                        getString(R.string.alert2_250_title),
                        String.format(getString(R.string.alert2_250_message), EnvAccess.getEnvValue(),
                             getString(R.string.call_center)),
                        getString(R.string.alert2_250_negative),
                        getString(R.string.alert2_250_positive),
                        object :
                            DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.openEumCardMagazine(this@ReportLostDetailActivity)
                            }
                            override fun onNegative() {
                            }
                        }
                    )
                }
                else {
                    showAlert(
                        getString(R.string.alert1_327_title),
                        getString(
                            R.string.alert1_327_message,
                            EnvAccess.getEnvValue(),
                            EnvAccess.getEnvUrl()
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the service title and URL for this card first, then opens the reissue request screen
     * with the name and mobile number from userInfoData. That lateinit field must already be set,
     * or reading it throws.
     */
    private fun requestReissue(addressData: AddressForIssueCardData, isHomeAddress: Boolean = false) {
        presenter.getSimpleServiceInfo(cardLossData) { title, url ->
            when (reissueRequestType) {
                ReissueRequestType.WALLET -> {
                    ActivityUtil.openReissueRequest(
                        this,
                        cardLossData,
                        addressData,
                        title,
                        url,
                        userInfoData.realName,
                        userInfoData.mobileNumber,
                        ReissueRequestType.WALLET,
                        isHomeAddress
                    )
                }
                // An EXTENSION request fetches the service info but opens nothing.
                ReissueRequestType.EXTENSION -> {}
                else -> {
                    ActivityUtil.openReissueRequest(
                        this,
                        cardLossData,
                        addressData,
                        title,
                        url,
                        userInfoData.realName,
                        userInfoData.mobileNumber,
                        ReissueRequestType.NONE,
                        isHomeAddress
                    )
                }
            }
        }
    }

    override fun onReissueRequest(data: CardLossData) {
    }

    /**
     * Reverts the buttons to the report state and clears the notice that finishComplete may have
     * set. The result flag is raised only if the screen opened with a SUSPENDED card.
     */
    override fun cancelLost() {
        if (cardStatus == CardStatus.SUSPENDED) {
            shouldSetResultOk = true
        }
        binding.tvAfNotice.setContentsData("")
        showRequestState()
    }

    /**
     * Runs after a successful lost report: it logs the event, shows a toast, and switches to the
     * cancel/reissue buttons.
     */
    override fun finishComplete() {
        FirebaseAnalyticsUtil.logEvent("report_card", "content_type", "lost")
        if (cardStatus == CardStatus.ACTIVE) {
            shouldSetResultOk = true
        }
        showToast(getString(R.string.toast_49))
        // Same condition as in setupViews, so the notice added after reporting appears only for
        // cards that show that block.
        if(!cardLossData.eparList.isEmpty() || cardLossData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK && cardLossData.partnerName == "KBCARD") {
            binding.tvAfNotice.setContentsData(getStringRes(R.string.report_lost_detail_guide_message_af))
        }
        showCancelLossState()
    }

    fun showCancelLossState() {
        binding.tvRequest.visibility = View.GONE
        binding.tvCancelLoss.visibility = View.VISIBLE
        binding.tvReisssue.visibility = View.VISIBLE
        binding.tvInfoLostResult.visibility = View.VISIBLE
        val data = cardLossData.reissuableCardData
        // An EXPIRED reissue status hides the reissue button and restyles cancel as the main
        // button. showRequestState does not undo this styling.
        if (data?.reissueStatusEnum == ReissueStatus.EXPIRED) {
            binding.tvReisssue.hide()
            binding.tvCancelLoss.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            binding.tvCancelLoss.setBackgroundGradientAlpha()
            binding.tvCancelLoss.setTextAppearanceStyle(R.style.f_ffffff_16B)
        }
    }

    fun showRequestState() {
        binding.tvRequest.visibility = View.VISIBLE
        binding.tvCancelLoss.visibility = View.GONE
        binding.tvReisssue.visibility = View.GONE
        binding.tvInfoLostResult.visibility = View.GONE
    }

    override fun getTransitionType(): TransitionType =
        TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType =
        HeaderMenuType.INCLUDE_MENU

    /**
     * Because presenter is lazy, this access creates it if no tap ever did, only to detach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
