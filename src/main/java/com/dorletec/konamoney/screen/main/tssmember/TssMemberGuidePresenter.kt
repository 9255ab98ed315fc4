/*
 * Drives the TSS member guide screen. It loads the user's cards, and it issues a mobile card by
 * looking up card basic info and then requesting a transfer between two par values. Each request
 * runs on the io scheduler and delivers results on the main thread. Each subscription is added to
 * one CompositeDisposable, which detachView clears. The issuance methods chain into requestTrade
 * on success, and requestTrade reports the outcome through view.resultTrade. The view must also be
 * an Activity, because the error handling casts it.
 */
package com.dorletec.konamoney.screen.main.tssmember

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.tssmember.contract.TssMemberGuideContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.transfer.RxTransferEx
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class TssMemberGuidePresenter(private val view: TssMemberGuideContract.View) : TssMemberGuideContract.Presenter {

    /**
     * Casts on each access, so a view that is not an Activity throws ClassCastException only when
     * an error path reads this property.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Holds the live subscriptions started here; each request method adds its own.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the composite usable, so requests
        // started after detachView are still tracked and can be cleared later.
        disposables.clear()
    }

    override fun getPrepaidCardDetailList() {
        // Only the error path below hides the dialog; on success the list goes straight to
        // checkTssDefaultCard.
        view.showLoadingDialog(true)

        val data = GetCardInfoReqData()
        // Asks for every card type (InquiryCardType.ALL).
        data.cardType = InquiryCardType.ALL

        val disposable = RxCardServiceEx.getInstance().getCardInfo(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list: List<PrepaidCardDetailInfoData> ->
                    view.checkTssDefaultCard(list)
                },
                { e ->
                    view.showLoadingDialog(false)
                    // Only ServiceException gets further handling; any other error just hides the
                    // dialog. The retry lambda calls this method again, which re-shows the dialog
                    // and adds a new subscription.
                    when (e) {
                        is ServiceException ->
                            Triple(activity, e, view).handleNetworkError { getPrepaidCardDetailList() }
                    }
                }
            )
        disposables.add(disposable)
    }

    override fun requestIssuanceOfMobileCardCorporate(par: String) {
        view.showLoadingDialog(true)

        // On success the dialog is not hidden here; requestTrade shows it again and hides it when
        // the transfer ends. The given par becomes the trade source and the looked-up par becomes
        // the merchant side.
        val disposable = RxCardApplicationEx.getInstance().getCardBasicInfo("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: CardBasicInfoData ->
                    requestTrade(par ?: "", result.par)
                },
                { e ->
                    view.showLoadingDialog(false)
                    when (e) {
                        is ServiceException -> {
                            // When handleMaintenanceError returns true, nothing else runs;
                            // otherwise the error code decides the outcome.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                // Code 30_1002 opens a network error alert whose positive button
                                // calls getPrepaidCardDetailList; every other code reports a
                                // failed trade through resultTrade(false).
                                when (e.errorCode) {
                                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPrepaidCardDetailList()
                                        }

                                        override fun onNegative() {}
                                    })
                                    else -> view.resultTrade(false)
                                }
                            }
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    override fun requestIssuanceOfMobileCardPair() {
        view.showLoadingDialog(true)

        // par of the first lookup, used as the source of the trade
        var par1 = ""

        // Runs two lookups in sequence, because flatMap starts the second lookup only after the
        // first one emits.
        val disposable = RxCardApplicationEx.getInstance().getCardBasicInfo("")
            .flatMap {
                // Kept in the outer local so the subscribe callback can pass it as the source par.
                // It is set before the second lookup starts, so it is filled by the time the final
                // result arrives.
                par1 = it.par
                RxCardApplicationEx.getInstance().getCardBasicInfo("")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: CardBasicInfoData ->
                    requestTrade(par1, result.par)
                },
                { e ->
                    view.showLoadingDialog(false)
                    when (e) {
                        is ServiceException -> {
                            // Matches the corporate path: first the maintenance check, then either
                            // the 30_1002 alert or a failed trade.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                when (e.errorCode) {
                                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPrepaidCardDetailList()
                                        }

                                        override fun onNegative() {}
                                    })
                                    else -> view.resultTrade(false)
                                }
                            }
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    override fun requestIssuanceOfMobileCardPrepaid(par: String) {
        view.showLoadingDialog(true)

        // The order is the reverse of the corporate path: here the looked-up par is the source and
        // the given par is the merchant side.
        val disposable = RxCardApplicationEx.getInstance().getCardBasicInfo("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: CardBasicInfoData ->
                    requestTrade(result.par, par ?: "")
                },
                { e ->
                    view.showLoadingDialog(false)
                    when (e) {
                        is ServiceException -> {
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                when (e.errorCode) {
                                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPrepaidCardDetailList()
                                        }

                                        override fun onNegative() {}
                                    })
                                    else -> view.resultTrade(false)
                                }
                            }
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    /**
     * Called directly, and also as the last step of each issuance method.
     */
    override fun requestTrade(par: String, merchantPar: String) {
        view.showLoadingDialog(true)

        // doOnEach fires for every signal, errors included, so the dialog is hidden before either
        // callback runs. Success depends only on allTransferYn: Y yields resultTrade(true, par,
        // merchantPar), and N yields resultTrade(false, par, merchantPar).
        val disposable = RxTransferEx.getInstance().transfer(par, merchantPar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { r ->
                    view.resultTrade(r.allTransferYn == YnStatus.Y, par, merchantPar)
                },
                { e ->
                    when (e) {
                        is ServiceException -> {
                            // Unlike the issuance paths, the alert's positive button here retries
                            // this same transfer with the same two pars.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                when (e.errorCode) {
                                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            requestTrade(par, merchantPar)
                                        }

                                        override fun onNegative() {}
                                    })
                                    else -> view.resultTrade(false)
                                }
                            }
                        }
                    }
                }
            )
        disposables.add(disposable)
    }
}
