/*
 * Runs the two network calls behind the service policy screen: loading a service's consent and
 * policy data, and withdrawing consent for that service. Each call shows the loading dialog, works
 * on the io scheduler, delivers on the main thread and hides the dialog on every event before
 * handing the result to the view. A ServiceException is passed to handleNetworkError with a retry
 * that repeats the same call; other errors only hide the dialog. All subscriptions live in one
 * CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.policy.contract.PolicyServiceDetailListContract
import com.dorletec.konamoney.sdk.affiliate.RxAffiliateEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

internal class PolicyServiceDetailListPresenter(private val view: PolicyServiceDetailListContract.View) : PolicyServiceDetailListContract.Presenter {

    /**
     * The cast assumes the view is an Activity and is evaluated only on the error path.
     */
    private val activity: Activity get() = view as Activity
    /**
     * clear() disposes current subscriptions but leaves the container usable, so calls made after
     * detachView are still added.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun detachView() {
        disposables.clear()
    }

    override fun getPolicyList(serviceCode: String) {
        view.showLoadingDialog(true)
        // doOnEach fires for errors as well as results, so the dialog hidden here is never left
        // showing by a failed request.
        disposables.add(
            RxAffiliateEx.getInstance()
                .getConsentServiceAndPolicy(serviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { data ->
                        view.setData(data)
                    },
                    { e ->
                        if (e is ServiceException) {
                            Triple(activity, e, view).handleNetworkError {
                                // The retry re-enters this method, which shows the dialog again
                                // and adds a fresh subscription.
                                getPolicyList(serviceCode = serviceCode)
                            }
                        }
                    }
                )
        )
    }

    override fun withdrawConsentService(serviceCode: String) {
        view.showLoadingDialog(true)
        disposables.add(
            RxAffiliateEx.getInstance()
                .withdrawConsentService(
                    serviceCode = serviceCode
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // Success needs no payload; the view closes itself with RESULT_OK.
                        view.viewFinish()
                    },
                    { e ->
                        if (e is ServiceException) {
                            Triple(activity, e, view).handleNetworkError {
                                // The retry repeats the withdrawal for the same service code.
                                withdrawConsentService(serviceCode = serviceCode)
                            }
                        }
                    }
                )
        )
    }
}
