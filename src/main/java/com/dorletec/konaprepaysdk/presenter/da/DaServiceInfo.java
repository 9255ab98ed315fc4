/*
 * Sends DA creative click reports, repeat-count increments and inventory fetches to the ASP
 * service through getAspInterface2. Callers reach one shared instance via getInstance, and
 * DaServiceProvider forwards each DA call to it. Every request method runs the same steps in the
 * same order: check SDK initialization, validate its input, then read the user id from
 * getUserInfo. If the input or the user id is missing, it returns early through
 * onCallbackFailureErrorMandatoryValidation. Only after all checks pass does it build a request
 * object and enqueue the call with a Retrofit2Callback that carries the caller's listener and TAG.
 */
package com.dorletec.konaprepaysdk.presenter.da;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaCreativesIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaInventoryListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaInventoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.IncreaseDaRepeatCntV2Request;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData;
import com.dorletec.konaprepaysdk.model.data.DaCreativeListData;
import com.dorletec.konaprepaysdk.model.data.DaCreativesIdReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryListReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryReqData;
import com.dorletec.konaprepaysdk.model.data.DaRepeatCntV2ReqData;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends KonaPrePayApiHelper to use its inherited initialization check, user info, ASP interface,
 * failure helper and TAG field.
 */
public class DaServiceInfo extends KonaPrePayApiHelper {
    public DaServiceInfo() {
        // Sets the inherited TAG, which each request below hands to its Retrofit2Callback.
        TAG = DaServiceInfo.class.getSimpleName();
    }

    /**
     * @brief    获取实例
     * @return 本类的实例
     */
    public static DaServiceInfo getInstance() {
        // Delegates to the holder class, so every caller gets the same instance, created when the
        // holder class is first initialized.
        return InnerDaServiceInfo.getInstance();
    }

