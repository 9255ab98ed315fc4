/*
 * Single callback that GetPublicKeyAsyncTask calls with a newly saved key, or "" otherwise.
 */
package com.dorletec.konaprepaysdk.nFilter;

public interface OnNFilterListener {
    void onSuccess(final String success);
}
