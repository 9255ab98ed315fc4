/*
 * Declares the recharge operations that the SDK exposes. These cover pocket money auto settings,
 * ARS requests, fees and limits, bank account registration and lookup, balance moves, Cnvg and
 * Micropay recharges, foreigner credit cards and billing plans. Every method returns void and
 * sends its outcome to the listener passed as its last argument, so callers read results in that
 * callback rather than from a return value. Many operations have overloads that take the card as a
 * String or as a CardBasicModel. Overloads marked @Deprecated sit beside request-object forms, and
 * an implementing class must still supply them all, because none has a default body.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.BankType;
import com.dorletec.konaprepaysdk.enums.KrwAffiliateType;
import com.dorletec.konaprepaysdk.enums.RcgSvcType;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.model.data.ArsAfterKrwAuthCodeReqData;
import com.dorletec.konaprepaysdk.model.data.ArsAuthReqData;
import com.dorletec.konaprepaysdk.model.data.ArsForAutoRechargeReqData;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;
import com.dorletec.konaprepaysdk.model.data.BankCodeReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData;
import com.dorletec.konaprepaysdk.model.data.ExternalBankData;
import com.dorletec.konaprepaysdk.model.data.ForeignerCreditCardData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeForBankAccountReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyReqData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyUpdateData;
import com.dorletec.konaprepaysdk.model.data.RechargeCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeLimitUserInfoReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeWithKibnetReqData;
import com.dorletec.konaprepaysdk.model.data.RegisterMicropayReqData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeReqData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData;
import com.dorletec.konaprepaysdk.model.data.VerifyKrwAuthCodeReqData;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoReqData;
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthByKibnetListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthNoListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthNumberListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnArsAuthStatusListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnAutoRechargePlanListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnBankCodeByServiceListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnBillingPlansInquiryListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnCancelMicropayRechargeResultListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnChargeLimitUserListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnExternalBankAccountListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnForeignerCreditCardDataListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKaHoldingLimitInfoListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKrwAuthCodeForBankAccountListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKrwAuthCompletionListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnMicropayRedirectUrlListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnMicropayRegisteredDataListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnMultiBankAccountListListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnMultiBankAccountListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnPocketMoneyAutoSettingInfoListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeBankAccountListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeBlockPolicyListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeFeeListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargeKibnetListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRechargePolicyAndSummaryDataListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRequestMicropayRechargeResultListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnRetriveBillingPlansListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnSuggestBankInfoListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnUserHoldingLimitInfoListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnVirtualAccountInfoListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveBankInfoListener;

/** 충전관련 실행 메서드를 정의한 클래스 (API 연동) */
public interface RechargeProvider {
    /**
     * Creation and update take different payload types, PocketMoneyData and PocketMoneyUpdateData,
     * and both report to OnTaskFinishListener, while reading the setting uses its own listener
     * type.
     */
    void createPocketMoneyAutoSetting(PocketMoneyData data, OnTaskFinishListener pListener);

    void updatePocketMoneyAutoSetting(PocketMoneyUpdateData data, OnTaskFinishListener pListener);

    /**
     * Two overloads read the same kind of setting, one taking the card as a String and the other
     * as a CardBasicModel, and both report to OnPocketMoneyAutoSettingInfoListener.
     */
    void getPocketMoneyAutoSetting(String card, OnPocketMoneyAutoSettingInfoListener pListener);

    void getPocketMoneyAutoSetting(CardBasicModel card, OnPocketMoneyAutoSettingInfoListener pListener);

    /**
     * This method and getArsAuthNumber both take RegisteredAccountData but report to different
     * listener types, OnArsAuthByKibnetListener and OnArsAuthNumberListener, so a caller picks one
     * by the result type it needs.
     */
    void arsAuthenticationByKibnet(RegisteredAccountData data, OnArsAuthByKibnetListener pListener);

    void getArsAuthNumber(RegisteredAccountData data, OnArsAuthNumberListener pListener);

