/*
 * Loads and updates the policy terms for the shipping address screen through RxAccountEx, and
 * hands results back to the caller's lambda on the main thread. Each request shows the loading
 * dialog first and hides it on the stream's first notification. Subscriptions are collected in one
 * CompositeDisposable, which detachView clears. On failure, the retry path calls the same method
 * again with the same arguments, so a retried request repeats the whole flow, dialog included.
 */
package com.dorletec.konamoney.screen.address

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.address.contract.AddressSelectContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddressSelectPresenter(var view: AddressSelectContract.View) : AddressSelectContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * The view is cast on every access, so any view passed in must also be an Activity or this
     * throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // Clearing disposes pending requests, so their callbacks no longer reach the view, while
        // the container stays usable for later calls.
        compositeDisposable.clear()
    }

    override fun getPolicy(func: (List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)

        val reqData = PolicyReqData()
        // The request asks for all action types, limited to the shipping-address view position.
        reqData.actionType = Policy.ActionType.ALL
        reqData.viewPositionType = ServiceCodeType.SHIPPING_ADDR.type

        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { t1 -> func(t1.toList()) },
                {
                    // 오류 처리 후 재요청 시 다시 호출
                    if (it is ServiceException) {
                        // Only ServiceException errors reach handleNetworkError, whose retry
                        // lambda re-runs getPolicy with the same func.
                        handleNetworkError(Triple(activity, it, view)) {
                            getPolicy(func)
                        }
                    }
                }
            ))
    }

    override fun updatePolicy(list: List<PolicyData>, func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)

        compositeDisposable.add(RxAccountEx.getInstance().updateTermsAndConditionsList(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                {
                    // 오류 처리 후 재요청 시 다시 호출
                    if (it is ServiceException) {
                        // For ServiceException, the shared network-error handler runs, and its
                        // retry re-sends the same list.
                        handleNetworkError(Triple(activity, it, view)) {
                            updatePolicy(list, func)
                        }
                    } else {
                        // Any other error shows the generic network alert. Positive retries with
                        // the same list and callback; negative does nothing, so func is never
                        // called.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                updatePolicy(list, func)
                            }

                            override fun onNegative() {}
                        })
                    }
                }
            ))
    }
}
