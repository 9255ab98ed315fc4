/*
 * Drives the screen that accepts a received gift, either onto a prepaid card balance or as user
 * points. For a balance gift, init loads the owner's cards through the repository and shows one.
 * remittanceAccept then runs an optional server-side limit check, a local max-amount check and
 * finally RxGiftEx.requestGiftMoney. For points, it combines the available-points and
 * gift-point-info streams into a single result. giftMoneyData, kaId, cardCount and cardInfo are
 * shared between these steps, so init must run before anything reads giftMoneyData. Every Rx
 * subscription goes into compositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.remittance

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.remittance.contract.RemittanceAcceptContract
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.dorletec.konaprepaysdk.enums.MoneyType

import remittance.RemittanceFlags

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class RemittanceAcceptPresenter(
        private val view: RemittanceAcceptContract.View, private val remittanceDataRepository: RemittanceDataRepository
) : RemittanceAcceptContract.Presenter {
    /**
     * Clearing disposes in-flight subscriptions, so no callback reaches a detached view, and the
     * container stays usable for later add calls.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Set only in loadPrepaidCardList's onSuccess, so reading it earlier throws; changeCard reads
     * it only when cardCount is above 1, which onSuccess alone can cause.
     */
    private lateinit var kaId: String
    /**
     * Stays 0 until the card list loads, and always 0 in the point flow.
     */
    private var cardCount: Int = 0
    /**
     * The card the gift goes to; null when the owner has no card, which remittanceAcceptOfBalance
     * treats as a reason to close the screen.
     */
    private var cardInfo: PrepaidCardDetailInfoData? = null
    /**
     * Total points after a successful point acceptance.
     */
    private var point: Long = 0

    /**
     * Assigned by init; remittanceAccept and loadPrepaidCardList read it, so calling them first
     * throws.
     */
    private lateinit var giftMoneyData: GiftMoneyData

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Both casts assume the view is an Activity; any other view type fails with
     * ClassCastException.
     */
    private val context: Context
        get() = view as Context

    private val activity: Activity
        get() = view as Activity

    /**
     * Only BALANCE needs cards up front; the point flow fetches everything when accepting.
     */
    override fun init(moneyType: MoneyType, giftMoneyData: GiftMoneyData) {
        this.giftMoneyData = giftMoneyData

        when (moneyType) {
            MoneyType.BALANCE -> {
                loadPrepaidCardList()
            }

            else -> { /* no-op */ }
        }
    }

    /**
     * Replaces cardInfo with the card the repository holds as pending; cardCount and kaId are left
     * as they were.
     */
    override fun loadSelectedPrepaidCardData() {
        cardInfo = remittanceDataRepository.getPendingCard()
        view.showCardInfo(cardInfo)
    }

    override fun remittanceAccept(moneyType: MoneyType) {
        when (moneyType) {
            MoneyType.BALANCE -> remittanceAcceptOfBalance()
            MoneyType.POINT_USER -> remittanceAcceptOfPointUser()
            else -> { /* no-op */ }
        }
    }

    fun loadPrepaidCardList() {
        remittanceDataRepository.fetchCardList(activity, object : BaseDataCallback<Any> {
            override fun onPreExecute() {
                view.showLoadingDialog(true)
            }

            override fun onPostExecute() {
                view.showLoadingDialog(false)
            }

            override fun onSuccess(response: Any) {
                // The gift's owner id is used only when RemittanceFlags.IS_KA_REMITTANCE is set;
                // otherwise an empty string is passed to all three lookups below.
                kaId = if (RemittanceFlags.IS_KA_REMITTANCE) giftMoneyData.kaId else ""
                cardCount = remittanceDataRepository.countCardsByOwner(kaId)
                cardInfo = remittanceDataRepository.getFavoriteCardForOwner(kaId)

                // Selection order: the owner's favorite card, else the first card in the owner's
                // list, else null so the view shows its no-card state.
                if (cardInfo != null) {
                    view.showCardInfo(cardInfo)
                } else {
                    val cards = remittanceDataRepository.getCardListByOwner(kaId)
                    if (cards != null && cards.size > 0) {
                        cardInfo = cards[0] as PrepaidCardDetailInfoData?
                        view.showCardInfo(cardInfo)
                    } else {
                        view.showCardInfo(null)
                    }
                }
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                view.showErrorAlert(errorCode, errorMessage)
            }

            // Retrying from the dialog repeats the whole fetch, including the loading dialog and
            // card selection.
            override fun onNetworkConnectionError() {
                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        loadPrepaidCardList()
                    }

                    override fun onNegative() { /* no-op */ }
                })
            }
        })
    }

    /**
     * Without a chosen card there is nothing to accept onto, so the screen closes without any
     * request.
     */
    fun remittanceAcceptOfBalance() {
        if (cardCount == 0 || cardInfo == null) {
            activity.finish()
            return
        }

        // For cards with this flag set, the server must first confirm the amount fits the owner's
        // limit. On approval, the loading dialog stays up through requestRemittanceAccept2.
        if (cardInfo!!.isMbrHldLmtInclYn) {
            view.showLoadingDialog(true)
            // A null ownerKa is sent as an empty string.
            val disposable = RxGiftEx.getInstance().checkBalanceLimit(giftMoneyData.amount, cardInfo!!.ownerKa ?: "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isAvailableCharge ->
                        if (isAvailableCharge == true) {
                            requestRemittanceAccept2()
                        } else {
                            view.showLoadingDialog(false)
                            view.showAlert(context.getString(R.string.alert1_262_title), context.getString(R.string.alert1_262_message))
                        }
                    }, { throwable ->
                        view.showLoadingDialog(false)
                        // Errors that are not ServiceException only hide the dialog; the retry
                        // callback reruns the whole limit check.
                        if (throwable is ServiceException) {
                            handleNetworkError(Triple(activity, throwable, view)) { remittanceAcceptOfBalance() }
                        }
                    })
            compositeDisposable.add(disposable)
        } else {
            requestRemittanceAccept2()
        }
    }

    /**
     * zip emits once both sources have emitted. Only the point data is used; the gift result
     * string is dropped by the destructuring below.
     */
    fun remittanceAcceptOfPointUser() {
        view.showLoadingDialog(true)

        // Combines the user's available points with the gift acceptance result
        val disposable = Observable.zip(RxPointEx.getInstance().getAvailableUserCash(), RxGiftEx.getInstance().getGiftPointInfo(giftMoneyData), { availablePointData: AvailablePointData, result: String -> Pair(availablePointData, result) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ (first) ->
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // The total comes from the point fetch, and success gets an empty card name
                    // because no card is involved.
                    point = first.totalPoint
                    view.success("", point, giftMoneyData.amount)
                }) { e ->
                    if (e is ServiceException) {
                        handleNetworkError(Triple(activity, e, view)) { remittanceAcceptOfPointUser() }
                    }
                }
        compositeDisposable.add(disposable)
    }

    /**
     * Local check example: max 2,000,000, balance 1,500,000, amount 600,000 gives 2,100,000, which
     * is above the max, so an alert is shown and no request is sent. Retries from
     * handleNetworkError enter here directly and skip the server limit check.
     */
    fun requestRemittanceAccept2() {
        // The card cannot take the gift when the new balance would exceed its limit
        if (MoneyDateFormatter.getMaxWithdrawAmount(cardInfo!!) < giftMoneyData.amount + cardInfo!!.balance) {
            // BASIC cards get an alert whose text includes the service URL; other types get a
            // generic one.
            if (cardInfo!!.prepaidType == PrepaidServiceType.BASIC) {
                view.showLoadingDialog(false)
                view.showAlert(context.getString(R.string.alert1_218_title, EnvAccess.getServiceUrl()), context.getString(R.string.alert1_218_message, EnvAccess.getServiceUrl(), EnvAccess.getServiceUrl()))
                return
            } else {
                view.showLoadingDialog(false)
                view.showAlert(context.getString(R.string.alert1_261_title), context.getString(R.string.alert1_261_message))
                return
            }
        }

        view.showLoadingDialog(true)
        // The dialog may already be showing from remittanceAcceptOfBalance; showing it again keeps
        // it up until the request finishes.
        val disposable = RxGiftEx.getInstance().requestGiftMoney(giftMoneyData, cardInfo!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    FirebaseAnalyticsUtil.logEvent("get_transfer")
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // Reports the balance held in cardInfo in memory alongside the accepted
                    // amount; cardInfo is not reloaded here.
                    view.success(cardInfo!!.displayServiceName, cardInfo!!.balance, giftMoneyData.amount)
                }) { e ->
                    view.showLoadingDialog(false)
                    if (e is ServiceException) {
                        when {
                            // Server errors map onto the same alerts as the local checks: 528 is
                            // the owner-limit refusal from checkBalanceLimit, and 513 is the card
                            // max-amount case. Any other ServiceException goes to
                            // handleNetworkError with a retry of this method.
                            e.errorCode == "52_1000_528" -> {
                                view.showAlert(context.getString(R.string.alert1_262_title), context.getString(R.string.alert1_262_message))
                            }
                            e.errorCode == "52_1000_513" -> {
                                if (cardInfo!!.prepaidType == PrepaidServiceType.BASIC) {
                                    view.showAlert(context.getString(R.string.alert1_218_title, EnvAccess.getServiceUrl()), context.getString(R.string.alert1_218_message, EnvAccess.getServiceUrl(), EnvAccess.getServiceUrl()))
                                } else {
                                    view.showAlert(context.getString(R.string.alert1_261_title), context.getString(R.string.alert1_261_message))
                                }
                            }
                            else -> {
                                handleNetworkError(Triple(activity, e, view)) { requestRemittanceAccept2() }
                            }
                        }
                    }
                }
        compositeDisposable.add(disposable)
    }

    /**
     * With 0 or 1 card there is nothing to switch to. Otherwise the select-card screen opens for
     * kaId and the current card's par, which requires cardInfo to be non-null here.
     */
    override fun changeCard() {
        when {
            cardCount == 0 || cardCount == 1 -> view.showAlert(context.getString(R.string.alert1_202_title), context.getString(R.string.alert1_202_message))
            else -> ActivityUtil.openRemittanceSelectCard(activity, false, kaId, cardInfo!!.par)
        }
    }
}