    /**
     * requestArsForBankAccount and reqArsAuthAndRegisterAccount take the same ArsAuthReqData type,
     * and every method from here through the last requestArsForAutoRechargeAccount overload
     * reports to OnArsAuthNoListener, whatever input it starts from.
     */
    void requestArsForBankAccount(ArsAuthReqData auth, OnArsAuthNoListener pListener);

    void requestArsToRegisterTransferPayAccount(String card, OnArsAuthNoListener listener);

    void reqArsAuthAndRegisterAccount(ArsAuthReqData auth, OnArsAuthNoListener listener);

    void requestArsAfterKrwAuthCode(ArsAfterKrwAuthCodeReqData data, OnArsAuthNoListener listener);

    /**
     * Of the three requestArsForAutoRechargeAccount overloads, only this one, taking
     * ArsForAutoRechargeReqData, is not deprecated; the String and no-argument forms below still
     * compile but give deprecation warnings where they are called.
     */
    void requestArsForAutoRechargeAccount(ArsForAutoRechargeReqData card, OnArsAuthNoListener listener);

    @Deprecated
    void requestArsForAutoRechargeAccount(String card, OnArsAuthNoListener listener);
    @Deprecated
    void requestArsForAutoRechargeAccount(OnArsAuthNoListener listener);

    /**
     * Takes ArsRegNoData, the same type that registerBankAccount takes, and reports the status to
     * OnArsAuthStatusListener.
     */
    void checkArsAuthentication(ArsRegNoData accNo, OnArsAuthStatusListener pListener);

    void getRechargePolicyAndSummary(CardBasicModel card, OnRechargePolicyAndSummaryDataListener pListener);

    /**
     * The deprecated form takes card, amount and RechargeMethod as separate arguments, while the
     * RechargeFeeReqData overload is the non-deprecated form; both report to
     * OnRechargeFeeListener.
     */
    @Deprecated
    void getRechargeFee(CardBasicModel card, double amount, RechargeMethod rechargeMethod, OnRechargeFeeListener pListener);
    void getRechargeFee(RechargeFeeReqData reqData, OnRechargeFeeListener pListener);

    /**
     * The deprecated form takes a RechargeFeeInfo and reports to OnTaskFinishWithIntlListener,
     * while the RechargeWithKibnetReqData overload reports to OnRechargeKibnetListener, so moving
     * a caller from one to the other also changes the callback type it must implement.
     */
    @Deprecated
    void rechargeWithKibnet(CardBasicModel card, double amount, RechargeFeeInfo feeInfo,
                            OnTaskFinishWithIntlListener pListener);

    void rechargeWithKibnet(RechargeWithKibnetReqData data, OnRechargeKibnetListener pListener);


    /**
     * This method and getRechargeLimitUserInfo both report to OnChargeLimitUserListener; this one
     * takes a RechargeLimitUserInfoReqData, and the other takes a String jrid or, in its
     * deprecated form, nothing.
     */
    void getCnvgRechargeLimitUserInfo(RechargeLimitUserInfoReqData reqData, OnChargeLimitUserListener pListener);

    /**
     * Bank codes are selected by an RcgSvcType value; suggestBankCodes and getBankInfoDataList
     * further down also return bank data, but they take other inputs and use other listener types.
     */
    void getBankCodeByService(RcgSvcType svcType, OnBankCodeByServiceListener listener);

    void getRechargeLimitUserInfo(String jrid, OnChargeLimitUserListener pListener);

    @Deprecated
    void getRechargeLimitUserInfo(OnChargeLimitUserListener pListener);

    /**
     * Holding limits come from two queries, each with its own listener type: this one per card,
     * given as a String, and getUserHoldingLimitInfo with no argument.
     */
    void getKaHoldingLimitInfo(String card, OnKaHoldingLimitInfoListener pListener);

    void getUserHoldingLimitInfo(OnUserHoldingLimitInfoListener pListener);

    /**
     * The String jrface is also the input of deleteMultiBankAccount and of one
     * getMultiBankAccountList overload.
     */
    void getExternalBankAccount(String jrface, OnExternalBankAccountListener pListener);

    void getVirtualAccountInfo(VirtualAccountInfoReqData reqData, OnVirtualAccountInfoListener pListener);

    void checkAccountUserNameWithPN(RegisteredAccountData data, OnTaskFinishListener pListener);

