/*
 * Wraps the prepaid SDK's recharge calls so that each one becomes an RxJava Observable built by
 * sdkCall. Inside each call, an SDK listener is created: success results go to emitter.done, and
 * both onFailure and onInternal errors go to emitter.fail. The only exception is the ARS status
 * check, which raises its own payload-carrying exception. Some calls feed others. The ArsRegNoData
 * from requestArsAuth or requestArs is what getArsStatus checks and registerBankAccount registers.
 * The RechargeFeeInfo from getRechargeFee is what the three-argument rechargeCard takes. Many
 * methods are plain aliases that forward to one real call, and one lazily created shared instance
 * is handed out by the companion.
 */
package com.dorletec.konamoney.sdk.recharge

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskListener
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.BankType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData
import com.dorletec.konaprepaysdk.model.data.ArsForAutoRechargeReqData
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData
import com.dorletec.konaprepaysdk.model.data.ArsStatusData
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.BankCodeReqData
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import com.dorletec.konaprepaysdk.model.data.RechargeWithKibnetReqData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData
import com.dorletec.konaprepaysdk.model.data.SuggestBankInfo
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.UserHoldingLimitInfo
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthByKibnetListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthNoListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthNumberListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthStatusListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnAutoRechargePlanListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnBillingPlansInquiryListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnChargeLimitUserListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnMultiBankAccountListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeBankAccountListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeBlockPolicyListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeFeeListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeKibnetListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnRetriveBillingPlansListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnSuggestBankInfoListener
import com.dorletec.konaprepaysdk.presenter.recharge.OnUserHoldingLimitInfoListener
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveBankInfoListener
import io.reactivex.Observable
import service.error.ServiceExceptionWithPayload

/**
 * [충전 기능]
 * The prepaid SDK's recharge service as Observables: bank accounts and their ARS registration,
 * recharge fees and limits, recharging a card from the registered account, moving balance
 * between cards, and auto-recharge (billing) plans. Actions that only succeed or fail emit true.
 */
class RxRechargeEx {

    /**
     * A getter rather than a stored field: every access asks KonaPrePay.getInstance() again, so no
     * SDK object is captured when this wrapper is constructed.
     */
    private val recharge get() = KonaPrePay.getInstance().recharge

    // ------------------------------------------------------------------ bank accounts

