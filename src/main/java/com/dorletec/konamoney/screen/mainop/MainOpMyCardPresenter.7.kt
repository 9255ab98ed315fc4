package com.dorletec.konamoney.screen.mainop

import android.Manifest
import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.CnvgActivityLinkUtil
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import usage.model.UsageHeaderData
import date.DateType

/**
 * Presenter behind the "my card" screen. pCardData must be assigned before any action that reads
 * it, and pAspInfoData before the move-money path that reads it; reading either earlier throws
 * UninitializedPropertyAccessException.
 */
class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View
) : MainOpMyCardContract.Presenter {

    lateinit var pAspInfoData: AspInfoDataRoot
    var amlReject: Boolean = false
    lateinit var pCardData: PrepaidCardDetailInfoData
    private var cardPar: String? = null
    /**
     * Starts empty, so before any list arrives the move-money check finds no target cards.
     */
    private var cardList2: List<PrepaidCardDetailInfoData> = emptyList()
    private var monthlyDate: String? = null
    private var monthBarMinDate: String? = null
    private var monthBarMaxDate: String? = null
    private var currentIndex: Int = 0

    override fun onChangeCardStatus(isCnvgCard: Boolean) {
        mainView.showLoadingDialog(true)
        // Resumes either the linked convergence card or the main card, chosen by the flag.
        val from: CardBasicModel? = if (isCnvgCard) pCardData.cnvgCardInfo else pCardData
        getCompositeDisposable().add(
            RxCardServiceEx.getInstance().changeCardStatus(from!!, CardStatusType.RESUME)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mainView.showLoadingDialog(false)
            }, { error ->
                mainView.showLoadingDialog(false)
                // Only ServiceException gets the network error handling, whose retry reruns this
                // method with the same flag; any other error just closes the loading dialog.
                if (error is ServiceException) {
                    Triple(getActivity(), error, mainView).handleNetworkError {
                        onChangeCardStatus(isCnvgCard)
                    }
                }
            })
        )
    }

    override fun onIssuanceStatusAction() {
        ActivityUtil.openIssuanceStatus(getActivity())
    }

    override fun onKonaBreakDown() {
        val title = getContext().getString(R.string.alert2_252_title)
        val message = getContext().getString(R.string.alert2_252_message)
        // The env value fills the format slot in the message text.
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_252_negative)
        val positive = getContext().getString(R.string.alert2_252_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.setAspId("953365000000000")
                data.setLinkUtil(CnvgActivityLinkUtil.BREAKDOWN_LIST_64)
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    override fun onKonaDeduction() {
        val title = getContext().getString(R.string.alert2_309_title)
        val message = getContext().getString(R.string.alert2_309_message, EnvAccess.getEnvValue())
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_309_negative)
        val positive = getContext().getString(R.string.alert2_309_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.setAspId("953365000000000")
                data.setLinkUtil(CnvgActivityLinkUtil.INCOME_DEDUCTION_6)
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    override fun onKonaRefund() {
        val title = getContext().getString(R.string.alert2_253_title)
        val message = getContext().getString(R.string.alert2_253_message, EnvAccess.getEnvValue())
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_253_negative)
        val positive = getContext().getString(R.string.alert2_253_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.setAspId("953365000000000")
                data.setLinkUtil(CnvgActivityLinkUtil.REFUND_CARD_LIST_106)
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    override fun onLoadMore(monthIndex: Int) {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_PreChange")
        val headerData = UsageHeaderData().apply {
            monthlyDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE, monthIndex)
            monthBarMinDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE, monthIndex)
            monthBarMaxDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE, monthIndex)
            // Inside apply the UsageHeaderData receiver wins name lookup, so these four
            // assignments fill the header object, not the presenter fields of the same names.
            currentIndex = monthIndex
        }
        // Copied back so the presenter keeps the month that was last requested.
        monthlyDate = headerData.monthlyDate
        monthBarMinDate = headerData.monthBarMinDate
        monthBarMaxDate = headerData.monthBarMaxDate
        currentIndex = headerData.currentIndex
        getTxLog(false, headerData.currentIndex, headerData.monthlyDate, headerData.monthBarMinDate, headerData.monthBarMaxDate)
    }

    override fun onMoveMoneyAction() {
        // Candidate targets are the user's other cards, never the current one and never a BASIC
        // card.
        val cardList = cardList2.filter { itm -> itm.par != pCardData.par && itm.prepaidType != PrepaidServiceType.BASIC }
        // Cards of other owners only count when the device setting allows them
        val isTargetEmpty = DeviceUtil.isOtherOwnerTransferAllowed().let { allowed ->
            if (allowed) cardList else cardList.filter {
                itm -> itm.ownerKa == pCardData.ownerKa
            }
        }.filter {
            itm -> itm.cardStatus == CardStatus.ACTIVE && itm.isRechargeable && !CardInfoManager.getInstance().isTransferable(itm)
        }.isEmpty()
        // Order matters: a zero balance shows its alert even when targets exist, and the reissue
        // branches are reached only when no target exists.
        when {
            getDisplayCardData().totalAmt == 0 -> {
                val title = getContext().getString(R.string.alert1_774_title)
                val message = getContext().getString(R.string.alert1_774_message)
                mainView.showAlert(title, message)
            }
            !isTargetEmpty -> {
                ActivityUtil.openTransferWithCard(getActivity(), pCardData)
            }
            // Without reissuance, the alert shows the contact number from pAspInfoData and then
            // opens the secure screen.
            pCardData.reissuanceYn != YnStatus.Y -> {
                val title = getContext().getString(R.string.alert1_777_title)
                val message = getContext().getString(R.string.alert1_777_message, EnvAccess.getEnvValue(), pAspInfoData.data.contactNum)
                mainView.showAlert(title, message) {
                    openSecureScreen()
                }
            }
            // An EXPIRED reissue opens the other secure screen; any other reissue state shows the
            // expiry notice.
            pCardData.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                val title = getContext().getString(R.string.alert1_779_title)
                val message = getContext().getString(R.string.alert1_779_message)
                mainView.showAlert(title, message) {
                    openSecureScreenAlt()
                }
            }
            else -> {
                ActivityUtil.openCardReissueExpiryNotice(getActivity(), pCardData.par)
            }
        }
    }

    override fun onPaymentAction() {
        view.onPaymentDialog()
    }

    override fun onQrPaymentAction() {
        // The camera permission result goes to the QR alert whether or not permission was granted.
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            showQrPermissionAlert(isGranted)
        }
    }

    override fun onRechargeAction() {
        // Recharge opens only for cards that allow personal recharge; every other card gets an
        // alert.
        if (pCardData.isPersonalRechargeable) {
            ActivityUtil.openRecharge(getActivity(), pCardData)
        } else {
            val title = getContext().getString(R.string.alert1_211_title)
            val message = getContext().getString(R.string.alert1_211_message)
            mainView.showAlert(title, message)
        }
    }

    override fun onRegisterCardAction() {
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            openMainScreen(isGranted)
        }
    }

    override fun onReissueCard() {
        fetchReissuableCardList(pCardData) { reissuableCardListData ->
            val data = ArrayList<CardLossData>()
            for (reissuanceDeliveryInfoData in reissuableCardListData.deliveryInfo) {
                // Delivery entries count when mobile pre-issue is N or a reissued card already
                // exists; they are added before the cards, so data[0] prefers them.
                if (reissuanceDeliveryInfoData.mobilePreIssueYn == YnStatus.N || reissuanceDeliveryInfoData.reIssuedCardData != null) {
                    data.add(CardLossData(reissuanceDeliveryInfoData = reissuanceDeliveryInfoData))
                }
            }
            for (reissuableCardData in reissuableCardListData.reIssuableCardData) {
                // A card counts if it has an SE token, or if it is a bank-linked check-BIN prepaid
                // card from that one partner.
                if (!reissuableCardData.talvaRixToken.isNullOrEmpty()
                    || reissuableCardData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && reissuableCardData.partnerName == "KBCARD"
                ) {
                    // Only SUSPENDED and ACTIVE cards are kept; other states are dropped.
                    if (reissuableCardData.displayCardStatus == CardStatus.SUSPENDED) {
                        data.add(CardLossData(reissuableCardData))
                    } else if (reissuableCardData.displayCardStatus == CardStatus.ACTIVE) {
                        data.add(CardLossData(reissuableCardData))
                    }
                }
            }

            handleCardLoss(data[0])
        }
    }

    override fun onReissueDeliveryChange() {
        getReissuableCardList(cardPar) {
            cardLossList ->
            val cardLossData = cardLossList.firstOrNull { cardLoss -> cardLoss.cardLossStatus == "REISSUE_PROCESSING" }
            if (cardLossData != null) {
                // Stored before the user info request starts.
                selectedCardLossData = cardLossData
                fetchUserInfo(onReissueDeliveryChangeAction(cardLossData))
            }
        }
    }

    override fun onReissueRegister() {
        fetchReissuableCardList(pCardData) { reissuableCardListData ->
            val data = ArrayList<CardLossData>()
            for (reissuanceDeliveryInfoData in reissuableCardListData.deliveryInfo) {
                // Same selection rules as onReissueCard, so data[0] again prefers a delivery
                // entry.
                if (reissuanceDeliveryInfoData.mobilePreIssueYn == YnStatus.N || reissuanceDeliveryInfoData.reIssuedCardData != null) {
                    data.add(CardLossData(reissuanceDeliveryInfoData = reissuanceDeliveryInfoData))
                }
            }
            for (reissuableCardData in reissuableCardListData.reIssuableCardData) {
                if (!reissuableCardData.talvaRixToken.isNullOrEmpty()
                    || reissuableCardData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && reissuableCardData.partnerName == "KBCARD"
                ) {
                    if (reissuableCardData.displayCardStatus == CardStatus.SUSPENDED) {
                        data.add(CardLossData(reissuableCardData))
                    } else if (reissuableCardData.displayCardStatus == CardStatus.ACTIVE) {
                        data.add(CardLossData(reissuableCardData))
                    }
                }
            }

            val cardLossData: CardLossData
            if (data.isNotEmpty()) {
                cardLossData = data[0]
            } else {
                // An empty result falls back to a blank CardLossData, so the check below still
                // runs.
                cardLossData = CardLossData()
            }
            // With delivery info, the reissued card is registered directly; otherwise the normal
            // card registration flow runs, which first asks for camera permission.
            if (cardLossData.reissuanceDeliveryInfoData != null) {
                selectedCardLossData = cardLossData
                registerReissueCard(true)
            } else {
                onRegisterCardAction()
            }
        }
    }
}
