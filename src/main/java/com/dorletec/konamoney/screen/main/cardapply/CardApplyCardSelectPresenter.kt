/*
 * Loads the card products a user can apply for, adds each one's issue cost, and gives the view
 * that list together with whether an issued card already exists. The list takes a fixed path:
 * initSelectCardList → getSelectCardList → getSimpleCostListOfCardIssue → getExistIssueCard →
 * view.setSelectCardList. Three other public methods each make their own separate request and
 * return the result through a callback. Every request runs on the io scheduler, delivers on the
 * main thread, shows and hides the loading dialog, and adds its subscription to one shared
 * CompositeDisposable. Only ServiceException errors are passed to handleNetworkError, together
 * with a lambda that calls the same method again.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.cardselect.RxCardSelect
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCardSelectContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ProductConditionType
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import kotlin.Pair
import java.util.ArrayList

class CardApplyCardSelectPresenter(private var view: CardApplyCardSelectContract.View) :
    CardApplyCardSelectContract.Presenter {
    /**
     * The cast runs on every access, so a view that is not an Activity throws ClassCastException
     * the first time activity is read.
     */
    private val activity: Activity get() = view as Activity
    /**
     * Created on first use; clear() in detachView disposes the pending requests but leaves the
     * container usable, so requests started later are still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }


    /**
     * Cancels every request still running, so none of their callbacks reach the view afterwards.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun initSelectCardList(kaId: String, serviceId: String?) {
        getSelectCardList(kaId, serviceId)
    }

    /**
     * func gets true when KonaCardUtil.hasBankAccount finds an account in the returned list; on a
     * ServiceException it gets false only when the error was not handled as a maintenance error.
     */
    override fun checkRechargeAccount(func: (exist: Boolean) -> Unit) {
        this.view.showLoadingDialog(show = true)
        val requestObservable =
            RxRechargeEx.instance.getRechargeBankAccountList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // doOnEach runs for onNext, onError and onComplete, so the dialog is hidden before either
        // subscriber callback runs, whether the request succeeds or fails.
        val responseObservable = requestObservable.doOnEach {
            this.view.showLoadingDialog(show = false)
        }
        val observer = responseObservable.subscribe({ accountList ->
            func(KonaCardUtil.hasBankAccount(accountList))
        }, { error ->
            if (error is ServiceException) {
                // report false only when the error was not handled as a maintenance error
                if (!KonaNetworkUtil.handleMaintenanceError(
                        this.activity, error.errorCode, error.errorMessage
                    )
                ) {
                    func(false)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }

    /**
     * Asks for the EXIST_SHIPPING_CARD condition and the issue cost for serviceId at once; func
     * gets isExistShippingCard and the cost data only if both requests succeed.
     */
    override fun getProductCondition(serviceId: String, func: (Boolean, CardIssueCostData) -> Unit) {
        val reqData = CostOfCardIssueReqData().apply {
            cardNo = ""
            issueType = PreIssuedCardMode.ISSUE
            this.serviceid = serviceId
        }
        this.view.showLoadingDialog(show = true)
        val requestObservable1 = RxCardServiceEx.instance.getProductCondition(
            ProductConditionType.EXIST_SHIPPING_CARD,
            serviceId
        )
        val requestObservable2 = RxCardApplicationEx.instance.getCostOfCardIssue(reqData)
        // zipWith emits only after both sources have emitted and pairs them in order; an error
        // from either one ends the chain and goes to the error callback.
        val requestObservable =
            requestObservable1.zipWith(requestObservable2) { resp1, resp2 ->
                Pair(resp1, resp2)
            }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val responseObservable = requestObservable.doOnEach {
            this.view.showLoadingDialog(show = false)
        }
        val observer = responseObservable.subscribe({ (resp1, resp2) ->
            func(resp1.isExistShippingCard, resp2)
        }, { error ->
            if (error is ServiceException) {
                handleNetworkError(Triple(this.activity, error, this.view)) {
                    // The retry runs the whole method again, so both requests are sent again, not
                    // only the one that failed.
                    getProductCondition(serviceId, func)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }

    /**
     * Gets the user's info and the registration policies they accepted for the shipping-address
     * position, zipped so func gets both or neither.
     */
    override fun getUserInfoAndPolicy(func: (userInfo: UserInfoData, policyInfo: List<PolicyData>) -> Unit) {
        this.view.showLoadingDialog(show = true)
        val reqData = PolicyReqData().apply {
            actionType = Policy.ActionType.ALL
            viewPositionType = ServiceCodeType.SHIPPING_ADDR.type
        }
        val requestObservable1 =
            RxAccountEx.getInstance().getUserInfoFromServer()
        val requestObservable2 =
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(reqData)
        val requestObservable = requestObservable1.zipWith(requestObservable2) { resp1, resp2 ->
            Pair(resp1, resp2)
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val responseObservable = requestObservable.doOnEach {
            this.view.showLoadingDialog(show = false)
        }
        val observer = responseObservable.subscribe({ (resp1, resp2) ->
            func(resp1, resp2.toMutableList())
        }, { error ->
            if (error is ServiceException) {
                handleNetworkError(Triple(this.activity, error, this.view)) {
                    getUserInfoAndPolicy(func)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }

    /**
     * Last step of loading the list; on a ServiceException the retry reuses the same func, so the
     * list still reaches the view once a retry succeeds.
     */
    private fun getExistIssueCard(func: (exist: Boolean) -> Unit) {
        this.view.showLoadingDialog(show = true)
        val requestObservable =
            RxCardApplicationEx.instance.checkExistIssueCard().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val responseObservable = requestObservable.doOnEach {
            this.view.showLoadingDialog(show = false)
        }
        val observer = responseObservable.subscribe({ result ->
            func(result)
        }, { error ->
            if (error is ServiceException) {
                handleNetworkError(Triple(this.activity, error, this.view)) {
                    getExistIssueCard(func)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }

    private fun getSelectCardList(kaId: String, serviceId: String?) {
        this.view.showLoadingDialog(show = true)
        val requestObservable =
            RxCardSelect.instance.getSelectCardList(this.activity, kaId, 1)
        // Turns the response into an ArrayList: null products gives an empty list, a non-empty
        // serviceId keeps only matching productNo entries, and otherwise all products are kept.
        // Example: products A, B, C with serviceId "B" gives [B]; with a null or "" serviceId it
        // gives [A, B, C].
        val responseObservable = requestObservable.flatMap { response ->
            val list = response.cardSelectRoot.products
            if (list != null) {
                // keep only the product matching serviceId when one is given
                if (serviceId.isNullOrEmpty() == false) {
                    val newList = arrayListOf<CardSelect>()
                    for (item in list) {
                        if (item.productNo == serviceId) {
                            newList.add(item)
                        }
                    }
                    return@flatMap Observable.just(ArrayList(newList))
                } else {
                    return@flatMap Observable.just(ArrayList(list))
                }
            } else {
                return@flatMap Observable.just(ArrayList<CardSelect>())
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val responseObservable2 = responseObservable.doOnEach {
            this.view.showLoadingDialog(show = false)
        }
        val observer = responseObservable2.subscribe({ cardSelectList ->
            if (cardSelectList.isEmpty()) {
                // With an empty list the view is never given a list, so setSelectCardList is not
                // called.
                this.view.showLoadingDialog(show = false)
            } else {
                val serviceIdList = arrayListOf<String>()
                if (serviceId.isNullOrEmpty()) {
                    for (item in cardSelectList) {
                        serviceIdList.add(item.productNo)
                    }
                } else {
                    // first() cannot fail here, because the filter in flatMap already kept only
                    // items whose productNo equals serviceId, and the list is not empty.
                    val product = cardSelectList.first { item ->
                        item.productNo == serviceId
                    }
                    serviceIdList.add(product.productNo)
                }
                val reqData = CostOfCardWelcomeReqData().apply {
                    this.setServiceIdList(serviceIdList)
                }
                // The same list is passed on so the costs can be written onto its items.
                this.getSimpleCostListOfCardIssue(reqData, cardSelectList)
            }
        }, { error ->
            this.view.showLoadingDialog(show = false)
            if (error is ServiceException) {
                handleNetworkError(Triple(this.activity, error, this.view)) {
                    getSelectCardList(kaId, serviceId)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }

    /**
     * This chain has no doOnEach, so the dialog stays shown until getExistIssueCard hides it. A
     * null result or null response hides the dialog, and the view gets no list.
     */
    private fun getSimpleCostListOfCardIssue(data: CostOfCardWelcomeReqData, list: ArrayList<CardSelect>) {
        this.view.showLoadingDialog(show = true)
        val requestObservable =
            RxCardApplication.getSimpleCostListOfCardIssue(data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer = requestObservable.subscribe({ result ->
            if (result != null) {
                val costList = result.response
                if (costList != null) {
                    // copy issue cost and count onto each product with a matching service id
                    for (item in list) {
                        // Only the first cost whose serviceId matches is used, because of the
                        // break. A product with no matching cost keeps its previous issueCardCost
                        // and issueCardCount. Example: product B with costs [(A, …), (B, cost 500,
                        // count 2)] gets cost 500 and count 2.
                        for (cost in costList) {
                            if (item.productNo == cost.serviceId) {
                                item.issueCardCost = cost.cost
                                item.issueCardCount = cost.issueCount
                                break
                            }
                        }
                    }
                    // The view gets the priced list only after the existing-card check succeeds.
                    getExistIssueCard { exist ->
                        this.view.setSelectCardList(list, exist)
                    }
                } else {
                    this.view.showLoadingDialog(show = false)
                }
            } else {
                this.view.showLoadingDialog(show = false)
            }
        }, { error ->
            this.view.showLoadingDialog(show = false)
            if (error is ServiceException) {
                handleNetworkError(Triple(this.activity, error, this.view)) {
                    // The retry sends the same request data again and fills in the same list
                    // objects.
                    getSimpleCostListOfCardIssue(data, list)
                }
            }
        })
        this.compositeDisposable.add(observer)
    }
}
