/*
 * Presenter that reads and saves point-usage settings, a redeem-point reservation and the user id,
 * and hands each result to the view or to a caller's callback. Each request shows the loading
 * dialog, runs an Rx stream, and hides the dialog from doOnEach, so it is hidden on success and on
 * error alike. Every subscription goes into one shared CompositeDisposable. A ServiceException can
 * lead to a retry dialog that calls the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.main.contract.MainSetCashContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.payment.rx.PaymentRxGateway
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MainSetCashPresenter(val view: MainSetCashActivity) : MainSetCashContract.Presenter {
    private val activity: Activity
        get() = view

    // Subscription
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * clear() disposes every pending request but keeps the container usable, so the presenter can
     * start new requests after detaching.
     */
    override fun detachView() = compositeDisposable.clear()

    override fun getRedeemPointV2(par: String, func: (Boolean, Boolean) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxPointEx.getInstance().getRedeemPointV2(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                val reservationPar = data.reservationPar
                // The first flag is true only if reservationPar is non-empty and agreementList has
                // entries; the second compares the requested par with it. For example, par "A"
                // with reservationPar "A" and one agreement gives (true, true), while a null
                // reservationPar gives (false, false).
                func(reservationPar?.isNotEmpty() == true && data.agreementList.isNotEmpty(),
                    par == data.reservationPar)
            }, { e ->
                if (e is ServiceException) {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {}
                        override fun onPositive() = getRedeemPointV2(par, func)
                    })
                }
            }))
    }

    override fun getSettingsOfUserPointUsage() {
        view.showLoadingDialog(true)

        // Unlike the other requests, no schedulers are set here, so the view callbacks run on
        // whatever thread the returned stream delivers on.
        compositeDisposable.add(RxPointEx.getInstance().getSettingsOfUserPointUsage()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.getSettingsOfUserPointUsage(it)
            }, {
                // A failure reaches the view as empty settings rather than as an error.
                view.getSettingsOfUserPointUsage(KonaCustomPointInfoData())
            }))
    }

    override fun getUserId(func: (String?) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(AccountObservableFactory.getUserInfo(false)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it.userId)
            }, {
                // On failure the callback gets null, the same value as a missing userId.
                func(null)
            }))
    }

    override fun setSettingsOfPointUsage(list: List<KonaCustomPointData>) {
        view.showLoadingDialog(true)

        compositeDisposable.add(PaymentRxGateway.getPointObservable(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Home and wallet tabs are marked as updated before the view is told the save
                // succeeded.
                MainTabUpdateManager.getInstance()
                    .markHomeAndWalletUpdated()
                view.setSettingsOfPointUsage()
            }, {
                if (it is ServiceException) {
                    // The maintenance handler gets the first chance; if it reports handling, no
                    // other alert is shown.
                    if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        return@subscribe
                    }

                    // Only this error code offers a retry with the same list; other
                    // ServiceExceptions get the fixed alert below, and other errors show nothing.
                    if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {}
                            override fun onPositive() = setSettingsOfPointUsage(list)
                        })
                        return@subscribe
                    }
                    view.showAlert(activity.getString(R.string.alert1_516_title),
                        activity.getString(R.string.alert1_516_message))
                }
            }))
    }

    // Static
    companion object {
        val TAG: String = MainSetCashPresenter::class.java.simpleName
    }
}
