/*
 * Serves merchant and discount queries for a prepaid card. Each public method first checks that
 * the SDK is initialized and that required inputs are present, then builds a request from card or
 * merchant data and sends it through a gateway interface. The result is reported to the caller's
 * listener. Paged merchant lists are wrapped with a PageInfo assembled from the response and the
 * requested page size. Regular discounts can be listed, set and deleted; setting one picks a
 * business-type-specific discount value when the policy has a match, and the policy default
 * otherwise. One shared instance is handed out through a nested holder class.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeletePersonalizedDiscountToMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetMerchantListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MerchantListByRemotePaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetPersonalizedDiscountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByLastResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByVisitResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MerchantListByRemotePaymentResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.SetPersonalizedDiscountToMerchantResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.model.data.BizTypeDiscountData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TAG, the gateway interfaces, the user info and the shared failure callbacks used below are all
 * inherited from KonaPrePayApiHelper.
 */
public class PayMerchantInfo extends KonaPrePayApiHelper {
    /**
     * Sets the inherited TAG so that log lines and Retrofit2Callback report this helper's simple
     * class name.
     */
    public PayMerchantInfo() {
        TAG = PayMerchantInfo.class.getSimpleName();
    }

    /**
     * Returns the single instance kept by InnerPayMerchantInfo, so every caller shares one helper.
     */
    public static PayMerchantInfo getInstance() {
        return InnerPayMerchantInfo.getInstance();
    }

    /**
     * Fetches one page of the card's merchant list through getMerchantListbyLast. The card's par,
     * the period in months, the page and the page size are copied into the request.
     */
    public void getMerchantListByLast(CardBasicModel cardBasicModel, final int requestPage, final int requestPageSize, int requestPeriodNum, final OnMerchantListByLastListener onMerchantListByLastListener) {
        if (!checkPrePaySDKInitializationStatus(onMerchantListByLastListener)) {
            return;
        }

        // A null card is the only input rejected here; the page, page size and period are sent
        // exactly as given.
        if (null == cardBasicModel) {
            onCallbackFailureErrorMandatoryValidation(onMerchantListByLastListener);
            return;
        }

        GetMerchantListRequest request = new GetMerchantListRequest();
        request.setPar(cardBasicModel.getPar());
        request.setPeriodMonth(requestPeriodNum);
        request.setPage(requestPage);
        request.setPageSize(requestPageSize);

        getAspInterface().getMerchantListbyLast(request, new ApiGateWayCallback<GetMerchantListByLastResponse>() {
            @Override
            public void onSuccess(GetMerchantListByLastResponse data, Response response) {
                // PageInfo mixes sources: the page number and totals come from the response, while
                // the size is the requested page size. The element count is the size of the
                // returned list, or 0 when that list is null. Example: requesting size 20 and
                // getting 7 merchants gives size 20 and numberOfElements 7.
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(data.getPage());
                if (null == data.getMerchantList()) {
                    pageInfo.setNumberOfElements(0);
                } else {
                    pageInfo.setNumberOfElements(data.getMerchantList().size());
                }
                pageInfo.setSize(requestPageSize);
                pageInfo.setTotalElements(data.getTotalElements());
                pageInfo.setTotalPages(data.getTotalPages());

                // The list is passed on as received, so the listener can get null together with
                // numberOfElements 0.
                onMerchantListByLastListener.onSuccess(data.getMerchantList(), pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                // Failures go to the shared base-class handler with the gateway error body; the
                // ApiError argument is not used.
                onCallbackFailure(errorData, onMerchantListByLastListener);
            }
        });
    }

    /**
     * Same request and PageInfo building as getMerchantListByLast, sent to getMerchantListbyVisit
     * instead, so a change to the paging logic in one method usually belongs in both.
     */
    public void getMerchantListByVisit(CardBasicModel cardBasicModel, final int requestPage, final int requestPageSize, int requestPeriodNum, final OnMerchantListByVisitListener onMerchantListByVisitListener) {
        if (!checkPrePaySDKInitializationStatus(onMerchantListByVisitListener)) {
            return;
        }

        if (null == cardBasicModel) {
            onCallbackFailureErrorMandatoryValidation(onMerchantListByVisitListener);
            return;
        }

        GetMerchantListRequest request = new GetMerchantListRequest();
        request.setPar(cardBasicModel.getPar());
        request.setPeriodMonth(requestPeriodNum);
        request.setPage(requestPage);
        request.setPageSize(requestPageSize);

        getAspInterface().getMerchantListbyVisit(request, new ApiGateWayCallback<GetMerchantListByVisitResponse>() {
            @Override
            public void onSuccess(GetMerchantListByVisitResponse data, Response response) {
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(data.getPage());
                if (null == data.getMerchantList()) {
                    pageInfo.setNumberOfElements(0);
                } else {
                    pageInfo.setNumberOfElements(data.getMerchantList().size());
                }
                pageInfo.setSize(requestPageSize);
                pageInfo.setTotalElements(data.getTotalElements());
                pageInfo.setTotalPages(data.getTotalPages());

                onMerchantListByVisitListener.onSuccess(data.getMerchantList(), pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onMerchantListByVisitListener);
            }
        });
    }

    /**
     * Looks up the discount policies available at one merchant for the card's service. The service
     * ID goes as its own argument, and the merchant fields go in a string map body.
     */
    public void getSpecificDiscountMerchantInquiry(final CardBasicModel cardBasicModel, MerchantReqData merchantData, final OnGetSpecificDiscountMerchantListListener onGetSpecificDiscountMerchantListListener) {
        if (!checkPrePaySDKInitializationStatus(onGetSpecificDiscountMerchantListListener)) {
            return;
        }

        // merchantId is mandatory: a null or empty ID fails validation before any request is sent.
        if (cardBasicModel == null || merchantData == null || TextUtils.isEmpty(merchantData.getMerchantId())) {
            onCallbackFailureErrorMandatoryValidation(onGetSpecificDiscountMerchantListListener);
            return;
        }

        // A missing merchantType is only logged, not rejected; the request body then leaves out
        // that key.
        if (merchantData.getMerchantType() == null)
            KonaLog.d(TAG, "getSpecificDiscountMerchantInquiry(), merchantType is null...");

        KonaLog.d(TAG, "getSpecificDiscountMerchantInquiry(), " + merchantData.toString());

        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("merchantId", merchantData.getMerchantId());
        // merchantType is sent as its getType() string and only when it is present, so the body
        // holds either one or two keys.
        if (merchantData.getMerchantType() != null) {
            bodyParams.put("merchantType", merchantData.getMerchantType().getType());
        }

        getAspInterface().getProductDiscountInformationOfSpecificMerchant(cardBasicModel.getServiceId(), bodyParams, new ApiGateWayNullableCallback<List<DiscountBasicPolicyData>>() {
            @Override
            public void onSuccess(List<DiscountBasicPolicyData> data, Response response) {
                // The policy list is forwarded exactly as the nullable callback delivers it.
                onGetSpecificDiscountMerchantListListener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onGetSpecificDiscountMerchantListListener);
            }
        });
    }

