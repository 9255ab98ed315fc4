/*
 * A Paint that clamps alpha to 0 through 255 and ignores text locale changes. Its extra
 * constructors set flags, a PorterDuff transfer mode, or both.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        // Below API 30 the alpha is written straight into the color's top byte while the RGB is
        // kept: alpha 300 clamps to 255, and color 0x12345678 becomes 0xFF345678.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | color & 0xffffff);
        } else {
            super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        }
    }

    // Text locales are intentionally ignored.
    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
