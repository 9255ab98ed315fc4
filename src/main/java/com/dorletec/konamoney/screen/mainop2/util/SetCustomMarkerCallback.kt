/*
 * A function object matching loadIconBitmap's callback type: it applies the renderer's item icon
 * and the given z-index to the marker held in a MarkerState, then makes it visible.
 */
package com.dorletec.konamoney.screen.mainop2.util

import android.graphics.Bitmap
import app.merchant.map.MerchantClusterItem

private class SetCustomMarkerCallback(
        private val state: Op2MerchantClusterRenderer.MarkerState,
        private val renderer: Op2MerchantClusterRenderer,
        private val item: MerchantClusterItem,
        private val zIndex: Float,
    ) : (Bitmap) -> Unit {
        override operator fun invoke(bitmap: Bitmap) {
            state.marker.setIcon(renderer.createItemIcon(bitmap, item))
            state.marker.setZIndex(zIndex)
            state.marker.setVisible(true)
        }
    }
