/*
 * Adapts a KonaPrepayCard to ApduHandler. The constructor takes the wallet-provided transaction
 * manager from KonaPrePayManager, registers it as the current one, and builds the card with a
 * listener. Each APDU goes straight to the card. The listener sends start and completion events to
 * the manager.
 */
package com.dorletec.konaprepaysdk.transaction;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.ApduHandler;
import com.konasl.konapayment.sdk.card.ConversationVerificationLog;
import com.konasl.konapayment.sdk.card.TransactionCard;
import com.konasl.konapayment.sdk.card.TransactionListener;
import com.konasl.konapayment.sdk.konaprepay.card.KonaPrepayCard;
import com.konasl.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;

public class KonaPrepayApduHandler implements ApduHandler {

    public TransactionCard card;
    public TransactionManager transactionManager;

    public KonaPrepayApduHandler(String cardId, KonaPrepayTransactionData konaTransactionData,
                                 boolean remote) {

        KonaPrePayManager sdkManager = KonaPrePayManager.getInstance();
        transactionManager = sdkManager.getWalletProvidedTransactionManager(cardId, remote);
        // A null manager is only logged here, not rejected.
        if (transactionManager == null)
            KonaLog.d("ApduHandler", "konaTransactionManager is null");
        sdkManager.setTransactionManager(transactionManager);
        // Field initializers run before the constructor body, so transactionListener is already
        // set when it is passed here.
        card = new KonaPrepayCard(konaTransactionData, transactionListener);
    }

    @Override
    public byte[] handleApdu(byte[] adpuCommand) {
        return card.processApdu(adpuCommand);
    }

    @Override
    public Object getService() {
        return card;
    }
    
    public TransactionListener transactionListener = new TransactionListener() {
        @Override
        public void onTransactionStarted() {
            // The start event passes null data; PushTransactionManager only logs it.
            transactionManager.logTransactionData(null);
        }

        @Override
        public void onTransactionCompleted(ConversationVerificationLog log, boolean isSuccess) {
            transactionManager.completeTransaction(log, isSuccess);
            // The card data is cleared only after the manager has read the log for bookkeeping.
            card.clearData();
        }

    };
}
