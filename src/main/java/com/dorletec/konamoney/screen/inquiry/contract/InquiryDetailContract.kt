/*
 * Declares the presenter and view pair for a single inquiry's detail screen. The presenter is
 * built from a nullable Bundle, writes to a Bundle in onSaveInstanceState, and exposes calls for
 * loading, deleting and checking status. It also has a user answer check that can carry feedback
 * text. The view gets every displayed field in one setData call, plus a setFeedBackResult signal
 * and the shared alert set.
 */
package com.dorletec.konamoney.screen.inquiry.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface InquiryDetailContract {
    interface Presenter {
        /**
         * savedInstanceState is nullable, so an implementation must work when no bundle is
         * supplied.
         */
        fun init(savedInstanceState: Bundle?)
        fun detachView()

        fun onSaveInstanceState(outState: Bundle)
        fun getInquiryDetail()
        fun inquiryAnswerIsComplete()
        /**
         * The default only applies when the call goes through this interface type; an override may
         * not redeclare it. For example, userCheckAnswer(true) sends an empty feedBackText.
         */
        fun userCheckAnswer(isOnlyAnswerCheck: Boolean, feedBackText: String = "")
        fun getInquiryData()
        fun deleteInquiry()
        /**
         * Every parameter here is non-null, unlike the Modify contract's checkInquiryStatus, which
         * allows null category codes.
         */
        fun checkInquiryStatus(inquiryNo: Int, sclasCd: String, subject: String, contents: String)
    }

    interface View: BaseView {
        /**
         * Twelve positional parameters, eight of them String. Named arguments keep callers from
         * swapping two values, which the compiler would not catch. Six are nullable (answer,
         * answerDate, linkCode, portalText, portalUrl, ansVltnValYn), and the view must accept
         * null for each.
         */
        fun setData(
            category: String,
            questionTitle: String,
            questionContents : String,
            questionDate : String,
            answer : String?,
            answerDate : String?,
            type: String,
            linkCode: String?,
            portalText: String?,
            portalUrl: String?,
            vldnYn: String,
            ansVltnValYn: String?
        )

        fun setNetworkErrorView(isVisible: Boolean, url: String, retryAction: android.view.View.OnClickListener)

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        /**
         * Takes no data; the view decides by itself what a feedback result looks like.
         */
        fun setFeedBackResult()

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * An overload keyed by an Int code, added beside the BaseView title-based error alerts.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Same parameter set as the override above, but with the callback last. Argument order
         * decides which of the two runs.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showLoadingDialog(isVisible: Boolean)
    }
}
