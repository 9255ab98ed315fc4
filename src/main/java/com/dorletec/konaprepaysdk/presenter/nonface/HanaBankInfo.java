/*
 * Wraps four bank-transfer gateway calls behind one shared instance reached through getInstance:
 * create account, decrypt, encrypt and look up account info. Each public method checks SDK
 * initialization, then its mandatory inputs, then (except the lookup) the inherited calling-APIs
 * guard, and stops at the first failed check without sending a request. Create, decrypt and
 * encrypt set the guard before sending and clear it in both their success and failure callbacks
 * through the static helpers at the bottom. A second guarded call made while one is pending
 * therefore gets a duplicate-call error. Results and server errors reach the caller's listener
 * asynchronously.
 */
package com.dorletec.konaprepaysdk.presenter.nonface;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateNFTFBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DecryptionNFTFBankRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.EncryptionNFTFBankRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DecryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.EncryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konaprepaysdk.model.data.NFTFBankAccountData;

import java.util.HashMap;
import java.util.Map;

/** 은행 관련 api 인터페이스 */
public class HanaBankInfo extends KonaPrePayApiHelper {

  /**
   * Sets the inherited TAG field to the simple class name, "HanaBankInfo".
   */
  public HanaBankInfo() {
    TAG = HanaBankInfo.class.getSimpleName();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which the JVM does on the
   * first getInstance call, so the shared object is built lazily and once.
   */
  public static class InnerHanaBankInfo {
    private static final HanaBankInfo INSTANCE = new HanaBankInfo();

    private InnerHanaBankInfo() {}

    public static HanaBankInfo getInstance() {
      return InnerHanaBankInfo.INSTANCE;
    }
  }

  /**
   * NonFaceBankInfoPresenter forwards every call through here, so all forwarded calls run on this
   * same object.
   */
  public static HanaBankInfo getInstance() {
    return InnerHanaBankInfo.getInstance();
  }

  /**
   * 은행이체 계좌 생성
   *
   * @param bankInfoData 등록가능한 은행 정보데이터
   * @param listener 결과 콜백 리스너
   */
  public void createNFTFBankAccount(
      BankInfoData bankInfoData, final OnTaskFinishWithIntlListener listener) {
    // Checks run in a fixed order (initialization, bank data, user id, duplicate-call guard), and
    // each returns after its own callback, so no request is sent unless all pass.
    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (bankInfoData == null) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The account is created for the current user; a null or empty id from getUserInfo fails
    // mandatory validation just like null bank data.
    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The guard is checked only after validation, so bad input reports a validation error even
    // while another call is pending; past this point, setCallingApis marks the call in flight
    // until a callback clears it.
    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }
    setCallingApis();

    CreateNFTFBankAccountRequest request = new CreateNFTFBankAccountRequest();
    request.setUserId(userId);
    request.setBankCode(bankInfoData.getBankCode());

    getAspInterface()
        .createNFTFBankAccount(
            request,
            new ApiGateWayCallback<ApiGateWayResponse>() {

              @Override
              public void onSuccess(ApiGateWayResponse body, Response response) {
                // The guard is cleared before the listener runs, so a guarded call started from
                // inside onSuccess is not treated as a duplicate.
                clearCallingApisOnCreateSuccess(HanaBankInfo.this);
                listener.onSuccess();
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                // The failure path clears the guard too; otherwise later create, decrypt or
                // encrypt calls would keep being rejected as duplicates.
                clearCallingApisOnCreateFailure(HanaBankInfo.this);
                onCreateBankAccountFailure(HanaBankInfo.this, response, listener);
              }
            });
  }

