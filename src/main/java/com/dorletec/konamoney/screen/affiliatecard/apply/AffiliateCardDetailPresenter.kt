package com.dorletec.konamoney.screen.affiliatecard.apply

import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardDetailContract
import vb.b_2

class AffiliateCardDetailPresenter(private var view: AffiliateCardDetailContract.View) : AffiliateCardDetailContract.Presenter {

    private val compositeDisposable: b_2 by lazy { b_2() }

    /**
     * Called from AffiliateCardDetailActivity.onDestroy; nothing is added to compositeDisposable
     * in this presenter.
     */
    override fun detachView() {
        compositeDisposable.e()
    }
}
