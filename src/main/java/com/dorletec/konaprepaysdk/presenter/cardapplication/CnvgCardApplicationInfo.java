/*
 * Sends converged-card application requests to the ASP server through Retrofit and reports the
 * results to listeners supplied by the caller, using one shared instance. Each public call runs
 * its checks in this order: SDK initialization, then its mandatory input, then the user id read
 * from stored user info. Only after that does it build a typed request object or a key-value map
 * and enqueue it on getAspInterface2(). The reissue, cancel and registration calls also check and
 * set an inherited in-flight flag, so another such call made while the flag is set is rejected as
 * a duplicate. Results reach listeners asynchronously, and registration first activates the
 * returned card profile locally through toCardBasicInfo.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardApplyNoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgCardApplyNoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgExpiredReissueInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgIssueSimpleInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgIssuedInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgReissuedInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCnvgCardProfileData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCnvgCardData;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelCnvgCardDeliveryBeingRequestedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckingCnvgCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PhysicalCnvgCardWaitingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterCnvgTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissuanceOfCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissueExpiredCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnReissueCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateAddressOfCnvgCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.CheckingCnvgCardListResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData;
import com.dorletec.konaprepaysdk.model.data.CostOfCnvgCardIssueReqData;
import com.dorletec.konaprepaysdk.model.data.PhysicalCnvgCardWaitingListReqData;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCnvgCardListData;
import com.dorletec.konaprepaysdk.model.data.RegisterCnvgTalvaRixReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceExpiredCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReturnedReissueCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCnvgCardDeliveryReqData;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Relies on helpers inherited from KonaPrePayApiHelper for every call: the initialization check,
 * the validation and duplication failure callbacks, getUserInfo, getAspId, getAspInterface2 and
 * the in-flight flag reached through isCallingApis, setCallingApis and getDuplicate.
 */
public class CnvgCardApplicationInfo extends KonaPrePayApiHelper {
    public CnvgCardApplicationInfo() {
        // TAG is an inherited field, and each Retrofit2Callback below receives it, so setting it
        // here labels those callbacks with this class's simple name.
        TAG = CnvgCardApplicationInfo.class.getSimpleName();
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once and thread-safely, so the singleton is built on first use without explicit
     * locking.
     */
    public static class InnerCnvgCardApplicationInfo {
        private static final CnvgCardApplicationInfo INSTANCE = new CnvgCardApplicationInfo();

        private InnerCnvgCardApplicationInfo() {}

        public static CnvgCardApplicationInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the same instance on every call, so fields such as activationService and the
     * inherited in-flight flag are shared by all callers.
     */
    public static CnvgCardApplicationInfo getInstance() {
        return InnerCnvgCardApplicationInfo.getInstance();
    }


//*************************************************** ASP Server API(Communication with BODY)

    public void getPhysicalCnvgCardWaitingList(PhysicalCnvgCardWaitingListReqData reqData, OnPhysicalCnvgCardWaitingListener listener) {
        // Each check below returns early and sends nothing; the initialization check comes first,
        // so an uninitialized SDK is reported before any input problem.
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from stored user info, not from reqData; TextUtils.isEmpty treats both
        // null and "" as missing, so either one fails validation.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PhysicalCnvgCardWaitingListRequest request = new PhysicalCnvgCardWaitingListRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);

        // cnvgCardsYn is set only when it equals Y; for N or null the request field is left unset
        // rather than being sent as N.
        if(YnStatus.Y == reqData.getCnvgCardsYn()) {
            request.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
        }
        request.setCnvgAspId(reqData.getCnvgAspId());
        request.setCnvgServiceId(reqData.getCnvgServiceId());

        // The physical PAR is optional and is copied only when non-empty.
        if(!TextUtils.isEmpty(reqData.getCnvgPhysicalPar())) {
            request.setCnvgPhysicalPar(reqData.getCnvgPhysicalPar());
        }

        // enqueue returns immediately; the listener is also handed to Retrofit2Callback itself,
        // while the inner onSuccess passes the response body on unchanged.
        Call<PreIssuedCnvgCardListData> call = getAspInterface2().fetchPhysicalCnvgCardWaitingList(request);
        call.enqueue(new Retrofit2Callback<PreIssuedCnvgCardListData>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<PreIssuedCnvgCardListData>() {
            @Override
            public void onSuccess(PreIssuedCnvgCardListData response) {
                PreIssuedCnvgCardListData data = response;
                listener.onSuccess(data);
            }
        }));
    }

    /**
     * Sends an untyped map instead of a request class, so the literal keys ("cvgAspId",
     * "cvgSvcId", "cvgCardNo" and so on) are the only link to the server's field names and must
     * match them exactly.
     */
    public void getCostOfCnvgCardIssue(CostOfCnvgCardIssueReqData reqData, OnCardIssueCostListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> bodyInfo = new HashMap<>();
        bodyInfo.put("userId", userId);
        bodyInfo.put("cvgAspId", reqData.getCnvgAspId());
        bodyInfo.put("cvgSvcId", reqData.getCnvgServiceId());

        // The card number is optional: the "cvgCardNo" key is added only when a non-empty value is
        // given.
        if(!TextUtils.isEmpty(reqData.getCnvgCardNo())) {
            bodyInfo.put("cvgCardNo", reqData.getCnvgCardNo());
        }

        // reqData must carry a non-null issue type, because getMode() is called on it directly;
        // isExpiredReissue goes into the map as a boolean.
        bodyInfo.put("issueType", reqData.getIssueType().getMode());
        bodyInfo.put("isExpiredReissue", reqData.isExpiredReissue());

        Call<CardIssueCostData> call = getAspInterface2().fetchCardIssueCost(bodyInfo);
        call.enqueue(new Retrofit2Callback<CardIssueCostData>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CardIssueCostData>() {
            @Override
            public void onSuccess(CardIssueCostData response) {
                CardIssueCostData data = response;
                listener.onSuccess(data);
            }
        }));
    }

