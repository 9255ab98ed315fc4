/*
 * Hosts the map-SDK map for the taxi screens, follows the device location through the fused
 * location client, and turns map points into addresses with a nearby road entrance point. A
 * subclass calls initMapSDK, then checkMapState to attach the view and scroll listeners, then
 * setMap to centre the map and start location updates. Each location fix passes through
 * locationCallback to updateNowLocation, which can recentre the map and call updateTargetLocation.
 * That method reverse-geocodes through the presenter, finds the nearest road in getEntrancePoint,
 * and reports the result to OnMapCallBackListener. The drawing helpers put polylines and markers,
 * keyed by string tags, into the shared MapSDK instance, while targetLatitude/targetLongitude and
 * the location flags carry state between these steps.
 */
package kr.co.norsano.screen.taxi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.rotateBitmap

import app.binding.TaxiMarkerDetailBinding

import app.logging.AppLogger

import kr.co.norsano.data.mas.DistrictCodeData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.RdseVehicleLocationData
import kr.co.norsano.data.mas.req.AddressNameReqData
import kr.co.norsano.data.mas.req.DistrictCodeReqData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.enums.mas.AddrSettingType
import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.screen.taxi.contract.TaxiBaseContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.MapErrorLogger
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mapsdk.components.MzwMapMarker
import kr.co.eldalor.mapsdk.components.MzwMapPoint
import kr.co.eldalor.mapsdk.components.MzwMapPolyLine
import kr.co.eldalor.mapsdk.components.MzwMapView
import kr.co.eldalor.mapsdk.model.CarMotionModel
import kr.co.eldalor.mapsdk.model.LatLon
import kr.co.eldalor.mapsdk.model.TMAPAddressInfo
import kr.co.eldalor.mzwtaxifarelib.beans.Route

import androidx.viewbinding.ViewBinding

/**
 * Generic over the subclass's view binding, which comes from createMapPresenter; presenter
 * callbacks come back to this activity through TaxiBaseContract.View.
 */
