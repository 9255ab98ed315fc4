/*
 * Drives the settings screen: most methods show a loading dialog, run one account or member
 * request and hand the result to the attached view. Policy lists are cut down to their
 * non-mandatory items before the view sees them. The phishing acceptance state, the push
 * subscription and an alarm-change flag are kept in shared preferences. The alarm-change flag
 * links two methods: setTcScriptionData raises it, and getUserInfoFromServer then reads from
 * RxAccountEx and lowers it. Every Rx subscription joins one CompositeDisposable, which detachView
 * clears along with the view reference.
 */
package com.dorletec.konamoney.screen.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konamoney.PreferenceUtil
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.setting.contract.SettingMainContract
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for the settings screen; it talks to its view only through SettingMainContract.View.
 */
class SettingMainPresenter(view: SettingMainContract.View) : SettingMainContract.Presenter {

    /**
     * Nullable so that detachView can drop the view; every callback uses view?., so results that
     * arrive after detaching are ignored.
     */
    private var view: SettingMainContract.View? = view

    /**
     * Both getters cast the current view, so the view must be an Activity. They must only be read
     * while a view is attached, because casting null to a non-null type throws.
     */
    private val context: Context get() = view as Context
    private val activity: Activity get() = view as Activity

    /**
     * Created on first use and shared by all requests so that one clear() cancels everything still
     * in flight.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val memberRepository = MemberDataRepository.getInstance()

    /**
     * clear() disposes pending subscriptions but leaves the container usable, so the presenter
     * could subscribe again later.
     */
    override fun detachView() {
        this.view = null
        compositeDisposable.clear()
    }

