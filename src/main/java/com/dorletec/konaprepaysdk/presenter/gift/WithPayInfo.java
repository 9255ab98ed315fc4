/*
 * Exposes the with-pay operations of the prepay SDK through one shared instance whose methods each
 * turn caller data into an asynchronous server call. Every public method follows the same order.
 * It checks SDK initialization, validates the mandatory fields and, where needed, reads the user
 * id from stored user info. It then builds a request body and enqueues a call on getAspInterface2,
 * wrapped in a Retrofit2Callback that maps the response for the listener. Create, approve, reject
 * and cancel also share the calling-apis flag, refuse a new call while it is set, and pass
 * getDuplicate() to their callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelWithPayRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RecentWithPayParticipantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayCreateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayParticipantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayReceivedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPaySentRequestInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayTransactionDetailRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.CancelWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RecentWithPayParticipantReqData;
import com.dorletec.konaprepaysdk.model.data.RejectWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayCardReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayCreateReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayParticipantReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayReceivedReqData;
import com.dorletec.konaprepaysdk.model.data.WithPaySentReqData;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends KonaPrePayApiHelper, which supplies the initialization check, the failure callbacks, the
 * user info, the ASP id and the server interface used by every method here.
 */
public class WithPayInfo extends KonaPrePayApiHelper {

    public WithPayInfo() {
        // TAG is inherited and passed into every Retrofit2Callback below, so each callback is
        // labelled with this class's simple name.
        TAG = WithPayInfo.class.getSimpleName();
    }

    /**
     * Delegates to the holder class, so the shared instance is built only when that class is first
     * initialized.
     */
    public static WithPayInfo getInstance() {
        return WithPayInfo.InnerWithPayInfo.getInstance();
    }

    /**
     * Holder class whose only job is to own the shared instance; its private constructor keeps it
     * from being instantiated.
     */
    public static class InnerWithPayInfo {
        /**
         * The JVM initializes a class at most once, so every getInstance call returns this same
         * object.
         */
        private static final WithPayInfo INSTANCE = new WithPayInfo();

        private InnerWithPayInfo() {
        }

        public static WithPayInfo getInstance() {
            return WithPayInfo.InnerWithPayInfo.INSTANCE;
        }
    }

    /**
     * Method of getting list of with pay participants.
     *
     * @param reqData  request data object that includes par, keyword, page and pageSize.
     * @param listener listener to return result.
     */
    public void getWithPayParticipantList(WithPayParticipantReqData reqData, final OnWithPayParticipantListListener listener) {
        // Initialization is checked before the input, so an uninitialized SDK takes this path even
        // when the input is also bad. The listener is handed to the check, and this method adds no
        // callback of its own when it returns false.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only par is mandatory here; keyword is copied into the body as is, even when it is null
        // or empty.
        if (reqData == null || TextUtils.isEmpty(reqData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from stored user info rather than from reqData, so a call made before
        // a user id is stored fails validation here.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        WithPayParticipantRequest body = new WithPayParticipantRequest();
        body.setUserId(userId);
        body.setPar(reqData.getPar());
        body.setKeyword(reqData.getKeyword());
        
        // Paging values travel in a separate parameter map, not in the body, and a key is left out
        // when its value is outside the accepted range.
        Map<String, Integer> params = new HashMap<>();
        // Page 0 is valid and is sent, while a negative page leaves the key out. For example, page
        // 0 with pageSize 0 yields only {page=0}, and page -1 with pageSize 20 yields only
        // {size=20}.
        if (reqData.getPage() >= 0) {
            params.put("page", reqData.getPage());
        }
        if (reqData.getPageSize() > 0) {
            params.put("size", reqData.getPageSize());
        }

        // The call is asynchronous: this method returns right after enqueue, and the result
        // arrives later through the callback.
        getAspInterface2()
                .fetchWithPayParticipants(
                        body, params
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        response -> {
                            // A PageInfo is always created, so when the response has no page info
                            // the listener still gets a non-null object holding whatever
                            // PageInfo's constructor sets.
                            PageInfo pageInfo = new PageInfo();
                            if (response.getPageInfo() != null) {
                                pageInfo.setNumber(response.getPageInfo().getNumber());
                                pageInfo.setNumberOfElements(response.getPageInfo().getNumberOfElements());
                                // Size is the server's value, so it is correct even when no size
                                // was sent.
                                pageInfo.setSize(response.getPageInfo().getSize());
                                pageInfo.setTotalElements(response.getPageInfo().getTotalElements());
                                pageInfo.setTotalPages(response.getPageInfo().getTotalPages());
                            }
                            // Participants and paging go to the listener together; the participant
                            // list is passed through without a null check.
                            listener.onSuccess(
                                    response.getParticipantInfos(),
                                    pageInfo
                            );
                        }
                ));
    }

    /**
     * Method of getting list of recent with pay participants.
     *
     * @param reqData  request data object that includes par and fromDays.
     * @param listener listener to return result.
     */
    public void getRecentWithPayParticipantList(RecentWithPayParticipantReqData reqData, final OnRecentWithPayParticipantListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RecentWithPayParticipantRequest body = new RecentWithPayParticipantRequest();
        body.setUserId(userId);
        body.setPar(reqData.getPar());
        // fromDays is optional; when it is null the body's fromDays setter is never called.
        if (reqData.getFromDays() != null) {
            body.setFromDays(reqData.getFromDays());
        }

        // Only the participant list reaches the listener; any other fields of the response are
        // dropped here.
        getAspInterface2()
                .fetchRecentWithPayParticipants(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        response -> listener.onSuccess(
                                response.getParticipantInfos()
                        )
                ));
    }

