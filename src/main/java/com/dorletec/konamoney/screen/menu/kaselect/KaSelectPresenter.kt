/*
 * Presenter for the card-selection screen. It loads the ka list together with every prepaid card,
 * or the card list alone, and hands the sorted results to the view. Each request shows the loading
 * dialog, runs on the IO scheduler, delivers on the main thread, and hides the dialog on every
 * stream event. Each subscription joins one composite that detachView clears. A ServiceException
 * goes to handleNetworkError with a retry that repeats the whole request; other errors are dropped
 * silently.
 */
package com.dorletec.konamoney.screen.menu.kaselect

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusPresenter
import com.dorletec.konamoney.screen.menu.kaselect.contract.KaSelectContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class KaSelectPresenter(private var view: KaSelectContract.View) : KaSelectContract.Presenter {

    companion object {
        val TAG: String = IssuanceStatusPresenter::class.java.simpleName
    }

    // The view is implemented by an Activity
    private val activityView
        get() = view as Activity

    /**
     * Holds every active subscription so that detachView can cancel any request still running.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // clear() disposes the subscriptions but leaves the composite usable, so later requests
        // can still add to it.
        compositeDisposable.clear()
    }

    /**
     * func is invoked only on success, with the list after sorting by basicCardNone.
     */
    override fun getCardInfoList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        view.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
            cardType = InquiryCardType.ALL
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // The dialog is hidden for errors too, so the retry path below can reopen it
                // cleanly by calling this method again.
                view.showLoadingDialog(false)
            }
            .subscribe({ list ->
                func(
                    CardInfoManager.getInstance().sortPrepaidCardDetails(
                        PrepaidCardListSortBy.basicCardNone,
                        list
                    )
                )
            }, { throwable ->
                when (throwable) {
                    // The retry callback requests the card list again
                    is ServiceException -> handleNetworkError(Triple(activityView, throwable, view)) {
                        getCardInfoList(func)
                    }
                }
            })
            .apply { compositeDisposable.add(this) }
    }

    override fun getInitData() {
        view.showLoadingDialog(true)

        // getKaList takes the view cast to Activity, so a view that is not an Activity throws
        // ClassCastException here.
        RxPortalEx.getInstance().getKaList(activityView)
            .zipWith(
                RxCardServiceEx.getInstance()
                    .getCardInfo(GetCardInfoReqData().apply {
                        cardType = InquiryCardType.ALL
                    }),
                { t1, t2 -> Pair(t1, t2) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // If kaList is null, setInitData is never called, and the screen is left without
                // data after the dialog closes.
                it.first.data.kaList?.let { kaList ->
                    view.setInitData(
                        kaList,
                        CardInfoManager.getInstance().sortPrepaidCardDetails(
                            PrepaidCardListSortBy.basicCardNone,
                            it.second.toMutableList()
                        )
                    )
                }
            }, { throwable ->
                when (throwable) {
                    is ServiceException -> handleNetworkError(Triple(activityView, throwable, view)) {
                        // Because the two sources are zipped, a retry requests both the ka list
                        // and the card list again.
                        getInitData()
                    }
                }
            })
            .apply { compositeDisposable.add(this) }
    }
}
