/*
 * Drives the screen that requests a physical replacement for a card reported lost in the
 * open-banking flow. It fetches the reissue cost and delivery options, checks the user's
 * registered recharge account, loads the terms still to be accepted, and submits the reissue
 * request. Each call shows the view's loading dialog, runs an Rx chain, hides the dialog once
 * events arrive, and adds the subscription to one CompositeDisposable that detachView clears.
 * checkAccount and getOpenBankingPolicyList both write viewPositionType on the shared
 * policyReqData from the bank's tags, so the terms query follows the last account lookup. Server
 * errors are mapped by error code to alerts, retries, account registration or closing the
 * activity.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestOpContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * 분실 신청 및 취소 - 분실신고 실물 재발급 신청 프리젠터  - 오픈뱅킙 버전
 */
class ReissueRequestOpPresenter(private val view: ReissueRequestOpContract.View) : ReissueRequestOpContract.Presenter {

    /**
     * Holds every subscription started here. clear() in detachView disposes them but keeps the
     * container usable, so later calls can still add to it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Replaced only when a fetched account list actually holds a bank account; otherwise the
     * earlier or default value stays.
     */
    private var rechargeBankAccountList: RechargeBankAccountListData = RechargeBankAccountListData()

    //약관 조회 요청 파라미터
    private val policyReqData = PolicyReqData().apply { actionType = Policy.ActionType.ALL }

