/*
 * Loads the data for the affiliate point transfer screen: one affiliate's point balance and the
 * card summary's waiting points. Each request shows the loading dialog, runs on the IO scheduler,
 * delivers on the main thread, hides the dialog on any notification, and hands the result to the
 * view. A ServiceException goes to handleNetworkError with a callback that repeats the same
 * request. All subscriptions go into one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointTransferContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AffiliatePointTransferPresenter(
    private val view: AffiliatePointTransferContract.View
) : AffiliatePointTransferContract.Presenter {

    /**
     * Assumes the view is an Activity; any other view throws ClassCastException when the error
     * path reads this.
     */
    private val activity: Activity
        get() = view as Activity
    /**
     * After detachView, any subscription added to this disposed composite is disposed at once, so
     * later requests deliver nothing.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * 마일리지 단일 포인트 조회
     */
    override fun getAffiliatePoint(allianceType: String) {
        view.showLoadingDialog(true)

        val subscribe = RxPointEx.getInstance()
            .checkAffPoint(allianceType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                view.setAffiliatePoint(it!! as com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData)
            }, {
                // Other error types are ignored, leaving only the hidden dialog.
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        // Each retry adds a new subscription to the same composite.
                        getAffiliatePoint(allianceType)
                    }
                }
            })

        compositeDisposable.add(subscribe)
    }

    /**
     * 대기 포인트 조회
     */
    override fun getWaitPoint() {
        view.showLoadingDialog(true)

        val subscribe = RxCardServiceEx.getInstance()
            .getKonaCardSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // The summary is cached in the shared repository before the view is updated.
                WalletCardDataRepository.getInstance().setKonaCardSummary(it)
                view.setWaitPoint(it!!)
            }, {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        getWaitPoint()
                    }
                }
            })

        compositeDisposable.add(subscribe)
    }
}
