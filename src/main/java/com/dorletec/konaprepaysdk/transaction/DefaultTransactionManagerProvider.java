/*
 * Supplies a new PushTransactionManager for each card id and remote flag it is given.
 */
package com.dorletec.konaprepaysdk.transaction;

public class DefaultTransactionManagerProvider implements TransactionManagerProvider {
  @Override
  public TransactionManager createTransactionManager(String cardId, boolean remote) {

    return new PushTransactionManager(cardId, remote);
  }
}
