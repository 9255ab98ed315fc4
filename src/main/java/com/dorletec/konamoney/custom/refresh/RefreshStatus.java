package com.dorletec.konamoney.custom.refresh;

/**
 * States of a pull-to-refresh layout. The refresh layouts switch on the ordinal, so the order
 * of the first seven constants is fixed: DEFAULT, REFRESH_BEFORE, REFRESH_AFTER, LOAD_CANCEL,
 * REFRESH_DOING, REFRESH_COMPLETE, REFRESH_CANCEL.
 */
public enum RefreshStatus {
    /** Idle. */
    DEFAULT,
    /** Pulled, not yet far enough to refresh. */
    REFRESH_BEFORE,
    /** Pulled far enough; releasing refreshes. */
    REFRESH_AFTER,
    /** A load-more pull was given up. */
    LOAD_CANCEL,
    /** Refreshing. */
    REFRESH_DOING,
    /** The refresh has finished. */
    REFRESH_COMPLETE,
    /** A refresh pull was given up. */
    REFRESH_CANCEL,
    /** Pushed up, not yet far enough to load more. */
    LOAD_BEFORE,
    /** Pushed up far enough; releasing loads more. */
    LOAD_AFTER,
    /** Moving to the loading position. */
    LOAD_READY,
    /** Loading more. */
    LOAD_DOING
}
