/*
 * Asks the DA inventory built from LOCAL_END for creative data for the user's favorite card,
 * keeping a loading dialog up while the request runs. The request runs on the io scheduler, and
 * its result is handled on the main thread. The result goes to the view as a popup when there is
 * creative data and as a toast otherwise. Each subscription is held in a CompositeDisposable,
 * which detachView disposes.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MainOpPresenter(
    private var view: MainOpContract.View
) : MainBasePresenter(), MainOpContract.Presenter {

    private val disposables = CompositeDisposable()

    // 종료전 홈
    override fun getDaInitialInventory() {
        view.showLoadingDialog(true)
        val disposable = RxDaEx.getInstance().getDaInitialInventory(
            inventoryId = buildInventoryCode(DAInventoryId.LOCAL_END, ""),
            exposeCountType = DaExposeCountType.ONLY_FIRST.type,
            userKa = FavoriteCardHelper.getFavoriteCardId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach runs on every notification, so the dialog is hidden on both the success
                // path and the error path.
                view.showLoadingDialog(false)
            }
            .subscribe({
                proceedEndHome(it)
            }, {
                // A failed request is treated like having no data, so the user still gets the
                // toast.
                proceedEndHome(null)
            })
        disposables.add(disposable)
    }

    // 종료전 홈
    private fun proceedEndHome(data: DaCreativeItemData?) {
        // The popup needs non-null data with a non-empty creativesInfoList; null data, a null list
        // and an empty list all fall through to the toast.
        data?.creativesInfoList?.takeIf { it.isNotEmpty() }?.let { list ->
            view.proceedEndHomePopup(data)
        } ?: kotlin.run {
            view.proceedEndHomeToast()
        }
    }

    override fun detachView() {
        // A disposed CompositeDisposable also disposes anything added to it later, so requests
        // started after this are cancelled at once.
        disposables.dispose()
    }

    companion object {
        val TAG: String = MainOpPresenter::class.java.simpleName
    }
}
