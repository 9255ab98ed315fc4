/*
 * Drives the step after a card application. applyCardProcess builds an issuance request from
 * WelcomeCardData and sends it on an IO thread. On success it flags the home, wallet and menu tabs
 * for refresh, hands the issued card to the view, then picks which card and KaId to feature before
 * letting the view move on. Every Rx subscription goes into one CompositeDisposable, which
 * detachView clears. ServiceException failures either offer a retry that reruns the same step or
 * let the flow continue to the completion screen.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCompleteContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CardApplyCompletePresenter(
    private var view: CardApplyCompleteContract.View
) : CardApplyCompleteContract.Presenter {

    /**
     * The view must also be an Activity, or this cast throws when read; it is read only in the
     * error handlers.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Lazy, so it is created on the first subscription. clear() in detachView disposes the pending
     * work but leaves the container usable for later calls.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }//unsubscribe 관리

    override fun applyCardProcess(welcomeCardData: WelcomeCardData) {
        // When addressData is null, the three address strings stay null and isHomeAddress falls
        // back to false.
        val cardIssuanceReqData = CardIssuanceReqData().apply {
            serviceId = welcomeCardData.cardSelect.productNo
            address = welcomeCardData.addressData?.address
            detailAddress = welcomeCardData.addressData?.detail
            zipcode = welcomeCardData.addressData?.zipCode
            isHomeAddress = welcomeCardData.addressData?.isHomeAddress() ?: false
        }
        applyCard(cardIssuanceReqData, welcomeCardData)
    }

    private fun applyCard(cardIssuanceReqData: CardIssuanceReqData, welcomeCardData: WelcomeCardData) {
        // The dialog stays up on success and is hidden later by checkFavoriteCard, either in its
        // non-mobile branch or in doOnEach; the error branch hides it right away.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.getInstance()
                .cardIssuanceRequest(cardIssuanceReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cardData ->
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    MainTabUpdateManager.getInstance().setTabUpdated(TabType.MENU, true)
                    view.cardApplyComplete(cardData)
                    // Runs after cardApplyComplete, and this is the call that moves the view on,
                    // so the success path always ends in navigation.
                    checkFavoriteCard(welcomeCardData)
                }, { throwable ->
                    view.showLoadingDialog(false)
                    // Only ServiceException is handled; any other throwable just hides the dialog
                    // and leaves the screen where it is. The retry callback resends the same
                    // request object.
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            applyCard(cardIssuanceReqData, welcomeCardData)
                        }
                    }
                })
        )
    }

    /**
     * Both outcomes are ignored, so a failed server save does not undo the favorite that
     * checkFavoriteCard has already set locally.
     */
    private fun saveFavoriteCard(par: String) {
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .saveFavoritePrepaidCard(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 결과 무시
                }, {
                    // 에러 무시
                })
        )
    }

    private fun checkFavoriteCard(data: WelcomeCardData) {
        // 모바일 발급 카드가 아닌 경우.
        if (data.cardSelect.isMobilePreIssueCard().not()) {
            // Cards that are not mobile pre-issue skip the card list reload and go straight on.
            view.showLoadingDialog(false)
            view.moveCardApplyComplete()
            return
        }
        view.showLoadingDialog(true)
        val detailInfoReqData = GetCardInfoReqData().apply {
            this.cardType = InquiryCardType.ALL
        }
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getPrepaidCardDetails(detailInfoReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Runs for each notification, success or error, so the dialog is hidden before
                    // either subscriber lambda runs.
                    view.showLoadingDialog(false)
                }
                .subscribe({ list ->
                    // 업데이트 된 카드 목록에서 저장된 즐겨찾기 카드가 있는지 확인
                    val favoriteCard = list.find { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }

                    // The fallback lastOrNull below picks the last card in this basicCardNone
                    // order.
                    val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list)
                    var targetCard: PrepaidCardDetailInfoData? = null
                    var targetKaId : String = ""

                    // If the stored favorite is found and ACTIVE, only its ownerKa is used and
                    // targetCard stays null, so the favorite is neither re-saved nor replaced.
                    // Otherwise, whether there is no match or the status is not ACTIVE, the
                    // applied card is looked up by par.
                    if (favoriteCard?.displayCardStatus == CardStatus.ACTIVE) {
                        // 즐겨찾기 카드중 사용중인 카드가 있는 경우
                        targetKaId = favoriteCard.ownerKa
                    } else {
                        // 신청한 카드를 지정, 없다면 정렬된 목록의 마지막 카드로 지정
                        targetCard = sortedList.find { card ->
                            card.par == data.cardBasicInfo.par
                        } ?: sortedList.lastOrNull()

                        // Stays empty only when the list is empty, and then the KaId block below
                        // is skipped.
                        targetKaId = targetCard?.ownerKa ?: ""
                    }


                    // targetCard is non-null only in the else branch, so the save and favorite
                    // change happen only when the old favorite is not active.
                    targetCard?.let { card ->
                        if (!card.isFavoriteCard()) {
                            // 타겟카드 즐겨찾기 리스트 저장 정보가 없으면 저장
                            saveFavoriteCard(card.par)
                        }
                        // 카드 지정
                        FavoriteCardManager.getInstance().setFavoriteCard(card)
                    }

                    // KaId 목록에 없는 경우 기본 KaId 로 지정
                    if (targetKaId.isNotEmpty()) {
                        val fcm = FavoriteCardManager.getInstance()
                        // For example, if targetKaId is not in getKaIdList(), both the preview and
                        // the key color fall back to getKaIdAspYn() rather than the card's own
                        // KaId.
                        if (targetKaId in fcm.getKaIdList()) {
                            fcm.setPreviewKaId(targetKaId)
                            fcm.applyKeyColor(targetKaId)
                        } else {
                            fcm.setPreviewKaId(fcm.getKaIdAspYn())
                            fcm.applyKeyColor(fcm.getKaIdAspYn())
                        }
                    }
                    // Reached whatever branch was taken above.
                    view.moveCardApplyComplete()

                },
                    { throwable ->
                        if (throwable is ServiceException) {
                            // When the maintenance handler reports the error as handled, the flow
                            // stops here with neither a retry nor navigation.
                            if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                                return@subscribe
                            }
                            // Only this error code offers a choice. Positive reruns
                            // checkFavoriteCard, which shows the dialog again; negative continues
                            // without a favorite update. Other service codes continue at once,
                            // while non-ServiceException errors leave the screen as it is.
                            when (throwable.errorCode) {
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            checkFavoriteCard(data)
                                        }

                                        override fun onNegative() {
                                            view.moveCardApplyComplete()
                                        }
                                    })
                                }
                                else -> view.moveCardApplyComplete()
                            }
                        }
                    })
        )
    }

    /**
     * The callback runs on the main thread. On ServiceException the retry reruns this method with
     * the same callback, and no loading dialog is shown for this call.
     */
    override fun getCardDeliveryMethod(serviceId: String, func: (cardDelivery: CardDeliveryMethodData) -> Unit) {
        compositeDisposable.add(
            RxCardApplicationEx.getInstance()
                .getCardDeliveryMethod(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cardDeliveryMethod ->
                    func(cardDeliveryMethod)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getCardDeliveryMethod(serviceId, func)
                        }
                    }
                })
        )
    }

    override fun detachView() {
        // Disposes every pending request, so results that arrive late no longer call into the
        // view.
        compositeDisposable.clear()
    }


}
