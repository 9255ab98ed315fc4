/*
 * Holds fixed flags: QA support always reports disabled, and production safety always reports
 * true.
 */
package com.dorletec.konamoney.screen.qasupport;

public final class QASupportFlags {
    public static final QASupportFlags INSTANCE = new QASupportFlags();

    public static final boolean isQASupportEnabled() {
        return false;
    }

    public static final boolean isProductionSafe() {
        return true;
    }
}
