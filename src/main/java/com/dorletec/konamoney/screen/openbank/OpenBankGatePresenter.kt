/*
 * Loads the user's registration policies from the account SDK and passes only the open-banking
 * ones not yet accepted to a caller-supplied callback. The request runs on an IO thread and
 * results return on the main thread, with the view's loading dialog shown before the call and
 * hidden on the first emission. On failure, a maintenance handler gets the first chance to handle
 * a ServiceException. Otherwise the view shows a retry-or-close dialog or an error alert that
 * finishes the screen. Each subscription goes into one shared container, which detachView clears
 * when the view goes away.
 */
package com.dorletec.konamoney.screen.openbank

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.openbank.contract.OpenbankGateContact
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 오픈뱅킹 게이트 프레젠터
 */
class OpenBankGatePresenter(private val view: OpenbankGateContact.View) : OpenbankGateContact.Presenter {
    /**
     * Lazily created on the first add, so a presenter that never loads anything creates no
     * container.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The view must also be an Activity, or this cast throws ClassCastException when an error path
     * or maintenance check needs it.
     */
    private fun getActivity() = view as Activity

    /**
     * 구독 정리
     */
    override fun detachView() {
        // clear disposes pending requests but leaves the container usable, so a later
        // getOpenBankPolicy call can still add to it.
        compositeDisposable.clear()
    }

    /**
     * 오픈뱅킹 약관 리스트 확인
     */
    override fun getOpenBankPolicy(func: (ArrayList<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        val policyReqData = PolicyReqData()
        policyReqData.actionType = Policy.ActionType.ALL
        val disposable = RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicy(policyReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires for both success and error, so the dialog is hidden before either
                // subscribe branch runs.
                view.showLoadingDialog(false)
            }
            .subscribe({
                // The SDK result is cast without a check, and a non-list result fails here and
                // goes to the error branch.
                val requests: List<PolicyData> = it as List<PolicyData>
                val pendingPolicyList = arrayListOf<PolicyData>()
                for (policy in requests) {
                    // Keeps a policy only if its type is OPEN_BANK or OPEN_BANK_SPECIFIC and it is
                    // not accepted. For example, an unaccepted OPEN_BANK item is kept, an accepted
                    // one is dropped, and any other type is dropped.
                    if ((policy.tcActionType == Policy.ActionType.OPEN_BANK.toString() && !policy.isAccepted)
                        || (policy.tcActionType == Policy.ActionType.OPEN_BANK_SPECIFIC.toString() && !policy.isAccepted)
                    ){
                        pendingPolicyList.add(policy)
                    }
                }
                // If every open-banking policy is already accepted, the callback receives an empty
                // list.
                func(pendingPolicyList)
            }, {
                // Errors other than ServiceException offer a retry or close choice.
                if (it is ServiceException) {
                    // When the maintenance handler returns true, it has already dealt with the
                    // error and nothing else is shown.
                    if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                        return@subscribe
                    }

                    // Error code 30_1002 gets the same retry-or-close dialog as a non-service
                    // error, while other codes only offer closing.
                    if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() {
                                // 현재 화면 종료
                                getActivity().finish()
                            }

                            // A retry reruns the whole request with the same callback and adds a
                            // new subscription to the container.
                            override fun onPositive() {
                                // 재시도
                                getOpenBankPolicy(func)
                            }
                        })
                    } else {
                        view.showErrorAlert(it.errorCode, it.errorMessage) {
                            getActivity().finish()
                        }
                    }
                } else {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            // 현재 화면 종료
                            getActivity().finish()
                        }

                        override fun onPositive() {
                            // 재시도
                            getOpenBankPolicy(func)
                        }
                    })
                }
            })
        compositeDisposable.add(disposable)
    }
}
