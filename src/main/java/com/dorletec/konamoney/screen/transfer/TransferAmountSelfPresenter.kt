/*
 * Moves money between the basic card and an option card: it loads card details, checks a requested
 * amount against each card's transfer flags and maximum recharge limit, and runs the balance move.
 * Each public method shows the loading dialog, runs its SDK call on the io scheduler, delivers
 * results on the main thread, and hides the dialog on every signal. Each subscription goes into
 * one shared CompositeDisposable that detachView clears. Only ServiceException failures are acted
 * on: they go either to handleNetworkError, whose retry lambda repeats the same call with the same
 * arguments, or to an alert.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountSelfContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class TransferAmountSelfPresenter(private val view: TransferAmountSelfContract.View) :
    TransferAmountSelfContract.Presenter {

    /**
     * Shared by all three requests; clear() cancels pending work and its callbacks but leaves the
     * container usable for later calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both casts throw ClassCastException unless the view is an Activity.
     */
    private fun asActivity() = view as Activity
    private fun asContext() = view as Context

    override fun detachView() {
        disposables.clear()
    }

    override fun refreshBalance(optionCardPar: String) {
        view.showLoadingDialog(true)
        // Chains two requests: the card for optionCardPar goes to updateCardInfo, then the basic
        // card detail is fetched, and only that result reaches responseBasicCardData.
        RxCardServiceEx.getInstance()
            .getCardDetail(optionCardPar)
            .flatMap {
                // This runs before observeOn, so the call is posted to the main thread directly.
                AndroidSchedulers.mainThread().scheduleDirect { view.updateCardInfo(it) }
                return@flatMap RxCardServiceEx.getInstance()
                    .getBasicCardDetail()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ card ->
                view?.responseBasicCardData(card)

            }, { e ->
                if (e is ServiceException) {
                    // The retry repeats both requests, so updateCardInfo runs again.
                    handleNetworkError(Triple(asActivity(), e, view)) {
                        refreshBalance(optionCardPar)
                    }
                }
            }).also { disposables.add(it) }
    }

    override fun moveBalanceToCard(fromCardData: PrepaidCardDetailInfoData, balance: Double, toCardData:PrepaidCardDetailInfoData, cardId: String) {
        view.showLoadingDialog(true)
        RxRechargeEx.getInstance()
            .moveBalance(fromCardData, balance, toCardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ responseData ->
                FirebaseAnalyticsUtil.logEvent("move_money","content_type","basic")
                // Flags the home and wallet tabs for refresh before the view is told the move
                // finished.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view?.completeMove(balance)
            }, { e ->
                if (e is ServiceException) {
                    // This one code shows the 509 alert, whose confirm action asks the view to
                    // refreshBalance; any other service code shows a generic alert with its code
                    // and message.
                    if (e.errorCode == "50_2000_200") {

                        view?.let{
                            val title = asContext().getString(R.string.alert1_509_title)
                            val message =  asContext().getString(R.string.alert1_509_message)

                            view.showAlert(title,message){
                                view?.refreshBalance()
                            }
                        }
                    } else {
                        view?.showErrorAlert(e.errorCode, e.errorMessage)
                    }
                }
            }).also { disposables.add(it) }

    }

    override fun checkCardInfo(fromCardData:PrepaidCardDetailInfoData, par:String, amount:Double, func: () -> Unit) {
        view.showLoadingDialog(true)

        // The first source is always the basic card and the second is the card for par, whatever
        // fromCardData is; zip waits for both before any check runs.
        val fromObservable = RxCardServiceEx.getInstance().getBasicCardDetail()
        val toObservable = RxCardServiceEx.getInstance().getCardDetail(par)

        Observable.zip(fromObservable, toObservable) { fromCard, toCard -> Pair(fromCard, toCard) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ it ->

                val fromMaxAmount = KonaCardUtil.getMaxRechargeLimit(it.first)
                val toMaxAmount = KonaCardUtil.getMaxRechargeLimit(it.second)

                // room left below each card's maximum limit
                val fromAmountRemaining = fromMaxAmount - it.first.balance
                // For example, a limit of 2,000,000 with a balance of 1,500,000 leaves 500,000, so
                // an amount of 600,000 shows the 236 alert.
                val toAmountRemaining = toMaxAmount - it.second.balance

                // A BASIC source checks the par card's isTransferToOption flag and room; any other
                // source checks the basic card's isTransferToBasic flag and room.
                if(fromCardData.prepaidType == PrepaidServiceType.BASIC){
                    if(!it.second.isTransferToOption){
                        view.showAlert(asContext().getString(R.string.alert1_232_title), asContext().getString(R.string.alert1_232_message))

                    } else if(amount > toAmountRemaining) {
                        val title = asContext().getString(R.string.alert1_236_title)
                        val message =  asContext().getString(R.string.alert1_236_message)

                        view.showAlert(title,message)

                    }else{
                        // func is the caller's continuation and runs only when both checks pass,
                        // never after an alert or an error.
                        func()
                    }
                }else{
                    if(!it.first.isTransferToBasic){
                        view.showAlert(asContext().getString(R.string.alert1_233_title), asContext().getString(R.string.alert1_233_message))

                    } else if(amount > fromAmountRemaining){
                        val title = asContext().getString(R.string.alert1_236_title)
                        val message =  asContext().getString(R.string.alert1_236_message)

                        view.showAlert(title,message)

                    }else{
                        func()
                    }
                }
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(asActivity(), e, view)) {
                        // The retry fetches both cards again and repeats every check before func
                        // can run.
                        checkCardInfo(fromCardData, par, amount, func)
                    }
                }
            }).also { disposables.addAll(it) }

    }

}
