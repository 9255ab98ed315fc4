/*
 * Callback contract that handles typed result maps, dispatches Bundles with a Context and sets
 * state.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public interface ScanCallback {
    void handleResult(int type, int defaultCode, Map result);
    void dispatchBundle(Context context, Bundle payload);
    void setState(boolean resultCode, int type);
}