    /**
     * @brief    DA点击上报
     * @details  DA创意点击后的数据上报
     * @param daCreativesIdReqData  创意id及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    public void clickDaCreative(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        // When the initialization check returns false, the method stops here, before any input or
        // user data is read, and no request is sent.
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Rejects a null data object or an empty creativesId. userKa is not checked and is sent as
        // given. For example, an initialized SDK with data whose creativesId is empty takes this
        // branch, and user info is never read.
        if (daCreativesIdReqData == null || TextUtils.isEmpty(daCreativesIdReqData.getCreativesId())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // The user id comes from the stored user info, not from the caller's data, so nothing is
        // sent until a user id is present there.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // The body holds the stored user id plus creativesId and userKa from the caller. The
        // success lambda ignores the response and calls onSuccess with no data.
        DaCreativesIdRequest daCreativesIdRequest = new DaCreativesIdRequest();
        daCreativesIdRequest.setUserId(userId);
        daCreativesIdRequest.setCreativesId(daCreativesIdReqData.getCreativesId());
        daCreativesIdRequest.setUserKa(daCreativesIdReqData.getUserKa());
        // DA点击上报请求
        getAspInterface2().clickDaCreatives(daCreativesIdRequest)
                .enqueue(new Retrofit2Callback(onTaskFinishListener, TAG,
                        retrofit2Result -> onTaskFinishListener.onSuccess()));
    }

    /**
     * @brief    DA点击请求
     * @details  以subjectType为参数发送DA创意点击请求
     * @param daCreativesIdReqData  创意id、userKa及subjectType
     * @param onTaskFinishListener 请求结果监听
     */
    public void getDaClicked(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        if (daCreativesIdReqData == null || TextUtils.isEmpty(daCreativesIdReqData.getCreativesId())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Unlike clickDaCreative, subjectType goes to clickDaSubject in a separate map next to the
        // body. It is not validated, so if getSubjectType returns null, the map holds a null
        // value, which HashMap accepts.
        Map<String, Object> header = new HashMap<>();
        header.put("subjectType", daCreativesIdReqData.getSubjectType());

        DaCreativesIdRequest daCreativesIdRequest = new DaCreativesIdRequest();
        daCreativesIdRequest.setUserId(userId);
        daCreativesIdRequest.setCreativesId(daCreativesIdReqData.getCreativesId());
        daCreativesIdRequest.setUserKa(daCreativesIdReqData.getUserKa());
        // DA点击请求
        getAspInterface2().clickDaSubject(header, daCreativesIdRequest)
                .enqueue(new Retrofit2Callback(onTaskFinishListener, TAG,
                        retrofit2Result -> onTaskFinishListener.onSuccess()));
    }

    /**
     * @brief    获取DA清单
     * @details  获取输入id的DA清单
     * @param daInventoryReqData  清单id、userKa、曝光计数类型及分页信息
     * @param onDaCreativeListener 请求结果监听
     */
    public void getDaInitialInventory(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener) {
        if (!checkPrePaySDKInitializationStatus(onDaCreativeListener)) {
            return;
        }

        // Only the data object itself is checked. inventoryId, exposeCountType and the paging
        // values are copied through without validation.
        if (daInventoryReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListener);
            return;
        }

        // The body gets the stored user id plus five caller fields: inventoryId, userKa,
        // exposeCountType, pageNo and pageSize.
        DaInventoryRequest daInventoryRequest = new DaInventoryRequest();
        daInventoryRequest.setUserId(userId);
        daInventoryRequest.setInventoryId(daInventoryReqData.getInventoryId());
        daInventoryRequest.setUserKa(daInventoryReqData.getUserKa());
        daInventoryRequest.setExposeCountType(daInventoryReqData.getExposeCountType());
        daInventoryRequest.setPageNo(daInventoryReqData.getPageNo());
        daInventoryRequest.setPageSize(daInventoryReqData.getPageSize());

        // Retrofit2Callback is used as a raw type here, so the cast gives the method reference a
        // target type with DaCreativeItemData. The parsed result then goes straight to
        // OnDaCreativeListener.onSuccess.
        getAspInterface2()
                .fetchInitialInventory(daInventoryRequest)
                .enqueue(new Retrofit2Callback(onDaCreativeListener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<DaCreativeItemData>) onDaCreativeListener::onSuccess));
    }

    /**
     * @brief    获取DA清单列表
     * @details  获取输入清单列表的DA数据
     * @param daInventoryListReqData  清单列表及userKa
     * @param onDaCreativeListListener 请求结果监听
     */
    public void getDaInitialInventoryList(DaInventoryListReqData daInventoryListReqData, OnDaCreativeListListener onDaCreativeListListener) {
        if (!checkPrePaySDKInitializationStatus(onDaCreativeListListener)) {
            return;
        }

        // A non-null data object passes even if its inventory list is null or empty, and that list
        // is forwarded as it is.
        if (daInventoryListReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListListener);
            return;
        }

        DaInventoryListRequest daInventoryListRequest = new DaInventoryListRequest();
        daInventoryListRequest.setUserId(userId);
        daInventoryListRequest.setInventoryList(daInventoryListReqData.getInventoryList());
        daInventoryListRequest.setUserKa(daInventoryListReqData.getUserKa());

        // The result reaches the listener as DaCreativeListData, unlike the single-inventory
        // methods, which deliver DaCreativeItemData.
        getAspInterface2()
                .fetchInitialInventoryList(daInventoryListRequest)
                .enqueue(new Retrofit2Callback(onDaCreativeListListener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<DaCreativeListData>) onDaCreativeListListener::onSuccess));
    }

    /**
     * @brief    获取DA清单
     * @details  获取输入id的DA清单
     * @param daInventoryReqData  清单id及userKa
     * @param onDaCreativeListener 请求结果监听
     */
    public void getDaInventoryList(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener) {
        if (!checkPrePaySDKInitializationStatus(onDaCreativeListener)) {
            return;
        }

        if (daInventoryReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onDaCreativeListener);
            return;
        }

        // Only inventoryId and userKa are copied here. exposeCountType and the paging fields on
        // the same DaInventoryReqData type are not sent to collectCreativesList.
        DaInventoryRequest daInventoryRequest = new DaInventoryRequest();
        daInventoryRequest.setUserId(userId);
        daInventoryRequest.setInventoryId(daInventoryReqData.getInventoryId());
        daInventoryRequest.setUserKa(daInventoryReqData.getUserKa());

        getAspInterface2()
                .collectCreativesList(daInventoryRequest)
                .enqueue(new Retrofit2Callback(onDaCreativeListener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<DaCreativeItemData>) onDaCreativeListener::onSuccess));
    }

    /**
     * @brief    增加DA重复次数
     * @details  增加DA创意的重复次数
     * @param daCreativesIdReqData  创意id及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    public void increaseDaRepeatCnt(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // The checks match clickDaCreative; only the endpoint differs, exposeRepeatedCreatives,
        // which takes a single creativesId.
        if (daCreativesIdReqData == null || TextUtils.isEmpty(daCreativesIdReqData.getCreativesId())) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        DaCreativesIdRequest daCreativesIdRequest = new DaCreativesIdRequest();
        daCreativesIdRequest.setUserId(userId);
        daCreativesIdRequest.setCreativesId(daCreativesIdReqData.getCreativesId());
        daCreativesIdRequest.setUserKa(daCreativesIdReqData.getUserKa());
        // 增加DA重复次数请求
        getAspInterface2().exposeRepeatedCreatives(daCreativesIdRequest)
                .enqueue(new Retrofit2Callback(onTaskFinishListener, TAG,
                        retrofit2Result -> onTaskFinishListener.onSuccess()));
    }

    /**
     * @brief    增加多个DA的重复次数
     * @details  增加创意id列表中各DA创意的重复次数
     * @param daRepeatCntV2ReqData  创意id列表及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    public void increaseDaRepeatCntV2(DaRepeatCntV2ReqData daRepeatCntV2ReqData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Rejects null data, a null list or an empty list. The ids inside the list are not
        // checked, so a list holding one empty id still passes. For example, a list of two ids
        // goes out as one request rather than two calls to increaseDaRepeatCnt.
        if (daRepeatCntV2ReqData == null || daRepeatCntV2ReqData.getCreativesIdList() == null || daRepeatCntV2ReqData.getCreativesIdList().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        IncreaseDaRepeatCntV2Request increaseDaRepeatCntV2Request = new IncreaseDaRepeatCntV2Request();
        increaseDaRepeatCntV2Request.setUserId(userId);
        // The caller's list goes to the request's setter as a whole; no per-id loop happens on
        // this side.
        increaseDaRepeatCntV2Request.setCreativesIdList(daRepeatCntV2ReqData.getCreativesIdList());
        increaseDaRepeatCntV2Request.setUserKa(daRepeatCntV2ReqData.getUserKa());
        // 增加DA重复次数请求
        getAspInterface2().increaseDaRepeatCount(increaseDaRepeatCntV2Request)
                .enqueue(new Retrofit2Callback(onTaskFinishListener, TAG,
                        retrofit2Result -> onTaskFinishListener.onSuccess()));
    }

    /**
     * Holder for the lazy singleton. The JVM initializes this class, building INSTANCE, when
     * getInstance is first called, and class initialization is thread-safe, so no locking is
     * needed.
     */
    public static class InnerDaServiceInfo {
        private static final DaServiceInfo INSTANCE = new DaServiceInfo();

        /**
         * Private constructor: the holder is never instantiated; only its static getInstance is
         * used.
         */
        private InnerDaServiceInfo() {}

        public static DaServiceInfo getInstance() {
            return INSTANCE;
        }
    }
}
