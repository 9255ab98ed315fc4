package base;

import mvp.BasePresenter;
import mvp.LifecycleActionView;

/**
 * A manager that loads several integrated views together and refreshes them.
 */
public interface LoadableView extends BasePresenter, LifecycleActionView {
    void loadIntegrationData();

    void autoLoadData();

    void refreshAll();

    void refreshIntegrationViews();
}
