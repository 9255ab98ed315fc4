/*
 * Wraps the delivery-staff and store-manager endpoints of a prepay API gateway as asynchronous
 * calls, each of which reports its result through a caller-supplied listener. Most public methods
 * follow one sequence: check that the SDK is initialized, validate the mandatory arguments (often
 * including the signed-in user's id from getUserInfo()), build a request object, then call either
 * getAspInterface() with an ApiGateWayCallback or getAspInterface2() with a Retrofit2Callback.
 * Failures go through the inherited onCallbackFailure helper, except in
 * checkDeliveryRiderStatusByStaff, which builds its own error triple. Several methods share the
 * inherited calling-APIs flag to reject a call that overlaps one still running. Two of them pass
 * getDuplicate() to the callback rather than clearing the flag here.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDeliveryStaffInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopAcceptAndDeliveryStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopAcceptOrderStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopDeleteManagerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopOpenServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPauseServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopRejectOrderStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopRiderStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetAlarmRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetManagerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetOrderableAreaRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetTimeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopAlarmListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopCeoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopManagerListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopOrderHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus;
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData;
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo;
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfig2Data;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData;
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData;
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData;
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData;
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData;
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData;
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PlaceIdListReqData;
import com.dorletec.konaprepaysdk.model.data.UserInformationData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 배달 기사 인증 및 배달 상태 조회
 */
public class DeliveryStaffInfo extends KonaPrePayApiHelper {

    /**
     * Holder for the shared instance. The JVM initializes INSTANCE only when this class is first
     * used, which is on the first getInstance call. Class initialization then runs once, even if
     * several threads call getInstance at the same moment.
     */
    public static class InnerDeliveryStaffInfo {
        private static final DeliveryStaffInfo INSTANCE = new DeliveryStaffInfo();

        /**
         * The holder is only a container for INSTANCE, so it is never instantiated.
         */
        private InnerDeliveryStaffInfo() {}

        public static DeliveryStaffInfo getInstance() { return INSTANCE; }
    }

    /**
     * Gives every caller the same object built by the holder. The constructor below is still
     * public, so new DeliveryStaffInfo() creates a separate instance that is not this one.
     */
    public static DeliveryStaffInfo getInstance() { return InnerDeliveryStaffInfo.getInstance(); }

    public DeliveryStaffInfo() {
        super();
        // TAG is inherited and is set to "DeliveryStaffInfo". The KonaLog.d call in
        // checkDeliveryRiderStatusByStaff and every Retrofit2Callback built here receive it, so
        // their output is tagged with this class.
        TAG = DeliveryStaffInfo.class.getSimpleName();
    }

