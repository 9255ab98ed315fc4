/*
 * Issues, reissues, activates and registers prepaid cards, and queries delivery, cost and
 * linked-card data, by wrapping each caller request into a server request and reporting the
 * outcome through a listener. Every public entry point runs the same chain of guards first: SDK
 * initialisation, mandatory input, and a non-empty user id taken from getUserInfo().
 * State-changing calls also take a shared calling-APIs flag from the parent helper, so a second
 * such call while one is in flight is refused. Requests go out either through getAspInterface()
 * with ApiGateWayCallback objects or through getAspInterface2() Retrofit calls enqueued with
 * Retrofit2Callback. Issued-card responses pass through toCardBasicInfo, which activates the
 * returned card profile via ServiceActivationServiceImpl to fill in service id, card id and par.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardNoForIssueCardData;
import com.dorletec.konaprepaysdk.communicator.asp.data.ExistIssueCardInfo;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCardData;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LinkExpectedCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfCardV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfMobileCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfPhysicalCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuedCardActivationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissuanceOfCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnReissueCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateAddressOfCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetWaitingDeliveryCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LastDeliveryAddressResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteReqData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData;
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData;
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData;
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData;
import com.dorletec.konaprepaysdk.model.data.CardWelcomeCostListData;
import com.dorletec.konaprepaysdk.model.data.CheckIssuedCardInfoData;
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData;
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData;
import com.dorletec.konaprepaysdk.model.data.EpayQuickRegiData;
import com.dorletec.konaprepaysdk.model.data.ExistIssuedCardReqData;
import com.dorletec.konaprepaysdk.model.data.ExistPersonalDeliveryInfo;
import com.dorletec.konaprepaysdk.model.data.IssueCardCostData;
import com.dorletec.konaprepaysdk.model.data.LinkedCardListReqData;
import com.dorletec.konaprepaysdk.model.data.ParInfoListData;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData;
import com.dorletec.konaprepaysdk.model.data.ReturnedReissueCardReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData;
import com.dorletec.konaprepaysdk.model.data.WaitingDeliveryCardReqData;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.Base64Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached as a process-wide singleton through getInstance(), and inherits the helpers every method
 * relies on: the initialisation check, getUserInfo, getMpaId, getAspId, both API interfaces, the
 * failure and duplication callbacks, and the calling-APIs flag.
 */
public class CardApplicationInfo extends KonaPrePayApiHelper {
	/**
	 * Stays null until toCardBasicInfo first needs it and fills it from
	 * ServiceActivationServiceImpl.getInstance(). Because it is public, a value assigned from
	 * outside before that point is used instead of the shared instance.
	 */
	public ServiceActivationServiceImpl serviceActivationService = null;

	public CardApplicationInfo() {
		// TAG is the inherited field that every Retrofit2Callback in this class receives, so log
		// output from these calls carries this class's simple name.
		this.TAG = CardApplicationInfo.class.getSimpleName();
	}

	/**
	 * Holder idiom: INSTANCE is built when this nested class is first initialised, which happens
	 * on the first getInstance() call. The JVM runs class initialisation once, so concurrent first
	 * calls still get one and the same object.
	 */
	public static class InnerCardApplicationInfo {
		private static final CardApplicationInfo INSTANCE = new CardApplicationInfo();

		private InnerCardApplicationInfo() {
		}

		public static CardApplicationInfo getInstance() {
			return INSTANCE;
		}
	}

	/**
	 * Entry point used by callers. It delegates to the holder, so the singleton is not created
	 * until this method runs.
	 */
	public static CardApplicationInfo getInstance() {
		return InnerCardApplicationInfo.getInstance();
	}

