/*
 * Declares how the address search screen and its presenter talk. Presenter calls return nothing.
 * Favorites come back through setFavorites, and POI search results come back through setSearch,
 * whose argument may be null. View extends BaseView and re-declares several of its alert, toast
 * and loading members with override. It also adds overloads that take button labels, an error code
 * or an OnDialogCallback in place of an OnDialogSingleCallback.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.FavoritesData
import kr.co.renvenix.networklibrary.PromptError
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

interface TaxiAddressSearchContract {
    interface View: BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showErrorAlert(title: String, msg: String)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        fun setFavorites(data: List<FavoritesData>)
        /**
         * The response is nullable, so the screen has to cope with a call that carries no response
         * object at all, not just one with no entries.
         */
        fun setSearch(data: TMAPSearchPoiResponse?)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, msg: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(visible: Boolean)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(msg: String)

        override fun showAlert(title: String, msg: String)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
    }

    interface Presenter {
        fun detachView()

        fun getFavorites()
        /**
         * Nothing is returned, so the outcome reaches the screen only through setSearch; the
         * keyword, centre point and paging values must be supplied again on every call.
         */
        fun getSearch(keyword: String, lat: Double, lng: Double, pageToken: Int, count: Int)
    }
}
