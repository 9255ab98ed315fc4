/*
 * Loads the prepaid cards that can receive affiliate points and transfers points onto the one the
 * user picks. getCardList drops cards whose affiliate status is CO or PF and cards that cannot be
 * personally recharged, then shows only the active cards. affiliateTransfer shows the loading
 * dialog and picks one of two transfer calls, depending on whether an alliance type is given. Each
 * call runs on the io scheduler, hides the dialog on the main thread and offers a retry on some
 * errors. Every subscription goes into one CompositeDisposable, which detachView disposes.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointCardSelectContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class AffiliatePointCardSelectPresenter(view: AffiliatePointCardSelectContract.View) : AffiliatePointCardSelectContract.Presenter {
    /**
     * Both accessors cast the view on each access, so the view must be an Activity or these throw
     * ClassCastException.
     */
    private val activity: Activity get() = view as Activity
    private val context: Context get() = view as Context
    private val view: AffiliatePointCardSelectContract.View = view
    /**
     * Lazy, so it is created on the first add or on detachView, whichever comes first.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Handles the case with no alliance type. The Long amount is narrowed with toInt, so it must
     * fit in an Int.
     */
    fun waitPointTransferToCard(par: String, amount: Long){
        val disposable = RxPointEx.getInstance()
            .transferAffiliatePoint(par, amount.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{view.showLoadingDialog(false)}
            .subscribe({
                // Flags the home and wallet tabs for refresh before the view is told the transfer
                // finished.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.transferComplete()
            }, {
                if (it is ServiceException) {
                    // The lambda lets the shared network error handler rerun this same transfer
                    // with the same card and amount.
                    Triple(activity, it, view).handleNetworkError { waitPointTransferToCard(par, amount) }
                } else {
                    // Any error that is not a ServiceException gets a generic network alert whose
                    // positive button retries.
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            waitPointTransferToCard(par, amount)}
                        override fun onNegative() {}
                    })
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * A null or empty alliance type both go to the plain transfer. For example, "" goes to
     * waitPointTransferToCard.
     */
    override fun affiliateTransfer(par: String, amount: Long, allianceType: String?){
        view.showLoadingDialog(true)
        if(allianceType != null && allianceType.isNotEmpty()) {
            affiliateTransferToCard(par, amount, allianceType)
        }
        else{
            waitPointTransferToCard(par, amount)
        }
    }

    /**
     * After this, a disposed CompositeDisposable disposes any new subscription as soon as it is
     * added.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getCardList(affiliateListData: AffiliateListData) {
        view.showLoadingDialog(true)
        // A null par with InquiryCardType.ALL asks for every card in the affiliate's service
        // group, not for one card.
        var data: GetCardInfoReqData = GetCardInfoReqData()
        data.par = null
        data.cardType = InquiryCardType.ALL
        data.serviceGroupId = affiliateListData.svcGrpId
        val disposable = RxCardServiceEx.getInstance().getCardInfo(data)
            .flatMap { cardList ->
                val cardInfoManager = CardInfoManager.getInstance()
                // The list is sorted before filtering, so the view gets the cards in the sorted
                // order.
                val sortedCardList = cardInfoManager.sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardList)
                // 1) 제휴 상태가 CO, PF인 카드와 개인 충전이 안 되는 카드 제외
                val alliancableFilteredCardList = sortedCardList.filter { card ->
                    card.affiliateType?.status != "CO" &&
                            card.affiliateType?.status != "PF" &&
                            card.isPersonalRechargeable
                }
                // 2) 서비스 그룹 ID가 없으면 모든 카드를 서비스 그룹에 포함된 것으로 표시
                val filteredCardList = alliancableFilteredCardList.toList()
                // onEach changes the card objects themselves. With no service group id, every card
                // that is left is marked as in the group.
                val finalCardList = if (affiliateListData.svcGrpId.isNullOrEmpty()) {
                    filteredCardList.onEach { it.isInServiceGroup = true }
                } else {
                    filteredCardList
                }
                // Wrapping the list in just makes this flatMap act as a plain map.
                Observable.just(finalCardList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{view.showLoadingDialog(false)}
            .subscribe({ cardList ->
                val DisplayCardList = cardList.filter { card ->
                    if (card.displayCardStatus == CardStatus.ACTIVE) {
                        // With a group id, an active card stays only if its isInServiceGroup flag
                        // is set. Without one, every active card stays.
                        if (!affiliateListData.svcGrpId.isNullOrEmpty()) {
                            card.isInServiceGroup
                        } else {
                            true
                        }
                    } else {
                        // Any card whose display status is not ACTIVE is dropped, whatever its
                        // group.
                        false
                    }
                }.toList()

                view.setCardList(DisplayCardList)
            }, {
                // Other errors only hide the loading dialog, and the list is not updated.
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError { getCardList(affiliateListData) }
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Uses the once transfer call with the alliance type, and passes the swap result on to the
     * view.
     */
    fun affiliateTransferToCard(par: String, amount: Long, allianceType: String){
        val disposable = RxPointEx.getInstance()
            .transferAffiliatePointOnce(allianceType, par, amount.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{view.showLoadingDialog(false)}
            .subscribe({
                    data: AffiliatePointSwapResultData ->
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.transferCompleteToCard(data)
            }, {
                if (it is ServiceException) {
                    // Codes are checked only when the maintenance handler returns false for this
                    // error.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        // Only this code offers a retry, and the retry repeats the call with the
                        // same arguments.
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    affiliateTransferToCard(par, amount, allianceType)}
                                override fun onNegative() {}
                            })
                        }
                        else if (it.errorCode == "45_0005_004"
                            || it.errorCode == "45_0005_006") {
                                view.showAlert(context.getString(R.string.alert1_618_title),
                                    context.getString(R.string.alert1_618_message)) {
                                    // Closes the screen with result code 5002 after the user
                                    // dismisses the alert.
                                    activity.setResult(5002)
                                    activity.finish()
                            }
                        }
                        else {
                            // Any other service error shows its raw code and message. Errors that
                            // are not a ServiceException show nothing.
                            view.showAlert(it.errorCode, it.errorMessage)
                        }
                    }
                }
            })

        compositeDisposable.add(disposable)
    }
}
