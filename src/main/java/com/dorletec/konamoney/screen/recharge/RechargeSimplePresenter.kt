/*
 * Drives the simple recharge screen: each public method shows the view's loading dialog, calls one
 * of the Rx SDK singletons, and hands the result to a matching setter on the view. When a call
 * fails with a ServiceException, handleNetworkError receives the activity, the error and the view,
 * plus a lambda that calls the same method again with the same arguments, which makes it the
 * retry. Errors of any other type are dropped. Every subscription goes into one
 * CompositeDisposable, which detachView clears. The view must also be an Activity.
 */
package com.dorletec.konamoney.screen.recharge

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.recharge.contract.RechargeSimpleContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import service.error.ServiceException
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable

class RechargeSimplePresenter(private var view: RechargeSimpleContract.View) : RechargeSimpleContract.Presenter {

    /**
     * Created on first use. clear() disposes the current subscriptions but leaves the container
     * usable, so requests made after detachView can still be added.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Unchecked cast: it throws ClassCastException if the view is not an Activity. It is needed
     * for handleNetworkError and for reading string resources.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Clearing stops pending results from reaching a view that has gone away.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBankAccount() {
        view.showLoadingDialog(true)

        // doOnEach runs for success, error and completion signals, so the dialog is hidden before
        // either subscriber branch runs.
        val subscribe = RxRechargeEx.getInstance().getBankAccountList()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ rechargeBankAccountListData ->
                    view.setBankAccountInfo(rechargeBankAccountListData!!)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // The lambda repeats the request with no limit on attempts. Whether and
                        // how often it runs is up to handleNetworkError.
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getBankAccount()
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    override fun getKaList(func: ((List<KaList>) -> Unit)) {
        view.showLoadingDialog(true)

        // The activity is passed to the portal call as its context.
        val subscribe = RxPortalEx.getInstance().getKaList(activity)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ kaListRoot ->
                    func.invoke(kaListRoot.data.kaList?.toMutableList() ?: arrayListOf())
                }, { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getKaList(func)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    override fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData) {
        val req = PointBenefitInfosReqData()
        req.subType = QuerySubType.RECHARGER
        req.serviceId = prepaidCardData.serviceId
        // On a simulator a fixed kaId string replaces the card's ownerKa. On a device the owner's
        // id is sent.
        req.kaId = if (DeviceUtil.isSimulator()) "000000000000000" else prepaidCardData.ownerKa
        view.showLoadingDialog(true)
        // This chain has no doOnEach; the dialog is hidden explicitly only in the error handler
        // below.
        val subscribe = RxPointEx.getInstance().getPointBenefitInfos(req)
                .subscribe({ pointBenefitInfosData ->
                    view.setPointBenefitCheck(pointBenefitInfosData!! as com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData?)
                }, { throwable ->
                    view.showLoadingDialog(false)
                    // The dialog is already hidden above, so the retry's own
                    // showLoadingDialog(true) shows it again.
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getPointBenefitInfo(prepaidCardData)
                        }
                    }
                })
        compositeDisposable.add(subscribe)
    }

    override fun getPrePaidCardByPar(par: String) {
        view.showLoadingDialog(true)

        // The par is passed unchanged to the card detail lookup. On success the detail goes to
        // setCardInfo.
        val subscribe = RxCardServiceEx.getInstance().getCardDetail(par)
                .subscribe({ prepaidCardDetailInfoData ->
                    view.setCardInfo(prepaidCardDetailInfoData!!)
                }, { throwable ->
                    view.showLoadingDialog(false)
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getPrePaidCardByPar(par)
                        }
                    }
                })
        compositeDisposable.add(subscribe)
    }

    override fun getRechargeFee(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, rechargeMethod: RechargeMethod) {

        view.showLoadingDialog(true)
        // rechargeMethod is also passed to setRechargeFee, so the view knows which method the fee
        // belongs to.
        val subscribe = RxRechargeEx.getInstance().getRechargeFee(prepaidCardData, amount, rechargeMethod)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ rechargeFeeInfo ->
                    view.setRechargeFee(rechargeFeeInfo!!, rechargeMethod)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getRechargeFee(prepaidCardData, amount, rechargeMethod)
                        }
                    }
                })
        compositeDisposable.add(subscribe)
    }

    override fun getRechargeLimitUserInfo(kaId: String) {
        view.showLoadingDialog(true)

        // zipWith pairs the first emission of each request, so the view is updated only when both
        // requests succeed. If either fails, the error handler runs once and the other request is
        // disposed.
        val subscribe = RxRechargeEx.getInstance().getChargeLimitUser(kaId)
                .zipWith(RxRechargeEx.getInstance().getRechargeBlockPolicyList(),
                        BiFunction<ChargeLimitUserData, RechargeBlockPolicyListData, Pair<ChargeLimitUserData, RechargeBlockPolicyListData>> { protectionUserData, policyListData ->
                            return@BiFunction Pair(protectionUserData, policyListData)
                        }).subscribe({
                    // first is the user's charge limit data; second is the recharge block policy
                    // list.
                    view.setRechargeLimitUserInfo(it.first, it.second)
                }, { throwable ->
                    view.showLoadingDialog(false)
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            getRechargeLimitUserInfo(kaId)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    /**
     * rechargeFeeInfo may be null and is passed on to rechargeCard as given.
     */
    override fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, rechargeFeeInfo: RechargeFeeInfo?) {
        view.showLoadingDialog(true)

        val subscribe = RxRechargeEx.getInstance().rechargeCard(prepaidCardData, amount, rechargeFeeInfo)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.rechargeCompleted()
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // This one error code shows an alert with a fixed title and the server's
                        // message, and offers no retry. Every other ServiceException goes through
                        // the usual handler.
                        if (throwable.errorCode == "24_2000_611") {
                            val error1_523_title = activity.getString(R.string.alert1_523_title)
                            view.showAlert(error1_523_title, throwable.errorMessage)
                        } else {
                            handleNetworkError(Triple(activity, throwable, view)) {
                                rechargeCardFromMyAccount(prepaidCardData, amount, rechargeFeeInfo)
                            }
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }
}
