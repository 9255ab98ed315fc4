/*
 * Presents the basic prepaid card screen. Each public method runs one remote call on the io
 * scheduler and delivers the result on the main thread, either through a callback or through the
 * view. Service errors go to a shared handler that can retry the same call. Card details fetched
 * by getBasicCardFromServer are kept in cardDetail so getBasicCardFromMemory can answer without a
 * request. getRefundFeeInfo stores the bank account that showWithdrawDialog later hands to the
 * view. Every subscription goes into one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.menu.konamoney

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.menu.konamoney.contract.BasicCardMainContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserHoldingLimitInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class BasicCardMainPresenter(private val view: BasicCardMainContract.View) : BasicCardMainContract.Presenter {
    /**
     * Created on first use; clear() cancels the live subscriptions but leaves the container
     * usable, so calls made after detachView are still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Written only on the success path of getBasicCardFromServer and null until then.
     */
    private var cardDetail: PrepaidCardDetailInfoData? = null
    /**
     * Replaced by getRefundFeeInfo before the fee request. It keeps its default field values when
     * KonaCardUtil.findBankAccount returns null.
     */
    private var registedAccount = RegisteredAccountData()

    /**
     * The cast runs on each access, so the view given to the constructor must also be an Activity
     * or this throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getAspInfoData(func: (AspInfoData) -> Unit) {
        val subscribe = RxDda.get().getAspInfoRx(isRefresh = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach sits before subscribe, so the loading dialog is hidden on the main
                    // thread before the success or error callback runs.
                    view.showLoadingDialog(false)
                }.subscribe({
                    func.invoke(it.data)
                }, {
                    if (it is ServiceException) {
                        // Only ServiceException reaches the handler. Its retry lambda calls this
                        // method again with the same func, and other error types get no handling
                        // in this subscriber.
                        handleNetworkError(Triple(activity, it, view)) {
                            getAspInfoData(func)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    /**
     * Shows the loading dialog, fetches the basic card detail, caches it, then passes it to func.
     */
    override fun getBasicCardFromServer(func: (PrepaidCardDetailInfoData) -> Unit) {

        view.showLoadingDialog(true)
        val subscribe = RxCardServiceEx.instance.getBasicCardDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }.subscribe({
                    // Cached before func runs, so a getBasicCardFromMemory call made from inside
                    // func already finds it.
                    cardDetail = it
                    func.invoke(it)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getBasicCardFromServer(func)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    override fun getBasicCardFromMemory(func: (PrepaidCardDetailInfoData) -> Unit) {
        // Uses the cached card when present, otherwise loads it without caching the result
        if (cardDetail != null) {
            func.invoke(cardDetail!!)
        } else {
            view.showLoadingDialog(true)
            val subscribe = RxCardServiceEx.instance.getBasicCardDetail()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        view.showLoadingDialog(false)
                    }.subscribe({
                        func.invoke(it)
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                // The retry goes through getBasicCardFromServer, so a successful
                                // retry caches the card, while a successful first attempt in this
                                // branch does not.
                                getBasicCardFromServer(func)
                            }
                        }
                    })

            compositeDisposable.add(subscribe)
        }
    }

    /**
     * Looks up the recharge bank account, then requests the saving-account refund fee for
     * cardData. A refundable result opens the withdraw dialog, and any other result shows an alert
     * that offers a guide.
     */
    override fun getRefundFeeInfo(cardData: PrepaidCardDetailInfoData) {
        view.showLoadingDialog(true)
        val subscribe = RxRechargeEx.instance.getRechargeBankAccountList()
                .flatMap {

                    // A new object on each run keeps an earlier account from carrying over when no
                    // account is found.
                    val acc = RegisteredAccountData()

                    val rechargeBankAccountData = KonaCardUtil.findBankAccount(it)
                    rechargeBankAccountData?.run {
                        acc.bankCode = bankCode
                        acc.bankName = bankName
                        acc.bankAccountNumber = bankAccount
                    }

                    // Assigned inside flatMap on the io thread before the fee request starts, so
                    // the account is in place when the fee result reaches showWithdrawDialog.
                    registedAccount = acc

                    RxRefundEx.instance.getRefundFee(cardData, RefundType.SAVING_ACCOUNT)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // When refundable is false, the guide alert is shown instead of the withdraw
                    // dialog.
                    if (it.refundable) {
                        showWithdrawDialog(it)
                    } else {

                        val message = activity.getString(R.string.alert2_69_message_op)
                        val title = activity.getString(R.string.alert2_69_title)
                        val negative = activity.getString(R.string.close)
                        val positive = activity.getString(R.string.show_guide)
                        view.showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The positive button opens the chatbot guide with argument 2, and
                                // onNegative has no action.
                                ActivityUtil.openChatbotGuide(activity, 2)
                            }

                            override fun onNegative() {

                            }
                        })
                    }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            getRefundFeeInfo(cardData)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }

    /**
     * Pairs the fee result with the account stored by getRefundFeeInfo, so without an earlier
     * getRefundFeeInfo run the view gets a default RegisteredAccountData.
     */
    private fun showWithdrawDialog(data: RefundFeeData) {
        view.showWithdrawDialog(data, registedAccount)
    }

    override fun getUserHoldingLimit(func: (UserHoldingLimitInfo) -> Unit) {
        view.showLoadingDialog(true)
        // userHoldingLimitInfo is read as a property, and the stream it yields is subscribed here.
        val subscribe = RxRechargeEx.instance.userHoldingLimitInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe({
                func.invoke(it)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) {
                        getUserHoldingLimit(func)
                    }
                }
            })

        compositeDisposable.add(subscribe)
    }

    /**
     * Sends the saving-account refund for cardData and calls successWithdraw on success. This
     * method does not show the loading dialog itself, but it hides it on each signal.
     */
    override fun requestRefund(cardData: PrepaidCardDetailInfoData) {
        val subscribe = RxRefundEx.instance.requestRefund(cardData, RefundType.SAVING_ACCOUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({

                    view.successWithdraw()

                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            requestRefund(cardData)
                        }
                    }
                })

        compositeDisposable.add(subscribe)
    }
}
