/*
 * Searches map POIs for a keyword and saves a picked address as a favorite on the server, either
 * new or as an update to an existing one. getSearch goes through a map SDK callback that is not
 * held in disposables, so detachView does not stop that callback from reaching the view.
 * setFavorites builds the request and chooses add or update by the id. Both server calls show a
 * loading dialog, hide it on any result, and hand errors on with a retry block.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity

import com.dorletec.konamoney.ext.handleNetworkError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

import app.error.ApiErrorMapper
import app.logging.AppLogger

import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.AddrSettingType
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesSearchContract
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

/**
 * kTaxi : Favorites Search Presenter
 */
class TaxiFavoritesSearchPresenter(var view: TaxiFavoritesSearchContract.View) : TaxiFavoritesSearchContract.Presenter{
    /**
     * Tracks only the favorite requests; detachView disposes them, and anything added afterwards
     * is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    override fun getSearch(keyword: String, longitude: Double, latitude: Double,page:Int,searchCount:Int){
        view.showLoadingDialog(true)

        // The option strings "all" and "A" are passed as they are. Latitude goes before longitude
        // here, which is the reverse of this method's parameter order. The dialog is hidden before
        // the result is checked, so it closes on both paths.
        MapSDK.instance.searchPoiInfo(keyword, page, searchCount, "all", "A", latitude, longitude) { tmapSearchPoiResponse: TMAPSearchPoiResponse? ->
            view.showLoadingDialog(false)
            if(tmapSearchPoiResponse !=null){
                view.setSearch(tmapSearchPoiResponse)
            }else{
                AppLogger.error("kTaxi: searchPoiInfo is null")
                // A failed search reaches the view as null, so setSearch must accept null.
                view.setSearch(null)
            }
        }
    }

    /**
     * Unlike the point presenter, this one leaves addrDetailSub unset.
     */
    override fun setFavorites(favoritesId: String?, favoritesType: FavoritesType, addressData: TaxiAddressData) {
        val data = FavoritesAddReqData()
        data.category = favoritesType
        data.addr = addressData.addressFull
        data.addrDetail = addressData.addressBuildingName
        // Any value other than true gives PIN.
        data.addrSettingType = when (addressData.isPoi) {
            true -> AddrSettingType.POI
            else -> AddrSettingType.PIN
        }
        data.latitude = addressData.latitude
        data.longitude = addressData.longitude
        data.lotAddrCity  = addressData.addressUpper
        data.lotAddrGu = addressData.addressMiddle
        data.lotAddrDong = addressData.addressLower
        data.lotAddrRi = addressData.addressDetail
        data.lotAddrDetail = addressData.addressBunji
        data.adminDong = addressData.addressAdminDong

        // 수정 / 등록 여부 확인
        if (!favoritesId.isNullOrEmpty()) updateFavorites(favoritesId, data) else addFavorites(data)
    }

    /***
     * 즐겨찾기 등록
     */
    private fun addFavorites(data: FavoritesAddReqData) {
        view.showLoadingDialog(true)

        // Subscribed on the computation scheduler and observed on the main thread, so view calls
        // run on the UI thread. doOnEach hides the dialog on each signal, success or error.
        disposables.add(RxMas.get().addFavorite(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.successFavorites()
                }, {
                    // The retry block repeats the same add with the same data, which shows the
                    // dialog again.
                    handleNetworkError(Triple(activity, ApiErrorMapper.mapThrowable(it), view)) { addFavorites(data) }
                })
        )
    }

    /***
     * 즐겨찾기 수정
     */
    private fun updateFavorites(favoritesId: String, data: FavoritesAddReqData) {
        view.showLoadingDialog(true)

        disposables.add(RxMas.get().updateFavorite(favoritesId, data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.successFavorites()
                }, {
                    // The retry repeats the update with the same id and data.
                    handleNetworkError(Triple(activity, ApiErrorMapper.mapThrowable(it), view)) { updateFavorites(favoritesId, data) }
                })
        )
    }


    /**
     * Read only in error handling; the view must be an Activity or the cast throws.
     */
    private val activity
        get() = view as Activity


}
