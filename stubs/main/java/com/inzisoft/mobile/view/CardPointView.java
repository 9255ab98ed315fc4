// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The card guide frame over the recognition preview. */
public class CardPointView extends View {
    private String cardPointType;
    private int[] cropLineArgb = new int[4];
    private int cropLineStyle;
    private float cropLineWidth;

    public CardPointView(Context context) {
        super(context);
    }

    public CardPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardPointType(String type) {
        this.cardPointType = type;
        invalidate();
    }

    public void setCropLineColor(int alpha, int red, int green, int blue, int style, float width) {
        this.cropLineArgb = new int[]{alpha, red, green, blue};
        this.cropLineStyle = style;
        this.cropLineWidth = width;
        invalidate();
    }
}
