/*
 * Sends card, reward, service and card-lifecycle requests for the signed-in user through one
 * shared instance. Most public methods run in the same order: check SDK initialization, check
 * mandatory inputs and the stored user id, usually report a validation failure through the
 * listener and return, then build a request object and send it. getAspInterface() takes gateway
 * callbacks whose failures go to onCallbackFailure, while getAspInterface2() returns Retrofit
 * calls that are enqueued with a Retrofit2Callback built around the listener and TAG. Removal and
 * HCE download use the inherited isCallingApis state to reject overlapping calls, and the
 * detail-list path filters the server's cards before returning them.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardListWithMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardSummaryAtHomeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CloneCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DetailCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExpandableCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCardBenefitSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCoCardAccumulationInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KonaCardSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchasedCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RemoveCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetNicknameAtCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AvailableCardListWithMerchantResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CloneCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetExpandableCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardDetailInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardLiteListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryData;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import com.dorletec.konaprepaysdk.model.data.CardSummaryAtHomeData;
import com.dorletec.konaprepaysdk.model.data.CoCardAccumulationInfoData;
import com.dorletec.konaprepaysdk.model.data.FavoriteCardInfo;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo;
import com.dorletec.konaprepaysdk.model.data.LostCardListData;
import com.dorletec.konaprepaysdk.model.data.LuckySummaryAtHomeData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardListReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroResData;
import com.dorletec.konaprepaysdk.model.data.ServicePolicyData;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoV2Data;
import com.dorletec.konaprepaysdk.model.data.SummaryReqData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoReqData;
import com.dorletec.konaprepaysdk.presenter.account.AccountCardInfo;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnDownloadHceFromTalvaRixListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.async.PrepaidCardDataAsync;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 이용자의 카드 및 리워드 정보를 요청하는 클래스
 */
public class CardServiceInfo extends KonaPrePayApiHelper {
  public CardServiceInfo() {
    // TAG is the inherited log tag, and it is also handed to every Retrofit2Callback below, so it
    // must be set before any request is sent.
    TAG = CardServiceInfo.class.getSimpleName();

  }

  /**
   * Holder class: INSTANCE is created when this nested class is first loaded, which happens on the
   * first instance() call, and class loading makes that creation happen once without explicit
   * locking.
   */
  public static class InnerCardServiceInfo {
    private static CardServiceInfo INSTANCE = new CardServiceInfo();

    private InnerCardServiceInfo() { }

    public static CardServiceInfo getInstance() {
      return INSTANCE;
    }
  }

  /**
   * CardServiceInfo 인스턴스를 반환한다.
   * @return CardServiceInfo
   */
  public static CardServiceInfo instance() {
    // Callers should obtain the object here; the public constructor still allows separate
    // instances, but those would not share the singleton's inherited state.
    return InnerCardServiceInfo.getInstance();
  }

  /**
   * Sets the card identified by par as the user's favorite card on the server. The gateway's
   * success payload is ignored; the listener only learns that the call succeeded.
   */
  public void setFavoriteCard(String par,
                               OnTaskFinishListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // The PAR is checked before the user id, so a missing par fails without reading user info.
    if(TextUtils.isEmpty(par)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The user id comes from stored account info; an empty id means no signed-in user, and the
    // request is never sent.
    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    ParRequest request = new ParRequest();
    request.setPar(par);

    // The nullable callback variant is used because this endpoint's success body carries no data
    // that is read here.
    getAspInterface().setFavoriteCard(userId,
            request,
            new ApiGateWayNullableCallback<Object>() {
              @Override
              public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                onCallbackFailure(errorResponse, listener);
              }

              @Override
              public void onSuccess(Object data, Response response) {
                listener.onSuccess();
              }
            });
  }


