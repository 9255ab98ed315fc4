/*
 * Presenter for a taxi survey screen: it loads the latest survey, loads a survey's questions with
 * answers, loads user info and submits answers. Each request runs on the computation scheduler,
 * delivers its result on the main thread, and goes into one shared CompositeDisposable that
 * detachView clears. The three survey calls share one error path. Maintenance errors are handled
 * first. Code "30_1002" opens a network error dialog whose positive button repeats the same call
 * with the same arguments. Any other error shows a failure alert that finishes the activity.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.mas.req.SurveyAnswerReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveyContract
import app.error.ApiErrorMapper
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * Results reach the screen in two ways: through callbacks the caller passes in, or through methods
 * on the view.
 */
class TaxiSurveyPresenter(
    private var view: TaxiSurveyContract.View,
) : TaxiSurveyContract.Presenter {

    /**
     * The view must also be an Activity. This getter is read only in error paths, so a view that
     * is not an Activity fails only when an error arrives.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so requests
     * started after detachView are still tracked.
     */
    private val disposables = CompositeDisposable()

    /**
     * A response that parses into an error goes to failFunc. Only a thrown error goes through the
     * maintenance, retry and alert path below.
     */
    override fun getSurveyAnswer(
        reqData: SurveyAnswerReqData,
        isUpdate: Boolean,
        successFunc: (() -> Unit),
        failFunc: ((code: String, msg: String) -> Unit)
    ) {

        disposables.add(
            RxMas.get().submitSurveyAnswer(reqData, isUpdate)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val error = ApiErrorMapper.parseErrorResponse(response)
                        // parseErrorResponse returning null is treated as success.
                        if (error != null) {
                            failFunc(error.errorCode, error.errorMessage)
                        } else {
                            successFunc()
                        }
                    },
                    { throwable ->
                        val error = ApiErrorMapper.mapThrowable(throwable)
                        // When handleMaintenanceError returns true, this method shows nothing
                        // further.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                            // "30_1002" offers a retry through the network error dialog
                            if (error.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {}
                                    override fun onPositive() {
                                        // A retry passes the same callbacks again and adds a new
                                        // subscription. Each failure can offer another retry, with
                                        // no limit.
                                        getSurveyAnswer(reqData, isUpdate, successFunc, failFunc)
                                    }
                                })
                            } else {
                                // Closing this alert finishes the activity, so the screen does not
                                // stay open after an unrecoverable error.
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                )
        )
    }

    override fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit) {

        disposables.add(
            RxMas.get().requestKaSurvey(kaId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        // the most recently updated survey, or null when there is none
                        val result: SurveyInfoEntityData? = if (data.surveyList.isEmpty()) null else {
                            // reduce throws on an empty list, which is why the empty case is
                            // checked first. It keeps the element with the largest updated value.
                            // Because the comparison is strict, ties keep the earlier element:
                            // with updated values 3, 5, 5, the second element is chosen.
                            data.surveyList.reduce { acc, next ->
                                if (acc.updated < next.updated) next else acc
                            }
                        }
                        // The callback receives null when the server returns no surveys.
                        func(result)
                    },
                    { throwable ->
                        val error = ApiErrorMapper.mapThrowable(throwable)
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                            if (error.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {}
                                    override fun onPositive() {
                                        getSurveyInfo(kaId, func)
                                    }
                                })
                            } else {
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                )
        )
    }

    override fun getSurveyInfoQuestionWithAnswer(surveyId: String) {

        disposables.add(
            RxMas.get().requestSurveyQuestions(surveyId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        view.setSurveyInfoWithDetailAnswer(data)
                    },
                    { throwable ->
                        val error = ApiErrorMapper.mapThrowable(throwable)
                        // This path works like the one in getSurveyAnswer, and a retry repeats the
                        // request for the same surveyId.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                            if (error.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {}
                                    override fun onPositive() {
                                        getSurveyInfoQuestionWithAnswer(surveyId)
                                    }
                                })
                            } else {
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                )
        )
    }

    override fun getUserInfo() {

        // The loading dialog is shown before subscribing. doOnEach then hides it on the first
        // notification, whether that is data or an error.
        view.showLoadingDialog(true)
        disposables.add(
            AccountObservableFactory.getUserInfo()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { data -> view.setUserInfo(data) },
                    { throwable ->
                        if (throwable is ServiceException) {
                            // handleNetworkError gets a retry lambda that calls getUserInfo again,
                            // and that call shows the loading dialog again.
                            handleNetworkError(Triple(activity, throwable, view)) { getUserInfo() }
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // clear() cancels pending requests, so their callbacks no longer reach the view after it
        // detaches.
        disposables.clear()
    }
}
