/*
 * Loads and submits data for recharge and auto-recharge screens. Each method shows the view's
 * loading dialog, runs one SDK request or zips several so the result arrives only after every
 * request has emitted, and passes the results to the view or to a caller's callback. All
 * subscriptions go into one CompositeDisposable that detachView disposes. Errors that are not
 * ServiceException are dropped without an alert. ServiceExceptions go to handleRequestError or
 * handleNetworkError with a retry lambda that calls the same method again with the same arguments,
 * so a retry repeats every request in that chain.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpGateContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class RechargeOpGatePresenter(private var view: RechargeOpGateContract.View) :
        RechargeOpGateContract.Presenter {

    /**
     * Shared by every request method. Once disposed in detachView, RxJava disposes anything added
     * later at once, so calls made after detach do nothing visible.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Disposing cancels requests still in flight, so their callbacks do not reach the view after
     * it is detached.
     */
    override fun detachView() {
        this.compositeDisposable.dispose()
    }

    /**
     * The view implementation must be an Activity. Otherwise this cast throws a
     * ClassCastException, and the error handling, dialogs and finish() all rely on it.
     */
    private fun requireActivity() = view as Activity

    // 점검 오류가 아니면 네트워크 오류는 재시도를 묻고, 그 외 오류는 화면을 종료한다.
    private fun handleRequestError(e: ServiceException, func: () -> Unit) {
        // When the maintenance handler reports that it handled the code (returns true), no further
        // dialog is shown and the retry is not offered.
        if (KonaNetworkUtil.handleMaintenanceError(
                        requireActivity(),
                        e.errorCode,
                        e.errorMessage
                )
        ) return
        // Only these two codes get the retry/close dialog. Every other code ends in an error alert
        // that closes the screen.
        when (e.errorCode) {
            "30_1002", "9002" -> this.view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    requireActivity().finish()
                }

                // func is the caller's retry lambda, normally a fresh call of the same presenter
                // method.
                override fun onPositive() {
                    func()
                }
            })
            else -> this.view.showErrorAlert(e.errorCode, e.errorMessage) {
                // Runs when the error alert is dismissed, so any unexpected server error ends the
                // screen.
                this.requireActivity().finish()
            }
        }
    }

    /**
     * data.ownerKa must be non-null. The !! below throws synchronously, after the loading dialog
     * is already shown and before any request is subscribed.
     */
    override fun getAutoRechargeData(data: PrepaidCardDetailInfoData) {
        this.view.showLoadingDialog(true)
        // zip fails as soon as any of the five requests fails, so the view gets either all five
        // results or none. doOnEach hides the dialog on every notification (next, error, complete)
        // before the subscriber runs.
        this.compositeDisposable.add(
                Observable.zip(
                        RxRechargeEx.instance.getChargeLimitUser(data.ownerKa!!),
                        RxRechargeEx.instance.getBillingPlans(),
                        RxTransactionEx.getInstance().getPaymentPolicy(),
                        RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                        RxRechargeEx.instance.getMultiBankAccountInfo()
                ) { chargeLimitUserData, billingPlans, paymentPolicyData, policyList, bankAccount ->
                    Tuple5(chargeLimitUserData, billingPlans, paymentPolicyData, policyList, bankAccount)
                }
                        .observeOn(mainThread())
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({ tuple5 ->
                            this.view.setAutoRechargeData(
                                    data,
                                    tuple5.first,
                                    tuple5.second,
                                    tuple5.third as com.dorletec.konaprepaysdk.model.data.PaymentPolicyData,
                                    tuple5.fourth,
                                    tuple5.fifth
                            )
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // Reached only for ServiceException. Other throwables return above
                            // with the dialog already hidden and no message.
                            this.handleRequestError(error) {
                                // Retrying repeats all five requests, not just the one that
                                // failed.
                                this.getAutoRechargeData(data)
                            }
                        })
        )
    }

    /**
     * Same pattern as getAutoRechargeData but with only the payment policy, accepted policies and
     * bank account requests; the charge limit and billing plans are not fetched.
     */
    override fun getAutoRechargePayData(data: PrepaidCardDetailInfoData) {

        this.view.showLoadingDialog(true)
        // The first result is cast to PaymentPolicyData before it is handed to the view, as in
        // getAutoRechargeData.
        this.compositeDisposable.add(
                Observable.zip(
                        RxTransactionEx.getInstance().getPaymentPolicy(),
                        RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                        RxRechargeEx.instance.getMultiBankAccountInfo()
                ) { paymentPolicyData, policyList, bankAccount ->
                    Triple(paymentPolicyData, policyList, bankAccount)
                }
                        .observeOn(mainThread())
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({ triple ->
                            this.view.setAutoRechargePayData(
                                    data,
                                    triple.first as com.dorletec.konaprepaysdk.model.data.PaymentPolicyData,
                                    triple.second,
                                    triple.third
                            )
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // The retry re-runs all three requests with the same card data.
                            this.handleRequestError(error) { this.getAutoRechargePayData(data) }
                        })
        )
    }

    /**
     * Unlike the view-bound loaders, results go to the caller's func, so the caller decides what
     * happens next. par identifies the card whose details are fetched.
     */
    override fun getBankAccountAndCardData(
        par: String,
        func: (MultiBankAccountInfo, PrepaidCardDetailInfoData) -> Unit
    ) {

        this.view.showLoadingDialog(true)
        // func runs on the main thread only after both the bank account info and the card detail
        // have arrived.
        this.compositeDisposable.add(
                Observable.zip(
                        RxRechargeEx.instance.getMultiBankAccountInfo(),
                        RxCardServiceEx.instance.getPrepaidCardDetailInfo(par)
                ) { bankAccount, cardDetailData ->
                    Pair(bankAccount, cardDetailData)
                }
                        .observeOn(mainThread())
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({ pair ->
                            func(pair.first, pair.second)
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // The retry captures the same par and func, so a successful retry
                            // delivers to the original callback.
                            this.handleRequestError(error) { this.getBankAccountAndCardData(par, func) }
                        })
        )
    }

    /**
     * Adds the accepted registration policies to what getBankAccountAndCardData fetches, and
     * delivers all three to func in that order.
     */
    override fun getBankAccountAndPolicyAndCardData(
        par: String,
        func: (MultiBankAccountInfo, List<PolicyData>, PrepaidCardDetailInfoData) -> Unit
    ) {

        this.view.showLoadingDialog(true)
        // One failing request fails the whole zip, so func is never called with partial data.
        this.compositeDisposable.add(
                Observable.zip(
                        RxRechargeEx.instance.getMultiBankAccountInfo(),
                        RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                        RxCardServiceEx.instance.getPrepaidCardDetailInfo(par)
                ) { bankAccount, policyList, cardData ->
                    Triple(bankAccount, policyList, cardData)
                }
                        .observeOn(mainThread())
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({ triple ->
                            func(triple.first, triple.second, triple.third)
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // The retry repeats all three requests.
                            this.handleRequestError(error) { this.getBankAccountAndPolicyAndCardData(par, func) }
                        })
        )
    }

    /**
     * The loading dialog is hidden only in the error path. On success it is left showing when func
     * runs. A null result throws at data!! inside onNext.
     */
    override fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        this.view.showLoadingDialog(true)
        this.compositeDisposable.add(
                RxCardServiceEx.instance.getPrepaidCardDetailInfo(par)
                        .observeOn(mainThread())
                        .subscribe({ data ->
                            func(data!!)
                        }, { error ->
                            this.view.showLoadingDialog(false)
                            // The dialog is already hidden here, so a non-ServiceException simply
                            // ends with no message.
                            error as? ServiceException ?: return@subscribe
                            this.handleRequestError(error) { this.getPrepaidCardData(par, func) }
                        })
        )
    }

    /**
     * Like the other loaders, it turns the dialog off only on error. Success hands the data to
     * view.setRechargeData with the dialog still in whatever state the view sets.
     */
    override fun getRechargeData(data: PrepaidCardDetailInfoData) {
        this.view.showLoadingDialog(true)
        val ownerKa = data.ownerKa
        val reqData = PointBenefitInfosReqData()
        reqData.subType = QuerySubType.RECHARGER
        reqData.serviceId = data.serviceId
        // Sends the card's ownerKa only when the device setting allows it, otherwise a fixed
        // string of zeros. Either way ownerKa!! below still requires ownerKa to be non-null.
        reqData.kaId = if (DeviceUtil.isOwnerKaEnabled()) ownerKa else "000000000000000"
        // requestChargeNotification receives the Activity from requireActivity(). The first and
        // fifth results are cast to their concrete types before they reach the view.
        this.compositeDisposable.add(
                Observable.zip(
                        RxPointEx.getInstance().getPointBenefitInfos(reqData),
                        RxRechargeEx.instance.getChargeLimitUser(ownerKa!!),
                        RxRechargeEx.instance.getMultiBankAccountInfo(),
                        RxRechargeEx.instance.getRechargeBlockPolicyList(),
                        RxPortalEx.getInstance().requestChargeNotification(requireActivity(), data.serviceId)
                ) { pointBenefitInfos, chargeLimitUserData, bankAccount, rechargeBlockPolicyList, contentInfo ->
                    Tuple5(pointBenefitInfos, chargeLimitUserData, bankAccount, rechargeBlockPolicyList, contentInfo)
                }
                        .observeOn(mainThread())
                        .subscribe({ tuple5 ->
                            this.view.setRechargeData(
                                    data,
                                    tuple5.first as com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData?,
                                    tuple5.second,
                                    tuple5.third,
                                    tuple5.fourth,
                                    tuple5.fifth as com.dorletec.konamoney.data.jackson.item.ContentInfo?
                            )
                        }, { error ->
                            this.view.showLoadingDialog(false)
                            error as? ServiceException ?: return@subscribe
                            // The retry rebuilds reqData from the same card data, so the owner
                            // setting is read again.
                            this.handleRequestError(error) { this.getRechargeData(data) }
                        })
        )
    }

    /**
     * The fee is always requested for RechargeMethod.KIBNET. With no observeOn here, the dialog
     * calls, func and error handling run on whatever thread the SDK observable emits on.
     */
    override fun getRechargeFee(
        prepaidCardData: PrepaidCardDetailInfoData,
        amount: Double,
        func: (RechargeFeeInfo) -> Unit
    ) {
        this.view.showLoadingDialog(true)
        this.compositeDisposable.add(
                RxRechargeEx.instance.getRechargeFee(prepaidCardData, amount, RechargeMethod.KIBNET)
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({ info ->
                            func(info!!)
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // One code gets its own alert with the server's message; all others go
                            // through handleRequestError.
                            when(error.errorCode) {
                                "30_0010_029" -> {
                                    // The title and button labels come from the alert2_321 string
                                    // resources, and the body is the server's errorMessage.
                                    this.view.showAlert(
                                            this.requireActivity().getString(R.string.alert2_321_title),
                                            error.errorMessage,
                                            this.requireActivity().getString(R.string.alert2_321_negative),
                                            this.requireActivity().getString(R.string.alert2_321_positive),
                                            object : DefaultDialog.OnDialogCallback {
                                                override fun onNegative() {
                                                    // Declining this alert closes the screen.
                                                    requireActivity().finish()
                                                }

                                                override fun onPositive() {
                                                    // Accepting repeats the fee request with the same
                                                    // card, amount and callback.
                                                    getRechargeFee(prepaidCardData, amount, func)
                                                }
                                            })
                                }
                                else -> this.handleRequestError(error) {
                                    // For other codes the maintenance check and the network or
                                    // close handling in handleRequestError apply.
                                    this.getRechargeFee(prepaidCardData, amount, func)
                                }
                            }
                        })
        )
    }

    // 약관동의 처리
    override fun updateAutoRechargePolicy(list: List<PolicyData>, func: () -> Unit) {
        // accepted is set on the results of clone(), and only those are sent. A retry passes the
        // original list, so the clones are rebuilt each time.
        val reqList = list.map { it.clone() }
        reqList.forEach { it.accepted = true }

        this.view.showLoadingDialog(true)
        // This is the only chain here that sets subscribeOn(Schedulers.io()). Errors go to the
        // handleNetworkError extension rather than handleRequestError, so the maintenance check
        // and close-on-error logic above do not apply.
        this.compositeDisposable.add(
                RxAccountEx.getInstance().updateTermsAndConditionsList(reqList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread())
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({
                            // func runs on the main thread after the server accepts the update.
                            func()
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            handleNetworkError(
                                    Triple(this.requireActivity(), error, this.view)
                            ) {
                                this.updateAutoRechargePolicy(list, func)
                            }
                        })
        )
    }

    // 자동 충전 등록
    override fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, func: () -> Unit) {
        // There is no observeOn here either, so func and the dialog calls run on the SDK's
        // emitting thread.
        this.view.showLoadingDialog(true)
        this.compositeDisposable.add(
                RxRechargeEx.instance.createPaymentAutoRecharge(prepaidCardData)
                        .doOnEach { this.view.showLoadingDialog(false) }
                        .subscribe({
                            // Flags the home and wallet tabs as updated before the caller's func
                            // continues.
                            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                            func()
                        }, { error ->
                            error as? ServiceException ?: return@subscribe
                            // This code is handled like success: func is called, but the home and
                            // wallet update flag is not set.
                            when(error.errorCode) {
                                "24_2000_609" -> func()
                                else -> handleNetworkError(
                                        Triple(this.requireActivity(), error, this.view)
                                ) {
                                    // For every other code the retry registers the auto recharge
                                    // again with the same card data.
                                    this.createPaymentAutoRecharge(prepaidCardData, func)
                                }
                            }
                        })
        )
    }
}
