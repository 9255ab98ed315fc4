// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.module;

import android.os.Bundle;

public interface MapTelemetry {
    void onAppUserTurnstileEvent();
    void setUserTelemetryRequestState(boolean enabled);
    boolean getUserTelemetryRequestState();
    void disableTelemetrySession();
    void onPerformanceEvent(Bundle data);
}
