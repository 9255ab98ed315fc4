/*
 * Sends create, delete and update requests for favorite addresses from a detail screen and reports
 * the result to its view. Each call shows the loading dialog and runs the RxMas request on a
 * computation thread. Results are observed on the main thread, where the dialog is hidden on each
 * notification and successFavorites runs on success. Failures are mapped by ApiErrorMapper and
 * passed, with the view cast to an Activity, to handleNetworkError along with a lambda that
 * repeats the same call. Every subscription goes into one CompositeDisposable, which detachView
 * clears.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.ext.handleNetworkError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesDetailContract
import io.reactivex.disposables.CompositeDisposable

class TaxiFavoritesDetailPresenter(private var view: TaxiFavoritesDetailContract.View)
    : TaxiFavoritesDetailContract.Presenter {

    /**
     * clear() cancels the pending requests but leaves the container usable, so calls made after
     * detachView still subscribe.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    /**
     * This requires the view implementation to be an Activity. Otherwise the cast throws, and it
     * only runs inside an error handler.
     */
    private fun requireActivity() = view as Activity

    //등록
    override fun addFavorites(reqData: FavoritesAddReqData) {
        // The dialog is shown before subscribing, so the hide in doOnEach always comes after it.
        view.showLoadingDialog(true)

        val disposable = RxMas.get().addFavorite(reqData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { view.successFavorites() }
                        ,
                        { it ->
                            ApiErrorMapper.mapThrowable(it).run {
                                // If handleNetworkError invokes this lambda, addFavorites runs
                                // again with the same reqData. That shows the dialog again and
                                // adds a second disposable next to the finished one.
                                Triple(requireActivity(), this, view).handleNetworkError { addFavorites(reqData) }
                            }
                        })

        disposables.add(disposable)
    }

    //삭제
    override fun deleteFavorites(favoritesId: String) {
        // Same flow as addFavorites; only the request and the retry arguments differ.
        view.showLoadingDialog(true)

        val disposable = RxMas.get().requestFavoritesDelete(favoritesId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { view.successFavorites() }
                        ,
                        { it ->
                            ApiErrorMapper.mapThrowable(it).run {
                                // A retry repeats the delete with the same favoritesId.
                                Triple(requireActivity(), this, view).handleNetworkError { deleteFavorites(favoritesId) }
                            }
                        })

        disposables.add(disposable)
    }

    //수정
    override fun updateFavorites(favoritesId: String, reqData: FavoritesAddReqData) {
        view.showLoadingDialog(true)

        val disposable = RxMas.get().updateFavorite(favoritesId, reqData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { view.successFavorites() }
                        ,
                        { it ->
                            ApiErrorMapper.mapThrowable(it).run {
                                // A retry resends both the favoritesId and the same reqData, so
                                // the update is repeated unchanged.
                                Triple(requireActivity(), this, view).handleNetworkError { updateFavorites(favoritesId, reqData) }
                            }
                        })

        disposables.add(disposable)
    }

}