    /**
     * Casts the view to Activity on each access, so the constructor's view must be an Activity or
     * the cast throws the first time a dialog, string or error path uses it.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Looks up the registered recharge account and, when there is one, the bank info for its bank
     * code, then records on policyReqData whether that bank is tagged FIRM_BANKING. A
     * ServiceException goes to handleNetworkError with this method as the retry action; other
     * throwables are dropped.
     */
    override fun checkAccount() {
        view.showLoadingDialog(true)
        RxRechargeEx.getInstance().getRechargeBankAccountList().flatMap {
            // Without an account, a default BankInfoData flows on so the chain still emits, and
            // viewPositionType changes only if that object's tags are non-null.
            if (KonaCardUtil.hasBankAccount(it)) {
                rechargeBankAccountList = it
                RxRechargeEx.getInstance().getBankInfo(it.bankAccForNormalRcg.bankCode)
            } else {
                Observable.just(BankInfoData())
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ bankInfo ->
                    if (bankInfo.tags != null) {
                        //등록해둔 계좌가 펌뱅킹일 경우
                        if (bankInfo.tags!!.containsFirmBanking()) {
                            // Example: tags "OPEN,FIRM_BANKING" split into OPEN and FIRM_BANKING,
                            // so the firm banking position is chosen; "FIRM_BANKING_X" is not an
                            // exact match and falls to OPEN_BANK.
                            policyReqData.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                        } else {
                            policyReqData.viewPositionType = ServiceCodeType.OPEN_BANK.type
                        }
                    }
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            checkAccount()
                        }
                    }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Disposes running chains so their callbacks no longer touch a view that is going away; since
     * clear, unlike dispose, leaves the container open, the presenter can still start new calls
     * afterwards.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Resolves the terms the user still has to accept for the registered account and passes them
     * to func on the main thread. The first flatMap finds the bank, the second sets
     * viewPositionType and queries the terms. cardIssueCostData and its cost must be non-null,
     * because cost is unwrapped with !!.
     */
    override fun getOpenBankingPolicyList(cardIssueCostData: CardIssueCostData?, func: (List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        RxRechargeEx.getInstance().getRechargeBankAccountList()
                .flatMap {
                    // With no account, whether the cost is above zero or not, a default
                    // BankInfoData goes on. Only when an account exists is rechargeBankAccountList
                    // updated and real bank info fetched.
                    if (cardIssueCostData?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                        Observable.just(BankInfoData())
                    } else if (KonaCardUtil.hasBankAccount(it)) {
                        rechargeBankAccountList = it
                        RxRechargeEx.getInstance().getBankInfo(it.bankAccForNormalRcg.bankCode)
                    } else {
                        Observable.just(BankInfoData())
                    }
                }
                .flatMap { bankInfo ->
                    if (bankInfo.tags != null) {
                        //등록해둔 계좌가 펌뱅킹일 경우
                        if (bankInfo.tags!!.containsFirmBanking()) {
                            // Set before the terms query below, so the request carries the
                            // position matching this bank.
                            policyReqData.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                        } else {
                            policyReqData.viewPositionType = ServiceCodeType.OPEN_BANK.type
                        }
                        //약관 조회
                        RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
                    } else {
                        // With no tags the terms query is skipped and func gets an empty list.
                        // requestOpNewCardForLost treats an empty list as nothing to update and
                        // goes straight to the reissue.
                        Observable.just(ArrayList<PolicyData>())
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ policyList ->
                    func(policyList.filter { !it.isAccepted }.toMutableList())
                }, {
                    // Only ServiceException is handled. Maintenance errors are consumed by
                    // handleMaintenanceError, and the rest are dispatched by error code below.
                    if (it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            when (it.errorCode) {
                                //계좌 정보 없음
                                "24_1000_210", "68_0004_017" -> {
                                    // Both codes lead to the same choice: register an account, or
                                    // cancel and leave the screen.
                                    val title = activity.getString(R.string.alert2_108_title)
                                    val message = activity.getString(R.string.alert2_108_message)
                                    val nagativeText = activity.getString(R.string.cancel)
                                    val postiveText = activity.getString(R.string.btn_non_bank_account)

                                    view.showAlert(title, message, nagativeText, postiveText, object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                        }

                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                }
                                "30_1002" -> { // 네트워크 에러
                                    // Retrying calls this method again with the same cost data and
                                    // callback, which starts a fresh chain and shows the loading
                                    // dialog again.
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getOpenBankingPolicyList(cardIssueCostData, func)
                                        }

                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                }
                                else -> {
                                    // Any other server error closes the screen once the alert is
                                    // dismissed.
                                    view.showErrorAlert(it.errorCode, it.errorMessage) { activity.finish() }
                                }
                            }
                        }
                    }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Requests the reissue cost and the delivery methods together and hands both to the view. It
     * then runs checkAccount, which sets the terms view position from the registered account.
     */
    override fun getReissuanceCostData(cardLossData: CardLossData) {

        // A null serviceId is replaced here, so the cost and delivery requests are still built
        // instead of failing.
        val serviceId = cardLossData.serviceId ?: ""

        //재발급 비용 체크
        val costOfCardIssueReqData = CostOfCardIssueReqData().apply {
            cardNo = cardLossData.dcpToken
            issueType = PreIssuedCardMode.REISSUE
            serviceid = serviceId
            expiredReissue = false
        }

        //배송 방법 조회
        val deliveryReqData = CardDeliveryRouteV2ReqData().apply {
            phySvcId = serviceId
        }

        // Prefers the card owner's ownerKa from the reissuable card data. When that data or its
        // ownerKa is null, the favorite card id is used for the delivery query.
        val ka = cardLossData.reissuableCardData?.ownerKa ?: FavoriteCardHelper.getFavoriteCardId()

        deliveryReqData.kaId = ka

        view.showLoadingDialog(true)
        // zip waits for one item from each request and pairs them. If either fails, no pair is
        // built and the error handler runs, so the view gets both values or neither.
        Observable.zip(RxCardApplicationEx().getCostOfCardIssue(costOfCardIssueReqData),
                RxCardApplicationEx().getCardDeliveryMethodList(deliveryReqData),
                BiFunction<CardIssueCostData, CardDeliveryMethodListData, Pair<CardIssueCostData, CardDeliveryMethodListData>> { t1, t2 -> Pair(t1, t2) })
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // checkAccount starts only after the view has the cost and delivery data, so a
                    // failed cost lookup never triggers the account check.
                    view.setReissuanceCostData((it.first as CardIssueCostData), (it.second as CardDeliveryMethodListData))
                    //등록 계좌 확인
                    checkAccount()
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            // Retry repeats both requests from scratch with the same card data.
                            getReissuanceCostData(cardLossData)
                        }
                    }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Submits the reissue without terms or a shipping route. A paid reissue with no registered
     * account becomes error 24_1000_210 locally, so the account registration dialog below appears
     * and the request is never sent. Example: cost 3000 with no account gives the dialog; cost 0
     * with no account sends the request.
     */
    override fun requestNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?) {
        val reqData = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
        }
        view.showLoadingDialog(true)

        RxRechargeEx.getInstance().getRechargeBankAccountList().flatMap {
            if (cardIssueCostData?.cost!! > 0 && !KonaCardUtil.hasBankAccount(it)) {
                Observable.error(ServiceException("24_1000_210", ""))
            } else {
                RxCardApplicationEx.getInstance().requestCardReissuance(reqData)
            }
        }.doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Home and wallet are marked updated before finishComplete hands the reissue
                    // result to the view.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.finishComplete(it)
                }, {
                    if (it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            when (it.errorCode) {
                                // 네트워크 에러
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            requestNewCardForLost(cardLossData, deliveryAddress, cardIssueCostData)
                                        }

                                        // Declining the network retry leaves the user on the
                                        // screen, unlike the no-account dialog, whose negative
                                        // button finishes the activity.
                                        override fun onNegative() {}
                                    })
                                }

                                //계좌 정보 없음
                                "24_1000_210", "68_0004_017" -> {
                                    val title = activity.getString(R.string.alert2_108_title)
                                    val message = activity.getString(R.string.alert2_108_message)
                                    val negativeText = activity.getString(R.string.cancel)
                                    val positiveText = activity.getString(R.string.btn_non_bank_account)

                                    view.showAlert(title, message, negativeText, positiveText, object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                        }

                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                }

                                "24_5000_160" -> {
                                    // These informational codes show an alert and keep the screen
                                    // open, with no follow-up action.
                                    val title = activity.getString(R.string.alert1_358_title)
                                    val message = activity.getString(R.string.alert1_358_message)
                                    view.showAlert(title, message)
                                }
                                "24_1000_159" -> {
                                    val title = activity.getString(R.string.alert1_359_title)
                                    val message = activity.getString(R.string.alert1_359_message)
                                    view.showAlert(title, message)
                                }
                                "68_0004_021" -> {
                                    val title = activity.getString(R.string.alert1_945_title)
                                    val message = activity.getString(R.string.alert1_945_message)
                                    view.showAlert(title, message)
                                }
                                else -> {
                                    // For any code not listed, failReissueCost is called on the
                                    // view after the generic alert is dismissed.
                                    val title = activity.getString(R.string.alert1_352_title)
                                    val message = activity.getString(R.string.alert1_352_message)
                                    view.showAlert(title, message) {
                                        view.failReissueCost()
                                    }
                                }
                            }
                        }
                    }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Works like requestNewCardForLost, adding the chosen shipping route and acceptance of pending
     * terms, but without the local account check. When the list is not empty, the terms update
     * runs first and the reissue request runs only after it emits. A failed terms update therefore
     * stops the reissue.
     */
    override fun requestOpNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, isShippingMethodSelect: ShippingRouteType, cardIssueCostData: CardIssueCostData?, openBankingPolicyList: List<PolicyData>) {
        val reqData = CardReissuanceReqData().apply {
            cardNo = cardLossData.dcpToken
            address = deliveryAddress.address
            detailAddress = deliveryAddress.detail
            zipcode = deliveryAddress.zipCode
            isHomeAddress = deliveryAddress.isHomeAddress
            // The shipping route chosen on the screen goes into the same request object that holds
            // the address fields.
            setRouteType(isShippingMethodSelect)
        }
        view.showLoadingDialog(true)

        // Flags the caller's own list items as accepted in place. A retry through the network
        // dialog then sends the same, already flagged, items again.
        openBankingPolicyList.forEach { it.isAccepted = true }

        (if (openBankingPolicyList.isNotEmpty()) {
            // flatMap starts the reissue request only after the terms update emits, using the same
            // reqData built above.
            RxAccountEx.getInstance().updateTermsAndConditionsList(openBankingPolicyList as ArrayList<PolicyData>)
                    .flatMap {
                        RxCardApplicationEx.getInstance().requestCardReissuance(reqData)
                    }
        } else {
            RxCardApplicationEx.getInstance().requestCardReissuance(reqData)
        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.finishComplete(it)
                }, {
                    if (it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            when (it.errorCode) {
                                // 네트워크 에러
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // The retry passes every original argument again,
                                            // including the shipping route and the accepted terms
                                            // list.
                                            requestOpNewCardForLost(cardLossData, deliveryAddress, isShippingMethodSelect, cardIssueCostData, openBankingPolicyList)
                                        }

                                        override fun onNegative() {}
                                    })
                                }
                                //계좌 정보 없음
                                "24_1000_210", "68_0004_017" -> {
                                    val title = activity.getString(R.string.alert2_108_title)
                                    val message = activity.getString(R.string.alert2_108_message)
                                    val negativeText = activity.getString(R.string.cancel)
                                    val positiveText = activity.getString(R.string.btn_non_bank_account)

                                    view.showAlert(title, message, negativeText, positiveText, object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                        }

                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                }

                                "24_5000_160" -> {
                                    val title = activity.getString(R.string.alert1_358_title)
                                    val message = activity.getString(R.string.alert1_358_message)
                                    view.showAlert(title, message)
                                }
                                "24_1000_159" -> {
                                    val title = activity.getString(R.string.alert1_359_title)
                                    val message = activity.getString(R.string.alert1_359_message)
                                    view.showAlert(title, message)
                                }
                                "68_0002_128" -> {
                                    // Among this method's error codes, only this one asks the view
                                    // to refresh once its alert is dismissed.
                                    val title = activity.getString(R.string.alert1_934_title)
                                    val message = activity.getString(R.string.alert1_934_message)
                                    view.showAlert(title, message) {
                                        view.refresh()
                                    }
                                }
                                "68_0004_021" -> {
                                    // Shows its alert and leaves the screen as it is; nothing is
                                    // retried or finished.
                                    val title = activity.getString(R.string.alert1_945_title)
                                    val message = activity.getString(R.string.alert1_945_message)
                                    view.showAlert(title, message)
                                }
                                else -> {
                                    // Any code not listed here ends in the generic alert and then
                                    // failReissueCost on the view, the same fallback
                                    // requestNewCardForLost uses.
                                    val title = activity.getString(R.string.alert1_352_title)
                                    val message = activity.getString(R.string.alert1_352_message)
                                    view.showAlert(title, message) {
                                        view.failReissueCost()
                                    }
                                }
                            }
                        }
                    }
                }).also { compositeDisposable.add(it) }
    }

    // 쉼표로 구분된 태그 중 FIRM_BANKING 이 있는지 확인
    private fun String.containsFirmBanking() = split(",").firstOrNull { it == "FIRM_BANKING" } != null
}
