/*
 * Serves transactions for Kona Prepay cards in two ways. processApdu answers command APDUs: it
 * makes sure a wallet APDU handler is loaded in KonaPrePayManager, requesting keys when none are
 * found, and forwards each command to that handler. generateTransactionData builds transaction
 * data from PaymentInputData with a fresh handler for the given card. Both paths may trigger key
 * replenishment, whose outcome is not reported back. The apduHandler field holds the handler used
 * by the last processApdu call and decides whether clearPaymentData drops the manager's default
 * handler.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.widget.Toast;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.OperationNotSupportedException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.transaction.ApduHandlerFactory;
import com.dorletec.konaprepaysdk.transaction.KonaPrepayApduHandler;
import com.dorletec.konaprepaysdk.utility.ByteUtils;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.sdk.card.ApduHandler;
import com.konasl.konapayment.sdk.card.CardConstants;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionCard;
import com.konasl.konapayment.sdk.card.TransactionPurpose;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

/**
 * This class is responsible for executing commands against the transaction service profile
 */
public class TransactionServiceImpl {

    /**
     * Set on each processApdu call that gets past the SDK check, from the manager's wallet
     * handler; null means no handler was available.
     */
    public ApduHandler apduHandler;

    public final String logTag = TransactionServiceImpl.class.getSimpleName();

    public SeModelDaoImpl seModelDao = SeModelDaoImpl.getInstance();
    public TransactionKeyReplenishServiceImpl keyReplenishService = TransactionKeyReplenishServiceImpl.getInstance();

    /**
     * @return an instance of the TransactionServiceImpl.
     */
    public static TransactionServiceImpl getInstance() {
        return InnerTransactionServiceImpl.getInstance();
    }

    /**
     * Generates transaction data for the passed card
     * Only supported for Kona Prepay cards
     *
     * @param cardId the card id of the service
     * @param data   inputs for transaction data
     * @return transaction data
     */
    public byte[] generateTransactionData(String cardId, PaymentInputData data)
            throws InvalidServiceProfileException, OperationNotSupportedException, ServiceProfileNotFoundException,
            TxDataGenerationException {
        // Replenishment is checked before anything else, even if the validation below then rejects
        // the call.
        keyReplenishService.replenishIfNeeded(cardId);
        String serviceProfileType = KonaPaymentSDKUtility.getServiceType(cardId).getCode();
        if (!serviceProfileType.equals(ServiceProfileType.KONA_PREPAY.getCode())) {
            throw new OperationNotSupportedException("This operation is only supported for Kona Prepay Cards");
        }
        // barcode transaction is not supported
        if (data != null) {
            // Barcode purpose is rejected with an unchecked RuntimeException, not
            // TxDataGenerationException, so callers catching only the declared exceptions will not
            // catch it.
            if (data.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION) {
                throw new RuntimeException("Barcode transaction purpose is not supported");
            }
        }

        // Zero counts as missing for the numeric inputs, so a terminal country code of 0 or a
        // transaction date of 0 is rejected just like a null purpose.
        if (data == null || data.getTerminalCountryCode() == 0 || data.getTransactionDate() == 0 || data.getTransactionPurpose() == null) {
            throw new TxDataGenerationException("Some input data are missing", new Exception());
        }

        // create the apdu handler for the card
        ApduHandler handler;
        try {
            // A missing key starts a replenishment for the card id carried by the exception,
            // without a listener, and this call still fails; a later call can succeed once keys
            // are stored.
            handler = ApduHandlerFactory.createApduHandler(cardId, true);
        } catch (NoTransactionKeyFoundException e) {
            replenishKeys(e.getCardId(), (OnTaskFinishListener) null);
            throw new TxDataGenerationException("Transaction key is not found in the card", e);
        }

        TransactionCard transactionCard = (TransactionCard) handler.getService();
        byte[] txData;
        // endTransaction(true) runs in finally so the card's transaction is closed even when
        // building the TLV data throws.
        try {
            txData = transactionCard.getBasicTxDataInTlv(data);
        } finally {
            transactionCard.endTransaction(true);
        }

        // clearPaymentData looks at the apduHandler field set by processApdu, not at the local
        // handler created above.
        clearPaymentData();
        return txData;
    }

    public final boolean hasApduHandler() {
        return apduHandler != null;
    }

