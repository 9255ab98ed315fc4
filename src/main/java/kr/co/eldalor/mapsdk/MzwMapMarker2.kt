package kr.co.eldalor.mapsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A marker drawn as a view over the map (MapSDK adds it to the map view as a child). It carries
 * the string id it was registered under.
 */
open class MzwMapMarker2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var markerId: String = ""
        private set

    fun setId(id: String) {
        markerId = id
    }
}
