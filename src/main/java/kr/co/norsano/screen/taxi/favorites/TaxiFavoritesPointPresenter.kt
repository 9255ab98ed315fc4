/*
 * Builds a favorites request from a chosen taxi address and sends it to the server, either as a
 * new favorite or as an update to an existing one. setFavorites fills the request and picks the
 * call by whether an id was given. Both calls show a loading dialog, register their subscription
 * in disposables, and hand any error on with a block that retries. detachView ends every pending
 * request.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity

import com.dorletec.konamoney.ext.handleNetworkError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

import app.error.ApiErrorMapper

import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.AddrSettingType
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesPointContract

/**
 * kTaxi : Favorites Point Presenter
 */
class TaxiFavoritesPointPresenter(var view: TaxiFavoritesPointContract.View) : TaxiFavoritesPointContract.Presenter{
    /**
     * Holds every pending request so detachView can cancel them together; once disposed, anything
     * added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    override fun setFavorites(favoritesId: String, favoritesType: FavoritesType, addressData: TaxiAddressData) {
        val data = FavoritesAddReqData()
        data.category = favoritesType
        data.addr = addressData.addressFull
        data.addrDetail = addressData.addressBuildingName
        data.addrDetailSub = addressData.addressDetailUser
        // Any value other than true gives PIN.
        data.addrSettingType = when (addressData.isPoi) {
            true -> AddrSettingType.POI
            else -> AddrSettingType.PIN
        }
        data.latitude = addressData.latitude
        data.longitude = addressData.longitude
        data.lotAddrCity = addressData.addressUpper
        data.lotAddrGu = addressData.addressMiddle
        data.lotAddrDong = addressData.addressLower
        data.lotAddrRi = addressData.addressDetail
        data.lotAddrDetail = addressData.addressBunji
        data.adminDong = addressData.addressAdminDong

        // 수정 / 등록 여부 확인
        when(favoritesId.length>0) {
            true -> updateFavorites(favoritesId, data)
            else -> addFavorites(data)
        }
    }

    /***
     * 즐겨찾기 등록
     */
    private fun addFavorites(data: FavoritesAddReqData) {
        view.showLoadingDialog(true)

        // Work is subscribed on the computation scheduler and delivered on the main thread, so
        // view calls run on the UI thread. doOnEach hides the dialog on each signal, success or
        // error, before the handlers below run.
        disposables.add(RxMas.get().addFavorite(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.successFavorites()
                }, {
                    // The block repeats this same request with the same data, which shows the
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
                    // As in addFavorites, the retry block repeats the update with the same id and
                    // data.
                    handleNetworkError(Triple(activity, ApiErrorMapper.mapThrowable(it), view)){ updateFavorites(favoritesId,data) }
                })
        )
    }


    /**
     * Used only when an error is handled; the view must be an Activity or this cast throws.
     */
    private val activity
        get() = view as Activity

}