    void checkKrwAuthCompletion(KrwAffiliateType type, OnKrwAuthCompletionListener pListener);

    /**
     * registerBankAccount, deleteMultiBankAccount and setMainBankAccount report to
     * OnTaskFinishWithIntlListener, while externalBankAccountComplete uses OnTaskFinishListener.
     */
    void registerBankAccount(ArsRegNoData data, OnTaskFinishWithIntlListener pListener);

    void deleteMultiBankAccount(String jrface, OnTaskFinishWithIntlListener pListener);

    void externalBankAccountComplete(ExternalBankData data, OnTaskFinishListener pListener);

    void setMainBankAccount(String card, OnTaskFinishWithIntlListener pListener);

    /**
     * Takes no argument and reports to OnMultiBankAccountListener, while setMainBankAccount above
     * takes a String named card.
     */
    void getMainBankAccount(OnMultiBankAccountListener pListener);

    /**
     * The two moves between basic and option take their arguments in opposite order: amount first
     * here, card first in moveBalanceFromOptionToBasic. Because one is a double and the other a
     * CardBasicModel, a call with the two swapped fails to compile.
     */
    void moveBalanceFromBasicToOption(double amount, CardBasicModel card, OnTaskFinishWithIntlListener pListener);

    void moveBalanceFromOptionToBasic(CardBasicModel card, double amount, OnTaskFinishWithIntlListener pListener);

    /**
     * Takes the CardBasicModel named card first, then the amount, then the CardBasicModel named
     * to; since both card arguments have the same type, the compiler cannot catch them being
     * swapped.
     */
    void moveBalanceToCard(CardBasicModel card, double amount, CardBasicModel to, OnTaskFinishWithIntlListener pListener);

    /**
     * jrface and jrid are both Strings and come in that order, so swapping them still compiles;
     * the card being recharged is the CardBasicModel named to.
     */
    void rechargeFromForeignerCreditCard(String jrface, String jrid, CardBasicModel to, double amount, OnTaskFinishWithIntlListener pListener);

    /**
     * A recharge starts from a RechargeCnvgCardReqData, but cancelRechargeCnvgCardBeyond
     * identifies it only by a String requestSeq.
     */
    void rechargeCnvgCardBeyond(RechargeCnvgCardReqData data, OnTaskFinishWithIntlListener pListener);

    void cancelRechargeCnvgCardBeyond(String requestSeq, OnTaskFinishWithIntlListener pListener);

    /**
     * Cancelling takes a TransactionLogData rather than the RequestMicropayRechargeReqData used to
     * request the recharge, and each side has its own result listener type.
     */
    void requestMicropayRecharge(RequestMicropayRechargeReqData data, OnRequestMicropayRechargeResultListener pListener);

    void cancelMicropayRecharge(TransactionLogData data, OnCancelMicropayRechargeResultListener pListener);

    /**
     * requestKrwAuthCodeForBankAccount and verifyKrwAuthCodeForBankAccount take separate request
     * types, verifyKrwAuthCode takes KrwAuthData, and checkKrwAuthCompletion takes a
     * KrwAffiliateType.
     */
    void requestKrwAuthCodeForBankAccount(KrwAuthCodeForBankAccountReqData data, OnKrwAuthCodeForBankAccountListener pListener);

    void verifyKrwAuthCode(KrwAuthData data, OnTaskFinishListener pListener);

    /**
     * Auto recharge plans are read by a String card only, while retriveBillingPlansWithCard below
     * takes either a String or a CardBasicModel.
     */
    void getAutoRechargePlans(String card, OnAutoRechargePlanListener pListener);

    void pocketMoneyDirectTransfer(PocketMoneyReqData data, OnTaskFinishListener pListener);

    void verifyKrwAuthCodeForBankAccount(VerifyKrwAuthCodeReqData data, OnTaskFinishListener pListener);

    void retriveBillingPlansWithCard(String card, OnRetriveBillingPlansListener pListener);

    void retriveBillingPlansWithCard(CardBasicModel card, OnRetriveBillingPlansListener pListener);


    void getBillingPlans(OnBillingPlansInquiryListener listener);


