/*
 * Map screen that pins one place. Latitude, longitude and a pin name come from the launching
 * intent. onCreate only starts loading the map fragment asynchronously, and onMapReady later
 * stores the map, adds one marker with its info window open and centres the camera on it. Marker
 * taps reopen the info window instead of using the map's default click behaviour.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.MapInfoWindowAdapter
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import app.binding.DeliveryMapDetailBinding

class DeliveryMapDetailActivity: BaseActivity<DeliveryMapDetailBinding>(), OnMarkerClickListener, OnMapReadyCallback {

    /**
     * A missing extra falls back to 0.0, so without both extras the pin lands at latitude 0,
     * longitude 0.
     */
    private val latitude by lazy {
        intent.getDoubleExtra("latitude", 0.0)
    }

    private val longitude by lazy {
        intent.getDoubleExtra("longitude", 0.0)
    }

    val pinName by lazy {
        intent.getStringExtra("pinname") ?: ""
    }

    override fun createBinding() = DeliveryMapDetailBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * Only assigned in onMapReady, so reading it before the map has loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must hold a SupportMapFragment with id map, or this cast fails.
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Returns at once; the map arrives later through onMapReady on this activity.
        supportMapFragment.getMapAsync(this)
    }

    /**
     * Returning true marks the click as consumed, so the map does not run its default handling;
     * the info window is opened here instead.
     */
    override fun onMarkerClick(marker: Marker) = true.also { marker.showInfoWindow() }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val mapItemInfoWindowAdapter = MapItemInfoWindowAdapter(this)
        mMap.setInfoWindowAdapter(mapItemInfoWindowAdapter)
        mMap.setOnMarkerClickListener(this)

        val hanyang = LatLng(latitude, longitude)
        mMap.setInfoWindowAdapter(MapInfoWindowAdapter(this))
        // addMarker can return null, hence the safe call; showInfoWindow opens the pin's window
        // without waiting for a tap.
        mMap.addMarker(MarkerOptions().position(hanyang).title(pinName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel_p)))?.showInfoWindow()
        // Moves without animation straight to the pin at zoom level 16.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(hanyang, 16.0f))

        val accessPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (accessPermission == PackageManager.PERMISSION_GRANTED) {
            mMap.isMyLocationEnabled = false
        }
    }
}
