/*
 * Runs the switch's two network steps on the IO scheduler and delivers results on the main thread:
 * looking up the target card by its par, and transferring the amount to that card. Each call shows
 * the loading dialog first and hides it on every emitted event. Service errors go to
 * handleNetworkError with a retry that repeats the same call with the same arguments; any other
 * error shows a toast. All subscriptions collect in one CompositeDisposable that detachView
 * clears.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import android.widget.Toast
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchCheckContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class AffiliateCardSwitchCheckPresenter(
    private var view: AffiliateCardSwitchCheckContract.View
) : AffiliateCardSwitchCheckContract.Presenter {

    /**
     * The view passed in must also be an Activity, or this cast throws; it supplies the context
     * for error handling and toasts.
     */
    private val activity: Activity
        get() = view as Activity

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun getPrepaidCardPar(toCardPar: String?, func: (data: PrepaidCardData) -> Unit) {
        view.showLoadingDialog(true)
        CardServiceObservableFactory.getPrepaidCardPar(toCardPar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getPrepaidCardPar(toCardPar, func)
                        }
                    } else {
                        Toast.makeText(activity, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    override fun transferAffiliatePoint(amount: Int, toCard: PrepaidCardData) {
        view.showLoadingDialog(true)
        RxPointEx.getInstance()
            .transferAffiliatePoint(toCard.par, amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // Flags the home and wallet tabs through MainTabUpdateManager before the view
                    // moves on to the complete screen.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.switchFinish()
                },
                {
                    if (it is ServiceException) {
                        // A retry sends the same amount to the same card.
                        Triple(activity, it, view).handleNetworkError {
                            transferAffiliatePoint(amount, toCard)
                        }
                    } else {
                        Toast.makeText(activity, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    override fun detachView() {
        // clear() disposes pending requests but leaves the container usable, so a later call can
        // still subscribe.
        compositeDisposable.clear()
    }
}
