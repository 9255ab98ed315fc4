/*
 * Applies a loaded bitmap as the icon of whichever marker the renderer holds as selected at the
 * moment the callback runs.
 */
package com.dorletec.konamoney.screen.mainop

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterRenderer

class ClusterMarkerIconCallback(
    private val renderer: MerchantClusterRenderer
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap leaves the current icon unchanged.
        if (bitmap != null) {
            renderer.selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
    }
}
