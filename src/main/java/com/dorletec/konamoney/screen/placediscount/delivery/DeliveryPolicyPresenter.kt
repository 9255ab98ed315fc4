/*
 * Loads the accepted registration policies for the delivery service code on an IO thread and hands
 * them to the view on the main thread. A loading dialog is shown before the call and hidden on
 * each emission, error or completion. Subscriptions are kept in one CompositeDisposable so that
 * detachView can clear them when the screen is destroyed.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryPolicyContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class DeliveryPolicyPresenter internal constructor(private val view: DeliveryPolicyContract.View) :
    DeliveryPolicyContract.Presenter {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }


    /**
     * The cast throws unless the view is an Activity, which holds for DeliveryPolicyActivity.
     */
    private val activity: Activity
        get() = (view as Activity)

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPolicy() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicy(
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DELIVERY.type
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { policyList -> view.setData(policyList) },
                { e ->
                    if (e is ServiceException) {
                        // Only ServiceException errors reach handleNetworkError, whose retry
                        // action runs getPolicy again. Other errors get no further handling here
                        // once the dialog is hidden.
                        Triple(activity, e, view).handleNetworkError {
                            getPolicy()
                        }
                    }
                }
            ))
    }
}
