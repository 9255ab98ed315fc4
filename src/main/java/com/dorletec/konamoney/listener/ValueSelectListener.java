/*
 * Passes a chosen string value together with an integer error type code.
 */
package com.dorletec.konamoney.listener;

public interface ValueSelectListener {
    void onValueSelected(String value, int error_type);
}
