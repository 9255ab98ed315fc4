/*
 * Wraps a Mapbox StyleManager with a scale, a cross-thread loaded flag and a style-loaded callback
 * interface.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.StyleManager

class JaldaviaStyle(
    var styleManager: StyleManager,
    val scale: Float,
) {
    @JvmField
    @Volatile
    var loaded = true

    interface OnStyleLoaded {
        fun onStyleLoaded(style: JaldaviaStyle)
    }

    companion object {
    }
}
