/*
 * Callbacks for placing a call to a number or opening a detail by sequence id.
 */
package com.dorletec.konamoney.listener;

public interface CallDetailListener {
    void doCall(String phoneNumber);
    void doDetail(long seq);
}
