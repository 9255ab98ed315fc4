/*
 * Pairs a favorites place-search screen with its presenter. The presenter runs a paged keyword
 * search around a center coordinate, and the view receives a possibly null TMAPSearchPoiResponse
 * through setSearch. The presenter then saves a chosen TaxiAddressData with setFavorites, and the
 * view reports success through successFavorites.
 */
package kr.co.norsano.screen.taxi.favorites.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

interface TaxiFavoritesSearchContract {

    interface View : BaseView {

        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * data is nullable, so implementations must handle a null response.
         */
        fun setSearch(data: TMAPSearchPoiResponse?)

        fun successFavorites()

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(code: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
    }

    /**
     * getSearch takes a keyword, a center latitude and longitude, and page with pageSize for
     * paging. setFavorites accepts a null favoritesId, unlike the version in
     * TaxiFavoritesPointContract.
     */
    interface Presenter {

        /**
         * Presenter를 detach 한다
         */
        fun detachView()

        // 주소 및 장소 검색
        fun getSearch(
            keyword: String,
            centerLatitude: Double,
            centerLongitude: Double,
            page: Int,
            pageSize: Int
        )

        fun setFavorites(favoritesId: String?, favoritesType: FavoritesType, addressData: TaxiAddressData)
    }
}
