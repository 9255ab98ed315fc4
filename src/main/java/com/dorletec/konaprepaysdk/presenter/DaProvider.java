package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.DaCreativesIdReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryListReqData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryReqData;
import com.dorletec.konaprepaysdk.model.data.DaRepeatCntV2ReqData;
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData;
import com.dorletec.konaprepaysdk.presenter.da.OnDaCreativeListListener;
import com.dorletec.konaprepaysdk.presenter.da.OnDaCreativeListener;

public interface DaProvider {

    /**
     * clickDaCreative and getDaClicked take the same DaCreativesIdReqData and listener type, so
     * the compiler cannot catch one called in place of the other.
     */
    void clickDaCreative(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener);

    void getDaClicked(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener);

    /**
     * Only the InventoryList request type is answered with a list listener. getDaInventoryList,
     * despite its name, takes DaInventoryReqData and answers through the single
     * OnDaCreativeListener.
     */
    void getDaInitialInventory(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener);

    void getDaInitialInventoryList(DaInventoryListReqData daInventoryListReqData, OnDaCreativeListListener onDaCreativeListListener);

    void getDaInventoryList(DaInventoryReqData daInventoryReqData, OnDaCreativeListener onDaCreativeListener);

    void increaseDaRepeatCnt(DaCreativesIdReqData daCreativesIdReqData, OnTaskFinishListener onTaskFinishListener);

    /**
     * The V2 form takes DaRepeatCntV2ReqData rather than the creative id data used by
     * increaseDaRepeatCnt.
     */
    void increaseDaRepeatCntV2(DaRepeatCntV2ReqData daRepeatCntV2ReqData, OnTaskFinishListener onTaskFinishListener);

    void updateSupplementServiceApproach(SupplementServiceApproachListData supplementServiceApproachListData, OnTaskFinishListener onTaskFinishListener);
}
