/*
 * Pairs a screen that saves an already chosen address as a favorite with its presenter.
 * setFavorites takes an id, a FavoritesType and a TaxiAddressData, and the view reports success
 * through successFavorites. Failures surface as alerts, error alerts or the network error view.
 */
package kr.co.norsano.screen.taxi.favorites.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.FavoritesType

interface TaxiFavoritesPointContract {

    interface View : BaseView {

        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun successFavorites()

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Shows the error by numeric code, whereas the overload below shows it under a title.
         */
        fun showErrorAlert(code: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {

        /**
         * Presenter를 detach 한다
         */
        fun detachView()

        /**
         * favoritesId is non-null here, unlike the search contract's setFavorites, which accepts
         * null.
         */
        fun setFavorites(favoritesId: String, favoritesType: FavoritesType, addressData: TaxiAddressData)
    }
}
