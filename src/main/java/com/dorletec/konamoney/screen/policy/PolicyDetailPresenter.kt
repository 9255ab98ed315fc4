/*
 * Loads the detail of one terms entry by id and passes it to the attached view, with a loading
 * dialog shown while the request runs. The request runs on the io scheduler and is observed on the
 * main thread. Failures go first to the maintenance handler, then to a retry dialog or an error
 * alert.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.policy.contract.PolicyDetailContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PolicyDetailPresenter(
    private var view: PolicyDetailContract.View?
) : PolicyDetailContract.Presenter {

    /**
     * Assumes the view given to the constructor is an Activity; any other implementation makes
     * this cast throw ClassCastException.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun detachView() {
        this.view = null
    }

    override fun getPolicyHistory(tcId: Long) {
        view?.showLoadingDialog(true)
        // doOnEach runs for every notification, success and error alike, so the loading dialog is
        // dismissed before either subscriber callback runs.
        compositeDisposable.add(
            RxAccountEx.getInstance().getTermsAndConditionDetail(tcId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    {
                        view?.setPolicyHistory(it)
                    },
                    { throwable ->
                        if (throwable is ServiceException && view != null) {
                            // Only ServiceException errors with a still-attached view get this
                            // far; other throwables, and errors after detachView, show nothing.
                            // When the maintenance handler returns true, nothing more is shown.
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    getActivity(),
                                    throwable.errorCode,
                                    throwable.errorMessage
                                )
                            ) {
                                // Error code 30_1002 gets a retry dialog: confirming calls
                                // getPolicyHistory again with the same id, which shows the loading
                                // dialog again and adds a new subscription.
                                if (throwable.errorCode == "30_1002") {
                                    view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPolicyHistory(tcId)
                                        }

                                        override fun onNegative() {
                                        }
                                    })
                                } else {
                                    view?.showErrorAlert(
                                        throwable.errorCode,
                                        throwable.errorMessage
                                    )
                                }
                            }
                        }
                    }
                )
        )
    }
}
