package com.dorletec.konaprepaysdk.callbacks;

/**
 * Result of checking whether a card's transaction keys must be replenished.
 */
public interface OnKeyReplenishRequiredCheck {
    void onReplenishRequiredCheckFinished(boolean replenishRequired);
}
