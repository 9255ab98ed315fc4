/*
 * Declares the NFTF bank operations: creating an account from BankInfoData, fetching its info, and
 * converting a string into or out of encrypted form, both answered through
 * OnNFTFCryptoDataListener.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFBankAccountDataListener;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFCryptoDataListener;

public interface NonFaceProvider {

    void createNFTFBankAccount(BankInfoData bankInfoData, OnTaskFinishWithIntlListener listener);

    void decryptionNFTFBank(String encrypted, OnNFTFCryptoDataListener listener);

    void encryptionNFTFBank(String plain, OnNFTFCryptoDataListener listener);

    void getNFTFBankAccountInfo(BankInfoData bankInfoData, OnNFTFBankAccountDataListener listener);
}
