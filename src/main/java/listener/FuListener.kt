package listener

/**
 * Listener type a supplementary-service view (FUView) accepts; FUView keeps listener support
 * switched off, so nothing is called on it.
 */
interface FuListener
