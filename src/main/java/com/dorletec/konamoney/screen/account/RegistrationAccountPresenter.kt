/*
 * Runs the bank-account registration screen, which confirms the account by an automated phone call
 * (ARS). The user's profile is loaded with getUserInfo and the bank is picked through
 * setRegisterBankInfo. requestVerificationAccount then fills two request objects and chains
 * verifyAccount into startArs, which hands the ARS id to the view. requestVerificationArs stores a
 * registration number in shared prefs, checkArsAuthentication reads it back to poll the status,
 * and registerBankAccount completes the registration. Every server call works on the io scheduler,
 * reports on the main thread and is held in one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.account

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.account.contract.RegistrationAccountContract
import com.dorletec.konamoney.screen.qasupport.DummyKibnet
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.AccountManagerType
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.enums.NonFaceBankType
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException
import service.error.ServiceExceptionWithPayload

import io.reactivex.disposables.CompositeDisposable

/**
 * The view is cast to Context and Activity for strings, prefs and dialogs, so it must be an
 * Activity that implements the contract's View.
 */
class RegistrationAccountPresenter(private val view: RegistrationAccountContract.View)
    : RegistrationAccountContract.Presenter {

    /**
     * Stays null until getUserInfo succeeds. requestVerificationAccount checks it before any use
     * of getUserInfoData.
     */
    private var userInfo: UserInfoData? = null
    /**
     * Taken from userInfo in requestVerificationAccount, or replaced by test-account values in QA
     * mode, and then copied into both request objects.
     */
    private var realName: String? = null
    private var personalNumber: String? = null

    /**
     * This object and registeredAccount are built up in two steps: bank code and name come from
     * setRegisterBankInfo, and the rest comes from requestVerificationAccount. The same instances
     * are reused on every retry.
     */
    private val arsRequest = ArsAuthReqData()
    private val registeredAccount = RegisteredAccountData()

    /**
     * clear() in detachView disposes the pending requests but leaves the container usable, so the
     * presenter can subscribe again afterward.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Both casts throw ClassCastException if the view is not an Activity.
     */
    private fun getContext() = view as Context
    private fun getActivity() = view as Activity

    /**
     * If no test account matches, the call returns null and the real name and number stay
     * unchanged. It runs before the values are copied into the requests, so a match replaces what
     * is sent.
     */
    fun showDummyAccount(bankAccount: String) {
        DummyKibnet.getInstance(getActivity())
                .getTestAccount(getActivity(), bankAccount)?.let {
                    realName = it.name
                    personalNumber = it.dob
                    view.showToast("Name : $realName, DoB : $personalNumber")
                }
    }

    /**
     * Any notification, success or error, hides the loading dialog. A ServiceException goes to
     * handleNetworkError together with a retry lambda that calls checkAml again.
     */
    override fun checkAml() {
        view.showLoadingDialog(true)

        RxAccountEx.getInstance().getCddResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .apply {
                    compositeDisposable.add(subscribe({
                        view.setAml(it as com.dorletec.konaprepaysdk.model.data.CddResultData)
                    }, { e ->
                        if (e is ServiceException) {
                            val errorHolder = Triple(getActivity(), e, view)
                            errorHolder.handleNetworkError { checkAml() }
                        }
                    }))
                }
    }

    /**
     * Shows no loading dialog. Only the statuses and failures below reach the view.
     */
    override fun checkArsAuthentication() {
        ArsRegNoData().apply {
            // The number was saved by requestVerificationArs under the "ars.call" prefs. If
            // nothing is stored, no request is made and the view gets no callback.
            setRegNo(SharedPrefsManager.getString(getActivity(), "ars.call", "key.ars.reg.no"))

            if (regNo != null) {
                RxRechargeEx.getInstance().getArsStatus(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .apply {
                            compositeDisposable.add(subscribe({ resultData ->
                                val status = resultData.statusEnum
                                view.checkArsAuthentication(status)
                            }, {
                                if (it is ServiceException) {
                                    // The status comes from the exception payload when there is
                                    // one. A null payload, or an exception without a payload,
                                    // gives ArsStatus.UNKNOWN.
                                    val status = if (it is ServiceExceptionWithPayload)
                                        it.payload as ArsStatus? ?: ArsStatus.UNKNOWN
                                    else ArsStatus.UNKNOWN

                                    // Maintenance errors are checked first. When the helper
                                    // reports that it handled one, no other dialog is shown.
                                    if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                        return@subscribe
                                    }

                                    // "30_1002" offers a retry dialog that polls again. Choosing
                                    // negative does nothing.
                                    if (it.errorCode == "30_1002") {
                                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                checkArsAuthentication()
                                            }

                                            override fun onNegative() {
                                            }
                                        })
                                    } else if (status == ArsStatus.BANK_ACC_REG_FAILED) {
                                        view.showErrorAlert(it.errorCode, it.errorMessage)
                                        view.checkArsAuthentication(status)
                                    } else if (status == ArsStatus.ARS_AUTH_FAILED) {
                                        view.checkArsAuthentication(status)
                                    } else {
                                        // Any other status wipes the stored registration number.
                                        // Later calls to checkArsAuthentication then do nothing
                                        // until requestVerificationArs saves a new number.
                                        SharedPrefsManager.clearPrefs(getActivity(), "ars.call")
                                        view.setFailArs()
                                    }
                                }
                            }))
                        }
            }
        }
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * A null result leaves any earlier userInfo in place.
     */
    override fun getUserInfo() {
        view.showLoadingDialog(true)

        RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .apply {
                    compositeDisposable.add(subscribe({
                        if (it != null) {
                            userInfo = it as UserInfoData?
                        }
                    }, {
                        if (it is ServiceException) {
                            if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            // Same retry pattern as the other calls: the positive button calls
                            // getUserInfo again.
                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getUserInfo()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                // Other errors close the screen after the alert, because the
                                // verification step needs the profile.
                                view.showErrorAlert(it.errorCode, it.errorMessage)
                                view.finishActivity()
                            }
                        }
                    }))
                }
    }

    /**
     * Throws NullPointerException if the profile has not been loaded yet.
     */
    override fun getUserInfoData(): UserInfoData {
        return userInfo!!
    }

    /**
     * regNo is wrapped in a fresh ArsRegNoData on each call. The retry dialog reuses the same
     * regNo.
     */
    override fun registerBankAccount(regNo: String) {
        view.showLoadingDialog(true)
        ArsRegNoData().run {
            setRegNo(regNo)
            RxRechargeEx.getInstance().registerBankAccount(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        view.showLoadingDialog(false)
                    }.apply {
                        compositeDisposable.add(subscribe({
                            // Marks the home, wallet and menu tabs as updated so the main screen
                            // shows the new account.
                            MainTabUpdateManager.getInstance().run {
                                markHomeAndWalletUpdated()
                                setTabUpdated(TabType.MENU, true)
                            }
                            view.setValidArs()
                        }, {
                            if (it is ServiceException) {
                                if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                    return@subscribe
                                }

                                if (it.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            registerBankAccount(regNo)
                                        }

                                        override fun onNegative() {
                                        }
                                    })
                                } else {
                                    // The alert's callback closes the phone-call dialog, so a
                                    // failed registration leaves the user back on this screen.
                                    view.showErrorAlert(it.errorCode, it.errorMessage) {
                                        view.closePhoneCallDialog()
                                    }
                                }
                            }
                        }))
                    }
        }

    }

    /**
     * Validation runs in order. A missing bank code (setRegisterBankInfo not yet applied) shows
     * alert1_107 before an empty account number can show alert1_108.
     */
    override fun requestVerificationAccount(bankAccount: String) {
        if (registeredAccount.bankCode.isEmpty()) {
            val alert_1_107_title = getContext().getString(R.string.alert1_107_title)
            val alert_1_107_message = getContext().getString(R.string.alert1_107_message)

            view.showAlert(alert_1_107_title, alert_1_107_message)
            return
        } else if (bankAccount.isEmpty()) {
            val alert_1_108_title = getContext().getString(R.string.alert1_108_title)
            val alert_1_108_message = getContext().getString(R.string.alert1_108_message)

            view.showAlert(alert_1_108_title, alert_1_108_message)
            return
        }

        // Starts a fetch and returns. When the fetch succeeds, verification does not resume on its
        // own, so the caller must invoke this method again.
        if (userInfo == null) {
            getUserInfo()
            return
        }
        userInfo = getUserInfoData()
        realName = userInfo!!.realName
        // socialNo must be non-null. A value longer than six characters loses its first two, so
        // "ABCDEFGH" becomes "CDEFGH". A value of six or fewer characters is kept as it is.
        personalNumber = if (userInfo?.socialNo!!.length > 6) {
            userInfo?.socialNo!!.substring(2)
        } else {
            userInfo!!.socialNo
        }

        // Runs after the real values are set, so a matching test account overrides them.
        if (QASupportFlags.isQASupportEnabled()) {
            showDummyAccount(bankAccount)
        }

        // The presenter's fields are qualified explicitly because the data classes have properties with the same names
        registeredAccount.apply {
            // The face-to-face creation type is fixed here and in arsRequest.
            this.name = this@RegistrationAccountPresenter.realName
            this.personalNumber = this@RegistrationAccountPresenter.personalNumber
            this.bankAccountNumber = bankAccount
            // The phone number stored here is later shown by startArs with the ARS id.
            this.phoneNumber = this@RegistrationAccountPresenter.userInfo!!.mobileNumber
            this.accountId = this@RegistrationAccountPresenter.userInfo!!.userId
            this.creationType = NonFaceBankType.FACE
        }

        // Mirrors the same name, number and account into the ARS request that
        // requestVerificationArs sends.
        arsRequest.apply {
            this.realName = this@RegistrationAccountPresenter.realName
            this.socialNo = this@RegistrationAccountPresenter.personalNumber
            this.bankAccount = bankAccount
            this.userType = AccountManagerType.NORMAL
            this.creationType = NonFaceBankType.FACE
        }

        // Starts the chain verifyAccount, then startArs, then view.setValidAccount.
        requestVerificationAccountInternal()
    }

    /**
     * Sends arsRequest as left by requestVerificationAccount, so that method must have completed
     * first.
     */
    override fun requestVerificationArs() {
        view.showLoadingDialog(true)

        RxRechargeEx.getInstance().requestArsAuth(arsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .apply {
                    compositeDisposable.add(subscribe({
                        // The number must be saved before checkArsAuthentication runs, because
                        // that method reads it back from the prefs.
                        SharedPrefsManager.saveString(getActivity(), "ars.call", "key.ars.reg.no", it.regNo)
                        checkArsAuthentication()
                    }, {
                        if (it is ServiceException) {
                            if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            if (it.errorCode == "30_1002") {
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        requestVerificationArs()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                // Every error other than maintenance or "30_1002" is shown only as
                                // an ARS failure, with no error message.
                                view?.setFailArs()
                            }
                        }
                    }))
                }
    }

    /**
     * Writes both request objects so their bank fields stay in step. This must run before
     * requestVerificationAccount, or that method stops with the missing-bank alert.
     */
    override fun setRegisterBankInfo(bankCode: String, bankName: String) {
        registeredAccount.apply {
            this.bankCode = bankCode
            this.bankName = bankName
        }

        arsRequest.apply {
            this.bankCode = bankCode
            this.bankName = bankName
        }
    }

    /**
     * Reached after verifyAccount succeeds, or through its own retry dialog.
     */
    override fun startArs() {
        view.showLoadingDialog(true)

        RxRechargeEx.getInstance().requestArsNumber(registeredAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .apply {
                    compositeDisposable.add(subscribe({ accArsId ->
                        KonaLog.d(TAG, "requestVerificationAccountInternal ars number received")

                        // The ARS id is kept on registeredAccount so that later uses of the object
                        // carry it. It must not be null, or the !! below throws.
                        registeredAccount.payrNo = accArsId
                        val phoneNumber = registeredAccount.phoneNumber

                        view.setValidAccount(accArsId!!, phoneNumber)
                    }, {
                        if (it is ServiceException) {
                            if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        startArs()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }))
                }
    }

    /**
     * A successful verification goes straight on to startArs.
     */
    private fun requestVerificationAccountInternal() {

        view.showLoadingDialog(true)

        RxRechargeEx.getInstance().verifyAccount(registeredAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .apply {
                    compositeDisposable.add(subscribe({
                        startArs()
                    }, {
                        if (it is ServiceException) {
                            if (KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                return@subscribe
                            }

                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        requestVerificationAccountInternal()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                // Other failures show a generic failure title with the server's
                                // message, and the flow stops there.
                                view?.showAlert(getActivity().getString(R.string.alert_fail_title), it.errorMessage)
                            }
                        }
                    }))
                }
    }

    companion object {
        /**
         * Used as the log tag in startArs.
         */
        val TAG: String = RegistrationAccountPresenter::class.java.simpleName
    }
}
