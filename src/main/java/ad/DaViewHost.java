package ad;

import mvp.BasePresenter;
import mvp.LifecycleActionView;

/**
 * Joins BasePresenter and LifecycleActionView and declares nothing of its own.
 */
public interface DaViewHost extends BasePresenter, LifecycleActionView {
}
