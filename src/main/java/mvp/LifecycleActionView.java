package mvp;

import androidx.lifecycle.Lifecycle;

import com.dorletec.konamoney.screen.da.enums.DAAction;

/**
 * Takes its owner's lifecycle events and the actions (auto scroll, pause, video...) that follow them.
 */
public interface LifecycleActionView {
    void updateLifecycleState(Lifecycle.Event event);

    void proceedAction(DAAction action);
}
