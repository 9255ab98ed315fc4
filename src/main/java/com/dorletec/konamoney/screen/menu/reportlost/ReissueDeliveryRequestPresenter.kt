/*
 * Drives the reissue delivery-request screen. It loads the user's profile and the card application
 * together to fill the view, then sends the reissue request and sends each outcome to the view.
 * Both requests keep the loading dialog open until their stream signals, and every retry calls the
 * same method again with the same arguments. All subscriptions go into one composite that
 * detachView disposes, so the view must call detachView when it is torn down.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueDeliveryRequestContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class ReissueDeliveryRequestPresenter(
    private var view: ReissueDeliveryRequestContract.View
) : ReissueDeliveryRequestContract.Presenter {

    /**
     * Created on first use. Once detachView has disposed it, any later add disposes the new
     * subscription at once, so requests started after detaching deliver no results.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Assumes the view is an Activity; any other implementation throws a ClassCastException
     * wherever an error path needs a context or a finish call.
     */
    private fun requireActivity() = view as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun initView(cardApplyNo: String) {
        view.showLoadingDialog(true)
        // Both calls must succeed. zipWith pairs the user info with the card application info, and
        // an error from either one skips setReissuableCardList and goes to the error handler.
        // doOnEach hides the loading dialog on every signal, errors included, before the handlers
        // below run.
        val requestDisposable =
            RxAccountEx().getUserInfoFromServer()
                .zipWith(
                    RxCardServiceEx.getInstance().getCardApplyInfo(cardApplyNo),
                    { userInfo: UserInfoData, material: ReturnedIssueCardInfo -> Pair(userInfo, material) }
                ).doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { view.setReissuableCardList(it.first, it.second) },
                    { err ->
                        if (err is ServiceException) {
                            // Service errors go to the shared handler, whose retry block restarts
                            // the whole load with the same application number.
                            handleNetworkError(Triple(requireActivity(), err, view)) {
                                initView(cardApplyNo)
                            }
                        } else {
                            // Any other failure offers a retry; the negative choice does nothing,
                            // so no data is set on the view.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    initView(cardApplyNo)
                                }

                                override fun onNegative() {

                                }
                            })
                        }
                    }
                )
        // Each call, retries included, adds another subscription to the same composite.
        compositeDisposable.add(requestDisposable)
    }

    override fun requestReturnedReissueCard(cardApplyNo: String, addressData: AddressData, isHome: Boolean) {
        view.showLoadingDialog(true)
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // success ends the flow through finishPersonalComplete.
        val disposable =
            RxCardApplicationEx.getInstance()
                .requestReissueCard(cardApplyNo, addressData, isHome)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.finishPersonalComplete() },
                    { err ->
                        if (err is ServiceException) {
                            // The utility handles a maintenance error entirely; the codes below
                            // are checked only when it returns false.
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    requireActivity(),
                                    err.errorCode,
                                    err.errorMessage
                                )
                            ) {
                                // Known codes get fixed alert texts from resources. For example,
                                // 24_5000_160 shows the alert1_358 title and message, while an
                                // unlisted code falls to the else branch and shows the server's
                                // own message.
                                when (err.errorCode) {
                                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        // Code 30_1002 gets the same retry dialog as a non-service
                                        // failure and resends with the same card number, address
                                        // and isHome flag.
                                        override fun onPositive() {
                                            requestReturnedReissueCard(cardApplyNo, addressData, isHome)
                                        }

                                        override fun onNegative() {

                                        }
                                    })
                                    "24_5000_160" -> {
                                        val title = requireActivity().getString(R.string.alert1_358_title)
                                        val message = requireActivity().getString(R.string.alert1_358_message)
                                        view.showAlert(title, message)
                                    }
                                    "24_1000_159" -> {
                                        val title = requireActivity().getString(R.string.alert1_359_title)
                                        val message = requireActivity().getString(R.string.alert1_359_message)
                                        view.showAlert(title, message)
                                    }
                                    "68_0002_128" -> {
                                        val title = requireActivity().getString(R.string.alert1_934_title)
                                        val message = requireActivity().getString(R.string.alert1_934_message)
                                        // This is the only code that closes the screen, and it
                                        // does so through the alert's callback rather than at
                                        // once.
                                        view.showAlert(title, message) {
                                            requireActivity().finish()
                                        }
                                    }
                                    "68_0004_021" -> {
                                        val title = requireActivity().getString(R.string.alert1_945_title)
                                        val message = requireActivity().getString(R.string.alert1_945_message)
                                        view.showAlert(title, message)
                                    }
                                    else -> {
                                        // Codes 24_8000_952 and 24_5000_636 show the server
                                        // message with an empty title; every other unlisted code
                                        // uses the generic failure title.
                                        val title = when (err.errorCode) {
                                            "24_8000_952", "24_5000_636" -> ""
                                            else -> requireActivity().getString(R.string.alert_fail_title)
                                        }
                                        view.showAlert(title, err.errorMessage)
                                    }
                                }
                            }
                        } else {
                            // Non-service errors offer the same retry as code 30_1002.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestReturnedReissueCard(cardApplyNo, addressData, isHome)
                                }

                                override fun onNegative() {

                                }
                            })
                        }
                    }
                )
        compositeDisposable.add(disposable)
    }

}