    /**
     * Lists the discount policies that can be chosen as a regular discount for the card's service
     * ID. This is the same DiscountPolicyData type that setRegularDiscountMerchant takes.
     */
    public void availableRegularDiscountMerchantInquiry(final CardBasicModel cardBasicModel, final OnAvailableRegularDiscountMerchantListListener onAvailableRegularDiscountMerchantListListener) {
        if (!checkPrePaySDKInitializationStatus(onAvailableRegularDiscountMerchantListListener)) {
            return;
        }

        if (null == cardBasicModel) {
            onCallbackFailureErrorMandatoryValidation(onAvailableRegularDiscountMerchantListListener);
            return;
        }

        getAspInterface().getAvailableCustomDiscountOfProduct(cardBasicModel.getServiceId(), new ApiGateWayNullableCallback<List<DiscountPolicyData>>() {
            @Override
            public void onSuccess(List<DiscountPolicyData> data, Response response) {
                onAvailableRegularDiscountMerchantListListener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onAvailableRegularDiscountMerchantListListener);
            }
        });
    }

    /**
     * Removes the regular discount for one merchant, identified by its merchant ID, its optional
     * merchant type and the par stored on the merchant data itself.
     */
    public void deleteRegularDiscountMerchant(final RegularDiscountMerchantData merchantData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (null == merchantData) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        MerchantType mType = merchantData.getMerchantType();

        DeletePersonalizedDiscountToMerchantRequest request = new DeletePersonalizedDiscountToMerchantRequest();
        request.setMerchantId(merchantData.getMerchantId());
        // A null or UNKNOWN type is left off the request rather than sent, which matches how
        // setRegularDiscountMerchant builds its request.
        if (mType != null && mType != MerchantType.UNKNOWN) {
            request.setMerchantType(mType);
        }
        request.setPar(merchantData.getPar());

        getAspInterface().deletePersonalizedDiscountToMerchant(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                // The response body is ignored; success carries no data to the listener.
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onTaskFinishListener);
            }
        });
    }

    /**
     * Reads the regular discounts currently set on the card. The body carries only the card's par,
     * and the resulting list is forwarded as received.
     */
    public void getRegularDiscountMerchant(final CardBasicModel cardBasicModel, final OnRegularDiscountMerchantListListener onRegularDiscountMerchantListListener) {
        if (!checkPrePaySDKInitializationStatus(onRegularDiscountMerchantListListener)) {
            return;
        }

        if (null == cardBasicModel) {
            onCallbackFailureErrorMandatoryValidation(onRegularDiscountMerchantListListener);
            return;
        }

        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("par", cardBasicModel.getPar());

        getAspInterface().getCurrentPersonalizedDiscountOfCard(bodyParams, new ApiGateWayNullableCallback<List<RegularDiscountMerchantData>>() {
            @Override
            public void onSuccess(List<RegularDiscountMerchantData> data, Response response) {
                onRegularDiscountMerchantListListener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onRegularDiscountMerchantListListener);
            }
        });
    }

    /**
     * Assigns a regular discount to a merchant. Merchant identity, service, par, business type and
     * subCode come from discountMerchantBaseData. The discount sequence, discount service and
     * discount value come from discountPolicyData.
     */
    public void setRegularDiscountMerchant(DiscountMerchantBaseData discountMerchantBaseData, DiscountPolicyData discountPolicyData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (null == discountMerchantBaseData || null == discountPolicyData) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        if (discountMerchantBaseData.getMerchantType() == null)
            KonaLog.d(TAG, "setRegularDiscountMerchant(), merchantType is null...");

        KonaLog.d(TAG, "setRegularDiscountMerchant(), " + discountMerchantBaseData.toString());
        // The user ID comes from the inherited user info. An empty ID fails with the same
        // mandatory-validation callback as a null argument, so the two cases look alike to the
        // listener.
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Here the merchant type arrives as a numeric string and goes through toMerchantType. A
        // null string maps to MC, not UNKNOWN, so a type is still sent in that case.
        MerchantType mType = toMerchantType(discountMerchantBaseData.getMerchantType());

        SetPersonalizedDiscountRequest request = new SetPersonalizedDiscountRequest();
        request.setMerchantId(discountMerchantBaseData.getMerchantId());
        if (mType != null && mType != MerchantType.UNKNOWN) {
            request.setMerchantType(mType);
        }
        request.setMerchantName(discountMerchantBaseData.getMerchantName());
        request.setServiceId(discountMerchantBaseData.getServiceId());
        request.setPar(discountMerchantBaseData.getPar());
        request.setUserId(userId);
        request.setBizType(discountMerchantBaseData.getBizType());
        request.setSubCode(discountMerchantBaseData.getSubCode());

        request.setDiscountSeq(discountPolicyData.getDiscountSeq());
        request.setDiscountServiceId(discountPolicyData.getDiscountServiceId());

        // The first business-type discount whose bizType equals the merchant's wins. Its subCode
        // must also match, unless the merchant's subCode is empty or "00", which accept any entry
        // with that bizType. Example: bizType "X" with subCode "00" takes the first "X" entry
        // whatever its subCode; with subCode "03" it needs an entry with "X" and "03". An empty
        // bizType skips the loop entirely.
        String bizType = discountMerchantBaseData.getBizType();
        boolean discountValueSet = false;
        if (TextUtils.isEmpty(bizType) == false
                && discountPolicyData.getBizTypeDiscounts() != null
                && discountPolicyData.getBizTypeDiscounts().size() > 0) {
            String subCode = discountMerchantBaseData.getSubCode();
            for (BizTypeDiscountData bizTypeDiscount : discountPolicyData.getBizTypeDiscounts()) {
                if ((bizType.equals(bizTypeDiscount.getBizType()))
                        && (TextUtils.isEmpty(subCode) || "00".equals(subCode)
                        || subCode.equals(bizTypeDiscount.getSubCode()))) {
                    request.setDiscountValueType(bizTypeDiscount.getDiscountValueType());
                    request.setDiscountValue(bizTypeDiscount.getDiscountValue());
                    discountValueSet = true;
                    break;
                }
            }
        }
        // No matching business-type discount: use the policy's default discount
        if (!discountValueSet) {
            request.setDiscountValueType(discountPolicyData.getDiscountValueType());
            request.setDiscountValue(discountPolicyData.getDiscountValue());
        }

        // Success ignores the response body and only signals completion.
        getAspInterface().setPersonalizedDiscountToMerchant(request, new ApiGateWayNullableCallback<SetPersonalizedDiscountToMerchantResponse>() {
            @Override
            public void onSuccess(SetPersonalizedDiscountToMerchantResponse data, Response response) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onTaskFinishListener);
            }
        });
    }

    /**
     * Overload that deletes by card: the request carries only the card's par, leaving merchant ID
     * and merchant type unset.
     */
    public void deleteRegularDiscountMerchant(CardBasicModel cardBasicModel, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (null == cardBasicModel) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        DeletePersonalizedDiscountToMerchantRequest request = new DeletePersonalizedDiscountToMerchantRequest();
        request.setPar(cardBasicModel.getPar());

        getAspInterface().deletePersonalizedDiscountToMerchant(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorData, ApiError error) {
                onCallbackFailure(errorData, onTaskFinishListener);
            }
        });
    }

    /**
     * Fetches a page of merchants for the pars and the start and end dates in merchantReqData,
     * using the Retrofit-based second interface. Only null request data is rejected.
     */
    public void getMerchantListByRemotePayment(MerchantListByRemotePaymentReqData merchantReqData, final int requestPage, final int requestPageSize, final OnMerchantListByRemotePaymentListener onMerchantListByRemotePaymentListener) {
        if (!checkPrePaySDKInitializationStatus(onMerchantListByRemotePaymentListener)) {
            return;
        }

        if (null == merchantReqData) {
            onCallbackFailureErrorMandatoryValidation(onMerchantListByRemotePaymentListener);
            return;
        }

        MerchantListByRemotePaymentRequest request = new MerchantListByRemotePaymentRequest();
        request.setParList(merchantReqData.getParList());
        request.setStartDate(merchantReqData.getStartDate());
        request.setEndDate(merchantReqData.getEndDate());
        request.setPage(requestPage);
        request.setPageSize(requestPageSize);

        // Only the success path is written here; failures are handled inside Retrofit2Callback,
        // which receives the listener and TAG.
        getAspInterface2().fetchMerchantListByRemotePayment(request).enqueue(new Retrofit2Callback<MerchantListByRemotePaymentResponse>(onMerchantListByRemotePaymentListener, TAG, new Retrofit2Callback.Retrofit2Listener<MerchantListByRemotePaymentResponse>() {
            @Override
            public void onSuccess(MerchantListByRemotePaymentResponse data) {
                PageInfo pageInfo = new PageInfo();
                // Unlike the other paged lists, the page number here is the requested one, not a
                // value taken from the response.
                pageInfo.setNumber(requestPage);
                if (null == data.getContent()) {
                    pageInfo.setNumberOfElements(0);
                } else {
                    pageInfo.setNumberOfElements(data.getContent().size());
                }
                pageInfo.setSize(requestPageSize);
                pageInfo.setTotalElements(data.getTotalElements());
                pageInfo.setTotalPages(data.getTotalPages());

                onMerchantListByRemotePaymentListener.onSuccess(data.getContent(), pageInfo);
            }
        }));
    }

    /**
     * Maps a numeric merchant-type string to MerchantType. A null input is treated as "-1" and
     * yields MC. Codes without a case, such as "7", fall through to UNKNOWN, and several codes
     * share a result: 0, 6, 13 and 14 all give BC, while 8 and 12 give HN. Because parsing is
     * numeric, "06" gives BC. Any non-numeric text makes Integer.parseInt throw
     * NumberFormatException, which propagates to the caller.
     */
    public MerchantType toMerchantType(String merchantType) {
        MerchantType rt = MerchantType.UNKNOWN;
        int type = Integer.parseInt(merchantType == null ? "-1" : merchantType);
        switch (type) {
            case -1:
                rt = MerchantType.MC;
                break;
            case 0:
                rt = MerchantType.BC;
                break;
            case 1:
                rt = MerchantType.KB;
                break;
            case 4:
                rt = MerchantType.PAYCO;
                break;
            case 6:
                rt = MerchantType.BC;
                break;
            case 8:
                rt = MerchantType.HN;
                break;
            case 9:
                rt = MerchantType.SH;
                break;
            case 11:
                rt = MerchantType.NH;
                break;
            case 12:
                rt = MerchantType.HN;
                break;
            case 13:
                rt = MerchantType.BC;
                break;
            case 14:
                rt = MerchantType.BC;
                break;
            case 15:
                rt = MerchantType.SS;
                break;
            default:
                break;
        }
        return rt;
    }

    /**
     * Holder for the shared instance; ourInstance is created when this class is initialized, which
     * happens on the first getInstance call rather than when PayMerchantInfo loads.
     */
    public static class InnerPayMerchantInfo {
        private static final PayMerchantInfo ourInstance = new PayMerchantInfo();

        private InnerPayMerchantInfo() {}

        public static PayMerchantInfo getInstance() {
            return ourInstance;
        }
    }
}