    /**
     * 유저의 매장 정보 조회
     * @param kaId KA ID (필수)
     * @param listener 1.(onSuccess(DeliveryStaffMerchantInfo) : 매장 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getMerchantInfoByUser(String kaId, @NonNull final OnDeliveryStaffMerchantInfoListener listener) {

        // Every public method opens with this check. When it fails, the helper receives the
        // listener and the method returns before validating anything or touching the network.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // kaId is checked before the user id, so an empty kaId is rejected without reading user
        // info. Both an empty string and null count as missing.
        if (TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The signed-in user's id is a separate argument to the interface call, while kaId travels
        // inside the request object. A user who is not signed in, giving an empty id, fails
        // validation in the same way as a missing kaId.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        GetDeliveryStaffInfoRequest request = new GetDeliveryStaffInfoRequest();
        request.setKaId(kaId);

        // With ApiGateWayCallback, onSuccess receives @NonNull data. An empty body is therefore
        // not expected on this path, unlike the ApiGateWayNullableCallback calls elsewhere.
        getAspInterface().getMerchantInfoByUser(userId, request, new ApiGateWayCallback<DeliveryStaffMerchantInfo>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                // Only errorModel, which may be null, is forwarded. The ApiError msg is not passed
                // on, so the listener sees whatever onCallbackFailure derives from errorModel.
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull DeliveryStaffMerchantInfo data, @NonNull Response rawResponse) {
                // The merchant info is handed to the listener unchanged, with no post-processing.
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 매장의 매니저 정보 리스트 조회
     * @param staffId 식별자 (필수)
     * @param listener 1.(onSuccess(List) : 매니저 정보 리스트, 없으면 빈 리스트
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getManagerListByStaff(String staffId, @NonNull final OnLopManagerInfoListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The staff id here comes from the caller rather than from getUserInfo(), so no signed-in
        // user id is checked in this method.
        if (TextUtils.isEmpty(staffId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // staffId is the only argument identifying whose managers are listed. No request body is
        // built.
        getAspInterface().getManagerListByStaff(staffId, new ApiGateWayCallback<LopManagerListResponse>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopManagerListResponse data, @NonNull Response rawResponse) {
                // A response without a manager list is turned into an empty list, so the listener
                // never receives null. For example, a body with no managerList field yields [].
                if (data.getManagerList() == null) {
                    listener.onSuccess(new ArrayList<>());
                } else {
                    listener.onSuccess(data.getManagerList());
                }
            }
        });
    }

    /**
     * 매장의 매니저 설정 정보 조회
     * @param placeId  매장 식별자 (필수)
     * @param listener 1.(onSuccess(LopManagerConfig2Data) : 매장의 매니저 설정 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getManagerConfigByStaff(String placeId, @NonNull final OnLopManagerConfigListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // placeId is validated first, and then the user id. Both are required, because the
        // interface call takes them as two separate arguments.
        if (TextUtils.isEmpty(placeId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // placeId comes before userId in the argument order. Swapping them would still compile,
        // since both are Strings.
        getAspInterface().getManagerConfigByStaff(placeId, userId, new ApiGateWayCallback<LopManagerConfig2Data>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopManagerConfig2Data data, @NonNull Response rawResponse) {
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 매니저로 등록된 매장의 설정 리스트 조회
     * @param listener 1.(onSuccess(List) : 매장 설정 리스트, 없으면 빈 리스트
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getManagerConfigListByStaff(@NonNull final OnLopManagerConfigListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // This method has no caller-supplied identifier. The list is scoped only by the signed-in
        // user id.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The nullable callback is used because the response body itself may be absent. The parsed
        // type is LopAlarmListResponse, and its getManagerList() is what the listener receives.
        getAspInterface().getManagerConfigListByStaff(userId, new ApiGateWayNullableCallback<LopAlarmListResponse>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable LopAlarmListResponse data, @NonNull Response rawResponse) {
                // Two cases are covered, a null body and a body whose list is null. Both give an
                // empty list, so the listener never gets null.
                if (data == null || data.getManagerList() == null) {
                    listener.onSuccess(new ArrayList<>());
                } else {
                    listener.onSuccess(data.getManagerList());
                }
            }
        });
    }

    /**
     * 매니저로 등록된 매장 설정 정보 설정 / 변경
     * @param manager 매니저 사용자 정보 (userId 필수)
     * @param config 매장 설정 정보 (placeId 필수)
     * @param listener 1.(onSuccess() : 설정 / 변경 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setManagerConfigByStaff(UserInformationData manager, LopManagerConfigData config, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Only the manager's userId and the config's placeId are required. loginId, realName and
        // phoneNumber are copied below without checks and may be null.
        if (manager == null
                || TextUtils.isEmpty(manager.getUserId())
                || config == null
                || TextUtils.isEmpty(config.getPlaceId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The request merges two sources: placeId and both alarm flags come from config, and the
        // login, name and phone fields come from manager. The manager's userId is not placed in
        // the body; it goes as the separate first argument of the call below.
        LopSetManagerRequest request = new LopSetManagerRequest();
        request.setPlaceId(config.getPlaceId());
        request.setUseAlarm(config.isUseAlarm());
        request.setUseRemindAlarm(config.isUseRemindAlarm());
        request.setLoginId(manager.getLoginId());
        request.setRealName(manager.getRealName());
        request.setPhoneNumber(manager.getPhoneNumber());

        // The target user is the manager passed in, not the signed-in user from getUserInfo().
        getAspInterface().setManagerConfigByStaff(manager.getUserId(), request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                // Any response body is ignored; reaching onSuccess is the whole result.
                listener.onSuccess();
            }
        });
    }

    /**
     * 매장의 매니저 삭제
     * @param placeId 매장 식별자 (필수)
     * @param managerId 매니저 식별자
     * @param listener 1.(onSuccess() : 삭제 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void deleteManagerByStaff(String placeId, String managerId, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Only placeId is checked. managerId is not validated here and is forwarded to the
        // interface call exactly as given.
        if (TextUtils.isEmpty(placeId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The request carries only the place id. The manager being removed is identified solely by
        // the managerId argument.
        LopDeleteManagerRequest request = new LopDeleteManagerRequest();
        request.setPlaceId(placeId);

        getAspInterface().deleteManagerByStaff(managerId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 알람 설정 조회
     * @param listener 1.(onSuccess(LopManagerAlarmData response) : 알람 설정 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getAlarmConfigByStaff(@NonNull final OnAlarmConfigListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // This uses the second interface and a Retrofit2Callback, which receives the listener and
        // TAG for its failure reporting. The method reference hands the parsed result directly to
        // listener.onSuccess.
        getAspInterface2().fetchLopManagerSetting(userId).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                listener::onSuccess));
    }

    /**
     * 알람 설정
     * @param alarm 알람 설정 정보 (placeId 는 있을 때만 전송)
     * @param listener 1.(onSuccess() : 알람 설정 요청 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setAlarmConfigByStaff(LopManagerConfigData alarm, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // A null alarm object is rejected before the user id is read. Its fields are not
        // individually required.
        if (alarm == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        LopSetAlarmRequest request = new LopSetAlarmRequest();

        // placeId is copied only when it is non-empty. With an empty or null placeId the request's
        // placeId setter is never called, so the alarm flags are sent without a place.
        if (!TextUtils.isEmpty(alarm.getPlaceId())) {
            request.setPlaceId(alarm.getPlaceId());
        }

        // Both flags are always copied, whether or not a placeId was set.
        request.setUseAlarm(alarm.isUseAlarm());
        request.setUseRemindAlarm(alarm.isUseRemindAlarm());

        getAspInterface().setAlarmConfigByStaff(userId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 지연 알람 간격 조회
     * @param staffId 식별자 (필수)
     * @param listener 1.(onSuccess(remindAlarmInterval) : 지연 알람 간격
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getAlarmIntervalByStaff(String staffId, @NonNull final OnLopAlarmIntervalListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The caller supplies the staff id. The V2 variant below uses the signed-in user id
        // instead.
        if (TextUtils.isEmpty(staffId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        getAspInterface().getAlarmIntervalByStaff(staffId, new ApiGateWayCallback<LopAlarmIntervalData>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopAlarmIntervalData data, @NonNull Response rawResponse) {
                // Only remindAlarmInterval reaches the listener. Any other field of
                // LopAlarmIntervalData in the response, such as soundFileDuration, is dropped.
                listener.onSuccess(data.getRemindAlarmInterval());
            }
        });
    }

    /**
     * 지연 알람 간격 조회
     * @param listener 1.(onSuccess(remindAlarmInterval) : 지연 알람 간격
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getAlarmIntervalByStaffV2(@NonNull final OnLopAlarmIntervalListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Unlike getAlarmIntervalByStaff, this version takes no staff id and scopes the query to
        // the signed-in user.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The lambda unwraps the result so the listener gets the same single interval value as in
        // the older version, even though this goes through the second interface.
        getAspInterface2().fetchLopManagerAlarmInterval(userId).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                result -> {
                    listener.onSuccess(result.getRemindAlarmInterval());
                }));
    }

    /**
     * 지연 알람 간격 설정
     * @param staffId 식별자 (필수)
     * @param intervalData 지연 알람 간격 정보 (필수)
     * @param listener 1.(onSuccess() : 지연 알람 간격 설정 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setAlarmIntervalByStaff(String staffId, LopAlarmIntervalData intervalData, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Both the staff id and the interval data are required. The values inside intervalData are
        // not range-checked here.
        if (TextUtils.isEmpty(staffId) || intervalData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // A fresh object receives only the two interval fields. The caller's instance is not the
        // one sent, and no other field it may carry goes out.
        LopAlarmIntervalData request = new LopAlarmIntervalData();
        request.setRemindAlarmInterval(intervalData.getRemindAlarmInterval());
        request.setSoundFileDuration(intervalData.getSoundFileDuration());

        getAspInterface().setAlarmIntervalByStaff(staffId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                // The body, if any, is discarded and the listener is simply told the update
                // succeeded.
                listener.onSuccess();
            }
        });
    }

    /**
     * 지연 알람 간격 설정
     * @param intervalData 지연 알람 간격 정보 (필수)
     * @param listener 1.(onSuccess() : 지연 알람 간격 설정 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setAlarmIntervalByStaffV2(LopAlarmIntervalData intervalData, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The interval data is checked before the user id, so a null argument fails even when no
        // user is signed in.
        if (intervalData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // Only remindAlarmInterval and soundFileDuration are copied, as in
        // setAlarmIntervalByStaff.
        LopAlarmIntervalData request = new LopAlarmIntervalData();
        request.setRemindAlarmInterval(intervalData.getRemindAlarmInterval());
        request.setSoundFileDuration(intervalData.getSoundFileDuration());

        // The Retrofit2Callback result is ignored, and success is signalled with the no-argument
        // onSuccess.
        getAspInterface2().updateLopManagerAlarm(userId, request).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                result -> {
                    listener.onSuccess();
                }));
    }

    /**
     * 직원 서비스 상태 조회
     * @param    listener 1.(onSuccess(LopStaffInfoData response) : 직원 서비스 상태 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getDeliveryStaffInfo(final OnDeliveryStaffInfoListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The staff info looked up is always that of the signed-in user, so there is no argument
        // to validate besides that user's id.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The listener receives the LopStaffInfoData exactly as parsed.
        getAspInterface().getDeliveryStaffInfo(userId, new ApiGateWayCallback<LopStaffInfoData>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopStaffInfoData data, @NonNull Response rawResponse) {
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 매장 사장님 정보 조회 (리스트)
     * @param listener 1.(onSuccess(List) : 매장 사장님 정보 리스트, 없으면 빈 리스트
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getManagerInfoListByStaff(@NonNull final OnDeliveryStaffInfoListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The response type is LopCeoListResponse, and the list handed on is its place CEO list.
        getAspInterface().getManagerInfoListByStaff(userId, new ApiGateWayCallback<LopCeoListResponse>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopCeoListResponse data, @NonNull Response rawResponse) {
                // A null list becomes an empty one, so the listener always receives a list.
                if (data.getPlaceCeoSimpleList() == null) {
                    listener.onSuccess(new ArrayList<>());
                } else {
                    listener.onSuccess(data.getPlaceCeoSimpleList());
                }
            }
        });
    }

    /**
     * 오더 접수 반경 설정
     * @param    staffId 식별자 (필수)
     * @param    diameter 반경
     * @param    listener 1.(onSuccess() : 오더 접수 반경 설정 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setOrderableAreaByStaff(String staffId, int diameter, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Only staffId is validated. diameter is sent as given, with no range check, so 0 or a
        // negative value also goes to the server.
        if (TextUtils.isEmpty(staffId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        LopSetOrderableAreaRequest request = new LopSetOrderableAreaRequest();
        request.setDiameter(diameter);

        getAspInterface().setOrderableAreaByStaff(staffId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 배달 주문 내역 목록 조회
     * @param    searchData 주문 목록 조회 조건 (필수)
     * @param    page 페이지 번호 (0부터)
     * @param    rowSize 페이지 당 주문 갯수
     * @param    listener 1.(onSuccess(orderList, PageInfo pageInfo) : 주문 목록과 페이지 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void inquiryDeliveryResultHistoryByStaff(LopSearchStaffData searchData, int page, int rowSize, @NonNull final OnLopOrderResultListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // page is zero-based and rowSize must be at least 1. For example, page -1 or rowSize 0
        // fails validation before any parameter is built.
        if (searchData == null || page < 0 || rowSize <= 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The map ends up holding only the keys that are set below, so an unused filter is absent
        // from the request rather than sent as null.
        Map<String, Object> params = new HashMap<>();
        // aspId is the only filter key added unconditionally; page and rowSize are also always
        // added further down.
        params.put("aspId", getAspId());

        if (!TextUtils.isEmpty(searchData.getKaId())) {
            params.put("kaId", searchData.getKaId());
        }

        // A non-empty status list takes precedence; when it is present, the single status filter
        // below is not sent at all.
        if (searchData.getStatusList() != null && searchData.getStatusList().size() > 0) {
            StringBuilder text = new StringBuilder();
            for(DeliveryOrderStatus status : searchData.getStatusList()) {
                // Each status code is followed by a comma. For example, two statuses with codes X
                // and Y build "X,Y,", and the last comma is removed next.
                text.append(status.getStatus()).append(",");
            }
            // The trailing comma can be trimmed without a check, because the list was non-empty,
            // so at least one comma was appended.
            text.setLength(text.length() - 1);
            params.put("statusList", text.toString());
        } else if (searchData.getStatus() != DeliveryOrderStatus.UNKNOWN) {
            params.put("status", searchData.getStatus().getStatus());
        }

        // orderType is sent as its type code, and only when one is set.
        if (searchData.getOrderType() != null) {
            params.put("orderType", searchData.getOrderType().getType());
        }

        // A null deliveryDone leaves that filter out entirely, so the server receives no
        // deliveryDone key.
        if (searchData.getDeliveryDone() != null ) {
            params.put("deliveryDone", searchData.getDeliveryDone());
        }

        // placeId and placeIdList are independent. If both are set, both keys are sent; neither
        // suppresses the other, unlike status and statusList.
        if (!TextUtils.isEmpty(searchData.getPlaceId())) {
            params.put("placeId", searchData.getPlaceId());
        }

        if (searchData.getPlaceIdList() != null && searchData.getPlaceIdList().size() > 0) {
            StringBuilder text = new StringBuilder();
            for(String placeId : searchData.getPlaceIdList()) {
                text.append(placeId).append(",");
            }
            // The same comma-joining as for statusList applies. For example, ids "p1" and "p2"
            // become "p1,p2".
            text.setLength(text.length() - 1);
            params.put("placeIdList", text.toString());
        }

        // The sort order is sent only when one is set (the owner's order lists and search set none).
        if (searchData.getOrder() != null) {
            params.put("order", searchData.getOrder().getType());
        }

        if (!TextUtils.isEmpty(searchData.getOrderId())) {
            params.put("orderId", searchData.getOrderId());
        }
        if (!TextUtils.isEmpty(searchData.getApprovalCode())) {
            params.put("approvalCode", searchData.getApprovalCode());
        }
        // The riding status follows the same UNKNOWN-means-unset rule as the order status.
        if (searchData.getDeliveryStatus() != DeliveryRidingStatus.UNKNOWN) {
            params.put("deliveryStatus", searchData.getDeliveryStatus().getStatus());
        }
        if (!TextUtils.isEmpty(searchData.getMobileNumber())) {
            params.put("mobileNumber", searchData.getMobileNumber());
        }

        // The three date keys are added together from one search-date object. When it is null,
        // none of them is sent.
        if (searchData.getSearchDate() != null) {
            params.put("dateType", searchData.getSearchDate().getDateType());
            params.put("fromDate", searchData.getSearchDate().getFromDate());
            params.put("toDate", searchData.getSearchDate().getToDate());
        }

        // 요청 페이지 번호는 1부터 보낸다
        params.put("page", page + 1);
        // rowSize is sent as given, and the same value is later reused as the page size reported
        // to the listener.
        params.put("rowSize", rowSize);

        getAspInterface().inquiryDeliveryResultHistoryByStaff(params, new ApiGateWayNullableCallback<LopOrderHistoryResponse>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable LopOrderHistoryResponse data, @NonNull Response rawResponse) {
                // PageInfo is created before the null check, so even an empty response yields a
                // non-null PageInfo holding only its default values.
                PageInfo pageInfo = new PageInfo();
                if (data == null) {
                    listener.onSuccess(new ArrayList<>(), pageInfo);
                    return;
                }

                // When the response carries no pagination info, PageInfo keeps its defaults and
                // size stays unset. The page number is copied from the server unchanged; it is not
                // shifted back by one to undo the +1 added to the request.
                if (data.getPaginationInfo() != null) {
                    pageInfo.setNumber(data.getPaginationInfo().getNumber());
                    pageInfo.setNumberOfElements(data.getPaginationInfo().getNumberOfElements());
                    // size comes from the requested rowSize, not from the server's pagination
                    // data.
                    pageInfo.setSize(rowSize);
                    pageInfo.setTotalElements(data.getPaginationInfo().getTotalElements());
                    pageInfo.setTotalPages(data.getPaginationInfo().getTotalPages());
                }

                // The order list is passed on as the response holds it. Unlike the other list
                // methods here, it is not replaced with an empty list when null.
                listener.onSuccess(data.getOrderSimpleList(), pageInfo);
            }
        });
    }

    /**
     * 배달 오더 접수 후 라이더 호출 (배차)
     * @param   userId 주문 식별자 (필수)
     * @param   data 메모와 배차 요청 시간 (필수)
     * @param    listener 1.(onSuccess() : 배달 오더 접수 후 라이더 호출 (배차) 요청 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void requestAcceptAndDeliveryByStaff(String userId, DeliveryAcceptAndMemoData data, @NonNull final OnTaskFinishWithIntlListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Both the id and the memo data are required before the duplicate-call guard is consulted.
        if (TextUtils.isEmpty(userId) || data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // If another guarded call is still in flight, this one is rejected immediately and the
        // flag is left as it is.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return ;
        }

        // The flag is set only after validation, so a call rejected for bad input never leaves the
        // flag raised.
        setCallingApis();

        // Only the memo and the pickup-requested minutes are copied into the request.
        LopAcceptAndDeliveryStaffRequest acceptData = new LopAcceptAndDeliveryStaffRequest();
        acceptData.setMemo(data.getMemo());
        acceptData.setPickupRequestedMin(data.getPickupRequestedMin());

        getAspInterface().requestAcceptAndDeliveryByStaff(userId, acceptData, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                // The flag is cleared before the listener runs. This lets the listener start
                // another guarded call from inside its callback without being rejected as a
                // duplicate.
                clearCallingApis();
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                // As on failure, the flag is cleared first, so the next guarded call is accepted
                // even if the listener throws.
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * 주문이 배차가 가능한 상태인지 조회
     * @param userId 식별자 (필수)
     * @param pickupRequestedMin 주문의 배차 고려시간
     * @param listener onSuccess(LopRiderResultData) : 배차 가능 여부 조회 결과
     */
    public void checkDeliveryRiderStatusByStaff(String userId, int pickupRequestedMin, OnLopRiderResulListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // This query shares the same in-flight flag as the other guarded calls, so it is refused
        // while, for example, requestAcceptAndDeliveryByStaff is still waiting.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return ;
        }

