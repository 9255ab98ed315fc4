/*
 * Runs the intro screen's startup requests. Each method subscribes on the io scheduler, delivers
 * results to the view on the main thread, and adds the subscription to one CompositeDisposable
 * that detachView disposes. The view is also cast to an Activity for SharedPrefsManager and server
 * error handling, so it must be an Activity. Most failures fall back to defaults so startup
 * continues; the dormancy lookup instead offers a retry or finish dialog.
 */
package com.dorletec.konamoney.screen

import android.app.Activity
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxExternal
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.ServerDbPath
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class IntroPresenter(private var view: IntroContract.View) :  IntroContract.Presenter {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The cast runs on every access and throws if the view is not an Activity.
     */
    private val activity: Activity get() = view as Activity
    override fun detachView() {
        // Once disposed, the CompositeDisposable disposes anything added later at once, so calls
        // made after detachView have no effect.
        compositeDisposable.dispose()
    }

    override fun getDbStatusAll() {
        // Both statuses are saved before the view is asked for the public key. Because the error
        // path calls this too, the next step runs whether or not the lookup succeeded.
        val onSuccess = { dbStatusX8: DbStatus, dbStatusX9: DbStatus ->
            SharedPrefsManager.saveString(activity, "name.db.status", "key.db.status.x8", dbStatusX8.status)
            SharedPrefsManager.saveString(activity, "name.db.status", "key.db.status.x9", dbStatusX9.status)
            view.getPublicKeyForNFilter()
        }
        val disposable = RxSetupEx.getInstance()
            .getDbStatusAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A server with no entry keeps CALM. For example, a list holding only an X8
                    // entry gives x8 from that entry and x9 CALM. When an id repeats, the later
                    // entry wins; other ServerDbPath values are ignored.
                    var x8: DbStatus = DbStatus.CALM
                    var x9: DbStatus = DbStatus.CALM
                    it!!.forEach { data -> when(data.dbId) {
                        ServerDbPath.X8 -> x8 = data.statusEnum!!
                        ServerDbPath.X9 -> x9 = data.statusEnum!!
                    } }
                    onSuccess(x8, x9)
                },
                {
                    // 조회 실패 시에도 정상 상태로 간주하고 진행
                    onSuccess(DbStatus.CALM, DbStatus.CALM)
                }
            )
        compositeDisposable.add(disposable)
    }

    // 휴면계정 유무 조회
    override fun getDormancyUserInfo() {
        // The non-null assertion on loginId throws if nothing is stored under key.loginId.
        val loginId = SharedPrefsManager.getString(activity, "name.user", "key.loginId")
        val disposable = RxAccountEx.getInstance()
            .getDormancyUserInfo(loginId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.setDormancyUserInfo(it!!) },
                {
                    // A ServiceException goes through handleServerError first; any other error
                    // goes straight to the retry/finish dialog.
                    // For a ServiceException, the dialog shows only when handleServerError returns false.
                    if (it !is ServiceException || !KonaNetworkUtil.handleServerError(activity, it.errorCode, it.errorMessage)) {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() { view.forceFinish() }
                            // A retry calls this method again, which adds a fresh subscription;
                            // choosing negative closes the screen through forceFinish.
                            override fun onPositive() { getDormancyUserInfo() }
                        })
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    // 간편 이미지 조회
    override fun getSimpleMode() {
        val disposable = RxExternal.get()
            .getExternalList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.setSimpleMode(it!!) },
                {
                    // On failure the view gets an empty SimpleModeData instead of an error.
                    view.setSimpleMode(SimpleModeData())
                }
            )
        compositeDisposable.add(disposable)
    }

    // 앱 접속 일시 저장
    override fun recordLoginTime() {
        val disposable = RxAccountEx.getInstance()
            .recordLoginTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.successRecordLoginTime() },
                { view.successRecordLoginTime() }
            )
        compositeDisposable.add(disposable)
    }

    override fun redownloadBasicCard() {
        val disposable = RxCardServiceEx.getInstance()
            .getBasicCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {  },
                {  }
            )
        compositeDisposable.add(disposable)
    }
}
