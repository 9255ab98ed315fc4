package com.dorletec.konamoney.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's location for the map and nearby-merchant screens, from the system location
 * service (GPS and network). Screens register for changes; the latest fix is kept. Without the
 * location permission no fix is read and no update arrives.
 */
public class GoogleLocationFinder {

    /** Told each time a newer location arrives. */
    public interface OnLocationFinderEvent {
        void onCurrentLocationChanged(Location location);
    }

    private static final long MIN_INTERVAL_MS = 5000L;
    private static final float MIN_DISTANCE_M = 10f;

    private final LocationManager locationManager;
    private final List<OnLocationFinderEvent> listeners = new ArrayList<>();
    private OnLocationFinderEvent mainListener;
    private Location currentLocation;
    private boolean updating = false;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentLocation = location;
            if (mainListener != null) {
                mainListener.onCurrentLocationChanged(location);
            }
            for (OnLocationFinderEvent listener : new ArrayList<>(listeners)) {
                listener.onCurrentLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public GoogleLocationFinder(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The screen that hears of new locations (null to stop telling it). */
    public void setOnLocationFinderEvent(OnLocationFinderEvent listener) {
        this.mainListener = listener;
    }

    /** One more listener for new locations. */
    public void addListener(OnLocationFinderEvent listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The latest location: the last update, else the newest fix the system still has. */
    public Location getCurrentLocation() {
        return currentLocation != null ? currentLocation : getLastKnownLocation();
    }

    /** The newest fix any provider still has, or null. */
    public Location getLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: skip it
            }
        }
        return best;
    }

    public Location getLastLocation() {
        return getCurrentLocation();
    }

    /** Starts receiving location updates (once). */
    public void startLocationUpdates() {
        if (updating || locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_INTERVAL_MS, MIN_DISTANCE_M, updateListener, Looper.getMainLooper());
                    updating = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: nothing to receive from it
            }
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(updateListener);
        }
        updating = false;
    }

    /**
     * Tells callback the current location once: at once when one is known, else with the first
     * update (updates are started for it).
     */
    public void requestCurrentLocation(final OnLocationFinderEvent callback) {
        Location known = getCurrentLocation();
        if (known != null) {
            callback.onCurrentLocationChanged(known);
            return;
        }
        addListener(new OnLocationFinderEvent() {
            @Override
            public void onCurrentLocationChanged(Location location) {
                listeners.remove(this);
                callback.onCurrentLocationChanged(location);
            }
        });
        startLocationUpdates();
    }

    public void stopCurrentLocationRequest() {
        stopLocationUpdates();
    }

    public void stop() {
        stopLocationUpdates();
    }

    /** Stops the updates and forgets every listener. */
    public void disconnect() {
        stopLocationUpdates();
        listeners.clear();
        mainListener = null;
    }
}
