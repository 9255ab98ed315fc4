/*
 * Contract for a DA display view that a DaViewHost takes in through setDaLayouts. Setters
 * configure it: ids, inventory, exposure counting, loading and item styling. It receives loaded
 * creative data and answers queries about its inventory, its visible ids and any video content. It
 * also controls its video play position and its lifecycle observer.
 */
package ad;

import com.dorletec.konamoney.screen.da.enums.DAExposeType;
import com.dorletec.konamoney.screen.da.enums.DAInventoryId;
import com.dorletec.konaprepaysdk.enums.DaExposeCountType;
import com.dorletec.konaprepaysdk.model.data.DaCreativeData;
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo;
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo;

import mvp.DetachableView;

import java.util.List;

import ui.callback.PlayerEventListener;

public interface DaView extends DetachableView {
    void setUserKaId(String kaid);

    void setIsRefresh(boolean refresh);

    void afterLoadDaList(DaCreativeData daCreativeData);

    /**
     * Takes DaCreativeInfo items, a level below the DaCreativeData object that afterLoadDaList
     * receives.
     */
    void addItems(List<DaCreativeInfo> list);

    DaInventoryIdInfo getDAConvInventoryId();

    DAInventoryId getDAInventoryId();

    boolean isContainVideo();

    void afterLoadData(boolean isAdded);

    List<String> getFindVisibleIds();

    boolean isInteration();

    boolean isInterationValidFindVisible();

    void setDAPlayerListener(PlayerEventListener playerEventListener);

    void setDAInventoryId(DAInventoryId inventoryId);

    void setDAExposeType(DAExposeType exposeType);

    void setDAExposeCountType(DaExposeCountType exposeCountType);

    void setIsKaToAsp(boolean isKaToAsp);

    void setAutoLoad(boolean autoLoad);

    void setAutoShown(boolean autoShown);

    void setItemRadius(float radius);

    void setItemHMargin(float hMargin);

    void resetVideoPlayPosition();

    void resetVideoPlayPositionList();

    void addLifecycleObserver();

    void removeLifecycleObserver();
}
