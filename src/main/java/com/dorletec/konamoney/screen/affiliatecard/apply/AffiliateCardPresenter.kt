package com.dorletec.konamoney.screen.affiliatecard.apply

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardContract
import com.dorletec.konamoney.screen.affiliatecard.observable.RxAffiliateCard
import service.error.ServiceException
import vb.b_2

class AffiliateCardPresenter(private var view: AffiliateCardContract.View) : AffiliateCardContract.Presenter {

    companion object {
        val TAG: String = AffiliateCardPresenter::class.java.simpleName
    }

    /**
     * Requires the view to be an Activity; any other view type fails here with a cast exception.
     */
    private val activity: Activity get() = view as Activity
    private val compositeDisposable: b_2 by lazy { b_2() }

    override fun detachView() {
        compositeDisposable.e()
    }

    override fun getPlccCardsList() {
        view.showLoadingDialog(true)
        val observable = RxAffiliateCard.getPlccCardsList(activity)
            .doOnEach {
                view.showLoadingDialog(false)
            }

        compositeDisposable.a(
            observable.subscribe({
                view.setPlccCardsList(it)
            }, {
                // Only ServiceException is handled and other errors are ignored; the retry calls
                // getPlccCardsList again, which shows the dialog again.
                when (it) {
                    is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                        getPlccCardsList()
                    }
                }
            })
        )
    }
}
