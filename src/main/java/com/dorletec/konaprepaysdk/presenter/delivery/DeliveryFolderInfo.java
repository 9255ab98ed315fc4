/*
 * Manages the user's folders of saved places ("LopFolder"): checks whether a place can be added,
 * creates, deletes, lists and reorders folders, reads a folder's contents, checks whether a place
 * is already saved, and adds it to a folder. Every method runs the same gate: SDK initialization
 * check, mandatory input check, then the stored user id, and each failure stops the call through
 * onCallbackFailureErrorMandatoryValidation. The request body always carries the user id and,
 * except in remarkLopFolder where the caller's data is handed to the request, the incoming kaId;
 * none of these requests set an ASP id. Where a call targets one place or folder, its id travels
 * as a separate argument to the getAspInterface2() method rather than in the body. Results and
 * failures come back through Retrofit2Callback with this class's TAG.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopFolderKaidRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateLopFolderListRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.LopCustomFolderIdType;
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData;
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData;
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData;

import java.util.List;

/**
 * 폴더 담기 정보
 */
public class DeliveryFolderInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG passed to each Retrofit2Callback below.
     */
    public DeliveryFolderInfo() {
        TAG = DeliveryFolderInfo.class.getSimpleName();
    }

    /**
     * Returns the holder's instance; the holder class is initialized on first use, which creates
     * the instance once.
     */
    public static DeliveryFolderInfo getInstance() {
        return InnerDeliveryFolderInfo.getInstance();
    }

    public static class InnerDeliveryFolderInfo {
        private final static DeliveryFolderInfo INSTANCE = new DeliveryFolderInfo();

        private InnerDeliveryFolderInfo() {}

        public static DeliveryFolderInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 특정 담기의 폴더 담기 가능 여부를 체크합니다.
     *
     * @param data     앱 고유 식별자와 장소 ID
     * @param listener 담기 가능 여부 리스너
     */
    public void checkLopFolderPossible(LopFolderReqData data, OnLopFolderRemarkableListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Both the place id and the incoming kaId are required; null data fails here before either
        // getter is reached.
        if(data == null || TextUtils.isEmpty(data.getPlaceId()) || TextUtils.isEmpty(data.getIncomingKaId())) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId or placeId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            // A missing user id uses the overload without a message, unlike the input checks above
            // it.
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        LopFolderKaidRequest request = new LopFolderKaidRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(data.getIncomingKaId());

        // The place id goes as its own argument while the body holds only user and kaId; the
        // listener gets just the boolean isRemarkable() from the response.
        getAspInterface2().checkLopPlaceRegisterPossible(data.getPlaceId(), request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess(response.isRemarkable())));
    }

    /**
     * 사용자 폴더를 생성합니다.
     *
     * @param incomingKaId 앱 고유 식별자
     * @param folderName   폴더명
     * @param listener     생성된 폴더 정보 리스너
     */
    public void createLopFolder(String incomingKaId, String folderName, OnLopFolderInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(incomingKaId)) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CreateLopFolderRequest request = new CreateLopFolderRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(incomingKaId);
        // Only incomingKaId is validated; the folder name is sent as given, even if null or empty.
        request.setFolderName(folderName);

        // The whole response object is handed to listener.onSuccess, not a field of it.
        getAspInterface2().createLopFolder(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                listener::onSuccess));
    }

    /**
     * 특정 폴더를 삭제합니다.
     *
     * @param incomingKaId 앱 고유 식별자
     * @param customFolderId 생성된 폴더의 고유 ID
     * @param listener       리스너
     */
    public void deleteLopFolder(String incomingKaId, String customFolderId, OnTaskFinishListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Both the folder id and incomingKaId must be non-empty; a null or "" in either fails the
        // call.
        if(TextUtils.isEmpty(customFolderId) || TextUtils.isEmpty(incomingKaId)) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId or folderId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        DeleteLopFolderRequest request = new DeleteLopFolderRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(incomingKaId);

        // The folder to delete is named only by the separate customFolderId argument; the response
        // body is ignored and onSuccess is called with no arguments.
        getAspInterface2().removeLopFolder(customFolderId, request).enqueue(new Retrofit2Callback<>(listener, TAG,
                r -> listener.onSuccess()));
    }

    /**
     * 폴더 상세 정보를 조회합니다.
     *
     * @param data     앱 고유 식별자와 폴더 종류
     * @param listener 폴더 정보 리스너
     */
    public void getLopFolderDetail(LopFolderDetailReqData data, OnLopFolderDetailListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Requires incomingKaId always, and a customFolderId only when the type is CUSTOM; for the
        // other types the custom id is not checked.
        if(data == null || TextUtils.isEmpty(data.getIncomingKaId()) || (data.getType() == LopCustomFolderIdType.CUSTOM && TextUtils.isEmpty(data.getCustomFolderId()))) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId is empty or Custom type error", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        LopFolderKaidRequest request = new LopFolderKaidRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(data.getIncomingKaId());

        // CUSTOM 폴더는 사용자 폴더 ID로, 그 외에는 종류 이름으로 조회
        String folderId = data.getType() == LopCustomFolderIdType.CUSTOM ? data.getCustomFolderId() : data.getType().name();
        // The full folder content response is passed straight to listener.onSuccess.
        getAspInterface2().fetchLopFolderContent(folderId, request).enqueue(new Retrofit2Callback<>(listener, TAG,
                listener::onSuccess));
    }

    /**
     * 사용자 폴더 목록을 조회합니다.
     *
     * @param incomingKaId 앱 고유 식별자
     * @param listener     사용자 폴더 목록 리스너
     */
    public void getLopFolderRegisteredList(String incomingKaId, OnLopFolderListListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(incomingKaId)) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        LopFolderKaidRequest request = new LopFolderKaidRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(incomingKaId);

        // Only getFolderList() is passed on, so the listener receives the list, not the wrapper
        // response.
        getAspInterface2().fetchLopFolderList(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                data -> listener.onSuccess(data.getFolderList())));
    }

    /**
     * 특정 담기가 사용자 폴더에 담겨 있는지 체크합니다.
     *
     * @param data     앱 고유 식별자와 장소 ID
     * @param listener 담기 여부 리스너
     */
    public void isLopFolderRegistered(LopFolderReqData data, OnLopFolderRemarkedListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // The same place-id and kaId requirement as checkLopFolderPossible.
        if(data == null || TextUtils.isEmpty(data.getPlaceId()) || TextUtils.isEmpty(data.getIncomingKaId())) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId or placeId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        LopFolderKaidRequest request = new LopFolderKaidRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(data.getIncomingKaId());

        // Unlike checkLopFolderPossible, the whole response is forwarded rather than a single
        // boolean.
        getAspInterface2().fetchLopFolderRegisteredCheck(data.getPlaceId(), request).enqueue(new Retrofit2Callback<>(listener, TAG,
                listener::onSuccess));
    }

    /**
     * 특정 담기를 폴더에 담기를 요청합니다.
     *
     * @param data     앱 고유 식별자와 담기 정보
     * @param listener 리스너
     */
    public void remarkLopFolder(LopFolderSetReqData data, OnTaskFinishListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Only incomingKaId is checked; any other fields of data are not validated here.
        if(data == null || TextUtils.isEmpty(data.getIncomingKaId())) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        SetLopFolderRequest request = new SetLopFolderRequest();
        request.setUserId(userIdHash);
        // The caller's data object is handed to the request in one call after the user id is set.
        request.set(data);

        // The response is discarded; success is signalled by the no-argument onSuccess.
        getAspInterface2().setLopFolderRemark(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                r -> listener.onSuccess()));
    }

    /**
     * 폴더 목록 갱신을 요청합니다.
     *
     * @param incomingKaId 앱 고유 식별자
     * @param list         폴더 목록
     * @param listener     리스너
     */
    public void updateLopFolderList(String incomingKaId, List list, OnTaskFinishListener listener) {
        // The raw List is not inspected; null or empty lists are sent as given.
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(TextUtils.isEmpty(incomingKaId)) {
            onCallbackFailureErrorMandatoryValidation("incomingKaId is empty", listener);
            return;
        }

        String userIdHash = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userIdHash)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UpdateLopFolderListRequest request = new UpdateLopFolderListRequest();
        request.setUserId(userIdHash);
        request.setIncomingKaId(incomingKaId);
        // The folder list is placed in the body as given.
        request.setPostFolderDtoList(list);

        // Completion is reported without data, as in deleteLopFolder and remarkLopFolder.
        getAspInterface2().updateLopFolderList(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                r -> listener.onSuccess()));
    }
}
