package com.dorletec.konamoney.observable.account;

/**
 * Abstract with no members; it cannot be instantiated and only names a type.
 */
public abstract class AccountObservableMarker {
}
