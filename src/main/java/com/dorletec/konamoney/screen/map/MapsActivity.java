/*
 * Shows the shops passed in the Intent as markers on a Google map, next to a ViewPager of cards in
 * the same order, and keeps the two in sync through marker tags that equal list and page indices.
 * Loading waits for the map: onCreate requests the map asynchronously and builds the presenter,
 * and only onMapReady asks the presenter for the list, which calls back into setShopList. The
 * location button asks for fine-location permission and listens to GPS and network until the first
 * fix. That fix drops a pin and reverse-geocodes an address, and the camera moves there only if a
 * shop marker lies within 3000 m.
 */
package com.dorletec.konamoney.screen.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter;
import com.dorletec.konamoney.adapter.MapsPagerAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.listener.PermissionResultListener;
import com.dorletec.konamoney.screen.BaseExActivity;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import app.binding.MapsActivityBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapsActivity
        extends BaseExActivity<MapsActivityBinding>
        implements OnMapReadyCallback, MapContract.View, View.OnClickListener, GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener, LocationListener {

    public CustomTextView addressTextView;
    public GoogleMap googleMap;
    public Marker currentMarker;
    public LocationManager locationManager;

    /**
     * Markers in shop-list order; a marker's position here equals its tag and its pager page.
     */
    public List markers;
    public ViewPager viewPager;

    public MapPresenter presenter;
    /**
     * Index of the marker that currently shows the selected icon; onMarkerClick resets it to the
     * normal icon before highlighting the next one.
     */
    public int selectedIndex = 0;

    @Override
    public MapsActivityBinding createBinding() {
        return MapsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle10(getString(R.string.show_map));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);


        // Shop data is not loaded here; it waits for onMapReady so that googleMap is set before
        // markers are added.
        mapFragment.getMapAsync(this);
        viewPager = findViewById(R.id.map_viewPager);
        findViewById(R.id.location_imageButton).setOnClickListener(this);
        MapsPagerAdapter adapter = new MapsPagerAdapter(getApplicationContext());

        viewPager.setAdapter(adapter);
        // A negative page margin pulls neighbouring pages in by the common_size_96 offset, so
        // adjacent pages overlap.
        viewPager.setPageMargin(-CommonUtil.getDimensionOffset(getApplicationContext(), R.dimen.common_size_96));
        viewPager.addOnPageChangeListener(this);

        this.addressTextView = findViewById(R.id.address_textView);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The same adapter serves as both pager model and pager view, so the presenter fills and
        // refreshes the adapter that the ViewPager already uses.
        presenter = new MapPresenter(this, adapter, adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null){
            // Stops location callbacks into this activity once it is destroyed, in case no fix
            // arrived after the button was pressed.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        GoogleMap.InfoWindowAdapter customInfoWindow
                = new MapItemInfoWindowAdapter(getApplicationContext());
        googleMap.setInfoWindowAdapter(customInfoWindow);
        this.googleMap.setOnMarkerClickListener(this);

        presenter.getShopList(getIntent());
    }

    @Override
    public void setShopList(List shopList) {
        markers = new ArrayList<>();

        LatLngBounds.Builder ll = new LatLngBounds.Builder();
        for (int i = 0; i < shopList.size(); i++) {
            Content temp = (Content) shopList.get(i);
            LatLng latLng = new LatLng(temp.getLatitude(), temp.getLongitude());
            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(temp.getPin())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_nor)));
            // The tag is the list index; onMarkerClick reads it to pick the matching pager page.
            marker.setTag(i);
            ll.include(latLng);
            markers.add(marker);
        }

        // Expects at least one shop: with an empty list markers.get(0) throws. The first shop
        // starts out selected, matching the pager's initial page 0.
        selectedIndex = 0;
        ((Marker) markers.get(0)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel));
        ((Marker) markers.get(selectedIndex)).showInfoWindow();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(((Marker) markers.get(selectedIndex)).getPosition(), 16f));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Untagged markers, such as the current-location pin, are consumed without changing the
        // selection. Returning true here and below stops the map's default marker handling.
        if (marker == null || marker.getTag() == null) return true;

        ((Marker) markers.get(selectedIndex)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_nor));
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel));
        marker.showInfoWindow();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 16f));

        // selectedIndex must be updated before setCurrentItem, because a page change calls
        // onPageSelected, which re-enters this method with the same marker and resets and
        // re-highlights that same index.
        selectedIndex = (int) marker.getTag();
        viewPager.setCurrentItem(selectedIndex, true);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swiping the pager is routed through the marker click path so both ways of selecting
        // share one highlight and camera logic.
        onMarkerClick((Marker) markers.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.location_imageButton) {
            requestCurrentLocation();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates are removed on the first fix from either provider, so each button press yields
        // one location.
        locationManager.removeUpdates(this);
        if (currentMarker != null) currentMarker.remove();

        // The pin has no tag, so clicking it is ignored by onMarkerClick.
        currentMarker = googleMap.addMarker(
                new MarkerOptions()
                        .position(new LatLng(location.getLatitude(), location.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));

        // The camera moves only when an address was found and a shop lies within 3000 m; otherwise
        // the pin is placed but the view stays put.
        if (updateAddress(location.getLatitude(), location.getLongitude())) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), 16f));
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    public final boolean updateAddress(double latitude, double longitude ) {
        // Results are requested in Korean; up to 10 candidates are fetched but only the first is
        // shown.
        Geocoder geocoder = new Geocoder(this, Locale.KOREAN);

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 10);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder txtBuilder = new StringBuilder();

                for (int idx=0; idx<=address.getMaxAddressLineIndex(); idx++) {
                    txtBuilder.append(address.getAddressLine(idx)).append(" ");
                }
                String hangulAddress = txtBuilder.toString();

                this.addressTextView.setVisibility(View.VISIBLE);
                addressTextView.setText(hangulAddress);

                return hasNearbyMarker(latitude, longitude);
            } else {
                // No result or an IOException hides the address text and returns false, so no
                // camera move follows.
                this.addressTextView.setVisibility(View.INVISIBLE);
                this.addressTextView.setText("");
            }
        } catch (IOException e) {
            KonaLog.e(e, "");
            this.addressTextView.setVisibility(View.INVISIBLE);
            this.addressTextView.setText("");
        }
        return false;
    }

    /**
     * True if any shop marker is at most 3000 m from the point, boundary included: for example
     * 2999.9 m gives true and 3000.1 m gives false. Returns false when markers is still null
     * because the map was not ready.
     */
    public final boolean hasNearbyMarker(double latitude, double longitude) {
        if (markers != null) {
            for (Object obj : markers) {
                Marker marker = (Marker) obj;

                float distance = distanceMeters(
                        marker.getPosition().latitude,
                        marker.getPosition().longitude,
                        latitude,
                        longitude
                );
                if (distance <= 3000.0f) {
                    return true;
                }
            }
        }
        return false;
    }

    public static float distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes the distance in metres to results[0] and the initial bearing to
        // results[1]; only the distance is returned.
        float[] results = new float[2];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    public final void requestCurrentLocation() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        requestPermissions(permissions, new PermissionResultListener() {
            @Override
            public void onPermissionGranted(boolean allGranted) {
                if (allGranted){
                    // Permission is checked again right before requestLocationUpdates, which needs
                    // it; the base-class callback only reports that all requested permissions were
                    // granted.
                    if (ContextCompat.checkSelfPermission(MapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
                    // Both GPS and network providers are registered, with a 1000 ms minimum
                    // interval and a 10 m minimum distance; the first fix from either one ends
                    // listening in onLocationChanged.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 10.0f, MapsActivity.this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 10.0f, MapsActivity.this);
                }
            }
        });
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.BOTTOM;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }
}
