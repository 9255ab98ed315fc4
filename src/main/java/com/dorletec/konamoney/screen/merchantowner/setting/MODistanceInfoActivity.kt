/*
 * Lets the merchant owner pick the orderable radius around the store on a Google map. The radius
 * starts from the LopPlaceData intent extra and the presenter is asked for the merchant detail.
 * setMerchantDetail then moves the centre and builds the map with a marker, a circle and a scale
 * label. A seek bar changes the radius in 100 m steps and updates the circle, the km label and the
 * camera zoom together. Confirm sends the radius to the presenter, and resultOrderableAreaByStaff
 * returns RESULT_OK and closes the screen.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MODistanceInfoContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import app.binding.MoDistanceInfoBinding
import math.MathUtil
import kotlin.math.ln

class MODistanceInfoActivity :
    MORxBusBaseActivity<MoDistanceInfoBinding>(), MODistanceInfoContract.View {

    // 가맹점 위치를 받기 전의 기본 중심 좌표와 반경(m)
    private var center = LatLng(37.5452851, 126.6738051)
    private var radius = 3_000.0
    private var circle: Circle? = null

    val presenter: MODistanceInfoContract.Presenter by lazy {
        MODistanceInfoPresenter(this)
    }

    /**
     * The screen must be started with a LopPlaceData under "delivery_lopplacedata", because the
     * value is asserted non-null when first read in loadMerchantDetail.
     */
    private val lopPlaceData: LopPlaceData by lazy {
        intent.getSerializableExtraCompat(
            "delivery_lopplacedata",
            LopPlaceData::class.java
        )!!
    }

    override fun createBinding(): MoDistanceInfoBinding {
        return MoDistanceInfoBinding.inflate(layoutInflater)
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.merchant_owner_set_distance))

        loadMerchantDetail()

        initListener()
        listenRxBus()
    }

    override fun onDestroy() {
        presenter.detachView()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_distance")
    }

    fun loadMerchantDetail() {
        // orderableDiameter replaces the 3,000 m default and is used directly as the circle radius
        // in metres.
        radius = lopPlaceData.orderableDiameter.toDouble()
        presenter.getMerchantDetail(lopPlaceData)
    }

    fun initListener() {
        binding.btnConfirm.setOnClickListener {
            // The radius is truncated to whole metres. Once the seek bar has moved, it always
            // equals 100 + 100 × progress.
            presenter.setOrderableAreaByStaff(lopPlaceData.placeId, radius.toInt())
        }
    }

    override fun setMerchantDetail(data: DeliveryMerchantListForOwnerData.DeliveryMerchantListForOwner) {
        // The map is built only here, so the marker, circle and camera use the merchant's
        // coordinates instead of the default center.
        center = LatLng(data.latitude, data.longitude)

        setMap()
    }

    fun setMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync { googleMap ->
            googleMap.addMarker(
                MarkerOptions()
                    .position(center)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_space))
            )

            val circleOptions = CircleOptions()
                .center(center)
                .radius(radius)
                .strokeWidth(CommonUtil.dpToPx(this, 2f).toFloat())
                .strokeColor(ContextCompat.getColor(this, R.color.mo_color_20))
                .fillColor(ContextCompat.getColor(this, R.color.mo_color_40))

            // circle is kept in a field because getZoomLevel and the seek bar listener read it and
            // resize it.
            circle = googleMap.addCircle(circleOptions)

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getCameraTarget(), getZoomLevel(circle)))

            // 지도 배율 표시
            val screenWidth = CommonUtil.getScreenWidth(this) // 스크린 가로 크기
            // Both widths are read once, when the map is ready. The image's pixel width as a
            // fraction of the screen width is the share of the visible map that the scale line
            // spans.
            val screenTarget = binding.ivScaleLine.width // 레이아웃에 있는 이미지를 배율로 사용

            // Measures the east-west width of the visible map along its northern edge and scales
            // it to the image. For example, 4,000 m visible with a 200 px image on a 1,000 px
            // screen gives 800, shown as 800 plus the metre unit.
            val setDistance = {
                val northeast = googleMap.projection.visibleRegion.latLngBounds.northeast
                val southwest = googleMap.projection.visibleRegion.latLngBounds.southwest

                val distance = distanceBetween(
                    northeast.latitude,
                    northeast.longitude,
                    northeast.latitude,
                    southwest.longitude
                )

                val result = distance * screenTarget / screenWidth

                binding.tvScale.text = if (result >= 1000) {
                    // Formatting with %.1f and then removing ".0" drops a zero decimal, so 1,500 m
                    // shows 1.5 and 2,000 m shows 2.
                    String.format("%.1f", result / 1000).replace(".0", "") +
                            getString(R.string.merchant_owner_sett_distance_km)
                } else {
                    MathUtil.round(result).toString() + getString(R.string.merchant_owner_sett_distance_m)
                }
            }

            // The scale is recomputed on every camera move, including the animations started by
            // the seek bar.
            googleMap.setOnCameraMoveListener {
                setDistance()
            }

            setDistance()

            updateDistanceText()

            // 지도 반경 조정
            binding.seekBar.progress = ((radius - 100) / 100).toInt()

            // Progress is set from the radius before this listener is attached. For 3,000 m that
            // is (3000 − 100) / 100 = 29, the inverse of the mapping in onProgressChanged.
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fomUser: Boolean) {
                    radius = 100.0 + (100.0 * progress.toDouble())

                    // The circle must be resized before getZoomLevel runs, because the zoom is
                    // derived from the circle's own radius.
                    circle?.radius = radius

                    updateDistanceText()

                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            getCameraTarget(),
                            getZoomLevel(circle)
                        )
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }

    override fun resultOrderableAreaByStaff() {
        setResult(Activity.RESULT_OK)

        finish()
    }

    fun getCameraTarget(): LatLng {
        // Aims the camera south of the centre by radius / 2 × 0.00001 degrees of latitude, so the
        // circle sits above the middle of the view. A radius of 3,000 m shifts it 0.015 degrees.
        return LatLng(center.latitude - (radius / 2 * 0.00001), center.longitude)
    }

    /**
     * The zoom is 16 for a 500 m diameter and drops by one each time the diameter doubles, minus
     * 0.1. Radius 3,000 gives 16 − log2(12) ≈ 12.42, returned as about 12.32. A null circle
     * returns −0.1.
     */
    fun getZoomLevel(circle: Circle?): Float {
        var zoom = 0f

        circle?.let {
            zoom = (16 - ln(it.radius * 2 / 500) / ln(2.0)).toFloat()
        }
        return zoom - 0.1f
    }

    fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val locationA = Location("point A")

        locationA.latitude = lat1
        locationA.longitude = lng1

        val locationB = Location("point B")

        locationB.latitude = lat2
        locationB.longitude = lng2

        // Location.distanceTo returns the distance between the two points in metres.
        return locationA.distanceTo(locationB).toDouble()
    }

    fun updateDistanceText() {
        // Uses the same formatting as the scale label but always in km, so 3,000 m shows 3 and
        // 3,100 m shows 3.1.
        binding.tvKm.text = String.format("%.1f", radius / 1000).replace(".0", "") +
                getString(R.string.merchant_owner_sett_distance_km)
    }
}
