/*
 * Loads the user's prepaid cards for an edit screen and saves a chosen favorite card, running each
 * service call on the io scheduler and delivering results to the view on the main thread.
 * getPrepaidCardList sorts the fetched list, keeps it in cardList, and passes it to the view along
 * with an AML-rejection flag. Both calls hand ServiceException failures to handleNetworkError with
 * a retry lambda that repeats the same call. Both subscriptions are held in one
 * CompositeDisposable that detachView clears, so their callbacks stop reaching the view after
 * detach.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpWalletListEditContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MainOpWalletListEditPresenter(
    private val view: MainOpWalletListEditContract.View,
) : MainOpWalletListEditContract.Presenter {

    /**
     * Assumes the view implementation is an Activity; the cast is only evaluated in the error
     * handlers and throws ClassCastException if the view is not one.
     */
    private val activity: Activity
        get() = view as Activity
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned inside flatMap before the success callback runs, so that callback can read it;
     * reading it before the first fetch reaches flatMap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardList: List<PrepaidCardDetailInfoData>
    /**
     * Overwritten on each successful fetch with the flag that was last sent to the view.
     */
    private var amlRejected: Boolean = false

    override fun detachView() {
        // clear() rather than dispose() keeps the container usable, so a later getPrepaidCardList
        // can still add subscriptions.
        disposables.clear()
    }

    override fun getPrepaidCardList() {
        view.showLoadingDialog(true)

        disposables.addAll(
            RxCardServiceEx.instance
                .getPrepaidCardDetailInfoList()
                .map { cardInfoList ->
                    CardInfoManager.getInstance().sortPrepaidCardDetails(
                        PrepaidCardListSortBy.basicCardNone,
                        cardInfoList,
                    ).toMutableList()
                }
                .flatMap { cardInfoList ->
                    cardList = cardInfoList
                    // 검사 결과는 쓰지 않고 항상 빈 CddResultData 를 넘김
                    cardInfoList.any { it.cnvgCardInfoList.isNotEmpty() }
                    Observable.just(CddResultData())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for onNext, onError and onComplete, so the dialog is hidden
                    // on failure as well as success, and may be told to hide more than once.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // True only when the CDD result's AML status is REJECT and its reject
                        // reason also passes isRejectReasonOther.
                        amlRejected = it.amlStatusEnum == AmlStatus.REJECT && it.isRejectReasonOther()
                        view.prepaidCardInfoData(cardList, amlRejected)
                    },
                    {
                        // Other error types get no handling here.
                        if (it is ServiceException) {
                            // The retry calls getPrepaidCardList again, which shows the loading
                            // dialog and adds a fresh subscription.
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = { getPrepaidCardList() },
                            )
                        }
                    },
                ),
        )
    }

    /**
     * Success needs no view update, so the success callback is empty.
     */
    override fun saveFavoriteCard(par: String) {
        disposables.add(
            RxCardServiceEx.instance
                .saveFavoriteCard(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {
                        if (it is ServiceException) {
                            // The retry re-sends the same par value.
                            handleNetworkError(
                                Triple(activity, it, view),
                                func = { saveFavoriteCard(par) },
                            )
                        }
                    },
                ),
        )
    }
}
