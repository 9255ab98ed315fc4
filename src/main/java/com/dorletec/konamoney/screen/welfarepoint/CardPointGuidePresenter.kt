/*
 * Fetches the card cash note for a policy id and hands it to the view, with a loading dialog shown
 * while the request runs. Each subscription is added to the composite so that detachView can clear
 * it.
 */
package com.dorletec.konamoney.screen.welfarepoint

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konamoney.screen.welfarepoint.contract.CardPointGuideContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CardPointGuidePresenter(private val viewInstance: CardPointGuideContract.View) : CardPointGuideContract.Presenter {
    companion object {
        val TAG: String = CardPointGuidePresenter::class.java.simpleName
    }

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // The view is always hosted by an Activity
    private fun getActivity(): Activity = viewInstance as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getCardCashNote(policyId: String?) {
        // A null policy id skips the request and reports a null note, which the view ignores.
        if (null == policyId) {
            viewInstance?.setCardCashNote(null)
        } else {
            viewInstance?.showLoadingDialog(true)

            val disposable = PointObservableProvider.cardCashNote(getActivity(), policyId)
                .doOnEach { viewInstance?.showLoadingDialog(false) }
                .subscribe({
                    viewInstance?.setCardCashNote(it as String)
                }, {
                    // Only a ServiceException goes to handleNetworkError, which is also given a
                    // lambda that re-runs the request with the same policy id.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, viewInstance)) { getCardCashNote(policyId) }
                    }
                })
            compositeDisposable.add(disposable)
        }
    }

}
