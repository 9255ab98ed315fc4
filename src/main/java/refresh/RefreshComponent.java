/*
 * Contract for the content part of a refresh layout: it reports whether it can scroll and whether
 * it is scrolling, takes touch events and offset changes, and is initialized with the kernel and
 * the header and footer views.
 */
package refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import listener.ScrollListener;

public interface RefreshComponent {
    boolean canScroll();

    View getContentView();

    View getView();

    void handleTouchEvent(MotionEvent motionEvent);

    void initialize(RefreshKernel refreshKernel, View headerView, View footerView);

    boolean isScrolling();

    void setOnScrollListener(ScrollListener listener);

    void setRefreshEnabled(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int initialOffset);

    void onOffsetChanged(int offset, int config, int maxDragHeight);
}
