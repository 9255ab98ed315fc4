/*
 * Fetches all registration policies together with the affiliate consent services, then gives the
 * view the policies plus only the services whose status is "ACTIVE". Both requests are combined
 * with zip, so the view is filled once, only after both have answered, and an error from either
 * one goes to the single error path. A ServiceException is first offered to the maintenance
 * handler. Only if that returns false does the presenter show either a retry dialog for one
 * specific code or a plain error alert. Subscriptions live in a CompositeDisposable that
 * detachView clears.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.policy.contract.PolicyContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.affiliate.RxAffiliateEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class PolicyPresenter(val view: PolicyContract.View) : PolicyContract.Presenter {

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Assumes the view is an Activity; otherwise the cast throws ClassCastException when an error
     * is handled.
     */
    private val asActivity
        get(): Activity {
            return view as Activity
        }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPolicyList() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            Observable.zip(
                RxAccountEx.getInstance().getRegistrationPolicyList(Policy.ActionType.ALL),
                RxAffiliateEx.instance.getConsentServiceList(),
                BiFunction<List<PolicyData>, ConsentServiceListData, Pair<List<PolicyData>, ConsentServiceListData>> { policies, services ->
                    return@BiFunction Pair(policies, services)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                val policies = it.first
                // An empty service list gives an empty ArrayList. Otherwise the filter keeps exact
                // "ACTIVE" matches, which may also leave nothing.
                if (it.second.services.isNotEmpty()) {
                    view.setData(policies, it.second.services
                        .filter { s -> s.status == "ACTIVE" }.toList())
                } else {
                    view.setData(policies, arrayListOf())
                }
            }, {
                // Only ServiceException is handled; any other error just ends the request with the
                // dialog hidden and no data set.
                when (it) {
                    is ServiceException -> {
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                asActivity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            // Only this error code gets a retry dialog. onPositive reruns both
                            // requests, and onNegative does nothing, leaving the screen without
                            // data.
                            if(it.errorCode == "30_1002"){
                                view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback{
                                    override fun onPositive() {
                                        getPolicyList()
                                    }
                                    override fun onNegative() {
                                    }
                                })
                            }else {
                                // Every other code that maintenance handling did not take shows
                                // the server's code and message.
                                view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }
                }
            })
        )
    }
}
