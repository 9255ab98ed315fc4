// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

/** What a card hands to TransactionListener.onTransactionCompleted. */
public interface ConversationVerificationLog {
}
