/*
 * Runs the three server calls behind the auto-recharge screen: loading the linked bank account
 * info, saving the accepted terms, and creating a billing plan. Each call follows the same path.
 * It shows the loading dialog, subscribes, and hides the dialog on the first notification. On
 * success it hands the result to the caller's callback. On a ServiceException it defers to
 * handleNetworkError with a retry lambda that re-enters the same method with the same arguments.
 * Every subscription is collected in compositeDisposable, so detachView cancels whatever is still
 * running.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.rechargeop.contract.AutoRechargeOpContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.AutoRechargeType
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AutoRechargeOpPresenter(private var view: AutoRechargeOpContract.View) :
    AutoRechargeOpContract.Presenter {
    /**
     * Lazy, so it is created on the first request. clear() disposes the current subscriptions and
     * leaves it usable, so a retry after detachView can still add to it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Precondition: the view passed to the constructor must be an Activity, or this cast throws
     * ClassCastException when an error is handled.
     */
    private fun getActivity(): Activity = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBankAccount(func: (MultiBankAccountInfo) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance().getMultiBankAccountInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ func(it) }) { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(getActivity(), e, view)) {
                        // The retry builds a fresh subscription and adds it to
                        // compositeDisposable, while the finished one stays in the container until
                        // the next clear.
                        getBankAccount(func)
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    override fun updateAutoRechargePolicy(
        list: List<PolicyData>,
        func: () -> Unit
    ) {
        // The policies are cloned and the clones are marked accepted, so the caller's list is left
        // unchanged. A retry passes the original list and clones it again.
        val acceptedList = mutableListOf<PolicyData>().apply {
            list.forEach {
                add(it.clone())
            }
        }

        acceptedList.forEach { policy -> policy.setAccepted(true) }

        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(acceptedList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ func() }) { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(getActivity(), e, view)) {
                        updateAutoRechargePolicy(list, func)
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    override fun createBillingPlans(
        prepaidCardData: PrepaidCardDetailInfoData,
        createBillingPlanData: CreateBillingPlanData,
        func: () -> Unit
    ) {
        view.showLoadingDialog(true)
        // Unlike the other two calls, this chain has no observeOn, so the callbacks run on
        // whichever thread the SDK call emits on.
        val disposable = RxRechargeEx.getInstance().createBillingPlans(prepaidCardData, createBillingPlanData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // An INFINITE plan is logged as "below". Every other AutoRechargeType is logged as
                // "month".
                if (createBillingPlanData.type == AutoRechargeType.INFINITE) {
                    FirebaseAnalyticsUtil.logEvent(
                        "auto_charge",
                        "set_type",
                        "below"
                    )
                } else {
                    FirebaseAnalyticsUtil.logEvent(
                        "auto_charge",
                        "set_type",
                        "month"
                    )
                }

                // Flags the home and wallet tabs for refresh before the caller's callback runs.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                func()
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(getActivity(), e, view)) {
                        createBillingPlans(prepaidCardData, createBillingPlanData, func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
