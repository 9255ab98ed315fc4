/*
 * Loads two things for a main-menu screen whose view must be an Activity: a list of KaList entries
 * from the portal and the user's sorted prepaid card details. Each load runs the request on the IO
 * scheduler and hands the result to the caller's callback on the main thread, showing a loading
 * dialog until the stream signals. Both loads share one disposable container, which detachView
 * clears. Errors follow the same path in both: a maintenance error finishes the activity, code
 * "30_1002" offers a retry, and any other service error shows an alert that finishes the activity.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity

import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.contract.MainMenuLinkContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class MainMenuLinkPresenter(
    private val view: MainMenuLinkContract.View
) : MainMenuLinkContract.Presenter {

    /**
     * Created lazily and only cleared, never disposed, so subscriptions added after detachView are
     * still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The cast throws ClassCastException if the view is not an Activity, so every call that uses
     * activity needs an Activity-backed view.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // Clearing disposes pending requests so their callbacks do not touch a finished screen.
        compositeDisposable.clear()
    }

    override fun getKaList(func: (kaListList: List<KaList>) -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach hides the loading dialog on any signal, including errors. The callback runs
        // only when kaList is non-null, so a null list calls nothing.
        compositeDisposable.add(
            RxPortalEx.getInstance().getKaList(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { result: KaListRoot ->
                        result.data.kaList?.let(func)
                    },
                    { e: Throwable ->
                        if (e is ServiceException) {
                            // Maintenance is checked before the error code, so a maintenance
                            // response never reaches the retry branch.
                            if (KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                activity.finish()
                            } else when (e.errorCode) {
                                // 네트워크 오류: 재시도 안내 2버튼 다이얼로그
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() { activity.finish() }
                                        // A retry starts a new request with the same callback and
                                        // adds another subscription to the container.
                                        override fun onPositive() { getKaList(func) }
                                    })
                                }
                                else -> {
                                    // The alert's callback finishes the activity.
                                    view.showErrorAlert(e.errorCode, e.errorMessage) { activity.finish() }
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * The Boolean in the pair is always false, because it comes from Observable.just(false).
     */
    override fun getPrepaidCardDetailList(func: (Pair<List<PrepaidCardDetailInfoData>, Boolean>) -> Unit) {
        view.showLoadingDialog(true)
        // zipWith pairs each card list with the single false from just, so the output holds at
        // most one pair. flatMap then replaces the list with one sorted by basicCardNone.
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
                .zipWith(
                    Observable.just(false),
                    BiFunction { t1: List<PrepaidCardDetailInfoData>, t2: Boolean -> t1 to t2 }
                )
                .flatMap { prepaidCardDetailsData ->
                    Observable.just(
                        CardInfoManager.getInstance().sortPrepaidCardDetails(
                            PrepaidCardListSortBy.basicCardNone,
                            prepaidCardDetailsData.first
                        ) to prepaidCardDetailsData.second
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { prepaidCardDetailsData: Pair<List<PrepaidCardDetailInfoData>, Boolean> ->
                        func(prepaidCardDetailsData)
                    },
                    { e: Throwable ->
                        if (e is ServiceException) {
                            // Error handling matches getKaList; errors that are not
                            // ServiceException only dismiss the loading dialog.
                            if (KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                activity.finish()
                            } else when (e.errorCode) {
                                // 네트워크 오류: 재시도 안내 2버튼 다이얼로그
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() { activity.finish() }
                                        // Retrying reruns the whole zip, sort and subscribe chain
                                        // with the same callback.
                                        override fun onPositive() { getPrepaidCardDetailList(func) }
                                    })
                                }
                                else -> {
                                    view.showErrorAlert(e.errorCode, e.errorMessage) { activity.finish() }
                                }
                            }
                        }
                    }
                )
        )
    }
}
