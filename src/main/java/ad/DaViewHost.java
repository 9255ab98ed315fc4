/*
 * Presenter contract behind one or more DaView instances. It is given ids, an owner with its
 * lifecycle state, a detect view and the views themselves. It drives loading either through direct
 * calls or through an RxJava Observable, and it keeps inventory id lists, a count and the creative
 * ids whose repeat count was already increased.
 */
package ad;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.dorletec.konamoney.screen.da.enums.DAInventoryId;
import com.dorletec.konaprepaysdk.model.data.DaCreativeData;
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo;

import io.reactivex.Observable;

import java.util.List;

import mvp.BasePresenter;
import mvp.LifecycleActionView;

/**
 * Joins BasePresenter and LifecycleActionView for a manager that holds several DA views of one
 * owner: their settings, the shared inventory load and the exposure counts.
 */
public interface DaViewHost extends BasePresenter, LifecycleActionView {
    void setKaId(String kaId);

    void setUserKaId(String userKaId);

    void setIsRefresh(boolean isRefresh);

    /**
     * The owner is typed Object, so the contract does not limit what kind of screen or component
     * can be passed.
     */
    void setOwnerView(Object ownerView);

    void setOwnerViewNoLifeCycle(Object ownerView);

    void attachLifecycleOwner();

    void setOwnerLifecycleEvent(Lifecycle.Event lifecycleEvent);

    Lifecycle.Event getOwnerLifecycleEvent();

    void setDetectView(ViewGroup detectView);

    void setAutoLoad(boolean autoLoad);

    void setIsFullScreen(boolean isFullScreen);

    /**
     * Varargs, so a single call can register any number of views, including none.
     */
    void setDaLayouts(DaView... daLayout);

    void refreshDaLayouts();

    void loadDaIntegration();

    void getDaIntegrationInventoryListWithoutAutoLoad();

    /**
     * The only loading method here that returns an Observable, which lets a caller subscribe to it
     * and combine it with other streams.
     */
    Observable<?> getDaIntegrationInventoryListWithoutAutoLoadObservable();

    void getDaInitialInventoryForFeedLoadMore();

    void getDaInitialInventoryWithoutAutoload(DaView daView);

    void afterLoadFeedItem(DaCreativeData daCreativeData);

    void addItems(List<DaCreativeData> daIntegrationList);

    void afterLoadData(boolean isUpdate);

    void setCount(int newCount);

    int getCount();

    List<DaInventoryIdInfo> getConvInventoryIdList();

    List<DaInventoryIdInfo> getImExtraInventoryIds();

    void addExtraInventoryIds(DAInventoryId... daInventoryId);

    void resetList();

    List<String> getAlreadyIncreaseCountIds();

    void increaseDaRepeatCnt(String creativesId);

    /**
     * Takes a whole list of creative ids in one call, where increaseDaRepeatCnt takes a single id.
     */
    void increaseDaRepeatCntV2(List<String> creativesIdList);

    void resetIncreaseCountIds();

    void refreshCount();

    boolean getVideoAutoPlayOnOff();
}
