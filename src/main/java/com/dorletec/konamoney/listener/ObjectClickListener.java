/*
 * Single untyped callback, so the receiver must cast the Object it is given.
 */
package com.dorletec.konamoney.listener;

public interface ObjectClickListener {
    void onObjectClick(Object obj);
}
