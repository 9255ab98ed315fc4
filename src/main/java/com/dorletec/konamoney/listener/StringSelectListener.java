/*
 * Single callback that passes one selected string.
 */
package com.dorletec.konamoney.listener;

public interface StringSelectListener {
    void onStringSelect(String message);
}
