/*
 * Fetches the prepaid card detail list on an IO thread, then on the main thread copies it into a
 * list the presenter keeps and passes that list to the view's getInitData, with a loading dialog
 * shown meanwhile; detachView cancels pending requests.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCardPickerContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class SwitchCardPickerPresenter(private var mView: SwitchCardPickerContract.View) :
    SwitchCardPickerContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The view must be an Activity; this cast runs on every read and throws otherwise.
     */
    private val activity: Activity get() = mView as Activity
    private var cardList: ArrayList<PrepaidCardDetailInfoData>? = ArrayList()

    override fun detachView() {
        // clear() cancels pending requests yet leaves the composite reusable, so later initData
        // calls still work.
        compositeDisposable.clear()
    }

    override fun initData() {
        mView.showLoadingDialog(true)
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mView.showLoadingDialog(false) }
            .subscribe({
                var removeCardList = it
                // The kept list is cleared and refilled, not replaced, so every load, retries
                // included, hands the view the same list object.
                if (cardList == null) cardList = ArrayList()
                else cardList?.clear()
                cardList?.addAll(removeCardList as ArrayList<PrepaidCardDetailInfoData>)
                mView.getInitData(cardList!!)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The lambda re-runs the whole load.
                    handleNetworkError(Triple(activity, throwable, mView)) {
                        initData()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
