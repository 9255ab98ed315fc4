/*
 * Loads the policy list for a screen and marks policies as accepted, reporting results through the
 * view contract. initData picks one of two account calls based on isSsemiAct and passes the list
 * to view.setData, along with whether every item is accepted. updatePolicy sets every item to
 * accepted locally, sends a copy to the server and hands the Boolean result to the caller's
 * callback. Both requests run on the IO scheduler, deliver on the main thread, hide the loading
 * dialog on any signal, and share one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.policy.contract.PolicyListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PolicyListPresenter(private val view: PolicyListContract.View) :
    PolicyListContract.Presenter {

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * The view must be an Activity at runtime or this cast throws ClassCastException; it is only
     * read when passing the Activity to the error handler.
     */
    private val asActivity
        get(): Activity {
            return view as Activity
        }

    override fun detachView() {
        // clear disposes running requests but leaves the container usable, so a later initData or
        // updatePolicy still gets tracked.
        compositeDisposable.clear()
    }

    override fun initData(actionType: Policy.ActionType, viewPositionType: String, isSsemiAct: Boolean) {
        view.showLoadingDialog(true)

        compositeDisposable.add((if (isSsemiAct) {
            RxAccountEx.getInstance().getRegistrationPolicyList(actionType, viewPositionType)
        } else {
            RxAccountEx.getInstance().getAcceptedRegistrationPolicy(actionType, viewPositionType)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setData(isAllAccepted(it), it, arrayListOf())
            }, {
                // Errors other than ServiceException are dropped with no message; the loading
                // dialog is already hidden by doOnEach.
                when (it) {
                    is ServiceException -> {
                        Triple(asActivity, it, view).handleNetworkError { initData(actionType, viewPositionType, isSsemiAct) }
                    }
                }
            })
        )
    }

    /**
     * An empty list counts as all accepted; for [accepted, not accepted] the loop returns false at
     * the second item.
     */
    private fun isAllAccepted(policyList: List<PolicyData>): Boolean {
        if (policyList.isEmpty()) return true
        policyList.forEach {
            if (!it.isAccepted) {
                return false
            }
        }
        return true
    }

    override fun updatePolicy(list: List<PolicyData>, func: (Boolean) -> Unit) {

        // This mutates the caller's PolicyData objects before the request, so they stay accepted
        // even if the update fails.
        list.forEach{
            it.isAccepted = true
        }

        view.showLoadingDialog(true)

        compositeDisposable.add(RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func.invoke(it)
            }, {
                when (it) {
                    is ServiceException -> {
                        // The retry resends the same list, already marked accepted, and reuses the
                        // same callback.
                        Triple(asActivity, it, view).handleNetworkError { updatePolicy(list, func) }
                    }
                }
            })
        )
    }
}
