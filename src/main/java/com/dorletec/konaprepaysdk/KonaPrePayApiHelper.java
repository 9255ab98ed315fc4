/*
 * Shared helper for SDK API calls. It turns failures into onFailure callbacks carrying an error
 * code and message, checks that the wallet holds an MPA id before work starts, and builds payment
 * input data and transaction data bytes for a card. Most error reporting funnels through
 * notifyFailure, which swaps empty codes or messages for fixed placeholder text. A lazily created
 * DuplicateApiManager tracks whether an API call is in progress, and getBasicTxData clears that
 * mark when transaction data cannot be produced. Lookups go to singletons: wallet properties,
 * setup info, the service profile DAO and two lazily cached ASP network interfaces.
 */
package com.dorletec.konaprepaysdk;

import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.AspInterface;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator2.asp.AspInterfaceFactory2;
import com.dorletec.konaprepaysdk.communicator2.asp.PrepayRetrofitService;
import com.dorletec.konaprepaysdk.exceptions.OperationNotSupportedException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.PaymentInputExtData;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TxDataGeneratorServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.PaymentUtil;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

import java.util.ArrayList;

public class KonaPrePayApiHelper {

    /**
     * Tag for every KonaLog call in this class; it is protected and not final, so a subclass can
     * reassign it.
     */
    protected String TAG = KonaPrePayApiHelper.class.getSimpleName();

    /**
     * Both interfaces stay null until their synchronized getters first run, then are reused for
     * the life of this helper.
     */
    private PrepayRetrofitService aspInterface2;
    private AspInterface aspInterface;
    /**
     * Created on demand by getDuplicate; the set, clear and isCalling methods all go through that
     * getter, never through this field.
     */
    private DuplicateApiManager duplicateApiManager = null;

    /**
     * Logs the error code and reports the failure with the default error message.
     * @param errorCode error code
     * @param callback
     */
    public void onCallbackFailure(String errorCode, OnKonaBaseListener callback) {
        KonaLog.d(TAG, "error_code#: " + errorCode);
        // getContext() is dereferenced here, so KonaPrePayManager must already hold a context when
        // a failure is reported.
        notifyFailure(errorCode, getContext().getString(R.string.konapayment_sdk_default_error_message), callback);
    }

    /**
     * Logs the error code and reports the failure with the given message.
     * @param errorCode error code
     * @param debugMessage error message
     * @param callback
     */
    public void onCallbackFailure(String errorCode, String debugMessage, OnKonaBaseListener callback) {
        KonaLog.d(TAG, "error_code#: " + errorCode);
        notifyFailure(errorCode, debugMessage, callback);
    }

    /**
     * Logs the reason of the api response and reports the failure.
     * @param responseBundle api response
     * @param callback
     */
    public void onCallbackFailure(ApiGateWayResponse responseBundle, OnKonaBaseListener callback) {
        // Defaults used only when responseBundle is null; with a non-null bundle both values come
        // from it, even if they are empty.
        String errorCode = "";
        String errorMessage = getContext().getString(R.string.konapayment_sdk_default_error_message);

        if (responseBundle != null) {
            errorCode = responseBundle.getReason();
            // An empty reason or message from the server is not replaced here; notifyFailure swaps
            // in placeholder text, e.g. reason "" becomes "server error code is empty".
            errorMessage = responseBundle.getMessage();
        }

        KonaLog.d(TAG, "error_code#: " + errorCode);
        notifyFailure(errorCode, errorMessage, callback);
    }

    /**
     * ERROR 30_1000, mandatory validation failure
     * @param debugMessage debugging information
     * @param callback
     */
    public void onCallbackFailureErrorMandatoryValidation(String debugMessage, OnKonaBaseListener callback) {
        // The debug message only reaches the log; the callback always gets the localized
        // mandatory-validation text, and it bypasses notifyFailure, so callback must not be null.
        String error_code = "30_1000";
        KonaLog.d(TAG, "error_code: " + error_code + ", debug_message: " + debugMessage);
        callback.onFailure(error_code, getContext().getString(R.string.error_mandatory_validation));
    }

    /**
     * ERROR 30_1000, mandatory validation failure
     * @param callback
     */
    public void onCallbackFailureErrorMandatoryValidation(OnKonaBaseListener callback) {
        String error_code = "30_1000";
        KonaLog.d(TAG, "error_code: " + error_code);
        callback.onFailure(error_code, getContext().getString(R.string.error_mandatory_validation));
    }

    /**
     * ERROR 30_1008, card information not found
     * @param callback
     */
    public void onCallbackFailureErrorNotFoundCardInfo(OnKonaBaseListener callback) {
        String error_code = "30_1008";
        KonaLog.d(TAG, "error_code: " + error_code);
        callback.onFailure(error_code, getContext().getString(R.string.kona_money_sdk_not_found_card_error_message));
    }