    /**
     * Method for creating with pay.
     *
     * @param reqData  request data object that includes serviceId, paymentInfo, collectionInfos.
     * @param listener listener is to return result.
     */
    public void createWithPay(final WithPayCreateReqData reqData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Besides a payment info, at least one collection info is required, and an empty list
        // fails the same way as a null one. serviceId is not checked and is copied as is.
        if (reqData == null || reqData.getPaymentInfo() == null || reqData.getCollectionInfos() == null || reqData.getCollectionInfos().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The duplicate check comes after all validation, so a rejected request returns before
        // setCallingApis and never raises the flag. While the flag is set, a create, approve,
        // reject or cancel call gets onCallbackDuplicationCall instead of a server request.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        WithPayCreateRequest body = new WithPayCreateRequest();
        // Unlike the read requests, the create body also carries the ASP id from the helper.
        body.setAspId(getAspId());
        body.setUserId(userId);
        body.setServiceId(reqData.getServiceId());
        body.setPaymentInfo(reqData.getPaymentInfo());
        body.setCollectionInfos(reqData.getCollectionInfos());

        // This callback, like those of the other flag-setting methods, also takes getDuplicate().
        // On success the listener is told only that the call finished, with no response data.
        getAspInterface2()
                .createWithPayCollection(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        getDuplicate(),
                        response -> listener.onSuccess()
                ));
    }

    /**
     * Method of getting request information created by the withpay sender.
     *
     * @param reqData  request data object that includes par, pointPolicyId.
     * @param listener listener to return result.
     */
    public void getWithPaySentRequestInfo(WithPaySentReqData reqData, final OnWithPaySentRequestListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // par and pointPolicyId are both required, and the whole response object is handed to the
        // listener unchanged through the method reference below.
        if (reqData == null || TextUtils.isEmpty(reqData.getPar()) || TextUtils.isEmpty(reqData.getPointPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        WithPaySentRequestInfoRequest body = new WithPaySentRequestInfoRequest();
        body.setUserId(userId);
        body.setPar(reqData.getPar());
        body.setPointPolicyId(reqData.getPointPolicyId());

        getAspInterface2()
                .fetchWithPaySentRequests(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        listener::onSuccess
                ));
    }

    /**
     * Method of getting request information received by the participant.
     *
     * @param reqData  request data object that includes par, pointPolicyId, collectionId.
     * @param listener listener to return result.
     */
    public void getWithPayReceivedRequestInfo(WithPayReceivedReqData reqData, final OnWithPayReceivedRequestListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getPar()) || TextUtils.isEmpty(reqData.getPointPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        WithPayReceivedRequest body = new WithPayReceivedRequest();
        body.setUserId(userId);
        body.setPar(reqData.getPar());
        body.setPointPolicyId(reqData.getPointPolicyId());
        // Unlike par and pointPolicyId, collectionId is not validated, so it is copied into the
        // body even when null or empty.
        body.setCollectionId(reqData.getCollectionId());

        // Only the collection infos list from the response is passed on.
        getAspInterface2()
                .fetchWithPayReceivedRequests(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        response -> listener.onSuccess(
                                response.getCollectionInfos()
                        )
                ));
    }

