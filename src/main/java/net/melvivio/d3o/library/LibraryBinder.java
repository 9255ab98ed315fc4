/*
 * Exposes the DroidXServiceApi behind a service binder, which LibraryServiceConnection casts
 * binders to.
 */
package net.melvivio.d3o.library;

public interface LibraryBinder {
    DroidXServiceApi getService();
}
