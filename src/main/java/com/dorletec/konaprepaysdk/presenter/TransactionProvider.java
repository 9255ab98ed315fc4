/*
 * Declares payment and transaction operations: purchases, barcode and EMV QR codes, summaries,
 * logs, benefits, recharge cancels, RPG payments and card use limits. Most methods return void and
 * hand their result to the listener passed last. Four members take no listener: getMainHCECardId
 * returns a String directly, setMainHCECard(CardBasicModel) may throw
 * MandatoryValidationException, and setMainHCECard(String) and showSettingTapAndPayPrePaySDKCard
 * return nothing. Many operations come as overloads that identify the card either by a cardId
 * string or by a CardBasicModel.
 */
package com.dorletec.konaprepaysdk.presenter;

import android.content.Context;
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
import com.dorletec.konaprepaysdk.presenter.transaction.OnAccumulatedDiscountInfoListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnBarCodeGenerateListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnCardBenefitMonthlyListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnCollectTransactionInfoListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnCommerceRPGPurchaseListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnGlobalCardBenefitMonthlyListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnGlobalPaymentAvailableListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnGlobalTransactionLogsListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnGlobalTransactionSummaryListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnKodPolicyPlatformListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnKonaPaymentListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnKonaPaymentTxDataListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnMonthlyTxResultListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnOnlinePaymentBenefitListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnOvrsBenefitRegisterListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnOvrsPaymentSummaryListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentPolicyDataListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentTrResultListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnQrAndBarCodeGenerateListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnRPGDataGenerateListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnRPGPurchaseDataListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnRemotePaymentListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTerminalTrPaymentCodeListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTerminalTrPolicyListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTrHistoryResultListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionHistoryV3Listener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogWithNrListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionSummaryListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnTxBenefitLogListListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnUnauthorizedPurchaseListListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnUseLimitAtCardPolicyDataListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnUserBenefitListener;
import com.dorletec.konaprepaysdk.presenter.transaction.OnVvanPurchaseDataListener;

public interface TransactionProvider {

    /**
     * Identifies the card by cardId; the next overload takes a CardBasicModel instead, with the
     * same listener.
     */
    void getTxDataForMobilePurchaseKonaPG(KonaPGTransactionData transactionData, String cardId, OnKonaPaymentTxDataListener onKonaPaymentTxDataListener);

    void getTxDataForMobilePurchaseKonaPG(KonaPGTransactionData transactionData, CardBasicModel cardData, OnKonaPaymentTxDataListener onKonaPaymentTxDataListener);

    /**
     * Only this overload takes an explicit amount, as a double. The other passes cardId,
     * RPGPurchaseData and cardData alone, and both answer through OnVvanPurchaseDataListener.
     */
    void requestCheckOnlinePurchase(double amount, String cardId, RPGPurchaseData RPGPurchaseInputData, CardBasicModel cardData, OnVvanPurchaseDataListener listener);

    void requestCheckOnlinePurchase(String cardId, RPGPurchaseData RPGPurchaseData, CardBasicModel cardData, OnVvanPurchaseDataListener listener);

    /**
     * Builds on KonaPGTransactionData like the tx data methods above, but answers through
     * OnKonaPaymentListener.
     */
    void requestEmvQrPurchase(KonaPGTransactionData transactionData, CardBasicModel cardData, OnKonaPaymentListener listener);

    /**
     * Both this and requestRPGPurchase take a cvc string. This one only reports completion, while
     * the RPG form answers through OnCommerceRPGPurchaseListener.
     */
    void requestOnlinePurchase(String cardId, String cvc, RPGPurchaseData purchaseInputData, CardBasicModel cardData, OnTaskFinishListener listener);

    void requestRPGPurchase(String cardId, String cvc, RPGPurchaseData RPGPurchaseData, CardBasicModel cardData, OnCommerceRPGPurchaseListener onCommerceRPGPurchaseListener);

    /**
     * Returns the id synchronously instead of through a listener.
     */
    String getMainHCECardId();

