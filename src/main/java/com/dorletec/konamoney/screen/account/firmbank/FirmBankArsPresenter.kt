/*
 * Runs a bank-account ARS verification flow for the screen behind `view`. It fetches the user
 * profile, copies it into `registeredAccount` and `arsAuthRequest`, then requests an ARS auth code
 * and a payer number in turn, and finally hands the payer number and phone number to the view.
 * Separately, `requestArs` starts an ARS call and saves the returned registration number in shared
 * preferences, and `checkArsAuthentication` reads that number back to query the status. Every Rx
 * subscription is held in one `CompositeDisposable`, which `detachView` clears. Each error path
 * first lets `KonaNetworkUtil` handle maintenance errors and offers a retry dialog for "30_1002".
 */
package com.dorletec.konamoney.screen.account.firmbank

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.account.firmbank.contract.FirmBankArsContract
import com.dorletec.konamoney.screen.qasupport.DummyKibnet
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.enums.AccountManagerType
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData
import com.dorletec.konaprepaysdk.model.data.ArsForAutoRechargeReqData
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import service.error.ServiceExceptionWithPayload
import io.reactivex.disposables.CompositeDisposable

class FirmBankArsPresenter(private val view: FirmBankArsContract.View) :
    FirmBankArsContract.Presenter {

    /**
     * Filled by `handleUserInfo` and sent by both `getArsAuthCode` and `getArsAuthCode2`; `payrNo`
     * is added only after the second request succeeds.
     */
    private val registeredAccount = RegisteredAccountData()
    /**
     * Created on first use. `detachView` calls `clear`, not `dispose`, so the container stays
     * usable and later requests can still be added to it.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * `name` and `dob` hold the profile's values unless a QA test account overrides them in
     * `showTestAccountToast`.
     */
    private var name = ""
    private var dob = ""
    /**
     * Populated in `handleUserInfo` from the same values as `registeredAccount`.
     */
    private var arsAuthRequest = ArsAuthReqData()
    private var userInfo = UserInfoData()

    /**
     * Requires the view to be an `Activity`; any other implementation makes this cast throw.
     */
    private fun getActivity(): Activity = view as Activity

    override fun getUserInfoData(bankCode: String, bankName: String, bankNumber: String) {
        // The dialog opens here, and `doOnEach` closes it on whichever notification arrives first,
        // success or error.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ userInfo ->
                    handleUserInfo(userInfo, bankCode, bankName, bankNumber)
                }, { e ->
                    if (e is ServiceException) {
                        // A `true` result means the maintenance case was already handled, so no
                        // further alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivity(),
                                e.errorCode,
                                e.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        // "30_1002" is answered with a network error alert that offers a retry
                        if (e.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // The retry repeats the whole lookup with the same bank
                                    // arguments.
                                    getUserInfoData(bankCode, bankName, bankNumber)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            // Any other service error is shown to the user with its code and
                            // message.
                            view.showErrorAlert(e.errorCode, e.errorMessage)
                        }
                    }
                })
        )
    }

    private fun handleUserInfo(
        userInfo: UserInfoData,
        bankCode: String,
        bankName: String,
        bankNumber: String
    ) {
        // Qualified because the parameter has the same name as the field.
        this@FirmBankArsPresenter.userInfo = userInfo
        name = userInfo.realName
        dob = userInfo.socialNo

        // QA builds replace the name and date of birth with the test account's
        if (QASupportFlags.isQASupportEnabled()) {
            // This runs before the fields below are filled, so any test values end up in
            // `registeredAccount` and `arsAuthRequest`.
            showTestAccountToast(bankNumber)
        }

        // A profile with no user id triggers a fresh fetch with the same arguments, and this
        // repeats for as long as the server returns no id.
        if (userInfo.userId.isNullOrEmpty()) {
            getUserInfoData(bankCode, bankName, bankNumber)
        } else {
            registeredAccount.accountId = userInfo.userId
            registeredAccount.name = name
            registeredAccount.phoneNumber = userInfo.mobileNumber
            // Values longer than six characters lose their first two, for example "12345678"
            // becomes "345678". Values of six characters or fewer are kept whole.
            registeredAccount.personalNumber = if (dob.length > 6) dob.substring(2) else dob
            registeredAccount.bankCode = bankCode
            registeredAccount.bankName = bankName
            registeredAccount.bankAccountNumber = bankNumber
            arsAuthRequest.realName = name
            arsAuthRequest.socialNo = registeredAccount.personalNumber
            arsAuthRequest.userType = AccountManagerType.NORMAL
            arsAuthRequest.bankCode = bankCode
            arsAuthRequest.bankName = bankName
            arsAuthRequest.bankAccount = bankNumber

            // This must run after `registeredAccount` is filled, because the auth-code request
            // sends that object.
            getArsAuthCode()
        }
    }

    override fun requestArs(data: AutoRechargeAccountData?) {
        view.showLoadingDialog(true)
        // With auto-recharge data, the request carries the recharge type in `rcgSvc`. With `null`,
        // the no-argument request is used.
        val observable = if (data != null) {
            ArsForAutoRechargeReqData().apply { rcgSvc = data.autoRechargeType.type }
                .let { RxRechargeEx.getInstance().requestArs(it) }
        } else {
            RxRechargeEx.getInstance().requestArs()
        }

        compositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ response ->
                    SharedPrefsManager.saveString(
                        getActivity(),
                        "ars.call",
                        "key.ars.reg.no",
                        response.regNo
                    )
                    // The registration number is saved first because `checkArsAuthentication`
                    // reads it from the same preference file and key.
                    checkArsAuthentication()
                }, { e ->
                    if (e is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivity(),
                                e.errorCode,
                                e.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        if (e.errorCode == "30_1002") {
                            if (view != null) {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        requestArs(data)
                                    }

                                    override fun onNegative() {}
                                })
                            }
                        } else {
                            // Any error other than maintenance or "30_1002" is reported to the
                            // view as an ARS failure, with no retry offered.
                            view.setFailArs()
                        }
                    }
                })
        )
    }

    override fun checkArsAuthentication() {
        val checkReq = ArsRegNoData()
        // The value is read back from the preferences written by `requestArs`.
        checkReq.regNo = SharedPrefsManager.getString(
            getActivity(),
            "ars.call",
            "key.ars.reg.no"
        )

        // If no registration number was stored, nothing is requested and the view gets no
        // callback.
        if (checkReq.regNo != null) {
            compositeDisposable.add(
                RxRechargeEx.getInstance().checkArsStatus(checkReq).subscribe({ response ->
                    view.checkArsAuthentication(response.statusEnum)
                }, { e ->
                    if (e is ServiceException) {
                        // The status stays `UNKNOWN` unless the exception carries a payload.
                        var arsStatus = ArsStatus.UNKNOWN

                        if (e is ServiceExceptionWithPayload) {
                            e.payload?.let {
                                // The payload is taken as the `ArsStatus` the server reported.
                                arsStatus = it as ArsStatus
                            }
                        }

                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivity(),
                                e.errorCode,
                                e.errorMessage
                            )
                        ) {
                            return@subscribe
                        }
                        // Maintenance and network errors are checked before the status, so those
                        // two cases win even when a status payload is present.
                        if (e.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    checkArsAuthentication()
                                }

                                override fun onNegative() {}
                            })
                        } else if (arsStatus === ArsStatus.BANK_ACC_REG_FAILED) {
                            view.showErrorAlert(e.errorCode, e.errorMessage)
                            view.checkArsAuthentication(arsStatus)
                        } else if (arsStatus === ArsStatus.ARS_AUTH_FAILED) {
                            view.checkArsAuthentication(arsStatus)
                        } else {
                            // For any other failure, the "ars.call" preference file holding the
                            // registration number is passed to `clearPrefs`.
                            SharedPrefsManager.clearPrefs(getActivity(), "ars.call")
                        }
                    }
                })
            )
        }
    }

    private fun getArsAuthCode() {
        // On success the dialog stays open, because it is closed by `doOnEach` in
        // `getArsAuthCode2`. The dialog therefore spans both requests, and it is closed here only
        // on error.
        view.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance().requestArsAuthCode(registeredAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getArsAuthCode2() }, { e ->
                view.showLoadingDialog(false)
                if (e is ServiceException) {
                    if (KonaNetworkUtil.handleMaintenanceError(
                            getActivity(),
                            e.errorCode,
                            e.errorMessage
                        )
                    ) {
                        return@subscribe
                    }
                    if (e.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getArsAuthCode()
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        // The alert uses the generic failure title together with the server's
                        // message.
                        view.showAlert(
                            getActivity().getString(R.string.alert_fail_title),
                            e.errorMessage
                        )
                    }
                }
            }))
    }

    /**
     * Uses the same `registeredAccount` as the auth-code step, and only runs after that step
     * succeeds.
     */
    private fun getArsAuthCode2() {
        compositeDisposable.add(
            RxRechargeEx.getInstance().requestPayerNumber(registeredAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ payrNo ->
                    registeredAccount.payrNo = payrNo
                    val phoneNumber = registeredAccount.phoneNumber
                    // The phone number comes from the profile that was copied into
                    // `registeredAccount`.
                    view.setValidAccount(payrNo, phoneNumber)
                }, { e ->
                    if (e is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivity(),
                                e.errorCode,
                                e.errorMessage
                            )
                        ) {
                            return@subscribe
                        }
                        if (e.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // The retry repeats only the payer-number request, not the
                                    // auth-code step before it.
                                    getArsAuthCode2()
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            view.showErrorAlert(e.errorCode, e.errorMessage)
                        }
                    }
                })
        )
    }

    override fun detachView() {
        // Disposes every pending request so that no callback reaches the detached view.
        compositeDisposable.clear()
    }
    /**
     * Only called when QA support is enabled. If `DummyKibnet` has no test account for this bank
     * number, `name` and `dob` stay unchanged and no toast appears.
     */
    private fun showTestAccountToast(bankAccount: String) {
        val testAccount =
            DummyKibnet.getInstance(getActivity()).getTestAccount(getActivity(), bankAccount)
        if (testAccount != null) {
            name = testAccount.name
            dob = testAccount.dob

            // The toast shows the replacement values so a tester can see which identity will be
            // sent.
            view.showToast("Name : $name, DoB : $dob")
        }
    }
}
