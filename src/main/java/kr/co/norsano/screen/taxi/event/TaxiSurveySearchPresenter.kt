/*
 * Loads favorite addresses through an Rx request and keyword place results through the map SDK's
 * callback. Each call turns the view's loading dialog on first and off once the answer arrives,
 * and Rx subscriptions are gathered in one composite that detachView disposes.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import app.error.ApiErrorMapper
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveySearchContract
import kr.co.eldalor.mapsdk.MapSDK
import app.logging.AppLogger

class TaxiSurveySearchPresenter(var view: TaxiSurveySearchContract.View) : TaxiSurveySearchContract.Presenter {
    private val disposables = CompositeDisposable()

    /**
     * The view is cast on each access, so it must be an Activity or the cast throws. It is read
     * only when a favorites request fails.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    //즐겨찾기 주소 불러오기
    override fun getFavorites() {
        view.showLoadingDialog(true)
        // doOnEach hides the dialog on every notification, result or error, before the subscriber
        // runs.
        val disposable = RxMas.get().requestNoticeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ data ->
                    view.setFavorites(data.favoriteAddrList)
                }, { e ->
                    val error: ServiceException = ApiErrorMapper.mapThrowable(e)
                    // 에러 처리 후 재시도 시 즐겨찾기를 다시 불러옴
                    val errorHolder = Triple(activity, error, view)
                    // Retry re-runs getFavorites, which shows the dialog again and adds a fresh
                    // subscription to the same composite.
                    errorHolder.handleNetworkError {
                        getFavorites()
                    }
                })
        // Once detachView has disposed the composite, anything added here, retries included, is
        // disposed straight away.
        disposables.add(disposable)
    }

    //검색목록 불러오기
    override fun getSearch(keyword: String, latitude: Double, longitude: Double, page: Int, pageSize: Int) {
        view.showLoadingDialog(true)
        // Longitude is passed before latitude here, the reverse of this method's parameter order.
        MapSDK.instance.searchPoiInfo(keyword, page, pageSize, "all", "A", longitude, latitude) { response ->
            view.showLoadingDialog(false)
            // Both branches call setSearch, so the view is answered even when the response is
            // null.
            if (response != null) {
                view.setSearch(response)
            } else {
                AppLogger.error("kTaxi: searchPoiInfo is null")
                view.setSearch(null)
            }
        }
    }
}
