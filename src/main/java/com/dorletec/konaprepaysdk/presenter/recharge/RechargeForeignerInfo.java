/*
 * Exposes the foreign credit card operations for a prepaid account: listing, registering and
 * deleting cards, fetching the recharge policy and summary, and recharging from a registered card.
 * Each public entry point first checks SDK initialization, then its inputs, then the stored user
 * id, and reports any failure to the caller's listener without calling the server. Recharging is
 * asynchronous in stages: it checks whether transaction keys for the card need replenishing,
 * replenishes them if so, and only then calls submitRecharge. submitRecharge uses the inherited
 * calling-apis flag so that only one recharge request is in flight at a time.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteForeignerCreditCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeFromForeignerCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterForeignerCreditCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquiryForeignerCreditCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RegisterForeignerCreditCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.ForeignerCreditCardData;
import com.dorletec.konaprepaysdk.model.data.ForeignerRechargeSummaryAndPolicyData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeForeignerInfo extends KonaPrePayApiHelper {

  /**
   * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on the
   * first getInstance call, so creation is lazy and relies on the JVM's class-initialization
   * locking.
   */
  public static class InnerRechargeForeignerInfo {
    private static final RechargeForeignerInfo INSTANCE = new RechargeForeignerInfo();

    private InnerRechargeForeignerInfo() {}

    public static RechargeForeignerInfo getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Returns the same shared instance from the holder on every call, so the calling-apis flag used
   * by submitRecharge is shared by every caller that goes through here.
   */
  public static RechargeForeignerInfo getInstance() {
    return RechargeForeignerInfo.InnerRechargeForeignerInfo.getInstance();
  }

  /**
   * TAG is inherited from KonaPrePayApiHelper and is the tag used by the KonaLog calls below.
   */
  public RechargeForeignerInfo() {
    TAG = RechargeForeignerInfo.class.getSimpleName();
  }

  /**
   * Delete foreigner credit card
   */
  public void deleteForeignerCreditCard(
      ForeignerCreditCardData foreignerCreditCardData, final OnTaskFinishListener listener) {

    // The initialization check runs before any input is read; on failure the helper is handed the
    // listener and this method just returns.
    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // Deleting needs a credit token; a null card or an empty token fails validation before any
    // request is built.
    if (foreignerCreditCardData == null || TextUtils.isEmpty(foreignerCreditCardData.getCreditToken())) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    DeleteForeignerCreditCardRequest request = new DeleteForeignerCreditCardRequest();
    request.setUserId(userId);
    request.setCreditToken(foreignerCreditCardData.getCreditToken());

    // A successful delete reports plain success and ignores the response body.
    getAspInterface()
        .deleteForeignerCreditCard(
            request,
            new ApiGateWayCallback<ApiGateWayResponse>() {
              @Override
              public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                listener.onSuccess();
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
              }
            });
  }

  /**
   * Get recharge policy and summary
   *
   * @param listener implement to get response
   */
  public void getRechargePolicyAndSummary(
      CardBasicModel foreignerCardBasicModel,
      final OnRechargePolicyAndSummaryDataListener listener) {

    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (foreignerCardBasicModel == null) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The policy request is a flat string map; withPolicy is always sent as the string "true", and
    // par is taken from the card model.
    Map<String, String> body = new HashMap<>();
    body.put("userId", userId);
    body.put("withPolicy", String.valueOf(true));
    body.put("par", foreignerCardBasicModel.getPar());

    getAspInterface()
        .getRechargePolicyAndSummary(
            body,
            new ApiGateWayCallback<ForeignerRechargeSummaryAndPolicyData>() {
              @Override
              public void onSuccess(
                  ForeignerRechargeSummaryAndPolicyData response, Response mapResponse) {
                listener.onSuccess(response);
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
              }
            });
  }

  /**
   * get list of foreigner credit card
   *
   * @param listener implement to get response
   */
  public void inquiryForeignerCreditCard(final OnForeignerCreditCardDataListener listener) {

    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    Map<String, String> body = new HashMap<>();
    body.put("aspId", getAspId());
    body.put("userId", userId);

    // The nullable callback variant lets onSuccess receive a null response, which is handled
    // below.
    getAspInterface()
        .inquiryForeignerCreditCard(
            body,
            new ApiGateWayNullableCallback<InquiryForeignerCreditCardResponse>() {
              @Override
              public void onSuccess(
                  InquiryForeignerCreditCardResponse response, Response mapResponse) {
                // A null response, a null list and an empty list all reach the listener as
                // onSuccess(null), so callers test for null and not for an empty list;
                // checkCardAlreadyRegistered depends on this.
                if (response == null
                    || response.getCardList() == null
                    || response.getCardList().size() == 0) {
                  listener.onSuccess(null);
                } else {
                  listener.onSuccess(response.getCardList());
                }
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                onCallbackFailure(response, listener);
              }
            });
  }

  /**
   * recharge from foreigner card
   *
   * @param creditToken foreigner card credit token
   * @param cvc foreigner card cvc
   * @param foreignerCardBasicModel credit card basic info
   * @param rechargeAmount amount in double
   * @param listener implement to get response
   */
  public void rechargeFromForeignerCreditCard(
      String creditToken,
      String cvc,
      final CardBasicModel foreignerCardBasicModel,
      final double rechargeAmount,
      final OnTaskFinishWithIntlListener listener) {

    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (TextUtils.isEmpty(creditToken)
        || TextUtils.isEmpty(cvc)
        || foreignerCardBasicModel == null) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The amount is checked after the token, cvc and model, but before the user id, so a missing
    // user id is reported only for a positive amount.
    if (rechargeAmount <= 0) {
      KonaLog.d(TAG, "error_code: 30_1003");
      listener.onFailure(
          "30_1003",
          getContext().getResources().getString(R.string.error_invalid_amount));
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    final RechargeFromForeignerCardRequest request = new RechargeFromForeignerCardRequest();
    request.setUserId(userId);
    request.setServiceId(foreignerCardBasicModel.getServiceId());
    request.setPar(foreignerCardBasicModel.getPar());
    request.setCreditToken(creditToken);
    request.setCvc(cvc);
    // The double is cast to long, which drops the fraction: 1500.9 is sent as "1500".
    request.setAmount(Long.toString((long) rechargeAmount));
    request.setCurrency("KRW");

    // The recharge is not sent directly; the key check calls back asynchronously, and either
    // branch ends in submitRecharge with the request built above.
    TransactionKeyReplenishServiceImpl.getInstance()
        .checkReplenishRequired(
            foreignerCardBasicModel.getCardId(),
            new OnKeyReplenishRequiredCheck() {
              @Override
              public void onReplenishRequiredCheckFinished(boolean isReplenishRequired) {
                // If replenishing keys fails, its error code and message go straight to the caller
                // and no recharge is attempted.
                if (isReplenishRequired) {
                  TransactionServiceImpl.getInstance()
                      .replenishKeys(
                          foreignerCardBasicModel.getCardId(),
                          new OnTaskFinishListener() {
                            @Override
                            public void onSuccess() {
                              submitRecharge(
                                  request, foreignerCardBasicModel, rechargeAmount, listener);
                            }

                            @Override
                            public void onFailure(String errorCode, String message) {
                              listener.onFailure(errorCode, message);
                            }
                          });
                } else {
                  submitRecharge(request, foreignerCardBasicModel, rechargeAmount, listener);
                }
              }
            });
  }

  /**
   * do the actual foreigner recharge
   *
   * @param request recharge request
   * @param foreignerCardBasicModel foreigner card basic information
   * @param currentRechargeAmount double amount
   * @param listener implement to get response
   */
  public final void submitRecharge(
      final RechargeFromForeignerCardRequest request,
      final CardBasicModel foreignerCardBasicModel,
      final double currentRechargeAmount,
      final OnTaskFinishWithIntlListener listener) {

    // A second call while the flag is set gets the duplicate-call failure and does not touch the
    // flag, so the pending call still owns and clears it.
    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    setCallingApis();

    // The payment input uses the same amount as the request, tagged as an account transfer.
    PaymentInputData paymentInputData =
        getPaymentInputData(currentRechargeAmount, TransactionPurpose.ACCOUNT_TRANSFER);
    byte[] txData = getBasicTxData(foreignerCardBasicModel.getCardId(), paymentInputData, listener);

    // With no transaction data the flag must be cleared here, or every later recharge would be
    // rejected as a duplicate; the listener is handed to getBasicTxData above and nothing more is
    // reported from this method.
    if (txData == null) {
      clearCallingApis();
      return;
    }

    // new String(byte[]) decodes with the platform default charset.
    request.setTxData(new String(txData));

    // This Base64-encoded constant is passed to the V2 endpoint alongside the request.
    String encryptionCvc = Base64Utils.encode("N:$.cvc");
    getAspInterface()
        .rechargeFromForeignerCreditCardV2(
            request,
            encryptionCvc,
            new ApiGateWayCallback<ApiGateWayResponse>() {
              @Override
              public void onSuccess(ApiGateWayResponse response, Response mapResponse) {
                // The flag is cleared before the listener runs, so the listener may start another
                // recharge at once.
                clearCallingApis();
                listener.onSuccess();
              }

              @Override
              public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Cleared on failure too, so a server error does not block later recharges.
                clearCallingApis();
                onCallbackFailure(response, listener);
              }
            });
  }

  /**
   * register foreigner card for recharge
   *
   * @param foreignerCreditCardData foreigner card information
   * @param listener implement to get response
   */
  public void registerForeignerCreditCard(
      final ForeignerCreditCardData foreignerCreditCardData,
      final OnForeignerCreditCardDataListener listener) {

    if (!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (foreignerCreditCardData == null) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // A card that already carries a credit token is never registered again; the call is routed to
    // checkCardAlreadyRegistered and uses its result.
    if (!TextUtils.isEmpty(foreignerCreditCardData.getCreditToken())) {
      checkCardAlreadyRegistered(foreignerCreditCardData, listener);
      return;
    }

    final String userId = getUserInfo().getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    RegisterForeignerCreditCardRequest request = new RegisterForeignerCreditCardRequest();
    request.setUserId(userId);
    request.setBrand(foreignerCreditCardData.getBrand());
    request.setCardNo(foreignerCreditCardData.getCardNo());
    request.setCardValidLimit(foreignerCreditCardData.getValidLimit());
    request.setUserName(foreignerCreditCardData.getUserName());
    // Every new registration is sent with status "INITIAL".
    request.setStatus("INITIAL");

    ApiGateWayCallback<RegisterForeignerCreditCardResponse> callback =
        new ApiGateWayCallback<RegisterForeignerCreditCardResponse>() {
          @Override
          public void onSuccess(
              RegisterForeignerCreditCardResponse response, Response mapResponse) {
            // A success without a credit token is reported as onSuccess(null), the same way the
            // inquiry reports an empty list.
            if (TextUtils.isEmpty(response.getCreditToken())) {
              listener.onSuccess(null);
            } else {
              List<ForeignerCreditCardData> foreignerCreditCardDataList = new ArrayList<>();
              // The token is written into the caller's own object, which is then returned as the
              // only element of a new list.
              foreignerCreditCardData.setCreditToken(response.getCreditToken());
              foreignerCreditCardDataList.add(foreignerCreditCardData);
              listener.onSuccess(foreignerCreditCardDataList);
            }
          }

          @Override
          public void onFailure(ApiGateWayResponse response, ApiError error) {
            onCallbackFailure(response, listener);
          }
        };

    getAspInterface().registerForeignerCreditCard(request, callback);
  }

  /**
   * succeed only if the first registered card carries the given credit token
   *
   * @param foreignerCreditCardData card with an existing credit token
   * @param listener implement to get response
   */
  public final void checkCardAlreadyRegistered(
      final ForeignerCreditCardData foreignerCreditCardData,
      final OnForeignerCreditCardDataListener listener) {

    inquiryForeignerCreditCard(
        new OnForeignerCreditCardDataListener() {
          @Override
          public void onFailure(String errorCode, String message) {
            // Errors from the inquiry are passed on by code and message to the caller's listener.
            onCallbackFailure(errorCode, message, listener);
          }

          @Override
          public void onSuccess(List<ForeignerCreditCardData> foreignerCreditCardDataList) {
            // The inquiry turns an empty list into null, but both cases are tested here.
            if (foreignerCreditCardDataList == null || foreignerCreditCardDataList.size() <= 0) {
              onCallbackFailureErrorMandatoryValidation(listener);
              return;
            }

            ForeignerCreditCardData temp = foreignerCreditCardDataList.get(0);

            // The caller's token is compared with equals; registerForeignerCreditCard only calls
            // this when that token is non-empty. On a match the whole list is returned, not just
            // the matching card.
            if (foreignerCreditCardData.getCreditToken().equals(temp.getCreditToken())) {
              listener.onSuccess(foreignerCreditCardDataList);
            } else {
              onCallbackFailureErrorMandatoryValidation(listener);
            }
          }
        });
  }
}
