/*
 * Loads the user's details and an ASP entry for the customer center on the io scheduler and hands
 * them back on the main thread. Both requests share one disposable container, so detachView
 * cancels whatever is still pending.
 */
package presenter

import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.customer.customercenter.contract.CustomerCenterContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Customer center: loads the user's name for the call-center sheet and the ASP's contact number
 * for the dial.
 */
class CustomerCenterPresenterImpl(
    private val view: CustomerCenterContract.View,
) : CustomerCenterContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    /** The ASP entry of the favourite card (cached after the first load) goes to func. */
    override fun getAspInfo(func: (AspInfoData) -> Unit) {
        // The loading dialog is shown before subscribing, and doOnEach hides it on every
        // notification, so a success (item, then completion) hides it twice and an error hides it
        // once.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxDda.get().getAspManagementList(null, true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ func(it.data) }, { showError(it) })
        )
    }

    override fun getUserInfo() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ view.setUserInfo(it) }, { showError(it) })
        )
    }

    private fun showError(error: Throwable) {
        // A ServiceException shows its own code and message in an alert whose completion does
        // nothing; any other error becomes a toast, with empty text when the message is null.
        if (error is ServiceException) {
            view.showErrorAlert(error.errorCode, error.errorMessage, object : DefaultDialog.OnDialogSingleCallback {
                override fun onComplete() {}
            })
        } else {
            view.showToast(error.message ?: "")
        }
    }

    override fun detachView() {
        // Disposing cancels pending requests so no result reaches a detached view; a disposed
        // CompositeDisposable also disposes anything added later at once, so the presenter cannot
        // be reused after this.
        compositeDisposable.dispose()
    }
}
