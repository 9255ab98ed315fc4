/*
 * Shows one local merchant: onCreate reads the identifiers from the intent, starts the map load
 * and asks the presenter for the detail data, and setLocalDetailData fills the name, address and
 * phone views. The map and the data arrive through separate callbacks in either order; onMapReady
 * and setLocalDetailData each check whether the other has already happened, so whichever comes
 * second places the store marker. Click handlers search for the store on the web, dial, open a map
 * app or copy the address. As a LocationListener, it can also drop a pin at a reported location.
 */
package com.dorletec.konamoney.screen.local;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.ActivityLocalstoreDetailBinding;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.local.contract.LocalStoreDetailContract;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocalStoreDetailActivity extends BaseActivity implements LocalStoreDetailContract.View, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, LocationListener {
    public CustomTextView storeNameView;
    public CustomTextView addressView;
    public CustomTextView phoneView;
    public LinearLayout mapviewLayout;

    public LinearLayout phoneLayout;
    public LinearLayout placeMapLayout;
    public LinearLayout placeLinkLayout;
    public LinearLayout placeDetailLayout;

    /**
     * Holds only the pin from onLocationChanged; the store marker from addStoreMarker is not kept,
     * so removing this never removes the store marker.
     */
    public Marker marker;             // 마커

    public LocationManager locationManager;  // 위치관리자
    public GoogleMap googleMap;

    public final int defaultZoom = 1;

    /**
     * These are defaults until onCreate overwrites them with the intent extras.
     */
    public String aspNo = "";
    public String mctPlayerId = "";
    public int placeNo = 0;

    public LocalStoreDetailContract.Presenter presenter;

    /**
     * Stays null until setLocalDetailData receives a non-null item; onMapReady uses this to tell
     * whether the data came first.
     */
    public LocalDetailItem merchant;

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            if(view.getId() == R.id.place_detail) {
                // Prefers the search keyword and falls back to the display name; the value is
                // appended unencoded to the search URL from resources.
                String keyword = merchant.getSearchKeyWord() != null ? merchant.getSearchKeyWord() : merchant.getViewingPlayerNm();

                Uri webpage = Uri.parse(getString(R.string.naver_search_url) + keyword);

                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(webIntent);
            }
            else if(view.getId() == R.id.place_phone) {
                // The phone button and the phone row both dial the shown, dash-formatted number
                // with the tel prefix; they differ only in the last flag given to dial.
                StringActionsKt.dial(getString(R.string.tel_colon)
                        + phoneView.getText(), LocalStoreDetailActivity.this, true);
            }
            else if(view.getId() == R.id.place_map) {
                // The two address halves are joined with no separator; the boolean from openMapApp
                // is ignored, so nothing happens when no app handles geo URIs.
                openMapApp(merchant.getPlaceAdrs1() + merchant.getPlaceAdrs2());
            }
            else if(view.getId() == R.id.place_link) {
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same joined address as plain text, then confirms with a toast.
                ClipData clip = ClipData.newPlainText(getString(R.string.text), merchant.getPlaceAdrs1() + merchant.getPlaceAdrs2());
                clipboard.setPrimaryClip(clip);
                showToast(getString(R.string.toast_69));
            }
            else if(view.getId() == R.id.phone_layout) {
                StringActionsKt.dial(getString(R.string.tel_colon)
                        + phoneView.getText(), LocalStoreDetailActivity.this, false);
            }
        }
    };

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    @Override
    public ActivityLocalstoreDetailBinding createBinding() {
        return ActivityLocalstoreDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle10(getString(R.string.place_detail_title));
        // aspNo has no default and becomes null when the extra is absent, while mctPlayerId and
        // placeNo fall back to "" and 0.
        aspNo = getIntent().getExtras().getString("dcAspNo");
        mctPlayerId = getIntent().getExtras().getString("mctPlayerId", "");
        placeNo = getIntent().getExtras().getInt("placeNo", 0);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously; googleMap stays null until onMapReady runs.
        mapFragment.getMapAsync(this);

        storeNameView = findViewById(R.id.storename_textview);
        addressView = findViewById(R.id.address_textview);
        phoneView = findViewById(R.id.phone_textview);

        phoneLayout = findViewById(R.id.phone_layout);
        phoneLayout.setOnClickListener(clickListener);

        placeMapLayout = findViewById(R.id.place_map);
        placeLinkLayout = findViewById(R.id.place_link);
        placeDetailLayout = findViewById(R.id.place_detail);

        placeMapLayout.setOnClickListener(clickListener);
        placeLinkLayout.setOnClickListener(clickListener);
        placeDetailLayout.setOnClickListener(clickListener);

        // This activity serves as both the Activity and the view; the presenter sends its result
        // to setLocalDetailData or emptyMerchantFinish.
        presenter = new LocalStoreDetailPresenter(this, this);
        presenter.getLocalDetailData(aspNo, mctPlayerId, placeNo);

        mapviewLayout = findViewById(R.id.mapview_layout);

        expandMapLayout();
    }

    public final void expandMapLayout() {
        // The cast assumes the map container sits in a LinearLayout; weight 1 lets it take the
        // space left over by its siblings.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mapviewLayout.getLayoutParams();

        params.weight = 1.0F;

        mapviewLayout.setLayoutParams(params);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates are removed first, so each registration handles a single fix.
        locationManager.removeUpdates(this);

        // The earlier pin is dropped, so at most one location pin is on the map.
        if(marker != null){
            marker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));

        marker = googleMap.addMarker(markerOptions);

        //카메라를 여기 위치로 옮긴다.
        if (hasMappableAddress(location.getLatitude(), location.getLongitude())) {
            // The camera moves to zoom 16 only when hasMappableAddress returns true.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        }
    }

    private boolean checkLocationMatch(double latitude, double longitude) {
        return false;
    }

    private boolean hasMappableAddress(double latitude, double longitude) {
        // Looks up at most 10 addresses with the Korean locale and inspects only the first.
        Geocoder koreanGeocoder = new Geocoder(LocalStoreDetailActivity.this, Locale.KOREAN);

        try {
            List<Address> addresses = koreanGeocoder.getFromLocation(latitude, longitude, 10);

            if (null == addresses || addresses.isEmpty()) {
                return false;
            }

            Address nAddr = addresses.get(0);

            // getMaxAddressLineIndex is -1 for an address with no lines, which gives a loop count
            // of 0.
            int maxAddressLines = nAddr.getMaxAddressLineIndex() + 1;

            for (int i = 0; i < maxAddressLines; i++) {
                nAddr.getAddressLine(i);
            }

            // When at least one address is found, the result is whatever checkLocationMatch
            // returns.
            return checkLocationMatch(latitude, longitude);
        } catch (IOException e) {
            // A geocoder I/O failure is logged and treated as not mappable.
            KonaLog.e(e, "");
        }

        return false;
    }

    /**
     * Provider state changes are ignored; only onLocationChanged acts.
     */
    @Override
    public void onProviderDisabled(String s) { }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        MapItemInfoWindowAdapter mapItemInfoWindowAdapter = new MapItemInfoWindowAdapter(getApplicationContext());
        // Info windows are drawn by MapItemInfoWindowAdapter, and marker clicks go to
        // onMarkerClick.
        this.googleMap.setInfoWindowAdapter(mapItemInfoWindowAdapter);
        this.googleMap.setOnMarkerClickListener(this);

        // If the data arrived before the map, the marker is placed now; otherwise
        // setLocalDetailData places it.
        if (null != merchant) {
            addStoreMarker();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map neither opens the info window nor
        // recenters on the marker.
        return true;
    }

    @Override
    public void setLocalDetailData(Object data) {
        LocalDetailDataRoot.LocalDetailRoot localDetailRoot = (LocalDetailDataRoot.LocalDetailRoot)data;

        // A null root or merchant leaves the screen unchanged; the presenter handles a missing
        // root itself by calling emptyMerchantFinish.
        if (null == localDetailRoot) {
            return;
        }

        LocalDetailItem merchant = localDetailRoot.getMerchant();

        if (null == merchant) {
            return;
        }

        this.merchant = merchant;

        // Appending "" makes a null name show as the text null instead of failing.
        storeNameView.setText(merchant.getViewingPlayerNm() + "");

        addressView.setText(merchant.getPlaceAdrs1() + merchant.getPlaceAdrs2());

        // Each phone half counts as empty when null, so telno1 null and telno2 "1234" give "1234";
        // both null give "", which hides the row.
        String telno = (merchant.getTelno1() == null ? "" : merchant.getTelno1())
                + (merchant.getTelno2() == null ? "" : merchant.getTelno2());
        if(MoneyDateFormatter.isNullOrEmpty(telno)) {
            phoneLayout.setVisibility(View.GONE);
        }
        else {
            phoneView.setText(MoneyDateFormatter.formatPhoneWithDashes(telno));
            phoneLayout.setVisibility(View.VISIBLE);
        }

        // The store marker is placed here only if onMapReady has already run; otherwise
        // onMapReady adds it.
        if (null != googleMap) {
            addStoreMarker();
        }
    }

    private void addStoreMarker() {
        // Uses moveCamera, so the view jumps to the store at zoom 16 without animation.
        LatLng position = new LatLng(merchant.getLatitude(), merchant.getLongitude());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position).title(merchant.getViewingPlayerNm());
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_nor));

        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
    }

    @Override
    public void emptyMerchantFinish() {
        // The callback passed with the alert closes the screen.
        showAlert(getString(R.string.alert1_377_title), getString(R.string.alert1_377_message), () -> closeScreen());
    }

    public final void closeScreen() {
        finish();
    }

    public boolean openMapApp(String address) {
        // Builds a geo URI with the path "0,0" and the address as the q parameter, with the scheme
        // taken from resources.
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(getString(R.string.geo))
                .path("0,0")
                .appendQueryParameter("q", address);
        Uri geoUri = uriBuilder.build();

        Intent geoIntent = new Intent(Intent.ACTION_VIEW, geoUri);
        // Returns false without starting anything when no installed app resolves the intent.
        if (geoIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(geoIntent);
            return true;
        }

        return false;
    }
}
