/*
 * Empty abstract type that serves as the parameter type of GetTransactionLogForUserPoint's
 * Listener constructor, which is passed null.
 */
package com.dorletec.konamoney.observable.point;

public abstract class TransactionLogForUserMarker {
}
