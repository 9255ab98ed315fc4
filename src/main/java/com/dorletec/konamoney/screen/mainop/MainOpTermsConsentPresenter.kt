/*
 * Drives a consent screen by running three RxAffiliateEx requests on the io scheduler and
 * delivering their results to the view on the main thread. Each request shows the view's loading
 * dialog first, and the dialog is hidden again on every event. All subscriptions go into one
 * CompositeDisposable, which detachView clears. A ServiceException is passed to shared error
 * handlers whose retry callbacks call the same method again with the same arguments. Any other
 * error only hides the dialog.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpTermsConsentContract
import com.dorletec.konamoney.sdk.affiliate.RxAffiliateEx
import com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 업무구간 이용 및 개인정보 수집·이용·제공동의 프레젠터
 */
class MainOpTermsConsentPresenter(val view: MainOpTermsConsentContract.View)
    : MainOpTermsConsentContract.Presenter {

    /**
     * Holds every pending request so that detachView can cancel them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view must be an Activity, or this cast throws; it is used only on error paths.
     */
    private fun getActivity() = view as Activity

    override fun detachView() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // calls on this presenter still work.
        disposables.clear()
    }

    override fun agreeConsentPolicy(serviceCode: String, userConsentMapping:Map<String, Boolean>, viewPoint:String, func:()->Unit) {
        view.showLoadingDialog(true)
        disposables.add(RxAffiliateEx.instance
                .agreeConsentPolicy(serviceCode, userConsentMapping, viewPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Runs once on success, after doOnEach has already hidden the dialog.
                    func()
                }, { error ->
                    if (error is ServiceException) {
                        // The retry runs the whole method again, so the loading dialog is shown
                        // once more before the new request.
                        handleNetworkError(Triple(getActivity(), error, view)) {
                            agreeConsentPolicy(serviceCode, userConsentMapping, viewPoint, func)
                        }
                    }
                }))
    }

    override fun getConsentAccessToken(linkageUrl: String, func: (String)->Unit) {
        view.showLoadingDialog(true)
        // When the URL has no placeholder, a locally built empty token info is emitted, so no
        // request is made but the same callback path still runs.
        disposables.add(
            /* 링크가 포함되어 있을 경우에만 API 를 호출 */
            (if (linkageUrl.contains("{onetime_usercode}"))
                RxAffiliateEx.instance.getConsentAccessToken()
            else
                Observable.just(ConsentAccessTokenInfo()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({ info ->
                        /* {onetime_usercode} 부분을 받은 토큰값으로 변경하여 반환 */
                        val processingUrl =
                            if (info.tokenId.isNullOrEmpty())
                                // If no token was received, the URL is passed on unchanged;
                                // otherwise every placeholder is replaced, so
                                // "a?u={onetime_usercode}" with token "abc" becomes "a?u=abc".
                                linkageUrl
                            else
                                linkageUrl.replace("{onetime_usercode}", info.tokenId)
                        /* 처리된 URL 을 반환 */
                        func(processingUrl)
                    }, { error ->
                        if (error is ServiceException) {
                            // The retry repeats the placeholder check and, when needed, the token
                            // request.
                            handleNetworkError(Triple(getActivity(), error, view)) {
                                getConsentAccessToken(linkageUrl, func)
                            }
                        }
                    }))
    }

    override fun getConsentServiceAndPolicy(serviceCode: String) {
        view.showLoadingDialog(true)
        disposables.add(RxAffiliateEx.instance
                .getConsentServiceAndPolicy(serviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ apiResult ->
                    view.setConsentServiceAndPolicy(apiResult!!)
                }, { error ->
                    if (error is ServiceException) {
                        // A positive network choice retries the load, while a negative choice or
                        // any other service error closes the Activity.
                        handleErrorWithCallbacks(Triple(getActivity(), error, view),
                                errorNetWorkPFunc = { getConsentServiceAndPolicy(serviceCode) },
                                errorNetWorkNFunc = { getActivity().finish() },
                                errorFunc = { getActivity().finish() })
                    }
                }))
    }
}
