/*
 * Presents a taxi auto-recharge screen by running prepaid-card network calls and passing their
 * results to the view: bank accounts with accepted policies, recharge fees, charge-limit data,
 * recharging from an account, and policy updates. Each request shows the view's loading dialog and
 * subscribes to an Rx call from the recharge or account singletons. Most ServiceException failures
 * go to handleNetworkError with a lambda that calls the same method again with the same arguments.
 * Every subscription is added to one CompositeDisposable, so detachView must be called when the
 * view goes away to stop callbacks from reaching it.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.screen.taxi.contract.TaxiAutoRechargeContract
import io.reactivex.disposables.CompositeDisposable

class TaxiAutoRechargePresenter(view: TaxiAutoRechargeContract.View) : TaxiAutoRechargeContract.Presenter {

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so requests made
     * after detachView are still tracked.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view is cast on each access, so the view must be an Activity whenever an error path
     * runs, or the cast throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    private var view: TaxiAutoRechargeContract.View = view

    override fun detachView() {
        disposables.clear()
    }

    override fun getBankAccountAndPolicy(func: (multiBankAccountInfo: MultiBankAccountInfo, policyList: MutableList<PolicyData>) -> Unit?) {
        view.showLoadingDialog(true)

        val bankAccountSingle = RxRechargeEx.instance.getMultiBankAccountInfo()

        val policySingle = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData())

        // zipWith emits one Pair only after both requests succeed; if either fails, the error
        // handler runs once instead.
        val zippedSingle = bankAccountSingle.zipWith(policySingle) { t1, t2 -> Pair(t1, t2) }

        val disposable = zippedSingle
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // toMutableList gives the callback a new list it may modify.
                    func(it.first, it.second.toMutableList())
                },
                {
                    // Errors that are not ServiceException are dropped here; the dialog has
                    // already been hidden by doOnEach.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            // A retry adds another subscription to disposables and reuses the same
                            // callback.
                            getBankAccountAndPolicy(func)
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    override fun getRechargeFee(prepaidCardData: PrepaidCardData, amount: Double, rechargeMethod: RechargeMethod) {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.instance.getRechargeFeeInfo(prepaidCardData, amount, rechargeMethod)
            .subscribe(
                {
                    view.setRechargeFee(it!!, rechargeMethod)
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

        disposables.add(disposable)
    }

    override fun getRechargeLimitUserInfo(kaId: String) {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.instance.getChargeLimitUserData(kaId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.noMoneyPaySimulation(it!!)
                },
                {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getRechargeLimitUserInfo(kaId)
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    override fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardData, amount: Double, rechargeFeeInfo: RechargeFeeInfo) {
        view.showLoadingDialog(true)

        val disposable = RxRechargeEx.instance.rechargeCardFromAccount(
            prepaidCardData,
            amount,
            rechargeFeeInfo
        )
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.rechargeCompleted()
                },
                {
                    // Unlike the other requests, this one does not use handleNetworkError; a
                    // ServiceException is checked for maintenance, then for the retry code, and
                    // otherwise reported as a failure.
                    if (it is ServiceException) {

                        // When the maintenance check returns true, the error counts as handled and
                        // nothing else is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            return@subscribe
                        }

                        // This error code offers the user a retry
                        if (it.errorCode == "30_1002") {
                            // Confirming the dialog repeats the recharge with the same card,
                            // amount and fee info; cancelling does nothing.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    rechargeCardFromMyAccount(
                                        prepaidCardData,
                                        amount,
                                        rechargeFeeInfo
                                    )
                                }

                                override fun onNegative() {}
                            })
                            return@subscribe
                        }

                        // Any other ServiceException ends in rechargeFailed; other exception types
                        // produce no view call.
                        view.rechargeFailed()
                    }
                }
            )

        disposables.add(disposable)
    }

    override fun updateRechargePolicy(list: ArrayList<PolicyData>, func: () -> Unit?) {
        view.showLoadingDialog(true)

        // The update runs on the io scheduler and its results come back on the main thread, so the
        // dialog and the callback touch the UI there.
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // The callback's return value is ignored; it only signals that the update
                    // finished.
                    func.invoke()
                },
                {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            updateRechargePolicy(list, func)
                        }
                    }
                }
            )

        disposables.add(disposable)
    }
}