    /**
     * MandatoryValidationException is checked, so callers must catch or declare it. The cardId
     * overload further down declares no exception.
     */
    void setMainHCECard(CardBasicModel cardData) throws MandatoryValidationException;

    /**
     * Takes a Context and a raw Class for the main activity, and reports nothing back.
     */
    void showSettingTapAndPayPrePaySDKCard(Context context, Class mainActivityClass);

    /**
     * Generation here and extendPaymentBarCode share OnBarCodeGenerateListener, so one handler can
     * take both answers.
     */
    void getPaymentBarCode(CardBasicModel cardData, OnBarCodeGenerateListener listener);

    /**
     * Identifies the card by cardId; the next overload takes a CardBasicModel.
     */
    void getPaymentEmvQrCode(String cardId, OnQrAndBarCodeGenerateListener listener);

    void getPaymentEmvQrCode(CardBasicModel cardData, OnQrAndBarCodeGenerateListener listener);

    /**
     * The global summary and the plain summary each use their own request type and listener.
     */
    void getGlobalTransactionSummary(GlobalTransactionSummaryReqData reqData, OnGlobalTransactionSummaryListener listener);

    void getTransactionSummary(TransactionSummaryReqData reqData, OnTransactionSummaryListener listener);

    /**
     * maxRecords caps the page and fromIndex sets where it starts.
     */
    void getGlobalTransactionLogs(GlobalTransactionLogsReqData reqData, int maxRecords, int fromIndex, OnGlobalTransactionLogsListener listener);

    /**
     * resRecLen sets the page length and startPageOffset sets the page start.
     */
    void getUnauthorizedPurchaseList(int resRecLen, int startPageOffset, OnUnauthorizedPurchaseListListener listener);

    /**
     * Spells out pageNum, numRecords, date strings and a sortValue string. The other overload
     * bundles the filters into TxLogReqData and pages by resRecLen and fromIndex.
     */
    void getTransactionLogFromOnline(CardBasicModel cardData, int pageNum, int numRecords, String startDate, String endDate, String sortValue, OnTransactionLogInquiryListener listener);

    void getTransactionLogFromOnline(TxLogReqData txLogReqData, int resRecLen, int fromIndex, OnTransactionLogInquiryListener listener);

    void deleteTransactionLog(TransactionLogData txLogData, OnTaskFinishListener listener);

    /**
     * Both filters are code strings passed as given.
     */
    void getUserBenefitInfo(String availScopeCode, String txBenefitTypeCode, OnUserBenefitListener listener);

    void getGlobalCardBenefitMonthly(GlobalCardBenefitMonthlyReqData reqData, OnGlobalCardBenefitMonthlyListener listener);

    void getCardBenefitMonthly(CardBenefitMonthlyReqData reqData, OnCardBenefitMonthlyListener listener);

    void getOvrsPaymentSummary(OnOvrsPaymentSummaryListener listener);

    /**
     * maxRecords and pageOffset page the benefit log for the given TxBenefitReqData.
     */
    void getTxBenefitLogList(TxBenefitReqData txBenefitReqData, int maxRecords, int pageOffset, OnTxBenefitLogListListener listener);

    /**
     * The query needs only cardId. The setter below takes GlobalPaymentAvailableData plus a
     * transferType string and reports completion.
     */
    void getGlobalPaymentAvailable(String cardId, OnGlobalPaymentAvailableListener listener);

    void setGlobalPaymentAvailable(GlobalPaymentAvailableData availableData, String transferType, OnTaskFinishListener listener);

    /**
     * Takes a card plus a checkDate string; the next overload bundles the inputs into
     * MonthlyTransactionResultReqData.
     */
    void getMonthlyTransactionResult(CardBasicModel cardData, String checkDate, OnMonthlyTxResultListener listener);

    void getMonthlyTransactionResult(MonthlyTransactionResultReqData reqData, OnMonthlyTxResultListener listener);

    void getPaymentPolicy(OnPaymentPolicyDataListener listener);

    void getPaymentTransaction(PaymentTrReqData reqData, OnPaymentTrResultListener listener);

