/*
 * Presenter for the lost-card detail screen: it loads card, service, user and reissuable-card data
 * and hands each result to a callback from the caller, and it reports a card lost or cancels a
 * loss report. Each request shows the loading dialog first and is added to one
 * CompositeDisposable, which detachView disposes. A ServiceException goes to handleNetworkError
 * with a lambda that calls the same method again with the same arguments, which gives the user a
 * retry. After a loss report or cancel succeeds, the presenter checks the favorite card, may pick
 * a new one, and only then calls finishComplete or cancelLost on the view.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostDetailContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import cardservice.CardServiceApi
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must also be an Activity, because the activity and context getters cast it, and a view
 * that is not one fails with ClassCastException on first use.
 */
class ReportLostDetailPresenter(private var view: ReportLostDetailContract.View) : ReportLostDetailContract.Presenter {

    /**
     * The CompositeDisposable is created lazily on first use, so detachView creates it just to
     * dispose it if no request was ever made.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * The cast is done again on each access rather than stored, so it always follows the current
     * view.
     */
    private val activity: Activity
        get() = view as Activity

    private val context: Context
        get() = view as Context

    /**
     * Disposing cancels pending requests so their callbacks no longer reach a detached view. By
     * RxJava's rules, anything added afterwards is disposed at once.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * doOnEach runs for every notification, so the dialog is hidden on both success and error
     * before the subscriber runs. Errors that are not ServiceException end without a callback.
     */
    override fun getPrepaidCard(par: String, func: (detail: PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getPrepaidCardDetail(par)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it)
                    },
                    {
                        // The retry lambda starts a new request through this same method, so it
                        // shows the dialog again and adds a new subscription.
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    getPrepaidCard(par, func)
                                }
                            )
                        }
                    }
                )
        )
    }

    /**
     * When the card's service group has no items, null or empty, the card's own display name and
     * image are returned directly, without a request.
     */
    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, image: String) -> Unit) {
        val reServiceInfo = cardLossData.serviceGroupInfo.items
        if (reServiceInfo.isNullOrEmpty()) {
            func(cardLossData.displayServiceName, cardLossData.serviceImageUrl)
            return
        }

        //카드SE중 우선순위가 제일 높은 카드를 찾는다.
        val min = reServiceInfo.filter { it.cardTypeEnum == ReissueableCardType.TALVARIX }.minByOrNull { it.priority }
        // If the group has no TALVARIX item, the card's own name and image are returned directly,
        // without a request.
        // minByOrNull treats the lowest priority value as highest. For priorities 3, 1, 2 it picks
        // the item with 1, and on a tie it picks the first in list order.
        if (min == null) {
            func(cardLossData.displayServiceName, cardLossData.serviceImageUrl)
            return
        }
        // Only the chosen item's serviceId is sent, and the callback receives the server's name
        // and image in place of the card's own.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getSimpleServiceInfo(min.serviceId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it.serviceName, it.serviceImgUrl)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    getSimpleServiceInfo(cardLossData, func)
                                }
                            )
                        }
                    }
                )
        )
    }

    /**
     * A new RxAccountEx is created on each call, and each retry also creates one.
     */
    override fun getUserInfo(func: (userInfoData: UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx().getUserInfoFromServer()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    getUserInfo(func)
                                }
                            )
                        }
                    }
                )
        )
    }

    /**
     * Same request pattern as getReissuableCardListByKona below, but it reads from
     * getReissuableCardList.
     */
    override fun getReissuableCardList(func: (reissuableCardListData: ReissuableCardListData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getReissuableCardList()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    getReissuableCardList(func)
                                }
                            )
                        }
                    }
                )
        )
    }

    /**
     * Same pattern and callback type as getReissuableCardList, but it reads from the Kona source.
     */
    override fun getReissuableCardListByKona(func: (reissuableCardListData: ReissuableCardListData) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getReissuableCardListByKona()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    getReissuableCardListByKona(func)
                                }
                            )
                        }
                    }
                )
        )
    }

    /**
     * A loss report is only sent for a card that is ACTIVE and has reissuable data. Any other card
     * gets the same alert that suspendCard shows for an unknown error code.
     */
    override fun requestLost(data: CardLossData) {
        when {
            data.cardStatus == CardStatus.ACTIVE && data.reissuableCardData != null -> {
                suspendCard(data)
            }
            else -> {
                view.showAlert(context.getString(R.string.alert1_129_title), context.getString(R.string.alert1_129_message))
            }
        }
    }

    /**
     * There is no doOnEach here, so on success the dialog stays visible until
     * checkFavoriteCardAndResumeCard's doOnEach hides it when its card-list request ends.
     */
    override fun cardLossCancel(reqData: ChangeCardStatusReqData) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            CardServiceApi.changeCardStatus(reqData)
                .subscribe(
                    {
                        FirebaseAnalyticsUtil.logEvent("cancel_loss_card")
                        // Home and wallet tabs are marked for refresh before the favorite-card
                        // check, so the refresh happens even if that check fails.
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        checkFavoriteCardAndResumeCard(reqData.par)
                    },
                    {
                        // The loading dialog is hidden here for every error.
                        view.showLoadingDialog(false)
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    cardLossCancel(reqData)
                                }
                            )
                        }
                    }
                )
        )
    }

    //카드 정지
    private fun suspendCard(data: CardLossData) {

        // On success the dialog is left showing; checkFavoriteCardAndSuspendCard hides it, either
        // through its own request's doOnEach or directly when no request is needed.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            CardServiceApi.reportCardLoss(data)
                .subscribe(
                    {
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        checkFavoriteCardAndSuspendCard(data)
                    },
                    {
                        view.showLoadingDialog(false)
                        // Errors that are not ServiceException end here with the dialog hidden and
                        // nothing else shown.
                        if (it !is ServiceException) return@subscribe
                        // When the maintenance handler returns true it has dealt with the error,
                        // and no other alert is shown.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            when (it.errorCode) {
                                "30_1002" -> {
                                    // For error code 30_1002, a network error dialog is shown. Its
                                    // positive button calls suspendCard again with the same data,
                                    // and its negative button only closes it.
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            suspendCard(data)
                                        }

                                        override fun onNegative() {}
                                    })
                                }
                                else -> {
                                    // Every other error code gets the generic loss-report alert.
                                    view.showAlert(context.getString(R.string.alert1_129_title), context.getString(R.string.alert1_129_message))
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * 정지시킨 카드가 기본카드 인지?
     */
    private fun checkFavoriteCardAndSuspendCard(data: CardLossData) {
        // The new favorite is only chosen when the reported card's par matches the stored favorite
        // par; otherwise the screen finishes at once.
        if (data.par == FavoriteCardManager.getInstance().getFavoriteCardPar()) {
            view.showLoadingDialog(true)
            compositeDisposable.add(
                RxCardServiceEx.getInstance().getCardInfo(
                    GetCardInfoReqData().apply {
                        cardType = InquiryCardType.ALL
                    }
                )
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe(
                        {
                            // The first card of the sorted list becomes the new favorite. With an
                            // empty list the favorite is left unchanged and the screen still
                            // finishes.
                            val prepaidCardDetails = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it)

                            if (prepaidCardDetails.isNotEmpty()) {
                                val card = prepaidCardDetails.first()
                                // The server is only asked to register the card when it is not
                                // already marked favorite. The local favorite is set either way.
                                if (!card.isFavoriteCard) {
                                    saveFavoriteCard(card.par)
                                }
                                FavoriteCardManager.getInstance().setFavoriteCard(card)
                                // The preview ka id and key color follow the card's ownerKa when
                                // that id is in the known list, and fall back to getKaIdAspYn
                                // otherwise.
                                if (FavoriteCardManager.getInstance().getKaIdList().contains(card.ownerKa)) {
                                    FavoriteCardManager.getInstance().setPreviewKaId(card.ownerKa)
                                    FavoriteCardManager.getInstance().applyKeyColor(card.ownerKa)
                                } else {
                                    FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                                    FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                                }
                            }

                            view.finishComplete()
                        },
                        {
                            if (it is ServiceException) {
                                handleNetworkError(
                                    Triple(activity, it, view),
                                    func = {
                                        checkFavoriteCardAndSuspendCard(data)
                                    }
                                )
                            } else {
                                // Errors that are not ServiceException still finish the screen, so
                                // the loss report counts as done even when the favorite update
                                // failed.
                                view.finishComplete()
                            }
                        }
                    )
            )
        } else {
            // Hides the dialog that suspendCard left showing, because no request follows here.
            view.showLoadingDialog(false)
            view.finishComplete()
        }
    }

    /**
     * 분실 해제시킨 카드가 기본카드 인지?
     */
    private fun checkFavoriteCardAndResumeCard(cardPar: String) {
        // No loading dialog is shown here; this relies on the one cardLossCancel left visible.
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getCardInfo(
                GetCardInfoReqData().apply {
                    cardType = InquiryCardType.ALL
                }
            )
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { cardList ->

                        //기본카드가 카드 목록에 존재하는지 확인
                        val isExistFavoriteCard = cardList.find {
                            // find returns the first card whose par matches the stored favorite,
                            // or null when the favorite is no longer in the list.
                            it.par == FavoriteCardManager.getInstance().getFavoriteCardPar()
                        }

                        val prepaidCardDetails = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardList)
                        var card1: PrepaidCardDetailInfoData? = null

                        // If the stored favorite is still listed and ACTIVE, only its ka is
                        // reapplied and card1 stays null, so the favorite is not changed.
                        // Otherwise the card whose loss was just cancelled is preferred; if it is
                        // not in the sorted list, the last sorted card is used.
                        val kaId = if (isExistFavoriteCard != null && isExistFavoriteCard.displayCardStatus == CardStatus.ACTIVE) {
                            isExistFavoriteCard.ownerKa
                        } else {
                            // 분실 또는 만료 된 카드의 기본카드 설정 파라미터와 동일한 카드를 기본 카드로 설정한다.
                            card1 = prepaidCardDetails.find { it.par == cardPar }

                            // 기본카드 여부로 필터를 했지만 존재하지 않으면 목록의 마지막에 있는 카드를 기본카드로 설정한다.
                            if (card1 == null) {
                                card1 = prepaidCardDetails.lastOrNull()
                            }
                            // With an empty card list, card1 stays null and kaId is empty, so the
                            // favorite and the ka preview are both left unchanged.
                            card1?.ownerKa ?: ""
                        }

                        // card1 is only set on the fallback branch, so this block runs only when
                        // the old favorite was missing or not ACTIVE.
                        if (card1 != null) {
                            if (!card1.isFavoriteCard) {
                                this@ReportLostDetailPresenter.saveFavoriteCard(card1.par)
                            }
                            FavoriteCardManager.getInstance().setFavoriteCard(card1)
                        }

                        // An empty kaId skips the preview and key-color update completely, with no
                        // fallback to getKaIdAspYn.
                        if (kaId.isNotEmpty()) {
                            if (FavoriteCardManager.getInstance().getKaIdList().contains(kaId)) {
                                FavoriteCardManager.getInstance().setPreviewKaId(kaId)
                                FavoriteCardManager.getInstance().applyKeyColor(kaId)
                            } else {
                                FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                                FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                            }
                        }

                        // The cancel-success alert and cancelLost run after the favorite handling,
                        // so the view sees the updated favorite.
                        view.showAlert(context.getString(R.string.alert1_405_title), context.getString(R.string.alert1_405_message))
                        view.cancelLost()
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = {
                                    checkFavoriteCardAndResumeCard(cardPar)
                                }
                            )
                        } else {
                            // The cancel already succeeded on the server, so errors that are not
                            // ServiceException still show the success alert and call cancelLost.
                            view.showAlert(context.getString(R.string.alert1_405_title), context.getString(R.string.alert1_405_message))
                            view.cancelLost()
                        }
                    }
                )
        )
    }


    /**
     * Registration runs without waiting, and both its result and its errors are ignored. Callers
     * have already updated FavoriteCardManager locally, whatever the server answers.
     */
    private fun saveFavoriteCard(cardPar: String) {
        compositeDisposable.add(
            RxCardServiceEx.getInstance().registerFavoriteCard(cardPar)
                .subscribe(
                    {
                    },
                    {
                    })
        )
    }
}
