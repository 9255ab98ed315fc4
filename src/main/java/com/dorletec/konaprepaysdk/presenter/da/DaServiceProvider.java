package com.dorletec.konaprepaysdk.presenter.da;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.DaCreativesIdReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryListReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryReqData;
import com.dorletec.konaprepaysdk.model.data.DaRepeatCntV2ReqData;
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData;
import com.dorletec.konaprepaysdk.presenter.DaProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * DaProvider implementation that only forwards each call to a shared singleton. It keeps no state
 * and does no checks, so initialization, validation and all listener calls come from DaServiceInfo
 * or SupplementServiceInfo. Several providers may be created, yet all reach the same service
 * instances.
 */
public class DaServiceProvider extends KonaPrePayApiHelper implements DaProvider {
    public DaServiceProvider() {
        TAG = DaServiceProvider.class.getSimpleName();
        // Logs once per construction, so repeated creations show up in the log.
        KonaLog.d(TAG, "Create");
    }

    /**
     * @brief    DA点击上报
     * @details  DA创意点击后的数据上报
     * @param daCreativesIdReqData  创意id及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    @Override
    public void clickDaCreative(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        // Argument checks and listener calls happen inside DaServiceInfo; this layer adds none.
        DaServiceInfo.getInstance().clickDaCreative(daCreativesIdReqData, onTaskFinishListener);
    }

    /**
     * @brief    DA点击请求
     * @details  以subjectType为参数发送DA创意点击请求
     * @param daCreativesIdReqData  创意id、userKa及subjectType
     * @param onTaskFinishListener 请求结果监听
     */
    @Override
    public void getDaClicked(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        // subjectType is passed inside the request data and moved to a header by DaServiceInfo.
        DaServiceInfo.getInstance().getDaClicked(daCreativesIdReqData, onTaskFinishListener);
    }

    /**
     * @brief    获取DA清单
     * @details  获取输入id的DA清单
     * @param daInventoryReqData  清单id、userKa、曝光计数类型及分页信息
     * @param onDaCreativeListener 请求结果监听
     */
    @Override
    public void getDaInitialInventory(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener) {
        // Expose count type and paging travel with this call; getDaInventoryList below drops them.
        DaServiceInfo.getInstance().getDaInitialInventory(daInventoryReqData, onDaCreativeListener);
    }

    /**
     * @brief    获取DA清单列表
     * @details  获取输入清单列表的DA数据
     * @param daInventoryListReqData  清单列表及userKa
     * @param onDaCreativeListListener 请求结果监听
     */
    @Override
    public void getDaInitialInventoryList(DaInventoryListReqData daInventoryListReqData, OnDaCreativeListListener onDaCreativeListListener) {
        DaServiceInfo.getInstance().getDaInitialInventoryList(daInventoryListReqData, onDaCreativeListListener);
    }

    /**
     * @brief    获取DA清单
     * @details  获取输入id的DA清单
     * @param daInventoryReqData  清单id及userKa
     * @param onDaCreativeListener 请求结果监听
     */
    @Override
    public void getDaInventoryList(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener) {
        DaServiceInfo.getInstance().getDaInventoryList(daInventoryReqData, onDaCreativeListener);
    }

    /**
     * @brief    增加DA重复次数
     * @details  增加DA创意的重复次数
     * @param daCreativesIdReqData  创意id及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    @Override
    public void increaseDaRepeatCnt(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener) {
        DaServiceInfo.getInstance().increaseDaRepeatCnt(daCreativesIdReqData, onTaskFinishListener);
    }

    /**
     * @brief    增加多个DA的重复次数
     * @details  增加创意id列表中各DA创意的重复次数
     * @param daRepeatCntV2ReqData  创意id列表及userKa
     * @param onTaskFinishListener 请求结果监听
     */
    @Override
    public void increaseDaRepeatCntV2(DaRepeatCntV2ReqData daRepeatCntV2ReqData, OnTaskFinishListener onTaskFinishListener) {
        DaServiceInfo.getInstance().increaseDaRepeatCntV2(daRepeatCntV2ReqData, onTaskFinishListener);
    }

    /**
     * @brief    更新补充服务Approach列表
     * @details  aspId为空的项目以默认aspId及用户id填充后发送
     * @param supplementServiceApproachListData  补充服务列表
     * @param onTaskFinishListener 用于请求结果监听
     */
    @Override
    public void updateSupplementServiceApproach(SupplementServiceApproachListData supplementServiceApproachListData, OnTaskFinishListener onTaskFinishListener) {
        // Unlike the other methods, this goes to SupplementServiceInfo, which fills in the default
        // aspId and user id on list items whose aspId is empty before sending.
        SupplementServiceInfo.getInstance().updateSupplementServiceApproach(supplementServiceApproachListData, onTaskFinishListener);
    }
}