abstract class TaxiBaseActivity<T : ViewBinding> :
    TaxiErrorDialogActivity<T>(),
    TaxiBaseContract.View {

    /**
     * Set only by initMapSDK when the SDK hands back a view, so it stays null until initialisation
     * succeeds; every use goes through a safe call or a try block.
     */
    protected var mapView: MzwMapView? = null
    /**
     * Created on first use, so no location client exists on screens that never ask for a position.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    /**
     * Built lazily with this activity as its view; reverse geocoding and district-code lookups go
     * through it.
     */
    protected val presenter: TaxiBaseContract.Presenter by lazy { TaxiBasePresenter(this) }

    /**
     * Becomes true once requestLocationUpdates passes its permission check. onPause and onResume
     * read it to stop and restart the stream, and removeLocationUpdates does not clear it, so a
     * paused stream starts again on resume.
     */
    private var isLocationUpdating: Boolean = false
    /**
     * Stays false until the first fix that is not in now-location mode, and while false a fix more
     * than 10 m from the SDK's point recentres the map.
     */
    protected var isLocationReceived: Boolean = false
    /**
     * While true, every fix goes only to nowLocationListener and the recentring rules are skipped;
     * requestLocationUpdates(true) sets it and this class never sets it back to false.
     */
    protected var isNowLocationMode: Boolean = false
    /**
     * One-shot request: the next fix recentres the map whatever its distance, and the callback
     * then resets the flag; this class only ever clears it.
     */
    protected var isLocationForceRequest: Boolean = false
    /**
     * Copied from isCalling in setMap; while true, the first fix does not trigger the far-away
     * recentre.
     */
    protected var isMapCentering: Boolean = false

    /**
     * Last point passed to updateTargetLocation; 0.0 until the first lookup. It is used to skip
     * repeat lookups for the same address and to drop enable-scroll events whose centre equals the
     * target.
     */
    protected var targetLatitude: Double = 0.0
    protected var targetLongitude: Double = 0.0

    /**
     * Receives resolved target addresses and the enable-scroll events that setScrollListeners
     * forwards.
     */
    private var mapCallbackListener: OnMapCallBackListener? = null

    /**
     * Receives disable-scroll events only in calling mode, through enableScrollListeners.
     */
    private var mapBasicCallbackListener: OnMapBasicCallBackListener? = null

    protected fun setMapCallbackListener(listener: OnMapCallBackListener?) {
        mapCallbackListener = listener
    }

    protected fun setMapBasicCallbackListener(listener: OnMapBasicCallBackListener?) {
        mapBasicCallbackListener = listener
    }

    /**
     * Installed by enableNowLocation, where each fix only moves the location marker without
     * recentring.
     */
    protected var nowLocationListener: OnNowLocationListener? = null

    /**
     * Picks one of three outcomes per fix. Example: after setMap(isCalling = false), the first fix
     * lies 25 m from the SDK's point, so the map recentres at zoom 16 and an address lookup
     * starts; a later fix only moves the marker.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            AppLogger.debug("kTaxi: TaxiBase onLocationResult")
            // Only the first location in a batch is used, and an empty batch is ignored.
            val location = locationResult.locations.firstOrNull() ?: return
            if (isNowLocationMode) {
                nowLocationListener?.onLocation(location.latitude, location.longitude)
                return
            }
            // The distance is measured against the position the map SDK currently reports, not
            // against the previous fix.
            val nowLat = getNowLocation()
            val distance =
                distanceBetween(
                    nowLat.latitude,
                    nowLat.longitude,
                    location.latitude,
                    location.longitude,
                )
            // The forced request is checked first, so it wins over the first-fix rule and is
            // consumed by exactly one fix.
            if (isLocationForceRequest) {
                isLocationForceRequest = false
                updateNowLocation(location, true)
            } else if (!isLocationReceived && !isMapCentering && distance > 10.0) {
                // Recentres only on the first fix, outside calling mode, and only when the fix is
                // more than 10 m from the SDK's point; a fix 8 m away only moves the marker.
                updateNowLocation(location, true)
            } else {
                updateNowLocation(location)
            }
            // Set after any handled fix, so every later fix falls through to the plain marker move
            // unless a forced request is raised.
            isLocationReceived = true
        }
    }

    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ],
    )
    /**
     * Copies the point from MapSDK.getLocationPoint into a fresh Location; a null point leaves
     * latitude and longitude at 0.0, which updateNowLocation and updateTargetLocation treat as no
     * position.
     */
    protected fun getNowLocation(): Location {
        val location = Location("")
        MapSDK.instance.getLocationPoint(activity) {
            it?.let {
                location.latitude = it.latitude
                location.longitude = it.longitude
            }
        }
        return location
    }

    /**
     * Starts one-second, high-accuracy fused updates into locationCallback. isNow = true switches
     * to now-location mode, while isNow = false leaves the current mode as it is.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    protected fun requestLocationUpdates(isNow: Boolean = false) {
        AppLogger.debug("kTaxi: TaxiBase requestLocationUpdates")
        // Either fine or coarse permission is enough; without both the call returns quietly and
        // leaves isLocationUpdating unchanged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (isNow) {
            isNowLocationMode = true
        }
        isLocationUpdating = true
        // PRIORITY_HIGH_ACCURACY with a 1000 ms interval asks for roughly one fix per second.
        val locationRequest =
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1000
            }

        // Results are delivered on the main looper, so the callback can touch the map and the
        // flags on the UI thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
    }

    /**
     * Detaches locationCallback from the fused client but keeps isLocationUpdating and
     * isNowLocationMode, so onResume can restart in the same mode.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    protected fun removeLocationUpdates() {
        AppLogger.debug("kTaxi: TaxiBase removeLocationUpdates")
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Replaces the SDK's list of moving cars with one entry per vehicle (its ID, the GPS car
     * bitmap and its position), and returns how many cars were set.
     */
    internal fun showCarMotions(carMotions: List<RdseVehicleLocationData>?): Int {
        val carList = mutableListOf<CarMotionModel>()
        carMotions?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    // The car bitmap is decoded again for each vehicle, so each CarMotionModel
                    // gets its own Bitmap instance.
                    val carImage =
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.taxi_img_car_gps,
                        )
                    val point = MzwMapPoint(item.latitude, item.longitude)
                    carList.add(CarMotionModel(item.vehicleId, carImage, point))
                }
            }
        }
        // A null or empty input still passes an empty list, which replaces the previous car list.
        MapSDK.instance.setCarMotionList(carList)
        return carList.size
    }

    /**
     * Asks the presenter for district codes of the start and end address in one request. Entry 0
     * is the start and entry 1 the end, each with a normalised province name and the middle
     * address level.
     */
    protected fun getDistricts(
        data: TaxiCallAddressData,
        func: (districtCodeData: DistrictCodeData) -> Unit,
    ) {
        val districtCodeReqData = DistrictCodeReqData()
        districtCodeReqData.addresses.add(
            AddressNameReqData().apply {
                siName = convertProvinceName(data.startAddress.addressUpper)
                sggName = data.startAddress.addressMiddle
            },
        )
        districtCodeReqData.addresses.add(
            AddressNameReqData().apply {
                siName = convertProvinceName(data.endAddress.addressUpper)
                sggName = data.endAddress.addressMiddle
            },
        )
        // The presenter's result is passed to func unchanged; this method adds no error handling
        // of its own.
        presenter.getDistricts(districtCodeReqData) {
            func.invoke(it)
        }
    }

    /**
     * Maps each alternate province spelling held in string resources to its matching standard
     * spelling; any other value comes back unchanged.
     */
    private fun convertProvinceName(province: String): String =
        when (province) {
            getStringRes(R.string.taxi_convert_chungbuk_1) -> getStringRes(R.string.taxi_convert_chungbuk)
            getStringRes(R.string.taxi_convert_chungnam_1) -> getStringRes(R.string.taxi_convert_chungnam)
            getStringRes(R.string.taxi_convert_jeonbuk_1) -> getStringRes(R.string.taxi_convert_jeonbuk)
            getStringRes(R.string.taxi_convert_jeonnam_1) -> getStringRes(R.string.taxi_convert_jeonnam)
            getStringRes(R.string.taxi_convert_gyeongbuk_1) -> getStringRes(R.string.taxi_convert_gyeongbuk)
            getStringRes(R.string.taxi_convert_gyeongnam_1) -> getStringRes(R.string.taxi_convert_gyeongnam)
            getStringRes(R.string.taxi_convert_sejong_1) -> getStringRes(R.string.taxi_convert_sejong)
            else -> province
        }

    /**
     * Draws a vertex list as the "startAndEndLine" polyline without moving the camera; an empty
     * list draws nothing. Each vertex's dY is used as latitude and dX as longitude.
     */
    protected fun drawStartAndEndLine(routeInfo: MutableList<Route.VertexArrayData>) {
        if (routeInfo.isNotEmpty()) {
            val mapPolyLine = createRouteLine(R.color.taxi_color, false)
            for (item in routeInfo) {
                mapPolyLine.addLinePoint(MzwMapPoint(item.dY, item.dX))
            }
            MapSDK.instance.addPolyLine("startAndEndLine", mapPolyLine)
        }
    }

    /**
     * Draws vertices as the "routeLine" polyline, and unless centering is true, fits the camera to
     * the line.
     */
    private fun drawRouteLine(
        routeDatas: MutableList<Route.VertexArrayData>,
        centering: Boolean,
    ) {
        val mapPolyLine = createRouteLine(R.color.taxi_color, false)
        if (routeDatas.isNotEmpty()) {
            for (item in routeDatas) {
                mapPolyLine.addLinePoint(MzwMapPoint(item.dY, item.dX))
            }
            MapSDK.instance.addPolyLine("routeLine", mapPolyLine)
        }
        // The fit reads the SDK's display info for the line points and zooms one level out above
        // level 7. Example: 12 becomes 11, while 7 stays 7.
        if (!centering) {
            val mapInfo = MapSDK.instance.getDisplayMapInfo(mapPolyLine.getLinePoint())
            mapInfo!!.let {
                val zoom = if (it.zoomLevel > 7) it.zoomLevel - 1 else it.zoomLevel
                MapSDK.instance.setZoom(zoom)
                MapSDK.instance.setCenterPoint(it.playMapPoint.longitude, it.playMapPoint.latitude, false)
            }
        }
    }

    /**
     * true shows the location icon with the point drawable, installs nowLocationListener and
     * starts updates in now-location mode. false only hides the icon; it neither stops updates nor
     * clears the listener.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    protected fun enableNowLocation(isEnable: Boolean) {
        MapSDK.instance.setIconVisibility(isEnable)
        if (isEnable) {
            val ic =
                androidx.core.content.ContextCompat
                    .getDrawable(this, R.drawable.taxi_ic_point)
            ic?.let { drawable ->
                drawable.toBitmap()?.let { bitmap ->
                    MapSDK.instance.setIcon(bitmap)
                }
            }
        }
        // The listener moves the marker without recentring, so in now-location mode the camera
        // stays where the user put it.
        if (isEnable) {
            nowLocationListener =
                object : OnNowLocationListener {
                    override fun onLocation(
                        latitude: Double,
                        longitude: Double,
                    ) {
                        updateNowLocation(
                            Location("").apply {
                                this.latitude = latitude
                                this.longitude = longitude
                            },
                        )
                    }
                }
            requestLocationUpdates(true)
        }
    }

    /**
     * Straight-line distance in metres between two lat/lon pairs, using Location.distanceTo; the
     * float result is widened to Double.
     */
    protected fun distanceBetween(
        from_latitude: Double,
        from_longitude: Double,
        to_latitude: Double,
        to_longitude: Double,
    ): Double {
        val locationA = Location("point A")
        locationA.latitude = from_latitude
        locationA.longitude = from_longitude

        val locationB = Location("point B")
        locationB.latitude = to_latitude
        locationB.longitude = to_longitude
        return locationA.distanceTo(locationB).toDouble()
    }

    /**
     * Moves the SDK's location point to the fix. With isMoveCenter it also zooms to 16, centres
     * the camera and starts an address lookup for that point marked as the current location.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    private fun updateNowLocation(location: Location, isMoveCenter: Boolean = false) {
        AppLogger.debug("kTaxi: TaxiBase updateNowLocation la&lo = ${location.latitude},${location.longitude} isMove= $isMoveCenter")
        // A fix with 0.0 in either coordinate is treated as no position and ignored, which
        // includes the blank result of getNowLocation.
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            MapSDK.instance.setLocationPoint(location.longitude, location.latitude)
            if (isMoveCenter) {
                MapSDK.instance.setZoom(16)
                MapSDK.instance.setCenterPoint(location.longitude, location.latitude, false)
                // The lookup starts with type "A03", the first entry of updateTargetLocation's
                // fallback chain.
                updateTargetLocation(location.latitude, location.longitude, "A03", true)
            } else {
                // Without recentring, the map view only asks for a redraw on the next animation
                // frame.
                mapView?.postInvalidateOnAnimation()
            }
        }
    }

    /**
     * Recentres on the position the map SDK currently holds and looks up its address, without
     * waiting for a new fused fix.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    protected fun refreshNowLocation() {
        updateNowLocation(getNowLocation(), true)
    }

    /**
     * Stores the point as the target, then reverse-geocodes it. On success it finds the road
     * entrance and reports both results through mapCallbackListener. On failure it retries with
     * the next type in the chain A03, A01, A00, A10. If A10 also fails, the listener gets the
     * empty-field address and an empty route.
     */
    protected fun updateTargetLocation(
        latitude: Double,
        longitude: Double,
        type: String = "A03",
        isNowLocation: Boolean = false,
    ) {
        // A zero coordinate returns before the target changes, so no lookup or callback happens.
        if (latitude == 0.0 || longitude == 0.0) return
        targetLatitude = latitude
        targetLongitude = longitude
        getReverseGeoCoding(latitude, longitude, type, isNowLocation) { address, isSuccess ->
            if (isSuccess) {
                getEntrancePoint(address) { addressData, routeData ->
                    AppLogger.debug(
                        "kTaxi: TaxiBase updateTargetLocation " +
                            "la&lo = $latitude,$longitude, " +
                            "entranceLa&Lo = ${addressData.entranceLatitude},${addressData.entranceLongitude}, " +
                            "address = ${addressData.addressFull}, buildingName = ${addressData.addressBuildingName}, " +
                            "distanceAB = ${addressData.distanceAB}, isPossible = ${addressData.isPossible}",
                    )
                    mapCallbackListener?.onUpdateTargetLocation(addressData, routeData)
                }
            } else {
                // Retry with the next address type until none is left
                when (type) {
                    "A03" -> {
                        // Example: A03 fails and A01 fails, then A00 succeeds, so one success
                        // callback fires after three geocoding requests; each retry passes on
                        // isNowLocation.
                        updateTargetLocation(latitude, longitude, "A01", isNowLocation)
                    }
                    "A01" -> {
                        updateTargetLocation(latitude, longitude, "A00", isNowLocation)
                    }
                    "A00" -> {
                        updateTargetLocation(latitude, longitude, "A10", isNowLocation)
                    }
                    else -> {
                        // Reached for any type outside the first three, so a first call with "A10"
                        // or any other string gets no retries.
                        AppLogger.debug(
                            "kTaxi: TaxiBase updateTargetLocation " +
                                "la&lo = $latitude,$longitude, " +
                                "address = X",
                        )
                        // The address still carries the coordinates, but its text fields are empty
                        // and no entrance point was computed.
                        mapCallbackListener?.onUpdateTargetLocation(address, ArrayList())
                    }
                }
            }
        }
    }

    /**
     * Uses an address that is already resolved, such as a favourite, and finds only its road
     * entrance, with no reverse geocoding.
     */
    protected fun updateTargetLocation(address: TaxiAddressData) {
        val la = address.latitude
        val lo = address.longitude
        // A call with the same coordinates as the current target returns without a callback, so
        // setting the same place twice does not repeat the road lookup.
        if (targetLatitude == address.latitude && targetLongitude == lo) {
            return
        }
        targetLatitude = la
        targetLongitude = lo
        getEntrancePoint(address) { addressData, routeData ->
            mapCallbackListener?.onUpdateTargetLocation(addressData, routeData)
            AppLogger.debug(
                "kTaxi: TaxiBase onUpdateTargetLocation " +
                    "address la&lo = ${addressData.latitude},${addressData.longitude}, " +
                    "entranceLa&Lo = ${addressData.entranceLatitude},${addressData.entranceLongitude}, " +
                    "address = ${addressData.addressFull}, buildingName = ${addressData.addressBuildingName}, " +
                    "distanceAB = ${addressData.distanceAB}, isPossible = ${addressData.isPossible}",
            )
        }
    }

    /**
     * Draws the part of a driver route that starts at the vertex nearest to data, so the line
     * begins at the given address.
     */
    protected fun drawDriverRoute(
        data: TaxiAddressData,
        routeInfo: List<Route.VertexArrayData>,
        serviceStatus: CallServiceStatus?,
        isCentering: Boolean,
    ) {
        // Works on a copy, so the caller's list is not changed by the subList insert below.
        val routeDatas = routeInfo.toMutableList()
        if (routeDatas.isNotEmpty()) {
            // Cut the route at the vertex nearest to the given address
            val (shortestIndex3, _) =
                routeDatas.mapIndexed { index, item ->
                    index to distanceBetween(data.latitude, data.longitude, item.dY, item.dX)
                }.minByOrNull { (_, distance) -> distance }
                    ?: (-1 to Double.MAX_VALUE.toDouble())
            // Example with five vertices whose nearest is index 2: ALLOCATED keeps vertices 2 to 4
            // and puts the address in front, giving four points; any other status keeps 3 to 4
            // plus the address, giving three. If the nearest is the last vertex, only that vertex
            // is drawn.
            val routeDataList =
                if (shortestIndex3 + 1 < routeDatas.size) {
                    // Only ALLOCATED keeps the nearest vertex itself; every other status, null
                    // included, drops it.
                    if (serviceStatus == CallServiceStatus.ALLOCATED) {
                        routeDatas.subList(shortestIndex3, routeDatas.size)
                    } else {
                        routeDatas.subList(shortestIndex3 + 1, routeDatas.size)
                    }.apply {
                        // VertexArrayData takes longitude first, matching the dX/dY use when the
                        // line is drawn.
                        add(0, Route.VertexArrayData(data.longitude, data.latitude))
                    }
                } else {
                    // Here the nearest vertex is the last one, and the address is not added in
                    // front.
                    routeDatas.subList(shortestIndex3, routeDatas.size)
                }
            drawRouteLine(routeDataList, isCentering)
        }
    }

    /**
     * Draws a dotted line from the address to its road entrance, with an arrow marker at the
     * entrance turned by data.angle; nothing is drawn without an entrance point or a route.
     */
    protected fun drawBoardingRoute(
        data: TaxiAddressData,
        routeInfo: MutableList<Route.VertexArrayData>,
    ) {
        // The entrance counts as missing when either of its coordinates is 0.0, as
        // getEntrancePoint leaves it when no road is found.
        if (data.entranceLatitude != 0.0 && data.entranceLongitude != 0.0 && routeInfo.isNotEmpty()) {
            val point = MzwMapPoint(data.latitude, data.longitude)
            val point2 = MzwMapPoint(data.entranceLatitude, data.entranceLongitude)
            val mapPolyLine = createRouteLine(R.color.taxi_color, true)

            mapPolyLine.addLinePoint(point)
            mapPolyLine.addLinePoint(point2)

            // The road angle from getEntrancePoint turns the arrow so that it follows the road
            // direction.
            val angle = data.angle.toFloat()
            val baseRouteMarker = MzwMapMarker()
            baseRouteMarker.id = "boardingMarker"

            val drawable =
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.taxi_img_arrow,
                )
            baseRouteMarker.icon = drawable.rotateBitmap(angle)
            baseRouteMarker.canShowCallout = false
            baseRouteMarker.position = "bottom"
            baseRouteMarker.setMapPoint(point2)
            baseRouteMarker.iconOffset = arrayOf(1f, 20f)
            // The marker and line are handed to the SDK in one call under the "boardingMarker" ID.
            MapSDK.instance.addMarkerWithPolyLine(baseRouteMarker, mapPolyLine)
        }
    }

    /**
     * Shows the driver's car, turned by the driver's angle, under the tag "driverGoMarker".
     */
    protected fun showDriverMarker(driverLocation: TaxiAddressData) {
        val point = MzwMapPoint(driverLocation.latitude, driverLocation.longitude)
        val angle = driverLocation.angle.toFloat()
        val markerItem = MzwMapMarker()

        val carImage =
            BitmapFactory.decodeResource(
                resources,
                R.drawable.taxi_img_car_gps,
            )

        markerItem.icon = carImage.rotateBitmap(angle)
        markerItem.setMapPoint(point)
        markerItem.canShowCallout = false
        markerItem.position = "bottom"
        markerItem.iconOffset = arrayOf(1f, 20f)
        // When the tag already exists, only the position is updated; the icon and angle of the
        // first marker stay as they were.
        MapSDK.instance.getMarkerItem("driverGoMarker")?.let {
            it.setMapPoint(point)
        } ?: run {
            MapSDK.instance.addMarkerItem("driverGoMarker", markerItem)
        }
    }

    /**
     * Gets the fused client's cached location; without permission func is never called.
     */
    private fun getLastLocation(func: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.debug("kTaxi: TaxiBase getLastLocation not permission")
            return
        }
        // When the cache is empty, getNowLocation's point is used instead, which may carry 0.0
        // coordinates.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                AppLogger.debug("kTaxi: TaxiBase getLastLocation location = ${location.latitude},${location.longitude}")
                func(location)
            } else {
                AppLogger.debug("kTaxi: TaxiBase getLastLocation location = null")
                func(getNowLocation())
            }
        }
    }

    /**
     * Asks for a fresh high-accuracy fix; func is called only when a non-null location arrives and
     * nothing happens without permission.
     */
    protected fun getCurrentLocation(func: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.debug("kTaxi: TaxiBase getNowLocation not permission")
            return
        }
        fusedLocationClient
            .getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                object : CancellationToken() {
                    // This token never reports cancellation and does not keep the listener, so the
                    // request cannot be cancelled from here.
                    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = CancellationTokenSource().token

                    override fun isCancellationRequested() = false
                },
            ).addOnSuccessListener { location ->
                if (location != null) {
                    // A null result is only dropped; func is not called and nothing is logged.
                    AppLogger.debug("kTaxi: TaxiBase getNowLocation location = ${location.latitude},${location.longitude}")
                    func(location)
                }
            }
    }

    /**
     * Fits the camera to the bounds of the start and end points, using each entrance point when
     * there is one and the address point otherwise.
     */
    protected fun fitMapToRoute(
        data: TaxiCallAddressData,
        rideTime: Int,
    ) {
        var startLat = data.startAddress.entranceLatitude
        var startLon = data.startAddress.entranceLongitude
        var endLat = data.endAddress.entranceLatitude
        var endLon = data.endAddress.entranceLongitude
        // The fallback checks only the entrance latitude; the longitude goes along with it.
        if (startLat == 0.0) {
            startLat = data.startAddress.latitude
            startLon = data.startAddress.longitude
        }
        if (endLat == 0.0) {
            endLat = data.endAddress.latitude
            endLon = data.endAddress.longitude
        }

        val startPoint = MzwMapPoint(startLat, startLon)
        val endPoint = MzwMapPoint(endLat, endLon)
        val mapPolyLine = MzwMapPolyLine()
        mapPolyLine.addLinePoint(startPoint)
        mapPolyLine.addLinePoint(endPoint)
        // rideTime is passed through as one of the bound arguments, alongside fixed values.
        MapSDK.instance.setMapBounds(mapPolyLine.getLinePoint(), 1000, 300, rideTime, 300, 300)
    }

    /**
     * Centres the map on the start and end points and puts a start marker and an arrival marker
     * there, choosing entrance points the same way as fitMapToRoute.
     */
    protected fun drawStartEndMarkers(data: TaxiCallAddressData) {
        var startLat = data.startAddress.entranceLatitude
        var startLon = data.startAddress.entranceLongitude
        var endLat = data.endAddress.entranceLatitude
        var endLon = data.endAddress.entranceLongitude
        if (startLat == 0.0) {
            startLat = data.startAddress.latitude
            startLon = data.startAddress.longitude
        }
        if (endLat == 0.0) {
            endLat = data.endAddress.latitude
            endLon = data.endAddress.longitude
        }

        val startPoint = MzwMapPoint(startLat, startLon)
        val endPoint = MzwMapPoint(endLat, endLon)
        val mapPolyLine = MzwMapPolyLine()
        mapPolyLine.addLinePoint(startPoint)
        mapPolyLine.addLinePoint(endPoint)

        val mapInfo = MapSDK.instance.getDisplayMapInfo(mapPolyLine.getLinePoint())
        mapInfo?.let {
            // The zoom is lowered by one above level 7, the same rule as in drawRouteLine; here a
            // null display info skips the camera move.
            val zoom = if (it.zoomLevel > 7) it.zoomLevel - 1 else it.zoomLevel
            MapSDK.instance.setZoom(zoom)
            MapSDK.instance.setCenterPoint(it.playMapPoint.longitude, it.playMapPoint.latitude, false)
        }
        // Markers use the tags "startMarker" and "endMarker", so calling again only moves them.
        val startImg = BitmapFactory.decodeResource(resources, R.drawable.taxi_img_marker_start_bk)
        startImg!!.let {
            addMarker(startPoint, it, "startMarker")
        }
        val endImg = BitmapFactory.decodeResource(resources, R.drawable.taxi_img_marker_arrived)
        endImg!!.let {
            addMarker(endPoint, it, "endMarker")
        }
    }

    /**
     * Puts the start marker under "userMarker" at the start entrance point; unlike the other
     * helpers, this one does not fall back to the address point.
     */
    protected fun showUserMarker(data: TaxiCallAddressData) {
        val startPoint = MzwMapPoint(data.startAddress.entranceLatitude, data.startAddress.entranceLongitude)
        val startImg = BitmapFactory.decodeResource(resources, R.drawable.taxi_img_marker_start_bk)
        startImg!!.let {
            addMarker(startPoint, it, "userMarker")
        }
    }

    /**
     * Shows a captured text bubble above the driver with an arrival message and the car number,
     * under the tag "driverMarker".
     */
    protected fun showDriverArrivalNotice(
        driverLocation: TaxiAddressData,
        carNumber: String,
        second: Int,
    ) {
        val point = MzwMapPoint(driverLocation.latitude, driverLocation.longitude)
        val layout = TaxiMarkerDetailBinding.inflate(LayoutInflater.from(this))

        // Example: second = 1 shows the plain arrival notice, while second = 95 shows the second
        // notice with formatShortDuration(95).
        if (second in 0..1) {
            layout.tvMarker.text = getString(R.string.taxi_coming_notice)
        } else {
            layout.tvMarker.text =
                getString(
                    R.string.taxi_coming_notice_2,
                    DateTimeUtil.formatShortDuration((second)),
                )
        }
        layout.tvMarkerDetail.text = carNumber

        // The old marker is removed first because addMarker would only move an existing
        // "driverMarker" and keep its old text bitmap.
        MapSDK.instance.removeMarkerItem("driverMarker")
        addMarker(point, layout.root.captureView(), "driverMarker")
    }

    /**
     * Draws a driven route from position strings as "drivingRouteLine", fits the camera to it, and
     * marks start and end under "startRouteMarker" and "endRouteMarker".
     */
    protected fun drawDrivingRoute(
        data: TaxiCallAddressData,
        locations: List<String>,
    ) {
        var startLat = data.startAddress.entranceLatitude
        var startLon = data.startAddress.entranceLongitude
        var endLat = data.endAddress.entranceLatitude
        var endLon = data.endAddress.entranceLongitude
        if (startLat == 0.0) {
            startLat = data.startAddress.latitude
            startLon = data.startAddress.longitude
        }
        if (endLat == 0.0) {
            endLat = data.endAddress.latitude
            endLon = data.endAddress.longitude
        }

        val startPoint = MzwMapPoint(startLat, startLon)
        val endPoint = MzwMapPoint(endLat, endLon)
        val mapPolyLine = createRouteLine(R.color.taxi_color, false)
        // Each location is given as "latitude,longitude"
        val routeDatas = ArrayList<Route.VertexArrayData>()
        // Each string must hold latitude then longitude, separated by a comma. Example:
        // "37.5,127.0" becomes VertexArrayData(127.0, 37.5), while a string without a comma or
        // with a non-numeric part throws.
        for (location in locations) {
            val latitude = location.split(",")[0]
            val longitude = location.split(",")[1]
            routeDatas.add(Route.VertexArrayData(longitude.toDouble(), latitude.toDouble()))
        }
        if (routeDatas.isNotEmpty()) {
            for (item in routeDatas) {
                mapPolyLine.addLinePoint(MzwMapPoint(item.dY, item.dX))
            }
            MapSDK.instance.addPolyLine("drivingRouteLine", mapPolyLine)
        }

        // The fit uses the route's own points rather than the start and end markers, zooming one
        // level out above level 7.
        val mapInfo = MapSDK.instance.getDisplayMapInfo(mapPolyLine.getLinePoint())
        mapInfo!!.let {
            val zoom = if (it.zoomLevel > 7) it.zoomLevel - 1 else it.zoomLevel
            MapSDK.instance.setZoom(zoom)
            MapSDK.instance.setCenterPoint(it.playMapPoint.longitude, it.playMapPoint.latitude, false)
        }
        val startImg = BitmapFactory.decodeResource(resources, R.drawable.taxi_img_marker_start_bk)
        addMarker(startPoint, startImg!!, "startRouteMarker")
        val endImg = BitmapFactory.decodeResource(resources, R.drawable.taxi_img_marker_arrived)
        addMarker(endPoint, endImg!!, "endRouteMarker")
    }

    /**
     * Shows a bubble at the end entrance point with the end label and formatLongDuration(second),
     * under the tag "endTimeMarker".
     */
    protected fun showEndTimeMarker(
        endData: TaxiAddressData,
        second: Int,
    ) {
        val point = MzwMapPoint(endData.entranceLatitude, endData.entranceLongitude)
        val layout = TaxiMarkerDetailBinding.inflate(LayoutInflater.from(this))
        layout.tvMarker.text = getString(R.string.taxi_common_end)
        layout.tvMarkerDetail.text = getString(R.string.taxi_select_end_time, DateTimeUtil.formatLongDuration(second))
        // With no removal first, an existing "endTimeMarker" is only moved and keeps its first
        // text.
        addMarker(point, layout.root.captureView(), "endTimeMarker")
    }

    /**
     * Returns the text before the first "(": "A(B)" gives "A", text without a parenthesis comes
     * back whole, and null stays null.
     */
    private fun stripParenthetical(input: String?): String? {
        val firstPart = input?.split("(")
        return firstPart?.let {
            if (it.size > 1) it[0] else input
        }
    }

    /**
     * Attaches the location icon and listener, centres the map, resolves the first target address
     * and starts location updates, calling func just before the camera move. It does nothing
     * without location permission.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    protected fun setMap(
        address: TaxiAddressData = TaxiAddressData(),
        isCalling: Boolean = false,
        func: () -> Unit,
    ) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.debug("kTaxi: TaxiBase setMap not permission")
            return
        }
        // enableNowLocation already starts updates in now-location mode, and the
        // requestLocationUpdates calls below keep that mode.
        enableNowLocation(true)
        // Set before the branch, so the callback's first-fix recentre is turned off in calling
        // mode.
        isMapCentering = isCalling
        // In calling mode the given address is both the camera centre and the target, with no
        // reverse geocoding.
        if (isCalling) {
            func.invoke()
            moveMapTo(address.latitude, address.longitude)
            updateTargetLocation(address)
            requestLocationUpdates()
        } else {
            // Otherwise everything waits for the last known location, so func runs only if
            // permission holds and the cached lookup completes.
            getLastLocation {
                func.invoke()
                moveMapTo(it.latitude, it.longitude)
                updateNowLocation(it)
                updateTargetLocation(latitude = it.latitude, longitude = it.longitude, isNowLocation = true)
                requestLocationUpdates()
            }
        }
    }

    /**
     * Copies a saved favourite into a TaxiAddressData using its lot-address parts, marking it as
     * not the current location, as a POI when its setting type is POI, and always as possible.
     */
    protected fun FavoritesData.toFavoriteToAddressItem() =
        TaxiAddressData(
            addressFull = this.addr,
            addressBuildingName = this.addrDetail,
            latitude = this.latitude,
            longitude = this.longitude,
            addressUpper = this.lotAddrCity,
            addressMiddle = this.lotAddrGu,
            addressLower = this.lotAddrDong,
            addressDetail = this.lotAddrRi,
            addressBunji = this.lotAddrDetail,
            addressAdminDong = this.adminDongToClient,
            isNowLocation = false,
            addressDetailUser = this.addrDetailSub,
            favoriteAddrName = this.favoriteAddrName,
            isPoi = this.addrSettingType == AddrSettingType.POI,
            isPossible = true,
        )

    /**
     * Renders a view off-screen at its own wrap size: measure, make a bitmap of that size, lay
     * out, then draw. A view that measures to zero width or height makes createBitmap throw.
     */
    private fun View.captureView(): Bitmap {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap =
            Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(bitmap)
        layout(0, 0, measuredWidth, measuredHeight)
        draw(canvas)
        return bitmap
    }

    /**
     * Adds a bottom-anchored marker with no callout under tag; if the tag exists, only its
     * position changes and bitmap is ignored.
     */
    private fun addMarker(
        point: MzwMapPoint,
        bitmap: Bitmap,
        tag: String,
    ) {
        val baseRouteMarker = MzwMapMarker()
        baseRouteMarker.icon = bitmap
        baseRouteMarker.setMapPoint(point)
        baseRouteMarker.canShowCallout = false
        baseRouteMarker.position = "bottom"
        MapSDK.instance.getMarkerItem(tag)?.let {
            it.setMapPoint(point)
        } ?: run {
            MapSDK.instance.addMarkerItem(tag, baseRouteMarker)
        }
    }

    /**
     * Builds a 4-pixel, fully opaque line in the given colour resource with a transparent outline;
     * isPointLine adds a pathEffect pattern for the dotted boarding line.
     */
    private fun createRouteLine(
        color: Int,
        isPointLine: Boolean,
    ): MzwMapPolyLine {
        val mapPolyLine = MzwMapPolyLine()
        val lineColor = ContextCompat.getColor(this, color)
        mapPolyLine.lineWidth = 4F
        mapPolyLine.lineColor = lineColor
        mapPolyLine.lineAlpha = 1F
        mapPolyLine.outLineColor = Color.TRANSPARENT
        mapPolyLine.outLineAlpha = 0F
        if (isPointLine) {
            mapPolyLine.pathEffect = arrayOf(1F, 1F)
        }
        return mapPolyLine
    }

    /**
     * Always sets zoom 16, but moves the centre only when both coordinates are non-zero.
     */
    protected fun moveMapTo(
        latitude: Double,
        longitude: Double,
    ) {
        MapSDK.instance.setZoom(16)
        if (latitude != 0.0 && longitude != 0.0) {
            MapSDK.instance.setCenterPoint(longitude, latitude, false)
        }
    }

    /**
     * Reverse-geocodes a point with the given type and builds a TaxiAddressData from the result.
     * isSuccess is true only when formatAddress could build a road or lot address; on failure
     * every text field is empty while the coordinates are kept.
     */
    internal fun getReverseGeoCoding(
        latitude: Double,
        longitude: Double,
        type: String,
        isNowLocation: Boolean = false,
        func: (address: TaxiAddressData, isSuccess: Boolean) -> Unit,
    ) {
        presenter.getAddressFromReverseGeocoding(latitude, longitude, type) { response ->
            var addressFull = ""
            var addressBuildingName = ""
            var reversLabelBuildName = ""
            var addressUpper = ""
            var addressMiddle = ""
            var addressDetail = ""
            var addressBunji = ""
            var addressLower = ""
            var addressAdminDong = ""
            // Success depends only on the address info carrying a road or lot key; the reverse
            // label just supplies a fallback building name.
            formatAddress(response.addressInfo) { isSuccess, addr ->
                if (isSuccess) {
                    addr?.let {
                        addressFull = it
                    }
                    val label = response.reverseLabel
                    if (label != null) {
                        // The fallback name comes from the first label, and only when there is
                        // more than one label.
                        if (label.size > 1) {
                            reversLabelBuildName = label[0].poiInfo!!.name.toString()
                        }
                    }
                    response.addressInfo?.let {
                        // The building name from the address wins, and the label's POI name is
                        // used only when it is null.
                        addressBuildingName = it.buildingName ?: reversLabelBuildName
                        addressUpper = it.cityDo ?: ""
                        addressMiddle = it.guGun ?: ""
                        addressDetail = it.ri ?: ""
                        addressBunji = it.bunji ?: ""
                        addressLower =
                            it.legalDong
                                ?: ""
                        addressAdminDong = it.adminDong ?: ""
                        // Example: legalDong empty and adminDong "X(Y)" gives addressLower "Y" and
                        // addressAdminDong "X". When there are no parentheses, both keep the
                        // admin-dong text.
                        if (addressAdminDong.isNotEmpty()) {
                            if (addressLower.isEmpty()) {
                                addressLower = addressAdminDong
                                addressLower = Regex(".*?\\((.*?)\\).*").replace(addressLower, "$1")
                            }
                            addressAdminDong = addressAdminDong.replace(Regex("\\(.*?\\)"), "")
                        }
                    }
                    AppLogger.debug(
                        "kTaxi: TaxiBase getReverseGeoCoding la&lo = $latitude," +
                            "$longitude, address = $addressFull, buildingName = $addressBuildingName",
                    )
                    // A success callback always carries isNowLocation as passed, so the
                    // current-location flag survives the fallback chain.
                    func.invoke(
                        TaxiAddressData(
                            addressFull = addressFull,
                            addressBuildingName = addressBuildingName,
                            latitude = latitude,
                            longitude = longitude,
                            addressUpper = addressUpper,
                            addressMiddle = addressMiddle,
                            addressDetail = addressDetail,
                            addressBunji = addressBunji,
                            addressLower = addressLower,
                            addressAdminDong = addressAdminDong,
                            isNowLocation = isNowLocation,
                        ),
                        true,
                    )
                } else {
                    AppLogger.debug(
                        "kTaxi: TaxiBase getReverseGeoCoding la&lo = $latitude," +
                            "$longitude, address = X",
                    )
                    // Sent with isSuccess false, which makes updateTargetLocation try the next
                    // address type.
                    func.invoke(
                        TaxiAddressData(
                            addressFull = addressFull,
                            addressBuildingName = addressBuildingName,
                            latitude = latitude,
                            longitude = longitude,
                            addressUpper = addressUpper,
                            addressMiddle = addressMiddle,
                            addressDetail = addressDetail,
                            addressBunji = addressBunji,
                            addressLower = addressLower,
                            addressAdminDong = addressAdminDong,
                            isNowLocation = isNowLocation,
                        ),
                        false,
                    )
                }
            }
        }
    }

    /**
     * Finds the nearest road to the address and writes the entrance point, road angle, distance
     * and passability into data itself, then calls func with data and a one-vertex list holding
     * the entrance.
     */
    @SuppressLint("MissingPermission")
    @Suppress("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION])
    internal fun getEntrancePoint(
        data: TaxiAddressData,
        func: (TaxiAddressData, MutableList<Route.VertexArrayData>) -> Unit,
    ) {
        MapSDK.instance.findNearestRoads(LatLon(data.latitude, data.longitude)) {
            var possible = false
            val vertexList: MutableList<Route.VertexArrayData> = mutableListOf()
            it?.let { roadPoint ->
                possible = roadPoint.isRoadPassable
                data.entranceLatitude = roadPoint.lat
                data.entranceLongitude = roadPoint.lon
                data.angle = roadPoint.angle.toInt()
                // distanceAB is the distance in metres from the address to the road point,
                // computed by distanceBetween.
                data.distanceAB = distanceBetween(data.latitude, data.longitude, roadPoint.lat, roadPoint.lon)
                data.isPossible = possible
                vertexList.add(Route.VertexArrayData(roadPoint.lon, roadPoint.lat))
            } ?: run {
                // With no road found, isPossible becomes false, the entrance fields keep their
                // earlier values and the vertex list is empty.
                data.isPossible = possible
            }
            // func is called exactly once in both cases, so callers always receive the same data
            // object back.
            func.invoke(data, vertexList)
        }
    }

    /**
     * Swaps the map's touch listener: blocking makes it consume every event so the map gets no
     * gestures, while unblocking returns false so the map handles touches itself.
     */
    protected fun setTouchBlocking(isBlock: Boolean) {
        if (isBlock) {
            mapView?.setOnTouchListener { view, event ->
                return@setOnTouchListener consumeTouch(view, event)
            }
        } else {
            mapView?.setOnTouchListener { view, event ->
                return@setOnTouchListener passTouch(view, event)
            }
        }
    }

    private fun consumeTouch(
        v: View?,
        e: MotionEvent?,
    ): Boolean {
        return true
    }

    private fun passTouch(
        v: View?,
        e: MotionEvent?,
    ): Boolean {
        return false
    }

    /**
     * Attaches the map view to viewGroup and installs the scroll listeners for the current mode,
     * then turns off map rotation and the SDK plugins; it does nothing without location
     * permission.
     */
    protected fun checkMapState(
        viewGroup: ViewGroup,
        isCalling: Boolean,
    ) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.debug("kTaxi: TaxiBase checkMapState not permission")
            return
        }
        addMapToViewGroup(viewGroup)
        if (isCalling) {
            // In calling mode only the disable-scroll event is forwarded, to
            // mapBasicCallbackListener, and the target is not re-resolved.
            enableScrollListeners()
        } else {
            setScrollListeners()
        }
        MapSDK.instance.setMapRotate(false)
        MapSDK.instance.setPluginEnable(false)
    }

    /**
     * Forwards the disable-scroll event's zoom and centre to mapBasicCallbackListener without
     * touching targetLatitude or targetLongitude.
     */
    private fun enableScrollListeners() {
        MapSDK.instance.setOnDisableScrollWithZoomLevelListener(
            object : MapSDK.OnDisableScrollWithZoomLevelCallback {
                override fun onDisableScrollWithZoomLevelEvent(
                    zoomLevel: Float,
                    centerPoint: MzwMapPoint,
                ) {
                    mapBasicCallbackListener?.onDisableScrollWithZoomLevelEvent(zoomLevel, centerPoint.latitude, centerPoint.longitude)
                }
            },
        )
    }

    /**
     * Outside calling mode, enable-scroll events go to mapCallbackListener, and a disable-scroll
     * event resolves a new target at the map centre.
     */
    private fun setScrollListeners() {
        MapSDK.instance.setOnEnableScrollWithZoomLevelListener(
            object : MapSDK.OnEnableScrollWithZoomLevelCallback {
                override fun onEnableScrollWithZoomLevelEvent(
                    zoomLevel: Float,
                    centerPoint: MzwMapPoint,
                ) {
                    // An event whose centre equals the current target is dropped, for example
                    // right after the camera has been centred on that target.
                    if (targetLatitude != centerPoint.latitude || targetLongitude != centerPoint.longitude) {
                        mapCallbackListener?.onEnableScrollWithZoomLevelEvent(zoomLevel, centerPoint.latitude, centerPoint.longitude)
                    }
                }
            },
        )
        MapSDK.instance.setOnDisableScrollWithZoomLevelListener(
            object : MapSDK.OnDisableScrollWithZoomLevelCallback {
                override fun onDisableScrollWithZoomLevelEvent(
                    zoomLevel: Float,
                    centerPoint: MzwMapPoint,
                ) {
                    // This starts the full A03 fallback lookup for the new centre, marked as not
                    // the current location.
                    updateTargetLocation(latitude = centerPoint.latitude, longitude = centerPoint.longitude, isNowLocation = false)
                }
            },
        )
    }

    /**
     * Map SDK 초기화
     */
    protected fun initMapSDK() {
        // The status sent to onMapStatusChanged is 0 when a view is received, 1 when
        // initialisation fails (logged as MAP_ERROR_AUTH), and 10 when it succeeds without a view
        // (MAP_ERROR_UNKNOWN).
        MapSDK.instance.onCreate(this) { isInitResultSuccess, mzwMapView ->
            if (!isInitResultSuccess) {
                MapErrorLogger.logError("initMapSDK", "MAP_ERROR_AUTH", "")
                onMapStatusChanged(1)
            } else {
                if (mzwMapView != null) {
                    this.mapView = mzwMapView
                    onMapStatusChanged(
                        0,
                    )
                } else {
                    MapErrorLogger.logError("initMapSDK", "MAP_ERROR_UNKNOWN", "mzwMapView is null")
                    onMapStatusChanged(10)
                }
            }
        }
    }

    /**
     * Hook for subclasses to react to the status codes from initMapSDK; empty by default.
     */
    protected open fun onMapStatusChanged(status: Int) {}

    /**
     * Errors from addView are logged and swallowed, for example when mapView already has a parent,
     * so the caller is not told the attach failed.
     */
    private fun addMapToViewGroup(ll: ViewGroup) {
        try {
            ll.addView(mapView)
        } catch (e: Exception) {
            AppLogger.error("kTaxi: addMapToViewGroup error : ${e.message}")
        }
    }

    /**
     * Detaches mapView from its current parent when that parent is not viewGroup and returns true,
     * or returns false when it is already there. When mapView is null or has no parent, the cast
     * throws and the result is true.
     */
    protected fun isChangeViewGroup(viewGroup: ViewGroup): Boolean =
        try {
            val parent = mapView?.parent as ViewGroup
            if (viewGroup != parent) {
                parent.removeView(mapView)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            AppLogger.error("kTaxi: isChangeViewGroup error : ${e.message}")
            true
        }

    /**
     * Checks only the GPS provider, so network-only location counts as off.
     */
    protected fun isGPSEnable(): Boolean {
        val lm: LocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Opens the system location-source settings screen; the user comes back through the normal
     * activity lifecycle.
     */
    protected fun openLocationSettings() {
        val gpsOptionsIntent =
            Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
            )
        gpsOptionsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(gpsOptionsIntent)
    }

    /**
     * Tapping no shows the notice again, so only confirming (which opens settings) or cancelling
     * the dialog leaves it, and cancelling finishes the activity.
     */
    protected fun showGpsNotice() {
        TaxiAlertDialog.Builder(this).apply {
            setMessage(getStringRes(R.string.taxi_splash_gps_message))
            setNegative(getStringRes(R.string.alert_bottom_no))
            setNegativeListener { _, _ ->
                showGpsNotice()
            }
            setPositive(getStringRes(R.string.text_confirm))
            setPositiveListener { _, _ ->
                openLocationSettings()
            }
            setOnCancelListener {
                finish()
            }
        }.show()
    }

    /**
     * Builds a space-separated address line from the road parts when the info has a road key, or
     * from the lot parts when it has a lot key; null info or neither key reports failure with a
     * null line.
     */
    private fun formatAddress(
        address: TMAPAddressInfo?,
        result: (isSuccess: Boolean, addr: String?) -> Unit,
    ) {
        if (address != null) {
            // Road example: cityDo "A", guGun "B", no eupMyun, roadName "C" and buildingIndex "12"
            // give "A B C 12".
            if (address.isRoadAddressKey()) {
                var formatAddress = ""
                formatAddress += address.cityDo

                if (!address.guGun.isNullOrEmpty()) {
                    formatAddress += " " + address.guGun
                }

                if (!address.eupMyun.isNullOrEmpty()) {
                    formatAddress += " " + address.eupMyun
                }
                if (!address.roadName.isNullOrEmpty()) {
                    formatAddress += " " + address.roadName
                }
                if (!address.buildingIndex.isNullOrEmpty()) {
                    formatAddress += " " + address.buildingIndex
                }
                result.invoke(true, formatAddress)
            } else if (address.isAddressKey()) {
                // Lot example: cityDo "A", guGun "B", adminDong "D(E)" and bunji "7" give "A B D
                // 7", since the admin dong is cut at its parenthesis and empty parts are skipped.
                var formatAddress = ""
                formatAddress += address.cityDo
                if (!address.guGun.isNullOrEmpty()) {
                    formatAddress += " " + address.guGun
                }
                stripParenthetical(address.adminDong)?.let {
                    formatAddress += " " + it
                }
                if (!address.eupMyun.isNullOrEmpty()) {
                    formatAddress += " " + address.eupMyun
                }

                if (!address.ri.isNullOrEmpty()) {
                    formatAddress += " " + address.ri
                }

                if (!address.bunji.isNullOrEmpty()) {
                    formatAddress += " " + address.bunji
                }
                result.invoke(true, formatAddress)
            } else {
                result.invoke(false, null)
            }
        } else {
            result.invoke(false, null)
        }
    }

    /**
     * Starts the SDK's animation of the car list set by showCarMotions, passing 3000 as its
     * argument.
     */
    internal fun startVehicleMotion() {
        AppLogger.debug("kTaxi: startVehicleMotionMode")
        MapSDK.instance.startCarMotionMode(3000)
    }

    protected fun stopVehicleMotion() {
        AppLogger.debug("kTaxi: stopVehicleMotionMode")
        MapSDK.instance.stopCarMotionMode()
    }

    /**
     * The binding comes from the subclass through createMapPresenter.
     */
    override fun createBinding(): T = this.createMapPresenter()

    override fun getTransitionType(): TransitionType = this.createMapSettings()

    /**
     * Read in onCreate; when it returns false, initMapSDK is not called there and the subclass
     * must call it itself.
     */
    protected abstract fun isReadyToInit(): Boolean

    protected abstract fun createMapSettings(): TransitionType

    protected abstract fun createMapPresenter(): T

    override fun getToolbarType(): HeaderMenuType = this.createServiceType()

    protected abstract fun createServiceType(): HeaderMenuType

    /**
     * Implemented by screens that pick a pickup or drop-off target;
     * onDisableScrollWithZoomLevelEvent is declared here but this class only calls the other two
     * methods.
     */
    interface OnMapCallBackListener {
        fun onUpdateTargetLocation(
            address: TaxiAddressData,
            routeDatas: MutableList<Route.VertexArrayData>,
        )

        fun onEnableScrollWithZoomLevelEvent(
            zoomLevel: Float,
            la: Double,
            lo: Double,
        )

        fun onDisableScrollWithZoomLevelEvent(
            zoomLevel: Float,
            la: Double,
            lo: Double,
        )
    }

    /**
     * Used in calling mode, where only the disable-scroll event is forwarded.
     */
    interface OnMapBasicCallBackListener {
        fun onDisableScrollWithZoomLevelEvent(
            zoomLevel: Float,
            la: Double,
            lo: Double,
        )
    }

    /**
     * Receives raw fix coordinates while isNowLocationMode is on.
     */
    interface OnNowLocationListener {
        fun onLocation(
            lat: Double,
            lon: Double,
        )
    }

    /**
     * Mutable values held in the companion, so a change is seen by every instance.
     */
    companion object {
        var DELAY_POLLING = 3000L
        var DISTANCE_AB = 100
    }

    /**
     * Initialises the map SDK during creation only when the subclass says it is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isReadyToInit()) {
            initMapSDK()
        }
    }

    /**
     * Stops fused updates while paused but keeps the flags, so onResume can restart them.
     */
    override fun onPause() {
        super.onPause()
        if (isLocationUpdating) {
            removeLocationUpdates()
        }
    }

    /**
     * Restarts updates in the saved mode; isNowLocationMode is passed along so now-location mode
     * survives a pause.
     */
    override fun onResume() {
        super.onResume()
        if (isLocationUpdating) {
            requestLocationUpdates(isNowLocationMode)
        }
    }
}
