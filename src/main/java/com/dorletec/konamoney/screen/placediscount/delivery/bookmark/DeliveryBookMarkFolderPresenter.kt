/*
 * Loads and saves the user's bookmark folder list through RxDeliveryEx for a
 * DeliveryBookMarkFolderContract view. Each request runs on the IO scheduler and reports on the
 * main thread. It shows the loading dialog first and hides it on each notification back. A
 * ServiceException goes to handleNetworkError with the view and its Activity, and that call's
 * callback reissues the same request. Any other error only closes the dialog. All subscriptions
 * share one CompositeDisposable, so detachView ends them all.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkFolderContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DeliveryBookMarkFolderPresenter(val view: DeliveryBookMarkFolderContract.View) :
    DeliveryBookMarkFolderContract.Presenter {
    /**
     * Holds every in-flight request; after detachView disposes it, any later add is disposed at
     * once, so calls made after detaching deliver nothing.
     */
    private val disposables = CompositeDisposable()

    /**
     * Casts the view on each access, so the view must be an Activity or the error path throws
     * ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    override fun getFolder(defaultKaId: String) {
        view.showLoadingDialog(true)

        disposables.add(
            RxDeliveryEx.getInstance()
                .getLopFolderRegisteredList(defaultKaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ list ->
                    view.initFolder(list)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // Retries the request once the network error has been handled
                        handleNetworkError(
                            Triple(
                                activity,
                                throwable,
                                view
                            )
                        ) {
                            // Starts a fresh subscription with its own loading dialog, added to
                            // the same composite.
                            getFolder(defaultKaId)
                        }
                    }
                })
        )
    }

    override fun updateFolder(defaultKaId: String, folderList: MutableList<LopFolderInfoData>) {
        view.showLoadingDialog(true)

        disposables.add(
            RxDeliveryEx.getInstance()
                .updateLopFolderList(defaultKaId, folderList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.successUpdateFolder()
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // Retries the request once the network error has been handled
                        handleNetworkError(
                            Triple(
                                activity,
                                throwable,
                                view
                            )
                        ) {
                            // Resends the same folderList instance, so edits made to it after the
                            // failure go out with the retry.
                            updateFolder(defaultKaId, folderList)
                        }
                    }
                })
        )
    }
}
