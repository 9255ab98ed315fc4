package com.dorletec.konamoney.custom.refresh;

/**
 * The view a refresh layout shows above its content. The layout reports each state change with
 * the current scroll position and the refresh height; a header overrides what it shows.
 * The second group of callbacks (pull, release, start/stop of the animation) is the simpler
 * form some headers implement; the state callbacks forward to it by default.
 */
public interface RefreshHeader {
    /** The pull distance that arms a refresh; 0 uses the measured header height. */
    int getRefreshHeight();

    default void onPulling(int currentPos, int refreshHeight) {
        onPull(currentPos, refreshHeight);
    }

    default void onReadyToRefresh(int currentPos, int refreshHeight) {
        onRelease(currentPos, refreshHeight);
    }

    default void onRefreshing(int currentPos, int refreshHeight) {
        startAnimation(currentPos, refreshHeight);
    }

    default void onRefreshCancel(int currentPos, int refreshHeight) {
        stopAnimation(currentPos, refreshHeight);
    }

    default void onRefreshComplete(int currentPos, int refreshHeight, boolean isSuccess) {
        stopAnimation(currentPos, refreshHeight);
        onComplete(currentPos, refreshHeight);
    }

    default void onLoadReset(int currentPos, int refreshHeight) {
        stopAnimation(currentPos, refreshHeight);
    }

    default void onPull(int pull, int threshold) {
    }

    default void onRelease(int pull, int threshold) {
    }

    default void startAnimation(int pull, int threshold) {
    }

    default void stopAnimation(int pull, int threshold) {
    }

    default void onStateChanged(int current, int previous, boolean isDone) {
    }

    default void onComplete(int pull, int threshold) {
    }
}
