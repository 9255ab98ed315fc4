/*
 * Loads the prepaid card details through RxCardServiceEx on an IO thread, sorts them with
 * CardInfoManager, and passes the list to the view on the main thread while a loading dialog is
 * shown. Each subscription is kept in one CompositeDisposable, which detachView clears when the
 * screen goes away.
 */
package com.dorletec.konamoney.screen.wallet.cardset

import android.app.Activity
import android.widget.Toast
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.wallet.cardset.contract.WalletCardSetContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konamoney.util.CardInfoManager
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class WalletCardSetPresenter(private val view: WalletCardSetContract.View) : WalletCardSetContract.Presenter {

    // The view is expected to be implemented by an Activity
    private val activity get() = view as Activity

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container open,
        // so later loads can still be added.
        disposables.clear()
    }

    override fun getPrepaidCardList() {
        view.showLoadingDialog(true)

        val disposable = RxCardServiceEx.getInstance()
            .getPrepaidCardDetailInfoList().map { it ->
                CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it).toMutableList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.prepaidCardInfoData(it) }, {
                // Errors other than ServiceException are shown to the user as a short message.
                if (it is ServiceException) {
                    // Retry loading the list when the error handler asks for it
                    handleNetworkError(Triple(activity, it, view)) { getPrepaidCardList() }
                } else {
                    Toast.makeText(activity, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        disposables.addAll(disposable)
    }

    override fun saveFavoriteCard(par: String) {
        val disposable = RxCardServiceEx.getInstance()
            .saveFavoriteCard(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})

        disposables.add(disposable)
    }

}
