/*
 * Runs the account requests behind a screen for resetting the mobile number and related user
 * details, and passes each result or error to the view. Every request turns the view's loading
 * dialog on, builds an Rx chain, adds it to the shared compositeDisposable and turns the dialog
 * off on each notification, whether success or error. Errors from the user-info and update
 * requests go through handleError, whose retry lambda calls the same method again. The real-name
 * update keeps its input in niceRegistrationData so that a retry can resend it. detachView cancels
 * every pending request.
 */
package com.dorletec.konamoney.screen.menu.myinfo

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.menu.myinfo.contract.ResetMobileContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class ResetMobilePresenter(private val context: Context, private val view: ResetMobileContract.View) :
    ResetMobileContract.Presenter {

    companion object {
        val TAG: String = ResetMobilePresenter::class.java.simpleName
    }

    /**
     * Created on first use; detachView only clears it, so later requests can still be added.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Casts on every access, so the view must be an Activity or any error path that uses it will
     * throw.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Kept so the no-argument updateRealUserInfo retry can resend the same data; while it is null
     * that method does nothing.
     */
    private var niceRegistrationData: NiceRegistrationData? = null

    /**
     * Only the positive button runs body, which is the retry; the negative button just closes the
     * alert.
     */
    fun showNetworkErrorAlert(body: (() -> Unit)) {

        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {

                body()
            }

            override fun onNegative() {
            }
        })

    }

    /**
     * Only ServiceException is handled here, and any other throwable shows nothing. The
     * maintenance check comes first, and the other checks are skipped once it reports that it
     * handled the error.
     */
    private fun handleError(throwable: Throwable, proc: (() -> Unit)) {
        if (throwable is ServiceException) {
            if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                return
            }

            // 30_1002: network failure, offer a retry
            if (throwable.errorCode == "30_1002") {
                showNetworkErrorAlert(proc)

            } else {
                // This code gets a fixed title and message from resources instead of the server's
                // text.
                if (throwable.errorCode == "11_0025_131") {
                    val title = activity.getString(R.string.alert1_294_title)
                    val message = activity.getString(R.string.alert1_294_message)
                    view.showAlert(title, message)
                } else {
                    view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                }

            }
        }
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Unlike handleError, this maps every throwable through ApiErrorMapperLegacy, so any failure
     * gets an error code and message.
     */
    override fun getAspInfoData(func: ((Any?) -> Unit)) {
        view.showLoadingDialog(true)
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // view calls below touch the UI thread.
        compositeDisposable.add(RxDda.get().getAspInfoRx(isRefresh = true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {

                    func(it.data)

                }, {
                    val error = ApiErrorMapperLegacy.mapThrowable(it)

                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            error.errorCode,
                            error.errorMessage
                        )
                    ) {
                        return@subscribe
                    }

                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retries with the same func, which shows the loading dialog
                                // again.
                                getAspInfoData(func)
                            }

                            override fun onNegative() {

                            }
                        })
                    } else {
                        // Shows the server's message under a generic failure title.
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {}
                    }

                })
        )
    }

    override fun getUserInfo() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx().getUserInfoFromServer()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({

                    view.setUserInfo(it)

                }, {
                    handleError(it) { getUserInfo() }
                })
        )
    }

    /**
     * Makes the same request as getUserInfo but hands the result to setUserInfoAml.
     */
    override fun getUserInfoAml() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx().getUserInfoFromServer()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({

                    view.setUserInfoAml(it)

                }, {
                    handleError(it) { getUserInfoAml() }
                })
        )
    }


    /**
     * Errors skip handleError, so there is no maintenance check and no retry here.
     */
    override fun isAmlTarget() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().isAmlTarget()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.setAmltargetResult(it.isAmlTarget)
                }, {
                    if (it is ServiceException) {
                        view.showErrorAlert(it.errorCode, it.errorMessage)
                    }
                })
        )
    }

    override fun updateAddressInfo(data: AddressForIssueCardData) {
        view.showLoadingDialog(true)
        // The address change is followed by a fresh user-info fetch, so onSuccess gets updated
        // data. A retry after a failure in either step repeats both steps, starting with the
        // address change.
        compositeDisposable.add(
            AccountObservableFactory.changeHomeAddress(data)
                .flatMap { RxAccountEx().getUserInfoFromServer() }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.onSuccess(it)

                }, {
                    handleError(it) { updateAddressInfo(data) }
                })
        )
    }

    /**
     * Stores the data before sending so that later retries reuse it.
     */
    override fun updateRealUserInfo(niceRegistrationData: NiceRegistrationData?) {
        this.niceRegistrationData = niceRegistrationData
        updateRealUserInfo()
    }

    override fun updateRealUserInfo() {
        niceRegistrationData?.let {
            view.showLoadingDialog(true)

            // The tab flags are set only after the update succeeds and before the fetch. If the
            // fetch then fails, the flags stay set.
            compositeDisposable.add(
                RxAccountEx().updateRealUserInfo(it)
                    .flatMap {
                        //  실명인증 후 _홈 갱신
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        MainTabUpdateManager.getInstance().setTabUpdated(TabType.MENU, true)

                        RxAccountEx().getUserInfoFromServer()
                    }
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        view.onSuccess(it)

                    }, {
                        // The retry resends the stored niceRegistrationData.
                        handleError(it) { updateRealUserInfo() }
                    })
            )
        }
    }
}
