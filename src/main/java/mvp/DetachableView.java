package mvp;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.dorletec.konamoney.screen.da.enums.DAAction;

/**
 * A view placed in an owner screen: it follows the owner's lifecycle, loads its data, takes
 * actions and is detached when the owner goes away.
 */
public interface DetachableView {
    void updateLifecycleState(Lifecycle.Event event);

    void setOwnerViewNoLifeCycle(Object ownerView);

    void setKaId(String kaId);

    void refreshCount();

    void setDetectView(ViewGroup container);

    void loadData();

    void proceedAction(DAAction action);

    void detachView();
}
