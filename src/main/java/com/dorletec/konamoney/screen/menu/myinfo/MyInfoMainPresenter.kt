/*
 * Presenter for the my-info screen that loads user info and the CDD result through Rx and requests
 * PIN changes through a callback-based repository. Rx work runs on the IO scheduler and results
 * arrive on the main thread, with the loading dialog shown before each request and hidden on the
 * first event. Rx subscriptions live in `disposables`, so `detachView` must be called to stop
 * them. It also nulls `attachedView`, which turns late PIN callbacks into no-ops.
 */
package com.dorletec.konamoney.screen.menu.myinfo

import android.app.Activity
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.myinfo.contract.MyInfoMainContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.CddResultData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MyInfoMainPresenter(val view: MyInfoMainContract.View) : MyInfoMainContract.Presenter {
    /**
     * Cleared in `detachView` so that pending results and retries are not delivered to a view that
     * has gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val memberRepository: MemberDataRepository = MemberDataRepository.getInstance()

    /**
     * Only the PIN callbacks read this copy, and `detachView` sets it to null so they do nothing
     * after detach.
     */
    private var attachedView: MyInfoMainContract.View? = view

    override fun detachView() {
        disposables.clear()
        attachedView = null
    }

    override fun getUserInfoFromServer() {
        view.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.getUserInfoFromServer(it)
                }, {
                    // Errors that are not a `ServiceException` are dropped without any message to
                    // the user.
                    if (it is ServiceException) {
                        // the request is repeated when the error handler asks for a retry
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            getUserInfoFromServer()
                        }
                    }
                })
        )
    }

    override fun requestUpdatePin(activity: Activity, currentPassword: String, newPassword: String) {
        // The repository calls `onPreExecute` before the request and `onPostExecute` after it, and
        // these show and hide the dialog.
        MemberDataRepository.getInstance().updatePin(activity, currentPassword, newPassword, object : BaseDataCallback<Any> {
            override fun onPreExecute() {
                attachedView?.showLoadingDialog(true)
            }

            override fun onSuccess(anyData: Any?) {
                // The analytics event is logged before the view is told that the update succeeded.
                FirebaseAnalyticsUtil.logEvent("cert_number")
                attachedView?.onSuccess()
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                attachedView?.showErrorAlert(errorCode, errorMessage)
            }

            override fun onPostExecute() {
                attachedView?.showLoadingDialog(false)
            }

            override fun onNetworkConnectionError() {}
        })
    }

    /**
     * The result goes to the caller's lambda instead of the view, and a retry passes the same
     * lambda on again.
     */
    override fun cddResult(callback: (cddResultData: CddResultData) -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().getCddResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    callback(it)
                }, {
                    if (it is ServiceException) {
                        // the request is repeated when the error handler asks for a retry
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            cddResult(callback)
                        }
                    }
                })
        )
    }

    /**
     * Assumes the view is itself an Activity; any other view type makes this cast throw a
     * ClassCastException.
     */
    private fun requireActivity(): Activity {
        return view as Activity
    }
}
