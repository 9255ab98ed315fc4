package ad;

import com.dorletec.konamoney.screen.da.enums.DAInventoryId;
import com.dorletec.konaprepaysdk.model.data.DaCreativeData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo;

import mvp.DetachableView;

import java.util.List;

import ui.callback.PlayerEventListener;

/**
 * A DA view must report its visible ids, whether it holds video, and its inventory ids.
 */
public interface DaView extends DetachableView {
    void setUserKaId(String kaid);

    void setIsRefresh(boolean refresh);

    void afterLoadDaList(DaCreativeData daCreativeData);

    /**
     * Takes a raw List, so element types are not checked here.
     */
    void addItems(List list);

    DaInventoryIdInfo getDAConvInventoryId();

    DAInventoryId getDAInventoryId();

    boolean isContainVideo();

    void afterLoadData(boolean isAdded);

    List<String> getFindVisibleIds();

    boolean isInteration();

    boolean isInterationValidFindVisible();

    void setDAPlayerListener(PlayerEventListener playerEventListener);
}
