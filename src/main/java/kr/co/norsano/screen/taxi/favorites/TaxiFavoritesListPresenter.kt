/*
 * Loads the favorites over the network and passes them to the view, showing a loading dialog while
 * the request runs. The request runs on the computation scheduler and its result is delivered on
 * the main thread. Failures are mapped and passed to handleNetworkError with a retry that calls
 * getFavorites again. detachView cancels pending requests.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import app.error.ApiErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesListContract
import io.reactivex.disposables.CompositeDisposable

class TaxiFavoritesListPresenter(private var view: TaxiFavoritesListContract.View) :
    TaxiFavoritesListContract.Presenter {
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        disposables.clear()
    }

    override fun getFavorites() {
        view.showLoadingDialog(true)

        // doOnEach runs on success and on error alike, so the loading dialog is hidden whichever
        // way the request ends.
        val d = RxMas.get().requestNoticeList()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                view.setFavorites(data.favoriteAddrList)
            }, {
                val error = ApiErrorMapper.mapThrowable(it)

                // The activity getter casts the view, so this presenter expects its view to be an
                // Activity.
                handleNetworkError(Triple(activity, error, view)) { getFavorites() }
            })

        disposables.add(d)
    }
}
