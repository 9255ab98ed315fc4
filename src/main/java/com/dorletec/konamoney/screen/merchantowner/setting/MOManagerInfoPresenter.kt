/*
 * Presents a place's manager list on an Activity-backed view. getManagerList fetches on the io
 * scheduler, delivers on the main thread, keeps only entries whose type equals the worker label
 * string, and then either fills the view or shows its empty state. deleteManager removes one user,
 * then reloads the list the same way. Both calls show the view's loading dialog around the request
 * and add their subscription to one shared CompositeDisposable, which detachView clears so pending
 * results stop reaching the view.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOManagerInfoContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MOManagerInfoPresenter(
    private var view: MOManagerInfoContract.View?
) : MOManagerInfoContract.Presenter {
    /**
     * Holds every in-flight request. It is cleared rather than disposed in detachView, so later
     * requests can still be added.
     */
    private val disposables = CompositeDisposable()
    /**
     * Both casts assume the view is an Activity. A null view, or one that is not an Activity,
     * makes these casts throw.
     */
    private fun getContext() = view as Context
    private fun getActivity() = view as Activity

    override fun deleteManager(placeId: String, userId: String) {
        view?.showLoadingDialog(true)
        RxDeliveryEx.getInstance()
            .deleteManager(placeId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                {
                    // A successful delete reloads the list, so the removed manager no longer
                    // appears.
                    getManagerList(placeId)
                },
                { e ->
                    when (e) {
                        is ServiceException -> {
                            // Only ServiceException errors are handled here; any other error falls
                            // through the when and is ignored. The callback passed to
                            // handleNetworkError reloads the manager list for this place.
                            Triple(getActivity(), e, view).handleNetworkError(
                                func = {
                                    getManagerList(placeId)
                                }
                            )
                        }
                    }
                }
            )
            .apply { disposables.add(this) }
    }

    override fun detachView() {
        // Disposes pending requests so their callbacks no longer reach the view.
        disposables.clear()
    }

    override fun getManagerList(placeId: String) {
        // Empties the list before loading, so stale rows are not shown while the request runs or
        // after it fails.
        view?.clearAdapterItem()
        view?.showLoadingDialog(true)
        RxDeliveryEx.getInstance()
            .getManagerList(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                { list ->
                    // keep only the entries whose type is the worker label
                    val filteredList = list.filter {
                        // Compares against the localized resource string, fetched again for each
                        // item. For example, if three entries come back and one has the worker
                        // type, only that one is kept.
                        it.getType() == getContext().getString(R.string.merchant_owner_worker)
                    }
                    // If no entry has the worker type, the empty view is shown instead of an empty
                    // list.
                    if(filteredList.isNotEmpty()) {
                        // Passes a fresh ArrayList copy of the filtered entries.
                        view?.setData(ArrayList(filteredList))
                    } else {
                        view?.showEmptyView()
                    }
                },
                { e ->
                    when (e) {
                        is ServiceException -> {
                            Triple(getActivity(), e, view).handleNetworkError(
                                func = {
                                    getManagerList(placeId)
                                }
                            )
                        }
                    }
                }
            )
            .apply { disposables.add(this) }
    }

}
