/*
 * Presenter for the eco challenge screen. It runs repository and account requests on the IO
 * scheduler and delivers their results on the main thread, either to the view or to callbacks
 * supplied by the caller. Every subscription is added to one CompositeDisposable, so detachView
 * cancels all pending work together. A successful challenge-list load triggers a user-info fetch,
 * which fills the cached userInfo that getUserInfoData returns. Each request shows the loading
 * dialog before it starts, and each retry calls the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.screen.eco.contract.EcoMainContract
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.challenge.RxChallengeRepository
import service.error.ServiceException

class EcoMainPresenter(private var view: EcoMainContract.View) : EcoMainContract.Presenter
{
    // Created on first use. clear() disposes the current subscriptions but leaves the container
    // usable, so requests started after detachView can still be tracked.
    private val compositeDisposable by lazy { CompositeDisposable() }

    // Holds an empty default until fetchUserInfoFromServer succeeds, so getUserInfoData returns
    // this blank object before then.
    private var userInfo: UserInfoData = UserInfoData()

    override fun detachView() = compositeDisposable.clear()

    // The callback runs on the main thread with the server's card list. Only the kaId and
    // pointPolicyId of the challenge are sent.
    override fun getChallengeCardList(challengeInfoData: ChallengeInfoData, func: (res: ChallengeCardListData) -> Unit){
        view.showLoadingDialog(true)
        val data = ChallengeCardReqData()

        data.kaId = challengeInfoData.kaId
        data.policyId = challengeInfoData.pointPolicyId
        fetchCardList(data, func)
    }

    override fun getChallengeList(ecoServiceId: String) {
        view.showLoadingDialog(true)

        // Local helper passed to zip as the BiFunction, so the combined stream emits a (history,
        // status) pair.
        fun newChallengePair(first: ChallengeListData, second: ChallengeListData) = Pair(first, second)

        RxChallengeRepository.run{
            // zip waits for one item from each source before emitting. If either source fails, the
            // combined stream fails and the error branch runs.
            Observable.zip(
                getChallengeHistoryByEcoService(ecoServiceId),
                getChallengeStatusByEcoService(ecoServiceId),
                BiFunction(::newChallengePair))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach also fires on error, so the view is shown even after a failure. The
                // duplicate-error branch hides it again afterwards.
                view.showLoadingDialog(false)
                view.showView(true)
            }
            .subscribe({
                // Runs after every successful load, including loads started from the retry dialog.
                fetchUserInfoFromServer()
                // The pair is (ended history, participating); the view takes the ongoing list first.
                view.getChallengeList(it.second, it.first)
            }, {
                // Errors that are not ServiceException only hide the loading dialog and get no
                // further handling.
                if(it is ServiceException){
                    // The listed codes go straight to showFailCase without the maintenance check.
                    when(it.errorCode){
                        "129_0008_003", "129_0001_007", "129_0008_007", "129_0001_004", "129_0001_003" -> {
                            view.showFailCase(it.errorCode)
                        }
                        else ->{
                            // The maintenance handler returns true when it has dealt with the code
                            // itself. Only when it returns false do the specific alerts below
                            // apply.
                            if(!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                when (it.errorCode) {
                                    "30_1002" ->
                                        view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                            // Retrying reruns both zipped requests from the start
                                            // and shows the loading dialog again.
                                            override fun onPositive() = getChallengeList(ecoServiceId)
                                            override fun onNegative() {}
                                        })
                                    "129_0001_003" -> view.errorWalkOn()
                                    "129_0001_007" -> {
                                        view.showView(false)
                                        view.errorDuplicate()
                                    }
                                    else -> view.showErrorAlert(it.errorCode, it.errorMessage) { view.error() }
                                }
                            }
                        }
                    }
                }
            })
            .let(compositeDisposable::add)
    }

    // The callback receives the boolean on the main thread. It is not called when the request
    // fails.
    override fun getExistIssuedCard(kaId: String?, func: (result: Boolean) -> Unit) {
        view.showLoadingDialog(true)
        RxCardApplication.existIssuedCard(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                func(it)
            }, {
                if(it is ServiceException){
                    // The Triple bundles the activity, the exception and the view for the shared
                    // handler. The lambda is the retry action it may invoke.
                    handleNetworkError(Triple(getActivity(), it, view)) {
                        getExistIssuedCard(kaId, func)
                    }
                }
            })
            .let(compositeDisposable::add)
    }

    override fun getUserInfoData(): UserInfoData {
        return userInfo
    }

    private fun fetchUserInfoFromServer() {
        view.showLoadingDialog(true)
        AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                // Replaces the cached user info that getUserInfoData hands out.
                userInfo = it
            }, {
                if(it is ServiceException){
                    handleNetworkError(Triple(getActivity(), it, view)) {
                        fetchUserInfoFromServer()
                    }
                }
            })
            .let{ compositeDisposable.add(it) }
    }

    // The same request object is reused unchanged on retry.
    private fun fetchCardList(data: ChallengeCardReqData, func: (ChallengeCardListData) -> Unit){
        view.showLoadingDialog(true)
        RxChallengeRepository.requestCardChallenge(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                func(it)
            }, {
                if(it is ServiceException){
                    handleNetworkError(Triple(getActivity(), it, view)) {
                        fetchCardList(data, func)
                    }
                }
            })
            .let{ compositeDisposable.add(it) }
    }

    private fun getActivity(): Activity{
        // Requires the view to be an Activity. Any other implementation makes this cast throw
        // ClassCastException.
        return (view as Activity)
    }
}
