/*
 * Callback for encryption and decryption, receiving the resulting text as a string.
 */
package com.dorletec.konaprepaysdk.presenter.nonface;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnNFTFCryptoDataListener extends OnKonaBaseWithIntlListener {
  void onSuccess(String content);
}
