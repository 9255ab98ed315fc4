/*
 * Exposes the SDK's transaction operations (card purchases, main HCE card selection, barcode and
 * QR generation, transaction logs and summaries, benefits, recharge cancellation and card
 * use-limit policies). Each operation is forwarded to a singleton obtained through getInstance()
 * on VvanInfo, TransactionHceInfo, BarcodeInfo, GlobalTransactionInfo, TransactionInfo,
 * RechargeCancelInfo or TransactionServiceInfo. Most methods report results through the listener
 * passed in, but getMainHCECardId returns a value and setMainHCECard(CardBasicModel) throws on bad
 * input. Several overloads accept a CardBasicModel and reduce it to a card id or PAR before
 * delegating. Some of these first reject a null model by calling
 * onCallbackFailureErrorMandatoryValidation on the listener and returning.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterData;
import com.dorletec.konaprepaysdk.communicator.asp.data.RPGTransactionData;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData;
import com.dorletec.konaprepaysdk.enums.TerminalTrPolicyType;
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalPaymentAvailableData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultReqData;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData;
import com.dorletec.konaprepaysdk.model.data.PaymentTrReqData;
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;
import com.dorletec.konaprepaysdk.model.data.RemotePaymentReqData;
import com.dorletec.konaprepaysdk.model.data.TerminalTrPaymentReqData;
import com.dorletec.konaprepaysdk.model.data.TrHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.TxBenefitReqData;
import com.dorletec.konaprepaysdk.model.data.TxLogReqData;
import com.dorletec.konaprepaysdk.model.data.UseLimitAtCardPolicyData;
import com.dorletec.konaprepaysdk.presenter.TransactionProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * The TAG field, the initialization check and the validation-failure helper used below are not
 * declared in this class and come from its supertypes.
 */
public class TransactionPresenter extends KonaPrePayApiHelper implements TransactionProvider {

