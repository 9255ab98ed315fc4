package mvp;

/**
 * A presenter that loads its data and is detached from its owner. Both steps are optional: each
 * does nothing unless the implementer overrides it.
 */
public interface BasePresenter {
    default void loadData() {
    }

    default void detachView() {
    }
}
