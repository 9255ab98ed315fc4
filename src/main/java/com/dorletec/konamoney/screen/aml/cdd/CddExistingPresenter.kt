/*
 * Backs the screen for existing CDD records. It restores the start screen, the AML execution
 * result and the NICE registration data from a Bundle in init and writes the same keys back in
 * onSaveInstanceState, so a recreated screen gets its state again. getUserInfo loads the user's
 * info from the server on an IO thread and handles the result on the main thread. checkUserInfo
 * then compares the CI and the real name with the NICE data before telling the view. The expiry
 * date and the retry state both come from the stored AML result.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.cdd.contract.CddExistingContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.getExpiryDate
import com.dorletec.konamoney.util.isAmlRetryPending
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * CDD Existing Presenter
 */
class CddExistingPresenter(private var view: CddExistingContract.View) : CddExistingContract.Presenter{

    companion object {
        val TAG = CddExistingPresenter::class.java.simpleName
    }

    /**
     * The cast runs on every access, so the view must be an Activity or this throws a
     * ClassCastException.
     */
    private val activity : Activity get() = view as Activity
    private val context : Context get() = view as Context
    /**
     * Holds the user info request so that detachView can drop its callbacks once the screen is
     * gone.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override var amlExecutionInfo: CddResultData? = null
        private set

    override var niceData: NiceRegistrationData? = null
        private set

    /**
     * Stays NULL when the Bundle is missing or has no start screen key.
     */
    override var fromScreen : StartScreenType = StartScreenType.NULL
        private set

    /**
     * clear() disposes the running subscriptions but leaves the container usable, so a later
     * getUserInfo call still gets tracked.
     */
    override fun detachView(){
        compositeDisposable.clear()
    }

    override fun getExpiryDate(): String{
        return getExpiryDate(amlExecutionInfo)
    }

    override fun getUserInfo(niceRegistrationData: NiceRegistrationData) {
        view.showLoadingDialog(true)

        // doOnEach runs after observeOn, on the main thread, for both success and error. This
        // hides the loading dialog before either handler runs.
        val disposable = RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe ({ userInfo ->
                    checkUserInfo(userInfo as UserInfoData, niceRegistrationData)
                },{ throwable ->
                    if (throwable is ServiceException) {
                        // Once the maintenance handler reports that it has dealt with the error,
                        // no other alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                            return@subscribe
                        }

                        val errorCode = throwable.errorCode
                        // Code 30_1002 offers a retry. The positive button repeats the whole
                        // request with the same NICE data, and the negative button does nothing.
                        // Other ServiceExceptions show their code and message. Errors of any other
                        // type only hide the loading dialog.
                        if(errorCode == "30_1002"){
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback{
                                override fun onPositive() {
                                    getUserInfo(niceRegistrationData)
                                }

                                override fun onNegative() {

                                }

                            },)
                        }else{
                            view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * The user info is stored in the repository before the comparison, so it is saved even when
     * the CI does not match. A CI mismatch shows alert 294 and ends there. Otherwise isRealName is
     * true when the names differ. In that case niceData is replaced with the given data before the
     * view is told.
     */
    fun checkUserInfo(userInfo: UserInfoData, niceRegistrationData: NiceRegistrationData){
        MainDataRepository.getInstance().setUserInfoData(userInfo)

        if (userInfo.ci != niceRegistrationData.ci) {
            view.showAlert(context.getString(R.string.alert1_294_title), context.getString(R.string.alert1_294_message))

        } else {
            val isRealName = userInfo.realName != niceRegistrationData.realName // 이름 변경여부
            if(isRealName){
                updateNiceData(niceRegistrationData)
            }
            view.afterCheckUserInfo(isRealName)
        }
    }

    /**
     * With a null Bundle, fromScreen becomes NULL and both the AML result and the NICE data become
     * null.
     */
    override fun init(bundle: Bundle?){
        fromScreen = bundle?.let {
            it.getSerializableCompat("intent_from_screen",
                StartScreenType::class.java
            )
        } ?: StartScreenType.NULL

        amlExecutionInfo = bundle?.let { it.getSerializableCompat("intent_aml_execution_info", CddResultData::class.java) }
        updateNiceData(bundle?.let { it.getSerializableCompat("intent_cdd_nice_registration_data", NiceRegistrationData::class.java) })
    }

    override fun isRetryArriveAML(): Boolean{
        return isAmlRetryPending(amlExecutionInfo)
    }

    /**
     * Null values are left out, so init reads them back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)
        amlExecutionInfo?.let { outState.putSerializable("intent_aml_execution_info", it) }
        niceData?.let { outState.putSerializable("intent_cdd_nice_registration_data", it) }
    }

    override fun updateNiceData(niceData: NiceRegistrationData?) {
        this.niceData = niceData
    }
}
