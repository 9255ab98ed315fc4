/*
 * Callback interface whose onSuccess carries one primitive boolean result.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnLopFolderRemarkableListener extends OnKonaBaseListener {
    void onSuccess(boolean result);
}
