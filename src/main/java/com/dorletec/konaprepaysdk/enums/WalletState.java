/*
 * Wallet states whose toString returns the stored name, identical to the constant name, so string
 * conversion yields text such as "STATE_REGISTERED".
 */
package com.dorletec.konaprepaysdk.enums;

public enum WalletState {
    STATE_INITIALIZED("STATE_INITIALIZED"),
    STATE_WITHDRAWN("STATE_WITHDRAWN"),
    STATE_REGISTERED("STATE_REGISTERED");

    String name;

    WalletState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
