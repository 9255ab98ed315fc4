/*
 * Presenter for the report-lost screen that runs each server request as an RxJava subscription and
 * hands results back through a callback from the view or through a view method. Every request
 * shows the loading dialog first and hides it from doOnEach. Each subscription goes into one
 * CompositeDisposable, which detachView clears. A ServiceException is passed to handleNetworkError
 * with a lambda that reruns the same method with the same arguments. Cancelling a loss runs
 * changeCardStatus, then checkFavoriteCard, then possibly saveFavoriteCard, and ends with an alert
 * and a view refresh.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import android.content.Context
import cardservice.CardServiceApi
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostMainContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class ReportLostMainPresenter(private val view: ReportLostMainContract.View) : ReportLostMainContract.Presenter {

    /**
     * Created on first use. Every subscription made by this presenter is added here so detachView
     * can stop them all at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Both getters cast the view, so the view must be an Activity or these throw
     * ClassCastException when first used.
     */
    private val activity: Activity get() = view as Activity
    private val context: Context get() = view as Context

    /**
     * clear() disposes the held subscriptions but leaves the composite usable, so calls made after
     * detaching can still be added.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPrepaidCard(par: String, func: (data: PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach fires on next, error and complete, so the dialog is hidden on success and on
        // failure alike. No scheduler is set here, so threading follows the Observable that
        // RxCardServiceEx returns.
        val disposable =
                RxCardServiceEx.getInstance()
                        .getPrepaidCard(par)
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({
                            func(it)
                        }, {
                            // Only ServiceException reaches the network error handler. Its retry
                            // lambda calls getPrepaidCard again with the same par and callback.
                            when (it) {
                                is ServiceException -> handleNetworkError(Triple(activity, it, view)) { getPrepaidCard(par, func) }
                            }
                        })

        compositeDisposable.add(disposable)
    }

    /**
     * Passes the service name and image URL to func, either from a getSimpleServiceInfo lookup or
     * taken directly from cardLossData.
     */
    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, serviceImgUrl: String) -> Unit) {

        // serviceGrp を取得
        val serviceGroupInfoReq = cardLossData.serviceGroupInfo
        val serviceInfoList = serviceGroupInfoReq.items

        if (serviceInfoList != null && serviceInfoList.isNotEmpty()) {
            // サービスID情報が存在する場合、サービス種別＝カードSEで priotiyでソートし1件目
            val targetServiceInfo = serviceInfoList.filter { it.cardTypeEnum == ReissueableCardType.TALVARIX }.minByOrNull { it.priority }

            // If no TALVARIX entry exists, the name and image already held in cardLossData are used
            // and no dialog is shown. Among TALVARIX entries, the lowest priority value wins.
            targetServiceInfo?.let {
                // Example: the items are TALVARIX with priority 3, TALVARIX with priority 1, and
                // another type with priority 0. The priority-1 TALVARIX entry is chosen and its
                // serviceId is queried.
                view.showLoadingDialog(true)
                val disposable = RxCardServiceEx.getInstance()
                    .getSimpleServiceInfo(it.serviceId)
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                                   // The server's name and image are used in place of the values
                                   // held in cardLossData.
                                   func(it.serviceName, it.serviceImgUrl)
                               }, {
                                   when (it) {
                                       is ServiceException -> handleNetworkError(Triple(activity, it, view)) { getSimpleServiceInfo(cardLossData, func) }
                                   }
                               })
                compositeDisposable.add(disposable)
            } ?: func(cardLossData.displayServiceName, cardLossData.serviceImageUrl)
        } else {
            // サービスID情報が存在しない場合、cardLossData の displayServiceName, serviceImageUrl
            func(cardLossData.displayServiceName, cardLossData.serviceImageUrl)
        }
    }

    /**
     * Follows the same pattern as getPrepaidCard, but the disposable is added through let instead
     * of a local variable.
     */
    override fun getUserInfo(func: (data: UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        RxAccountEx().getUserInfoFromServer()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                    func(it)
            }, {
                when (it) {
                    is ServiceException -> handleNetworkError(Triple(activity, it, view)) { getUserInfo(func) }
                }
            }).let { compositeDisposable.add(it) }
    }

    /**
     * The result goes straight to view.setReissuableCardList rather than to a callback.
     */
    override fun getReissuableCardList() {
        view.showLoadingDialog(true)
        val disposable =
                RxCardServiceEx.getInstance()
                        .getReissuableCardList()
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({
                            view.setReissuableCardList(it)
                        }, {
                            when (it) {
                                is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                                    getReissuableCardList()
                                }
                            }
                        })

        compositeDisposable.add(disposable)
    }

    /**
     * On success the dialog stays open, because checkFavoriteCard hides it from its own doOnEach.
     * On error it is hidden here before error handling runs.
     */
    override fun cardLossCancel(reqData: ChangeCardStatusReqData) {
        view.showLoadingDialog(true)

        val disposable =
                CardServiceApi.changeCardStatus(reqData = reqData).subscribe({
                    // Firebaseログ出力
                    FirebaseAnalyticsUtil.logEvent("cancel_loss_card")
                    // Marks the home and wallet tabs as needing an update, since the card's status
                    // has changed.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    val targetCardPar = reqData.par

                    // The par of the card whose loss was cancelled is passed on, so it can become
                    // the new favorite card.
                    checkFavoriteCard(targetCardPar)
                }, {
                           view.showLoadingDialog(false)
                           when (it) {
                               is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                                   cardLossCancel(reqData)
                               }
                           }
                       })

        compositeDisposable.add(disposable)
    }

    /**
     * Fetches all cards and decides whether the favorite card must change. It then updates the
     * preview and key colour, shows the success alert and refreshes the view.
     */
    private fun checkFavoriteCard(cardPar: String) {
        val req = GetCardInfoReqData().apply { cardType = InquiryCardType.ALL }

        val disposable = RxCardServiceEx.getInstance()
            .getCardInfo(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                val favoriteCard = list.firstOrNull { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }

                // Sorts the list, and the fallback choice below depends on this order.
                val tmpInfoList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list)

                var newFavoriteCardInfo: PrepaidCardDetailInfoData? = null
                val nextKaId: String

                // お気に入りカードステータスチェック
                if (favoriteCard?.displayCardStatus != CardStatus.ACTIVE) {
                    // Example: the favorite is missing or not ACTIVE, and the list contains the
                    // cancelled card "A", so "A" becomes the new favorite. Without "A", the last
                    // card in the sorted list is chosen. If the list is empty, no favorite is
                    // chosen and nextKaId is "".
                    newFavoriteCardInfo = tmpInfoList.firstOrNull { it.par == cardPar } ?: tmpInfoList.lastOrNull()
                    nextKaId = newFavoriteCardInfo?.ownerKa ?: ""
                } else {
                    // An ACTIVE favorite is kept, and only its ownerKa is used for the colour
                    // update.
                    nextKaId = favoriteCard.ownerKa
                }

                newFavoriteCardInfo?.let { info ->
                    // 登録済みチェック
                    if (!info.isFavoriteCard) {
                        // The server is told only when the card is not already flagged as
                        // favorite. The local manager is updated in both cases.
                        saveFavoriteCard(info.par)
                    }

                    FavoriteCardManager.getInstance().setFavoriteCard(info)
                }

                // An empty nextKaId skips the preview and colour update.
                if (nextKaId.isNotEmpty()) {
                    // If the kaId is not in the manager's known list, the value from getKaIdAspYn
                    // is used for both the preview and the key colour.
                    if (FavoriteCardManager.getInstance().getKaIdList().contains(nextKaId).not()) {
                        FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                        FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                    } else {
                        FavoriteCardManager.getInstance().setPreviewKaId(nextKaId)
                        FavoriteCardManager.getInstance().applyKeyColor(nextKaId)
                    }
                }

                // Shown only after the favorite and colour logic has finished.
                view.showAlert(context.getString(R.string.alert1_405_title), context.getString(R.string.alert1_405_message))
                view.refresh()
            }, {
                when (it) {
                    is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                        // A retry fetches the card list again. It does not repeat the status
                        // change.
                        checkFavoriteCard(cardPar)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    /** お気に入りカード 登録 */
    private fun saveFavoriteCard(par: String) {
        // Both handlers are empty, so the result and any error leave the dialog, the alert and the
        // refresh unaffected.
        val disposable = RxCardServiceEx.getInstance()
            .saveFavoriteCard(par)
            .subscribe({
            }, {})

        compositeDisposable.add(disposable)
    }

    /**
     * Chains getProspectiveCards, then prospectiveCardList, then cloneTalvaRixByPar. The first
     * call's result is not used, and it only gates the second call.
     */
    override fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (par: String) -> Unit) {

        // Written inside flatMap and read in onNext, so the callback can pick a par from the list
        // that was fetched.
        var cloneCardList: List<ProspectiveCardInfoData> = ArrayList()

        view.showLoadingDialog(true)

        val disposable =
            RxCardApplicationEx.getInstance().getProspectiveCards(cardApplyNo)
                .flatMap { RxTalvaRixEx.getInstance().prospectiveCardList }
                .flatMap {
                    cloneCardList = it
                    // With no prospective cards, cloneTalvaRixByPar is skipped and a dummy item is
                    // emitted, so onNext still runs and the dialog still closes.
                    if (it.isEmpty()) {
                        Observable.just("")
                    } else {
                        RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                    // Digital pre-issued cards always return "". Otherwise the par of the last
                    // prospective card is returned, for example [P1, P2] gives func("P2"), and an
                    // empty list gives "".
                    if (isDigitalPreIssued) {
                        func("")
                    } else {
                        val target = cloneCardList.lastOrNull()
                        if (target != null) {
                            func(target.par)
                        } else {
                            func("")
                        }
                    }
                }, {
                    when (it) {
                        is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                            // A retry restarts the whole chain from getProspectiveCards.
                            requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued, func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }
}
