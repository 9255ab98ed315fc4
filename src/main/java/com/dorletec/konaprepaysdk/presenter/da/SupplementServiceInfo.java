/*
 * Submits a list of supplementary service approach items to the ASP service, first passing any
 * item without an aspId through setDefault with the default aspId and the user id. Callers reach
 * one shared instance via getInstance. The request method checks SDK initialization, a non-empty
 * list and a stored user id in that order, then rewrites the items in place before enqueuing
 * submitSupplementServiceApproach.
 */
package com.dorletec.konaprepaysdk.presenter.da;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.PrsApproachSupplementData;
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData;

import java.util.List;

public class SupplementServiceInfo extends KonaPrePayApiHelper {
    public SupplementServiceInfo() {
        TAG = SupplementServiceInfo.class.getSimpleName();
    }

    /**
     * @brief    获取实例
     * @return 本类的实例
     */
    public static SupplementServiceInfo getInstance() {
        // Returns the holder's INSTANCE, which is built when the holder class is first
        // initialized.
        return InnerPrsApproachInfo.getInstance();
    }

    /**
     * @brief    更新补充服务Approach列表
     * @details  aspId为空的项目以默认aspId及用户id填充后发送
     * @param supplementServiceApproachListData  补充服务列表
     * @param onTaskFinishListener 用于请求结果监听
     */
    public void updateSupplementServiceApproach(SupplementServiceApproachListData supplementServiceApproachListData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // A non-null object with an empty approach list is rejected, the same as a null object.
        if (supplementServiceApproachListData == null || supplementServiceApproachListData.getSppsApproachList().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Read once before the loop, so every item without an aspId gets the same default.
        String defaultAspId = getAspId();

        List<PrsApproachSupplementData> prsApproachSupplementList = supplementServiceApproachListData.getSppsApproachList();
        // Changes the caller's items in place. An item with an empty aspId gets setDefault, while
        // an item that already has one is left untouched. For example, with three items of which
        // one lacks an aspId, only that one changes.
        for (PrsApproachSupplementData prsApproachSupplementData : prsApproachSupplementList) {
            if (TextUtils.isEmpty(prsApproachSupplementData.getAspId())) {
                prsApproachSupplementData.setDefault(defaultAspId, userId);
            }
        }

        supplementServiceApproachListData.setSppsApproachList(prsApproachSupplementList);
        // 更新补充服务Approach列表请求
        getAspInterface2().submitSupplementServiceApproach(supplementServiceApproachListData)
                .enqueue(new Retrofit2Callback(onTaskFinishListener, TAG,
                        retrofit2Result -> onTaskFinishListener.onSuccess()));
    }

    /**
     * Lazy holder: INSTANCE is created when the JVM initializes this class, which it does
     * thread-safely.
     */
    public static class InnerPrsApproachInfo {
        private static final SupplementServiceInfo INSTANCE = new SupplementServiceInfo();

        private InnerPrsApproachInfo() {}

        public static SupplementServiceInfo getInstance() {
            return INSTANCE;
        }
    }
}
