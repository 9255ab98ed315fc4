/*
 * Callback for the account lookup, receiving account data with the bank code and name already set.
 */
package com.dorletec.konaprepaysdk.presenter.nonface;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NFTFBankAccountData;

public interface OnNFTFBankAccountDataListener extends OnKonaBaseListener {
  void onSuccess(NFTFBankAccountData data);
}
