// Stand-in for the Man ad SDK (com.mmc.man, not served by any registry): only the members this app calls.
package com.mmc.man.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The ad container view; it loads and shows no ad by itself. */
public class AdManView extends FrameLayout {
    public AdManView(Context context) {
        super(context);
    }

    public AdManView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
