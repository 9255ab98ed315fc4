/*
 * Pairs a favorites list screen with its presenter. The presenter exposes only getFavorites and
 * detachView. The view accepts a FavoritesData list through setFavorites, plus alerts, error
 * alerts and a network error view.
 */
package kr.co.norsano.screen.taxi.favorites.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.FavoritesData

interface TaxiFavoritesListContract {

    interface View : BaseView {

        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * Takes the whole list in one call, not pages or single items.
         */
        fun setFavorites(data: List<FavoritesData>)

        /**
         * The showAlert overloads differ in their DefaultDialog callback type and in how many
         * button texts they take.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(code: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {

        /**
         * Presenter를 detach 한다
         */
        fun detachView()

        // 즐겨찾기 조회
        fun getFavorites()
    }
}
