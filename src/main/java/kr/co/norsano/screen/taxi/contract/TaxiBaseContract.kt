/*
 * Declares the base taxi contract. Its View has the shared alert, error, toast and loading
 * members, and its Presenter looks up district codes and reverse-geocodes coordinates. Both
 * presenter lookups return nothing and hand their results to the lambda passed in rather than to
 * View setters, so each caller decides how the result is used. View extends BaseView, re-declares
 * some of its members with override, and adds overloads with button labels or an error code.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.DistrictCodeData
import kr.co.norsano.data.mas.req.DistrictCodeReqData
import kr.co.eldalor.mapsdk.model.TMAPReverseGeocodingResponse
import kr.co.renvenix.networklibrary.PromptError

interface TaxiBaseContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visible: Boolean)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, msg: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, msg: String)

        /**
         * Takes a numeric code in place of a title, together with an OnDialogCallback rather than
         * an OnDialogSingleCallback.
         */
        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * visible toggles the view. desc and listener supply its text and click handler, and both
         * are required even when hiding it.
         */
        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()

        //지역 체제 정보 조회
        fun getDistricts(districtCodeReqData: DistrictCodeReqData,
                         successListener: (DistrictCodeData) -> Unit)

        /**
         * The address string is passed along with the coordinates. func receives the response,
         * which has empty fields when the lookup failed.
         */
        fun getAddressFromReverseGeocoding(latitude: Double,
                                           longitude: Double,
                                           address: String,
                                           func: (TMAPReverseGeocodingResponse) -> Unit)
    }
}
