/*
 * Single callback that carries one boolean result for a permission request.
 */
package com.dorletec.konamoney.listener;

public interface PermissionListener {
    void onPermissionGranted(boolean allGranted);
}