    /**
     * Returns false and reports 30_1006 when the MPA id is null or empty, so callers should stop
     * their work on false; returns true without touching the callback otherwise.
     */
    public boolean checkPrePaySDKInitializationStatus(OnKonaBaseListener callback) {
        if (TextUtils.isEmpty(getMpaId())) {
            String errorMsg = getContext().getString(R.string.error_initialized);
            String error_code = "30_1006";
            KonaLog.d(TAG, "error_code: " + error_code);
            callback.onFailure(error_code, errorMsg);
            return false;
        }

        return true;
    }

    /**
     * Final, so every failure path that goes through it keeps the same placeholder rule: null or
     * empty code and message are each replaced separately before the callback runs.
     */
    public final void notifyFailure(String errorCode, String debugMessage, OnKonaBaseListener callback) {
        String error_code = (TextUtils.isEmpty(errorCode)) ? "server error code is empty" : errorCode;
        String error_message = (TextUtils.isEmpty(debugMessage)) ? "server error message is empty" : debugMessage;
        callback.onFailure(error_code, error_message);
    }

    public String getMpaId () {
        // Read from the wallet properties singleton on each call, with no caching, so it reflects
        // the current stored value.
        return WalletPropertiesDaoImpl.getInstance().getMpaId();
    }

    public String getAspId() {
        return SetUpInfo.getInstance().getAspId();
    }

    public String getLocale() {
        return SetUpInfo.getInstance().getLocaleLanguage();
    }

    public AccountUserInfo getUserInfo() {
        return AccountUserInfo.getInstance();
    }

    public Context getContext() {
        return KonaPrePayManager.getInstance().getContext();
    }

    public void setCallingApis() {
        // Starts the duplication wait that marks an API call as in progress; clearCallingApis
        // cancels that timer and isCallingApis reports the current state.
        getDuplicate().startDuplicationWait();
    }

    public void clearCallingApis() {
        getDuplicate().cancelDuplicationTimer();
    }

    public boolean isCallingApis() {
        return getDuplicate().isDuplicateCallInProgress();
    }

    /**
     * Synchronized so that concurrent first calls still create only one manager, which all
     * in-progress checks then share.
     */
    public synchronized DuplicateApiManager getDuplicate() {
        if (duplicateApiManager == null) {
            duplicateApiManager = new DuplicateApiManager();
        }
        return duplicateApiManager;
    }

    public void onCallbackDuplicationCall(OnKonaBaseWithIntlListener callback) {
        getDuplicate().reportDuplicateCallError(callback);
    }

    /**
     * Returns the generated bytes, or null after reporting error 30_4002 through callback. Each
     * generator exception maps to its own localized message; only TxDataGenerationException also
     * suspends the service for parOrId.
     */
    public byte[] getBasicTxData(String parOrId, PaymentInputData paymentInputData, OnKonaBaseListener callback) {

        String failureMessage = null;
        byte[] txData = null;
        try {
            txData = TxDataGeneratorServiceImpl.getInstance().generateTxData(parOrId, paymentInputData);

        } catch (TxDataGenerationException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            // Removes the transaction keys for this card once generation has failed, so they are
            // not reused.
            deleteAllTransactionKeys(parOrId);
        } catch (OperationNotSupportedException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }

        // A generator that returns without throwing but gives null or an empty array is treated as
        // a generation failure, e.g. new byte[0] leads to callback 30_4002 and a null return.
        if (failureMessage == null && (txData == null || txData.length == 0)) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
        }

        if (failureMessage != null) {
            // Clears the in-progress mark before reporting, so the flag is already released when
            // the callback runs.
            clearCallingApis();
            // With a null callback the failure is seen only through the null return value.
            if (callback != null) {
                callback.onFailure("30_4002", failureMessage);
            }
            return null;
        }

