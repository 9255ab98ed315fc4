/*
 * Adapts an OverScroller to ScrollerBase, passing fling, finish and position calls through
 * unchanged. When needsExtraCompute is set, computeScrollOffset first advances the scroller one
 * extra step and then clears the flag, so each setting skips exactly one step.
 */
package scroller;

import android.content.Context;
import android.widget.OverScroller;

public class FlingScroller extends ScrollerBase {

    /**
     * Created per instance in the constructor; subclasses use it directly.
     */
    public final OverScroller scroller;

    // When set, the next computeScrollOffset advances the scroller one extra step first.
    public boolean needsExtraCompute = false;

    public FlingScroller(Context context) {
        this.scroller = new OverScroller(context);
    }

    @Override // scroller.ScrollerBase
    public boolean computeScrollOffset() {
        // The result of the extra call is discarded; only the second call's result, which tells
        // whether the scroll is still running, is returned.
        if (this.needsExtraCompute) {
            this.scroller.computeScrollOffset();
            this.needsExtraCompute = false;
        }
        return this.scroller.computeScrollOffset();
    }

    @Override // scroller.ScrollerBase
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override // scroller.ScrollerBase
    public void forceFinished(boolean finished) {
        this.scroller.forceFinished(finished);
    }

    @Override // scroller.ScrollerBase
    public int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override // scroller.ScrollerBase
    public int getCurrY() {
        return this.scroller.getCurrY();
    }

    @Override // scroller.ScrollerBase
    public boolean isFinished() {
        return this.scroller.isFinished();
    }
}
