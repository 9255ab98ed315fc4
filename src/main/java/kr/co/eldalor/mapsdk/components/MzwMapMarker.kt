/*
 * Keeps one map marker's state and copies changes into the Mapbox style owned by its MzwMapView,
 * where everything for the marker is keyed by its id: layers and GeoJSON sources named "marker"+id
 * and "callout"+id, and images named "marker_icon"+id and "callout_icon"+id. Each setter stores
 * its value and, when mapView is set, fetches the style to change a layer property, replace a
 * source feature or swap an image. The callout image is built by inflating the callout_popup
 * layout with the title, subtitle and left and right button bitmaps, measuring it at its natural
 * size and passing it to mapView.generateBitmap. Image work is posted to the main looper, so it
 * runs after the setter has stored the new field value. Set mapView and id before anything else,
 * because every style name is built from id at the moment the style callback runs.
 */
package kr.co.eldalor.mapsdk.components

import androidx.core.view.ViewCompat
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import kr.co.eldalor.mzwtaxifarelib.R

open class MzwMapMarker {

    val TAG = MzwMapMarker::class.java.simpleName
    /**
     * Gates the style updates in the setters for id, visible, markerZIndex, position and icon, and
     * in setMapPoint. While it is false those only store values. The callout setters (title,
     * subtitle, sizes, widths, colors, button images, autoCalloutVisible) do not check it and
     * reach the style whenever mapView is set.
     */
    var Draw_Check : Boolean = false

    var id: String = ""
        set(value) {
            // The lookup runs before field = value, so it finds the entry under the old id, and
            // the re-keying below moves that entry from the old key to the new one.
            val marker = mapView?.markeritems?.get(id)

            // A marker that has not been drawn, or that is not in markeritems, only has its id
            // changed.
            if (Draw_Check && marker != null) {
                mapView?.removeMarkerItem(id)
                mapView?.addMarkerItem(value, marker)
            }
            field = value
        }
    var title: String = ""
    val name: String = ""
    var visibleType : Boolean = true
    var visible: Boolean = true
        set(value) {
            if (Draw_Check) {
                // Only the marker layer is shown or hidden here. The callout layer keeps its own
                // visibility, which autoCalloutVisible controls.
                mapView?.mapboxMap?.getStyle { style ->
                    val markerLayer =
                        style.getLayer("marker"+ id)

                    markerLayer?.visibility( if (value) Visibility.VISIBLE else Visibility.NONE)
                }
            }
            // visibleType is always written together with visible, so the two hold the same value
            // after any assignment through this setter.
            visibleType = value
            field = value
        }
    var zIndex: Int = 0
    var Ancor_string : String = "bottom"

    /**
     * Orders by zIndex only. For example, zIndex 2 against 5 gives -1, 5 against 5 gives 0, and 7
     * against 5 gives 1. The class does not implement Comparable, so sort calls do not use this
     * unless they call it directly.
     */
    fun compareTo(item: MzwMapMarker): Int {
        return if (zIndex < item.zIndex) -1 else if ( zIndex == item.zIndex ) 0 else 1
    }

    /**
     * Starts from zIndex's initial value and does not follow later zIndex changes. Each write also
     * sets zIndex, which the restacking below sorts by.
     */
    var markerZIndex = zIndex
        set(value) {
            zIndex = value

            if (Draw_Check) {
                mapView?.mapboxMap?.getStyle { style ->
                    Handler(Looper.getMainLooper()).post {
                        // restack every marker's layers in ascending zIndex order
                        val animatableMarker = mapView?.markeritems?.values?.toList()?.sortedBy { it.zIndex }

                        // sortedBy is stable, so markers with equal zIndex keep the iteration
                        // order of markeritems.
                        animatableMarker?.let {
                            for (marker in animatableMarker) {
                                val markerLayer =
                                    style.getLayer("marker"+ marker.id)

                                val markerCalloutLayer =
                                    style.getLayer("callout"+ marker.id)

                                // A marker that lacks either its marker layer or its callout layer
                                // is skipped and keeps its place in the stack.
                                if (markerLayer != null && markerCalloutLayer != null) {
                                    // A null position moves the layer to the top of the style.
                                    // Moving each marker layer and then its callout in ascending
                                    // zIndex order leaves the highest zIndex on top, with each
                                    // callout just above its own marker.
                                    style.moveStyleLayer(markerLayer.layerId, null)
                                    style.moveStyleLayer(markerCalloutLayer.layerId, null)
                                }
                            }
                        }
                    }

                }
            }
            field = value
        }

