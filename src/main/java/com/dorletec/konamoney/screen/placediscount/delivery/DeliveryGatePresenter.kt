/*
 * Loads what a delivery gate screen needs and hands it to its view: first a ka ID resolved from a
 * place ID, then a bundle of delivery policies and service status. Each request shows the loading
 * dialog, runs an Rx stream and reports a result, empty, failed or maintenance state through view
 * callbacks. All subscriptions share one CompositeDisposable, so detachView cancels any request
 * still running.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import android.app.Activity
import apptag.MerchantCategory
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryGateContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import io.reactivex.Observable
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DeliveryGatePresenter(
    private val view: DeliveryGateContract.View,
) : DeliveryGateContract.Presenter {

    companion object {
        val TAG: String = DeliveryGatePresenter::class.java.simpleName
    }

    /**
     * The view must be an Activity, or this cast throws ClassCastException.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * clear() disposes pending requests but, unlike dispose(), keeps the container usable for
     * later requests.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getKaId(dmcId: String) {
        // An empty place ID skips the network call and reports an empty merchant at once.
        if (dmcId.isEmpty())
            view.emptyMerchant()
        else {
            view.showLoadingDialog(true)
            val disposable =
                RxMerchantOwner.getInstance().getKaIdFromPlaceId2(getActivity(), dmcId)
                    .subscribe(
                        { kaId ->
                            view.showLoadingDialog(false)
                            // A null or empty ka ID from the server is handled like an empty
                            // input.
                            if (kaId.isNullOrEmpty()) view.emptyMerchant()
                            else view.getKaId(kaId, dmcId)
                        },
                        { error ->
                            view.showLoadingDialog(false)
                            // Errors of other types only hide the loading dialog.
                            if (error is ServiceException) {
                                KonaNetworkUtil.handleMaintenanceError(
                                    getActivity(), error.errorCode, error.errorMessage
                                )
                            }
                        }
                    )
            compositeDisposable.add(disposable)
        }
    }

    override fun getPolicy(kaId: String) {
        view.showLoadingDialog(true)

        // These requests are only built here and run once zip subscribes to them.
        val placePolicyObservable = RxDelivery.getInstance().getDeliveryPlacePolicy2<LopPlaceRankPolicyData>()

        val reviewPolicyObservable = RxDelivery.getInstance().getDeliveryReviewPolicy2<LopPlaceReviewPolicyListData>()

        val userPolicyObservable = RxDelivery.getInstance().getDeliveryUserPolicy2<LopUserRankPolicyData>()

        val acceptPolicyObservable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DELIVERY.type
        )

        val benefitObservable = RxDda.get()
            .getServiceStatus(MerchantCategory.DELIVERY_MERCHANT)

        // zip waits for one item from each of the five sources and packs them as a triple of rank
        // policies plus a pair of registration policies and service status; any failing source
        // fails the whole result, and doOnEach hides the dialog on item, error or completion.
        val disposable =
            Observable.zip(
                placePolicyObservable,
                reviewPolicyObservable,
                userPolicyObservable,
                acceptPolicyObservable,
                benefitObservable
            ) { placePolicyTag, reviewPolicyTag, userPolicyTag, registrationPolicies, benefitTag ->
                return@zip Pair(
                    Triple(placePolicyTag, reviewPolicyTag, userPolicyTag),
                    Pair(
                        registrationPolicies,
                        benefitTag,
                    )
                )
            }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { (rankPolicies, data) ->
                        view.getPolicy(rankPolicies, data)
                    },
                    { e ->
                        if (e is ServiceException)
                            // view.fail runs only when the maintenance handler returns false;
                            // non-ServiceException errors get no callback.
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    getActivity(),
                                    e.errorCode,
                                    e.errorMessage
                                )
                            ) view.fail()

                    }
                )
        compositeDisposable.add(disposable)
    }
}
