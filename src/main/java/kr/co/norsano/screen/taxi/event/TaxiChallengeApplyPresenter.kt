/*
 * Runs the network calls for a taxi challenge screen: applying to a challenge with a goal count,
 * fetching the latest challenge summary and loading user info. Each call is an RxJava chain that
 * works on the IO scheduler and delivers its result on the main thread, where caller-supplied
 * callbacks receive it. A failure is first offered to the shared maintenance handler. A network
 * error then opens a retry dialog that reissues the same call with the same arguments. Every
 * subscription goes into one CompositeDisposable, which detachView clears so that pending results
 * stop reaching the view.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.req.ChallengeApplyReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiChallengeApplyContract
import service.error.ServiceException
import app.error.ApiErrorMapper
import io.reactivex.disposables.CompositeDisposable

class TaxiChallengeApplyPresenter(var view: TaxiChallengeApplyContract.View) :
    TaxiChallengeApplyContract.Presenter {

    /**
     * Holds the subscriptions of all three requests. clear() disposes them but leaves the
     * container usable, so calls made after detachView still subscribe normally.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assumes the view is implemented by an Activity; any other view makes this cast throw a
     * ClassCastException. The maintenance handler, the finish-on-failure alert and the user-info
     * error handling all depend on it.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    override fun detachView() {
        disposables.clear()
    }

    override fun getChallengeApply(
        challengeInfo: ChallengeInfoEntityData,
        goalCount: Int,
        successFunc: () -> Unit,
        failFunc: (String) -> Unit
    ) {
        val disposable = RxMas.get()
            .applyChallenge(ChallengeApplyReqData().apply {
                challengeId = challengeInfo.challengeId
                goalCnt = goalCount
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response that arrives normally can still carry an error body. A non-null parse
                // result sends its message to failFunc, and only a null result counts as success.
                ApiErrorMapper.parseErrorResponse(it).also { r ->
                    if (r != null) {
                        failFunc(r.errorMessage)
                    } else {
                        successFunc()
                    }
                }
            }, {
                // The throwable is turned into a code and a message. If the maintenance handler
                // reports that it handled them, neither the retry dialog nor failFunc runs.
                ApiErrorMapper.mapThrowable(it).also { e ->
                    // the error was already handled by the common network handler
                    if (KonaNetworkUtil.handleMaintenanceError(
                            getActivity(),
                            e.errorCode,
                            e.errorMessage
                        )
                    ) {
                        return@also
                    }

                    // Only "30_1002" offers a retry. Declining the dialog calls neither callback,
                    // so the caller gets no result for this attempt.
                    when (e.errorCode) {
                        "30_1002" -> {
                            // offer a retry through the network error alert
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Reissues the request with the same challenge, goal and
                                    // callbacks, and adds its new subscription to the same
                                    // container.
                                    getChallengeApply(
                                        challengeInfo,
                                        goalCount,
                                        successFunc,
                                        failFunc
                                    )
                                }

                                override fun onNegative() {}
                            })
                        }
                        else -> {
                            failFunc(e.errorMessage)
                        }
                    }
                }
            })

        disposables.add(disposable)
    }

    override fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit) {
        val disposable = RxMas.get()
            .requestTaxiCarList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty list yields func(null). Otherwise the entry with the greatest updated
                // value is passed; for example, entries updated at 3 and 7 pass the one at 7.
                it.summaryList.run {
                    if (this.isEmpty()) {
                        func(null)
                    } else {
                        // pass on the most recently updated summary
                        this.maxByOrNull { entity -> entity.updated }.also { entity ->
                            if (entity != null) {
                                func(entity)
                            }
                        }
                    }
                }
            }, {
                ApiErrorMapper.mapThrowable(it).also { e ->
                    // the error was already handled by the common network handler
                    if (KonaNetworkUtil.handleMaintenanceError(
                            getActivity(),
                            e.errorCode,
                            e.errorMessage
                        )
                    ) {
                        return@also
                    }

                    when (e.errorCode) {
                        "30_1002" -> {
                            // offer a retry through the network error alert
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getChallengeSummary(func)
                                }

                                override fun onNegative() {}
                            })
                        }
                        else -> {
                            // Any other error shows a failure alert whose callback finishes the
                            // activity, so the screen closes instead of staying open without a
                            // summary.
                            view.showAlert(
                                R.string.alert_fail_title.getStringRes(),
                                e.errorMessage
                            ) {
                                getActivity().finish()
                            }
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun getUserInfo(func: (UserInfoData) -> Unit) {
        // The dialog is shown before subscribing. doOnEach hides it on every notification,
        // including an error, so it closes whether or not the request succeeds.
        view.showLoadingDialog(true)
        val disposable = AccountObservableFactory.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                // Only a ServiceException is passed to handleNetworkError, together with the
                // activity and the view; that handler's retry reruns getUserInfo with the same
                // callback.
                if (it is ServiceException) {
                    val errorHolder = Triple(getActivity(), it, view)
                    errorHolder.handleNetworkError {
                        getUserInfo(func)
                    }
                }
            })
        disposables.add(disposable)
    }
}
