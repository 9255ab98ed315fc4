/*
 * Runs a customer due-diligence form. It loads the job list and the user profile from the server,
 * fills the view with name, address, nationality and a default job, and collects the user's edits.
 * On submit it checks nationality, job and address, optionally verifies the bank account owner,
 * requires an owner-check answer, and then sends everything through RxAccountEx.executeCdd. The
 * returned AML status leads to the EDD, completion or reject screen, sometimes after real user
 * info from niceData is sent first. All Rx work runs on the io scheduler, reports back on the main
 * thread and is tracked in one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.contract.AmlSpinnerAdapterContract
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.cdd.contract.CddContract
import com.dorletec.konamoney.screen.qasupport.DummyKibnet
import com.dorletec.konamoney.screen.qasupport.QASupportFlags
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData
import com.dorletec.konaprepaysdk.model.data.AmlStatusData
import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Form state lives in mutable fields that the view updates through the update* methods. Validation
 * and request building read those fields only at submit time, so the view must push every edit
 * before clickDoExecuteCdd runs.
 */
class CddPresenter(
        private var view: CddContract.View,
        private val adapterModel: AmlSpinnerAdapterContract.Model
) : CddContract.Presenter {

    /**
     * Created lazily. Clearing it in detachView disposes every pending request so their callbacks
     * no longer reach the view, and the container can still take new requests afterward.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private var fromScreen: StartScreenType = StartScreenType.NULL
    private var amlExecutionInfo: CddResultData? = null
    private var userInfo = UserInfoData()

    /**
     * Account number handed in by the caller; when non-empty, proceedBankAccount uses it instead
     * of querying the recharge account list.
     */
    private var cddAccount: String = ""
    /**
     * When true, a CDD result first goes through updateRealUserInfo; it is reset to false there
     * only when niceData is null.
     */
    private var changeUserInfo = false
    private var niceData: NiceRegistrationData? = null

    /**
     * Holds the codes of the "JOB_DS_C" group plus a trailing "00" placeholder. applyBirthDateJob
     * searches it, so it must be filled before updateUserInfo runs.
     */
    private var jobList: MutableList<AmlGroupCodeData> = mutableListOf()
    private var nationalData = AmlGroupCodeData()
    /**
     * isAddressValid requires address and detail to be non-empty before doExecuteCdd reads them
     * from here.
     */
    private var addressData = AddressForIssueCardData()
    /**
     * saveBankAccount replaces the whole object, which drops values set earlier by
     * updateBankCodeName. checkAccountUserNameWithPN fills name, personal number and accountId in
     * place.
     */
    private var registeredAccount = RegisteredAccountData()

    /**
     * Stays "X" until updateOwnerCheck is called; checkOwnerCheck blocks submission for "X" and
     * "N" and lets any other value pass.
     */
    private var ownerCheckStatus: String = "X"
    /**
     * -1 means no valid job is selected; only updateJobIndex changes it, and only to an index
     * within the adapter's item count.
     */
    private var jobIndex: Int = -1
    private var etcJob: String = ""
    /**
     * When true, the nationality picker and its check are skipped, and the request uses "KR" as
     * nationality and an empty English name.
     */
    private var foreigner: Boolean = false

    /**
     * This is a cast of the view, so any use with a view that is not an Activity throws
     * ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    private val context: Context
        get() = view as Context

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Reads the same keys that onSaveInstanceState writes, so it works both for launch extras and
     * for restored state. Missing keys fall back to NULL, null, "" and false.
     */
    override fun init(bundle: Bundle?) {
        fromScreen = bundle?.getSerializableCompat("intent_from_screen", StartScreenType::class.java)
            ?: StartScreenType.NULL
        amlExecutionInfo = bundle?.getSerializableCompat("intent_aml_execution_info", CddResultData::class.java)
        cddAccount = bundle?.getString("intent_cdd_account", "")
            ?: ""
        changeUserInfo = bundle?.getBoolean("intent_aml_change_user_info", false)
            ?: false
        updateNiceData(bundle?.getSerializableCompat("intent_cdd_nice_registration_data", NiceRegistrationData::class.java))
    }

    /**
     * Only the values that init reads back are saved; form entries such as address, job index and
     * bank account are not written here. Optional values are skipped when absent, so init's
     * defaults apply on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)

        if (amlExecutionInfo != null) {
            outState.putSerializable("intent_aml_execution_info", amlExecutionInfo)
        }
        if (cddAccount.isNotEmpty()) {
            outState.putString("intent_cdd_account", cddAccount)
        }
        outState.putBoolean("intent_aml_change_user_info", changeUserInfo)
        if (niceData != null) {
            outState.putSerializable("intent_cdd_nice_registration_data", niceData)
        }
    }

    override fun getFromScreen(): StartScreenType {
        return fromScreen
    }

    /**
     * Hands the current context to the reject flow, then finishes this screen.
     */
    override fun proceedAMLCDDReject() {
        ActivityUtil.returnOrStartCddReject(
            activity,
            fromScreen,
            amlExecutionInfo,
            changeUserInfo,
            niceData
        )
        activity.finish()
    }

    override fun proceedAMLCDDComplete() {
        // Completion only needs the start screen and changeUserInfo; the screen finishes right
        // after.
        ActivityUtil.openCddCompleteOrReturn(activity, fromScreen, changeUserInfo)
        activity.finish()
    }

    /**
     * An account supplied by the caller wins. Otherwise the account is fetched asynchronously and
     * shown when checkRechargeBankAccount succeeds.
     */
    override fun proceedBankAccount() {
        if (cddAccount.isEmpty()) {
            checkRechargeBankAccount()
        } else {
            updateBankNumber(cddAccount)
            view.updateBankAccount(cddAccount)
        }
    }

    /**
     * Also publishes the profile to MainDataRepository. applyBirthDateJob relies on jobList
     * already being filled, which getInitInfo guarantees by its call order.
     */
    override fun updateUserInfo(userInfo: UserInfoData) {
        this.userInfo = userInfo
        MainDataRepository.getInstance().setUserInfoData(userInfo)
        updateForeignerFlag(userInfo)
        applyEngName(userInfo)
        applyHomeAddress(userInfo)
        applyBirthDateJob(userInfo)
    }

    /**
     * The stored flag drives clickNationality, isNationalityValid, getEngName and
     * getNationalityCode, and is also passed to the view.
     */
    private fun updateForeignerFlag(info: UserInfoData) {
        foreigner = !UserInfoChecker.isForeigner(info)
        view.setForeigner(foreigner)
    }

    /**
     * niceData's name takes priority over the profile's; with neither present, both name fields
     * become "".
     */
    private fun applyEngName(info: UserInfoData) {
        val name = when {
            !niceData?.realName.isNullOrEmpty() -> niceData!!.realName!!
            !info.realName.isNullOrEmpty() -> info.realName!!
            else -> ""
        }
        view.setEngName(name)
        view.setOwnerName(name)
    }

    /**
     * Only non-empty profile fields overwrite the current address, so an earlier value survives an
     * empty profile field. The address is always marked as home.
     */
    private fun applyHomeAddress(info: UserInfoData) {
        if (!info.homeAddress.isNullOrEmpty()) {
            addressData.address = info.homeAddress
        }
        if (!info.homeDetailAddress.isNullOrEmpty()) {
            addressData.detail = info.homeDetailAddress
        }
        if (!info.homeZipcode.isNullOrEmpty()) {
            addressData.zipCode = info.homeZipcode
        }
        addressData.isHomeAddress = true
        view.updateAddress(addressData)
    }

    /**
     * Uses niceData's socialNo as the birth-date source when present, otherwise the profile's
     * dateOfBirth. Minority is checked against the server's current time taken from the profile.
     */
    private fun applyBirthDateJob(info: UserInfoData) {
        val dob = when {
            niceData?.socialNo.isNullOrEmpty() -> info.dateOfBirth
            else -> niceData?.socialNo
        }
        val dobInfo = UserInfoData().apply {
            dateOfBirth = dob
        }
        if (UserInfoChecker.isMinor(dobInfo, info.serverCurrentDateTime)) {
            // If no entry has code "04", nothing is preselected and jobIndex keeps its value.
            val studentIdx = jobList.indexOfFirst { it.code == "04" }
            if (studentIdx >= 0) {
                view.setJobToStudent(studentIdx)
                updateJobIndex(studentIdx)
            }
        }
    }

    override fun updateNiceData(data: NiceRegistrationData?) {
        niceData = data
    }

    override fun updateOwnerCheck(checkStatus: String) {
        ownerCheckStatus = checkStatus
    }

    override fun updateNationalInfo(nationalData: AmlGroupCodeData) {
        KonaLog.d(TAG, "RESULT_SELECT_NATIONALITY -> ${nationalData.code}, ${nationalData.message}")
        this.nationalData = nationalData
        view.setNationalInfo(nationalData.message)
    }

    /**
     * The picker opens only when foreigner is false, matching isNationalityValid, which checks
     * nationalData only in that case.
     */
    override fun clickNationality(resultLauncher: ActivityResultLauncher<Intent>) {
        if (!foreigner) {
            ActivityUtil.startCddNationality(activity, resultLauncher)
        }
    }

    override fun clickSearchAddress(resultLauncher: ActivityResultLauncher<Intent>) {
        ActivityUtil.startAddressSearchWithLauncher(
            activity = activity,
            isNouseDialog = false,
            isCardApply = false,
            resultLauncher = resultLauncher,
            requestCode = 0
        )
    }

    /**
     * An empty detail keeps the previous detail, while address and zip code are always replaced.
     */
    override fun updateAddress(address: String, addressDetail: String, zipCode: String) {
        addressData.address = address
        if (addressDetail.isNotEmpty()) {
            addressData.detail = addressDetail
        }
        addressData.zipCode = zipCode
        addressData.isHomeAddress = true
        view.updateAddress(addressData)
    }

    /**
     * Null is stored as "", which isAddressValid then rejects.
     */
    override fun updateAddressDetail(addressDetail: String?) {
        addressData.detail = if (addressDetail.isNullOrEmpty()) {
            ""
        } else {
            addressDetail
        }
    }

    override fun clickAccountCertificationBank(resultLauncher: ActivityResultLauncher<Intent>) {
        ActivityUtil.openBankList(activity, true, resultLauncher)
    }

    /**
     * Each check shows its own alert and stops at the first failure. With account certification
     * visible, the owner-name check runs and, on success, proceedToEddOrCheck applies the owner
     * check. Otherwise the owner check runs here, and a failed answer leaves only its alert and
     * sends nothing.
     */
    override fun clickDoExecuteCdd() {
        if (!isNationalityValid()) return
        if (!isJobValid()) return
        if (!isAddressValid()) return
        when {
            view.checkShowAccountCertification() -> {
                checkAccountUserNameWithPN()
            }
            !view.checkShowAccountCertification() && checkOwnerCheck() -> {
                doExecuteCdd()
            }
        }
    }

    private fun isNationalityValid(): Boolean {
        // Only users with foreigner false need a nationality with both code and message;
        // getNationalityCode later force-unwraps that code.
        return if (!foreigner && (nationalData.code.isNullOrEmpty() || nationalData.message.isNullOrEmpty())) {
            view.showAlert(
                context.getString(R.string.alert1_452_title),
                context.getString(R.string.alert1_452_message)
            )
            false
        } else {
            true
        }
    }

    private fun isJobValid(): Boolean {
        // Rejects first when nothing is selected or the index is outside the adapter's range.
        if (adapterModel.getItemCount() <= 0 || (jobIndex < 0 || jobIndex >= adapterModel.getItemCount())) {
            view.showAlert(
                context.getString(R.string.alert1_652_title),
                context.getString(R.string.alert1_652_message)
            )
            return false
        }
        val jobCode = getJobCode()
        // The "00" placeholder added by updateJobList fails here, because "00".toInt() is 0, which
        // is below 1.
        if (jobCode.isEmpty() ||
            (jobCode.isNotEmpty() && jobCode.toInt() < 1)
        ) {
            view.showAlert(
                context.getString(R.string.alert1_652_title),
                context.getString(R.string.alert1_652_message)
            )
            return false
        } else if (jobCode == "99") {
            if (etcJob.isEmpty() || etcJob.trim().isEmpty()) {
                view.showAlert(
                    "",
                    context.getString(R.string.cdd_job_input_message)
                )
                return false
            }
        }
        return true
    }

    private fun isAddressValid(): Boolean {
        // Both address and detail must be non-empty; doExecuteCdd depends on this when it
        // force-unwraps detail.
        return if (addressData.address.isNullOrEmpty()) {
            view.showAlert(
                context.getString(R.string.alert1_441_title),
                context.getString(R.string.alert1_441_message)
            )
            false
        } else if (addressData.detail.isNullOrEmpty()) {
            view.showAlert(
                context.getString(R.string.alert1_681_title),
                context.getString(R.string.alert1_681_message)
            )
            false
        } else {
            true
    }
    }

    /**
     * doOnEach hides the loading dialog on every notification, including errors. When no account
     * is found, an empty BankAccountData is used, so the view shows "" rather than an error.
     */
    override fun checkRechargeBankAccount() {
        view.showLoadingDialog(true)
        val checkRechargeBankAccountDispose = RxRechargeEx.getInstance().getRechargeBankAccountList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { response ->
                    val bankAccountData = KonaCardUtil.findBankAccount(response) ?: BankAccountData()

                    saveBankAccount(bankAccountData.bankName, bankAccountData.bankCode, bankAccountData.bankAccount)
                    view.updateBankAccount(registeredAccount.bankAccountNumber!!)
                },
                { e ->
                    registeredAccount.bankName = ""
                    registeredAccount.bankCode = ""
                    registeredAccount.bankAccountNumber = ""
                    // With every field cleared, isBankAccountValid blocks owner-name verification
                    // until the user supplies a bank and a number.
                    view.updateBankAccount(registeredAccount.bankAccountNumber!!)

                    // Two specific error codes open the user delete dialog. Every failure, of any
                    // type, is then passed to KonaCrashlyticsUtil.
                    if (e is ServiceException) {
                        if ("30_0002_018" == e.errorCode || "30_0002_027" == e.errorCode) {
                            ActivityUtil.showUserDeleteDialog(
                                activity,
                                true
                            )
                        }
                    }
                    KonaCrashlyticsUtil.reportAppError(
                        e,
                        this.javaClass.name,
                        "checkRechargeBankAccount"
                    )
                }
            )
        compositeDisposable.add(checkRechargeBankAccountDispose)
    }

    /**
     * Updates only the current registeredAccount object; a later successful
     * checkRechargeBankAccount replaces the object along with these values.
     */
    override fun updateBankCodeName(bankCode: String, bankName: String) {
        registeredAccount.bankCode = bankCode
        registeredAccount.bankName = bankName
        view.updateBankName(registeredAccount.bankName!!)
    }

    override fun updateBankNumber(bankNumber: String) {
        registeredAccount.bankAccountNumber = bankNumber
    }

    /**
     * With niceData present, real user info is sent first and the AML result is shown only on
     * success; on error the screen stays with an alert or a retry. Without niceData nothing is
     * sent, changeUserInfo is turned off and the result is shown at once.
     */
    override fun updateRealUserInfo(data: AmlStatusData?) {
        if (niceData != null) {
            view.showLoadingDialog(true)
            val checkRealInfoDispose = RxAccountEx.getInstance().updateRealUserInfo(niceData!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { showAmlResult(data) },
                    { e ->
                        if (e is ServiceException) {
                            // Maintenance errors are handled inside KonaNetworkUtil; the alerts
                            // below appear only when it returns false.
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    e.errorCode,
                                    e.errorMessage
                                )
                            ) {
                                // "30_1002" offers a retry whose positive button reruns this
                                // method with the same status data.
                                if ("30_1002" == e.errorCode) {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            updateRealUserInfo(data)
                                        }

                                        override fun onNegative() {}
                                    })
                                } else {
                                    view.showAlert(
                                        activity.getString(R.string.alert1_294_title),
                                        activity.getString(R.string.alert1_294_message)
                                    )
                                }
                            }
                        }
                    }
                )
            compositeDisposable.add(checkRealInfoDispose)
        } else {
            changeUserInfo = false
            showAmlResult(data)
        }
    }

    /**
     * A null result shows the fail dialog. EMPTY and CDD leave the screen as it is, EDD moves on
     * to EDD, NORMAL and PENDING complete, and REJECT, UNKNOWN or any other status leads to
     * reject.
     */
    private fun showAmlResult(data: AmlStatusData?) {
        if (data != null) {
            KonaLog.d(TAG, "${data.javaClass.simpleName} result --> ${data.amlStatus} , ${data.amlStatusEnum}")
        }
        if (data == null) {
            view.showCddFailDialog()
            return
        }
        when (data.amlStatusEnum) {
            AmlStatus.EMPTY -> {}
            AmlStatus.EDD -> proceedToEdd()
            AmlStatus.NORMAL, AmlStatus.PENDING -> proceedAMLCDDComplete()
            AmlStatus.REJECT, AmlStatus.UNKNOWN -> proceedAMLCDDReject()
            AmlStatus.CDD -> {}
            else -> proceedAMLCDDReject()
        }
    }

    /**
     * Saves name and social number for the EDD screen before starting it. Unlike the complete and
     * reject paths, this screen is not finished; the result comes back through the view's EDD
     * launcher.
     */
    private fun proceedToEdd() {
        saveEddInfo()
        ActivityUtil.startEdd(
            activity,
            fromScreen,
            amlExecutionInfo,
            niceData,
            view.getEddResultLauncher()
        )
    }

    /**
     * Called after a successful owner-name check, so submission still needs an owner-check answer.
     */
    private fun proceedToEddOrCheck() {
        if (checkOwnerCheck()) {
            doExecuteCdd()
        }
    }

    /**
     * Job groups and the profile are requested together; zip emits once both answer and fails if
     * either fails. On success the job list is applied before the profile so that a minor's job
     * can be preselected.
     */
    override fun getInitInfo() {
        view.showLoadingDialog(true)

        val jobListRequest = RxAccountEx.getInstance().getAmlGroupInfo(listOf("JOB_DS_C"))
        val userInfoRequest = RxAccountEx.getInstance().getUserInfoFromServer()

        val initInfoDispose = Observable.zip(jobListRequest, userInfoRequest)
            { jobList: List<AmlGroupInfoData>, userInfo: UserInfoData -> Pair(jobList, userInfo) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    updateJobList(it.first)
                    updateUserInfo(it.second)
                },
                { e ->
                    if (e is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                e.errorCode,
                                e.errorMessage
                            )
                        ) {
                            // "30_1002" retries both requests together; other service errors show
                            // the server error and close the screen through proceedCancelFinish.
                            if ("30_1002" == e.errorCode) {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getInitInfo()
                                    }

                                    override fun onNegative() {}
                                })
                            } else {
                                view.showErrorAlert(
                                    e.errorCode,
                                    e.errorMessage
                                ) { view.proceedCancelFinish() }
                            }
                        }
                    }
                }
            )
        compositeDisposable.add(initInfoDispose)
    }

    /**
     * Out-of-range positions, including any position while the adapter is empty, are ignored and
     * keep the previous selection.
     */
    override fun updateJobIndex(pos: Int) {
        if (adapterModel.getItemCount() > 0 && pos >= 0 && pos < adapterModel.getItemCount()) {
            jobIndex = pos
            val data = adapterModel.itemOfIdx(pos)
            if (data != null) {
                view.setJobTitle(data)
            }
        }
    }

    /**
     * Only the "JOB_DS_C" group is used; an empty result or a missing group leaves the list and
     * the adapter unchanged.
     */
    override fun updateJobList(resultList: List<AmlGroupInfoData>) {
        if (resultList.isNotEmpty()) {
            val jobList = resultList.find { it.groupCode == "JOB_DS_C" }
            jobList?.run {
                // Clearing first keeps repeated calls from stacking old codes in jobList.
                this@CddPresenter.jobList.clear()
                this@CddPresenter.jobList.addAll(this.codes)

                // The placeholder is built as JSON and parsed by Gson into AmlGroupCodeData,
                // giving it code "00" and the localized prompt. It goes at the end of the list,
                // and isJobValid rejects it.
                val selectJson = JsonObject().apply {
                    addProperty("code", "00")
                    addProperty("message", context.getString(R.string.cdd_job_select))
                }
                val selectJob = Gson().fromJson(
                    selectJson,
                    AmlGroupCodeData::class.java
                )
                this@CddPresenter.jobList.add(selectJob)
                adapterModel.addItems(this@CddPresenter.jobList)
                view.setJobSpinner()
            }
        }
    }

    override fun updateEtcJob(etcJob: String) {
        this.etcJob = etcJob
    }

    /**
     * Both values go into the "name.from.cdd.to.edd" preferences group; a value that cannot be
     * resolved is saved as "".
     */
    private fun saveEddInfo() {
        SharedPrefsManager.saveString(
            activity,
            "name.from.cdd.to.edd",
            "key.from.cdd.to.edd.real.name",
            resolveRealName()
        )
        SharedPrefsManager.saveString(
            activity,
            "name.from.cdd.to.edd",
            "key.from.cdd.to.edd.social.no",
            resolveSocialNo()
        )
    }

    /**
     * This and the two resolvers below prefer niceData, then the loaded profile, then "", so each
     * returns a non-null string.
     */
    private fun resolveRealName(): String {
        return when {
            niceData?.realName.isNullOrEmpty().not() -> {
                niceData!!.realName!!
            }
            userInfo.realName.isNullOrEmpty().not() -> {
                userInfo.realName!!
            }
            else -> ""
        }
    }

    private fun resolveUserId(): String {
        return when {
            niceData?.userId.isNullOrEmpty().not() -> {
                niceData!!.userId!!
            }
            userInfo.userId.isNullOrEmpty().not() -> {
                userInfo.userId!!
            }
            else -> ""
        }
    }

    private fun resolveSocialNo(): String {
        return when {
            niceData?.socialNo.isNullOrEmpty().not() -> {
                niceData!!.socialNo!!
            }
            userInfo.socialNo.isNullOrEmpty().not() -> {
                userInfo.socialNo!!
            }
            else -> ""
        }
    }

    /**
     * Null or empty inputs are stored as "", so later isNullOrEmpty checks see "" rather than
     * null.
     */
    private fun saveBankAccount(bankName: String?, bankCode: String?, bankAccount: String?) {
        registeredAccount = RegisteredAccountData().apply {
            this.bankName = if (bankName.isNullOrEmpty()) "" else bankName
            this.bankCode = if (bankCode.isNullOrEmpty()) "" else bankCode
            this.bankAccountNumber = if (bankAccount.isNullOrEmpty()) "" else bankAccount
        }
    }

    /**
     * Builds the request from the current form state. Validation must run first, because the
     * detail address is force-unwrapped and trimmed, and the nationality code is force-unwrapped
     * when foreigner is false. realOwnerYn is always Y, and realName is set only when niceData
     * exists.
     */
    override fun doExecuteCdd() {
        val reqData = AmlsCddReqData().apply {
            nationality = this@CddPresenter.getNationalityCode()
            engName = this@CddPresenter.getEngName()
            niceData?.let { realName = it.realName }
            jobCode = this@CddPresenter.getJobCode()
            etcJob = resolveEtcJob()
            address = addressData.address
            detailAddress = addressData.detail!!.trim()
            zipcode = addressData.zipCode
            bankAccountNumber = registeredAccount.bankAccountNumber
            realOwnerYn = YnStatus.Y.status
        }

        view.showLoadingDialog(true)

        val cddDispose = RxAccountEx.getInstance().executeCdd(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { result ->
                    handleAmlStatus(result as AmlStatusData?)
                },
                { e ->
                    if (e is ServiceException) {
                        // This code shows the server's message without a title. Other service
                        // errors go to handleErrorWithCallbacks with a retry that resends the
                        // whole request.
                        if ("150_0001_001" == e.errorCode) {
                            view.showAlert("", e.errorMessage)
                        } else {
                            handleErrorWithCallbacks(Triple(activity, e, view)) {
                                doExecuteCdd()
                            }
                        }
                    }
                }
            )
        compositeDisposable.add(cddDispose)
    }

    /**
     * When changeUserInfo is true, routing of the status waits for updateRealUserInfo.
     */
    private fun handleAmlStatus(data: AmlStatusData?) {
        if (changeUserInfo) {
            updateRealUserInfo(data)
        } else {
            showAmlResult(data)
        }
    }

    /**
     * Only job "99" sends the typed text; for example, job "03" with etcJob "abc" sends "".
     */
    private fun resolveEtcJob(): String {
        val jobCode = getJobCode()
        return when {
            jobCode.isNotEmpty() && jobCode == "99" && etcJob.isNotEmpty() && etcJob.trim().isNotEmpty() -> etcJob
            else -> ""
        }
    }

    /**
     * Returns "" instead of throwing when nothing valid is selected, and isJobValid treats "" as
     * invalid.
     */
    private fun getJobCode(): String {
        if (adapterModel.getItemCount() <= 0 || (jobIndex < 0 || jobIndex >= adapterModel.getItemCount())) return ""
        return adapterModel.itemOfIdx(jobIndex)?.code ?: ""
    }

    private fun getEngName(): String {
        return if (foreigner) {
            ""
        } else {
            resolveRealName()
        }
    }

    private fun getNationalityCode(): String {
        return if (foreigner) {
            "KR"
        } else {
            nationalData.code!!
        }
    }

    /**
     * Requires a bank code and an account number. Name, a shortened personal number and the user
     * id are copied onto registeredAccount, which is then sent for owner-name verification.
     */
    override fun checkAccountUserNameWithPN() {
        if (isBankAccountValid()) {
            var name: String? = resolveRealName()
            val personalNumber1 = resolveSocialNo()
            var personalNumber: String? = when {
                // Values longer than six characters drop their first two: "12345678" becomes
                // "345678", while "123456" is kept.
                personalNumber1.length > 6 -> personalNumber1.substring(2)
                else -> personalNumber1
            }
            val accountId = resolveUserId()

            // With QA support on and a test entry for the account number, name and personal number
            // are replaced by the entry's name and birth date.
            if (QASupportFlags.isQASupportEnabled()) {
                fetchTestAccount(registeredAccount.bankAccountNumber!!)?.let { (t1, t2) ->
                    name = t1
                    personalNumber = t2
                }
            }

            registeredAccount.apply {
                this.name = name
                this.personalNumber = personalNumber
                this.bankAccountNumber = registeredAccount.bankAccountNumber
                this.accountId = accountId
            }

            view.showLoadingDialog(true)

            val onDispose = RxRechargeEx.getInstance().checkAccountUserName(registeredAccount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe(
                            {
                                proceedToEddOrCheck()
                            },
                            { e ->
                                if (e is ServiceException) {
                                    if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                                        if ("30_1002" == e.errorCode) {
                                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                                override fun onPositive() {
                                                    checkAccountUserNameWithPN()
                                                }
                                                override fun onNegative() {}
                                            })
                                        } else {
                                            // Two error codes show the message without a title;
                                            // all others use the generic fail title.
                                            view.showAlert(
                                                    when (e.errorCode) {
                                                        "24_8000_952", "24_5000_636" -> ""
                                                        else -> activity.getString(R.string.alert_fail_title)
                                                    },
                                                    e.errorMessage
                                            )
                                        }
                                    }
                                }
                            }
                    )
            compositeDisposable.add(onDispose)
        }
    }

    /**
     * The bank code is checked before the number, so a missing bank shows alert 107 even when the
     * number is also missing.
     */
    private fun isBankAccountValid(): Boolean {
        return if (registeredAccount.bankCode.isNullOrEmpty()) {
            view.showAlert(
                    context.getString(R.string.alert1_107_title),
                    context.getString(R.string.alert1_107_message)
            )
            false
        } else if (registeredAccount.bankAccountNumber.isNullOrEmpty()) {
            view.showAlert(
                    context.getString(R.string.alert1_108_title),
                    context.getString(R.string.alert1_108_message)
            )
            false
        } else {
            true
        }
    }

    /**
     * Example: "X", the initial value, shows alert 653, and "N" shows alert 654 formatted with the
     * app name; "Y" or any other value returns true.
     */
    private fun checkOwnerCheck(): Boolean {
        var valueInspect = false

        when {
            ownerCheckStatus == "X" -> {
                view.showAlert(
                    context.getString(R.string.alert1_653_title),
                    context.getString(R.string.alert1_653_message)
                )
            }
            ownerCheckStatus == "N" -> {
                view.showAlert(
                    context.getString(R.string.alert1_654_title),
                    context.getString(R.string.alert1_654_message).format(context.getString(R.string.app_name))
                )
            }
            else -> {
                valueInspect = true
            }
        }
        return valueInspect
    }

    /**
     * Returns a pair of testing name and personal_number provided by given [account]
     */
    private fun fetchTestAccount(account: String?): Pair<String?, String?>? {
        // A null account returns null at once through the elvis return; on a match, a toast shows
        // the test name and birth date.
        val testAccount = DummyKibnet.getInstance(activity).getTestAccount(activity, account ?: return null)
        if (testAccount != null) {
            val name = testAccount.name
            val dob = testAccount.dob
            view.showToast("Name : $name, DoB : $dob")
            return Pair(name, dob)
        } else {
            return null
        }
    }

    companion object {
        /**
         * Log tag passed to KonaLog.
         */
        val TAG: String = CddPresenter::class.java.simpleName
    }
}
