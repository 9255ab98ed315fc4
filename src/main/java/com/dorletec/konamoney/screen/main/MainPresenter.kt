/*
 * Fetches the end-home ad inventory for the favorite card and tells the view whether to show a
 * popup or a toast. getDaInitialInventory shows a loading dialog and requests the inventory on the
 * io scheduler, then delivers results on the main thread. Each notification hides the dialog,
 * whether it is an item, an error or completion. The subscription lives in a CompositeDisposable
 * that detachView clears.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MainPresenter(private var view: MainContract.View) :
    MainBasePresenter(), MainContract.Presenter {

    private val disposables = CompositeDisposable()

    companion object {
        val TAG: String = MainPresenter::class.java.simpleName
    }

    override fun detachView() {
        // clear() disposes current subscriptions but keeps the container usable, so
        // getDaInitialInventory can subscribe again after a detach; dispose() would make later
        // adds dispose at once.
        disposables.clear()
    }

    override fun getDaInitialInventory() {
        view.showLoadingDialog(true)
        val rxDaEx = RxDaEx.getInstance()
        val invCode = buildInventoryCode(DAInventoryId.LOCAL_END, "")
        val countType = DaExposeCountType.ONLY_FIRST.type
        val favoriteCardId = FavoriteCardHelper.getFavoriteCardId()

        val daInitialObservable: Observable<DaCreativeItemData> = rxDaEx.getDaInitialInventory(
            invCode,
            countType,
            favoriteCardId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // doOnEach fires for onNext, onError and onComplete, so the dialog is hidden on success
        // and on failure alike.
        val onFinallyObserver =
            daInitialObservable.doOnEach { view.showLoadingDialog(false) }

        // A failed request is mapped to showEndHomeNotice(null), so errors fall back to the toast
        // instead of reaching the default error handler.
        val disposable =
            onFinallyObserver.subscribe(
                { showEndHomeNotice(it) },
                { showEndHomeNotice(null) }
            )

        disposables.add(disposable)
    }

    // Shows the popup only when the creative has content; otherwise falls back to a toast.
    private fun showEndHomeNotice(daCreative: DaCreativeItemData?) {
        // takeUnless turns a null creative, or one whose creatives list is null or empty, into
        // null. For example, a creative with zero entries leads to the toast.
        val normalized = daCreative.takeUnless {
            it?.getCreativesInfoList().isNullOrEmpty()
        }

        if (normalized != null) {
            view.proceedEndHomePopup(normalized)
        } else {
            view.proceedEndHomeToast()
        }
    }
}