    /**
     * Each billing plan method from here down to deleteBillingPlans, deprecated or not, reports to
     * OnTaskFinishWithIntlListener; of the billing plan methods, only getBillingPlans and
     * retriveBillingPlansWithCard have their own listener types.
     */
    void createBillingPlans(CreateBillingPlanData data, CardBasicModel card, OnTaskFinishWithIntlListener listener);


    /**
     * The non-deprecated update needs both the UpdateBillingPlanData and the CardBasicModel; the
     * overload without a card, and changeBillingPlansStatus, are deprecated.
     */
    void updateBillingPlans(UpdateBillingPlanData data, CardBasicModel card, OnTaskFinishWithIntlListener listener);

    @Deprecated
    void updateBillingPlans(UpdateBillingPlanData data, OnTaskFinishWithIntlListener listener);


    @Deprecated
    void changeBillingPlansStatus(UpdateBillingPlanData data, OnTaskFinishWithIntlListener listener);

    /**
     * The argument sets the scope of the deletion: nothing here for the user, a String card in
     * deleteBillingPlansForCard, and a CardBasicModel in the deprecated deleteBillingPlans.
     */
    void deleteBillingPlansForUser(OnTaskFinishWithIntlListener listener);


    void deleteBillingPlansForCard(String card, OnTaskFinishWithIntlListener listener);
    @Deprecated
    void deleteBillingPlans(CardBasicModel card, OnTaskFinishWithIntlListener listener);


    /**
     * One overload takes no argument and the other a String jrface, and both report the list to
     * OnMultiBankAccountListListener.
     */
    void getMultiBankAccountList(OnMultiBankAccountListListener listener);
    void getMultiBankAccountList(String jrface, OnMultiBankAccountListListener listener);

    /**
     * Inquiry and registration share OnForeignerCreditCardDataListener; deletion takes the same
     * ForeignerCreditCardData type but reports to OnTaskFinishListener.
     */
    void inquiryForeignerCreditCard(OnForeignerCreditCardDataListener listener);

    void registerForeignerCreditCard(ForeignerCreditCardData data, OnForeignerCreditCardDataListener listener);

    void deleteForeignerCreditCard(ForeignerCreditCardData data, OnTaskFinishListener listener);

    /**
     * Reports to OnMicropayRedirectUrlListener, a different type from the listeners of
     * requestMicropayRecharge and cancelMicropayRecharge above.
     */
    void createMicropayTransaction(RegisterMicropayReqData data, OnMicropayRedirectUrlListener listener);


    void getRegisteredMicropayInfo(OnMicropayRegisteredDataListener listener);

    void getRechargeBlockPolicy(OnRechargeBlockPolicyListener listener);

    /**
     * Deprecated; takes no input and reports to OnRechargeBankAccountListener.
     */
    @Deprecated
    void getRechargeAccounts(OnRechargeBankAccountListener listener);

    /**
     * createPaymentAutoRecharge and deletePaymentAutoRecharge each take the card as a
     * CardBasicModel or as a String, and all four overloads report to
     * OnTaskFinishWithIntlListener.
     */
    void createPaymentAutoRecharge(CardBasicModel card, OnTaskFinishWithIntlListener listener);

    void createPaymentAutoRecharge(String card, OnTaskFinishWithIntlListener listener);

    void deletePaymentAutoRecharge(CardBasicModel card, OnTaskFinishWithIntlListener listener);

    void deletePaymentAutoRecharge(String card, OnTaskFinishWithIntlListener listener);

    /**
     * A search by bank name reports to OnSuggestBankInfoListener, while getBankInfoDataList
     * reports to OnRetrieveBankInfoListener, which comes from the refund package.
     */
    void suggestBankCodes(String bankName, OnSuggestBankInfoListener listener);

    /**
     * The BankType form is deprecated and the BankCodeReqData overload below is the other form;
     * both use the same listener type.
     */
    @Deprecated
    void getBankInfoDataList(BankType bankType, OnRetrieveBankInfoListener listener);

    void getBankInfoDataList(BankCodeReqData type, OnRetrieveBankInfoListener listener);
}
