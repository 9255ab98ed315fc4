/*
 * Loads data for the merchant owner's payment info screen and passes the results to the view: the
 * favorite prepaid card number, and the staff service fee payments for a place. Each request runs
 * on the IO scheduler and delivers its result on the main thread. It shows the view's loading
 * dialog while it runs and is held in a shared CompositeDisposable that detachView clears. The
 * view must be an Android Activity, because the context and activity are obtained by casting it.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOPaymentinfoContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOPaymentInfoPresenter(private var view: MOPaymentinfoContract.View?):MOPaymentinfoContract.Presenter {
    // Holds the active subscriptions (a = add, e = release on detach)
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear disposes every pending request but, unlike dispose, leaves the container reusable,
        // so later calls can still add to it.
        disposables.clear()
    }

    override fun getCardNum() {
        // The favorite card id is read from shared preferences before the request starts, then
        // compared against each returned card's cardId.
        val lastFavoriteCard = SharedPrefsManager.getString(requireContext(), "name.card", "key.favorite.card")

        view?.showLoadingDialog(true)
        disposables.add(CardServiceObservableFactory.getInstance().createPrepaidCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires on every notification, so the dialog closes after success and
                // after failure alike.
                view?.showLoadingDialog(false)
            }
            .subscribe({ cardList ->
                for (card in cardList) {
                    if (card.cardId != lastFavoriteCard) continue;

                    // Masked SE token when present, otherwise the plain card number
                    if (!card.talvaRixToken.isNullOrEmpty()) {
                        this.view?.getCardNum(MoneyDateFormatter.maskCardNumber(card.talvaRixToken))
                    } else {
                        this.view?.getCardNum(MoneyDateFormatter.formatCardNumberDashed(card.cardNumber))
                    }

                    // Only the first matching card is shown, and returning from the lambda skips
                    // the call below it.
                    return@subscribe
                }

                view?.getCardNum(EnvAccess.getServiceUrl())
            },
                { e ->
                    if (e is ServiceException)
                        // Only ServiceException failures reach the handler, and its retry block
                        // calls getCardNum again, which re-reads the favorite and shows the dialog
                        // again.
                        handleNetworkError(Triple(requireActivity(), e, view)) {
                            getCardNum()
                        }
                }
            ))
    }

    override fun getPaymentOfServiceFeeByStaff(placeId: String) {
        view?.showLoadingDialog(true)

        disposables.add(RxDeliveryEx.getInstance().getPaymentOfServiceFeeByStaff(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view?.showLoadingDialog(false)
            }
            .subscribe({ list ->
                view?.getPaymentOfServiceFeeByStaff(list!!)
            }
            , { e ->
                if (e is ServiceException)
                    handleNetworkError(Triple(requireActivity(), e, view)) {
                        // The retry repeats the request with the same placeId.
                        getPaymentOfServiceFeeByStaff(placeId)
                    }
            }))
    }

    private fun requireActivity(): Activity {
        // Throws ClassCastException if the view is not an Activity.
        return view as Activity
    }

    private fun requireContext(): Context {
        return view as Context
    }
}