	/**
	 * 카드발급요청 API입니다.
	 */
	public void requestIssuanceOfCardV2(CardIssuanceReqData cardIssuanceReqData,
	                                    final OnRequestIssuanceOfCardV2Listener listener) {
		// Guards run in a fixed order, and each failure reports through the listener and returns
		// before any network call: initialisation, then a null request, then an empty user id,
		// then the duplicate-call flag. A null request is therefore reported as a validation
		// failure, not a crash.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cardIssuanceReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		// TextUtils.isEmpty treats both null and "" as missing, so a user who is not yet set up
		// fails validation here.
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		// The flag is tested and then set at once, before the request is built. A second issuance
		// attempted while this one is in flight gets the duplication callback. Without
		// setCallingApis, nothing would stop two issuance requests from running together.
		if (isCallingApis()) {
			onCallbackDuplicationCall(listener);
			return;
		}
		setCallingApis();
		RequestIssuanceOfCardV2Request request = new RequestIssuanceOfCardV2Request();
		request.setMpaId(getMpaId());

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		// The address block is attached only when delivery is required. Otherwise addressInfo is
		// left unset and any address fields on the input are ignored.
		if (cardIssuanceReqData.isDeliveryRequired()) {
			AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
			addressForIssueCardData.setAddress(cardIssuanceReqData.getAddress());
			addressForIssueCardData.setDetail(cardIssuanceReqData.getDetailAddress());
			addressForIssueCardData.setZipCode(cardIssuanceReqData.getZipcode());
			addressForIssueCardData.setHomeAddress(cardIssuanceReqData.isHomeAddress());
			userInfoForIssueCardData.setAddressInfo(addressForIssueCardData);
		}
		userInfoForIssueCardData.setEngNameDetail(cardIssuanceReqData.getEngNameDetail());
		request.setUserInfo(userInfoForIssueCardData);

		request.setServiceId(cardIssuanceReqData.getServiceId());
		request.setDeliveryRequired(cardIssuanceReqData.isDeliveryRequired());
		// additionalInfo is copied only when present, so a null on the input never overwrites
		// whatever default the request holds.
		if (null != cardIssuanceReqData.getAdditionalInfo()) {
			request.setAdditionalInfo(cardIssuanceReqData.getAdditionalInfo());
		}
		request.setPromotionCode(cardIssuanceReqData.getPromotionCode());
		request.setRouteType(cardIssuanceReqData.getRouteType());
		// getDuplicate() is handed to the Retrofit2Callback together with the listener. This
		// method has no clearCallingApis call of its own, unlike the ApiGateWayCallback paths
		// below.
		getAspInterface2().requestCardIssuanceV2(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG, getDuplicate(),
				issuedCardInfo -> {
					// Service id, card id and par come from activating the returned card profile,
					// while cardNo and cardApplyNo are taken straight from the response. If the
					// profile is empty, the first three are whatever a fresh CardBasicInfo holds.
					CardBasicInfo cardBasicInfo = toCardBasicInfo(issuedCardInfo.getCardProfile(), issuedCardInfo.getServiceId());
					CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
					cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
					cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
					cardBasicInfoData.setPar(cardBasicInfo.getPar());
					cardBasicInfoData.setCardNo(issuedCardInfo.getCardNo());
					cardBasicInfoData.setCardApplyNo(issuedCardInfo.getCardApplyNo());
					// This is the only issuance path that passes a second value, the response's
					// isDgtPreIssuePrd flag, to the listener.
					listener.onSuccess(cardBasicInfoData, issuedCardInfo.isDgtPreIssuePrd());
				}));
	}

	/**
	 * 카드정보 재발급
	 */
	public void requestReissuanceOfCard(CardReissuanceReqData cardReissuanceReqData,
	                                    final OnCardBasicInfoListener listener) {
		// Reissues an existing card by its number, with the same guards and duplicate-call flag as
		// issuance. It uses the callback-style getAspInterface() and releases the flag itself.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cardReissuanceReqData) {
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
		RequestReissuanceOfCardRequest request = new RequestReissuanceOfCardRequest();
		request.setMpaId(getMpaId());

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		if (cardReissuanceReqData.isDeliveryRequired()) {
			AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
			addressForIssueCardData.setAddress(cardReissuanceReqData.getAddress());
			addressForIssueCardData.setDetail(cardReissuanceReqData.getDetailAddress());
			addressForIssueCardData.setZipCode(cardReissuanceReqData.getZipcode());
			addressForIssueCardData.setHomeAddress(cardReissuanceReqData.isHomeAddress());
			userInfoForIssueCardData.setAddressInfo(addressForIssueCardData);
		}
		request.setUserInfo(userInfoForIssueCardData);

		// The caller's card number is sent as oldCardNo, which is how the server is told which
		// card is being replaced.
		CardNoForIssueCardData cardNoForIssueCardData = new CardNoForIssueCardData();
		cardNoForIssueCardData.setOldCardNo(cardReissuanceReqData.getCardNo());
		request.setCardInfo(cardNoForIssueCardData);
		request.setDeliveryRequired(cardReissuanceReqData.isDeliveryRequired());
		if (null != cardReissuanceReqData.getAdditionalInfo()) {
			request.setAdditionalInfo(cardReissuanceReqData.getAdditionalInfo());
		}
		request.setRouteType(cardReissuanceReqData.getRouteType());
		// Both branches of this callback call clearCallingApis, so the shared flag is released
		// whether the call succeeds or fails. Dropping either call would block every later flagged
		// call in this class.
		getAspInterface().requestReissuanceOfCard(request, new ApiGateWayCallback<IssuedCardInfoData>() {

			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				// The flag is cleared before the listener is notified, so a listener that retries
				// from inside onFailure is not refused as a duplicate.
				clearCallingApis();
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(IssuedCardInfoData success, Response response) {
				CardBasicInfo cardBasicInfo = toCardBasicInfo(success.getCardProfile(), success.getServiceId());
				CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
				cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
				cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
				cardBasicInfoData.setPar(cardBasicInfo.getPar());
				cardBasicInfoData.setCardNo(success.getCardNo());
				cardBasicInfoData.setCardApplyNo(success.getCardApplyNo());
				// Unlike the V2 issuance path, reissuance also reports cvgCardApplyNo from the
				// response.
				cardBasicInfoData.setCvgCardApplyNo(success.getCvgCardApplyNo());

				// The flag is cleared after the result has been built but before the listener
				// runs, for the same retry reason as in onFailure.
				clearCallingApis();
				listener.onSuccess(cardBasicInfoData);
			}
		});
	}

	/**
	 * 모바일 카드 발급 API
	 */
	public void requestIssuanceOfMobileCard(String serviceId, final OnCardInfoSimpleListener listener) {
		// This method neither checks nor sets the calling-APIs flag and passes no getDuplicate()
		// to its callback. Only a non-empty serviceId and user id are required.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (TextUtils.isEmpty(serviceId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		// The request carries only mpaId, user and asp ids, and serviceId. There is no address,
		// delivery flag or route type.
		RequestIssuanceOfMobileCardRequest request = new RequestIssuanceOfMobileCardRequest();
		request.setMpaId(getMpaId());

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		request.setUserInfo(userInfoForIssueCardData);

		request.setServiceId(serviceId);
		getAspInterface2().requestMobileCardIssuance(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG,
				(issuedCardInfo) -> {
					CardBasicInfo cardBasicInfo = toCardBasicInfo(issuedCardInfo.getCardProfile(), issuedCardInfo.getServiceId());
					CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
					cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
					cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
					cardBasicInfoData.setPar(cardBasicInfo.getPar());
					cardBasicInfoData.setCardNo(issuedCardInfo.getCardNo());
					cardBasicInfoData.setCardApplyNo(issuedCardInfo.getCardApplyNo());
					listener.onSuccess(cardBasicInfoData);
				}));
	}

	/**
	 * 실물카드 카드발급요청 API입니다.
	 */
	public void requestIssuanceOfPhysicalCard(CardIssuanceReqData cardIssuanceReqData,
	                                          final OnTaskFinishListener listener) {
		// This method does not use the calling-APIs flag, and the request built below never sets
		// mpaId.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cardIssuanceReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		RequestIssuanceOfPhysicalCardRequest request = new RequestIssuanceOfPhysicalCardRequest();

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		if (cardIssuanceReqData.isDeliveryRequired()) {
			AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
			addressForIssueCardData.setAddress(cardIssuanceReqData.getAddress());
			addressForIssueCardData.setDetail(cardIssuanceReqData.getDetailAddress());
			addressForIssueCardData.setZipCode(cardIssuanceReqData.getZipcode());
			addressForIssueCardData.setHomeAddress(cardIssuanceReqData.isHomeAddress());
			userInfoForIssueCardData.setAddressInfo(addressForIssueCardData);
		}
		request.setUserInfo(userInfoForIssueCardData);
		request.setServiceId(cardIssuanceReqData.getServiceId());
		// The issued-card data in the response is discarded. The listener is told only that the
		// call succeeded.
		getAspInterface2().requestPhysicalCardIssuance(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG,
				(issuedCardInfo) -> listener.onSuccess()));
	}

	/**
	 * 카드 활성화 요청
	 */
	public void requestIssuedCardActivation(String cardApplyNo, final OnTaskFinishListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// Both the card application number and the user id must be non-empty, and they are the
		// only two fields the request carries.
		if (TextUtils.isEmpty(cardApplyNo)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		RequestIssuedCardActivationRequest request = new RequestIssuedCardActivationRequest();
		request.setUserId(userId);
		request.setCardApplyNo(cardApplyNo);
		// Retrofit2Callback is used here without a type argument because the response body is
		// ignored and only success is reported.
		getAspInterface2().requestIssuedCardActivation(request).enqueue(new Retrofit2Callback(listener, TAG,
				resultData -> listener.onSuccess()));
	}

	/**
	 * 반송 카드 재발급 요청
	 */
	public void requestReturnedReissueCard(ReturnedReissueCardReqData returnedReissueCardReqData,
	                                       final OnCardBasicInfoListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// Re-issues a card that was returned undelivered. The guards and the flag handling match
		// issuance V2.
		if (null == returnedReissueCardReqData) {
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
		ReturnReissueCardRequest request = new ReturnReissueCardRequest();
		request.setMpaId(getMpaId());

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		if (returnedReissueCardReqData.isDeliveryRequired()) {
			AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
			addressForIssueCardData.setAddress(returnedReissueCardReqData.getAddress());
			addressForIssueCardData.setDetail(returnedReissueCardReqData.getDetailAddress());
			addressForIssueCardData.setZipCode(returnedReissueCardReqData.getZipcode());
			addressForIssueCardData.setHomeAddress(returnedReissueCardReqData.isHomeAddress());
			userInfoForIssueCardData.setAddressInfo(addressForIssueCardData);
		}
		request.setUserInfo(userInfoForIssueCardData);

		// preCardApplyNo names the earlier application whose returned card is being replaced. It
		// is sent without an emptiness check.
		request.setPreCardApplyNo(returnedReissueCardReqData.getPreCardApplyNo());
		request.setDeliveryRequired(returnedReissueCardReqData.isDeliveryRequired());
		if (null != returnedReissueCardReqData.getAdditionalInfo()) {
			request.setAdditionalInfo(returnedReissueCardReqData.getAdditionalInfo());
		}
		request.setRouteType(returnedReissueCardReqData.getRouteType());
		// The result is mapped the same way as in issuance V2, but the listener receives only the
		// CardBasicInfoData.
		getAspInterface2().reissueReturnedPrepayCard(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG, getDuplicate(),
				issuedCardInfo -> {
					CardBasicInfo cardBasicInfo = toCardBasicInfo(issuedCardInfo.getCardProfile(), issuedCardInfo.getServiceId());
					CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
					cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
					cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
					cardBasicInfoData.setPar(cardBasicInfo.getPar());
					cardBasicInfoData.setCardNo(issuedCardInfo.getCardNo());
					cardBasicInfoData.setCardApplyNo(issuedCardInfo.getCardApplyNo());
					listener.onSuccess(cardBasicInfoData);
				}));
	}

	/**
	 * 만료 카드 재발급 요청 API입니다.
	 */
	public void requestReissuanceOfExpiredCard(CardReissuanceReqData cardReissuanceReqData,
	                                           final OnCardBasicInfoListener listener) {
		// Builds the same RequestReissuanceOfCardRequest as requestReissuanceOfCard, but sends it
		// through getAspInterface2().requestCardReissuance with Retrofit2Callback instead of the
		// callback-style interface.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cardReissuanceReqData) {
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
		RequestReissuanceOfCardRequest request = new RequestReissuanceOfCardRequest();
		request.setMpaId(getMpaId());

		UserInfoForIssueCardData userInfoForIssueCardData = new UserInfoForIssueCardData();
		userInfoForIssueCardData.setUserId(userId);
		userInfoForIssueCardData.setAspId(getAspId());
		if (cardReissuanceReqData.isDeliveryRequired()) {
			AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
			addressForIssueCardData.setAddress(cardReissuanceReqData.getAddress());
			addressForIssueCardData.setDetail(cardReissuanceReqData.getDetailAddress());
			addressForIssueCardData.setZipCode(cardReissuanceReqData.getZipcode());
			addressForIssueCardData.setHomeAddress(cardReissuanceReqData.isHomeAddress());
			userInfoForIssueCardData.setAddressInfo(addressForIssueCardData);
		}
		request.setUserInfo(userInfoForIssueCardData);

		CardNoForIssueCardData cardNoForIssueCardData = new CardNoForIssueCardData();
		cardNoForIssueCardData.setOldCardNo(cardReissuanceReqData.getCardNo());
		request.setCardInfo(cardNoForIssueCardData);
		request.setDeliveryRequired(cardReissuanceReqData.isDeliveryRequired());
		request.setRouteType(cardReissuanceReqData.getRouteType());
		if (null != cardReissuanceReqData.getAdditionalInfo()) {
			request.setAdditionalInfo(cardReissuanceReqData.getAdditionalInfo());
		}
		getAspInterface2().requestCardReissuance(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG, getDuplicate(),
				issuedCardInfo -> {
					CardBasicInfo cardBasicInfo = toCardBasicInfo(issuedCardInfo.getCardProfile(), issuedCardInfo.getServiceId());
					CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
					cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
					cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
					cardBasicInfoData.setPar(cardBasicInfo.getPar());
					cardBasicInfoData.setCardNo(issuedCardInfo.getCardNo());
					cardBasicInfoData.setCardApplyNo(issuedCardInfo.getCardApplyNo());
					// Like requestReissuanceOfCard, this path also copies cvgCardApplyNo into the
					// result.
					cardBasicInfoData.setCvgCardApplyNo(issuedCardInfo.getCvgCardApplyNo());
					listener.onSuccess(cardBasicInfoData);
				}));
	}

	/**
	 * Shared by every issuance and registration path to turn a server card profile into local card
	 * identifiers. It runs synchronously, inside the success lambdas.
	 */
	public final CardBasicInfo toCardBasicInfo(String cardProfile, String serviceId) {
		// With no profile there is nothing to activate, so an empty CardBasicInfo is returned and
		// the activation service is never created or called. Callers then read null or default ids
		// from it.
		if (TextUtils.isEmpty(cardProfile)) {
			return new CardBasicInfo();
		}
		// Lazy lookup on first real use. Later calls reuse the stored service rather than fetching
		// the singleton again.
		if (null == serviceActivationService) {
			serviceActivationService = ServiceActivationServiceImpl.getInstance();
		}
		CardDownloadData cardDownloadData = new CardDownloadData();
		cardDownloadData.setCardProfile(cardProfile);
		cardDownloadData.setServiceId(serviceId);
		// Whatever activate returns is handed back unchanged. Callers read getServiceId, getCardId
		// and getPar from it without a null check.
		return this.serviceActivationService.activate(cardDownloadData);
	}

	/**
	 * 카드 별 SE등록요청 API 입니다.
	 */
	public void registerTalvaRix(TalvaRixInfoReqData talvaRixInfoReqData, final OnRegisterTalvaRixV2Listener listener) {
		// Registers a physical card, sending its number, expiry, CVC and related fields from the
		// caller. It is guarded by the calling-APIs flag like the issuance calls.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == talvaRixInfoReqData) {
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
		RegisterTalvaRixRequest request = new RegisterTalvaRixRequest();
		request.setUserId(userId);
		request.setMpaId(getMpaId());
		request.setCardApplyNo(talvaRixInfoReqData.getCardApplyNo());
		request.setServiceId(talvaRixInfoReqData.getServiceId());
		request.setCardNo(talvaRixInfoReqData.getCardNo());
		request.setExpiryDate(talvaRixInfoReqData.getExpiryDate());
		request.setCvc(talvaRixInfoReqData.getCvc());
		request.setTcList(talvaRixInfoReqData.getTcList());
		request.setExtDigitalPar(talvaRixInfoReqData.getExtDigitalPar());
		request.setOldPar(talvaRixInfoReqData.getOldPar());
		request.setOldServiceId(talvaRixInfoReqData.getOldServiceId());
		request.setReissueReason(talvaRixInfoReqData.getReissueReason());
		request.setCvgPrdCheckYn(talvaRixInfoReqData.getCvgPrdCheckYn());
		// The quick-registration company list is sent only when it has at least one entry. Both
		// null and empty leave the request field unset.
		if (!(null == talvaRixInfoReqData.getQuickRegComList() || talvaRixInfoReqData.getQuickRegComList().isEmpty())) {
			request.setQuickRegComList(talvaRixInfoReqData.getQuickRegComList());
		}
		getAspInterface2().registerPhysicalPrepayCard(request).enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG,
				getDuplicate(), issuedCardInfo -> {
					CardBasicInfo cardBasicInfo = toCardBasicInfo(issuedCardInfo.getCardProfile(), issuedCardInfo.getServiceId());
					// If activation yields no par, for example because the profile was empty and
					// toCardBasicInfo returned a blank object, the card is looked up in the local
					// profile store by the caller's extDigitalPar. A miss there falls back to an
					// empty CardBasicInfo, so the mapping below never dereferences null.
					if (TextUtils.isEmpty(cardBasicInfo.getPar())) {
						cardBasicInfo = ServiceProfileDaoImpl.getInstance().findCardInfoByPar(talvaRixInfoReqData.getExtDigitalPar());
						if (null == cardBasicInfo) {
							cardBasicInfo = new CardBasicInfo();
						}
					}
					CardBasicInfoData cardBasicInfoData = new CardBasicInfoData();
					cardBasicInfoData.setServiceId(cardBasicInfo.getServiceId());
					cardBasicInfoData.setCardId(cardBasicInfo.getCardId());
					cardBasicInfoData.setPar(cardBasicInfo.getPar());
					cardBasicInfoData.setCardNo(issuedCardInfo.getCardNo());
					cardBasicInfoData.setCardApplyNo(issuedCardInfo.getCardApplyNo());
					// Besides the card data, the listener receives the response's feature value
					// and the raw card profile string.
					listener.onSuccess(cardBasicInfoData, issuedCardInfo.getFeature(), issuedCardInfo.getCardProfile());
				}));
	}

	/**
	 * 발급요청된 카드에 대한 취소 처리를 위한 API 입니다.
	 */
	public void cancelIssuanceOfCard(CancelIssuanceOfCardReqData cancelIssuanceOfCardReqData,
	                                 final OnTaskFinishWithIntlListener listener) {
		// Cancels a pending card application and is guarded by the calling-APIs flag. As with
		// reissuance, the flag is cleared in both callback branches.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cancelIssuanceOfCardReqData) {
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
		CancelCardDeliveryRequest request = new CancelCardDeliveryRequest();
		request.setUserId(userId);
		request.setCardApplyNo(cancelIssuanceOfCardReqData.getCardApplyNo());
		// tryId is optional and is sent only when non-empty.
		if (!TextUtils.isEmpty(cancelIssuanceOfCardReqData.getTryId())) {
			request.setTryId(cancelIssuanceOfCardReqData.getTryId());
		}
		getAspInterface().cancelCardDeliveryBeingRequested(request, new ApiGateWayNullableCallback<Object>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				clearCallingApis();
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(Object success, Response response) {
				clearCallingApis();
				listener.onSuccess();
			}
		});
	}

	/**
	 * 카드 수령 확인 처리
	 */
	public void confirmDeliveryReceipt(DeliveryReceiptReqData deliveryReceiptReqData,
	                                   final OnTaskFinishListener listener) {
		// The caller's data object goes to the API as-is. No user id is read, added or checked,
		// and the calling-APIs flag is not involved.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == deliveryReceiptReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		getAspInterface2().confirmCardDeliveryReceipt(deliveryReceiptReqData)
				.enqueue(new Retrofit2Callback(listener, TAG, (resultData) -> listener.onSuccess()));
	}

	/**
	 * Fetches the cost of issuing a card using query parameters. Optional fields are added only
	 * when present, so the server sees only the keys that have values.
	 */
	public void getCostOfCardIssue(CostOfCardIssueReqData costOfCardIssueReqData,
	                               final OnCardIssueCostListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == costOfCardIssueReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("aspId", getAspId());
		queryData.put("userId", userId);
		if (!TextUtils.isEmpty(costOfCardIssueReqData.getCardNo())) {
			queryData.put("cardNo", costOfCardIssueReqData.getCardNo());
		}
		if (null != costOfCardIssueReqData.getIssueType()) {
			// issueType is sent as its getMode() value, not as the enum itself.
			queryData.put("issueType", costOfCardIssueReqData.getIssueType().getMode());
		}
		if (!TextUtils.isEmpty(costOfCardIssueReqData.getServiceid())) {
			queryData.put("svcId", costOfCardIssueReqData.getServiceid());
		}
		// isExpiredReissue is always sent, even when the other optional keys are left out.
		queryData.put("isExpiredReissue", costOfCardIssueReqData.isExpiredReissue());
		getAspInterface().getCostOfCardIssue(queryData, new ApiGateWayNullableCallback<CardIssueCostData>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				// Read-only queries such as this one never touch the calling-APIs flag, so they
				// can run alongside a flagged call.
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(CardIssueCostData cardIssueCostData, Response response) {
				listener.onSuccess(cardIssueCostData);
			}
		});
	}

	/**
	 * 카드배달 방법을 조회 합니다.
	 */
	public void getCardDeliveryMethod(CardDeliveryRouteReqData cardDeliveryRouteReqData,
	                                  final OnCardDeliveryMethodListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// phySvcId is mandatory here. A null request or an empty phySvcId both fail validation
		// before any map is built.
		if (null == cardDeliveryRouteReqData || TextUtils.isEmpty(cardDeliveryRouteReqData.getPhySvcId())) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("phySvcId", cardDeliveryRouteReqData.getPhySvcId());
		if (!TextUtils.isEmpty(cardDeliveryRouteReqData.getPhysicalPar())) {
			queryData.put("physicalPar", cardDeliveryRouteReqData.getPhysicalPar());
		}
		// The asp id goes as a separate argument and the query map holds only phySvcId and, when
		// given, physicalPar. The method reference forwards the CardDeliveryMethodData unchanged.
		getAspInterface2().fetchCardDeliveryMethod(getAspId(), queryData).enqueue(new Retrofit2Callback<CardDeliveryMethodData>(listener, TAG,
				listener::onSuccess));
	}

	/**
	 * 카드 미리 발급 된 목록 조회
	 */
	public void checkIssuedCardByAttribute(String feature, final OnCheckIssuedCardInfoListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// feature is required, and it is sent together with the user id as the only two query
		// keys.
		if (TextUtils.isEmpty(feature)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("userId", userId);
		queryData.put("feature", feature);
		getAspInterface().checkIssuedCardByAttribute(queryData, new ApiGateWayCallback<CheckIssuedCardInfoData>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(CheckIssuedCardInfoData resultData, Response response) {
				listener.onSuccess(resultData);
			}
		});
	}

	/**
	 * 카드 발급요청 후 완료되지 않고 대기중인 카드 조회
	 */
	public void getWaitingDeliveryCard(WaitingDeliveryCardReqData waitingDeliveryCardReqData,
	                                   final OnWaitingDeliveryCardListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == waitingDeliveryCardReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("userId", userId);
		// status and feature are put without any check, so null values enter the map as they are.
		queryData.put("status", waitingDeliveryCardReqData.getStatus());
		queryData.put("feature", waitingDeliveryCardReqData.getFeature());
		getAspInterface().getWaitingDeliveryCard(queryData, new ApiGateWayCallback<GetWaitingDeliveryCardResponse>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(GetWaitingDeliveryCardResponse success, Response response) {
				// Only the response's isExist flag reaches the listener. The rest of
				// GetWaitingDeliveryCardResponse is dropped.
				listener.onSuccess(success.isExist());
			}
		});
	}

	/**
	 * 카드 배달 요청 대기중인 카드의 배송 주소 변경
	 */
	public void updateAddressOfCardDelivery(
			UpdateAddressOfCardDeliveryReqData updateAddressOfCardDeliveryReqData, final OnTaskFinishListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// No user id is read or sent. The request is keyed only by cardApplyNo, which is not
		// checked for emptiness.
		if (null == updateAddressOfCardDeliveryReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		UpdateAddressOfCardDeliveryRequest request = new UpdateAddressOfCardDeliveryRequest();
		request.setCardApplyNo(updateAddressOfCardDeliveryReqData.getCardApplyNo());
		// The address block is always built and attached here, unlike the issuance paths, where it
		// depends on isDeliveryRequired.
		AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
		addressForIssueCardData.setAddress(updateAddressOfCardDeliveryReqData.getAddress());
		addressForIssueCardData.setDetail(updateAddressOfCardDeliveryReqData.getDetail());
		addressForIssueCardData.setZipCode(updateAddressOfCardDeliveryReqData.getZipCode());
		addressForIssueCardData.setHomeAddress(updateAddressOfCardDeliveryReqData.isHomeAddress());
		request.setAddressInfo(addressForIssueCardData);
		// tryId is optional, as in cancelIssuanceOfCard.
		if (!TextUtils.isEmpty(updateAddressOfCardDeliveryReqData.getTryId())) {
			request.setTryId(updateAddressOfCardDeliveryReqData.getTryId());
		}
		getAspInterface().updateAddressOfCardDeliveryBeingRequested(request, new ApiGateWayNullableCallback<Object>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(Object success, Response response) {
				listener.onSuccess();
			}
		});
	}

	/**
	 * 간편 결제 등록이 가능한 카드 목록 조회
	 */
	public void getEpayQuickRegiList(String physicalPar, final OnEpayQuickRegiListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		// physicalPar is required and is the only query key. This map is typed String to String,
		// unlike the Object-valued maps above.
		if (TextUtils.isEmpty(physicalPar)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, String> queryData = new HashMap<>();
		queryData.put("physicalPar", physicalPar);
		getAspInterface2().fetchQuickRegistrationCompanies(queryData).enqueue(new Retrofit2Callback<EpayQuickRegiData>(listener, TAG,
				listener::onSuccess));
	}

	/**
	 * 최종 배달 주소 조회
	 */
	public void getLastDeliveryAddress(OnLastDeliveryAddressListener listener) {
		// Needs only the user id. The listener receives the response's addressInfo, not the whole
		// LastDeliveryAddressResponse.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		UserIdRequest request = new UserIdRequest();
		request.setUserId(userId);
		getAspInterface2().fetchLastDeliveryAddress(request)
				.enqueue(new Retrofit2Callback<LastDeliveryAddressResponse>(listener, TAG, (response) ->
						listener.onSuccess(response.getAddressInfo())));
	}

	/**
	 * 실물카드 전환을 위한 대기카드 목록 조회
	 */
	public void getPhysicalCardWaitingList(String serviceId, String physicalPar,
	                                       final OnPhysicalCardWaitingListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, String> queryData = new HashMap<>();
		queryData.put("userId", userId);
		// serviceId is not validated, so a null or empty value is placed in the map as given. Only
		// physicalPar is optional.
		queryData.put("serviceId", serviceId);
		if (!TextUtils.isEmpty(physicalPar)) {
			queryData.put("physicalPar", physicalPar);
		}
		// The request is the same as in getPhysicalCardWaitingListV2; only the endpoint differs.
		getAspInterface2().fetchPreIssuedCardsPhysicalWaiting(queryData).enqueue(new Retrofit2Callback<PreIssuedCardListData>(listener, TAG,
				preIssuedCardListData -> listener.onSuccess(preIssuedCardListData)));
	}

	/**
	 * 실물카드 전환을 위한 대기카드 목록 조회
	 */
	public void getPhysicalCardWaitingListV2(String serviceId, String physicalPar,
	                                         final OnPhysicalCardWaitingListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, String> queryData = new HashMap<>();
		queryData.put("userId", userId);
		queryData.put("serviceId", serviceId);
		if (!TextUtils.isEmpty(physicalPar)) {
			queryData.put("physicalPar", physicalPar);
		}
		// Same query map as getPhysicalCardWaitingList, sent to the V2 endpoint, and the same
		// PreIssuedCardListData reaches the listener.
		getAspInterface2().fetchPreIssuedCardsPhysicalWaitingV2(queryData).enqueue(new Retrofit2Callback<PreIssuedCardListData>(listener, TAG,
				preIssuedCardListData -> listener.onSuccess(preIssuedCardListData)));
	}

	/**
	 * 카드 발급 비용 목록 조회
	 */
	public void getSimpleCostListOfCardIssue(CostOfCardWelcomeReqData costOfCardWelcomeReqData,
	                                         final OnCardWelcomeCostListListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == costOfCardWelcomeReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("aspId", getAspId());
		queryData.put("userId", userId);
		// Service ids are sent as one comma-joined svcId value. The size check keeps an empty list
		// from reaching setLength below with a negative length.
		if (null != costOfCardWelcomeReqData.getServiceIdList() && costOfCardWelcomeReqData.getServiceIdList().size() > 0) {
			StringBuilder svcIdBuilder = new StringBuilder();
			for (String serviceId : costOfCardWelcomeReqData.getServiceIdList()) {
				svcIdBuilder.append(serviceId).append(",");
			}
			// This drops the trailing separator. For ["A","B"] the builder holds "A,B," (length
			// 4), which becomes "A,B".
			svcIdBuilder.setLength(svcIdBuilder.length() - 1);
			queryData.put("svcId", svcIdBuilder.toString());
		}
		getAspInterface().getSimpleCostListOfCardIssue(queryData, new ApiGateWayNullableCallback<CardWelcomeCostListData>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(CardWelcomeCostListData cardJoinCostListData, Response response) {
				// The post and personal delivery costs arrive once at list level. They are copied
				// onto each IssueCardCostData in place, so every entry the listener sees carries
				// both values. A null list skips this step.
				if (cardJoinCostListData.getResponse() != null) {
					for (int i = 0; i < cardJoinCostListData.getResponse().size(); i++) {
						IssueCardCostData issueCardCostData = cardJoinCostListData.getResponse().get(i);
						issueCardCostData.setPostDeliveryCost(cardJoinCostListData.getPostDeliveryCost());
						issueCardCostData.setPersonalDeliveryCost(cardJoinCostListData.getPersonalDeliveryCost());
					}
				}
				listener.onSuccess(cardJoinCostListData);
			}
		});
	}

	/**
	 * 발급 가능한 카드 및 배송 가능한 배송 방법을 조회 합니다.
	 */
	public void getCardDeliveryMethodV2(CardDeliveryRouteV2ReqData cardDeliveryRouteV2ReqData,
	                                    final OnCardDeliveryMethodV2Listener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == cardDeliveryRouteV2ReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		// All three keys are optional, so a request with no fields set sends an empty query map
		// along with the asp id.
		Map<String, Object> queryData = new HashMap<String, Object>();
		if (!TextUtils.isEmpty(cardDeliveryRouteV2ReqData.getKaId())) {
			queryData.put("kaId", cardDeliveryRouteV2ReqData.getKaId());
		}
		if (!TextUtils.isEmpty(cardDeliveryRouteV2ReqData.getPhySvcId())) {
			queryData.put("phySvcId", cardDeliveryRouteV2ReqData.getPhySvcId());
		}
		if (!TextUtils.isEmpty(cardDeliveryRouteV2ReqData.getPhysicalPar())) {
			queryData.put("physicalPar", cardDeliveryRouteV2ReqData.getPhysicalPar());
		}
		getAspInterface2().fetchCardDeliveryMethodList(getAspId(), queryData).enqueue(new Retrofit2Callback<CardDeliveryMethodListData>(listener, TAG,
				listener::onSuccess));
	}

	/**
	 * 카드배송 완료 미확인 카드 조회
	 */
	public void existIssuedCard(String kaId, final OnExistIssuedCardListener listener) {
		// kaId may be omitted. The query always carries the asp id and the user id.
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("aspId", getAspId());
		queryData.put("userId", userId);
		if (!TextUtils.isEmpty(kaId)) {
			queryData.put("kaId", kaId);
		}
		// Only the isExist flag is forwarded to the listener.
		getAspInterface2().fetchCardIssueExist(queryData).enqueue(new Retrofit2Callback<ExistIssueCardInfo>(listener, TAG,
				(existIssueCardInfo) -> listener.onSuccess(existIssueCardInfo.isExist())));
	}

	/**
	 * 개인 배송 경로로 발급된 카드 조회
	 */
	public void existIssuedCardOfPersonalDelivery(String cvgAspId, final OnExistIssuedCardV2Listener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, String> queryData = new HashMap<String, String>();
		queryData.put("userId", userId);
		// routeType is fixed to ShippingRouteType.PERSONAL's type, which limits the lookup to
		// cards on that route. cvgAspId is optional.
		queryData.put("routeType", ShippingRouteType.PERSONAL.getType());
		if (!TextUtils.isEmpty(cvgAspId)) {
			queryData.put("cvgAspId", cvgAspId);
		}
		getAspInterface2().fetchExistPersonalDelivery(queryData).enqueue(new Retrofit2Callback<ExistPersonalDeliveryInfo>(listener, TAG,
				(existPersonalDeliveryInfo) -> listener.onSuccess(existPersonalDeliveryInfo)));
	}

	/**
	 * 카드배송 완료 미확인 카드 조회
	 */
	public void existIssuedCardV2(ExistIssuedCardReqData existIssuedCardReqData,
	                              final OnExistIssuedCardListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		Map<String, Object> queryData = new HashMap<String, Object>();
		queryData.put("aspId", getAspId());
		queryData.put("userId", userId);
		// Here a null request is allowed, unlike most methods in this class. It only leaves
		// serviceId out of the query.
		if (null != existIssuedCardReqData && !TextUtils.isEmpty(existIssuedCardReqData.getServiceId())) {
			queryData.put("serviceId", existIssuedCardReqData.getServiceId());
		}
		getAspInterface2().fetchRecentExistIssueCard(queryData).enqueue(new Retrofit2Callback<ExistIssueCardInfo>(listener, TAG, (existIssueCardInfo) ->
				listener.onSuccess(existIssueCardInfo.isExist())));
	}

	/**
	 * 관계계좌를 거래계좌로 전환 조회
	 *
	 * @param linkedCardListReqData
	 *            카드번호, 유효기간, CVC, 비밀번호, 기관코드, 키버전, 서비스ID, 연동 카드 사용 여부
	 * @param listener
	 *            결과 리스너
	 */
	public void getLinkExpectedCardList(final LinkedCardListReqData linkedCardListReqData,
	                                    final OnLinkExpectedCardListListener listener) {
		// Plain variant: passing null secure fields makes the internal method pick the overload
		// without a secure-field argument.
		getLinkExpectedCardListInternal(linkedCardListReqData, null, listener);
	}

	/**
	 * 관계계좌를 거래계좌로 전환 조회 (CVC, 비밀번호, 카드번호 3·4번째 자리 보안 필드 지정)
	 *
	 * @param linkedCardListReqData
	 *            카드번호, 유효기간, CVC, 비밀번호, 기관코드, 키버전, 서비스ID, 연동 카드 사용 여부
	 * @param listener
	 *            결과 리스너
	 */
	public void getLinkExpectedCardListSecure(final LinkedCardListReqData linkedCardListReqData,
	                                          final OnLinkExpectedCardListListener listener) {
		// Secure variant: it Base64-encodes the listed field paths (cvc, password and card number
		// parts 3 and 4) and passes the result as secureFields, which selects the three-argument
		// API overload.
		getLinkExpectedCardListInternal(linkedCardListReqData, Base64Utils.encode("N:$.cvc,N:$.password,N:$.cardNo.part3,N:$.cardNo.part4"), listener);
	}

	/**
	 * Shared body of both link-expected-card lookups. It validates the input and user id, copies
	 * the card fields into the request, and then picks the API overload from secureFields.
	 */
	public void getLinkExpectedCardListInternal(LinkedCardListReqData linkedCardListReqData, String secureFields,
	                                            final OnLinkExpectedCardListListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}
		if (null == linkedCardListReqData) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		LinkExpectedCardListRequest request = new LinkExpectedCardListRequest();
		request.setUserId(userId);
		request.setCardNo(linkedCardListReqData.getCardNo());
		request.setExpiryDate(linkedCardListReqData.getExpiryDate());
		request.setCvc(linkedCardListReqData.getCvc());
		request.setPassword(linkedCardListReqData.getPassword());
		request.setOrgCode(linkedCardListReqData.getOrgCode());
		request.setKeyVer(linkedCardListReqData.getKeyVer());
		request.setServiceId(linkedCardListReqData.getServiceId());
		request.setExternalCardStatusYn(linkedCardListReqData.getExternalCardStatusYn());
		// The callback is built once, before the overload is chosen, so both paths report failures
		// and results the same way.
		ApiGateWayCallback<ParInfoListData> apiGatewayCallback = new ApiGateWayCallback<ParInfoListData>() {
			@Override
			public void onFailure(ApiGateWayResponse failure, ApiError failMessage) {
				onCallbackFailure(failure, listener);
			}

			@Override
			public void onSuccess(ParInfoListData success, Response response) {
				listener.onSuccess(success);
			}
		};
		// TextUtils.isEmpty decides the overload, so both null and an empty string lead to the
		// call without secure fields.
		if (TextUtils.isEmpty(secureFields)) {
			getAspInterface().getLinkExpectedCardList(request, apiGatewayCallback);
		} else {
			getAspInterface().getLinkExpectedCardList(request, secureFields, apiGatewayCallback);
		}
	}
}
