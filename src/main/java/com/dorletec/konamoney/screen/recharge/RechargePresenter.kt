/*
 * Presents the recharge screen by turning view requests into asynchronous calls to the card,
 * recharge, point, transaction and portal services, then handing each result back to the view.
 * Every public method follows the same path: it shows the loading dialog, subscribes to a stream,
 * and passes the result to a view setter or a callback. Every subscription goes into one shared
 * disposable container, which detachView clears. A ServiceException goes to handleNetworkError
 * with a lambda that calls the same method again with the same arguments, so a retry starts a
 * fresh request and subscription.
 */
package com.dorletec.konamoney.screen.recharge

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.recharge.contract.RechargeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RechargePresenter(
        private var view: RechargeContract.View
) : RechargeContract.Presenter {
    /**
     * Created on first use; every method adds its subscription here so one clear() can dispose all
     * pending requests together.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must be an Activity, because this cast runs whenever an error handler or a portal
     * request reads it and throws otherwise.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * clear() disposes the pending subscriptions but leaves the container usable, so the presenter
     * can still start requests afterwards.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPrePaidCardByPar(par: String) {
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.instance.getPrePaidCardInfo(par)
                .subscribe(
                        {
                            view.setCardInfo(it)
                        },
                        {
                            view.showLoadingDialog(false)
                            // Only ServiceException is routed to the handler, so any other
                            // throwable is dropped after the dialog is hidden.
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getPrePaidCardByPar(par) }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }

    override fun getBillingPlans(prepaidCardData: PrepaidCardDetailInfoData) {
        view.showLoadingDialog(true)
        // zipWith pairs the first item of each stream, so the view is called only when both the
        // billing plans and the payment policy arrive; an error from either goes to the error
        // branch, and a retry requests both again.
        val disposable = RxRechargeEx.instance.retrieveBillingPlans(prepaidCardData)
                .zipWith(RxTransactionEx.getInstance().getPaymentPolicy(), { t1, t2 -> Pair(t1, t2) })
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            // The policy result is cast to PaymentPolicyData before being passed
                            // on, and the cast throws if the object has another type.
                            view.setBillingPlan(it.first, it.second as com.dorletec.konaprepaysdk.model.data.PaymentPolicyData)
                        },
                        {
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getBillingPlans(prepaidCardData) }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }

    override fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData) {
        val data = PointBenefitInfosReqData().apply {
            subType = QuerySubType.RECHARGER
            serviceId = prepaidCardData.serviceId
            // The card owner's id is sent only when DeviceUtil reports support; otherwise a fixed
            // constant id goes in its place.
            kaId = if (DeviceUtil.isKaSupported()) prepaidCardData.ownerKa else "000000000000000"
        }
        view.showLoadingDialog(true)
        val disposable = RxPointEx.getInstance().getPointBenefitInfos(data)
                .subscribe(
                        {
                            // The cast to a nullable type lets a null result pass through to the
                            // view unchanged.
                            view.setPointBenefitCheck(it as com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData?)
                        },
                        {
                            view.showLoadingDialog(false)
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getPointBenefitInfo(prepaidCardData) }
                            }
                        }
                )
        compositeDisposable.add(disposable)

    }

    override fun getRechargeFee(
            prepaidCardData: PrepaidCardDetailInfoData,
            amount: Double,
            rechargeMethod: RechargeMethod
    ) {
        view.showLoadingDialog(true)
        // The fee is requested for the chosen method, and that same method is passed to
        // setRechargeFee along with the fee, so the view knows which method the fee belongs to.
        val disposable = RxRechargeEx.instance.getRechargeFeeInfo(prepaidCardData, amount, rechargeMethod)
                .subscribe(
                        {
                            view.setRechargeFee(it, rechargeMethod)
                        },
                        {
                            view.showLoadingDialog(false)
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) {
                                    getRechargeFee(prepaidCardData, amount, rechargeMethod)
                                }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }

    override fun getRechargeLimitUserInfo(kaId: String) {
        view.showLoadingDialog(true)

        // The let block only scopes the service object; the user's charge limit and the
        // block-policy list are fetched together and delivered as a single pair.
        val disposable = RxRechargeEx.let { service ->
            service.instance.getChargeLimitUser(kaId)
                    .zipWith(
                            service.instance.getRechargeBlockPolicyList(),
                            { t1, t2 ->
                                t1 to t2
                            }
                    )
                    .subscribe(
                            {
                                view.setRechargeLimitUserInfo(it.first, it.second)
                            },
                            {
                                view.showLoadingDialog(false)
                                if (it is ServiceException) {
                                    handleNetworkError(Triple(activity, it, view)) { getRechargeLimitUserInfo(kaId) }
                                }
                            }
                    )
        }

        compositeDisposable.add(disposable)
    }

    override fun getChargeNotificationData(productNo: String) {
        view.showLoadingDialog(true)
        // The activity is passed as the first argument of the portal request, so this call relies
        // on the cast above even when it succeeds.
        val disposable = RxPortalEx.getInstance().requestChargeNotification(activity, productNo)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            // The result is cast to ContentInfo before it reaches the view.
                            view.setChargeNotificationData(it as com.dorletec.konamoney.data.jackson.item.ContentInfo)
                        },
                        {
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getChargeNotificationData(productNo) }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }

    override fun getBankAccount() {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.instance.getBankAccountList()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            view.setBankAccountInfo(it)
                        },
                        {
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getBankAccount() }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }

    override fun rechargeCardFromMyAccount(
            prepaidCardData: PrepaidCardDetailInfoData,
            amount: Double,
            rechargeFeeInfo: RechargeFeeInfo?
    ) {
        view.showLoadingDialog(true)
        // rechargeFeeInfo may be null and is passed through as is; the same three arguments are
        // reused if the user retries.
        val disposable = RxRechargeEx.instance.rechargeCard(prepaidCardData, amount, rechargeFeeInfo)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            // The home and wallet tabs are marked for refresh before the view is
                            // told the recharge finished, so their balances are reloaded when the
                            // user returns to them.
                            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                            view.rechargeCompleted()
                        },
                        {
                            if (it is ServiceException) {
                                // This one error code bypasses the generic handler: the server's
                                // message is shown as an alert under a fixed title, and no retry
                                // is offered.
                                if (it.errorCode == "24_2000_611") {
                                    view.showAlert(activity.getString(R.string.alert1_523_title), it.errorMessage)
                                } else {
                                    handleNetworkError(Triple(activity, it, view))
                                    { rechargeCardFromMyAccount(prepaidCardData, amount, rechargeFeeInfo) }
                                }
                            }
                        }
                )

        compositeDisposable.add(disposable)
    }

    /**
     * The result goes to the caller's callback rather than to a view setter; a retry passes the
     * same callback along.
     */
    override fun getKaList(func: (kaList: List<com.dorletec.konamoney.data.jackson.item.KaList>) -> Unit ) {
        view.showLoadingDialog(true)
        val disposable = RxPortalEx.getInstance().getKaList(activity)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            // A null kaList becomes an empty mutable list, so the callback always
                            // gets a list; for example, a response with no kaList calls func with
                            // zero entries.
                            func(it.data.kaList?.toMutableList() ?: mutableListOf())
                        },
                        {
                            if (it is ServiceException) {
                                handleNetworkError(Triple(activity, it, view)) { getKaList(func) }
                            }
                        }
                )
        compositeDisposable.add(disposable)
    }
}
