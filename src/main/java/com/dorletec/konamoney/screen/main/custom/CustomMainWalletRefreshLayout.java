/*
 * A vertical container that keeps a header view hidden above its top padding and lets the user
 * pull the content down to reveal it and start a refresh. Pulls arrive two ways: by direct touch,
 * where onInterceptTouchEvent takes the gesture once it passes the touch slop and onTouchEvent
 * scrolls the layout, or by nested scrolling, where a scrolling child's unconsumed downward scroll
 * at its top counts as pull distance. Both paths feed updatePullStatus, which scrolls the layout
 * by half the finger distance and sets REFRESH_BEFORE or REFRESH_AFTER by comparing the offset
 * with a threshold. When the gesture ends, finishPull either animates back or starts the refresh.
 * setStatus passes each status change to the RefreshHeader, and on refresh start to the
 * RefreshListener, which must later call finishRefresh to bring the content back.
 */
package com.dorletec.konamoney.screen.main.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.RefreshHeader;
import com.dorletec.konamoney.custom.refresh.RefreshListener;
import com.dorletec.konamoney.custom.refresh.RefreshStatus;

/**
 * The scroll position holds the pull: a negative getScrollY() reveals that many pixels of the
 * header, zero is rest, and positive offsets up to contentOffset are used for loading.
 */
public class CustomMainWalletRefreshLayout extends ViewGroup implements NestedScrollingParent, NestedScrollingChild {
    /**
     * Added by setHeaderView and laid out above the top padding, so it is visible only while the
     * layout is scrolled to a negative offset.
     */
    public View headerView;
    /**
     * First child that is not the header. It is looked up lazily because children may not exist
     * yet, and once set it is never replaced.
     */
    public View targetView;
    /**
     * Last value passed to setStatus; finishPull reads it at release to choose between refreshing,
     * loading and springing back.
     */
    public RefreshStatus status = RefreshStatus.DEFAULT;
    /**
     * Header's measured height, refreshed on every layout; it caps how far a pull keeps moving the
     * content and is the fallback refresh threshold.
     */
    public int headerHeight;
    /**
     * Target height minus this layout's height, set in onLayout; animateToLoad scrolls to this
     * offset.
     */
    public int contentOffset;
    /**
     * Milliseconds for each scroll animation started by animateScrollTo.
     */
    public int animDuration = 300;

    public RefreshHeader refreshHeader;
    public RefreshListener refreshListener;

    /**
     * Passed to the header with REFRESH_COMPLETE and set back to false by resetRefreshFlag.
     */
    public boolean refreshResult = false;
    /**
     * While this or refreshing is true, both touch handlers return false at once, so a running
     * refresh or load cannot be pulled again.
     */
    public boolean loadingMore = false;
    public boolean refreshing = false;
    /**
     * Becomes true once the finger is more than touchSlop below the down position;
     * onInterceptTouchEvent returns it, which takes the gesture away from the child.
     */
    public boolean dragging;
    /**
     * -1 means no pointer is tracked, and move events are then ignored.
     */
    public int activePointerId;
    public float lastMotionY;
    /**
     * Recorded only in onInterceptTouchEvent on ACTION_DOWN and used as the origin for the slop
     * test in trackDrag.
     */
    public float initialDownY;
    public float touchSlop;
    /**
     * Built on the first finishRefresh call and reused after that.
     */
    public Runnable completeRunnable;

    /**
     * -1 when idle; 11 marks a pull in progress. That is the only value updatePullStatus acts on,
     * and onNestedPreScroll requires it before giving back pull distance.
     */
    public int actionState = -1;
    /**
     * Total downward overscroll taken from nested scrolls in the current gesture. It shrinks as
     * the child scrolls back up and is reset by finishPull and onNestedScrollAccepted.
     */
    public int nestedDistance;

    /**
     * Checked only by the nested-scroll paths; direct touch pulls do not read it.
     */
    public boolean pullEnabled = true;
    /**
     * Scratch array reused for every dispatchNestedPreScroll call, so no array is allocated per
     * event.
     */
    public final int[] parentScrollConsumed = new int[2];
    /**
     * Filled by dispatchNestedScroll with how far our parent moved us; its y part is added to the
     * unconsumed distance in onNestedScroll.
     */
    public final int[] parentOffsetInWindow = new int[2];
    /**
     * Read from the RefreshLayout action attribute, defaulting to 0; only values 0 and 1 get the
     * built-in header on attach.
     */
    public int actionType = -1;

