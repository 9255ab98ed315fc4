package scroller;

import android.content.Context;

/**
 * A fling scroller whose computeScrollOffset ignores needsExtraCompute, so the flag is never read
 * or cleared here.
 */
public class SimpleFlingScroller extends FlingScroller {
    public SimpleFlingScroller(Context context) {
        super(context);
    }

    @Override // scroller.FlingScroller, scroller.ScrollerBase
    public boolean computeScrollOffset() {
        return this.scroller.computeScrollOffset();
    }
}
