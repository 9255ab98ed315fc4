/*
 * Loads card data for a reissue notice screen and keeps the results in fields that the view reads
 * back through the plain getters. Each load shows a loading dialog, subscribes to a service stream
 * and hides the dialog on any event of that stream. It then stores the result and calls the
 * caller's callback. A ServiceException failure goes to handleNetworkError with a retry that runs
 * the same method again. The card_par string set in init picks the card for the detail and
 * reissuable-list requests, and the getters hold values only after their matching load has
 * succeeded.
 */
package com.dorletec.konamoney.screen.card.reissueexpirydate

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.card.reissueexpirydate.contract.CardReissueExpiryDateNoticeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardReissueExpiryDateNoticePresenter(private val view: CardReissueExpiryDateNoticeContract.View) : CardReissueExpiryDateNoticeContract.Presenter {
    /**
     * All subscriptions go here so detachView can dispose them together; after that, RxJava
     * disposes anything added at once.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Stays empty when the bundle has no card_par, and isCardExpired reports false for that case.
     */
    private var cardPar: String = ""
    private val reIssuableCards = mutableListOf<PrepaidCardDetailInfoData>()
    /**
     * Only appended to, never cleared, so a second successful load adds the same entries again.
     */
    private val reIssuableExpiredCards = mutableListOf<CardLossData>()

    /**
     * getUserInfo() without a callback throws UninitializedPropertyAccessException until
     * getUserInfo(func) has succeeded once.
     */
    private lateinit var userInfoData: UserInfoData

    /**
     * Stays UNKNOWN until getExpiredCard succeeds.
     */
    private var reissueStatus = ReissueStatus.UNKNOWN

    /**
     * Assumes the view is an Activity; any other view makes this cast throw ClassCastException.
     */
    private val context: Activity
        get() = view as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getExpiredCard(func: () -> Unit) {
        view.showLoadingDialog(true)
        // No subscribeOn or observeOn here, unlike the list and user-info loads, so threading is
        // whatever the returned stream uses.
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getCardDetailInfo(cardPar)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    reissueStatus = CardInfoManager.getInstance().getReissueStatus(it)
                    func()
                }, {
                    // Errors that are not ServiceException are dropped: the dialog is already
                    // hidden and func is never called.
                    if (it is ServiceException) {
                        Triple(context, it, view).handleNetworkError {
                            // The retry calls the whole method again, so the dialog is shown again
                            // before the new request.
                            getExpiredCard(func)
                        }
                    }
                })
        )
    }

    override fun getReIssuableCardList(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getCardInfoList(
                GetCardInfoReqData().apply {
                    this.cardType = InquiryCardType.ALL
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Cleared first so the list holds only the latest response.
                    reIssuableCards.clear()
                    // A card is kept if it is ACTIVE with expired reissue enabled, or EXPIRED, and
                    // it also has status UNKNOWN, a non-empty token, reissuanceYn Y and prepaid
                    // type OPTION. For example, an EXPIRED card with an empty token is left out.
                    reIssuableCards.addAll(
                        it.filter { card ->
                            (
                                (card.isEnableExpiredReissue && card.displayCardStatus == CardStatus.ACTIVE)
                                    || card.displayCardStatus == CardStatus.EXPIRED
                                ) &&
                                CardInfoManager.getInstance().getReissueStatus(card) == ReissueStatus.UNKNOWN &&
                                card.talvaRixToken.isNotEmpty() &&
                                card.reissuanceYn == YnStatus.Y &&
                                card.prepaidType == PrepaidServiceType.OPTION
                        }
                    )

                    func()
                }, {
                    if (it is ServiceException) {
                        Triple(context, it, view).handleNetworkError {
                            getReIssuableCardList(func)
                        }
                    }
                })
        )
    }

    override fun getReIssuableExpiredCardList(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getReissuableCardListData(cardPar)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ data ->
                    data.mergeExpiredCardDelivery()
                    // Delivery entries and reissuable cards become CardLossData items, and only
                    // those whose cardLossStatus is "EXPIRED" are kept.
                    reIssuableExpiredCards.addAll(
                        mutableListOf<CardLossData>().apply {
                            data.deliveryInfo.forEach {
                                // Skip pre-issued mobile deliveries that have no reissued card yet
                                if (it.mobilePreIssueYn == YnStatus.N || it.reIssuedCardData != null) {
                                    add(CardLossData(reissuanceDeliveryInfoData = it))
                                }
                            }

                            data.reIssuableCardData.forEach {
                                // A null token and an empty token are both skipped, because
                                // null?.isNotEmpty() gives null, which is not true.
                                if (it.talvaRixToken?.isNotEmpty() == true) {
                                    add(CardLossData(reissuableCardData = it))
                                }
                            }
                        }.filter {
                            it.cardLossStatus == "EXPIRED"
                        }
                    )

                    func()
                }, {
                    if (it is ServiceException) {
                        Triple(context, it, view).handleNetworkError {
                            getReIssuableExpiredCardList(func)
                        }
                    }
                })
        )
    }

    /**
     * Throws NoSuchElementException on an empty list, so check isReIssuableExpiredCardEmpty before
     * calling this.
     */
    override fun getSelectCardLossData(): CardLossData = reIssuableExpiredCards.first()

    override fun getSelectCardReissueStatus(): ReissueStatus {
        return reissueStatus
    }

    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, serviceImageUrl: String) -> Unit) {
        val items = cardLossData.serviceGroupInfo.items
        // With no service group items, or none of the TALVARIX type, the name and image stored on
        // the card itself are used, with no request.
        if (!items.isNullOrEmpty()) {
            // Among TALVARIX items the lowest priority number wins: priorities 3 and 1 pick the
            // item with 1. Its serviceId is then used to request the name and image.
            items.filter {
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull { it.priority }?.run {
                view.showLoadingDialog(true)
                compositeDisposable.add(
                    RxCardServiceEx.getInstance()
                        .getSimpleServiceInfo(serviceId)
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe({
                            func(
                                it.serviceName,
                                it.serviceImgUrl
                            )
                        }, {
                            if (it is ServiceException) {
                                Triple(context, it, view).handleNetworkError {
                                    // Retries with the same card and callback, so the item is
                                    // chosen again from the same data.
                                    getSimpleServiceInfo(cardLossData, func)
                                }
                            }
                        })
                )
            } ?: func(
                cardLossData.serviceName,
                cardLossData.serviceImageUrl
            )
        } else {
            func(
                cardLossData.serviceName,
                cardLossData.serviceImageUrl
            )
        }
    }

    override fun getUserInfo(): UserInfoData = userInfoData

    override fun getUserInfo(func: (UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            AccountObservableFactory.getUserInfo(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Stored before the callback runs, so func can already use getUserInfo().
                    userInfoData = it
                    func(it)
                }, {
                    if (it is ServiceException) {
                        Triple(context, it, view).handleNetworkError {
                            getUserInfo(func)
                        }
                    }
                })
        )
    }

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing key gives an empty string, never null.
        cardPar = bundle?.getString("card_par").orEmpty()
    }

    /**
     * True only when a card_par was passed in or restored, whatever that card's real status is.
     */
    override fun isCardExpired(): Boolean = cardPar.isNotEmpty()

    override fun isReIssuableCardEmpty(): Boolean = reIssuableCards.isEmpty()

    override fun isReIssuableExpiredCardEmpty(): Boolean = reIssuableExpiredCards.isEmpty()

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that init reads, so a recreated screen gets the same card back.
        outState.putString("card_par", cardPar)
    }
}
