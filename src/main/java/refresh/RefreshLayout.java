package refresh;

import android.view.ViewGroup;

/**
 * Minimal layout handle: the backing ViewGroup plus chainable load-more settings.
 */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData();
}
