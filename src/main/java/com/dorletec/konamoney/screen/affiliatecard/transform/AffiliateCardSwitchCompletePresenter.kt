package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchCompleteContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliateCardSwitchCompletePresenter(
    private var view: AffiliateCardSwitchCompleteContract.View
) : AffiliateCardSwitchCompleteContract.Presenter {

    private val activity: Activity
        get() = view as Activity

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun getPrepaidCardPar(par: String) {
        view.showLoadingDialog(true)
        CardServiceObservableFactory.getPrepaidCardPar(par)
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    view.setPrepaidCardPar(it as com.dorletec.konaprepaysdk.model.data.PrepaidCardData)
                },
                {
                    if (it is ServiceException) {
                        // Retries the same request when the user asks for it
                        Triple(activity, it, view).handleNetworkError {
                            getPrepaidCardPar(par)
                        }
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
