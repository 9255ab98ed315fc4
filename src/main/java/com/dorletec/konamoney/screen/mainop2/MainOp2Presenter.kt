/*
 * Requests the initial ad inventory for the local-end slot of the favorite card. It turns the
 * result into an end-home popup or a toast on the view, and hides the loading dialog once a result
 * or error arrives. detachView clears the pending subscription.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import io.reactivex.disposables.CompositeDisposable

class MainOp2Presenter(
    private var view: MainOp2Contract.View
) : MainBasePresenter(), MainOp2Contract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getDaInitialInventory() {
        view.showLoadingDialog(true)

        // The error consumer passes null, so a failed request ends in the toast, just as an empty
        // result does.
        compositeDisposable.add(
            RxDaEx.getInstance().getDaInitialInventory(
                buildInventoryCode(DAInventoryId.LOCAL_END, ""),
                DaExposeCountType.ONLY_FIRST.type,
                FavoriteCardHelper.getFavoriteCardId()
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { data -> handleCreativeData(data) },
                    { handleCreativeData(null) }
                )
        )
    }

    // Shows the end-home popup when creatives are present, otherwise a toast.
    private fun handleCreativeData(data: DaCreativeItemData?) {
        // A null item, a null creative list and an empty list all take the toast branch. Only a
        // non-empty list reaches the popup.
        data?.creativesInfoList?.takeIf { it.isNotEmpty() }
            ?.let { view.proceedEndHomePopup(data) }
            ?: view.proceedEndHomeToast()
    }

    companion object {
        val TAG: String = MainOp2Presenter::class.java.simpleName
    }
}