  /**
   * 은행이체 데이터 복호화
   *
   * @param encrypted 암호화 데이터
   * @param listener 결과 콜백 리스너
   */
  public void decryptionNFTFBank(String encrypted, final OnNFTFCryptoDataListener listener) {
    // The check order matches createNFTFBankAccount, and a user id is required even though only
    // the encrypted text goes into the request.
    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (TextUtils.isEmpty(encrypted)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    setCallingApis();

    DecryptionNFTFBankRequest request = new DecryptionNFTFBankRequest();
    request.setEncrypted(encrypted);

    getAspInterface()
        .decryptionNFTFBank(
            request,
            new ApiGateWayCallback<DecryptionNFTFBankResponse>() {
              @Override
              public void onSuccess(DecryptionNFTFBankResponse contents, Response response) {
                clearCallingApisOnDecryptionSuccess(HanaBankInfo.this);
                // Only the decrypted string from the response is handed to the listener.
                listener.onSuccess(contents.getDecrypted());
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApisOnDecryptionFailure(HanaBankInfo.this);
                onDecryptionFailure(HanaBankInfo.this, response, listener);
              }
            });
  }

  /**
   * 은행이체 데이터 암호화
   *
   * @param plain 평문 데이터
   * @param listener 결과 콜백 리스너
   */
  public void encryptionNFTFBank(String plain, final OnNFTFCryptoDataListener listener) {
    // Unlike decryption, encryption checks no user id: only initialization, non-empty plain text
    // and the guard.
    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (TextUtils.isEmpty(plain)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    setCallingApis();

    EncryptionNFTFBankRequest request = new EncryptionNFTFBankRequest();
    request.setPlain(plain);

    getAspInterface()
        .encryptionNFTFBank(
            request,
            new ApiGateWayCallback<EncryptionNFTFBankResponse>() {
              @Override
              public void onSuccess(EncryptionNFTFBankResponse contents, Response response) {
                clearCallingApisOnEncryptionSuccess(HanaBankInfo.this);
                listener.onSuccess(contents.getEncrypted());
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                clearCallingApisOnEncryptionFailure(HanaBankInfo.this);
                onEncryptionFailure(HanaBankInfo.this, response, listener);
              }
            });
  }

  /**
   * 은행이체 고객 계좌 정보 검색
   *
   * @param bankInfoData 등록된 은행정보
   * @param listener 결과 콜백 리스너
   */
  public void getNFTFBankAccountInfo(
      final BankInfoData bankInfoData, final OnNFTFBankAccountDataListener listener) {
    // The lookup validates like createNFTFBankAccount but never checks or sets the calling-APIs
    // guard, so it is not refused while another call is pending and its callbacks have nothing to
    // clear.
    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (bankInfoData == null) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The lookup sends a string map of userId and bankCode instead of a request object.
    Map<String, String> params = new HashMap<>();
    params.put("userId", userId);
    params.put("bankCode", bankInfoData.getBankCode());
    getAspInterface()
        .getNFTFBankAccountInfo(
            params,
            new ApiGateWayCallback<NFTFBankAccountData>() {
              @Override
              public void onSuccess(NFTFBankAccountData data, Response response) {
                // The response is stamped with the caller's bank code and name before delivery;
                // bankInfoData is final so this anonymous callback can read it.
                data.setBankCode(bankInfoData.getBankCode());
                data.setBankName(bankInfoData.getBankName());
                listener.onSuccess(data);
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                onAccountInfoFailure(HanaBankInfo.this, response, listener);
              }
            });
  }

  /**
   * These static hooks receive HanaBankInfo.this from the anonymous callbacks; each clear* variant
   * only calls clearCallingApis on that instance.
   */
  public static void clearCallingApisOnCreateSuccess(HanaBankInfo info) {
    info.clearCallingApis();
  }

  public static void clearCallingApisOnCreateFailure(HanaBankInfo info) {
    info.clearCallingApis();
  }

  /**
   * Each on*Failure variant passes the gateway response and listener to the inherited
   * onCallbackFailure; they differ only in which call they serve.
   */
  public static void onCreateBankAccountFailure(
      HanaBankInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
    info.onCallbackFailure(response, listener);
  }

  public static void onAccountInfoFailure(
      HanaBankInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
    info.onCallbackFailure(response, listener);
  }

  public static void clearCallingApisOnEncryptionSuccess(HanaBankInfo info) {
    info.clearCallingApis();
  }

  public static void clearCallingApisOnEncryptionFailure(HanaBankInfo info) {
    info.clearCallingApis();
  }

  public static void onEncryptionFailure(
      HanaBankInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
    info.onCallbackFailure(response, listener);
  }

  public static void clearCallingApisOnDecryptionSuccess(HanaBankInfo info) {
    info.clearCallingApis();
  }

  public static void clearCallingApisOnDecryptionFailure(HanaBankInfo info) {
    info.clearCallingApis();
  }

  public static void onDecryptionFailure(
      HanaBankInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
    info.onCallbackFailure(response, listener);
  }
}
