package listener;

/**
 * Scroll listener type a refresh component (refresh.RefreshComponent) accepts in
 * setOnScrollListener; no caller calls anything on it yet.
 */
public interface ScrollListener {
}
