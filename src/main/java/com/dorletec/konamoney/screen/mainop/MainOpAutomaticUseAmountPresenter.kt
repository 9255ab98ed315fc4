/*
 * Shows the automatic-use-amount popup and loads the data it needs. checkPoint picks one of three
 * paths from the card data and the showPopup flag: draw the popup at once, fetch the redeem time
 * and the bank accounts together, or fetch the bank accounts alone. Every request runs on the io
 * scheduler and is observed on the main thread. Each one shows the loading dialog first and hides
 * it on any result. Each subscription is held in one CompositeDisposable, which detachView clears.
 * Only ServiceException errors are handled; other errors do nothing.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpAutomaticUseAmountContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class MainOpAutomaticUseAmountPresenter(
    private val view: MainOpAutomaticUseAmountContract.View
) : MainOpAutomaticUseAmountContract.Presenter {

    /**
     * The container is created on first use. Because detachView calls clear rather than dispose,
     * the container still accepts new subscriptions after a detach.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * The view is cast on every access, so a view that is not an Activity throws when an error
     * path first reads this.
     */
    private val activity: Activity
        get() = view as Activity

    private fun getBankAccount() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxRechargeEx.getInstance().getRechargeBankAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ rechargeData ->
                    view.startPopupAnimation()
                    view.initPaymentInfo()
                    // The bank account list is passed to initUnavailableInfo without any change.
                    view.initUnavailableInfo(rechargeData)
                }, {
                    if (it is ServiceException) {
                        // The first callback calls getBankAccount again, which adds a new
                        // subscription to the container. The other two callbacks finish the
                        // activity.
                        Triple(activity, it, view).handleErrorWithCallbacks(
                            errorNetWorkPFunc = {
                                getBankAccount()
                            },
                            errorNetWorkNFunc = {
                                activity.finish()
                            },
                            errorFunc = {
                                activity.finish()
                            }
                        )
                    }
                })
        )
    }

    /**
     * This private overload fills the view, while the public overload with a callback hands the
     * result to the caller.
     */
    private fun getRemainRedeemTime(par: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance().getRedeemPointV2(par)
                .zipWith(
                    RxRechargeEx.getInstance().getRechargeBankAccountList(),
                    BiFunction { remainTime: RemainTimeV2Data, rechargeData: RechargeBankAccountListData ->
                        Pair(remainTime, rechargeData)
                    })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ pair ->
                    view.startPopupAnimation()
                    view.initPaymentInfo()
                    // The redeem time fills the wanted info and the bank accounts fill the
                    // unavailable info.
                    view.initWantInfo(pair.first)
                    view.initUnavailableInfo(pair.second)
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleErrorWithCallbacks(
                            errorNetWorkPFunc = {
                                getRemainRedeemTime(par)
                            },
                            errorNetWorkNFunc = {
                                activity.finish()
                            },
                            errorFunc = {
                                activity.finish()
                            }
                        )
                    }
                })
        )
    }

    override fun cancelRedeemTime(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance().cancelRedeemTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func.invoke()
                }, {
                    if (it is ServiceException) {
                        // Only a retry callback is given here, so these calls have no path that
                        // finishes the activity.
                        Triple(activity, it, view).handleNetworkError {
                            cancelRedeemTime(func)
                        }
                    }
                })
        )
    }

    override fun checkPoint(
        data: PrepaidCardDetailInfoData,
        showPopup: Boolean
    ) {
        // True when some point still has a balance and is not custom-used
        val hasUsablePoint = data.pointInfos.any { it.balance > 0L && !it.isCustomUsed }
        // showPopup takes priority over the points. For example, balances [0, 500] where the
        // second point is not custom-used make hasUsablePoint true, so the redeem time is fetched.
        // Empty pointInfos make it false, so only the bank accounts are fetched.
        if (showPopup) {
            view.startPopupAnimation()
            view.initPaymentInfo()
            // An empty list is passed in, so this path makes no request and shows no loading
            // dialog.
            view.initUnavailableInfo(RechargeBankAccountListData())
        } else if (hasUsablePoint) {
            getRemainRedeemTime(data.par)
        } else {
            getBankAccount()
        }
    }

    override fun detachView() {
        // Clearing cancels any pending request, so no view callbacks run after the detach.
        compositeDisposable.clear()
    }

    override fun getRemainRedeemTime(par: String, func: (RemainTimeV2Data) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance().getRedeemPointV2(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The caller's func receives the redeem time; the view itself is not updated
                    // here.
                    func.invoke(it)
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, view).handleNetworkError {
                            getRemainRedeemTime(par, func)
                        }
                    }
                })
        )
    }
}
