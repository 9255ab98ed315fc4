// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public interface TransactionListener {
    void onTransactionStarted();

    void onTransactionCompleted(ConversationVerificationLog log, boolean isSuccess);
}
