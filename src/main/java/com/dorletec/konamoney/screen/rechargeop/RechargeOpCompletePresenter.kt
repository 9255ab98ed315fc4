/*
 * Presenter for the recharge-complete screen that loads account, plan, policy, card, point and
 * user data and submits auto-recharge, terms and push-subscription changes. Most methods follow
 * one pattern: show the view's loading dialog, run an Rx request, hide the dialog on the first
 * signal, and hand the result to a caller-supplied callback. A ServiceException goes to
 * handleNetworkError with a retry lambda that calls the same method again with the same arguments.
 * Every subscription is held in one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpCompleteContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The view must also be an Activity, because the activity getter casts it; otherwise the cast
 * throws at the first error that needs it.
 */
class RechargeOpCompletePresenter(private var view: RechargeOpCompleteContract.View):RechargeOpCompleteContract.Presenter{
    /**
     * Created lazily on first use. Clearing it, rather than disposing it, keeps it usable if more
     * requests are added after detachView.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The cast runs on every access and is only reached from error handlers, which pass the
     * Activity to handleNetworkError.
     */
    private val activity:Activity
        get()=view as Activity

    override fun detachView() {
        // Cancels every request still in flight, so no callback reaches the view after it is
        // detached.
        compositeDisposable.clear()
    }

