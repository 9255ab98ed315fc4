/*
 * Presenter for a bank-account registration screen that loads banks, user data and account status,
 * suggests banks for an account prefix, fetches unaccepted policies and runs the account and ARS
 * verification chain. The chain runs requestVerificationAccount, then getAccountAuthNumber, then
 * startArs; requestVerificationArs stores a registration number that checkArsAuthentication later
 * reads back, and registerBankAccount completes the flow. bankList, userInfo, registeredAccount
 * and arsAuthRequest are shared state filled by earlier calls and read by later ones. Every Rx
 * subscription is added to one CompositeDisposable, which detachView disposes. setRegisterBankInfo
 * must run before requestVerificationAccount, and getInitData before it too if real user data is
 * wanted.
 */
package com.dorletec.konamoney.screen.account

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.account.contract.RegistrationAccountOpContract
import com.dorletec.konamoney.screen.qasupport.DummyKibnet
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.AccountManagerType
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.enums.BankType
import com.dorletec.konaprepaysdk.enums.NonFaceBankType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import service.error.ServiceException
import service.error.ServiceExceptionWithPayload
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class RegistrationAccountOpPresenter(private val view: RegistrationAccountOpContract.View) :
    RegistrationAccountOpContract.Presenter {

    /**
     * Holds each subscription this presenter starts; once disposed in detachView, RxJava disposes
     * anything added afterwards at once, so the presenter is not reusable after detach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Cached bank list: getInitData replaces its contents, while getAccountSuggest fills it only
     * when empty; both the suggestion filter and the firm-banking tag lookup read it.
     */
    private var bankList: MutableList<BankInfoData> = mutableListOf()

    /**
     * Starts as an empty UserInfoData and is replaced only when getInitData succeeds, so
     * verification before that uses blank name, social number and phone.
     */
    private var userInfo: UserInfoData = UserInfoData()

    /**
     * Name and personal number sent in both request objects; the QA dummy account can overwrite
     * them after they are taken from userInfo.
     */
    private var accountName: String? = null
    private var personalNumber: String? = null
    /**
     * Both are val and reused across attempts: setRegisterBankInfo sets their bank fields and
     * requestVerificationAccount sets the rest in place.
     */
    private val arsAuthRequest: ArsAuthReqData = ArsAuthReqData()
    private val registeredAccount: RegisteredAccountData = RegisteredAccountData()
    /**
     * Starts false and becomes whatever getInitData reads from the main-account flag, which may be
     * null.
     */
    private var haveBankAccount: Boolean? = false
    /**
     * Swaps in a test account's name and date of birth when DummyKibnet finds one for the number;
     * if it returns null the values from userInfo stay unchanged.
     */
    private fun loadDummyAccount(bankAccount: String) {
        DummyKibnet.getInstance(requireActivity())
            .getTestAccount(
                requireActivity(),
                bankAccount
            )?.let {
                accountName = it.name
                personalNumber = it.dob
                view.showToast("Name : $accountName, DoB : $personalNumber")
            }
    }

    /**
     * Precondition: the view must be an Activity, otherwise this cast throws ClassCastException;
     * requireContext below has the same rule for Context.
     */
    private fun requireActivity(): Activity {
        return view as Activity
    }

    private fun requireContext(): Context {
        return view as Context
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun getAccountSuggest(accountPrefix: String) {
        // Reuses the cached banks when present, so the server bank list is fetched only while the
        // cache is empty.
        val bankListOb: Observable<List<BankInfoData>> = if (bankList.isEmpty()) {
            RxRechargeEx.getInstance().getBankList(BankType.ALL)
        } else {
            Observable.just(bankList)
        }

        // The bank list fills the cache on the main thread and is then discarded; flatMap moves on
        // to the prefix-suggestion call, whose bank codes are matched against the cache.
        val disposable = bankListOb
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bankInfos ->
                if (bankList.isEmpty()) {
                    bankList.addAll(bankInfos)
                }
            }
            .observeOn(Schedulers.io())
            .flatMap { _ ->
                RxRechargeEx.getInstance().getSuggestBankInfo(accountPrefix)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bankAccountPrefixData ->
                val result = mutableListOf<BankInfoData>()
                // Example: suggested codes [X, Y] with cached banks X and Y give [bank X, bank Y]
                // in the order of the codes; a code missing from the cache adds nothing, and an
                // empty code list or empty cache posts an empty list.
                if (!bankAccountPrefixData.bankCodeList.isNullOrEmpty() && bankList.isNotEmpty()) {
                    result.clear()
                    for (bankCode in bankAccountPrefixData.bankCodeList) {
                        result.addAll(bankList.filter { it.bankCode == bankCode })
                    }
                }
                view.setBankSuggestList(result)
            }) { error ->
                if (error is ServiceException) {
                    // Only ServiceException is handled; unless the maintenance handler takes it,
                    // the suggestions are cleared. Other errors change nothing on screen.
                    if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                        view.setBankSuggestList(mutableListOf())
                    }
                }
            }

        disposables.add(disposable)
    }

    override fun getBankAccountPolicy(bankCode: String) {
        view.showLoadingDialog(true)

        val requestData = PolicyReqData().apply {
            actionType = Policy.ActionType.ALL

            // A bank code not in the cache yields empty tags, which are not firm banking, so the
            // request falls back to OPEN_BANK.
            val bankTags = bankList.find { it.bankCode == bankCode }?.tags ?: ""
            viewPositionType = if (bankTags.isFirmBanking()) {
                ServiceCodeType.FIRM_BANKING.type
            } else {
                ServiceCodeType.OPEN_BANK.type
            }
        }
        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(requestData)
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ policyList ->
                val filteredList = policyList.filter { !it.isAccepted }
                val bankTags = bankList.find { it.bankCode == bankCode }?.tags
                view.setBankPolicy(bankTags?.isFirmBanking() ?: false, filteredList)
            }) { error ->
                if (error is ServiceException) {
                    // The retry callback re-runs the whole request with the same bank code.
                    handleNetworkError(
                        Triple(requireActivity(), error, view)
                    ) {
                        getBankAccountPolicy(bankCode)
                    }
                }
            }

        disposables.add(disposable)
    }

    override fun getInitData() {
        view.showLoadingDialog(true)

        val bankList = RxRechargeEx.getInstance().getBankList(BankType.ALL)
        val userInfo = RxAccountEx.getInstance().getUserInfoFromServer()
        val bankAccount = RxRechargeEx.getInstance().getMultiBankAccountInfo()

        // zip waits for one item from each of the three calls; if any one fails, none of the
        // results are stored and the error branch runs.
        val disposable = Observable.zip(bankList, userInfo, bankAccount, { bank, user, bankAccount ->
            return@zip Triple(bank, user, bankAccount)
        })
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                this.bankList.clear()
                this.bankList.addAll(res.first)
                this.userInfo = res.second as UserInfoData
                // Whether the user already has a bank account is taken from the main-account flag
                // of the normal-recharge account.
                setHaveBankAccount(res.third.bankAccForNormalRcg.isMainAcc)
            }, { error ->
                if (error is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                        // Error 30_1002 offers a retry dialog that reloads everything; any other
                        // service error shows an alert and finishes the activity.
                        if (error.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onNegative() {}

                                override fun onPositive() {
                                    getInitData()
                                }
                            })
                        } else {
                            view.showErrorAlert(
                                error.errorCode,
                                error.errorMessage
                            )
                            requireActivity().finish()
                        }
                    }
                }
            })

        disposables.add(disposable)
    }

    override fun getUserInfoData(): UserInfoData {
        return userInfo
    }

    /**
     * Matches whole comma-separated tokens: "OPEN_BANK,FIRM_BANKING" is true, but "FIRM_BANKING_X"
     * or "OPEN_BANK, FIRM_BANKING" with a space is false.
     */
    private fun String.isFirmBanking(): Boolean {
        return this.split(",").contains("FIRM_BANKING")
    }

    fun setHaveBankAccount(haveBankAccount: Boolean?) {
        this.haveBankAccount = haveBankAccount
    }

    override fun isHaveBankAccount(): Boolean? {
        return haveBankAccount
    }

    /**
     * Registers the account using the ARS registration number and fetches the favourite card's
     * charge limit; zipWith needs both to succeed before the home and wallet tabs are marked for
     * update.
     */
    override fun registerBankAccount(regNo: String) {
        view.showLoadingDialog(true)
        val arsRegNoData = ArsRegNoData().apply { this.regNo = regNo }

        val setDefaultRegisterAccountOb = RxRechargeEx.getInstance().registerBankAccount(arsRegNoData)
        val favoriteCardOb =
            RxRechargeEx.getInstance().getChargeLimitUser(FavoriteCardHelper.getFavoriteCardId())

        val disposable = setDefaultRegisterAccountOb.zipWith(
            favoriteCardOb, BiFunction { result: String, chargeLimit: ChargeLimitUserData ->
                return@BiFunction result to chargeLimit
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.run {
                    showLoadingDialog(false)
                    // The view receives the charge limit; the string result of the registration
                    // call is not used.
                    setValidArs(res.second)
                }
            }, { error ->
                view.showLoadingDialog(false)
                if (error is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                        // Declining the retry, or dismissing any other error alert, closes the
                        // phone-call dialog.
                        if (error.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    registerBankAccount(regNo)
                                }

                                override fun onNegative() {
                                    view.closePhoneCallDialog()
                                }
                            })
                        } else {
                            view.showErrorAlert(
                                error.errorCode,
                                error.errorMessage
                            ) {
                                view.closePhoneCallDialog()
                            }
                        }
                    }
                }
            })

        disposables.add(disposable)
    }

    override fun requestVerificationAccount(bankAccount: String) {
        // Guards run in order: a missing bank selection alerts first, then an empty account
        // number; either one stops the chain before any request.
        if (registeredAccount.bankCode.isEmpty()) {
            val title = requireContext().getString(R.string.alert1_107_title)
            val message = requireContext().getString(R.string.alert1_107_message)
            view.showAlert(title, message)
            return
        }
        if (bankAccount.isEmpty()) {
            val title = requireContext().getString(R.string.alert1_108_title)
            val message = requireContext().getString(R.string.alert1_108_message)
            view.showAlert(title, message)
            return
        }
        userInfo = getUserInfoData()

        accountName = userInfo.realName
        // Drops the first two characters only when longer than six: "ABCDEFGH" becomes "CDEFGH",
        // while a six-character value is kept as is.
        personalNumber = if (userInfo.socialNo.length > 6) userInfo.socialNo.substring(2) else userInfo.socialNo

        // Runs after the real values are taken, so a QA test account overrides them in both
        // request objects below.
        if (QASupportFlags.isQASupportEnabled())
            loadDummyAccount(bankAccount)

        // Fills the account-verification request used by getAccountAuthNumber and startArs;
        // startArs later also stores the ARS number in it.
        registeredAccount.run {
            name = accountName
            this.personalNumber = this@RegistrationAccountOpPresenter.personalNumber
            this.bankAccountNumber = bankAccount
            phoneNumber = userInfo.mobileNumber
            accountId = userInfo.userId
            creationType = NonFaceBankType.FACE
        }

        // Fills the ARS request that requestVerificationArs later sends unchanged.
        arsAuthRequest.run {
            realName = accountName
            socialNo = this@RegistrationAccountOpPresenter.personalNumber
            this.bankAccount = bankAccount
            userType = AccountManagerType.NORMAL
            creationType = NonFaceBankType.FACE
        }

        // Starts the chain: auth number first, then on success startArs.
        getAccountAuthNumber()
    }

    /**
     * Sends the prepared ARS request; on success it saves the returned registration number under
     * the "ars.call" preferences and checks its status at once.
     */
    override fun requestVerificationArs() {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance()
            .requestArsAuth(arsAuthRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                if (view != null) {
                    view.showLoadingDialog(false)
                }
            }
            .subscribe({ arsRegNoData ->
                SharedPrefsManager.saveString(
                    requireActivity(),
                    "ars.call",
                    "key.ars.reg.no",
                    arsRegNoData.regNo
                )
                checkArsAuthentication()
            }) { error ->
                if (error is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                        if (error.errorCode == "30_1002") {
                            if (view != null) {
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        requestVerificationArs()
                                    }

                                    override fun onNegative() {}
                                })
                            }
                        } else {
                            // Service errors other than 30_1002 and maintenance mark ARS as failed
                            // in the view.
                            view.setFailArs()
                        }
                    }
                }
            }

        disposables.add(disposable)
    }

    /**
     * Fetches the CDD result and hands it to the view as is; service errors go through the shared
     * handler, which can retry this call.
     */
    override fun checkAml() {
        view.showLoadingDialog(true)
        val amlFlag = RxAccountEx.getInstance().getCddResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }

        val disposable = amlFlag.subscribe({ amlData ->
            view.setAml(amlData)
        }) { error ->
            if (error is ServiceException) {
                handleNetworkError(
                    Triple(
                        requireActivity(),
                        error,
                        view
                    )
                ) {
                    checkAml()
                }
            }
        }

        disposables.add(disposable)
    }

    /**
     * Requests an auth number for registeredAccount; the response is ignored and success just
     * moves on to startArs.
     */
    private fun getAccountAuthNumber() {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance().requestAccountAuthNumber(registeredAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ _ ->
                startArs()
            }) { error ->
                if (error is ServiceException) {
                    val activity = requireActivity()
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        if (error.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getAccountAuthNumber()
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            // Other failures show the server's message under a generic fail title.
                            view.showAlert(requireActivity().getString(R.string.alert_fail_title), error.errorMessage)
                        }
                    }
                }
            }

        disposables.add(disposable)
    }

    /**
     * Reads the registration number that requestVerificationArs saved; if none is stored, no
     * request is made and the view is not told anything.
     */
    override fun checkArsAuthentication() {
        val arsRegNoData = ArsRegNoData()
        arsRegNoData.regNo = SharedPrefsManager.getString(
            requireActivity(),
            "ars.call",
            "key.ars.reg.no"
        )
        if (arsRegNoData.regNo != null) {
            val disposable = RxRechargeEx.getInstance().getArsStatus(arsRegNoData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusData ->
                    view.checkArsAuthentication(statusData.statusEnum)
                }) { error ->
                    if (error is ServiceException) {
                        // The status comes from the exception payload when present, else stays
                        // UNKNOWN; the cast assumes the payload is an ArsStatus.
                        var arsStatus: ArsStatus = ArsStatus.UNKNOWN
                        if (error is ServiceExceptionWithPayload) {
                            error.payload?.let {
                                arsStatus = it as ArsStatus
                            }
                        }
                        if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                            if (error.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        checkArsAuthentication()
                                    }

                                    override fun onNegative() {}
                                })
                            } else if (arsStatus == ArsStatus.BANK_ACC_REG_FAILED) {
                                // A failed bank registration shows the server error and still
                                // forwards the status; the stored number is kept.
                                view.showErrorAlert(error.errorCode, error.errorMessage)
                                view.checkArsAuthentication(arsStatus)
                            } else if (arsStatus == ArsStatus.ARS_AUTH_FAILED) {
                                // A failed ARS auth only forwards the status, keeping the stored
                                // number for another check.
                                view.checkArsAuthentication(arsStatus)
                            } else {
                                // Any other status clears the whole "ars.call" preference file, so
                                // later checks make no request until a new number is saved.
                                SharedPrefsManager.clearPrefs(
                                    requireActivity(),
                                    "ars.call"
                                )
                                view.setFailArs()
                            }
                        }
                    }
                }

            disposables.add(disposable)
        }
    }

    /**
     * Copies the chosen bank into both request objects; requestVerificationAccount refuses to
     * proceed until this has set a bank code.
     */
    override fun setRegisterBankInfo(bankCode: String, bankName: String) {
        registeredAccount.bankCode = bankCode
        registeredAccount.bankName = bankName

        arsAuthRequest.bankCode = bankCode
        arsAuthRequest.bankName = bankName
    }

    /**
     * Requests the ARS number for registeredAccount, keeps it as payrNo and shows it with the
     * phone number from userInfo.
     */
    override fun startArs() {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance().requestArsNumber(registeredAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ number ->
                KonaLog.d(RegistrationAccountPresenter.TAG, "requestVerificationAccountInternal ars number received")
                registeredAccount.payrNo = number
                view.setValidAccount(number, registeredAccount.phoneNumber)
            }) { error ->
                if (error is ServiceException) {
                    val activity = requireActivity()
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        if (error.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    startArs()
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            view.showErrorAlert(error.errorCode, error.errorMessage)
                        }
                    }
                }
            }

        disposables.add(disposable)
    }

    /**
     * Sends a copy of the policies for update and runs func only on success; the retry re-sends
     * the same list with the same callback.
     */
    override fun updatePolicy(policyList: List<PolicyData>, func: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
            .updateTermsAndConditionsList(ArrayList(policyList))
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func()
            }) { error ->
                if (error is ServiceException) {
                    handleNetworkError(
                        Triple(
                            requireActivity(),
                            error,
                            view
                        )
                    ) {
                        updatePolicy(policyList, func)
                    }
                }
            }
        disposables.add(disposable)
    }
}
