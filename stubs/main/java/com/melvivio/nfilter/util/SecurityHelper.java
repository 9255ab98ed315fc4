// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter.util;

/**
 * Hands an activity's system services out for use while the secure keypad is on screen. The
 * stand-in's keypad sends its keys to no system service (no input method, no clipboard, no
 * accessibility text unless the app asks for talkback), so the service is handed back as it is.
 */
public final class SecurityHelper {
    private SecurityHelper() {
    }

    public static Object getWrappedSystemService(Object service, String name) {
        return service;
    }
}
