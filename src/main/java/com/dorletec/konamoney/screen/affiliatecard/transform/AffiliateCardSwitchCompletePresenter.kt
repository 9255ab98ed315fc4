/*
 * Loads one prepaid card by its par for the switch-complete screen and hands it to the view. It
 * shows the loading dialog before the request and hides it when the request emits, passes a
 * success to setPrepaidCardPar, and sends a ServiceException to handleNetworkError with a retry
 * and any other error to a toast. Each subscription is kept in compositeDisposable, which
 * detachView clears.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import android.widget.Toast
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchCompleteContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliateCardSwitchCompletePresenter(
    private var view: AffiliateCardSwitchCompleteContract.View
) : AffiliateCardSwitchCompleteContract.Presenter {

    /**
     * The cast holds only when the view is itself an Activity, as the complete screen is; it is
     * read only on the error path.
     */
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
                            // The retry reissues the whole call, which shows the dialog again and
                            // adds a new subscription.
                            getPrepaidCardPar(par)
                        }
                    } else {
                        Toast.makeText(activity, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    override fun detachView() {
        // Clearing disposes the pending request but leaves the container usable for later adds.
        compositeDisposable.clear()
    }
}
