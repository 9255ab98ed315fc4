/*
 * Holds a marker image and its map Point for a snapshot, with a Builder that starts from the same
 * defaults and copies its fields into a new SnapshotMarkerOption on build.
 */
package com.jaldavia.mapsdk.dataclass

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

data class SnapshotMarkerOption(
	var point: Point? = null,
	var image: Bitmap? = null,
	var iconAllowOverlap: Boolean = true,
	var iconAnchor: IconAnchor = IconAnchor.BOTTOM
) {

	class Builder() {
		private var point: Point? = null
		private var image: Bitmap? = null
		private var iconAllowOverlap: Boolean = true
		private var iconAnchor: IconAnchor = IconAnchor.BOTTOM


		/**
		 * point takes a non-null Point but defaults to null, so building without calling it yields
		 * a null point, while image may be set to null explicitly.
		 */
		fun point(point: Point) = apply { this.point = point }
		fun image(image: Bitmap?) = apply { this.image = image }
		fun iconAllowOverlap(allowOverlap: Boolean) = apply { this.iconAllowOverlap = allowOverlap }
		fun iconAnchor(anchor: IconAnchor) = apply { this.iconAnchor = anchor }

		fun build(): SnapshotMarkerOption = SnapshotMarkerOption(
			point = this.point,
			image = this.image,
			iconAllowOverlap = this.iconAllowOverlap,
			iconAnchor = this.iconAnchor
		)
	}
}