    /**
     * Unlike the query methods, this one takes the duplicate-call guard, and its success callback
     * reports no data.
     */
    public void requestReissuanceOfCnvgCard(ReissuanceCnvgCardReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // If the inherited in-flight flag is already set, the listener gets a duplication failure
        // and no request is sent; setCallingApis comes after every validation step, so a rejected
        // call never marks the helper busy.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        RequestReissuanceOfCnvgCardRequest request = new RequestReissuanceOfCnvgCardRequest();
        // The user part of the request holds the user id and this app's own ASP id, and the
        // delivery address is nested inside it.
        UserInfoForIssueCnvgCardData userInfoForIssueCnvgCardData = new UserInfoForIssueCnvgCardData();
        userInfoForIssueCnvgCardData.setUserId(userId);
        userInfoForIssueCnvgCardData.setAspId(getAspId());

        // The four address fields are copied one by one from reqData; the same block appears in
        // each of the three reissue methods.
        AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
        addressForIssueCardData.setAddress(reqData.getAddress());
        addressForIssueCardData.setDetail(reqData.getDetailAddress());
        addressForIssueCardData.setZipCode(reqData.getZipcode());
        addressForIssueCardData.setHomeAddress(reqData.isHomeAddress());

        userInfoForIssueCnvgCardData.setAddressInfo(addressForIssueCardData);

        request.setUserInfo(userInfoForIssueCnvgCardData);

        // The card part holds the converged ASP id, the converged service id and the old card
        // number from reqData.
        CnvgReissuedInfoData cnvgReissuedInfoData = new CnvgReissuedInfoData();
        cnvgReissuedInfoData.setAspId(reqData.getCnvgAspId());
        cnvgReissuedInfoData.setServiceId(reqData.getCnvgServiceId());
        cnvgReissuedInfoData.setOldCardNo(reqData.getCnvgOldCardNo());

        request.setCvgCardInfo(cnvgReissuedInfoData);

        // getDuplicate() is passed to the callback along with the listener; the CardApplyNoData
        // body is ignored and success is reported with no arguments.
        Call<CardApplyNoData> call = getAspInterface2().requestCnvgCardReissuance(request);
        call.enqueue(new Retrofit2Callback<CardApplyNoData>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<CardApplyNoData>() {
            @Override
            public void onSuccess(CardApplyNoData response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Follows the same steps as requestReissuanceOfCnvgCard with a separate request and card-info
     * type; its success callback also reports no data.
     */
    public void requestReissuanceOfExpiredCnvgCard(ReissuanceExpiredCnvgCardReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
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

        RequestReissueExpiredCnvgCardRequest request = new RequestReissueExpiredCnvgCardRequest();
        UserInfoForIssueCnvgCardData userInfoForIssueCnvgCardData = new UserInfoForIssueCnvgCardData();
        userInfoForIssueCnvgCardData.setUserId(userId);
        userInfoForIssueCnvgCardData.setAspId(getAspId());

        AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
        addressForIssueCardData.setAddress(reqData.getAddress());
        addressForIssueCardData.setDetail(reqData.getDetailAddress());
        addressForIssueCardData.setZipCode(reqData.getZipcode());
        addressForIssueCardData.setHomeAddress(reqData.isHomeAddress());

        userInfoForIssueCnvgCardData.setAddressInfo(addressForIssueCardData);

        request.setUserInfo(userInfoForIssueCnvgCardData);

        CnvgExpiredReissueInfoData cnvgExpiredReissueInfoData = new CnvgExpiredReissueInfoData();
        cnvgExpiredReissueInfoData.setAspId(reqData.getCnvgAspId());
        cnvgExpiredReissueInfoData.setServiceId(reqData.getCnvgServiceId());
        // reqData's card number is sent as the old card number of the expired card.
        cnvgExpiredReissueInfoData.setOldCardNo(reqData.getCnvgCardNo());

        request.setCvgCardInfo(cnvgExpiredReissueInfoData);

        // The IssuedCardInfoData body is discarded; the listener only learns that the call
        // succeeded.
        Call<IssuedCardInfoData> call = getAspInterface2().requestExpiredCnvgCardReissue(request);
        call.enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<IssuedCardInfoData>() {
            @Override
            public void onSuccess(IssuedCardInfoData response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Reissues a returned card, identified by its earlier application number instead of a card
     * number; no converged service id is sent.
     */
    public void requestReturnedReissueCnvgCard(ReturnedReissueCnvgCardReqData reqData, OnTaskFinishWithIntlListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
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

        ReturnReissueCnvgCardRequest request = new ReturnReissueCnvgCardRequest();
        UserInfoForIssueCnvgCardData userInfoForIssueCnvgCardData = new UserInfoForIssueCnvgCardData();
        userInfoForIssueCnvgCardData.setUserId(userId);
        userInfoForIssueCnvgCardData.setAspId(getAspId());

        AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
        addressForIssueCardData.setAddress(reqData.getAddress());
        addressForIssueCardData.setDetail(reqData.getDetailAddress());
        addressForIssueCardData.setZipCode(reqData.getZipcode());
        addressForIssueCardData.setHomeAddress(reqData.isHomeAddress());

        userInfoForIssueCnvgCardData.setAddressInfo(addressForIssueCardData);

        request.setUserInfo(userInfoForIssueCnvgCardData);

        CnvgIssuedInfoData cnvgIssuedInfoData = new CnvgIssuedInfoData();
        cnvgIssuedInfoData.setAspId(reqData.getCnvgAspId());
        // The earlier application number from reqData is sent as preCardApplyNo next to the
        // converged ASP id.
        cnvgIssuedInfoData.setPreCardApplyNo(reqData.getCnvgCardApplyNo());

        request.setCvgIssuedInfo(cnvgIssuedInfoData);

        Call<CardApplyNoData> call = getAspInterface2().reissueReturnedCnvgCard(request);
        call.enqueue(new Retrofit2Callback<CardApplyNoData>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<CardApplyNoData>() {
            @Override
            public void onSuccess(CardApplyNoData response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Changes the delivery address of an existing application; it does not use the duplicate-call
     * guard and reports through a plain OnTaskFinishListener.
     */
    public void updateAddressOfCnvgCardDelivery(UpdateAddressOfCnvgCardDeliveryReqData reqData, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // This request carries the user id and ASP id at the top level rather than inside a nested
        // user object.
        UpdateAddressOfCnvgCardDeliveryRequest request = new UpdateAddressOfCnvgCardDeliveryRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);

        AddressForIssueCardData addressForIssueCardData = new AddressForIssueCardData();
        addressForIssueCardData.setAddress(reqData.getAddress());
        // The address getters here are getDetail and getZipCode, unlike getDetailAddress and
        // getZipcode on the reissue request types.
        addressForIssueCardData.setDetail(reqData.getDetail());
        addressForIssueCardData.setZipCode(reqData.getZipCode());
        addressForIssueCardData.setHomeAddress(reqData.isHomeAddress());

        request.setAddressInfo(addressForIssueCardData);

        // The application is identified by the converged ASP id together with its application
        // number.
        CnvgCardApplyNoData cnvgCardApplyNoData = new CnvgCardApplyNoData();
        cnvgCardApplyNoData.setAspId(reqData.getCnvgAspId());
        cnvgCardApplyNoData.setCardApplyNo(reqData.getCnvgCardApplyNo());

        request.setCvgIssueInfo(cnvgCardApplyNoData);

        // The response body is ignored; the listener's onSuccess takes no arguments.
        Call<IssuedCardInfoData> call = getAspInterface2().updateCnvgCardDeliveryAddress(request);
        call.enqueue(new Retrofit2Callback<IssuedCardInfoData>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<IssuedCardInfoData>() {
            @Override
            public void onSuccess(IssuedCardInfoData response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Takes the two identifiers as plain strings; both must be non-empty, otherwise the call fails
     * validation before the user id is read.
     */
    public void cancelCnvgCardDeliveryBeingRequested(String cnvgCardApplyNo, String cnvgAspId, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(cnvgCardApplyNo) || TextUtils.isEmpty(cnvgAspId)) {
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

        CancelCnvgCardDeliveryBeingRequestedRequest request = new CancelCnvgCardDeliveryBeingRequestedRequest();
        request.setCardApplyNo(cnvgCardApplyNo);
        request.setUserId(userId);
        request.setCvgAspId(cnvgAspId);

        // Call<Void> expects no body, so onSuccess receives no usable value and only signals
        // completion.
        Call<Void> call = getAspInterface2().cancelCnvgCardDeliveryRequest(request);
        call.enqueue(new Retrofit2Callback<Void>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<Void>() {
            @Override
            public void onSuccess(Void response) {
                listener.onSuccess();
            }
        }));
    }

    /**
     * Not guarded against duplicates; cnvgAspId is mandatory, while kaId is optional and is added
     * to the map only when non-empty.
     */
    public void getCnvgIssueSimpleInfo(String cnvgAspId, String kaId, OnCnvgIssueSimpleInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(cnvgAspId))  {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("cvgAspId", cnvgAspId);
        if(!TextUtils.isEmpty(kaId)) {
            param.put("kaId", kaId);
        }

        // Results are fetched with a map body; the CnvgIssueSimpleInfoData body is passed to the
        // listener unchanged.
        Call<CnvgIssueSimpleInfoData> call = getAspInterface2().fetchCnvgIssueSimpleInfo(param);
        call.enqueue(new Retrofit2Callback<CnvgIssueSimpleInfoData>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CnvgIssueSimpleInfoData>() {
            @Override
            public void onSuccess(CnvgIssueSimpleInfoData response) {
                CnvgIssueSimpleInfoData data = response;
                listener.onSuccess(data);
            }
        }));
    }

    /**
     * Unlike getCnvgIssueSimpleInfo, this request also carries this app's own ASP id, and kaId is
     * set only when non-empty.
     */
    public void getCheckingCnvgCardList(String cnvgAspId, String kaId, OnCheckingCnvgCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(cnvgAspId))  {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CheckingCnvgCardListRequest request = new CheckingCnvgCardListRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setCnvgAspId(cnvgAspId);

        if(!TextUtils.isEmpty(kaId)) {
            request.setKaId(kaId);
        }

        Call<CheckingCnvgCardListResponse> call = getAspInterface2().fetchCheckingCnvgCards(request);
        call.enqueue(new Retrofit2Callback<CheckingCnvgCardListResponse>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<CheckingCnvgCardListResponse>() {
            @Override
            public void onSuccess(CheckingCnvgCardListResponse response) {
                // Only the card list is passed on; the response wrapper is dropped.
                listener.onSuccess(response.getCardInfos());
            }
        }));
    }

    /**
     * Registers a physical converged card; it is guarded against duplicates, and its result goes
     * through local activation before the listener is called.
     */
    public void registerCnvgTalvaRix(RegisterCnvgTalvaRixReqData reqData, OnCardBasicInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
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

        RegisterCnvgTalvaRixRequest request = new RegisterCnvgTalvaRixRequest();
        request.setUserId(userId);

        // reqData is attached as the card info object as a whole, not field by field, so all of
        // its fields go into the request.
        request.setCvgCardInfo(reqData);

        // targetPar is also copied to the top level of the request when non-empty, in addition to
        // being inside reqData.
        if(!TextUtils.isEmpty(reqData.getTargetPar())) {
            request.setTargetPar(reqData.getTargetPar());
        }

        Call<IssuedCnvgCardProfileData> call = getAspInterface2().registerPhysicalCnvgCard(request);
        call.enqueue(new Retrofit2Callback<IssuedCnvgCardProfileData>(listener, TAG, getDuplicate(), new Retrofit2Callback.Retrofit2Listener<IssuedCnvgCardProfileData>() {
            @Override
            public void onSuccess(IssuedCnvgCardProfileData response) {
                // Activation runs inside the success callback; when the response has no card
                // profile, toCardBasicInfo returns a new, empty CardBasicInfo, so the three fields
                // copied below hold that object's defaults.
                CardBasicInfo basicInfo = toCardBasicInfo(response);

                // Only the service id, card id and PAR reach the listener, repackaged as
                // CardBasicInfoData.
                CardBasicInfoData cardBasicInfo = new CardBasicInfoData();
                cardBasicInfo.setServiceId(basicInfo.getServiceId());

                cardBasicInfo.setCardId(basicInfo.getCardId());
                cardBasicInfo.setPar(basicInfo.getPar());

                listener.onSuccess(cardBasicInfo);
            }
        }));
    }


//*************************************************** Local Methods

    public ServiceActivationServiceImpl activationService = null;

    /**
     * With no card profile, returns an empty CardBasicInfo without activating anything; otherwise
     * it wraps the profile and service id in CardDownloadData and returns what activate produces.
     */
    public final CardBasicInfo toCardBasicInfo(IssuedCnvgCardProfileData issuedCnvgCardProfileData) {

        if(issuedCnvgCardProfileData.getCardProfile() == null) {
            return new CardBasicInfo();
        }

        // The service is fetched lazily, and only while the field is null; because the field is
        // public, a value assigned beforehand is used instead.
        if(activationService == null) {
            activationService = ServiceActivationServiceImpl.getInstance();
        }
        CardDownloadData cardDownloadData = new CardDownloadData();
        cardDownloadData.setCardProfile(issuedCnvgCardProfileData.getCardProfile());
        cardDownloadData.setServiceId(issuedCnvgCardProfileData.getServiceId());

        return activationService.activate(cardDownloadData);
    }
}
