package refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Control surface given to refresh parts at initialization: it moves or animates the spinner, sets
 * the refresh state, handles the ends of auto refresh and auto load-more animations, and finishes
 * two-level mode. Most methods return the kernel for chaining.
 */
public interface RefreshKernel {
    ValueAnimator animSpinner(int endSpinner);

    RefreshLayout getRefreshLayout();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel onAutoLoadMoreAnimationEnd(Animator animation, boolean animationOnly);

    RefreshKernel onAutoRefreshAnimationEnd(Animator animation, boolean animationOnly);

    RefreshKernel setState(RefreshState refreshState);

    RefreshKernel finishTwoLevel();

    RefreshKernel requestDrawBackgroundFor(RefreshHeader header, int backgroundColor);
}
