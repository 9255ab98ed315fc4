package com.dorletec.konaprepaysdk.presenter.da;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData;

/**
 * @brief    DA广告获取监听
 */
public interface OnDaCreativeListener extends OnKonaBaseListener {
    /**
     * @brief    获取DA广告成功
     * @details  获取到DA广告数据
     * @param data     清单数据
     */
    void onSuccess(DaCreativeItemData data);
}
