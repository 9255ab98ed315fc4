/*
 * Loads challenge, user and point data for an eco challenge detail screen and passes each result
 * to the view. Each public call shows the loading dialog, runs its request on the IO scheduler,
 * hides the dialog on the main thread and then calls a matching view method. All subscriptions
 * share one composite, which detachView clears. A ServiceException either maps a listed error code
 * to a view call or goes to handleNetworkError with a retry that repeats the same call.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import app.challenge.RxChallengeRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konamoney.screen.eco.contract.EcoDetailContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class EcoDetailPresenter(
    view: EcoDetailContract.View
) : EcoDetailContract.Presenter {

    /**
     * Every request result and error in this presenter is reported to this view.
     */
    private var view: EcoDetailContract.View = view
    /**
     * The composite is built on first use, so a presenter that never subscribes never creates one.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }
    /**
     * The view must also be an Activity; the cast runs only when an error reaches
     * handleNetworkError, so a view of another type fails at that point.
     */
    private val activity
        get() = (view as Activity)

    private val compositeDisposable: CompositeDisposable
        get() = compositeDisposableLazy.value

    /**
     * Starts as an empty UserInfoData and is replaced only when getUserChallengeSpecific succeeds,
     * so getUserInfoData returns the empty one before then.
     */
    private var userInfo: UserInfoData = UserInfoData()

    override fun detachView() {
        // clear disposes every pending request but, unlike dispose, leaves the composite usable,
        // so later calls can still add subscriptions.
        compositeDisposable.clear()
    }

    override fun getUserChallengeSpecific(challengeId: String) {
        view.showLoadingDialog(true)
        val getChallengeObservable = RxChallengeRepository.getChallengeById(challengeId)
        val userInfoObservable = RxAccountEx.getInstance().getUserInfoFromServer()

        // zipWith waits for both requests and pairs their results; if either fails, the error path
        // runs and no partial result reaches the view.
        val disposable =
            getChallengeObservable
                .zipWith(userInfoObservable) { challengeData, userInfoData ->
                    Pair(challengeData, userInfoData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // User info is stored before the view is told, so a view that calls
                    // getUserInfoData from getUserChallengeSpecific sees the new data.
                    userInfo = it.second
                    view.getUserChallengeSpecific(it.first)
                }, {
                    // Only ServiceException failures are handled; the two listed codes get their
                    // own view calls and any other code goes to the shared network error handler.
                    if (it is ServiceException) {
                        when {
                            it.errorCode == "129_0001_003" ->
                                view.error()
                            it.errorCode == "129_0001_007" ->
                                view.errorDuplicate()
                            else -> {
                                val errorHolder = Triple(activity, it, view)
                                // The lambda is a retry action that repeats this call with the
                                // same challengeId.
                                errorHolder.handleNetworkError {
                                    getUserChallengeSpecific(challengeId)
                                }
                            }
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun getUserInfoData(): UserInfoData {
        return userInfo
    }

    override fun getUserChallengeSpecificSelect(
        challengeId: String,
        missionStep: Long,
        reqData: ChallengeCardReqData
    ) {
        view.showLoadingDialog(true)
        val disposable =
            RxChallengeRepository.getChallengeById(challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.getUserChallengeSpecific(it)

                    // Cards load only when the challenge has a deposit; that request shows its own
                    // loading dialog after this one is hidden.
                    if (it.challenge.depositExistsYn == YnStatus.Y) {
                        getPayableCardListFromChallenge(missionStep, reqData)
                    } else {
                        view.depositNoneExists()
                    }
                }, {
                    if (it is ServiceException) {
                        // Unlike getUserChallengeSpecific, there is no branch for the duplicate
                        // error code here.
                        when {
                            it.errorCode == "129_0001_003" ->
                                view.error()
                            else -> {
                                val errorHolder = Triple(activity, it, view)
                                errorHolder.handleNetworkError {
                                    getUserChallengeSpecificSelect(challengeId, missionStep, reqData)
                                }
                            }
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun getRemainPoint(challengeId: String, grpId: String) {
        view.showLoadingDialog(true)
        val disposable =
            PointObservableProvider.displayBenefitPolicyGrant(challengeId, grpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.getRemainPoint(it as PointDisplayBenefitData)
                }, {
                    if (it is ServiceException) {
                        when {
                            it.errorCode == "129_0001_003" ->
                                view.error()
                            else -> {
                                val errorHolder = Triple(activity, it, view)
                                errorHolder.handleNetworkError {
                                    getRemainPoint(challengeId, grpId)
                                }
                            }
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Called only from getUserChallengeSpecificSelect; missionStep is not sent with the request
     * and goes back to the view unchanged with the card list.
     */
    private fun getPayableCardListFromChallenge(
        missionStep: Long,
        reqData: ChallengeCardReqData
    ) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxChallengeRepository
                .requestCardChallenge(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.getPayableCardListFromChallenge(missionStep, it)
                }, {
                    // Every ServiceException here goes to the network error handler, with no
                    // code-specific branch.
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, view)
                        errorHolder.handleNetworkError {
                            getPayableCardListFromChallenge(missionStep, reqData)
                        }
                    }
                })
        )
    }
}
