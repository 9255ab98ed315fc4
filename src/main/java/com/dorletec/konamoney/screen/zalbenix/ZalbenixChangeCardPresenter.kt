/*
 * Fetches the cards usable for the configured merchant and passes them to a callback on the main
 * thread. initData builds a purchase request with ZalbenixConfig.merchantId and MerchantType.MC,
 * shows the loading dialog, and runs the request on the IO scheduler. The subscription is kept in
 * compositeDisposable so that detachView, called from the activity's onDestroy, can cancel it.
 */
package com.dorletec.konamoney.screen.zalbenix

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixChangeCardContract
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixConfig
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.card.MerchantAvailableCardDataManager
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ZalbenixChangeCardPresenter(private val view: ZalbenixChangeCardContract.View) : ZalbenixChangeCardContract.Presenter {
    /**
     * After detachView disposes it, any subscription added later is disposed at once, so initData
     * has no effect after the screen is gone.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun initData(func: (MutableList<MerchantAvailableCardData>) -> Unit) {
        val rpgPurchaseData = RPGPurchaseData().apply {
            merchantId = ZalbenixConfig.merchantId
            merchantType = MerchantType.MC
        }

        // doOnEach runs for both success and error, so the dialog is hidden whatever the outcome.
        view.showLoadingDialog(true)

        with (view) {
            compositeDisposable.add(
                RxCardServiceEx.getInstance()
                    .requestAvailableCards(rpgPurchaseData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { showLoadingDialog(false) }
                    .subscribe(
                        { cardList ->
                            val availableCardList = cardList.filter { it.prepaidType != PrepaidServiceType.BASIC }.toMutableList()
                            // Before the callback, cards whose prepaidType is BASIC are removed,
                            // and the data manager reorders the rest.
                            func(MerchantAvailableCardDataManager.getInstance().prioritizeMerchantCards(availableCardList).toMutableList())
                        },
                        {
                            // Only a ServiceException goes to handleNetworkError, whose retry
                            // reruns initData with the same callback; any other error just ends
                            // with the dialog hidden. The cast assumes the view is an Activity.
                            if (it is ServiceException) {
                                handleNetworkError(Triple(view as Activity, it, view)) { initData(func) }
                            }
                        }
                    )
            )
        }
    }
}
