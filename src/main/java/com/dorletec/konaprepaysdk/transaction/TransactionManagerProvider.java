/*
 * Creates a TransactionManager for a card id and a remote flag.
 */
package com.dorletec.konaprepaysdk.transaction;

public interface TransactionManagerProvider {
  TransactionManager createTransactionManager(String cardId, boolean remote);
}
