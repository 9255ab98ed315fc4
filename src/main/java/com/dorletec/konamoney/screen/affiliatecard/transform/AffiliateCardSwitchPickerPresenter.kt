/*
 * Loads the user's wallet cards for a card-switch picker screen and hands them to the view.
 * initData shows a loading dialog and fetches the list on an IO thread. It then hides the dialog
 * on the main thread, refills walletCards and passes that list to the view. When the error is a
 * ServiceException, it goes to handleNetworkError with a retry that runs initData again. Each
 * subscription is kept in compositeDisposable, and detachView disposes it.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import com.dorletec.konamoney.data.WalletCardData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchPickerContract
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AffiliateCardSwitchPickerPresenter(private var mView: AffiliateCardSwitchPickerContract.View) : AffiliateCardSwitchPickerContract.Presenter {
    /**
     * Casts the view to Activity, so the view given to the constructor must be an Activity or any
     * use of this throws ClassCastException.
     */
    private inline val requireActivity: Activity
        get() = mView as Activity
    /**
     * Holds the subscriptions initData starts so detachView can cancel them in one call.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * The same instance is cleared and refilled on each successful load and is the list handed to
     * the view.
     */
    private var walletCards: ArrayList<WalletCardData> = ArrayList()

    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once, so an initData
     * call after this ends its request straight away.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun initData() {
        mView.showLoadingDialog(true)
        // doOnEach fires on each item, error and completion, so the loading dialog is hidden
        // whichever way the request ends.
        CardServiceObservableFactory.getWalletCardList(requireActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mView.showLoadingDialog(false) }
                .subscribe(
                        { list ->
                            if (walletCards == null) {
                                walletCards = ArrayList()
                            } else {
                                walletCards.clear()
                            }

                            // An empty result leaves walletCards empty, and the view is still
                            // called with it below.
                            if (list.isNotEmpty()) {
                                // The repository hands over its wallet list, whose items are
                                // WalletCardData already (each holding its PrepaidCardData).
                                for (data in list as List<*>) {
                                    walletCards.add(data as WalletCardData)
                                }
                            }

                            mView.getInitData(walletCards)
                        },
                        { error ->
                            if (error is ServiceException) {
                                // Errors other than ServiceException are dropped here with no
                                // message. The lambda passed below is the retry: it calls initData
                                // again, which shows the dialog and subscribes anew.
                                val ev = Triple(requireActivity, error, mView)
                                handleNetworkError(ev, {
                                    initData()
                                })
                            }
                        })
                .apply {
                    // Registers the subscription so detachView cancels it if the screen goes away
                    // mid-request.
                    compositeDisposable.add(this)
                }
    }
}
