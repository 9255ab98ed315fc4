/*
 * Loads the life-mode tab contents for the main screen and hands them to the life view, while the
 * main view shows a loading dialog and takes care of errors. Each getInitData call starts one
 * background request and keeps its subscription in a shared CompositeDisposable. detachView clears
 * that container, so a response that arrives afterwards is not delivered to the views. The
 * fuDaLoadInit flag is only stored here, for callers to read and write.
 */
package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2LifeContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/*
    리프모드의 main page
    */
class MainOp2LifePresenter(private val mainView: MainOp2Contract.View,
                           private val view: MainOp2LifeContract.View) : MainBasePresenter(), MainOp2LifeContract.Presenter {

    /**
     * Lazy, so the container is created on the first getInitData or detachView call; clear()
     * leaves it usable, so later calls can still add subscriptions.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // mainView 는 Activity 로 구현되어 있음
    private val activity: Activity
        get() = mainView as Activity

    /**
     * Starts false, and this presenter changes it only through setFuDaLoadInit.
     */
    private var fuDaLoadInit = false
    override fun isFuDaLoadInit(): Boolean {
        return fuDaLoadInit
    }

    override fun setFuDaLoadInit(flag: Boolean) {
        this.fuDaLoadInit = flag
    }


    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getInitData() {
        mainView.showLoadingDialog(true)
        // The request carries the favorite card id, runs on the IO scheduler and delivers on the
        // main thread; doOnEach hides the dialog on every notification, success or error, before
        // the handlers below run.
        val disposable = RxDda.Companion.get().getDisplayTabContents(DisplayTabCodeType.LIFE, FavoriteCardHelper.getFavoriteCardId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { root: SupplementListRoot -> view.setInitData(root.data) },
                { throwable ->
                    val serviceException: ServiceException = ApiErrorMapperLegacy
                        .mapThrowable(throwable)
                    // getInitData is passed as the retry action, so a retry issues a fresh request
                    // and adds a new subscription.
                    handleNetworkError(
                        Triple(activity, serviceException, mainView),
                        { getInitData() }
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    companion object {
        val TAG: String = MainOp2LifePresenter::class.java.getSimpleName()
    }
}
