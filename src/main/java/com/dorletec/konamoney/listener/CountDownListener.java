/*
 * Countdown callbacks: one per tick with a seconds value, and one at finish.
 */
package com.dorletec.konamoney.listener;

public interface CountDownListener {
    void onTick(int second);
    void onFinish();
}
