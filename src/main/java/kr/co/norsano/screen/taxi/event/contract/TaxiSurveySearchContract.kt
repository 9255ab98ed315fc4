/*
 * Defines the agreement between a place-search screen and its presenter. The Presenter takes
 * requests for a paged keyword search and for the favorites list. The View receives those results
 * through setSearch and setFavorites. The View also offers the dialog, toast, error, network-error
 * and loading feedback the presenter can trigger, with several showAlert and showErrorAlert
 * variants.
 */
package kr.co.norsano.screen.taxi.event.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.FavoritesData
import kr.co.renvenix.networklibrary.PromptError
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

/**
 * View and Presenter are nested, so implementations refer to them as TaxiSurveySearchContract.View
 * and TaxiSurveySearchContract.Presenter.
 */
interface TaxiSurveySearchContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        fun setFavorites(data: List<FavoritesData>)
        /**
         * The response parameter is nullable, so an implementation must accept a call that carries
         * no search data.
         */
        fun setSearch(data: TMAPSearchPoiResponse?)

        /**
         * Members marked override restate BaseView signatures, and the unmarked overloads are
         * added only here, so a View implementation has to supply both sets.
         */
        override fun showAlert(title: String, description: String)

        fun showAlert(title: String, description: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, description: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, description: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, description: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, description: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showToast(msg: String)
        override fun showErrorAlert(title: String, description: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, description: String)
        fun showErrorAlert(title: String, description: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, description: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * The listener is handed in by the caller, so the action taken when the error view is
         * clicked is decided outside the View.
         */
        fun setNetworkErrorView(visible: Boolean, msg: String, listener: android.view.View.OnClickListener)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(show: Boolean)
    }

    interface Presenter {
        /**
         * Takes the keyword, a latitude and longitude pair and two paging values. The View's
         * setSearch accepts the matching response type.
         */
        fun getSearch(keyword: String, centerLatitude: Double, centerLongitude: Double, page: Int, pageSize: Int)
        fun getFavorites()

        fun detachView()
    }
}
