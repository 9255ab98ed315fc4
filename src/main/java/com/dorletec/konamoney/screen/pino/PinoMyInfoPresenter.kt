/*
 * Drives the member-info screen: each action shows the view's loading dialog, runs an account
 * request on the io scheduler and delivers the outcome on the main thread. Every subscription goes
 * into one CompositeDisposable, which detachView clears. A ServiceException is passed to
 * handlePinoError with a callback that reruns the same action; any other error is ignored.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.os.Bundle

import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper.getFavoriteCardId
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.screen.pino.contract.PinoMyInfoContract
import com.dorletec.konamoney.screen.pino.util.PinoKaUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.openMainTab

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

import service.error.ServiceException

class PinoMyInfoPresenter(val view: PinoMyInfoContract.View) : PinoMyInfoContract.Presenter {

    /**
     * The cast means the view must be an Activity; it is read only in the result handlers.
     */
    private val activity: Activity get() = view as Activity
    private val disposables = CompositeDisposable()

    override fun checkCertification(func: (String?) -> Unit) {
        view.showLoadingDialog(true)

        // doOnEach runs on every notification, so the dialog is hidden on success and on error
        // alike.
        disposables.add(RxAccountEx.getInstance().getPinoMemberInfo(getFavoriteCardId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // certExistAt is passed through unchanged and may be null.
                func.invoke(it.certExistAt)
            }, {
                when (it) {
                    is ServiceException -> {
                        Triple(activity, it, view).handlePinoError {
                            // Retrying with the same callback shows the dialog again and adds a
                            // new subscription.
                            checkCertification(func)
                        }
                    }
                }
            }))
    }

    override fun detachView() {
        // clear disposes pending requests but leaves the container usable, so later calls can
        // still add to it.
        disposables.clear()
    }

    override fun init(bundle: Bundle?) {
        view.showLoadingDialog(true)

        // zip emits only once both requests succeed; if either fails, only the error handler runs.
        disposables.add(Observable.zip(
            RxAccountEx.getInstance().getPinoMemberInfo(getFavoriteCardId()),
            RxAccountEx.getInstance().getPinoPolicy(getFavoriteCardId())
        ) { a, b -> Pair(a, b) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }.subscribe({
                val pinoInfo = it.first
                val pinoPolicy = it.second
                val aspAgrmnts = pinoPolicy.aspAgrmnts!!
                val pinoAgrmnts = pinoPolicy.pinoAgrmnts!!
                view.setPinoUserInfo(pinoInfo, pinoAgrmnts, aspAgrmnts)
            }, {
                when (it) {
                    is ServiceException -> {
                        Triple(activity, it, view).handlePinoError {
                            init(bundle)
                        }
                    }
                }
            }))
    }

    override fun pinoServiceCancel() {
        view.showLoadingDialog(true)

        // Deactivation is keyed by PinoKaUtil.pinoKaId, not by the favorite card id used for
        // reads.
        disposables.add(RxAccountEx.getInstance().deactivatePinoMember(PinoKaUtil.pinoKaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // On success the activity opens the main tab on the EXTRA_SERVICE tab.
                with(activity) {
                    val data = MainTabReqData()
                    data.tabType = TabType.EXTRA_SERVICE
                    openMainTab(data)
                }
            }, {
                when (it) {
                    is ServiceException -> {
                        Triple(activity, it, view).handlePinoError {
                            pinoServiceCancel()
                        }
                    }
                }
            }))
    }
}
