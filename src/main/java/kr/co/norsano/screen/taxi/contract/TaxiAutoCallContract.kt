/*
 * Declares the contract for the auto call screen. It covers listing services for given districts
 * and an address, listing prepaid cards, and running a pay simulation. Presenter methods return
 * nothing. Service lists and cards reach the View through setServiceInfoList and
 * setPrepaidCardList, while the pay simulation reports through success and failure lambdas. View
 * extends BaseView with the usual alert, toast and loading overloads.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.enums.YnStatus
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiAutoCallContract {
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

        fun showErrorAlert(code: Int, msg: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, msg: String)
        override fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        /**
         * One of two setServiceInfoList overloads; this one may also receive a map of
         * CallOptionData keyed by Long, and that map can be null.
         */
        fun setServiceInfoList(data: List<ServiceInfoEntityData>, mapServiceOptions: MutableMap<Long, CallOptionData>?)
        fun setPrepaidCardList(cardList: List<PrepaidCardData>, cardSummaryData: KonaCardSummaryData)
        /**
         * This overload pairs the list with a ServiceSearchReqData instead of an options map, so
         * callers pick the overload by which of the two they hold.
         */
        fun setServiceInfoList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>)
        override fun showToast(msg: String)
    }

    interface Presenter {
        fun detachView()
        fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData)
        /**
         * useOwnerKaYn is a YnStatus flag passed alongside kaId and merchantId.
         */
        fun getPrepaidCardList(kaId: String, useOwnerKaYn: YnStatus, merchantId: String)

        /**
         * Takes an optional card; failFunc receives one untyped value, so callers must check its
         * type before using it.
         */
        fun requestPaySimulation(reqData: CheckPayableReqData, data: PrepaidCardData?, successFunc: () -> Unit, failFunc: (Any?) -> Unit)
        /**
         * Variant without a card whose failFunc takes two untyped values, so a failure handler
         * written for one overload cannot be reused for the other.
         */
        fun requestPaySimulation(reqData: CheckPayableReqData, successFunc: () -> Unit, failFunc: (Any?, Any?) -> Unit)
    }
}