  /**
   * 카드에 대한 닉네임을 전송한다.
   * @param nickname 카드에 대한 닉네임. 비어 있으면 빈 문자열로 전송한다.
   * @param par 카드 PAR
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void setNicknameAtCard(String par, String nickname, final OnTaskFinishListener listener) {
    // Unlike the methods around it, this one checks only par and does not first check SDK
    // initialization or the user id.
    if (TextUtils.isEmpty(par)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    SetNicknameAtCardRequest request = new SetNicknameAtCardRequest();
    request.setPar(par);
    // A null or empty nickname is sent as the empty string, so the request always carries a
    // non-null nickname field.
    if (TextUtils.isEmpty(nickname)) {
      request.setNickname("");
    } else {
      request.setNickname(nickname);
    }
    // The typed payload is not read; success is reported with no arguments.
    getAspInterface().setNicknameAtCard(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(ApiGateWayResponse data, Response response) {
        listener.onSuccess();
      }
    });
  }


  /**
   * 주카드 정보를 조회한다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getFavoriteCard(final OnFavoriteCardInfoListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // Same user-id requirement as setFavoriteCard; the id becomes a path argument of the gateway
    // call.
    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The FavoriteCardInfo returned by the gateway is passed to the listener unchanged, including
    // whatever the callback delivers when nothing is set.
    getAspInterface().getFavoriteCard(userId, new ApiGateWayCallback<FavoriteCardInfo>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(FavoriteCardInfo data, Response response) {
        listener.onSuccess(data);
      }
    });
  }


  /**
   * 주카드로 설정된 카드의 정보를 가져온다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getFavoriteCard(final OnPrepaidCardDataListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    final String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Two chained calls: first the favorite card's PAR is fetched, then that PAR is used to fetch
    // the full purchased-card data. A failure at either step goes to the same listener through
    // onCallbackFailure, and the second call is only made after the first succeeds.
    getAspInterface().getFavoriteCard(userId, new ApiGateWayCallback<FavoriteCardInfo>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(FavoriteCardInfo data, Response response) {
        // userId is captured as final above so this inner callback can reuse it for the second
        // request.
        PurchasedCardRequest request = new PurchasedCardRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setLocale(getLocale());
        // This data is the favorite-card result of the outer call; the inner onSuccess below
        // declares its own data parameter, which hides this one.
        request.setPar(data.getPar());

        getAspInterface().getPurchasedCard(request, new ApiGateWayCallback<PurchasedCardResponse>() {
          @Override
          public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
            onCallbackFailure(errorResponse, listener);
          }

          @Override
          public void onSuccess(PurchasedCardResponse data, Response response) {
            // Only the prepaid card part of the purchased-card response reaches the listener.
            listener.onSuccess(data.getPrepaidCardData());
          }
        });

      }
    });
  }

  /**
   * 사용자가 보유한 카드 리스트를 불러온다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getPrepaidCardDetailList(GetCardInfoReqData reqData,
                                       final OnPrepaidCardDetailInfoListListener listener) {
    // Adapter over getPrepaidCardDetailV2: the same request and filtering are used, but the user
    // point info from the V2 result is dropped.
    getPrepaidCardDetailV2(reqData, new OnPrepaidCardDetailInfoV2Listener() {
      @Override
      public void onFailure(String errorCode, String errorMessage) {
        listener.onFailure(errorCode, errorMessage);
      }
      @Override
      public void onSuccess(List<PrepaidCardDetailInfoData> prepaidCardDetailInfoList, KonaPointSimpleInfo userPointInfo) {
        listener.onSuccess(prepaidCardDetailInfoList);
      }
    });
  }

  /**
   * Fetches the user's detailed card list and point info. The list is filtered by
   * filterPrepaidCards before delivery, so the caller never sees cards removed there.
   */
  public void getPrepaidCardDetailV2(GetCardInfoReqData reqData,
                                       final OnPrepaidCardDetailInfoV2Listener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Only userId is always set; every other field is copied from reqData only when it has a
    // value, so a null reqData sends just the user id.
    DetailCardInfoRequest request = new DetailCardInfoRequest();
    request.setUserId(userId);

    // Example: reqData with par "" and cardStatus set yields a request with userId and cardStatus
    // only, because empty strings are skipped rather than sent.
    if (reqData != null) {
      if (!TextUtils.isEmpty(reqData.getPar())) {
        request.setPar(reqData.getPar());
      }

      if (!TextUtils.isEmpty(reqData.getCardStatus())) {
        request.setCardStatus(reqData.getCardStatus());
      }

      if (!TextUtils.isEmpty(reqData.getKaId())) {
        request.setKaId(reqData.getKaId());
      }

      if (reqData.getCardType() != null) {
        request.setCardType(reqData.getCardType().getType());
      }

      if (!TextUtils.isEmpty(reqData.getCardExtensionYNE())) {
        request.setCardExtensionYn(reqData.getCardExtensionYNE());
      }

      // 통합서비스 인지 여부
      if (YnStatus.Y == reqData.getCnvgCardsYn()) {
        // The flag is sent only when it is Y; N or null leaves the field unset, so the server sees
        // no value instead of N.
        request.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
      }

      if (!TextUtils.isEmpty(reqData.getServiceGroupId())) {
        request.setServiceGroupId(reqData.getServiceGroupId());
      }

      if (reqData.getInquiryType() != null) {
        request.setInquiryType(reqData.getInquiryType().getType());
      }
    }

    // Only the success branch is written here; the Retrofit2Callback receives the listener and TAG
    // alongside it.
    getAspInterface2().fetchDetailCardInfo(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<PrepaidCardDetailInfoListResponse>() {
      @Override
      public void onSuccess(PrepaidCardDetailInfoListResponse result) {
        // filterPrepaidCards runs on the returned list before the listener sees it and may also
        // trigger basic-card issuance and async card processing.
        listener.onSuccess(filterPrepaidCards(result.getPrepaidCardDetailInfoList()), result.getUserPointInfo());
      }
    }));
  }


  /**
   * 이용자의 카드, 카드금액, 리워드의 요약 정보를 요청하는 API를 호출한다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getCardSummary(final OnCardSummaryListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The summary request carries the user id and the mpaId from the base helper.
    KonaCardSummaryRequest request = new KonaCardSummaryRequest();
    request.setUserId(userId);
    request.setMpaId(getMpaId());

    getAspInterface().konaCardSummary(request, new ApiGateWayCallback<KonaCardSummaryData>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(KonaCardSummaryData data, Response response) {
        // The server data is patched before delivery: the user-custom section receives the ASP id
        // as its policy id and the current user id. A null result or missing section is passed
        // through unpatched.
        if(data != null && data.getUserCustom() != null) {
          data.getUserCustom().setPolicyId(getAspId());
          // User info is read again here at callback time instead of reusing the userId captured
          // when the request was built.
          data.getUserCustom().setUserId(getUserInfo().getUserId());
        }
        listener.onSuccess(data);
      }
    });
  }

  /**
   * 홈화면에 표시할 이용자의 카드 및 금액 정보를 요청하는 API를 호출한다.
   *
   * <p>이용자의 카드 및 금액 정보를 요청하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param reqData 요청할 데이터
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getCardSummaryAtHome(final SummaryReqData reqData,
                                   final OnCardSummaryAtHomeListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    final String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The ASP id and user id are always sent; reqData is dereferenced without a null check, so
    // callers pass a non-null SummaryReqData.
    CardSummaryAtHomeRequest request = new CardSummaryAtHomeRequest();
    request.setAspId(getAspId());
    request.setUserId(userId);

    // kaId is included only when non-empty.
    if (!TextUtils.isEmpty(reqData.getKaId())) {
      request.setKaId(reqData.getKaId());
    }

    // 통합서비스 인지 여부
    if (YnStatus.Y == reqData.getCnvgCardsYn()) {
      // cnvgAspId is sent only together with a Y flag here, whereas getUserSummaryInfo sends it
      // whenever it is non-empty.
      request.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
      request.setCnvgAspId(reqData.getCnvgAspId());
    }

    // The home summary result is handed to the listener as received.
    getAspInterface2().fetchCardSummaryAtHome(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CardSummaryAtHomeData>() {
      @Override
      public void onSuccess(CardSummaryAtHomeData data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 확장이 가능한 카드 리스트를 요청하는 API를 호출한다.
   *
   * <p>확장이 가능한 카드 리스트를 요청하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getExpandableCardList(String version, final OnExpandableCardListListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // version is optional; a null or empty value leaves the field unset.
    ExpandableCardListRequest request = new ExpandableCardListRequest();
    request.setUserId(userId);
    if (!TextUtils.isEmpty(version)) {
      request.setVersion(version);
    }

    getAspInterface2().fetchExpandableCardList(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<GetExpandableCardListResponse>() {
      @Override
      public void onSuccess(GetExpandableCardListResponse response) {
        // Only the expandable card list is taken from the response wrapper.
        listener.onSuccess(response.getExpandableCardList());
      }
    }));
  }

  /**
   * 이용자의 카드, 카드금액, 리워드의 요약 정보를 요청하는 API를 호출한다.
   *
   * <p>이용자의 카드, 카드금액, 리워드의 요약 정보를 요청하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param reqData 요청할 데이터
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getUserSummaryInfo(UserSummaryInfoReqData reqData,
                                 final OnUserSummaryInfoListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if (TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // aspId and userId are always present; the remaining fields come from reqData only when it is
    // non-null and each value is set.
    UserSummaryRequest request = new UserSummaryRequest();
    request.setAspId(getAspId());
    request.setUserId(userId);

    // Tolerates a null reqData, in which case the request carries only aspId and userId.
    if (reqData != null ) {
      if (!TextUtils.isEmpty(reqData.getKaId())) {
        request.setKaId(reqData.getKaId());
      }

      if (!TextUtils.isEmpty(reqData.getVersion())) {
        request.setVersion(reqData.getVersion());
      }

      // 통합서비스 인지 여부
      if (YnStatus.Y == reqData.getCnvgCardsYn()) {
        request.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
      }

      // Independent of the flag above, a non-empty cnvgAspId is sent even when cnvgCardsYn is not
      // Y.
      if (!TextUtils.isEmpty(reqData.getCnvgAspId())) {
        request.setCnvgAspId(reqData.getCnvgAspId());
      }
    }

    // The user summary is passed through unchanged.
    getAspInterface2().fetchUserSummary(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<UserSummaryInfoData>() {
      @Override
      public void onSuccess(UserSummaryInfoData data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 가맹점별로 사용 가능한 카드 리스트를 요청하는 API를 호출한다.
   *
   * <p>가맹점별로 사용 가능한 카드 리스트를 요청하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getAvailableCardListWithMerchant(final MerchantAvailableCardListReqData reqData,
                                               final OnAvailableCardListWithMerchantListener listener) {

    // validation
    if (reqData == null || TextUtils.isEmpty(reqData.getMerchantId())) {
      // Checks run in a fixed order: merchant id, then sort direction, then user id; the first
      // missing value ends the call with a validation failure. No SDK initialization check is made
      // here.
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // A missing merchant type is only logged and does not stop the request.
    if (reqData.getMerchantType() == null) {
      KonaLog.d(TAG, "getAvailableCardListWithMerchant()" +
              ", merchantType is null" + "...");
    }

    // Sort direction is mandatory, so an empty value fails validation even when the merchant id is
    // valid.
    if (TextUtils.isEmpty(reqData.getOrderByDirection())) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    AvailableCardListWithMerchantRequest request = new AvailableCardListWithMerchantRequest();
    request.setUserId(userId);
    request.setMpaId(getMpaId());
    request.setMerchantId(reqData.getMerchantId());
    // Both null and UNKNOWN are treated as no type, so the merchantType field is left unset in
    // both cases.
    if (reqData.getMerchantType() != null
            && reqData.getMerchantType() != MerchantType.UNKNOWN) {
      request.setMerchantType(reqData.getMerchantType());
    }
    request.setLocale(getLocale());
    request.setOrderByDirection(reqData.getOrderByDirection());

    // The area code is optional; when present it is logged together with the merchant id and added
    // to the request.
    if (!TextUtils.isEmpty(reqData.getAreaCode())) {
      KonaLog.d(TAG, "- merchantId : " + reqData.getMerchantId()
              + ", areaCode: " + reqData.getAreaCode());
      request.setAreaCode(reqData.getAreaCode());
    }

    // 통합서비스 인지 여부
    if (YnStatus.Y == reqData.getCnvgCardsYn()) {
      // The convergence ASP id is sent only alongside a Y flag, as in getCardSummaryAtHome.
      request.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
      request.setCnvgAspId(reqData.getCnvgAspId());
    }

    // Only the merchant-available card list is passed on from the response wrapper.
    getAspInterface2().fetchAvailableCardsWithMerchant(request).enqueue(new Retrofit2Callback<>(listener, TAG,
            new Retrofit2Callback.Retrofit2Listener<AvailableCardListWithMerchantResponse>() {
      @Override
      public void onSuccess(AvailableCardListWithMerchantResponse response) {
        listener.onSuccess(response.getMerchantAvailableCards());
      }
    }));
  }

  /**
   * 카드에 대한 베네핏 요약 정보를 조회하는 API를 호출한다.
   *
   * <p>카드에 대한 베네핏 요약 정보를 조회하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getCardBenefitSummary(final CardBenefitSummaryReqData reqCardBenefitSummaryData,
                                    final OnCardBenefitSummaryListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // The request data object and its PAR are both mandatory; no user id is needed for this query.
    if (reqCardBenefitSummaryData == null || TextUtils.isEmpty(reqCardBenefitSummaryData.getPar())) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The ASP id is set first and the caller's request data is then applied to the request as a
    // whole through set.
    GetCardBenefitSummaryRequest request = new GetCardBenefitSummaryRequest();
    request.setAspId(getAspId());
    request.set(reqCardBenefitSummaryData);

    getAspInterface2().fetchCardBenefitSummary(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CardBenefitSummaryData>() {
      @Override
      public void onSuccess(CardBenefitSummaryData data) {
        listener.onSuccess(data);
      }
    }));

  }

  /**
   * 이력에서 분실 카드 리스트를 조회하는 API를 호출한다.
   *
   * <p>이력에서 분실 카드 리스트를 조회하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getLostCardListFromHistory(final String par, final String cardId, final OnLostCardListListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // Both identifiers are required; they are passed straight to the call as arguments rather than
    // wrapped in a request object.
    if (TextUtils.isEmpty(par) || TextUtils.isEmpty(cardId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    getAspInterface2().fetchLostCardHistory(par, cardId).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<LostCardListData>() {
      @Override
      public void onSuccess(LostCardListData data) {
        listener.onSuccess(data);
      }
    }));

  }

  /**
   * 홈화면에 표시할 이용자의 럭키 요약 정보를 요청하는 API를 호출한다.
   *
   * <p>럭키 요약 정보를 요청하는 API를 호출한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getLuckySummaryAtHome(final OnLuckySummaryAtHomeListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    final String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The lucky summary needs only the user id, so the generic UserIdRequest is reused.
    UserIdRequest request = new UserIdRequest();
    request.setUserId(userId);

    getAspInterface2().fetchLuckySummaryAtHome(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<LuckySummaryAtHomeData>() {
      @Override
      public void onSuccess(LuckySummaryAtHomeData data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 이용자의 카드 기본정보를 조회한다.
   *
   * <p>이용자의 카드 기본정보를 조회한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getPrepaidCardLiteList(final OnPrepaidCardLiteListListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    final String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Same UserIdRequest shape as the lucky summary; only the endpoint and response type differ.
    UserIdRequest request = new UserIdRequest();
    request.setUserId(userId);

    getAspInterface2().fetchPrepaidCardLiteList(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<PrepaidCardLiteListResponse>() {
      @Override
      public void onSuccess(PrepaidCardLiteListResponse response) {
        // The response wrapper's list is passed on without the filtering applied by
        // getPrepaidCardDetailV2.
        listener.onSuccess(response.getPrepaidCardDetailInfoList());
      }
    }));
  }

  /**
   * 카드의 CVC 오류횟수를 초기화한다.
   *
   * <p>카드의 CVC 오류횟수를 초기화한다. <b>비동기</b>-동작으로 수행된다.
   * @param reqData 요청할 데이터
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void resetRalveTroCount(ResetRalveTroReqData reqData, final OnResetRalveTroCountListener listener) {

    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (reqData == null) {
      return;
    }

    // reqData is sent to the endpoint as the request body itself, without copying into a request
    // object.
    getAspInterface2().resetRalveTroCount(reqData).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<ResetRalveTroResData>() {
      @Override
      public void onSuccess(ResetRalveTroResData data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 카드 서비스의 서비스 기본 정보를 조회한다.
   *
   * <p>카드 서비스의 서비스 기본 정보를 조회한다. <b>비동기</b>-동작으로 수행된다.
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getServiceBasicInfo(String serviceId, final OnServiceBasicInfoV2Listener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if (TextUtils.isEmpty(serviceId)) {
      return;
    }

    // The service id is used directly as the call argument; the V2 data is passed through
    // unchanged.
    getAspInterface2().fetchSimpleServiceInfo(serviceId).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<SimpleServiceInfoV2Data>() {
      @Override
      public void onSuccess(SimpleServiceInfoV2Data data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 서비스 정책 리스트를 조회한다.
   *
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getServicePolicy(String serviceId, final OnServicePolicyListListener listener) {
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if(TextUtils.isEmpty(serviceId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Policies are looked up by the ASP id from the base helper together with the given service
    // id; the list is passed through as received.
    getAspInterface().getServicePolicy(getAspId(), serviceId, new ApiGateWayCallback<List<ServicePolicyData>>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(List<ServicePolicyData> data, Response response) {
        listener.onSuccess(data);
      }
    });
  }

  /**
   * 카드 서비스의 간략 정보를 조회한다.
   *
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getSimpleServiceInfo(String serviceId, final OnSimpleServiceInfoListener listener) {
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if(TextUtils.isEmpty(serviceId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Uses the callback transport; compare getServiceBasicInfo, which fetches the V2 form of
    // similar service data through the Retrofit transport.
    getAspInterface().getSimpleServiceInfo(serviceId, new ApiGateWayCallback<SimpleServiceInfoData>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(SimpleServiceInfoData data, Response response) {
        listener.onSuccess(data);
      }
    });
  }

  /**
   * Co-Card 적립 정보를 요청한다.
   * @param par 카드 PAR
   * @param date 적립기준년월
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void getCoCardAccumulationInfo(String par, String date, final OnCoCardAccumulationInfoListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    if(TextUtils.isEmpty(par)) {
      return;
    }

    AccountUserInfo userInfo = getUserInfo();
    final String userId = userInfo.getUserId();
    if(TextUtils.isEmpty(userId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // The accumulation request combines the stored user id with the caller's PAR and requested
    // year-month.
    GetCoCardAccumulationInfoRequest request = new GetCoCardAccumulationInfoRequest();
    request.setUserId(userId);
    request.setPar(par);
    // date is sent as given, including null or empty; only par and the user id are checked.
    request.setRequestDate(date);

    getAspInterface2().fetchCoCardAccumulation(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CoCardAccumulationInfoData>() {
      @Override
      public void onSuccess(CoCardAccumulationInfoData data) {
        listener.onSuccess(data);
      }
    }));
  }

  /**
   * 이용자가 등록한 카드를 삭제요청한다.
   * @param par 카드 PAR
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void removeCard(final String cardId, final String par, final OnTaskFinishWithIntlListener listener) {
    //validate
    if (TextUtils.isEmpty(par) || TextUtils.isEmpty(cardId)) {
      // Both the card id and PAR are required. Unlike most methods here, no SDK initialization
      // check is made first.
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // A second removal or HCE download started while one is pending is answered with a
    // duplicate-call failure instead of a request.
    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    // The flag is set before the request is sent; the value from getDuplicate() is passed into the
    // Retrofit2Callback below.
    setCallingApis();

    RemoveCardRequest request = new RemoveCardRequest();
    request.setCardId(cardId);
    request.setPar(par);

    getAspInterface2().removeCardOption(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<Void>() {
      @Override
      public void onSuccess(Void result) {
        //HCE Remote Wipe 요청
        //카드번호가 다시 등록되어 있다면 Remote Wipe 호출하지 않음
        if (TextUtils.isEmpty(getParFromCardId(cardId))) {
          // The PAR lookup happens after the server has confirmed deletion, so it reflects the
          // local card-id mapping at that moment; the wipe request is issued before the listener
          // is told of success.
          RemoteManagementServiceImpl.getInstance().remoteWipeService(cardId);
        }
        listener.onSuccess();
      }
    }));
  }


  /**
   * 이용자가 등록한 카드를 삭제요청한다.
   * @param par 카드 PAR
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void removeCardSecondary(final String cardId, final String par, final OnTaskFinishWithIntlListener listener) {
    //validate
    if (TextUtils.isEmpty(par) || TextUtils.isEmpty(cardId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    // Same guard as removeCard. All three remove variants share one flag with
    // downloadHceFromTalvaRix, so only one of them can be in flight at a time.
    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    setCallingApis();

    RemoveCardRequest request = new RemoveCardRequest();
    request.setCardId(cardId);
    request.setPar(par);

    // Identical to removeCard except for the endpoint, removeCardOptionV2; the same remote-wipe
    // check follows success.
    getAspInterface2().removeCardOptionV2(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<Void>() {
      @Override
      public void onSuccess(Void result) {
        //HCE Remote Wipe 요청
        //카드번호가 다시 등록되어 있다면 Remote Wipe 호출하지 않음
        if (TextUtils.isEmpty(getParFromCardId(cardId))) {
          RemoteManagementServiceImpl.getInstance().remoteWipeService(cardId);
        }
        listener.onSuccess();
      }
    }));
  }

  /**
   * 이용자가 등록한 카드를 삭제요청한다.
   * @param par 카드 PAR
   * @param listener 동작 결과를 전달하는 리스너
   */
  public void removeCardTertiary(final String cardId, final String par, final OnTaskFinishWithIntlListener listener) {
    //validate
    if (TextUtils.isEmpty(par) || TextUtils.isEmpty(cardId)) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    setCallingApis();

    RemoveCardRequest request = new RemoveCardRequest();
    request.setCardId(cardId);
    request.setPar(par);

    // Same flow as the other two removal methods, sending the request to the convergence-card
    // delete endpoint.
    getAspInterface2().deleteConvergenceCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<Void>() {
      @Override
      public void onSuccess(Void result) {
        //HCE Remote Wipe 요청
        //카드번호가 다시 등록되어 있다면 Remote Wipe 호출하지 않음
        if (TextUtils.isEmpty(getParFromCardId(cardId))) {
          RemoteManagementServiceImpl.getInstance().remoteWipeService(cardId);
        }
        listener.onSuccess();
      }
    }));
  }

  /**
   * Downloads a card for HCE using TalvaRix verification data: the server clones the card, the
   * response is activated locally, and the listener receives the new card id, service id and the
   * original verification data.
   */
  public void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData,
                                    boolean activeForBizs,
                                    List<String> termsIdList,
                                    final OnDownloadHceFromTalvaRixListener listener) {
    //validation
    if(!checkPrePaySDKInitializationStatus(listener)) {
      return;
    }

    // The token, CVC and expiry date must all be present; any one missing fails validation before
    // the duplicate-call guard is touched.
    if (talvaRixVerificationData == null
            || TextUtils.isEmpty(talvaRixVerificationData.getTalvaRixToken())
            || TextUtils.isEmpty(talvaRixVerificationData.getCvc())
            || TextUtils.isEmpty(talvaRixVerificationData.getExpDate())) {
      onCallbackFailureErrorMandatoryValidation(listener);
      return;
    }

    if (isCallingApis()) {
      onCallbackDuplicationCall(listener);
      return;
    }

    // Unlike the removal methods, this flag is cleared explicitly in both gateway callbacks below.
    setCallingApis();

    CloneCardRequest request = new CloneCardRequest();
    request.setMpaId(getMpaId());
    request.setActiveForBizs(activeForBizs);
    request.setTalvaRixVerificationData(talvaRixVerificationData);

    // Each term id is wrapped in its own CloneCardTermData; a null or empty list leaves the terms
    // field unset rather than sending an empty list.
    if (termsIdList != null && termsIdList.size() > 0) {
      List<CloneCardTermData> termData = new ArrayList<>();
      for (String id : termsIdList) {
        termData.add(new CloneCardTermData(id));
      }
      request.setTerms(termData);
    }

    getAspInterface().cloneCard(request, new ApiGateWayCallback<CloneCardResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
        // Clearing before notifying means the listener may immediately start another guarded call.
        clearCallingApis();
        onCallbackFailure(errorResponse, listener);
      }

      @Override
      public void onSuccess(CloneCardResponse response, Response rawResponse) {
        clearCallingApis();
        // Activation turns the clone response into locally stored card basic info; its card id and
        // service id are what the listener receives.
        CardBasicInfo cardBasicInfo = ServiceActivationServiceImpl.getInstance().activate(response);
        // The verification data from the original call is returned so the caller can relate the
        // result to the request it made.
        listener.onSuccess(cardBasicInfo.getCardId(), cardBasicInfo.getServiceId(), talvaRixVerificationData);
      }
    });

  }

  /**
   * Prepares the server's detail list for callers. Non-basic cards that are revocable, have zero
   * balance, no TalvaRix token and an ACTIVE display status are removed from the list itself,
   * which is modified in place and returned. The same cards go to PrepaidCardDataAsync for
   * background handling, and a basic card is requested when none is found.
   */
  private List<PrepaidCardDetailInfoData> filterPrepaidCards(List<PrepaidCardDetailInfoData> prepaidCards) {
    List<PrepaidCardDetailInfoData> removeCards = new ArrayList<>();
    List<PrepaidCardDetailInfoData> removeCardsPrepaidAsync = new ArrayList<>();

    boolean isBasicCard = false;
    // An empty server list cannot show a basic card, so the local cache decides instead.
    if (!prepaidCards.isEmpty()) {
      for (PrepaidCardDetailInfoData card : prepaidCards) {
        // Example: [BASIC, A (revocable, balance 0, no token, ACTIVE), B (balance 500)] marks a
        // basic card present and puts only A in both removal lists; B stays because its balance is
        // not 0.
        if (card.getPrepaidType() == PrepaidServiceType.BASIC) {
          isBasicCard = true;
        } else {
          if (card.isRevocable() && card.getBalance() == 0 && TextUtils.isEmpty(card.getTalvaRixToken()) && card.getDisplayCardStatus() == CardStatus.ACTIVE) {
            removeCards.add(card);
            removeCardsPrepaidAsync.add(card);
          }
        }
      }
    } else {
      // Falls back to the locally stored basic card when the server returned no cards at all.
      if (getBasicCardInfo() != null) {
        isBasicCard = true;
      }
    }

    // Issuance is requested with a null listener, so the result is not awaited and the returned
    // list is unaffected.
    if (!isBasicCard) {
      // 기본카드가 캐시에 없다.
      AccountCardInfo.getInstance().issueBasicCard2(getMpaId(), null);
    }

    if (!removeCards.isEmpty()) {
      // removeAll removes by equals, so the list shrinks to the cards that are kept; in the
      // example above, [BASIC, B].
      prepaidCards.removeAll(removeCards);
    }

    // processCards receives the kept list together with the removed cards; in the example, [BASIC,
    // B] and [A].
    PrepaidCardDataAsync.getInstance().processCards(prepaidCards, removeCardsPrepaidAsync);

    // The same list object passed in is returned, now without the removed cards.
    return prepaidCards;
  }

  /**
   * Reads the basic card from the local store rather than the server; filterPrepaidCards uses it
   * when the server list is empty.
   */
  public CardBasicInfo getBasicCardInfo() {
    CardBasicInfo basicCardInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();

    return basicCardInfo;
  }
}
