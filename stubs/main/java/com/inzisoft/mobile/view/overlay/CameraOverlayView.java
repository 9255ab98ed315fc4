// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.view.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/** Drawn over the camera preview; subclasses draw in onDrawOverlayView. */
public class CameraOverlayView extends View {
    /** Told whether a card edge was found, with its corner points. */
    public interface FoundEdgeCallbackListener {
        void onFoundEdge(boolean edgeFound, Point[] points);
    }

    protected Rect mGuideRect;
    private FoundEdgeCallbackListener foundEdgeCallbackListener;

    public CameraOverlayView(Context context) {
        super(context);
    }

    public void setFoundEdgeCallbackListener(FoundEdgeCallbackListener listener) {
        this.foundEdgeCallbackListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawOverlayView(canvas);
    }

    protected void onDrawOverlayView(Canvas canvas) {
    }
}