    /**
     * Uses the callback-style repository rather than Rx, so this request is not tracked by
     * compositeDisposable and is not cancelled by detachView.
     */
    override fun getMarketingView() {
        memberRepository.getKonaNotification(activity, object : BaseDataCallback<PolicyData> {
            override fun onSuccess(response: PolicyData) {
                view?.getMarketingView(response.title, response.url)
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                view?.showLoadingDialog(false)
            }

            override fun onPreExecute() {}

            // Runs after the request finishes, so the loading dialog is hidden whether the result
            // was success or failure.
            override fun onPostExecute() {
                view?.showLoadingDialog(false)
            }

            override fun onNetworkConnectionError() {
                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    // Retry simply repeats the whole request; the negative choice leaves the
                    // screen as it is.
                    override fun onPositive() {
                        getMarketingView()
                    }

                    override fun onNegative() {

                    }
                })
            }
        })
    }

    override fun getPYPolicyData() {
        view?.showLoadingDialog(true)
        val request = PolicyReqData()
        // PY_SPECIFIC selects which policy group the shared getAcceptedRegistrationPolicyByRequest
        // call returns.
        request.actionType = Policy.ActionType.PY_SPECIFIC

        val disposable = RxAccountEx.getInstance()
                .getAcceptedRegistrationPolicyByRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    // Mandatory policies are dropped. For example, three policies with one
                    // MANDATORY leave two items for the view.
                    val selectedList = it.filter { item -> item.required != Policy.Required.MANDATORY }.toList()
                    view?.setPYPolicyData(selectedList)
                }, {
                    // Only ServiceException errors get the retry handling. Any other error just closes the
                    // loading dialog.
                    if (it is ServiceException) {
                        // The lambda given to handleNetworkError repeats this same request, so a
                        // retry starts again with a fresh loading dialog.
                        handleNetworkError(Triple(activity, it, view)) {
                            getPYPolicyData()
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun getPhishingPolicyData(isTransPhishingPolicy: Boolean, isJustCheck: Boolean) {
        view?.showLoadingDialog(true)
        val request = PolicyReqData()
        // Same request as getPYPolicyData, with the PHISHING_EYES group instead.
        request.actionType = Policy.ActionType.PHISHING_EYES

        val disposable = RxAccountEx.getInstance()
                .getAcceptedRegistrationPolicyByRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    val selectedList = it.filter { item -> item.required != Policy.Required.MANDATORY }.toList()
                    // stores whether every optional phishing policy is accepted
                    var phishingAllCheck = true
                    // Any single unaccepted optional item makes the flag false. An empty list
                    // leaves it true, because nothing was checked.
                    selectedList.forEach { item ->
                        if(!item.isAccepted){
                            phishingAllCheck = false
                        }
                    }

                    // The flag is stored before the view is told, so the stored status already
                    // matches this response when the view reacts.
                    PreferenceUtil.putBoolean(context, "name.phishing", "key.phishing.policy_status", phishingAllCheck )

                    // A plain status check gets the unfiltered list, mandatory items included. The
                    // other branches pass only the optional items and forward
                    // isTransPhishingPolicy to the view.
                    if (isJustCheck) {
                        view?.checkPhishingPolicyStatus(it)
                    } else {
                        if (isTransPhishingPolicy) {
                            view?.setPhishingPolicyData(selectedList, true)
                        } else {
                            view?.setPhishingPolicyData(selectedList, false)
                        }
                    }
                }, {
                    if (it is ServiceException) {
                        // Retrying keeps both flags, so a retried call ends in the same branch.
                        handleNetworkError(Triple(activity, it, view)) {
                            getPhishingPolicyData(isTransPhishingPolicy, isJustCheck)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun getUserInfoFromServer() {
        view?.showLoadingDialog(true)
        //알림 한번이라도 변경씨 서버에 들어가게 처리
        val isAlarmChange = PreferenceUtil.getBoolean(activity, "name.alarm", "key.alarm.change")
        // The flag chooses the source. When it is true, the user info is fetched through
        // RxAccountEx and the flag is then reset. When it is false, the AccountObservableFactory
        // observable is used and the flag is left unchanged.
        val disposable = if(isAlarmChange) {
            RxAccountEx.getInstance()
                    .getUserInfoFromServer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        view?.showLoadingDialog(false)
                    }
                    .subscribe({
                        // Both branches save the server's push-subscription value before giving
                        // the data to the view.
                        PreferenceUtil.putBoolean(activity, "name.setting", "key.pushSubscription", it.isPushSubscription)
                        PreferenceUtil.putBoolean(activity, "name.alarm", "key.alarm.change", false)
                        view?.getUserInfoFromServer(it)
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                getUserInfoFromServer()
                            }
                        }
                    })
        } else {
            AccountObservableFactory.getInstance()
                    .createUserInfoObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        view?.showLoadingDialog(false)
                    }
                    .subscribe({
                        PreferenceUtil.putBoolean(activity, "name.setting", "key.pushSubscription", it.isPushSubscription)
                        view?.getUserInfoFromServer(it)
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                getUserInfoFromServer()
                            }
                        }
                    })
        }
        compositeDisposable.add(disposable)
    }

    override fun setTcScriptionData(tcData: TcScriptionData, settingPolicyStatus: Boolean) {
        view?.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
                .updateTermsAndConditions(tcData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    // After terms are updated, the repository's user info is cleared, the push
                    // choice just sent is stored, and the alarm-change flag is raised. The next
                    // getUserInfoFromServer call then takes the RxAccountEx path.
                    UserInfoDataRepository.getInstance().clearData()
                    PreferenceUtil.putBoolean(activity, "name.setting", "key.pushSubscription", tcData.isPushSubscription)
                    PreferenceUtil.putBoolean(activity, "name.alarm", "key.alarm.change", true)
                    view?.setTcScriptionData(settingPolicyStatus)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            setTcScriptionData(tcData, settingPolicyStatus)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun updateTermsAndConditions(list: List<PolicyData>, isPhishing: Boolean) {
        // Only the first policy is sent. The list must not be empty, because first() throws on an
        // empty list, and a retry again sends just that first item.
        val temp: ArrayList<PolicyData> = ArrayList(listOf(list.first()))
        view?.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
                .updateTermsAndConditionsList(temp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({
                    // A successful update reloads the PY policies. With isPhishing, it also
                    // reloads the phishing policies as a transfer display, with isJustCheck set to
                    // false.
                    getPYPolicyData()

                    if(isPhishing) {
                        getPhishingPolicyData(true, false)
                    }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            updateTermsAndConditions(list, isPhishing)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * This overload passes the user info to the caller's lambda instead of the view. It writes no
     * preferences, and it observes on the main thread without choosing a subscribe thread.
     */
    override fun getUserInfoFromServer(func: (UserInfoData) -> Unit) {
        view?.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
                .getUserInfoFromServer()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe({ func(it) }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            // A retry keeps the same lambda, so the caller still gets the result
                            // once the request succeeds.
                            getUserInfoFromServer(func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }
}
