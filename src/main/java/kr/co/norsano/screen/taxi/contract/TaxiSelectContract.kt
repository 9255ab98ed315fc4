/*
 * Declares the view and presenter sides of the taxi selection screen. The presenter requests
 * payment cards, service and call option lists, the penalty fee policy, coupons, nearby vehicles
 * and payment simulations. The view receives results and shows alerts and loading dialogs. Results
 * come back either through View setters or through lambdas passed into the presenter call.
 */
package kr.co.norsano.screen.taxi.contract

import kr.co.norsano.data.mas.RdseVehicleLocationData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.renvenix.networklibrary.PromptError

/**
 * Taxi Select Contract
 */
interface TaxiSelectContract {
    /**
     * Taxi Select View Interface
     */
    interface View: BaseView {
        /**
         * 간편 실명거래인증 발급된 카드 리스트 응답 후 처리.
         * @param easyPayCardList
         */
        fun setEasyPayCardList(easyPayCardList: List<EasyCardInfoData>)

        /**
         * 카드 리스트 응답 후 처리.
         * @param cardList
         * @param cardSummaryData
         */
        fun setPrepaidCardList(cardList: List<PrepaidCardData>, cardSummaryData: KonaCardSummaryData)

        /**
         * 요금정책 정보 응답 후 처리.
         * @param data
         */
        fun setPenaltyFeePolicy(data: PenaltyFeePolicyData?)

        /**
         * Overload taking the services together with a map from Long keys to call options; the map
         * may be null, so implementations need a path that skips the option lookup.
         */
        fun setServiceInfoList(data: List<ServiceInfoEntityData>, mapServiceOptions: Map<Long, CallOptionData>?)

        /**
         * These are not marked override, so BaseView has no such members; the dialog-state queries
         * exist only in this contract.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * The listener type is fully qualified because the nested interface is itself named View
         * and would otherwise shadow android.view.View.
         */
        fun setNetworkErrorView(visible: Boolean, text: String, listener: android.view.View.OnClickListener)
        /**
         * Kotlin tells this apart from the earlier setServiceInfoList by its first parameter type,
         * ServiceSearchReqData.
         */
        fun setServiceInfoList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, listener: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        /**
         * Takes the same argument types as the next method, but with the listener before the two
         * button texts; this order overrides BaseView, while the listener-last order is a separate
         * overload.
         */
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback, buttonText1: String, buttonText2: String)
        fun showAlert(title: String, message: String, buttonText1: String, buttonText2: String, listener: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, listener: DefaultDialog.OnDialogCallback)
        /**
         * Error alert keyed by a numeric code rather than a title, distinct from the String-titled
         * overrides that follow.
         */
        fun showErrorAlert(code: Int, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, listener: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    /**
     * Taxi Select Presenter Interface
     */
    interface Presenter {

        /**
         * Has no result parameter, so its list can reach the screen only through the View, which
         * declares setEasyPayCardList for that.
         */
        fun getEasyPayCardList()

        /**
         * Lambda variant that hands the card list straight to the caller instead of to the View.
         */
        fun getEasyPayCardList(func: (List<EasyCardInfoData>) -> Unit)
        /**
         * 본인소유 선불카드 리스트
         * @param kaId
         * @param useOwnerKaYn
         * @param merchantId
         */
        fun getPrepaidCardList(kaId: String, useOwnerKaYn: YnStatus, merchantId: String)

        /**
         * Takes the chosen car and pickup address and returns vehicle locations through the lambda
         * rather than a View setter.
         */
        fun getCallableVehicleLocationByGps(carData: TaxiCarData, callAddress: TaxiCallAddressData, func: (List<RdseVehicleLocationData>) -> Unit)
        /**
         * data is a MutableList, so an implementation may change the caller's list in place, while
         * dataQuick is read-only.
         */
        fun getCallOptionList(serviceSearchReqData: ServiceSearchReqData, data: MutableList<ServiceInfoEntityData>, dataQuick: List<ServiceInfoEntityData>)
        fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData)

        /**
         * 요금정책 정보
         * @param callOptionId
         */
        fun getPenaltyFeePolicy(callOptionId: String)

        fun detachView()

        fun getCouponList(merchantId: String, fareAmount: Int, func: (List<CouponBoxItemData>) -> Unit)

        /**
         * 결제 시뮬레이션
         * @param reqData
         */
        fun requestPaySimulation(
            reqData: CheckPayableReqData,
            data: PrepaidCardData?,
            successFunc: () -> Unit,
            failFunc: (String) -> Unit
        )

        /**
         * 결제 시뮬레이션 (결제없는 confirm)
         * @param reqData
         */
        fun requestPaySimulation(
            reqData: CheckPayableReqData,
            successFunc: () -> Unit,
            failFunc: (String, String) -> Unit
        )

        /**
         * 쿠폰 정책 사용여부
         */
        fun getCouponsPolicyUsage(servicePolicy: ServicePolicyEntityData, targetTaxi: TaxiCarData, func: (List<CouponBoxItemData>) -> Unit)
    }
}
