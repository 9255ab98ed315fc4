// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter.util;

import android.content.Context;
import android.content.res.Configuration;

public final class NFilterUtils {
    private static final NFilterUtils INSTANCE = new NFilterUtils();

    private NFilterUtils() {
    }

    public static NFilterUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the device runs in Samsung DeX desktop mode: Samsung's Configuration carries the
     * fields semDesktopModeEnabled and SEM_DESKTOP_MODE_ENABLED; other devices have neither and
     * are never in DeX mode.
     */
    public boolean isDexMode(Context context) {
        Configuration config = context.getResources().getConfiguration();
        try {
            int enabled = Configuration.class.getField("SEM_DESKTOP_MODE_ENABLED").getInt(null);
            int current = Configuration.class.getField("semDesktopModeEnabled").getInt(config);
            return enabled == current;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }
}
