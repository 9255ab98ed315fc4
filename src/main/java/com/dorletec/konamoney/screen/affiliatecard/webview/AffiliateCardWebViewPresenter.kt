/*
 * Sends the page's completed application to the server and shows a loading dialog while the
 * request runs. Each subscription goes into one CompositeDisposable, and detachView clears it so
 * that later responses are dropped.
 */
package com.dorletec.konamoney.screen.affiliatecard.webview

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardWebViewContract
import com.dorletec.konamoney.screen.affiliatecard.observable.RxAffiliateCard
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliateCardWebViewPresenter (
    private var view: AffiliateCardWebViewContract.View
) : AffiliateCardWebViewContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must be an Activity, or this cast throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    override fun applyAffiliatePoint(allianceType: String, applyInfo: String) {
        view.showLoadingDialog(true)
        val disposable = RxAffiliateCard.applyAffiliatePoint(allianceType, applyInfo)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({

            }, { error ->
                if (error is ServiceException) {
                    handleNetworkError(Triple(activity, error, view)) {
                        applyAffiliatePoint(allianceType, applyInfo)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