    public final NestedScrollingParentHelper nestedParentHelper;
    public final NestedScrollingChildHelper childHelper;
    /**
     * True from onNestedScrollAccepted to onStopNestedScroll; both touch handlers stand aside
     * then, so a pull is never driven by touch and nested scrolling at once.
     */
    public boolean nestedScrolling;

    public CustomMainWalletRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomMainWalletRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RefreshLayout, 0, 0);
        actionType = typedArray.getInt(R.styleable.RefreshLayout_action, 0);
        typedArray.recycle();
        nestedParentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        // Lets this layout pass nested scrolls on to its own parent; setEnabled toggles the same
        // flag.
        setNestedScrollingEnabled(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // No children have been added at this point, so this finds nothing; onFinishInflate,
        // onMeasure and onLayout try again.
        findTargetView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The built-in header is added only when none exists, so a header given earlier through
        // setHeaderView is kept.
        if (headerView == null && (actionType == 0 || actionType == 1)) {
            setHeaderView(new MainWalletRefreshHeader(getContext()));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findTargetView();
    }

    private void findTargetView() {
        if (targetView == null) {
            // Picks the first child that is not the header. Because setHeaderView appends its view
            // after any XML children, the header never becomes the target.
            for (int index = 0; index < getChildCount(); index++) {
                View view = getChildAt(index);
                if (!view.equals(headerView)) {
                    targetView = view;
                    return;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout sizes itself from the specs alone; children then get the same specs, so the
        // header ends up at its wrap_content height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findTargetView();
        if (targetView == null)
            return;

        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int childLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int headerWidth = width - childLeft - paddingRight;
        if (headerView != null) {
            headerHeight = headerView.getMeasuredHeight();
            // The header's bottom edge sits on the top padding line, so it stays hidden until the
            // layout scrolls negative; for example, headerHeight 120 with padding 0 places it from
            // -120 to 0.
            headerView.layout(childLeft, paddingTop - headerHeight, headerWidth + childLeft, paddingTop);
        }
        if (targetView == null)
            findTargetView();

        if (targetView == null)
            return;

        childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int childHeight = height - getPaddingTop() - getPaddingBottom();

        int paddingBottom = 0;

        if (targetView != null) {
            try {
                // The target fills the padded area whatever its measured height; only the measured
                // height feeds contentOffset below.
                targetView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                paddingBottom = targetView.getMeasuredHeight();
            } catch (Exception e) {
                paddingBottom = 0;
            }
        }

        // Example: a target measured at 2000 inside a layout of 1800 gives 200, the offset that
        // brings the target's bottom into view; equal heights give 0.
        contentOffset = (paddingBottom - getMeasuredHeight());
    }

    /**
     * True while the target can still scroll toward its top; a pull can begin only when this is
     * false, meaning the content is at its start.
     */
    public boolean canChildScrollUp() {
        return ViewCompat.canScrollVertically(targetView, -1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        findTargetView();
        final int action = MotionEventCompat.getActionMasked(ev);

        // Any of these conditions leaves the whole gesture to the child, so a pull never starts
        // during a refresh, a load or a nested scroll.
        if (!this.isEnabled() || refreshing || loadingMore || canChildScrollUp() || nestedScrolling)
            return false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer is tracked on down, and its y becomes the slop reference.
                activePointerId = ev.getPointerId(0);
                dragging = false;

                int pointerIndex = ev.findPointerIndex(activePointerId);

                if (pointerIndex < 0) {
                    return false;
                }

                initialDownY = ev.getY(pointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                int pointerId = this.activePointerId;
                if (pointerId == -1)
                    return false;

                int pointerIndex2 = ev.findPointerIndex(pointerId);
                if (pointerIndex2 < 0)
                    return false;

                // After the move passes the slop, dragging is true and the return below intercepts
                // the rest of the gesture.
                trackDrag(ev.getY(pointerIndex2));
                break;

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                activePointerId = -1;
                break;
        }

        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        // The same guard as in onInterceptTouchEvent; returning false here gives up the rest of
        // this gesture.
        if (!this.isEnabled() || canChildScrollUp() || refreshing || loadingMore || nestedScrolling)
            return false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // initialDownY is not set here, so the slop test in trackDrag relies on the value
                // onInterceptTouchEvent recorded for this gesture.
                activePointerId = ev.getPointerId(0);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                float currentY = ev.getY(pointerIndex);

                // May start the drag on this very event and move lastMotionY past the slop.
                trackDrag(currentY);
                float dy;
                if (dragging) {
                    // Raw finger movement since the last event; for example, moving from 200 to
                    // 240 gives 40, which moveContent halves to a 20-pixel scroll.
                    dy = currentY - lastMotionY;
                    // An upward finger move while the layout sits at a positive offset cancels
                    // this event instead of pulling.
                    if (dy < 0 && getScrollY() > 0) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }

                    actionState = 11;//ACTION_TOUCH_MOVE;

                    updatePullStatus((int) dy);
                }

                // Stored even before the drag starts; trackDrag overwrites it with initialDownY +
                // touchSlop when the drag begins.
                lastMotionY = currentY;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles the pull exactly as a release does.
                finishPull();
                return false;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger takes over as the tracked pointer. POINTER_UP hands the
                // tracking back when the tracked finger lifts.
                pointerIndex = MotionEventCompat.getActionIndex(ev);
                if (pointerIndex < 0)
                    return false;

                activePointerId = ev.getPointerId(pointerIndex);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerIndex = MotionEventCompat.getActionIndex(ev);
                // When the tracked finger lifts, tracking moves to the pointer at index 1 or 0,
                // whichever is not lifting.
                if (ev.getPointerId(pointerIndex) == activePointerId)
                    activePointerId = ev.getPointerId(pointerIndex == 0 ? 1 : 0);
                break;

            case MotionEvent.ACTION_UP:
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0)
                    return false;

                // Only a drag that passed the slop settles the pull; a plain tap leaves the scroll
                // position alone.
                if (dragging) {
                    dragging = false;
                    finishPull();
                }

                activePointerId = -1;
                return false;
        }

        return true;
    }

    private void trackDrag(float y) {
        // Only downward movement counts. Example: down at 100 with slop 16; a move to 130 gives
        // yDiff 30, starts the drag and sets lastMotionY to 116, so the first dy is 14 and the
        // slop is not part of the pull.
        final float yDiff = y - initialDownY;
        if (yDiff > touchSlop && !dragging) {
            lastMotionY = initialDownY + touchSlop;
            dragging = true;
        }
    }

    /**
     * Scrolls to the end of the content and enters the loading state.
     */
    private void animateToLoad() {
        // Set before animating so both touch handlers ignore events while loading; each frame
        // reports LOAD_READY and the end reports LOAD_DOING.
        loadingMore = true;
        animateScrollTo(getScrollY(), contentOffset, new AnimListener() {
            @Override
            public void onEnd() {
                setStatus(RefreshStatus.LOAD_DOING);
            }

            @Override
            public void onGoing() {
                setStatus(RefreshStatus.LOAD_READY);
            }
        });
    }

    private void updatePullStatus(int dy) {
        // scrollY is read before moveContent, so the cap and the status both use the offset from
        // before this step; a single move can therefore carry the content a little past
        // headerHeight.
        final int scrollY = getScrollY();
        switch (actionState) {
            case 11:
                // ACTION_TOUCH_MOVE
                if (Math.abs(scrollY) <= headerHeight)
                    moveContent(dy);

                int refreshHeaderHeight;
                boolean hasCustomHeader = refreshHeader != null;
                // A header reporting 0 falls back to headerHeight; for example, a refresh height
                // of 80 means a pull beyond 80 pixels sets REFRESH_AFTER.
                if (hasCustomHeader && refreshHeader.getRefreshHeight() != 0)
                    refreshHeaderHeight = refreshHeader.getRefreshHeight();
                else
                    refreshHeaderHeight = headerHeight;

                if (Math.abs(scrollY) > refreshHeaderHeight) {
                    setStatus(RefreshStatus.REFRESH_AFTER);
                } else {
                    setStatus(RefreshStatus.REFRESH_BEFORE);
                }
                break;

            default:
                break;
        }
    }

    public void moveContent(int dy) {
        // A positive dy scrolls negative and reveals more header, while a negative dy scrolls back
        // toward 0; for example, dy 40 scrolls by -20. The int cast truncates, so dy 1 moves
        // nothing.
        scrollBy(0, (int) (-dy * 0.5f));
    }

    /**
     * This function must be called when content finish refresh.
     */
    public void finishRefresh(final boolean refreshResult, final long delay) {
        this.refreshResult = refreshResult;
        // The header shows the completed state at once; the scroll back happens later in the
        // runnable.
        setStatus(RefreshStatus.REFRESH_COMPLETE);
        if (completeRunnable == null) {
            completeRunnable = new Runnable() {
                @Override
                public void run() {
                    // -1 jumps straight to the top and sets DEFAULT; any other delay animates
                    // back, reporting REFRESH_COMPLETE on each frame and DEFAULT at the end.
                    if (delay == -1) {
                        scrollTo(0, 0);
                        setStatus(RefreshStatus.DEFAULT);
                    } else {
                        animateBackTo(RefreshStatus.REFRESH_COMPLETE);
                    }
                    // refreshing is cleared only here, so touch and nested pulls stay blocked
                    // until this runnable runs.
                    refreshing = false;
                }
            };
        }
        this.postDelayed(completeRunnable, delay);
    }

    public final void animateScrollTo(int start, int end, final AnimListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.setDuration(animDuration).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int integer = (Integer) animation.getAnimatedValue();
                // Each frame scrolls to the absolute animated value and then calls onGoing, so the
                // status callbacks repeat on every frame.
                scrollTo(0, integer);

                // update status
                postInvalidate();
                listener.onGoing();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Called once the animator ends, after the final scroll.
                listener.onEnd();
            }
        });
    }


    /**
     * Settles the pull once the gesture has ended.
     */
    private void finishPull() {
        // The status at release decides the outcome: below the threshold the layout springs back,
        // past it a refresh starts, and the load statuses settle toward rest or toward
        // contentOffset.
        switch (status) {
            case REFRESH_BEFORE:
                animateBackTo(RefreshStatus.REFRESH_CANCEL);
                break;
            case REFRESH_AFTER:
                startRefresh();
                break;
            case LOAD_BEFORE:
                animateBackTo(RefreshStatus.LOAD_CANCEL);
                break;
            case LOAD_AFTER:
                animateToLoad();
                break;
            default:
                // Any other status, such as DEFAULT after a tap or REFRESH_DOING, only marks the
                // layout idle and scrolls nothing.
                actionState = -1;//DEFAULT_ACTION;
        }

        // Cleared so the next nested gesture starts counting from zero.
        nestedDistance = 0;
    }

    private void animateBackTo(final RefreshStatus startStatus) {
        // Each frame reports startStatus and the end reports DEFAULT.
        animateScrollTo(getScrollY(), 0, new AnimListener() {
            @Override
            public void onEnd() {
                setStatus(RefreshStatus.DEFAULT);
            }

            @Override
            public void onGoing() {
                setStatus(startStatus);
            }
        });
    }

    private void setStatus(RefreshStatus status) {
        this.status = status;
        // The offset handed to the header; it is negative while the header is revealed.
        int scrollY = getScrollY();

        // cases are the declaration positions of RefreshStatus
        switch (status.ordinal()) {
            // Statuses whose ordinal has no case are only stored. Reordering RefreshStatus changes
            // which header callback each status triggers.
            case 0:
                resetRefreshFlag();
                break;
            case 1:
                if (refreshHeader != null) {
                    refreshHeader.onPulling(scrollY, headerHeight);
                }
                break;
            case 2:
                if (refreshHeader != null) {
                    refreshHeader.onReadyToRefresh(scrollY, headerHeight);
                }
                break;
            case 4:
                // let controller know we're refreshing
                if (refreshHeader != null) {
                    refreshHeader.onRefreshing(scrollY, headerHeight);
                }
                if (refreshListener != null) {
                    // onRefresh fires only here, once per refresh start; the listener has to call
                    // finishRefresh to clear refreshing and bring the content back.
                    refreshListener.onRefresh();
                }
                break;
            case 5:
                // refresh complete
                if (refreshHeader != null) {
                    refreshHeader.onRefreshComplete(scrollY, headerHeight, refreshResult);
                }
                break;
            case 6:
                if (refreshHeader != null) {
                    refreshHeader.onRefreshCancel(scrollY, headerHeight);
                }
                break;
            case 3:
                if (refreshHeader != null) {
                    refreshHeader.onLoadReset(scrollY, headerHeight);
                }
                break;
        }
    }

    private void resetRefreshFlag() {
        refreshResult = false;
    }


    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setHeaderView(View view) {
        this.headerView = view;
        if (this.headerView instanceof RefreshHeader) {
            this.refreshHeader = (RefreshHeader) headerView;
        }

        // Appended as the last child with match-parent width and wrap-content height; onLayout
        // reads the resulting height as headerHeight.
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void startRefresh() {
        // Nothing scrolls here: the content stays at the offset where the pull was released while
        // REFRESH_DOING is reported.
        refreshing = true;

        int scrollY = getScrollY();

        int refreshHeaderHeight;
        boolean hasCustomHeader = refreshHeader != null;
        if (hasCustomHeader && refreshHeader.getRefreshHeight() != 0) {
            refreshHeaderHeight = refreshHeader.getRefreshHeight();
        } else {
            refreshHeaderHeight = headerHeight;
        }

        setStatus(RefreshStatus.REFRESH_DOING);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling also stops this layout from passing nested scrolls up to its parent.
        setNestedScrollingEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts any nested scroll with a vertical component, from any child.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedParentHelper.onNestedScrollAccepted(child, target, axes);
        // Starts a matching nested scroll with our own parent so later events can be passed up.
        startNestedScroll(axes & ViewCompat.SCROLL_AXIS_VERTICAL);
        nestedDistance = 0;
        // Blocks both touch handlers for the length of the nested scroll.
        nestedScrolling = true;
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedParentHelper.getNestedScrollAxes();
    }

    @Override
    public void onStopNestedScroll(View target) {
        nestedParentHelper.onStopNestedScroll(target);
        nestedScrolling = false;

        // Ending a nested scroll settles the pull the same way a lifted finger does.
        finishPull();

        // Dispatch up our nested parent
        stopNestedScroll();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Dispatch up to the nested parent first
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, parentOffsetInWindow);

        // This is a bit of a hack. Nested scrolling works from the bottom up, and as we are
        // sometimes between two nested scrolling views, we need a way to be able to know when any
        // nested scrolling parent has stopped handling events. We do that by using the
        // 'offset in window 'functionality to see if we have been moved from the event.
        // This is a decent indication of whether we should take over the event stream or not.
        final int dy = dyUnconsumed + parentOffsetInWindow[1];
        // A negative dy is scroll the child could not use toward its top, which is a pull at the
        // start of the content. For example, dyUnconsumed -30 with no parent offset adds 30 to
        // nestedDistance and scrolls the layout by -15.
        if (pullEnabled && headerView != null && dy < 0 && !refreshing && !canChildScrollUp()) {
            nestedDistance += Math.abs(dy);// sum

            // After the addition nestedDistance is positive, so every qualifying scroll marks a
            // pull in progress.
            if (actionState == -1 || nestedDistance != 0) {
                actionState = 11;// ACTION_TOUCH_MOVE;
            }

            updatePullStatus(Math.abs(dy));
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // If we are in the middle of consuming, a scroll, then we want to move the spinner back up
        // before allowing the list to scroll
        if (pullEnabled && headerView != null && !refreshing && actionState == 11 && dy > 0) {
            // Gives back only distance pulled through nested scrolls; a pull driven by touch is
            // not reduced here.
            if (nestedDistance > 0) {
                // Example: 50 pulled and the child scrolls up 20, leaving nestedDistance at 30;
                // updatePullStatus(-20) scrolls the layout 10 back toward 0, and all 20 are
                // reported as consumed.
                nestedDistance = nestedDistance - dy;

                if (nestedDistance <= 0) {
                    nestedDistance = 0;

                    // The last step returns exactly to rest: with getScrollY() at -30, dy becomes
                    // 60, and moveContent(-60) scrolls by 30 to reach 0.
                    dy = (int) (-getScrollY() / 0.5f);
                }

                updatePullStatus(-dy);
                consumed[1] = dy;
            }
        }

        // Now let our nested parent consume the leftovers
        final int[] parentConsumed = parentScrollConsumed;
        // Whatever we did not consume is offered to our own parent, and its share is added on top.
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Flings are never consumed here; they are only passed up to our parent.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // These NestedScrollingChild methods all delegate to childHelper, which runs this layout's
        // own nested scroll with its parent.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * Callback pair for animateScrollTo: onGoing runs after each frame's scroll, and onEnd runs
     * once when the animator ends.
     */
    public interface AnimListener {
        void onGoing();

        void onEnd();
    }
}
