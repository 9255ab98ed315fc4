/*
 * Runs the final step of a card application screen. It loads the terms and delivery routes the
 * screen shows, checks bank account and policy state before issuance, saves accepted terms, issues
 * the card, and then settles which card is the favorite. Every request is an Rx chain that runs on
 * the io scheduler and delivers on the main thread. Each chain is wrapped by
 * showLoadingDialog(true) before it starts and showLoadingDialog(false) on each event, and its
 * subscription is added to one CompositeDisposable that detachView clears. Issuance goes from
 * applyCardProcess to submitCardIssuance, then to checkFavoriteCard on success, which leads the
 * view on through moveCardApplyComplete.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCompleteContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import java.util.ArrayList

/**
 * The view is the presenter's only collaborator; it must also be an Activity, because the activity
 * property casts it for the error handlers.
 */
class CardApplyOpCompletePresenter(private val view: CardApplyOpCompleteContract.View):
    CardApplyOpCompleteContract.Presenter {
    /**
     * Holds every subscription made here, including the fire-and-forget favorite update, so
     * detachView can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Casts on every read and throws ClassCastException if the view is not an Activity.
     */
    val activity: Activity
        get() = view as Activity

    /**
     * With a positive cost, loads the recharge bank account list, then the bank info for its bank
     * code, then the registration policies for the matching view position; the subscriber shows
     * only the policies not yet accepted. With cost 0 or below, both lookups are skipped, an empty
     * list comes through, and showIssueCardNotiDialog gets an empty list.
     */
    override fun getBankAccountData(cost: Int) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance().getRechargeBankAccountList()
            .flatMap { response ->
                if (cost > 0) {
                    if (!KonaCardUtil.hasBankAccount(response as RechargeBankAccountListData)) {
                        // The flatMap runs on the io thread, so the view call is posted to the
                        // main thread; Observable.empty then completes with no item, so no dialog
                        // is shown, though doOnEach still hides the loading dialog.
                        AndroidSchedulers.mainThread().scheduleDirect { view.requestBankAccount() }

                        Observable.empty()
                    } else {
                        val bankCode = response.bankAccForNormalRcg.bankCode

                        RxRechargeEx.getInstance().getBankInfo(bankCode)
                    }
                } else {
                    // A blank BankInfoData only keeps the chain's type; the next flatMap checks
                    // cost again and never reads it when cost is 0 or below.
                    Observable.just(BankInfoData())
                }
            }.flatMap { bankInfo ->
                if (cost > 0) {
                    val policyReqData = PolicyReqData().apply {
                        this.actionType = Policy.ActionType.ALL

                        // For example, tags "OPEN,FIRM_BANKING" give the FIRM_BANKING position,
                        // while "FIRM_BANKING_X" gives OPEN_BANK because only whole tokens match.
                        if (containsFirmBanking((bankInfo as BankInfoData).tags)) {
                            this.viewPositionType = ServiceCodeType.FIRM_BANKING.type
                        } else {
                            this.viewPositionType = ServiceCodeType.OPEN_BANK.type
                        }
                    }

                    RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
                } else {
                    Observable.just(mutableListOf<Any>())
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                (it as MutableList<PolicyData>).filterNot { policyData -> policyData.isAccepted }.toMutableList().let { policies ->
                    view.showIssueCardNotiDialog(policies)
                }
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The retry lambda reruns the whole method with the same cost; errors that are
                    // not ServiceException end silently once the loading dialog is hidden.
                    handleNetworkError(
                        Triple(activity, throwable, view),
                        func = {
                            getBankAccountData(cost)
                        }
                    )
                }
            })
        disposables.add(disposable)
    }

    /**
     * A null addressData yields empty address, detail and zipcode strings and isHomeAddress false;
     * the network retry in submitCardIssuance comes back here, so the request is rebuilt from
     * welcomeCardData each time.
     */
    override fun applyCardProcess(welcomeCardData: WelcomeCardData) {
        val cardIssuanceReqData = CardIssuanceReqData().apply {
            this.serviceId = welcomeCardData.cardSelect.productNo
            this.address = welcomeCardData.addressData?.address ?: ""
            this.detailAddress = welcomeCardData.addressData?.detail ?: ""
            this.zipcode = welcomeCardData.addressData?.zipCode ?: ""
            this.isHomeAddress = welcomeCardData.addressData?.isHomeAddress ?: false
            setRouteType(welcomeCardData.selectDeliveryMethod.routeTypeEnum)
        }

        submitCardIssuance(cardIssuanceReqData, welcomeCardData)
    }

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the container usable, so later calls
        // can still add to it.
        disposables.clear()
    }

    /**
     * Loads the policies and delivery routes as one zipped pair, filters the policies, and hands
     * both to the view, retrying through handleNetworkError on service errors.
     */
    override fun getInitData(welcomeCardData: WelcomeCardData) {
        view.showLoadingDialog(true)
        val disposable = buildInitObservable(welcomeCardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // keep shipping address policies and deduct policies that are not yet accepted
                val policyList = it.first.filterNot { policyData ->
                    policyData.viewPositionType != ServiceCodeType.SHIPPING_ADDR.type
                            && (policyData.tcActionTypeEnum != Policy.ActionType.DEDUCT || policyData.isAccepted)
                }.toList()

                // it.second holds either the routes fetched in buildInitObservable or an empty
                // CardDeliveryMethodListData when welcomeCardData already had routes.
                view.setInitData(policyList, it.second)
            }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(activity, throwable, view),
                        func = {
                            getInitData(welcomeCardData)
                        }
                    )
                }
            })
        disposables.add(disposable)
    }

    /**
     * Sends a fresh ArrayList copy of the given policies; the retry reuses the same list.
     */
    override fun updateTermAndCondition(policyList: List<PolicyData>) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
            .updateTermsAndConditionsList(ArrayList(policyList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe( {
                view.successOpenBankUpdatePolicy()
            }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(activity, throwable, view),
                        func = {
                            updateTermAndCondition(policyList)
                        }
                    )
                }
            })

        disposables.add(disposable)
    }

    /**
     * zipWith pairs the first item of each source and fails if either source fails. Routes are
     * fetched only when welcomeCardData holds none, using its serviceId and the owner ka of the
     * selected card. Both branches ask for policies with a default PolicyReqData.
     */
    private fun buildInitObservable(welcomeCardData: WelcomeCardData,): Observable<Pair<List<PolicyData>, CardDeliveryMethodListData>> {
        return if (welcomeCardData.cardDeliveryMethodListData.deliveryRoutesInfos.isEmpty()) {
            val cardDeliveryRouteV2ReqData = CardDeliveryRouteV2ReqData().apply {
                this.phySvcId = welcomeCardData.serviceId
                this.kaId = welcomeCardData.cardSelect.ownerKa
            }

            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData())
                .zipWith(RxCardApplicationEx.getInstance().getDeliveryRoutes(cardDeliveryRouteV2ReqData)) { s1, s2 -> Pair(s1, s2) }
        } else {
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData())
                .zipWith(Observable.just(CardDeliveryMethodListData())) { s1, s2 -> Pair(s1, s2) }

        }
    }

    private fun submitCardIssuance(cardIssuanceReqData: CardIssuanceReqData, welcomeCardData: WelcomeCardData) {
        view.showLoadingDialog(true)

        // policies are submitted only when every one of them has been accepted
        val list = mutableListOf<PolicyData>().apply {
            // Each group is all-or-nothing: address policies [accepted, not accepted] are left out
            // entirely, while deduct policies [accepted] are still sent.
            if (welcomeCardData.addressPolicyListData.isNotEmpty()) {
                if (welcomeCardData.addressPolicyListData.all { it.isAccepted }) {
                    addAll(welcomeCardData.addressPolicyListData)
                }
            }
            if (welcomeCardData.deductPolicyListData.isNotEmpty()) {
                if (welcomeCardData.deductPolicyListData.all { it.isAccepted }) {
                    addAll(welcomeCardData.deductPolicyListData)
                }
            }
        }

        // With nothing to send, just("") emits once, so the flatMap below still runs and issuance
        // goes ahead without a terms update.
        val updateTnCBefore = if (list.isNotEmpty()) {
            RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list) )
        } else {
            Observable.just("")
        }

        // The delivery-checking issuance is used when entering from issuance, or from the wallet
        // with a merchant owner card; every other entry uses issueCard.
        val fCardIssuance = updateTnCBefore.flatMap {
            if (welcomeCardData.fromScreen == WalletEntrySource.FROM_ISSUANCE || (welcomeCardData.fromScreen == WalletEntrySource.FROM_WALLET && welcomeCardData.isMerchantOwnerCard)) {
                RxCardApplicationEx.getInstance().issueCardWithDeliveryCheck(cardIssuanceReqData)
            } else {
                RxCardApplicationEx.getInstance().issueCard(cardIssuanceReqData)
            }
        }.map {
            // A result of any other type is replaced by an empty CardBasicInfoData, so the view
            // always receives that type.
            if (it is CardBasicInfoData) {
                it
            } else {
                CardBasicInfoData()
            }
        }
        val disposable = fCardIssuance.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ cardBasicInfo ->

                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                // Home and wallet are marked for refresh before the view is told, and the favorite
                // check runs only after the view has the issued card.
                view.cardApplyComplete(cardBasicInfo)

                checkFavoriteCard(welcomeCardData)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The code-based branches below run only when handleMaintenanceError returns
                    // false.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                        // network error: offer a retry
                        if (throwable.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Retrying goes through applyCardProcess, so the terms update
                                    // is sent again along with the issuance.
                                    applyCardProcess(welcomeCardData)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (throwable.errorCode == "68_0002_128") {
                            // Error code "68_0002_128" goes to failApplyWithDelivery; any other
                            // code is shown with its code and message.
                            view.failApplyWithDelivery()
                        } else {
                            view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    private fun checkFavoriteCard(welcomeCardData: WelcomeCardData) {
        // Only mobile pre-issue cards reload the card list to settle the favorite; other cards
        // move on at once.
        when(welcomeCardData.cardSelect.isMobilePreIssueCard) {
            true -> {
                view.showLoadingDialog(true)

                val disposable = RxCardServiceEx.getInstance()
                    .getPrepaidCardList(GetCardInfoReqData().apply { cardType = InquiryCardType.ALL })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({ response ->
                        val favoriteCard = response.firstOrNull() { card ->
                            card.par == FavoriteCardManager.getInstance().getFavoriteCardPar()
                        }

                        // The issued card and the fallback card are picked from this sorted list,
                        // not from the raw response.
                        val sampleCardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, response)

                        // an inactive favorite card is replaced by the issued card, or else by the last card
                        val (kaId: String, newFavoriteCard: PrepaidCardDetailInfoData?) = if (favoriteCard?.displayCardStatus != CardStatus.ACTIVE) {
                            // If the favorite is missing or not ACTIVE, the card whose par matches
                            // welcomeCardData.cardBasicInfo.par is chosen, or else the last sorted
                            // card; an empty list gives kaId "" and no card, so nothing below
                            // changes.
                            val card = sampleCardList.firstOrNull {
                                it.par == welcomeCardData.cardBasicInfo.par
                            } ?: sampleCardList.lastOrNull()

                            Pair(card?.ownerKa ?: "", card)
                        } else {
                            // An active favorite is kept: only its owner ka is used for the
                            // preview, and no favorite is saved.
                            Pair(favoriteCard.ownerKa, null)
                        }

                        newFavoriteCard?.let { card ->
                            if (!card.isFavoriteCard) {
                                // The server update is sent only for a card not already flagged as
                                // favorite, but the local manager is always set.
                                saveFavoriteCard(card.par)
                            }
                            FavoriteCardManager.getInstance().setFavoriteCard(card)
                        }

                        if (kaId.isNotEmpty()) {
                            FavoriteCardManager.apply {
                                // A kaId missing from the manager's list falls back to
                                // getKaIdAspYn for both the preview and the key color.
                                if (!getInstance().getKaIdList().contains(kaId)) {
                                    getInstance().setPreviewKaId(getInstance().getKaIdAspYn())
                                    getInstance().applyKeyColor(getInstance().getKaIdAspYn())
                                } else {
                                    getInstance().setPreviewKaId(kaId)
                                    getInstance().applyKeyColor(kaId)
                                }
                            }
                        }

                        view.moveCardApplyComplete()
                    }, { throwable ->
                        if (throwable is ServiceException) {
                            // Maintenance errors are left to handleMaintenanceError; other service
                            // errors either offer a retry or move on without an alert.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                                // network error: offer a retry
                                if (throwable.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            checkFavoriteCard(welcomeCardData)
                                        }

                                        override fun onNegative() {
                                            // Declining the retry still finishes the flow, since
                                            // the card is already issued.
                                            view.moveCardApplyComplete()
                                        }
                                    })
                                } else {
                                    view.moveCardApplyComplete()
                                }
                            }
                        }
                    })
                disposables.add(disposable)
            }
            // No list is loaded here; the loading dialog is hidden and the flow finishes.
            false -> {
                view.showLoadingDialog(false)
                view.moveCardApplyComplete()
            }
        }
    }

    /**
     * Fire-and-forget: no loading dialog is shown and any error is ignored, so a failed update
     * leaves only the local favorite set.
     */
    private fun saveFavoriteCard(par: String) {
        val disposable = RxCardServiceEx.getInstance().updateFavoriteKaId(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({}, { throwable -> })

        disposables.add(disposable)
    }

    /**
     * Splits on commas with no trimming, so "OPEN, FIRM_BANKING" with a space does not match, and
     * an empty string gives one empty token and false.
     */
    private fun containsFirmBanking(tags: String): Boolean {
        val tagList = tags.split(",")
        return tagList.any { it == "FIRM_BANKING" }
    }
}
