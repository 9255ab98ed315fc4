/*
 * Presenter for the check-card registration screen. It loads the registration policy for a bank,
 * marks a policy as accepted, looks up the cards linked to an external card, and registers that
 * card, then passes each result back to the view. Each request shows the loading dialog and runs
 * as an Rx chain. Every chain is added to one shared CompositeDisposable, which detachView
 * disposes. Only ServiceException errors are handled. These go to maintenance handling, a retry
 * dialog or an error alert, and a retry calls the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.registration.contract.CheckCardRegistrationContract
import com.dorletec.konamoney.screen.registration.observable.RxExCard
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DigitalParInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData
import com.dorletec.konaprepaysdk.model.data.LinkedCardListReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class CheckCardRegistrationPresenter(private val view: CheckCardRegistrationContract.View) : CheckCardRegistrationContract.Presenter {

    /**
     * Created on first use. Every request adds its subscription here so detachView can cancel all
     * of them together. Anything added after dispose is disposed at once, so late calls do not
     * reach a detached view.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view is cast on every access, so the presenter needs a view that is an Activity.
     * Otherwise the cast throws.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Like activity, this cast needs a view that is also a Context.
     */
    private val context: Context
        get() = view as Context

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getPolicy(type: BankCheckType) {
        view.showLoadingDialog(true)
        val request = PolicyReqData()
        request.actionType = Policy.ActionType.UNKNOWN
        // Compares the raw type values to pick a service code. NONE and any bank not listed fall
        // back to PLCC. For example, TYPE_CU sends SH_CHECK as viewPositionType.
        request.viewPositionType = if (type != BankCheckType.NONE) {
            when (type.type) {
                BankCheckType.TYPE_NH.type -> {
                    ServiceCodeType.NHBANK_CHECK.type
                }
                BankCheckType.TYPE_MG.type -> {
                    ServiceCodeType.MGBANK_CHECK.type
                }
                BankCheckType.TYPE_CU.type -> {
                    ServiceCodeType.SH_CHECK.type
                }
                BankCheckType.TYPE_KJ.type -> {
                    ServiceCodeType.KJBANK_CHECK.type
                }
                BankCheckType.TYPE_POST.type -> {
                    ServiceCodeType.KRPOST_CHECK.type
                }
                else -> {
                    ServiceCodeType.PLCC.type
                }
            }
        } else {
            ServiceCodeType.PLCC.type
        }

        compositeDisposable.add(
            RxAccountEx.getInstance().getAcceptedRegistrationPolicy(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        view.setPolicy(it)
                    },
                    {
                        if (it is ServiceException) {
                            // A true result means the maintenance handler has already dealt with
                            // the error, so nothing else is shown.
                            if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            // For this code, the positive button calls getPolicy again with the
                            // same type and the negative button closes the screen. Any other code
                            // shows an error alert that closes the screen when dismissed.
                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getPolicy(type)
                                    }

                                    override fun onNegative() {
                                        activity.finish()
                                    }
                                })
                            } else {
                                view.showErrorAlert(it.errorCode, it.errorMessage) {
                                    activity.finish()
                                }
                            }
                        }
                    })
        )
    }

    override fun updatePolicy(data: PolicyData, func: () -> Unit) {
        // Sets accepted on the caller's own object before sending. The caller sees it as accepted
        // even if the request fails.
        data.accepted = true

        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(listOf(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the callback runs on success. The loading dialog is hidden only in the
                    // error branch below.
                    func()
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        // handleNetworkError gets the retry lambda. The lambda calls updatePolicy
                        // again with the same data, which is already marked accepted, and the same
                        // callback.
                        handleNetworkError(Triple(activity, it, view)) {
                            updatePolicy(data, func)
                        }
                    }
                })
        )
    }

    override fun getLinkExpectedCardList(data: ExternalCardInfoData, func: (MutableList<DigitalParInfoData>) -> Unit) {
        view.showLoadingDialog(true)

        // Copies the card number, expiry date, CVC, password and org code from the input. The
        // external card status flag is always "Y".
        val req = LinkedCardListReqData()

        req.apply {
            cardNo = data.cardNo
            expiryDate = data.expiryDate
            cvc = data.cvc
            password = data.password
            orgCode = data.orgCode
            externalCardStatusYn = "Y"
        }

        compositeDisposable.add(
            RxCardApplicationEx.instance.getLinkedCardList(req)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // Sorts parList in place from highest to lowest balance, so balances 100,
                        // 500, 300 become 500, 300, 100. Lists of zero or one entries are left as
                        // they are. The same list object is then handed to func.
                        it.parList.apply {
                            if (size > 1) {
                                sortByDescending {
                                    it.balance
                                }
                            }
                        }.let { list ->
                            func(list)
                        }
                    },
                    {
                        if (it is ServiceException) {
                            if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            // The positive button repeats the lookup with the same card data and
                            // callback. The negative button does nothing, so the screen stays
                            // open, unlike in getPolicy.
                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getLinkExpectedCardList(data, func)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                // These four codes show an alert with a fixed title from resources
                                // and the server's message. Any other code shows the generic error
                                // alert with no close callback.
                                when (it.errorCode) {
                                    "68_0006_021",
                                    "68_0006_022",
                                    "68_0006_023",
                                    "68_0006_024" -> {
                                        view.showAlert(context.getString(R.string.alert1_105_title), it.errorMessage)
                                    }
                                    else -> {
                                        view.showErrorAlert(it.errorCode, it.errorMessage)
                                    }
                                }
                            }
                        }
                    }
                )
        )
    }

    override fun registerExternalCardSecure(cardInfoData: ExternalCardInfoData) {
        view.showLoadingDialog(true)

        // A successful registration is passed on together with the input's targetPar. On a
        // ServiceException, the retry sends the same card data again.
        compositeDisposable.add(
            RxExCard.registerExternalCardSecure(cardInfoData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        handleRegisterResponse(it, cardInfoData.targetPar)
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                registerExternalCardSecure(cardInfoData)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Passes the response and targetPar to the view without changing them.
     */
    private fun handleRegisterResponse(data: ExternalCardSimpleData, targetPar: String) {
        view.responseRegisterExternalCard(data, targetPar)
    }
}