    /**
     * Method of approving with pay transaction.
     *
     * @param reqData  request data object that includes collectionId, par, pointPolicyId.
     * @param listener listener to return result.
     */
    public void approveWithPay(ApprovalWithPayReqData reqData, final OnApprovalWithPayListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // All three ids must be non-empty. No user id is read here, because reqData itself becomes
        // the request body, so exactly what the caller filled in is sent.
        if (reqData == null || TextUtils.isEmpty(reqData.getCollectionId()) || TextUtils.isEmpty(reqData.getPar()) || TextUtils.isEmpty(reqData.getPointPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Same guard as in createWithPay, placed after the field checks for the same reason.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // The listener receives the collection info from the approval response.
        getAspInterface2()
                .approveWithPayRequest(
                        reqData
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        getDuplicate(),
                        response -> listener.onSuccess(response.getCollectionInfo())
                ));
    }

    /**
     * Method of rejecting with pay.
     *
     * @param reqData  request data object that includes collectionId, par.
     * @param listener listener to return result.
     */
    public void rejectWithPay(RejectWithPayReqData reqData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only collectionId and par are required, and as with approval, reqData is sent as the
        // body without a user id being added.
        if (reqData == null || TextUtils.isEmpty(reqData.getCollectionId()) || TextUtils.isEmpty(reqData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        getAspInterface2()
                .rejectWithPayRequest(
                        reqData
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        getDuplicate(),
                        response -> listener.onSuccess()
                ));
    }

    /**
     * Method of cancelling with pay.
     *
     * @param reqData  request data object that includes par, collectionId.
     * @param listener listener to return result.
     */
    public void cancelWithPay(CancelWithPayReqData reqData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getPar()) || TextUtils.isEmpty(reqData.getCollectionId())) {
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

        // Cancel builds its own body, so the stored user id is added next to the caller's
        // collectionId and par.
        CancelWithPayRequest body = new CancelWithPayRequest();
        body.setUserId(userId);
        body.setCollectionId(reqData.getCollectionId());
        body.setPar(reqData.getPar());

        getAspInterface2()
                .cancelWithPay(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        getDuplicate(),
                        response -> listener.onSuccess()
                ));
    }

    /**
     * Method of getting card information of the sender.
     *
     * @param reqData  request data object that includes par, pointPolicyId.
     * @param listener listener to return result.
     */
    public void getWithPayCardInfo(WithPayCardReqData reqData, final OnWithPayCardInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The required fields match those of the sent-request lookup: par and pointPolicyId, plus
        // a stored user id checked next.
        if(reqData == null || TextUtils.isEmpty(reqData.getPar()) || TextUtils.isEmpty(reqData.getPointPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        WithPayCardInfoRequest body = new WithPayCardInfoRequest();
        body.setUserId(userId);
        body.setPar(reqData.getPar());
        body.setPointPolicyId(reqData.getPointPolicyId());

        // The full response goes to the listener via the method reference.
        getAspInterface2()
                .fetchWithPayCardInfo(
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        listener::onSuccess
                ));
    }

    /**
     * Method of getting with pay status.
     *
     * @param collectionId unique id for with pay request.
     * @param listener     the listener to return result.
     */
    public void getWithPayStatus(String collectionId, final OnWithPayStatusListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The status lookup needs only the collection id, sent as a plain argument; no user id or
        // request body is involved.
        if (TextUtils.isEmpty(collectionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2()
                .fetchWithPayStatus(
                        collectionId
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        response -> listener.onSuccess(response.getCollectionInfo())
                ));
    }

    /**
     * Method of getting participant withPay status of the current user.
     *
     * @param collectionId unique id for withPay request.
     * @param listener     the listener to return result.
     */
    public void getWithPayMemberStatus(String collectionId, final OnWithPayMemberStatusListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(collectionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Unlike the plain status lookup, this call also sends the stored user id in a body
        // alongside the collection id.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest body = new UserIdRequest();
        body.setUserId(userId);

        getAspInterface2()
                .fetchWithPayParticipationStatus(
                        collectionId,
                        body
                )
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        response -> listener.onSuccess(
                                response.getCollectionInfo()
                        )
                ));
    }

    /**
     * Method of getting withpay transaction detail
     *
     * @param nrNumber transaction identifier
     * @param par the par
     * @param listener listener to return result
     */
    public void getWithPayTransactionDetail(String nrNumber, String par, final OngetWithPayTransactionDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Both identifiers arrive as separate strings rather than a request object, and both must
        // be non-empty.
        if (TextUtils.isEmpty(nrNumber) || TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        WithPayTransactionDetailRequest body = new WithPayTransactionDetailRequest();
        body.setUserId(userId);
        body.setNrNumber(nrNumber);
        body.setPar(par);

        // The whole detail response is passed straight to the listener.
        getAspInterface2().fetchWithPayTransactionDetail(body)
                .enqueue(new Retrofit2Callback<>(
                        listener,
                        TAG,
                        listener::onSuccess
                ));
    }
}