    /** The user's registered recharge accounts. */
    fun getRechargeBankAccountList(): Observable<RechargeBankAccountListData> = sdkCall { emitter ->
        recharge.getRechargeAccounts(object : OnRechargeBankAccountListener {
            // The nullable result is handed to done unchanged; unlike getBankList, no empty
            // default replaces a null here.
            override fun onSuccess(result: RechargeBankAccountListData?) = emitter.done(result)
            // Code and message are passed as received, nullable, so any defaulting is up to fail.
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias of getRechargeBankAccountList; it makes the same SDK call.
     */
    fun getBankAccountList(): Observable<RechargeBankAccountListData> = getRechargeBankAccountList()

    /**
     * Another alias of getRechargeBankAccountList.
     */
    fun getRechargeBankAccounts(): Observable<RechargeBankAccountListData> = getRechargeBankAccountList()

    /**
     * Without the JvmName, this property's JVM getter would be getRechargeBankAccountList(), which
     * clashes with the function of that name.
     */
    val rechargeBankAccountList: Observable<RechargeBankAccountListData>
        @JvmName("rechargeBankAccountListProperty") get() = getRechargeBankAccountList()

    /**
     * Like rechargeBankAccountList, each read builds a new Observable through
     * getRechargeBankAccountList.
     */
    val rechargeAccountList: Observable<RechargeBankAccountListData>
        @JvmName("rechargeAccountListProperty") get() = getRechargeBankAccountList()

    /** The main (default) bank account. */
    fun getMultiBankAccountInfo(): Observable<MultiBankAccountInfo> = sdkCall { emitter ->
        recharge.getMainBankAccount(object : OnMultiBankAccountListener {
            // Passes the nullable main-account result through unchanged.
            override fun onSuccess(result: MultiBankAccountInfo?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The banks of a kind. */
    fun getBankList(bankType: BankType): Observable<List<BankInfoData>> = sdkCall { emitter ->
        recharge.getBankInfoDataList(bankType, object : OnRetrieveBankInfoListener {
            // A null list from the SDK becomes an empty ArrayList, so subscribers never see a null
            // list.
            override fun onSuccess(bankInfoDataList: ArrayList<BankInfoData>?) = emitter.done(bankInfoDataList ?: ArrayList<BankInfoData>())
            // Failure goes to fail with the SDK's code and message.
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** One bank by its code (an empty BankInfoData when the SDK does not know it). */
    fun getBankInfo(bankCode: String?): Observable<BankInfoData> = sdkCall { emitter ->
        val reqData = BankCodeReqData().apply { setBankCode(bankCode) }
        // This uses the getBankInfoDataList overload that takes a BankCodeReqData, not the
        // BankType overload used by getBankList.
        recharge.getBankInfoDataList(reqData, object : OnRetrieveBankInfoListener {
            override fun onSuccess(bankInfoDataList: ArrayList<BankInfoData>?) {
                val list = bankInfoDataList.orEmpty()
                // Picks an exact bankCode match first, then the first entry, then an empty
                // BankInfoData. Example: for the list [A with code "004", B with code "088"],
                // asking for "088" gives B, asking for "020" gives A, and an empty or null list
                // gives BankInfoData().
                emitter.done(list.firstOrNull { it.bankCode == bankCode } ?: list.firstOrNull() ?: BankInfoData())
            }
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The banks an account number's prefix may belong to (bankCodeList). */
    fun getSuggestBankInfo(accountPrefix: String): Observable<SuggestBankInfo> = sdkCall { emitter ->
        recharge.suggestBankCodes(accountPrefix, object : OnSuggestBankInfoListener {
            // The prefix goes to suggestBankCodes as given; no digit filtering happens here.
            override fun onSuccess(result: SuggestBankInfo?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ account registration (ARS)

    /** Checks the account holder's name against the user (emits true). */
    fun checkAccountUserName(account: RegisteredAccountData): Observable<Boolean> = sdkCall { emitter ->
        recharge.checkAccountUserNameWithPN(account, taskListener(emitter))
    }

    /**
     * Alias of checkAccountUserName.
     */
    fun verifyAccount(account: RegisteredAccountData): Observable<Boolean> = checkAccountUserName(account)

    /** The number the user keys in during the ARS call. */
    fun requestArsNumber(account: RegisteredAccountData): Observable<String> = sdkCall { emitter ->
        recharge.getArsAuthNumber(account, object : OnArsAuthNumberListener {
            // A null passCode is emitted as "".
            override fun onSuccess(passCode: String?) = emitter.done(passCode.orEmpty())
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Starts the ARS authentication of the account; emits the transaction number. */
    fun requestAccountAuthNumber(account: RegisteredAccountData): Observable<String> = sdkCall { emitter ->
        recharge.arsAuthenticationByKibnet(account, object : OnArsAuthByKibnetListener {
            // A null transaction number is emitted as "".
            override fun onSuccess(txno: String?) = emitter.done(txno.orEmpty())
            // Internal errors take the same fail path as ordinary failures, so only the code tells
            // them apart.
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias of requestAccountAuthNumber (arsAuthenticationByKibnet), not of requestArsNumber,
     * which calls getArsAuthNumber.
     */
    fun requestArsAuthCode(account: RegisteredAccountData): Observable<String> = requestAccountAuthNumber(account)

    /**
     * Also an alias of requestAccountAuthNumber.
     */
    fun requestPayerNumber(account: RegisteredAccountData): Observable<String> = requestAccountAuthNumber(account)

    /**
     * Shared listener for the three ARS request methods (requestArsAuth and both requestArs
     * overloads). The success value is passed on as the ArsRegNoData they emit.
     */
    private fun arsAuthNoListener(emitter: io.reactivex.ObservableEmitter<Any>) = object : OnArsAuthNoListener {
        override fun onSuccess(result: ArsRegNoData?) = emitter.done(result)
        override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    /** Asks for the ARS call that registers a bank account; emits its registration number. */
    fun requestArsAuth(auth: ArsAuthReqData): Observable<ArsRegNoData> = sdkCall { emitter ->
        recharge.requestArsForBankAccount(auth, arsAuthNoListener(emitter))
    }

    /** The ARS call for the auto-recharge account (of the given kind, or the plain one). */
    fun requestArs(reqData: ArsForAutoRechargeReqData): Observable<ArsRegNoData> = sdkCall { emitter ->
        recharge.requestArsForAutoRechargeAccount(reqData, arsAuthNoListener(emitter))
    }

    /**
     * Uses the SDK overload that takes no request data.
     */
    fun requestArs(): Observable<ArsRegNoData> = sdkCall { emitter ->
        recharge.requestArsForAutoRechargeAccount(arsAuthNoListener(emitter))
    }

    /**
     * How the ARS call went. A failure carries the status the server still gave
     * (ServiceExceptionWithPayload, its ArsStatus as the callers read it).
     */
    fun getArsStatus(regNo: ArsRegNoData): Observable<ArsStatusData> = sdkCall { emitter ->
        recharge.checkArsAuthentication(regNo, object : OnArsAuthStatusListener {
            // A successful status result is emitted as received, possibly null.
            override fun onSuccess(result: ArsStatusData?) = emitter.done(result)
            // This listener's failure callback also carries the ArsStatusData the server returned,
            // so it cannot use the plain fail helper.
            override fun onFailure(errorCode: String?, errorMessage: String?, result: ArsStatusData?) {
                // The status enum rides along as the exception's payload (null when result is
                // null), with null code and message replaced by "". tryOnError drops the error
                // instead of throwing when the subscriber has already disposed.
                emitter.tryOnError(ServiceExceptionWithPayload(errorCode.orEmpty(), errorMessage.orEmpty(), result?.statusEnum))
            }
        })
    }

    /**
     * Alias of getArsStatus.
     */
    fun checkArsStatus(regNo: ArsRegNoData): Observable<ArsStatusData> = getArsStatus(regNo)

    /** Registers the account the ARS call confirmed; emits its registration number. */
    fun registerBankAccount(regNo: ArsRegNoData): Observable<String> = sdkCall { emitter ->
        recharge.registerBankAccount(regNo, object : com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener {
            // The SDK's success callback carries no data, so the registration number emitted is
            // the one from the input regNo, with null becoming "".
            override fun onSuccess() = emitter.done(regNo.regNo.orEmpty())
            // Internal errors are reported through fail, the same as failures.
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ limits, fees, recharge

    /** The user's recharge limits in a local area. */
    fun getChargeLimitUser(kaId: String?): Observable<ChargeLimitUserData> = sdkCall { emitter ->
        recharge.getRechargeLimitUserInfo(kaId, object : OnChargeLimitUserListener {
            // kaId is passed through as given, including null.
            override fun onSuccess(result: ChargeLimitUserData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias of getChargeLimitUser.
     */
    fun getChargeLimitUserData(kaId: String?): Observable<ChargeLimitUserData> = getChargeLimitUser(kaId)

    /**
     * Another alias of getChargeLimitUser.
     */
    fun requestChargeLimit(kaId: String?): Observable<ChargeLimitUserData> = getChargeLimitUser(kaId)

    /** The user's holding limit. */
    val userHoldingLimitInfo: Observable<UserHoldingLimitInfo>
        get() = sdkCall { emitter ->
            recharge.getUserHoldingLimitInfo(object : OnUserHoldingLimitInfoListener {
                // The property getter runs sdkCall on each read, so every access returns a new
                // Observable and a new SDK request.
                override fun onSuccess(result: UserHoldingLimitInfo?) = emitter.done(result)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }

    /** The times and amounts at which recharging is blocked. */
    fun getRechargeBlockPolicyList(): Observable<RechargeBlockPolicyListData> = sdkCall { emitter ->
        recharge.getRechargeBlockPolicy(object : OnRechargeBlockPolicyListener {
            // The nullable policy list is passed through unchanged.
            override fun onSuccess(result: RechargeBlockPolicyListData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The fee of recharging amount onto the card by the method. */
    fun getRechargeFee(card: CardBasicModel, amount: Double, method: RechargeMethod): Observable<RechargeFeeInfo> = sdkCall { emitter ->
        recharge.getRechargeFee(card, amount, method, object : OnRechargeFeeListener {
            // The returned fee info is what the three-argument rechargeCard expects as feeInfo.
            override fun onSuccess(result: RechargeFeeInfo?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias; the inferred type is Observable<RechargeFeeInfo>.
     */
    fun getRechargeFeeInfo(card: CardBasicModel, amount: Double, method: RechargeMethod) = getRechargeFee(card, amount, method)

    /**
     * Alias of getRechargeFee.
     */
    fun fetchRechargeFee(card: CardBasicModel, amount: Double, method: RechargeMethod) = getRechargeFee(card, amount, method)

    /**
     * Alias of getRechargeFee.
     */
    fun requestRechargeFee(card: CardBasicModel, amount: Double, method: RechargeMethod) = getRechargeFee(card, amount, method)

    /** Recharges the card from the registered account at the quoted fee (emits true). */
    fun rechargeCard(card: CardBasicModel, amount: Double, feeInfo: RechargeFeeInfo?): Observable<Boolean> = sdkCall { emitter ->
        recharge.rechargeWithKibnet(card, amount, feeInfo, taskWithIntlListener(emitter))
    }

    /**
     * Unlike rechargeCard, this alias requires a non-null feeInfo.
     */
    fun rechargeKibnet(card: CardBasicModel, amount: Double, feeInfo: RechargeFeeInfo) = rechargeCard(card, amount, feeInfo)

    /**
     * Alias of the fee-based rechargeCard; it also requires a non-null feeInfo.
     */
    fun rechargeCardFromAccount(card: CardBasicModel, amount: Double, feeInfo: RechargeFeeInfo) = rechargeCard(card, amount, feeInfo)

    /** Recharges the card from the registered account; emits the recharge's result. */
    fun rechargeCard(card: CardBasicModel, amount: Double): Observable<RechargeKibnetResult> = sdkCall { emitter ->
        val reqData = RechargeWithKibnetReqData().apply {
            // The request carries only the card's id, par and amount; no fee info is sent on this
            // path.
            setCardId(card.cardId)
            setPar(card.par)
            // toLong truncates toward zero, so 10000.9 is sent as 10000.
            setAmount(amount.toLong())
        }
        // This rechargeWithKibnet overload returns a RechargeKibnetResult, whereas the fee-based
        // overload only reports success.
        recharge.rechargeWithKibnet(reqData, object : OnRechargeKibnetListener {
            override fun onSuccess(result: RechargeKibnetResult?) = emitter.done(result)
            // Internal errors go through fail, the same as failures.
            override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias of the two-argument rechargeCard.
     */
    fun rechargeFromAccount(card: CardBasicModel, amount: Double): Observable<RechargeKibnetResult> = rechargeCard(card, amount)

    /** Moves amount from one card to another (emits true). */
    fun moveBalance(from: CardBasicModel, amount: Double, to: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        recharge.moveBalanceToCard(from, amount, to, taskWithIntlListener(emitter))
    }

    // ------------------------------------------------------------------ auto recharge (billing plans)

    /** The user's auto-recharge plans over all cards. */
    fun getAutoRechargePlans(): Observable<AutoRechargePlanListData> = sdkCall { emitter ->
        recharge.getAutoRechargePlans(null, object : OnAutoRechargePlanListener {
            // Emits the plan list that results from the null argument passed to
            // getAutoRechargePlans.
            override fun onSuccess(result: AutoRechargePlanListData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * Alias of getAutoRechargePlans.
     */
    fun getAutoRechargePlanList(): Observable<AutoRechargePlanListData> = getAutoRechargePlans()

    /**
     * Alias of getAutoRechargePlans.
     */
    fun getUserAutoRechargePlans(): Observable<AutoRechargePlanListData> = getAutoRechargePlans()

    /** The billing plans the user can choose. */
    fun getBillingPlans(): Observable<BillingPlansData> = sdkCall { emitter ->
        recharge.getBillingPlans(object : OnBillingPlansInquiryListener {
            // The nullable plan list is passed through unchanged.
            override fun onSuccess(result: BillingPlansData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * The JvmName keeps this getter from clashing with the no-argument getBillingPlans() on the
     * JVM.
     */
    val billingPlans: Observable<BillingPlansData>
        @JvmName("billingPlansProperty") get() = getBillingPlans()

    /** The billing plan set on one card. */
    fun getRetriveBillingPlans(par: String?): Observable<RetriveBillingPlansData> = sdkCall { emitter ->
        recharge.retriveBillingPlansWithCard(par, object : OnRetriveBillingPlansListener {
            // Passes through the card's plan data as received.
            override fun onSuccess(result: RetriveBillingPlansData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /**
     * This shares its name with getBillingPlans() but returns a single card's plan
     * (RetriveBillingPlansData), not the list of choosable plans.
     */
    fun getBillingPlans(par: String?): Observable<RetriveBillingPlansData> = getRetriveBillingPlans(par)

    /**
     * Uses only the card's par.
     */
    fun retrieveBillingPlans(card: CardBasicModel): Observable<RetriveBillingPlansData> = getRetriveBillingPlans(card.par)

    /**
     * The SDK takes the plan data before the card; the arguments are swapped here to match.
     */
    fun createBillingPlans(card: CardBasicModel, data: CreateBillingPlanData): Observable<Boolean> = sdkCall { emitter ->
        recharge.createBillingPlans(data, card, taskWithIntlListener(emitter))
    }

    /**
     * Same argument order as createBillingPlans: data first, then card.
     */
    fun updateBillingPlans(card: CardBasicModel, data: UpdateBillingPlanData): Observable<Boolean> = sdkCall { emitter ->
        recharge.updateBillingPlans(data, card, taskWithIntlListener(emitter))
    }

    /**
     * Sends the whole card model to deleteBillingPlans.
     */
    fun deleteBillingPlans(card: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        recharge.deleteBillingPlans(card, taskWithIntlListener(emitter))
    }

    /**
     * Sends only the card's par, and to a different SDK method (deleteBillingPlansForCard) than
     * deleteBillingPlans uses.
     */
    fun deleteBillingPlansForCard(card: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        recharge.deleteBillingPlansForCard(card.par, taskWithIntlListener(emitter))
    }

    /** Turns on recharging when a payment finds the card short. */
    fun createPaymentAutoRecharge(card: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        recharge.createPaymentAutoRecharge(card, taskWithIntlListener(emitter))
    }

    /**
     * Counterpart of createPaymentAutoRecharge.
     */
    fun deletePaymentAutoRecharge(card: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        recharge.deletePaymentAutoRecharge(card, taskWithIntlListener(emitter))
    }

    /**
     * Alias of deletePaymentAutoRecharge, not of either billing-plan delete.
     */
    fun deleteAutoRecharge(card: CardBasicModel): Observable<Boolean> = deletePaymentAutoRecharge(card)

    /** Nothing is cached here: every call asks the SDK. */
    fun clearCache() {}

    /**
     * Alias of clearCache, so it also does nothing.
     */
    fun clearData() = clearCache()

    companion object {
        // Created on the first getInstance call and kept for the life of the process.
        private var shared: RxRechargeEx? = null

        // @Synchronized makes check-then-create atomic, so concurrent first callers share one
        // instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): RxRechargeEx = shared ?: RxRechargeEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxRechargeEx
            // The JvmName avoids a JVM clash with the getInstance() function above.
            @JvmName("instanceProperty") get() = getInstance()
    }
}
