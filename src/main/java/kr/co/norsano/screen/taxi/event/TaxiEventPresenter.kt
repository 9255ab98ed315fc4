/*
 * Fetches three kinds of event data from RxMas on an IO thread and delivers each result on the
 * main thread through the caller's callback, passing null when the server list is empty. All three
 * requests share one error path. Maintenance errors go to KonaNetworkUtil, error code 30_1002
 * offers a retry dialog, and any other error shows an alert that finishes the screen. Every
 * subscription is stored in a shared CompositeDisposable, and detachView cancels them.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.error.ApiErrorMapper
import kr.co.norsano.data.mas.ChallengeInfoListData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiEventContract
import io.reactivex.disposables.CompositeDisposable

class TaxiEventPresenter(private var view: TaxiEventContract.View) : TaxiEventContract.Presenter {

    /**
     * Holds every in-flight request, including ones re-issued by a retry, so detachView can cancel
     * them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The cast runs on each access, so the view must be an Activity or the error paths throw
     * ClassCastException.
     */
    private val activity get() = view as Activity

    override fun detachView() {
        // clear() disposes the tracked subscriptions but leaves the container usable, so later
        // calls can still add requests.
        disposables.clear()
    }

    override fun getChallengeInfoList(kaId: String, func: (ChallengeInfoListData?) -> Unit) {
        val subscription = RxMas.get().requestKaCoupon(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.challengeList.isNotEmpty()) {
                        // Passes the whole response through, not a single picked element.
                        func(result)
                    } else {
                        // 콘텐츠 없음.
                        func(null)
                    }
                },
                {
                    // Every failure is first converted to a mapped error with a code and message,
                    // which all branches below read.
                    val error = ApiErrorMapper.mapThrowable(it)
                    // A true result means the maintenance case was already handled, so nothing
                    // else happens and the callback is not called.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        when (error.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // Retrying re-enters this method with the same id and
                                        // callback, which adds a new subscription to the same
                                        // container.
                                        getChallengeInfoList(kaId, func)
                                    }

                                    // Declining leaves the callback uncalled, so the caller gets
                                    // no result at all for this request.
                                    override fun onNegative() {
                                    }
                                })
                            }
                            "46_0025_001" -> {
                                // This code is reported to the caller exactly like an empty
                                // challenge list.
                                func(null)
                            }
                            else -> {
                                // The alert's dismiss action finishes the Activity, and the
                                // callback is never called.
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                })

        disposables.add(subscription)
    }

    override fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit) {
        val subscription = RxMas.get().requestTaxiCarList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.summaryList.isEmpty()) {
                        func(null)
                    } else {
                        // maxByOrNull returns null only for an empty list, which the check above
                        // excludes, so the !! holds. For updated values 3, 7, 7, the first element
                        // with 7 is chosen.
                        func(result.summaryList.maxByOrNull { it.updated }!!)
                    }
                },
                {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        when (error.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // The retry repeats the summary request with the same
                                        // callback.
                                        getChallengeSummary(func)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                            else -> {
                                // Unlike the challenge request, this one has no error code that
                                // maps to null.
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                })
        disposables.add(subscription)
    }

    override fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit) {
        val subscription = RxMas.get().requestKaSurvey(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.surveyList.isEmpty()) {
                        func(null)
                    } else {
                        // Picks the survey with the greatest updated value, and the first one wins
                        // on ties. The non-empty check above keeps the !! from failing.
                        func(result.surveyList.maxByOrNull { it.updated }!!)
                    }
                },
                {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        when (error.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // The retry reuses the same kaId and callback.
                                        getSurveyInfo(kaId, func)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                            else -> {
                                view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
                            }
                        }
                    }
                })
        // The subscription stays tracked after it completes until detachView clears it.
        disposables.add(subscription)
    }
}