        setCallingApis();

        LopRiderStatusRequest request = new LopRiderStatusRequest();
        // pickupRequestedMin is forwarded without validation; the declared int type is the only
        // limit on it.
        request.setPickupRequestedMin(pickupRequestedMin);

        getAspInterface().checkDeliveryRiderStatusByStaff(userId, request, new ApiGateWayCallback<LopRiderResultData>() {
            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                // The flag is released before any error handling, so a later failure in building
                // the message cannot leave it raised.
                clearCallingApis();

                // These defaults are what the listener gets when errorModel is null: an empty
                // code, the SDK's default error string from resources, and an empty print message.
                String errorCode = "";
                String errorMessage = getContext().getString(R.string.konapayment_sdk_default_error_message);
                String printMsg = "";

                // When the gateway returned an error model, its reason, message and print message
                // replace all three defaults.
                if (errorModel != null) {
                    errorCode = errorModel.getReason();
                    errorMessage = errorModel.getMessage();
                    printMsg = errorModel.getPrintMessage();
                }

                // Only the error code is logged, tagged with this class's TAG.
                KonaLog.d(DeliveryStaffInfo.this.TAG, "error_code#: " + errorCode);
                // This listener takes the code, message and print message separately, so this
                // method does not use onCallbackFailure like the others.
                listener.onFailure(errorCode, errorMessage, printMsg);
            }

            @Override
            public void onSuccess(@NonNull LopRiderResultData data, @NonNull Response rawResponse) {
                clearCallingApis();
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 배달 오더 건 거절
     * @param   orderId 주문 식별자 (필수)
     * @param   reasonData 배달 주문 거절 사유 데이터 (type 필수)
     * @param    listener 1.(onSuccess() : 오더 건 거절 요청 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void rejectOrderByStaff(String orderId, DeliveryReasonCancelData reasonData, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The rejection type is mandatory. memo and burden are optional and are copied below even
        // when null.
        if (TextUtils.isEmpty(orderId) || reasonData == null || TextUtils.isEmpty(reasonData.getType())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // All three reason fields are copied from reasonData into a new request object.
        LopRejectOrderStaffRequest request = new LopRejectOrderStaffRequest();
        request.setMemo(reasonData.getMemo());
        request.setType(reasonData.getType());
        request.setBurden(reasonData.getBurden());

        getAspInterface().rejectOrderByStaff(orderId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 주문 접수 상태 변경 요청
     * @param   orderId 주문 식별자 (필수)
     * @param   estTime 예상 시간 (0 이상)
     * @param   listener 1.(onSuccess() : 주문 접수 요청 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void acceptOrderByStaff(String orderId, int estTime, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // estTime may be 0 but not negative. For example, -1 is rejected, while 0 is sent as is.
        if (TextUtils.isEmpty(orderId) || estTime < 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The estimated time is the only field in the request; the order is identified by orderId.
        LopAcceptOrderStaffRequest request = new LopAcceptOrderStaffRequest();
        request.setEstTime(estTime);

        getAspInterface().acceptOrderByStaff(orderId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 배달 직원 여부 확인
     * @param listener 1.(onSuccess() : 확인 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void checkDeliveryStaff(@NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // Here the user id is sent inside the request body rather than as a separate argument.
        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        // Whether the user is delivery staff is told only by which callback fires; onSuccess
        // carries no data.
        getAspInterface().checkDeliveryStaff(request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 배달 수수료 조회
     * @param orderKaId 주문 식별자 (필수)
     * @param listener 1.(onSuccess(LopServiceFeeData) : 수수료 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getPaymentOfServiceFeeByStaff(String orderKaId, @NonNull final OnLopServiceFeeListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // orderKaId is the only input, and it identifies the order whose fee is fetched.
        if (TextUtils.isEmpty(orderKaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        getAspInterface().getPaymentOfServiceFeeByStaff(orderKaId, new ApiGateWayCallback<LopServiceFeeData>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopServiceFeeData data, @NonNull Response rawResponse) {
                // The fee data is passed through exactly as parsed.
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 배달 완료 요청
     * @param orderId 배달 주문 식별자 (필수)
     * @param listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void doneDeliveryDirect(String orderId, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (TextUtils.isEmpty(orderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // DummyRequest supplies the body the interface call expects, since this operation carries
        // no fields of its own.
        getAspInterface().doneDeliveryDirect(orderId, new DummyRequest(), new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 직접 배달 주문 요청
     * @param orderId 배달 주문 식별자 (필수)
     * @param listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void orderDeliveryDirect(String orderId, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (TextUtils.isEmpty(orderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // This has the same shape as doneDeliveryDirect, with a different endpoint and an empty
        // DummyRequest body.
        getAspInterface().orderDeliveryDirect(orderId, new DummyRequest(), new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 직원 서비스 Pause 설정
     * @param    staffId 식별자 (필수)
     * @param    pause true : 일시 정지, false : 재개
     * @param    duration Pause 지속 시간, 0 보다 클 때만 전송
     * @param    listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void pauseDeliveryServiceByStaff(String staffId, boolean pause, int duration, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (TextUtils.isEmpty(staffId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        LopPauseServiceRequest request = new LopPauseServiceRequest();
        // pause is always sent, whether it is true or false.
        request.setPause(pause);

        // duration is set only when it is positive, so 0 or a negative value leaves it out. For
        // example, pause=true with duration 0 sends no duration, while pause=false with duration
        // 30 still sends 30.
        if (duration > 0) {
            request.setDuration(duration);
        }

        getAspInterface().pauseDeliveryServiceByStaff(staffId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 배달 서비스 Open
     * @param    staffId 식별자 (필수)
     * @param    listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void openDeliveryServiceByStaff(String staffId, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (TextUtils.isEmpty(staffId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        LopOpenServiceRequest request = new LopOpenServiceRequest();
        // open is always true here. This method has no way to send false.
        request.setOpen(true);

        getAspInterface().openDeliveryServiceByStaff(staffId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 사용자의 Vroong 연동 매장 리스트 조회
     * @param listener 1.(onSuccess(LopPlaceVroongListData) : Vroong 연동 매장 리스트
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getVroongPlaceList(@NonNull final OnLopPlaceVroongListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The listener receives the whole LopPlaceVroongListData object, not an unwrapped list, so
        // no null-to-empty handling is applied.
        getAspInterface().getVroongPlaceList(userId, new ApiGateWayCallback<LopPlaceVroongListData>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@NonNull LopPlaceVroongListData data, @NonNull Response rawResponse) {
                listener.onSuccess(data);
            }
        });
    }

    /**
     * Vroong 서비스 연동
     * @param placeId 매장 식별자 (필수)
     * @param reqData 연동 데이터 (필수)
     * @param listener 1.onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void mappingVroongPlace(String placeId, MappingVroongReqData reqData, @NonNull final OnTaskFinishWithIntlListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }
        if (TextUtils.isEmpty(placeId) || reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // Linking a place uses the shared in-flight flag, so it cannot overlap another guarded
        // call.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return ;
        }

        setCallingApis();

        // reqData is sent exactly as received, with no field copied or checked beyond the null
        // check.
        getAspInterface().mappingVroongPlace(placeId, reqData, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                clearCallingApis();
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * 매장에서 배달 Pause 설정
     * @param    placeId 매장 식별자 (필수)
     * @param    pause true : 배달 Pause, false : 배달 재개
     * @param    duration Pause 지속 시간, 0 보다 클 때만 전송
     * @param    listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void pausePlaceDeliveryByStaff(String placeId, boolean pause, int duration, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }
        if (TextUtils.isEmpty(placeId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // This builds the same pause request as pauseDeliveryServiceByStaff, keyed here by place
        // instead of staff.
        LopPauseServiceRequest request = new LopPauseServiceRequest();
        request.setPause(pause);

        // As before, a duration of 0 or less is omitted from the request.
        if (duration > 0) {
            request.setDuration(duration);
        }

        getAspInterface().pausePlaceDeliveryByStaff(placeId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 매장에서 픽업 Pause 설정
     * @param    placeId 매장 식별자 (필수)
     * @param    pause true : 픽업 Pause, false : 픽업 재개
     * @param    duration Pause 지속 시간, 0 보다 클 때만 전송
     * @param    listener 1.(onSuccess()
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void pausePlacePickupByStaff(String placeId, boolean pause, int duration, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }
        if (TextUtils.isEmpty(placeId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The request is built the same way as in pausePlaceDeliveryByStaff; only the endpoint
        // differs.
        LopPauseServiceRequest request = new LopPauseServiceRequest();
        request.setPause(pause);

        if (duration > 0) {
            request.setDuration(duration);
        }

        getAspInterface().pausePlacePickupByStaff(placeId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 대기 중인 주문 개수 조회
     * @param   placeIdList 매장 식별자 (필수)
     * @param   listener 1.(onSuccess(LopOrderWaitingData response) : 대기 주문 개수 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getOrderWaitingCountForDelivery(String placeIdList, @NonNull final OnLopTotalCountListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // The place ids arrive as one string, which is passed through as given without splitting
        // or checking its format.
        if (TextUtils.isEmpty(placeIdList)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // This check and the flag set below share the guard with the other serialized calls.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return ;
        }

        setCallingApis();

        // The flag is not cleared in this class. Instead, getDuplicate() is handed to the
        // Retrofit2Callback, so releasing the flag depends on that callback.
        getAspInterface2().fetchLopOrderWaiting(placeIdList).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                getDuplicate(),
                listener::onSuccess));
    }

    /**
     * 대기 중인 주문 개수 조회 (매장 리스트)
     * @param   reqData 매장 식별자 리스트 (필수)
     * @param   listener 1.(onSuccess(LopOrderWaitingListData response) : 매장별 대기 주문 개수 정보
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void getOrderWaitingCountForDeliveryV2(PlaceIdListReqData reqData, @NonNull final OnLopTotalCountListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // Only a null reqData is rejected. Its list of place ids is not checked for emptiness
        // here.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return ;
        }

        setCallingApis();

        // As in the single-string version, the flag is left to the Retrofit2Callback that receives
        // getDuplicate().
        getAspInterface2().fetchLopPlaceOrderCount(reqData).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                getDuplicate(),
                listener::onSuccess));
    }
    
    /**
     * 배달 주문 배차 요청
     * @param   orderId 주문 식별자 (필수)
     * @param    listener 1.(onSuccess() : 배차 요청 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void requestDeliveryOrderByStaff(String orderId, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (TextUtils.isEmpty(orderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The body is empty; the order to dispatch is identified only by orderId.
        DummyRequest request = new DummyRequest();

        getAspInterface().requestDeliveryOrderByStaff(orderId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 배달 시간 설정
     * @param   staffId 식별자 (필수)
     * @param   timeList 시간 리스트 (필수, 비어 있으면 안 됨)
     * @param    listener 1.(onSuccess() : 배달 시간 설정 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setDeliveryTimeByStaff(String staffId, List timeList, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        // An empty list is rejected, but the element type of the raw List is not checked.
        if (TextUtils.isEmpty(staffId) || timeList == null || timeList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        LopSetTimeRequest request = new LopSetTimeRequest();
        // The caller's list object is set on the request directly, without being copied.
        request.setTimeList(timeList);

        getAspInterface().setDeliveryTimeByStaff(staffId, request, new ApiGateWayNullableCallback<Object>() {

            @Override
            public void onFailure(@Nullable ApiGateWayResponse errorModel, @NonNull ApiError msg) {
                onCallbackFailure(errorModel, listener);
            }

            @Override
            public void onSuccess(@Nullable Object response, @NonNull Response rawResponse) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 매니저 주문 접수 가능 여부 설정
     * @param   reqData 설정 데이터 (필수)
     * @param    listener 1.(onSuccess() : 설정 결과
     * 2.(onFailure(ApiGateWayResponse errorModel, String msg)
     */
    public void setManagerOrderAcceptable(ManagerOrderAcceptableReqData reqData, @NonNull final OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return ;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // reqData is checked for null first; the target user is always the signed-in one.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return ;
        }

        // The request data is sent as given, and any result returned is ignored in favor of the
        // no-argument onSuccess.
        getAspInterface2().updateLopManagerOrderAcceptable(userId, reqData).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                result -> {
                    listener.onSuccess();
                }));
    }
}
