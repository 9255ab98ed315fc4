package refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import listener.RefreshListener;

/**
 * Header contract for a refresh layout. It exposes its view and spinner style and is initialized
 * with the kernel and its heights. It then receives moving, pulling, release, animator-start and
 * finish calls; onFinish returns an int. setPrimaryColors accepts any number of colors.
 */
public interface RefreshHeader extends RefreshListener {
    boolean canDragHorizontally();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void onInitialized(RefreshKernel refreshKernel, int height, int extendHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onPulling(float percent, int offset, int extendHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    void setPrimaryColors(int... colors);
}
