/*
 * Presenter for the password reset screen that fetches the CDD result and sends PIN updates.
 * cddResult subscribes on the io scheduler, delivers on the main thread and keeps its subscription
 * in disposables. requestUpdatePin reports through repository callbacks. detachView clears
 * attachedView and the disposables, so later repository callbacks reach no view and pending CDD
 * subscriptions are disposed.
 */
package com.dorletec.konamoney.screen.menu.myinfo

import android.app.Activity
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.myinfo.contract.ResetPasswordContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.CddResultData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class ResetPasswordPresenter(private val view: ResetPasswordContract.View) : ResetPasswordContract.Presenter {

    /**
     * Nulled by detachView. The repository callbacks read it through getAttachedView, while
     * cddResult keeps using view.
     */
    private var attachedView: ResetPasswordContract.View? = view
    private val disposables = CompositeDisposable()

    override fun cddResult(func: (cddResultData: CddResultData) -> Unit) {
        view.showLoadingDialog(true)
        // cddResult uses view directly, so detachView clears its subscription. doOnEach hides the loading
        // dialog on every emission, error or completion.
        val disposable = RxAccountEx.getInstance().getCddResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ cddResultData ->
                func(cddResultData)
            }) { throwable ->
                if (throwable is ServiceException) {
                    // On a ServiceException the retry lambda calls cddResult again with the same
                    // func. Other errors only hide the loading dialog.
                    handleNetworkError(Triple(getActivity(), throwable, view)) { cddResult(
                        func
                    ) }
                }
            }
        disposables.add(disposable)
    }

    override fun detachView() {
        attachedView = null
        // clear disposes the current subscriptions but lets later cddResult calls add new ones.
        disposables.clear()
    }

    override fun requestUpdatePin(activity: Activity, currentPassword: String, newPassword: String) {
        MemberDataRepository.getInstance().updatePin(activity , currentPassword, newPassword, object : BaseDataCallback<Any> {
            override fun onPreExecute() {
                getAttachedView()?.showLoadingDialog(true)
            }

            override fun onSuccess(response: Any?) {
                FirebaseAnalyticsUtil.logEvent("cert_number")
                getAttachedView()?.onSuccess()
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                getAttachedView()?.showErrorAlert(errorCode, errorMessage)
            }

            override fun onPostExecute() {
                getAttachedView()?.showLoadingDialog(false)
            }

            override fun onNetworkConnectionError() {}
        })
    }

    private fun getAttachedView() = attachedView

    /**
     * Requires the view to be an Activity, because the cast throws ClassCastException otherwise.
     */
    private fun getActivity() = view as Activity

    fun getView() = view

}
