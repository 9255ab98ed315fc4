/*
 * Loads favorite addresses through RxMas and POI search results through MapSDK, showing the view's
 * loading dialog around each request. Rx work runs on the io scheduler and reports on the main
 * thread. detachView cancels pending Rx subscriptions but not map searches.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import app.error.ApiErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiAddressSearchContract
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse
import app.logging.AppLogger

class TaxiAddressSearchPresenter(
    view: TaxiAddressSearchContract.View
) : TaxiAddressSearchContract.Presenter {

    private var view = view
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The view must be an Activity, otherwise this cast throws when the error path reads it.
     */
    private val activity: Activity get() = (view as Activity)

    override fun detachView() {
        disposables.dispose()
    }

    override fun getFavorites() {
        view.showLoadingDialog(true)
        val disposable = RxMas.get()
            .requestNoticeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach runs before both the success and error handlers, so the dialog closes
                // on either outcome.
                view.showLoadingDialog(false)
            }.subscribe(
                {
                    view.setFavorites(it.favoriteAddrList)
                },
                {
                    val serviceException = ApiErrorMapper.mapThrowable(it)
                    handleNetworkError(Triple(activity, serviceException, view)) {
                        // The retry calls getFavorites again, which reopens the dialog and adds a
                        // fresh subscription.
                        getFavorites()
                    }
                }
            )
        // Once detachView has run, the disposed CompositeDisposable disposes any later additions
        // at once.
        disposables.add(disposable)
    }

    override fun getSearch(keyword: String, latitude: Double, longitude: Double, page: Int, count: Int) {
        view.showLoadingDialog(true)
        // Longitude is passed before latitude here, the reverse of getSearch's own parameter
        // order.
        MapSDK.instance.searchPoiInfo(keyword, page, count, "all", "A", longitude, latitude) { response: TMAPSearchPoiResponse? ->
            view.showLoadingDialog(false)
            if (response != null) {
                view.setSearch(response)
            } else {
                AppLogger.error("kTaxi: searchPoiInfo is null")
                // A null response still reaches the view, so setSearch must accept null.
                view.setSearch(null)
            }
        }
    }
}
