/*
 * Drives the refund screen: it loads the prepaid card list, keeps only active and expired cards in
 * refundCards and pushes that list to the adapter model and view. When the user checks a card, the
 * refund fee and point information are fetched together and stored on that card item. The item is
 * then written back into refundCards and the list redrawn. requestRefund refunds the first checked
 * option card and then either reloads the list or offers to move leftover points to another card.
 * Every Rx subscription goes into one CompositeDisposable that detachView clears. initData should
 * finish before updateData, requestRefund or initAccount, because those read refundCards or
 * hasClearingCard.
 */
package com.dorletec.konamoney.screen.menu.refund

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.contract.RefundableListContract
import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusPresenter
import com.dorletec.konamoney.screen.menu.refund.contract.RequestRefundCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatAmount
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundPointParData
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData
import com.dorletec.konaprepaysdk.model.data.RefundReqData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must be an Activity, since activityView and contextView cast it directly; any other
 * implementation throws ClassCastException the first time either property is read.
 */
class RequestRefundCardPresenter(private var view: RequestRefundCardContract.View,
                                 private var adapterModel: RefundableListContract.Model,
                                 private var adapterView: RefundableListContract.View) :
    RequestRefundCardContract.Presenter {

    companion object {
        val TAG: String = IssuanceStatusPresenter::class.java.simpleName
    }

    private val activityView: Activity
        get() = view as Activity
    private val contextView: Context
        get() = view as Context

    /**
     * Each network call below adds its subscription here so that detachView can cancel pending
     * callbacks. clear() is used rather than dispose(), so the container still accepts new
     * subscriptions after a detach.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The list the adapter shows, so its indexes are the adapter positions used by updateData and
     * uncheckCard. initData rebuilds it, and applyRefundFeeResult replaces single entries in place
     * without changing its size.
     */
    private val refundCards: MutableList<RefundPrepaidCardData> = mutableListOf()
    /**
     * Stays empty until getAspInfoData() succeeds; onMoveMoneyCard puts it into the contact alert,
     * so that alert shows an empty number if ASP info was never loaded.
     */
    private var contactNumber: String = ""
    /**
     * Holds every sorted card of every status, unlike refundCards, which keeps only active and
     * expired ones; onMoveMoneyCard picks transfer targets from this list.
     */
    private var cardList: List<PrepaidCardDetailInfoData> = listOf()

    /**
     * False until initData finishes; initAccount passes it to getRefundAccount, so the account
     * lookup depends on the card list having loaded first.
     */
    private var hasClearingCard: Boolean = false

    /**
     * Only cancels subscriptions; the view and adapter references are kept.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * doOnEach fires on the success or the error signal, so the loading dialog is hidden on both
     * paths. When handleCommonError returns true it has handled the error, and nothing further
     * happens here.
     */
    override fun getAspInfoData() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxDda.get().getAspInfoRx(isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                contactNumber = it.data.contactNum
                view.setAspInfoData(it.data)
            }, {
                val error = ApiErrorMapperLegacy.mapThrowable(it)
                if (KonaNetworkUtil.handleCommonError(activityView, error.errorCode, error.errorMessage)) return@subscribe

                // For this one error code the user may retry, which reruns the whole call with a
                // new loading dialog, or cancel and close the screen. Every other error shows a
                // failure alert that closes the screen.
                if (error.errorCode == "30_1002") {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            activityView.finish()
                        }

                        override fun onPositive() {
                            getAspInfoData()
                        }

                    })
                } else {
                    view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                        activityView.finish()
                    }
                }
            }))
    }

    /**
     * Same request and error handling as the no-argument version, but the full result goes to func
     * and contactNumber is not updated; a retry passes the same func again.
     */
    override fun getAspInfoData(func: (AspInfoDataRoot) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxDda.get().getAspInfoRx(isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                val error = ApiErrorMapperLegacy.mapThrowable(it)

                if (KonaNetworkUtil.handleCommonError(activityView, error.errorCode, error.errorMessage)) return@subscribe

                if (error.errorCode == "30_1002") {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            activityView.finish()
                        }

                        override fun onPositive() {
                            getAspInfoData(func)
                        }

                    })
                } else {
                    view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                        activityView.finish()
                    }
                }
            }))
    }

    /**
     * The remittance unit reaches func through it.context. Only ServiceException errors go to
     * handleNetworkError, whose retry action reruns this method with the same callback; other
     * errors only hide the dialog.
     */
    override fun getRemittancePolicy(func: (RemittanceUnit) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxGiftEx.getInstance().getRemittancePolicy()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it.context)
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        getRemittancePolicy(func)
                    }
                }
            }))
    }

    /**
     * Passes true to the factory call and hands the user info straight to func; errors follow the
     * same ServiceException-only retry pattern.
     */
    override fun getUserInfo(func: (UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        getUserInfo(func)
                    }
                }
            }))
    }

    override fun initAccount() {
        view.showLoadingDialog(true)
        // Reads hasClearingCard at call time, so calling this before initData has succeeded always
        // sends false.
        compositeDisposable.add(RxRefundEx.getInstance().getRefundAccount(hasClearingCard)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val account = it.bizAccount
                // The business account number is wrapped in an account record; a missing one
                // gives an empty record, so the view never receives null.
                val registeredAccount = RegisteredAccountData().apply { bankAccountNumber = account }
                view.setAccount(it.customerAccount, registeredAccount)
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        initAccount()
                    }
                }
            }))
    }

    /**
     * par optionally names a card to preselect once the list has loaded; an empty par selects
     * nothing.
     */
    override fun initData(par: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val cardInfoManager = CardInfoManager.getInstance()
                val allCardList =
                    cardInfoManager.sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it) // 기본 카드 제외
                // Rebuilds refundCards from the sorted list before cardList is replaced, and both
                // come from the same response.
                sortRefundCards(allCardList)
                cardList = allCardList
                // Computed over all cards, not only the refundable ones, so a clearing card that
                // is neither active nor expired still sets the flag.
                hasClearingCard = cardList.any { cardInfo -> // 소멸 속성 있는 카드 보유하고 있는지
                    KonaCardUtil.hasClearingAttribute(cardInfo)
                }

                adapterModel.setItems(refundCards)
                adapterView.notifyDataAll()
                // The new list holds freshly wrapped items, so the checked count is reset to zero
                // here before any preselection.
                view.setCheckedCount(0)
                view.setCount(refundCards.size)

                if (par.isNotEmpty()) {
                    // The last match wins, and no match leaves index 0. Example: pars [A, B, A]
                    // with par A gives 2, while par C checks the first card. An empty list makes
                    // updateData return early.
                    var checkIndex = 0
                    refundCards.forEachIndexed { index, refundCard ->
                        if (refundCard.prepaidCardData.par == par) {
                            checkIndex = index
                        }
                    }
                    updateData(true, checkIndex)
                    view.setCheckCard(checkIndex)
                }
                view.onRefundPreNoTiDialog()
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        initData(par)
                    }
                }
            }))
    }

    /**
     * Picks another card to receive money from cardData. If none fits, it chooses an alert or a
     * reissue screen based on cardData's reissuance fields.
     */
    override fun onMoveMoneyCard(
        cardData: PrepaidCardDetailInfoData,
        checkLoad: Boolean,
        realBalance: Long?
    ) {
        // 현재 카드, 기본 카드 제외
        var otherCards = cardList.filter {
            it.par != cardData.par && it.prepaidType != PrepaidServiceType.BASIC
        }

        // 같은 명의 카드만
        if (!DeviceUtil.isMultiOwnerTransferAllowed()) {
            otherCards = otherCards.filter {
                it.ownerKa == cardData.ownerKa
            }
        }

        // Keeps only active, rechargeable cards for which isTransferable returns false.
        otherCards = otherCards.filter {
            it.cardStatus == CardStatus.ACTIVE &&
                    it.isRechargeable &&
                    !CardInfoManager.getInstance().isTransferable(it)
        }

        val showAddMoreCardDialog: Boolean =
            otherCards.isEmpty() // 충전이 가능한 다른 카드가 없는지 여부

        // At least one candidate opens the transfer screen for cardData with request code 4058.
        if (!showAddMoreCardDialog) {
            // 충전이 가능한 다른 카드가 있는 경우
            ActivityUtil.openTransferWithCardAndCode(activityView, cardData, 4058)
        } else if (showAddMoreCardDialog) {
            // A card not marked for reissuance gets a contact alert built from the service name
            // and contactNumber. An expired reissue gets its own alert. Both alerts reload the
            // list with no preselection when dismissed. Any other reissue state opens the reissue
            // expiry notice for this card.
            if (cardData.reissuanceYn != YnStatus.Y) {
                val contactNum = contextView.getString(R.string.alert1_777_message,
                    EnvAccess.getServiceName(), contactNumber)
                view.showAlert(contextView.getString(R.string.alert1_777_title), contactNum) {
                    initData("")
                }
            } else if (cardData.reissueStatusEnum == ReissueStatus.EXPIRED) {
                val message = contextView.getString(R.string.alert1_779_message)
                view.showAlert(contextView.getString(R.string.alert1_779_title), message) {
                    initData("")
                }
            } else {
                ActivityUtil.openCardReissueExpiryNotice(activityView, cardData.par)
            }
        }
    }

    override fun requestRefund(isClearingCard: Boolean, bizAccountData: RegisteredAccountData) {
        // Only the first checked card whose type is OPTION is refunded; when there is none, the
        // method returns before the loading dialog is shown.
        val refundCard = refundCards.firstOrNull {
            it.isChecked && it.prepaidCardData.prepaidType == PrepaidServiceType.OPTION
        } ?: return
        view.showLoadingDialog(true)

        // A clearing card sends the business account's bank code, number and name with the
        // request. Otherwise only the refund type is sent.
        val refundRequest = if (isClearingCard) {
            // 소멸 속성 카드는 계좌 정보를 담아 요청
            RxRefundEx.getInstance().requestRefundWithAccount(refundCard.prepaidCardData, RefundReqData().apply {
                refundType = RefundType.SAVING_ACCOUNT
                bankCode = bizAccountData.bankCode
                bankAccount = bizAccountData.bankAccountNumber
                bankName = bizAccountData.name
            })
        } else {
            RxRefundEx.getInstance().requestRefund(refundCard.prepaidCardData, RefundType.SAVING_ACCOUNT)
        }

        compositeDisposable.add(refundRequest.doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                FirebaseAnalyticsUtil.logEvent("refund_card")
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                // Adds up the non-refundable amounts of the first entry in the card's point list;
                // a null at any step gives 0. Example: amounts 300 and 200 give 500.
                val pointAmount = refundCard.refundPointListData?.let { refundPointListData ->
                    refundPointListData.refundPointList?.firstOrNull()?.nonRefundableList?.sumOf { item ->
                        item.amount
                    }
                } ?: 0L

                val cardData = refundCard.prepaidCardData
                // 만료된 카드에 환불되지 않은 적립금이 남은 경우 다른 카드로 이동 안내
                if (cardData.cardStatus == CardStatus.EXPIRED && pointAmount > 0) {
                    val message = contextView.getString(
                        R.string.alert2_285_message_op,
                        pointAmount.formatAmount()
                    )
                    view.showAlert(contextView.getString(R.string.alert2_285_title_op), message,
                        contextView.getString(R.string.alert2_285_negative),
                        contextView.getString(R.string.alert2_285_positive), object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                initData("")
                            }

                            override fun onPositive() {
                                onMoveMoneyCard(cardData, true, pointAmount)
                            }
                        })
                    return@subscribe
                }

                // On the normal success path RESULT_OK is set for the caller, and the list is
                // reloaded without preselection so the refunded card's new state is shown.
                val alert170 = contextView.getString(R.string.alert1_70_message_op)
                view.showAlert(contextView.getString(R.string.alert1_70_title), alert170) {
                    activityView.setResult(Activity.RESULT_OK)
                    initData("")
                }
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        requestRefund(isClearingCard, bizAccountData)
                    }
                }
            }))
    }

    /**
     * Unchecking drops the cached fee, so checking the card again fetches a new one. Checking a
     * card that still has a fee applies it with no network call. Example: check (fetch), uncheck
     * (cleared), check (fetch again).
     */
    override fun updateData(checked: Boolean, index: Int) {
        if (refundCards.isEmpty() || refundCards.size <= index) return

        val refundCard = refundCards[index]
        refundCard.isChecked = checked
        if (!checked) {
            refundCards[index].refundFeeData = null
        }
        if (checked && refundCards[index].refundFeeData == null) {
            // 환불 수수료 조회
            getRefundFee(index, refundCard)
        } else {
            applyRefundFeeResult(checked, index, refundCard)
        }
    }

    /**
     * Builds a one-entry list that uses the card's par, its whole balance as trAmount and its
     * service id; adding at index 0 of an empty list is the same as a plain add.
     */
    private fun buildRefundPointParList(refundableData: RefundPrepaidCardData): List<RefundPointParData> {
        val pointData = RefundPointParData().apply {
            par = refundableData.prepaidCardData.par
            trAmount = refundableData.prepaidCardData.balance
            serviceId = refundableData.prepaidCardData.serviceId
        }
        val pointParList: MutableList<RefundPointParData> =
            mutableListOf<RefundPointParData>().apply {
                add(
                    0,
                    pointData
                )
            }

        return pointParList
    }

    private fun getRefundFee(position: Int, cardData: RefundPrepaidCardData) {
        val pointParList: List<RefundPointParData> = buildRefundPointParList(cardData)

        view.showLoadingDialog(true)
        // zipWith waits for both the fee and the point responses. If either fails, the pair fails,
        // and the retry repeats both requests.
        val refundZipPair = RxRefundEx.getInstance().getRefundFee(cardData.prepaidCardData, RefundType.SAVING_ACCOUNT)
            .zipWith(
                RxPointEx.getInstance()
                    .getRefundPointInformation(RefundPointReqData().apply {
                        this.refundParList = pointParList
                    })
            ) { t1, t2 ->
                Pair(t1, t2)
            }
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // Both results are stored on the card item itself, so updateData later sees
                // refundFeeData as set and skips the fetch. The item is then applied as checked.
                cardData.refundFeeData = it.first
                cardData.refundPointListData = it.second
                applyRefundFeeResult(true, position, cardData)
            }, {
                if (it is ServiceException) {
                    val error = Triple(activityView, it, view)
                    handleNetworkError(error) {
                        getRefundFee(position, cardData)
                    }
                }
            })

        compositeDisposable.add(refundZipPair)
    }

    private fun applyRefundFeeResult(
        checked: Boolean,
        position: Int,
        card: RefundPrepaidCardData
    ) {
        // 새 항목을 넣고 밀려난 이전 항목을 제거
        refundCards.add(position, card)
        refundCards.removeAt(position + 1)

        // An unchecked card always takes this branch, because updateData cleared its fee first. A
        // checked card takes it only when the fee says it is refundable.
        if (card.refundFeeData == null || card.refundFeeData?.refundable == true) {
            card.refundFeeData?.let {
                view.setFeeInfo(it, card.refundPointListData, position)
            }
            // updateItems is used here, while initData and uncheckCard call setItems; both are
            // followed by a full redraw.
            adapterModel.updateItems(refundCards)
            adapterView.notifyDataAll()
            view.setCheckedCount(getCheckedCount())

            if (checked) {
                // 스크롤 Top 으로
                view.scrollTop(position)
            }
        } else {
            // A checked card that cannot be refunded keeps its check until either dialog button
            // unchecks it; the positive button also opens guide 6. Its fee stays cached, so
            // checking it again shows this alert without a new request.
            if (checked) {
                val alert269 = contextView.getString(R.string.alert2_69_message_op)
                view.showAlert(contextView.getString(R.string.alert2_69_title), alert269,
                    contextView.getString(R.string.close),
                    contextView.getString(R.string.show_guide),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            uncheckCard(position)
                        }

                        override fun onPositive() {
                            uncheckCard(position)
                            ActivityUtil.openTotalGuide(activityView, 6, "")
                        }
                    })
            }
        }
    }

    /**
     * Clears only the check flag and keeps the cached fee, then redraws the whole list and
     * recounts the checked cards.
     */
    private fun uncheckCard(index: Int) {
        if (refundCards.isEmpty() || refundCards.size <= index) return
        refundCards[index].isChecked = false
        adapterModel.setItems(refundCards)
        adapterView.notifyDataAll()
        view.setCheckedCount(getCheckedCount())
    }

    /**
     * Empties the field first and then builds a local list that hides it by name. Each card is
     * wrapped anew, so checks and fees from an earlier load are lost.
     */
    private fun sortRefundCards(cards: List<PrepaidCardDetailInfoData>) {
        refundCards.clear()
        val refundCards = mutableListOf<RefundPrepaidCardData>()
        cards.forEach {
            // 사용 중이거나 만료된 카드만 포함
            if (it.cardStatus == CardStatus.ACTIVE || it.cardStatus == CardStatus.EXPIRED) {
                val refundPrepaidCardData = RefundPrepaidCardData(it)
                refundCards.add(refundPrepaidCardData)
            }
        }

        this.refundCards.addAll(sortRefundCardsByBalance(refundCards))
    }

    /**
     * Orders cards in groups and keeps the input order inside each group: refundable with a
     * positive balance, then refundable with zero or less, then non-refundable. Example: [X
     * non-refundable, Y refundable 0, Z refundable 500] gives [Z, Y, X].
     */
    private fun sortRefundCardsByBalance(input: List<RefundPrepaidCardData>): List<RefundPrepaidCardData> {
        val result = mutableListOf<RefundPrepaidCardData>()
        val refundableCard = mutableListOf<RefundPrepaidCardData>()
        val remainingAndRegisteredCard = mutableListOf<RefundPrepaidCardData>()
        val usedAndUnregisteredCard = mutableListOf<RefundPrepaidCardData>()

        val leftCard = mutableListOf<RefundPrepaidCardData>()
        input.forEach {
            if (it.isRefundable) {
                if (it.balance > 0) {
                    remainingAndRegisteredCard.add(it)
                } else {
                    usedAndUnregisteredCard.add(it)
                }
            } else {
                leftCard.add(it)
            }
        }
        result.addAll(refundableCard)
        result.addAll(remainingAndRegisteredCard)
        result.addAll(usedAndUnregisteredCard)
        result.addAll(leftCard)
        return result
    }

    /**
     * Counts checked items across the whole refundCards list, so requestRefund may see several
     * checked cards but refunds only the first option card.
     */
    private fun getCheckedCount(): Int = refundCards.filter { it.isChecked }.size
}
