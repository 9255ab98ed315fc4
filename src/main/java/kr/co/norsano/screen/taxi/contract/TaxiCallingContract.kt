/*
 * Declares the presenter and view pair for placing a taxi call. The presenter covers service
 * lookup, dispatch rules, coupons, payment simulation, route and radius updates, cancellation and
 * call state. Unlike the other taxi contracts, many presenter methods hand results straight to a
 * caller-supplied lambda rather than through the View. Payment simulation takes separate success
 * and failure lambdas. requestCallService needs three request objects at once. The View offers
 * resultCallService, which takes a nullable CallIdData, and failCallService, which takes nothing.
 */
package kr.co.norsano.screen.taxi.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.norsano.data.mas.CallIdData
import kr.co.norsano.data.mas.ChallengeCheckListData
import kr.co.norsano.data.mas.CallOptionData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.ServiceDistrictData
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleEntityData
import kr.co.norsano.data.mas.ServiceInfoEntityData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.req.CallServiceReqData
import kr.co.norsano.data.mas.req.CallServiceUsingPayReqData
import kr.co.norsano.data.mas.req.ChallengeCallReqData
import kr.co.norsano.data.mas.req.CheckPayableReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.mas.req.ServiceSearchReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.renvenix.networklibrary.PromptError

interface TaxiCallingContract {
    interface Presenter {
        /**
         * func is nullable, so a caller may ask for the state without a callback. The View's
         * setCallState accepts the same CallServiceEntityData type.
         */
        fun getCallState(callId: String, func: ((CallServiceEntityData) -> Unit)?)
        /**
         * The same isCheckRetryQuickCall flag also appears on getCallOptionList and on both View
         * setServiceInfoList overloads, so the value can be carried from request to view.
         */
        fun getServiceInfoList(serviceDistrict: List<ServiceDistrictData>, callAddress: TaxiCallAddressData, isCheckRetryQuickCall: Boolean)
        fun getDispatchRuleList(dispatchType: String, serviceInfoId: Long)
        fun getCouponList(merchantId: String, payAmount: Int, func: (List<CouponBoxItemData>) -> Unit)
        fun getRxCouponDetailData(couponId: String, func: (String) -> Unit)
        fun getChallengeCheck(func: (ChallengeCheckListData) -> Unit)
        /**
         * The callback receives Any?, so a handler must null-check and cast the value itself.
         * TaxiComingContract's method of the same name delivers a non-null String instead.
         */
        fun getPolicyRealtimeLocation(func: (Any?) -> Unit)

        fun getCouponsIssued(reqData: IssuedCouponInfoReqData)
        fun getCouponsPolicyUsage
                    (servicePolicy: ServicePolicyEntityData,
                     targetTaxi: TaxiCarData,
                     func: (List<CouponBoxItemData>) -> Unit)
        fun getChallengeHexaGrade(serviceDistrict: List<ServiceDistrictData>,
                                  callAddress: TaxiCallAddressData,
                                  func: (String) -> Unit)
        /**
         * Takes two separate ServiceInfoEntityData lists, data and dataQuick, alongside the search
         * request that produced them.
         */
        fun getCallOptionList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>, dataQuick: List<ServiceInfoEntityData>, isCheckRetryQuickCall: Boolean)
        fun getCouponsIssueRealtime(reqData: IssuedCouponInfoReqData)

        /**
         * The method returns Unit, so the Boolean passed to func is the only result a caller gets
         * back.
         */
        fun cancelCallService(callId: String, isLoading: Boolean, isCheckNetwork: Boolean, func: (Boolean) -> Unit)
        fun setRouteExpect(callId: String, routeData: String, routeSearch: String)
        /**
         * The two overloads differ in failure lambda arity. This one's failFunc takes two Any?
         * values. The other takes one Any? and adds an optional PrepaidCardData, so a lambda
         * written for one overload will not compile against the other.
         */
        fun requestPaySimulation(reqData: CheckPayableReqData, successFunc: (() -> Unit), failFunc: ((Any?, Any?) -> Unit))
        fun requestPaySimulation(reqData: CheckPayableReqData, cardData: PrepaidCardData?, successFunc: (() -> Unit), failFunc: ((Any?) -> Unit))
        /**
         * All three request objects are non-null, so a caller must build usingPayReqData and
         * challengeCallReqData even when only the basic call request matters.
         */
        fun requestCallService(reqData: CallServiceReqData, usingPayReqData: CallServiceUsingPayReqData, challengeCallReqData: ChallengeCallReqData)

        /**
         * func is nullable, as in getCallState, and its argument is an untyped Any? that the
         * handler must check itself.
         */
        fun getCallableVehicleLocationByGps(carData: TaxiCarData, callAddress: TaxiCallAddressData, func: ((Any?) -> Unit)?)

        /**
         * The View's resultRadiusExpand and failRadiusExpand take no arguments. Any radius, ETA or
         * no value needed afterwards must therefore be kept by the caller.
         */
        fun requestRadiusExpand(callId: String, callRadius: Int, callEta: Int, no: Int, dispatch: Boolean)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * data is nullable, so the view must handle the case where no issued coupon info is
         * present.
         */
        fun setCouponsIssued(data: IssuedCouponInfoData?)
        fun setCouponsIssueRealtime()
        /**
         * There are two setServiceInfoList overloads. This one receives the original search
         * request with the list. The other receives a map keyed by Long to CallOptionData instead.
         */
        fun setServiceInfoList(serviceSearchReqData: ServiceSearchReqData, data: List<ServiceInfoEntityData>, isCheckRetryQuickCall: Boolean)
        fun setServiceInfoList(data: List<ServiceInfoEntityData>, mapServiceOptions: Map<Long, CallOptionData>, isCheckRetryQuickCall: Boolean)
        fun setDispatchRuleList(list: List<ServiceInfoDispatchRuleEntityData>)
        fun setCallState(data: CallServiceEntityData)
        fun resultCallService(callIdData: CallIdData?)
        fun failCallService()

        /**
         * callData defaults to null, so a call may pass only the CallServiceStatus.
         * Implementations must therefore handle a missing entity.
         */
        fun moveAction(action: CallServiceStatus, callData: CallServiceEntityData? = null)
        fun resultRadiusExpand()
        fun failRadiusExpand()

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, okText: String, cancelText: String)
        fun showAlert(title: String, message: String, detail: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, detail: String, okText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, detail: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun setNetworkErrorView(isNetworkBroken: Boolean, phoneNo: String, callback: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
    }
}
