package com.dorletec.konaprepaysdk.presenter.refund;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.BalanceRefundRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundInfosRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundFeeInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetRefundHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.RefundHistoryOrderBy;
import com.dorletec.konaprepaysdk.enums.RefundHistoryResultType;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.MaxRefundInfoData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;
import com.dorletec.konaprepaysdk.model.data.RefundInfosData;
import com.dorletec.konaprepaysdk.model.data.RefundReqInnerData;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.List;

/**
 * <p>
 * This class is an implementation, it is related to the operations of the
 * refund.<br>
 * 
 * This is a singleton,  use getInstance() to get its reference.
 * 
 * </p>
 */
public class RefundInfo extends KonaPrePayApiHelper {

	/**
	 * Sets the log tag inherited from the helper base class; it is also passed to
	 * Retrofit2Callback below.
	 */
	public RefundInfo() {
		TAG = RefundInfo.class.getSimpleName();
	}

	// Singleton Pattern.
	public static class InnerRefundInfo {
		/**
		 * Holder-class singleton: created once, thread-safely, when InnerRefundInfo is first
		 * loaded.
		 */
		private static RefundInfo INSTANCE = new RefundInfo();
		private InnerRefundInfo() {}
		public static RefundInfo getInstance() { return INSTANCE; }
	}

	/**
	 * Method to access this class.
	 * @return an instance of this class
	 */
	public static RefundInfo getInstance() {
		return InnerRefundInfo.getInstance();
	}

	/**
	 * get refund information <br>
	 * Get information to make a prepaid card refund.
	 *
	 * @param listener listener
	 */
	public void getRefundInfo(OnRefundInfoListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}

		String userId = getUserInfo().getUserId();

