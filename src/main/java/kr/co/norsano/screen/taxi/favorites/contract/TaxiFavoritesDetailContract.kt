/*
 * Pairs a favorites detail screen with its presenter. The presenter adds, updates or deletes a
 * favorite, and the view reports the result through successFavorites, alerts, error alerts or a
 * network error view. isDialogShowing and isLoadingDialog expose the dialog state.
 */
package kr.co.norsano.screen.taxi.favorites.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.req.FavoritesAddReqData

interface TaxiFavoritesDetailContract {

    interface View : BaseView {

        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        /**
         * visibility shows or hides the error view, and the listener handles clicks on it.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun successFavorites()

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * The two overloads differ only in whether a numeric code or a title heads the error
         * message.
         */
        fun showErrorAlert(code: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)
    }

    /**
     * Add and update take the same FavoritesAddReqData; update and delete also need the existing
     * favoritesId.
     */
    interface Presenter {

        /**
         * Presenter를 detach 한다
         */
        fun detachView()

        // 즐겨찾기 추가
        fun addFavorites(reqData: FavoritesAddReqData)

        // 즐겨찾기 수정
        fun updateFavorites(favoritesId: String, reqData: FavoritesAddReqData)

        // 즐겨찾기 삭제
        fun deleteFavorites(favoritesId: String)
    }
}
