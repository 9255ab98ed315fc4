// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public enum TransactionPurpose {
    PURCHASE,
    ACCOUNT_TRANSFER,
    DEPOSIT,
    DEPOSIT_CANCEL,
    WITHDRAW,
    BARCODE_TRANSACTION,
    QR_AND_BARCODE_TRANSACTION
}
