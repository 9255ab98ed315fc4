/*
 * Fetches a commerce login string on an io thread and delivers it to a callback on the main
 * thread, with the view's loading dialog shown during the request; detachView clears the held
 * subscriptions.
 */
package com.dorletec.konamoney.screen.popup

import com.dorletec.konamoney.screen.popup.contract.PopupContract
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PopupPresenter(private var view: PopupContract.View) : PopupContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getCommerceLogin(func: (String) -> Unit) {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxSetupEx.getInstance().getCommerceLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach runs for success and error alike, so the dialog hides either way.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        func(it!!)
                    }, {
                        // Errors still invoke the callback, with an empty string.
                        func("")
                    }
                )
        )
    }
}
