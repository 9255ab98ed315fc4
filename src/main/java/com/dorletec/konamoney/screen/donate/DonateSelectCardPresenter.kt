/*
 * Holds the view and kaId and owns a CompositeDisposable; initData delegates to prepareData, and
 * detachView disposes the disposable, which the activity calls from onDestroy.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.screen.donate.contract.DonateSelectCardContract
import io.reactivex.disposables.CompositeDisposable

class DonateSelectCardPresenter(
    private var view: DonateSelectCardContract.View,
    private val kaId: String
) : DonateSelectCardContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun initData() {
        prepareData()
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    private fun prepareData() {

    }

}
