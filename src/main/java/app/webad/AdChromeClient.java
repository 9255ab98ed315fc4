/*
 * Gives the WebView a blank 10 by 10 bitmap as its default video poster.
 */
package app.webad;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class AdChromeClient extends WebChromeClient {

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }
}
