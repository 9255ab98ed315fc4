/*
 * Detail-screen presenter whose only behaviour is clearing its CompositeDisposable on detachView,
 * which disposes any subscriptions it holds.
 */
package com.dorletec.konamoney.screen.affiliatecard.apply

import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardDetailContract
import io.reactivex.disposables.CompositeDisposable

class AffiliateCardDetailPresenter(private var view: AffiliateCardDetailContract.View) : AffiliateCardDetailContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }
}
