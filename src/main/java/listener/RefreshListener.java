package listener;

/**
 * Listener type that refresh.RefreshHeader extends; no caller calls anything on it yet.
 */
public interface RefreshListener {
}
