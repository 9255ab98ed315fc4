// Stand-in for the device's geocoder (Android's Geocoder service; none on this machine), for the
// tests that name it in @Config(shadows = ...): every Geocoder answers a reverse lookup with the
// addresses of the place nearest to the asked point among those the test put in (within 100 m),
// or none.
package com.dorletec.konamoney.standin;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static final List<Address> PLACES = Collections.synchronizedList(new ArrayList<>());

    /** A place the geocoder knows: its one address line at this point. */
    public static void knowPlace(double latitude, double longitude, String addressLine) {
        Address address = new Address(Locale.KOREAN);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, addressLine);
        PLACES.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        synchronized (PLACES) {
            for (Address place : PLACES) {
                float[] metres = new float[1];
                Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
                if (metres[0] <= 100 && found.size() < maxResults) found.add(place);
            }
        }
        return found;
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}
