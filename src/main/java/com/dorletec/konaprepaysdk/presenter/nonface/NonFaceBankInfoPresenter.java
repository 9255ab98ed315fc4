/*
 * Implements NonFaceProvider by forwarding each of the four bank calls unchanged to the shared
 * HanaBankInfo instance. That instance does the validation, guarding and gateway work and reports
 * to the same listener.
 */
package com.dorletec.konaprepaysdk.presenter.nonface;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konaprepaysdk.presenter.NonFaceProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/** 은행 관련 api 인터페이스 NonFaceBankInfoPresenter */
public class NonFaceBankInfoPresenter extends KonaPrePayApiHelper implements NonFaceProvider {

  /**
   * Logs "Create" under its TAG for every presenter constructed; HanaBankInfo itself is built only
   * on first getInstance.
   */
  public NonFaceBankInfoPresenter() {
    TAG = NonFaceBankInfoPresenter.class.getSimpleName();
    KonaLog.d(TAG, "Create");
  }

  // region NonFaceProvider 구현 ----------------------------------------------------
  @Override
  public void createNFTFBankAccount(
      BankInfoData bankInfoData, OnTaskFinishWithIntlListener listener) {
    // Checks and the calling-APIs guard run on the HanaBankInfo instance, not on this presenter,
    // so all presenters share them.
    HanaBankInfo.getInstance().createNFTFBankAccount(bankInfoData, listener);
  }

  @Override
  public void decryptionNFTFBank(String encrypted, OnNFTFCryptoDataListener listener) {
    HanaBankInfo.getInstance().decryptionNFTFBank(encrypted, listener);
  }

  @Override
  public void encryptionNFTFBank(String plain, OnNFTFCryptoDataListener listener) {
    HanaBankInfo.getInstance().encryptionNFTFBank(plain, listener);
  }

  @Override
  public void getNFTFBankAccountInfo(BankInfoData bankInfoData, OnNFTFBankAccountDataListener listener) {
    HanaBankInfo.getInstance().getNFTFBankAccountInfo(bankInfoData, listener);
  }
  // endregion ----------------------------------------------------------------------------
}
