/*
 * Backs the merchant-owner "more" screen by loading the portal link and the count of new order
 * notices, and passing the results to `view`. `checkPortalUrl` runs two requests together and
 * builds the portal URL from both answers. Both methods send service errors to `startView` alerts
 * and offer a retry for some of them. Every subscription goes into one `CompositeDisposable`,
 * which `detachView` clears.
 */
package com.dorletec.konamoney.screen.merchantowner.more

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.more.contract.MOMoreContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

// 가맹주 더보기 Presenter

class MOMorePresenter(
    private var view: MOMoreContract.View?,
    private var startView: MOStartContract.View?
): MOMoreContract.Presenter  {
    private val disposables = CompositeDisposable()

    /**
     * Throws if `startView` is null or is not an `Activity`, so both loaders need an
     * Activity-backed start view.
     */
    private fun requireActivity(): Activity = startView as Activity

    override fun checkPortalUrl(linkType:String,portalId: String, placeId: String) {
        val tokenSingle = RxPortalEx.getInstance().checkMerchantOwner(
            requireActivity())
        val getExternalLoginSingle = RxSetupEx.getInstance().getExternalLogin()
        // `zipWith` waits for both Singles and pairs their results as (token result, external
        // login). If either one fails, the error callback runs once. The work runs on the IO
        // scheduler and is delivered on the main thread.
        val disposable = tokenSingle.zipWith(getExternalLoginSingle) { result, result2 ->
            result to result2 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.first.merchantPortalUrl.isNullOrEmpty().not()) {
                    // The URL is built only when `merchantPortalUrl` is non-empty; otherwise
                    // nothing is shown. Values are appended without URL encoding, giving
                    // base?verificationToken=T&id=P&placeId=Q&linkType=L&aspId=….
                    var url = StringBuilder("")
                    url.append(result.first.merchantPortalUrl)
                    url.append("?")
                    url.append("verificationToken=")
                    url.append(result.second)

                    url.append("&")
                    url.append("id=")
                    url.append(portalId)

                    url.append("&")
                    url.append("placeId=")
                    url.append(placeId)

                    url.append("&")
                    url.append("linkType=")
                    url.append(linkType)

                    url.append("&")
                    url.append("aspId=")
                    url.append("YOUR_ASP_ID")

                    view?.showPortal(url.toString())
                }
            }, { e ->
                if (e is ServiceException) {
                    with(requireActivity()){
                        // The maintenance handler is checked first; if it handles the error, no
                        // other alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(this, e.errorCode, e.errorMessage)) return@subscribe
                        // Error code "30_1002" opens a network-error dialog. Its positive button
                        // calls `checkPortalUrl` again with the same arguments, which adds a new
                        // subscription.
                        if (e.errorCode == "30_1002") {
                            startView?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    checkPortalUrl(linkType,portalId, placeId)
                                }
                                override fun onNegative() {}
                            })
                            return@subscribe
                        }
                        // Any other `ServiceException` shows its code and message. Errors that are
                        // not a `ServiceException` produce no alert.
                        startView?.showErrorAlert(e.errorCode, e.errorMessage)
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun detachView() {
        // `clear()` disposes the pending requests but leaves the container usable, so the
        // presenter can subscribe again later.
        disposables.clear()
    }

    override fun getOrderNoticeNewCount() {
        // No schedulers are set here, so threading depends on what `RxMerchantOwner` returns.
        val disposable = RxMerchantOwner.getOrderNoticeNewCount(requireActivity())
            .subscribe(
                { result ->
                    view?.setOrderNoticeNewCount(result.data.count)
                },
                { e ->
                    if (e is ServiceException) {
                        // The retry callback passed to `handleNetworkError` runs this request
                        // again.
                        Triple(requireActivity(), e, startView).handleNetworkError { getOrderNoticeNewCount() }
                    }
                }
            )
        disposables.add(disposable)
    }
}