    /**
     * Used by autoCalloutVisible to give the callout a bounce as it drops into place.
     */
    val currentSelectedTimeInterpolator: TimeInterpolator = BounceInterpolator()

    var bShowCallout: Boolean = false
    /**
     * Takes bShowCallout's value only when the object is built. Each later write here also updates
     * bShowCallout, but a direct write to bShowCallout does not change this property.
     */
    var canShowCallout = bShowCallout
        set(v) {
            field = v
            bShowCallout = v
        }
    var titleSize = 0
        set(value) {
            // Replaces the callout image with a fresh render from markerBitmap. That render uses
            // the current title, subtitle and button bitmaps, and it runs on the main looper after
            // field = value below.
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }

            }
            field = value
        }
    /**
     * Refreshes the callout image in the same way as titleSize.
     */
    var subTitleSize = 0
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }

            }
            field = value
        }
    /**
     * Refreshes the callout image in the same way as titleSize.
     */
    var minWidth: Int = 0
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }
    /**
     * Refreshes the callout image in the same way as titleSize.
     */
    var maxWidth: Int = 0
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }
    var rightBitmap: Bitmap? = null
    var leftBitmap: Bitmap? = null
    /**
     * Takes rightBitmap's value only when the object is built. A non-null write copies the bitmap
     * into rightBitmap, which every callout render reads, and then re-renders the callout.
     */
    var calloutRightButtonImage: Bitmap? = rightBitmap
        set(value) {
            // A null value only logs and leaves rightBitmap and the style image unchanged. It is
            // still stored in this property's own field below.
            if (value == null) {
                Log.d("[PlayMapSdkConverter]", "Bitmap is null")
            } else {
                rightBitmap = value
                mapView?.mapboxMap?.getStyle {
                    // The old image is removed first, so the addImage call below registers the new
                    // bitmap under the same name.
                    Handler(Looper.getMainLooper()).post {
                        it.removeStyleImage("callout_icon" + id)
                        val calloutView = View.inflate(mapView?.context, R.layout.callout_popup, null)
                        val titleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_title)
                        titleView.text = callout_title

                        val subTitleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_subtitle)
                        subTitleView.text = subTitle

                        val bsubr = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_right)
                        bsubr.setImageBitmap(rightBitmap)

                        val bsubl = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_left)
                        bsubl.setImageBitmap(leftBitmap)

                        // The same UNSPECIFIED spec is passed for both width and height, so the
                        // view measures at its content size, for example the full length of a long
                        // title.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )

                        calloutView.measure(widthSpec, widthSpec)

                        val bitmap = mapView?.generateBitmap(calloutView)

                        bitmap?.let { image ->
                            it.addImage("callout_icon" + id, image)
                        }
                    }

                }
            }
            // This runs before the posted render. When the setter is called on the main thread,
            // the render therefore sees the new rightBitmap.
            field = value
        }
    /**
     * Mirrors calloutRightButtonImage for the left button: a non-null write copies the bitmap into
     * leftBitmap and re-renders the callout, and a null write only logs.
     */
    var calloutLeftButtonImage: Bitmap? = leftBitmap
        set(value) {
            if (value == null) {
                Log.d("[PlayMapSdkConverter]", "Bitmap is null")
            } else {

                leftBitmap = value

                mapView?.mapboxMap?.getStyle {
                    Handler(Looper.getMainLooper()).post {
                        it.removeStyleImage("callout_icon" + id)
                        val calloutView = View.inflate(mapView?.context, R.layout.callout_popup, null)
                        val titleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_title)
                        titleView.text = callout_title

                        val subTitleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_subtitle)
                        subTitleView.text = subTitle

                        val bsubr = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_right)
                        bsubr.setImageBitmap(rightBitmap)

                        val bsubl = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_left)
                        bsubl.setImageBitmap(leftBitmap)

                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )

                        calloutView.measure(widthSpec, widthSpec)

                        val bitmap = mapView?.generateBitmap(calloutView)

                        bitmap?.let { image ->
                            it.addImage("callout_icon" + id, image)
                        }
                    }
                }
            }
            field = value
        }
    /**
     * Refreshes the callout image in the same way as titleSize.
     */
    var titleColor: String = ""
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }
    /**
     * Refreshes the callout image in the same way as titleSize.
     */
    var subTitleColor: String = ""
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }
    var calloutArrowColor: String? = null
    var calloutTitleViewHorizontalMargin: Int = 0
    var calloutArrowVisible: Boolean = true
    var calloutBackgroundColor: String = ""
        set(value) {
            // backgroundColor is written both before and after the refresh is scheduled, so it
            // holds the new value whichever assignment is read.
            backgroundColor = value
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    markerBitmap?.let { image ->
                        it.removeStyleImage("callout_icon" + id)

                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            backgroundColor = value
            field = value
        }

    var backgroundColor: String = ""
    var mbAutoVisible: Boolean = false
    /**
     * Takes mbAutoVisible's value only when the object is built. Each write copies the value into
     * mbAutoVisible, and the style callback reads mbAutoVisible to choose between showing and
     * hiding the callout layer.
     */
    var autoCalloutVisible: Boolean = mbAutoVisible
        set(value) {
            mbAutoVisible = value

            mapView?.mapboxMap?.getStyle {
                val calloutLayer =
                    it.getLayer("callout"+ id) as? SymbolLayer

                calloutLayer?.let {
                    if (mbAutoVisible) {
                        val interval = 500L

                        if (EnableMarkerAnimation) {
                            // The start value is -100 pixels and the end value is -6 + -22 = -28
                            // pixels. With Mapbox icon-translate, negative y moves the icon up, so
                            // the callout drops from 100 px above its anchor to 28 px above it
                            // over the 500 ms interval, bouncing at the end.
                            animator = ValueAnimator.ofFloat(-100.0f, -6.0f + -22)

                            animator?.let { oAnimator ->
                                oAnimator.duration = interval
                                oAnimator.interpolator = currentSelectedTimeInterpolator
                                // Each value change calls the listener added just below. Before
                                // the first change the callout layer keeps its earlier visibility
                                // and offset.
                                oAnimator.start()
                                // Each animation frame shows the layer and sets its vertical
                                // offset. animatedValue is a Float, and it is turned into a Double
                                // through its string form because iconTranslate takes a list of
                                // Doubles.
                                oAnimator.addUpdateListener { oanimation ->
                                    calloutLayer.visibility(Visibility.VISIBLE)

                                    calloutLayer.iconTranslate(
                                        listOf(
                                            0.0,
                                            oanimation.animatedValue.toString().toDouble()
                                        )
                                    )
                                }
                            }

                        } else {
                            // Without animation the layer is only shown, and any iconTranslate set
                            // by an earlier animation stays in place.
                            calloutLayer.visibility(Visibility.VISIBLE)
                        }
                    } else {
                        // The running drop animation is cancelled, so a late update frame cannot
                        // make the callout visible again after it is hidden below.
                        animator?.let { oAnimator ->
                            if (oAnimator.isStarted) oAnimator.cancel()
                        }

                        calloutLayer.visibility(Visibility.NONE)
                    }
                }
            }
            field = value
        }

    var callout_title: String = ""
        set(value) {
            mapView?.mapboxMap?.getStyle {
                // Posting defers the render to a later main-thread turn. When the setter is called
                // on the main thread, callout_title already holds the new value when the view
                // reads it.
                Handler(Looper.getMainLooper()).post {
                    it.removeStyleImage("callout_icon" + id)
                    val calloutView = View.inflate(mapView?.context, R.layout.callout_popup, null)
                    val titleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_title)
                    titleView.text = callout_title

                    val subTitleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_subtitle)
                    subTitleView.text = subTitle

                    val bsubr = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_right)
                    bsubr.setImageBitmap(rightBitmap)

                    val bsubl = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_left)
                    bsubl.setImageBitmap(leftBitmap)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )

                    calloutView.measure(widthSpec, widthSpec)

                    val bitmap = mapView?.generateBitmap(calloutView)

                    bitmap?.let { image ->
                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }

    /**
     * Renders the same callout as callout_title, using the same steps, and posts the work for the
     * same reason.
     */
    var subTitle: String = ""
        set(value) {
            mapView?.mapboxMap?.getStyle {
                Handler(Looper.getMainLooper()).post {
                    it.removeStyleImage("callout_icon" + id)

                    val calloutView = View.inflate(mapView?.context, R.layout.callout_popup, null)
                    val titleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_title)
                    titleView.text = callout_title

                    val subTitleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_subtitle)
                    subTitleView.text = subTitle

                    val bsubr = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_right)
                    bsubr.setImageBitmap(rightBitmap)

                    val bsubl = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_left)
                    bsubl.setImageBitmap(leftBitmap)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )

                    calloutView.measure(widthSpec, widthSpec)

                    val bitmap = mapView?.generateBitmap(calloutView)

                    bitmap?.let { image ->
                        it.addImage("callout_icon" + id, image)
                    }
                }
            }
            field = value
        }

    var calloutBackground: Bitmap? = null

    /**
     * Copies calloutBackground only when the object is built, so it starts as null and does not
     * follow later changes to calloutBackground.
     */
    var calloutBitmap: Bitmap? = calloutBackground

    val positionX: Float = 0.0f
    val positionY: Float = 0.0f

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Every style update goes through this. While it is null, setters only store their values.
     */
    var mapView: MzwMapView? = null

    /**
     * Starts as "bottom", the initial value of Ancor_string.
     */
    var position: String = Ancor_string
        set(value) {
            // A value outside these eight leaves Ancor_string, and so position, unchanged, and below
            // it leaves the layer's anchor as it was.
            when(value) {
                "bottom" -> Ancor_string = value
                "top-right" -> Ancor_string = value
                "top-left" -> Ancor_string = value
                "bottom-left" -> Ancor_string = value
                "top" -> Ancor_string = value
                "left" -> Ancor_string = value
                "right" -> Ancor_string = value
                "bottom-right" -> Ancor_string = value
            }

            Log.d("[MzwMapMarker]","try Set Position, mapView: " + mapView)

            // Once drawn, the layer's anchor follows the accepted value. For example, "top-left"
            // gives IconAnchor.TOP_LEFT.
            if (Draw_Check) {
                mapView?.mapboxMap?.getStyle {
                    val markerLayer = it.getLayer("marker"+ id) as? SymbolLayer

                    markerLayer?.let {
                        when (value) {
                            "bottom" -> markerLayer.iconAnchor(IconAnchor.BOTTOM)
                            "top-right" -> markerLayer.iconAnchor(IconAnchor.TOP_RIGHT)
                            "top-left" -> markerLayer.iconAnchor(IconAnchor.TOP_LEFT)
                            "bottom-left" -> markerLayer.iconAnchor(IconAnchor.BOTTOM_LEFT)
                            "top" ->  markerLayer.iconAnchor(IconAnchor.TOP)
                            "left" -> markerLayer.iconAnchor(IconAnchor.LEFT)
                            "right" -> markerLayer.iconAnchor(IconAnchor.RIGHT)
                            "bottom-right" ->  markerLayer.iconAnchor(IconAnchor.BOTTOM_RIGHT)
                        }
                    }
                }
            }
            // The field is set from Ancor_string rather than from value, so an unknown value
            // leaves position equal to the previous anchor.
            field = Ancor_string
        }

    /**
     * Holds the most recent callout drop animation. The next animated show replaces it, and hiding
     * the callout cancels it if it has started.
     */
    var animator: ValueAnimator? = null

    // 애니메이션 다이나믹 옵션 지정
    var EnableMarkerAnimation: Boolean = false

    var calloutRect: Rect? = null
    var calloutRightRect: Rect? = null
    var rect: Rect? = null

    var isCalloutLeftClicked = false
        get() = field
        set(value) {
            field = value
        }

    // callout의 right button click체크
    var isCalloutRightClicked = false
        get() = field
        set(value) {
            field = value
        }

    var calloutBtmMargin: Int = -1

    /**
     * Replaces the "marker_icon"+id image only once the marker is drawn and the style reports that
     * it is loaded. Otherwise the bitmap is only stored.
     */
    var icon: Bitmap? = null
    set(value) {
        if (Draw_Check) {
            mapView?.mapboxMap?.getStyle {
                if (it.isStyleLoaded) {
                    Handler(Looper.getMainLooper()).post {
                        // This reads the field after field = value has run. Assigning null
                        // therefore skips the block and leaves the previous image in the style.
                        icon?.let { image ->

                            // if image is present then remove it.
                            it.removeStyleImage("marker_icon" + id)
                            // load new image by given bitmap.
                            it.addImage("marker_icon" + id, image)
                        }
                    }
                }
            }
        }

        field = value
    }

    var iconOffset: Array<Float> = arrayOf(0.0f, 0.0f)

    /**
     * Returns a new MzwMapPoint built from the current latitude and longitude on each call.
     */
    fun getMapPoint(): MzwMapPoint {
        return MzwMapPoint(latitude, longitude)
    }

    /**
     * The coordinates are always stored. The map is moved only when the marker is drawn and both
     * of its GeoJSON sources exist.
     */
    fun setMapPoint(value: MzwMapPoint) {
        this.latitude = value.latitude
        this.longitude = value.longitude

        if (Draw_Check) {
            mapView?.mapboxMap?.getStyle {

                val markerSource = it.getSource("marker" + id) as? GeoJsonSource
                val calloutSource = it.getSource("callout" + id) as? GeoJsonSource

                // If either source is missing, neither is updated, so the marker and its callout
                // cannot end up at different positions.
                if (markerSource != null && calloutSource != null) {
                    // Point.fromLngLat takes longitude first, following GeoJSON order, even though
                    // MzwMapPoint is built with latitude first.
                    val geometry1 = Point.fromLngLat(longitude, latitude)
                    val markerQueriedfeature = Feature.fromGeometry(geometry1)

                    val geometry2 = Point.fromLngLat(longitude, latitude)
                    val calloutQueriedfeature = Feature.fromGeometry(geometry2)

                    // The marker feature carries the id under "key" and the callout feature
                    // carries it under "marker_id", so the two feature kinds can be told apart by
                    // property name.
                    markerQueriedfeature.addStringProperty(
                        "key",
                        id
                    )

                    calloutQueriedfeature.addStringProperty(
                        "marker_id",
                        id
                    )

                    // feature() replaces all of the source's contents with this single feature.
                    // Each source gets its own Feature object.
                    markerSource.feature(
                        markerQueriedfeature
                    )

                    calloutSource.feature(
                        calloutQueriedfeature
                    )
                }
            }
        }
    }

    /**
     * Builds a new bitmap on every read and keeps nothing. Each read inflates the layout, fills in
     * the callout text and button images, and renders through mapView.
     */
    val markerBitmap: Bitmap?
        get() {

                val calloutView = View.inflate(mapView?.context, R.layout.callout_popup, null)
                val titleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_title)
                titleView.text = callout_title

                val subTitleView = ViewCompat.requireViewById<TextView>(calloutView, R.id.callout_subtitle)
                subTitleView.text = subTitle

                val bsubr = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_right)
                bsubr.setImageBitmap(rightBitmap)

                val bsubl = ViewCompat.requireViewById<ImageView>(calloutView, R.id.bubble_left)
                bsubl.setImageBitmap(leftBitmap)

                val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )

                // The same UNSPECIFIED spec is passed for both dimensions, so the bitmap takes the
                // view's content size.
                calloutView.measure(widthSpec, widthSpec)

                return mapView?.generateBitmap(calloutView)
        }
}
