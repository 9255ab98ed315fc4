/*
 * Loads the participant screen's data. It zips an ASP-info request with a request scoped to the
 * favorite card, then hands the pair to the participant view while the main view shows and hides a
 * loading dialog. One variant pairs ASP info with stamp data and the other with banner data. Both
 * run off the main thread and deliver results on it. Every subscription goes into one container
 * that detachView clears, so detachView should be called when the view goes away.
 */
package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsData
import com.dorletec.konamoney.data.tbos.LocalNewsDataRoot
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2ParticipantContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class MainOp2ParticipantPresenter(
        private val mainView: MainOp2Contract.View,
        private val view: MainOp2ParticipantContract.View
) : MainBasePresenter(), MainOp2ParticipantContract.Presenter {

    /**
     * Throws ClassCastException if the main view implementation is not an Activity, and both error
     * paths rely on this cast.
     */
    private fun getMainActivity(): Activity =
        mainView as Activity

    /**
     * Created on first use. clear() disposes pending requests but leaves the container usable for
     * later loads.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getData() {
        mainView.showLoadingDialog(true)

        // isRefresh is true in both variants, so fresh ASP info is requested on every load.
        val observableTbos = RxDda.get().getAspInfoRx(isRefresh = true)
        val observableLocalNews = RxDda.get().getKaStamps(FavoriteCardHelper.getFavoriteCardId())

        // Both requests are combined so the view receives ASP info and local news together.
        val observable: Observable<Pair<AspInfoDataRoot, LocalNewsDataRoot>> =
            Observable.zip(
                observableTbos,
                observableLocalNews,
                { aspInfoDataRoot: AspInfoDataRoot, localNewsDataRoot: LocalNewsDataRoot -> aspInfoDataRoot to localNewsDataRoot }
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }

        // zip emits only after both sources have produced a value and fails as soon as either one
        // fails. doOnEach fires on the item, the error and completion, so the dialog is hidden
        // however the request ends.
        compositeDisposable.add(
            observable.subscribe(
                { pair ->
                    view.setData(pair.first, pair.second)
                },
                { throwable: Throwable ->
                    val error = ApiErrorMapperLegacy.mapThrowable(throwable)
                    // The callback passed here calls getData again, so each retry adds a new
                    // subscription to the same container.
                    handleNetworkError(Triple(getMainActivity(), error, mainView)) {
                        getData()
                    }
                }
            )
        )
    }

    /**
     * Follows the same flow as getData, but pairs ASP info with a single banner result and passes
     * it to setDataSingleKa.
     */
    override fun getDataSingleKa() {
        mainView.showLoadingDialog(true)

        val observableTbos = RxDda.get().getAspInfoRx(isRefresh = true)
        val observableLocalNews = RxDda.get().getKaBanners(FavoriteCardHelper.getFavoriteCardId())

        val observable: Observable<Pair<AspInfoDataRoot, LocalNewsData>> =
            Observable.zip(
                observableTbos,
                observableLocalNews,
                { aspInfoDataRoot: AspInfoDataRoot, localNewsDataRoot: LocalNewsData -> aspInfoDataRoot to localNewsDataRoot }
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }

        compositeDisposable.add(
            observable.subscribe(
                { pair ->
                    view.setDataSingleKa(pair.first, pair.second)
                },
                { throwable: Throwable ->
                    val error = ApiErrorMapperLegacy.mapThrowable(throwable)
                    handleNetworkError(Triple(getMainActivity(), error, mainView)) {
                        getDataSingleKa()
                    }
                }
            )
        )
    }

    /**
     * Only stored and returned for callers; nothing in this presenter reads it.
     */
    private var fuDaLoadInit = false
    override fun isFuDaLoadInit(): Boolean {
        return fuDaLoadInit
    }

    override fun setFuDaLoadInit(fuDaLoadInit: Boolean) {
        this.fuDaLoadInit = fuDaLoadInit
    }

    companion object {
        val TAG: String = MainOp2ParticipantPresenter::class.java.simpleName
    }
}
