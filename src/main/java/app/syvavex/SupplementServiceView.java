/*
 * View contract for a detachable supplement-service screen: it is told when loading finishes and
 * when a detail item loads, and it supplies a raw id list and an inventory id.
 */
package app.syvavex;

import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo;
import com.dorletec.konamoney.screen.da.enums.FUInventoryId;

import mvp.DetachableView;

import java.util.List;

public interface SupplementServiceView extends DetachableView {
    void afterLoadData();

    void afterLoadList(SupplementServiceDtlInfo dtlInfo);

    List getFindVisibleIds();

    FUInventoryId getInventoryId();
}