    override fun getBankAccountAndPolicy(func: (bankAccountInfo: MultiBankAccountInfo, policy: List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        // zipWith waits for both the bank account info and the accepted registration policies,
        // then emits them as one Pair. If either source errors, the combined stream errors and
        // func is not called.
        val disposable = RxRechargeEx.getInstance().getMultiBankAccountInfo()
                .zipWith(
                RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                { bankAccountInfo: MultiBankAccountInfo, policyData: List<PolicyData> ->  Pair(bankAccountInfo,policyData)}
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
            (bankAccountInfo, policy) -> func(bankAccountInfo,policy)
        }, { e ->
            if (e is ServiceException) {
                // Only ServiceException is handled; any other error ends the request with the
                // dialog hidden and no callback. The retry lambda runs the whole method again,
                // including a new loading dialog and a new entry in compositeDisposable.
                handleNetworkError(Triple(activity, e, view)) {
                    getBankAccountAndPolicy(func)
                }
            }
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Same zip-and-callback flow as getBankAccountAndPolicy, but pairs billing plans with the
     * accepted registration policies and subscribes on the io scheduler.
     */
    override fun getBillingPlansAndAutoRechargePolicy(func: (billingPlansData: BillingPlansData, policy: List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance().getBillingPlans()
                .zipWith(
                RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                { billingPlansData: BillingPlansData, policyData: List<PolicyData> -> Pair(billingPlansData, policyData) }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    (billingPlansData, policyData) -> func(billingPlansData, policyData)
                }, { e ->
            if (e is ServiceException) {
                handleNetworkError(Triple(activity, e, view)) {
                    getBillingPlansAndAutoRechargePolicy(func)
                }
            }
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Pairs the payment policy with the accepted registration policies; both must succeed before
     * func receives them.
     */
    override fun getPaymentPolicyAndAutoRechargePolicy(func: (paymentPolicyData: PaymentPolicyData, policy: List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxTransactionEx.getInstance().getPaymentPolicy()
                .zipWith(
                RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData()),
                { paymentPolicyData: PaymentPolicyData, policyData: List<PolicyData> -> Pair(paymentPolicyData, policyData) }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    (paymentPolicyData, policyData) -> func(paymentPolicyData, policyData)
                }, { e ->
            if (e is ServiceException) {
                handleNetworkError(Triple(activity, e, view)) {
                    getPaymentPolicyAndAutoRechargePolicy(func)
                }
            }
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Shows no loading dialog and has no callback; the result goes straight to
     * view.setPointBenefitInfo.
     */
    override fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData) {
        val pointBenefitInfosReqData = PointBenefitInfosReqData().apply {
            subType = QuerySubType.RECHARGER
            serviceId = prepaidCardData.serviceId
            // kaId depends on login state: the card owner's value when logged in, and a fixed
            // constant string otherwise.
            kaId = if (DeviceUtil.isLoggedIn()) {
                prepaidCardData.ownerKa
            } else {
                "000000000000000"
            }
        }

        val disposable: Disposable = RxPointEx.getInstance().getPointBenefitInfos(pointBenefitInfosReqData)
                .subscribe({
                    // The emitted value is cast to PointBenefitInfosData before it reaches the
                    // view.
                    view.setPointBenefitInfo(it as com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData)
                }, { e ->
                    if (e is ServiceException) {
                        handleNetworkError(Triple(activity, e, view)) {
                            getPointBenefitInfo(prepaidCardData)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Looks up the prepaid card detail for par and passes it to func. The retry reuses the same
     * par and callback.
     */
    override fun getPrepaidCardData(par: String, func: (prepaidCardData: PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
                .doOnEach{ view.showLoadingDialog(false) }
                .subscribe({
                    func.invoke(it)
                },{
                    if (it is ServiceException){
                        handleNetworkError(Triple(activity, it, view)) {
                            getPrepaidCardData(par,func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun getUserInfo(func: (userInfoData: UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        // The user info comes from AccountObservableFactory rather than an Rx SDK singleton, and
        // each emitted item is cast to UserInfoData for func.
        val disposable: Disposable = AccountObservableFactory.getInstance().createUserInfoObservable()
                .subscribeOn(Schedulers.io())
                .doOnEach { view.showLoadingDialog(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(it as UserInfoData)
                }, { e ->
                    if (e is ServiceException) {
                        handleNetworkError(Triple(activity, e, view)) {getUserInfo(func)}
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * On success, home and wallet are marked for update before func runs, so the callback sees
     * them already flagged.
     */
    override fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, func: ()-> Unit) {
        view.showLoadingDialog(true)
        val disposable: Disposable = RxRechargeEx.getInstance().createPaymentAutoRecharge(prepaidCardData)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    func.invoke()
                }, {e->
                    if (e is ServiceException) {
                        // A ServiceException with this one error code still calls func, but skips
                        // markHomeAndWalletUpdated. Every other code goes to handleNetworkError
                        // with a retry.
                        when (e.errorCode) {
                            "24_2000_609" -> {
                                func.invoke()
                            } else -> {
                                handleNetworkError(Triple(activity, e, view)) {
                                    createPaymentAutoRecharge(prepaidCardData, func)
                                }
                            }
                        }
                    }
                })
        compositeDisposable.add(disposable)

    }

    override fun updateAutoRechargePolicy(list: List<PolicyData>, func: ()-> Unit) {
        // Each policy is cloned and accepted is set to true on the clones, not on the caller's
        // items. For example, three policies passed with accepted false are sent as three clones
        // with accepted true. The list the caller passed still holds its original three objects,
        // with accepted still false.
        val policyListClone = list.map {
            it.clone()
        }
        policyListClone.forEach { it.accepted = true }
        view.showLoadingDialog(true)
        val disposable: Disposable  = RxAccountEx.getInstance()
                .updateTermsAndConditionsList(policyListClone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach{ view.showLoadingDialog(false) }
                .subscribe({
                    //update policy success
                    func.invoke()
                }, {
                    if (it is ServiceException){
                        handleNetworkError(Triple(activity, it, view)) {
                            // The retry passes the original list, so each attempt clones and flags
                            // it again.
                            updateAutoRechargePolicy(list,func)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Sends the single policy exactly as given, without cloning it or setting accepted, wrapped in
     * a one-element list.
     */
    override fun updatePolicy(policyData: PolicyData, func: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
                .updateTermsAndConditionsList(listOf(policyData)).subscribeOn(Schedulers.io())
                .doOnEach{ view.showLoadingDialog(false) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    //update policy success
                    func.invoke()
                }, {
                    if (it is ServiceException){
                        handleNetworkError(Triple(activity, it, view)) {
                            updatePolicy(policyData,func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun updatePush(func: () -> Unit) {
        view.showLoadingDialog(true)
        // Submits a TcScriptionData with only isPushSubscription set to true.
        val disposable = RxAccountEx.getInstance().updateTermsAndConditions(
                TcScriptionData().apply {
                    isPushSubscription = true
                }).subscribeOn(Schedulers.io())
                .doOnEach{ view.showLoadingDialog(false) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // After the push subscription is updated, the data held in
                    // UserInfoDataRepository is cleared before func runs.
                    UserInfoDataRepository.getInstance().clearData()
                    //update policy success
                    func.invoke()

                }, {
                    if (it is ServiceException){
                        handleNetworkError(Triple(activity, it, view)) {
                            updatePush(func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }
}
