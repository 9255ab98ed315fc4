/*
 * Loads the affiliate card list through RxAffiliateCard, shows a loading dialog while the load
 * runs and hands the result to the view's setPlccCardsList. A ServiceException goes to
 * handleNetworkError with a retry that reruns the whole load. Other errors reach no branch and are
 * not reported to the view. Subscriptions are held in a CompositeDisposable that detachView
 * clears.
 */
package com.dorletec.konamoney.screen.affiliatecard.apply

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardContract
import com.dorletec.konamoney.screen.affiliatecard.observable.RxAffiliateCard
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliateCardPresenter(private var view: AffiliateCardContract.View) : AffiliateCardContract.Presenter {

    companion object {
        val TAG: String = AffiliateCardPresenter::class.java.simpleName
    }

    /**
     * Casts on each access, so the view passed to the constructor has to be an Activity.
     */
    private val activity: Activity get() = view as Activity
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPlccCardsList() {
        view.showLoadingDialog(true)
        val observable = RxAffiliateCard.getPlccCardsList(activity)
            .doOnEach {
                view.showLoadingDialog(false)
            }

        compositeDisposable.add(
            observable.subscribe({
                view.setPlccCardsList(it)
            }, {
                when (it) {
                    is ServiceException -> handleNetworkError(Triple(activity, it, view)) {
                        // The retry shows the dialog again and adds a new subscription to the same
                        // CompositeDisposable.
                        getPlccCardsList()
                    }
                }
            })
        )
    }
}