        return txData;
    }

    /**
     * Same exception mapping and empty-result rule as getBasicTxData, but it passes the order
     * number and currency code to the generator and does not call clearCallingApis, so the caller
     * handles the in-progress mark on failure.
     */
    public byte[] getKonaPGTxData(String parOrId, String orderNumber, String currencyCode, PaymentInputData paymentInputData, OnKonaBaseListener callback) {

        String failureMessage = null;
        byte[] txData = null;
        try {
            txData = TxDataGeneratorServiceImpl.getInstance().generateKonaPgTxData(parOrId, orderNumber, currencyCode, paymentInputData);

        } catch (TxDataGenerationException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            deleteAllTransactionKeys(parOrId);
        } catch (OperationNotSupportedException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }

        if (failureMessage == null && (txData == null || txData.length == 0)) {
            failureMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
        }

        if (failureMessage != null) {
            if (callback != null) {
                callback.onFailure("30_4002", failureMessage);
            }
            return null;
        }

        return txData;
    }


    public void deleteAllTransactionKeys(String parOrId) {
        KonaLog.d(TAG, "deleteAllTransactionKeys()....");

        // deletion of transaction keys
        RemoteManagementServiceImpl.getInstance().suspendService(parOrId);
    }

    /**
     * Passes expAmt 0 and empty acquirer values, so none of the optional fields is set on the
     * result.
     */
    public PaymentInputData getPaymentInputData(double amount, TransactionPurpose transactionPurpose) {
        return getPaymentInputExtData(amount, 0, "", "", transactionPurpose);
    }

    public PaymentInputExtData getPaymentInputExtData(double amount, int expAmt, TransactionPurpose transactionPurpose) {
        return getPaymentInputExtData(amount, expAmt, "", "", transactionPurpose);
    }

    public PaymentInputExtData getPaymentInputExtData(double amount, int expAmt, String acquirerId, TransactionPurpose transactionPurpose) {
        return getPaymentInputExtData(amount, expAmt, acquirerId, "", transactionPurpose);
    }

    /**
     * Builds a fresh object on each call, with fixed default currency and terminal country codes
     * and other amount 0. Optional fields are set only when the inputs carry a value.
     */
    public PaymentInputExtData getPaymentInputExtData(double amount, int expAmt, String acquirerId, String acquirerDiscountAmt, TransactionPurpose transactionPurpose) {
        PaymentInputExtData extData = new PaymentInputExtData();

        // A zero amount is stored as 0 directly; any other amount is converted to a long using
        // PaymentUtil's currency exponent.
        if (amount == 0) {
            extData.setAmount(0L);
        } else {
            extData.setAmount(PaymentUtil.convertDoubleAmountTolong(amount, PaymentUtil.CURRENCY_EXPONENT));
        }

        extData.setAmountOther(0L);
        extData.setCurrencyCode(PaymentUtil.DEFAULT_CURRENCY_CODE);
        extData.setTerminalCountryCode(PaymentUtil.DEFAULT_TERMINAL_COUNTRY_CODE);
        // Stamped with the wall-clock time in milliseconds at build time, not at the time the data
        // is later used.
        extData.setTransactionDate(System.currentTimeMillis());

        extData.setTransactionPurpose(transactionPurpose);

        // Stored as text only when positive, e.g. 500 becomes "500"; zero or negative leaves it
        // unset.
        if (expAmt > 0) {
            extData.setExpAmt(String.valueOf(expAmt));
        }

        // TextUtils.isEmpty is true for null as well as "", so either value leaves the acquirer
        // fields unset.
        if (!TextUtils.isEmpty(acquirerId)) {
            extData.setAcquirerId(acquirerId);
        }

        if (!TextUtils.isEmpty(acquirerDiscountAmt)) {
            extData.setAcquirerDiscountAmt(acquirerDiscountAmt);
        }

        return extData;
    }

    public ArrayList<String> getCardIdList() {
        ServiceProfileDaoImpl dao = ServiceProfileDaoImpl.getInstance();
        // Returns the DAO's list as it is, without copying it.
        return dao.getAllCardIds();
    }


    /**
     * Returns null when the DAO finds no card for this par.
     */
    public String getCardIdFormPar(String par) {
        ServiceProfileDaoImpl dao = ServiceProfileDaoImpl.getInstance();
        CardBasicInfo info = dao.findCardInfoByPar(par);

        if (info != null) {
            return info.getCardId();
        }

        return null;
    }

    /**
     * Reverse of getCardIdFormPar; returns null when no card matches the id.
     */
    public String getParFromCardId(String cardId) {
        ServiceProfileDaoImpl dao = ServiceProfileDaoImpl.getInstance();
        CardBasicInfo info = dao.findCardInfoByCardId(cardId);

        if (info != null) {
            return info.getPar();
        }

        return null;
    }

    /**
     * Synchronized lazy lookup, so all callers of this helper share one interface from the
     * factory.
     */
    public synchronized AspInterface getAspInterface() {
        if (aspInterface == null) {
            aspInterface = AspInterfaceFactory.getInstance().getAspInterface();
        }
        return aspInterface;
    }

    /**
     * Same lazy caching as getAspInterface, but uses the second factory and the Retrofit-based
     * service type.
     */
    public synchronized PrepayRetrofitService getAspInterface2() {
        if (aspInterface2 == null) {
            aspInterface2 = AspInterfaceFactory2.getInstance().getAspInterface();
        }
        return aspInterface2;
    }
    
}
