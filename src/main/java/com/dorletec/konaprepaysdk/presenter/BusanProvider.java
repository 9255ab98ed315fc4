/*
 * Declares a single asynchronous password check whose outcome arrives through
 * OnTaskFinishListener.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;

public interface BusanProvider {
    void checkPasswordAtBusan(String password, OnTaskFinishListener callback);
}
