/*
 * Defines the view-presenter contract for the benefits screen. The presenter loads data for a
 * target month (benefit info, discount logs and point accumulation logs) and hands the results to
 * the view through its update and set methods. The view also exposes dialog, loading, toast and
 * network-error surfaces, partly inherited from BaseView, with showAlert and showErrorAlert
 * overloads that differ only by button labels and callback type. detachView is the presenter's
 * teardown entry point.
 */
package com.dorletec.konamoney.screen.main.benefit

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import kotlin.Triple
import kr.co.renvenix.networklibrary.PromptError

interface MyBenefitsContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(
            isError: Boolean,
            errorMessage: String,
            noNetworkInterface: android.view.View.OnClickListener
        )
        /**
         * Receives delivery statistics, benefit info and partner info bundled as one Triple,
         * together with the page info for the list under the header.
         */
        fun updateDeliveryInfoAndBenefits(data: Triple<LopMyStatisticsData, UserBenefitInfoData, AspInfoDataRoot>, pointInfo: PageInfoData)
        /**
         * Refreshes the benefit totals and one page of discount log data in a single call.
         */
        fun updateBenefitsAndDiscountInfoData(
            userBenefitInfoData: UserBenefitInfoData,
            pageInfoData: PageInfoData
        )

        /**
         * Sets only the discount list page and leaves the benefit totals as they are.
         */
        fun setDiscountInfodata(pointInfo: PageInfoData)
        /**
         * Same pairing as above, but with the point accumulation page in place of the discount
         * page.
         */
        fun updateBenefitsAndAccumulateInfoData(userBenefitInfoData: UserBenefitInfoData, pageInfoData: PageInfoData)

        fun setAccmulateInfodata(pointInfo: PageInfoData)

        fun showAlert(
            title: String,
            description: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            description: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Overloads marked override come from BaseView; the unmarked ones are added for this
         * screen only.
         */
        override fun showAlert(
            title: String,
            description: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            description: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            description: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(title: String, description: String)

        override fun showAlert(
            title: String,
            description: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        /**
         * The single-button callback form comes from BaseView, while the two overloads after it
         * add a two-button callback form.
         */
        override fun showErrorAlert(title: String, description: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, description: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric status code in place of a title string.
         */
        fun showErrorAlert(statusCode: Int, description: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, description: String)
        /**
         * Takes the network library's PromptError directly instead of separate title and
         * description strings.
         */
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * The month string and the point log request are passed separately, so the month need not
         * be encoded in the request object.
         */
        fun getInitData(targetMonth: String, pointLogsReqData: PointLogsReqData)
        fun getUserBenefitInfoAndDiscountInfoData(targetMonth: String, txDiscountLogsReqData: TxDiscountLogsReqData)

        fun getUserBenefitInfoAndAccumulateInfoData(targetMonth: String, pointLogsReqData: PointLogsReqData)

        /**
         * Loads only the accumulation logs, without the benefit info.
         */
        fun getAccumulateInfoData(pointLogsReqData: PointLogsReqData, isTabMove: Boolean)

        fun getTxDiscountLogs(
            txDiscountLogsReqData: TxDiscountLogsReqData,
            isTabMove: Boolean
        )
    }
}