		//1. check the userId is empty or not
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}

		//2. Create request entity.
		UserIdRequest userIdRequest = new UserIdRequest();
		userIdRequest.setUserId(userId);

		//3. Request ASP service API.
		getAspInterface().getMaxRefundInfo(userIdRequest, new ApiGateWayCallback<MaxRefundInfoData>() {
			@Override
			public void onFailure(ApiGateWayResponse data, ApiError error) {
				notifyMaxRefundFailure(RefundInfo.this, data, listener);
			}

			@Override
			public void onSuccess(MaxRefundInfoData maxRefundInfoData, Response response) {
				// The server data is passed to the listener unchanged.
				listener.onSuccess(maxRefundInfoData);
			}
		});
	}

	public static void notifyMaxRefundFailure(RefundInfo refundInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
		refundInfo.onCallbackFailure(data, listener);
	}

	/**
	 * A method to inquire the refund information of a card for a period
	 * @param cardBasicModel
	 * @param refundType
	 * @param startDate start date string
	 * @param endDate end date string
	 * @param listener listener
	 */
	public void getRefundInfos(CardBasicModel cardBasicModel, RefundType refundType, 
			String startDate, String endDate, OnGetRefundsListener listener) {
		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}

		//1. Check the mandatory fields
		if (TextUtils.isEmpty(startDate)
				|| TextUtils.isEmpty(endDate)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		
		//2. Check the userId is empty or not.
		String userId = getUserInfo().getUserId();
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		
		//3. create request object for GetRefundInfosRequest
		GetRefundInfosRequest getRefundInfosRequest = new GetRefundInfosRequest();
		getRefundInfosRequest.setUserId(userId);
		// cardBasicModel and refundType must be non-null, since only the dates and userId are
		// validated before they are dereferenced.
		getRefundInfosRequest.setPar(cardBasicModel.getPar());
		getRefundInfosRequest.setRefundMethod(refundType.getCode());
		getRefundInfosRequest.setStartDt(startDate);
		getRefundInfosRequest.setEndDt(endDate);
		
		//4. request API
		getAspInterface2().fetchRefundInfos(getRefundInfosRequest).enqueue(new Retrofit2Callback<>(listener, TAG,
				(Retrofit2Callback.Retrofit2Listener<RefundInfosData>) refundInfosData -> listener.onSuccess(refundInfosData)));
	}

	/**
	 * get refund fee information <br>
	 * Get the refund fee for the card and the refund type.
	 *
	 * @param cardData CardBasicModel
	 * @param refundType RefundType  {@link com.dorletec.konaprepaysdk.enums.RefundType}
	 * @param listener listener
	 */
	public void getRefundFee(CardBasicModel cardData, RefundType refundType, OnRefundFeeInqueryListener listener) {
		// cardData and refundType must be non-null; userId is the only field validated here.
		String userId = getUserInfo().getUserId();
		
		//1. Check the userId is empty or not.
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}
		
		//2. Create request entity.
		RefundFeeInquiryRequest refundFeeInquiryRequest = new RefundFeeInquiryRequest();
		refundFeeInquiryRequest.setUserId(userId);
		refundFeeInquiryRequest.setPar(cardData.getPar());
		refundFeeInquiryRequest.setServiceId(cardData.getServiceId());
		refundFeeInquiryRequest.setRefundMethod(refundType.getCode());
		
		//3. Request ASP service API.
		getAspInterface().getRefundFee(refundFeeInquiryRequest, new ApiGateWayCallback<RefundFeeData>() {
			
			@Override
			public void onSuccess(RefundFeeData refundFeeData, Response response) {
				// The card id and refund type are stamped onto the result so the listener knows
				// which card and refund type the fee belongs to.
				refundFeeData.setCardId(cardData.getCardId());
				refundFeeData.setRefundType(refundType);
				listener.onSuccess(refundFeeData);
				
			}
			
			@Override
			public void onFailure(ApiGateWayResponse data, ApiError error) {
				notifyRefundFeeFailure(RefundInfo.this, data, listener);
			}
		});
	}
	
	public static void notifyRefundFeeFailure(RefundInfo refundInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
		refundInfo.onCallbackFailure(data, listener);
	}

	/**
	 * A method to request a balance refund
	 *
	 * @param refundReqInnerData RefundReqInnerData {@link com.dorletec.konaprepaysdk.model.data.RefundReqInnerData}
	 * @param listener listener {@link com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener}
	 */
	public void refundToBalance(RefundReqInnerData refundReqInnerData, OnTaskFinishWithIntlListener listener) {
		// A null argument or any missing field falls to the validation failure in the else branch,
		// and the busy flag is never touched.
		if (refundReqInnerData != null &&
				!TextUtils.isEmpty(refundReqInnerData.getPar())
				&& !TextUtils.isEmpty(refundReqInnerData.getServiceId())
				&& refundReqInnerData.getRefundType() != null) {

			//1. Get the userId.
			String userId = getUserInfo().getUserId();

			//2. Check userId is empty or not.
			if (TextUtils.isEmpty(userId)) {
				onCallbackFailureErrorMandatoryValidation(listener);
				return;
			}

			//Check duplication call for APIs
			if (isCallingApis()) {
				onCallbackDuplicationCall(listener);
				return;
			}

			// Set only after all local validation has passed, so a failed validation never leaves
			// the flag set.
			setCallingApis();

			//3. Prepare card refund api entity.
			BalanceRefundRequest balanceRefundRequest = new BalanceRefundRequest();

			balanceRefundRequest.setUserId(userId);
			balanceRefundRequest.setPar(refundReqInnerData.getPar());

			// Only for BASIC_CARD_FOR_EXPIRED is the basic card's PAR also sent, read from the
			// CardPrepaidInfo singleton.
			if (refundReqInnerData.getRefundType() == RefundType.BASIC_CARD_FOR_EXPIRED) {
				String basicCardPar = CardPrepaidInfo.getInstance().getBasicCardInfo().getPar();
				balanceRefundRequest.setBasicCardPar(basicCardPar);
			}

			balanceRefundRequest.setServiceId(refundReqInnerData.getServiceId());
			balanceRefundRequest.setRefundMethod(refundReqInnerData.getRefundType().getCode());

			// The biz-account flag and the ASP id are added only when the flag is true.
			if (refundReqInnerData.isBizAccRef()) {
				balanceRefundRequest.setBizAccRef(refundReqInnerData.isBizAccRef());
				balanceRefundRequest.setAspId(getAspId());
			}

			// A non-empty bank code decides whether all three bank fields are sent; account and
			// name go as given, even if empty.
			if (!TextUtils.isEmpty(refundReqInnerData.getBankCode())) {
				balanceRefundRequest.setBankCode(refundReqInnerData.getBankCode());
				balanceRefundRequest.setBankAccount(refundReqInnerData.getBankAccount());
				balanceRefundRequest.setBankName(refundReqInnerData.getBankName());
			}

			//4. request API
			getAspInterface2().refundWalletBalance(balanceRefundRequest).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(),
					(Retrofit2Callback.Retrofit2Listener<Void>) voidData -> listener.onSuccess()));
		}
		else {
			onCallbackFailureErrorMandatoryValidation(listener);
		}
	}

	/**
	 * A method to request the refund of the card
	 *
	 * @param refundReqInnerData RefundReqInnerData {@link com.dorletec.konaprepaysdk.model.data.RefundReqInnerData}
	 * @param listener listener {@link com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener}
	 */
	public void refundWithTransactionKey(RefundReqInnerData refundReqInnerData, OnTaskFinishWithIntlListener listener) {
		// Unlike refundToBalance, this path also needs a cardId, because transaction keys are
		// checked, replenished and used per card.
		if (refundReqInnerData != null &&
				!TextUtils.isEmpty(refundReqInnerData.getCardId()) &&
				!TextUtils.isEmpty(refundReqInnerData.getPar())
				&& !TextUtils.isEmpty(refundReqInnerData.getServiceId())
				&& refundReqInnerData.getRefundType() != null) {
			
			//1. Get the userId.
			String userId = getUserInfo().getUserId();
			
			//2. Check userId is empty or not.
			if (TextUtils.isEmpty(userId)) {
				onCallbackFailureErrorMandatoryValidation(listener);
				return;
			}
			
			TransactionKeyReplenishServiceImpl replenishService = TransactionKeyReplenishServiceImpl.getInstance();

			//3. Check whether the transaction keys need replenishing
			replenishService.checkReplenishRequired(refundReqInnerData.getCardId(), replenishRequired -> {
				//4. Replenish the keys first if required, then request the refund
				if (replenishRequired) {
					// After a successful replenishment the refund is submitted. If replenishment
					// fails, its error goes to the listener and no refund request is sent.
					replenishService.requestKeyReplenishment(refundReqInnerData.getCardId(), new RefundAfterReplenishListener(RefundInfo.this, userId, refundReqInnerData, listener));
				} else {
					submitCardRefund(userId, refundReqInnerData, listener);
				}
			});
		}
		else {
			onCallbackFailureErrorMandatoryValidation(listener);
		}
	}
	
	/**
	 * Public and final so RefundAfterReplenishListener can call it. The busy check sits here,
	 * after the asynchronous key check, rather than in refundWithTransactionKey.
	 */
	public final void submitCardRefund(String userId, RefundReqInnerData refundReqInnerData, OnTaskFinishWithIntlListener listener) {
		//Check duplication call for APIs
		if (isCallingApis()) {
			onCallbackDuplicationCall(listener);
			return;
		}
		
		setCallingApis();
		
		//1. Make description of payment data.
		PaymentInputData paymentInputData = getPaymentInputData(refundReqInnerData.getAmount(), TransactionPurpose.WITHDRAW);

		//2. Build the transaction data.
		byte[] txData = getBasicTxData(refundReqInnerData.getCardId(), paymentInputData, listener);
		
		// The busy flag must be cleared on this early return, or every later refund would be
		// rejected as a duplicate. The listener is not called here.
		if (txData == null) {
			clearCallingApis();
			return;
		}
		
		//3. Prepare card refund api entity.
		BalanceRefundRequest balanceRefundRequest = new BalanceRefundRequest();

		// Decoded with the platform default charset, which is UTF-8 on Android.
		balanceRefundRequest.setTxData(new String(txData));
		balanceRefundRequest.setUserId(userId);
		balanceRefundRequest.setPar(refundReqInnerData.getPar());

		// Here the basic card's PAR is added for BASIC_CARD, whereas refundToBalance adds it for
		// BASIC_CARD_FOR_EXPIRED.
		if (refundReqInnerData.getRefundType() == RefundType.BASIC_CARD) {
			String basicCardPar = CardPrepaidInfo.getInstance().getBasicCardInfo().getPar();
			balanceRefundRequest.setBasicCardPar(basicCardPar);
		}

		balanceRefundRequest.setServiceId(refundReqInnerData.getServiceId());
		balanceRefundRequest.setRefundMethod(refundReqInnerData.getRefundType().getCode());

		if(refundReqInnerData.isBizAccRef()) {
			balanceRefundRequest.setBizAccRef(refundReqInnerData.isBizAccRef());
			balanceRefundRequest.setAspId(getAspId());
		}
		
		if (!TextUtils.isEmpty(refundReqInnerData.getBankCode())) {
			balanceRefundRequest.setBankCode(refundReqInnerData.getBankCode());
			balanceRefundRequest.setBankAccount(refundReqInnerData.getBankAccount());
			balanceRefundRequest.setBankName(refundReqInnerData.getBankName());
		}

		//4. request balance refund
		getAspInterface2().refundWalletBalance(balanceRefundRequest).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), false, (Retrofit2Callback.Retrofit2Listener<Void>) aVoid -> listener.onSuccess(),
				(errCode, errMessage) -> {
			//5. delete all transaction keys of the card if the error code is 50_3000_100
			if ("50_3000_100".equals(errCode)) {
				// Only for this error code are all transaction keys of the card deleted before the
				// failure is forwarded. Every other code is forwarded as is.
				deleteAllTransactionKeys(refundReqInnerData.getCardId());
			}
			
			listener.onFailure(errCode, errMessage);
		}));
	}

	/**
	 * A method to retrieve information on charges and refunds for the existing transaction history by period
	 * @param page int, Page number to read
	 * @param size int, Number of units per page
	 * @param par String, Search by PAR, if blank then no PAR is set
	 * @param startDate String, start date
	 * @param endDate String, end date
	 * @param orderByDirection String, order by direction
	 * @param listener listener
	 */
	public void getRefundHistory(
			int page,
			int size,
			String par,
			String startDate,
			String endDate,
			String orderByDirection,
			OnGetRefundHistoryListener listener) {

		if (!checkPrePaySDKInitializationStatus(listener)) {
			return;
		}

		// Both dates and the sort direction are required. page and size are passed through without
		// any range check.
		if (TextUtils.isEmpty(startDate)
				|| TextUtils.isEmpty(endDate)
				|| TextUtils.isEmpty(orderByDirection)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}

		String userId = getUserInfo().getUserId();

		//1. check the userId is empty or not
		if (TextUtils.isEmpty(userId)) {
			onCallbackFailureErrorMandatoryValidation(listener);
			return;
		}

		//2. Create request entity.
		GetRefundHistoryRequest getRefundHistoryRequest = new GetRefundHistoryRequest();

		getRefundHistoryRequest.setUserId(userId);
		getRefundHistoryRequest.setStartDt(startDate);
		getRefundHistoryRequest.setEndDt(endDate);
		getRefundHistoryRequest.setPage(page);
		getRefundHistoryRequest.setPageSize(size);
		getRefundHistoryRequest.setOrderByDirection(orderByDirection);
		// The sort field is fixed to registration order and the result type to ALL; callers choose
		// only the direction.
		getRefundHistoryRequest.setOrderBy(RefundHistoryOrderBy.REGISTERED.getValue());
		getRefundHistoryRequest.setLocale(getLocale());
		getRefundHistoryRequest.setResultType(RefundHistoryResultType.ALL.getValue());

		// An empty par means no PAR filter, so history for all cards is returned.
		if (!TextUtils.isEmpty(par)) {
			getRefundHistoryRequest.setPar(par);
		}

		//3. Request ASP Service API.
		getAspInterface2().fetchRefundHistory(getRefundHistoryRequest).enqueue(new Retrofit2Callback<>(listener, TAG,
				(Retrofit2Callback.Retrofit2Listener<GetRefundHistoryResponse>) getRefundHistoryResponse -> {
			// The content list is handed to the listener as returned, without a null or empty
			// check.
			List<RefundHistoryData> lstItem = getRefundHistoryResponse.getContent();

			PageInfo pageInfo = new PageInfo();

			pageInfo.setNumber(getRefundHistoryResponse.getNumber());
			pageInfo.setNumberOfElements(getRefundHistoryResponse.getNumberOfElements());
			// The page size reported is the requested size, not the count returned. For example,
			// size 20 with 7 items on the last page gives size 20 and numberOfElements 7.
			pageInfo.setSize(size);
			pageInfo.setTotalElements(getRefundHistoryResponse.getTotalElements());
			pageInfo.setTotalPages(getRefundHistoryResponse.getTotalPages());

			listener.onSuccess(lstItem, pageInfo);
		}));
	}
}
