/*
 * Forwards recharge operations from the SDK's public RechargeProvider interface to singleton
 * helpers: RechargeInfo, RechargeAccountInfo, RechargeKrwInfo, MultiBankAccountInfo, MicropayInfo,
 * AutoRechargeInfo, RechargePocketMoneyInfo, RechargeForeignerInfo, RechargeCnvgInfo and
 * RechargeBillingInfo. Each helper is fetched through getInstance() on every call, and the
 * caller's listener is handed on to it. Overloads that take a CardBasicModel null-check it, report
 * a mandatory-value failure through the inherited onCallbackFailureErrorMandatoryValidation, and
 * otherwise pull out the par or service id. The presenter declares no fields of its own, so calls
 * do not depend on each other's order here.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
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
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult;
import com.dorletec.konaprepaysdk.model.data.RechargeLimitUserInfoReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeWithKibnetReqData;
import com.dorletec.konaprepaysdk.model.data.RegisterMicropayReqData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeReqData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData;
import com.dorletec.konaprepaysdk.model.data.VerifyKrwAuthCodeReqData;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoReqData;
import com.dorletec.konaprepaysdk.presenter.RechargeProvider;
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveBankInfoListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * class RechargePresenter : RechargeProvider
 *
 * 충전 관련 Presenter
 */
public class RechargePresenter extends KonaPrePayApiHelper implements RechargeProvider {

