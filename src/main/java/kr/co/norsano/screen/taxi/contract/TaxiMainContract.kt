/*
 * Declares the presenter and view interfaces for the taxi main screen. The presenter fetches
 * notice popups, a call's service info, favorites, survey and challenge data, coupons and coupon
 * policy, and it reads or updates driver terms and conditions. Some results come back through View
 * setters, and others through func lambdas passed with each call. The View adds term-agreement
 * success hooks and setters to the shared BaseView dialog members.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.CouponPolicyEntityData
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.renvenix.networklibrary.PromptError

class TaxiMainContract {

    /**
     * Methods with a func parameter take their result type in that lambda. Every other method
     * except detachView has a View method with a matching name: a set or success method.
     */
    interface Presenter{
        fun getTaxiNoticePopup(kaId: String)
        fun getTaxiCallServiceInfo(callId: String)
        fun getTaxiFavorites()
        /**
         * The lambda's argument is nullable, so a caller must handle a null SurveyInfoEntityData.
         */
        fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit)
        fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit)
        /**
         * The callback receives two TaxiAddressData values, and this signature does not name which
         * is which.
         */
        fun getSurveyInfoQuestionWithAnswer(surveyId: String, func: (TaxiAddressData, TaxiAddressData) -> Unit)
        fun getCouponList(merchantId: String, func: (MutableList<CouponBoxItemData>) -> Unit)
        /**
         * Unlike the survey and challenge callbacks, this one receives a non-null
         * CouponPolicyEntityData.
         */
        fun getCouponsPolicy(couponType: CouponConditionType, func: (CouponPolicyEntityData) -> Unit)
        fun getAddedTermAndCondition()
        /**
         * Both update calls send DriverTCInfoBaseData lists. setAddedTermAndCondition below
         * delivers a different type, DriverTCInfoData.
         */
        fun updateAddedTermAndCondition(agreedTcInfos: List<DriverTCInfoBaseData>)
        fun updateTermAndCondition(termList: List<DriverTCInfoBaseData>)
        fun detachView()
    }

    interface View: BaseView {
        fun setTaxiNoticePopup(data: List<TaxiNoticePopupData>)
        fun setTaxiCallServiceInfo(result: CallServiceEntityData)
        fun setTaxiFavorites(data: List<FavoritesData>)
        fun successAddedTermAndCondition()
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(btnText:String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message:String, leftText:String, rightText:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okText: String,
            cancelText: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        fun successTermAndCondition()
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
        fun setAddedTermAndCondition(policyData: List<DriverTCInfoData>)
    }


}
