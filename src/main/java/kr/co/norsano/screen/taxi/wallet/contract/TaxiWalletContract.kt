/*
 * Declares the view–presenter contract for the taxi wallet screen. The Presenter methods ask for
 * card points, user cash, coupons and easy-pay cards. The View receives those results through its
 * success and set methods, and also shows dialogs, toasts and error states. Several Presenter
 * methods instead hand their list to a lambda, so the caller can use the result right away without
 * going through the View.
 */
package kr.co.norsano.screen.taxi.wallet.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiPayableData
import kr.co.renvenix.networklibrary.PromptError
import app.point.model.CardPointInfo

interface TaxiWalletContract {
    /**
     * Redeclares many BaseView dialog and toast methods as overrides and adds overloads that
     * BaseView does not declare, so every implementing screen must provide all of them.
     */
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setCardInfo(cardData: List<PrepaidCardData>)
        /**
         * Receives the point info that the presenter's getAvailableCardPoint asks for, given as a
         * list of CardPointInfo.
         */
        fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>)
        /**
         * Delivers three related results in one call: the available points, the point info and the
         * user's point policy. The view gets them together rather than one at a time.
         */
        fun successAvailableUserCash(
            availablePointData: AvailablePointData,
            pointInfoData: KonaCustomPointInfoData,
            userPointPolicyData: UserPointPolicyData
        )

        fun successCouponList(list: List<CouponBoxItemData>)
        fun emptyCardView()
        fun setEasyPayCardList(data: List<EasyCardInfoData>)
        /**
         * One method both shows and hides the error view; the message and click listener are
         * passed even when visible is false.
         */
        fun setNetworkErrorView(visible: Boolean, message: String, click: android.view.View.OnClickListener)

        override fun showLoadingDialog(isShow: Boolean)
        /**
         * This overload takes a numeric code where the inherited variants take a title or
         * PromptError.
         */
        fun showErrorAlert(code: Int, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            listener: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonTitle: String, listener: DefaultDialog.OnDialogCallback)
        fun showAlert(
            title: String,
            message: String,
            buttonTitle: String,
            listener: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveTitle: String,
            negativeTitle: String,
            listener: DefaultDialog.OnDialogCallback
        )
    }

    interface Presenter {
        fun detachView()
        fun initData(taxiPayableData: TaxiPayableData)
        /**
         * Takes the point info list together with the card it belongs to; the View's
         * successAvailableCardPoint receives the matching result.
         */
        fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel)
        fun getAvailableUserCash()
        /**
         * The coupon list depends on both the service policy and the target taxi, and it is
         * returned through func rather than through a View method.
         */
        fun getCouponsPolicyUsage(
            servicePolicy: ServicePolicyEntityData,
            targetTaxi: TaxiCarData,
            func: (List<CouponBoxItemData>) -> Unit
        )
        /**
         * The callback form hands the easy-pay card list to func.
         */
        fun getEasyPayCardList(func: (List<EasyCardInfoData>) -> Unit)
        /**
         * This overload takes no callback; the View declares setEasyPayCardList to receive such a
         * list.
         */
        fun getEasyPayCardList()
        /**
         * The coupons are queried for one merchant and one payment amount, and the result goes to
         * func.
         */
        fun getCouponList(merchantId: String, payAmount: Int, func: (List<CouponBoxItemData>) -> Unit)
    }
}
