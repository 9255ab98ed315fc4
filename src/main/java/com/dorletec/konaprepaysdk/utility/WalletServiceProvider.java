/*
 * Enum whose single constant carries a fixed string value, returned by getValue.
 */
package com.dorletec.konaprepaysdk.utility;

public enum WalletServiceProvider {
    KONA_TESTER("000008000000000");
    String value;

    WalletServiceProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