    /**
     * Runs the base-class setup first, then overwrites the inherited TAG so this instance's log
     * lines are labelled with this class's simple name, and logs its creation.
     */
    public RechargePresenter() {
        super();
        // The assignment must follow super(); anything the base constructor logs still goes out
        // under the base class's own TAG value.
        TAG = RechargePresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * Convenience overload that builds the request from a single bank type and then follows the
     * same path as the overload taking a full BankCodeReqData.
     */
    @Override
    public void getBankInfoDataList(BankType bankType, OnRetrieveBankInfoListener listener){
        // Only the bank type is set on the new request; every other BankCodeReqData property keeps
        // whatever default its constructor gives it.
        BankCodeReqData bankCodeReqData = new BankCodeReqData();
        bankCodeReqData.setBankType(bankType);
        RechargeAccountInfo.getInstance().retrieveBankInfo(bankCodeReqData, listener);
    }

    /**
     * Passes the caller's request object on as it is, with no validation in this class.
     */
    @Override
    public void getBankInfoDataList(BankCodeReqData requestData, OnRetrieveBankInfoListener listener){
        RechargeAccountInfo.getInstance().retrieveBankInfo(requestData, listener);
    }

    /**
     * Builds a Kibnet recharge request from the card's id and par plus the amount and fee info,
     * then adapts the result listener so this caller only learns success, failure or an internal
     * error.
     */
    @Override
    public void rechargeWithKibnet(CardBasicModel cardBasicModel, double rechargeAmount, RechargeFeeInfo feeInfo, OnTaskFinishWithIntlListener listener) {
        // A null card stops the call here: the failure callback is raised and no request is built,
        // so getCardId and getPar are never called on null.
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else{
            RechargeWithKibnetReqData requestData = new RechargeWithKibnetReqData();
            requestData.setCardId(cardBasicModel.getCardId());
            requestData.setPar(cardBasicModel.getPar());
            // The cast to long drops any fraction rather than rounding, so 10000.9 becomes 10000
            // and -0.5 becomes 0.
            requestData.setAmount((long)rechargeAmount);
            requestData.setFeeInfo(feeInfo);
            // The anonymous listener bridges the OnRechargeKibnetListener callbacks to the
            // caller's OnTaskFinishWithIntlListener, one callback to one callback.
            RechargeInfo.getInstance().rechargeWithKibnet(requestData, new OnRechargeKibnetListener() {
                @Override
                public void onSuccess(RechargeKibnetResult result) {
                    // The RechargeKibnetResult is dropped, because the caller's listener has only
                    // a no-argument onSuccess.
                    listener.onSuccess();
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    listener.onFailure(errorCode, errorMsg);
                }

                @Override
                public void onInternal(String errCode, String errMessage) {
                    listener.onInternal(errCode, errMessage);
                }
            });
        }
    }

    /**
     * Callers who need the RechargeKibnetResult use this overload, which hands their own request
     * and listener on unchanged.
     */
    @Override
    public void rechargeWithKibnet(RechargeWithKibnetReqData requestData, OnRechargeKibnetListener listener) {
        RechargeInfo.getInstance().rechargeWithKibnet(requestData, listener);
    }

    /**
     * Maps the payment method to the value sent for fee lookup, then builds a fee request from the
     * card's service id and par and the truncated amount.
     */
    @Override
    public void getRechargeFee(CardBasicModel cardBasicModel, double rechargeAmount, RechargeMethod paymentMethod, OnRechargeFeeListener listener) {
        // This check must come before the switch, because switching on a null enum throws a
        // NullPointerException. The custom message says which argument was missing.
        if(paymentMethod == null)
            onCallbackFailureErrorMandatoryValidation("paymentMethod is null", listener);
        else {
            // There is no default branch, so any method not listed, such as a domestic one, goes
            // through unchanged.
            switch (paymentMethod) {
                case BC_CREDIT_ABROAD_MASTER:
                case BC_CREDIT_ABROAD_AMEX:
                case BC_CREDIT_ABROAD_JCB:
                case BC_CREDIT_ABROAD_UPI:
                case BC_CREDIT_ABROAD_VISA:
                    // All five abroad credit brands collapse to one value. For example,
                    // BC_CREDIT_ABROAD_JCB leaves the switch as BC_CREDIT_ABROAD_VISA, so the fee
                    // request is the same whichever brand was given.
                    paymentMethod = RechargeMethod.BC_CREDIT_ABROAD_VISA;
                    break;
            }
            RechargeFeeReqData requestData = new RechargeFeeReqData();
            requestData.setServiceId(cardBasicModel.getServiceId());
            requestData.setPar(cardBasicModel.getPar());
            // As in the Kibnet path, the double is truncated toward zero, so 5000.75 is sent as
            // 5000.
            requestData.setRechargeAmount((long) rechargeAmount);
            requestData.setPaymentMethod(paymentMethod);
            RechargeInfo.getInstance().getRechargeFee(requestData, listener);
        }
    }

    /**
     * Lower-level overload: the caller's request goes to RechargeInfo as is, with no brand
     * collapsing and no null checks.
     */
    @Override
    public void getRechargeFee(RechargeFeeReqData requestData, OnRechargeFeeListener listener) {
        RechargeInfo.getInstance().getRechargeFee(requestData, listener);
    }

    @Override
    public void getVirtualAccountInfo(VirtualAccountInfoReqData requestData, OnVirtualAccountInfoListener listener) {
        RechargeInfo.getInstance().getVirtualAccountInfo(requestData, listener);
    }

    /**
     * KRW affiliate authentication checks, block policy and KRW auth codes go to RechargeKrwInfo.
     * Bank-account registration and ARS calls go to RechargeAccountInfo.
     */
    @Override
    public void checkKrwAuthCompletion(KrwAffiliateType affiliateType, OnKrwAuthCompletionListener listener) {
        RechargeKrwInfo.getInstance().checkKrwAuthCompletion(affiliateType, listener);
    }

    @Override
    public void checkArsAuthentication(ArsRegNoData requestData, OnArsAuthStatusListener listener) {
        RechargeAccountInfo.getInstance().checkArsAuthentication(requestData, listener);
    }

    /**
     * Main-account and multi-account calls all go through MultiBankAccountInfo.
     */
    @Override
    public void getMainBankAccount(OnMultiBankAccountListener listener) {
        MultiBankAccountInfo.getInstance().getMainBankAccount(listener);
    }

    @Override
    public void getMultiBankAccountList(OnMultiBankAccountListListener listener) {
        // Passes a null local code. The overload further down that takes a localCode reaches the
        // same helper method with the caller's value.
        MultiBankAccountInfo.getInstance().getMultiBankAccountList(null, listener);
    }

    /**
     * The account id is passed on unchecked; a null or empty id is left to MultiBankAccountInfo.
     */
    @Override
    public void setMainBankAccount(String accountId, OnTaskFinishWithIntlListener listener) {
        MultiBankAccountInfo.getInstance().setMainBankAccount(accountId, listener);
    }

    @Override
    public void deleteMultiBankAccount(String accountId, OnTaskFinishWithIntlListener listener) {
        MultiBankAccountInfo.getInstance().deleteMultiBankAccount(accountId, listener);
    }

    @Override
    public void externalBankAccountComplete(ExternalBankData requestData, OnTaskFinishListener listener) {
        RechargeAccountInfo.getInstance().externalBankAccountComplete(requestData, listener);
    }

    @Override
    public void getExternalBankAccount(String accountId, OnExternalBankAccountListener listener) {
        RechargeAccountInfo.getInstance().getExternalBankAccount(accountId, listener);
    }

    /**
     * Micropay lookup, transaction creation, recharge and cancellation all go through the
     * MicropayInfo singleton. Each method here adds nothing beyond the forwarding.
     */
    @Override
    public void getRegisteredMicropayInfo(OnMicropayRegisteredDataListener listener) {
        MicropayInfo.getInstance().getRegisteredMicropayInfo(listener);
    }

    @Override
    public void cancelMicropayRecharge(TransactionLogData transactionLog, OnCancelMicropayRechargeResultListener listener) {
        MicropayInfo.getInstance().cancelMicropayRecharge(transactionLog, listener);
    }

    /**
     * Creating the transaction and requesting the recharge are separate calls; any order they must
     * follow is set by MicropayInfo and its callbacks, not by this class.
     */
    @Override
    public void createMicropayTransaction(RegisterMicropayReqData requestData, OnMicropayRedirectUrlListener listener) {
        MicropayInfo.getInstance().createMicropayTransaction(requestData, listener);
    }

    @Override
    public void requestMicropayRecharge(RequestMicropayRechargeReqData requestData, OnRequestMicropayRechargeResultListener listener) {
        MicropayInfo.getInstance().requestMicropayRecharge(requestData, listener);
    }

    @Override
    public void arsAuthenticationByKibnet(RegisteredAccountData requestData, OnArsAuthByKibnetListener listener) {
        RechargeAccountInfo.getInstance().arsAuthenticationByKibnet(requestData, listener);
    }

    @Override
    public void getArsAuthNumber(RegisteredAccountData requestData, OnArsAuthNumberListener listener) {
        RechargeAccountInfo.getInstance().getArsAuthNumber(listener);
    }

    @Override
    public void suggestBankCodes(String targetBank, OnSuggestBankInfoListener listener) {
        RechargeAccountInfo.getInstance().suggestBankCodes(targetBank, listener);
    }

    /**
     * Registering an account takes the same ArsRegNoData type that checkArsAuthentication takes.
     */
    @Override
    public void registerBankAccount(ArsRegNoData requestData, OnTaskFinishWithIntlListener listener) {
        RechargeAccountInfo.getInstance().registerBankAccount(requestData, listener);
    }

    @Override
    public void getRechargeAccounts(OnRechargeBankAccountListener listener) {
        RechargeAccountInfo.getInstance().getRechargeAccounts(listener);
    }

    @Override
    public void getRechargeBlockPolicy(OnRechargeBlockPolicyListener listener) {
        RechargeKrwInfo.getInstance().getRechargeBlockPolicy(listener);
    }

    @Override
    public void verifyKrwAuthCode(KrwAuthData requestData, OnTaskFinishListener listener) {
        RechargeKrwInfo.getInstance().verifyKrwAuthCode(requestData, listener);
    }

    @Override
    public void requestArsAfterKrwAuthCode(ArsAfterKrwAuthCodeReqData requestData, OnArsAuthNoListener listener) {
        RechargeKrwInfo.getInstance().requestArsAfterKrwAuthCode(requestData, listener);
    }

    @Override
    public void requestArsForBankAccount(ArsAuthReqData requestData, OnArsAuthNoListener listener) {
        RechargeAccountInfo.getInstance().requestArsForBankAccount(requestData, listener);
    }

    @Override
    public void requestKrwAuthCodeForBankAccount(KrwAuthCodeForBankAccountReqData requestData, OnKrwAuthCodeForBankAccountListener listener) {
        RechargeKrwInfo.getInstance().requestKrwAuthCodeForBankAccount(requestData, listener);
    }

    @Override
    public void verifyKrwAuthCodeForBankAccount(VerifyKrwAuthCodeReqData requestData, OnTaskFinishListener listener) {
        RechargeKrwInfo.getInstance().verifyKrwAuthCodeForBankAccount(requestData, listener);
    }

    @Override
    public void reqArsAuthAndRegisterAccount(ArsAuthReqData requestData, OnArsAuthNoListener listener) {
        RechargeAccountInfo.getInstance().reqArsAuthAndRegisterAccount(requestData, listener);
    }

    /**
     * Card-object overload: after a null check it sends only the card's par to AutoRechargeInfo,
     * so it reaches the same helper method as the String overload below.
     */
    @Override
    public void createPaymentAutoRecharge(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else {
            AutoRechargeInfo.getInstance().createPaymentAutoRecharge(cardBasicModel.getPar(), listener);
        }
    }

    /**
     * Unlike the card overload, this one does not null-check par before forwarding.
     */
    @Override
    public void createPaymentAutoRecharge(String par, OnTaskFinishWithIntlListener listener) {
        AutoRechargeInfo.getInstance().createPaymentAutoRecharge(par, listener);
    }

    /**
     * Same shape as createPaymentAutoRecharge: a null card fails at once, otherwise only the par
     * is sent.
     */
    @Override
    public void deletePaymentAutoRecharge(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else {
            AutoRechargeInfo.getInstance().deletePaymentAutoRecharge(cardBasicModel.getPar(), listener);
        }
    }

    @Override
    public void deletePaymentAutoRecharge(String par, OnTaskFinishWithIntlListener listener) {
        AutoRechargeInfo.getInstance().deletePaymentAutoRecharge(par, listener);
    }

    @Override
    public void getAutoRechargePlans(String serviceId, OnAutoRechargePlanListener listener) {
        AutoRechargeInfo.getInstance().getAutoRechargePlans(serviceId, listener);
    }

    @Override
    public void getBankCodeByService(RcgSvcType rcgSvcType, OnBankCodeByServiceListener listener) {
        RechargeAccountInfo.getInstance().getBankCodeByService(rcgSvcType, listener);
    }

    /**
     * Pocket-money create, update, inquiry and direct transfer all go through
     * RechargePocketMoneyInfo.
     */
    @Override
    public void createPocketMoneyAutoSetting(PocketMoneyData requestData, OnTaskFinishListener listener) {
        RechargePocketMoneyInfo.getInstance().createPocketMoneyAutoSetting(requestData, listener);
    }

    @Override
    public void updatePocketMoneyAutoSetting(PocketMoneyUpdateData requestData, OnTaskFinishListener listener) {
        RechargePocketMoneyInfo.getInstance().updatePocketMoneyAutoSetting(requestData, listener);
    }

    /**
     * A null card fails here through the mandatory-value callback; otherwise the lookup is keyed
     * by the card's par alone.
     */
    @Override
    public void getPocketMoneyAutoSetting(CardBasicModel cardBasicModel, OnPocketMoneyAutoSettingInfoListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else {
            RechargePocketMoneyInfo.getInstance().getPocketMoneyAutoSetting(cardBasicModel.getPar(), listener);
        }
    }

    /**
     * The String overload passes par through unchecked, for callers who already hold the par.
     */
    @Override
    public void getPocketMoneyAutoSetting(String par, OnPocketMoneyAutoSettingInfoListener listener) {
        RechargePocketMoneyInfo.getInstance().getPocketMoneyAutoSetting(par, listener);
    }

    @Override
    public void pocketMoneyDirectTransfer(PocketMoneyReqData requestData, OnTaskFinishListener listener) {
        RechargePocketMoneyInfo.getInstance().pocketMoneyDirectTransfer(requestData, listener);
    }

    /**
     * Holding-limit and recharge-limit queries go through RechargeInfo.
     */
    @Override
    public void getKaHoldingLimitInfo(String countryCode, OnKaHoldingLimitInfoListener listener) {
        RechargeInfo.getInstance().getKaHoldingLimitInfo(countryCode, listener);
    }

    @Override
    public void getUserHoldingLimitInfo(OnUserHoldingLimitInfoListener listener) {
        RechargeInfo.getInstance().getUserHoldingLimitInfo(listener);
    }

    @Override
    public void getRechargeLimitUserInfo(String localCode, OnChargeLimitUserListener listener) {
        RechargeInfo.getInstance().getRechargeLimitUserInfo(localCode, listener);
    }

    /**
     * Overload with no local code: it sends null, whereas the overload above sends the caller's
     * localCode to the same helper method.
     */
    @Override
    public void getRechargeLimitUserInfo(OnChargeLimitUserListener listener) {
        RechargeInfo.getInstance().getRechargeLimitUserInfo(null, listener);
    }

    /**
     * Balance moves pass the amount as a double and the card objects as given; unlike the Kibnet
     * and fee paths, no truncation or null check happens in this class.
     */
    @Override
    public void moveBalanceToCard(CardBasicModel sourceCard, double amount, CardBasicModel destCard, OnTaskFinishWithIntlListener listener) {
        RechargeInfo.getInstance().moveBalanceToCard(sourceCard, amount, destCard, listener);
    }

    /**
     * The source side is implied by the method name and is not passed. Only the amount and the
     * destination card go on.
     */
    @Override
    public void moveBalanceFromBasicToOption(double amount, CardBasicModel destCard, OnTaskFinishWithIntlListener listener) {
        RechargeInfo.getInstance().moveBalanceFromBasicToOption(amount, destCard, listener);
    }

    @Override
    public void moveBalanceFromOptionToBasic(CardBasicModel sourceCard, double amount, OnTaskFinishWithIntlListener listener) {
        RechargeInfo.getInstance().moveBalanceFromOptionToBasic(sourceCard, amount, listener);
    }

    /**
     * No-argument overload: it asks for ARS authentication with both the bank code and the service
     * arguments set to null.
     */
    @Override
    public void requestArsForAutoRechargeAccount(OnArsAuthNoListener listener) {
        // The String casts give the null literals a type, so the call binds to the signature whose
        // first two parameters are Strings.
        RechargeAccountInfo.getInstance().requestArsAuthAndRegisterAutoRechargeAccount((String)null, (String)null, listener);
    }

    @Override
    public void requestArsToRegisterTransferPayAccount(String payraAuthKey, OnArsAuthNoListener listener) {
        RechargeAccountInfo.getInstance().requestArsToRegisterTransferPayAccount(payraAuthKey, listener);
    }

    /**
     * Foreigner policy, credit-card registration, inquiry, deletion and recharge go through
     * RechargeForeignerInfo.
     */
    @Override
    public void getRechargePolicyAndSummary(CardBasicModel cardBasicModel, OnRechargePolicyAndSummaryDataListener listener) {
        RechargeForeignerInfo.getInstance().getRechargePolicyAndSummary(cardBasicModel, listener);
    }

    @Override
    public void registerForeignerCreditCard(ForeignerCreditCardData requestData, OnForeignerCreditCardDataListener listener) {
        RechargeForeignerInfo.getInstance().registerForeignerCreditCard(requestData, listener);
    }

    @Override
    public void inquiryForeignerCreditCard(OnForeignerCreditCardDataListener listener) {
        RechargeForeignerInfo.getInstance().inquiryForeignerCreditCard(listener);
    }

    @Override
    public void deleteForeignerCreditCard(ForeignerCreditCardData cardInfo, OnTaskFinishListener listener) {
        RechargeForeignerInfo.getInstance().deleteForeignerCreditCard(cardInfo, listener);
    }

    /**
     * The CVC and the amount are passed on as received; the double amount is not truncated in this
     * class.
     */
    @Override
    public void rechargeFromForeignerCreditCard(String cardId, String cvc, CardBasicModel cardBasicModel, double chargeAmount, OnTaskFinishWithIntlListener listener) {
        RechargeForeignerInfo.getInstance().rechargeFromForeignerCreditCard(cardId, cvc, cardBasicModel, chargeAmount, listener);
    }

    /**
     * Converged-card recharge and its cancellation go through RechargeCnvgInfo. The converged-card
     * limit query goes through RechargeInfo.
     */
    @Override
    public void rechargeCnvgCardBeyond(RechargeCnvgCardReqData requestData, OnTaskFinishWithIntlListener listener) {
        RechargeCnvgInfo.getInstance().rechargeCnvgCardBeyond(requestData, listener);
    }

    @Override
    public void cancelRechargeCnvgCardBeyond(String cardId, OnTaskFinishWithIntlListener listener) {
        RechargeCnvgInfo.getInstance().cancelRechargeCnvgCardBeyond(cardId, listener);
    }

    @Override
    public void getCnvgRechargeLimitUserInfo(RechargeLimitUserInfoReqData requestData, OnChargeLimitUserListener listener) {
        RechargeInfo.getInstance().getCnvgRechargeLimitUserInfo(requestData, listener);
    }

    /**
     * Takes a caller-supplied local code, where the no-argument overload above passes null to the
     * same helper method.
     */
    @Override
    public void getMultiBankAccountList(String localCode, OnMultiBankAccountListListener listener) {
        MultiBankAccountInfo.getInstance().getMultiBankAccountList(localCode, listener);
    }

    /**
     * Passes the local code in the bank-code position and null for the service.
     */
    @Override
    public void requestArsForAutoRechargeAccount(String localCode, OnArsAuthNoListener listener) {
        RechargeAccountInfo.getInstance().requestArsAuthAndRegisterAutoRechargeAccount(localCode, null, listener);
    }

    /**
     * Unpacks the request object into the bank-code and service arguments of the same helper
     * method used by the other two overloads.
     */
    @Override
    public void requestArsForAutoRechargeAccount(ArsForAutoRechargeReqData requestData, OnArsAuthNoListener listener) {
        // A null request is treated like the no-argument overload, with both values null, rather
        // than failing validation.
        if(requestData == null){
            RechargeAccountInfo.getInstance().requestArsAuthAndRegisterAutoRechargeAccount((String)null, (String)null, listener);
        }
        else{
            RechargeAccountInfo.getInstance().requestArsAuthAndRegisterAutoRechargeAccount(
                requestData.getFinOnlyBankCode(),
                requestData.getRcgSvc(),
                listener
            );
        }
    }

    /**
     * Billing-plan creation, update, status change and inquiry go through RechargeBillingInfo,
     * while the deletion methods below go through AutoRechargeInfo.
     */
    @Override
    public void createBillingPlans(CreateBillingPlanData requestData, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        RechargeBillingInfo.getInstance().createBillingPlans(requestData, cardBasicModel, listener);
    }

    @Override
    public void updateBillingPlans(UpdateBillingPlanData requestData, OnTaskFinishWithIntlListener listener) {
        RechargeBillingInfo.getInstance().updateBillingPlans(requestData, listener);
    }

    @Override
    public void updateBillingPlans(UpdateBillingPlanData requestData, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        RechargeBillingInfo.getInstance().updateBillingPlans(requestData, cardBasicModel, listener);
    }

    /**
     * After the null check this reaches the same AutoRechargeInfo method as
     * deleteBillingPlansForCard, sending only the card's par.
     */
    @Override
    public void deleteBillingPlans(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else {
            AutoRechargeInfo.getInstance().deleteBillingPlansForCard(cardBasicModel.getPar(), listener);
        }
    }

    @Override
    public void deleteBillingPlansForCard(String par, OnTaskFinishWithIntlListener listener) {
        AutoRechargeInfo.getInstance().deleteBillingPlansForCard(par, listener);
    }

    /**
     * Removes billing plans for the current user without any card key; the user is resolved inside
     * AutoRechargeInfo.
     */
    @Override
    public void deleteBillingPlansForUser(OnTaskFinishWithIntlListener listener) {
        AutoRechargeInfo.getInstance().deleteBillingPlansForUser(listener);
    }

    @Override
    public void changeBillingPlansStatus(UpdateBillingPlanData requestData, OnTaskFinishWithIntlListener listener) {
        RechargeBillingInfo.getInstance().changeBillingPlansStatus(requestData, listener);
    }

    @Override
    public void getBillingPlans(OnBillingPlansInquiryListener listener) {
        RechargeBillingInfo.getInstance().getBillingPlans(listener);
    }

    /**
     * Retrieval keyed by par; the card overload below reduces to this same call after its null
     * check.
     */
    @Override
    public void retriveBillingPlansWithCard(String par, OnRetriveBillingPlansListener listener) {
        RechargeBillingInfo.getInstance().retriveBillingPlansWithCard(par, listener);
    }

    /**
     * A null card raises the mandatory-value failure, and RechargeBillingInfo is not called.
     */
    @Override
    public void retriveBillingPlansWithCard(CardBasicModel cardBasicModel, OnRetriveBillingPlansListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        }
        else {
            RechargeBillingInfo.getInstance().retriveBillingPlansWithCard(cardBasicModel.getPar(), listener);
        }
    }

    /**
     * The account data goes to RechargeAccountInfo unchanged, and the caller learns the outcome
     * through the plain OnTaskFinishListener.
     */
    @Override
    public void checkAccountUserNameWithPN(RegisteredAccountData requestData, OnTaskFinishListener listener) {
        RechargeAccountInfo.getInstance().checkAccountUserNameWithPN(requestData, listener);
    }
}
