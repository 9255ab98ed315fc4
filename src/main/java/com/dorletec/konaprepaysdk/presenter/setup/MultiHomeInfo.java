/*
 * Lets the app insert, update, delete and list the current user's multi-home mappings, each sent
 * through the gateway interface inherited from the helper base class. Each of the four mapping
 * calls runs in the same order: it checks SDK initialisation, rejects a null mapping where one is
 * passed, reads the stored user id, and only then sends the request. Insert and update share
 * buildMappingList, which pairs the mapping with the user id and the ASP id held by the SetUpInfo
 * singleton. Results arrive asynchronously: gateway failures go through the inherited
 * onCallbackFailure, and success reaches the caller's listener.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.MultiHomeMappingRequestData;
import com.dorletec.konaprepaysdk.communicator.asp.request.MultiHomeMappingRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MultiHomeMappingResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;

import java.util.ArrayList;
import java.util.List;

public class MultiHomeInfo extends KonaPrePayApiHelper {

    /**
     * TAG is a field of the base helper; it is set here to this class's simple name.
     */
    public MultiHomeInfo() {
        TAG = MultiHomeInfo.class.getSimpleName();
    }

    /**
     * Holder class: INSTANCE is built when the JVM first initialises this nested class, which is
     * on the first getInstance call, and class initialisation guarantees it is created once.
     */
    public static class InnerMultiHomeInfo {
        private static final MultiHomeInfo INSTANCE = new MultiHomeInfo();

        private InnerMultiHomeInfo() {}

        public static MultiHomeInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Removes one mapping, chosen by the mapping's priority, for the user held in the stored user
     * info rather than any user named in the mapping.
     */
    public void deleteMultiHomeMapping(MultiHomeMappingData mappingData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // A null mapping or an empty user id fails as a mandatory-field error before any network
        // call is made.
        if (mappingData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final String mpaId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(mpaId);

        // Only getPriority is read from the mapping; the user id is sent both as a path argument
        // and inside the request body.
        getAspInterface().deleteMultiHomeMapping(mpaId, mappingData.getPriority(), userIdRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                // The ApiError e is not passed on; only the gateway response goes to
                // onCallbackFailure.
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Needs no input beyond the stored user id; an empty id fails validation before any request.
     */
    public void inquiryMultiHomeMapping(OnMultiHomeMappingListener onMultiHomeMappingListener) {
        if (!checkPrePaySDKInitializationStatus(onMultiHomeMappingListener)) {
            return;
        }

        final String mpaId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(onMultiHomeMappingListener);
            return;
        }

        getAspInterface().inquiryMultiHomeMapping(mpaId, new ApiGateWayCallback<MultiHomeMappingResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, onMultiHomeMappingListener);
            }

            @Override
            public void onSuccess(MultiHomeMappingResponse apiGateWayResponse, Response response) {
                // The response's mapping list is handed to the listener as is, without filtering
                // or copying.
                onMultiHomeMappingListener.onSuccess(apiGateWayResponse.getMultiHomeUserMappingInfoList());
            }
        });
    }

    /**
     * Insert and update build the same one-element request and differ only in the gateway method
     * they call.
     */
    public void insertMultiHomeMapping(MultiHomeMappingData mappingData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (mappingData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final String mpaId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Unlike delete, the user id travels inside the list entry built by buildMappingList
        // rather than as a path argument.
        MultiHomeMappingRequest multiHomeMappingRequest = new MultiHomeMappingRequest();
        multiHomeMappingRequest.setList(buildMappingList(mappingData, mpaId));

        getAspInterface().insertMultiHomeMapping(multiHomeMappingRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Same steps as insert, but the request goes to the gateway's update call.
     */
    public void updateMultiHomeMapping(MultiHomeMappingData mappingData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (mappingData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final String mpaId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        MultiHomeMappingRequest multiHomeMappingRequest = new MultiHomeMappingRequest();
        multiHomeMappingRequest.setList(buildMappingList(mappingData, mpaId));

        getAspInterface().updateMultiHomeMapping(multiHomeMappingRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError e) {
                onCallbackFailure(response, onTaskFinishListener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }
        });
    }

    /**
     * Delegates to the holder, so the first call triggers creation of the shared instance.
     */
    public static MultiHomeInfo getInstance() {
        return MultiHomeInfo.InnerMultiHomeInfo.getInstance();
    }

    // Wraps the mapping data into a single-element request list for the current ASP and user.
    public final List<MultiHomeMappingRequestData> buildMappingList(MultiHomeMappingData mappingData, String mpaId) {
        MultiHomeMappingRequestData multiHomeMappingRequestData = new MultiHomeMappingRequestData();
        multiHomeMappingRequestData.setData(mappingData);
        // SetUpInfo may read preferences or derive the ASP id from the package name on first use;
        // if neither yields a value, the ASP id set here is null.
        multiHomeMappingRequestData.setAspId(SetUpInfo.getInstance().getAspId());
        multiHomeMappingRequestData.setUserId(mpaId);

        // A new list is made on each call, so separate requests do not share entries.
        List<MultiHomeMappingRequestData> list = new ArrayList<>();
        list.add(multiHomeMappingRequestData);
        return list;
    }
}
