// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;

public final class LocationService {
    LocationService() {}

    public Expected<LocationError, LocationProvider> getDeviceLocationProvider(LocationProviderRequest request) {
        return ExpectedFactory.createValue(new LocationProvider());
    }
}
