// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public interface TransactionCard {
    byte[] processApdu(byte[] commandApdu);

    byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException;

    void endTransaction(boolean isSuccess);

    void clearData();
}
