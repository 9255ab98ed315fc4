/*
 * Listener whose onSuccess receives a List of PointGovSummaryData, with no PageInfo passed
 * alongside it.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData;
import java.util.List;

public interface OnPointGovSummaryInfoListener extends OnKonaBaseListener {
    void onSuccess(List<PointGovSummaryData> pointGovSummaryDataList);
}
