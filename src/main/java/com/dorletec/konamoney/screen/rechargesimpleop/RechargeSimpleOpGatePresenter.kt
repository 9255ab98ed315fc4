/*
 * Loads data for the recharge gate screen. Each public request shows the view's loading dialog,
 * runs an Rx request, and passes the result to a view setter or a callback. Every subscription
 * goes into one shared CompositeDisposable that detachView clears, so pending results stop
 * reaching the view once it detaches. ServiceException failures go to shared error handlers whose
 * retry actions call the same method again with the same arguments, while other actions finish the
 * hosting Activity. The view must also be an Activity, because getActivity casts it.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpGateContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RechargeSimpleOpGatePresenter(
        private var view: RechargeSimpleOpGateContract.View
) : RechargeSimpleOpGateContract.Presenter {
    /**
     * Created lazily on first add or clear. clear disposes the current subscriptions but leaves
     * the container usable, so the presenter can start new requests after detachView.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getRechargeData(data: PrepaidCardLiteData) {
        val ownerKa = data.ownerKa

        val infosReq = PointBenefitInfosReqData().apply {
            subType = QuerySubType.RECHARGER
            serviceId = data.serviceId
            // kaId is either the card owner's id or a fixed placeholder, chosen by
            // DeviceUtil.useOwnerKaId.
            kaId = if (DeviceUtil.useOwnerKaId()) ownerKa else "000000000000000"
        }
        val getPointObservable = RxPointEx.getInstance().getPointBenefitInfos(infosReq)

        // The presenter hides this only on the error path; on success it leaves the dialog for the
        // view to handle in setRechargeData.
        view.showLoadingDialog(true)
        val getChargeLimitObservable = RxRechargeEx.instance.requestChargeLimit(ownerKa)

        // zip waits for one item from each request and pairs them, so the view gets both results
        // together. If either request fails, the combined stream errors once and no pair is
        // delivered.
        val disposable = Observable
                .zip(getPointObservable, getChargeLimitObservable) { pointBenefitInfosData: PointBenefitInfosData, chargeLimitUserData: ChargeLimitUserData ->
                    Pair(pointBenefitInfosData, chargeLimitUserData)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setRechargeData(data, it.first as PointBenefitInfosData, it.second as ChargeLimitUserData)
                }, {
                    view.showLoadingDialog(false)
                    // Errors that are not ServiceException only close the dialog and are otherwise
                    // dropped.
                    if (it is ServiceException) {
                        // Retry re-runs the whole method, building both requests again and adding
                        // another disposable.
                        Triple(getActivity(), it, view).handleNetworkError({
                            getRechargeData(data)
                        })
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Throws ClassCastException if the view is not an Activity.
     */
    private fun getActivity() = view as Activity
    override fun getRechargeFee(prepaidCardData: PrepaidCardLiteData, amount: Double, func: (RechargeFeeInfo) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.instance.requestRechargeFee(prepaidCardData, amount, RechargeMethod.KIBNET)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    func(it)
                }, {
                    // A non-ServiceException error matches no branch here; the only effect is the
                    // dialog already closed by doOnEach.
                    when (it) {
                        is ServiceException -> {
                            // Two error codes get their own alerts; any other ServiceException
                            // falls through to the shared handler.
                            if (it.errorCode == "24_1000_210") {
                                val msg = getActivity().getString(R.string.alert1_918_message, EnvAccess.getEnvValue())
                                val btnStr = getActivity().getString(R.string.alert1_918_btn)
                                // Dismissing this alert finishes the Activity; there is no retry
                                // path.
                                view.showAlert("", msg, btnStr) {
                                    getActivity().finish()
                                }
                            } else if (it.errorCode == "30_0010_029") {
                                view.showAlert(getActivity().getString(R.string.alert2_321_title), it.errorMessage, getActivity().getString(R.string.alert2_321_negative), getActivity().getString(R.string.alert2_321_positive), object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        getActivity().finish()
                                    }

                                    override fun onPositive() {
                                        // The positive button retries with the same card, amount
                                        // and callback, which adds a new subscription.
                                        getRechargeFee(prepaidCardData, amount, func)
                                    }
                                })
                            } else {
                                // The shared handler gets one retry action, then two actions that
                                // both finish the Activity.
                                Triple(getActivity(), it, view).handleErrorWithCallbacks(
                                        {
                                            getRechargeFee(prepaidCardData, amount, func)
                                        },
                                        {
                                            getActivity().finish()
                                        },
                                        {
                                            getActivity().finish()
                                        })
                            }
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun getSimpleCardList() {
        view.showLoadingDialog(true)

        // As in getRechargeData, success leaves the loading dialog for setSimpleCardList to
        // manage, and only ServiceException errors are handled; other errors just close the
        // dialog.
        val disposable = RxCardServiceEx.instance.requestSimpleCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setSimpleCardList(it)
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleErrorWithCallbacks(
                                {
                                    getSimpleCardList()
                                },
                                {
                                    getActivity().finish()
                                },
                                {
                                    getActivity().finish()
                                })
                    }
                })

        compositeDisposable.add(disposable)
    }
}
