/*
 * Presents the auto-recharge settings screen. It turns each view request into an RxJava call on
 * the prepaid SDK wrappers and passes the result back to the view. Every subscription goes into
 * one shared CompositeDisposable, which detachView disposes. Each call shows the loading dialog
 * first and hides it on error; some also hide it on success. A ServiceException goes to
 * handleNetworkError with a lambda that repeats the same call. Successful create, update and
 * delete calls log an analytics event, mark the home and wallet tabs as updated, and then tell the
 * view.
 */
package com.dorletec.konamoney.screen.recharge

import android.app.Activity
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.recharge.contract.AutoRechargeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.AutoRechargeType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class AutoRechargePresenter(var view: AutoRechargeContract.View) : AutoRechargeContract.Presenter {

    /**
     * Holds every subscription this presenter starts. After dispose() it stays disposed, so RxJava
     * disposes any later add at once, and requests made after detachView never reach the view.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Casts on every access, so the view must be an Activity or the cast throws a
     * ClassCastException. It is read only inside error handlers, to hand handleNetworkError its
     * Activity.
     */
    private val activityFromView get() = view as Activity

    /**
     * Disposing cancels any pending request, so no callback touches the view once the screen is
     * gone. The presenter cannot be reused after this call.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getRechargeLimitUserInfo(kaId: String) {
        view.showLoadingDialog(true)
        // Only the error branch hides the loading dialog here. On success the result goes straight
        // to the view, and this presenter does not touch the dialog.
        compositeDisposable.add(RxRechargeEx.getInstance().getChargeLimitUser(kaId).subscribe(
                { result ->
                    view.setRechargeLimitUserInfo(result)
                }, { error ->
            view.showLoadingDialog(false)
            // Errors that are not a ServiceException are dropped without telling the view. The
            // dialog has already been hidden above.
            if (error is ServiceException) {
                // The trailing lambda re-runs this method with the same kaId. That starts a new
                // subscription and shows the dialog again.
                handleNetworkError(Triple(activityFromView, error, view)) {
                    getRechargeLimitUserInfo(kaId)
                }
            }
        }
        ))
    }

    override fun getBankAccount() {
        view.showLoadingDialog(true)
        // doOnEach runs before the subscriber for every signal, so the dialog is hidden on both
        // success and error. That is why the error branch below does not hide it again.
        compositeDisposable.add(RxRechargeEx.getInstance().getRechargeBankAccounts().doOnEach {
            view.showLoadingDialog(false)
        }.subscribe(
                { result ->
                    view.setBankAccountInfo(result)
                }, { error ->
            if (error is ServiceException) {
                handleNetworkError(Triple(activityFromView, error, view)) {
                    getBankAccount()
                }
            }
        }
        ))
    }

    override fun getPrePaidCardByPar(par: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardByPar(par).subscribe(
                { result ->
                    view.setCardInfo(result)
                }, { error ->
            view.showLoadingDialog(false)
            if (error is ServiceException) {
                handleNetworkError(Triple(activityFromView, error, view)) {
                    getPrePaidCardByPar(par)
                }
            }
        }
        ))
    }

    override fun getPaymentPolicy() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxTransactionEx.getInstance().getPaymentPolicy().subscribe(
                { result ->
                    view.setPaymentPolicy(result)
                }, { error ->
            view.showLoadingDialog(false)
            if (error is ServiceException) {
                handleNetworkError(Triple(activityFromView, error, view)) {
                    getPaymentPolicy()
                }
            }
        }
        ))
    }

    /**
     * isMemory is not used in the request itself. It is only passed back to the view together with
     * the billing plans.
     */
    override fun getRetriveBillingPlansWithCard(par: String, isMemory: Boolean) {
        view.showLoadingDialog(true)

        compositeDisposable.add(RxRechargeEx.getInstance().getRetriveBillingPlans(par).subscribe(
                { result ->
                    view.setRetriveBillingPlansWithCard(result, isMemory)
                }, { error ->
            view.showLoadingDialog(false)
            if (error is ServiceException) {
                handleNetworkError(Triple(activityFromView, error, view)) {
                    // The retry passes only par, so it does not forward the isMemory value from
                    // the first call.
                    getRetriveBillingPlansWithCard(par)
                }
            }
        }
        ))
    }

    override fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData) {
        // Builds the point-benefit request for the recharger sub-type from the card's serviceId.
        // kaId depends on the device's owner-KA setting.
        val pointReqData = PointBenefitInfosReqData().apply {
            subType = QuerySubType.RECHARGER
            serviceId = prepaidCardData.serviceId
            // With owner KA enabled, the card's ownerKa is sent. Otherwise the fixed literal below
            // is sent in its place.
            kaId = if (DeviceUtil.isOwnerKaEnabled())
                prepaidCardData.ownerKa
            else
                "000000000000000"
        }

        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxPointEx.getInstance().getPointBenefitInfos(pointReqData).subscribe(
                        { result ->
                            view.setPointBenefitInfo(result as com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData)
                        }, { error ->
                    view.showLoadingDialog(false)
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            getPointBenefitInfo(prepaidCardData)
                        }
                    }
                }))
    }

    override fun getAutoRechargePolicy() {
        // Asks for every action type of the policies tied to the auto-recharge service code, which
        // serves as the view position.
        val policyReqData: PolicyReqData = PolicyReqData().also {
            it.actionType = Policy.ActionType.ALL
            it.viewPositionType = ServiceCodeType.AUTO_RECHARGE.type
        }
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxAccountEx.getInstance().getAcceptedRegistrationPolicy(policyReqData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                { result ->
                                    view.setAutoRechargePolicy(result)
                                }, { error ->
                            view.showLoadingDialog(false)
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activityFromView, error, view)) {
                                    getAutoRechargePolicy()
                                }
                            }
                        }))
    }

    /**
     * func is the caller's follow-up and runs only after the server accepts the update. On failure
     * the retry passes the same list and func, so the follow-up still runs once a retry succeeds.
     */
    override fun updateAutoRechargePolicy(list: List<PolicyData>, func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            view.showLoadingDialog(false)
                        }
                        .subscribe(
                                {
                                    func()
                                }, { error ->
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activityFromView, error, view)) {
                                    updateAutoRechargePolicy(list, func)
                                }
                            }
                        }))
    }

    /**
     * Removes the billing plans tied to the card. Its success path matches
     * deletePaymentAutoRecharge: it logs the same cancel event, refreshes the tabs and calls
     * successChange.
     */
    override fun deleteBillingPlansForCard(prepaidCardData: PrepaidCardDetailInfoData) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxRechargeEx.getInstance().deleteBillingPlansForCard(prepaidCardData).doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe(
                        {
                            FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
                            // Marks home and wallet as updated before the view is told, so those
                            // tabs reload the changed recharge state when shown.
                            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                            view.successChange()
                        }, { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            deleteBillingPlansForCard(prepaidCardData)
                        }
                    }
                }))
    }

    /**
     * Cancels the shortage-based payment auto-recharge, as opposed to the billing plans deleted
     * above. Success is reported the same way.
     */
    override fun deletePaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxRechargeEx.getInstance().deletePaymentAutoRecharge(prepaidCardData).doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe(
                        {
                            FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
                            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                            view.successChange()
                        }, { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            deletePaymentAutoRecharge(prepaidCardData)
                        }
                    }
                }))
    }

    /**
     * Like the other plain getters, this hides the dialog only on error and leaves the success
     * result to setBillingPlans.
     */
    override fun getBillingPlans() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxRechargeEx.getInstance().getBillingPlans().subscribe(
                        {
                            view.setBillingPlans(it)
                        }, { error ->
                    view.showLoadingDialog(false)
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            getBillingPlans()
                        }
                    }
                }))
    }

    /**
     * Fetches the user's current auto-recharge plans. doOnEach hides the dialog whether the call
     * succeeds or fails.
     */
    override fun getUserAutoRechargePlans() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxRechargeEx.getInstance().getAutoRechargePlans().doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe(
                        {
                            view.setUserAutoRechargePlans(it)
                        }, { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            getUserAutoRechargePlans()
                        }
                    }
                }))
    }

    /**
     * isFirmBank plays no part in the request. It is only passed back through successSettings, and
     * the retry forwards it unchanged.
     */
    override fun createBillingPlans(prepaidCardData: PrepaidCardDetailInfoData, createBillingPlanData: CreateBillingPlanData, isFirmBank: Boolean) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxRechargeEx.getInstance().createBillingPlans(prepaidCardData, createBillingPlanData).doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe(
                        {
                            // The analytics label follows the plan type. INFINITE logs "below" and
                            // any other type logs "month", so a monthly plan yields
                            // set_type=month.
                            if (createBillingPlanData.type == AutoRechargeType.INFINITE)
                                FirebaseAnalyticsUtil.logEvent("auto_charge", "set_type", "below")
                            else
                                FirebaseAnalyticsUtil.logEvent("auto_charge", "set_type", "month")

                            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                            view.successSettings(isFirmBank)
                        }, { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activityFromView, error, view)) {
                            createBillingPlans(prepaidCardData, createBillingPlanData, isFirmBank)
                        }
                    }
                }))
    }

    /**
     * Sets up the shortage-triggered auto-recharge for the card. This path always logs
     * set_type=shortage, whatever plan type the card already has.
     */
    override fun createPaymentAutoRecharge(prepaidCardData: PrepaidCardDetailInfoData, isFirmBank: Boolean) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance().createPaymentAutoRecharge(prepaidCardData).doOnEach
        {
            view.showLoadingDialog(false)
        }.subscribe(
                {
                    FirebaseAnalyticsUtil.logEvent("auto_charge", "set_type", "shortage")

                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.successSettings(isFirmBank)
                }, { error ->
            if (error is ServiceException) {
                // This error code still counts as a successful setting
                if (error.errorCode == "24_2000_609") {
                    // This branch skips the analytics event and the tab update that a normal
                    // success performs. It only calls successSettings.
                    view.successSettings(isFirmBank)
                } else
                    handleNetworkError(Triple(activityFromView, error, view)) {
                        createPaymentAutoRecharge(prepaidCardData, isFirmBank)
                    }

            }
        }))
    }

    /**
     * Mirrors createBillingPlans for changing an existing plan. It uses the same
     * INFINITE-to-"below", otherwise "month" labelling and the same success steps.
     */
    override fun updateBillingPlans(prepaidCardData: PrepaidCardDetailInfoData, updateBillingPlanData: UpdateBillingPlanData, isFirmBank: Boolean) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance().updateBillingPlans(prepaidCardData, updateBillingPlanData).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe(
                {
                    if (updateBillingPlanData.type == AutoRechargeType.INFINITE)
                        FirebaseAnalyticsUtil.logEvent("auto_charge", "set_type", "below")
                    else
                        FirebaseAnalyticsUtil.logEvent("auto_charge", "set_type", "month")

                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.successSettings(isFirmBank)
                }, { error ->
            if (error is ServiceException) {
                handleNetworkError(Triple(activityFromView, error, view)) {
                    updateBillingPlans(prepaidCardData, updateBillingPlanData, isFirmBank)
                }
            }
        }))
    }
}