    void extendPaymentBarCode(CardBasicModel cardData, OnBarCodeGenerateListener listener);

    /**
     * Looks a log up by its transactionNr string; getRPGTransactionData is also keyed by a
     * transactionNr.
     */
    void getTransactionLogWithNr(String transactionNr, OnTransactionLogWithNrListener onTransactionLogListener);

    void getTransactionHistoryV3(TransactionHistoryV3ReqData reqData, OnTransactionHistoryV3Listener listener);

    void getOnlinePaymentBenefit(OnlinePaymentBenefitReqData reqData, OnOnlinePaymentBenefitListener listener);

    void setMainHCECard(String cardId);

    void registerOvrsBenefit(OvrsBenefitRegisterData reqData, OnOvrsBenefitRegisterListener listener);

    /**
     * Lists the card, email, TrHistoryReportType and date range separately; the next overload
     * bundles them into TrHistoryReqData.
     */
    void requestTransactionHistoryReport(CardBasicModel cardData, String email, TrHistoryReportType trHistoryReportType, String startDate, String endDate, OnTrHistoryResultListener onTrHistoryListener);

    void requestTransactionHistoryReport(TrHistoryReqData reqData, OnTrHistoryResultListener onTrHistoryListener);

    /**
     * The foreigner credit card variant below adds an email to the same TransactionLogData input.
     */
    void requestRechargeCancel(TransactionLogData transactionLogData, OnTaskFinishWithIntlListener listener);

    void requestRechargeCancelFromForeignerCreditCard(TransactionLogData transactionLogData, String email, OnTaskFinishWithIntlListener listener);

    void getRPGTransactionData(String transactionNr, OnRPGDataGenerateListener listener);

    /**
     * Takes an RPGTransactionData together with the card and reports only completion.
     */
    void requestRPGPayment(RPGTransactionData reqData, CardBasicModel cardData, OnTaskFinishListener listener);

    void getRPGPurchaseData(String purchaseInfo, OnRPGPurchaseDataListener listener);

    void remotePayment(RemotePaymentReqData reqData, OnRemotePaymentListener listener);

    void getCollectTransactionInfo(String collectNr, OnCollectTransactionInfoListener listener);

    /**
     * The second overload adds a lastCheckDt string to the paymentTypeCode.
     */
    void getAccumulatedDiscountInfo(String paymentTypeCode, OnAccumulatedDiscountInfoListener listener);

    void getAccumulatedDiscountInfo(String paymentTypeCode, String lastCheckDt, OnAccumulatedDiscountInfoListener listener);

    void getTransactionPaymentCode(TerminalTrPaymentReqData terminalTrPaymentData, OnTerminalTrPaymentCodeListener listener);

    void getTerminalTrPolicyInfo(TerminalTrPolicyType terminalTrPolicyType, OnTerminalTrPolicyListener listener);

    void getKodPoliciesPlatform(String serviceType, OnKodPolicyPlatformListener listener);

    /**
     * The use limit setter and getter each exist once with a CardBasicModel and once with a cardId
     * string.
     */
    void setUseLimitAtCardPolicy(CardBasicModel cardData, UseLimitAtCardPolicyData reqData, OnTaskFinishListener listener);

    void getUseLimitAtCardPolicy(CardBasicModel cardData, OnUseLimitAtCardPolicyDataListener listener);

    void setUseLimitAtCardPolicy(String cardId, UseLimitAtCardPolicyData reqData, OnTaskFinishListener listener);

    void getUseLimitAtCardPolicy(String cardId, OnUseLimitAtCardPolicyDataListener listener);

    /**
     * Builds the cancel codes from a cardId and raw track2Data. The next overload takes the card
     * and the TransactionLogData instead.
     */
    void getPaymentCancelQrAndBarCode(String cardId, String track2Data, OnQrAndBarCodeGenerateListener listener);

    void getPaymentCancelQrAndBarCode(CardBasicModel cardData, TransactionLogData transactionLogData, OnQrAndBarCodeGenerateListener listener);
}