    public TransactionPresenter() {

        // Overwrites the inherited TAG so that log lines from this instance, starting with the
        // creation message, carry this class's simple name.
        TAG = TransactionPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * Hands the KonaPG transaction data and card id straight to VvanInfo with no validation. The
     * CardBasicModel overload below adds a null check before routing here.
     */
    @Override
    public  void getTxDataForMobilePurchaseKonaPG(KonaPGTransactionData transactionData, String cardId, OnKonaPaymentTxDataListener onKonaPaymentTxDataListener) {
        VvanInfo.getInstance().getTxDataForMobilePurchaseKonaPG(transactionData, cardId, onKonaPaymentTxDataListener);
    }

    @Override
    public  void getTxDataForMobilePurchaseKonaPG(KonaPGTransactionData transactionData, CardBasicModel cardData, OnKonaPaymentTxDataListener onKonaPaymentTxDataListener) {
        // A null card model fails through the listener's mandatory-validation callback and
        // returns, so getCardId() is never called on null.
        if(cardData == null) {
            onCallbackFailureErrorMandatoryValidation(onKonaPaymentTxDataListener);
            return;
        }

        // Routes through the String overload above, so both entry points reach VvanInfo with the
        // same arguments once the model is reduced to its id.
        getTxDataForMobilePurchaseKonaPG(transactionData, cardData.getCardId(), onKonaPaymentTxDataListener);
    }

    @Override
    public void requestCheckOnlinePurchase(double amount, String cardId, RPGPurchaseData RPGPurchaseInputData, CardBasicModel cardData, OnVvanPurchaseDataListener listener) {
        // Forwards the explicit amount, card id, purchase data and card model unchanged.
        VvanInfo.getInstance().requestCheckOnlinePurchase(amount, cardId, RPGPurchaseInputData, cardData, listener);
    }

    @Override
    public void requestCheckOnlinePurchase(String cardId, RPGPurchaseData RPGPurchaseData, CardBasicModel cardData, OnVvanPurchaseDataListener listener) {
        // Without purchase data there is no amount to read on the next call, so the request fails
        // through the validation callback instead.
        if(RPGPurchaseData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Takes the amount from the purchase data itself. For example, purchase data holding 15000
        // produces the same VvanInfo call as passing 15000 to the five-argument overload above.
        VvanInfo.getInstance().requestCheckOnlinePurchase(RPGPurchaseData.getAmount(), cardId, RPGPurchaseData, cardData, listener);
    }

    @Override
    public void requestEmvQrPurchase(KonaPGTransactionData transactionData, CardBasicModel cardData, OnKonaPaymentListener listener) {
        VvanInfo.getInstance().requestEmvQrPurchase(transactionData, cardData, listener);
    }

    @Override
    public void requestOnlinePurchase(String cardId, String cvc, RPGPurchaseData purchaseInputData, CardBasicModel cardData, OnTaskFinishListener listener)
    {
        // The SDK initialization check runs before any argument validation, so an uninitialized
        // SDK is reported through that check's own path even when card data is also missing. When
        // it fails, this method returns without calling the listener itself.
        if(!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // All three must hold: a non-null card model, a non-empty cardId parameter
        // (TextUtils.isEmpty also treats null as empty) and a non-empty id inside the model. Any
        // miss ends in the validation callback.
        if(cardData == null || TextUtils.isEmpty(cardId) || cardData.getCardId().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Both the cardId parameter and the model's own id are passed on, with the latter standing
        // in for the whole model.
        VvanInfo.getInstance().requestOnlinePurchase(cardId, cvc, purchaseInputData, cardData.getCardId(), listener);
    }

    @Override
    public  void requestRPGPurchase(String cardId, String cvc, RPGPurchaseData RPGPurchaseData, CardBasicModel cardData, OnCommerceRPGPurchaseListener onCommerceRPGPurchaseListener){
        VvanInfo.getInstance().requestRPGPurchase(cardId, cvc, RPGPurchaseData, cardData, onCommerceRPGPurchaseListener);
    }

    @Override
    public String getMainHCECardId() {
        // Returns synchronously whatever card id TransactionHceInfo holds as the main HCE card.
        return  TransactionHceInfo.getInstance().getMainHCECardId();
    }

    @Override
    public void setMainHCECard(CardBasicModel cardData) throws MandatoryValidationException {
        // Unlike the listener-based methods, this overload signals bad input by throwing
        // MandatoryValidationException, whose Korean message says cardData has an error, so
        // callers must catch it.
        if(cardData == null || cardData.getCardId().isEmpty()) {
            throw new MandatoryValidationException("cardData 에 오류가 있습니다");
        }
        // Selecting the main card is done by asking TransactionHceInfo to refresh the status of
        // the given card id.
        TransactionHceInfo.getInstance().refreshCardStatus(cardData.getCardId());
    }

    @Override
    public void showSettingTapAndPayPrePaySDKCard(Context context, Class mainActivityClass) {
        // Passes the caller's Context and activity class to TransactionHceInfo; nothing is
        // returned and no listener is involved.
        TransactionHceInfo.getInstance().showSettingTapAndPayPrePaySDKCard(context, mainActivityClass);
    }

    @Override
    public  void getPaymentBarCode(CardBasicModel cardData, OnBarCodeGenerateListener listener) {
        // The card model is forwarded whole, without the null check that the EMV QR overload below
        // performs.
        BarcodeInfo.getInstance().getPaymentBarCode(cardData, listener);
    }

    @Override
    public  void getPaymentEmvQrCode(String cardId, OnQrAndBarCodeGenerateListener listener) {
        BarcodeInfo.getInstance().getPaymentEmvQrCode(cardId, listener);
    }

    @Override
    public  void getPaymentEmvQrCode(CardBasicModel cardData, OnQrAndBarCodeGenerateListener listener) {
        // A null card model is reported through the validation callback. Otherwise only its card
        // id reaches BarcodeInfo, matching the String overload above.
        if(cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        BarcodeInfo.getInstance().getPaymentEmvQrCode(cardData.getCardId(), listener);
    }

    @Override
    public  void getGlobalTransactionSummary(GlobalTransactionSummaryReqData reqData, OnGlobalTransactionSummaryListener listener) {
        // The Global summary is served by GlobalTransactionInfo, whereas getTransactionSummary
        // below uses TransactionInfo with a different request type.
        GlobalTransactionInfo.getInstance().getGlobalTransactionSummary(reqData, listener);
    }

    @Override
    public  void getTransactionSummary(TransactionSummaryReqData reqData, OnTransactionSummaryListener listener) {
        TransactionInfo.getInstance().getTransactionSummary(reqData, listener);
    }

    @Override
    public void getGlobalTransactionLogs(GlobalTransactionLogsReqData reqData, int maxRecords, int fromIndex, OnGlobalTransactionLogsListener listener) {
        // maxRecords and fromIndex are passed through untouched, with no range checking in this
        // class.
        GlobalTransactionInfo.getInstance().getGlobalTransactionLogs(reqData, maxRecords, fromIndex, listener);
    }

    @Override
    public  void getUnauthorizedPurchaseList(int resRecLen, int startPageOffset, OnUnauthorizedPurchaseListListener listener) {
        // resRecLen and startPageOffset likewise reach TransactionInfo unchanged.
        TransactionInfo.getInstance().getUnauthorizedPurchaseList(resRecLen, startPageOffset, listener);
    }

    @Override
    public void getTransactionLogFromOnline(CardBasicModel cardData, int pageNum, int numRecords, String startDate, String endDate, String sortValue, OnTransactionLogInquiryListener listener) {
        // Builds the log query from the card's PAR, the given date range and the sort direction.
        // cardData must be non-null because getPar() is called on it directly, and pageNum and
        // numRecords travel as separate arguments rather than inside the request.
        TxLogReqData reqData = new TxLogReqData();
        reqData.setPar(cardData.getPar());
        reqData.setTransStartDt(startDate);
        reqData.setTransEndDt(endDate);
        reqData.setOrderByDirection(sortValue);

        TransactionInfo.getInstance().getTransactionLogInquiry(reqData, pageNum, numRecords, listener);
    }

    @Override
    public  void getTransactionLogFromOnline(TxLogReqData txLogReqData, int resRecLen, int fromIndex, OnTransactionLogInquiryListener listener) {
        // Takes a caller-built request, giving full control over the query fields; resRecLen and
        // fromIndex go through unchanged.
        TransactionInfo.getInstance().getTransactionLogInquiry(txLogReqData, resRecLen, fromIndex, listener);
    }

    @Override
    public void deleteTransactionLog(TransactionLogData txLogData, OnTaskFinishListener listener) {
        TransactionInfo.getInstance().deleteTransactionLog(txLogData, listener);
    }

    @Override
    public  void getUserBenefitInfo(String availScopeCode, String txBenefitTypeCode, OnUserBenefitListener listener) {
        TransactionInfo.getInstance().getUserBenefitInfo(availScopeCode, txBenefitTypeCode, listener);
    }

    @Override
    public void getGlobalCardBenefitMonthly(GlobalCardBenefitMonthlyReqData reqData, OnGlobalCardBenefitMonthlyListener listener) {
        GlobalTransactionInfo.getInstance().getGlobalCardBenefitMonthly(reqData, listener);
    }

    @Override
    public  void getCardBenefitMonthly(CardBenefitMonthlyReqData reqData, OnCardBenefitMonthlyListener listener) {
        // This non-global card benefit request is still served by GlobalTransactionInfo, not
        // TransactionInfo.
        GlobalTransactionInfo.getInstance().getCardBenefitMonthly(reqData, listener);
    }

    @Override
    public void getOvrsPaymentSummary(OnOvrsPaymentSummaryListener listener) {
        GlobalTransactionInfo.getInstance().getOvrsPaymentSummary(listener);
    }

    @Override
    public void getTxBenefitLogList(TxBenefitReqData txBenefitReqData, int maxRecords, int pageOffset, OnTxBenefitLogListListener listener) {
        TransactionInfo.getInstance().getTxBenefitLogList(txBenefitReqData, maxRecords, pageOffset, listener);
    }

    @Override
    public void getGlobalPaymentAvailable(String cardId, OnGlobalPaymentAvailableListener listener) {
        GlobalTransactionInfo.getInstance().getGlobalPaymentAvailable(cardId, listener);
    }

    @Override
    public void setGlobalPaymentAvailable(GlobalPaymentAvailableData availableData, String transferType, OnTaskFinishListener listener) {
        // transferType is forwarded verbatim alongside the availability data, with no validation
        // here.
        GlobalTransactionInfo.getInstance().setGlobalPaymentAvailable(availableData, transferType, listener);
    }

    @Override
    public void getMonthlyTransactionResult(CardBasicModel cardData, String checkDate, OnMonthlyTxResultListener listener) {
        // Builds the request from the card's service id and PAR plus the check date, with advanced
        // fixed to false. Callers that need advanced set must use the request-object overload
        // below, and cardData must be non-null.
        MonthlyTransactionResultReqData reqData = new MonthlyTransactionResultReqData();
        reqData.setServiceId(cardData.getServiceId());
        reqData.setPar(cardData.getPar());
        reqData.setCheckDate(checkDate);
        reqData.setAdvanced(false);

        TransactionInfo.getInstance().getMonthlyTransactionResult(reqData, listener);
    }

    @Override
    public  void getMonthlyTransactionResult(MonthlyTransactionResultReqData reqData, OnMonthlyTxResultListener listener) {
        TransactionInfo.getInstance().getMonthlyTransactionResult(reqData, listener);
    }

    @Override
    public  void getPaymentPolicy(OnPaymentPolicyDataListener listener) {
        TransactionInfo.getInstance().getPaymentPolicy(listener);
    }

    @Override
    public  void getPaymentTransaction(PaymentTrReqData reqData, OnPaymentTrResultListener listener) {
        // Payment transaction lookups are routed to BarcodeInfo rather than TransactionInfo.
        BarcodeInfo.getInstance().getPaymentTransaction(reqData, listener);
    }

    @Override
    public void extendPaymentBarCode(CardBasicModel cardData, OnBarCodeGenerateListener listener) {
        // Extension takes the same card model and listener type as getPaymentBarCode and likewise
        // forwards the model without checking it.
        BarcodeInfo.getInstance().extendPaymentBarCode(cardData, listener);
    }

    @Override
    public  void getTransactionLogWithNr(String transactionNr, OnTransactionLogWithNrListener onTransactionLogListener) {
        TransactionInfo.getInstance().getTransactionLogWithNr(transactionNr, onTransactionLogListener);
    }

    @Override
    public void getTransactionHistoryV3(TransactionHistoryV3ReqData reqData, OnTransactionHistoryV3Listener listener) {
        TransactionInfo.getInstance().getTransactionHistoryV3(reqData, listener);
    }

    @Override
    public void getOnlinePaymentBenefit(OnlinePaymentBenefitReqData reqData, OnOnlinePaymentBenefitListener listener) {
        TransactionInfo.getInstance().getOnlinePaymentBenefit(reqData, listener);
    }

    @Override
    public void setMainHCECard(String cardId) {
        // This String overload forwards the id directly to refreshCardStatus, without the
        // null-or-empty check that the CardBasicModel overload performs.
        TransactionHceInfo.getInstance().refreshCardStatus(cardId);
    }

    @Override
    public void registerOvrsBenefit(OvrsBenefitRegisterData reqData, OnOvrsBenefitRegisterListener listener) {
        GlobalTransactionInfo.getInstance().registerOvrsBenefit(reqData, listener);
    }

    @Override
    public  void requestTransactionHistoryReport(CardBasicModel cardData, String email, TrHistoryReportType trHistoryReportType,
                                                  String startDate, String endDate, OnTrHistoryResultListener onTrHistoryListener) {
        // The card model is optional here. When it is null, PAR stays unset and only the email,
        // report type and date range are filled.
        TrHistoryReqData reqData = new TrHistoryReqData();
        if(cardData != null) {
            reqData.setPar(cardData.getPar());
        }
        reqData.setEmail(email);
        reqData.setTrHistoryReportType(trHistoryReportType);
        reqData.setStartDate(startDate);
        reqData.setEndDate(endDate);

        TransactionInfo.getInstance().requestTransactionHistoryReport(reqData, onTrHistoryListener);
    }

    @Override
    public  void requestTransactionHistoryReport(TrHistoryReqData reqData, OnTrHistoryResultListener onTrHistoryListener) {
        TransactionInfo.getInstance().requestTransactionHistoryReport(reqData, onTrHistoryListener);
    }

    @Override
    public void requestRechargeCancel(TransactionLogData transactionLogData, OnTaskFinishWithIntlListener listener) {
        // Recharge cancellation goes to RechargeCancelInfo and reports through the Intl listener
        // type; the foreigner credit card variant below also passes an email.
        RechargeCancelInfo.getInstance().requestRechargeCancel(transactionLogData, listener);
    }

    @Override
    public void requestRechargeCancelFromForeignerCreditCard(TransactionLogData transactionLogData, String email, OnTaskFinishWithIntlListener listener) {
        RechargeCancelInfo.getInstance().requestRechargeCancelFromForeignerCreditCard(transactionLogData, email, listener);
    }

    @Override
    public void getRPGTransactionData(String transactionNr, OnRPGDataGenerateListener listener) {
        // This and the following RPG and remote payment methods all delegate to VvanInfo, the same
        // singleton that handles the purchase calls near the top.
        VvanInfo.getInstance().getRPGTransactionData(transactionNr, listener);
    }

    @Override
    public void requestRPGPayment(RPGTransactionData reqData, CardBasicModel cardData, OnTaskFinishListener listener) {
        VvanInfo.getInstance().requestRPGPayment(reqData, cardData, listener);
    }

    @Override
    public void getRPGPurchaseData(String purchaseInfo, OnRPGPurchaseDataListener listener) {
        VvanInfo.getInstance().getRPGPurchaseData(purchaseInfo, listener);
    }

    @Override
    public void remotePayment(RemotePaymentReqData reqData, OnRemotePaymentListener listener) {
        VvanInfo.getInstance().remotePayment(reqData, listener);
    }

    @Override
    public void getCollectTransactionInfo(String collectNr, OnCollectTransactionInfoListener listener) {
        TransactionInfo.getInstance().getCollectTransactionInfo(collectNr, listener);
    }

    @Override
    public void getAccumulatedDiscountInfo(String paymentTypeCode, OnAccumulatedDiscountInfoListener listener) {
        // Uses the same TransactionInfo call as the overload below, with lastCheckDt fixed to an
        // empty string.
        TransactionInfo.getInstance().getAccumulatedDiscountInfo(paymentTypeCode, "", listener);
    }

    @Override
    public void getAccumulatedDiscountInfo(String paymentTypeCode, String lastCheckDt, OnAccumulatedDiscountInfoListener listener) {
        TransactionInfo.getInstance().getAccumulatedDiscountInfo(paymentTypeCode, lastCheckDt, listener);
    }

    @Override
    public void getTransactionPaymentCode(TerminalTrPaymentReqData terminalTrPaymentData, OnTerminalTrPaymentCodeListener listener) {
        // Terminal payment code and terminal policy requests go to TransactionServiceInfo, which
        // also handles the use-limit policies below.
        TransactionServiceInfo.getInstance().getTransactionPaymentCode(terminalTrPaymentData, listener);
    }

    @Override
    public void getTerminalTrPolicyInfo(TerminalTrPolicyType terminalTrPolicyType, OnTerminalTrPolicyListener listener) {
        TransactionServiceInfo.getInstance().getTerminalTrPolicyInfo(terminalTrPolicyType, listener);
    }

    @Override
    public void getKodPoliciesPlatform(String serviceType, OnKodPolicyPlatformListener listener) {
        TransactionInfo.getInstance().getKodPoliciesPlatform(serviceType, listener);
    }

    @Override
    public void setUseLimitAtCardPolicy(CardBasicModel cardData, UseLimitAtCardPolicyData reqData, OnTaskFinishListener listener) {
        // A null model fails through the validation callback. Otherwise the card's PAR, not its
        // card id, is what reaches TransactionServiceInfo.
        if(cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The String overload further down passes its cardId into this same argument position.
        TransactionServiceInfo.getInstance().setUseLimitAtCardPolicy(cardData.getPar(), reqData, listener);
    }

    @Override
    public void getUseLimitAtCardPolicy(CardBasicModel cardData, OnUseLimitAtCardPolicyDataListener listener) {
        if(cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Takes the same PAR-based path as the setter above.
        TransactionServiceInfo.getInstance().getUseLimitAtCardPolicy(cardData.getPar(), listener);
    }

    @Override
    public void setUseLimitAtCardPolicy(String cardId, UseLimitAtCardPolicyData reqData, OnTaskFinishListener listener) {
        // There is no null check here; the string goes straight into the argument that the
        // CardBasicModel overload fills with a PAR.
        TransactionServiceInfo.getInstance().setUseLimitAtCardPolicy(cardId, reqData, listener);
    }

    @Override
    public void getUseLimitAtCardPolicy(String cardId, OnUseLimitAtCardPolicyDataListener listener) {
        // Likewise forwards the string as given into the position the model overload fills with a
        // PAR.
        TransactionServiceInfo.getInstance().getUseLimitAtCardPolicy(cardId, listener);
    }

    @Override
    public void getPaymentCancelQrAndBarCode(String cardId, String track2Data, OnQrAndBarCodeGenerateListener listener) {
        BarcodeInfo.getInstance().getPaymentCancelQrAndBarCode(cardId, track2Data, listener);
    }

    @Override
    public void getPaymentCancelQrAndBarCode(CardBasicModel cardData, TransactionLogData transactionLogData, OnQrAndBarCodeGenerateListener listener) {
        // Both objects are needed, the card model for its card id and the transaction log for its
        // track2 data, so either being null fails through the validation callback.
        if(cardData == null || transactionLogData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The extracted values go to the same BarcodeInfo call as the String overload above, so
        // the two overloads behave alike for non-null input.
        BarcodeInfo.getInstance().getPaymentCancelQrAndBarCode(cardData.getCardId(), transactionLogData.getTrack2Data(), listener);
    }
}
