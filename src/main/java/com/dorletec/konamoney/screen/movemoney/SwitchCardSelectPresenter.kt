/*
 * Loads the data a card-selection screen for moving money needs, and passes the results back
 * through callbacks or view methods. Most loads show the loading dialog, subscribe to an Rx
 * source, and hide the dialog through doOnEach on any signal. Every subscription goes into one
 * shared CompositeDisposable, which detachView disposes. ServiceException errors go to
 * handleNetworkError, whose retry lambda calls the same method again with the same arguments.
 * initData stores the cards and point settings in public fields inside the zip step, and the
 * subscriber then reads those fields to build cardList.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCardSelectContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SwitchCardSelectPresenter(mView: SwitchCardSelectContract.View) : SwitchCardSelectContract.Presenter {

    private var view: SwitchCardSelectContract.View = mView
    /**
     * The view must also be an Activity, or this cast throws ClassCastException the first time an
     * error path or finish call uses it.
     */
    private val activity: Activity get() = view as Activity

    /**
     * Once detachView disposes this container, RxJava disposes any disposable added to it later
     * straight away, so loads started after detaching never deliver results.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Cleared or recreated on each successful initData, so repeated loads replace its contents
     * instead of appending to them.
     */
    var cardList : ArrayList<PrepaidCardDetailInfoData>? = ArrayList()
    /**
     * Assigned only in the COMPOUND_USE zip, and the value stays in place between later initData
     * calls.
     */
    var prepaidCards: List<PrepaidCardDetailInfoData>? = arrayListOf()
    var pointInfo: KonaCustomPointInfoData? = null

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getAspInfoData(func: (data: AspInfoDataRoot?) -> Unit) {
        view.showLoadingDialog(true)

        val observable = RxDda.get().getAspInfoRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func.invoke(it!!)
                }, {
                    val error = ApiErrorMapperLegacy.mapThrowable(it)

                    when {
                        // When handleMaintenanceError returns true, the screen is finished and no
                        // other alert is shown.
                        KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage) -> activity.finish()
                        // For this error code the user can retry, which calls this method again
                        // with the same callback, or decline, which finishes the screen.
                        error.errorCode == "30_1002" -> {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }

                                override fun onPositive() {
                                    getAspInfoData(func)
                                }
                            })
                        }
                        else -> {
                            // Any other mapped error shows its message in a failure alert, and
                            // dismissing the alert finishes the screen.
                            view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                                activity.finish()
                            }
                        }
                    }

                })

        compositeDisposable.add(disposable)
    }

    override fun getReissuableSelectedCardData(par: String, func: (data: List<CardLossData>) -> Unit) {
        view.showLoadingDialog(true)

        val observable = RxCardServiceEx.getInstance().getReissuableCards(par)

        val disposable = observable
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Delivery entries are added first and reissuable cards after them, so the
                    // callback sees them in that order.
                    val list = ArrayList<CardLossData>()
                    for (info in it.deliveryInfo) {
                        // Skips pre-issued mobile entries that have no reissued card yet
                        if (info.mobilePreIssueYn != YnStatus.N && info.reIssuedCardData == null) {
                            continue
                        }
                        list.add(CardLossData(reissuanceDeliveryInfoData = info))
                    }
                    for (card in it.reIssuableCardData) {
                        // Reissuable cards without a talvaRixToken are left out.
                        if (!card.talvaRixToken.isNullOrEmpty()) {
                            list.add(CardLossData(card))
                        }
                    }
                    func.invoke(list)
                }, {
                    // Only a ServiceException reaches handleNetworkError. Any other throwable only
                    // hides the dialog.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getReissuableSelectedCardData(par, func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Shows no loading dialog. A successful result goes to view.setPolicy as the policy's context.
     */
    override fun getRemittancePolicy() {
        val observable = RxGiftEx.getInstance().remittancePolicy

        val disposable = observable
                .subscribe({
                    view.setPolicy(it.context)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getRemittancePolicy()
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun getUserInfo(func: (data: UserInfoData?) -> Unit) {
        view.showLoadingDialog(true)

        val observable = RxAccountEx().getUserInfoFromServer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func.invoke(it!!)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getUserInfo(func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun initData(moveType: SwitchCardSelectActivity.MOVE_TYPE) {
        view.showLoadingDialog(true)

        // For COMPOUND_USE, zipWith emits only after both the card list and the point settings
        // arrive, and either one failing fails the whole load. Other move types emit the card list
        // alone.
        val observable = when (moveType) {
            SwitchCardSelectActivity.MOVE_TYPE.COMPOUND_USE -> {
                val rxCard = RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
                val rxPoint = RxPointEx.getInstance().getSettingsOfUserPointUsage()
                rxCard.zipWith(rxPoint) { cards, point ->
                    this@SwitchCardSelectPresenter.prepaidCards = cards
                    this@SwitchCardSelectPresenter.pointInfo = point
                    cards to point
                }
            }
            else -> RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    if (cardList == null) {
                        cardList = ArrayList()
                    } else {
                        cardList?.clear()
                    }
                    // The branch checks the prepaidCards field, not the emitted value. For
                    // example, if a COMPOUND_USE zip stored 3 cards, cardList becomes those 3, and
                    // getInitData runs only when pointInfo is non-null.
                    if (!prepaidCards.isNullOrEmpty()) {
                        cardList?.addAll(prepaidCards as ArrayList<PrepaidCardDetailInfoData>)
                        pointInfo?.let {
                            view.getInitData(cardList!!, it)
                        }
                    } else if (it is Pair<*, *>) {
                        // A COMPOUND_USE load with no cards leaves the list empty and still passes
                        // the point settings on.
                        view.getInitData(cardList!!, pointInfo)
                    } else {
                        // Outside COMPOUND_USE the emission is the card list itself, so it is cast
                        // and copied into cardList, and no point settings are passed on.
                        @Suppress("UNCHECKED_CAST")
                        cardList?.addAll(it as ArrayList<PrepaidCardDetailInfoData>)
                        view.getInitData(cardList!!, null)
                    }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            // The retry calls initData again with the same moveType, which clears
                            // cardList before refilling it.
                            initData(moveType)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

}