    /**
     * process kona prepay(apdu) command, if present
     *
     * @param commandApdu command apdu
     * @return response apdu
     */
    public byte[] processApdu(byte[] commandApdu) {
        // Before SDK initialization every command gets the conditions-not-satisfied status word
        // and no handler is loaded.
        if (!KonaPrePayManager.getInstance().isSdkInitialized()) {
            KonaLog.d(logTag, "Can't process transaction because SDK is not initialized");
            return CardConstants.ISO7816_SW_CONDITIONS_NOT_SATISFIED;
        }
        KonaLog.d(logTag, "Command APDU : " + ByteUtils.byteArrayToHex(commandApdu));
        try {
            loadDefaultApduHandler(isKonaSelectCommand(commandApdu));
        } catch (NoTransactionKeyFoundException e) {
            KonaLog.d(logTag, e);
            Toast.makeText(KonaPrePayManager.getInstance().getContext(), KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), Toast.LENGTH_SHORT).show();
            replenishKeys(e.getCardId(), (OnTaskFinishListener) null);
            return CardConstants.ISO7816_SW_CONDITIONS_NOT_SATISFIED;
        } catch (InvalidServiceProfileException e) {
            Toast.makeText(KonaPrePayManager.getInstance().getContext(), R.string.konapayment_sdk_required_transaction_data_not_present, Toast.LENGTH_SHORT).show();
        } catch (ServiceProfileNotFoundException e) {
            KonaLog.d(logTag, e);
        }

        // The handler is re-read from the manager on every command, since the loading step above
        // may have just set it.
        apduHandler = KonaPrePayManager.getInstance().getWalletApduHandler();

        if (!hasApduHandler()) {
            Toast.makeText(KonaPrePayManager.getInstance().getContext(), KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_service_not_found), Toast.LENGTH_SHORT).show();
            return CardConstants.ISO7816_SW_CONDITIONS_NOT_SATISFIED;
        }

        byte[] respApdu = apduHandler.handleApdu(commandApdu);

        KonaLog.d(logTag, "Response APDU : " + ByteUtils.byteArrayToHex(respApdu));
        return respApdu;
    }

    /**
     * request for transaction key replenishment
     *
     * @param cardId               card id
     * @param onTaskFinishListener callBack
     */
    public void replenishKeys(String cardId, OnTaskFinishListener onTaskFinishListener) {
        TransactionKeyReplenishServiceImpl replenishKeyService = TransactionKeyReplenishServiceImpl.getInstance();
        replenishKeyService.requestKeyReplenishment(cardId, onTaskFinishListener);
    }

    /**
     * clear payment data
     */
    public void clearPaymentData() {
        KonaLog.d(logTag, "ClearPaymentData");
        // Only a KonaPrepayApduHandler makes the manager drop its default handler, so the next
        // loadDefaultApduHandler call loads one again.
        if (apduHandler instanceof KonaPrepayApduHandler) {
            KonaPrePayManager.getInstance().removeDefaultApduHandlerFromMemory();
        }
    }

    /**
     * Loads the default card apdu handler of {@link KonaPrePayManager} if none is loaded
     *
     * @param isKonaSelectCommand true if the command apdu selects the Kona applet
     * @throws InvalidServiceProfileException
     * @throws NoTransactionKeyFoundException
     * @throws ServiceProfileNotFoundException
     */
    public final void loadDefaultApduHandler(boolean isKonaSelectCommand)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        // check load apdu handler
        if (KonaPrePayManager.getInstance().getWalletApduHandler() == null) {
            // Reached only when the manager holds no wallet handler; replenishment for the default
            // card is checked before the handler is loaded, and exceptions from loading propagate
            // to processApdu.
            KonaLog.d(logTag, "Loading Default Apdu Handler");
            keyReplenishService.replenishIfNeeded(seModelDao.getDefaultCardId());
            // load default apdu handler
            DefaultCardSelectionServiceImpl cardSelectionService = DefaultCardSelectionServiceImpl.getInstance();
            cardSelectionService.loadDefaultApduHandler();
        }
    }

    public final boolean isKonaSelectCommand(byte[] commandApdu) {
        String apdu = KonaPaymentSDKUtility.convertToHex(commandApdu);
        // True when the hex form starts with the ISO 7816 SELECT header 00 A4 and contains the
        // fixed hex sequence given here anywhere in the command.
        return apdu.startsWith("00A4") && apdu.contains("0CA000000063504B43532D3135");
    }

    // Inner class for singleton implementation
    public static class InnerTransactionServiceImpl {
        /**
         * Created when the holder class is first used, which is also when the keyReplenishService
         * and seModelDao fields are filled.
         */
        private static final TransactionServiceImpl INSTANCE = new TransactionServiceImpl();

        private InnerTransactionServiceImpl(){}

        public static TransactionServiceImpl getInstance(){
            return INSTANCE;
        }
    }
}
